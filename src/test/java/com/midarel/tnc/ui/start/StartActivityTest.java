/*
 * Walks a fresh install from launch: the privacy agreement screen, agreeing, the intro pager, and
 * then the two login screens. The @Before reset runs before the test, so the privacy screen is the
 * first one shown.
 */
package com.midarel.tnc.ui.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.manager.login.RegisterManager;
import com.midarel.tnc.ui.main.StartPagerActivity;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First start from the launcher: privacy agreement, agree, intro pages, then the login screens. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void freshInstall() {
        Screens.fresh();
    }

    @Test
    public void firstRunShowsPrivacyThenIntroThenLogin() {
        Screens.launch();
        Activity privacy = Screens.next(StartPrivacyProtocolActivity.class);

        Screens.tap(privacy, "tv_agree");
        // Agreeing must be recorded at once, before the intro pager opens.
        assertTrue(RegisterManager.getInstance().hasReadPrivacyProtocol());
        ViewPager pager = Screens.next(StartPagerActivity.class).findViewById(R.id.start_viewpager);
        // Jumps straight to the last intro page without animation; idling the main looper then
        // lets the pager lay out that page before its child is tapped.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(pager.getChildAt(pager.getChildCount() - 1));   // the last page goes on

        Screens.next(MobileLoginActivity.class);   // the server refuses one-tap login, so the SMS login follows
        Screens.next(SmsLoginActivity.class);
    }
}
