/*
 * Checks that the purchase-notice switch in the WeChat notice settings keeps its state. The test
 * turns it on from the Messages tab, then opens the screen again and expects that switch on and
 * the live switch still off. open() waits until sw_sub is enabled before returning.
 */
package com.midarel.login.third.ui;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages → 微信通知; qfcdemo follows the service account, turns purchase notices on, and finds them on next time. */
@RunWith(RobolectricTestRunner.class)
public class WxPushSettingJobsTest {

    @Test
    public void purchaseNoticeSwitchIsKept() {
        MainActivity main = Screens.home();
        Screens.tab(main, 2);
        WxPushSettingActivity settings = open(main);
        assertTrue(shows(settings, "您已满足微信消息通知条件："));
        SwitchButton purchases = (SwitchButton) view(settings, "sw_sub");
        assertFalse(purchases.isCheck());
        purchases.performClick();
        // Runs the main thread's queued work, so the switch change is handled before the screen is
        // reopened.
        shadowOf(Looper.getMainLooper()).idle();

        WxPushSettingActivity again = open(main);
        // Awaited rather than asserted, since the reopened screen may set the switch after it
        // opens.
        await(() -> ((SwitchButton) view(again, "sw_sub")).isCheck());
        assertFalse(((SwitchButton) view(again, "sw_live")).isCheck());
    }

    private static WxPushSettingActivity open(MainActivity main) {
        tap(main, "rl_wx");
        WxPushSettingActivity settings = next(WxPushSettingActivity.class);
        await(() -> view(settings, "sw_sub").isEnabled());
        return settings;
    }
}
