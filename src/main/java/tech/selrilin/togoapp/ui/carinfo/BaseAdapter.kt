/*
 * Keeps an ordered list of form items and attaches their views to a ViewGroup, sending each view's
 * click to the listener together with its item. Items must be added before installOn runs; reset
 * detaches every view and empties the list.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.view.LayoutInflater
import android.view.ViewGroup

open class BaseAdapter(private val onFormItemClickListener: OnFormItemClickListener?) {

    val items: ArrayList<BaseItem> = arrayListOf()

    /**
     * Returns the first item whose id matches, or null when none match; later duplicates are never
     * returned.
     */
    fun getItemByID(id: Int): BaseItem? {

        var bi = ArrayList<BaseItem>()

        for (item in items) {

            if (item.id == id)
                bi.add(item)

        }

        if (bi.isNotEmpty())
            return bi[0]

        return null

    }

    fun reset() {
        for (item in items) item.reset()
        items.clear()
    }

    fun installOn(viewGroup: ViewGroup, layoutInflater: LayoutInflater) {

        viewGroup.isFocusableInTouchMode = true

        for (item in items) {

            // Detaching first keeps addView from throwing when the view still has a parent from an
            // earlier install.
            item.reset()
            viewGroup.addView(
                item.createView(
                    layoutInflater = layoutInflater,
                    viewGroup = viewGroup
                )
            )
            item.getView()?.setOnClickListener {
                onFormItemClickListener?.onFormItemClick(item)
            }

        }

    }

}
