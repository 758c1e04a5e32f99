package com.midarel.lib.ui.widget.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow around a content layout. builder() inflates the layout and creates the window, then
 * calls initView() for subclasses; everything else needs builder() first.
 */
public class SimplePopupWindow {
    protected Context context;
    protected View contentView;
    private PopupWindow window;
    private final int width;
    private final int height;
    private final int contentLayout;

    public SimplePopupWindow(Context context, int width, int height, int contentLayout) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.contentLayout = contentLayout;
    }

    public SimplePopupWindow builder() {
        contentView = LayoutInflater.from(context).inflate(contentLayout, null);
        window = new PopupWindow(contentView, width, height, true);
        window.setTouchable(true);
        // A background is needed for outside touches and the back key to close the popup.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        initView();
        return this;
    }

    /** Hook for subclasses: fill contentView once it exists. */
    public void initView() {
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public SimplePopupWindow setBackgroundDrawable(Drawable drawable) {
        window.setBackgroundDrawable(drawable);
        return this;
    }

    /** Neither the back key nor a touch outside closes the popup; it must be dismissed by code. */
    public SimplePopupWindow setDisableBackKey() {
        window.setFocusable(false);
        window.setOutsideTouchable(false);
        return this;
    }

    /** Lets the popup draw over the status bar as well. */
    public SimplePopupWindow setStatusBarCover() {
        window.setClippingEnabled(false);
        return this;
    }

    public SimplePopupWindow setOnDismissListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(listener);
        return this;
    }

    public SimplePopupWindow showAsDropDown(View anchor, int xoff, int yoff) {
        window.showAsDropDown(anchor, xoff, yoff);
        return this;
    }

    /** Shows below the anchor, filling the screen height left under it. */
    public SimplePopupWindow showAsDropDownMatchParent(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        window.setHeight(screenHeight - location[1] - anchor.getHeight());
        window.showAsDropDown(anchor, 0, 0);
        return this;
    }

    public SimplePopupWindow showAtLocation(View parent, int gravity) {
        window.showAtLocation(parent, gravity, 0, 0);
        return this;
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }
}
