/*
 * Supplies one fixed NetConst whose methods all return constants: debug off, the app keys, and the
 * app, share and channel codes built from the AppType.qfc name. Every call to getNetConst returns
 * that same object.
 */
package com.midarel.lib.data;

/**
 * Holds the app-level constants (keys, channel and tracking codes) of this app.
 */
public class NetConstManager {

    /**
     * Created once when the class loads and never replaced, so every caller shares it.
     */
    private static final NetConst NET_CONST = new NetConst() {
        @Override
        public boolean isDebug() {
            // Always false.
            return false;
        }

        @Override
        public String getAppKey() {
            return "YOUR_APP_KEY";
        }

        @Override
        public String getAppApiKey() {
            return "YOUR_APP_API_KEY";
        }

        @Override
        public String getAppSecretKey() {
            return "YOUR_APP_SECRET_KEY";
        }

        @Override
        public String getAppRsBase() {
            return AppType.qfc.name();
        }

        @Override
        public String getAppRs() {
            // getAppRs and getFc return the same value, the app type name followed by _android.
            return AppType.qfc.name() + "_android";
        }

        @Override
        public String getShareRs() {
            // Same base name as getAppRs but with _share appended, so share and app codes differ
            // only in the suffix.
            return AppType.qfc.name() + "_share";
        }

        @Override
        public String getFc() {
            return AppType.qfc.name() + "_android";
        }

        @Override
        public String getShareIconUrl() {
            // A fixed address, not derived from the app type.
            return "https://img.assets.example/static/share_icon.png";
        }

        @Override
        public String getAppUIPrefix() {
            return "com.midarel.tnc.ui";
        }

        @Override
        public String getAppType() {
            return AppType.qfc.name();
        }

        @Override
        public String getFirstChannel() {
            // Both channel methods return the same fixed text.
            return "android";
        }

        @Override
        public String getSecondChannel() {
            return "android";
        }
    };

    public static NetConst getNetConst() {
        return NET_CONST;
    }
}
