/*
 * Wraps the market, OCR, e-sign and face-recognition HTTP services behind one eagerly created
 * singleton, turning each RxJava call into callbacks on a ServerResponseListener. Every request
 * runs on the IO scheduler, delivers on the Android main thread, is bound to stop at the owning
 * activity's DESTROY event, and is consumed by a ProgressSubscriber that routes results to
 * onSuccess, onFailed or onError. A market JWT is cached both in the jwToken field and in the
 * PREF_JWT preferences file, with its deadline stored 12 hours early. getJwtInfo reads that cache
 * and refetches when the stored deadline has passed, and the QR-code and market-index calls go
 * through it before sending their own request. A second preferences file records whether the
 * license-review statement has been acknowledged.
 */
package com.midarel.ms.market.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.FaceInfo;
import com.midarel.ms.market.form.AuthCompForm;
import com.midarel.ms.market.form.AuthPersonForm;
import com.midarel.ms.market.form.OCRCompSaveForm;
import com.midarel.ms.market.form.OCRPersonSaveForm;
import com.midarel.ms.market.model.ESignCompOcrInfo;
import com.midarel.ms.market.model.ESignOcrInfo;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.ms.market.model.MarketParkInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.OnlyFlowStatusInfo;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;
import com.midarel.ms.market.model.UrlParseInfo;
import com.midarel.ms.market.retrofit.ESignRetrofitServiceManager;
import com.midarel.ms.market.retrofit.MSRetrofitServiceManager;
import com.midarel.ms.market.retrofit.service.ESignOcrService;
import com.midarel.ms.market.retrofit.service.MSService;
import com.midarel.ms.market.retrofit.service.MyTncOCRService;
import com.midarel.ms.market.retrofit.service.OCRService;
import com.midarel.ms.market.retrofit.subject.MsIndexSubject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds one service proxy per backend plus the cached market token. Callers reach it only through
 * getInstance, so every caller shares the same jwToken field.
 */
public class MsMarketManager {
    /**
     * Name of the SharedPreferences file that holds access_token and expires_in, where expires_in
     * is an absolute deadline in epoch milliseconds rather than a lifetime. saveJwtInfo,
     * clearJwtInfo, checkJwtExpire and getJwtInfo all read or write this file.
     */
    public static final String PREF_JWT = ".jwt";
    /**
     * Name of a separate SharedPreferences file that holds only the is_read flag used by
     * readOcrAuthStatement and isOcrAuthStatementRead.
     */
    public static final String PREF_AUTH = ".ocrAuth";
    /**
     * Built during class initialisation, so the four service proxies are created the first time
     * the class is used, and getInstance hands out this one object.
     */
    private static MsMarketManager msMarketManager = new MsMarketManager();

    /**
     * In-memory copy of the market JWT. It is set after a successful token fetch, or rebuilt from
     * preferences in getJwtInfo, and when rebuilt it carries only the access token.
     */
    private JwtInfo jwToken;
    /**
     * Proxy from MSRetrofitServiceManager, used for the SSO token exchange, park info, QR
     * translation and market index.
     */
    private MSService msService;

    /**
     * Proxy from the shared RetrofitServiceManager, used for the OCR auth token, detail, status,
     * qfc index and both save calls.
     */
    private OCRService ocrService;
    private ESignOcrService eSignOcrService;
    private MyTncOCRService myTncOCRService;

    // 过期秒数，提前12小时更新token
    public static final int EXPIRE_DELAY_S = 12 * 3600;

    /**
     * Private so that the static instance is the only object. Each proxy comes from its own
     * manager, so each backend uses that manager's own Retrofit configuration.
     */
    private MsMarketManager() {
        this.msService = MSRetrofitServiceManager.getInstance().create(MSService.class);
        this.ocrService = RetrofitServiceManager.getInstance().create(OCRService.class);
        this.eSignOcrService = ESignRetrofitServiceManager.getInstance().create(ESignOcrService.class);
        this.myTncOCRService = MyTncRetrofitServiceManager.getInstance().create(MyTncOCRService.class);
    }

