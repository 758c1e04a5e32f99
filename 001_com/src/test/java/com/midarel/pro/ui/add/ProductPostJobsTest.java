package com.midarel.pro.ui.add;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job C6: publish a product from the centre publish button, then find it under Mine → 产品管理. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProductPostJobsTest {

    private static void tapWhenLive(ProductPostActivity form, String idName) {
        View v = Screens.view(form, idName);
        Screens.await(v::hasOnClickListeners);
        Screens.tap(v);
    }

    @Test
    public void aProductPublishedThroughTheFormShowsInMyProducts() {
        MainActivity main = Screens.home();
        Screens.tap(main, "publish");
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(main.getResources().getIdentifier("publish_product", "id", main.getPackageName())));
        ProductPostActivity form = Screens.next(ProductPostActivity.class);
        View root = form.getWindow().getDecorView();

        Screens.type(form, "et_title", "最好的树脂纽扣");
        Screens.tap(form, "confirm");
        assertTrue(Screens.dialogShows("存在违禁词"));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("最好"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回修改");

        Screens.type(form, "et_title", "树脂四眼纽扣");
        Screens.tap(form, "confirm");
        Screens.await(() -> "请选择产品类目".equals(Screens.toast()));

        Screens.tap(form, "ll_cate");
        Screens.tap(root, "辅料");
        Screens.tap(root, "全部");
        Screens.tap(root, "确定");
        assertTrue(Screens.texts(form), shows(form, "辅料-纽扣"));

        Screens.tap(form, "confirm");
        Screens.await(() -> "产品详情不能为空".equals(Screens.toast()));
        tapWhenLive(form, "ll_pro_detail");
        Screens.type(form, "et", "四眼树脂扣，直径15mm");
        Screens.tap(form, "tv_ok");
        assertTrue(shows(form, "已填写"));

        tapWhenLive(form, "ll_price");
        Screens.type(form, "et_stock", "5000");
        Screens.tap(form, "ll_add");
        Screens.type(form, "amount", "100");
        Screens.type(form, "price", "0.15");
        Screens.tap(root, "确定");
        assertTrue(shows(form, "已设置"));

        Screens.tap(form, "confirm");
        Screens.await(() -> "产品发布成功".equals(Screens.toast()));
        assertTrue(form.isFinishing());

        Screens.tab(main, 3);
        View manage = Screens.view(main, "ll_pro_manage");
        Screens.await(manage::hasOnClickListeners);
        Screens.tap(manage);
        MyProAndPatternListActivity mine = Screens.next(MyProAndPatternListActivity.class);
        assertTrue(Screens.texts(mine), shows(mine, "树脂四眼纽扣"));
        assertTrue(Screens.texts(mine).contains("0.15"));
    }
}
