/*
 * Builds a popup whose content is a vertical list of white text rows on a rounded, translucent
 * dark background, added in call order by addItem. builder() must run first, since addItem,
 * showAsDropDown and dismiss all use the layout and window it creates. The window is focusable and
 * outside-touchable with a background set, so a tap outside or the back key closes it.
 */
package com.midarel.lib.ui.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "more" menu of detail screens: a small dark list dropping down from the toolbar. Items do
 * not close it themselves; their handlers call dismiss().
 */
public class MorePopWindow {
    private final Context context;
    private LinearLayout contentView;
    private PopupWindow window;

    public MorePopWindow(Context context) {
        this.context = context;
    }

    /**
     * Converts dp to pixels, truncating the fraction, e.g. 44dp at density 2.75 gives 121.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public MorePopWindow builder() {
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        // ARGB color whose E6 alpha leaves the background slightly see-through.
        bg.setColor(Color.parseColor("#E6333333"));
        bg.setCornerRadius(dp(4));
        contentView.setBackground(bg);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent window background leaves only the rounded content background visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        return this;
    }

    public MorePopWindow addItem(String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(16), 0, dp(24), 0);
        // The window wraps its content, so this minimum sets the popup's narrowest width.
        tv.setMinWidth(dp(110));
        tv.setOnClickListener(listener);
        // Every row gets full width and a fixed 44dp height.
        contentView.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        return this;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Offsets are in pixels from the anchor's bottom-left corner.
        window.showAsDropDown(anchor, xoff, yoff);
    }

    public void dismiss() {
        window.dismiss();
    }
}
