package com.lanmelia.base.ui.detail;

import static com.midarel.lib.ui.base.Screens.extras;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.view;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmelia.base.ui.fav.MyFavCompanyActivity;
import com.midarel.lib.ui.base.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs F1 (a shop's page), F2 (search inside the shop) and F4 (follow a shop, list followed shops), opened with extra id as R:/activity_company/detail does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")  // the stacked stand-in layout leaves the tab pages room only on a tall screen
public class CompanyDetailTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void shopPageShowsShopAndItsProducts() {
        CompanyDetailActivity a = Screens.start(CompanyDetailActivity.class, extras("id", "20002"));
        assertTrue(Screens.texts(a), shows(a, "锦华化纤面料行"));
        assertTrue(shows(a, "面料市场 C区 216号"));
        assertTrue(shows(a, "2款"));
        assertTrue(Screens.texts(a), shows(a, "春亚纺 290T"));
    }

    @Test
    public void followedShopIsListed() {
        CompanyDetailActivity a = Screens.start(CompanyDetailActivity.class, extras("id", "20003"));
        assertTrue(shows(a, "恒盛家纺布艺"));
        view(a, "rl_fav").performClick();
        assertTrue(shows(a, "已关注"));

        MyFavCompanyActivity list = Screens.start(MyFavCompanyActivity.class);
        assertTrue(Screens.texts(list), shows(list, "恒盛家纺布艺"));

        // unfollow again on the shop's page (leaves the shared server as it was)
        view(a, "rl_fav").performClick();
        TextView fav = (TextView) view(a, "tv_fav");
        waitFor(() -> "关注".contentEquals(fav.getText()));
        assertEquals("关注", fav.getText().toString());
    }

    @Test
    public void searchInsideShopFindsOnlyItsMatchingProducts() {
        CompProSearchActivity a = Screens.start(CompProSearchActivity.class, extras("id", "20002"));
        EditText search = (EditText) view(a, "et_search");
        search.setText("雪纺");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pager = (ViewPager) view(a, "pager");
        View products = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> Screens.texts(products).contains("75D 雪纺") && !Screens.texts(products).contains("春亚纺 290T"));
        assertTrue(Screens.texts(products), Screens.texts(products).contains("75D 雪纺"));
        assertFalse(Screens.texts(products).contains("春亚纺 290T"));
    }
}
