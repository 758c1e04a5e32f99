package com.midarel.tnc.ui.setting;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.manager.login.LoginManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs after login on the settings screen: A19 apply for account deletion, A18 log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void deletionApplicationIsSentOnceAndThenShownAsPending() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.account_del_rl));
        tap(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的申请已提交"));

        Activity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> {
            tap(again.findViewById(R.id.account_del_rl));
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && texts(d.getWindow().getDecorView()).contains("您的申请已提交");
        });
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.logout));
        await(settings::isFinishing);
        assertFalse(LoginManager.getInstance().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
