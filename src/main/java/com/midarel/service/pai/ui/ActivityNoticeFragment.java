/*
 * Loads the activity notice page into a WebView and bridges it to native code under the name
 * msAndroid. From the page, showAuctionRentBigImage opens a single image in the full-screen
 * viewer. getJwt fetches a market token on the UI thread and answers by running
 * onJwtInfoCallBackSuc or onJwtInfoCallBackFail in the page. The url field holds the address first
 * loaded, and the JWT callback compares it with the address shown at that moment.
 */
package com.midarel.service.pai.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.service.pai.R;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class ActivityNoticeFragment extends BaseFragment {
    private String url;
    private WebView webView;
    @Override
    public void initUI() {
        webView = rootView.findViewById(R.id.wv_pai);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the notice address from the activityNotice key, defaulting to an empty string.
            // With no arguments at all, url remains null.
            url = bundle.getString("activityNotice", "");
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // These pixel margins leave 24 on each side and nothing above or below.
        params.setMargins(24,0,24,0);
        webView.setLayoutParams(params);
        //支持执行js
        WebSettings set = webView.getSettings();
        // The tncApp/ suffix with the NetConstManager value lets the page detect the app from its
        // user agent string.
        set.setUserAgentString(set.getUserAgentString()+" tncApp/"+ NetConstManager.getNetConst().getAppRs());
        set.setSupportZoom(false);
        set.setJavaScriptEnabled(true);

        set.setPluginState(WebSettings.PluginState.ON);//支持插件
        set.setDefaultTextEncodingName("gb2312"); //设置默认为gb2312

        set.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        set.setBuiltInZoomControls(false);

        set.setUseWideViewPort(true);
        // Wide viewport plus overview mode lays the page out at its own width and then shrinks it
        // to the screen.
        set.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        set.setDefaultZoom(WebSettings.ZoomDensity.FAR);

        set.setSupportMultipleWindows(true);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        set.setDomStorageEnabled(true);

        //JS声明原生接口调用
        webView.addJavascriptInterface(new JsCallClass(),"msAndroid");
        //加载页面
        webView.loadUrl(url);
    }
    //H5调用原生
    public class JsCallClass{

        // 通过JS打开大图浏览
        @JavascriptInterface
        public void showAuctionRentBigImage(String urlString) {
            // When the page passes the plain text undefined, no viewer is launched.
            if ("undefined".equals(urlString)) {
                return;
            }

            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(urlString);
            // A list with one address and a start index of 0 makes the viewer display only this
            // picture.
            Intent intent = new Intent(context, ImagePagerActivity.class);
            intent.putExtra("image_urls", arrayList);
            intent.putExtra("image_index", 0);
            context.startActivity(intent);
        }

        //获取jwt
        @JavascriptInterface
        public void getJwt() {
            // Bridge methods run on a WebView background thread, so the token request is posted to
            // the activity's UI thread first.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
                        @Override
                        public void onSuccess(JwtInfo jwtInfo) {
                            // Success is reported only for a non-blank token, and only while
                            // CommonUtils.isSameOrigin accepts both the starting url and
                            // webView.getUrl(). Otherwise the page receives the failure call.
                            if(jwtInfo!=null&& !StringUtil.isBlank(jwtInfo.getAccess_token()) && CommonUtils.isSameOrigin(url, webView.getUrl())){
                                String access_token=jwtInfo.getAccess_token();
                                // The token is placed between single quotes, so a token xyz yields
                                // javascript:onJwtInfoCallBackSuc('xyz').
                                webView.loadUrl(String.format("javascript:onJwtInfoCallBackSuc('%s')",access_token));
                            }else {
                                webView.loadUrl("javascript:onJwtInfoCallBackFail()");
                            }
                        }

                        @Override
                        public void onFailed(String code, String errorMsg) {
                            // Whether the server refuses or the request itself errors, the page
                            // gets the same failure call.
                            webView.loadUrl("javascript:onJwtInfoCallBackFail()");
                        }

                        @Override
                        public void onError() {
                            webView.loadUrl("javascript:onJwtInfoCallBackFail()");
                        }
                    });
                }
            });


        }
    }
    @Override
    public void initData() {

    }

    @Override
    public int getFragmentLayout() {
        // This fragment uses the same description layout, so that layout must provide the wv_pai
        // WebView.
        return R.layout.pai_fragment_desc;
    }

    /**
     * The given bundle becomes the fragment arguments and must carry the address under
     * activityNotice. Arguments are restored after recreation.
     */
    public static Fragment newInstance(Bundle aBundle) {

        ActivityNoticeFragment fragment  = new ActivityNoticeFragment();
        fragment.setArguments(aBundle);
        return fragment;
    }

}
