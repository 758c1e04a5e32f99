/*
 * Activity that loads the url passed in its extras into a WebView with JavaScript and DOM storage
 * on, under a custom title bar. Its back button steps back through web history before leaving.
 * tel: links from the page and the call button both open the dialer instead of dialing directly. A
 * chrome client supports full-screen video in a container that is hidden at start.
 */
package com.midarel.tnc.ui.main.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.yft.databinding.MainActivityQfcAiBinding;

/**
 * The AI market assistant: a full-screen web page ("url") under its own title bar with back and
 * a call button for the service line.
 */
public class QfcAiWebViewActivity extends BaseViewBindingActivity<MainActivityQfcAiBinding> {
    /**
     * The empty default stays when the extras carry no url.
     */
    private String url = "";

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url", "");
        }
    }

    @Override
    public void initBaseUI() {
        setStatusBarBgWhiteAndTextBlack();
        // The status bar spacer is sized to the real status bar height, so the title bar sits just
        // below it.
        ViewGroup.LayoutParams statusLp = binding.vStatus.getLayoutParams();
        statusLp.height = StatusBarUtil.getStatusBarHeight(context);
        binding.vStatus.setLayoutParams(statusLp);
        binding.flVideo.setVisibility(View.GONE);
        WebSettings settings = binding.webview.getSettings();
        // Appends an app tag and a value from NetConstManager to the default user agent, so pages
        // can tell this app apart from a plain browser.
        settings.setUserAgentString(settings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode makes pages lay out at their own width and zoom out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Mixed content mode exists only from Lollipop on; compatibility mode lets https pages
        // load some http content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo));
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to the dialer and are consumed; all other URLs return false, so
                // the WebView loads them itself.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000")));
            }
        });
        // Loaded after the clients are set, so the first page already uses them.
        binding.webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back goes through page history first; the activity closes only when there is no history
        // left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