    /**
     * Returns the field as it is. It may be null before any fetch and is not checked against the
     * stored deadline. getJwtInfo is the path that applies the expiry check.
     */
    public JwtInfo getJwToken() {
        return jwToken;
    }

    /**
     * 通过长生意经token，获取市场app jwt token
     *
     * @param ssoToken
     */
    public void getJwtToken(Context context, String ssoToken, ServerResponseListener<JwtInfo> l) {
        String serviceName = "ssoSign";//业务类型，目前施行定值：ssoSign
        String grant_type = "tnc-app";//授权类型，目前施行定值：tnc-app
        String scope = "smart-market";//授权范围，目前施行定值：smart-market

        String appSecret = "YOUR_APP_SECRET";

        // Exchanges the SSO token for a market JWT. The context is cast to
        // LifecycleProvider<ActivityEvent>, so it must be such an activity or the cast throws
        // ClassCastException. Unlike every other request here, this stream carries JwtInfo
        // directly, with no BaseHttpResultFunc mapping step. The arguments are positional, so
        // scope comes before grant_type here and must keep the service method's order.
        msService.getJwtToken(serviceName, scope, grant_type, appSecret, ssoToken)
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<JwtInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<JwtInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<JwtInfo>() {
                    @Override
                    public void onNext(JwtInfo jwtInfo) {
                        // A null result updates nothing and calls no listener method. The field is
                        // assigned before saveJwtInfo because saveJwtInfo reads jwToken rather
                        // than taking a parameter.
                        if (jwtInfo != null) {
                            jwToken = jwtInfo;
                            saveJwtInfo();
                            // The listener is called only after the token has been written to
                            // preferences, so a getJwtInfo call made from inside onSuccess finds
                            // the fresh deadline.
                            l.onSuccess(jwtInfo);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        // Error codes and messages from the subscriber pass through unchanged. No
                        // cached token is cleared on failure.
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }

    /**
     * 获取市场app jwt token
     * 使用商城的接口
     *
     */
    public void getMarketJwtToken(Context context, ServerResponseListener<JwtInfo> l) {
        // 使用商城的id
        RetrofitServiceManager.getInstance().create(MSService.class).getMarketJwt()
                .map(new BaseHttpResultFunc<JwtInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<JwtInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<JwtInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<JwtInfo>() {
                    @Override
                    public void onNext(JwtInfo jwtInfo) {
                        // Uses the same caching order as getJwtToken: set the field, persist it
                        // with the shifted deadline, then report. This is the method getJwtInfo
                        // calls to refresh. It builds a new MSService from RetrofitServiceManager
                        // instead of using msService, so the request goes through that manager's
                        // configuration.
                        if (jwtInfo != null) {
                            jwToken = jwtInfo;
                            saveJwtInfo();
                            l.onSuccess(jwtInfo);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }

    /**
     * 获取展商入口信息
     */
    public void getMarketParkInfo(RxAppCompatActivity fragmentActivity, ServerResponseListener<ArrayList<MarketParkInfo>> l) {
        // The period argument is the fixed string "today". The parameter is already an
        // RxAppCompatActivity, so it binds to the lifecycle without the cast the other methods
        // perform. This call does not go through getJwtInfo first.
        msService.getMarketParkInfo("today")
                .map(new BaseHttpResultFunc<ArrayList<MarketParkInfo>>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(fragmentActivity.<ArrayList<MarketParkInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<MarketParkInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<MarketParkInfo>>() {
                    @Override
                    public void onNext(ArrayList<MarketParkInfo> ms) {
                        l.onSuccess(ms);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, fragmentActivity, false));
    }

    /**
     * 解析待直达铺码的URL地址
     *
     * @param context
     * @param qrCode  二维码内容
     * @param l
     */
    public void getUrlFromQrCode(Context context, String qrCode, ServerResponseListener<UrlParseInfo> l) {
        // Makes sure a usable JWT exists, from cache or by refetch, before translating the QR
        // content. The JwtInfo handed to onSuccess is not passed into transQrCode2Url itself.
        getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {

                // This inner request is bound to the same activity's DESTROY event as the token
                // step, so both stages stop together when the activity goes away.
                msService.transQrCode2Url(qrCode)
                        .map(new BaseHttpResultFunc<UrlParseInfo>())
                        .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                        .compose(((LifecycleProvider<ActivityEvent>) context).<UrlParseInfo>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<UrlParseInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<UrlParseInfo>() {
                            @Override
                            public void onNext(UrlParseInfo info) {
                                l.onSuccess(info);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                l.onFailed(errorCode, errorMessage);
                            }

                            @Override
                            public void onError() {
                                l.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // When the token step reports onFailed, the user sees a toast before the caller
                // receives the same code and message. An onError from the token step is forwarded
                // with no toast.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                l.onFailed(errorCode, errorMessage);
            }

            @Override
            public void onError() {
                l.onError();
            }
        });
    }

    /**
     * 获取展商店铺首页
     *
     * @param context
     * @param marketId 市场id
     * @param l
     */
    public void getMarketIndex(Context context, final String marketId, final String pid, final ServerResponseListener<MsIndexSubject> l) {
        // Follows the same token-first order as getUrlFromQrCode, with the same toast on token
        // failure.
        getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo info) {
                // Only non-blank ids go into the query map, so with both blank the index is
                // requested with an empty map. For example, marketId "12" and pid null give
                // {marketId=12}.
                HashMap<String, String> params = new HashMap<String, String>();
                if (CommonUtils.isNotBlank(marketId)) {
                    params.put("marketId", marketId);
                }
                if (CommonUtils.isNotBlank(pid)) {
                    params.put("pid", pid);
                }
                msService.getMsIndex(params)
                        .map(new BaseHttpResultFunc<MsIndexSubject>())
                        .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                        .compose(((LifecycleProvider<ActivityEvent>) context).<MsIndexSubject>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<MsIndexSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<MsIndexSubject>() {
                            @Override
                            public void onNext(MsIndexSubject info) {
                                l.onSuccess(info);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                l.onFailed(errorCode, errorMessage);
                            }

                            @Override
                            public void onError() {
                                l.onError();
                            }
                        }, context, true));
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                l.onFailed(errorCode, errorMessage);
            }

            @Override
            public void onError() {
                l.onError();
            }
        });
    }

    // ############## OCR和审核相关接口 ##############

    /**
     * 获取个人OCR认证信息
     *
     * @param context
     * @param l
     */
    public void getOCRAuthToken(Context context, ServerResponseListener<String> l) {

        // Fetches an OCR authentication token. It neither reads nor writes the market JWT cache,
        // and none of the OCR methods call getJwtInfo first.
        ocrService.getAuthToken()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String token) {
                        l.onSuccess(token);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }

    /**
     * 获取OCR认证不通过时的错误信息
     *
     * @param context
     * @param l
     */
    public void getOCRAuthDetail(Context context, ServerResponseListener<OcrDetailInfo> l) {

        // Returns the server's detail for a rejected OCR authentication. The result passes to the
        // listener unmodified.
        ocrService.getAuthDetail()
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<OcrDetailInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                    @Override
                    public void onNext(OcrDetailInfo info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }

    /**
     * 检查OCR认证审核状态
     *
     * @param context
     * @param l
     */
    public void checkOCRAuthStatus(Context context, ServerResponseListener<OnlyFlowStatusInfo> l) {

        // Polls the review status. Each call is an independent request, with no local caching of
        // the status.
        ocrService.checkAuthStatus()
                .map(new BaseHttpResultFunc<OnlyFlowStatusInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<OnlyFlowStatusInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OnlyFlowStatusInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OnlyFlowStatusInfo>() {
                    @Override
                    public void onNext(OnlyFlowStatusInfo info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }

    /**
     * 获取qfc首页入口
     *
     * @param context
     * @param l
     */
    public void getQfcMarketIndex(Context context, ServerResponseListener<ArrayList<QfcIndexBusinessConfigInfo>> l) {

        // Loads the qfc index entry list through the OCR proxy rather than msService, so it uses
        // the shared RetrofitServiceManager's configuration.
        ocrService.getMsMarketIndex()
                .map(new BaseHttpResultFunc<ArrayList<QfcIndexBusinessConfigInfo>>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<ArrayList<QfcIndexBusinessConfigInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<QfcIndexBusinessConfigInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<QfcIndexBusinessConfigInfo>>() {
                    @Override
                    public void onNext(ArrayList<QfcIndexBusinessConfigInfo> info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }

    /**
     * 个人认证信息保存
     * @param context
     * @param personSaveForm
     * @param l
     */
    public void savePersonOCRAuth(Context context, OCRPersonSaveForm personSaveForm, ServerResponseListener<OcrDetailInfo> l) {

        // The form is filtered by transPersonOCRFormToMap before sending, so only non-blank fields
        // are sent. A null form throws NullPointerException inside that helper before any request
        // starts.
        ocrService.savePersonalAuth(transPersonOCRFormToMap(personSaveForm))
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<OcrDetailInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                    @Override
                    public void onNext(OcrDetailInfo info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, true));
    }

    /**
     * 企业认证信息保存
     * @param context
     * @param compSaveForm
     * @param l
     */
    public void saveCompOCRAuth(Context context, OCRCompSaveForm compSaveForm, ServerResponseListener<OcrDetailInfo> l) {

        // The company form goes through transCompOCRFormToMap, which adds identity and license
        // fields together with no certificate-type branch.
        ocrService.saveCompanyAuth(transCompOCRFormToMap(compSaveForm))
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<OcrDetailInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                    @Override
                    public void onNext(OcrDetailInfo info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, true));
    }

    /**
     * 增能用户人脸识别
     * @param context
     * @param name 用户名称
     * @param identityCardNo 用户身份证号码
     * @param identityCardBackUrl 身份证国徽图片链接
     * @param identityCardFrontUrl 身份证人像图片链接
     * @param idPsb
     * @param l
     */
    public void goFaceAuth(Context context, String name, String identityCardNo, String identityCardBackUrl, String identityCardFrontUrl, String idPsb, ServerResponseListener<FaceInfo> l) {

        // Sends the identity data as separate arguments through the MyTnc OCR proxy. Values are
        // passed as given, with no blank filtering, unlike the two save calls.
        myTncOCRService.goFaceAuth(name, identityCardNo, identityCardBackUrl, identityCardFrontUrl,idPsb)
                .map(new BaseHttpResultFunc<FaceInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<FaceInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FaceInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FaceInfo>() {
                    @Override
                    public void onNext(FaceInfo info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, true));
    }

    /**
     * 个人身份证认证请求
     * @param context
     * @param authForm
     * @param accessToken
     * @param l
     */
    public void goOCRAuth(Context context, AuthPersonForm authForm, String accessToken, ServerResponseListener<ESignOcrInfo> l) {

        // fastjson serialises the whole form, so the JSON keys follow AuthPersonForm's properties.
        // The body is then sent with a JSON content type that declares UTF-8.
        String authFormJson = JSON.toJSONString(authForm);
        // 创建 RequestBody，用于封装请求RequestBody、
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), authFormJson);
        // The app id is a constant from ESignRetrofitServiceManager, while the access token comes
        // from the caller. This method does not fetch or refresh it.
        eSignOcrService.goOcrAuth(formBody, ESignRetrofitServiceManager.APP_ID, accessToken)
                .map(new BaseHttpResultFunc<ESignOcrInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<ESignOcrInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ESignOcrInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ESignOcrInfo>() {
                    @Override
                    public void onNext(ESignOcrInfo info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }

    /**
     * 企业个人身份证认证请求
     * @param context
     * @param authForm
     * @param accessToken
     * @param l
     */
    public void goOCRCompAuth(Context context, AuthCompForm authForm, String accessToken, ServerResponseListener<ESignCompOcrInfo> l) {

        // Same request shape as goOCRAuth, but with the company form and goOcrCompAuth, and the
        // result is an ESignCompOcrInfo.
        String authFormJson = JSON.toJSONString(authForm);
        // 创建 RequestBody，用于封装请求RequestBody、
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), authFormJson);
        eSignOcrService.goOcrCompAuth(formBody, ESignRetrofitServiceManager.APP_ID, accessToken)
                .map(new BaseHttpResultFunc<ESignCompOcrInfo>())
                .subscribeOn(Schedulers.io())//切换到IO线程进行网络请求
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .compose(((LifecycleProvider<ActivityEvent>) context).<ESignCompOcrInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ESignCompOcrInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ESignCompOcrInfo>() {
                    @Override
                    public void onNext(ESignCompOcrInfo info) {
                        l.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        l.onFailed(errorCode, errorMessage);
                    }

                    @Override
                    public void onError() {
                        l.onError();
                    }
                }, context, false));
    }



    // 将表单转换为非空的map数据，避免传入空值
    private HashMap<String, String> transPersonOCRFormToMap(OCRPersonSaveForm saveForm) {
        // Each key appears only when its getter returns a non-blank value, so absent fields are
        // left out instead of being sent empty. authId and the certificate type are checked for
        // every form, whatever the type.
        HashMap<String, String> params = new HashMap<String, String>();
        if (CommonUtils.isNotBlank(saveForm.getAuthId())) {
            params.put("authId", saveForm.getAuthId());
        }
        if (CommonUtils.isNotBlank(saveForm.getPersonalCertificateType())) {
            params.put("personalCertificateType", saveForm.getPersonalCertificateType());
        }
        // Only the exact string "1" selects the passport fields; any other value, blank or null,
        // selects the identity-card fields. For example, type "1" with passportNo "E123" and a
        // blank passportName gives {personalCertificateType=1, passportNo=E123}, plus authId if it
        // is set.
        if ("1".equals(saveForm.getPersonalCertificateType())) {
            // 护照
            if (CommonUtils.isNotBlank(saveForm.getPassportName())) {
                params.put("passportName", saveForm.getPassportName());
            }
            if (CommonUtils.isNotBlank(saveForm.getPassportNo())) {
                params.put("passportNo", saveForm.getPassportNo());
            }
            if (CommonUtils.isNotBlank(saveForm.getPassportImageCode())) {
                params.put("passportImageCode", saveForm.getPassportImageCode());
            }
            if (CommonUtils.isNotBlank(saveForm.getPassportRegionId())) {
                params.put("passportRegionId", saveForm.getPassportRegionId());
            }
            if (CommonUtils.isNotBlank(saveForm.getPassportRegionName())) {
                params.put("passportRegionName", saveForm.getPassportRegionName());
            }
            if (CommonUtils.isNotBlank(saveForm.getPassportEffectiveDate())) {
                params.put("passportEffectiveDate", saveForm.getPassportEffectiveDate());
            }
            if (CommonUtils.isNotBlank(saveForm.getPassportExpirationDate())) {
                params.put("passportExpirationDate", saveForm.getPassportExpirationDate());
            }
        } else {
            // 身份证
            if (CommonUtils.isNotBlank(saveForm.getIdName())) {
                // The identity-card branch also carries the raw OCR result JSON and idPsb when
                // they are present. No passport key is ever added in this branch.
                params.put("idName", saveForm.getIdName());
            }
            if (CommonUtils.isNotBlank(saveForm.getIdNo())) {
                params.put("idNo", saveForm.getIdNo());
            }
            if (CommonUtils.isNotBlank(saveForm.getIdCardFrontImageCode())) {
                params.put("idCardFrontImageCode", saveForm.getIdCardFrontImageCode());
            }
            if (CommonUtils.isNotBlank(saveForm.getIdCardBackImageCode())) {
                params.put("idCardBackImageCode", saveForm.getIdCardBackImageCode());
            }
            if (CommonUtils.isNotBlank(saveForm.getIdEffectiveDate())) {
                params.put("idEffectiveDate", saveForm.getIdEffectiveDate());
            }
            if (CommonUtils.isNotBlank(saveForm.getIdExpirationDate())) {
                params.put("idExpirationDate", saveForm.getIdExpirationDate());
            }
            if (CommonUtils.isNotBlank(saveForm.getIdOcrResultJson())) {
                params.put("idOcrResultJson", saveForm.getIdOcrResultJson());
            }
            if (CommonUtils.isNotBlank(saveForm.getIdPsb())) {
                params.put("idPsb", saveForm.getIdPsb());
            }
        }
        return params;
    }

    // 将表单转换为非空的map数据，避免传入空值
    private HashMap<String, String> transCompOCRFormToMap(OCRCompSaveForm saveForm) {
        // No type branch here: identity-card and business-license fields are all checked, and each
        // non-blank one goes into one flat map. A null form throws NullPointerException on the
        // first getter.
        HashMap<String, String> params = new HashMap<String, String>();
        if (CommonUtils.isNotBlank(saveForm.getAuthId())) {
            params.put("authId", saveForm.getAuthId());
        }
        // 身份证
        if (CommonUtils.isNotBlank(saveForm.getIdName())) {
            params.put("idName", saveForm.getIdName());
        }
        if (CommonUtils.isNotBlank(saveForm.getIdNo())) {
            params.put("idNo", saveForm.getIdNo());
        }
        if (CommonUtils.isNotBlank(saveForm.getIdCardFrontImageCode())) {
            params.put("idCardFrontImageCode", saveForm.getIdCardFrontImageCode());
        }
        if (CommonUtils.isNotBlank(saveForm.getIdCardBackImageCode())) {
            params.put("idCardBackImageCode", saveForm.getIdCardBackImageCode());
        }
        if (CommonUtils.isNotBlank(saveForm.getIdEffectiveDate())) {
            params.put("idEffectiveDate", saveForm.getIdEffectiveDate());
        }
        if (CommonUtils.isNotBlank(saveForm.getIdExpirationDate())) {
            params.put("idExpirationDate", saveForm.getIdExpirationDate());
        }
        if (CommonUtils.isNotBlank(saveForm.getIdOcrResultJson())) {
            params.put("idOcrResultJson", saveForm.getIdOcrResultJson());
        }
        if (CommonUtils.isNotBlank(saveForm.getIdPsb())) {
            params.put("idPsb", saveForm.getIdPsb());
        }
        // 营业执照
        if (CommonUtils.isNotBlank(saveForm.getBusinessLicenseNo())) {
            // Both groups share one HashMap, so a repeated key would overwrite the earlier value.
            // Every key name used in this method is distinct, so nothing is lost.
            params.put("businessLicenseNo", saveForm.getBusinessLicenseNo());
        }
        if (CommonUtils.isNotBlank(saveForm.getBusinessLicenseName())) {
            params.put("businessLicenseName", saveForm.getBusinessLicenseName());
        }
        if (CommonUtils.isNotBlank(saveForm.getBusinessLicenseImageCode())) {
            params.put("businessLicenseImageCode", saveForm.getBusinessLicenseImageCode());
        }
        if (CommonUtils.isNotBlank(saveForm.getBusinessLicenseEffectiveDate())) {
            params.put("businessLicenseEffectiveDate", saveForm.getBusinessLicenseEffectiveDate());
        }
        if (CommonUtils.isNotBlank(saveForm.getLicenseOcrResultJson())) {
            params.put("licenseOcrResultJson", saveForm.getLicenseOcrResultJson());
        }
        if (CommonUtils.isNotBlank(saveForm.getBusinessLicenseExpirationDate())) {
            params.put("businessLicenseExpirationDate", saveForm.getBusinessLicenseExpirationDate());
        }
        return params;
    }

    /**
     * 获取市场的jwtInfo
     *
     * @param context
     * @param l
     */
    public void getJwtInfo(Context context, ServerResponseListener<JwtInfo> l) {
        // With no in-memory token, a non-blank stored token is reused while its deadline has not
        // passed and is refetched otherwise, and a missing stored token also triggers a refetch.
        // With an in-memory token, only the stored deadline decides. For example, a deadline 1,000
        // ms ahead calls onSuccess at once, while a deadline 1 ms behind calls getMarketJwtToken.
        if (jwToken == null) {
            SharedPreferences pref = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE);
            if (CommonUtils.isNotBlank(pref.getString("access_token", ""))) {
                if (checkJwtExpire()) {
                    // Refreshing through getMarketJwtToken means l is called from that method's
                    // subscriber after the new token is saved, or gets its onFailed or onError.
                    getMarketJwtToken(context, l);
                } else {
                    // Rebuilt from preferences with only access_token set. The remaining JwtInfo
                    // fields keep whatever the class's defaults are.
                    jwToken = new JwtInfo();
                    jwToken.setAccess_token(pref.getString("access_token", ""));
                    l.onSuccess(jwToken);
                }
            } else {
                getMarketJwtToken(context, l);
            }
        } else {
            // This path checks the deadline in preferences, not a value inside the object. So
            // after clearJwtInfo the next call refetches even though jwToken is still set.
            if (checkJwtExpire()) {
                getMarketJwtToken(context, l);
            } else {
                l.onSuccess(jwToken);
            }
        }
    }

    /**
     * Stores the deadline as an absolute time that is 12 hours earlier than the server's lifetime.
     * For example, expires_in 86,400 s gives now + (86,400 − 43,200) × 1000 = now + 43,200,000 ms.
     * An expires_in of 3,600 s gives a deadline 39,600,000 ms in the past, so checkJwtExpire
     * reports expired at once.
     */
    private void saveJwtInfo() {
        SharedPreferences pref = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("access_token", jwToken.getAccess_token());
        // Multiplying by 1000L makes the millisecond product long, so lifetimes in seconds are
        // converted without int overflow.
        editor.putLong("expires_in", System.currentTimeMillis() + (jwToken.getExpires_in() - EXPIRE_DELAY_S) * 1000L);
        // apply writes to disk in the background, but the in-memory preferences show the new
        // values at once, so a checkJwtExpire call right after sees them.
        editor.apply();
    }

    /**
     * Blanks the stored token and sets the deadline to 0. checkJwtExpire treats 0 as expired, and
     * getJwtInfo treats a blank token as missing. The jwToken field itself is not changed here.
     */
    public void clearJwtInfo() {
        SharedPreferences pref = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("access_token", "");
        editor.putLong("expires_in", 0);
        editor.apply();
    }

    /**
     * 校验jwt是否过期
     * @return
     */
    private boolean checkJwtExpire() {
        // A missing key reads as 0, which is earlier than the current clock, so a never-saved
        // deadline counts as expired. A deadline exactly equal to now still counts as valid,
        // because the comparison is strict.
        SharedPreferences pref = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE);
        long expiresTime = pref.getLong("expires_in", 0);
        long now = System.currentTimeMillis();
        if (expiresTime < now) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否展示过营业执照审核声明的标示，点击“我知道了”继续操作，不再弹框，直接操作
     */
    public void readOcrAuthStatement() {
        // Sets is_read to "1" in the PREF_AUTH file. No method in this class clears it, so
        // isOcrAuthStatementRead keeps returning true afterwards.
        SharedPreferences pref = MyApplication.app().getSharedPreferences(PREF_AUTH, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("is_read", "1");
        editor.apply();
    }

    /**
     * 是否展示过营业执照审核声明的标示
     */
    public boolean isOcrAuthStatementRead() {
        SharedPreferences pref = MyApplication.app().getSharedPreferences(PREF_AUTH, Context.MODE_PRIVATE);
        // Only the exact string "1" counts as read, and a missing key reads as "0", so the
        // statement is treated as unread until readOcrAuthStatement has run.
        if ("1".equals(pref.getString("is_read", "0"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the instance built by the static initialiser. The JVM's class initialisation
     * guarantees it is created once, so no locking is needed here.
     */
    public static MsMarketManager getInstance() {
        return msMarketManager;
    }

}
