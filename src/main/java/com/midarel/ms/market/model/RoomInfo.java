/*
 * Describes one room: its ids and codes, type, area, owning organisation, split data, and the
 * market, area and floor it belongs to. Every field is a String with a plain getter and setter;
 * roomArea, for example, is never parsed as a number. getName is the only logic: it joins several
 * of these fields into one display label.
 */
package com.midarel.ms.market.model;

import com.midarel.lib.utils.CommonUtils;

public class RoomInfo {
    //房间ID  系统ID
    private String roomId;

    //房间号
    private String roomNo;

    //房间号代码
    private String roomCode;

    //房间类型
    private String roomType;

    //房间名称
    private String roomTypeText;

    //使用面积
    private String roomArea;

    //归属机构，机构编码
    private String propertyOrganize;

    //归属机构名称
    private String propertyOrganizeText;

    //拆分状态, S拆分,M标准
    private String splitStatus;

    //拆分父房间ID
    private String parentRoomId;

    //拆分名称
    private String splitName;

    //群落名称
    private String marketName;

    //区域名称
    private String areaName;

    //群落ID
    private String marketId;

    //楼层ID
    private String floorId;

    //楼层名称
    private String floorName;


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomTypeText() {
        return roomTypeText;
    }

    public void setRoomTypeText(String roomTypeText) {
        this.roomTypeText = roomTypeText;
    }

    public String getRoomArea() {
        return roomArea;
    }

    /**
     * Stored as given, with no unit or numeric check.
     */
    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getPropertyOrganize() {
        return propertyOrganize;
    }

    public void setPropertyOrganize(String propertyOrganize) {
        this.propertyOrganize = propertyOrganize;
    }

    public String getPropertyOrganizeText() {
        return propertyOrganizeText;
    }

    public void setPropertyOrganizeText(String propertyOrganizeText) {
        this.propertyOrganizeText = propertyOrganizeText;
    }

    public String getSplitStatus() {
        return splitStatus;
    }

    /**
     * Free string. getName never reads it, and adds splitName whenever that name is not blank,
     * whatever this status says.
     */
    public void setSplitStatus(String splitStatus) {
        this.splitStatus = splitStatus;
    }

    public String getParentRoomId() {
        return parentRoomId;
    }

    public void setParentRoomId(String parentRoomId) {
        this.parentRoomId = parentRoomId;
    }

    public String getSplitName() {
        return splitName;
    }

    public void setSplitName(String splitName) {
        this.splitName = splitName;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getMarketId() {
        return marketId;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
    /**
     * Appends the parts in a fixed order with no separators: market name, floor name, then the
     * area unless it is blank or "无", then the room code, then the split name unless it is blank.
     * Market, floor and room code are always appended, so a null one becomes the text "null".
     * Example: market "A", floor "2F", area "无", room code "201" and no split name give "A2F201".
     */
    public String getName(){
        StringBuffer sb=new StringBuffer();
        sb.append(marketName);
        sb.append(floorName);
        // The area is added only when CommonUtils.isNotBlank accepts it and it does not equal "无".
        if(CommonUtils.isNotBlank(areaName)&&!"无".equals(areaName)){
            sb.append(areaName);
        }
        sb.append(roomCode);
        // A blank split name is left out, so an unsplit room's label ends with its room code.
        if(CommonUtils.isNotBlank(splitName)){
            sb.append(splitName);
        }
        return sb.toString();
    }
}
