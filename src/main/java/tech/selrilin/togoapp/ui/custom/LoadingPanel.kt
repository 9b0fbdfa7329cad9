/*
 * Full-screen overlay that dims whatever is behind it, shows a centered indeterminate progress
 * spinner and swallows touches while visible. It starts hidden, so callers change its visibility
 * to show or hide it.
 */
package tech.selrilin.togoapp.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class LoadingPanel : FrameLayout {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // As ARGB the value is 0x80000000: alpha 0x80 (128 of 255) with zero red, green and blue.
        setBackgroundColor(-0x80000000) // 50% transparent black
        visibility = View.GONE // GONE by default

        // Create centered progress bar
        val bar = ProgressBar(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        bar.layoutParams = params
        bar.isIndeterminate = true
        addView(bar)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        // super still runs the base view handling, but its result is ignored, so the overlay keeps
        // every gesture even when it is not clickable.
        return true // Consume all touch events to prevent clicking through overlay
    }
}
