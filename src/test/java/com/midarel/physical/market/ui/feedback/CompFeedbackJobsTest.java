/*
 * Follows one shop report from the market tab. A market is picked, its banner opens the detail and
 * search, and 纠错 opens the report form for the first shop. Submitting with the phone emptied is
 * refused by toast; with a phone and a note it succeeds and the form finishes.
 */
package com.midarel.physical.market.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanmelia.ui.market.MarketInfoActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.physical.market.ui.MarketDetailActivity;
import com.midarel.physical.market.ui.search.MarketSearchActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A shop found in a market's search is reported with a wrong phone; the form asks for the phone, then submits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CompFeedbackJobsTest {

    @Test
    public void reportNeedsThePhoneThenSubmits() {
        MainActivity main = Screens.home();
        // Tab index 1 of the main screen lists the markets.
        Screens.tab(main, 1);
        Screens.tap(main.getWindow().getDecorView(), "北市场");
        MarketInfoActivity m = Screens.next(MarketInfoActivity.class);
        Screens.tap(m, "fl_banner");
        MarketDetailActivity d = Screens.next(MarketDetailActivity.class);
        Screens.tap(d, "right_search");
        MarketSearchActivity s = Screens.next(MarketSearchActivity.class);
        Screens.tap(s.getWindow().getDecorView(), "纠错");
        CompFeedbackActivity f = Screens.next(CompFeedbackActivity.class);
        assertTrue(Screens.texts(f), Screens.shows(f, "演示纺织有限公司"));

        // The phone is emptied first because the form arrives with it filled.
        Screens.type(f, "et_phone", "");
        Screens.tap(f.getWindow().getDecorView(), "提交");
        assertEquals("门店号码不能为空~", Screens.toast());
        Screens.type(f, "et_phone", "0575-81112222");
        Screens.type(f, "et_desc", "已搬到3楼");
        Screens.tap(f.getWindow().getDecorView(), "提交");
        Screens.await(() -> Screens.toasted("提交成功"));
        // A successful submit finishes the form.
        assertTrue(f.isFinishing());
    }
}
