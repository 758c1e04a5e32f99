/*
 * Web view screen for activity pages that builds share info from the page title and a fixed
 * description, and sends a click event with the share URL before opening the share dialog.
 */
package com.midarel.tnc.ui.product;

import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.tracker.CountManager;

public class QfcAdvWebViewActivity extends ProWebViewActivity {

    @Override
    public void initData() {
        super.initData();
        shareInfo = new ShareInfo();
        shareInfo.setShareTitle(title);
        shareInfo.setShareDesc("分享一个活动给您");
        initShareInfo();
    }

    @Override
    public void showShareDialog() {
        if (shareInfo != null) {
            CountManager.getInstance().sendClickEvent(context, shareInfo.getShareUrl(), "act", "share");
        }

        super.showShareDialog();
    }
}
