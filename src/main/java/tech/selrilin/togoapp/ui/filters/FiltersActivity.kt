/*
 * Screen for editing map filters. onCreate loads the Filter from FiltersViewModel and turns its
 * fields into header, switch and slider rows of a BaseAdapter. onPause reads the rows back by
 * their IDs and hands the updated Filter to the view model. The companion IDs are the only link
 * between a row built in onCreate and the field it is saved to, so a new row needs a new ID used
 * in both methods. The close button finishes the activity, which passes through onPause and so
 * saves the rows too.
 */
package tech.selrilin.togoapp.ui.filters

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.SingletonClassApp
import tech.selrilin.togoapp.model.Filter
import tech.selrilin.togoapp.ui.carinfo.BaseAdapter
import tech.selrilin.togoapp.ui.carinfo.HeaderItem
import tech.selrilin.togoapp.ui.carinfo.SliderItem
import tech.selrilin.togoapp.ui.carinfo.SwitchItem
import tech.selrilin.togoapp.ui.profile.MyAdapter

class FiltersActivity  : AppCompatActivity() {
    internal var adapter: MyAdapter? = null
    private var filter: Filter? = Filter()
    private var progressBar: ProgressBar? = null
    private var mViewModel: FiltersViewModel? = null

    private val kotlinAdapter = BaseAdapter(null)

    private var closeButton: FrameLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filters)

        mViewModel = ViewModelProviders.of(this).get(FiltersViewModel::class.java)
        App.getInstance().component.inject(mViewModel)

        val bonus_user = findViewById<TextView>(R.id.bonus_user)
        bonus_user.text = "" + SingletonClassApp.getInstance().bonus_user / 100

        progressBar = findViewById(tech.selrilin.togogeapp.R.id.progress_bar)

        closeButton = findViewById(R.id.close_btn)

        // This must run before the rows are built, since every switch and the slider take their
        // initial state from this Filter.
        filter = mViewModel!!.getFilter()

        //Geo Zone
        kotlinAdapter.items.add(HeaderItem(getString(R.string.filters_geo_zone_header)))
        kotlinAdapter.items.add(SwitchItem(ITEM_ID_ZONE_RENT, getString(R.string.filters_geo_zone_rent), filter!!.driveZoneEnabled))
        kotlinAdapter.items.add(SwitchItem(ITEM_ID_ZONE_FINISH, getString(R.string.filters_geo_zone_finish), filter!!.finishZoneEnabled))

        //dots
        kotlinAdapter.items.add(HeaderItem(getString(R.string.seting_56)))
        kotlinAdapter.items.add(SwitchItem(ITEM_ID_DOTS, getString(R.string.seting_57), filter!!.dotsEnabled))

        //Topliwo
        kotlinAdapter.items.add(HeaderItem(getString(R.string.filters_fuel_header)))

        kotlinAdapter.items.add(SliderItem(ITEM_ID_FUEL_FILTER, filter!!.minFuel))

        kotlinAdapter.installOn(findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout), getLayoutInflater())

        closeButton!!.setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()

        // If a row cannot be found by its ID, the switch flags fall back to true, while the fuel
        // value below is left unchanged instead.
        filter!!.driveZoneEnabled = kotlinAdapter.getItemByID(ITEM_ID_ZONE_RENT)?.checked ?: true

        filter!!.finishZoneEnabled = kotlinAdapter.getItemByID(ITEM_ID_ZONE_FINISH)?.checked ?: true
        filter!!.dotsEnabled = kotlinAdapter.getItemByID(ITEM_ID_DOTS)?.checked ?: true

        val fuelSlider = kotlinAdapter.getItemByID(ITEM_ID_FUEL_FILTER)
        if (fuelSlider != null) {
            filter!!.minFuel = fuelSlider.value
        }

        // This runs on every pause, not only on close, so leaving the screen in any way stores the
        // current switch and slider states.
        mViewModel!!.setFilter(filter)
    }

    companion object {
        private val ITEM_ID_ZONE_RENT = 1
        private val ITEM_ID_ZONE_FINISH = 2
        private val ITEM_ID_DOTS = 3
        private val ITEM_ID_FUEL_FILTER = 5
        private val ITEM_ID_CARS = 10
    }
}
