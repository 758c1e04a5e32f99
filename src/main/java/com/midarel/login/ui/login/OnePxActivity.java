/*
 * Hosts a single Weibo login through WeiboManager: onCreate registers toast callbacks and starts
 * the login, and onActivityResult hands the returned result to UMShareAPI and then finishes, so
 * the activity lives only for one login round trip.
 */
package com.midarel.login.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.manager.thrid.WeiboManager;
import com.umeng.socialize.UMShareAPI;

public class OnePxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarBgWhiteAndTextBlack(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_px);

        WeiboManager.newInstance().setCallBack(new WeiboManager.WeiboLoginCallBack() {
            @Override
            public void loginSuccess() {
                ToastUtil.showToast("微博登录成功");
            }

            @Override
            public void loginFail() {
                ToastUtil.showToast("微博登录失败");
            }
        });
        WeiboManager.newInstance().login(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 将授权结果交给友盟SDK处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
