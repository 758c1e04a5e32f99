/*
 * Sends the user to a login screen. It opens one-click login when the phone number authentication
 * environment is usable and the ordinary login page otherwise. One eagerly built instance keeps
 * two flags across calls: whether a check has already finished and whether it found the
 * environment usable. The first call fetches a secret through LoginManager, hands it to
 * PhoneNumberAuthHelper and records the outcome in both flags. Later calls navigate straight from
 * the recorded flags without another request.
 */
package com.cn.elvilix.module.base;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.route.arouter.ARouterHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

//获取手机号发送一键登录工具类
public class PhoneNumberUtil {
    /**
     * Set to true by every callback, whether the result was success, error or failure. Once true,
     * an unusable environment goes straight to the ordinary login page. Calling setNotFirst(false)
     * makes the next checkPhone fetch the secret again.
     */
    private boolean notFirst;
    //是否可以使用一键登陆的标志
    private boolean phoneNumberEnvAvailable;
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static PhoneNumberUtil phoneNumberUtil=new PhoneNumberUtil();
    private PhoneNumberUtil(){

    }
    public static PhoneNumberUtil getInstance(){
            return phoneNumberUtil;
    }

    public boolean isNotFirst() {
        return notFirst;
    }

    public void setNotFirst(boolean notFirst) {
        this.notFirst = notFirst;
    }

    public boolean isPhoneNumberEnvAvailable() {
        return phoneNumberEnvAvailable;
    }

    public void setPhoneNumberEnvAvailable(boolean phoneNumberEnvAvailable) {
        this.phoneNumberEnvAvailable = phoneNumberEnvAvailable;
    }

    /**
     * The cached usable flag is checked first. A usable environment skips the network request even
     * if notFirst is still false, for example after setPhoneNumberEnvAvailable(true).
     */
    public void checkPhone(RxAppCompatActivity activity) {
        if (phoneNumberEnvAvailable) {
            ARouterHelper.build("/activity_login/one_click_login").navigation();
        } else {
            if (notFirst) {
                ARouterHelper.build("/activity_login/login").navigation();
            } else {
                LoginManager.getInstance().getLoginPhoneSecret(activity, new ServerResponseListener<String>() {
                    @Override
                    public void onError() {
                        notFirst = true;
                        phoneNumberEnvAvailable = false;
                        ARouterHelper.build("/activity_login/login").navigation();
                    }

                    @Override
                    public void onSuccess(String s) {
                        notFirst = true;
                        // The fetched string is applied as SDK info before checkEnvAvailable is
                        // asked. Skipping setAuthSDKInfo would make the check run without it.
                        PhoneNumberAuthHelper phoneNumberAuthHelper =
                                PhoneNumberAuthHelper.getInstance(MyApplication.app(), null);
                        phoneNumberAuthHelper.setAuthSDKInfo(s);
                        if (phoneNumberAuthHelper.checkEnvAvailable()) {
                            phoneNumberEnvAvailable = true;
                            ARouterHelper.build("/activity_login/one_click_login").navigation();
                        } else {
                            phoneNumberEnvAvailable = false;
                            //不支持一键登陆，进入原始登陆页面
                            ARouterHelper.build("/activity_login/login").navigation();
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        notFirst = true;
                        phoneNumberEnvAvailable = false;
                        //不支持一键登陆，进入原始登陆页面
                        ARouterHelper.build("/activity_login/login").navigation();
                    }
                });
            }
        }
    }
}
