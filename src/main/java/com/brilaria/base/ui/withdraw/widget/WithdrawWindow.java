/*
 * Shows a non-cancelable dialog that confirms a withdrawal with a verification code. The
 * constructor inflates the layout, fills the account, mobile and amount fields, and wires the
 * listeners. Tapping send reveals the code input, starts a countdown on the send button and
 * requests a code. Once the code input reports that it is complete, the trimmed code goes to
 * goWithdraw. On success the dialog stores a per-day marker, posts RefreshAccountEvent and
 * dismisses itself. The countdown timer is shared between the dismiss listener and the request
 * callbacks, so dismissing clears it. Callers build the window and then call show().
 */
package com.brilaria.base.ui.withdraw.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.module.base.widget.VerifyCodeView;
import com.midarel.eventbus.events.order.RefreshAccountEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.withdraw.WithdrawAccountInfo;
import com.midarel.order.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class WithdrawWindow {

    private final RxAppCompatActivity context;
    private WithdrawAccountInfo withdrawAccountInfo;

    private final Dialog withdrawDialog;
    private final View rootView;
    /**
     * The timer is set at the end of the constructor and set to null on dismiss. Callbacks check
     * it for null because a server reply can arrive after the dialog has closed.
     */
    private CountDownTimeUtil timeUtil;


    public WithdrawWindow(RxAppCompatActivity context, WithdrawAccountInfo info, String accName, String cost,String tax ) {
        this.context = context;
        this.withdrawAccountInfo = info;

        rootView = LayoutInflater.from(context).inflate(R.layout.trade_dialog_union_withdraw, null);
        withdrawDialog = new Dialog(context, R.style.AlertDialogStyle);
        withdrawDialog.setContentView(rootView);
        // Back presses don't close the dialog; only the close image or a successful withdrawal
        // dismisses it.
        withdrawDialog.setCancelable(false);

        // The width is fixed by a dimension resource and the height wraps the content.
        rootView.setLayoutParams(new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.qb_px_350), FrameLayout.LayoutParams.WRAP_CONTENT));

        TextView tvSendValidCode = (TextView) rootView.findViewById(R.id.tv_send_valid_code);
        VerifyCodeView codeView = (VerifyCodeView) rootView.findViewById(R.id.v_verify_code);
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The code is trimmed before it is submitted; invalidContent below ignores
                // incomplete input.
                goWithdraw(codeView.getEditContent().trim());
            }

            @Override
            public void invalidContent() {
            }
        });

        rootView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdrawDialog.dismiss();
            }
        });

        tvSendValidCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code input stays hidden until the user asks for a code.
                codeView.setVisibility(View.VISIBLE);
                sendValidCode();

                // The keyboard opens 600 ms after the input becomes visible; the view must be an
                // EditText or the cast fails.
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(context, (EditText) rootView.findViewById(R.id.et_verify_code));
                    }
                },600L);
            }
        });

        ((TextView)rootView.findViewById(R.id.tv_account)).setText(accName);
        ((TextView)rootView.findViewById(R.id.tv_mobile)).setText(info.getTranNotifyMobile());
        ((TextView)rootView.findViewById(R.id.tv_cost)).setText(cost+"元");
        ((TextView)rootView.findViewById(R.id.tv_cash_num)).setText(tax+"元");

        // Cancelling and clearing the timer stops the countdown from touching the send button
        // after dismissal, and it makes the later null checks skip the cancel.
        withdrawDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(timeUtil!=null){
                    timeUtil.cancel();
                    timeUtil=null;
                }
            }
        });

        // sendValidCode calls runTimer without a null check, so the timer has to exist before the
        // send button can be tapped.
        timeUtil=new CountDownTimeUtil(tvSendValidCode);
    }

    public void show() {
        withdrawDialog.show();
    }

    private void sendValidCode() {
        // The countdown starts before the request, whatever the result turns out to be.
        timeUtil.runTimer();
        OpenUnionPayManager.getInstance().sendWithdrawValidCode(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean sendSuccess) {
                // A false result only shows a toast, and the countdown keeps running.
                if (sendSuccess) {
                    Toast.makeText(context, "验证码已发送，请注意查收~", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "验证码发送失败~", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String status, String message) {
                // the timer is released once the dialog is dismissed
                if (timeUtil != null) {
                    // Cancelling on failure stops the countdown.
                    timeUtil.cancel();
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                if (timeUtil != null) {
                    timeUtil.cancel();
                }
            }
        });
    }

    private void goWithdraw(String validCode) {
        OpenUnionPayManager.getInstance().goWithdraw(context, validCode, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean withdrawSuccess) {
                if (withdrawDialog != null) {
                    Toast.makeText(context, "提交成功～", Toast.LENGTH_SHORT).show();

                    // The marker is today's date in yyyy-MM-dd, using the device's default time
                    // zone, followed directly by the encoded user name with no separator. It
                    // overwrites any earlier value under "withdraw_time".
                    String todaySend = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + LoginManager.getInstance().getPersonalInfo().getEncodeUserName();
                    SharedPrefsUtil.putValue(context, "withdraw_time", todaySend);
                    // The refresh event is posted before dismissal so that subscribers reload
                    // account data.
                    EventBus.getDefault().post(new RefreshAccountEvent());

                    // Dismissing also runs the dismiss listener, which releases the timer.
                    withdrawDialog.dismiss();
                }
            }

            @Override
            public void onFailed(String status, String message) {
                // On failure the server message is shown and the dialog stays open.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }
}
