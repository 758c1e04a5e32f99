package com.midarel.lib.ui.widget.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * Holds a web page's pending file-chooser callback until the chooser activity returns:
 * mUploadMessage for the old single-file form, mUploadMessageLarge for onShowFileChooser.
 * The screen's onActivityResult answers it for requests with getFileChooserResultCode().
 */
public class WebViewHandler {
    public static final int FILE_CHOOSER_RESULT_CODE = 10000;

    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageLarge;
    private final int fileChooserResultCode;

    public WebViewHandler(Activity activity) {
        this(activity, FILE_CHOOSER_RESULT_CODE);
    }

    public WebViewHandler(Activity activity, int fileChooserResultCode) {
        this.fileChooserResultCode = fileChooserResultCode;
    }

    public int getFileChooserResultCode() {
        return fileChooserResultCode;
    }
}
