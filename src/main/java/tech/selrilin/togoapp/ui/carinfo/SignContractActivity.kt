/*
 * Contract-signing screen. A header, a link row and a consent switch go into a BaseAdapter that
 * reports row clicks back to this activity. Tapping the link row opens the contract in
 * WebViewActivity. The OK button finishes with RESULT_OK only while the switch is on; otherwise it
 * shows an error alert and the screen stays open.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.ui.profile.WebViewActivity
import tech.selrilin.togoapp.utils.AlertManager

class SignContractActivity : ActivityWithExitButton(), OnFormItemClickListener {

    private val adapter = BaseAdapter(this)

    companion object {
        // These IDs let onFormItemClick and the OK handler find rows through getItemByID and
        // item.id.
        private const val ITEM_ID_LINK = 2
        private const val ITEM_ID_SWITCH = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_contarct)

        adapter.items.add(HeaderItem(getString(R.string.sign_contract_section_header)))

        adapter.items.add(
            ImageTextItem(
                ITEM_ID_LINK,
                getString(R.string.sign_contract_contract_link),
                null,
                getDrawable(R.drawable.small_narrow)
            )
        )

        adapter.items.add(SwitchItem(ITEM_ID_SWITCH, getString(R.string.sign_contract_switch)))

        val group: ViewGroup = findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout)
        adapter.installOn(group, layoutInflater)

        // The switch state is read at tap time. SwitchItem keeps checked in step with the widget,
        // so toggling it needs no extra listener here.
        findViewById<View>(R.id.but_ok)?.setOnClickListener {
            val switchItem = adapter.getItemByID(ITEM_ID_SWITCH)
            if (switchItem?.checked == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                AlertManager.showErrorAlert(
                    this,
                    resources.getString(R.string.sign_contract_popup)
                )
            }
        }
    }

    override fun onFormItemClick(item: BaseItem?) {
        // Clicks on any other row, and a null item, are ignored.
        if (item?.id == ITEM_ID_LINK) {
            val intent = Intent(applicationContext, WebViewActivity::class.java)
            intent.putExtra(
                "extraTitle",
                getString(R.string.docs_laws_contract_title)
            )
            intent.putExtra(
                "extraURL",
                getString(R.string.docs_laws_contract_url)
            )
            startActivity(intent)
        }
    }
}
