/*
 * Drives a buyer's request through Robolectric, from Mine → 我的采购 to its detail. The detail's more
 * menu, read from the latest popup window, first republishes the request and then opens the
 * prefilled edit form. New words are typed and published there, and the list, still open beneath,
 * is pulled down to show the new title. Each menu() call must follow its more_btn tap, so it reads
 * the popup just shown.
 */
package com.midarel.pur.ui.my;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pur.ui.pub.AddPurchaseActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The buyer qfcdemo republishes a request from its detail, then edits it; the list shows the new words. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseEditJobsTest {

    @Test
    public void republishThenEditARequest() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_my_purchase");
        MyPurchaseListActivity list = next(MyPurchaseListActivity.class);
        tap(list.getWindow().getDecorView(), "求购 75D 雪纺 2000米");
        MyPurchaseDetailActivity detail = next(MyPurchaseDetailActivity.class);
        assertTrue(shows(detail, "求购中"));

        tap(detail, "more_btn");
        tap(menu(), "重新发布");
        // A republished request's time resets, so the detail reads 刚刚.
        assertTrue(texts(detail), shows(detail, "刚刚"));

        tap(detail, "more_btn");
        tap(menu(), "修改");
        AddPurchaseActivity edit = next(AddPurchaseActivity.class);
        assertTrue(texts(edit), shows(edit, "白色，幅宽150cm，一周内交货"));   // the request's words, to change
        assertEquals("2000", ((TextView) view(edit, "et_amount")).getText().toString());   // and its quantity
        // The new words are 15 characters, so the title keeps the first 14 and drops 米.
        Screens.type(edit, "et_detail", "求购 75D 雪纺 2500米");
        Screens.type(edit, "et_contact_person", "王演示");
        Screens.type(edit, "et_comp_name", "演示纺织有限公司");
        tap(edit.getWindow().getDecorView(), "发布");
        // Publishing answers later, so the test waits for the success toast before refreshing the
        // list.
        await(() -> Screens.toasted("采购发布成功!"));
        Screens.pullDown(view(list, "purchase_list"));
        assertTrue(texts(list), shows(list, "求购 75D 雪纺 2500"));   // the title is the words' first 14 characters
    }

    private static View menu() {
        // This is the most recently shown popup, the one more_btn just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
