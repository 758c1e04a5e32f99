package com.midarel.ms.market.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.ms.market.ui.personal.MsPersonalInfoActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J7, J9: a market H5 service asks its msAndroid bridge for the market JWT and opens my market profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MsWebViewJobsTest {

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void bridgeHandsTheJwtToThePageAndOpensMyProfile() throws Exception {
        MainActivity main = Screens.home();
        Screens.tap(main.getWindow().getDecorView(), "市场服务中心");
        assertTrue(Screens.dialogShows("确定"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        MarketIndexActivity index = Screens.next(MarketIndexActivity.class);
        Screens.tap(index.getWindow().getDecorView(), "物业缴费");
        MsWebViewActivity web = Screens.next(MsWebViewActivity.class);

        // the page's script calls the bridge as the H5 page does
        WebView page = webView(web.getWindow().getDecorView());
        Object bridge = shadowOf(page).getJavascriptInterface("msAndroid");
        bridge.getClass().getMethod("getJwt").invoke(bridge);
        Screens.await(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onJwtInfoCallBackSuc('jwt-10001-"));

        bridge.getClass().getMethod("goPersonalInfoPage").invoke(bridge);
        MsPersonalInfoActivity profile = Screens.next(MsPersonalInfoActivity.class);
        assertTrue(Screens.texts(profile), Screens.shows(profile, "未认证"));
        assertTrue(Screens.texts(profile).contains("qfcdemo") && Screens.texts(profile).contains("13800000001"));
    }
}
