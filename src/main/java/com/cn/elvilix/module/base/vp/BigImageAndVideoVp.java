/*
 * Full-screen variant of the shared pager. It starts hidden on a black background. show() makes it
 * visible and jumps to the page without animation. A caller's setOnPageClickListener replaces the
 * close-on-tap listener set here.
 */
package com.cn.elvilix.module.base.vp;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Full-screen viewer over the page, hidden until show(); a tap on a page closes it.
 */
public class BigImageAndVideoVp extends ImageAndVideoVp {

    public BigImageAndVideoVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(View.GONE);
        setOnPageClickListener(position -> hide());
    }

    @Override
    protected ImageView.ScaleType imageScaleType() {
        return ImageView.ScaleType.FIT_CENTER;
    }

    public void show(int position) {
        setVisibility(View.VISIBLE);
        setCurrentItem(position);
    }

    public void hide() {
        // Stopping the video first keeps it from playing on while the viewer is gone.
        onPause();
        setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }
}
