/*
 * Login response listener that runs shared post-login routing before a subclass hook. onSuccess is
 * final and calls common first, then success, which subclasses override. common sets the user type
 * from the personal info held by LoginManager, opens the main screen or the device check screen,
 * and posts a LoginEndEvent. A null login result skips all of common but still reaches success.
 */
package com.midarel.manager.login;

import android.content.Context;
import android.os.Bundle;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.route.arouter.ARouterHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class LoginBackListener<T> implements ServerResponseListener<T> {

    private Context context;

    public LoginBackListener(Context context) {

        this.context = context;
    }

    @Override
    public final void onSuccess(T loginInfo) {
        common(loginInfo);
        success(loginInfo);
    }

    public void common(T loginInfo) {
        if (loginInfo != null) {
            // compPublish "1" gives the seller type; any other value gives the buyer type.
            if (LoginManager.getInstance().getPersonalInfo() != null
                    && "1".equals(LoginManager.getInstance().getPersonalInfo().getCompPublish())) {
                LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_SELLER);
            } else {
                LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_BUYER);
            }

            // A bound device goes straight to main. Otherwise the check_device screen needs a
            // non-blank mobile number, and a blank one falls back to main.
            if (LoginManager.getInstance().isBindDevice()) {
                //绑定过设备
                Bundle bundle = new Bundle();
                ARouterHelper.build("/activity_main/main")
                        .with(bundle).navigation();
            } else {
                //未绑定过设备
                Bundle bundle = new Bundle();
                // With no personal info in this unbound branch, no screen is opened, though
                // LoginEndEvent is still posted.
                if (LoginManager.getInstance().getPersonalInfo() != null) {
                    bundle.putString("phoneNum", LoginManager.getInstance().getPersonalInfo().getMobile());
                    if (CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getMobile())) {
                        ARouterHelper.build("/activity_login/check_device")
                                .with(bundle).navigation();
                    } else {
                        ARouterHelper.build("/activity_main/main")
                                .with(bundle).navigation();
                    }
                }
            }

            EventBus.getDefault().post(new LoginEndEvent());
        }
    }

    public void success(T loginInfo) {

    }

}
