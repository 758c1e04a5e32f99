package com.midarel.tnc.ui.search;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.pattern.ui.detail.PatternDetailActivity;
import com.midarel.lib.ui.base.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs B2 (keyword search) and D1/D3 (pattern search, pattern detail) from the search screen the home search box opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    private static SearchResultActivity search(int tab, String keyword) {
        Bundle home = new Bundle();
        home.putInt("firstFragment", 3);
        SearchResultActivity a = Screens.start(SearchResultActivity.class, home);
        ((ViewPager) view(a, "pager")).setCurrentItem(tab);
        ((EditText) view(a, "et_search")).setText(keyword);
        view(a, "tv_search").performClick();
        return a;
    }

    @Test
    public void keywordFindsMatchingProductsOnly() {
        SearchResultActivity a = search(0, "雪纺");
        assertTrue(Screens.texts(a), shows(a, "75D 雪纺"));
        assertFalse(Screens.texts(a).contains("春亚纺 290T"));
    }

    @Test
    public void patternSearchOpensPatternDetail() {
        SearchResultActivity a = search(1, "牡丹");
        assertTrue(Screens.texts(a), shows(a, "300-800"));
        GridView grid = ((PullToRefreshGridView) view(a, "product_grid")).getRefreshableView();
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatternDetailActivity.class.getName(), next.getComponent().getClassName());

        PatternDetailActivity detail = Robolectric.buildActivity(PatternDetailActivity.class, next).setup().get();
        assertTrue(Screens.texts(detail), shows(detail, "HX-0101 水墨牡丹"));
        assertTrue(shows(detail, "锦华化纤面料行"));
    }
}
