/*
 * Extends ScrollView to pass each scroll change to one optional listener, and provides three
 * listeners that turn the vertical scroll y into a fade fraction. That fraction goes from 0 at the
 * top to 1 at FADE_DP dp and beyond. Each listener uses it as the alpha of a background color. The
 * discoloring one also switches icon tint, title visibility and status-bar icons at the halfway
 * point, and the tab one fades a title view. Those two apply the look for y=0 in their
 * constructors, so their views are right before any scroll.
 */
package com.midarel.lib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * ScrollView reporting its scroll position, with ready-made listeners that fade a transparent
 * title bar in as the content scrolls up (fully opaque after FADE_DP).
 */
public class TranslucentScrollView extends ScrollView {
    /**
     * The scroll distance in dp over which the bar goes from transparent to opaque.
     */
    private static final int FADE_DP = 200;
    private OnScrollChangedListener onScrollChangedListener;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // ScrollView's own handling runs first; the listener then gets the new vertical position
        // as t.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /** 0..1 share of the fade distance scrolled. */
    private static float fraction(Context context, int y) {
        // For example, at density 3 the distance is 600px, so y=150 gives 0.25, y=900 is clamped
        // to 1 and a negative y is clamped to 0.
        float distance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FADE_DP, context.getResources().getDisplayMetrics());
        return Math.max(0f, Math.min(1f, y / distance));
    }

    private static int withAlpha(int color, float fraction) {
        // Keeps the RGB and replaces the alpha, truncated; for example, fraction 0.25 gives 63.
        return Color.argb((int) (255 * fraction), Color.red(color), Color.green(color), Color.blue(color));
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /** The toolbar's white background fades in. */
    public static class DefaultScrollChangedListener implements OnScrollChangedListener {
        private final Context context;
        private final Toolbar toolbar;

        public DefaultScrollChangedListener(Context context, Toolbar toolbar) {
            this.context = context;
            this.toolbar = toolbar;
            // Starts transparent; unlike the other listeners, nothing more is applied until the
            // first scroll event.
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
            toolbar.setBackgroundColor(withAlpha(Color.WHITE, fraction(context, y)));
        }
    }

    /**
     * Over the picture the back/menu icons are light and the title is hidden; once the white
     * background is mostly in, the icons turn dark and the title shows. With lightStatusBar the
     * status bar icons of the activity turn dark at the same point.
     */
    public static class DiscolorationScrollChangedListener implements OnScrollChangedListener {
        private final Context context;
        private final Toolbar toolbar;
        private final ImageView backIv;
        private final ImageView menuIv;
        private final TextView titleTv;
        private final String title;
        private final boolean lightStatusBar;

        public DiscolorationScrollChangedListener(Context context, Toolbar toolbar, ImageView backIv, ImageView menuIv, TextView titleTv, String title) {
            this(context, toolbar, backIv, menuIv, titleTv, title, false);
        }

        public DiscolorationScrollChangedListener(Context context, Toolbar toolbar, ImageView backIv, ImageView menuIv, TextView titleTv, String title, boolean lightStatusBar) {
            this.context = context;
            this.toolbar = toolbar;
            this.backIv = backIv;
            this.menuIv = menuIv;
            this.titleTv = titleTv;
            this.title = title;
            this.lightStatusBar = lightStatusBar;
            // Applies the y=0 look at once; the scrollView argument is unused, so null is passed.
            onScrollChanged(null, 0, 0, 0, 0);
        }

        @Override
        public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
            float f = fraction(context, y);
            toolbar.setBackgroundColor(withAlpha(Color.WHITE, f));
            // The switch happens past half the fade distance, which is beyond 100dp of scroll with
            // FADE_DP at 200.
            boolean dark = f > 0.5f;
            int tint = dark ? Color.parseColor("#333333") : Color.WHITE;
            if (backIv != null) {
                // SRC_IN keeps the icon's shape and replaces its colors with the tint.
                backIv.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
            if (menuIv != null) {
                menuIv.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
            if (titleTv != null) {
                titleTv.setText(title);
                // INVISIBLE keeps the title's space in the layout, so the bar does not shift when
                // the title appears.
                titleTv.setVisibility(dark ? View.VISIBLE : View.INVISIBLE);
            }
            // Runs only with an Activity context. Other system UI flags are kept: the
            // light-status-bar flag is added with OR when dark and removed with AND NOT otherwise.
            if (lightStatusBar && context instanceof Activity) {
                View decor = ((Activity) context).getWindow().getDecorView();
                int flags = decor.getSystemUiVisibility();
                decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /** The shop tab's bar fades to the theme color and its title fades in with it. */
    public static class TabCompListener implements OnScrollChangedListener {
        private final Context context;
        private final View bar;
        private final TextView titleTv;
        private final int color;

        public TabCompListener(Context context, View bar, TextView titleTv, int color) {
            this.context = context;
            this.bar = bar;
            this.titleTv = titleTv;
            this.color = color;
            // Applies the y=0 look at once, leaving the bar clear and the title fully transparent.
            onScrollChanged(null, 0, 0, 0, 0);
        }

        @Override
        public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
            float f = fraction(context, y);
            bar.setBackgroundColor(withAlpha(color, f));
            // The title's opacity tracks the bar's alpha, so at fraction 0 it is fully
            // transparent.
            titleTv.setAlpha(f);
        }
    }
}
