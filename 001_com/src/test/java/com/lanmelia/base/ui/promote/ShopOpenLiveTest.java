package com.lanmelia.base.ui.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.midarel.manager.login.LoginManager;
import com.midarel.lib.ui.base.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I6: a shop owner applies for live streaming: the agreement must be ticked, then the server takes the application. */
@RunWith(RobolectricTestRunner.class)
public class ShopOpenLiveTest {

    @Test
    public void applyNeedsTheAgreementThenOpensTheSuccessPage() {
        Screens.fresh();
        Screens.loginDemo();
        LoginManager.getInstance().getPersonalInfo().setLiveInfoView(null);
        try {
            Activity a = Screens.start(ShopOpenLiveActivity.class);
            Screens.tap(Screens.view(a, "tv_ok"));
            assertEquals("请先阅读并勾选《店铺直播协议》！", ShadowToast.getTextOfLatestToast());
            assertTrue(shadowOf(a).getNextStartedActivity() == null);

            Screens.view(a, "img_tick").performClick();
            Screens.tap(Screens.view(a, "tv_ok"));
            Intent[] next = {null};
            Screens.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
            assertEquals(ShopOpenSucActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("1", LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus());

            // once applied, the page leads to the live studio instead
            Activity again = Screens.start(ShopOpenLiveActivity.class);
            assertTrue(Screens.texts(again), Screens.texts(again).contains("去直播"));
        } finally {
            LoginManager.getInstance().getPersonalInfo().setLiveInfoView(null);
        }
    }
}
