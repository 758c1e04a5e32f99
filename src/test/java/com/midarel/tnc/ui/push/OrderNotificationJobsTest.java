/*
 * Logs in by SMS, switches Mine to the buyer side, cancels an unpaid order and confirms receipt of
 * another, then sends the status-bar notification's content intent and checks that it opens the
 * second order's detail. Both changes post under notification id 0, so the test waits for the
 * notice text to name the second order before sending. The clickable order entries are found with
 * OrderPushJobsTest.shown.
 */
package com.midarel.tnc.ui.push;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;

import com.brilaria.base.ui.my.MyTradeDetailActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The buyer taps the order notification in the status bar. A class of its own: the push stand-in pulls for the first
 * test of a JVM only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrderNotificationJobsTest {

    /** Two orders change in turn: the notification, posted again for the second, opens the second order. */
    @Test
    public void theOrderNotificationOpensTheLatestOrder() throws PendingIntent.CanceledException {
        Screens.fresh();
        Screens.returningUser();
        Screens.launch();
        // With no session, launch passes through MobileLoginActivity to SmsLoginActivity.
        Screens.next(MobileLoginActivity.class);
        SmsLoginActivity login = Screens.next(SmsLoginActivity.class);
        Screens.type(login, "et_account", "13800000001");
        Screens.tap(login, "tv_get_valid_code");
        // The code is read from the server's record of the last SMS to that number, once one
        // exists, and typed as the user would.
        Screens.await(() -> Screens.SERVER.lastSmsCode("13800000001") != null);
        Screens.type(login, "et_psd", Screens.SERVER.lastSmsCode("13800000001"));
        Screens.tap(login, "btn_login");
        MainActivity main = Screens.next(MainActivity.class);
        Screens.tab(main, 3);
        Screens.tap(main.getWindow().getDecorView(), "切换为买家");
        // The entry id is resolved by name at run time; shown only returns it once visible and
        // clickable, so it is awaited after the role switch.
        int unpaid = main.getResources().getIdentifier("ll_wait_pay_order", "id", main.getPackageName());
        Screens.await(() -> OrderPushJobsTest.shown(main.getWindow().getDecorView(), unpaid) != null);
        Screens.tap(OrderPushJobsTest.shown(main.getWindow().getDecorView(), unpaid));
        MyTradeListActivity orders = Screens.next(MyTradeListActivity.class);
        Screens.tap(orders, "btn_order_cancel");
        Screens.await(() -> Screens.toasted("取消订单成功！"));
        // Closing the list returns to main, where the to-receive entry is tapped next.
        orders.finish();
        NotificationManager bar = main.getSystemService(NotificationManager.class);
        // This only proves the first notice was posted; the second order's notice reuses id 0.
        Screens.await(() -> shadowOf(bar).getNotification(0) != null);   // 75D 雪纺's notice (order notices share id 0)

        int toReceive = main.getResources().getIdentifier("ll_wait_rev_order", "id", main.getPackageName());
        Screens.tap(OrderPushJobsTest.shown(main.getWindow().getDecorView(), toReceive));
        MyTradeListActivity received = Screens.next(MyTradeListActivity.class);
        assertTrue(texts(received), shows(received, "春亚纺 290T"));
        Screens.tap(received, "btn_order_confirm_rev");
        Screens.await(() -> Screens.toasted("确认收货成功！"));
        received.finish();
        // String.valueOf turns a missing text into "null" instead of throwing, so the poll keeps
        // waiting until the notice names 春亚纺 290T.
        Screens.await(() -> "春亚纺 290T".equals(String.valueOf(
                shadowOf(bar).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT))));

        // Empties Robolectric's queue of started activities, so the next one taken is the one the
        // notification starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // Sending the PendingIntent stands for the tap; send can throw CanceledException, hence
        // the throws clause.
        shadowOf(bar).getNotification(0).contentIntent.send();   // the user taps the notice
        MyTradeDetailActivity detail = Screens.next(MyTradeDetailActivity.class);
        assertTrue(texts(detail), shows(detail, "春亚纺 290T"));
    }
}
