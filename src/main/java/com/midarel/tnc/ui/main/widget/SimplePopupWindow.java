/*
 * Wraps a PopupWindow around a LinearLayout inflated from a layout resource. The size and layout
 * are fixed at construction, and builder() must be called once before findViewById, showing,
 * dismissing or isShowing, because those use contentView and window, which stay null until then.
 * The builder and show methods return this, so calls can be chained.
 */
package com.midarel.tnc.ui.main.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class SimplePopupWindow {
    private PopupWindow window;
    protected LinearLayout contentView;
    private Context context;
    /**
     * Both sides default to wrap-content when the constructor does not give a size.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Zero means no layout has been given, and builder rejects it.
     */
    private int contentLayout = 0;

    public SimplePopupWindow(Context context) {
        this.context = context;
    }

    public SimplePopupWindow(Context context, int contentLayout) {
        this.context = context;
        this.contentLayout = contentLayout;
    }

    public SimplePopupWindow(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public SimplePopupWindow(Context context, int width, int height, int contentLayout) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.contentLayout = contentLayout;
    }


    public SimplePopupWindow builder() {
        if (contentLayout == 0) {
            throw new NullPointerException("the contentLayout of popupWindow is null!!");
        }
        // The layout's root view must be a LinearLayout, or this cast throws ClassCastException.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(contentLayout, null);
        // A focusable popup takes key events, so the back key can close it.
        window = new PopupWindow(contentView, width, height, true);
        window.setTouchable(true);
        // A background drawable must be set for outside touches to dismiss the popup on older
        // platform versions.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the popup's normal handling, including
                // dismissal on outside touches.
                return false;
            }
        });
        return this;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public SimplePopupWindow showAsDropDown(View parent, int xoff, int yoff) {
        window.showAsDropDown(parent, xoff, yoff);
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
