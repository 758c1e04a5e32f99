/*
 * Hosts the market's web pages in a WebView and bridges them to native features. onCreate installs
 * a chrome client for page titles and progress, and exposes JsCallClass to page scripts as
 * msAndroid. Calls from the page usually switch to the UI thread and then open native screens,
 * request permissions, call payment SDKs or handle images. The page gets its answer when the
 * activity loads javascript: URLs that call named page functions. Other screens send results back
 * through onActivityResult (scan, photo pick, share) or through EventBus events; that is why the
 * activity registers with the bus in onCreate and unregisters in onDestroy. The toolbar arrow and
 * the back key both check the current URL to choose between stepping back in history and closing
 * the screen.
 */
package com.midarel.ms.market.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.lanmelia.ui.esign.H5Activity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.ui.base.WebViewActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.map.util.MapUtil;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.ms.market.model.MarketParkInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.SighStatusChangeEvent;
import com.midarel.ms.market.ui.personal.MsPersonalInfoActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * webView, toolbar, context and appliedSign come from WebViewActivity; this class uses them
 * without declaring them.
 */
public class MsWebViewActivity extends WebViewActivity implements View.OnClickListener {
    /**
     * Computed once, when the class is first loaded, from the application's external pictures
     * directory. saveBitmapToAlbum creates the folder if it is missing and writes saved images
     * into it.
     */
    public static final String IMG_SAVE_PATH = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/QFC_MARKET/";

    /**
     * This request code is shared with WebViewHandler, so the photo chooser it launches returns
     * here and onActivityResult can route the result to the pending upload callback.
     */
    private static final int PHOTO_REQUEST = 100;

