/*
 * Logs in with a named account and opens the purchase market. It opens one request by its title
 * and saves it with 收藏, then waits for the success toast. It backs out to the main activity and
 * checks that Mine → 我的收藏 → 求购 lists the saved request but not another request's title.
 */
package com.dallario.qfc.ui.fav;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pur.ui.detail.PurchaseDetailActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.my.MyFavProAndPurActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jinhua saves a request from the market, then finds it under Mine → 我的收藏 → 求购. */
@RunWith(RobolectricTestRunner.class)
public class MyFavPurchaseJobsTest {

    @Test
    public void savedRequestIsListedInTheFavourites() {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        tap(main, "cgsc_linear");
        PurchaseSubActivity market = next(PurchaseSubActivity.class);
        tap(market.getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        PurchaseDetailActivity detail = next(PurchaseDetailActivity.class);
        assertTrue(shows(detail, "米灰色，要求高遮光"));
        tap(detail.getWindow().getDecorView(), "收藏");
        await(() -> toasted("收藏成功~"));
        // Both screens are closed so Mine is reached from the main activity that started them.
        detail.onBackPressed();
        market.onBackPressed();

        Screens.mine(main, "ll_my_fav");
        MyFavProAndPurActivity favs = next(MyFavProAndPurActivity.class);
        tap(favs.getWindow().getDecorView(), "求购");
        assertTrue(shows(favs, "求购 遮光窗帘布 500米"));
        // A different request's title must be missing, which shows the tab lists only saved
        // requests and not the whole market.
        assertEquals(false, Screens.texts(favs).contains("求购 75D 雪纺 2000米"));
    }
}
