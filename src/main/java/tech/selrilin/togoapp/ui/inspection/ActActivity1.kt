package tech.selrilin.togoapp.ui.inspection

import android.os.Bundle
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.ui.carinfo.BaseAdapter
import tech.selrilin.togoapp.ui.carinfo.BigHeaderItem
import tech.selrilin.togoapp.ui.carinfo.SimpleInfoActivity

/**
 * Screen content is one big header item built from the act title and description (filled in, as in
 * ActActivity, for the client of the "user" extra); the base class receives the fuel notice string.
 */
class ActActivity1 : SimpleInfoActivity(R.string.notice_fuel_ok)  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = intent.getSerializableExtra("user") as User
        BaseAdapter(null).apply {
            items.add(BigHeaderItem(getString(R.string.title_activity_act), getString(R.string.act_desc, user.name,
                    user.surname, user.middleName, user.order.car.model.brand, user.order.car.model.model, user.order.car.gosnomer)))
            installOn(adapterRootView, layoutInflater)
        }
    }

}
