/*
 * Represents one property value: the owning property id and name, the value id, the value text, an
 * optional unit, and an optional list of cascaded child properties. It passes between screens as a
 * Parcelable and is shown as a selectable list item. It can be copied with clone and rendered to
 * the colon-separated text that ProEditInfoFromMemberApi parses back. initImageView lets a value
 * that is itself a colour show a swatch.
 */
package com.midarel.model.product.add;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.lib.utils.CommonUtils;

import java.util.ArrayList;

public class ProPropVInfo implements Parcelable ,Cloneable, MultiItemEntity {


    /**
     * 所属product类的id
     */
    private String propId;
    /**
     * 属性名称
     */
    private String propName;
    /**
     * 属性vid
     */
    private String  propVid;
    /**
     * 属性值
     */
    private String propValue;
    /**
     * 属性值单位
     */
    private String propUnit;

    /**
     * 级联属性
     */
    private ArrayList<ProductPropInfo> childrenPropList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the five string fields are written, in the order the Parcel constructor reads them;
        // childrenPropList is not written, so an instance read from a parcel has it null.
        dest.writeString(this.propId);
        dest.writeString(this.propName);
        dest.writeString(this.propVid);
        dest.writeString(this.propValue);
        dest.writeString(this.propUnit);
    }

    public String getPropVid() {
        return propVid;
    }

    public void setPropVid(String propVid) {
        this.propVid = propVid;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    /**
     * Stays null unless set; PbPNameInfo.initPnamePropVList walks this list on the weave entry to
     * match property ids and values.
     */
    public ArrayList<ProductPropInfo> getChildrenPropList() {
        return childrenPropList;
    }

    public void setChildrenPropList(ArrayList<ProductPropInfo> childrenPropList) {
        this.childrenPropList = childrenPropList;

    }

    public String getPropUnit() {
        return propUnit;
    }

    public void setPropUnit(String propUnit) {
        this.propUnit = propUnit;
    }

    public ProPropVInfo() {
    }

    /**
     * The argument order is name, value, id, vid, which differs from the field order; propUnit and
     * childrenPropList stay null.
     */
    public ProPropVInfo(String propName, String propValue, String propId, String propVid) {
        this.propName = propName;
        this.propValue = propValue;
        this.propId = propId;
        this.propVid = propVid;
    }

    /**
     * Only propValue is set; every other field stays null.
     */
    public ProPropVInfo(String  propValue) {
        this.propValue = propValue;
    }

    protected ProPropVInfo(Parcel in) {
        this.propId = in.readString();
        this.propName = in.readString();
        this.propVid = in.readString();
        this.propValue = in.readString();
        this.propUnit = in.readString();
    }

    public static final Creator<ProPropVInfo> CREATOR = new Creator<ProPropVInfo>() {
        @Override
        public ProPropVInfo createFromParcel(Parcel source) {
            return new ProPropVInfo(source);
        }

        @Override
        public ProPropVInfo[] newArray(int size) {
            return new ProPropVInfo[size];
        }
    };

    /**
     *PropID:PropVID:PropName:PropValue:PropUnit  格式化属性值
     */
    public String getPropVStr(){
        //属性ID：属性值ID：属性名称：属性值：属性值单位;PropID:PropVID:PropName:PropValue:PropUnit
        if(CommonUtils.isNotBlank(propUnit)){
            // Joins the fields with ":" in the order id, vid, name, value, unit, so 20, 201, 材质,
            // 棉, kg gives "20:201:材质:棉:kg". A null field appears as the text "null", which the
            // ProEditInfoFromMemberApi parser rejects only in the value position.
            return propId+":"+propVid+":"+propName+":"+propValue+":"+propUnit;
        }else {
            // Without a unit, the value is the last field, as in "20:201:材质:棉".
            return propId+":"+propVid+":"+propName+":"+propValue;
        }

    }


    /**
     * 仅仅是 浅拷贝  如果 属性中有复杂类型属性存在，可以进行 深拷贝
     */
    @Override
    public ProPropVInfo clone() {
        ProPropVInfo o = null;
        try {
            // Because the class implements Cloneable, super.clone does not throw here; the copy
            // shares the same childrenPropList instance as the original.
            o = (ProPropVInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * 1: a value to pick; ProPropVSelectInfo (the custom entry) gives 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Shows the colour swatch of this value when the value is a colour ("#RRGGBB" or a colour
     * name Color knows), and hides the view otherwise.
     */
    public void initImageView(ImageView imageView) {
        try {
            // A null value becomes "", which parseColor cannot parse, so the view is hidden; trim
            // lets values padded with spaces still parse.
            imageView.setImageDrawable(new ColorDrawable(Color.parseColor(propValue == null ? "" : propValue.trim())));
            imageView.setVisibility(View.VISIBLE);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            imageView.setVisibility(View.GONE);
        }
    }
}
