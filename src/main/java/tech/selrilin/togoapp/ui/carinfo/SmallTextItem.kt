/*
 * Plain small-text row. It inflates its layout once, keeps the view, and writes text into it
 * whenever createView or refresh runs.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tech.selrilin.togoapp.R

class SmallTextItem(override var text: String) : BaseItem() {

    private var v: View? = null

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        if (v == null) v = layoutInflater.inflate(R.layout.list_smal_text, viewGroup, false)
        refresh()
        return v!!
    }

    /**
     * Has an effect only when the inflated root is a TextView.
     */
    override fun refresh() {
        (v as? TextView)?.text = text
    }

    override fun getView(): View? = v
}
