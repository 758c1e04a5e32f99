/*
 * Login screen that checks the typed account and password, hands them to LoginManager and opens
 * the main route once a user comes back. Every click is routed through onClick by view id. Each
 * onResume refills the account field from a private preferences file and the history list from
 * LoginManager; that shared list feeds a dropdown under the account field. The activity stays
 * registered on the EventBus from initUI until onDestroy, so a LoginActivityEndEvent can close it.
 * Back has to be pressed twice within 2000 ms to exit the app.
 */
package com.login.qfc.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.ui.LoginActivityEndEvent;
import com.midarel.login.ui.adapter.AccountListAdapter;
import com.midarel.login.ui.register.Register1Activity;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.UserInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends SimpleTitleActivity {
    /**
     * Static, and reassigned on every onResume; it is only read here for the "username" key.
     */
    private static SharedPreferences pref;
    private Button loginBtn;

    private TextView goRegisterView;
    private TextView goFindPasswordView;
    private EditText passwordView;
    private EditText accountEt;
    private ImageView imgArrow;
    private ImageView seePasswordView;
    /**
     * Time of the last back press that showed the exit toast; the starting 0 makes the first press
     * always count as a first press.
     */
    private long exitTime = 0;

    /**
     * A new popup is built on every open, so this is null until the dropdown is first shown, hence
     * the null check in onClick.
     */
    private SimplePopupWindow mPopupWindow;
    /**
     * This one list object is handed to the popup adapter and read by its item handler; onResume
     * refills it in place, never replacing it.
     */
    private ArrayList<String> historyAccountList;

    @Override
    public void initTitle() {
        setLeftBackView(false);
        setMiddleView(true, "登  录");
        setMiddleViewColor(MyApplication.app().getThemeColor());
        setTitleBg(Color.parseColor("#ffffff"));
    }

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_login;
    }

    @Override
    public void initData() {
        // Starts empty; onResume fills it before the arrow can be tapped.
        historyAccountList = new ArrayList<>();
    }

    @Override
    public void initUI() {
        loginBtn = (Button) findViewById(R.id.login_btn);
        goRegisterView = (TextView) findViewById(R.id.immediately_register);
        goFindPasswordView = (TextView) findViewById(R.id.find_password);

        // All clickable views share this activity as listener, and onClick tells them apart by id.
        loginBtn.setOnClickListener(this);
        goRegisterView.setOnClickListener(this);
        goFindPasswordView.setOnClickListener(this);

        accountEt = findViewById(R.id.et_account);
        passwordView = (EditText) findViewById(R.id.password);
        seePasswordView = (ImageView) findViewById(R.id.key_hidden);
        seePasswordView.setOnClickListener(this);
        imgArrow = findViewById(R.id.img_name_arrow);
        imgArrow.setOnClickListener(this);
        goRegisterView.setText("新用户注册");

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any posted LoginActivityEndEvent closes this screen.
     */
    @Subscribe public void onEventMainThread(LoginActivityEndEvent event) {
        finish();
    }

    @Override protected void onResume() {
        super.onResume();
        // Read again on each resume, so a username stored while away shows on return; a blank
        // stored value leaves the field unchanged.
        pref = this.getSharedPreferences(".tnc", MODE_PRIVATE);
        String username = pref.getString("username", "");
        if (CommonUtils.isNotBlank(username)) {
            accountEt.setText(username);
        }

        ArrayList<String> list = LoginManager.getInstance().getHistoryAccountNameList();
        // Clearing and re-adding keeps the adapter's list object; the arrow is hidden when there
        // is no history, INVISIBLE keeping its layout space.
        historyAccountList.clear();
        historyAccountList.addAll(list);
        if (historyAccountList.isEmpty()) {
            imgArrow.setVisibility(View.INVISIBLE);
        } else {
            imgArrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.login_btn) {
            // Tracked before validation, so rejected attempts are counted too; the account is
            // checked first, so at most one toast appears.
            UMTracker.sendEvent(context, "sign_in");
            String account = accountEt.getText().toString();
            String password = passwordView.getText().toString();

            if (CommonUtils.isBlank(account)) {
                ToastUtil.showToast("请输入正确的手机号或账号~");
                return;
            }
            if (CommonUtils.isBlank(password)) {
                ToastUtil.showToast("请输入密码~");
                return;
            }
            goLogin(account, password);
        } else if (vId == R.id.immediately_register) {
            UMTracker.sendEvent(context, "register");
            CommonUtils.jumpTo(this, Register1Activity.class);

        } else if (vId == R.id.find_password) {
            UMTracker.sendEvent(context, "retrieve_password");
            ARouterHelper.build("/activity_login/find_psd").navigation();

        } else if (vId == R.id.key_hidden) {
            // The eye icon's selected state records that the password is shown as plain text; each
            // tap flips both together.
            if (seePasswordView.isSelected()) {
                seePasswordView.setSelected(false);
                passwordView.setTransformationMethod(
                        PasswordTransformationMethod.getInstance());
            } else {
                seePasswordView.setSelected(true);
                passwordView.setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance());
            }

        } else if (vId == R.id.img_name_arrow) {
            // The arrow's selected state tracks whether the dropdown is open; the popup's dismiss
            // listener also clears it when the list closes another way.
            if (imgArrow.isSelected()) {
                imgArrow.setSelected(false);
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            } else {
                imgArrow.setSelected(true);
                showPopWindow();
            }
        }
    }

    private void goLogin(String account, String password) {
        // The button text serves as the progress indicator; every callback path restores it except
        // a successful non-null user, which leaves the screen.
        loginBtn.setText("正在登录...");
        LoginBackListener<UserInfo> callback = new LoginBackListener<UserInfo>(this) {
            @Override
            public void success(UserInfo userInfo) {
                // A success call with a null user is treated as a failed login.
                if (userInfo != null) {
                    ARouterHelper.build("/activity_main/main").navigation();
                    LoginActivity.this.finish();
                } else {
                    loginBtn.setText("登录");
                }

            }

            @Override
            public void onFailed(String error, String message) {
                loginBtn.setText("登录");
            }

            @Override
            public void onError() {
                loginBtn.setText("登录");
            }
        };
        LoginManager.getInstance().goLogin(context, account, password, callback, true);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: with exitTime 0, a press at 10000 ms gives 10000 > 2000, so it shows the
            // toast and sets exitTime to 10000; a press at 11500 ms gives 1500, so it exits.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.exit();
            }
            // Back presses are consumed here, so the base class never handles them.
            return true;
        }
        // Other keys, and back events that are not ACTION_DOWN, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void showPopWindow() {
        // The keyboard is hidden while the list is open; the dismiss listener shows it again.
        KeyboardUtils.hideSoftInput(context);
        mPopupWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                R.layout.login_window_account_list).builder();

        ListView lv = (ListView) mPopupWindow.findViewById(R.id.lv_account_list);
        lv.setAdapter(new AccountListAdapter(context, historyAccountList));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows; the cursor is then moved to
                // the end of the filled text.
                accountEt.setText(historyAccountList.get(position));
                accountEt.setSelection(accountEt.getText().toString().length());
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgArrow.setSelected(false);
                // Focus and keyboard are restored 100 ms after the dismiss, not during it.
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        accountEt.requestFocus();
                        KeyboardUtils.showSoftInput(context, accountEt);
                    }
                }, 100);
            }
        });
        // Anchored directly beneath the account field with no offset.
        mPopupWindow.showAsDropDown(accountEt, 0, 0);
    }

    @Override
    public String getTrackerName() {
        // Name under which this screen is reported to the tracker.
        return "登录页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
