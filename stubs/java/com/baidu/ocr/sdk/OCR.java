// Stand-in for the Baidu OCR SDK's OCR client. There is no recognition engine here: a recognise
// call reads the picked image file and, when it is readable, answers a result in which no text
// was recognised (IDCardResult words null, business-licence JSON with an empty words_result);
// a missing or unreadable file answers onError. Answers arrive on the main looper.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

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
        result.setJsonRes("{\"words_result\":{},\"words_result_num\":0}");
        answer(listener, result, error);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        OCRError error = readImage(params);
        OcrResponseResult result = new OcrResponseResult();
        result.setJsonRes("{\"words_result\":{},\"words_result_num\":0}");
        answer(listener, result, error);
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
