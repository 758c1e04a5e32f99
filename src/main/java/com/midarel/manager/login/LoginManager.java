/*
 * Keeps the app's one login session and sends the account requests behind it, through UserService
 * with RxJava. The login paths take the returned UserInfo on an io thread, reset the ".jwt" token,
 * save the session to the ".tnc" prefs with commit, set CacheDataManager's id and sign, and then
 * request personal info. On the main thread they then store the buyer or seller type, post
 * ChangeUserTypeEvent, refresh messages and call the listener; the V2 paths fetch init info as a
 * third step. getUser rebuilds the in-memory user from the prefs when the field is empty, and
 * logout clears both. Every request ends in a ProgressSubscriber built from callbacks that forward
 * next, failure and error to the caller's listener.
 */
package com.midarel.manager.login;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.midarel.eventbus.event.ChangeUserTypeEvent;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.manager.http.service.UserService;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.im.IMInfo;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.login.IsUserDeleteApplyInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.thrid.ThirdChannelType;
import com.midarel.route.arouter.ARouterHelper;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户登录和用户信息的管理类
 */
public class LoginManager {

    /**
     * Stored under "userType" in the ".tnc" prefs.
     */
    public static final int USER_TYPE_BUYER = 1;
    /**
     * Chosen at login only when personal info reports compPublish "1". Every other case stores
     * USER_TYPE_BUYER, including a null personal info or any other compPublish value.
     */
    public static final int USER_TYPE_SELLER = 2;
    /**
     * 登录成功后存储
     */
    private UserInfo user;
    /**
     * 登录成功后存储
     */
    private PersonalInfo personalInfo;

    /**
     * Created eagerly when the class loads. The constructor calls MyApplication.app(), so the
     * application must exist before the first getInstance().
     */
    private static LoginManager loginDataManager = new LoginManager();

    /**
     * Read each time a request map is built, so a setClientId call affects only requests started
     * after it. The login maps send it only when non-blank; the logout map sends it whenever it is
     * non-null.
     */
    private String clientId = "";

    /**
     * Holds the deferred success callback set during password login when the complete_psd screen
     * is opened. It is null until then.
     */
    private DataResponseListener loginListener = null;

    /**
     * Built once in the constructor from RetrofitServiceManager and used for every request in this
     * class. getUserService hands the same instance to other callers.
     */
    private UserService userService;

    /**
     * Static, but assigned in the constructor of the single instance. Methods that use it rely on
     * that instance having been created.
     */
    private static SharedPreferences pref;

    /**
     * Private, so the eager static field holds the only instance this class creates. It builds the
     * service and opens the ".tnc" prefs, which saveUserInfo, clearUserInfo, getUser and the bind
     * flags all share.
     */
    private LoginManager() {
        userService = RetrofitServiceManager.getInstance().create(UserService.class);
        pref = MyApplication.app().getSharedPreferences(".tnc",
                Context.MODE_PRIVATE);
    }

    /**
     * 登陆
     */
    public void goLogin(final Context context, final String userName, final String password, final ServerResponseListener<UserInfo> listener, boolean isShowProgress) {
        // Builds the password-login map, in which the user name picks loginType, and passes the
        // typed name and password on. login later uses them for the saved "username", the account
        // history and the complete_psd check.
        HashMap<String, String> map = this.transLoginParamsToMap(userName, password, "", "", clientId);
        login(context, map, userName, password, isShowProgress, listener);
    }

    /**
     * 第三方登陆
     */
    public void thirdLogin(final Context context, final String type, final String thirdId, final LoginBackListener<UserInfo> listener) {
        // The blank name and password leave userName, loginType and password out of the map, so
        // thirdId and type are what identify the account.
        HashMap<String, String> map = this.transLoginParamsToMap("", "", thirdId, type, clientId);
        // The "isThird" key goes to the server with the other params. It also makes login call
        // onSuccess directly, whatever CommonUtils.checkNumber returns for the empty password.
        map.put("isThird", "true");
        // Third-party login never shows progress. The LoginBackListener is passed where login
        // expects a ServerResponseListener<UserInfo>.
        login(context, map, "", "", false, listener);
    }

    /**
     * Returns the held-back success callback of the last password login that opened complete_psd,
     * or null if none has. Nothing here sets the field back to null, so it keeps the last such
     * callback, and that callback reads the user field at the moment response() is called.
     */
    public DataResponseListener getLoginListener() {
        return loginListener;
    }

