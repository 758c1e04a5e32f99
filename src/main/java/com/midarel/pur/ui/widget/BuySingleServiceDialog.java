/*
 * Shows a confirmation dialog whose buy button closes it and sends one purchase through the
 * purchase manager, then reports the result by toast. The constructor only stores the context,
 * purchase info and upload task. builder() must run before show() or dismiss(), because both use
 * the dialog that builder() creates. On success the upload task's loading dialog is closed and the
 * context is cast to Activity and finished, so callers must pass an Activity.
 */
package com.midarel.pur.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.trade.R;

public class BuySingleServiceDialog {

    private Context context;
    private Display display;
    private Dialog dialog;
    private TextView cancelTv;
    private TextView buyTv;
    private LinearLayout linearLayout;
    private NewPurchaseInfo info;
    /**
     * Used by the success and error callbacks to close the loading dialog that the upload task
     * holds.
     */
    private JackUploadTask uploadTask;

    public BuySingleServiceDialog(Context context, NewPurchaseInfo info, JackUploadTask uploadTask) {
        this.context = context;
        this.info = info;
        this.uploadTask = uploadTask;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public BuySingleServiceDialog builder() {

        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // panel width is set explicitly below instead.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_buy_single_service_dialog, null);
        linearLayout = view.findViewById(R.id.lLayout_bg);
        cancelTv = view.findViewById(R.id.btn_cancel);
        buyTv = view.findViewById(R.id.btn_buy);

        dialog = new Dialog(context, com.midarel.lib.R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // Fixes the panel width to the qb_px_350 dimension, which getDimension converts to pixels
        // and the cast truncates to int; the height follows the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) context.getResources().getDimension(com.midarel.lib.R.dimen.qb_px_350),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(params);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request is sent, so no dialog is on screen while
                // the request runs and the result is reported only by toast.
                dismiss();
                //开始单个确认找样
                PurchaseManager.getInstance().saveZhaoyangPurchaseInfoSingle(context, info, new ServerResponseListener<String>() {

                    @Override
                    public void onSuccess(String obj) {
                        // The context is cast to Activity below, so a non-Activity context would
                        // throw here after a successful request.
                        ToastUtil.showToast(context, "发布成功!");
                        uploadTask.tryDismissLoadingDialog();
                        ((Activity) context).finish();
                    }

                    @Override
                    public void onError() {
                        ToastUtil.showToast(context, "发布失败!");
                        uploadTask.tryDismissLoadingDialog();
                    }

                    @Override
                    public void onFailed(String errCode, String errMessage) {

                        ToastUtil.showToast(context, "发布失败!");

                    }
                });
            }
        });

        // Returning this lets callers chain builder().show().
        return this;
    }

    /**
     * Requires builder() to have run first, since the dialog is only created there.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
