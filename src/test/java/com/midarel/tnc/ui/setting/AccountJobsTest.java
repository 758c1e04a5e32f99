/*
 * Two account jobs for the demo user from Mine's settings icon: a deletion application that must
 * show as pending on a second visit, and a logout that must end the session and open the login
 * screen. Both tests reach SettingActivity through the settings helper.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.midarel.lib.ui.base.Screens;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs from Mine → settings, as the demo user: apply for account deletion, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private static SettingActivity settings(MainActivity main) {
        Screens.mine(main, "img_setting");
        return Screens.next(SettingActivity.class);
    }

    @Test
    public void deletionApplicationIsSentOnceAndThenShownAsPending() {
        MainActivity main = Screens.home();
        SettingActivity settings = settings(main);
        Screens.tap(settings, "account_del_rl");
        // The confirmation is the latest dialog, and its 确定 is tapped by text on that dialog's
        // window.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(Screens.dialogShows("您的申请已提交"));
        ShadowDialog.getLatestDialog().dismiss();
        // Leaving and reopening settings makes the screen load the deletion state again.
        settings.onBackPressed();

        SettingActivity again = settings(main);
        // The dialog shown last is kept, so the poll only accepts a dialog opened by a later tap;
        // without it, the earlier 您的申请已提交 dialog would pass the check.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.await(() -> {   // the pending state arrives from the server after the screen opens
            // The row is tapped again on each poll, since a tap made before the pending state
            // arrives does not open the pending dialog.
            Screens.tap(again, "account_del_rl");
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && Screens.texts(d.getWindow().getDecorView()).contains("您的申请已提交");
        });
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        SettingActivity settings = settings(Screens.home());
        Screens.tap(settings, "logout");
        // The session is checked only after the screen finishes, so the logout has run.
        Screens.await(settings::isFinishing);
        assertFalse(LoginManager.getInstance().isLogin());
        Screens.next(MobileLoginActivity.class);
    }
}
