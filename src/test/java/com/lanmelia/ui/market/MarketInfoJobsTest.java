/*
 * A test runs on a fixed 360×640dp screen and opens a market from the markets tab. It checks that
 * the demo shop is listed, then picks floor 2 in the floor filter and expects a floor-2 shop with
 * no demo shop.
 */
package com.lanmelia.ui.market;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The markets tab opens a market, whose shops the floor filter narrows to those on that floor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MarketInfoJobsTest {

    @Test
    public void marketTabOpensAMarketWhoseShopsFilterByFloor() {
        MainActivity main = Screens.home();
        Screens.tab(main, 1);
        // The tap goes to the market name's nearest clickable holder or its list row.
        Screens.tap(main.getWindow().getDecorView(), "北市场");
        MarketInfoActivity m = Screens.next(MarketInfoActivity.class);
        assertTrue(Screens.texts(m), Screens.shows(m, "演示纺织有限公司"));

        Screens.tap(m.getWindow().getDecorView(), "筛选楼层");
        Screens.tap(m.getWindow().getDecorView(), "2");
        assertTrue(Screens.texts(m), Screens.shows(m, "锦华化纤面料行"));
        assertTrue(Screens.shows(m, "楼层:2"));
        // This is checked without waiting. The shows calls above have already waited until the
        // filtered list appeared.
        assertFalse(Screens.texts(m), Screens.texts(m).contains("演示纺织有限公司"));
    }
}
