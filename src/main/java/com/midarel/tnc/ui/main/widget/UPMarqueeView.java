/*
 * A ViewFlipper that cycles its child views one after another every 5000 ms, using slide
 * animations loaded from resources. Callers pass a list of views to setViews, which always starts
 * flipping, or to setViewsOnlyOne, which flips only when there is more than one view.
 */
package com.midarel.tnc.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.midarel.yft.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {
    private Context mContext;
    /**
     * While this is false, the in and out animations keep the durations set in their resource
     * files.
     */
    private boolean isSetAnimDuration = false;
    private int interval = 5000;
    private int animDuration = 500;

    /**
     * Only the attribute constructor exists, so the view is created by inflating it from a layout.
     */
    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // The delay between flips is in milliseconds.
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }
    public void setViews(List<View> views) {
        // A null or empty list keeps the current children and flipping state.
        if (views == null || views.size() == 0) return;
        // Previous children are removed, so each call replaces the whole list.
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        // Flipping starts even for a single view.
        startFlipping();
    }

    /** Like setViews, but a single view stands still instead of flipping out and back. */
    public void setViewsOnlyOne(List<View> views) {
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        if (views.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }
}
