/*
 * Drives one registration through the app's screens under Robolectric. It walks from launch
 * through the mobile and SMS login screens into registration and fills the form with the code that
 * the test server recorded for the number. An unknown invite code must be refused by toast; a
 * second code must then open the main screen and leave the registered mobile in the login session.
 */
package com.midarel.login.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new user registers from the login screen with an invite code; an unknown code is refused first. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    @Test
    public void registersWithAValidInviteCodeAfterAnUnknownOneIsRefused() {
        Screens.fresh();
        Screens.returningUser();
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        SmsLoginActivity sms = Screens.next(SmsLoginActivity.class);
        Screens.tap(sms, "tv_register");
        Register1Activity reg = Screens.next(Register1Activity.class);
        String mobile = "13912345678";
        Screens.type(reg, "account", mobile);
        Screens.tap(reg, "get_verification_code");
        // The condition reads the server's last code for this number until one exists, so the
        // captcha typed next is never null.
        Screens.await(() -> Screens.SERVER.lastSmsCode(mobile) != null);   // the SMS the user reads
        Screens.type(reg, "captcha", Screens.SERVER.lastSmsCode(mobile));
        Screens.type(reg, "password", "Weave2024");
        Screens.tap(reg, "icon");                       // agree to the terms
        Screens.tap(reg.getWindow().getDecorView(), "我是采购商");
        Screens.tap(reg, "img_invite");
        Screens.type(reg, "et_invite_code", "13700000099");
        // The first submit uses a code the refusal toast below is expected for; the form is reused
        // afterwards, so this step must not leave the screen.
        Screens.tap(reg, "next_step");
        assertTrue(Screens.waitFor(() -> Screens.toasted("暂无此邀请码，请填写正确的邀请码")));

        // The same field is typed again in place of the refused code before the second submit.
        Screens.type(reg, "et_invite_code", "13800000001");   // the demo user's code
        Screens.tap(reg, "next_step");
        Screens.next(MainActivity.class);
        assertEquals("您已成功提交邀请码，邀请码为13800000001", Screens.toast());
        // Ties the form to the session: the mobile typed above must be the one LoginManager now
        // reports.
        assertEquals(mobile, LoginManager.getInstance().getPersonalInfo().getMobile());
    }
}
