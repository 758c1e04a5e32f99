// Stand-in for the Baidu OCR SDK's IDCardResult. A field the recogniser did not read is null.
package com.baidu.ocr.sdk.model;

/**
 * Keeps five of the SDK result's fields; gender, ethnicity, birthday and address are absent here.
 */
public class IDCardResult extends OcrResponseResult {
    private String idCardSide;
    private Word name, idNumber, issueAuthority, signDate, expiryDate;

    public String getIdCardSide() { return idCardSide; }
    public void setIdCardSide(String idCardSide) { this.idCardSide = idCardSide; }
    public Word getName() { return name; }
    public void setName(Word name) { this.name = name; }
    public Word getIdNumber() { return idNumber; }
    public void setIdNumber(Word idNumber) { this.idNumber = idNumber; }
    public Word getIssueAuthority() { return issueAuthority; }
    public void setIssueAuthority(Word issueAuthority) { this.issueAuthority = issueAuthority; }
    public Word getSignDate() { return signDate; }
    public void setSignDate(Word signDate) { this.signDate = signDate; }
    public Word getExpiryDate() { return expiryDate; }
    public void setExpiryDate(Word expiryDate) { this.expiryDate = expiryDate; }
}
