package com.midarel.tnc.ui.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.physical.market.ui.MarketDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home job B13: the market-introduction map loads the URL the home page builds; a market on it opens that market. */
@RunWith(RobolectricTestRunner.class)
public class MarketIntroduceActivityTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void mapLoadsAndAMarketOnItOpensItsDetail() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        Bundle b = new Bundle();   // TabMainFragment, yl_linear without a location fix
        b.putString("title", "市场介绍");
        b.putString("url", "https://www.textilehub.example/map/?from=wap");
        Activity a = Screens.start(MarketIntroduceActivity.class, b);
        WebView web = a.findViewById(com.midarel.nim.R.id.webview);
        assertEquals("https://www.textilehub.example/map/?from=wap", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.qfc.example/map/floor.html#marketCode=3");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("东升路市场D区", next.getStringExtra("marketName"));
        assertEquals("3", next.getStringExtra("marketCode"));
    }
}
