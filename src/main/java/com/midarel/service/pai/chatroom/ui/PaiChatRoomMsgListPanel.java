/*
 * Keeps a short newest-first list of parsed bid messages for one chat room and displays it in a
 * RecyclerView, turning control messages into EventBus events. On construction it hands the list
 * to the adapter and starts a history pull; history results and live messages both go through
 * saveMessage, which parses the JSON content into ChatRoomBidMsgInfo and either posts a
 * PaiEndEvent or PaiPrepareEvent or inserts the item at the head. Callers refresh the view with
 * notifyDataSetChanged after a batch, and notification messages can also be passed to an
 * ExtraDelegate.
 */
package com.midarel.service.pai.chatroom.ui;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.midarel.service.pai.chatroom.ui.adapter.PaiChatRoomRVAdapter;
import com.midarel.service.pai.model.ChatRoomBidMsgInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息收发控件
 */
public class PaiChatRoomMsgListPanel {

    // container
    private Container container;

    // root view
    private final View rootView;

    // message list view
    private RecyclerView messageListView;

    // adapter
    private PaiChatRoomRVAdapter adapter;

    // message list
    private LinkedList<ChatRoomBidMsgInfo> list;

    /**
     * Upper bound on stored items; when the list already holds this many, saveMessage drops the
     * tail (the oldest) before handling a new message.
     */
    private static final int MESSAGE_CAPACITY = 10;

    private Handler uiHandler;

    private ExtraDelegate extraDelegate;

    public PaiChatRoomMsgListPanel(Container container, View rootView) {
        this.container = container;
        this.rootView = rootView;

        init();
    }

    public boolean onBackPressed() {
        uiHandler.removeCallbacks(null);
        return false;
    }

