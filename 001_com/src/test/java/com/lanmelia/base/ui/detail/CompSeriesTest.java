package com.lanmelia.base.ui.detail;

import static com.midarel.pro.ui.ProJobs.extras;
import static com.midarel.pro.ui.ProJobs.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.midarel.pro.ui.ProJobs;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job F3: a shop's product series (CompanyDetailFragment ll_series → CompSeriesActivity with extra id), one series' products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CompSeriesTest {

    @BeforeClass
    public static void server() {
        ProJobs.server();
    }

    @Before
    public void login() {
        ProJobs.loginDemo();
    }

    @Test
    public void seriesListsTheShopsSeriesAndOneSeriesShowsOnlyItsProducts() {
        CompSeriesActivity a = ProJobs.start(CompSeriesActivity.class, extras("id", "20002"));
        assertTrue(ProJobs.texts(a), shows(a, "春亚纺系列"));
        assertTrue(shows(a, "全部产品"));

        ProJobs.tap(a.getWindow().getDecorView(), "雪纺系列");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompSeriesProListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20002", next.getStringExtra("id"));

        CompSeriesProListActivity list = ProJobs.start(CompSeriesProListActivity.class, next.getExtras());
        assertTrue(ProJobs.texts(list), shows(list, "75D 雪纺"));
        assertFalse(ProJobs.texts(list).contains("春亚纺 290T"));
    }
}
