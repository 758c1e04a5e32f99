/*
 * Standalone page, with no back arrow in its title, where the user sets a new password; it
 * validates input like the settings page and, on the exact success reply, hides the keyboard,
 * shows the reply and fires LoginManager's login listener with null. The back key cannot leave it
 * normally: one press only warns, and a second press within two seconds closes the app.
 */
package com.midarel.tnc.ui.setting;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.yft.R;

public class CompletePsdActivity extends SimpleTitleActivity{
    private Button okBtn;
    private EditText oldPsdEt,newPsdEt,comfirmPsdEt;
    /**
     * Time of the last warned back press, in milliseconds; starting at 0 makes the first press
     * always take the warning branch.
     */
    private long exitTime = 0;
    @Override
    public int getActivityLayout() {
        return R.layout.activity_complete_psd;
    }

    @Override
    public void initData() {}

    @Override
    public void initTitle() {
        setMiddleView(true, "修改密码");
    }

    @Override
    public void initUI() {
        oldPsdEt = findViewById(R.id.old_psd_et);
        newPsdEt = findViewById(R.id.new_psd_et);
        comfirmPsdEt = findViewById(R.id.confirm_psd_et);
        okBtn = findViewById(com.midarel.nim.R.id.ok_btn);
        okBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == com.midarel.nim.R.id.ok_btn) {
            String oldPsd = oldPsdEt.getText().toString();
            String newPsd = newPsdEt.getText().toString();
            String confirmPsd = comfirmPsdEt.getText().toString();

            // The old password is only checked for emptiness here, not against the password rule;
            // the new and confirmation passwords must pass it and match.
            if (oldPsd.isEmpty()) {
                DialogLoaderHelper.showToast(context, "请输入原密码~");
            }else if (newPsd.isEmpty()){
                DialogLoaderHelper.showToast(context, "请输入新密码~");
            }else if (!CommonUtils.checkPassword(newPsd)){
                DialogLoaderHelper.showToast(context, "新密码不符合规则，请重新输入~");
            }else if (confirmPsd.isEmpty()) {
                DialogLoaderHelper.showToast(context, "请输入确认新密码~");
            }else if (!CommonUtils.checkPassword(confirmPsd)){
                DialogLoaderHelper.showToast(context, "确认新密码不符合规则，请重新输入~");
            }else if (!confirmPsd.equals(newPsd)){
                DialogLoaderHelper.showToast(context, "确认新密码与新密码不一样~");
            }else {
                LoginManager.getInstance().changePsd(context,oldPsd, newPsd, confirmPsd, new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Only the exact success text continues the flow; any other success reply
                        // shows nothing.
                        if (s.equals("密码修改成功")){
                            KeyboardUtils.hideSoftInput(context);
                            ToastUtil.showToast(s);
                            // The activity does not finish itself; moving on is left to the
                            // registered login listener, which receives null.
                            if (LoginManager.getInstance().getLoginListener()!=null){
                                LoginManager.getInstance().getLoginListener().response(null);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the down event of the back key and consumes it, so the default back
        // behavior never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // Example: a press at time T shows the warning and stores T; another at T+1500 ms
            // exits, while one at T+2500 ms warns again and stores the new time.
            if ((System.currentTimeMillis() - exitTime) > 2000){
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                // Closes this activity and then calls the application-wide exit.
                MyApplication.exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