    /**
     * Holds the pending file-chooser callbacks: mUploadMessage takes a single Uri and
     * mUploadMessageLarge takes a Uri array. onActivityResult and onActivityResultAboveL read
     * both, and they must answer whichever one is pending.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this, PHOTO_REQUEST);
    private String title = "";
    /**
     * Set only when a share dialog is opened. While it is non-null, onActivityResult also forwards
     * every result to UMShareAPI so the share SDK can complete its flow.
     */
    private ShareHelper shareHelper;
    /**
     * WeChat OpenSDK handle created in onCreate; goWxMiniProgramPay uses it to launch the mini
     * program.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Registration must happen before any event this screen has to react to is posted.
        // onDestroy undoes it; without that, the bus would keep a reference to the finished
        // activity.
        EventBus.getDefault().register(this);

        // Replaces the default chrome client so page titles reach the toolbar and load progress
        // reaches the WebView.
        webView.setWebChromeClient(new MsWebChromeClient(context, webViewHandler));
        // Page scripts reach each @JavascriptInterface method of JsCallClass as
        // window.msAndroid.methodName(...).
        webView.addJavascriptInterface(new JsCallClass(), "msAndroid");

        // The toolbar arrow follows the same URL rules as onBackPressed. The one difference is the
        // last fallback: it calls finish() directly instead of the default back handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 支付完成两个地址，都进行处理
                if (webView.getUrl() != null && ((webView.getUrl().contains("pages/mycenter/property/payFinish") && !webView.getUrl().contains("payStatus=false"))
                        || (webView.getUrl().contains("pages/mycenter/electricity/payFinish") && !webView.getUrl().contains("payStatus=false"))
                        || webView.getUrl().contains("pages/mycenter/index")))
                {
                    // A finished payment page (property or electricity payFinish without
                    // payStatus=false), or the personal-center index, is not walked back through
                    // history. If fromList is in the URL it goes back one step; otherwise the
                    // activity closes. Example: .../electricity/payFinish?payStatus=true closes
                    // the activity, adding fromList=1 turns that into goBack(), and
                    // payStatus=false skips this block entirely.
                    if (webView.getUrl().contains("fromList")) {
                        webView.goBack();
                    } else {
                        context.finish();
                    }

                    return;
                }
                // The auction registration result page closes the screen outright, without
                // consulting the WebView history.
                if (webView.getUrl() != null && webView.getUrl().contains("pages/auction/regResult")) {
                    finish();
                    return;
                }
                // 回退到上个H5界面
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Sets the SSO sign as the _de_fs cookie on each of the four portal domains; with no sign (not
     * logged in) nothing is written. The whole cookie store is wiped only when the sign differs
     * from appliedSign. Example: the first call after a login clears the cookies and records the
     * sign, and a later call with the same sign only rewrites the four cookies and keeps the rest.
     */
    @Override
    public void setWebViewCookie(String url) {
        if (CacheDataManager.getInstance().getSsoSign() == null){
            // 未登录
            return;
        }
        // CookieSyncManager must exist before the getInstance calls below, which are used here and
        // again at the end of the method.
        CookieSyncManager.createInstance(context);
        String sign = CacheDataManager.getInstance().getSsoSign();
        if (!sign.equals(appliedSign)) {
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();//移除
            appliedSign = sign;
        }
        // Older platforms persist cookies with CookieSyncManager.sync; from Lollipop on,
        // CookieManager.flush does that job.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The cookie value is the raw sign. Each setCookie call adds Domain and Path=/, so the
        // cookie is sent to every subdomain and path of that portal.
        String value = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
        cookieManager.setCookie(".portal-one.example",value + "; Domain=.portal-one.example; Path=/");


        cookieManager.setCookie(".portal-two.example",value + "; Domain=.portal-two.example; Path=/");


        cookieManager.setCookie(".portal-three.example",value + "; Domain=.portal-three.example; Path=/");


        cookieManager.setCookie(".portal-four.example", value + "; Domain=.portal-four.example; Path=/");

        // This final sync pushes the four new cookies on platforms that still rely on
        // CookieSyncManager.
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Uses the same URL rules as the toolbar arrow. When the WebView has no history left, it falls
     * back to the default back behaviour of the superclass.
     */
    @Override
    public void onBackPressed() {
        // 支付完成两个地址，都进行处理
        if (webView.getUrl() != null && ((webView.getUrl().contains("pages/mycenter/property/payFinish") && !webView.getUrl().contains("payStatus=false"))
                || (webView.getUrl().contains("pages/mycenter/electricity/payFinish") && !webView.getUrl().contains("payStatus=false"))
                || webView.getUrl().contains("pages/mycenter/index")))
        {
            if (webView.getUrl().contains("fromList")) {
                webView.goBack();
            } else {
                context.finish();
            }

            return;
        }
        if (webView.getUrl() != null && webView.getUrl().contains("pages/auction/regResult")) {
            context.finish();
            return;
        }
        // 回退到上个H5界面
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes three kinds of results. Share SDK results are forwarded once a share dialog has been
     * opened. Scan results with request code 8001 pass the scanned text to the page. Photo picks
     * for PHOTO_REQUEST are compressed and handed to whichever upload callback is pending.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

        // 扫码结果
        if (requestCode == 8001 && resultCode == RESULT_OK){
            Log.e("","javascript---"+data.getStringExtra("qrCode"));
            // 以JS字符串字面量传入，避免扫码内容被当作脚本执行
            webView.loadUrl(String.format("javascript:getRoomInfoByScan(%s)", JSON.toJSONString(data.getStringExtra("qrCode"))));
        }

        // 选择上传照片的回调
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // If no chooser callback is pending, nothing is waiting for the file, so the pick is
            // dropped.
            if (null == webViewHandler.mUploadMessage && null == webViewHandler.mUploadMessageLarge) {
                return;
            }
            // 调用获取图片路径
            ArrayList<String> pics = ChooseImageHelper.onActivityResult(context, data, requestCode);
            // An empty or null pick list returns here without answering the pending callback.
            if (null == pics || pics.isEmpty()) {
                return;
            }
            // The array callback is checked first. Only the first picked path is used, on both the
            // array path and the single-Uri path.
            if (null != webViewHandler.mUploadMessageLarge) {
                onActivityResultAboveL(requestCode, resultCode, pics);
            } else if (null != webViewHandler.mUploadMessage) {
                if (resultCode == RESULT_OK) {
                    String filePath = pics.get(0);
                    File file = new File(filePath);
                    // The result may be the original file, either when compression throws or when
                    // the file already sits in the compressed folder.
                    File file1 = getCompressedHLPath(context, file);
                    Uri result = Uri.fromFile(file1);
                    webViewHandler.mUploadMessage.onReceiveValue(result);
                } else {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
            }

            // 取消选择照片
        } else if (requestCode == PHOTO_REQUEST) {
            // On a cancelled or failed pick the pending callback still receives null. WebView
            // needs that answer before the page's file input can open a chooser again.
            if (null != webViewHandler.mUploadMessageLarge) {
                onActivityResultAboveL(requestCode, resultCode, null);
            } else if (null != webViewHandler.mUploadMessage) {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        }
    }

    /**
     * Answers the Uri-array callback with one compressed-file Uri when a first path exists. In
     * every other case it answers null: non-OK result, null or empty list, or a null path.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> pics) {
        if (requestCode != PHOTO_REQUEST || null == webViewHandler.mUploadMessageLarge) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && pics != null && !pics.isEmpty()) {
            String filePath = pics.get(0);
            if (null != filePath) {
                File file = new File(filePath);
                File file1 = getCompressedHLPath(context, file);
                Uri result = Uri.fromFile(file1);
                results = new Uri[]{result};
            }
        }
        // Every call that passes the guard answers the callback, so it does not stay pending.
        webViewHandler.mUploadMessageLarge.onReceiveValue(results);

    }

    /**
     * 获取图片压缩后地址
     */
    public File getCompressedHLPath(Context context, File file) {
        // A path that already contains the upload temp photo folder counts as compressed and is
        // returned unchanged. Example: a file under PATH_UPLOAD_TEMP_PATH_PHOTO/ comes back as-is.
        // Any other file is scaled to fit within 800 by 800 at quality 80 and written to the
        // public folder of that name.
        String compressedPath = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + "/";
        if (null != file && null != file.getPath() && file.getPath().contains(compressedPath)) {
            return file;
        }
        // If compression throws, the exception is only logged and the original file reference is
        // returned.
        try {
            file = new Compressor(context)
                    .setMaxWidth(800)
                    .setMaxHeight(800)
                    .setQuality(80)
                    .setDestinationDirectoryPath(Environment
                            .getExternalStoragePublicDirectory(
                                    NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO)
                            .getAbsolutePath())
                    .compressToFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 跳转到市场首页
     */
    @Subscribe
    public void onEventMainThread(H5Activity.JumpToMsIndexPageEvent event) {
        // Opens the market index and closes this page.
        CommonUtils.jumpTo(context, MarketIndexActivity.class);
        finish();
    }

    /**
     * 转租列表
     */
    @Subscribe
    public void onEventMainThread(H5Activity.JumpToSubletListEvent event) {
        // Replaces this page with a new MsWebViewActivity showing the URL carried by the event.
        Bundle bundle = new Bundle();
        bundle.putString("url", event.url);
        CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
        finish();
    }

    /**
     * OCR人脸识别成功事件
     */
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthSucEvent event) {
        // Success and failure are handled the same way, by reading the OCR status from the server
        // again.
        refreshPersonUrl();
    }

    /**
     * OCR人脸识别失败事件
     */
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthFailEvent event) {
        refreshPersonUrl();
    }

    /**
     * OCR信息保存事件
     * @param event OcrAuthValidActivity.SaveAuthSucEvent
     */
    @Subscribe
    public void onEventMainThread(OcrAuthValidActivity.SaveAuthSucEvent event) {
        if (event == null) {
            return;
        }
        // 保存成功  刷新个人中心 个人认证
        if (webView.getUrl().contains("https://ms.portal-two.example/pages/mycenter/index")) {
            RefreshH5AuthStateInfo info = new RefreshH5AuthStateInfo();
            info.setFlowStatus("INIT");
            info.setAuthName(event.name == null ? "" : event.name);
            String json = JSON.toJSONString(info);
            // The JSON is wrapped in single quotes, so the page function receives it as one string
            // argument.
            webView.loadUrl(String.format("javascript:setAuthStatus('%s')", json));
        }
    }

    /**
     * Fetches the OCR detail and sends flowStatus to setAuthStatus; the ID name is added only when
     * authentication succeeded. The URL is checked again in onSuccess because the page may have
     * navigated away while the request was running. Errors and failures leave the page unchanged.
     */
    private void refreshPersonUrl() {
        // 刷新个人中心页面
        if (webView.getUrl().contains("https://ms.portal-two.example/pages/mycenter/index")) {
            MsMarketManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
                @Override
                public void onSuccess(OcrDetailInfo obj) {
                    if (webView.getUrl().contains("https://ms.portal-two.example/pages/mycenter/index") && obj != null) {
                        RefreshH5AuthStateInfo info = new RefreshH5AuthStateInfo();
                        info.setFlowStatus(obj.getFlowStatus());
                        if (obj.isAuthSuc()) {
                            info.setAuthName(obj.getIdName());
                        }
                        String json = JSON.toJSONString(info);
                        webView.loadUrl(String.format("javascript:setAuthStatus('%s')", json));
                    }
                }
                @Override
                public void onError() {
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * 微信小程序完成事件
     */
    @Subscribe
    public void onEventMainThread(WxMiniProgramPayEvent event) {
        // Only a successful mini-program payment closes the page; a failed one leaves it open.
        if (event.isSuccess) {
            finish();
        }
    }

    /**
     * 支付宝小程序完成事件
     */
    @Subscribe
    public void onEventMainThread(AliMiniProgramPayEvent event) {
        // The error code is passed unchanged to the page's payFinish as a quoted string.
        webView.loadUrl(String.format("javascript:payFinish('%s')", event.errCode));
    }

    /**
     * 关闭所有的H5界面，除市场的首页外
     * @param event AllMsWebActivityFinishEvent
     */
    @Subscribe
    public void onEventMainThread(AllMsWebActivityFinishEvent event){
        // Every live MsWebViewActivity registered with the bus receives this event and closes,
        // including the one that posted it.
        finish();
    }

    /**
     * 扫码成功后把结果传给H5
     * @param event QrScanSucEvent
     */
    @Subscribe
    public void onEventMainThread(QrScanSucEvent event){
        // Blank scan results never reach the page.
        if (CommonUtils.isBlank(event.qrCode)) {
            return;
        }
        // 以JS字符串字面量传入，避免扫码内容被当作脚本执行
        webView.loadUrl(String.format("javascript:getRoomInfoByScan(%s)", JSON.toJSONString(event.qrCode)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Chrome client built on DefaultWebChromeClient with the activity's webViewHandler; it adds
     * title and progress handling on top of the default behaviour.
     */
    public class MsWebChromeClient extends DefaultWebChromeClient {

        public MsWebChromeClient(Activity context, WebViewHandler webViewHandler) {
            super(context, webViewHandler);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Each new page title replaces the toolbar's middle text.
            setMiddleView(true, title);
        }

        @Override
        public void onProgressChanged(WebView view, final int newProgress) {
            // Progress goes to the WebView itself first, then to the default handling.
            webView.onProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * The WebView calls these methods from its JavaScript bridge thread, not the UI thread. Most
     * of them therefore wrap their work in runOnUiThread; jwtLogout, goOpenShop and
     * auctREntryStatusChange run directly on the bridge thread. Results go back to the page
     * through loaded javascript: URLs.
     */
    public class JsCallClass {

        @JavascriptInterface
        public void scan(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The scanner route opens only after camera permission is granted. If
                    // permission is denied, a dialog points the user to the camera permission
                    // setting.
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            ARouterHelper.build("/activity_main/scan_new_ms").navigation();
                        }

                        @Override
                        public void onDeny() {
                            new AlertDialog(context).builder().setMsg("请在手机的相机权限设置中，允许示例商城访问您的相机。")
                                    .setPositiveButton("好的", null).show();
                        }
                    }, Manifest.permission.CAMERA);
                }
            });
        }

        /**
         * 跳转到签署电子合同
         */
        @JavascriptInterface
        public void goESign(String url) {
            // Opens the given URL in H5Activity; this page stays underneath it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    CommonUtils.jumpTo(context, H5Activity.class, bundle);
                }
            });
        }

        /**
         * 显示第三方地图（本地已安装）
         */
        @JavascriptInterface
        public void goMapRoute(String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page's JSON is parsed into MarketParkInfo. A null object or a null
                    // location list ends the call with nothing shown.
                    MarketParkInfo marketParkInfo = JSON.parseObject(data, MarketParkInfo.class);
                    if (marketParkInfo == null) {
                        return;
                    }

                    ArrayList<MarketParkInfo.LocInfo> mapLocList = marketParkInfo.getMapLocList();
                    if (mapLocList == null){
                        return;
                    }

                    // One option is added for each location of type "1" or "2"; any other type is
                    // skipped. An empty list still shows a dialog with no options.
                    LongClickAlertDialog dialog = new LongClickAlertDialog(context).builder().setInitViewGone();
                    for (final MarketParkInfo.LocInfo locInfo : mapLocList) {
                        // 高德地图
                        if ("1".equals(locInfo.getType())) {
                            dialog.addView("高德地图", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Latitude and longitude arrive as strings and are parsed only
                                    // when the option is tapped.
                                    MapUtil.jumpToGMap(context, Double.parseDouble(locInfo.getLatitude()),
                                            Double.parseDouble(locInfo.getLongitude()), locInfo.getLocDetailName());
                                }
                            });
                        }
                        // 百度地图
                        if ("2".equals(locInfo.getType())) {
                            dialog.addView("百度地图", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MapUtil.jumpToBMap(context, Double.parseDouble(locInfo.getLatitude()),
                                            Double.parseDouble(locInfo.getLongitude()), locInfo.getLocDetailName());
                                }
                            });
                        }
                    }
                    dialog.show();
                }
            });
        }

        @JavascriptInterface
        public void goIndexPage() {
            // Opens the index first and then posts the finish event. That event closes every
            // MsWebViewActivity, this one included, while the separate index activity stays open.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.jumpTo(context, MarketIndexActivity.class);
                    EventBus.getDefault().post(new AllMsWebActivityFinishEvent());
                }
            });
        }

        /**
         * H5跳到个人设置页面
         */
        @JavascriptInterface
        public void goPersonalInfoPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.jumpTo(context, MsPersonalInfoActivity.class);
                }
            });
        }

        @JavascriptInterface
        public void goSubletList(String url) {
            // Performs the same replacement as the JumpToSubletListEvent handler, but the page
            // triggers it directly.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                    finish();
                }
            });
        }

        /**
         * 根据回调的返回参数 显示H5 对应的页面
         */
        @JavascriptInterface
        public void getOcrAuthDetailInfo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sends the whole OcrDetailInfo as JSON, in single quotes, to
                    // ocrAuthDetailInfoCallback. A null result, an error or a failure produces no
                    // callback to the page.
                    MsMarketManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
                        @Override
                        public void onSuccess(OcrDetailInfo obj) {
                            if (obj != null) {
                                // 转成json字符串
                                String info = JSON.toJSONString(obj);
                                webView.loadUrl(String.format("javascript:ocrAuthDetailInfoCallback('%s')", info));
                            }
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {

                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void jwtLogout() {
            // Navigates to the main screen route and does not finish this page.
            ARouterHelper.build("/activity_main/main").navigation();
        }

        @JavascriptInterface
        public void getJwt() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Every outcome answers the page. It gets onJwtInfoCallBackSuc with the access
                    // token when one is present. It gets onJwtInfoCallBackFail for a null result,
                    // a blank token, a failure or an error.
                    MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
                        @Override
                        public void onSuccess(JwtInfo obj) {
                            if (obj == null || StringUtil.isBlank(obj.getAccess_token())) {
                                webView.loadUrl("javascript:onJwtInfoCallBackFail()");
                                return;
                            }
                            String json = obj.getAccess_token();
                            webView.loadUrl(String.format("javascript:onJwtInfoCallBackSuc('%s')", json));
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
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

        @JavascriptInterface
        public void getShopStatus() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a logged-in user whose personal info is loaded gets
                    // onShopStatusCallBack with the compPublish value; otherwise the page receives
                    // no answer.
                    if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getPersonalInfo() != null) {
                        webView.loadUrl(String.format("javascript:onShopStatusCallBack('%s')", LoginManager.getInstance().getPersonalInfo().getCompPublish()));
                    }
                }
            });
        }

        @JavascriptInterface
        public void goOpenShop() {
            // Maps compStatus to the open-shop screen's arguments. "0", "2" and "1" open it with
            // isEdit true and the under-review, rejected and operating labels. Any other value,
            // including the empty default when personal info is missing, sets isEdit false and no
            // state. isFromMsMarket is set in every case.
            String compStatus = "";
            if (LoginManager.getInstance().getPersonalInfo() != null) {
                compStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
            }
            Bundle bundle = new Bundle();
            if ("0".equals(compStatus)) {
                bundle.putBoolean("isEdit", true);
                bundle.putString("state", "审核中");
            } else if ("2".equals(compStatus)) {
                bundle.putBoolean("isEdit", true);
                bundle.putString("state", "审核驳回");
            } else if ("1".equals(compStatus)) {
                bundle.putBoolean("isEdit", true);
                bundle.putString("state", "运营中");
            } else {
                bundle.putBoolean("isEdit", false);
            }
            bundle.putBoolean("isFromMsMarket", true);
            ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
        }

        @JavascriptInterface
        public void goOCRAuth(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 已经阅读声明
                    if (MsMarketManager.getInstance().isOcrAuthStatementRead()) {
                        CommonUtils.jumpTo(context, OcrAuthValidActivity.class);
                    } else {
                        CommonUtils.jumpTo(context, OcrAuthStatementActivity.class);
                    }
                }
            });
        }

        @JavascriptInterface
        public void goWxMiniProgramPay(final String payPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The toast does not stop the flow; the request below is still sent.
                    if (!CommonUtils.isWxExist(context)) {
                        Toast.makeText(context, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        // Launches the release build of the mini program at the path the page
                        // supplied; any exception is only logged.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_WX_MINI_PROGRAM_ID";
                        req.path = payPath;
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        // 调用api接口，发送数据到微信
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goAliPayMiniProgramPay(final String payPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // As with the WeChat call, the toast does not stop the request below.
                    if (!CommonUtils.isAliPayInstalled(context)) {
                        Toast.makeText(context, "您的手机未安装支付宝～", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        // The page's payPath is passed unchanged as payData on channel "04"; any
                        // exception is only logged.
                        UnifyPayRequest req = new UnifyPayRequest();
                        req.payChannel = "04";
                        req.payData = payPath;
                        // 调用请求支付
                        UnifyPayPlugin.getInstance(context).sendPayRequest(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void save2LocalByBase64(final String base64) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Storage permission gates the save. On grant, the data URL is decoded off the
                    // main thread, the image is saved to the album, a toast confirms it and the
                    // page's loading indicator is hidden. On denial, a toast appears and the
                    // indicator is hidden as well. If decoding fails, only the failure toast
                    // appears and hideLoading is not called.
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            base64ToImage(base64, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    saveBitmapToAlbum(bitmap);
                                    // 保存成功之后提示
                                    Toast.makeText(context, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                    // 调用H5隐藏loading
                                    webView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            // 调用H5隐藏loading
                            webView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        }

        @JavascriptInterface
        public void share2WxByBase64(final String base64) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Assigning shareHelper here is what makes onActivityResult forward later
                    // results to UMShareAPI.
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            base64ToImage(base64, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    shareHelper = new ShareHelper(context, bitmap);
                                    shareHelper.showShareDialog();
                                    // 调用H5隐藏loading
                                    webView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            // 调用H5隐藏loading
                            webView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        }

        @JavascriptInterface
        public void save2LocalByUrl(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // Same flow as save2LocalByBase64, except the bitmap is loaded through
                            // Glide. A load failure shows a toast and does not call hideLoading.
                            urlToBitmap(context, url, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    saveBitmapToAlbum(bitmap);
                                    // 成功之后提示
                                    Toast.makeText(context, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                    // 调用H5隐藏loading
                                    webView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            // 调用H5隐藏loading
                            webView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        }

        @JavascriptInterface
        public void share2WxByUrl(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // Same share flow as share2WxByBase64, with the bitmap loaded from the
                            // URL.
                            urlToBitmap(context, url, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    shareHelper = new ShareHelper(context, bitmap);
                                    shareHelper.showShareDialog();
                                    // 调用H5隐藏loading
                                    webView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            // 调用H5隐藏loading
                            webView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });
        }

        /**
         * 报名状态变化通知
         */
        @JavascriptInterface
        public void auctREntryStatusChange(){
            // Broadcasts a sign-up status change to any subscriber; it is posted straight from the
            // bridge thread.
            EventBus.getDefault().post(new SighStatusChangeEvent());
        }

        /**
         * 返回拍卖大厅并关闭当前页
         */
        @JavascriptInterface
        public void backAuctionRentPage(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the auction hall route and then closes this page.
                    ARouterHelper.build("/pai/paiHall").navigation();
                    finish();
                }
            });
        }
    }
    /**
     * 转base64为Bitmap
     */
    private void base64ToImage(String base64, final DataResponseListener<Bitmap> listener) {
        // Expects a data URL of the form "data:image/png;base64,payload" and decodes the text
        // between the first and second comma. Blank input, or input without a comma, returns
        // silently without calling the listener.
        if (CommonUtils.isBlank(base64)) {
            return;
        }
        String[] split = base64.split(",");
        if (split.length <= 1) {
            return;
        }
        final String finalBase64 = split[1];
        // Decoding runs on the io scheduler and the bitmap arrives on the main thread, so the
        // listener can touch views and show toasts.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                byte[] decode = Base64.decode(finalBase64, Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not an image. RxJava 2 turns a
                // null onNext into a NullPointerException, which reaches the error consumer below;
                // a malformed Base64 string also throws there.
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                emitter.onNext(bitmap);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        listener.response(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // One failure message serves both the save callers and the share callers.
                        Toast.makeText(context, "图片保存到相册失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 根据url转bitmap
     */
    private void urlToBitmap(final Context context, final String url, final DataResponseListener<Bitmap> listener) {
        // submit() loads the bitmap without a view target. Glide may call the listener off the
        // main thread, so both outcomes are posted to the UI thread. Returning false leaves
        // Glide's normal completion of the request unchanged.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "图片加载失败！", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.response(resource);
                            }
                        });
                        return false;
                    }
                })
                .submit();
    }

    /**
     * 保存bitmap到相册
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        // Writes the bitmap into IMG_SAVE_PATH as market_millis.png, creating the folder when
        // needed. It then inserts the bitmap into MediaStore and broadcasts a media scan of the
        // written file. Write errors are only logged; the insert and the broadcast still run.
        File file = new File(IMG_SAVE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        String fileName = "market_" + System.currentTimeMillis() + ".png";
        file = new File(file, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 把文件插入到系统图库
        MediaStore.Images.Media.insertImage(MyApplication.app().getContentResolver(), bitmap, fileName, null);

        // 发送广播通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast targets the file written above, so media scanners pick up that path.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        MyApplication.app().sendBroadcast(intent);
    }

    /**
     * 支付宝小程序事件
     */
    public static class AliMiniProgramPayEvent {
        /**
         * Passed unchanged into the page's payFinish call by the handler above.
         */
        public String errCode;
        public AliMiniProgramPayEvent(String errCode) {
            this.errCode = errCode;
        }
    }

    /**
     * 微信小程序支付事件
     */
    public static class WxMiniProgramPayEvent {
        /**
         * Only true makes the handler above close the page.
         */
        public boolean isSuccess;
        public WxMiniProgramPayEvent(boolean isSuccess) {
            this.isSuccess = isSuccess;
        }
    }

    public static class AllMsWebActivityFinishEvent{
        public AllMsWebActivityFinishEvent() {

        }
    }

    public static class QrScanSucEvent {
        /**
         * The handler above ignores blank values.
         */
        public String qrCode;

        public QrScanSucEvent(String qrCode) {
            this.qrCode = qrCode;
        }

    }

    /**
     * Serialized by fastjson through its getters into the string given to setAuthStatus. After an
     * OCR save, for example, it carries flowStatus INIT and the saved name as authName.
     */
    public static class RefreshH5AuthStateInfo{
        private String flowStatus;

        private String authName;

        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }
    }


}
