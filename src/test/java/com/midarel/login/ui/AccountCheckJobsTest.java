/*
 * Covers three account checks reached from the password login form: resetting a forgotten password
 * with an SMS code, verifying a new device with a code sent to the account's own mobile, and
 * binding a mobile after the main screen asks for one. Before each test, passwordForm() starts
 * from a fresh returning user and walks launcher, mobile login, SMS login and password login,
 * leaving the form in the form field. SMS codes are read back from Screens.SERVER by phone number,
 * so no test needs to know a code in advance.
 */
package com.midarel.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the launcher's password form: reset a forgotten password, verify a new device, bind a mobile. */
@RunWith(RobolectricTestRunner.class)
public class AccountCheckJobsTest {
    private AccountLoginActivity form;

    @Before
    public void passwordForm() {
        Screens.fresh();
        Screens.returningUser();
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        Screens.tap(Screens.next(SmsLoginActivity.class), "tv_psd_login");
        form = Screens.next(AccountLoginActivity.class);
    }

    private void logIn(String account, String password) {
        Screens.type(form, "et_account", account);
        Screens.type(form, "et_psd", password);
        Screens.tap(form, "btn_login");
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        Screens.tap(form, "tv_forget_psd");
        FindPasswordActivity find = Screens.next(FindPasswordActivity.class);
        Screens.type(find, "account", "13800000001");
        Screens.tap(find, "get_verification_code");
        // The code is awaited because it may arrive after the tap returns; only then is it typed.
        Screens.await(() -> Screens.SERVER.lastSmsCode("13800000001") != null);
        Screens.type(find, "captcha", Screens.SERVER.lastSmsCode("13800000001"));
        // 123456 is digits only, so it breaks the two-kinds rule quoted in the toast; Hemp2025
        // mixes letters and digits and passes.
        Screens.type(find, "password", "123456");
        Screens.tap(find, "ok_btn");
        assertEquals("数字、字母、字符（中文和英文），至少两种组合，6-20字符", Screens.toast());
        Screens.type(find, "password", "Hemp2025");
        Screens.tap(find, "ok_btn");
        // The reset screen finishes on success, and its toast is read after that.
        Screens.await(find::isFinishing);
        assertEquals("密码重置成功", Screens.toast());
        // Logging in to the demo account with the new password proves the reset took effect.
        logIn(Screens.DEMO, "Hemp2025");
        Screens.next(MainActivity.class);
    }

    @Test
    public void aNewDeviceIsVerifiedWithACodeSentToTheAccountsMobile() {
        logIn("liming", "Cotton2024");   // his account knows only another phone
        CheckDeviceActivity check = Screens.next(CheckDeviceActivity.class);
        assertTrue(Screens.shows(check, "137****0003"));
        // the screen asks for the code as it opens; a tap on 获取验证码 would send a second one
        Screens.await(() -> Screens.toasted("验证码已发送，请注意查收~"));
        // The code is read for the full number behind the masked 137****0003 shown on screen.
        Screens.type(check, "et_main", Screens.SERVER.lastSmsCode("13700000003"));
        Screens.tap(check, "btn_main");
        Screens.next(MainActivity.class);
        assertTrue(LoginManager.getInstance().isBindDevice());
    }

    @Test
    public void anAccountWithoutMobileBindsOneFromTheMainScreen() {
        logIn("zhaofang", "Silk2024");
        Screens.next(MainActivity.class);
        assertTrue(Screens.dialogShows("您还未绑定手机号，是否现在去绑定？"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去绑定");
        BindMobileActivity bind = Screens.next(BindMobileActivity.class);
        Screens.type(bind, "et_mobile", "13700000044");
        Screens.tap(bind, "tv_get_valid_code");
        Screens.await(() -> Screens.SERVER.lastSmsCode("13700000044") != null);
        Screens.type(bind, "et_valid_code", Screens.SERVER.lastSmsCode("13700000044"));
        // A wrong old password is refused first, since binding asks for the account's login
        // password.
        Screens.type(bind, "et_old_psd", "Wrong2024");
        Screens.tap(bind, "btn_ok");
        assertTrue(Screens.waitFor(() -> Screens.toasted("登录密码错误")));
        Screens.type(bind, "et_old_psd", "Silk2024");
        Screens.tap(bind, "btn_ok");
        // The toast is read again on each check, and only its 成功~ ending is compared.
        assertTrue(Screens.waitFor(() -> Screens.toast() != null && Screens.toast().endsWith("成功~")));
        assertTrue(LoginManager.getInstance().isBindMobile());
    }
}
