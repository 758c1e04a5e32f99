/*
 * Shows a chat room's bid messages by wiring a PaiChatRoomMsgListPanel to the fragment's inflated
 * layout and feeding it messages from the NIM receive observer. The view must exist before init,
 * which records the room id, registers the observer, builds or reloads the panel and hooks the
 * "all" button to the offer list screen; onDestroy unregisters. Each incoming batch is first
 * handed message by message to an optional listener, then to the panel.
 */
package com.midarel.service.pai.chatroom.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.service.pai.R;
import com.midarel.service.pai.ui.PaiOfferListActivity;

import java.util.List;

/**
 * 聊天室聊天界面
 */
public class PaiChatRoomMessageFragment extends TFragment {

    private String roomId;

    protected PaiChatRoomMsgListPanel messageListPanel;

    protected View rootView;
    private boolean isRoomFinish = false;

    public PaiChatRoomMsgComingListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.pai_fragment_chat_room_msg, container, false);
        return rootView;
    }

    /**
     * Delegates to the panel, whose onBackPressed returns false, so with the shown panel this
     * never consumes the back press.
     */
    public boolean onBackPressed() {
        return messageListPanel != null && messageListPanel.onBackPressed();
    }


    /**
     * **************************** 生命周期 ***************************
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration made in init, stopping message delivery to this destroyed
        // fragment.
        registerObservers(false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    /**
     * ************************* 消息收发 **********************************
     */

    // 注册/注销观察者
    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
    }

    /**
     * 接收聊天室消息
     */
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            // Empty or null batches are dropped before either the listener or the panel sees them.
            if (messages != null && !messages.isEmpty()) {
                if (listener != null) {
                    for (ChatRoomMessage message : messages) {
                        listener.onMsgComing(message);
                    }
                }
                // The panel is used without a null check, so init must have run (it creates the
                // panel) before messages are delivered.
                messageListPanel.onIncomingMessage(messages);
            }
        }
    };

    public void init(String roomId, String bidId) {
        init(roomId, bidId, false);
    }

    /**
     * Must be called after onCreateView because it reads rootView; setMsgExtraDelegate also
     * depends on the panel this creates.
     */
    public void init(String roomId, String bidId, final boolean isEnd) {
        this.roomId = roomId;
        registerObservers(true);
        findViews();
        rootView.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("bidId", bidId);
                bundle.putBoolean("isEnd", isEnd);
                CommonUtils.jumpTo(getContext(), PaiOfferListActivity.class,
                        bundle);
            }
        });
    }

    private void findViews() {
        // The room id goes in as the container's account, which the panel later uses to pull the
        // room's history.
        Container container = new Container(getActivity(), roomId, SessionTypeEnum.ChatRoom, null);

        if (messageListPanel == null) {
            messageListPanel = new PaiChatRoomMsgListPanel(container, rootView);
        } else {
            messageListPanel.reload(container);
        }
    }


    public void setListener(PaiChatRoomMsgComingListener listener) {
        this.listener = listener;
    }


    public interface PaiChatRoomMsgComingListener {
        void onMsgComing(ChatRoomMessage msg);
    }


    /**
     * Call only after init, since messageListPanel is null until findViews runs.
     */
    public void setMsgExtraDelegate(PaiChatRoomMsgListPanel.ExtraDelegate extraDelegate) {
        this.messageListPanel.setExtraDelegate(extraDelegate);
    }


}
