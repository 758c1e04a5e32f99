/*
 * Logs in by SMS, switches Mine to the buyer side, cancels the unpaid 75D 雪纺 order and checks that
 * its notice shows on the Messages tab and in the 订单消息 list. The package-private helper shown is
 * also used by OrderNotificationJobsTest to find a clickable entry by id.
 */
package com.midarel.tnc.ui.push;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.brilaria.base.ui.my.MyTradeListActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The buyer cancels an unpaid order; the order's notice arrives and shows under Messages → 订单消息. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrderPushJobsTest {

    @Test
    public void aCancelledOrderIsNoticedInOrderMessages() {
        Screens.fresh();
        Screens.returningUser();
        Screens.launch();   // the push service registers, then the SMS login hands the server its client id
        Screens.next(MobileLoginActivity.class);
        SmsLoginActivity login = Screens.next(SmsLoginActivity.class);
        Screens.type(login, "et_account", "13800000001");
        Screens.tap(login, "tv_get_valid_code");
        Screens.await(() -> Screens.SERVER.lastSmsCode("13800000001") != null);   // the SMS the user reads
        Screens.type(login, "et_psd", Screens.SERVER.lastSmsCode("13800000001"));
        Screens.tap(login, "btn_login");
        MainActivity main = Screens.next(MainActivity.class);
        Screens.tab(main, 3);
        assertTrue(shows(main, "切换为买家"));
        Screens.tap(main.getWindow().getDecorView(), "切换为买家");
        int entry = main.getResources().getIdentifier("ll_wait_pay_order", "id", main.getPackageName());
        // The unpaid-order entry is polled until shown finds it visible and clickable after the
        // role switch.
        Screens.await(() -> shown(main.getWindow().getDecorView(), entry) != null);
        Screens.tap(shown(main.getWindow().getDecorView(), entry));
        MyTradeListActivity orders = Screens.next(MyTradeListActivity.class);
        assertTrue(texts(orders), shows(orders, "75D 雪纺"));
        Screens.tap(orders, "btn_order_cancel");
        Screens.await(() -> Screens.toasted("取消订单成功！"));
        orders.finish();

        Screens.tab(main, 2);
        // 交易关闭 must reach the Messages tab after the cancel, before the order-message list is
        // opened.
        assertTrue(texts(main), shows(main, "交易关闭"));   // the order entry's latest notice
        Screens.tap(main, "order_message");
        OrderPushActivity notices = Screens.next(OrderPushActivity.class);
        assertTrue(texts(notices), shows(notices, "75D 雪纺"));
        assertTrue(shows(notices, "交易关闭"));
    }

    /**
     * Depth-first search from v for the first view with the given id that is shown and has a click
     * listener, or null if none qualifies; a matching view that is hidden or has no listener is
     * passed over and the search goes on into its children.
     */
    static View shown(View v, int id) {
        if (v.getId() == id && v.isShown() && v.hasOnClickListeners()) return v;
        // The instanceof test is part of the loop condition, so a leaf view runs no iterations;
        // children are searched in order and the first match wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
