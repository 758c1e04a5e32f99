package com.midarel.nim.ui.curtain;

import com.midarel.model.trade.OrderInfo;

/**
 * Posted when an order card is chosen to be sent into the open chat.
 */
public class SendOrderEvent {

    private final OrderInfo orderInfo;

    public SendOrderEvent(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }
}
