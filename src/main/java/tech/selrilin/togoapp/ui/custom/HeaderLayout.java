/*
 * Builds a header view from the XML attributes header_title and header_descr. The constructor
 * reads both strings, then init inflates header_layout into this LinearLayout and puts them into
 * its title and description text views.
 */
package tech.selrilin.togoapp.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import tech.selrilin.togoapp.R;

public class HeaderLayout extends LinearLayout {

    private String titleText;
    private String descrText;
    private TextView title;
    private TextView description;

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.HeaderLayout,0,0);
        titleText=a.getString(R.styleable.HeaderLayout_header_title);
        descrText=a.getString(R.styleable.HeaderLayout_header_descr);
        // The TypedArray must be recycled after reading; the strings are kept in fields first
        // because init needs them afterwards.
        a.recycle();
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.header_layout, this);
        title = findViewById(R.id.header_title);
        description = findViewById(R.id.header_descr);
        title.setText(titleText);
        description.setText(descrText);
    }
}
