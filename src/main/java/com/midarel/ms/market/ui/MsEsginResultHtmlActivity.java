/*
 * Web page activity for the e-signature result screen. It inherits its page handling from the OCR
 * auth result activity and exposes a JavaScript bridge named msAndroid to the loaded H5 page. The
 * WebView calls bridge methods on a background thread, and most of them move onto the UI thread
 * with runOnUiThread. From there they navigate, post EventBus events, query managers, or answer
 * the page by loading "javascript:..." URLs. Image helpers turn a base64 string or a URL into a
 * Bitmap that is then saved to the gallery or handed to ShareHelper. The WeChat handle is created
 * in onCreate, so goWxMiniProgramPay depends on onCreate having run.
 */
package com.midarel.ms.market.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.cn.elvilix.module.base.ocrauth.OcrAuthResultHtmlActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.webview.model.H5UserTransInfo;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.MapUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.market.MsMarketManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.ms.market.model.MarketParkInfo;
import com.midarel.ms.market.model.SighStatusChangeEvent;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.ui.personal.MsPersonalInfoActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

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

/**
 * 电子签名结果页，向H5提供市场相关的js接口
 */
public class MsEsginResultHtmlActivity extends OcrAuthResultHtmlActivity {

    /**
     * WeChat API handle used only by goWxMiniProgramPay. It stays null until onCreate has run.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base activity setup runs first. The WeChat handle is then created with signature
        // checking turned off, which is the third argument of createWXAPI.
        super.onCreate(savedInstanceState);
        //获取微信app id
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
    }

    /**
     * 设置js通信类
     */
    @Override
    public void setJSCallClass() {
        // Page scripts see the bridge as window.msAndroid. Only methods marked
        // @JavascriptInterface are callable, for example msAndroid.getJwt().
        mWebView.addJavascriptInterface(new MsJsCallClass(), "msAndroid");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first. The same result is then forwarded to the UMeng
        // share SDK so that a share flow started from this page can finish.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Non-static inner class, so it can use the enclosing activity's mWebView, runOnUiThread and
     * finish. The WebView calls its annotated methods on a background thread. Methods that touch
     * views or call loadUrl therefore post their work to the UI thread.
     */
    public class MsJsCallClass {
        /**
         * Holds the helper from the most recent share2WxByBase64 or share2WxByUrl call. Each share
         * call replaces it.
         */
        private ShareHelper shareHelper;

        /**
         * 向H5回传用户信息
         */
        @JavascriptInterface
        public void getUserPersonalInfo() {
            // Only the cached user name and user id go into the object that is sent to the page.
            H5UserTransInfo fcUserInfo = new H5UserTransInfo();
            fcUserInfo.setUserName(CacheDataManager.getInstance().getUserName());
            fcUserInfo.setAccountId(CacheDataManager.getInstance().getUserId());
            final String json = JSON.toJSONString(fcUserInfo);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The JSON is escaped so that its quotes and backslashes cannot end the
                    // single-quoted JS argument. For example, the name O'Neil is sent as O\'Neil.
                    mWebView.loadUrl(String.format("javascript:callbackGetUserInfo('%s')", escapeJsString(json)));
                }
            });
        }

        @JavascriptInterface
        public void auctREntryStatusChange() {
            // Posted straight from the bridge thread without a UI hop. Subscribers that use
            // EventBus's default thread mode therefore run on that background thread.
            EventBus.getDefault().post(new SighStatusChangeEvent());
        }

        /**
         * 跳转到竞拍、租赁页面
         */
        @JavascriptInterface
        public void backAuctionRentPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ARouterHelper.build("/pai/paiHall").navigation();
                    // Finishing after navigating removes this page from the back stack, so Back
                    // from the auction hall does not return here.
                    finish();
                }
            });
        }

        /**
         * 扫码
         */
        @JavascriptInterface
        public void scan() {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The camera permission must be granted before the scan route opens. On
                    // denial, the dialog only explains how to enable it, and nothing else happens.
                    RxPermissionUtil.requestPermission(MsEsginResultHtmlActivity.this, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            ARouterHelper.build("/activity_main/scan_ms")
                                    .navigation();
                        }

                        @Override
                        public void onDeny() {
                            new AlertDialog(MsEsginResultHtmlActivity.this).builder()
                                    .setMsg("请在手机的相机权限设置中，允许" + PackageInfoUtil.getAppName(MsEsginResultHtmlActivity.this) + "访问您的相机。")
                                    .setPositiveButton("好的", null)
                                    .show();
                        }
                    }, Manifest.permission.CAMERA);
                }
            });
        }

        /**
         * 跳转到电子签名
         *
         * @param url 电子签名url
         */
        @JavascriptInterface
        public void goESign(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts a fresh instance of this same activity with the sign URL under the
                    // "url" key. Nested sign pages therefore stack on top of each other.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    CommonUtils.jumpTo(MsEsginResultHtmlActivity.this, MsEsginResultHtmlActivity.class, bundle);
                }
            });
        }

        /**
         * 地图导航
         */
        @JavascriptInterface
        public void goMapRoute(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null JSON string parses to null, and the method then returns without
                    // showing a dialog.
                    MarketParkInfo marketParkInfo = JSON.parseObject(json, MarketParkInfo.class);
                    if (marketParkInfo == null) {
                        return;
                    }
                    // If the page sends no location list, no dialog is shown.
                    ArrayList<MarketParkInfo.LocInfo> mapLocList = marketParkInfo.getMapLocList();
                    if (mapLocList == null) {
                        return;
                    }

                    // The dialog starts with its default views hidden. One tappable row is added
                    // per recognised location entry.
                    LongClickAlertDialog tipAlertDialog = new LongClickAlertDialog(MsEsginResultHtmlActivity.this).builder().setInitViewGone();

                    for (final MarketParkInfo.LocInfo locInfo : mapLocList) {
                        // Only type "1" adds a row, which calls jumpToGMap, and type "2", which
                        // calls jumpToBMap. Other types are skipped, and repeated types add
                        // repeated rows. For example, types "1", "3", "2" give two rows. Latitude
                        // and longitude strings are parsed only when a row is tapped.
                        if ("1".equals(locInfo.getType())) {
                            tipAlertDialog.addView("高德地图", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MapUtil.jumpToGMap(MsEsginResultHtmlActivity.this, Double.parseDouble(locInfo.getLatitude()),
                                            Double.parseDouble(locInfo.getLongitude()), locInfo.getLocDetailName());
                                }
                            });

                        }
                        if ("2".equals(locInfo.getType())) {
                            tipAlertDialog.addView("百度地图", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MapUtil.jumpToBMap(MsEsginResultHtmlActivity.this, Double.parseDouble(locInfo.getLatitude()),
                                            Double.parseDouble(locInfo.getLongitude()), locInfo.getLocDetailName());
                                }
                            });
                        }
                    }
                    // The dialog is shown even when no row was added, for example when every entry
                    // has type "3".
                    tipAlertDialog.show();
                }
            });
        }

        /**
         * 跳转到市场主页
         */
        @JavascriptInterface
        public void goIndexPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The market index opens first. The event then asks every listening market web
                    // page to close.
                    CommonUtils.jumpTo(MsEsginResultHtmlActivity.this, MarketIndexActivity.class);
                    //结束所有市场web页面
                    EventBus.getDefault().post(new MsWebViewActivity.AllMsWebActivityFinishEvent());
                }
            });
        }

        /**
         * 跳转到门户app主页
         */
        @JavascriptInterface
        public void goAppMainPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the app main page without finishing this page.
                    ARouterHelper.build("/activity_main/main").navigation();
                }
            });
        }

        /**
         * 跳转到个人中心
         */
        @JavascriptInterface
        public void goPersonalInfoPage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.jumpTo(MsEsginResultHtmlActivity.this, MsPersonalInfoActivity.class);
                }
            });
        }

        /**
         * 跳转到转租列表，并关闭当前页
         */
        @JavascriptInterface
        public void goSubletList(final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    // Opens the sublet list in the market web activity with the given URL, then
                    // finishes this page so it is replaced rather than stacked.
                    CommonUtils.jumpTo(MsEsginResultHtmlActivity.this, MsWebViewActivity.class, bundle);
                    finish();
                }
            });
        }

        /**
         * 获取ocr认证详细信息,H5主动调用
         */
        @JavascriptInterface
        public void getOcrAuthDetailInfo() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The page gets a callback only when the request succeeds with non-null
                    // detail. Errors and failures leave the page without any answer.
                    OcrAuthManager.getInstance().getOCRAuthDetail(MsEsginResultHtmlActivity.this, new ServerResponseListener<OcrDetailInfo>() {
                        @Override
                        public void onSuccess(OcrDetailInfo ocrDetailInfo) {
                            if (ocrDetailInfo != null) {
                                final String detailJson = JSON.toJSONString(ocrDetailInfo);
                                // Escaped for the same reason as in getUserPersonalInfo.
                                mWebView.loadUrl(String.format("javascript:ocrAuthDetailInfoCallback('%s')", escapeJsString(detailJson)));
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String code, String msg) {

                        }
                    });
                }
            });
        }

        /**
         * 退出，回到app主页
         */
        @JavascriptInterface
        public void jwtLogout() {
            // Runs directly on the bridge thread and does not finish this page.
            ARouterHelper.build("/activity_main/main").navigation();
        }

        @JavascriptInterface
        public void getJwt() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MsMarketManager.getInstance().getJwtInfo(MsEsginResultHtmlActivity.this, new ServerResponseListener<JwtInfo>() {
                        @Override
                        public void onSuccess(JwtInfo jwtInfo) {
                            // A non-blank access token goes to the success callback. A null
                            // jwtInfo or a blank token falls through to the fail callback.
                            // Together with onError and onFailed, every listener outcome ends in
                            // exactly one of the two page callbacks.
                            if (jwtInfo != null && !StringUtil.isBlank(jwtInfo.getAccess_token())) {
                                final String jwtToken = jwtInfo.getAccess_token();
                                mWebView.loadUrl(String.format("javascript:onJwtInfoCallBackSuc('%s')", jwtToken));
                                return;
                            }
                            mWebView.loadUrl("javascript:onJwtInfoCallBackFail()");
                        }

                        @Override
                        public void onError() {
                            mWebView.loadUrl("javascript:onJwtInfoCallBackFail()");
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            mWebView.loadUrl("javascript:onJwtInfoCallBackFail()");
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
                    // The page is answered only when the user is logged in and personal info is
                    // cached. Otherwise no callback is made. With %s, a null getCompPublish value
                    // is written as the text "null".
                    if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getPersonalInfo() != null) {
                        mWebView.loadUrl(String.format("javascript:onShopStatusCallBack('%s')", LoginManager.getInstance().getPersonalInfo()
                                .getCompPublish()));
                    }
                }
            });

        }

        /**
         * 商铺认证开店
         */
        @JavascriptInterface
        public void goOpenShop() {
            // Runs on the bridge thread. The flag marks the open-shop flow as coming from the
            // market module.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromMsMarket", true);
            GotoOpenCompanyUtil.openCompany(bundle);
        }

        /**
         * 去往身份证验证
         */
        @JavascriptInterface
        public void goOCRAuth(final String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A user who has already read the OCR statement goes straight to validation.
                    // Anyone else is shown the statement route first.
                    if (OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                        ARouterHelper.build("/ocrauth/ocrauth_valid")
                                .navigation();
                    } else {
                        ARouterHelper.build("/ocrauth/ocrauth_statement")
                                .navigation();
                    }
                }
            });
        }

        /**
         * 拉起微信小程序支付
         */
        @JavascriptInterface
        public void goWxMiniProgramPay(String payPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!CommonUtils.isWxExist(MsEsginResultHtmlActivity.this)) {
                        Toast.makeText(MsEsginResultHtmlActivity.this, "您的手机未安装微信～", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        // 拉起小程序页面
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填写微信小程序原始id
                        req.path = payPath;            //拉起小程序页面的可带参路径,不填默认拉起小程序首页
                        req.miniprogramType = MsMarketManager.getInstance().getWXPayType();// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 拉起支付宝小程序支付
         */
        @JavascriptInterface
        public void goAliPayMiniProgramPay(String payPath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!CommonUtils.isAliPayInstalled(MsEsginResultHtmlActivity.this)) {
                        Toast.makeText(MsEsginResultHtmlActivity.this, "您的手机未安装支付宝～", Toast.LENGTH_SHORT).show();
                    }
                    try {
                        // The page's payPath is passed unchanged as payData, and the pay channel
                        // code is fixed.
                        UnifyPayRequest payRequest = new UnifyPayRequest();
                        payRequest.payChannel = "04";
                        payRequest.payData = payPath;
                        UnifyPayPlugin.getInstance(MsEsginResultHtmlActivity.this).sendPayRequest(payRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * 将Base64图片保存到本地相册
         * @param base64 Base64字符串
         */
        @JavascriptInterface
        public void save2LocalByBase64(final String base64) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //先请求存储权限
                    RxPermissionUtil.requestPermission(MsEsginResultHtmlActivity.this, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // Decoding runs on an IO thread, and the callback comes back on the
                            // main thread. If base64ToImage returns early or fails to decode, the
                            // callback never fires and hideLoading() is not called.
                            base64ToImage(base64, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    saveBitmapToAlbum(bitmap);
                                    Toast.makeText(MsEsginResultHtmlActivity.this, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                    mWebView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(MsEsginResultHtmlActivity.this, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            mWebView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });


        }

        /**
         * 使用微信分享Base64图片
         * @param base64Str Base64字符串
         */
        @JavascriptInterface
        public void share2WxByBase64(final String base64Str) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //先请求存储权限
                    RxPermissionUtil.requestPermission(MsEsginResultHtmlActivity.this, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            base64ToImage(base64Str, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    // A new helper is built around the decoded bitmap, and its
                                    // share dialog opens right away.
                                    shareHelper = new ShareHelper(MsEsginResultHtmlActivity.this, bitmap);
                                    shareHelper.showShareDialog();
                                    mWebView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(MsEsginResultHtmlActivity.this, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            mWebView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });

        }

        /**
         * 将图片url对应的图片保存到本地相册
         * @param imgUrl 图片链接
         */
        @JavascriptInterface
        public void save2LocalByUrl(final String imgUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //先请求存储权限
                    RxPermissionUtil.requestPermission(MsEsginResultHtmlActivity.this, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // Glide delivers the bitmap. If loading fails, only the failure toast
                            // shows, and hideLoading() is not called.
                            urlToBitmap(MsEsginResultHtmlActivity.this, imgUrl, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    saveBitmapToAlbum(bitmap);
                                    Toast.makeText(MsEsginResultHtmlActivity.this, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                    mWebView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(MsEsginResultHtmlActivity.this, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            mWebView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });

        }

        /**
         * 使用微信分享图片url对应的图片
         * @param imgUrl 图片链接
         */
        @JavascriptInterface
        public void share2WxByUrl(final String imgUrl) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //先请求存储权限
                    RxPermissionUtil.requestPermission(MsEsginResultHtmlActivity.this, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            // Same flow as share2WxByBase64, except that the bitmap is loaded from
                            // the URL.
                            urlToBitmap(MsEsginResultHtmlActivity.this, imgUrl, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    shareHelper = new ShareHelper(MsEsginResultHtmlActivity.this, bitmap);
                                    shareHelper.showShareDialog();
                                    mWebView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(MsEsginResultHtmlActivity.this, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            mWebView.loadUrl("javascript:hideLoading()");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            });

        }

        /**
         * 转义后可放入js单引号字符串参数
         */
        private String escapeJsString(String value) {
            // Null passes through, and String.format then writes it as the text "null".
            if (value == null) {
                return null;
            }
            // Backslashes are doubled before quotes are escaped, so the backslash added before
            // each quote is not doubled again. For example, a\b'c becomes a\\b\'c. With the
            // opposite order it would become a\\b\\'c, which ends the JS string early.
            return value.replace("\\", "\\\\").replace("'", "\\'");
        }

        /**
         * base64字符串转换成bitmap
         */
        private void base64ToImage(String base64, DataResponseListener<Bitmap> dataResponseListener) {
            // A blank input returns without calling the listener or showing a toast.
            if (CommonUtils.isBlank(base64)) {
                return;
            }
            // Expects a data-URI form of "header,payload". Only the text after the first comma is
            // decoded, for example the part after "data:image/png;base64,". Input without a comma
            // returns silently.
            final String[] array = base64.split(",");
            if (array.length <= 1) {
                return;
            }

            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    // If the bytes are not a decodable image, decodeByteArray returns null.
                    // Emitting null makes RxJava 2 signal a NullPointerException instead, which
                    // reaches the error consumer below.
                    byte[] decodedBytes = Base64.decode(array[1], Base64.DEFAULT);
                    emitter.onNext(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length));
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            dataResponseListener.response(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Every decode error ends here. The listener is not called, so callers
                            // do not reach their hideLoading() step.
                            Toast.makeText(MsEsginResultHtmlActivity.this, "图片保存到相册失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /**
         * 图片url转bitmap
         *
         * @param context  上下文
         * @param imgUrl   图片url
         * @param listener 回调监听
         */
        private void urlToBitmap(final Context context, String imgUrl, final DataResponseListener<Bitmap> listener) {
            // Bound to the given context's lifecycle. The bitmap is loaded with preload and no
            // view target. The listener receives it on the main thread.
            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Toast.makeText(context, "图片加载失败！", Toast.LENGTH_SHORT).show();
                            // Returning false lets Glide carry on with its own failure handling
                            // after the toast.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            listener.response(resource);
                            // Returning false lets Glide continue its own handling of the loaded
                            // resource after the listener has taken the bitmap.
                            return false;
                        }
                    })
                    .preload();

        }

        /**
         * bitmap保存到相册
         */
        private void saveBitmapToAlbum(Bitmap bitmap) {
            // 首先保存图片
            File appDir = new File(MsWebViewActivity.IMG_SAVE_PATH);
            // Creates the whole directory chain if it does not exist yet.
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // The millisecond timestamp gives names like market_<millis>.png, so saves in separate
            // milliseconds do not overwrite each other.
            String fileName = "market_" + System.currentTimeMillis() + ".png";
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // The bitmap is written at quality 100. Write errors are only logged, and the
                // gallery insert and scan broadcast below still run.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(MyApplication.app().getContentResolver(),
                    bitmap, fileName, null);
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan broadcast points at the file written above so the media scanner can index
            // it. It is sent through the application context.
            intent.setData(Uri.fromFile(file));
            MyApplication.app().sendBroadcast(intent);
        }


    }
}
