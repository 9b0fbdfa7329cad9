/*
 * Screen that builds a fixed list of fuel information rows from string resources and closes when
 * its OK button is tapped. In onCreate, items are added to the adapter in display order and then
 * installed into the scrollable layout. The activity is the adapter's click listener, so a tap on
 * any row arrives in onFormItemClick.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.os.Bundle

import tech.selrilin.togoapp.R

class FuelInfoActivity : ActivityWithExitButton(), OnFormItemClickListener {

    /**
     * The adapter only stores the listener here; it is first called on a click, after onCreate has
     * finished.
     */
    private val adapter = BaseAdapter(this)

    companion object {

        // Rows created without this id fall through the when below and do nothing.
        private const val ITEM_ID_OK = 1

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fuel_info)

        adapter.items.add(BigHeaderItem(getString(R.string.fuel_info_first_big), getString(R.string.fuel_info_first_small)))
        adapter.items.add(HeaderItem(getString(R.string.fuel_info_first_header)))
        adapter.items.add(TwoTextItem(getString(R.string.fuel_info_first_1_left),getString(R.string.fuel_info_first_1_right)))
        adapter.items.add(TwoTextItem(getString(R.string.fuel_info_first_2_left),getString(R.string.fuel_info_first_2_right)))
        adapter.items.add(TwoTextItem(getString(R.string.fuel_info_first_3_left),getString(R.string.fuel_info_first_3_right)))
        adapter.items.add(BigHeaderItem(getString(R.string.fuel_info_second_big), getString(R.string.fuel_info_second_small)))
        adapter.items.add(HeaderItem(getString(R.string.fuel_info_second_header)))
        adapter.items.add(TwoTextItem(getString(R.string.fuel_info_second_1_left),getString(R.string.fuel_info_second_1_right)))
        adapter.items.add(SmallTextItem(getString(R.string.fuel_info_footer)))
        adapter.items.add(ButtonItem(ITEM_ID_OK, getString(R.string.fuel_info_ok_button)))
        // Must follow every add, since installOn only inflates the items present at that moment.
        adapter.installOn(findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout), layoutInflater);

    }

    override fun onFormItemClick(item: BaseItem?) {

        val itemId = item?.id

        // A null item or an unmatched id does nothing.
        if (itemId != null) {
            when (itemId) {
                ITEM_ID_OK -> {
                    finish()
                }
            }
        }
    }
}
