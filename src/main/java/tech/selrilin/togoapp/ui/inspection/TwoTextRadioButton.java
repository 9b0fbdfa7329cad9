package tech.selrilin.togoapp.ui.inspection;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio row with two texts: its own text at the end, and a second one drawn at the start, right
 * after the radio mark.
 */
public class TwoTextRadioButton extends AppCompatRadioButton {

    private String leftText = "";

    public TwoTextRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftText(String text) {
        leftText = text != null ? text : "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the current text colour, so the second text follows the checked, pressed and
        // disabled states like the first.
        getPaint().setColor(getCurrentTextColor());
        // Drawn at the compound left padding, just past the radio mark, on the first text's
        // baseline.
        canvas.drawText(leftText, getCompoundPaddingLeft(), getBaseline(), getPaint());
    }
}
