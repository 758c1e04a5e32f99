/*
 * Wraps an Android Dialog as a fixed-width confirm box with a cancel text and a go text. builder()
 * must run before show, dismiss or either button setter, because it inflates the layout and
 * creates the dialog they use. Each setter returns this, so calls can be chained.
 */
package com.lanmelia.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.comp.R;

public class GoValidDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout linearLayout;
    private TextView noTv;
    private TextView goTv;

    private Display display;

    public GoValidDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public GoValidDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_go_valid_dialog, null);

        // 获取自定义Dialog布局中的控件
        linearLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        noTv = (TextView) view.findViewById(R.id.btn_no);
        goTv = (TextView) view.findViewById(R.id.btn_go);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);


        // 调整dialog背景大小
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) context.getResources().getDimension(R.dimen.qb_px_350),
                FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }


    /**
     * The dialog is closed before the caller's listener runs. The listener is called without a
     * null check, so passing null makes a click throw NullPointerException.
     */
    public GoValidDialog setPositiveButton(final View.OnClickListener listener) {
        goTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClick(view);
            }
        });

        return this;
    }

    /**
     * Same order as the positive button: dismiss first, then the caller's listener, which must not
     * be null.
     */
    public GoValidDialog setNegativeButton(final View.OnClickListener listener) {
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClick(view);
            }
        });

        return this;
    }
}
