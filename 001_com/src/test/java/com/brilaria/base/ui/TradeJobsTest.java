package com.brilaria.base.ui;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brilaria.base.ui.cart.CartActivity;
import com.brilaria.base.ui.flow.ConfirmOrderActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.base.Screens;
import com.midarel.manager.trade.CartManager;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** G1 cart, G2 place an order, G4 my orders, G6 cancel an order: buyer qfcdemo buys 75D 雪纺 from another shop. */
@RunWith(RobolectricTestRunner.class)
public class TradeJobsTest {

    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void cartItemIsOrderedShownUnpaidInMyOrdersAndCancelled() {
        Activity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        final Boolean[] added = {null};
        CartManager.getInstance().addCartItem(cart, "30003", "", "20", new ServerResponseListener<Boolean>() {
            public void onSuccess(Boolean ok) { added[0] = ok; }
            public void onFailed(String code, String msg) { added[0] = false; }
            public void onError() { added[0] = false; }
        });
        await(() -> added[0] != null);
        assertTrue(added[0]);

        cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        Activity shownCart = cart;
        await(() -> texts(shownCart.getWindow().getDecorView()).contains("75D 雪纺"));
        tap(cart.findViewById(R.id.checker_item));
        tap(cart.findViewById(R.id.to_order));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());

        Activity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, next).setup().get();
        await(() -> texts(confirm.getWindow().getDecorView()).contains("面料市场 A区 108号"));
        tap(confirm.findViewById(R.id.place_order));
        await(confirm::isFinishing);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyTradeListActivity.class.getName(), next.getComponent().getClassName());

        Activity orders = Robolectric.buildActivity(MyTradeListActivity.class, next).setup().get();
        await(() -> texts(orders.getWindow().getDecorView()).contains("已下单，等待卖家确认"));
        assertFalse("unpaid: no pay-success state", texts(orders.getWindow().getDecorView()).contains("已付款"));
        tap(orders.findViewById(R.id.btn_order_cancel));
        await(() -> "取消订单成功！".equals(ShadowToast.getTextOfLatestToast()));

        Intent all = new Intent(next).putExtra("position", 4);
        Activity allOrders = Robolectric.buildActivity(MyTradeListActivity.class, all).setup().get();
        await(() -> texts(allOrders.getWindow().getDecorView()).contains("订单已取消，关闭交易"));
    }
}
