package com.midarel.service.pai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.midarel.lib.ui.base.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the shop-room auctions list shows each auction's kind, owner, lease and state; a tap opens its hall. */
@RunWith(RobolectricTestRunner.class)
public class PaiJobsTest {

    @Test
    public void auctionListShowsStatesAndOpensTheHall() {
        Screens.fresh();
        Screens.loginDemo();
        Activity a = Screens.start(PaiListActivity.class);
        assertTrue(Screens.texts(a), Screens.shows(a, "面料市场A区商铺租赁权竞价"));
        String shown = Screens.texts(a);
        assertTrue(shown, shown.contains("业主单位：面料市场经营管理公司") && shown.contains("租期：2025/01/01 - 2027/12/31")
                && shown.contains("进行中") && shown.contains("家纺市场废旧货架处置") && shown.contains("已结束"));
        Screens.tap(a.getWindow().getDecorView(), "面料市场A区商铺租赁权竞价");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaiHallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("90001", next.getStringExtra("activityId"));
    }
}
