package com.midarel.login.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.login.R;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Password login against the server stand-in: the right password opens the main screen, a wrong one shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
    private AccountLoginActivity login;

    @Before
    public void openLoginScreen() {
        Screens.fresh();
        CacheDataManager.getInstance().setAppNormalStart(true);
        login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
    }

    @Test
    public void rightPasswordOpensMainScreen() throws Exception {
        submit("qfcdemo", "Textile2024");
        Intent[] next = {null};
        Screens.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        submit("qfcdemo", "Wrong2024");
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("登录", ((Button) login.findViewById(R.id.btn_login)).getText().toString());
    }

    private void submit(String account, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_psd)).setText(password);
        Thread.sleep(1600);   // the app's OnMultiClickListener ignores a tap within 1.5 s (wall clock) of the previous one
        login.findViewById(R.id.btn_login).performClick();
    }
}
