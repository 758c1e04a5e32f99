/*
 * A ViewFlipper that cycles through a supplied set of child views, sliding each in and out with
 * the anim_marquee_in and anim_marquee_out animations and flipping every interval milliseconds.
 * The constructor sets the interval and the animations, and setViews replaces the children and
 * starts flipping.
 */
package com.midarel.ms.market.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.midarel.ms.market.R;

import java.util.List;

/**
 * 上下滚动滚动消息
 *
 */
public class UPMarqueeView extends ViewFlipper {

    /**
     * False, so each animation keeps the duration from its resource and animDuration is not
     * applied.
     */
    private boolean isSetAnimDuration = false;
    /**
     * Delay between flips in milliseconds: 5000 gives one flip every 5 seconds.
     */
    private int interval = 5000;
    private int animDuration = 500;

    private Context mContext;

    /**
     * 构造方法
     */
    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init( context,  attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        setFlipInterval(interval);

        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    /**
     * @param views
     * 设置循环滚动的View数组
     */
    public void setViews(List<View> views) {
        // Null or empty input is ignored, leaving the current children and any flipping unchanged.
        if (views == null || views.size() == 0) return;

        // Removes the old children first, so repeated calls replace the set instead of appending
        // to it.
        removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            addView(views.get(i));
        }
        startFlipping();
    }
}
