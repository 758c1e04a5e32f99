package com.midarel.tnc.ui.main;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job B1: the home tab of MainActivity shows the server's home page (news marquee), and its search box opens search (B2's entry). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void homeShowsNewsAndSearchBoxOpensSearch() {
        MainActivity a = Screens.start(MainActivity.class);
        assertTrue(Screens.texts(a), shows(a, "求购信息发布规则"));
        assertTrue(shows(a, "本周棉类面料价格小幅上涨"));

        long now = SystemClock.uptimeMillis();
        Screens.view(a, "search_et").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("firstFragment", 0));
    }
}
