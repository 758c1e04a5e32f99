package com.midarel.manager.msg;

/**
 * Unread counts of the message center (MessageManagerV2).
 */
public interface MsgReadNumProvider {

    /**
     * Posted whenever the unread count of msgType may have changed.
     */
    class UnReadMsgCountRefreshEvent {
        public MessageManagerV2.NewMsgType msgType;

        public UnReadMsgCountRefreshEvent(MessageManagerV2.NewMsgType msgType) {
            this.msgType = msgType;
        }
    }
}
