package com.midarel.lib.ui.base.webview.client;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.midarel.lib.ui.base.webview.SimpleTitleWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * web加载工用webViewClient
 */
public class H5PayWebViewClient extends DefaultWebViewClient {

    public H5PayWebViewClient(SimpleTitleWebViewActivity activity) {
        super(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 初始化Cookie
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }

        // 重定向url
        if (url.contains("https://wx.tenpay.com")) {
            // The URL is reloaded with an explicit Referer header. This branch returns true,
            // so the WebView does not also proceed with the original request.
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("Referer", "http://my.shop.example");
            view.loadUrl(url, extraHeaders);
            return true;
        } else if (url.startsWith("weixin://wap/pay?")) {
            // 处理微信支付
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                // This is set only after startActivity succeeds; if startActivity throws, the
                // catch logs the error and the flag is left unchanged.
                activity.setCanFinishFlag(true);
            } catch (Exception ex) {
                Log.e("H5PayWebViewClient", "====拉起微信异常:" + ex.getMessage());
            }
            return true;
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component leaves the Intent to be resolved by its action, category
                // and data, so whichever app handles the alipay URL is chosen.
                intent.setComponent(null);
                activity.startActivity(intent);
            } catch (Exception e) {
                // This is reached when starting the Intent throws, for example when no app can
                // handle it. The install button opens the Alipay download page, and cancel just
                // dismisses the dialog.
                new AlertDialog.Builder(activity)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        }
        return false;
    }
}
