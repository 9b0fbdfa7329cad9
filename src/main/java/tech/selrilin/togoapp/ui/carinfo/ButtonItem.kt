/*
 * Button row whose label and enabled state follow text and enabled; its id lets the click handler
 * tell which button was pressed.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import tech.selrilin.togoapp.R

open class ButtonItem(id: Int, text: String) : BaseItem() {

    protected var v: View? = null

    override var id: Int = id

    init {
        // Goes through the base setter, which calls refresh; v is still null here, so nothing is
        // drawn yet.
        this.text = text
    }

    override fun refresh() {
        val button = v?.findViewById<TextView>(R.id.list_item_normal_button)
        button?.text = text
        button?.isEnabled = enabled
    }

    override fun getView(): View? {
        return v
    }

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {

        // Reuses the view already inflated, so repeated installOn calls keep one view per item.
        if (v == null)
            v = layoutInflater.inflate(
                R.layout.list_button,
                viewGroup,
                false
            )

        refresh()

        return v!!
    }
}
