/*
 * Parcelable property node in a tree: each node has its own value list (propList) and optional
 * child nodes (childPropList) of the same type. getPropVStr joins the values' own strings with
 * ";". deepCopy rebuilds the tree recursively, so changing the copy's lists leaves the source
 * untouched. writeToParcel and the Parcel constructor move every field in one fixed order that
 * both sides must share. Children are parcelled through the same CREATOR, so a whole subtree
 * travels in one write.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductPropInfo implements Parcelable {
    /**
     * Nested nodes. Null and empty are distinct here, and both deepCopy and parcelling keep that
     * distinction.
     */
    private ArrayList<ProductPropInfo> childPropList;
    private String expression;
    private String isSaleProp;
    private boolean parent;
    private String propId;
    private ArrayList<ProPropVInfo> propList;
    private String propName;
    private String propType;
    private String required;
    private String selectUnit;
    /**
     * deepCopy clones this array: the new array shares the same String elements, which is enough
     * because strings cannot change.
     */
    private String[] unitList;
    private String unitStr;

    public ProductPropInfo() {
    }

    public ArrayList<ProductPropInfo> getChildPropList() {
        return childPropList;
    }

    public void setChildPropList(ArrayList<ProductPropInfo> childPropList) {
        this.childPropList = childPropList;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getIsSaleProp() {
        return isSaleProp;
    }

    public void setIsSaleProp(String isSaleProp) {
        this.isSaleProp = isSaleProp;
    }

    /**
     * Whether choosing a value of this property brings child properties (cascade).
     */
    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public ArrayList<ProPropVInfo> getPropList() {
        return propList;
    }

    public void setPropList(ArrayList<ProPropVInfo> propList) {
        this.propList = propList;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropType() {
        return propType;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getSelectUnit() {
        return selectUnit;
    }

    public void setSelectUnit(String selectUnit) {
        this.selectUnit = selectUnit;
    }

    public String[] getUnitList() {
        return unitList;
    }

    public void setUnitList(String[] unitList) {
        this.unitList = unitList;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    /**
     * The chosen values in the colon form "PropID:PropVID:PropName:PropValue[:PropUnit]", joined
     * with ";".
     */
    public String getPropVStr() {
        StringBuilder sb = new StringBuilder();
        // A null propList yields "" rather than an exception, and an empty list also yields "".
        if (propList != null) {
            for (ProPropVInfo v : propList) {
                // The separator depends on the builder's length, so it only goes between entries:
                // values "a" and "b" give "a;b", not ";a;b". If a leading value returns "", no
                // separator is added before the next one.
                if (sb.length() > 0) {
                    sb.append(";");
                }
                sb.append(v.getPropVStr());
            }
        }
        return sb.toString();
    }

    /**
     * A copy with its own value and child lists (values cloned, children copied deeply).
     */
    public ProductPropInfo deepCopy() {
        ProductPropInfo o = new ProductPropInfo();
        o.propId = propId;
        o.propName = propName;
        o.propType = propType;
        o.isSaleProp = isSaleProp;
        o.required = required;
        o.parent = parent;
        o.expression = expression;
        o.selectUnit = selectUnit;
        o.unitStr = unitStr;
        // Without the clone, the copy would share the array, and a write into one would show in
        // both.
        o.unitList = unitList == null ? null : unitList.clone();
        if (propList != null) {
            // A fresh list, so adding or removing entries on the copy never alters the source
            // list.
            o.propList = new ArrayList<>();
            for (ProPropVInfo v : propList) {
                o.propList.add(v.clone());
            }
        }
        if (childPropList != null) {
            o.childPropList = new ArrayList<>();
            for (ProductPropInfo c : childPropList) {
                // Recursion copies each child subtree the same way, going as deep as the tree
                // itself.
                o.childPropList.add(c.deepCopy());
            }
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same position in the Parcel constructor. A new
        // field must be inserted at the same index on both sides.
        dest.writeTypedList(this.childPropList);
        dest.writeString(this.expression);
        dest.writeString(this.isSaleProp);
        // parent travels as byte 1 or 0 and is read back by a nonzero test.
        dest.writeByte(this.parent ? (byte) 1 : (byte) 0);
        dest.writeString(this.propId);
        dest.writeTypedList(this.propList);
        dest.writeString(this.propName);
        dest.writeString(this.propType);
        dest.writeString(this.required);
        dest.writeString(this.selectUnit);
        dest.writeStringArray(this.unitList);
        dest.writeString(this.unitStr);
    }

    protected ProductPropInfo(Parcel in) {
        // Reads mirror the write order exactly. ProductPropInfo.CREATOR rebuilds nested children
        // recursively, and a list that was null when written by writeTypedList comes back as null.
        this.childPropList = in.createTypedArrayList(ProductPropInfo.CREATOR);
        this.expression = in.readString();
        this.isSaleProp = in.readString();
        this.parent = in.readByte() != 0;
        this.propId = in.readString();
        // Depends on ProPropVInfo's CREATOR reading back exactly what its own writeToParcel wrote,
        // or every later field here shifts.
        this.propList = in.createTypedArrayList(ProPropVInfo.CREATOR);
        this.propName = in.readString();
        this.propType = in.readString();
        this.required = in.readString();
        this.selectUnit = in.readString();
        this.unitList = in.createStringArray();
        this.unitStr = in.readString();
    }

    public static final Creator<ProductPropInfo> CREATOR = new Creator<ProductPropInfo>() {
        @Override
        public ProductPropInfo createFromParcel(Parcel source) {
            return new ProductPropInfo(source);
        }

        @Override
        public ProductPropInfo[] newArray(int size) {
            return new ProductPropInfo[size];
        }
    };
}
