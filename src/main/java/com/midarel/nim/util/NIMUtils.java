package com.midarel.nim.util;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimPurInfo;
import com.midarel.nim.ui.NimP2PChatActivity;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

/**
 * Chat entry points of the app's screens: IM login/logout, unread count and opening a chat, with
 * an optional product or purchase card. A chat needs the app login; the IM login is done first
 * when it is missing.
 */
public class NIMUtils {

    /**
     * true after the IM login was refused (the account is banned from chatting and going live).
     */
    public static boolean isUserForbidden = false;

    private NIMUtils() {
    }

    public static void nimLogin(NimLoginInfo loginInfo, final DataResponseListener<Boolean> listener) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                isUserForbidden = false;
                NimIMChatUtil.isUserForbidden = false;
                NimUIKit.setAccount(param.getAccount());
                // Loads the recent sessions, which the unread count is taken from.
                NimIMChatUtil.getRecentContactList(null);
                listener.response(true);
            }

            @Override
            public void onFailed(int code) {
                isUserForbidden = true;
                NimIMChatUtil.isUserForbidden = true;
                listener.response(false);
            }

            @Override
            public void onException(Throwable exception) {
                listener.response(false);
            }
        });
    }

    public static void nimLogout() {
        NIMClient.getService(AuthService.class).logout();
    }

    public static int unreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    /**
     * Without an IM login of the user's own; the peer may be the service account.
     */
    public static void startChat(Context context, String account) {
        NimP2PChatActivity.isIMToast = true;
        NimP2PChatActivity.start(context, account, customization(), null);
    }

    public static void startChat(final Context context, NimLoginInfo loginInfo, final String account) {
        withLogin(loginInfo, () -> startChat(context, account));
    }

    public static void startChat(final Context context, NimLoginInfo loginInfo, final NimProInfo proInfo, final String account) {
        withLogin(loginInfo, () -> {
            NimP2PChatActivity.isIMToast = true;
            NimP2PChatActivity.start(context, account, proInfo, customization(), null);
        });
    }

    public static void startChat(final Context context, NimLoginInfo loginInfo, final NimPurInfo purInfo, final String account) {
        withLogin(loginInfo, () -> {
            NimP2PChatActivity.isIMToast = true;
            NimP2PChatActivity.start(context, account, purInfo, customization(), null);
        });
    }

    /**
     * Opened from a notification: Back leads to the chat's parent screen.
     */
    public static void startChatTrack(final Context context, NimLoginInfo loginInfo, final String account) {
        withLogin(loginInfo, () -> {
            NimP2PChatActivity.isIMToast = true;
            NimP2PChatActivity.startTaskStack(context, account, customization(), null);
        });
    }

    private static SessionCustomization customization() {
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        customization.actions = NimIMChatUtil.getActionList();
        return customization;
    }

    private static void withLogin(NimLoginInfo loginInfo, final Runnable openChat) {
        if (loginInfo == null) {
            ARouterHelper.build("/activity_login/login").navigation();
            return;
        }
        if (NimIMChatUtil.isIMLogin() && loginInfo.getAccount().equals(NIMClient.getService(AuthService.class).getAccount())) {
            openChat.run();
            return;
        }
        nimLogin(loginInfo, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean success) {
                if (success) {
                    openChat.run();
                } else {
                    ToastUtil.showToast("暂时无法使用聊天功能，开发人员正在解决中");
                }
            }
        });
    }
}
