/*
 * Extends the mask watcher so that after every text change an optional listener learns whether the
 * mask is now completely filled.
 */
package tech.selrilin.togoapp.utils;

import android.text.Editable;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class MaskFormatWatcherWithCallback extends MaskFormatWatcher {

    private OnMaskFilled onMaskFilledListener;

    public MaskFormatWatcherWithCallback(MaskImpl mMask) {
        super(mMask);
    }

    public MaskFormatWatcherWithCallback(MaskImpl mMask, OnMaskFilled onMaskFilled) {
        super(mMask);
        setOnMaskFilledListener(onMaskFilled);
    }

    public void setOnMaskFilledListener(OnMaskFilled callback) {
        onMaskFilledListener = callback;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs first so the mask holds the new text before filled() is read.
        super.afterTextChanged(s);
        if (onMaskFilledListener != null) {
            onMaskFilledListener.onMaskFilled(getMask().filled());
        }
    }

    /**
     * Called on every change, not only when the filled state flips.
     */
    public interface OnMaskFilled {
        void onMaskFilled(boolean isMaskFilled);
    }
}
