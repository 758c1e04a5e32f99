/*
 * Checks password login from the launcher in both outcomes. openLoginScreen() walks a fresh
 * returning user to the password form before each test, and submit() fills the account and
 * password and taps login. The right password must open the main screen and finish the form. A
 * wrong one must show the server's toast, keep the form, start no activity and leave the button
 * showing only its 登录 label.
 */
package com.midarel.login.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the launcher: password login with the right password opens the main screen, a wrong one shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
    private AccountLoginActivity login;

    @Before
    public void openLoginScreen() {
        Screens.fresh();
        Screens.returningUser();
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        Screens.tap(Screens.next(SmsLoginActivity.class), "tv_psd_login");
        login = Screens.next(AccountLoginActivity.class);
    }

    @Test
    public void rightPasswordOpensMainScreen() {
        submit(Screens.DEMO, Screens.DEMO_PASSWORD);
        Screens.next(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        submit(Screens.DEMO, "Wrong2024");
        assertTrue(Screens.waitFor(() -> Screens.toasted("账号或密码错误")));
        assertFalse(login.isFinishing());
        // Null from the application's queue of started activities means no screen was opened after
        // the failed login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("登录\n", Screens.texts(Screens.view(login, "btn_login")));
    }

    private void submit(String account, String password) {
        Screens.type(login, "et_account", account);
        Screens.type(login, "et_psd", password);
        Screens.tap(login, "btn_login");
    }
}
