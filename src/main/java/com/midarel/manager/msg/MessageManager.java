package com.midarel.manager.msg;

import com.midarel.pur.push.provider.ImMsgProvider;
import com.midarel.pur.push.provider.OrderMsgProvider;
import com.midarel.pur.push.provider.PurMsgProvider;
import com.midarel.pur.push.provider.QuoteMsgProvider;
import com.midarel.pur.push.provider.SystemMsgProvider;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * New-message counts per type. Each type keeps its messages in its own MsgProvider; every change
 * posts a NewMsgCountRefreshEvent with the type so badges can redraw.
 */
public class MessageManager {

    private static MessageManager messageManager = new MessageManager();

    public static MessageManager getInstance() {
        return messageManager;
    }

    private LinkedHashMap<String, MsgProvider> providers = new LinkedHashMap<>();

    private MessageManager() {
        providers.put(NewMsgType.system, new SystemMsgProvider());
        providers.put(NewMsgType.order, new OrderMsgProvider());
        providers.put(NewMsgType.quote, new QuoteMsgProvider());
        providers.put(NewMsgType.purchase, new PurMsgProvider());
        providers.put(NewMsgType.im, new ImMsgProvider());
    }

    public void newMsgCome(String type, Object msg) {
        providers.get(type).addNewMsg(msg);
        EventBus.getDefault().post(new NewMsgCountRefreshEvent(type));
    }

    public void newMsgRead(String type, String msgId) {
        providers.get(type).updateMsgRead(msgId);
        EventBus.getDefault().post(new NewMsgCountRefreshEvent(type));
    }

    public void allNewMsgRead(String type) {
        providers.get(type).updateAllMsgRead();
        EventBus.getDefault().post(new NewMsgCountRefreshEvent(type));
    }

    public boolean hasNewMsg(String type) {
        return providers.get(type).hasNewMsg();
    }

    public int getMsgCount(String type) {
        return providers.get(type).getNewMsgCount();
    }

    public void setMsgCount(String type, int count) {
        providers.get(type).setNewMsgCount(count);
        EventBus.getDefault().post(new NewMsgCountRefreshEvent(type));
    }

    /**
     * For NewMsgType.all the sum over every type, else the count of that type.
     */
    public int getAllMsgCount(String type) {
        if (!NewMsgType.all.equals(type)) {
            return getMsgCount(type);
        }
        int count = 0;
        for (MsgProvider provider : providers.values()) {
            count += provider.getNewMsgCount();
        }
        return count;
    }

    /**
     * After a login every count may have changed.
     */
    public void refreshAllMsg() {
        EventBus.getDefault().post(new NewMsgCountRefreshEvent(NewMsgType.all));
    }

    public void changeImLogin() {
        EventBus.getDefault().post(new IMReLoginEvent());
    }

    public static class NewMsgType {
        public static final String system = "system";
        public static final String order = "order";
        public static final String quote = "quote";
        public static final String purchase = "purchase";
        public static final String im = "im";
        public static final String all = "all";
    }

    public static class NewMsgCountRefreshEvent {
        public String type;

        public NewMsgCountRefreshEvent(String type) {
            this.type = type;
        }
    }

    /**
     * Posted when the IM account logged in again, so recent contacts reload.
     */
    public static class IMReLoginEvent {
    }
}
