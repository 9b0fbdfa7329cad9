/*
 * Row showing a large header with a smaller line under it, inflated once and reused on later
 * createView calls.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import tech.selrilin.togogeapp.R

/**
 * Overriding text and secondText with plain properties replaces the base setters, so assigning
 * them later does not call refresh.
 */
class BigHeaderItem(override var text: String, override var secondText: String) : BaseItem() {
    private var v: View? = null

    override fun refresh() {
        // Does nothing until createView has inflated v.
        v?.also { v ->

            v.findViewById<TextView>(R.id.big_header_text)?.also {
                it.text = text
            }

            v.findViewById<TextView>(R.id.small_header_text)?.also {
                it.text = secondText
            }

        }
    }

    override fun getView(): View? = v

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        // Inflated unattached (false) so BaseAdapter can add it to the group itself.
        if (v == null) v = layoutInflater.inflate(
            tech.selrilin.togoapp.R.layout.list_big_header,
            viewGroup,
            false
        )
        refresh()
        return (v as View)
    }
}
