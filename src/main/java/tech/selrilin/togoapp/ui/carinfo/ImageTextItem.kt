/*
 * Text row with optional drawables at its left and right edges. The constructor stores its
 * arguments in inherited BaseItem properties. createView inflates the layout once and reuses it on
 * later calls. refresh pushes the text, the enabled state and both drawables onto the inner
 * text_view.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import tech.selrilin.togoapp.R

class ImageTextItem(
    override var id: Int,
    text: String,
    leftDrawable: Drawable?,
    rightDrawable: Drawable?
) : BaseItem() {

    private var v: View? = null

    /**
     * text and the two drawables are BaseItem members rather than constructor properties, so they
     * are assigned here for refresh to read back.
     */
    init {
        this.text = text
        this.leftDrawable = leftDrawable
        this.rightDrawable = rightDrawable
    }

    override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        if (v == null) v = layoutInflater.inflate(R.layout.list_text_with_img, viewGroup, false)
        refresh()
        return v!!
    }

    override fun refresh() {
        (v?.findViewById(R.id.text_view) as? TextView)?.apply {
            text = this@ImageTextItem.text
            setEnabled(this@ImageTextItem.enabled)
            setCompoundDrawablesWithIntrinsicBounds(
                this@ImageTextItem.leftDrawable,
                null,
                this@ImageTextItem.rightDrawable,
                null
            )
        }
    }

    override fun getView(): View? = v

}
