/*
 * Clickable text span drawn in grey #999999 with no underline. A tap calls its own static
 * goToPrivacyAgreement.
 */
package com.midarel.login.ui.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

//隐私协议点击事件
public class NewPhoneClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
        goToPrivacyAgreement();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#999999"));
        ds.setUnderlineText(false);
    }

    public static void goToPrivacyAgreement(){
    }
}
