/*
 * Builds a popup that asks the user to accept the user agreement and the privacy policy. The
 * constructor inflates the layout and wires two buttons to the OnAgreeListener: agreeing dismisses
 * the window and notifies the listener, and disagreeing notifies it and then exits the
 * application. Two clickable spans in the explanatory text open the user agreement through a route
 * and the privacy policy in a web activity, using the URLs passed in. setListener must be called
 * before the window is shown, because both buttons call the listener without a null check.
 */
package com.midarel.login.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.login.R;
import com.midarel.route.arouter.ARouterHelper;

/**
 *
 * 阅读协议的pop 窗口
 */
public class AgreementPopWindow {
    private SimplePopupWindow agreementWindow;
    private Context context;
    private String userUrl;

    private String privacyUrl;

    private OnAgreeListener listener;

    public AgreementPopWindow(Context context, String privacyUrl, String userUrl){
        this.context = context;
        this.privacyUrl = privacyUrl;
        this.userUrl = userUrl;
        agreementWindow = new SimplePopupWindow(context, -1, -1, R.layout.login_window_read_agreement).builder();
        agreementWindow.setDisableBackKey();
        agreementWindow.setStatusBarCover();
        TextView tvAgree = agreementWindow.findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementWindow.dismiss();
                listener.onAgree();
            }
        });
        TextView tvDisagree = agreementWindow.findViewById(R.id.tv_disagree);
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDisagree();
                // Declining exits the whole application right after the listener runs, so
                // onDisagree cannot rely on the app continuing.
                MyApplication.exit();
            }
        });
        TextView tvProtocol = agreementWindow.findViewById(R.id.tv_protocol);

        SpannableString spannableString = new SpannableString("        我们非常重视您的个人信息和隐私保护。为了加强对您个人信息的保护，根据最新法律法规要求，我们更新了隐私政策，请您仔细阅读并确认“用户协议”和“隐私政策条款”，我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务，感谢您的信任。");

        // The span ranges are fixed character offsets into the text above, counted from its
        // leading spaces, so any edit to the text must move them too. The span fields are set by
        // their initializers before this constructor body runs, so they are non-null here.
        spannableString.setSpan(clickableSpan, 71, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanPri, 78, 84, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the colour flash when a span is tapped, and
        // LinkMovementMethod is what delivers taps to the spans.
        tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(spannableString);
    }

    public void setListener(OnAgreeListener listener){
        this.listener = listener;
    }

    public void showAtLocation(View parent, int gravity){
        // The cast requires context to be an Activity; any other Context type throws
        // ClassCastException here.
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(parent, gravity);
    }

    public void setBackground(Drawable drawable){
        agreementWindow.setBackgroundDrawable(drawable);
    }

    /**
     * 用户协议点击
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        // Records a tracking event and opens the user agreement through a route with its title and
        // userUrl; the privacy span below jumps straight to a web activity instead and records no
        // event.
        @Override
        public void onClick(View widget) {
            UMTracker.sendEvent(context, "register_agreement");
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户使用协议");
            bundle.putString("url", userUrl);
            ARouterHelper.build("/activity_login/about_web").with(bundle).navigation();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in the theme colour with no underline or shadow; the privacy span
            // uses the same style so both links look alike.
            ds.setColor(context.getResources().getColor(R.color.theme_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };


    /**
     * 隐私协议点击
     */
    ClickableSpan clickableSpanPri = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户隐私协议");
            bundle.putString("url", privacyUrl);
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.theme_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();

        }
    };

    /**
     * Implemented by the caller to learn the user's choice; onDisagree runs just before the
     * application exits.
     */
    public interface OnAgreeListener{
        void onAgree();
        void onDisagree();
    }
}
