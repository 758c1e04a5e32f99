/*
 * Publishes a product end to end through the post form, reached from the home screen's publish
 * popup. It then checks the product in three places: the public detail found by search, the Mine
 * product list with its picture, and the owner's detail, whose 修改 menu reopens the form. Confirm
 * is pressed between sections to see the next validation message, so the sections are filled in
 * the order the form checks them. tapWhenLive and addPicture cover the two steps that wait on the
 * form's state before acting.
 */
package com.midarel.pro.ui.add;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.pro.R;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;
import com.pro.qfc.ui.my.MyProductDetailActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Publish a product (with a prop and a picture) from the centre publish button, see its public detail (its prop, its freight), then find it under Mine → 产品管理, open it (its price, its shop, its picture, its freight) and reopen it to edit (its prop still set). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProductPostJobsTest {

    /**
     * Waits until the row has a click listener before tapping, since a tap on a row without one
     * would not open its section.
     */
    private static void tapWhenLive(ProductPostActivity form, String idName) {
        View v = Screens.view(form, idName);
        Screens.await(v::hasOnClickListeners);
        Screens.tap(v);
    }

    /** The add cell → the picker → the system's content picker answers with a photo → the crop screen's 完成. */
    private static void addPicture(ProductPostActivity form) throws Exception {
        RecyclerView pictures = (RecyclerView) Screens.view(form, "rv_img");
        // The add cell is the last child of the picture list, so the tap goes to that cell's
        // img_add view.
        View cell = pictures.getChildAt(pictures.getChildCount() - 1);
        Screens.tap(cell.findViewById(form.getResources().getIdentifier("img_add", "id", form.getPackageName())));
        // The picker gets a red photo, and that red is what the product list and the owner's
        // detail are later checked for.
        Screens.pick(form, Screens.photo("button.png", Color.RED));
        Screens.crop(form);
        // Waiting on the count keeps the next assertions from running before the cropped picture
        // lands in the list.
        Screens.await(() -> pictures.getChildCount() == 2);   // the picture, then the add cell
    }

    @Test
    public void aProductPublishedThroughTheFormShowsInMyProducts() throws Exception {
        MainActivity main = Screens.home();
        Screens.tap(main, "publish");
        // The publish button opens a popup window, not a screen, so the product entry is found in
        // the latest popup's content view by the id name publish_product.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(main.getResources().getIdentifier("publish_product", "id", main.getPackageName())));
        ProductPostActivity form = Screens.next(ProductPostActivity.class);
        View root = form.getWindow().getDecorView();

        Screens.type(form, "et_title", "最好的树脂纽扣");
        // The first title holds a banned word, so confirm raises a dialog naming 最好. 返回修改 closes
        // it and the title is typed again.
        Screens.tap(form, "confirm");
        assertTrue(Screens.dialogShows("存在违禁词"));
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("最好"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回修改");

        Screens.type(form, "et_title", "树脂四眼纽扣");
        Screens.tap(form, "confirm");
        // With a clean title, the next missing piece reported is the category.
        Screens.await(() -> Screens.toasted("请选择产品类目"));

        Screens.tap(form, "ll_cate");
        Screens.tap(root, "面料");
        Screens.tap(root, "全部");   // 棉布, the first of 面料's kinds
        Screens.tap(root, "确定");
        assertTrue(Screens.texts(form), shows(form, "面料-棉布"));
        tapWhenLive(form, "ll_props");
        Screens.tap(root, "成分");
        // The prop values show in the fragment tagged ProductPropValueFragment, so 全棉 and its 确定
        // are tapped within that fragment's view and not matched elsewhere in the window.
        View values = form.getSupportFragmentManager().findFragmentByTag("ProductPropValueFragment").getView();
        Screens.tap(values, "全棉");
        Screens.tap(values, "确定");
        assertTrue(Screens.texts(form), shows(form, "全棉"));
        Screens.tap(form, "tv_confirm");
        assertTrue(Screens.texts(form), shows(form, "已设置"));
        addPicture(form);
        assertTrue(Screens.texts(form), shows(form, "删除") && shows(form, "添加图片"));   // the picture's delete mark, the add cell

        Screens.tap(form, "confirm");
        // With the picture and props set, confirm now stops at the empty product detail.
        Screens.await(() -> Screens.toasted("产品详情不能为空"));
        tapWhenLive(form, "ll_pro_detail");
        Screens.type(form, "et", "四眼树脂扣，直径15mm");
        Screens.tap(form, "tv_ok");
        assertTrue(shows(form, "已填写"));

        tapWhenLive(form, "ll_price");
        Screens.type(form, "et_stock", "5000");
        // ll_add adds one price tier row, with 100 as its amount and 0.15 as its price, the price
        // the product list shows later.
        Screens.tap(form, "ll_add");
        Screens.type(form, "amount", "100");
        Screens.type(form, "price", "0.15");
        Screens.tap(root, "确定");
        assertTrue(shows(form, "已设置"));

        tapWhenLive(form, "ll_delivery_type");   // the freight sheet shows each of its three choices
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A positive width shows that 买家承担 is laid out, not just present in the view tree.
        assertTrue(Screens.textView(sheet, "买家承担").getWidth() > 0);
        Screens.tap(sheet, "买家承担");
        // Choosing 买家承担 brings up the 物流模板 row. The sheet is then reopened to pick the negotiated
        // choice instead, which is the freight the later detail pages check.
        assertTrue(shows(form, "物流模板"));
        tapWhenLive(form, "ll_delivery_type");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "双方协商,需卖家确认订单");

        Screens.tap(form, "confirm");
        Screens.await(() -> Screens.toasted("产品发布成功"));
        assertTrue(form.isFinishing());
        // Back on the home screen, the product is found by search like any other, which confirms
        // the publish reached the public listing.
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = Screens.next(SearchResultActivity.class);   // its public detail: the prop, the freight's words
        Screens.search(search, "et_search", "纽扣");
        Screens.tap(search.getWindow().getDecorView(), "树脂四眼纽扣");
        ProductDetailActivity pub = Screens.next(ProductDetailActivity.class);
        assertTrue(Screens.texts(pub), shows(pub, "全棉") && shows(pub, "双方协商,需卖家确认订单"));

        Screens.mine(main, "ll_pro_manage");
        MyProAndPatternListActivity mine = Screens.next(MyProAndPatternListActivity.class);
        assertTrue(Screens.texts(mine), shows(mine, "树脂四眼纽扣"));
        assertTrue(Screens.shows(mine, "0.15"));
        View row = Screens.textView(mine.getWindow().getDecorView(), "树脂四眼纽扣");   // its row shows its picture
        while (row.findViewById(R.id.img) == null) row = (View) row.getParent();
        // The loop climbs from the title's text view to the first ancestor holding an img view,
        // and that image must show the red of the picked photo.
        assertTrue(Screens.showsColor(row.findViewById(R.id.img), Color.RED));
        Screens.tap(mine.getWindow().getDecorView(), "树脂四眼纽扣");
        MyProductDetailActivity detail = Screens.next(MyProductDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(detail, "树脂四眼纽扣"));
        assertTrue(Screens.texts(detail), shows(detail, "￥0.15") && shows(detail, "演示纺织有限公司"));
        // img_start on the owner's detail shows the product's picture, and it must be the picked
        // red.
        assertTrue(Screens.showsColor(Screens.view(detail, "img_start"), Color.RED));
        assertTrue(Screens.texts(detail), shows(detail, "物    流:双方协商,需卖家确认订单"));

        Screens.tap(detail, "menu_btn");   // ⋯ → 修改: the form reopens with the prop set
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "修改");
        ProductPostActivity edit = Screens.next(ProductPostActivity.class);
        // The prop state may load after the form opens, so the test waits for tv_prop_state to
        // read 已设置.
        assertTrue(Screens.texts(edit), Screens.waitFor(() -> "已设置".contentEquals(((TextView) Screens.view(edit, "tv_prop_state")).getText())));
        // The edit form is closed without saving, so the detail underneath can then be closed by
        // its 返回 word.
        edit.finish();
        Screens.touch(detail, "返回");   // the word closes the detail as its arrow does
        assertTrue(detail.isFinishing());
    }
}
