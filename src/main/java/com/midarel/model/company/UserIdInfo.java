/*
 * Serializable bean that groups the fields of an identity and company registration record: an ID
 * string with its list of images, a business image, a company name, a representative, a
 * registration number, start and end times, visaAuthorities, an operator, a real name and three
 * separate reject reasons. Every member is a plain field whose getter and setter store or return
 * the reference as given, with no checks and no derived values.
 */
package com.midarel.model.company;

import com.midarel.model.img.OldImageInfo;

import java.io.Serializable;
import java.util.List;

public class UserIdInfo implements Serializable {
    private String ID;
    /**
     * The list is stored and returned as the same reference, so changes made through getIDImages
     * or to the list passed to setIDImages show up in this object.
     */
    private List<OldImageInfo> IDImages;
    private OldImageInfo businessImage;
    /**
     * One of three separate reject-reason fields alongside idRejectReason and rejectReason; each
     * is set on its own, and none is derived from the others.
     */
    private String businessRejectReason;
    private String compName;
    /**
     * Kept as raw strings; nothing parses them or checks that startTime comes before endTime.
     */
    private String endTime;
    private String idRejectReason;
    private String operator;
    private String realName;
    private String registrationNo;
    private String rejectReason;
    private String representative;
    private String startTime;
    private String visaAuthorities;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<OldImageInfo> getIDImages() {
        return IDImages;
    }

    public void setIDImages(List<OldImageInfo> IDImages) {
        this.IDImages = IDImages;
    }

    public OldImageInfo getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(OldImageInfo businessImage) {
        this.businessImage = businessImage;
    }

    public String getBusinessRejectReason() {
        return businessRejectReason;
    }

    public void setBusinessRejectReason(String businessRejectReason) {
        this.businessRejectReason = businessRejectReason;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIdRejectReason() {
        return idRejectReason;
    }

    public void setIdRejectReason(String idRejectReason) {
        this.idRejectReason = idRejectReason;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRepresentative() {
        return representative;
    }

    public void setRepresentative(String representative) {
        this.representative = representative;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getVisaAuthorities() {
        return visaAuthorities;
    }

    public void setVisaAuthorities(String visaAuthorities) {
        this.visaAuthorities = visaAuthorities;
    }
}
