/*
 * Exercises the owner's product list reached from Mine → 产品管理. It opens a product's detail and
 * deletes a product and takes one offline through a row's more menu. It also sets the
 * private-product password and then makes a product private, and checks that both lists still work
 * after the activity is recreated. myProducts gives each test a fresh list, and menuOf finds a row
 * by its title and opens its menu dialog. Server answers arrive later, so results are awaited
 * through toasts and list text.
 */
package com.midarel.pro.ui.my;

import static com.midarel.lib.ui.base.Screens.dialogShows;
import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;
import com.pro.qfc.ui.my.MyProductDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** From Mine → 产品管理: delete a product (the list reloads), take one offline; set the hall password and make a product private. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyProductJobsTest {

    private static MyProAndPatternListActivity myProducts() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_pro_manage");   // 产品管理
        return Screens.next(MyProAndPatternListActivity.class);
    }

    /** Taps the row's "more" button and returns the menu it opens. */
    private static View menuOf(MyProAndPatternListActivity a, String title) {
        assertTrue(Screens.texts(a), shows(a, title));   // on the page on screen, not its laid-out neighbour
        Screens.await(() -> Screens.onScreen(a, title));
        View row = Screens.textView(a.getWindow().getDecorView(), title);
        // Climbing until the parent is an AdapterView yields the row itself, the level at which
        // its own more button is found without matching another row's.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row.findViewById(a.getResources().getIdentifier("more", "id", a.getPackageName())));
        // The menu is a dialog, so its view comes from the latest dialog rather than from the
        // activity.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void deletedProductLeavesTheListAndAnOfflineOneShowsItsState() {
        MyProAndPatternListActivity a = myProducts();
        Screens.tap(a.getWindow().getDecorView(), "全棉府绸 40S");   // its detail names its freight
        MyProductDetailActivity detail = Screens.next(MyProductDetailActivity.class);
        // The freight label has spaces inside it, and they are matched exactly.
        assertTrue(Screens.texts(detail), shows(detail, "物    流:卖家承担"));
        detail.finish();
        Screens.tap(menuOf(a, "涤棉平纹布 T65/C35"), "删除");
        Screens.await(() -> Screens.toasted("产品删除成功~"));
        // Deletion reloads the list, so the row's absence is awaited. The other product must stay,
        // so the check fails if the whole list empties.
        Screens.await(() -> !Screens.texts(a).contains("涤棉平纹布 T65/C35"));
        assertTrue(Screens.texts(a), Screens.shows(a, "全棉府绸 40S"));

        // 未上架 is absent before the offline step, so its later appearance can only come from that
        // step.
        assertFalse(Screens.texts(a).contains("未上架"));
        Screens.tap(menuOf(a, "全棉府绸 40S"), "下架");
        Screens.await(() -> Screens.toasted("产品下架成功~"));
        Screens.await(() -> Screens.texts(a).contains("未上架"));   // the lists reload with the product offline
    }

    /** A product's detail lists its name, category and parameters. */
    @Test
    public void aProductsDetailListsItsParameters() {
        MyProAndPatternListActivity a = myProducts();
        Screens.tap(a.getWindow().getDecorView(), "全棉府绸 40S");
        MyProductDetailActivity detail = Screens.next(MyProductDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(detail, "产品名称："));
        assertTrue(Screens.texts(detail), shows(detail, "成分："));
        assertTrue(Screens.texts(detail).contains("梭织"));
    }

    @Test
    public void aProductGoesPrivateOnceTheHallHasAPassword() {
        MyProAndPatternListActivity a = myProducts();
        Screens.tap(menuOf(a, "全棉府绸 40S"), "设为私密");
        // Without a password, the first 设为私密 only toasts and opens the password dialog, and the
        // product does not become private.
        assertEquals("请先设置私密产品密码", Screens.toast());
        assertTrue(dialogShows("设置私密产品"));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(a.getResources().getIdentifier("psd_edt", "id", a.getPackageName()))).setText("ab1");
        Screens.tap(input.getWindow().getDecorView(), "完成");
        // ab1 is three characters, below the 6-20 range, so the dialog must stay open for a second
        // try.
        assertEquals("密码必须在6-20个字符之间~", Screens.toast());
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(a.getResources().getIdentifier("psd_edt", "id", a.getPackageName()))).setText("hall2024");
        Screens.tap(input.getWindow().getDecorView(), "完成");
        Screens.await(() -> Screens.toasted("私密产品密码设置成功~"));

        // With a password set, the same menu item now makes the product private, and the reopened
        // menu shows 取消私密 in place of 设为私密.
        Screens.tap(menuOf(a, "全棉府绸 40S"), "设为私密");
        Screens.await(() -> Screens.toasted("产品设置私密成功~"));
        View menu = menuOf(a, "全棉府绸 40S");
        assertTrue(Screens.texts(menu), Screens.shows(menu, "取消私密"));
        assertFalse(Screens.texts(menu).contains("设为私密"));
    }

    /** The screen made anew by the system (a configuration change) with both pages open: the patterns and the products still list, and 编辑 puts each in edit mode. */
    @Test
    public void theListsSurviveTheScreenBeingMadeAnew() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_pro_manage");   // 产品管理
        // The started intent is taken rather than the activity, so the list can be built under an
        // ActivityController that can recreate it.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MyProAndPatternListActivity> c = Robolectric.buildActivity(MyProAndPatternListActivity.class, open).setup();
        Screens.tap(c.get(), "toolbar_mid_tv_right");   // 花型
        assertTrue(Screens.texts(c.get()), shows(c.get(), "YS-0201 青花缠枝"));
        // recreate rebuilds the activity as a configuration change would, and idling the main
        // looper lets the rebuilt pages load. After that, c.get() returns the new instance.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MyProAndPatternListActivity a = c.get();
        Screens.tap(a, "toolbar_mid_tv_right");
        Screens.await(() -> Screens.onScreen(a, "YS-0201 青花缠枝"));
        Screens.tap(a, "tv_edit");
        assertTrue(Screens.texts(a), shows(a, "完成"));
        // The second tv_edit tap leaves edit mode before switching to the 面料 page, whose own
        // tv_edit is then checked.
        Screens.tap(a, "tv_edit");
        Screens.tap(a, "toolbar_mid_tv_left");   // 面料
        Screens.await(() -> Screens.onScreen(a, "全棉府绸 40S"));
        Screens.tap(a, "tv_edit");
        assertTrue(Screens.texts(a), shows(a, "完成"));
    }
}
