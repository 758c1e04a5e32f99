/*
 * Holds the product name, weave and property values chosen when a product is edited or published,
 * and converts between them and generic property entries. The weave is stored as an English code
 * (knitting, woven, nonwoven). It is mapped both ways to a display name and to a value id under
 * property "12". initPnamePropVList fills the value list from the pnamePropertyMap JSON, checking
 * it against the option tree looked up for the weave. initPnameByPropList works the other way: it
 * pulls the name, id and weave out of a property list and keeps the remaining properties as
 * values. Instances pass between screens as a Parcelable and serve as list items through
 * getItemType.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;

import java.util.ArrayList;

/**
 * 编辑和发布产品时的基本信息
 */
public class PbPNameInfo implements Parcelable, MultiItemEntity {

    /** 2: the "自定义" entry typed by the user, 1: a listed name. */
    @Override
    public int getItemType() {
        return "自定义".equals(pnameChina) ? 2 : 1;
    }


    /**
     * 产品简称pnameNameCode
     */
    private String pnameId;
    /**
     * 产品名称，产品简称对应的中文名称
     */
    private String pnameChina;

    /**
     * 经验库中产品类别属性编码
     */
    private String pnamePropertyMap;

    /**
     * 是否自定义简称
     */
    private boolean isDiy;

    /**
     * 产品名称下面的所有属性
     */
    private ArrayList<ProPropVInfo> pnamePropVList;

    /**
     * 编织方式 英文标识 ’12‘
     * knitting 针织
     * woven 梭织
     * nonwoven 无纺布
     */
    private String pnameWeave;


    public String getPnameId() {
        return pnameId;
    }

    public void setPnameId(String pnameId) {
        this.pnameId = pnameId;
    }

    public String getPnameChina() {
        return pnameChina;
    }

    public void setPnameChina(String pnameChina) {
        this.pnameChina = pnameChina;
    }

    public String getPnamePropertyMap() {
        return pnamePropertyMap;
    }

    public void setPnamePropertyMap(String pnamePropertyMap) {
        this.pnamePropertyMap = pnamePropertyMap;
    }


    public boolean isDiy() {
        return isDiy;
    }

    public void setDiy(boolean diy) {
        isDiy = diy;
    }

    public ArrayList<ProPropVInfo> getPnamePropVList() {
        return pnamePropVList;
    }

    public void setPnamePropVList(ArrayList<ProPropVInfo> pnamePropVList) {
        this.pnamePropVList = pnamePropVList;
    }

    public String getPnameWeave() {
        return pnameWeave;
    }

    public void setPnameWeave(String pnameWeave) {
        this.pnameWeave = pnameWeave;
    }

    /**
     * Maps the stored weave code to its Chinese display name; a blank or unrecognised code gives
     * an empty string rather than null.
     */
    public String getBzVNameByWeave() {
        if (CommonUtils.isBlank(pnameWeave)) {
            return "";
        }
        switch (pnameWeave) {
            case "knitting":
                return "针织";
            case "woven":
                return "梭织";
            case "nonwoven":
                return "无纺布";
        }
        return "";
    }

    /**
     * Uses the same mapping as getBzVNameByWeave, but to the value id, so "woven" gives "1012"; a
     * blank or unknown code gives "".
     */
    public String getBzVIdByWeave() {
        if (CommonUtils.isBlank(pnameWeave)) {
            return "";
        }
        // 编织方式 英文标识 ’12‘
        // knitting 针织 1011
        // woven 梭织 1012
        // nonwoven 无纺布 1013
        switch (pnameWeave) {
            case "knitting":
                return "1011";
            case "woven":
                return "1012";
            case "nonwoven":
                return "1013";
        }
        return "";
    }

    /**
     * Builds a fresh weave entry under property "12" from the current weave, so "knitting" yields
     * vid "1011" and value "针织"; with no weave set, both vid and value are "", not null.
     */
    public ProPropVInfo getBzPropVInfo(){
        ProPropVInfo propVInfo = new ProPropVInfo();
        propVInfo.setPropId("12");
        propVInfo.setPropName("编织方式");
        propVInfo.setPropVid(getBzVIdByWeave());
        propVInfo.setPropValue(getBzVNameByWeave());
        return propVInfo;
    }

    /**
     * Inverse of getBzVIdByWeave and independent of instance state: "1013" gives "nonwoven", while
     * a blank or unknown id gives "".
     */
    public String getBzWeaveByVId(String vId) {
        if (CommonUtils.isBlank(vId)) {
            return "";
        }
        // 编织方式 英文标识 ’12‘
        // knitting 针织 1011
        // woven 梭织 1012
        // nonwoven 无纺布 1013
        switch (vId) {
            case "1011":
                return "knitting";

            case "1012":
                return "woven";

            case "1013":
                return "nonwoven";
        }
        return "";
    }

    /**
     * Sets the weave from a display name; a blank or unmatched name leaves pnameWeave unchanged
     * instead of clearing it.
     */
    public void setWeaveByBzVName(String bzVName) {
        if(CommonUtils.isBlank(bzVName)){
            return;
        }
        switch (bzVName){
            case"针织":
                pnameWeave ="knitting";
                break;
            case "梭织":
                pnameWeave ="woven";
                break;
            case"无纺布":
                pnameWeave ="nonwoven";
                break;
        }
    }

