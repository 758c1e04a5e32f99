/*
 * Draws its drawable through drawMatrix, the product of baseMatrix (fits the drawable centred in
 * the view) and suppMatrix (the user's zoom and pan). resetMatrix rebuilds the fit and clears the
 * user transform whenever the drawable or the view size changes. The gesture handlers change only
 * suppMatrix, then apply clamps it so the picture stays centred or covers the view, and installs
 * the result. getScale reads the zoom from suppMatrix alone, and getVisibleDrawableRect inverts
 * drawMatrix to map the view back onto drawable pixels.
 */
package com.midarel.lib.ui.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its picture in the view and lets the user zoom (pinch, double tap between
 * 1x and 3x, up to 5x) and pan while zoomed. While the picture is not zoomed, horizontal drags
 * are left to the parent (a pager).
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 5f;
    private static final float DOUBLE_TAP_SCALE = 3f;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix in apply only takes effect under the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Clamps the zoom to 1x..5x: at 4x a factor of 1.5 becomes 5/4 = 1.25, and at 1.2x
                // a factor of 0.5 becomes 1/1.2.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                // Scaling about the pinch focus keeps the point under the fingers in place before
                // apply clamps the position.
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only while zoomed; the distances are negated because the detector reports
                // previous minus current position, so the picture follows the finger.
                if (getScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between states: any zoom above 1 resets to fitted, otherwise
                // it zooms 3x about the tap point.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap becomes a click only after a double tap has been ruled out.
                return performClick();
            }
        });
    }

    /** Current zoom over the fitted size (1 = fitted). */
    public float getScale() {
        // Only the x scale is read; every change to suppMatrix scales x and y by the same factor,
        // and translations leave this value unchanged.
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The part of the picture now visible, in the drawable's own pixel coordinates. */
    public RectF getVisibleDrawableRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // drawMatrix maps drawable pixels to view pixels, so its inverse maps the view bounds into
        // drawable coordinates. For example, a 2000x1000 drawable in a 1000x500 view has a base
        // scale of 0.5, and at zoom 2 the view covers a 1000x500 region of the drawable.
        drawMatrix.invert(inverse);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        inverse.mapRect(rect);
        // Trims the parts of the view that lie outside the picture, such as the bands beside a
        // fitted picture.
        rect.intersect(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return rect;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void resetMatrix() {
        Drawable d = getDrawable();
        suppMatrix.reset();
        baseMatrix.reset();
        // baseMatrix stays identity until the view has a size and the drawable reports a positive
        // intrinsic size, for example before the first layout or for a drawable that reports -1.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the zoomed picture over the view (no empty margins while it is larger). */
    private void apply() {
        Drawable d = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            // On each axis, a picture narrower than the view is centred; a wider one has any edge
            // that moved inside pulled back. For example, width 1500 at left 100 in a 1000-wide
            // view gives dx = -100.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction is folded into suppMatrix so later gestures start from the clamped
            // position, and drawMatrix is rebuilt with it.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            // While zoomed or multi-touch, the parent is told not to intercept, so drags pan or
            // pinch the picture; at fitted size, single-finger drags can still reach a pager.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returns true for every event, so this view keeps receiving the rest of each gesture and
        // both detectors see it.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
