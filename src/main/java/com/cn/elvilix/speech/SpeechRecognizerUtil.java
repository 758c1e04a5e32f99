package com.cn.elvilix.speech;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Speech recognition for voice search. The recognition SDK is present only as callback types, so
 * no audio is recognised: start() opens a session that ends with an empty final result, which the
 * callers show as "not recognised".
 */
public class SpeechRecognizerUtil {
    /** Voice activity detection: the session ends by itself after the speaker stops. */
    public static boolean vadMode = false;

    private static INativeNuiCallback callback;
    private static boolean running;

    public static void initSpeechRecognizer(RxAppCompatActivity activity, String token, INativeNuiCallback nuiCallback) {
        callback = nuiCallback;
    }

    public static void start() {
        if (callback == null || running) {
            return;
        }
        running = true;
        callback.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        AsrResult result = new AsrResult();
        result.asrResult = "";
        callback.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, result);
        stop();
    }

    public static void stop() {
        if (callback != null && running) {
            running = false;
            callback.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        }
    }

    public static void release() {
        stop();
        callback = null;
    }
}
