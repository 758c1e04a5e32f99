/*
 * Runs pattern searches from the home search box's 花型 tab. search opens the search screen, picks
 * the tab and submits a word, and each test starts there. The tests narrow a search by craft and
 * by region, open a private pattern with its password after a wrong one, and check a detail's
 * contact card and its 2D entry.
 */
package com.midarel.pattern.ui.search;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.pattern.ui.detail.PatternDetailActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Pattern search (word, then craft), a private pattern's hall password for a viewer, and a pattern's contact and 2D (its favourite is in MyFavJobsTest), from the home search box's 花型 tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PatternSearchJobsTest {

    /**
     * Each call starts from a fresh home screen, so every test searches once from the top.
     */
    private static SearchResultActivity search(String word) {
        MainActivity main = Screens.home();
        // A lone ACTION_DOWN on the home search box is enough to open the search screen.
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity a = Screens.next(SearchResultActivity.class);
        Screens.tap(a.getWindow().getDecorView(), "花型");
        Screens.type(a, "et_search", word);
        Screens.tap(a, "tv_search");
        return a;
    }

    @Test
    public void theCraftFilterNarrowsAWordSearch() {
        // The word 0 is searched so that several pattern codes show before any filter applies.
        SearchResultActivity a = search("0");
        assertTrue(Screens.texts(a), shows(a, "编号:HX-0102"));
        assertTrue(shows(a, "编号:HX-0101"));
        Screens.tap(a, "choose_text");
        Screens.tap(Screens.view(a, "fragment_pro"), "印花加工");   // in the category pick, not a result's 类目
        // The craft filter must drop HX-0102 while keeping two of the others, and HS-0301 must not
        // show.
        Screens.await(() -> !Screens.texts(a).contains("编号:HX-0102"));
        assertTrue(Screens.texts(a), shows(a, "编号:HX-0101"));
        assertTrue(Screens.shows(a, "编号:YS-0201"));
        assertFalse(Screens.texts(a).contains("编号:HS-0301"));
    }

    @Test
    public void theRegionFilterKeepsThePatternsOfItsShops() {
        SearchResultActivity a = search("0");
        assertTrue(Screens.texts(a), shows(a, "编号:HX-0101"));
        Screens.tap(a, "address_text");
        Screens.tap(a.getWindow().getDecorView(), "北京市");   // the province, all its cities
        // all_city applies the picked province with every city, so the search reloads for the
        // whole province.
        Screens.tap(a, "all_city");
        Screens.await(() -> !Screens.texts(a).contains("编号:"));   // the shops are all in 浙江省 绍兴市
        Screens.tap(a, "address_text");
        Screens.tap(a.getWindow().getDecorView(), "浙江省");
        Screens.tap(a, "all_city");
        assertTrue(Screens.texts(a), shows(a, "编号:HX-0101"));
        assertTrue(shows(a, "编号:HX-0102"));
    }

    @Test
    public void aPrivatePatternOpensWithItsHallPassword() {
        // The private pattern opens only after its hall password is given in a dialog.
        SearchResultActivity a = search("暗纹");
        Screens.tap(a.getWindow().getDecorView(), "编号:HS-0301");
        assertTrue(Screens.dialogShows("请输入查看密码"));
        Dialog d = ShadowDialog.getLatestDialog();
        EditText psd = d.findViewById(a.getResources().getIdentifier("psd_edt", "id", a.getPackageName()));
        psd.setText("123456");
        Screens.tap(d.getWindow().getDecorView(), "确定");
        Screens.await(() -> Screens.toasted("密码错误"));
        // A wrong password leaves the password dialog open so it can be retried.
        assertTrue(d.isShowing());
        // The same dialog is reused; the right password opens the detail.
        psd.setText("hs8888");
        Screens.tap(d.getWindow().getDecorView(), "确定");
        PatternDetailActivity detail = Screens.next(PatternDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(detail, "HS-0301 暗纹提花"));
        Screens.touch(detail, "返回");   // the word closes the detail as its arrow does
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPatternsDetailShowsTheContactAndOpensIts2D() {
        SearchResultActivity a = search("牡丹");
        Screens.tap(a.getWindow().getDecorView(), "编号:HX-0101");
        PatternDetailActivity d = Screens.next(PatternDetailActivity.class);
        assertTrue(Screens.texts(d), shows(d, "HX-0101 水墨牡丹"));

        Screens.tap(d, "contact_linear");
        // The contact card is a PopupWindow, found as the application's latest one rather than
        // through the activity's views.
        PopupWindow contact = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View card = contact.getContentView();
        assertTrue(Screens.texts(card), shows(card, "锦华化纤面料行"));
        assertTrue(Screens.shows(card, "13800000002"));
        // Dismissed before the detail is checked further, so later taps reach the detail.
        contact.dismiss();

        assertTrue(shows(d, "2D试衣"));
        Screens.tap(d, "fitting3d_enter");
        // The 2D entry opens the fitting web screen.
        Screens.next(Fitting2DWebActivity.class);
    }
}
