package com.midarel.tnc.ui.start;

import android.os.Bundle;

import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.utils.CommonUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Page of a start-screen ad. The start screen stays below it and carries on when it closes.
 */
public class ADWebViewActivity extends QfcWebViewActivity {

    public static void jumpToAdv(RxAppCompatActivity context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        CommonUtils.jumpTo(context, ADWebViewActivity.class, bundle);
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "启动页广告";
    }
}
