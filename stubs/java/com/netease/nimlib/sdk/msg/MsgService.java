// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResultFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages per conversation, unread counts and recent contacts, kept in memory. Sent messages
 * succeed at once; incoming ones (direction In, e.g. saved with saveMessageToLocalEx) raise the
 * unread count unless that conversation is open (setChattingAccount).
 */
public class MsgService {
    private static MsgAttachmentParser parser;
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private String chatting;

    public void registerCustomAttachmentParser(MsgAttachmentParser customParser) {
        parser = customParser;
    }

    /** Stand-in internal: the registered parser applied to a custom attachment's JSON. */
    public static MsgAttachment parseAttachment(String json) {
        return parser == null ? null : parser.parse(json);
    }

    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        msg.setStatus(MsgStatusEnum.success);
        if (!resend || find(msg.getUuid()) == null) {
            store(msg);
        }
        observe().status.dispatch(msg);
        notifyRecent(msg);
        return ResultFuture.success(null);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        return saveMessageToLocalEx(msg, notify, msg.getTime());
    }

    /** notify: the message also goes to the receive observers, like an incoming one. */
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        msg.setTime(time);
        store(msg);
        if (notify) {
            observe().receive.dispatch(Collections.singletonList(msg));
        }
        notifyRecent(msg);
        return ResultFuture.success(null);
    }

    /**
     * Nothing is fetched and both arguments are ignored, whereas the SDK downloads the attachment,
     * or only its thumbnail when thumb is true, from the server.
     */
    public AbortableFuture<Void> downloadAttachment(IMMessage msg, boolean thumb) {
        return ResultFuture.success(null); // attachments are local files already
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage m = find(uuid);
            if (m != null) {
                result.add(m);
            }
        }
        return result;
    }

    /** Messages of the anchor's conversation before (QUERY_OLD) or after the anchor's time; anchor time 0 = now. */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> all = sessions.get(key(anchor.getSessionId(), anchor.getSessionType()));
        List<IMMessage> hit = new ArrayList<>();
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long t = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        if (all != null) {
            for (IMMessage m : all) {
                if (!m.getUuid().equals(anchor.getUuid()) && (old ? m.getTime() <= t : m.getTime() >= t)) {
                    hit.add(m);
                }
            }
        }
        if (hit.size() > limit) {
            hit = old ? hit.subList(hit.size() - limit, hit.size()) : hit.subList(0, limit);
        }
        hit = new ArrayList<>(hit);
        if (!asc) {
            Collections.reverse(hit);
        }
        return ResultFuture.success(hit);
    }

    /** Newest first. */
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>();
        for (String k : sessions.keySet()) {
            list.add(recent(k));
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return ResultFuture.success(list);
    }

    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (int c : unread.values()) {
            n += c;
        }
        return n;
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        String k = key(account, sessionType);
        Integer n = unread.remove(k);
        if (n != null && n > 0 && sessions.containsKey(k)) {
            observe().recent.dispatch(Collections.singletonList(recent(k)));
        }
    }

    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        for (String k : new ArrayList<>(unread.keySet())) {
            unread.remove(k);
            changed.add(recent(k));
        }
        if (!changed.isEmpty()) {
            observe().recent.dispatch(changed);
        }
    }

    /** The conversation on screen (account null: none); it gets no unread count. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chatting = account == null ? null : key(account, sessionType);
        if (account != null) {
            clearUnreadCount(account, sessionType);
        }
    }

    private synchronized void store(IMMessage msg) {
        String k = key(msg.getSessionId(), msg.getSessionType());
        List<IMMessage> list = sessions.get(k);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(k, list);
        }
        int i = list.size();
        while (i > 0 && list.get(i - 1).getTime() > msg.getTime()) {
            i--;
        }
        list.add(i, msg);
        boolean counts = msg.getConfig() == null || msg.getConfig().enableUnreadCount;
        if (msg.getDirect() == MsgDirectionEnum.In && counts && !k.equals(chatting)) {
            Integer n = unread.get(k);
            unread.put(k, n == null ? 1 : n + 1);
        }
    }

    private void notifyRecent(IMMessage msg) {
        observe().recent.dispatch(Collections.singletonList(recent(key(msg.getSessionId(), msg.getSessionType()))));
    }

    private synchronized RecentContact recent(String k) {
        List<IMMessage> list = sessions.get(k);
        Integer n = unread.get(k);
        return new RecentContact(list.get(list.size() - 1), n == null ? 0 : n);
    }

    private IMMessage find(String uuid) {
        for (List<IMMessage> list : sessions.values()) {
            for (IMMessage m : list) {
                if (m.getUuid().equals(uuid)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }
}
