package com.midarel.lib.ui.widget.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.midarel.lib.util.image.ChooseImageHelper;

/**
 * WebChromeClient that shows the page's progress on a ProgressWebView and answers file upload
 * fields: the callback is parked in the WebViewHandler and the app's photo picker is started; the
 * screen reads its answer (picker, then crop screen) with ChooseImageHelper.onActivityResult.
 */
public class DefaultWebChromeClient extends WebChromeClient {
    protected Activity context;
    protected WebViewHandler webViewHandler;

    public DefaultWebChromeClient(Activity context, WebViewHandler webViewHandler) {
        this.context = context;
        this.webViewHandler = webViewHandler;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (view instanceof ProgressWebView) {
            ((ProgressWebView) view).onProgressChanged(view, newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (webViewHandler.mUploadMessageLarge != null) {
            webViewHandler.mUploadMessageLarge.onReceiveValue(null);
        }
        webViewHandler.mUploadMessageLarge = filePathCallback;
        ChooseImageHelper.displayImage(context, webViewHandler.getFileChooserResultCode());
        return true;
    }
}
