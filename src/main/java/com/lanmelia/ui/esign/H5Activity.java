package com.lanmelia.ui.esign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.midarel.lib.ui.base.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Web page of the e-sign and face-check flows (the "url" extra). The page reports the end of a
 * step through the "msAndroid" interface; each report is posted as an event for the screen
 * that opened it, and this page closes.
 */
public class H5Activity extends WebViewActivity {

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.addJavascriptInterface(new H5JsCallClass(), "msAndroid");
    }

    @Override
    public String getTrackerName() {
        return "电子签章页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    private void postAndFinish(final Object event) {
        runOnUiThread(() -> {
            EventBus.getDefault().post(event);
            finish();
        });
    }

    public class H5JsCallClass {
        /** Face check through Alipay finished. */
        @JavascriptInterface
        public void aliFaceAuthEnd() {
            postAndFinish(new ApliyOcrAuthEndEvent());
        }

        /** Face check through WeChat finished. */
        @JavascriptInterface
        public void wxFaceAuthEnd() {
            postAndFinish(new WxOcrAuthEndEvent());
        }

        /** Signing finished: back to the market home page. */
        @JavascriptInterface
        public void goMsIndex() {
            postAndFinish(new JumpToMsIndexPageEvent());
        }

        /** Signing finished: open the sublet list at url. */
        @JavascriptInterface
        public void goSubletList(String url) {
            postAndFinish(new JumpToSubletListEvent(url));
        }
    }

    public static class ApliyOcrAuthEndEvent {
    }

    public static class WxOcrAuthEndEvent {
    }

    public static class JumpToMsIndexPageEvent {
    }

    public static class JumpToSubletListEvent {
        public String url;

        public JumpToSubletListEvent(String url) {
            this.url = url;
        }
    }
}
