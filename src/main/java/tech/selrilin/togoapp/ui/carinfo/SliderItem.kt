/*
 * Percentage slider row. Each SeekBar step maps to ten units of value, and every change to value
 * redraws both the bar and the percent label. The final value goes to the slide listener once the
 * user lifts their finger.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import tech.selrilin.togoapp.R

open class SliderItem(
    override var id: Int,
    value: Int
) : BaseItem(), SeekBar.OnSeekBarChangeListener {

    /**
     * Assigning value, whether from code or from onProgressChanged, redraws the row through
     * refresh.
     */
    override var value: Int = value
        set(newValue) {
            field = newValue
            refresh()
        }

    private var v: View? = null

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        if (v == null) {
            v = layoutInflater.inflate(R.layout.list_slider, viewGroup, false)
            (v?.findViewById<SeekBar>(R.id.seek_bar))?.apply {
                setOnSeekBarChangeListener(this@SliderItem)
            }
        }
        refresh()
        return v!!
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Each bar step is ten percent: progress 7 gives value 70 and the label "70%".
        value = progress * 10
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Sends one update per drag rather than one per step, and is skipped when no slide listener is
     * set.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onFormItemSlideListener?.onFormItemSlide(this, value)
    }

    override fun refresh() {
        v?.also { view ->
            view.findViewById<SeekBar>(R.id.seek_bar)?.also {
                it.progress = value / 10
            }
            view.findViewById<TextView>(R.id.percent_text)?.also {
                "$value%".also { s -> it.text = s }
            }
        }
    }

    override fun getView(): View? = v

}
