package com.lanmelia.base.ui.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.LoginStep;
import com.midarel.pro.ui.ProJobs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** I6: a shop owner applies for live streaming: the agreement must be ticked, then the server takes the application. */
@RunWith(RobolectricTestRunner.class)
public class ShopOpenLiveTest {
    @BeforeClass
    public static void server() {
        ProJobs.server();
    }

    @Test
    public void applyNeedsTheAgreementThenOpensTheSuccessPage() {
        ProJobs.loginDemo();
        LoginManager.getInstance().getPersonalInfo().setLiveInfoView(null);
        try {
            Activity a = ProJobs.start(ShopOpenLiveActivity.class, null);
            LoginStep.tap(ProJobs.view(a, "tv_ok"));
            assertEquals("请先阅读并勾选《店铺直播协议》！", ShadowToast.getTextOfLatestToast());
            assertTrue(shadowOf(a).getNextStartedActivity() == null);

            ProJobs.view(a, "img_tick").performClick();
            LoginStep.tap(ProJobs.view(a, "tv_ok"));
            Intent[] next = {null};
            LoginStep.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
            assertEquals(ShopOpenSucActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("1", LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus());

            // once applied, the page leads to the live studio instead
            Activity again = ProJobs.start(ShopOpenLiveActivity.class, null);
            assertTrue(ProJobs.texts(again), ProJobs.texts(again).contains("去直播"));
        } finally {
            LoginManager.getInstance().getPersonalInfo().setLiveInfoView(null);
        }
    }
}
