/*
 * Hosts the payment page in the inherited web view and decides for each navigation whether to stay
 * in the view, jump to the trade list, or hand the link to another app. initUI installs WebClient
 * after the base setup, and onDestroy posts a PayOrderEvent with a null payload each time the page
 * is destroyed, whatever the payment outcome.
 */
package com.brilaria.base.ui.pay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.ui.base.WebViewActivity;
import com.midarel.lib.utils.CommonUtils;
import com.brilaria.base.ui.my.MyTradeListActivity;

import java.net.URISyntaxException;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付界面
 */
public class PayWebActivity extends WebViewActivity {


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initUI() {
        super.initUI();

        // A WebView keeps a single WebViewClient, so setting it after super.initUI replaces any
        // client set earlier.
        webView.setWebViewClient(new WebClient());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new PayOrderEvent(null));
    }

    @Override
    public String getTrackerName() {
        return "支付页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }


    class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("shouldOverrideUrl", "shouldOverrideUrlLoading " + url);
            // http and https links stay in the web view unless they contain "jumpUrl", which this
            // code treats as the end of payment: the user goes to the trade list with position 1
            // and searchType 1, and this page finishes.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                if (!TextUtils.isEmpty(url) && url.contains("jumpUrl")) {
                    Bundle bundle         = new Bundle();
                    bundle.putInt("position", 1);
                    bundle.putInt("searchType", 1);
                    CommonUtils.jumpTo(PayWebActivity.this, MyTradeListActivity.class, bundle);
                    finish();
                    return true;
                } else {
                    view.loadUrl(url);
                    return false;// 返回false,说明加载在webview内进行，
                }
            } else if (url.equals("data:text/plain,")) {
                // 空白数据页直接拦截
                return true;
            } else {
                // 非 http(s) 链接交给外部应用处理
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    // For links in intent-URI form, parseUri rebuilds the full intent; if parsing
                    // fails, the plain ACTION_VIEW intent built just above is used instead.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, the intent reaches only apps whose intent
                // filters accept a BROWSABLE view of this link, never a class named inside the
                // URI.
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // true is returned even when no app could open the link, so the web view never
                // tries to load a non-web scheme itself.
                return true;
            }

        }
    }

}
