/*
 * Builds the NIM SDK options through one static call. getSDKOptions fills a new SDKOptions with a
 * storage root under the app's cache directory, a user-info provider, the shared notifier
 * customization and a set of feature flags. getAppCacheDir picks that storage root: it prefers the
 * external cache directory and otherwise falls back to a package-named folder on external storage.
 * Two more helpers build a status bar notification config, which opens the P2P chat activity and
 * shows a badge, and a per-vendor mix push config.
 */
package com.midarel.nim.config;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.nim.ui.NimP2PChatActivity;

import java.io.IOException;

public class NimSDKOptionConfig {

    public static final String TEST_NOS_SCENE_KEY = "test_nos_scene_key";

    /**
     * Returns a new SDKOptions on every call; only the messageNotifierCustomization object is
     * shared between calls. The storage root is the cache dir with "/nim" appended, so a cache dir
     * of /x/cache gives /x/cache/nim.
     */
    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY";
        options.preloadAttach = true;
        // Thumbnail size comes from the same max image edge that the thumbnail view holders
        // report, so both use one value.
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();
        options.userInfoProvider = new NimUserInfoProvider(context);
        // 配置自定义的消息撤回提示语。
        options.messageNotifierCustomization = messageNotifierCustomization;
        options.sessionReadAck = true;
        options.animatedImageThumbnailEnabled = true;
        options.asyncInitSDK = true;
        options.disableAwake = true;
        options.reducedIM = false;

        //是否开启检测 manifest 配置文件检测功能
        options.checkManifestConfig = false;

        // 该选项控制普通群消息已读未读功能是否可见；
        options.enableTeamMsgAck = false;

        // 该选项控制消息撤回的时候是否需要减少未读数
        options.shouldConsiderRevokedMessageUnreadCount = true;

        options.loginCustomTag = "登录自定义字段";
        return options;
    }

    /**
     * Prefers the canonical path of the external cache dir. If that dir is null, or resolving it
     * throws IOException, cacheDir stays null and the fallback below applies.
     */
    static String getAppCacheDir(Context context) {
        String cacheDir = null;
        try {
            if (context.getExternalCacheDir() != null) {
                cacheDir = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // isEmpty catches both a null and an empty path. The fallback is the external storage root
        // plus the package name, for example /storage/emulated/0/com.example.app.
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
        }

        return cacheDir;
    }

    // 通知栏消息配置类（如要自定义通知栏提醒，必填）。
    private static void initStatusBarNotificationConfig(SDKOptions options) {
        options.statusBarNotificationConfig = loadStatusBarNotificationConfig();
    }

    // 通知栏消息配置类（如要自定义通知栏提醒，必填）。
    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        // 点击通知栏跳转到该Activity。
        config.notificationEntrance = NimP2PChatActivity.class;
        // 显示桌面图标角标。
        config.showBadge = true;
        return config;
    }

    /**
     * Notify content and ticker both return null. Only the revoke tip is customized, and
     * MessageRevokeTip builds it from the revoked message and the revoking account.
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null;
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            return MessageRevokeTip.getRevokeTipContent(item, revokeAccount);
        }
    };

    /**
     * Each push vendor's app id, key and certificate name is set field by field from fixed
     * strings.
     */
    private static MixPushConfig buildMixPushConfig() {
        MixPushConfig config = new MixPushConfig();
        config.xmAppId = "YOUR_XM_APP_ID";
        config.xmAppKey = "YOUR_XM_APP_KEY";
        config.xmCertificateName = "DEMO_MI_PUSH";
        config.hwCertificateName = "DEMO_HW_PUSH";

        config.mzAppId = "YOUR_MZ_APP_ID";
        config.mzAppKey = "YOUR_MZ_APP_KEY";
        config.mzCertificateName = "DEMO_MZ_PUSH";

        config.fcmCertificateName = "DEMO_FCM_PUSH";
        return config;
    }


}
