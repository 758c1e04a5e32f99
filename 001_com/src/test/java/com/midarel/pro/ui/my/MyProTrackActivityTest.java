package com.midarel.pro.ui.my;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.R;
import com.midarel.pro.ui.ProductDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mine → "我的足迹": a view-binding screen whose BaseMultiItemQuickAdapter lists the products viewed today, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MyProTrackActivityTest {

    @Test
    public void viewedProductsAreListedUnderTodayAndOpenAgain() {
        Screens.fresh();
        Screens.loginDemo();
        view("30003", "75D 雪纺");
        view("30005", "遮光窗帘布");

        MyProTrackActivity a = Screens.start(MyProTrackActivity.class, (Bundle) null);
        RecyclerView rv = a.findViewById(R.id.rv);
        String shown = texts(rv);
        String today = new SimpleDateFormat("MM月dd日").format(new Date());
        assertTrue(shown, shown.startsWith(today + "\n"));
        assertTrue(shown, shown.indexOf("23.00") > 0 && shown.indexOf("23.00") < shown.indexOf("6.80"));
        assertTrue(shown, shown.contains("元/米"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rv.getChildAt(1).findViewById(R.id.rl_pro).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30005", next.getStringExtra("id"));
    }

    private static void view(String id, String name) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        ProductDetailActivity detail = Screens.start(ProductDetailActivity.class, extras);
        assertTrue(shows(detail.getWindow().getDecorView(), name));
        detail.finish();
    }
}
