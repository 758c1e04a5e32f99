// Stand-in for the Aliyun number-auth SDK's AuthRegisterViewConfig: a custom view for the
// auth page.
package com.mobile.auth.gatewayauth;

import android.view.View;

/**
 * A built config is only held, and PhoneNumberAuthHelper only stores it in a map, so the view is
 * never placed and its CustomInterface never fires; the SDK places the view on its auth page.
 */
public class AuthRegisterViewConfig {
    final View view;
    final int rootViewId;
    final CustomInterface customInterface;

    AuthRegisterViewConfig(Builder b) {
        view = b.view;
        rootViewId = b.rootViewId;
        customInterface = b.customInterface;
    }

    public static class Builder {
        private View view;
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder setView(View view) { this.view = view; return this; }
        public Builder setRootViewId(int rootViewId) { this.rootViewId = rootViewId; return this; }
        public Builder setCustomInterface(CustomInterface customInterface) { this.customInterface = customInterface; return this; }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
