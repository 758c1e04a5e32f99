/*
 * Reaches a product's detail through the home search box and drives its spec sheet dialog three
 * ways. One test adds to the cart with a quantity below the minimum and then one that meets it.
 * One opens the cart sheet of a product whose minimum lies below its first price tier. One buys
 * now through to a placed order. Both detail helpers start from a fresh home screen. The sheet is
 * read from ShadowDialog, so its quantity field is found by the resource name sku_amount in the
 * app's package.
 */
package com.midarel.pro.ui;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.brilaria.base.ui.cart.CartActivity;
import com.brilaria.base.ui.flow.ConfirmOrderActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A product's detail from the home search, and into the cart (below the minimum, then enough) and buy now. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProductBuyJobsTest {

    /**
     * Defaults to the chiffon product, which the cart test and the buy-now test both use.
     */
    private static ProductDetailActivity detail() {
        return detail("雪纺", "75D 雪纺");
    }

    private static ProductDetailActivity detail(String word, String name) {
        MainActivity main = Screens.home();
        // The search field takes a raw ACTION_DOWN touch at (1, 1) rather than a click, and the
        // search page is expected to open from that touch.
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = Screens.next(SearchResultActivity.class);
        Screens.type(search, "et_search", word);
        Screens.tap(search, "tv_search");
        // The result row is tapped by its product name across the whole window.
        Screens.tap(search.getWindow().getDecorView(), name);
        return Screens.next(ProductDetailActivity.class);
    }

    @Test
    public void theCartTakesAQuantityFromTheMinimumUp() {
        ProductDetailActivity detail = detail();
        assertTrue(Screens.texts(detail), shows(detail, "锦华化纤面料行"));
        assertTrue(shows(detail, "6.80"));

        Screens.tap(detail, "ll_add_cart");
        Dialog d = ShadowDialog.getLatestDialog();
        EditText amount = d.findViewById(detail.getResources().getIdentifier("sku_amount", "id", detail.getPackageName()));
        // 50 is below the product's minimum and 300 is not, so the first 确定 must give the refusal
        // toast and the second must open the cart.
        amount.setText("50");
        Screens.tap(d.getWindow().getDecorView(), "确定");
        // The toast is awaited because the refusal may come later, while the cart after 300 is
        // taken straight with Screens.next.
        Screens.await(() -> Screens.toasted("购买数量不可小于起批量！"));
        amount.setText("300");
        Screens.tap(d.getWindow().getDecorView(), "确定");
        CartActivity cart = Screens.next(CartActivity.class);
        assertTrue(Screens.texts(cart), shows(cart, "75D 雪纺"));
    }

    /** A minimum (300) below the first tier (500): the cart's sheet opens at the minimum, priced by the first tier. */
    @Test
    public void theCartSheetPricesAMinimumBelowTheFirstTierByThatTier() {
        ProductDetailActivity detail = detail("春亚纺", "春亚纺 290T");
        Screens.tap(detail, "ll_add_cart");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first tier's price 4.60 and the starting quantity 300 must both show on the sheet at
        // once.
        assertTrue(Screens.texts(sheet), shows(sheet, "4.60") && shows(sheet, "300"));
    }

    /** Buy now: the confirm page shows the product and its amount, priced by the tier it reaches; the placed order lists in my orders. */
    @Test
    public void buyNowPlacesAnOrderForTheProduct() {
        ProductDetailActivity detail = detail();
        Screens.tap(detail, "ll_buy_now");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(d.getWindow().getDecorView()), shows(d.getWindow().getDecorView(), "6.80"));   // the sheet's price
        ((EditText) d.findViewById(detail.getResources().getIdentifier("sku_amount", "id", detail.getPackageName()))).setText("1000");
        // 1000 reaches the tier that starts at 1000, so the confirm page totals 1000 × 6.50 =
        // 6500.00 and not the sheet's 6.80 per unit.
        Screens.tap(d.getWindow().getDecorView(), "确定");
        ConfirmOrderActivity confirm = Screens.next(ConfirmOrderActivity.class);
        assertTrue(Screens.texts(confirm), shows(confirm, "75D 雪纺"));
        assertTrue(Screens.texts(confirm), shows(confirm, "￥6500.00"));   // 1000 米 at the tier from 1000 up, 6.50
        Screens.tap(confirm, "place_order");
        MyTradeListActivity orders = Screens.next(MyTradeListActivity.class);
        // The orders list shows the same total without the currency sign.
        assertTrue(Screens.texts(orders), shows(orders, "75D 雪纺") && shows(orders, "6500.00"));
    }
}
