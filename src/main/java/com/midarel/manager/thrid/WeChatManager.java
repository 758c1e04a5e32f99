/*
 * Handles WeChat sign-in and calls to WeChat's servers. login starts the Umeng authorisation for
 * WeChat, and authListener passes the returned uid to LoginManager.thirdLogin, then notifies the
 * registered WXLoginCallBack and, when the account is not linked, routes to the bind screen with
 * the WeChat profile. getUserInfoWithWeChat chains two requests: getAccessToken first, then the
 * user info call with the token it produced. sendSubReq posts a SubscribeInfo as JSON. The lazily
 * created instance and its callBack field are shared across calls, so a callback set for one login
 * stays in place for later ones.
 */
package com.midarel.manager.thrid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.WeChatRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.WeChatService;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.UserInfo;
import com.midarel.model.login.third.WeChatAccessTokenInfo;
import com.midarel.model.thrid.APICallback;
import com.midarel.model.thrid.SubscribeInfo;
import com.midarel.model.thrid.ThirdChannelType;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeChatManager {

    private WeChatService weChatService;

    /**
     * Private so newInstance controls creation; the proxy comes from WeChatRetrofitServiceManager.
     */
    private WeChatManager() {
        weChatService = WeChatRetrofitServiceManager.getInstance().create(WeChatService.class);
    }

    /**
     * Created on the first newInstance call and then kept in this static field.
     */
    private static WeChatManager manager;

    /**
     * Told how the WeChat login in progress ended.
     */
    public interface WXLoginCallBack {
        void loginSuccess();

        void loginFail();
    }

    /**
     * Read by authListener when thirdLogin answers; it may be null, in which case only the
     * bind-screen routing happens.
     */
    private WXLoginCallBack callBack;

    public void setCallBack(WXLoginCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Creates the instance on the first call only; despite the name, later calls return that same
     * object.
     */
    public static WeChatManager newInstance() {
        if (manager == null) {
            manager = new WeChatManager();
        }
        return manager;
    }

    /**
     * The context must be an Activity because it is cast before the Umeng call; the result arrives
     * in authListener below.
     */
    public void login(Context context) {
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, authListener);
        
    }

    /**
     * Same request as login but with a caller-supplied listener, so the thirdLogin flow and
     * WXLoginCallBack are not involved.
     */
    public void getPlatformInfo(Context context, UMAuthListener listener) {
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, listener);
    }

    /**
     * 获取微信返回信息
     * @param context
     * @param listener
     */
    public void getUserInfoWithWeChat(final Context context, final APICallback<com.midarel.model.login.third.UserInfo> listener) {

        // The user info request can only start once a token arrives, so it runs inside the success
        // branch; a token error is passed straight to the caller.
        getAccessToken(context, new APICallback<String>() {
            @Override
            public void error(String error) {
                listener.error(error);
            }

            @Override
            public void success(String result) {
                weChatService.getUserInfo(result, "YOUR_WECHAT_APP_ID")
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<com.midarel.model.login.third.UserInfo>
                                (new BaseProgressSubscriber.SubscriberOnNextListener<com.midarel.model.login.third.UserInfo>() {
                                    @Override
                                    public void onNext(com.midarel.model.login.third.UserInfo info) {
                                        // Errors come back inside a normal response body, so a
                                        // non-blank errcode counts as failure and its errmsg is
                                        // forwarded; a blank errcode means success.
                                        if (CommonUtils.isNotBlank(info.getErrcode())) {
                                            listener.error(info.getErrmsg());
                                        } else {
                                            listener.success(info);
                                        }
                                    }
                                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                                    @Override
                                    public void onError(Throwable e) {
                                        // The Throwable is not passed on; the caller only sees a
                                        // fixed message.
                                        listener.error("请求用户信息失败");
                                    }

                                }, context, false));
            }
        });
    }

    /**
     * Set only on a successful token response, together with the time it was fetched;
     * getAccessToken sends a new request each time it is called.
     */
    private static String ACCESS_TOKEN = "";
    private static long ACCESS_LAST_REQUEST_TIME;

    /**
     * 获取开发者的acess_token
     */
    public void getAccessToken(final Context context, final APICallback<String> callback) {
        weChatService.getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "client_credential")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<WeChatAccessTokenInfo>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<WeChatAccessTokenInfo>() {
                            @Override
                            public void onNext(WeChatAccessTokenInfo info) {
                                // Same errcode rule as the user info call; the token and timestamp
                                // are stored before the callback runs, so code started from the
                                // callback sees the new values.
                                if (CommonUtils.isNotBlank(info.getErrcode())) {
                                    callback.error(info.getErrmsg());
                                } else {
                                    ACCESS_TOKEN = info.getAccess_token();
                                    ACCESS_LAST_REQUEST_TIME = System.currentTimeMillis();
                                    callback.success(ACCESS_TOKEN);
                                }
                            }
                        }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                // The failure is shown to the user here and is also reported to
                                // the callback.
                                Toast.makeText(context,"请求access_token失败",Toast.LENGTH_SHORT).show();
                                callback.error("请求access_token失败");
                            }

                        }, context, false));
    }

    /**
     * 发送订阅消息
     * @param context
     * @param access_token
     * @param info
     * @param callback
     */
    public void sendSubReq(final Context context, String access_token, SubscribeInfo info, final APICallback<String> callback) {
        // fastjson serialises the bean's properties into the request body, which is sent with a
        // UTF-8 JSON media type.
        String json = JSON.toJSONString(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        weChatService.sendSubscribeMsg(access_token, body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<WeChatAccessTokenInfo>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<WeChatAccessTokenInfo>() {
                            @Override
                            public void onNext(WeChatAccessTokenInfo result) {
                                // The callback hears only of an errcode equal to "0"; a null
                                // result or any other errcode returns without calling it, and
                                // transport errors only show a toast.
                                if (result == null || !"0".equals(result.getErrcode()))
                                    return;
                                callback.success(result.getErrmsg());
                            }
                        }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(context,"发送微信通知失败～",Toast.LENGTH_SHORT).show();
                            }

                        }, context, false));
    }

    /**
     * Umeng callback used by login; only onComplete acts, so start, error and cancel reach neither
     * LoginManager nor WXLoginCallBack.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {

            // uid, iconurl and name are read from Umeng's result map and captured for the bind
            // screen; uid is sent to thirdLogin and is stored under unionId in the bundle.
            final String openId = data.get("uid");
            final String iconurl = data.get("iconurl");
            final String name = data.get("name");
            LoginManager.getInstance().thirdLogin(CommonUtils.getApplicationContext(), ThirdChannelType.wechat.getCode(), openId, new LoginBackListener<UserInfo>(CommonUtils.getApplicationContext()) {
                @Override
                public void success(UserInfo userInfo) {
                    // A non-null user means the account is linked and signed in; a null user is
                    // treated as unlinked and routed to binding with the same bundle as the
                    // third_not_bound failure below.
                    if (userInfo != null && callBack != null) {
                        callBack.loginSuccess();
                    }
                    if (userInfo == null) {

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.wechat.getCode());
                        bundle.putString("unionId", openId);
                        bundle.putString("avatar", iconurl);
                        bundle.putString("nickname", name);
                        ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    if (callBack != null) {
                        callBack.loginFail();
                    }
                    // loginFail is reported first; only the third_not_bound code leads on to the
                    // bind screen, and other codes end the flow.
                    if ("third_not_bound".equals(errorCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.wechat.getCode());
                        bundle.putString("unionId", openId);
                        bundle.putString("avatar", iconurl);
                        bundle.putString("nickname", name);
                        ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                    }
                }

                @Override
                public void onError() {
                    if (callBack != null) {
                        callBack.loginFail();
                    }
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };
}
