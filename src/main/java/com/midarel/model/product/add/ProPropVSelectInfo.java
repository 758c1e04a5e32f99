package com.midarel.model.product.add;

/**
 * A property value choice in a pick list; ProPropVSelectInfo("自定义") is the entry for a custom
 * value.
 */
public class ProPropVSelectInfo extends ProPropVInfo {

    public ProPropVSelectInfo() {
    }

    public ProPropVSelectInfo(String propValue) {
        setPropValue(propValue);
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
