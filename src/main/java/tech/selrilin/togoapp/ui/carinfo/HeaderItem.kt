/*
 * Section header row that inflates its layout once, caches it in v, and copies text into it on
 * every refresh.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tech.selrilin.togoapp.R

class HeaderItem(
    override var text: String
) : BaseItem() {

    private var v: View? = null

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        if (v == null) v = layoutInflater.inflate(R.layout.list_view_header, viewGroup, false)
        refresh()
        return v!!
    }

    /**
     * Does nothing until createView has run, or when the inflated layout root is not a TextView.
     */
    override fun refresh() {
        (v as? TextView)?.text = text
    }

    override fun getView(): View? = v

}
