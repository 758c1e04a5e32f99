/*
 * Builds a dialog holding a modify row, a delete row and any extra rows added through addView.
 * Every click handler set here dismisses the dialog before calling the caller's listener. The
 * constructor only reads the display. builder() must run before any other method, since it
 * inflates the layout, creates the dialog and sets the fields they all use. Most setters return
 * this, so calls can be chained after builder().
 */
package com.midarel.tnc.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.nim.R;

public class LongClickAlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_modify;
    private TextView txt_delete;

    private Display display;


    public LongClickAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is kept only to size the background width in builder.
        display = windowManager.getDefaultDisplay();
    }

    public LongClickAlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_longclick_dialog, null);

        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_delete = (TextView) view.findViewById(R.id.txt_delete);
        txt_modify = (TextView) view.findViewById(R.id.txt_modify);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, com.midarel.yft.R.style.AlertDialogStyle);
        // After the view is set, its background row is sized to 85 percent of the display width,
        // for example 918 pixels on a 1080-pixel-wide screen, with its height wrapping the
        // content.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }



    /**
     * Each row is appended after those already in lLayout_bg, so rows appear in call order. A null
     * listener only dismisses the dialog.
     */
    public LongClickAlertDialog addView(String txt, final View.OnClickListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_long_click, null);
        TextView textView = (TextView) v.findViewById(R.id.text_tv);
        textView.setText(txt);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LongClickAlertDialog.this.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        lLayout_bg.addView(v);
        return this;
    }

    /**
     * Unlike addView, the listener here must not be null, since the click handler calls it without
     * a check after dismissing.
     */
    public LongClickAlertDialog setOnDeleteListener( final View.OnClickListener listener) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LongClickAlertDialog.this.dismiss();
                listener.onClick(v);
            }
        };

        txt_delete.setOnClickListener(clickListener);

        return this;
    }

    public LongClickAlertDialog setOnModifyListener(final View.OnClickListener listener) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LongClickAlertDialog.this.dismiss();
                listener.onClick(v);
            }
        };

        txt_modify.setOnClickListener(clickListener);

        return this;
    }


    public LongClickAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setModifyViewGone() {
        txt_modify.setVisibility(View.GONE);
    }

    public void setModifyViewText(String title) {
        txt_modify.setText(title);
    }

    /**
     * Hides both built-in rows, so only the rows added through addView stay visible.
     */
    public LongClickAlertDialog setInitViewGone() {
        txt_modify.setVisibility(View.GONE);
        txt_delete.setVisibility(View.GONE);
        return this;
    }

}
