/*
 * Lays the bars out as one centred row of round-capped vertical lines about the view's vertical
 * centre, in the order headers, bodies, footers. start() runs a one-second linear animator that
 * repeats forever, storing its 0 to 1 value in phase and redrawing on each frame. onDraw reads
 * phase to pick each body bar's height. stop() or detaching from the window cancels the animator.
 * The add and setWaveMode methods do not invalidate, so their changes show only on the next
 * redraw.
 */
package com.cn.elvilix.speech.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of vertical bars shown while recording. Header and footer bars stay still; body bars are
 * animated by start() according to the wave mode. Heights are given in dp.
 */
public class VoiceWaveView extends View {
    private final List<Integer> headers = new ArrayList<>();
    private final List<Integer> bodies = new ArrayList<>();
    private final List<Integer> footers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WaveMode waveMode = WaveMode.UP_DOWN;
    private float lineWidthPx;
    private float lineSpacePx;
    /**
     * Pixels per dp; drawLine multiplies the stored dp heights by it.
     */
    private float density;
    /**
     * Current point in the animation cycle, from 0 up to 1.
     */
    private float phase;
    private ValueAnimator animator;

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        lineWidthPx = 3 * density;
        lineSpacePx = 3 * density;
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidthPx);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setWaveMode(WaveMode waveMode) {
        this.waveMode = waveMode;
    }

    public void addHeader(int height) {
        headers.add(height);
    }

    public void addBody(int height) {
        bodies.add(height);
    }

    public void addFooter(int height) {
        footers.add(height);
    }

    public void start() {
        // A second start() while running keeps the existing animator instead of stacking another
        // one.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = headers.size() + bodies.size() + footers.size();
        if (count == 0) {
            return;
        }
        float step = lineWidthPx + lineSpacePx;
        // Centres the row: count bars take count*step minus one trailing space, and half a line
        // width moves x to the first bar's centre. E.g. 3 bars at density 1 (step 6, width 3) in a
        // 30 px view start at (30-18+3)/2+1.5 = 9, giving bars at 9, 15 and 21.
        float x = (getWidth() - count * step + lineSpacePx) / 2f + lineWidthPx / 2f;
        float centerY = getHeight() / 2f;
        for (int h : headers) {
            drawLine(canvas, x, centerY, h);
            x += step;
        }
        int n = bodies.size();
        for (int i = 0; i < n; i++) {
            float h;
            if (waveMode == WaveMode.LEFT_RIGHT) {
                // the height pattern shifts right by one bar per 1/n of the cycle
                int shift = (int) (phase * n);
                // The double modulo keeps the index in 0..n-1 when i - shift is negative; e.g.
                // n=4, shift=1, i=0 gives (-1%4+4)%4 = 3.
                h = bodies.get(((i - shift) % n + n) % n);
            } else {
                // Scales each bar between half and all of its set height; the i/n offset staggers
                // neighbours, e.g. with n=4 at phase 0, bar 0 is at half height and bar 2 at full
                // height, since |sin(π/2)| = 1.
                h = bodies.get(i) * (0.5f + 0.5f * (float) Math.abs(Math.sin(Math.PI * (phase + (float) i / n))));
            }
            drawLine(canvas, x, centerY, h);
            x += step;
        }
        for (int h : footers) {
            drawLine(canvas, x, centerY, h);
            x += step;
        }
    }

    private void drawLine(Canvas canvas, float x, float centerY, float heightDp) {
        // The dp height is split evenly above and below centerY.
        float half = heightDp * density / 2f;
        canvas.drawLine(x, centerY - half, x, centerY + half, paint);
    }
}
