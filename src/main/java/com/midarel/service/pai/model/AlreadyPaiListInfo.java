/*
 * Adds a joinId string to the bid summary fields inherited from BidListInfo.
 */
package com.midarel.service.pai.model;

public class AlreadyPaiListInfo extends BidListInfo{
    private String joinId;

    public String getJoinId() {
        return joinId;
    }

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }
}
