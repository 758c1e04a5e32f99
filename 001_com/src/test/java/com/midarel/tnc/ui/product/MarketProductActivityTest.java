package com.midarel.tnc.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home jobs B7 (one wholesale market's products) and B11 (web channels), started with the extras the home page builds. */
@RunWith(RobolectricTestRunner.class)
public class MarketProductActivityTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Before
    public void normalStart() {
        CacheDataManager.getInstance().setAppNormalStart(true);
    }

    @Test
    public void marketMoreListsOnlyThatMarketsProducts() {
        Bundle b = new Bundle();   // TabMainFragment, lsc_more_btn
        b.putString("marketCode", "3");
        b.putString("mapResName", "map_laoshichang_");
        b.putString("marketName", "东升路市场D区");
        Activity a = Screens.start(MarketProductActivity.class, b);
        assertTrue(Screens.shows(a.getWindow().getDecorView(), "遮光窗帘布"));
        String texts = Screens.texts(a.getWindow().getDecorView());
        assertTrue(texts, texts.contains("东升路市场D区简介"));
        assertFalse(texts, texts.contains("全棉府绸 40S"));
    }

    @Test
    public void priceChannelLoadsItsPageWithoutTheSiteBar() {
        Bundle b = new Bundle();   // TabMainFragment, jg_linear
        b.putString("title", "价格行情");
        b.putString("url", "https://m.fabricnet.example/market/privce.html");
        b.putString("HIDEBAR", "1");
        b.putString("trackerName", "价格行情频道页");
        b.putBoolean("isTracker", true);
        Activity a = Screens.start(ProWebViewActivity.class, b);
        WebView web = a.findViewById(R.id.webview);
        assertEquals("https://m.fabricnet.example/market/privce.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("1", shadowOf(web).getLastAdditionalHttpHeaders().get("HIDEBAR"));
    }
}
