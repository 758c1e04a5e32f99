/*
 * setAlingText forces one line and resets letter spacing, then justify measures the text and
 * spreads the leftover width as letter spacing. onSizeChanged posts justify again, because
 * getWidth is 0 before layout and an earlier call returns early.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line label whose text set by setAlingText is spread over the whole width (justified), so
 * labels of different lengths line up at both ends.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlingText(String text) {
        setSingleLine();
        setLetterSpacing(0f);
        setText(text);
        justify();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::justify);
    }

    private void justify() {
        CharSequence text = getText();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // There is nothing to spread with zero or one character, and no width or text size to
        // divide by yet.
        if (text.length() < 2 || available <= 0 || getTextSize() == 0) {
            return;
        }
        // Subtracts the current spacing in pixels per character to get the unspaced width.
        // Example: text size 40, unspaced width 300 for 5 characters and 400 available give extra
        // = 20 px per character and a spacing of 0.5 em.
        float natural = getPaint().measureText(text.toString()) - getPaint().getLetterSpacing() * getTextSize() * text.length();
        float extra = (available - natural) / text.length();
        // Clamped at zero, so text wider than the view is left unspaced rather than squeezed.
        setLetterSpacing(Math.max(0f, extra / getTextSize()));
    }
}
