/*
 * Static setup entry points for the IM chat. initIMChat initialises the UIKit and registers the
 * app's custom message view holders, tip holder and chat actions. initAvChat hands the audio/video
 * kit an activity class, and registerIMObserver wires new-message and online-status events to the
 * unread counter and toasts. The class keeps no state of its own; everything goes through
 * NimIMChatUtil and NimUIKit.
 */
package com.midarel.nim.chat.util;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.midarel.lib.application.MyApplication;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.nim.chat.action.NimReportAction;
import com.midarel.nim.chat.action.ProAction;
import com.midarel.nimbase.avchat.ui.MsgViewHolderAVChat;
import com.midarel.nimbase.ui.attachment.FlOrderAttachment;
import com.midarel.nimbase.ui.attachment.LXJOrderAttachment;
import com.midarel.nimbase.ui.attachment.LXJProAttachment;
import com.midarel.nimbase.ui.attachment.MsgViewHolderFlOrder;
import com.midarel.nimbase.ui.attachment.MsgViewHolderLXJOrder;
import com.midarel.nimbase.ui.attachment.MsgViewHolderLXJPro;
import com.midarel.nimbase.ui.attachment.MsgViewHolderPro;
import com.midarel.nim.ui.attachment.MsgViewHolderPur;
import com.midarel.nimbase.ui.attachment.MsgViewHolderTip;
import com.midarel.nim.ui.attachment.ProAttachment;
import com.midarel.nim.ui.attachment.PurAttachment;
import com.midarel.nimbase.util.NimIMChatUtil;

public class NIMUtils {
    /**
     * Private constructor, because the class has only static methods.
     */
    private NIMUtils() {
    }
    public static void initIMChat(Context context){
        // UIKit initialisation comes first. Each registration after it pairs an attachment class
        // with the view holder class that displays messages carrying that attachment.
        NimIMChatUtil.initUIKit(context);
        // 注册自定义消息附件解析器
        NimIMChatUtil.registerMsgItemViewHolder(ProAttachment.class, MsgViewHolderPro.class);//商品消息
        NimIMChatUtil.registerMsgItemViewHolder(PurAttachment.class, MsgViewHolderPur.class);//求购消息
        NimIMChatUtil.registerMsgItemViewHolder(AVChatAttachment.class, MsgViewHolderAVChat.class);//音视频消息
        NimIMChatUtil.registerMsgItemViewHolder(FlOrderAttachment.class, MsgViewHolderFlOrder.class);//订单消息
        NimIMChatUtil.registerMsgItemViewHolder(LXJProAttachment.class, MsgViewHolderLXJPro.class);//LXJ商品消息
        NimIMChatUtil.registerMsgItemViewHolder(LXJOrderAttachment.class, MsgViewHolderLXJOrder.class);//LXJ订单消息

        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        NimIMChatUtil.addNimIMAction(new ProAction());
        NimIMChatUtil.addNimIMAction(new NimReportAction());
    }

    public static void initAvChat(Context context,Class<? extends AppCompatActivity> cls){
        NimIMChatUtil.initAVChatKit(context,cls);
    }

    public static void registerIMObserver(){
        // Each incoming message only triggers a refresh of the IM unread count; the message itself
        // is not read here.
        NimIMChatUtil.registerMessageObserver(true, new NimIMChatUtil.OnNewMsgComeListener() {
            @Override
            public void newMsgCome() {
                MessageManagerV2.getInstance().refreshNewMsgNum(MessageManagerV2.NewMsgType.im);
            }
        });

        NimIMChatUtil.registerOnlineStatusObserver(true, new NimIMChatUtil.OnLineStatusChangeListener() {
            @Override
            public void onKickOut() {
                // The toasts use the application context, so they can appear whichever activity is
                // in front.
                Toast.makeText(MyApplication.app(),"您已被踢出，请重新登录APP!",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onForbidden(String accid, String chatBanned) {
                // Being forbidden also sets the shared isUserForbidden flag before showing the
                // same toast, while a kick-out leaves the flag untouched.
                NimIMChatUtil.isUserForbidden = true;
                Toast.makeText(MyApplication.app(),"您已被踢出，请重新登录APP!",Toast.LENGTH_SHORT).show();
            }
        });

    }
}
