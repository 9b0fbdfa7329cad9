/*
 * Fuel notice screen. After SimpleInfoActivity.onCreate has set the layout and adapterRootView, it
 * installs an adapter holding one big header item there.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.os.Bundle
import tech.selrilin.togoapp.R

class NoticeFuelActivity: SimpleInfoActivity(R.string.notice_fuel_ok) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapter = BaseAdapter(null)
        adapter.items.add(BigHeaderItem(getString(R.string.notice_fuel_hello), getString(R.string.notice_fuel_desc)))

        adapter.installOn(adapterRootView, layoutInflater)
    }
}
