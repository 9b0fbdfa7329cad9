/*
 * Label-and-value row. The constructor stores both strings in BaseItem's text and secondText.
 * createView inflates the layout once. refresh writes the label together with the left drawable,
 * and the value together with the right drawable.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tech.selrilin.togoapp.R

class TwoTextItem (
    labelText: String,
    valueText: String
) : BaseItem() {

    private var v: View? = null

    init {
        this.text = labelText
        this.secondText = valueText
    }

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        if (v == null) v = layoutInflater.inflate(R.layout.list_text_field_with_label, viewGroup, false)
        refresh()
        return v!!
    }

    /**
     * Each drawable goes to one TextView only: leftDrawable at the start of the label and
     * rightDrawable after the value, with every other drawable slot cleared to null.
     */
    override fun refresh() {

        v?.also {
            it.findViewById<TextView>(R.id.label_text)?.also {label ->
                label.text = text // <=> this.text
                label.setCompoundDrawablesWithIntrinsicBounds(this.leftDrawable, null, null, null)
            }
        }

        v?.also {
            it.findViewById<TextView>(R.id.value_text)?.also {value ->
                value.text = secondText // <=> this.secondText
                value.setCompoundDrawablesWithIntrinsicBounds(null, null, this.rightDrawable, null)
            }
        }
    }

    override fun getView(): View? = v

}
