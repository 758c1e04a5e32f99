/*
 * Draws a round record button sized by the shorter side of the view: a white ring near the edge,
 * with a red disc inside when idle and a red rounded square while recording; setRecording stores
 * the flag and invalidates so the next onDraw draws the right shape.
 */
package com.midarel.lib.ui.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round record button: a white ring around a red disc, which turns into a square while
 * recording (setRecording).
 */
public class RecordedButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean recording;

    public RecordedButton(Context context) {
        this(context, null);
    }

    public RecordedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side keeps every shape round in a non-square view; for example, 200x120
        // gives cx 100, cy 60 and radius 60.
        float radius = Math.min(cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8);
        paint.setColor(Color.WHITE);
        // The stroke is radius/8 wide and centred on radius - radius/16, so its outer edge lands
        // exactly on radius; with radius 60 the ring spans 52.5 to 60.
        canvas.drawCircle(cx, cy, radius - radius / 16, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#F23030"));
        if (recording) {
            float half = radius / 3;
            // The square is 2*radius/3 wide, with corners rounded by a quarter of its half side.
            canvas.drawRoundRect(cx - half, cy - half, cx + half, cy + half, half / 4, half / 4, paint);
        } else {
            canvas.drawCircle(cx, cy, radius * 0.7f, paint);
        }
    }
}
