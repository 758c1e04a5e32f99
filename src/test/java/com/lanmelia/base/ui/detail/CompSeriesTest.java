/*
 * Opens a shop's page through CompanyDetailTest.shop and taps ll_series to reach the series list,
 * which shows 春亚纺系列 and 全部产品. Picking 雪纺系列 then opens that series' product list, which must show
 * 75D 雪纺 and not 春亚纺 290T, a product the shop's page lists.
 */
package com.lanmelia.base.ui.detail;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A shop's product series from its page (ll_series), one series' products. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CompSeriesTest {

    @Test
    public void seriesListsTheShopsSeriesAndOneSeriesShowsOnlyItsProducts() {
        CompanyDetailActivity shop = CompanyDetailTest.shop(Screens.home());
        Screens.tap(shop, "ll_series");
        CompSeriesActivity a = Screens.next(CompSeriesActivity.class);
        // Screens.texts is the assertion's message, so a miss prints what the screen held.
        assertTrue(Screens.texts(a), shows(a, "春亚纺系列"));
        assertTrue(shows(a, "全部产品"));

        Screens.tap(a.getWindow().getDecorView(), "雪纺系列");
        CompSeriesProListActivity list = Screens.next(CompSeriesProListActivity.class);
        assertTrue(Screens.texts(list), shows(list, "75D 雪纺"));
        // The list's texts are read directly, so the check is on what the series list shows and
        // not on the shop as a whole.
        assertFalse(Screens.texts(list).contains("春亚纺 290T"));
    }
}
