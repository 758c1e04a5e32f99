package com.midarel.pattern.ui.my;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Batch delete, take one offline, and edit a pattern from its long-press menu, from Mine → 产品管理 → 花型. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyPatternJobsTest {

    private static MyProAndPatternListActivity myPatterns() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_pro_manage");   // 产品管理
        MyProAndPatternListActivity a = Screens.next(MyProAndPatternListActivity.class);
        Screens.tap(a, "toolbar_mid_tv_right");
        assertTrue(Screens.texts(a), shows(a, "YS-0201 青花缠枝"));
        // on the page on screen (the pager lays out its neighbour page's list too)
        Screens.await(() -> Screens.onScreen(a, "YS-0201 青花缠枝"));
        return a;
    }

    /** The list row showing the title. */
    private static View row(MyProAndPatternListActivity a, String title) {
        View row = Screens.textView(a.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void batchDeleteAsksForASelectionThenDeletesIt() {
        MyProAndPatternListActivity a = myPatterns();
        Screens.tap(a, "tv_edit");
        Screens.tap(a.getWindow().getDecorView(), "删除");
        assertEquals("请选择需要操作的花型~", Screens.toast());
        View list = row(a, "YS-0201 青花缠枝");
        while (!(list instanceof AdapterView)) {
            list = (View) list.getParent();
        }
        int tries = 0;
        do {   // ticked again when a late reload of the list dropped the tick
            Screens.tap(list, "YS-0201 青花缠枝");
            Screens.tap(a.getWindow().getDecorView(), "删除");
        } while (!Screens.dialogShows("您确认删除本次选中的1款花型吗") && ++tries < 3);
        assertTrue(Screens.dialogShows("您确认删除本次选中的1款花型吗"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.await(() -> Screens.toasted("产品删除成功~"));
        View all = list;
        Screens.await(() -> !Screens.texts(all).contains("青花缠枝"));
    }

    @Test
    public void editedPatternChecksPriceRangeSavesTitleThenGoesOffline() {
        MyProAndPatternListActivity a = myPatterns();
        Screens.tap(a.getWindow().getDecorView(), "YS-0201 青花缠枝");   // its detail's 类目: the seed tree's name, as the form's path ends
        MyPatternDetailActivity seeded = Screens.next(MyPatternDetailActivity.class);
        assertTrue(Screens.texts(seeded), shows(Screens.view(seeded, "pro_cate_tv_value"), "印花加工"));
        seeded.finish();
        row(a, "YS-0201 青花缠枝").performLongClick();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        ProductPostActivity form = Screens.next(ProductPostActivity.class);
        Screens.await(() -> "青花缠枝".equals(Screens.texts(Screens.view(form, "et_title")).trim()));

        Screens.type(form, "et_title", "青花缠枝 二代");
        String min = Screens.texts(Screens.view(form, "start_et")).trim(), max = Screens.texts(Screens.view(form, "end_et")).trim();
        Screens.type(form, "start_et", ".");   // a lone decimal point is no price: told so, the form stays
        Screens.tap(form, "confirm");
        Screens.await(() -> Screens.toasted("价格格式不正确~"));
        assertFalse(form.isFinishing());
        Screens.type(form, "start_et", "300");
        Screens.type(form, "end_et", "200");
        Screens.tap(form, "confirm");
        Screens.await(() -> Screens.toasted("起始价格必须小于最大价格~"));

        Screens.type(form, "start_et", min);   // the seeded range saves as it is
        Screens.type(form, "end_et", max);
        Screens.tap(form, "confirm");
        Screens.await(() -> Screens.toasted("花型修改成功"));
        assertTrue(form.isFinishing());
        assertTrue(Screens.texts(a), shows(a, "YS-0201 青花缠枝 二代"));
        Screens.tap(a.getWindow().getDecorView(), "YS-0201 青花缠枝 二代");   // its detail's 产品编号: the title the form sent
        MyPatternDetailActivity detail = Screens.next(MyPatternDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(Screens.view(detail, "product_num_tv_value"), "青花缠枝 二代"));
        assertFalse(Screens.texts(detail).contains("价格"));   // the key hides with the price the code hides
        Screens.touch(detail, "返回");   // the word closes the detail as its arrow does
        assertTrue(detail.isFinishing());

        assertFalse(Screens.texts(a).contains("未上架"));
        Screens.tap(row(a, "YS-0201 青花缠枝 二代").findViewById(a.getResources().getIdentifier("img_more", "id", a.getPackageName())));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下架");
        Screens.await(() -> Screens.toasted("花型下架成功~"));
        Screens.await(() -> Screens.texts(a).contains("未上架"));   // the lists reload with the pattern offline
    }
}
