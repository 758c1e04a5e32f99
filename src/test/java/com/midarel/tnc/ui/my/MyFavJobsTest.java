/*
 * Favourites a product and a pattern found through the home search, then checks that each is
 * listed in the favourites hub opened from Mine. Both tests share two helpers: search goes from
 * the home search field to a submitted search on a chosen tab, and favourites opens the hub. The
 * tests depend on favourite state carried from the detail screen to the hub.
 */
package com.midarel.tnc.ui.my;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pattern.ui.detail.PatternDetailActivity;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A product favourite (the hub's four tabs) and favourite patterns, from the home search to Mine → 我的收藏. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyFavJobsTest {

    private static SearchResultActivity search(MainActivity main, String tab, String word) {
        // The search field is driven by dispatching a raw ACTION_DOWN at (1,1) rather than a tap,
        // and the search screen is then expected as the next started activity.
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity a = Screens.next(SearchResultActivity.class);
        // The tab is picked by its label text on the whole window, not by an id on the activity.
        Screens.tap(a.getWindow().getDecorView(), tab);
        Screens.type(a, "et_search", word);
        Screens.tap(a, "tv_search");
        return a;
    }

    /**
     * Callers must hold a MainActivity; the hub is expected as the next activity started from
     * Mine.
     */
    private static MyFavProAndPurActivity favourites(MainActivity main) {
        Screens.mine(main, "ll_my_fav");   // 我的收藏
        return Screens.next(MyFavProAndPurActivity.class);
    }

    @Test
    public void aFavouriteProductIsListedInTheHubsProductTab() {
        MainActivity main = Screens.home();
        SearchResultActivity a = search(main, "产品", "雪纺");
        Screens.tap(a.getWindow().getDecorView(), "75D 雪纺");
        ProductDetailActivity detail = Screens.next(ProductDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(detail, "75D 雪纺"));
        // The favourite button must turn its label to 已收藏 before the hub is opened, so the hub is
        // read after the favourite was saved.
        Screens.tap(detail, "ll_fav");
        assertTrue(shows(detail, "已收藏"));

        MyFavProAndPurActivity hub = favourites(main);
        // All four labels are checked against one joined text of the tabs view, which is passed as
        // the message so a failure shows what was there.
        String tabs = Screens.texts(Screens.view(hub, "tabs"));
        for (String tab : new String[]{"产品", "求购", "花型", "店铺"}) assertTrue(tabs, tabs.contains(tab));
        assertTrue(Screens.texts(hub), shows(hub, "75D 雪纺"));
    }

    @Test
    public void aFavouritePatternIsListedInTheHubsPatternTab() {
        MainActivity main = Screens.home();
        SearchResultActivity a = search(main, "花型", "牡丹");
        Screens.tap(a.getWindow().getDecorView(), "编号:HX-0101");
        PatternDetailActivity detail = Screens.next(PatternDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(detail, "HX-0101 水墨牡丹"));
        // A pattern's favourite button has its own id, collect_linear, unlike the product's
        // ll_fav.
        Screens.tap(detail, "collect_linear");
        assertTrue(shows(detail, "已收藏"));

        MyFavProAndPurActivity hub = favourites(main);
        // The product test reads the hub's first tab; here the 花型 tab is tapped before the pattern
        // is looked for.
        Screens.tap(Screens.view(hub, "tabs"), "花型");
        assertTrue(Screens.texts(hub), shows(hub, "HX-0101 水墨牡丹"));
    }
}
