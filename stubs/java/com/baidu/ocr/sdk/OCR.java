// Stand-in for the Baidu OCR SDK's OCR client. There is no recognition engine here: a recognise
// call reads the picked image file and, when it is readable, answers the card's words that the
// system property qfc.ocr names as the service's fields ("姓名=张三;公民身份号码=…;签发机关=…;
// 签发日期=…;失效日期=…;法人=…;社会信用代码=…;单位名称=…"); a field not named is not read (an
// ID card's Word null, a licence's words "无", as the service answers). A missing or unreadable
// file answers onError. Answers arrive on the main looper.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class OCR {
    private static OCR instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        OCRError error = readImage(params);
        IDCardResult result = new IDCardResult();
        result.setIdCardSide(params.getIdCardSide());
        if (IDCardParams.ID_CARD_SIDE_FRONT.equals(params.getIdCardSide())) {
            result.setName(word("姓名"));
            result.setIdNumber(word("公民身份号码"));
        } else {
            result.setIssueAuthority(word("签发机关"));
            result.setSignDate(word("签发日期"));
            result.setExpiryDate(word("失效日期"));
        }
        answer(listener, result, error);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        OCRError error = readImage(params);
        OcrResponseResult result = new OcrResponseResult();
        JSONObject words = new JSONObject();
        for (String field : new String[]{"法人", "社会信用代码", "单位名称"}) {
            Word w = word(field);
            words.put(field, new JSONObject().fluentPut("words", w == null ? "无" : w.getWords()));
        }
        result.setJsonRes(new JSONObject().fluentPut("words_result", words).fluentPut("words_result_num", words.size()).toJSONString());
        answer(listener, result, error);
    }

    private static Word word(String field) {
        for (String pair : System.getProperty("qfc.ocr", "").split(";")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].trim().equals(field) && !kv[1].trim().isEmpty()) return new Word(kv[1].trim());
        }
        return null;
    }

    private <T> void answer(final OnResultListener<T> listener, final T result, final OCRError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) listener.onError(error);
                else listener.onResult(result);
            }
        });
    }

    private static OCRError readImage(OcrRequestParams params) {
        File file = params == null ? null : params.getImageFile();
        if (file == null || !file.isFile() || file.length() == 0) {
            return new OCRError(1, "image file not found: " + file, null);
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            while (in.read(buf) > 0) { }
            return null;
        } catch (IOException e) {
            return new OCRError(2, "image file not readable: " + file, e);
        }
    }
}
