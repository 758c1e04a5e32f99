package com.midarel.pro.ui.coupon;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** G20: a coupon claimed on a product of 恒盛家纺布艺 shows under Mine (as a buyer) → 我的优惠券, unused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyCouponListActivityTest {

    @Test
    public void claimedCouponIsListedUnused() {
        Screens.fresh();
        Screens.returningUser();
        Screens.loginDemo();
        ProductDetailActivity product = Screens.start(ProductDetailActivity.class, Screens.extras("id", "30006"));
        assertTrue(shows(product, "满500减30"));
        tap(product, "rl_coupon");
        assertTrue(Screens.dialogShows("满500元可用"));
        tap(ShadowDialog.getLatestDialog().findViewById(product.getResources().getIdentifier("img_state", "id", product.getPackageName())));
        assertTrue(waitFor(() -> "领取成功~".equals(Screens.toast())));

        Screens.launch();
        MainActivity main = next(MainActivity.class);
        Screens.tab(main, 3);
        assertTrue(shows(main, "第3年商铺"));
        tap(main.getWindow().getDecorView(), "切换为买家");
        tap(main, "ll_coupon_buyer");
        MyCouponListActivity coupons = next(MyCouponListActivity.class);
        assertTrue(texts(coupons), shows(coupons, "满500元可用"));
        assertTrue(texts(coupons), texts(coupons).contains("30") && texts(coupons).contains("元"));
        tap(coupons.getWindow().getDecorView(), "已过期");
        assertTrue(waitFor(() -> !texts(coupons).contains("满500元可用")));
    }
}
