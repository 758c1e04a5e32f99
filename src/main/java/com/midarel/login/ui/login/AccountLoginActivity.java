/*
 * An Android screen for signing in with an account name and password. One text watcher on both
 * fields restyles the login button. The button's click checks the input, sends the credentials
 * through LoginManager, and on success starts the IM login, posts LoginSucEvent and closes the
 * screen. onResume refills the account field from stored preferences and reloads the account
 * history that feeds the dropdown opened from the arrow icon. Pressing back twice within two
 * seconds exits the app.
 */
package com.midarel.login.ui.login;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityBindLoginAccountBinding;
import com.midarel.login.ui.FindPasswordActivity;
import com.midarel.login.ui.adapter.AccountListAdapter;
import com.midarel.login.ui.register.Register1Activity;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.nim.util.NIMUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: AccountLoginActivity
 * @Description: 账密登录
 */
public class AccountLoginActivity extends BaseViewBindingActivity<LoginActivityBindLoginAccountBinding> {
    /**
     * Static, but reassigned on every onResume and read only there for the stored username.
     */
    private static SharedPreferences pref;
    /**
     * Created once in initData and refilled in place on each resume. The popup adapter and its
     * item click both read this same list, so a clicked position indexes straight into it.
     */
    private ArrayList<String> historyAccountList;
    /**
     * Null until the dropdown is first opened, then replaced by a new instance on every open; the
     * arrow handler dismisses it only if it is showing.
     */
    private SimplePopupWindow popupWindow;

