/*
 * Claims a coupon from a product's detail and checks that a repeat claim is refused. It then opens
 * the coupon list from the Mine tab in buyer mode and checks its three tabs. The unused tab shows
 * the claimed coupon with its amount and code, 已过期 shows a different, expired coupon, and 已使用 is
 * empty. The product and search screens are backed out first so the home screen's Mine tab can be
 * reached.
 */
package com.midarel.pro.ui.coupon;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A coupon claimed on a product of 恒盛家纺布艺 (a second claim refused) shows under Mine (as a buyer) → 我的优惠券, unused, with its code; 已过期 lists the expired one, 已使用 says there is none. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyCouponListActivityTest {

    @Test
    public void claimedCouponIsListedUnused() {
        MainActivity main = Screens.home();
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = next(SearchResultActivity.class);
        Screens.type(search, "et_search", "科技布");
        tap(search, "tv_search");
        tap(search.getWindow().getDecorView(), "科技布沙发面料");
        ProductDetailActivity product = next(ProductDetailActivity.class);
        assertTrue(shows(product, "满500减30"));
        tap(product, "rl_coupon");
        assertTrue(Screens.dialogShows("满500元可用"));
        // The claim control is the coupon dialog's img_state view, kept in a variable so the same
        // control can be tapped twice.
        View claim = ShadowDialog.getLatestDialog().findViewById(product.getResources().getIdentifier("img_state", "id", product.getPackageName()));
        tap(claim);
        assertTrue(waitFor(() -> Screens.toasted("领取成功~")));
        tap(claim);   // a second claim: the server refuses it
        // Screens.toast() is the assertion message, so a failure shows whichever toast did appear.
        assertTrue(Screens.toast(), waitFor(() -> Screens.toasted("您已领取过该优惠券")));

        product.onBackPressed();
        search.onBackPressed();
        // The Mine tab opens in seller view, as 第3年商铺 shows, and 切换为买家 switches it before 我的优惠券 is
        // tapped.
        Screens.tab(main, 3);
        assertTrue(shows(main, "第3年商铺"));
        tap(main.getWindow().getDecorView(), "切换为买家");
        tap(main.getWindow().getDecorView(), "我的优惠券");
        MyCouponListActivity coupons = next(MyCouponListActivity.class);
        assertTrue(texts(coupons), shows(coupons, "满500元可用"));
        // The amount 30 and its unit 元 are checked as separate words.
        assertTrue(texts(coupons), shows(coupons, "30") && shows(coupons, "元"));
        assertTrue(texts(coupons), shows(coupons, "码：QF5200110001"));
        assertTrue(texts(coupons), shows(coupons, "去使用"));   // the use control's word
        tap(coupons.getWindow().getDecorView(), "已过期");
        // Waiting for the claimed coupon to leave marks that the 已过期 list has loaded before its
        // content is asserted.
        assertTrue(waitFor(() -> !texts(coupons).contains("满500元可用")));
        assertTrue(texts(coupons), shows(coupons, "满300元可用"));   // the seeded one, expired
        tap(coupons.getWindow().getDecorView(), "已使用");
        assertTrue(texts(coupons), shows(coupons, "暂无优惠券"));
    }
}
