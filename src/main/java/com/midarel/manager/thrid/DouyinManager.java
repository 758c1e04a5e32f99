/*
 * Performs the Douyin login exchange in two network steps. getAccessToken sends the authorization
 * code, client key and secret as a JSON body. On success it records the returned token and the
 * time in static fields. getDouyinUserInfo runs getAccessToken first, then sends the token and
 * open id to fetch the user profile. Both requests run on the io scheduler and deliver results on
 * the Android main thread through a ProgressSubscriber that is bound to the caller's context. Any
 * failure reaches the caller's DouyinAPICallBack.error as a single message.
 */
package com.midarel.manager.thrid;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.retrofit.DouyinRetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.manager.http.service.DouyinService;
import com.midarel.model.login.third.DouyinAccessTokenInfo;
import com.midarel.model.login.third.DouyinCommonResult;
import com.midarel.model.login.third.DouyinRequestTokenInfo;
import com.midarel.model.login.third.DouyinRequestUserInfo;
import com.midarel.model.login.third.DouyinUserInfo;
import com.midarel.model.thrid.DouyinAPICallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DouyinManager {

    public interface DouyinLoginCallBack{

        void loginSuccess();

        void loginFail();

    }

    /**
     * Sent as client_key in every token request.
     */
    public static final String CK = "YOUR_CLIENT_KEY";

    /**
     * Sent as client_secret in every token request.
     */
    public static final String CS = "YOUR_CLIENT_SECRET";

    /**
     * Holds the token from the most recent successful exchange. It keeps its old value when a
     * request fails.
     */
    private static String ACCESS_TOKEN = "";

    /**
     * Milliseconds since the epoch, set at the same moment as ACCESS_TOKEN.
     */
    private static long ACCESS_LAST_REQUEST_TIME;

    private static DouyinManager manager;

    private DouyinService service;

    private DouyinLoginCallBack callBack;

    public DouyinLoginCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(DouyinLoginCallBack callBack) {
        this.callBack = callBack;
    }

    private DouyinManager() {
        service = DouyinRetrofitServiceManager.getInstance().create(DouyinService.class);
    }

    /**
     * Builds the shared instance on the first call. Later calls return that same object, so the
     * callback set on it is shared by all callers.
     */
    public static DouyinManager newInstance() {
        if(manager == null) {
            manager = new DouyinManager();
        }

        return manager;
    }

    /**
     * The user-info request starts only after getAccessToken succeeds. A token failure skips it
     * and goes straight to callBack.error.
     */
    public void getDouyinUserInfo(Context context, String code, DouyinAPICallBack<DouyinUserInfo> callBack) {
        getAccessToken(context, code, new DouyinAPICallBack<String>() {

            @Override
            public void success(String data, String openId) {

                DouyinRequestUserInfo douyinRequestUserInfo = new DouyinRequestUserInfo();
                douyinRequestUserInfo.setAccess_token(data);
                douyinRequestUserInfo.setOpen_id(openId);
                // The token and open id come straight from the token step's success arguments, not
                // from the static ACCESS_TOKEN.
                RequestBody userInfoBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(douyinRequestUserInfo));
                service.getUserInfo(userInfoBody).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<DouyinCommonResult>(result -> {
                            // Only the exact text "success" counts as success. A null, empty or
                            // different message falls to the error branch.
                            if(!TextUtils.isEmpty(result.getMessage()) && "success".equals(result.getMessage())) {
                                DouyinUserInfo userInfo = JSON.parseObject(result.getData(), DouyinUserInfo.class);
                                // DouyinAPICallBack.success takes two values, and the parsed
                                // profile fills both of them.
                                callBack.success(userInfo, userInfo);
                            } else {
                                // On a non-success reply, data is parsed as a JSON object and its
                                // description field becomes the error text.
                                callBack.error(JSONObject.parseObject(result.getData()).getString("description"));
                            }
                        }, e -> {
                            // Network or subscriber errors give a fixed message instead of the
                            // server's description.
                            callBack.error("请求抖音信息失败");
                        }, context, false));

            }

            @Override
            public void error(String errorMessage) {
                callBack.error(errorMessage);
            }

        });
    }

    public void getAccessToken(Context context, String code, DouyinAPICallBack<String> callBack) {
        DouyinRequestTokenInfo douyinRequestTokenInfo = new DouyinRequestTokenInfo();
        douyinRequestTokenInfo.setClient_key(CK);
        douyinRequestTokenInfo.setClient_secret(CS);
        douyinRequestTokenInfo.setCode(code);
        // The authorization_code grant trades the one-time code from the Douyin authorization page
        // for an access token and open id.
        douyinRequestTokenInfo.setGrant_type("authorization_code");
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(douyinRequestTokenInfo));
        service.getAccessToken(tokenBody).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<DouyinCommonResult>(result -> {
                    if(!TextUtils.isEmpty(result.getMessage()) && "success".equals(result.getMessage())) {
                        DouyinAccessTokenInfo douyinAccessTokenInfo = JSON.parseObject(result.getData(), DouyinAccessTokenInfo.class);
                        // The statics are written before the callback runs, so code inside success
                        // already sees the new token and time.
                        ACCESS_TOKEN = douyinAccessTokenInfo.getAccess_token();
                        ACCESS_LAST_REQUEST_TIME = System.currentTimeMillis();
                        callBack.success(douyinAccessTokenInfo.getAccess_token(), douyinAccessTokenInfo.getOpen_id());
                    } else {
                        callBack.error(JSONObject.parseObject(result.getData()).getString("description"));
                    }
                }, e -> {
                    // This failure shows a toast here and also reports the error. Through
                    // getDouyinUserInfo, the user sees the toast and the caller then gets the same
                    // message.
                    Toast.makeText(context, "请求access_token失败", Toast.LENGTH_SHORT).show();
                    callBack.error("请求access_token失败");
                }, context, false));
    }

}
