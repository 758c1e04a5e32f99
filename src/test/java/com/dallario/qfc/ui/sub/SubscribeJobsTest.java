/*
 * Subscribes to a category from the purchase market, then cancels it. Posting FloatViewEvent hides
 * and then shows the floating 订阅 button, and only when shown is it touched. On SubscribeActivity,
 * confirming with nothing chosen is refused, picking 雪纺's 全部 adds a subscription, and edit mode
 * removes it after a confirmation dialog, leaving the empty state shown again.
 */
package com.dallario.qfc.ui.sub;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.dialogShows;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.toasted;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the purchase market, subscribe to a category, then cancel it in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeJobsTest {

    @Test
    public void subscribeToACategoryThenCancelIt() {
        MainActivity main = Screens.home();
        tap(main, "cgsc_linear");
        PurchaseSubActivity market = next(PurchaseSubActivity.class);
        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(false));   // as the list posts scrolled on: the button hides, its word with it
        // Lets the posted event be handled before the button's visibility is checked.
        Screens.settle();
        assertFalse(Screens.onScreen(market, "订阅"));
        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(true));   // scrolled back
        Screens.settle();
        Screens.touch(market, "订阅");   // a finger on the button's word
        SubscribeActivity subscribe = next(SubscribeActivity.class);
        View root = subscribe.getWindow().getDecorView();
        assertTrue(shows(subscribe, "暂无订阅"));

        tap(root, "添加类目");
        tap(root, "确定");
        // An empty choice is refused, and the category list that the server answered stays open
        // for a pick.
        assertEquals("请您至少选择一个需要订阅的分类~", toast());
        assertTrue(shows(root, "雪纺"));   // the categories, as the server answers them
        // 全部 is looked up inside the row that holds the 雪纺 label, so it selects that category's 全部
        // rather than another category's.
        tap((View) Screens.textView(root, "雪纺").getParent(), "全部");   // the whole 雪纺 category
        tap(root, "确定");
        // Waits for the empty-state view to go away, which happens once the new subscription has
        // been saved and listed.
        await(() -> view(subscribe, "no_subscribe_category").getVisibility() == View.GONE);
        assertTrue(shows(subscribe, "雪纺"));

        tap(root, "编辑");
        // In edit mode, tapping a subscribed category asks whether to cancel it rather than
        // opening it.
        tap(root, "雪纺");
        assertTrue(dialogShows("您确定要取消该条订阅信息？"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        await(() -> toasted("取消订阅成功"));
        // With the only subscription cancelled, the empty-state view is visible again.
        assertEquals(View.VISIBLE, view(subscribe, "no_subscribe_category").getVisibility());
    }
}
