package com.midarel.pro.ui;

import static com.midarel.lib.ui.base.Screens.extras;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.view;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.midarel.lib.ui.base.Screens;
import com.brilaria.base.ui.cart.CartActivity;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs C1-C3 on the product detail screen (opened with extra id, as R:/activity_product/detail does). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void detailShowsProductShopAndRecommendations() {
        ProductDetailActivity a = Screens.start(ProductDetailActivity.class, extras("id", "30003"));
        assertTrue(Screens.texts(a), shows(a, "75D 雪纺"));
        assertTrue(shows(a, "6.80"));
        assertTrue(shows(a, "元/米"));
        assertTrue(shows(a, "锦华化纤面料行"));
        assertTrue("same shop's product recommended", shows(a, "春亚纺 290T"));
    }

    @Test
    public void favouriteIsStoredOnTheServer() {
        ProductDetailActivity a = Screens.start(ProductDetailActivity.class, extras("id", "30004"));
        assertTrue(shows(a, "春亚纺 290T"));
        view(a, "ll_fav").performClick();
        assertTrue(shows(a, "已收藏"));

        AtomicReference<ArrayList<ProductInfo>> favs = new AtomicReference<>();
        ProductManager.getInstance().getFavProductList(a, LoginManager.getInstance().getUser().getAccountId(), new MspPage(),
                new MspServerResponseListener<ArrayList<ProductInfo>>() {
                    public void onSuccess(ArrayList<ProductInfo> list, MspPage page) { favs.set(list); }
                    public void onFailed(String code, String msg) { }
                    public void onError() { }
                });
        waitFor(() -> favs.get() != null);
        assertEquals("春亚纺 290T", favs.get().get(0).getTitle());
    }

    @Test
    public void addToCartOpensTheCart() {
        ProductDetailActivity a = Screens.start(ProductDetailActivity.class, extras("id", "30003"));
        assertTrue(shows(a, "75D 雪纺"));
        view(a, "ll_add_cart").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(a.getResources().getIdentifier("sku_ok", "id", a.getPackageName())).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownProductRefusesFavourite() {
        ProductDetailActivity a = Screens.start(ProductDetailActivity.class, extras("id", "30001"));
        assertTrue(shows(a, "全棉府绸 40S"));
        view(a, "ll_fav").performClick();
        assertTrue(Screens.dialogShows("自己的产品无法进行这个操作！"));
    }
}
