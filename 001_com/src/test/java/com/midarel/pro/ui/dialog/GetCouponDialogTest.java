package com.midarel.pro.ui.dialog;

import static com.midarel.lib.ui.base.Screens.extras;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.view;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.ui.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job C5: claim a shop coupon from a product's detail (rl_coupon → GetCouponDialog → member.coupon.receive). */
@RunWith(RobolectricTestRunner.class)
public class GetCouponDialogTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void claimedCouponIsKeptAndCannotBeClaimedTwice() {
        ProductDetailActivity a = Screens.start(ProductDetailActivity.class, extras("id", "30006"));
        assertTrue(Screens.texts(a), shows(a, "满500减30"));
        view(a, "rl_coupon").performClick();
        assertTrue(Screens.dialogShows("满500元可用"));
        View get = ShadowDialog.getLatestDialog().findViewById(a.getResources().getIdentifier("img_state", "id", a.getPackageName()));

        get.performClick();
        waitFor(() -> "领取成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("领取成功~", ShadowToast.getTextOfLatestToast());
        get.performClick();
        waitFor(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());

        // opened again, the detail shows the coupon as claimed: its claim button takes no taps
        ProductDetailActivity again = Screens.start(ProductDetailActivity.class, extras("id", "30005"));
        assertTrue(shows(again, "满500减30"));
        view(again, "rl_coupon").performClick();
        assertTrue(Screens.dialogShows("满500元可用"));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(a.getResources().getIdentifier("img_state", "id", a.getPackageName())).hasOnClickListeners());
    }
}
