// Stand-in for the Baidu OCR SDK's OcrResponseResult: the recogniser's raw JSON answer.
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() { return jsonRes; }
    public void setJsonRes(String jsonRes) { this.jsonRes = jsonRes; }
}
