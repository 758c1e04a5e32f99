/*
 * Logs in from the launcher and, for each of the main screen's four tabs, checks that the given
 * words are on screen and that the view holding each has a nonzero laid-out size under the fixed
 * 360x640dp configuration. It then opens the publish popup and expects its purchase entry to start
 * PurchasePubActivity.
 */
package com.midarel.tnc.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dallario.qfc.ui.pub.PurchasePubActivity;
import com.midarel.lib.ui.base.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After login from the launcher, each of the main screen's four tabs shows its entries, each with its word and a size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainTabsTest {

    @Test
    public void eachTabShowsItsEntries() {
        MainActivity main = Screens.home();
        // The first tab is already showing, so no switch comes first; the bottom bar's labels are
        // checked here too.
        seen(main, "找产品", "纺织直播", "本周棉类面料价格小幅上涨", "首页", "实体市场", "发布", "消息", "我的");
        Screens.tab(main, 1);
        seen(main, "实体市场", "北联市场", "购物车");
        Screens.tab(main, 2);
        seen(main, "消息中心", "报价消息", "求购 75D 雪纺 2000米", "订单消息", "系统消息");
        Screens.tab(main, 3);
        seen(main, "演示纺织有限公司", "待付款", "商品管理", "账户余额", "1280.50", "帮助中心", "设置");

        Screens.tap(main, "publish");   // the seller's publish popup: each picture, with its word, opens its form
        // The popup is not part of the activity's decor view, so it is fetched as the
        // application's latest popup window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Screens.texts(popup), Screens.shows(popup, "发布采购"));
        // The id is resolved by name at runtime; findViewById gives null when the popup has no
        // such view.
        Screens.tap(popup.findViewById(main.getResources().getIdentifier("publish_purchase", "id", main.getPackageName())));
        Screens.next(PurchasePubActivity.class);
    }

    /**
     * Each word is first checked for presence, with every text on screen in the failure message,
     * then its view is checked for size, which catches a view that exists but was never laid out
     * or was collapsed to 0 px.
     */
    private static void seen(MainActivity main, String... words) {
        View root = main.getWindow().getDecorView();
        for (String word : words) {
            assertTrue(word + " not in\n" + Screens.texts(root), Screens.shows(root, word));
            View v = Screens.textView(root, word);
            assertTrue(word + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        }
    }
}
