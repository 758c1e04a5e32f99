/*
 * Web view screen for H5 payment pages: it adds the payment URL markers that make back close the
 * screen, and installs H5PayWebViewClient instead of the default client.
 */
package com.midarel.lib.ui.base.webview;

import com.midarel.lib.ui.base.webview.client.H5PayWebViewClient;

public class QfcPayWebViewActivity extends QfcWebViewActivity{

    @Override
    public void initData() {
        super.initData();
        // The entries are matched as substrings of the current URL, so back closes the screen on
        // any URL containing either one.
        customUrlList.add("https://mclient.alipay.com");
        customUrlList.add("method=alipay.trade.wap.pay.return");
    }

    @Override
    public void initWebViewClient() {
        binding.webview.setWebViewClient(new H5PayWebViewClient(QfcPayWebViewActivity.this));
    }
}