    /**
     * Builds pnamePropVList from pnamePropertyMap only while the list is still null, so later
     * calls change nothing. When the lookup for the current weave returns null, the method returns
     * before touching the list.
     */
    public void initPnamePropVList() {
        ProPropVInfo bzPropInfo = ProductManager.getInstance().getBzPropVByWeave(pnameWeave);
        if(bzPropInfo == null){
            return;
        }
        if (pnamePropVList == null) {
            pnamePropVList = new ArrayList<>();
            if (CommonUtils.isNotBlank(pnamePropertyMap)) {//返回的产品属性不为空，加入到属性列表中
                JSONObject propJson = JSONObject.parseObject(pnamePropertyMap);


                // For each key, the first child property with the same id decides the result and
                // ends the scan; a key that matches no child property adds nothing. Example: for
                // {"k":"纯棉"}, if child k offers 纯棉, that option object is added; for {"k":"麻混"} a
                // new entry holding 麻混 is added instead.
                for(String key:propJson.keySet()){

                    // canAdd turns false once a listed option has matched, which keeps the custom
                    // entry from also being added for the same key.
                    boolean canAdd = true;
                    for(ProductPropInfo  propInfo:bzPropInfo.getChildrenPropList()){
                        if(key.equals(propInfo.getPropId())){
                            for(ProPropVInfo propV:propInfo.getPropList()){
                                if(propJson.getString(key) != null && propJson.getString(key).equals(propV.getPropValue())){
                                    pnamePropVList.add(propV);
                                    canAdd =false;
                                    break;
                                }
                            }

                            // 不在可选值中的自定义属性值，vid 记为 0
                            if(CommonUtils.isNotBlank(propJson.getString(key)) && canAdd){
                                ProPropVInfo propVInfo = new ProPropVInfo();
                                propVInfo.setPropId(propInfo.getPropId());
                                propVInfo.setPropName(propInfo.getPropName());
                                propVInfo.setPropValue(propJson.getString(key));
                                propVInfo.setPropVid("0");
                                pnamePropVList.add(propVInfo);
                                break;
                            }
                            // Reached when an option matched or when the value is blank; in both
                            // cases the scan ends at this child property and nothing more is
                            // added.
                            break;
                        }
                    }

                }

            }
        }

    }

    /**
     * 从 propList 解析 产品简称，produid
     */
    public void initPnameByPropList(ArrayList<ProductPropInfo> proPropList) {

        // Appends to any existing list instead of replacing it, so calling this twice duplicates
        // the non-name, non-weave properties.
        if (pnamePropVList == null) pnamePropVList = new ArrayList<>();
        for (ProductPropInfo propInfo : proPropList) {
            // Properties with no values are skipped entirely, so a missing name or weave leaves
            // the current fields as they are.
            if (propInfo.getPropList() != null && !propInfo.getPropList().isEmpty()) {
                // Only the first value of the name and weave properties is used.
                if ("85".equals(propInfo.getPropId())) {//产品简称
                    pnameChina = propInfo.getPropList().get(0).getPropValue();
                    pnameId = propInfo.getPropList().get(0).getPropVid();
                } else if ("12".equals(propInfo.getPropId())) {//编织方式
                    if(propInfo.getPropList()!=null&&!propInfo.getPropList().isEmpty()){
                        // Stores the weave as its English code, so vid "1012" becomes "woven"; an
                        // unknown vid sets the weave to "".
                        pnameWeave = getBzWeaveByVId(propInfo.getPropList().get(0).getPropVid());
                    }

                } else {
                    // Every property other than name and weave is kept as-is in the value list.
                    pnamePropVList.addAll(propInfo.getPropList());
                }

            }
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; isDiy is
        // written as one byte, 1 for true.
        dest.writeString(this.pnameId);
        dest.writeString(this.pnameChina);
        dest.writeString(this.pnamePropertyMap);
        dest.writeByte(this.isDiy ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.pnamePropVList);
        dest.writeString(this.pnameWeave);
    }

    public PbPNameInfo() {
    }


    protected PbPNameInfo(Parcel in) {
        this.pnameId = in.readString();
        this.pnameChina = in.readString();
        this.pnamePropertyMap = in.readString();
        this.isDiy = in.readByte() != 0;
        // Rebuilds the list through ProPropVInfo.CREATOR, so each element is read back with that
        // class's own parcel layout.
        this.pnamePropVList = in.createTypedArrayList(ProPropVInfo.CREATOR);
        this.pnameWeave =in.readString();
    }

    public static final Creator<PbPNameInfo> CREATOR = new Creator<PbPNameInfo>() {
        @Override
        public PbPNameInfo createFromParcel(Parcel source) {
            return new PbPNameInfo(source);
        }

        @Override
        public PbPNameInfo[] newArray(int size) {
            return new PbPNameInfo[size];
        }
    };
}
