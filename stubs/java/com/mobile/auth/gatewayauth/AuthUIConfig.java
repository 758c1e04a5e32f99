// Stand-in for the Aliyun number-auth SDK's AuthUIConfig: the look of the one-click auth page.
// The stand-in never shows that page, so only the privacy checkbox state is kept (it answers
// PhoneNumberAuthHelper.queryCheckBoxIsChecked); the other settings are accepted and dropped.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {
    final boolean privacyState;

    AuthUIConfig(boolean privacyState) {
        this.privacyState = privacyState;
    }

    public static class Builder {
        private boolean privacyState;

        public Builder setPrivacyState(boolean checked) { privacyState = checked; return this; }
        /**
         * Each setter below ignores its argument and only returns the builder, so only the privacy
         * checkbox state reaches create(); in the SDK these settings shape the one-click auth page
         * it shows.
         */
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int color) { return this; }
        public Builder setPrivacyTextSizeDp(int size) { return this; }
        public Builder setPrivacyOffsetY(int offset) { return this; }
        public Builder setPrivacyOffsetY_B(int offset) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnHidden(boolean hidden) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setLogoOffsetY(int offset) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoImgPath(String path) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setNumFieldOffsetY(int offset) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setLogBtnOffsetY(int offset) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int margin) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setSwitchAccText(String text) { return this; }
        public Builder setSwitchAccTextColor(int color) { return this; }
        public Builder setSwitchAccTextSizeDp(int size) { return this; }
        public Builder setSwitchOffsetY(int offset) { return this; }
        public Builder setSwitchOffsetY_B(int offset) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(privacyState);
        }
    }
}
