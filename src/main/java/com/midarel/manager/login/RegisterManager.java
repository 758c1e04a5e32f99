/*
 * Runs the registration-related server calls (invitation and activation code checks, sign-up, SMS
 * code send and check, protocol URL lookup and profile completion) and keeps privacy-consent state
 * in shared preferences. Each network method builds a request on the UserService borrowed from
 * LoginManager and maps the response. It subscribes on the io scheduler, delivers on the main
 * thread and binds to the activity's DESTROY event. Results reach a ServerResponseListener through
 * a ProgressSubscriber. The protocol methods share the ".config" prefs: agreePrivacy writes
 * default URLs and a version, the getters read them back, and resetPrivacyProtocol clears them.
 */
package com.midarel.manager.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.http.service.UserService;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.protocol.ProtocolUrlInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegisterManager {

    /**
     * Eagerly created singleton. Because the constructor calls LoginManager.getInstance(),
     * LoginManager must be able to supply its UserService when this class is first loaded.
     */
    public static RegisterManager registerManager = new RegisterManager();

    private UserService userService;

    private RegisterManager() {
        // Reuses the UserService held by LoginManager instead of building a separate one.
        userService = LoginManager.getInstance().getUserService();
    }

    public static RegisterManager getInstance() {
        return registerManager;
    }


    /**
     * 邀请码验证
     */
    public void getInvitationValid(Context context,String inviteCode, final ServerResponseListener<String> listener) {
        // HttpResultFunc maps the raw response to its String payload before any threading is
        // applied.
        Observable<String> ob = userService.getInvitationValid(inviteCode).map(new HttpResultFunc<String>());
        // The context is cast to LifecycleProvider, so passing a Context that does not implement
        // it throws ClassCastException here. The binding stops delivery once the activity reaches
        // DESTROY.
        Observable<String> observable = ob.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY));

        // Success, failure and error are each relayed to the listener unchanged; no local state is
        // touched.
        observable.subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String resultData) {
                listener.onSuccess(resultData);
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
     * 激活码验证
     */
    public void checkInviteCodeValid(final RxAppCompatActivity activity, String inviteCode, final ServerResponseListener<String> listener) {
        // Unlike getInvitationValid, this uses BaseHttpResultFunc and takes the activity type
        // directly, so no LifecycleProvider cast is needed.
        Observable<String> ob = userService.checkInviteCode(inviteCode).map(new BaseHttpResultFunc<String>());
        // Calling activity.<String>bindUntilEvent keeps the generic type instead of going through
        // the raw cast used above.
        Observable<String> observable = ob.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY));

        ProgressSubscriber<String> subscriber = new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String resultData) {
                listener.onSuccess(resultData);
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
        }, activity, false);
        observable.subscribe(subscriber);
    }

    /**
     * 注册
     */
    public void registerNew(final RxAppCompatActivity context, HashMap<String, String> map,
                            final String password, final ServerResponseListener<Boolean> listener) {
        // The caller's map is sent to goRegister as it stands; the String payload is JSON that is
        // parsed in onNext.
        Observable<String> ob = userService.goRegister(map).map(new HttpResultFunc<String>());
        Observable<String> observable = ob.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(context.<String>bindUntilEvent(ActivityEvent.DESTROY));
        ProgressSubscriber<String> subscriber = new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

            @Override
            public void onNext(String resp) {
                // On success the session fields are read from the JSON response and saved to the
                // private ".tnc" prefs file. A missing key gives null, and
                // putString with null removes that key.
                Toast.makeText(context, "注册成功！", Toast.LENGTH_SHORT).show();

                JSONObject jsonObject = JSON.parseObject(resp);
                String realName = jsonObject.getString("realName");
                String userId = jsonObject.getString("userId");
                String sessionId = jsonObject.getString("sessionId");
                SharedPreferences shared = context.getSharedPreferences(".tnc", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putString("realName", realName);
                editor.putString("userId", userId);
                editor.putString("sessionId", sessionId);
                // apply writes to disk in the background but updates the in-memory prefs at once,
                // so a read of ".tnc" right after this line already sees the new session values.
                editor.apply();

                // Success is signalled only after the session values are in the prefs, so the
                // listener can read them immediately.
                listener.onSuccess(true);
            }

        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String code, String msg) {
                // Known server codes get fixed Chinese toasts, and any other code falls through to
                // default and shows the server's msg. For example, "valid_code_error" shows the
                // correct-code prompt, while code "x" with msg "busy" shows "busy". The code must
                // be non-null, because a switch on a null String throws NullPointerException.
                switch (code) {
                    case "mobile_empty":
                        Toast.makeText(context, "您注册的手机号码是空号", Toast.LENGTH_SHORT).show();
                        break;
                    case "password_empty":
                        Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
                        break;
                    case "valid_code_empty":
                        Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
                        break;
                    case "valid_code_error":
                        Toast.makeText(context, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                        break;
                    case "valid_code_time_out":
                        Toast.makeText(context, "验证码已经过期，请重新获取", Toast.LENGTH_SHORT).show();
                        break;
                    case "account_exits":
                        Toast.makeText(context, "该帐号已存在，请直接登录", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        break;
                }

                // The listener is told of the failure after the toast in every branch, so the
                // caller still receives the raw code and message.
                listener.onFailed(code, msg);
            }


            @Override
            public void onError() {
                // Network or parsing errors show no toast here; they are only relayed.
                listener.onError();
            }
        }, context, false);
        observable.subscribe(subscriber);
    }

    /**
     * Builds the form sent by goRegister. Channel fields come from NetConstManager,
     * fromChannelFirst is always "app", and the device model and OS release are added on every
     * call.
     */
    private HashMap<String, String> transRegParamToMap(String mobile, String mobileCode, String password, String businessRole,
                                                       String compName, String realName, String mainProduct, String province, String city,
                                                       String county, String address, String type, String thirdId, String nickName, String appCodeg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("mobileCode", mobileCode);
        map.put("password", password);
        map.put("businessRole", businessRole);
        map.put("compName", compName);
        map.put("realName", realName);
        map.put("mainProduct", mainProduct);
        map.put("province", province);

        map.put("city", city);
        map.put("county", county);
        map.put("address", address);

        map.put("channelType", NetConstManager.getNetConst().getFirstChannel());
        map.put("fromChannelFirst", "app");
        map.put("fromChannelSecond", NetConstManager.getNetConst().getSecondChannel());

        // Third-party fields are added only when type is non-blank. appType strips "_app" from
        // type, so "wx_app" becomes "wx". Because replace removes every occurrence, not just a
        // suffix, "a_app_app" becomes "a".
        if (CommonUtils.isNotBlank(type)) {
            map.put("type", type);
            map.put("thirdId", thirdId);
            map.put("appType", type.replace("_app", ""));
            map.put("nickName", nickName);
        }
        map.put("deviceType", android.os.Build.MODEL);
        // No separator is inserted, so release "10" gives "Android10".
        map.put("deviceOs", "Android" + android.os.Build.VERSION.RELEASE);
        return map;
    }

    /**
     * 注册
     */
    public void registerNew(final RxAppCompatActivity context, String mobile, String mobileCode, final String password,
                            String type, String thirdId, String nickName, String appCodeg, final ServerResponseListener<Boolean> listener) {
        // The profile fields (role, company, name, product and address parts) are sent as empty
        // strings. This quick path therefore registers with mobile, code and password plus
        // optional third-party data only.
        HashMap<String, String> map = transRegParamToMap(mobile, mobileCode, password, "", "", "", "", "", "", "", "",
                type, thirdId, nickName, appCodeg);
        // Delegates to the map overload, which handles the toasts and stores the session in
        // ".tnc".
        registerNew(context, map, password, listener);
    }

    public void sendMobileCode(RxAppCompatActivity context, String mobile, int type, ServerResponseListener<ValidCodeInfo> listener) {
        // Passes empty thirdId and appCodeg, which the blank checks below then leave out of the
        // map.
        sendMobileCode(context, mobile, type, "", "", listener);
    }

    /**
     * 获取手机验证码
     */
    public void sendMobileCode(final RxAppCompatActivity context, String mobile, int type, String thirdId,String appCodeg, final ServerResponseListener<ValidCodeInfo> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The int type is sent as its decimal string, so 2 becomes "2".
        map.put("type", type + "");
        // thirdId and appCode are sent only when non-blank; the parameter appCodeg is stored under
        // the key "appCode".
        if(CommonUtils.isNotBlank(thirdId)){
            map.put("thirdId",thirdId);
        }
        if(CommonUtils.isNotBlank(appCodeg)){
            map.put("appCode",appCodeg);
        }
        // Only the exact package name "com.midarel.yft" maps to "qfc". Every other package, including
        // one with a suffix, maps to "tnc".
        String site = context.getPackageName().equals("com.midarel.yft") ? "qfc" : "tnc";
        map.put("site", site);
        // The payload is mapped to ValidCodeInfo, and the listener receives it as is.
        Observable<ValidCodeInfo> observable = userService.sendMobileCode(map).map(new HttpResultFunc<ValidCodeInfo>());
        observable = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(context.<ValidCodeInfo>bindUntilEvent(ActivityEvent.DESTROY));

        ProgressSubscriber<ValidCodeInfo> subscriber = new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<ValidCodeInfo>() {
            @Override
            public void onNext(ValidCodeInfo resp) {
                listener.onSuccess(resp);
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
        }, context, false);
        observable.subscribe(subscriber);
    }

    public void checkMobileCode(final Context context, String mobile, int type, String code, final ServerResponseListener<Boolean> listener) {
        // No result mapper is applied here, so onNext receives the whole ObjResponse rather than
        // an unwrapped payload.
        Observable<ObjResponse<Boolean>> observable = userService.checkMobileCode(mobile, String.valueOf(type), code);
        observable = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        ProgressSubscriber<ObjResponse<Boolean>> subscriber = new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ObjResponse<Boolean>>() {
            @Override
            public void onNext(ObjResponse<Boolean> objResponse) {
                // Only the data field is passed on. A null response produces no listener callback
                // at all.
                if (null != objResponse) {
                    listener.onSuccess(objResponse.getData());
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
        }, context, false);
        observable.subscribe(subscriber);
    }

    public void getProtocolUrl(final Context context, String alias, final ServerResponseListener<ProtocolUrlInfo> listener) {
        // alias is sent unchanged and selects which protocol URL the server returns.
        Observable<ProtocolUrlInfo> observable = userService.getProtocolUrl(alias).map(new HttpResultFunc<ProtocolUrlInfo>());
        observable = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));
        ProgressSubscriber<ProtocolUrlInfo> subscriber = new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProtocolUrlInfo>() {
            @Override
            public void onNext(ProtocolUrlInfo resp) {
                // As in checkMobileCode, a null payload is dropped without calling the listener.
                if (null != resp) {
                    listener.onSuccess(resp);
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
        }, context, false);
        observable.subscribe(subscriber);
    }

    public void registerPerfectInfo(final Context context, HashMap<String, String> map, final ServerResponseListener<String> listener) {
        // The caller supplies the complete map, and the String payload is relayed unchanged.
        Observable<String> ob = userService.registerPerfectInfo(map).map(new HttpResultFunc<String>());
        ob = ob.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY));

        ProgressSubscriber<String> subscriber = new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                listener.onSuccess(o);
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
        }, context, false);
        ob.subscribe(subscriber);
    }

    /**
     *  默认 隐私政策 的版本号，当 本地保存的版本号 小于 当前版本号，使用默认地址
     */
    public final static int DEFAULT_PROTOCOL_VERSION                            = 7;
    /** 默认隐私政策 的 key */
    public final static String DEFAULT_PRIVACY_PROTOCOL_KEY                     = "default_privacy_protocol";
    /**
     * Returned when the stored APP_PRIVACY version is below 7 or missing, or when no privacy URL
     * has been saved.
     */
    public final static String DEFAULT_PRIVACY_PROTOCOL_URL                     = "https://img.example/service/app/privacy.html";
    /** 默认服务条款 的 key */
    public final static String DEFAULT_USER_PROTOCOL_KEY                        = "default_user_protocol";
    public final static String DEFAULT_USER_PROTOCOL_URL                        = "https://img.example/service/app/agreement.html";

    /**
     * Reads the APP_PRIVACY version from ".config", defaulting to -1. A stored value of 7 or more
     * returns the saved URL, or this default if none is saved. A missing value (-1) or 6 returns
     * the default constant directly.
     */
    public String getPrivacyProtocolUrl(){
        if(DEFAULT_PROTOCOL_VERSION <= SharedPrefsUtil.getValue(MyApplication.app(), ".config"
                ,AppConfigManager.AppConfigType.APP_PRIVACY.getCode(),-1) ) {
            return SharedPrefsUtil.getValue(MyApplication.app(), ".config"
                    , DEFAULT_PRIVACY_PROTOCOL_KEY, DEFAULT_PRIVACY_PROTOCOL_URL);
        }else{
            return DEFAULT_PRIVACY_PROTOCOL_URL;
        }
    }

    /**
     * Uses the same APP_PRIVACY version gate as getPrivacyProtocolUrl, but for the user agreement
     * URL.
     */
    public String getUserProtocolUrl(){
        if(DEFAULT_PROTOCOL_VERSION <= SharedPrefsUtil.getValue(MyApplication.app(), ".config"
                ,AppConfigManager.AppConfigType.APP_PRIVACY.getCode(),-1) ) {
            return SharedPrefsUtil.getValue(MyApplication.app(), ".config"
                    , DEFAULT_USER_PROTOCOL_KEY, DEFAULT_USER_PROTOCOL_URL);
        }else{
            return DEFAULT_USER_PROTOCOL_URL;
        }
    }

    /**
     * Writes only when the stored version is below 7, so a repeat call after a successful run
     * changes nothing. Both URLs are written before the version is raised to 7.
     */
    public void agreePrivacy(){
        if(DEFAULT_PROTOCOL_VERSION > SharedPrefsUtil.getValue(MyApplication.app(), ".config"
                ,AppConfigManager.AppConfigType.APP_PRIVACY.getCode(),-1) ) {
            // 保存默认的隐私政策
            SharedPrefsUtil.putValue(MyApplication.app(), ".config"
                    , DEFAULT_PRIVACY_PROTOCOL_KEY, DEFAULT_PRIVACY_PROTOCOL_URL);
            // 保存默认的用户协议
            SharedPrefsUtil.putValue(MyApplication.app(), ".config"
                    , DEFAULT_USER_PROTOCOL_KEY, DEFAULT_USER_PROTOCOL_URL);
            // 修改配置版本号
            SharedPrefsUtil.putValue(MyApplication.app(), ".config"
                    , AppConfigManager.AppConfigType.APP_PRIVACY.getCode(), DEFAULT_PROTOCOL_VERSION);
        }
    }

    /**
     * A separate prefs file holding a boolean flag read by isReadAgreement; nothing in this class
     * writes true to it.
     */
    public final static String REG_AGREEMENT_PREF_NAME                          = "reg_agreement";
    public final static String REG_AGREEMENT_KEY                                = "isReadPri";

    /**
     * True if a non-blank privacy URL is stored in ".config" by agreePrivacy or the reg_agreement
     * flag is true. Both stores are checked, so clearing only one of them is not enough to make
     * this false.
     */
    public boolean hasReadPrivacyProtocol() {
        return CommonUtils.isNotBlank(SharedPrefsUtil.getValue(MyApplication.app(), ".config"
                , DEFAULT_PRIVACY_PROTOCOL_KEY, "")) || isReadAgreement();
    }

    public boolean isReadAgreement(){
        SharedPreferences shared = MyApplication.app().getSharedPreferences(REG_AGREEMENT_PREF_NAME, Context.MODE_PRIVATE);
        boolean isReadPri = shared.getBoolean(REG_AGREEMENT_KEY, false);
        return isReadPri;
    }

    /**
     * Withdraws the consent given by agreePrivacy, so hasReadPrivacyProtocol is false again.
     */
    public void resetPrivacyProtocol() {
        // Empty strings fail the isNotBlank check in hasReadPrivacyProtocol. Writing -1 drops the
        // version below 7, so the getters return the default URLs and agreePrivacy will write
        // again.
        SharedPrefsUtil.putValue(MyApplication.app(), ".config", DEFAULT_PRIVACY_PROTOCOL_KEY, "");
        SharedPrefsUtil.putValue(MyApplication.app(), ".config", DEFAULT_USER_PROTOCOL_KEY, "");
        SharedPrefsUtil.putValue(MyApplication.app(), ".config", AppConfigManager.AppConfigType.APP_PRIVACY.getCode(), -1);
        // Clearing the reg_agreement flag as well is needed because hasReadPrivacyProtocol also
        // returns true when it is set. apply updates memory at once, so isReadAgreement sees false
        // immediately.
        MyApplication.app().getSharedPreferences(REG_AGREEMENT_PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(REG_AGREEMENT_KEY, false).apply();
    }
}
