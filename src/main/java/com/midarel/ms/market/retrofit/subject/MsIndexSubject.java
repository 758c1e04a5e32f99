/*
 * Holds the data returned by MSService.getMsIndex: the market list, the notices, the default
 * market's id and a RoomInfo. These are exposed through plain getters and setters that do no
 * checks.
 */
package com.midarel.ms.market.retrofit.subject;

import com.midarel.ms.market.model.MarketInfo;
import com.midarel.ms.market.model.NoticeInfo;
import com.midarel.ms.market.model.RoomInfo;

import java.util.ArrayList;

public class MsIndexSubject {
    private ArrayList<MarketInfo> marketListView;
    private ArrayList<NoticeInfo> notices;

    /**
     * Stored as an id string, not a MarketInfo. The getters return the stored lists themselves, so
     * changes callers make to them also change this object.
     */
    private String defaultMarketId;
    private RoomInfo marketRoomView;

    public ArrayList<MarketInfo> getMarketListView() {
        return marketListView;
    }

    public ArrayList<NoticeInfo> getNotices() {
        return notices;
    }

    public void setNotices(ArrayList<NoticeInfo> notices) {
        this.notices = notices;
    }

    public void setMarketListView(ArrayList<MarketInfo> marketListView) {
        this.marketListView = marketListView;
    }

    public String getDefaultMarketId() {
        return defaultMarketId;
    }

    public void setDefaultMarketId(String defaultMarketId) {
        this.defaultMarketId = defaultMarketId;
    }

    public RoomInfo getMarketRoomView() {
        return marketRoomView;
    }

    public void setMarketRoomView(RoomInfo marketRoomView) {
        this.marketRoomView = marketRoomView;
    }
}
