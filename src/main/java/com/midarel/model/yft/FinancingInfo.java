/*
 * Describes one financing application as string fields, a list of related declarations and a
 * nested company record. All of these are filled through setters and read back unchanged through
 * getters. The only derived value is getStateStr, which turns the numeric audit status code into a
 * display label. It reads the same field that setAuditStatus writes, so that setter has to run
 * first.
 */
package com.midarel.model.yft;

import java.util.ArrayList;

public class FinancingInfo {
    /**
     * Amounts are kept as text and are never parsed or compared here, so their format and units
     * are whatever the setter received.
     */
    private String actualFinancingAmount; //实际融资金额
    private String applyFinancingAmount; //申请融资金额
    private String auditStatus;//申请状态：-1: 审核驳回, -2: 融资失败, 0: 待审核, 1: 融资成功, 2: 初审通过
    /**
     * Creation time is stored as a preformatted string; this class does no date parsing or
     * formatting.
     */
    private String createTimeString;
    private String authorizeNo;
    private String financingBankId;
    private String financingBankName;
    private String financingBankLogo;
    private String pledgeId;
    /**
     * pledgeId and pledgeNo have separate accessors, and nothing here keeps the two consistent
     * with each other.
     */
    private String pledgeNo;
    private String financingNo;
    private String auditOpinion;

    /**
     * The getter returns the same list reference that the setter stored. Changes a caller makes to
     * the returned list are therefore visible through this object. The field is null until it is
     * set.
     */
    private ArrayList<ExportDecInfo> relatedDeclaration; //报关单



    /**
     * Company details live in the nested YftCompanyInfo type; this field stays null until
     * setCompanyView is called.
     */
    private YftCompanyInfo companyView;

    public String getFinancingBankId() {
        return financingBankId;
    }

    public void setFinancingBankId(String financingBankId) {
        this.financingBankId = financingBankId;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getFinancingNo() {
        return financingNo;
    }

    public void setFinancingNo(String financingNo) {
        this.financingNo = financingNo;
    }

    public ArrayList<ExportDecInfo> getRelatedDeclaration() {
        return relatedDeclaration;
    }

    public void setRelatedDeclaration(ArrayList<ExportDecInfo> relatedDeclaration) {
        this.relatedDeclaration = relatedDeclaration;
    }

    public String getAuthorizeNo() {
        return authorizeNo;
    }

    public void setAuthorizeNo(String authorizeNo) {
        this.authorizeNo = authorizeNo;
    }

    public String getFinancingBankName() {
        return financingBankName;
    }

    public void setFinancingBankName(String financingBankName) {
        this.financingBankName = financingBankName;
    }

    public YftCompanyInfo getCompanyView() {
        return companyView;
    }

    public void setCompanyView(YftCompanyInfo companyView) {
        this.companyView = companyView;
    }

    public String getActualFinancingAmount() {
        return actualFinancingAmount;
    }

    public void setActualFinancingAmount(String actualFinancingAmount) {
        this.actualFinancingAmount = actualFinancingAmount;
    }

    public String getApplyFinancingAmount() {
        return applyFinancingAmount;
    }

    public void setApplyFinancingAmount(String applyFinancingAmount) {
        this.applyFinancingAmount = applyFinancingAmount;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public String getPledgeId() {
        return pledgeId;
    }

    public void setPledgeId(String pledgeId) {
        this.pledgeId = pledgeId;
    }

    public String getFinancingBankLogo() {
        return financingBankLogo;
    }

    public void setFinancingBankLogo(String financingBankLogo) {
        this.financingBankLogo = financingBankLogo;
    }

    public String getPledgeNo() {
        return pledgeNo;
    }

    public void setPledgeNo(String pledgeNo) {
        this.pledgeNo = pledgeNo;
    }

    /**
     * Matches auditStatus exactly against the five codes listed on the field. auditStatus must be
     * non-null before this call, since a switch on a null String throws NullPointerException.
     */
    public String getStateStr() {
        switch (auditStatus){
            case "-1":
                return "审核驳回";
            case "-2":
                return "融资失败";
            case "0":
                return "待审核";
            case "1":
                return "融资成功";
            case "2":
                return "初审通过";
        }
        // Any other code, such as "3", or " 1" with a leading space, falls through to an empty
        // label.
        return "";
    }

    /**企业信息**/
    public class YftCompanyInfo{
        /**
         * The location is split into province, city and county names plus a free-text address;
         * nothing here combines them into one string.
         */
        private String companyCityName;
        private String companyProvinceName;
        private String companyName;
        private String companyCountyName;
        /**
         * Contact person, mobile, telephone and email are independent strings, and the setters
         * apply no format checks.
         */
        private String contactPerson;
        private String companyAddress;
        private String contactMobile;
        private String contactTelephone;
        private String contactEmail;

        public String getCompanyCityName() {
            return companyCityName;
        }

        public void setCompanyCityName(String companyCityName) {
            this.companyCityName = companyCityName;
        }

        public String getCompanyProvinceName() {
            return companyProvinceName;
        }

        public void setCompanyProvinceName(String companyProvinceName) {
            this.companyProvinceName = companyProvinceName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyCountyName() {
            return companyCountyName;
        }

        public void setCompanyCountyName(String companyCountyName) {
            this.companyCountyName = companyCountyName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getContactTelephone() {
            return contactTelephone;
        }

        public void setContactTelephone(String contactTelephone) {
            this.contactTelephone = contactTelephone;
        }

        public String getContactEmail() {
            return contactEmail;
        }

        public void setContactEmail(String contactEmail) {
            this.contactEmail = contactEmail;
        }
    }




}