    /**
     * 登陆
     */
    private void login(final Context context, final HashMap<String, String> paramMap, final String userName, final String password, boolean isShowProgress, final ServerResponseListener<UserInfo> listener) {
        // Two requests run in order: goLogin on an io thread, then getPersonalInfo from inside
        // flatMap. So the personal-info request starts only after the new user has been stored.
        // The first map turns the login ObjResponse into the UserInfo that flatMap receives; the
        // personal-info response is turned into its payload only after the switch to the main
        // thread.
        userService.goLogin(paramMap)
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UserInfo, ObservableSource<ObjResponse<PersonalInfo>>>() {

                    @Override
                    public ObservableSource<ObjResponse<PersonalInfo>> apply(UserInfo userInfo) {
                        // This runs on the io thread before personal info is requested. If the
                        // personal-info call then fails, user, the stored prefs and
                        // CacheDataManager already hold the new session, so the app counts as
                        // logged in while the caller gets onFailed or onError.
                        user = userInfo;
                        // The ".jwt" token is reset on every login, before the new session is
                        // written, so no token from the previous account is kept.
                        clearJwtInfo();
                        // The two-argument overload also writes the typed name under "username".
                        // For thirdLogin that name is "", so the key is overwritten with an empty
                        // string.
                        saveUserInfo(userName, user);
                        // Only logins with a typed name enter the account history. Third-party
                        // logins pass "" and are skipped here, as they would be inside
                        // addHistoryAccountName too.
                        if (CommonUtils.isNotBlank(userName)) {
                            LoginManager.getInstance().addHistoryAccountName(userName);
                        }

                        CacheDataManager.getInstance().setUserId(user.getAccountId());
                        CacheDataManager.getInstance().setSsoSign(user.getSsoSign());

                        // The returned observable is flattened into the chain, so its single
                        // response flows on to the main-thread map and then to the subscriber
                        // below.
                        return userService.getPersonalInfo();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<PersonalInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo info) {
                        // personalInfo is replaced even when info is null. In that case the buyer
                        // type is stored and isShopOpen reports false.
                        personalInfo = info;
                        if (personalInfo != null && "1".equals(personalInfo.getCompPublish())) {//店铺状态为1时按卖家处理
                            LoginManager.getInstance().setUserType(USER_TYPE_SELLER);
                        } else {
                            LoginManager.getInstance().setUserType(USER_TYPE_BUYER);
                        }
                        // Posted on every successful login, whether or not the stored type
                        // actually changed, so subscribers re-read the type each time.
                        EventBus.getDefault().post(new ChangeUserTypeEvent());
                        // Message data is refreshed for the new session before the caller hears of
                        // success.
                        MessageManager.getInstance().refreshAllMsg();
                        // Only password logins reach this branch: thirdLogin puts "isThird" into
                        // the map, and goLogin never does, so the key is null there. When
                        // CommonUtils.checkNumber(password) holds, the caller's onSuccess is held
                        // back in loginListener and the complete_psd screen opens instead; success
                        // reaches the caller only when someone calls
                        // getLoginListener().response(...).
                        if (CommonUtils.isBlank(paramMap.get("isThird")) && CommonUtils.checkNumber(password)) {
                            loginListener = new DataResponseListener() {
                                @Override
                                public void response(Object data) {
                                    if (listener != null) {
                                        listener.onSuccess(user);
                                    }
                                }
                            };
                            // The callback is stored before the navigation starts, so it already
                            // exists when the complete_psd screen opens and calls
                            // getLoginListener().
                            ARouterHelper.build("/activity_main/complete_psd").navigation();
                        } else {
                            if (listener != null) {
                                listener.onSuccess(user);
                            }
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        // Only the text after the last "-" is shown. For example, "E100-Wrong
                        // password" shows "Wrong password", and "a-b-c" shows "c". The full
                        // message still goes to listener.onFailed.
                        if (CommonUtils.isNotBlank(message) && message.contains("-")) {
                            ToastUtil.showToast(context, message.split("-")[message.split("-").length - 1]);
                        } else {
                            ToastUtil.showToast(context, message);
                        }
                        // The failure and error paths call the listener without the null check
                        // used on success, so callers that may fail need to pass a listener.
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        // onError carries no code or message, and no toast is shown for it; only
                        // the listener hears about it.
                        listener.onError();
                    }
                }, context, isShowProgress));
    }

    /**
     * 通过短信验证码登陆
     */
    public void loginByValidCode(final RxAppCompatActivity activity, final String username, final String smsValidCode, boolean showDialog, final ServerResponseListener<UserInfo> listener) {
        // The same two-step chain as login, but bound to the activity. bindUntilEvent(DESTROY) is
        // applied to both the login stream and the personal-info stream, so once the activity is
        // destroyed the chain ends and no later onNext reaches the listener.
        userService.goLoginByValidCode(this.transValidCodeLoginParamsToMap(username, smsValidCode, clientId))
                .map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).compose(activity.<UserInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(new Function<UserInfo, ObservableSource<ObjResponse<PersonalInfo>>>() {
                    @Override
                    public ObservableSource<ObjResponse<PersonalInfo>> apply(UserInfo userInfo) {
                        // When no user comes back, the previous session fields stay as they were,
                        // and personal info is still requested.
                        if (userInfo != null) {
                            user = userInfo;
                            clearJwtInfo();
                            saveUserInfo(user);
                            CacheDataManager.getInstance().setUserId(user.getAccountId());
                            CacheDataManager.getInstance().setSsoSign(user.getSsoSign());
                        }

                        return userService.getPersonalInfo();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<PersonalInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<PersonalInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo info) {
                        personalInfo = info;
                        if (personalInfo != null && "1".equals(personalInfo.getCompPublish())) {//店铺状态为1时按卖家处理
                            LoginManager.getInstance().setUserType(USER_TYPE_SELLER);
                        } else {
                            LoginManager.getInstance().setUserType(USER_TYPE_BUYER);
                        }
                        EventBus.getDefault().post(new ChangeUserTypeEvent());
                        MessageManager.getInstance().refreshAllMsg();
                        // Unlike password login there is no complete_psd step here; success goes
                        // to the listener as soon as the type, event and message refresh are done.
                        if (listener != null) {
                            listener.onSuccess(user);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        if (CommonUtils.isNotBlank(message) && message.contains("-")) {
                            // The same toast rule as login: only the text after the last "-" is
                            // shown, while the listener gets the full message.
                            ToastUtil.showToast(activity, message.split("-")[message.split("-").length - 1]);
                        } else {
                            ToastUtil.showToast(activity, message);
                        }
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, showDialog));
    }

    /**
     * 获取登录手机号校验凭证
     */
    public void getLoginPhoneSecret(final RxAppCompatActivity activity, final ServerResponseListener<String> listener) {
        // Only fetches a string and hands it to the listener. Nothing is stored, no progress is
        // shown, and the request ends when the activity is destroyed.
        userService.goLoginByPhoneSecret()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String phoneSercret) {
                        listener.onSuccess(phoneSercret);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }

    /**
     * 使用手机号登录令牌登录
     */
    public void loginByMobile(final Context context, final String accessToken, boolean showDialog, final ServerResponseListener<UserInfo> listener) {
        // Unlike the other logins, failures here are passed to the listener without a toast.
        userService.goLoginByPhone(this.transMobileLoginParamsToMap(accessToken, clientId))
                .map(new BaseHttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UserInfo, ObservableSource<ObjResponse<PersonalInfo>>>() {
                    @Override
                    public ObservableSource<ObjResponse<PersonalInfo>> apply(UserInfo userInfo) {
                        user = userInfo;
                        clearJwtInfo();
                        saveUserInfo(user);
                        CacheDataManager.getInstance().setUserId(user.getAccountId());
                        CacheDataManager.getInstance().setSsoSign(user.getSsoSign());

                        return userService.getPersonalInfo();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HttpResultFunc<PersonalInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo info) {
                        personalInfo = info;
                        if (personalInfo != null && "1".equals(personalInfo.getCompPublish())) {
                            LoginManager.getInstance().setUserType(USER_TYPE_SELLER);
                        } else {
                            LoginManager.getInstance().setUserType(USER_TYPE_BUYER);
                        }
                        EventBus.getDefault().post(new ChangeUserTypeEvent());
                        MessageManager.getInstance().refreshAllMsg();
                        if (listener != null) {
                            listener.onSuccess(user);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Binds a third-party identity and then logs in with it. The bind request runs first, and only
     * on its success is thirdLogin started with values from the same paramMap. So on the success
     * path the caller's listener gets the login's outcome, not the bind's.
     */
    public void bindThirdAccount(final RxAppCompatActivity context, final HashMap<String, String> paramMap, final ServerResponseListener<UserInfo> listener) {
        userService.bindThird(paramMap)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(context.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // After a successful bind the device and mobile are marked as verified
                        // ("1"), before the follow-up third-party login starts.
                        SharedPreferences.Editor editor = context.getSharedPreferences(".tnc", Context.MODE_PRIVATE).edit();
                        editor.putString("deviceValidateSign", "1");
                        editor.putString("checkMobileSign", "1");
                        // Written with apply() to the same ".tnc" file that pref uses. If the
                        // follow-up login succeeds, its saveUserInfo overwrites both keys with the
                        // server's values.
                        editor.apply();
                        // Posted as soon as the bind succeeds, before the follow-up login has a
                        // result, so subscribers get it even if that login then fails.
                        EventBus.getDefault().post(new StrEvent("Register Success"));
                        // paramMap must carry "type" and "unionId". They become the type and
                        // thirdId of the login made right after binding.
                        LoginManager.getInstance().thirdLogin(context, paramMap.get("type"), paramMap.get("unionId"), new LoginBackListener<UserInfo>(context) {
                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                // Login failures after a successful bind are reported as
                                // "login_error", and the server's code is dropped.
                                listener.onFailed("login_error", errorMsg);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }

                            @Override
                            public void success(UserInfo userInfo) {
                                // The caller gets the UserInfo from the follow-up login; the
                                // string returned by the bind request is not passed on.
                                listener.onSuccess(userInfo);
                            }
                        });
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        // The whole message is shown here. A failed follow-up login shows its own
                        // shortened toast through login's failure handler and then reaches
                        // onFailed above.
                        ToastUtil.showToast(message);
                        // Bind failures are reported as "bind_error", and the server's code is
                        // dropped.
                        listener.onFailed("bind_error", message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Sends the device model and Android release, plus the optional phone and SMS code, and on
     * success stores the local bound flag. The request is not tied to any activity lifecycle.
     */
    public void bindDevice(Context context, String phone, String smsValidCode, final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> deviceMap = new HashMap<>();
        deviceMap.put("deviceType", android.os.Build.MODEL);
        // deviceOs is "Android" followed directly by the release string, so release "11" gives
        // "Android11" with no space; every map built in this class uses the same form.
        deviceMap.put("deviceOs", "Android" + android.os.Build.VERSION.RELEASE);
        if (CommonUtils.isNotBlank(smsValidCode)) {
            deviceMap.put("mobileCode", smsValidCode);
        }
        if (CommonUtils.isNotBlank(phone)) {
            // The phone number is sent under the "mobile" key. Each optional key is sent only when
            // non-blank.
            deviceMap.put("mobile", phone);
        }
        userService.checkDevice(deviceMap)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // Marks the device as bound in prefs before the listener hears about
                        // success, so isBindDevice() is already true inside onSuccess.
                        setDeviceBind();
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取登录用户的账户信息
     */
    public void getPersonalInfoForInviteCode(Context context, final ServerResponseListener<PersonalInfo> listener) {
        // Unlike getPersonalInfo, this does not cache the result in personalInfo.
        userService.getPersonalInfo()
                .map(new HttpResultFunc<PersonalInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取登录用户的账户信息
     */
    public void getPersonalInfo(Context context, final ServerResponseListener<PersonalInfo> listener) {
        // Uses the same endpoint as the login chains. After login, this is the call that refreshes
        // personalInfo, and through it getMyCompId, getMyMemberType and isShopOpen.
        userService.getPersonalInfo()
                .map(new HttpResultFunc<PersonalInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PersonalInfo>() {
                    @Override
                    public void onNext(PersonalInfo info) {
                        // Refreshes the cached personalInfo but not the stored user type, which
                        // changes only on login.
                        personalInfo = info;
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 注销
     */
    public void goLogout(final Context context, final ServerResponseListener<Boolean> listener) {
        // Checks only the in-memory user, not prefs. With no user in memory, this reports success
        // without sending a request.
        if (user == null) {
            listener.onSuccess(true);
            return;
        }
        // Uses the in-memory user's sign and account id together with the device fields, so the
        // server can tell which session is ending.
        HashMap<String, String> map = this.transLogoutParamsToMap(user.getSsoSign(), user.getAccountId());
        userService.goLogout(map)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // Local state is cleared only after the server accepts the logout. On
                        // failure the session stays in memory and in prefs.
                        clearUserInfo();
                        // Clearing the prefs first and then nulling the field keeps getUser from
                        // rebuilding the session, because it now finds a blank "userId" and
                        // returns null.
                        user = null;
                        // Only the id is reset in CacheDataManager; the sign stored there is not
                        // changed by logout.
                        CacheDataManager.getInstance().setUserId(null);
                        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 注销
     */
    public void userDeleteApply(Context context, final ServerResponseListener<Boolean> listener) {
        // Only sends the deletion request. The local session and prefs are not touched here.
        userService.userDeleteApply()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Fetches the deletion-request status as IsUserDeleteApplyInfo and passes it on unchanged. As
     * in the other requests here that use the cast, context must be a
     * LifecycleProvider<ActivityEvent>.
     */
    public void isUserDeleteApply(Context context, final ServerResponseListener<IsUserDeleteApplyInfo> listener) {
        userService.isUserDeleteApply()
                .map(new HttpResultFunc<IsUserDeleteApplyInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<IsUserDeleteApplyInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<IsUserDeleteApplyInfo>() {
                    @Override
                    public void onNext(IsUserDeleteApplyInfo info) {
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 修改密码
     */
    public void changePsd(Context context, String op, String np, String checkNp, final ServerResponseListener<String> listener) {
        // Sends the user name held in the user field together with the old, new and repeated
        // passwords exactly as given. np and checkNp are not compared here, and nothing local
        // changes on success.
        userService.changePsd(user.getUserName(), op, np, checkNp)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // The listener gets a fixed message text rather than the server's result
                        // string.
                        listener.onSuccess("密码修改成功");
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 重置密码
     */
    public void resetPsd(Context context, String newpwd, String phone, String code, final ServerResponseListener<Boolean> listener) {
        // Uses only the given new password, phone and code, not the current session, and changes
        // no local state on success.
        userService.resetPsd(newpwd, phone, code)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * A null id leaves clientId out of both the login and the logout maps. "" leaves it out of the
     * login maps but is still sent on logout.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * With no "userType" stored, this reports USER_TYPE_SELLER.
     */
    public int getUserType() {
        SharedPreferences pref = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        return pref.getInt("userType", USER_TYPE_SELLER);
    }

    /**
     * commit() writes synchronously, so the new type is stored before login posts
     * ChangeUserTypeEvent, and subscribers that call getUserType() or isBuyer() read the new
     * value.
     */
    public void setUserType(int userType) {
        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE).edit();
        editor.putInt("userType", userType);
        editor.commit();
    }

    /**
     * With no "userType" stored, this reports true, i.e. buyer.
     */
    public static boolean isBuyer() {
        SharedPreferences pref = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        return pref.getInt("userType", USER_TYPE_BUYER) == USER_TYPE_BUYER;
    }

    /**
     * Rebuilds the session from prefs when the in-memory user is null, e.g. after a process
     * restart. A blank stored "userId", as left by clearUserInfo, means not logged in, and null is
     * returned. The rebuilt user always gets an IMInfo, possibly holding empty strings.
     */
    public UserInfo getUser() {
        if (user == null) {
            String userId = pref.getString("userId", "");
            if (!CommonUtils.isBlank(userId)) {
                user = new UserInfo();
                user.setAccountId(userId);
                user.setSsoSign(pref.getString("ssoSign", ""));
                user.setUserName(pref.getString("userName", ""));
                user.setRoleType(pref.getString("roleType", ""));
                user.setCheckMobileSign(pref.getString("checkMobileSign", ""));
                user.setDeviceValidateSign(pref.getString("deviceValidateSign", ""));

                IMInfo im = new IMInfo();
                im.setAccid(pref.getString("imId", ""));
                im.setName(pref.getString("imName", ""));
                im.setToken(pref.getString("imToken", ""));
                user.setIm(im);
                // Puts the restored id and sign back into CacheDataManager, matching what a fresh
                // login sets.
                CacheDataManager.getInstance().setUserId("" + user.getAccountId());
                CacheDataManager.getInstance().setSsoSign(user.getSsoSign());
            }
        }
        return user;
    }

    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    /**
     * Returns "" until personal info has been loaded.
     */
    public String getMyCompId() {
        if (personalInfo != null) {
            return personalInfo.getCompId();
        }
        return "";
    }

    /**
     * Returns "0" until personal info has been loaded.
     */
    public String getMyMemberType() {
        if (personalInfo != null) {
            return personalInfo.getMemberType();
        }
        return "0";
    }

    /**
     * 获取登录历史账号信息
     */
    public ArrayList<String> getHistoryAccountNameList() {
        // Reads the five-entry list kept by addHistoryAccountName, newest first.
        ArrayList<String> accountNameList = CommonUtils.convertStringToList(MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE).getString("history_account_list", ""));
        return accountNameList;
    }

    /**
     * Called by login for each non-blank typed name. Each call reads the whole stored list, edits
     * it and writes it back.
     */
    public void addHistoryAccountName(String accountName) {
        if (CommonUtils.isBlank(accountName)) {
            return;
        }
        SharedPreferences preferences = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        ArrayList<String> accountNameList = CommonUtils.convertStringToList(preferences.getString("history_account_list", ""));

        // Only the first matching entry is removed, so a name already in the list is moved to the
        // front instead of appearing twice.
        Iterator iterator = accountNameList.iterator();
        while (iterator.hasNext()) {
            String storedName = (String) iterator.next();
            // The match is exact and case-sensitive, so "Abc" and "abc" are kept as two separate
            // entries.
            if (storedName.equals(accountName)) {
                iterator.remove();
                break;
            }
        }

        // Keeps at most five names with the newest first. Adding "f" to [a,b,c,d,e] gives
        // [f,a,b,c,d]. Adding "c" to the same list gives [c,a,b,d,e], because removing the
        // duplicate first leaves four and nothing is trimmed.
        if (accountNameList.size() == 5) {
            accountNameList.remove(4);
        }
        accountNameList.add(0, accountName);
        String historyAccountNames = CommonUtils.convertListToString(accountNameList);
        // apply() writes asynchronously, but the prefs already hold the new value in memory, so a
        // getHistoryAccountNameList call right after sees the updated list.
        preferences.edit().putString("history_account_list", historyAccountNames).apply();
    }

    /**
     * Removes only the first entry equal to accountName. A blank name leaves the history
     * unchanged.
     */
    public void deleteHistoryAccountName(String accountName) {
        if (CommonUtils.isBlank(accountName)) {
            return;
        }
        SharedPreferences preferences = MyApplication.app().getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        ArrayList<String> accountNameList = CommonUtils.convertStringToList(preferences.getString("history_account_list", ""));

        Iterator iterator = accountNameList.iterator();
        while (iterator.hasNext()) {
            String storedName = (String) iterator.next();
            if (storedName.equals(accountName)) {
                iterator.remove();
                break;
            }
        }
        // The list is written back even when no entry matched, in which case it stays as it was.
        String historyAccountNames = CommonUtils.convertListToString(accountNameList);
        preferences.edit().putString("history_account_list", historyAccountNames).apply();
    }

    /**
     * Uses the same compPublish test as login uses to pick the seller type, but reads the current
     * personalInfo. After a later getPersonalInfo refresh the two can differ.
     */
    public boolean isShopOpen() {
        return personalInfo != null && "1".equals(personalInfo.getCompPublish());
    }

    /**
     * Goes through getUser, so it can rebuild the session from prefs and set CacheDataManager as a
     * side effect. It is true whenever the field is set or prefs hold a non-blank "userId".
     */
    public boolean isLogin() {
        return getUser() != null;
    }

    /**
     * Returns null when not logged in or no IM info is present. For a session restored from prefs
     * the IM info is never null, so accid and token may be empty strings.
     */
    public NimLoginInfo getUserLoginInfo() {
        if (isLogin() && getUser().getIm() != null) {
            // Only the first getUser call can rebuild the session; the later calls return the same
            // field.
            return new NimLoginInfo(getUser().getIm().getAccid(), getUser().getIm().getToken());
        } else {
            return null;
        }
    }

    /**
     * Name of the prefs file that holds "access_token" and "expires_in", which clearJwtInfo resets
     * at the start of each stored login.
     */
    public static final String PREF_JWT = ".jwt";

    /**
     * Writes the session with commit(), so it is on disk before the personal-info request starts.
     * "username" (lowercase) stores the name typed at login, and "userName" stores the name the
     * server returned. The IM keys are written only when IM info is present; otherwise the earlier
     * values stay.
     */
    private void saveUserInfo(String userName, UserInfo userInfo) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("username", userName);
        editor.putString("userId", userInfo.getAccountId());
        editor.putString("userName", userInfo.getUserName());
        editor.putString("ssoSign", userInfo.getSsoSign());
        editor.putString("roleType", userInfo.getRoleType());
        if (userInfo.getIm() != null) {
            editor.putString("imId", userInfo.getIm().getAccid());
            editor.putString("imName", userInfo.getIm().getName());
            editor.putString("imToken", userInfo.getIm().getToken());
        }

        editor.putString("checkMobileSign", userInfo.getCheckMobileSign());
        editor.putString("deviceValidateSign", userInfo.getDeviceValidateSign());
        editor.commit();
    }

    /**
     * Same as the other overload but without the typed login name. Logins by SMS code or mobile
     * token use it, so they leave "username" and the account history unchanged.
     */
    private void saveUserInfo(UserInfo userInfo) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userId", userInfo.getAccountId());
        editor.putString("userName", userInfo.getUserName());
        editor.putString("ssoSign", userInfo.getSsoSign());
        editor.putString("roleType", userInfo.getRoleType());
        if (userInfo.getIm() != null) {
            editor.putString("imId", userInfo.getIm().getAccid());
            editor.putString("imName", userInfo.getIm().getName());
            editor.putString("imToken", userInfo.getIm().getToken());
        }

        editor.putString("checkMobileSign", userInfo.getCheckMobileSign());
        editor.putString("deviceValidateSign", userInfo.getDeviceValidateSign());
        editor.commit();
    }


    /**
     * Fields are overwritten with empty strings instead of removed. getUser treats a blank
     * "userId" as logged out. "username", "userType" and the account history are left as they are.
     */
    private void clearUserInfo() {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("userId", "");
        editor.putString("userName", "");
        // Keys such as "realName", "shopName" and "compPublish" are not written by either
        // saveUserInfo overload; they are emptied here too, so no value under them outlasts
        // logout.
        editor.putString("realName", "");
        editor.putString("shopName", "");
        editor.putString("showLogo", "");
        editor.putString("roleType", "");
        editor.putString("mobile", "");
        editor.putString("ssoSign", "");
        editor.putString("checkMobileSign", "");
        editor.putString("deviceValidateSign", "");
        editor.putString("personalMobile", "");
        editor.putString("compPublish", "");
        editor.putString("compStatus", "");
        editor.putString("compTitle", "");
        editor.putString("imId", "");
        editor.putString("imName", "");
        editor.putString("imToken", "");
        editor.commit();
    }

    /**
     * Any stored value other than "0" counts as bound. A missing key is read as "0".
     */
    public boolean isBindMobile() {
        return !"0".equals(pref.getString("checkMobileSign", "0"));
    }

    /**
     * Sets the flag that isBindMobile reads, using apply(). saveUserInfo at the next login
     * overwrites it with the server's checkMobileSign.
     */
    public void setMobileBind() {
        pref.edit().putString("checkMobileSign", "1").apply();
    }

    /**
     * Not logged in always gives false. Otherwise any stored "deviceValidateSign" other than "0"
     * counts as bound, and a missing key is read as "0".
     */
    public boolean isBindDevice() {
        if (!isLogin()) {
            return false;
        }
        // One fixed user name always counts as device-bound, whatever the stored flag holds.
        if ("demo_user01".equals(LoginManager.getInstance().getUser().getUserName())) {
            return true;
        }
        return !"0".equals(pref.getString("deviceValidateSign", "0"));
    }

    public void setDeviceBind() {
        // This is the same key that saveUserInfo fills from the server's deviceValidateSign at
        // login and that bindThirdAccount sets to "1". The next login overwrites it.
        pref.edit().putString("deviceValidateSign", "1").apply();
    }

    /**
     * The token and clientId are added only when non-blank. Device model, OS, a fixed client code,
     * a fixed ip value and the app type are always sent; there is no userName or loginType key.
     */
    private HashMap<String, String> transMobileLoginParamsToMap(String accessToken, String clientId) {
        HashMap<String, String> map = new HashMap<>();
        if (CommonUtils.isNotBlank(accessToken)) {
            map.put("accessToken", accessToken);
        }
        if (CommonUtils.isNotBlank(clientId)) {
            map.put("clientId", clientId);
        }
        map.put("deviceType", android.os.Build.MODEL);
        map.put("deviceOs", "Android" + android.os.Build.VERSION.RELEASE);
        map.put("clientCode", "GETUI");
        // The ip key always carries the same constant; no address is looked up on the device.
        map.put("ip", "0.0.0.0");
        map.put("appId", NetConstManager.getNetConst().getAppType());
        return map;
    }

    /**
     * The SMS code is sent under the "password" key, and loginType is always "mobile".
     */
    private HashMap<String, String> transValidCodeLoginParamsToMap(String username, String smsValidCode, String clientId) {
        HashMap<String, String> map = new HashMap<>();
        if (CommonUtils.isNotBlank(username)) {
            map.put("userName", username);
        }
        if (CommonUtils.isNotBlank(smsValidCode)) {
            map.put("password", smsValidCode);
        }
        if (CommonUtils.isNotBlank(clientId)) {
            map.put("clientId", clientId);
        }
        map.put("loginType", "mobile");
        map.put("deviceType", android.os.Build.MODEL);
        map.put("deviceOs", "Android" + android.os.Build.VERSION.RELEASE);
        map.put("clientCode", "GETUI");
        map.put("ip", "0.0.0.0");
        map.put("appId", NetConstManager.getNetConst().getAppType());
        return map;
    }

    /**
     * loginType follows the user name. A name containing "@" gives "child", a valid phone number
     * gives "mobile", and anything else gives "userName". For example, "abc@x" gives "child". A
     * blank name, as in third-party login, sends neither key.
     */
    private HashMap<String, String> transLoginParamsToMap(String userName, String password, String thirdId, String type, String clientId) {
        HashMap<String, String> map = new HashMap<>();
        if (CommonUtils.isNotBlank(userName)) {
            map.put("userName", userName);
            if (userName.contains("@")) {
                map.put("loginType", "child");
            } else {
                // The "@" test runs first, so a name containing "@" is sent as "child" even if it
                // would also pass the phone-number check.
                map.put("loginType", ValidateUtils.validatePhoneNumber(userName) ? "mobile" : "userName");
            }
        }

        if (CommonUtils.isNotBlank(password)) {
            map.put("password", password);
        }
        // "type" is sent only together with a non-blank thirdId.
        if (CommonUtils.isNotBlank(thirdId)) {
            map.put("thirdId", thirdId);
            map.put("type", type);
        }
        // clientId starts as "", so it is left out of the request until setClientId gives a
        // non-blank value.
        if (CommonUtils.isNotBlank(clientId)) {
            map.put("clientId", clientId);
        }
        map.put("deviceType", android.os.Build.MODEL);
        map.put("deviceOs", "Android" + android.os.Build.VERSION.RELEASE);
        map.put("clientCode", "GETUI");
        map.put("ip", "0.0.0.0");
        map.put("appId", NetConstManager.getNetConst().getAppType());
        return map;
    }

    /**
     * Unlike the login maps, these fields are left out only when null, not when blank. The fixed
     * ip value goes under "logoutIp", and the user id under "accountId".
     */
    private HashMap<String, String> transLogoutParamsToMap(String ssoSign, String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceOs", "Android" + android.os.Build.VERSION.RELEASE);
        map.put("logoutIp", "0.0.0.0");
        map.put("deviceType", android.os.Build.MODEL);
        map.put("appId", NetConstManager.getNetConst().getAppType());
        // Unlike the login maps, this checks only for null, so the default "" clientId is still
        // sent.
        if (clientId != null) {
            map.put("clientId", clientId);
        }
        if (ssoSign != null) {
            map.put("ssoSign", ssoSign);
        }
        if (userId != null) {
            map.put("accountId", userId);
        }
        return map;
    }

    /**
     * Uses apply(), so the reset is written asynchronously. In memory, the prefs show it at once.
     */
    public void clearJwtInfo() {
        SharedPreferences.Editor editor = MyApplication.app().getSharedPreferences(PREF_JWT, Context.MODE_PRIVATE).edit();
        editor.putString("access_token", "");
        editor.putLong("expires_in", 0);
        editor.apply();
    }

    /**
     * Returns the instance built when the class loaded, so no lazy creation or locking is needed.
     */
    public static LoginManager getInstance() {
        return loginDataManager;
    }

    /**
     * Hands out the same Retrofit service this class uses, for requests made elsewhere.
     */
    public UserService getUserService() {
        return userService;
    }

    /**
     * Init info of the logged-in user (IM account, liked words), kept after a V2 login or
     * getAndInitUserInfo.
     */
    private UserInitInfo userInitInfo;

    /**
     * Null until a V2 login or getAndInitUserInfo succeeds, and null again after goLogoutV2; plain
     * goLogout leaves it as it is.
     */
    public UserInitInfo getUserInitInfo() {
        return userInitInfo;
    }

    /**
     * One-click (carrier) login; answers with the init info.
     */
    public void loginByMobileV2(final Context context, final String accessToken, final ServerResponseListener<UserInitInfo> listener) {
        // Reuses the mobile-login params and shows progress. The name passed on is "", so loginV2
        // overwrites the stored "username" with an empty string.
        loginV2(context, userService.goLoginByPhone(this.transMobileLoginParamsToMap(accessToken, clientId)), "", true, listener);
    }

    /**
     * The same params as loginByValidCode, but without an activity binding, and the listener
     * receives the init info instead of the user.
     */
    public void loginByValidCodeV2(final Context context, final String username, final String smsValidCode, final ServerResponseListener<UserInitInfo> listener) {
        loginV2(context, userService.goLoginByValidCode(this.transValidCodeLoginParamsToMap(username, smsValidCode, clientId)), "", true, listener);
    }

    /**
     * Builds third-party params with the weibo channel code and the "isThird" marker, as
     * thirdLogin does. No progress is shown.
     */
    public void loginByWeibo(final Context context, final String unionId, final ServerResponseListener<UserInitInfo> listener) {
        HashMap<String, String> map = this.transLoginParamsToMap("", "", unionId, ThirdChannelType.weibo.getCode(), clientId);
        map.put("isThird", "true");
        loginV2(context, userService.goLogin(map), "", false, listener);
    }

    /**
     * Same steps as login: store the user, then the personal info, then fetch the init info.
     */
    private void loginV2(final Context context, Observable<? extends ObjResponse<UserInfo>> observable, final String userName, boolean isShowProgress, final ServerResponseListener<UserInitInfo> listener) {
        // Login, personal info and init info run one after another on io threads, and only the
        // final result moves to the main thread. The session is saved before the second request
        // and personalInfo before the third. So if a later request fails, that state is already
        // stored while the listener gets onFailed or onError.
        observable.map(new HttpResultFunc<UserInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<UserInfo, ObservableSource<ObjResponse<PersonalInfo>>>() {
                    @Override
                    public ObservableSource<ObjResponse<PersonalInfo>> apply(UserInfo userInfo) {
                        user = userInfo;
                        clearJwtInfo();
                        // Every V2 entry point passes "" as the name, and nothing here calls
                        // addHistoryAccountName, so V2 logins never change the account history.
                        saveUserInfo(userName, user);
                        CacheDataManager.getInstance().setUserId(user.getAccountId());
                        CacheDataManager.getInstance().setSsoSign(user.getSsoSign());
                        return userService.getPersonalInfo();
                    }
                })
                .map(new HttpResultFunc<PersonalInfo>())
                .flatMap(new Function<PersonalInfo, ObservableSource<ObjResponse<UserInitInfo>>>() {
                    @Override
                    public ObservableSource<ObjResponse<UserInitInfo>> apply(PersonalInfo info) {
                        // Set on the io thread before the init request; onNext later reads it on
                        // the main thread to choose the user type.
                        personalInfo = info;
                        return userService.getUserInitInfo();
                    }
                })
                .map(new HttpResultFunc<UserInitInfo>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {
                    @Override
                    public void onNext(UserInitInfo info) {
                        // Stored before the type is set and the event is posted, so
                        // ChangeUserTypeEvent subscribers can already read the new init info.
                        userInitInfo = info;
                        if (personalInfo != null && "1".equals(personalInfo.getCompPublish())) {//店铺状态为1时按卖家处理
                            LoginManager.getInstance().setUserType(USER_TYPE_SELLER);
                        } else {
                            LoginManager.getInstance().setUserType(USER_TYPE_BUYER);
                        }
                        EventBus.getDefault().post(new ChangeUserTypeEvent());
                        MessageManager.getInstance().refreshAllMsg();
                        listener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String message) {
                        // Failure toasts follow the login rule: only the text after the last "-"
                        // is shown, while the listener gets the full message.
                        if (CommonUtils.isNotBlank(message) && message.contains("-")) {
                            ToastUtil.showToast(context, message.split("-")[message.split("-").length - 1]);
                        } else {
                            ToastUtil.showToast(context, message);
                        }
                        listener.onFailed(errorCode, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, isShowProgress));
    }

    /**
     * Logout that also drops the init info.
     */
    public void goLogoutV2(final Context context, final ServerResponseListener<Boolean> listener) {
        // Wraps goLogout, so it inherits the lifecycle cast and the shortcut for no user in
        // memory. userInitInfo is cleared only on success, including that shortcut, where no
        // request is sent.
        goLogout(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                userInitInfo = null;
                listener.onSuccess(data);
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
     * Refreshes userInitInfo outside a login, with no progress and no lifecycle binding. On
     * failure the earlier value stays.
     */
    public void getAndInitUserInfo(Context context, final ServerResponseListener<UserInitInfo> listener) {
        userService.getUserInitInfo()
                .map(new HttpResultFunc<UserInitInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UserInitInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UserInitInfo>() {
                            @Override
                            public void onNext(UserInitInfo o) {
                                userInitInfo = o;
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
    }

    /**
     * Sends the head image URL and passes the returned ImageInfo on. Neither user nor personalInfo
     * is changed here; a getPersonalInfo call is what refreshes the cached profile.
     */
    public void saveHead(Context context, String headUrl, final ServerResponseListener<ImageInfo> listener) {
        userService.saveHead(headUrl)
                .map(new HttpResultFunc<ImageInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ImageInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ImageInfo>() {
                            @Override
                            public void onNext(ImageInfo o) {
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * Sends the new nick name with progress shown and passes the server's string on. No field here
     * changes.
     */
    public void saveNick(Context context, String nickName, final ServerResponseListener<String> listener) {
        userService.saveNick(nickName)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * The same pattern as saveNick, but bound to the activity's DESTROY event, so no callback
     * arrives after the activity is gone.
     */
    public void saveSex(RxAppCompatActivity activity, String sex, final ServerResponseListener<String> listener) {
        userService.saveSex(sex)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, activity, true));
    }

    /**
     * Province, city and county go to the service as three separate values. The result string is
     * passed on, and nothing is cached.
     */
    public void saveZone(Context context, String province, String city, String county, final ServerResponseListener<String> listener) {
        userService.saveZone(province, city, county)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * Sends the request for the given accid without progress and passes the server's string on. No
     * state in this class changes.
     */
    public void sendWxRemindMsg(Context context, String accid, final ServerResponseListener<String> listener) {
        userService.sendWxRemindMsg(accid)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
    }
}
