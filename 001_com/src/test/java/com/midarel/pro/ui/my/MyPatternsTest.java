package com.midarel.pro.ui.my;

import static com.midarel.pro.ui.ProJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.pro.ui.ProJobs;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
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

    @BeforeClass
    public static void server() {
        ProJobs.server();
    }

    @Before
    public void login() {
        ProJobs.loginDemo();
    }

    private static View patternPage(MyProAndPatternListActivity a, int page) {
        ProJobs.view(a, "toolbar_mid_tv_right").performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(MyAllPatternListFragment.class.getSimpleName()) != null);
        View root = a.getSupportFragmentManager().findFragmentByTag(MyAllPatternListFragment.class.getSimpleName()).getView();
        ViewPager pager = root.findViewById(a.getResources().getIdentifier("pager", "id", a.getPackageName()));
        pager.setCurrentItem(page);
        View v = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        waitFor(() -> ProJobs.texts(v).contains("已上架") || ProJobs.texts(v).contains("未上架"));
        return v;
    }

    @Test
    public void takingAPatternOfflineMovesItToTheWaitingTab() {
        MyProAndPatternListActivity a = ProJobs.start(MyProAndPatternListActivity.class, null);
        View all = patternPage(a, 0);
        assertTrue(ProJobs.texts(all), ProJobs.texts(all).contains("YS-0201 青花缠枝"));
        assertTrue(ProJobs.texts(all).contains("已上架"));

        View row = ProJobs.textView(all, "YS-0201 青花缠枝");
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        row.findViewById(a.getResources().getIdentifier("img_more", "id", a.getPackageName())).performClick();
        ProJobs.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下架");
        waitFor(() -> "花型下架成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("花型下架成功~", ShadowToast.getTextOfLatestToast());

        View waiting = patternPage(ProJobs.start(MyProAndPatternListActivity.class, null), 2);
        assertTrue(ProJobs.texts(waiting), ProJobs.texts(waiting).contains("YS-0201 青花缠枝"));
        assertTrue(ProJobs.texts(waiting).contains("未上架"));
        assertFalse(ProJobs.texts(waiting).contains("已上架"));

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
