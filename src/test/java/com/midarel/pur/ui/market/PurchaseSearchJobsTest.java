package com.midarel.pur.ui.market;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home → 采购市场 → 管理, a category channel lists only its requests, 纺织订单 only the textile ones; then 搜索, a keyword that matches open requests, then one that matches none. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSearchJobsTest {

    @Test
    public void searchFindsTheMatchingRequestsAndShowsNoneForAMiss() {
        MainActivity main = Screens.home();
        tap(main, "cgsc_linear");
        PurchaseSubActivity market = next(PurchaseSubActivity.class);
        tap(market, "tv_manager");   // 管理: add the 面料 and 辅料 channels
        AddPurCategoryActivity channels = next(AddPurCategoryActivity.class);
        tap(channels.getWindow().getDecorView(), "面料");
        tap(channels.getWindow().getDecorView(), "辅料");
        tap(channels.getWindow().getDecorView(), "完成");
        tap(market.getWindow().getDecorView(), "辅料");
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) view(market, "pager")).getAdapter();
        View fabrics = pages.getItem(3).getView(), trims = pages.getItem(4).getView();
        assertTrue(texts(fabrics), Screens.shows(fabrics, "求购 全棉府绸 40S 3000米"));
        assertTrue(texts(trims), Screens.shows(trims, "求购 金属拉链 5000条"));
        assertFalse(texts(trims).contains("求购 全棉府绸"));
        tap(market.getWindow().getDecorView(), "纺织订单");
        View textile = pages.getItem(2).getView();
        assertTrue(texts(textile), Screens.shows(textile, "求购 全棉府绸 40S 3000米"));
        assertFalse(texts(textile).contains("求购 遮光窗帘布"));
        View row = (View) Screens.textView(textile, "求购 全棉府绸 40S 3000米").getParent();
        assertTrue(texts(row), texts(row).contains("纺织订单"));   // the textile request's row wears its mark
        tap(market.getWindow().getDecorView(), "搜索");
        PurchaseSearchActivity search = next(PurchaseSearchActivity.class);
        shown(search, "求购 遮光窗帘布 500米", "");   // the screen's own first answer, every open request (a late one would undo a search)

        Screens.search(search, "search_et", "府绸");
        shown(search, "求购 全棉府绸 40S 3000米", "求购 遮光窗帘布 500米");   // the answer to the search, not the first one

        Screens.search(search, "search_et", "羊绒");
        assertEquals(texts(search), View.VISIBLE, view(search, "empty_view").getVisibility());
        assertEquals(View.GONE, view(search, "product_list").getVisibility());
    }

    /** Waits for a list with the row and without the other one; the skeleton rows give way 80 ms after an answer. */
    private static void shown(PurchaseSearchActivity search, String row, String not) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(search).contains(row) && (not.isEmpty() || !texts(search).contains(not));
        });
    }

}
