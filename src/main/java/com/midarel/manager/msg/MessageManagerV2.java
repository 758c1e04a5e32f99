package com.midarel.manager.msg;

import android.content.Context;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.AppMsgService;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.UnReadNumInfo;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Message center: unread counts per type (from the server, IM ones from the IM SDK) and the
 * message lists loaded so far. A changed count posts MsgReadNumProvider.UnReadMsgCountRefreshEvent.
 */
public class MessageManagerV2 extends BaseHttpManager {

    private static MessageManagerV2 messageManagerV2 = new MessageManagerV2();

    public static MessageManagerV2 getInstance() {
        return messageManagerV2;
    }

    private AppMsgService appMsgService = RetrofitServiceManager.getInstance().create(AppMsgService.class);

    /** Unread counts last told by the server. */
    private EnumMap<NewMsgType, Integer> unReadNums = new EnumMap<>(NewMsgType.class);
    private EnumMap<NewMsgType, List<PushMsgInfoV2>> msgLists = new EnumMap<>(NewMsgType.class);

    private MessageManagerV2() {
    }

    public int getUnReadNum(NewMsgType type) {
        if (type == NewMsgType.im) {
            return NimIMChatUtil.getUnreadCount();
        }
        Integer num = unReadNums.get(type);
        return num == null ? 0 : num;
    }

    public boolean hasUnReadMsg(NewMsgType type) {
        return getUnReadNum(type) > 0;
    }

    public int getAllUnReadNum() {
        int count = 0;
        for (NewMsgType type : NewMsgType.values()) {
            count += getUnReadNum(type);
        }
        return count;
    }

    /**
     * The list is kept here, so screens showing it see later pages too.
     */
    public List<PushMsgInfoV2> getAllMsgList(NewMsgType type) {
        List<PushMsgInfoV2> list = msgLists.get(type);
        if (list == null) {
            list = new ArrayList<>();
            msgLists.put(type, list);
        }
        return list;
    }

    public void addOnlineMsgList(NewMsgType type, ArrayList<PushMsgInfoV2> list, boolean isFirstPage) {
        List<PushMsgInfoV2> all = getAllMsgList(type);
        if (isFirstPage) {
            all.clear();
        }
        if (list != null) {
            all.addAll(list);
        }
    }

    public void getMsgListByType(Context context, String messageType, MspPage page, String sendTime, MspServerResponseListener<ArrayList<PushMsgInfoV2>> listener) {
        doListObservable2(context, appMsgService.getMsgListByType(messageType, page.getCurrentPage() + 1, page.getPageSize(), sendTime), listener);
    }

    /**
     * Asks the server for the unread counts; for IM only tells the listeners to recount.
     */
    public void refreshNewMsgNum(NewMsgType type) {
        if (type == NewMsgType.im) {
            EventBus.getDefault().post(new MsgReadNumProvider.UnReadMsgCountRefreshEvent(type));
            return;
        }
        refreshServerNum();
    }

    /**
     * Marks one message read; messageType is the message's category code.
     */
    public void readMsg(String messageType, String sendId) {
        updateRead(messageType, sendId);
    }

    public void readAllMsg(NewMsgType type) {
        unReadNums.put(type, 0);
        EventBus.getDefault().post(new MsgReadNumProvider.UnReadMsgCountRefreshEvent(type));
        updateRead(type.name(), null);
    }

    public void changeImLogin() {
        EventBus.getDefault().post(new IMReLoginEvent());
        refreshNewMsgNum(NewMsgType.im);
    }

    private void updateRead(String messageType, String sendId) {
        doObservable3(BaseApplication.app(), appMsgService.updateMsgRead(messageType, sendId), new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                refreshServerNum();
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    private void refreshServerNum() {
        String types = NewMsgType.important + "," + NewMsgType.notice + "," + NewMsgType.quote + "," + NewMsgType.trade;
        doObservable3(BaseApplication.app(), appMsgService.getMsgUnReadNum(types), new ServerResponseListener<UnReadNumInfo>() {
            @Override
            public void onSuccess(UnReadNumInfo info) {
                setNum(NewMsgType.important, info.getImportantCount());
                setNum(NewMsgType.notice, info.getNoticeCount());
                setNum(NewMsgType.quote, info.getQuoteCount());
                setNum(NewMsgType.trade, info.getTradeCount());
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    private void setNum(NewMsgType type, String num) {
        unReadNums.put(type, CommonUtils.isNotBlank(num) ? Integer.parseInt(num) : 0);
        EventBus.getDefault().post(new MsgReadNumProvider.UnReadMsgCountRefreshEvent(type));
    }

    /**
     * The names are the server's message types.
     */
    public enum NewMsgType {
        important, trade, quote, notice, im, exhibition, lxj
    }

    /**
     * Posted when the IM account logged in again, so recent contacts reload.
     */
    public static class IMReLoginEvent {
    }
}
