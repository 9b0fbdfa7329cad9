/*
 * Shows the price list of the prime model passed in the starting intent: a header row, then one
 * label-and-text row per price, built as MyAdapter items and inflated into the scrollable layout.
 */
package tech.selrilin.togoapp.ui.prime

import android.os.Bundle
import android.widget.LinearLayout

import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.model.PrimeModel
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton
import tech.selrilin.togoapp.ui.profile.MyAdapter
import tech.selrilin.togoapp.utils.FormatsStorage

class PrimePricesActivity : ActivityWithExitButton() {
    private val adapter = MyAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prime_prices)
        adapter.setLayoutInflater(layoutInflater)
        val primeModel = intent.getSerializableExtra("model") as PrimeModel
        val list = arrayListOf<MyAdapter.ListItem>(
            MyAdapter.ListItem(
                MyAdapter.ItemsTypes.HEADER, "ДЛИТЕЛЬНОСТЬ АРЕНДЫ"
            )
        )
        // Rows keep the order of primeModel.price, and each stored price is divided by 100 before
        // costPerDayFormat formats it.
        for (price in primeModel.price) {
            list.add(
                MyAdapter.ListItem(
                    MyAdapter.ItemsTypes.LABEL_TEXT,
                    price.name
                ).setUserText(FormatsStorage.costPerDayFormat.format(price.price / 100))
            )
        }
        val adapterHolder = findViewById<LinearLayout>(R.id.scrollable_layout)
        // If the layout has no scrollable_layout view, the list is built but never shown.
        if (adapterHolder != null) {
            adapter.reset()
            adapter.setItems(list)
            adapter.installOn(adapterHolder)
        }

    }
}
