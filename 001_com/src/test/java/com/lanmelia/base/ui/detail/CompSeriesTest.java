package com.lanmelia.base.ui.detail;

import static com.midarel.lib.ui.base.Screens.extras;
import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.midarel.lib.ui.base.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job F3: a shop's product series (CompanyDetailFragment ll_series → CompSeriesActivity with extra id), one series' products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CompSeriesTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void seriesListsTheShopsSeriesAndOneSeriesShowsOnlyItsProducts() {
        CompSeriesActivity a = Screens.start(CompSeriesActivity.class, extras("id", "20002"));
        assertTrue(Screens.texts(a), shows(a, "春亚纺系列"));
        assertTrue(shows(a, "全部产品"));

        Screens.tap(a.getWindow().getDecorView(), "雪纺系列");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompSeriesProListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20002", next.getStringExtra("id"));

        CompSeriesProListActivity list = Screens.start(CompSeriesProListActivity.class, next.getExtras());
        assertTrue(Screens.texts(list), shows(list, "75D 雪纺"));
        assertFalse(Screens.texts(list).contains("春亚纺 290T"));
    }
}
