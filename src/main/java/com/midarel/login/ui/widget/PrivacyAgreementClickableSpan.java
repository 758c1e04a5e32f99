/*
 * Clickable span for the privacy agreement, drawn in its colour without underline. A tap opens the
 * web view route with a fixed title and the privacy URL from RegisterManager.
 */
package com.midarel.login.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.midarel.manager.login.RegisterManager;
import com.midarel.route.arouter.ARouterHelper;

//隐私协议点击事件
public class PrivacyAgreementClickableSpan extends ClickableSpan {
    /**
     * Default link colour, used by the no-argument constructor. Any value must be a string
     * Color.parseColor accepts, or drawing throws.
     */
    private String color = "#3983DE";

    public PrivacyAgreementClickableSpan() {
    }

    public PrivacyAgreementClickableSpan(String color) {
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        goToPrivacyAgreement();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor(color));
        ds.setUnderlineText(false);
    }

    /**
     * Static so callers can open the privacy page without creating a span.
     */
    public static void goToPrivacyAgreement(){
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户隐私协议");
        bundle.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
        ARouterHelper.build("/base_web_view/qfc_web_view").with(bundle).navigation();
    }
}
