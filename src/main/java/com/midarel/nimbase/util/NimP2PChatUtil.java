package com.midarel.nimbase.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.core.app.TaskStackBuilder;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.nim.chat.ui.NimP2PChatActivity;

/**
 * Opens the one-to-one chat screen. The extras become the message fragment's arguments.
 */
public class NimP2PChatUtil {

    /**
     * Set when a chat is opened, cleared when the chat screen closes; gates the kick-out toasts.
     */
    public static boolean isIMToast = false;

    public static void startNimP2PChatActivity(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        context.startActivity(chatIntent(context, contactId, customization, anchor));
    }

    public static void startNimP2PChatActivity(Context context, String contactId, SessionCustomization customization, IMMessage anchor, boolean showLinkTips) {
        Intent intent = chatIntent(context, contactId, customization, anchor);
        intent.putExtra("showLinkTips", showLinkTips);
        context.startActivity(intent);
    }

    /**
     * custom: NimProInfo / NimPurInfo / NimFlOrderInfo card shown above the input bar.
     */
    public static void startNimP2PChatActivity(Context context, String contactId, Parcelable custom, SessionCustomization customization, IMMessage anchor) {
        Intent intent = chatIntent(context, contactId, customization, anchor);
        intent.putExtra("info", custom);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Opened from a notification: Back leads to the declared parent instead of leaving the app.
     */
    public static void startTaskStack(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = chatIntent(context, contactId, customization, anchor);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(NimP2PChatActivity.class);
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();
    }

    private static Intent chatIntent(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent(context, NimP2PChatActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
