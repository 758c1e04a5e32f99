/*
 * Draws an ImageSpan's drawable centered vertically on the line's text instead of resting it on
 * the baseline.
 */
package com.midarel.lib.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan drawn centered on the text line instead of on the baseline.
 */
public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The text's middle is (y + descent + y + ascent) / 2, with ascent negative; half the
        // drawable's bounds bottom is then subtracted. For example, y=40, ascent -30, descent 8
        // give a middle of 29, so a 20px drawable starts at 19.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
