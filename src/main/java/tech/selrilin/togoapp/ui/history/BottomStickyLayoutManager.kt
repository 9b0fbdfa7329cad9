/*
 * Pushes the child with id vId down to the bottom edge whenever it would end above it.
 */
package tech.selrilin.togoapp.ui.history

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class BottomStickyLayoutManager(context: Context, private val vId: Int) :
    LinearLayoutManager(context) {
    override fun layoutDecoratedWithMargins(
        child: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (child.id == vId && bottom < height) {
            // Shifts the child down by the gap: with height 1000, top 600 and bottom 700 it is
            // laid out from 900 to 1000.
            super.layoutDecoratedWithMargins(child, left, top + (height - bottom), right, height)
        } else {
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        }
    }
}
