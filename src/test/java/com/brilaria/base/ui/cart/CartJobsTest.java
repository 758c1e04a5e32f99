package com.brilaria.base.ui.cart;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.view;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brilaria.base.ui.address.AddressActivity;
import com.brilaria.base.ui.flow.ConfirmOrderActivity;
import com.brilaria.base.ui.my.MyTradeDetailActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.coupon.MyCouponListActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The cart and placing orders: qfcdemo buys 75D 雪纺 (6.80 元/米) of 锦华化纤面料行 from its product page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CartJobsTest {

    private MainActivity main;
    private ProductDetailActivity product;

    /** From the launcher: the home search for 雪纺, then the result's row. */
    @Before
    public void productPage() {
        main = Screens.home();
        view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = next(SearchResultActivity.class);
        Screens.type(search, "et_search", "雪纺");
        tap(search, "tv_search");
        tap(search.getWindow().getDecorView(), "75D 雪纺");
        product = next(ProductDetailActivity.class);
        assertTrue(shows(product, "75D 雪纺"));
    }

    /** The product's order dialog: amount typed, then 确定. */
    private static void orderDialog(String amount) {
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(d.getContext().getResources().getIdentifier("sku_amount", "id", d.getContext().getPackageName()))).setText(amount);
        tap(d.getWindow().getDecorView(), "确定");
    }

    private CartActivity cartWith(String amount) {
        tap(product, "ll_add_cart");
        orderDialog(amount);
        CartActivity cart = next(CartActivity.class);
        assertTrue(texts(cart), shows(cart, "75D 雪纺"));
        Screens.settle();   // the screen loads its list twice (on create and on resume): a late load renews the rows
        return cart;
    }

    /** Nothing picked is refused; +/− and a typed amount change the line on the server and the total; an empty amount falls back to the least one may buy (200). */
    @Test
    public void cartAmountsAndTotal() {
        CartActivity cart = cartWith("300");
        assertTrue(texts(cart), shows(cart, "6.80"));
        tap(cart, "to_order");
        assertEquals("请选择下单的商品", toast());

        tap(cart, "checker_item");
        assertTrue(texts(cart), shows(cart, "¥2040.00"));
        tap(cart, "sku_plus");
        assertTrue(texts(cart), shows(cart, "¥2046.80"));
        tap(cart, "sku_sub");
        assertTrue(texts(cart), shows(cart, "¥2040.00"));
        tap(cart, "sku_sub");
        assertTrue(texts(cart), shows(cart, "¥2033.20"));
        assertTrue(texts(cart), shows(cart, "下单（1）"));

        EditText amount = (EditText) view(cart, "sku_amount");
        amount.setText("");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(texts(cart), shows(cart, "¥1360.00"));
        assertEquals("200", amount.getText().toString());
    }

    /** A ticked line deleted by a long press leaves the order too: 下单 then asks for a pick. */
    @Test
    public void deletedTickedLineIsNotOrdered() {
        CartActivity cart = cartWith("300");
        tap(cart, "checker_item");
        assertTrue(texts(cart), shows(cart, "下单（1）"));
        view(cart, "rl_item").performLongClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(waitFor(() -> !shows(cart, "75D 雪纺")));
        tap(cart, "to_order");
        assertEquals("请选择下单的商品", toast());
    }

    /** From the cart: the lines under their shop with their amounts, another delivery address and a message; the order lists as waiting for the seller with both. */
    @Test
    public void orderFromCartWithAnotherAddressAndAMessage() {
        CartActivity cart = cartWith("240");
        tap(cart, "checker_item");
        tap(cart, "to_order");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        assertTrue(texts(confirm), shows(confirm, "面料市场 A区 108号"));
        assertTrue(texts(confirm), shows(confirm, "￥1632.00"));
        assertTrue(texts(confirm), shows(confirm, "锦华化纤面料行") && shows(confirm, "×240米"));

        tap(confirm, "rl_receiver");
        AddressActivity addresses = next(AddressActivity.class);
        tap(addresses.getWindow().getDecorView(), "李仓管");
        assertTrue(texts(confirm), shows(confirm, "浙江省 杭州市 滨江区钱江仓储 3号库"));

        tap(confirm, "ll_message");
        assertTrue(Screens.dialogShows("给卖家留言"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        edit(dialog).setText("请用纸管卷装");
        tap(dialog, "确定");
        assertTrue(shows(confirm, "请用纸管卷装"));

        tap(confirm, "place_order");
        MyTradeListActivity orders = next(MyTradeListActivity.class);
        assertTrue(texts(orders), shows(orders, "已下单，等待卖家确认"));
        tap(orders.getWindow().getDecorView(), "75D 雪纺");
        MyTradeDetailActivity detail = next(MyTradeDetailActivity.class);
        assertTrue(texts(detail), shows(detail, "请用纸管卷装"));
        assertTrue(texts(detail), shows(detail, "李仓管") && shows(detail, "钱江仓储 3号库") && shows(detail, "¥1632.00"));
    }

    /** By buy-now: the product's amount goes straight to the confirm page and is ordered, less the shop's coupon claimed on the product page (满1000减50); the coupon then lists as used. */
    @Test
    public void buyNow() {
        tap(product, "rl_coupon");
        tap(ShadowDialog.getLatestDialog().findViewById(product.getResources().getIdentifier("img_state", "id", product.getPackageName())));
        assertTrue(waitFor(() -> Screens.toasted("领取成功~")));
        ShadowDialog.getLatestDialog().dismiss();
        tap(product, "ll_buy_now");
        orderDialog("200");
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        assertTrue(texts(confirm), shows(confirm, "￥1360.00"));
        assertTrue(texts(confirm), shows(confirm, "75D 雪纺") && shows(confirm, "王演示"));
        tap(confirm, "rl_coupon");
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(coupons.findViewById(product.getResources().getIdentifier("img_select", "id", product.getPackageName())));
        tap(coupons, "确定");
        assertTrue(texts(confirm), shows(confirm, "￥1310.00") && shows(confirm, "节省 50.00元"));
        tap(confirm, "place_order");
        MyTradeListActivity orders = next(MyTradeListActivity.class);
        assertTrue(texts(orders), shows(orders, "1310.00"));

        Screens.tab(main, 3);
        tap(main.getWindow().getDecorView(), "切换为买家");
        tap(main.getWindow().getDecorView(), "我的优惠券");
        MyCouponListActivity mine = next(MyCouponListActivity.class);
        Screens.settle();
        tap(mine.getWindow().getDecorView(), "已使用");
        assertTrue(texts(mine), shows(mine, "满1000元可用"));
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
