package com.midarel.pro.ui.my;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Two products viewed from the home search are listed (price and unit) under today in Mine → 我的足迹, newest first, and open again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyProTrackActivityTest {

    @Test
    public void viewedProductsAreListedUnderTodayAndOpenAgain() {
        MainActivity main = Screens.home();
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = Screens.next(SearchResultActivity.class);
        view(search, "et_search", "tv_search", "雪纺", "75D 雪纺");   // the history page's search box
        view(search, "search_et", "cancel_search", "窗帘", "遮光窗帘布");   // then the results page's own
        search.onBackPressed();
        Screens.mine(main, "ll_my_pro_track");
        MyProTrackActivity track = Screens.next(MyProTrackActivity.class);
        assertTrue(texts(track), shows(track, "23.00"));   // a row shows its price and unit
        String shown = texts(Screens.view(track, "rv"));
        assertTrue(shown, shown.startsWith(new SimpleDateFormat("MM月dd日").format(new Date()) + "\n"));
        assertTrue(shown, shown.indexOf("23.00") < shown.indexOf("6.80") && shown.contains("元/米"));
        android.view.View row = (android.view.View) Screens.textView(Screens.view(track, "rv"), "23.00").getParent();
        tap(row.findViewById(track.getResources().getIdentifier("rl_pro", "id", track.getPackageName())));   // the row's tap area
        assertEquals("30005", Screens.next(ProductDetailActivity.class).getIntent().getStringExtra("id"));
    }

    /** Searches the word, opens the product, waits for its page and goes back to the search. */
    private static void view(SearchResultActivity search, String field, String button, String word, String product) {
        Screens.type(search, field, word);
        tap(search, button);
        tap(search.getWindow().getDecorView(), product);
        ProductDetailActivity detail = Screens.next(ProductDetailActivity.class);
        assertTrue(texts(detail), shows(detail, product));
        detail.onBackPressed();
    }
}