    /**
     * Shared by both input fields; only afterTextChanged does work, so the button style is
     * rechecked after every edit to either field.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkBtnEnable();
        }
    };

    @Override
    public void initData() {
        historyAccountList = new ArrayList<>();
    }

    @Override
    public void initBaseUI() {
        binding.etAccount.addTextChangedListener(textWatcher);
        binding.etPsd.addTextChangedListener(textWatcher);
        binding.imgEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The eye icon's selected state mirrors whether the password is shown as plain
                // text. Selected means it is currently visible, so deselect and mask it again;
                // otherwise select and reveal it.
                if (binding.imgEye.isSelected()) { // 可见

                    binding.imgEye.setSelected(false);

                    binding.etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else { // 不可见

                    binding.imgEye.setSelected(true);

                    binding.etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        binding.imgNameArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected arrow means the dropdown is open. The popup's dismiss listener also
                // deselects it, so the icon stays in step however the popup closes.
                if (binding.imgNameArrow.isSelected()) { // 收起

                    binding.imgNameArrow.setSelected(false);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                } else {

                    binding.imgNameArrow.setSelected(true);

                    showPopWindow();
                }
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                UMTracker.sendEvent(context, "register");

                CommonUtils.jumpTo(context, Register1Activity.class);
            }
        });
        binding.tvForgetPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CommonUtils.jumpTo(context, FindPasswordActivity.class);
            }
        });
        binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                UMTracker.sendEvent(context, "sign_in");

                String account = binding.etAccount.getText().toString();
                // These blank checks are the real guard, because checkBtnEnable only changes
                // colours and never disables the button.
                if (CommonUtils.isBlank(account)) { // 号码为空
                    ToastUtil.showToast("请输入正确的手机号或账号~");
                    return;
                }
                String password = binding.etPsd.getText().toString();
                if (CommonUtils.isBlank(password)) { // 密码为空
                    ToastUtil.showToast("请输入密码~");
                    return;
                }

                // The failure and error callbacks in goLogin restore the label to "登录"; success
                // finishes the activity instead.
                binding.btnLogin.setText("正在登录...");

                goLogin(account, password);
            }
        });
        binding.tvGoLoginByValid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CommonUtils.jumpTo(context, SmsLoginActivity.class);
            }
        });
        binding.imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginByWx();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a username saved while this screen was in the background
        // appears on return. An empty stored value leaves the field untouched.
        pref = getSharedPreferences(".tnc", MODE_PRIVATE);
        String username = pref.getString("username", "");
        if (CommonUtils.isNotBlank(username)) {
            binding.etAccount.setText(username);
        }

        // The list is cleared and refilled rather than replaced, so the reference held by the
        // dropdown code stays valid. With no history the arrow becomes INVISIBLE, which keeps its
        // layout space.
        ArrayList<String> historyAccountNameList = LoginManager.getInstance().getHistoryAccountNameList();
        historyAccountList.clear();
        historyAccountList.addAll(historyAccountNameList);
        if (historyAccountList.isEmpty()) {
            binding.imgNameArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.imgNameArrow.setVisibility(View.VISIBLE);
        }

        // Posted on every resume, not just the first, so subscribers to this event are notified
        // each time the screen comes to the front.
        EventBus.getDefault().post(new MobileLoginActivity.MobileLoginActivityFinishEvent());
    }

    // 登录
    private void goLogin(String account, String password) {

        LoginManager.getInstance().goLogin(context, account, password, new LoginBackListener<UserInfo>(context) {
            @Override
            public void success(UserInfo userInfo) {
                // The user is read back from LoginManager rather than from the callback argument.
                // The IM login is tried only when both the user and its IM data are present, and
                // changeImLogin runs whatever isSuccess reports.
                UserInfo user = LoginManager.getInstance().getUser();
                if (user != null && user.getIm() != null) {
                    NIMUtils.nimLogin(new NimLoginInfo(user.getIm().getAccid(), user.getIm().getToken()), new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean isSuccess) {
                            MessageManager.getInstance().changeImLogin();
                        }
                    });
                }

                // The success event and finish() do not depend on the IM login result or wait for
                // its callback.
                EventBus.getDefault().post(new LoginSucEvent());
                finish();
            }

            @Override
            public void onFailed(String code, String message) {
                binding.btnLogin.setText("登录");
            }

            @Override
            public void onError() {
                binding.btnLogin.setText("登录");
            }
        }, true);
    }

    // 显示账号选择下拉框
    private void showPopWindow() {
        // Hides the keyboard first so it does not cover the dropdown that opens below the account
        // field.
        KeyboardUtils.hideSoftInput(context);

        // A fresh popup and adapter are built on each open, so the list always reflects the latest
        // onResume reload.
        popupWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.login_window_account_list).builder();

        ListView view = (ListView) popupWindow.findViewById(R.id.lv_account_list);
        AccountListAdapter adapter = new AccountListAdapter(context, historyAccountList);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.etAccount.setText(historyAccountList.get(position));
                // Puts the cursor after the last character of the chosen account.
                binding.etAccount.setSelection(binding.etAccount.getText().toString().length());
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow whatever caused the dismissal, whether an item pick or the
                // arrow toggle.
                binding.imgNameArrow.setSelected(false);

                // After 100 ms the account field takes focus again and the keyboard reopens,
                // undoing the hide done when the popup opened.
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.etAccount.requestFocus();
                        KeyboardUtils.showSoftInput(context, binding.etAccount);
                    }
                }, 100);
            }
        });
        popupWindow.showAsDropDown(binding.etAccount, 0, 0);
    }

    // 微信登录
    private void loginByWx() {
        WeChatManager.newInstance().login(context);
    }

    // 校验登录按钮状态
    private void checkBtnEnable() {
        String account = binding.etAccount.getText().toString();
        String password = binding.etPsd.getText().toString();
        // Both branches set the same background; only the text colour differs. It is white when
        // both fields are non-blank and a paler blue otherwise, and the button stays clickable
        // either way.
        if (CommonUtils.isNotBlank(account) && CommonUtils.isNotBlank(password)) { // 账号和密码都不为空
            binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_1890ff_cn_5);
            binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_1890ff_cn_5);
            binding.btnLogin.setTextColor(Color.parseColor("#9bcdff"));
        }
    }

    // 返回键响应
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with exitTime 0, a press at 10000 ms gives 10000 > 2000, so the toast shows
            // and exitTime becomes 10000. A press at 11500 gives 1500, so the app exits. A press
            // at 12500 instead gives 2500, so the toast shows again and the window restarts.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.exit();
            }
            // Consuming the back press stops the default handling from closing only this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starting at 0 makes the first back press always land in the toast branch, since the current
     * time is far more than 2000 ms past it.
     */
    private long exitTime = 0;

    @Override
    public String getTrackerName() {
        return "账户密码登录页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Carries no fields; only its type signals that a password login succeeded.
     */
    public static class LoginSucEvent {
    }
}
