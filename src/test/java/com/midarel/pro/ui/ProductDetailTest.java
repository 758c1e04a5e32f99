package com.midarel.pro.ui;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The product detail of a shop without a live room (its 产品参数), and a refusal: the product detail of one's own product, found through the home search, won't be favourited; a fitting product's detail opens its 2D试衣. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProductDetailTest {

    /** The home search's product, opened from its result row. */
    private static ProductDetailActivity open(String keyword, String name) {
        MainActivity main = Screens.home();
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = Screens.next(SearchResultActivity.class);
        Screens.type(search, "et_search", keyword);
        Screens.tap(search, "tv_search");
        Screens.tap(search.getWindow().getDecorView(), name);
        ProductDetailActivity detail = Screens.next(ProductDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(detail, name));
        Screens.settle();
        return detail;
    }

    @Test
    public void ownProductRefusesFavourite() {
        ProductDetailActivity detail = open("府绸", "全棉府绸 40S");
        assertFalse(Screens.onScreen(detail, "2D试衣"));   // a product without fitting shows no 试衣 entry
        assertFalse(Screens.toasted("Unknown error"));   // the shop has no live room: no entry, no error
        View root = detail.getWindow().getDecorView();   // 产品参数: the seeded 成分 全棉, its key left of its value
        assertTrue(Screens.texts(detail), Screens.waitFor(() -> Screens.textView(root, "全棉") != null));
        assertTrue(Screens.textView(root, "全棉").getLeft() > Screens.textView(root, "成分").getLeft());
        Screens.tap(detail, "ll_fav");
        assertTrue(Screens.dialogShows("自己的产品无法进行这个操作！"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.touch(detail, "返回");   // the word closes the detail as its arrow does
        assertTrue(detail.isFinishing());
    }

    /** A curtain fabric with fitting: its detail's 2D试衣 opens the fitting page with the product's picture. */
    @Test
    public void fittingProductOpensIts2D() {
        ProductDetailActivity detail = open("窗帘", "遮光窗帘布");
        assertTrue(Screens.texts(detail), Screens.onScreen(detail, "2D试衣"));
        Screens.touch(detail, "2D试衣");   // the word lies on the entry, which takes the tap
        String img = Screens.next(Fitting2DWebActivity.class).getIntent().getStringExtra("imgUrl");
        assertTrue(img, img.endsWith("files/pro-30005.png"));
    }
}