    /**
     * Swaps in the new container and empties the shown list; no history request is started here.
     */
    public void reload(Container container) {
        this.container = container;
        if (adapter != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void init() {

        initListView();
        // Bound to the main looper of the NIM UI kit context.
        uiHandler = new Handler(NimUIKit.getContext().getMainLooper());
    }

    private void initListView() {
        messageListView = (RecyclerView) rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list = new LinkedList<>();
        adapter = new PaiChatRoomRVAdapter(rootView.getContext(), list);
        // 创建即开始加载历史消息
        new MessageLoader();
        messageListView.setAdapter(adapter);
    }

    /**
     * Appends to the tail, after the newest-first items, with no capacity check.
     */
    public void addMsgList(ArrayList<ChatRoomBidMsgInfo> mList) {
        list.addAll(mList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Every message is saved first; a ChatRoomNotificationAttachment is additionally forwarded to
     * the delegate when one is set. One refresh covers the whole batch.
     */
    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        for (ChatRoomMessage message : messages) {
            saveMessage(message);
            if (message != null && message.getAttachment() instanceof ChatRoomNotificationAttachment && extraDelegate != null) {
                extraDelegate.onReceivedCustomAttachment(message);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void saveMessage(ChatRoomMessage message) {
        if (message == null) {
            return;
        }
        String content = message.getContent();
        if (StringUtil.isBlank(content)) {
            return;
        }
        // Only content containing "type" is parsed as JSON; any other text, or text that is not
        // valid JSON, is ignored.
        if (!content.contains("type")) {
            return;
        }
        ChatRoomBidMsgInfo chatRoomBidMsgInfo;
        try {
            chatRoomBidMsgInfo = JSON.parseObject(content, ChatRoomBidMsgInfo.class);
        } catch (JSONException e) {
            return;
        }
        // Example: with 10 items stored, a new message first removes the 10th, then goes to index
        // 0, leaving 10; the removal also happens for end and prepare messages, which are not
        // inserted.
        if (list.size() >= MESSAGE_CAPACITY) {
            list.pollLast();
        }
        // "end" posts PaiEndEvent carrying isMyMsg; "prepare" posts PaiPrepareEvent only when a
        // start date is present; any other type becomes a list item at the head.
        if (chatRoomBidMsgInfo != null && "end".equals(chatRoomBidMsgInfo.getType())) {
            EventBus.getDefault().post(new PaiEndEvent(chatRoomBidMsgInfo.isMyMsg()));
        } else if (chatRoomBidMsgInfo != null && "prepare".equals(chatRoomBidMsgInfo.getType())) {
            if (StringUtil.isNotBlank(chatRoomBidMsgInfo.getBidStartDate())) {
                EventBus.getDefault().post(new PaiPrepareEvent(chatRoomBidMsgInfo.getBidStartDate(), chatRoomBidMsgInfo.getBidEndDate(), chatRoomBidMsgInfo.getNextBidId()));
            }

        } else {
            list.add(0, chatRoomBidMsgInfo);
        }
    }

    /**
     * Pulls room history once when constructed; fetching blocks a second request while one is in
     * flight, and onFetchMoreRequested repeats the same pull.
     */
    private class MessageLoader implements BaseFetchLoadAdapter.RequestLoadMoreListener, BaseFetchLoadAdapter.RequestFetchMoreListener {
        private static final int LOAD_MESSAGE_COUNT = 100;

        private boolean firstLoad = true;
        private boolean fetching = false;
        private IMMessage anchor = null;

        public MessageLoader() {
            loadFromLocal();
        }

        private void loadFromLocal() {
            if (fetching) {
                return;
            }
            fetching = true;
            MsgTypeEnum[] msgTypeEnums = new MsgTypeEnum[]{MsgTypeEnum.text};
            // Asks for up to LOAD_MESSAGE_COUNT text-only messages older than the current time for
            // the room in container.account.
            NIMClient.getService(ChatRoomService.class)
                    .pullMessageHistoryExType(container.account, System.currentTimeMillis(), LOAD_MESSAGE_COUNT, QueryDirectionEnum.QUERY_OLD, msgTypeEnums)
                    .setCallback(callback);
        }


        private RequestCallback<List<ChatRoomMessage>> callback = new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> messages, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && messages != null) {
                    onMessageLoaded(messages);
                }

                // Reset whatever the result code, so a failed pull does not block later ones.
                fetching = false;
            }
        };

        private IMMessage anchor() {
            return anchor == null ? ChatRoomMessageBuilder.createEmptyChatRoomMessage(container.account, 0) : anchor;
        }

        private void onMessageLoaded(List<ChatRoomMessage> messages) {
            // saveMessage inserts at the head, so after reversing, the last message of the
            // reversed list ends up first in the display.
            Collections.reverse(messages);//翻转
            Iterator iterator = messages.iterator();
            ChatRoomMessage message;
            ChatRoomMessage lastSaved = null;
            //去除用户 入群 出群消息
            while (iterator.hasNext()) {
                message = (ChatRoomMessage) iterator.next();
                if (message.getAttachment() instanceof ChatRoomNotificationAttachment &&
                        (((ChatRoomNotificationAttachment) message.getAttachment()).getType() == NotificationType.ChatRoomMemberIn ||
                                ((ChatRoomNotificationAttachment) message.getAttachment()).getType() == NotificationType.ChatRoomMemberExit)) {
                    // Member-in and member-exit notifications are dropped before the content
                    // checks.
                    iterator.remove();
                }
            }
            //去除内容与上一条相同的消息
            synchronized (list) {
                for (int i = 0, count = messages.size(); i < count; i++) {
                    message = messages.get(i);
                    if (StringUtil.isBlank(message.getContent())) {
                        continue;
                    }
                    // Compares with the previous message passed to saveMessage, so contents A, A,
                    // B, A save A, B, A; only runs of equal content collapse.
                    if (lastSaved != null && message.getContent().equals(lastSaved.getContent())) {
                        continue;
                    }
                    saveMessage(message);
                    lastSaved = message;
                }
            }

            adapter.notifyDataSetChanged();
            firstLoad = false;
        }

        @Override
        public void onLoadMoreRequested() {

        }

        @Override
        public void onFetchMoreRequested() {
            loadFromLocal();
        }
    }

    public void setExtraDelegate(ExtraDelegate extraDelegate) {
        this.extraDelegate = extraDelegate;
    }

    public void onDestroy() {
    }

    /**
     * Carries the bid start date, end date and next bid id strings, copied as-is from the prepare
     * message.
     */
    public static class PaiPrepareEvent {
        public String millis;
        public String endMillis;
        public String nextBidId;

        public PaiPrepareEvent(String millis, String endMillis, String nextBidId) {
            this.millis = millis;
            this.endMillis = endMillis;
            this.nextBidId = nextBidId;
        }
    }

    public static class PaiStartEvent {
        public long millis;

        public PaiStartEvent(long millis) {
            this.millis = millis;
        }
    }

    /**
     * suc holds the end message's isMyMsg flag.
     */
    public static class PaiEndEvent {
        public boolean suc;

        public PaiEndEvent(boolean suc) {
            this.suc = suc;
        }
    }

    /**
     * ***************************** 扩展消息 ***********************************
     */

    // 扩展接口
    public interface ExtraDelegate {

        // 收到通知类消息
        void onReceivedCustomAttachment(ChatRoomMessage message);
    }

}
