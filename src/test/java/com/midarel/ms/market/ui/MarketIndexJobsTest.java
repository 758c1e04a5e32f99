package com.midarel.ms.market.ui;

import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Home's service-centre entry asks for a market, opens its service centre, whose H5 service opens in the market web view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MarketIndexJobsTest {

    @Test
    public void serviceCentreOfThePickedMarketOpensItsServices() {
        MainActivity main = Screens.home();
        Screens.tap(main.getWindow().getDecorView(), "市场服务中心");
        assertTrue(Screens.dialogShows("确定"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        MarketIndexActivity index = Screens.next(MarketIndexActivity.class);
        assertTrue(Screens.texts(index), Screens.shows(index, "物业缴费"));
        assertTrue(Screens.shows(index, "北市场") && Screens.shows(index, "营业房网拍"));

        Screens.await(() -> Screens.view(index, "tv_person").hasOnClickListeners());   // the entries answer once the market archive has loaded
        Screens.tap(index.getWindow().getDecorView(), "物业缴费");
        MsWebViewActivity web = Screens.next(MsWebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("pages/market.html"));
    }
}
