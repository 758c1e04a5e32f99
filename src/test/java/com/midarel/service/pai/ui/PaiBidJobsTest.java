package com.midarel.service.pai.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Home's auctions entry leads to a hall's lot, which takes a bid above the current price, announced in
 * the lot's chat room (当前价 moves, a second bid is refused as mine is the top one); my auctions then lists the lot,
 * whose top bid is mine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaiBidJobsTest {

    private static PaiHallActivity hall(MainActivity main) {
        Screens.tap(main.getWindow().getDecorView(), "营业房网拍");
        PaiListActivity list = Screens.next(PaiListActivity.class);
        Screens.tap(list.getWindow().getDecorView(), "面料市场A区商铺租赁权竞价");
        PaiHallActivity hall = Screens.next(PaiHallActivity.class);
        assertTrue(Screens.texts(hall), Screens.shows(hall, "A区108号商铺"));
        assertTrue(Screens.texts(hall), Screens.shows(hall, "展开"));   // the hall's details open from a worded mark
        return hall;
    }

    @Test
    public void bidAboveTheCurrentPriceIsTakenAndListedInMyAuctions() {
        PaiHallActivity hall = hall(Screens.home());
        Screens.tap(hall.getWindow().getDecorView(), "A区108号商铺");
        PaiTargetDetailActivity lot = Screens.next(PaiTargetDetailActivity.class);
        assertTrue(Screens.texts(lot), Screens.shows(lot, "¥ 11,000.00"));
        assertTrue(Screens.shows(lot, "￥10,500.00"));

        Screens.tap(lot, "ll_pai");
        Screens.await(() -> Screens.toasted("出价成功～"));
        assertTrue(Screens.texts(lot), Screens.shows(lot, "¥ 11,500.00"));
        TextView now = (TextView) Screens.view(lot, "tv_price");   // 当前价, moved by the bid the lot's chat room announces
        assertTrue(now.getText().toString(), Screens.waitFor(() -> "¥ 11,000.00".contentEquals(now.getText())));
        Screens.tap(lot, "ll_pai");
        assertEquals("您就是当前最高报价，无需再次出价～", Screens.toast());

        lot.onBackPressed();
        Screens.tap(hall.getWindow().getDecorView(), "我的网拍");
        MyPaiActivity mine = Screens.next(MyPaiActivity.class);
        Screens.tap(mine.getWindow().getDecorView(), "我参与的");
        Screens.tap(mine.getWindow().getDecorView(), "A区108号商铺");
        PaiTargetDetailActivity again = Screens.next(PaiTargetDetailActivity.class);
        assertTrue(Screens.texts(again), Screens.shows(again, "￥11,000.00"));
        Screens.tap(again, "ll_pai");
        assertEquals("您就是当前最高报价，无需再次出价～", Screens.toast());

        Screens.touch(hall, "返回");   // the word closes the hall as its arrow does
        assertTrue(hall.isFinishing());
    }
}
