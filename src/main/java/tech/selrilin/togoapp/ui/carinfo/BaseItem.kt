/*
 * Base for one form row. Each visible property's setter stores the value and then calls refresh,
 * so subclasses must handle refresh running before their view exists. Subclasses inflate the view
 * in createView and return it from getView; reset detaches that view from its current parent.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseItem {

    /**
     * Defaults to -1; BaseAdapter.getItemByID and click handlers match on this value.
     */
    open var id = -1
    open var onCheckedChangeListener: OnFormItemCheckedListener? = null
    open var onFormItemSlideListener: OnFormItemSlideListener? = null

    open var text = ""
        set(v) {
            field = v
            refresh()
        }

    open var secondText = ""
        set(v) {
            field = v
            refresh()
        }

    open var enabled = true
        set(v) {
            field = v
            refresh()
        }

    open var checked = false
        set(v) {
            field = v
            refresh()
        }

    open var leftDrawable: Drawable? = null
        set(v) {
            field = v
            refresh()
        }

    open var rightDrawable: Drawable? = null
        set(v) {
            field = v
            refresh()
        }

    open var value = 0
        set(v) {
            field = v
            refresh()
        }

    abstract fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View
    abstract fun getView(): View?
    abstract fun refresh()

    open fun reset() {
        // Only acts when the view sits in a ViewGroup; a detached or absent view is left alone.
        if (getView()?.parent as? ViewGroup != null) {
            (getView()?.parent as? ViewGroup)?.removeView(getView())
        }
    }

}
