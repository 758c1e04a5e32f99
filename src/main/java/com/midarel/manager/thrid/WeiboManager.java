/*
 * Starts a Weibo sign-in through the Umeng share SDK and maps the result onto the app's own login.
 * login stores the context and asks Umeng for the SINA platform profile. The shared authListener
 * receives that profile and sends its uid to LoginManager.loginByWeibo. When the account is not
 * yet linked, the profile fields are packed into a Bundle and the bind-third-account screen opens.
 * When it is linked, the registered WeiboLoginCallBack is told, and a LoginEndEvent is posted on
 * EventBus. deleteAuth removes the Weibo authorization and passes the same listener.
 */
package com.midarel.manager.thrid;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginEndEvent;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.thrid.ThirdChannelType;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WeiboManager {

    public interface WeiboLoginCallBack{

        void loginSuccess();

        void loginFail();
    }

    private static WeiboManager manager;

    /**
     * Set by login and read later by authListener, so it must still point to the calling screen
     * when Umeng calls back.
     */
    private Context mContext;

    /**
     * May be null. Without it, a successful login neither notifies anyone nor posts LoginEndEvent,
     * and login failures pass silently.
     */
    private WeiboLoginCallBack callBack;

    public void setCallBack(WeiboLoginCallBack callBack) {
        this.callBack = callBack;
    }

    private WeiboManager() {}

    /**
     * Creates the instance on the first call and returns the same one afterwards, so mContext and
     * callBack are shared by every caller.
     */
    public static WeiboManager newInstance() {
        if(WeiboManager.manager == null) {
            manager = new WeiboManager();
        }
        return manager;
    }

    /**
     * context must be an Activity, because it is cast to Activity for getPlatformInfo and that
     * cast throws otherwise.
     */
    public void login(Context context) {
        mContext = context;
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        mShareAPI.getPlatformInfo((Activity) context, SHARE_MEDIA.SINA, authListener);
    }

    /**
     * login and deleteAuth both pass this one listener, so any onComplete from deleteAuth also
     * runs the loginByWeibo path below.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // The Umeng map keys are read as given. uid becomes the unionId sent to the server and
            // put in the bind screen's bundle.
            String unionId = data.get("uid");
            String avatar = data.get("iconurl");
            String nickname = data.get("name");

            LoginManager.getInstance().loginByWeibo(mContext, unionId, new LoginBackListener<UserInitInfo>(mContext) {

                @Override
                public void onFailed(String code, String message) {
                    // An unlinked Weibo account is not treated as a failure. The user is sent to
                    // bind it, and callBack is not called.
                    if("third_not_bound".equals(code)) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.weibo.getCode());
                        bundle.putString("unionId", unionId);
                        bundle.putString("avatar", avatar);
                        bundle.putString("nickname", nickname);
                        bundle.putBoolean("isAgree", true);
                        // Only the exact value "男" maps to "1". Any other value, or a missing
                        // gender, gives "0".
                        bundle.putString("thirdSex", "男".equals(data.get("gender")) ? "1" : "0");
                        if(!TextUtils.isEmpty(data.get("location"))) {
                            // location is split on single spaces. "广东 深圳" gives thirdProvince 广东
                            // and thirdCity 深圳. A one-word location sets only thirdProvince, and
                            // any words after the second are dropped.
                            String[] locations = data.get("location").split(" ");
                            if(locations.length > 0) {
                                bundle.putString("thirdProvince", locations[0]);
                            }
                            if(locations.length > 1) {
                                bundle.putString("thirdCity", locations[1]);
                            }
                        }
                        ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                    }else if(!"sso_member_disable_already".equals(code)){
                        if(null != callBack){
                            callBack.loginFail();
                        }
                    }
                }

                @Override
                public void success(UserInitInfo model) {
                    // A null model is handled like third_not_bound: the same profile bundle is
                    // built and the bind screen opens.
                    if(model == null){
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isFromThird", true);
                        bundle.putString("thirdChannelType", ThirdChannelType.weibo.getCode());
                        bundle.putString("unionId", unionId);
                        bundle.putString("avatar", avatar);
                        bundle.putString("nickname", nickname);
                        bundle.putBoolean("isAgree", true);
                        bundle.putString("thirdSex", "男".equals(data.get("gender")) ? "1" : "0");
                        if(!TextUtils.isEmpty(data.get("location"))) {
                            String[] locations = data.get("location").split(" ");
                            if(locations.length > 0) {
                                bundle.putString("thirdProvince", locations[0]);
                            }
                            if(locations.length > 1) {
                                bundle.putString("thirdCity", locations[1]);
                            }
                        }
                        ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                        // Returning here keeps the success callback and LoginEndEvent from firing
                        // for an account that still needs binding.
                        return;
                    }
                    if(null != callBack){
                        callBack.loginSuccess();
                        // The event is posted only inside the null check, so a login with no
                        // callback posts nothing.
                        EventBus.getDefault().post(new LoginEndEvent());
                    }
                }

                // LoginManager errors end here with no callback or navigation.
                @Override
                public void onError() {

                }
            });

        }
        // Umeng authorization errors and cancellations do nothing, so callBack gets neither
        // loginSuccess nor loginFail.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * 方法描述：清除第三方授权
     */
    public void deleteAuth(Context context) {
        UMShareAPI mShareAPI = UMShareAPI.get(context);
        // The Activity cast means context must be an Activity here too.
        mShareAPI.deleteOauth((Activity) context,  SHARE_MEDIA.SINA, authListener);
    }

}
