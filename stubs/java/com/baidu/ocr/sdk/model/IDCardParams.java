// Stand-in for the Baidu OCR SDK's IDCardParams: image, card side and recognition options.
package com.baidu.ocr.sdk.model;

/**
 * Direction detection and image quality are stored but never read, while the SDK sends them with
 * the request.
 */
public class IDCardParams extends OcrRequestParams {
    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality = 20;

    public void setIdCardSide(String idCardSide) { this.idCardSide = idCardSide; }
    public String getIdCardSide() { return idCardSide; }
    public void setDetectDirection(boolean detectDirection) { this.detectDirection = detectDirection; }
    public void setImageQuality(int imageQuality) { this.imageQuality = imageQuality; }
}
