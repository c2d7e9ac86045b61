package com.app.ferdosyan.maana.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * A TextView that justifies its text. Justification exists only from API 26, so older devices
 * keep start-aligned lines.
 */
public class JustifiedTextView extends AppCompatTextView {

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    /**
     * Adds spacing pixels between lines.
     */
    public void setLineSpacing(int spacing) {
        setLineSpacing(spacing, 1f);
    }
}
