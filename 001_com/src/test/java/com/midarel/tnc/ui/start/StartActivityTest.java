package com.midarel.tnc.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.LoginStep;
import com.midarel.manager.login.RegisterManager;
import com.midarel.stub.server.StubServer;
import com.midarel.tnc.ui.main.StartPagerActivity;
import com.midarel.yft.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First start from the launcher: privacy agreement, agree, intro pages, then the login screens. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static final StubServer SERVER = LoginStep.SERVER;   // started before any manager is touched

    /** A fresh install: drop the session an earlier test of this JVM left in the LoginManager singleton. */
    @Before
    public void freshInstall() throws Exception {
        Field user = LoginManager.class.getDeclaredField("user"), pref = LoginManager.class.getDeclaredField("pref");
        user.setAccessible(true);
        pref.setAccessible(true);
        user.set(LoginManager.getInstance(), null);
        pref.set(null, RuntimeEnvironment.getApplication().getSharedPreferences(".tnc", Context.MODE_PRIVATE));
    }

    @Test
    public void firstRunShowsPrivacyThenIntroThenLogin() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        Activity privacy = open(StartPrivacyProtocolActivity.class);

        tap(privacy.findViewById(R.id.tv_agree));
        assertTrue(RegisterManager.getInstance().hasReadPrivacyProtocol());
        ViewPager pager = open(StartPagerActivity.class).findViewById(R.id.start_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(pager.getChildAt(pager.getChildCount() - 1));   // the last page goes on

        open(MobileLoginActivity.class);   // the server refuses one-tap login, so the SMS login follows
        open(SmsLoginActivity.class);
    }

    /** Waits (timers and server answers) for the next screen the app starts, checks it and opens it. */
    private static <T extends Activity> T open(Class<T> expected) {
        Intent[] next = {null};
        LoginStep.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** The app's OnMultiClickListener ignores a tap within 1.5 s (wall clock) of the previous one. */
    private static void tap(View v) throws InterruptedException {
        Thread.sleep(1600);
        v.performClick();
    }
}
