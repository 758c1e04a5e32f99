package com.midarel.pro.ui.my;

import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.lib.ui.base.Screens;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job D4: manage my patterns (产品管理 → 花型 tab of MyProAndPatternListActivity): take one offline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyPatternsTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    private static View patternPage(MyProAndPatternListActivity a, int page) {
        Screens.view(a, "toolbar_mid_tv_right").performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(MyAllPatternListFragment.class.getSimpleName()) != null);
        View root = a.getSupportFragmentManager().findFragmentByTag(MyAllPatternListFragment.class.getSimpleName()).getView();
        ViewPager pager = root.findViewById(a.getResources().getIdentifier("pager", "id", a.getPackageName()));
        pager.setCurrentItem(page);
        View v = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        waitFor(() -> Screens.texts(v).contains("已上架") || Screens.texts(v).contains("未上架"));
        return v;
    }

    @Test
    public void takingAPatternOfflineMovesItToTheWaitingTab() {
        MyProAndPatternListActivity a = Screens.start(MyProAndPatternListActivity.class);
        View all = patternPage(a, 0);
        assertTrue(Screens.texts(all), Screens.texts(all).contains("YS-0201 青花缠枝"));
        assertTrue(Screens.texts(all).contains("已上架"));

        View row = Screens.textView(all, "YS-0201 青花缠枝");
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        row.findViewById(a.getResources().getIdentifier("img_more", "id", a.getPackageName())).performClick();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下架");
        waitFor(() -> "花型下架成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("花型下架成功~", ShadowToast.getTextOfLatestToast());

        View waiting = patternPage(Screens.start(MyProAndPatternListActivity.class), 2);
        assertTrue(Screens.texts(waiting), Screens.texts(waiting).contains("YS-0201 青花缠枝"));
        assertTrue(Screens.texts(waiting).contains("未上架"));
        assertFalse(Screens.texts(waiting).contains("已上架"));

        // back on sale for the other tests sharing the server
        AtomicReference<Boolean> done = new AtomicReference<>();
        PatternManager.getInstance().onlinePattern(a, "35003", new ServerResponseListener<Boolean>() {
            public void onSuccess(Boolean ok) { done.set(true); }
            public void onFailed(String code, String msg) { done.set(false); }
            public void onError() { done.set(false); }
        });
        waitFor(() -> done.get() != null);
        assertTrue(done.get());
    }
}
