// Stand-in for the Baidu OCR SDK's IDCardResult. A field the recogniser did not read is null.
package com.baidu.ocr.sdk.model;

public class IDCardResult extends OcrResponseResult {
    private String idCardSide;
    private Word name, idNumber, issueAuthority, signDate, expiryDate;

    public String getIdCardSide() { return idCardSide; }
    public void setIdCardSide(String idCardSide) { this.idCardSide = idCardSide; }
    public Word getName() { return name; }
    public Word getIdNumber() { return idNumber; }
    public Word getIssueAuthority() { return issueAuthority; }
    public Word getSignDate() { return signDate; }
    public Word getExpiryDate() { return expiryDate; }
}
