package com.midarel.physical.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: a physical market's detail page shows the market's address, introduction, floors and calls its desk. */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void marketDetailShowsIntroFloorsAndCallsTheDesk() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        Activity a = Screens.start(MarketDetailActivity.class, Screens.extras("marketCode", "1", "marketName", "北市场"));
        assertTrue(Screens.texts(a), Screens.shows(a, "柯桥区 面料市场 北门"));
        String shown = Screens.texts(a);
        assertTrue(shown, shown.contains("中国轻纺城面料市场简介") && shown.contains("面料市场汇集棉布、化纤、丝绸等面料商铺。")
                && shown.contains("0575-80001000") && shown.contains("3楼"));
        Screens.view(a, "img_go_call").performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0575-80001000", dial.getDataString());
    }
}
