/*
 * Lists insurance options as radio rows and drives one action button whose state comes from two
 * int intent extras. onCreate injects the view model, asks it for the items and builds the rows
 * through MyAdapter when they arrive. setButtonProps chooses between a cancel state, a buy state
 * and a disabled state. The insurance result observer lives only between onStart and onStop, and a
 * successful buy or cancel feeds the returned active and prolongation values back into
 * setButtonProps.
 */
package tech.selrilin.togoapp.ui.payment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.model.InsuranceItem
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton
import tech.selrilin.togoapp.ui.custom.LoadingPanel
import tech.selrilin.togoapp.ui.profile.MyAdapter
import tech.selrilin.togoapp.utils.AlertManager
import tech.selrilin.togoapp.utils.FormatsStorage

class InsuranceActivity : ActivityWithExitButton(), MyAdapter.OnFormItemListener {

    private lateinit var mViewModel: InsuranceViewModel
    private val adapter: MyAdapter = MyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance)

        mViewModel = ViewModelProviders.of(this).get(InsuranceViewModel::class.java)
        // Injection has to happen before getInsuranceItems below, and before the buttons can call
        // the view model.
        App.getInstance().getComponent().inject(mViewModel)

        // Both extras default to 1 when absent, so a missing prolongation extra puts the button in
        // the cancel state.
        val activeTag = intent.getIntExtra(TAG_ACTIVE, 1)
        val prolongationTag = intent.getIntExtra(TAG_PROLONGATION, 1)
        setButtonProps(activeTag, prolongationTag)

        adapter.setLayoutInflater(layoutInflater)
        mViewModel.getInsuranceItems()
        //add observables
        mViewModel.insuranceItemsResult
            .observe(this, Observer<InsuranceItemsResult> {
                // A null result returns early, so the progress bar stays visible until a real
                // result arrives.
                if (it == null) {
                    return@Observer
                }

                findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

                it.success?.let {
                    val mainList = ArrayList<MyAdapter.ListItem>()
                    val insuranceItems = it.insuranceItems
                    if (insuranceItems!=null && insuranceItems.size > 0) {
                        mainList.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.HEADER,
                            getString(R.string.payment_insurance_activity_header)))
                        // Row IDs start at ITEM_ID_INSURANCE_ITEM and rise by one per item, so
                        // three items get 1000, 1001 and 1002. The buy handler depends on this
                        // unbroken run to find the rows again.
                        var position = ITEM_ID_INSURANCE_ITEM
                        for (insuranceItem in insuranceItems) {
                            mainList.add(MyAdapter.ListItem(
                                MyAdapter.ItemsTypes.TEXT_RADIO,
                                FormatsStorage.intCostFormat.format(insuranceItem.cost / 100))
                                .setUserText(insuranceItem.name.toString())
                                .setTag_2(insuranceItem)
                                .setID(position++))
                        }
                    }
                    adapter.reset()
                    adapter.setItems(mainList)
                    adapter.installOn(findViewById(R.id.scrollable_layout))
                    adapter.setOnItemClickListener(this)
                }

                it.error?.let {
                    AlertManager.showErrorAlert(this, it.errorMessage)
                }

            })

        findViewById<TextView>(R.id.content).setText(getString(R.string.insurance_deatil_text))

    }

    private fun setButtonProps(activeTag: Int, prolongationTag: Int) {

        // Prolongation is checked first, so a value of 1 shows the cancel state whatever activeTag
        // holds.
        if (prolongationTag == 1) {
            //show button (insurance_disable)
            with(findViewById<AppCompatButton>(R.id.button)) {
                isEnabled = true
                background = resources.getDrawable(R.drawable.button_background_red)
                text = resources.getString(R.string.insurance_disable)
            }
            findViewById<AppCompatButton>(R.id.button).setOnClickListener {
                findViewById<LoadingPanel>(R.id.loadingPanel)?.visibility = View.VISIBLE
                mViewModel.cancelInsurance()
            }
            return
        }

        if (activeTag == 0) {
            //show button (insurance_enable)
            with(findViewById<AppCompatButton>(R.id.button)) {
                isEnabled = true
                background = resources.getDrawable(R.drawable.button_background_orange)
                text = resources.getString(R.string.insurance_enable)
            }
            findViewById<AppCompatButton>(R.id.button).setOnClickListener {

                //find checked item (the last checked one wins)
                var position = ITEM_ID_INSURANCE_ITEM
                // Walks IDs upward from 1000 until getItemByID returns null. The last checked
                // row's InsuranceItem id wins, and -1 is sent when no row is checked.
                var insuranceItem = adapter.getItemByID(position)
                var insuranceItemId = -1
                while(insuranceItem!=null){
                    if(insuranceItem.checked) {
                        insuranceItemId = (insuranceItem.tag as InsuranceItem).id
                    }
                    insuranceItem = adapter.getItemByID(++position)
                }

                // The loading panel shown here is hidden again by the insuranceResult observer.
                findViewById<LoadingPanel>(R.id.loadingPanel)?.visibility = View.VISIBLE
                mViewModel.buyInsurance(insuranceItemId)
            }
            return
        }

        //disable button
        with(findViewById<AppCompatButton>(R.id.button)) {
            isEnabled = false
            background = resources.getDrawable(R.drawable.button_background_gray)
            text = resources.getString(R.string.insurance_enable)
        }
    }


    private fun setInsuranceObserver(){
        mViewModel.insuranceResult
            .observe(this, Observer<InsuranceResult> {
                if (it == null) {
                    return@Observer
                }

                findViewById<LoadingPanel>(R.id.loadingPanel)?.visibility = View.GONE

                it.success?.let {
                    // A missing insurance object counts as 0 and 0, which leads to the enabled buy
                    // state.
                    setButtonProps(it.insurance?.active ?: 0,it.insurance?.prolongation ?: 0)
                }

                it.error?.let {
                    when(it.errorCode){
                        // Error code 301 hides the loading panel but shows no alert.
                        301 -> {}
                        else -> {
                            AlertManager.showErrorAlert(this, it.errorMessage)
                        }
                    }
                }
            })
    }

    override fun onFormItemClick(item: MyAdapter.ListItem) {
    }


    override fun onStart() {
        super.onStart()
        // Re-attached on every start, because onStop removes it.
        setInsuranceObserver()
    }

    override fun onStop() {
        super.onStop()
        mViewModel.insuranceResult.removeObservers(this)
        // Clearing the value means the observer attached at the next onStart first receives null
        // and returns early, instead of replaying the previous buy or cancel result.
        mViewModel.insuranceResult.value = null
    }


    companion object {
        const val TAG_ACTIVE = "TAG_ACTIVE"
        const val TAG_PROLONGATION = "TAG_PROLONGATION"
        /**
         * First row ID used for insurance items, and the start point of the buy handler's scan.
         */
        private const val ITEM_ID_INSURANCE_ITEM = 1000
    }

}
