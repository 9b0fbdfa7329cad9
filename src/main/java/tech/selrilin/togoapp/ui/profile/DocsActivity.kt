/*
 * Shows a list of legal documents and opens the chosen one in WebViewActivity. onCreate builds a
 * header and three tappable rows, tags each row with an id from the companion object, and
 * registers the activity as the adapter's click listener. onFormItemClick maps that id to a title
 * and a URL string resource and passes both to the next screen as intent extras.
 */
package tech.selrilin.togoapp.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import tech.selrilin.togoapp.R

class DocsActivity : AppCompatActivity(), MyAdapter.OnFormItemListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_docs)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        actionBar.setTitle(getString(R.string.docs_title2))
        val items: Array<MyAdapter.ListItem> = arrayOf<MyAdapter.ListItem>(
            MyAdapter.ListItem(
                MyAdapter.ItemsTypes.HEADER,
                getString(R.string.docs_laws_section_header)
            ),
            MyAdapter.ListItem(
                MyAdapter.ItemsTypes.TEXTVIEW_WITH_NARROW,
                getString(R.string.docs_laws_contract)
            ).setID(ITEM_ID_CONTRACT),
            MyAdapter.ListItem(
                MyAdapter.ItemsTypes.TEXTVIEW_WITH_NARROW,
                getString(R.string.docs_laws_personal)
            ).setID(ITEM_ID_PERSONAL),
            MyAdapter.ListItem(
                MyAdapter.ItemsTypes.TEXTVIEW_WITH_NARROW,
                getString(R.string.docs_laws_security_pay)
            ).setID(ITEM_ID_SECURITY_PAY),
            )

        val adapter = MyAdapter(layoutInflater, items)

        val adapterHolder = findViewById<ViewGroup>(R.id.scrollable_layout)
        adapter.installOn(adapterHolder)
        adapter.setOnItemClickListener(this)
    }

    /**
     * Every branch either assigns both title and url or returns, so the intent below is built only
     * for the contract, personal-data and security-pay rows. An item with ITEM_ID_INFO or any
     * other id opens nothing.
     */
    override fun onFormItemClick(item: MyAdapter.ListItem) {
        val title: Int
        val url: Int
        when (item.id) {
            ITEM_ID_SECURITY_PAY -> {
                title = R.string.docs_laws_security_pay_title
                url = R.string.docs_laws_security_pay_url
            }

            ITEM_ID_CONTRACT -> {
                title = R.string.docs_laws_contract_title
                url = R.string.docs_laws_contract_url
            }

            ITEM_ID_INFO -> {
                return
            }

            ITEM_ID_PERSONAL -> {
                title = R.string.docs_laws_personal_title2
                url = R.string.docs_laws_personal_url
            }

            else -> return
        }
        val intent = Intent(this, WebViewActivity::class.java)
        // Resource ids are resolved to strings here, so the extras carry text rather than ids.
        intent.putExtra("extraTitle", getString(title))
        intent.putExtra("extraURL", getString(url))
        startActivity(intent)
    }

    /**
     * Any menu item, including the Up arrow enabled in onCreate, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * The ids only need to differ from one another, since they link rows to the cases in
     * onFormItemClick.
     */
    companion object {
        private const val ITEM_ID_CONTRACT = 1
        private const val ITEM_ID_PERSONAL = 2
        private const val ITEM_ID_SECURITY_PAY = 3
        private const val ITEM_ID_INFO = 4
    }
}
