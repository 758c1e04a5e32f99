/*
 * Passes toasts on to ToastUtil, and shows a ProgressDialog with a message, returning it so the
 * caller can dismiss it when the task ends.
 */
package com.midarel.lib.utils.ui;

import android.app.ProgressDialog;
import android.content.Context;

import com.midarel.lib.utils.ToastUtil;

/**
 * Toasts and the blocking progress dialog of long tasks.
 */
public class DialogLoaderHelper {

    public static void showToast(Context context, String msg) {
        ToastUtil.showToast(context, msg);
    }

    public static ProgressDialog showProgressDialog(Context context, String msg) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        // Touches outside do not close it, but the back key still can, since setCancelable is left
        // unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
