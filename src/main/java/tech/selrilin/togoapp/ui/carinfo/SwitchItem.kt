/*
 * Toggle row whose checked state moves both ways. refresh copies text and checked into the switch
 * widget. The widget's listener writes user toggles back into checked, so callers that look the
 * item up, for example through getItemByID, see the current state.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import tech.selrilin.togoapp.R

class SwitchItem(
    override var id: Int,
    override var text: String,
    override var checked: Boolean = false
) : BaseItem() {

    private var v: View? = null

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_switch, viewGroup, false)
            v?.findViewById<SwitchCompat>(R.id.switch_view)?.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    this@SwitchItem.checked = isChecked
                }
            }
        }
        refresh()
        return v!!
    }

    override fun refresh() {
        v?.findViewById<SwitchCompat>(R.id.switch_view)?.also {
            it.text = text
            // Setting isChecked can fire the listener above, which writes the same value back to
            // checked.
            it.isChecked = checked
        }
    }

    override fun getView(): View? = v
}
