/*
 * Wraps the market backend's HTTP calls behind one shared instance and manages the JWT that the
 * gated calls wait for. Several request methods first call getJwtInfo. It answers from the
 * in-memory token, then from the token saved in SharedPreferences, and otherwise fetches a new one
 * through getMarketJwtToken. saveJwtInfo persists every fetched or injected token with an early
 * expiry, which checkJwtExpire compares against the clock. The directly built chains subscribe on
 * the io scheduler, deliver on the main thread through a ProgressSubscriber, and forward success,
 * failure codes or errors to the caller's listener. Those composed with bindUntilEvent stop on the
 * activity's DESTROY event.
 */
package com.midarel.manager.market;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.midarel.data_layer.BuildConfig;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.MSPhpService;
import com.midarel.manager.http.service.MSService;
import com.midarel.manager.http.service.OCRService;
import com.midarel.manager.msmarket.MSPhpRetrofitServiceManager;
import com.midarel.manager.msmarket.MSRetrofitServiceManager;
import com.midarel.model.main.IndexMarketItem;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.ms.market.model.MarketParkInfo;
import com.midarel.model.msmarket.MarketVitality;
import com.midarel.ms.market.retrofit.subject.MsIndexSubject;
import com.midarel.ms.market.model.UrlParseInfo;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsMarketManager extends BaseHttpManager {

    /**
     * Created eagerly when the class loads. getInstance returns this same object, so jwToken is
     * shared by every caller.
     */
    private static MsMarketManager msMarketManager = new MsMarketManager();
    private MSService msService = MSRetrofitServiceManager.getInstance().create(MSService.class);
    /**
     * Built from the general RetrofitServiceManager rather than the market one; only
     * getQfcMarketIndex uses it.
     */
    private OCRService ocrService = RetrofitServiceManager.getInstance().create(OCRService.class);
    private MSPhpService msPhpService = MSPhpRetrofitServiceManager.getInstance().create(MSPhpService.class);
    /**
     * Name of the SharedPreferences file holding the access_token and expires_in entries.
     */
    public static final String PREF_JWT = ".jwt";

    /**
     * Seconds subtracted from the server lifetime when the expiry is stored, so a token counts as
     * expired 43200 s (12 h) before its full lifetime ends.
     */
    public static final int EXPIRE_DELAY_S = 43200; //提前12小时

    public JwtInfo getJwToken() {
        return jwToken;
    }

    /**
     * Null until fetched, restored from preferences or set by initJwtInfo. clearJwtInfo does not
     * reset it.
     */
    private JwtInfo jwToken;

    private MsMarketManager() {

    }

    /**
     * Waits for a JWT, then loads the market index. Only a non-blank marketId and pid are sent, so
     * null or empty values for both send an empty query map. context must implement
     * LifecycleProvider or the cast throws.
     */
    public void getMarketIndex(final Context context, String marketId, String pid, final ServerResponseListener<MsIndexSubject> listener) {
        getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo tokenInfo) {
                HashMap<String, String> options = new HashMap<>();
                if (CommonUtils.isNotBlank(marketId)) {
                    options.put("marketId", marketId);
                }
                if (CommonUtils.isNotBlank(pid)) {
                    options.put("pid", pid);
                }
                // tokenInfo is not read here; the gate only has a token fetched and stored before
                // the index request starts.
                msService.getMsIndex(options).map(new BaseHttpResultFunc<MsIndexSubject>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider) context).<MsIndexSubject>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<MsIndexSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<MsIndexSubject>() {

                            @Override
                            public void onNext(MsIndexSubject result) {
                                listener.onSuccess(result);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String msg) {
                                listener.onFailed(code, msg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
            }

            @Override
            public void onFailed(String code, String msg) {
                // Token failures show a toast before being passed on, while request failures
                // inside onSuccess are forwarded without one.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });

    }

    /**
     * Token-gated conversion of a scanned code into a parsed URL. The chain has no bindUntilEvent,
     * so it is not stopped by the activity's DESTROY event.
     */
    public void getUrlFromQrCode(Context context, String qrCode, ServerResponseListener<UrlParseInfo> listener) {
        getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo tokenInfo) {
                msService.transQrCode2Url(qrCode).map(new BaseHttpResultFunc<UrlParseInfo>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<UrlParseInfo>() {
                            @Override
                            public void onNext(UrlParseInfo urlInfo) {
                                listener.onSuccess(urlInfo);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String msg) {
                                listener.onFailed(code, msg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String code, String msg) {
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Loads park info for the fixed period value "today". Unlike the index calls, it does not wait
     * for a JWT.
     */
    public void getMarketParkInfo(RxAppCompatActivity context, ServerResponseListener<ArrayList<MarketParkInfo>> listener) {

        msService.getMarketParkInfo("today").map(new BaseHttpResultFunc<ArrayList<MarketParkInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<ArrayList<MarketParkInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<MarketParkInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<MarketParkInfo>>() {

                    @Override
                    public void onNext(ArrayList<MarketParkInfo> result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Fetches a fresh market JWT through doObservable3, using an MSService built from the general
     * RetrofitServiceManager instead of the msService field. A non-null result replaces jwToken
     * and is persisted before the listener hears of it. A null result calls no listener method.
     */
    public void getMarketJwtToken(final Context context, final ServerResponseListener<JwtInfo> listener) {
        MSService msService = RetrofitServiceManager.getInstance().create(MSService.class);

        doObservable3(context, msService.getMarketJwt(), new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                if (jwtInfo != null) {
                    jwToken = jwtInfo;
                    saveJwtInfo();
                    listener.onSuccess(jwToken);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Exchanges an SSO ticket for a JWT. No BaseHttpResultFunc map is applied, so the service's
     * observable emits JwtInfo directly. Storage and the null case match getMarketJwtToken, and
     * context must be a LifecycleProvider.
     */
    public void getJwtToken(final Context context, String ticket, final ServerResponseListener<JwtInfo> listener) {
        msService.getJwtToken("ssoSign", "smart-market", "tnc-app", "YOUR_CLIENT_SECRET", ticket)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<JwtInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<JwtInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<JwtInfo>() {

                    @Override
                    public void onNext(JwtInfo jwtInfo) {
                        if (jwtInfo != null) {
                            jwToken = jwtInfo;
                            saveJwtInfo();
                            listener.onSuccess(jwToken);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Loads a market's video detail string. The chain is not lifecycle-bound, and a null result
     * calls no listener method.
     */
    public void getMarketVideoDetail(Context context, String marketId, ServerResponseListener<String> listener) {
        msService.getMarketVideoDetail(marketId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(result -> {
                    if (result != null) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Loads index business config from ocrService without waiting for a JWT; context must be a
     * LifecycleProvider.
     */
    public void getQfcMarketIndex(Context context, ServerResponseListener<ArrayList<QfcIndexBusinessConfigInfo>> listener) {
        ocrService.getMsMarketIndex().map(new BaseHttpResultFunc<>())
        .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ArrayList<QfcIndexBusinessConfigInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<QfcIndexBusinessConfigInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<QfcIndexBusinessConfigInfo>>() {

                    @Override
                    public void onNext(ArrayList<QfcIndexBusinessConfigInfo> result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Resolves a usable token in order: memory, then preferences, then network. Even with an
     * in-memory token, expiry is judged from the stored expires_in. So after clearJwtInfo sets
     * expiry 0, the cached object is ignored and a new token is fetched. Example: a stored expiry
     * 1000 ms before now counts as expired, so getMarketJwtToken runs and the listener is called
     * from its callback.
     */
    public void getJwtInfo(final Context context, final ServerResponseListener<JwtInfo> listener) {
        if (jwToken != null) {
            if (checkJwtExpire()) {
                getMarketJwtToken(context, listener);
            } else {
                listener.onSuccess(jwToken);
            }
            return;
        }
        SharedPreferences sharedReferences = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE);
        if (CommonUtils.isNotBlank(sharedReferences.getString("access_token", ""))) {
            if (checkJwtExpire()) {
                getMarketJwtToken(context, listener);
            } else {
                // Only access_token is restored from preferences; the other JwtInfo fields keep
                // their defaults.
                jwToken = new JwtInfo();
                jwToken.setAccess_token(sharedReferences.getString("access_token", ""));
                listener.onSuccess(jwToken);
            }
        } else {
            getMarketJwtToken(context, listener);
        }
    }

    /**
     * Loads the first page of textile news for the index. The page's list is cast unchecked to
     * ArrayList<TextileDynamic>. The page metadata is wrapped in an MspPage, which the caller
     * passes back to getTextileDynamicList.
     */
    public void getIndexTextileDynamicList(RxAppCompatActivity context, final MspServerResponseListener<ArrayList<TextileDynamic>> listener) {

        msService.getIndexTextileDynamicList().map(new BaseHttpResultFunc<PageData>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<PageData>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData>(result -> listener.onSuccess((ArrayList<TextileDynamic>) result.getList(), new MspPage(result)), new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Loads the page after nextPage with the same size: currentPage 2 and pageSize 20 request page
     * 3 with size 20. nextPage must be non-null.
     */
    public void getTextileDynamicList(RxAppCompatActivity context, MspPage nextPage, final MspServerResponseListener<ArrayList<TextileDynamic>> listener) {

        msService.getTextileDynamicList(nextPage.getCurrentPage()+1, nextPage.getPageSize()).map(new BaseHttpResultFunc<PageData>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<PageData>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData>(result -> listener.onSuccess((ArrayList<TextileDynamic>) result.getList(), new MspPage(result)), new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Checks room binding once a token is available. Token failures are forwarded without a toast,
     * unlike getMarketIndex.
     */
    public void getRoomBindingInfo(final RxAppCompatActivity context, ServerResponseListener<Boolean> listener) {
        getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo tokenInfo) {
                Log.d("testt", "onSuccess data");
                doObservable3(context, msService.getRoomBindingInfo(), listener);
            }

            @Override
            public void onFailed(String code, String msg) {
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Token-gated index market list. The raw List result is passed unchecked to a listener typed
     * for List<IndexMarketItem>.
     */
    public void getIndexMarketInfo(RxAppCompatActivity context, ServerResponseListener<List<IndexMarketItem>> listener) {
        getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo tokenInfo) {
                msService.getIndexMarketInfo().map(new BaseHttpResultFunc<List>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(context.<List>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<List>(list -> listener.onSuccess(list), new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String msg) {
                                listener.onFailed(code, msg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String code, String msg) {
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Loads vitality data from the PHP-backed service without waiting for a JWT.
     */
    public void getVitalityTextile(final RxAppCompatActivity activity, ServerResponseListener<MarketVitality> listener) {
        doObservable3(activity, msPhpService.getVitalityTextile(), listener);
    }

    /**
     * Stores the token and its early expiry in milliseconds. Example: expires_in 86400 s gives now
     * + (86400 − 43200) × 1000 = now + 43,200,000 ms, which is 12 hours. A lifetime at or below
     * 43200 s yields a time not after now, so the next checkJwtExpire reports expired. jwToken
     * must be non-null.
     */
    private void saveJwtInfo() {
        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE).edit();
        editor.putString("access_token", jwToken.getAccess_token());
        editor.putLong("expires_in", System.currentTimeMillis() + (jwToken.getExpires_in() - EXPIRE_DELAY_S) * 1000);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getJwtInfo already sees the new values.
        editor.apply();
    }

    /**
     * Blanks the saved token and sets expiry 0. checkJwtExpire then reports expired, and the next
     * getJwtInfo fetches a new token even while jwToken is still set.
     */
    public void clearJwtInfo() {
        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE).edit();
        editor.putString("access_token", "");
        editor.putLong("expires_in", 0);
        editor.apply();
    }


    /**
     * Adopts a token obtained elsewhere and persists it with the early expiry. jwtInfo must be
     * non-null because saveJwtInfo reads its fields.
     */
    public void initJwtInfo(JwtInfo jwtInfo) {
        jwToken = jwtInfo;
        saveJwtInfo();
    }

    /**
     * True when the stored expiry lies before now. A missing expires_in reads as 0 and so counts
     * as expired.
     */
    private boolean checkJwtExpire() {
        SharedPreferences sharedReferences = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE);
        if (sharedReferences.getLong("expires_in", 0) < System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public static MsMarketManager getInstance() {
        return msMarketManager;
    }

    /**
     * Returns 2 for preview builds and 0 otherwise, decided only by the build flag.
     */
    public int getWXPayType(){
        if (BuildConfig.IS_PREVIEW) {
            return 2;
        } else {
            return 0;
        }
    }
}
