/*
 * Tests the two ways of finding similar patterns. A text search opens a pattern's detail, whose
 * list must hold a pattern drawn in its colours and leave out another. The search screen's camera
 * then picks a single-colour photo, crops it and feeds the crop back to the host by hand, and the
 * host's results are checked the same way.
 */
package com.midarel.pattern.ui.search;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.pattern.ui.detail.PatternDetailActivity;
import com.midarel.pattern.ui.search.pic.PatternDraroLioActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A pattern's detail lists the patterns of its picture's colour; the search screen's camera finds patterns by a picked photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PatternPhotoSearchJobsTest {

    @Test
    public void similarPatternsByPictureColour() throws Exception {
        MainActivity main = Screens.home();
        // A lone ACTION_DOWN at (1, 1) on the home search box opens the search screen.
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity a = Screens.next(SearchResultActivity.class);
        Screens.tap(a.getWindow().getDecorView(), "花型");
        Screens.type(a, "et_search", "牡丹");
        Screens.tap(a, "tv_search");
        Screens.tap(a.getWindow().getDecorView(), "编号:HX-0101");
        PatternDetailActivity d = Screens.next(PatternDetailActivity.class);
        assertTrue(texts(d), shows(d, "编号:YS-0201"));     // 青花缠枝 is drawn in 水墨牡丹's colours
        assertFalse(texts(d).contains("编号:HX-0102"));
        // The similar list is loaded without the search-failure toast.
        assertNotEquals("搜索失败", Screens.toast());
        d.finish();

        // The keyword is cleared before the camera search.
        Screens.tap(a, "clean_keyword");
        Screens.tap(a, "camera_img");
        PatternDraroLioActivity host = Screens.next(PatternDraroLioActivity.class);
        // The picked photo is filled with one colour, given by its hex code.
        Screens.pick(host, Screens.photo("patternd1c4e9.png", Color.parseColor("#d1c4e9")));
        CropImageViewActivity crop = Screens.next(CropImageViewActivity.class);
        Screens.tap(crop.getWindow().getDecorView(), "完成");
        // The crop's result is forwarded to the host by hand: the host's latest request for a
        // result is answered with RESULT_OK and the crop's result intent.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        assertTrue(texts(host), shows(host, "编号:HX-0101"));
        assertTrue(shows(host, "编号:YS-0201"));
        assertFalse(texts(host).contains("编号:HX-0102"));
    }
}
