/*
 * Serializable record of a logistics company: five strings describing the company, a selected flag
 * and an int type. Every field has a plain getter and setter with no checks, so null strings pass
 * through unchanged.
 */
package com.midarel.tnc.model;

import java.io.Serializable;

public class LogisticsInfo implements Serializable {
    private String compAddress;
    private String compContacterTel;
    private String compDescription;
    private String compName;
    private String compXxImage;
    /**
     * Starts false and lives on the record itself, so a list showing these records can keep each
     * row's selection state in the model.
     */
    private boolean selected;
    /**
     * Defaults to 0 when never set; no meaning for its values is fixed in this class.
     */
    private int type;

    public String getCompAddress() {
        return compAddress;
    }

    public void setCompAddress(String compAddress) {
        this.compAddress = compAddress;
    }

    public String getCompContacterTel() {
        return compContacterTel;
    }

    public void setCompContacterTel(String compContacterTel) {
        this.compContacterTel = compContacterTel;
    }

    public String getCompDescription() {
        return compDescription;
    }

    public void setCompDescription(String compDescription) {
        this.compDescription = compDescription;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompXxImage() {
        return compXxImage;
    }

    public void setCompXxImage(String compXxImage) {
        this.compXxImage = compXxImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
