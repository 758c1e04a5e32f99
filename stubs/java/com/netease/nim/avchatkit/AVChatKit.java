// Stand-in for the NetEase AVChatKit module (com.netease.nim.avchatkit): audio/video calls need the AV servers and a camera/microphone, so no call is ever placed or received here.
package com.netease.nim.avchatkit;

import android.app.Application;
import android.content.Context;

import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

public class AVChatKit {
    private static AVChatOptions options;
    private static Context context;
    private static String account;
    private static IUserInfoProvider userInfoProvider;
    private static Observer<AVChatData> incomingCallObserver;

    public static void init(AVChatOptions avChatOptions) {
        options = avChatOptions;
    }

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
        if (context instanceof Application) {
            ActivityMgr.INST.init((Application) context);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static void setUserInfoProvider(IUserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /** The observer would hear incoming calls; none arrive without the AV servers. */
    public static void registerAVChatIncomingCallObserver(Observer<AVChatData> observer, boolean register) {
        incomingCallObserver = register ? observer : null;
    }
}
