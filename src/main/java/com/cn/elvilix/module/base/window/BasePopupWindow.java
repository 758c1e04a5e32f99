/*
 * Sets up a focusable popup that closes on outside touches and builds its view lazily. Both
 * overridden show methods call buildContent(), which asks initUI() for a view only while no
 * content is set. So initUI() runs once, on the first show through those methods.
 */
package com.cn.elvilix.module.base.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup whose content comes from initUI(), built on the first show so that a subclass can take its
 * data first.
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected Activity activity;

    public BasePopupWindow(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View initUI();

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        buildContent();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        buildContent();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void buildContent() {
        // Content set directly before showing is kept, and initUI() is then not called.
        if (getContentView() == null) {
            setContentView(initUI());
        }
    }
}
