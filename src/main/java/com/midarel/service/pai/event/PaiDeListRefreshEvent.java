/*
 * Holds two lists for one refresh notice, one of bid entries and one of batch entries, each with
 * its own getter and setter.
 */
package com.midarel.service.pai.event;

import com.midarel.service.pai.model.BatchListInfo;
import com.midarel.service.pai.model.BidListInfo;

import java.util.ArrayList;
import java.util.List;

public class PaiDeListRefreshEvent {
    /**
     * Both lists start empty, so getters return non-null unless a setter stores null. Setters keep
     * the given reference and getters return it uncopied, so callers share one list.
     */
    private List<BidListInfo> bidList = new ArrayList<>();

    public List<BidListInfo> getBidList() {
        return bidList;
    }

    public void setBidList(List<BidListInfo> bidList) {
        this.bidList = bidList;
    }

    private List<BatchListInfo> batchListInfos = new ArrayList<>();

    public List<BatchListInfo> getBatchListInfos() {
        return batchListInfos;
    }

    public void setBatchListInfos(List<BatchListInfo> batchListInfos) {
        this.batchListInfos = batchListInfos;
    }
}
