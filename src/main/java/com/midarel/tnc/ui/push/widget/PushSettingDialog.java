/*
 * Builds a screen-wide action sheet anchored to the bottom of the screen, with entries that open
 * the auto-reply settings, the quick-reply list and the WeChat push settings. Callers construct it
 * with a Context, call builder() to inflate the layout and create the Dialog, then call show().
 * show() and dismiss() both use the dialog that builder() creates, so builder() must run first.
 * When the shop is not open, the two chat entries and their title are hidden and the window height
 * shrinks to match.
 */
package com.midarel.tnc.ui.push.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.login.third.ui.WxPushSettingActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.nim.ui.reply.AutoReplySettingActivity;
import com.midarel.nim.ui.reply.QuickReplyListActivity;
import com.midarel.yft.R;

/**
 * 消息设置弹框
 */
public class PushSettingDialog {

    /**
     * Used for inflating the layout, looking up dimensions and launching each target screen.
     */
    private Context context;

    private RelativeLayout replyQuickRl;
    private RelativeLayout msgRl;
    private RelativeLayout wxRl;
    private LinearLayout itemLl;
    private Dialog dialog;

    public PushSettingDialog(Context mContext) {
        this.context = mContext;
    }

    /**
     * Returns this so calls chain as new PushSettingDialog(ctx).builder().show(). Each call
     * inflates a fresh view and replaces the dialog field.
     */
    public PushSettingDialog builder() {
        RelativeLayout mView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.main_dialog_push_setting, null);

        msgRl = mView.findViewById(R.id.rl_msg);
        replyQuickRl = mView.findViewById(R.id.rl_reply_quick);
        wxRl = mView.findViewById(R.id.rl_wx);

        // isShopOpen is read again when the height is chosen, and both checks must agree so the
        // window height fits the rows left visible.
        if (!LoginManager.getInstance().isShopOpen()){
            replyQuickRl.setVisibility(View.GONE);
            msgRl.setVisibility(View.GONE);
            mView.findViewById(R.id.tv_set_nim_title).setVisibility(View.GONE);
        }

        // 定义Dialog布局和参数
        dialog = new Dialog(context, com.midarel.nim.R.style.ActionSheetDialogStyle);
        dialog.setContentView(mView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With gravity BOTTOM|LEFT, zero offsets pin the window to the bottom-left corner, and the
        // screen width makes it span the full screen.
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.SCREEN_WIDTH;
        if (!LoginManager.getInstance().isShopOpen()) {
            // Uses the shorter qb_px_101 height when only the WeChat row remains, otherwise
            // qb_px_266.
            lp.height = (int) context.getResources().getDimension(com.midarel.lib.R.dimen.qb_px_101);
        }else {
            lp.height = (int) context.getResources().getDimension(com.midarel.lib.R.dimen.qb_px_266);
        }
        dialogWindow.setAttributes(lp);

        mView.findViewById(com.midarel.nim.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button only hides the sheet and opens no screen.
                dismiss();
            }
        });

        msgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry opens its screen and then dismisses the sheet, so the sheet is no
                // longer shown when the user comes back.
                CommonUtils.jumpTo(context, AutoReplySettingActivity.class);
                dismiss();
            }
        });

        replyQuickRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.jumpTo(context, QuickReplyListActivity.class);
                dismiss();
            }
        });

        wxRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.jumpTo(context,WxPushSettingActivity.class);
                dismiss();
            }
        });

        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

}
