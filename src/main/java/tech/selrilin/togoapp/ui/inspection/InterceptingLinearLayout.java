package tech.selrilin.togoapp.ui.inspection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * This layout reports intercepted touch events to a listener without consuming them.
 */
public class InterceptingLinearLayout extends LinearLayout
{

    /**
     * Receives every touch event that passes through onInterceptTouchEvent, before the child views
     * handle it.
     */
    interface OnTouchInterceptor {
        void onTouchIntercept(InterceptingLinearLayout view, MotionEvent ev);
    }

    public InterceptingLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOnTouchInterceptor(OnTouchInterceptor onTouchInterceptor) {
        this.onTouchInterceptor = onTouchInterceptor;
    }

    private OnTouchInterceptor onTouchInterceptor = null;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(onTouchInterceptor != null) {
            onTouchInterceptor.onTouchIntercept(this, ev);
        }
        // Returning false lets children keep receiving the gesture.
        return false; // should not catch the event, only peek at it
    }
}
