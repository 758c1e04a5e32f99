package com.midarel.tnc.ui.yellowpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home job B5: the processing yellow pages; a category on the page lists that category's factories. */
@RunWith(RobolectricTestRunner.class)
public class YellowPageActivityTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void categoryOnThePageListsItsFactories() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        Activity a = Screens.start(YellowPageActivity.class, (android.os.Bundle) null);   // TabMainFragment, jf_linear
        WebView web = a.findViewById(R.id.wv_page_yellow);
        assertEquals("https://m.fabric-hub.example/webapp/yellow-company/categoryPage.html?rs=qfcapp_android", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://m.fabric-hub.example/webapp/yellow-company/search.html?cateName=%E5%8D%B0%E6%9F%93&cateId=301");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YellowPageSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("印染", next.getStringExtra("cateName"));

        Activity search = Screens.start(YellowPageSearchActivity.class, next);
        assertTrue(Screens.shows(search.getWindow().getDecorView(), "恒盛家纺布艺"));
        String texts = Screens.texts(search.getWindow().getDecorView());
        assertTrue(texts, texts.contains("印染"));
        assertTrue(texts, texts.contains("1.1km"));   // from the location fix
        assertFalse(texts, texts.contains("演示纺织有限公司"));   // a trader, not a factory
    }
}
