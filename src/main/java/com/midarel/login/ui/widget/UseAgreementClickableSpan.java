/*
 * Clickable span for the user agreement, drawn the same way as the privacy span. A tap records the
 * "register_agreement" tracker event, then opens the about_web route with a fixed title and the
 * user agreement URL from RegisterManager.
 */
package com.midarel.login.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.login.RegisterManager;
import com.midarel.route.arouter.ARouterHelper;

//用户协议点击事件
public class UseAgreementClickableSpan extends ClickableSpan {
    /**
     * Default colour for the no-argument constructor. A value passed in replaces it and is parsed
     * again on every redraw.
     */
    private String color = "#3983DE";

    public UseAgreementClickableSpan() {
    }

    public UseAgreementClickableSpan(String color) {
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        goToUseAgreement();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor(color));
        ds.setUnderlineText(false);
    }

    /**
     * Static so callers can open the page without a span. The tracker event is sent before the
     * route is built, so it is recorded ahead of navigation.
     */
    public static void goToUseAgreement(){
        //注册点击用户协议
        UMTracker.sendEvent(MyApplication.app(), "register_agreement");

        Bundle bundle = new Bundle();
        bundle.putString("title", "用户使用协议");
        bundle.putString("url", RegisterManager.getInstance().getUserProtocolUrl());
        ARouterHelper.build("/activity_login/about_web").with(bundle).navigation();
    }
}
