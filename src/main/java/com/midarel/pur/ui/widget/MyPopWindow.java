/*
 * Shows a popup anchored at the bottom, with a title and OK and cancel text views, and dims the
 * host activity's window while it is open. The constructor inflates the layout, sizes the popup to
 * the full screen width and wires default handlers. It also sets the window alpha to 0.5 at once,
 * and the dismiss listener restores it to 1. Setters return this, so callers can chain the title,
 * button texts, visibility and the OK listener before showPopupWindow displays the popup.
 */
package com.midarel.pur.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.trade.R;

public class MyPopWindow extends PopupWindow {
    // 显示内容
    private View conentView;

    private Activity context;
    private WindowManager.LayoutParams lp;
    private TextView textcancle, textOk, texttitle;


    public interface OnSetClickListener {
        public void onClick(View v);
    }

    /**
     * Set only through setOk. The default OK handler calls it without a null check, so setOk must
     * be called before the OK button can be tapped.
     */
    private OnSetClickListener listener;

    public MyPopWindow(final Activity context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        conentView = inflater.inflate(R.layout.pur_window_contact, null);
        // 获取屏幕的高宽
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        // The width of the default display, in pixels, becomes the popup width so the popup spans
        // the screen.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // With focusable and outside touch enabled, a tap outside the popup dismisses it, which
        // also runs the dismiss listener that restores the window alpha.
        this.setOutsideTouchable(true);

        this.update();
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.ActionSheetDialogStyle);

        textcancle = (TextView) conentView.findViewById(R.id.contact_txt_cancel);
        textOk = (TextView) conentView.findViewById(R.id.contact_txt_ok);
        texttitle = (TextView) conentView.findViewById(R.id.contact_txt_title);

        // The window is dimmed as soon as the popup is constructed, not when it is shown; only a
        // dismissal runs the listener that undoes this.
        backgroundAlpha(0.5f);
        textcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setOnDismissListener(new poponDismissListener());
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the attributes of the activity's own window, so everything behind the popup
        // fades: 0.5 dims it and 1 restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public MyPopWindow setTitle(String title) {
        texttitle.setText(title);
        return this;
    }

    public MyPopWindow setNoCancle() {
        textcancle.setVisibility(View.GONE);
        return this;
    }

    /**
     * Makes OK visible and stores the listener that the OK handler calls before dismissing.
     */
    public MyPopWindow setOk(String ok, OnSetClickListener listener2) {
        textOk.setVisibility(View.VISIBLE);
        textOk.setText(ok);
        listener = listener2;
        return this;
    }

    public MyPopWindow setCancel(String cancel) {
        textcancle.setVisibility(View.VISIBLE);
        textcancle.setText(cancel);
        return this;
    }

    /**
     * Replaces the default cancel handler. The given listener may be null, and then a tap only
     * dismisses.
     */
    public MyPopWindow setCancel(String cancel, final View.OnClickListener listener) {
        textcancle.setVisibility(View.VISIBLE);
        textcancle.setText(cancel);
        textcancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public MyPopWindow setNoOk() {
        textOk.setVisibility(View.GONE);
        return this;
    }

    /**
     * Sets the text but hides the button; a later setOk shows it again with its own text.
     */
    public MyPopWindow setNoOk(String content) {
        textOk.setText(content);
        textOk.setVisibility(View.GONE);
        return this;
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View view) {
        // Works as a toggle. It shows the popup at the bottom of the window that holds the view
        // when the popup is not showing and the view is non-null. Otherwise it dismisses, which
        // also covers a null view.
        if (!this.isShowing() && view != null) {
            // 在底部显示popupwindow
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * Runs on every dismissal, from a button, an outside touch or showPopupWindow, and restores
     * full window opacity.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
