/*
 * Walks the launcher's login routes for a returning user who is logged out, set up by loggedOut()
 * before each test. One-tap login reads the SIM number from the qfc.sim system property, which a
 * test sets and noSim() clears afterwards. Tests without that property go from the mobile login
 * screen on to SMS login. Success is judged by the account id or mobile that LoginManager holds
 * once the main screen opens, and SMS codes are taken from Screens.SERVER.
 */
package com.midarel.login.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.login.third.ui.BindThirdAccountActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.setting.CompletePsdActivity;
import com.midarel.tnc.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in from the launcher as a returning, logged-out user: one-tap, SMS code, password (digits only), WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void loggedOut() {
        Screens.fresh();
        Screens.returningUser();
    }

    @After
    public void noSim() {
        // An @After method runs even when the test fails, so one test's SIM number cannot carry
        // over into the next test.
        System.clearProperty("qfc.sim");
    }

    @Test
    public void oneTapLogsTheSimNumberIn() {
        System.setProperty("qfc.sim", "13800000001");   // the demo account's mobile
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        // With a registered number, the mobile login screen goes straight on to the main screen,
        // logged in as 10001.
        Screens.next(MainActivity.class);
        assertEquals("10001", LoginManager.getInstance().getUser().getAccountId());
    }

    @Test
    public void oneTapWithAnUnregisteredSimNumberFallsBackToSmsLogin() {
        // An unregistered number is refused with a toast, and the SMS login screen follows.
        System.setProperty("qfc.sim", "13700000077");
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        Screens.next(SmsLoginActivity.class);
        assertEquals("您的手机号还未注册~", Screens.toast());
    }

    @Test
    public void weChatIdentityIsBoundToAMobileAndThenLogsInDirectly() {
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        SmsLoginActivity sms = Screens.next(SmsLoginActivity.class);
        Screens.tap(sms, "img_wx");
        BindThirdAccountActivity bind = Screens.next(BindThirdAccountActivity.class);
        // 微信用户 on the bind screen shows that the WeChat identity came through.
        assertTrue(Screens.shows(bind, "微信用户"));
        Screens.type(bind, "et_account", "13800000001");
        Screens.tap(bind, "tv_get_valid_code");
        Screens.await(() -> Screens.SERVER.lastSmsCode("13800000001") != null);
        // 000000 is tried first and must be refused with the wrong-code toast before the real code
        // is typed.
        Screens.type(bind, "et_valid_code", "000000");
        Screens.tap(bind, "btn_login");
        assertTrue(Screens.waitFor(() -> Screens.toasted("请输入正确的验证码")));
        Screens.type(bind, "et_valid_code", Screens.SERVER.lastSmsCode("13800000001"));
        Screens.tap(bind, "btn_login");
        MainActivity main = Screens.next(MainActivity.class);
        assertEquals("10001", LoginManager.getInstance().getUser().getAccountId());

        // After logging out, the same WeChat identity logs straight in to the same account, with
        // no bind screen in between.
        Screens.mine(main, "img_setting");
        SettingActivity settings = Screens.next(SettingActivity.class);
        Screens.tap(settings, "logout");
        Screens.next(MobileLoginActivity.class);
        sms = Screens.next(SmsLoginActivity.class);
        Screens.tap(sms, "img_wx");
        Screens.next(MainActivity.class);
        assertEquals("10001", LoginManager.getInstance().getUser().getAccountId());
    }

    @Test
    public void smsCodeLogsInAfterAWrongCodeIsRefused() {
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        SmsLoginActivity sms = Screens.next(SmsLoginActivity.class);
        Screens.type(sms, "et_account", "13900000021");
        Screens.tap(sms, "tv_get_valid_code");
        Screens.await(() -> Screens.SERVER.lastSmsCode("13900000021") != null);
        // The wrong code can never equal the real one: 111111 is used when the server sent 000000,
        // and 000000 otherwise.
        Screens.type(sms, "et_psd", "000000".equals(Screens.SERVER.lastSmsCode("13900000021")) ? "111111" : "000000");
        Screens.tap(sms, "btn_login");
        assertTrue(Screens.waitFor(() -> Screens.toasted("请输入正确的验证码")));
        Screens.type(sms, "et_psd", Screens.SERVER.lastSmsCode("13900000021"));
        Screens.tap(sms, "btn_login");
        Screens.next(MainActivity.class);
        // The SMS route must end logged in as account 10002.
        assertEquals("10002", LoginManager.getInstance().getUser().getAccountId());
    }

    @Test
    public void digitsOnlyPasswordMustBeUpgradedBeforeTheMainScreen() {
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        SmsLoginActivity sms = Screens.next(SmsLoginActivity.class);
        Screens.tap(sms, "tv_psd_login");
        AccountLoginActivity form = Screens.next(AccountLoginActivity.class);
        Screens.type(form, "et_account", "wanglei");
        // A digits-only password logs in but must be replaced on CompletePsdActivity before the
        // main screen opens.
        Screens.type(form, "et_psd", "20242024");
        Screens.tap(form, "btn_login");
        CompletePsdActivity complete = Screens.next(CompletePsdActivity.class);
        Screens.type(complete, "old_psd_et", "20242024");
        Screens.type(complete, "new_psd_et", "Wool2025");
        // The confirmation differs from the new password, so the form refuses it with a toast.
        Screens.type(complete, "confirm_psd_et", "Wool2026");
        Screens.tap(complete, "ok_btn");
        assertEquals("确认新密码与新密码不一样~", Screens.toast());
        Screens.type(complete, "confirm_psd_et", "Wool2025");
        Screens.tap(complete, "ok_btn");
        // Once the change is accepted, the main screen opens with the success toast, and
        // Screens.login is then called with the new password.
        Screens.next(MainActivity.class);
        assertEquals("密码修改成功", Screens.toast());
        Screens.login("wanglei", "Wool2025");
    }

    @Test
    public void weChatIdentityWithANewMobileRegistersAnAccountBoundToIt() {
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        Screens.tap(Screens.next(SmsLoginActivity.class), "img_wx");
        BindThirdAccountActivity bind = Screens.next(BindThirdAccountActivity.class);
        Screens.type(bind, "et_account", "13600000012");
        Screens.tap(bind, "tv_get_valid_code");
        assertTrue(Screens.waitFor(() -> Screens.view(bind, "et_psd").isShown()));   // no account yet: set a password
        // The code is typed only after the password field has shown, by which point the code has
        // been requested.
        Screens.type(bind, "et_valid_code", Screens.SERVER.lastSmsCode("13600000012"));
        Screens.type(bind, "et_psd", "Satin2025");
        Screens.tap(bind, "icon");
        Screens.tap(bind, "btn_login");
        Screens.next(MainActivity.class);
        // The new account must hold the mobile that was just bound.
        assertEquals("13600000012", LoginManager.getInstance().getPersonalInfo().getMobile());
    }
}
