package com.midarel.lib.ui.widget.webview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Builds the intent that lets the user pick a file for a web page's upload field.
 */
public class OpenFileChooserHelper {

    /**
     * A system chooser over the apps that can open files of acceptType (e.g. "image/*"). The result
     * comes back to the activity under handler.getFileChooserResultCode().
     */
    public static Intent createChooserIntent(Context context, String acceptType, WebViewHandler handler) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        return Intent.createChooser(intent, "选择文件");
    }
}
