/*
 * Opens a one-to-one chat screen whose message fragment is NimMessageFragment. Every start method
 * puts the contact account, the customization and an optional anchor message into the intent. Two
 * overloads also add product or purchase fields under the keys NimMessageFragment reads to show
 * its cards. fragment() passes the intent extras, plus the session type, to the fragment as its
 * arguments, so every extra reaches the fragment. isIMToast is a static flag that this class only
 * ever resets to false, when an instance is destroyed.
 */
package com.midarel.nim.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimPurInfo;

public class NimP2PChatActivity extends P2PMessageActivity {
    /**
     * The anchor is added only when given, so the fragment sees no "anchor" key otherwise. If this
     * activity is already in the task, CLEAR_TOP finishes the activities above it.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        intent.setClass(context, NimP2PChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Starts through a back stack built from the parent declared for this activity in the
     * manifest, so Back leads to that parent instead of leaving the app.
     */
    public static void startTaskStack(final Context context, final String contactId, final SessionCustomization customization, final IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        intent.setClass(context, NimP2PChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(NimP2PChatActivity.class);
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();
    }

    /**
     * Static, so one value is shared by all instances and any other code that reads it; this class
     * only clears it.
     */
    public static boolean isIMToast = false;

    /**
     * nimProInfo must be non-null. The bundle keys must match those NimMessageFragment reads
     * ("proName", "proPrice", "proUnit", "proImg", "proId"), or the card stays hidden or empty.
     */
    public static void start(Context context, String contactId, NimProInfo nimProInfo, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        Bundle bundle = new Bundle();
        bundle.putString("proName", nimProInfo.getProductName());
        bundle.putString("proPrice", nimProInfo.getPrice());
        bundle.putString("proUnit", nimProInfo.getUnit());
        bundle.putString("proImg", nimProInfo.getImgUrl());
        bundle.putString("proId", nimProInfo.getProductId());
        intent.putExtras(bundle);
        intent.setClass(context, NimP2PChatActivity.class);
        // With SINGLE_TOP added, a chat already at the top of the task gets this intent through
        // onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * nimPurInfo must be non-null. Its keys mirror the product overload but feed the purchase card
     * ("purName", "purNum", "purUnit", "purImg", "purId").
     */
    public static void start(Context context, String contactId, NimPurInfo nimPurInfo, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        Bundle bundle = new Bundle();
        bundle.putString("purName", nimPurInfo.getPurName());
        bundle.putString("purNum", nimPurInfo.getPurNum());
        bundle.putString("purUnit", nimPurInfo.getPurUnit());
        bundle.putString("purImg", nimPurInfo.getPurImg());
        bundle.putString("purId", nimPurInfo.getPurId());
        intent.putExtras(bundle);
        intent.setClass(context, NimP2PChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the flag is false by the time this chat is torn down.
        isIMToast = false;
        super.onDestroy();
    }

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        // getExtras() is non-null here because every start method puts extras. The session type is
        // added before the bundle becomes the fragment's arguments.
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

}
