/*
 * Walks from the home screen's second tab into a market, then to one floor's map, and on to the
 * map's shop search. It checks that the map's floor narrows the shop list and that each keyword
 * search narrows it again. Each step taps a view by its words or id name and takes the screen that
 * tap opened with Screens.next, so the steps must run in this order. The test ends by backing out
 * of the search and tapping the map's 返回 word.
 */
package com.midarel.physical.market.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanmelia.ui.market.MarketInfoActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.physical.market.ui.MarketDetailActivity;
import com.midarel.physical.market.ui.MarketFloorMapActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A market's detail opens a floor's map, whose search finds the floor's shops by keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MarketSearchJobsTest {

    @Test
    public void floorMapSearchFindsShopsByKeyword() {
        MainActivity main = Screens.home();
        Screens.tab(main, 1);
        Screens.tap(main.getWindow().getDecorView(), "北市场");
        MarketInfoActivity m = Screens.next(MarketInfoActivity.class);
        Screens.tap(m, "fl_banner");
        MarketDetailActivity d = Screens.next(MarketDetailActivity.class);
        Screens.tap(d.getWindow().getDecorView(), "2楼");
        MarketFloorMapActivity map = Screens.next(MarketFloorMapActivity.class);
        assertTrue(Screens.texts(map), Screens.shows(map, "当前所在位置：北市场2楼"));

        Screens.tap(map, "right_search");
        MarketSearchActivity s = Screens.next(MarketSearchActivity.class);
        // the map's floor filters the shops: 锦华 is on 2楼, 演示 on 1楼
        assertTrue(Screens.texts(s), Screens.shows(Screens.view(s, "tv_floor"), "2楼")
                && Screens.shows(s, "锦华化纤面料行") && !Screens.shows(s, "演示纺织有限公司"));

        Screens.type(s, "et_search", "雪纺");
        Screens.tap(s.getWindow().getDecorView(), "搜索");
        // The search answers later, so the test waits until the 1楼 shop has gone before asserting.
        // The next line then repeats that condition with the kept shop added.
        Screens.waitFor(() -> !Screens.texts(s).contains("演示纺织有限公司"));
        assertTrue(Screens.texts(s), Screens.shows(s, "锦华化纤面料行") && !Screens.shows(s, "演示纺织有限公司"));
        Screens.type(s, "et_search", "丝绒");
        Screens.tap(s.getWindow().getDecorView(), "搜索");
        // The second keyword also drops 锦华化纤面料行. Only that shop's absence is checked, and no shop
        // has to remain.
        Screens.waitFor(() -> !Screens.texts(s).contains("锦华化纤面料行"));
        assertFalse(Screens.texts(s), Screens.texts(s).contains("锦华化纤面料行"));

        s.onBackPressed();
        Screens.touch(map, "返回");   // the word closes the map as its arrow does
        assertTrue(map.isFinishing());
    }
}
