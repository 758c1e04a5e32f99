/*
 * Bottom-sheet dialog asking the user to accept the user and privacy agreements. Calls must go
 * constructor, builder, then readAgree and show or dismiss, since those use the views and dialog
 * that builder creates. A confirm tap closes the dialog, then runs the caller's listener.
 */
package com.midarel.login.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.midarel.login.R;

public class LoginReadDialog {

    private Context context;
    private Dialog dialog;
    private TextView sureTv;
    private TextView privacyTv;
    /**
     * Optional replacement text for the agreement line. When null or empty, the default text with
     * two clickable spans is used.
     */
    private String privacy;

    public LoginReadDialog(Context context) {
        this.context = context;
    }

    public LoginReadDialog(Context context, String privacy) {
        this.context = context;
        this.privacy = privacy;
    }

    public LoginReadDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_read, null);
        // 获取自定义Dialog布局中的控件
        sureTv = (TextView) view.findViewById(R.id.tv_sure);
        privacyTv = (TextView) view.findViewById(R.id.tv_privacy);
        // The twelve-character default splits into two six-character bracketed titles, so the
        // spans cover 0 to 6 and 6 to 12.
        SpannableString spannableString = new SpannableString("《用户协议》《隐私协议》");
        if (TextUtils.isEmpty(privacy)) {
            spannableString.setSpan(new UseAgreementClickableSpan("#7790F7"), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new PrivacyAgreementClickableSpan("#7790F7"), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // A custom string is shown as plain text with no spans, so it has no clickable links.
            spannableString = new SpannableString(privacy);
        }
        privacyTv.setHighlightColor(context.getResources().getColor(R.color.transparent));
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTv.setText(spannableString);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The dialog is anchored to the bottom, full screen width, with the fixed height of the
        // qb_px_170 dimension.
        dialogWindow.setGravity(Gravity.BOTTOM);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_170);
        dialogWindow.setAttributes(lp);
        return this;
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public LoginReadDialog readAgree(View.OnClickListener listener) {
        // Dismisses before calling the listener, so the listener runs with the dialog already
        // closed.
        sureTv.setOnClickListener(view -> {
            dialog.dismiss();
            listener.onClick(view);
        });
        return this;
    }
}
