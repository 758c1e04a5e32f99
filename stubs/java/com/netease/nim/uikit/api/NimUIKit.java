// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.CustomPushContentProvider;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class NimUIKit {
    private static Context context;
    private static String account;
    private static NimUserInfoProvider userInfoProvider;
    private static CustomPushContentProvider pushContentProvider;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        userInfoProvider = new NimUserInfoProvider(context);
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }

    public static NimUserInfoProvider getUserInfoProvider() {
        if (userInfoProvider == null) {
            userInfoProvider = new NimUserInfoProvider(context);
        }
        return userInfoProvider;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTipMsgViewHolder(viewHolder);
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        pushContentProvider = provider;
    }
}
