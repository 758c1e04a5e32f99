package com.midarel.pro.ui.my;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.lib.ui.base.Screens;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job C8: manage my products (Mine → 产品管理 opens MyProAndPatternListActivity when the shop is open). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")  // room for the list below the stacked stand-in header
public class MyProductsTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void takingAProductOfflineMovesItOutOfTheOnSaleTab() {
        MyProAndPatternListActivity a = Screens.start(MyProAndPatternListActivity.class);
        assertTrue(Screens.texts(a), shows(a, "涤棉平纹布 T65/C35"));
        assertTrue(shows(a, "全棉府绸 40S"));

        View row = Screens.textView(a.getWindow().getDecorView(), "涤棉平纹布 T65/C35");
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        row.findViewById(a.getResources().getIdentifier("more", "id", a.getPackageName())).performClick();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下架");
        waitFor(() -> "产品下架成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast(), "产品下架成功~".equals(ShadowToast.getTextOfLatestToast()));

        MyProAndPatternListActivity again = Screens.start(MyProAndPatternListActivity.class);
        ViewPager pager = (ViewPager) Screens.view(again, "pager");
        pager.setCurrentItem(1);
        View onSale = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> Screens.texts(onSale).contains("全棉府绸 40S"));
        assertTrue(Screens.texts(onSale), Screens.texts(onSale).contains("全棉府绸 40S"));
        assertFalse(Screens.texts(onSale).contains("涤棉平纹布 T65/C35"));

        // put it back on sale for the other tests sharing the server
        AtomicReference<Boolean> done = new AtomicReference<>();
        ProductManager.getInstance().onlineProduct(again, LoginManager.getInstance().getUser().getAccountId(), "30002",
                new ServerResponseListener<Boolean>() {
                    public void onSuccess(Boolean ok) { done.set(true); }
                    public void onFailed(String code, String msg) { done.set(false); }
                    public void onError() { done.set(false); }
                });
        waitFor(() -> done.get() != null);
    }
}
