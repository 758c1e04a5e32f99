package com.lanmelia.base.ui.detail;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.base.Screens;
import com.midarel.live.watch.video.TextileMediaActivity;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A shop's page and the search inside the shop, the shop reached from its live room's host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")  // the stacked stand-in layout leaves the tab pages room only on a tall screen
public class CompanyDetailTest {

    /** Home → 直播 → 锦华化纤面料行's room → its host's head: the shop's page. */
    public static CompanyDetailActivity shop(MainActivity main) {
        Screens.tap(main, "ll_live");
        TextileMediaActivity channel = Screens.next(TextileMediaActivity.class);
        assertTrue(Screens.texts(channel), shows(channel, "锦华化纤面料行"));
        Screens.tap(channel.getWindow().getDecorView(), "锦华化纤面料行");
        LiveRoomActivity room = Screens.next(LiveRoomActivity.class);
        assertTrue(Screens.texts(room), shows(room, "房间ID：r7001"));
        Screens.tap(room, "master_head");
        CompanyDetailActivity a = Screens.next(CompanyDetailActivity.class);
        assertTrue(Screens.texts(a), shows(a, "锦华化纤面料行"));
        return a;
    }

    @Test
    public void shopPageShowsShopAndItsProducts() {
        CompanyDetailActivity a = shop(Screens.home());
        assertTrue(shows(a, "面料市场 C区 216号"));
        assertTrue(shows(a, "2款"));
        assertTrue(Screens.texts(a), shows(a, "春亚纺 290T"));
        Screens.touch(a, "花型产品");   // its tab: the shop's own patterns only
        assertTrue(Screens.texts(a), shows(a, "HX-0101 水墨牡丹"));
        assertFalse(Screens.texts(a).contains("YS-0201"));
        Screens.touch(a, "企业介绍");   // its tab
        assertTrue(Screens.texts(a), shows(Screens.view(a, "companyAddress_tv"), "面料市场 C区 216号"));
        assertTrue(shows(Screens.view(a, "companyModel_tv"), "贸易公司"));
    }

    /** 恒盛家纺布艺's page (found in the 企业 search) tags its private pattern HS-0301 私密. */
    @Test
    public void shopPageTagsItsPrivatePattern() {
        MainActivity main = Screens.home();
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = Screens.next(SearchResultActivity.class);
        Screens.tap(Screens.view(search, "tabs"), "企业");
        Screens.type(search, "et_search", "恒盛");
        Screens.tap(search, "tv_search");
        Screens.tap(search.getWindow().getDecorView(), "恒盛家纺布艺");
        CompanyDetailActivity a = Screens.next(CompanyDetailActivity.class);
        Screens.touch(a, "花型产品");   // its tab
        assertTrue(Screens.texts(a), shows(a, "HS-0301 暗纹提花"));
        View cell = (View) Screens.textView(a.getWindow().getDecorView(), "HS-0301 暗纹提花").getParent();
        assertTrue(Screens.texts(cell), Screens.waitFor(() -> Screens.textView(cell, "私密") != null && Screens.textView(cell, "私密").getWidth() > 0));   // the tag shows (a public pattern's word stays 0 wide with its hidden mark)
    }

    @Test
    public void searchInsideShopFindsOnlyItsMatchingProducts() {
        CompanyDetailActivity shop = shop(Screens.home());
        Screens.view(shop, "et_search").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        CompProSearchActivity a = Screens.next(CompProSearchActivity.class);
        ViewPager pager = (ViewPager) Screens.view(a, "pager");
        View products = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertTrue(Screens.texts(a), Screens.shows(products, "春亚纺 290T"));   // the screen's own first answer: the shop's products
        Screens.search(a, "et_search", "雪纺");
        assertTrue(Screens.texts(products), Screens.shows(products, "75D 雪纺"));
        assertFalse(Screens.texts(products).contains("春亚纺 290T"));
    }
}
