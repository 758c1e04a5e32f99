// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat rooms in memory: info, members and message history; room events go to the observers. The messages the app's
 * server posts in a room come from the server stand-in while a member is in it.
 */
public class ChatRoomService {
    private static class Room {
        ChatRoomInfo info;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> history = new ArrayList<>();
        volatile Thread puller;   // pulls the server's posts while the room has members
        volatile int posted;      // server posts delivered so far
    }

    private final Map<String, Room> rooms = new HashMap<>();

    /**
     * Any room id succeeds here: the room is made on first entry and the logged-in account joins
     * it, with its nick defaulting to the account; no server checks the entry as in the SDK.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        Room room = room(data.getRoomId(), account);
        ChatRoomMember member = new ChatRoomMember();
        member.setAccount(account);
        member.setNick(data.getNick() == null ? account : data.getNick());
        room.members.put(account, member);
        room.info.setOnlineUserCount(room.members.size());
        notifyRoom(data.getRoomId(), NotificationType.ChatRoomMemberIn, member);
        pull(data.getRoomId());
        return ResultFuture.success(new EnterChatRoomResultData(data.getRoomId(), room.info, member));
    }

    /**
     * While a member is in the room, the messages the app's server posts in it (an auction's bids) are pulled once a
     * second from the server stand-in (GET {qfc.server}/im/chatroom/messages?roomId=..&from=n) and delivered.
     */
    private void pull(String roomId) {
        Room room = rooms.get(roomId);
        String server = System.getProperty("qfc.server");
        // Without the qfc.server system property no server posts ever arrive; at most one puller
        // runs per room.
        if (server == null || room.puller != null) return;
        room.puller = new Thread(() -> {
            while (!room.members.isEmpty()) {
                try {
                    Thread.sleep(1000);
                    HttpURLConnection conn = (HttpURLConnection) new URL(server.replaceAll("/+$", "") + "/im/chatroom/messages?roomId="
                            + URLEncoder.encode(roomId, "UTF-8") + "&from=" + room.posted).openConnection();
                    JSONArray posted;
                    try (InputStream in = conn.getInputStream()) {
                        posted = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
                    } finally {
                        conn.disconnect();
                    }
                    List<ChatRoomMessage> news = new ArrayList<>();
                    for (int i = 0; posted != null && i < posted.size(); i++) {
                        ChatRoomMessage msg = new ChatRoomMessage(roomId, MsgTypeEnum.text);
                        msg.setContent(posted.getString(i));
                        msg.setStatus(MsgStatusEnum.success);
                        news.add(msg);
                    }
                    // The offset grows by what arrived, so after 3 posts the next request asks
                    // from=3 and gets only newer ones.
                    room.posted += news.size();
                    if (!news.isEmpty()) ResultFuture.runOnMain(() -> {
                        room.history.addAll(news);
                        NIMClient.getService(ChatRoomServiceObserver.class).receive.dispatch(news);
                    });
                } catch (InterruptedException e) {
                    break;
                } catch (Exception e) {
                    // the server stand-in is not up (yet): try again
                }
            }
            room.puller = null;
        }, "chatroom-stand-in");
        room.puller.setDaemon(true);
        room.puller.start();
    }

    public void exitChatRoom(String roomId) {
        Room room = rooms.get(roomId);
        ChatRoomMember member = room == null ? null : room.members.remove(NIMClient.getService(AuthService.class).getAccount());
        if (member != null) {
            room.info.setOnlineUserCount(room.members.size());
            notifyRoom(roomId, NotificationType.ChatRoomMemberExit, member);
        }
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        // Never fails: the message is only marked sent and added to the room's history, creating
        // the room if needed, without reaching observers or other members.
        msg.setStatus(MsgStatusEnum.success);
        room(msg.getSessionId(), msg.getFromAccount()).history.add(msg);
        return ResultFuture.success(null);
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? ResultFuture.failed(ResponseCode.RES_ENONEXIST) : ResultFuture.success(room.info);
    }

    /** notify: members get a ChatRoomInfoUpdated notification. */
    public InvocationFuture<Void> updateRoomInfo(String roomId, ChatRoomUpdateInfo updateInfo, boolean notify, Map<String, Object> notifyExtension) {
        room(roomId, NIMClient.getService(AuthService.class).getAccount()).info.setAnnouncement(updateInfo.getAnnouncement());
        if (notify) {
            notifyRoom(roomId, NotificationType.ChatRoomInfoUpdated, null);
        }
        return ResultFuture.success(null);
    }

    /** History of the given types before (QUERY_OLD) or after startTime, nearest first. */
    public InvocationFuture<List<ChatRoomMessage>> pullMessageHistoryExType(String roomId, long startTime, int limit, QueryDirectionEnum direction, MsgTypeEnum[] types) {
        List<ChatRoomMessage> result = new ArrayList<>();
        Room room = rooms.get(roomId);
        if (room != null) {
            List<MsgTypeEnum> wanted = Arrays.asList(types);
            boolean old = direction == QueryDirectionEnum.QUERY_OLD;
            for (ChatRoomMessage m : room.history) {
                // Both bounds are inclusive, so a message stamped exactly at startTime is returned
                // in either direction.
                if (wanted.contains(m.getMsgType()) && (old ? m.getTime() <= startTime : m.getTime() >= startTime)) {
                    result.add(m);
                }
            }
            if (old) {
                Collections.reverse(result);
            }
            if (result.size() > limit) {
                result = new ArrayList<>(result.subList(0, limit));
            }
        }
        return ResultFuture.success(result);
    }

    private synchronized Room room(String roomId, String creator) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            room.info = new ChatRoomInfo(roomId, creator);
            rooms.put(roomId, room);
        }
        return room;
    }

    private void notifyRoom(String roomId, NotificationType type, ChatRoomMember target) {
        ChatRoomMessage msg = new ChatRoomMessage(roomId, MsgTypeEnum.notification);
        ArrayList<String> targets = target == null ? null : new ArrayList<>(Collections.singletonList(target.getAccount()));
        ArrayList<String> nicks = target == null ? null : new ArrayList<>(Collections.singletonList(target.getNick()));
        msg.setAttachment(new ChatRoomNotificationAttachment(type, targets, nicks));
        msg.setStatus(MsgStatusEnum.success);
        rooms.get(roomId).history.add(msg);
        NIMClient.getService(ChatRoomServiceObserver.class).receive.dispatch(Collections.singletonList(msg));
    }
}
