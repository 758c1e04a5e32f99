package com.lanmelia.base.ui.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanmelia.base.ui.promote.pay.ShopPayActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Mine's shop promotion shows the shop's term; a 2-year VIP package is ordered, needs the contract ticked, and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CompPromoteJobsTest {

    /** The order page of a 2-year VIP package, its price shown. */
    private static ShopPayActivity payPage() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_comp_promote");
        CompPromoteActivity promote = Screens.next(CompPromoteActivity.class);
        assertTrue(Screens.texts(promote), Screens.shows(promote, "有效期：2024.01.01 - 2026.12.31"));

        Screens.tap(promote.getWindow().getDecorView(), "平台VIP商铺");
        ShopVipActivity vip = Screens.next(ShopVipActivity.class);
        Screens.tap(vip.getWindow().getDecorView(), "立即开通");
        assertTrue(Screens.dialogShows("2年"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2年");
        ShopPayActivity pay = Screens.next(ShopPayActivity.class);
        assertTrue(Screens.texts(pay), Screens.shows(pay, "￥6800.00"));
        return pay;
    }

    @Test
    public void vipPackageIsOrderedAndStaysUnpaid() {
        ShopPayActivity pay = payPage();
        Screens.tap(pay, "img_protocol");
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        assertEquals("请先查阅并认同《网上商铺合同》~", Screens.toast());
        Screens.tap(pay, "img_protocol");
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        // a paid order opens the pay status screen and closes this one; no payment is made here, so the order stays unpaid
        assertFalse(Screens.waitFor(pay::isFinishing));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** The pay app covers the order page, and the user leaves the page for good: its wait for the pay result ends with it. */
    @Test
    public void closedPayPageStopsWaitingForTheResult() {
        ShopPayActivity pay = payPage();
        Screens.tap(pay.getWindow().getDecorView(), "确认支付");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
        assertTrue(Screens.waitFor(() -> payWait() != null));
        pay.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(pay);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pay);
        assertTrue(Screens.waitFor(() -> payWait() == null));
    }

    /** The thread that holds a pay result until the order page is back in front, if one is running. */
    private static Thread payWait() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement e : t.getValue()) {
                if (e.getClassName().startsWith(ShopPayActivity.class.getName() + "$") && e.getMethodName().equals("run")) return t.getKey();
            }
        }
        return null;
    }
}
