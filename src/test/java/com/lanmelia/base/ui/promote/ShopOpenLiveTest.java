/*
 * A Robolectric test logs in as a given account and opens the shop live-streaming application from
 * the Mine tab. The confirm tap is refused with a toast until the agreement tick is set, and after
 * that it leads to the success screen.
 */
package com.lanmelia.base.ui.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** A shop owner without lives applies for live streaming (Mine → 商铺开播): the agreement must be ticked first. */
@RunWith(RobolectricTestRunner.class)
public class ShopOpenLiveTest {

    @Test
    public void applyNeedsTheAgreementThenOpensTheSuccessPage() {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        Screens.mine(main, "ll_comp_analysis");
        ShopOpenLiveActivity a = Screens.next(ShopOpenLiveActivity.class);
        Screens.tap(a, "tv_ok");
        assertEquals("请先阅读并勾选《店铺直播协议》！", Screens.toast());
        // If peek returns null, the refused tap started no screen. Peeking leaves the started list
        // as it is, so the later next() still reads that list.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Ticking first is what lets the second tap on tv_ok through.
        Screens.tap(a, "img_tick");
        Screens.tap(a, "tv_ok");
        Screens.next(ShopOpenSucActivity.class);
    }
}
