package com.midarel.tnc.ui.main;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallario.qfc.ui.pub.PurchasePubActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.pro.ui.hyhg.ProHyhgMainActivity;
import com.midarel.pro.ui.hyhg.ProHyhgSearchActivity;
import com.midarel.search.pic.ui.ProductDraroLioActivity;
import com.midarel.tnc.ui.live.LiveActivity;
import com.midarel.tnc.ui.live.LiveMapActivity;
import com.midarel.tnc.ui.product.ProductCateCodeActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;
import android.webkit.WebView;

import com.midarel.activity.ui.market.ProductMarketActivity;
import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.physical.market.ui.MarketDetailActivity;
import com.midarel.tnc.ui.market.MarketIntroduceActivity;
import com.midarel.tnc.ui.product.MarketProductActivity;
import com.midarel.tnc.ui.product.ProWebViewActivity;
import com.midarel.tnc.ui.yellowpager.YellowPageActivity;
import com.midarel.tnc.ui.yellowpager.YellowPageSearchActivity;
import com.midarel.tnc.ui.scan.NewScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.zhihu.matisse.ui.MatisseActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Home jobs from the launcher: the home tab's search box, camera and channel entries, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeJobsTest {
    private MainActivity main;
    /** A tab's word chosen (selected), and not: main_tab_text's two colours. */
    private static final int ON = Color.parseColor("#256CFE"), OFF = Color.parseColor("#666666");

    @Before
    public void launch() {
        main = Screens.home();
    }

    /** The home page shows the server's news and markets, each market's row with its count of goods on sale and its goods, which open. */
    @Test
    public void homePageShowsNewsAndMarkets() {
        assertTrue(texts(main), shows(main, "求购信息发布规则"));
        assertTrue(shows(main, "本周棉类面料价格小幅上涨"));
        assertTrue(Screens.waitFor(() -> "4".contentEquals(((TextView) Screens.view(main, "num_bsc_tv")).getText())));   // 北市场
        assertEquals("2", ((TextView) Screens.view(main, "num_lsc_tv")).getText().toString());   // 东升路市场D区
        tap(Screens.view(main, "old_market"), "遮光窗帘布");   // its strip of goods
        assertEquals("30005", Screens.next(ProductDetailActivity.class).getIntent().getStringExtra("id"));
    }

    /** The yellow pages load their category page; a category on it lists that category's factories. */
    @Test
    public void yellowPagesListACategorysFactories() {
        tap(main, "jf_linear");
        Activity pages = Screens.next(YellowPageActivity.class);
        WebView web = (WebView) Screens.view(pages, "wv_page_yellow");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://m.fabric-hub.example/webapp/yellow-company/search.html?cateName=%E5%8D%B0%E6%9F%93&cateId=301");   // the page's 印染 link
        Activity found = Screens.next(YellowPageSearchActivity.class);
        assertTrue(texts(found), shows(found, "恒盛家纺布艺"));
    }

    /** One wholesale market's products, none of another market's; 现货 leaves its spot goods only. */
    @Test
    public void wholesaleMarketShowsItsProducts() {
        tap(main, "bsc_more_btn");
        Activity market = Screens.next(MarketProductActivity.class);
        assertTrue(texts(market), shows(market, "全棉府绸 40S"));
        assertFalse(texts(market).contains("遮光窗帘布"));
        tap(market, "xh_linear");
        Screens.settle();
        assertTrue(texts(market), shows(market, "全棉府绸 40S") && !texts(market).contains("涤棉平纹布 T65/C35"));   // the one to arrive
        View root = market.getWindow().getDecorView();
        assertEquals(ON, Screens.textView(root, "现货").getCurrentTextColor());
        tap(market, "dh_linear");
        assertEquals(OFF, Screens.textView(root, "现货").getCurrentTextColor());
        assertEquals(ON, Screens.textView(root, "到货").getCurrentTextColor());
    }

    /** The spot-goods market lists its advertised products only; its search finds one by name, and none for a word no product has. */
    @Test
    public void spotMarketListsAndSearchesItsProducts() {
        tap(main, "ll_xh");
        Activity spot = Screens.next(ProductMarketActivity.class);
        assertTrue(texts(spot), shows(spot, "75D 雪纺"));
        assertFalse(texts(spot).contains("全棉府绸 40S"));
        Screens.settle();   // every page's first answer is in before the user searches

        shadowOf(spot).clickMenuItem(spot.getResources().getIdentifier("action_search", "id", spot.getPackageName()));
        assertTrue(Screens.view(spot, "search_et").isShown());
        Screens.search(spot, "search_et", "窗帘");
        assertTrue(Screens.waitFor(() -> Screens.onScreen(spot, "遮光窗帘布") && !Screens.onScreen(spot, "75D 雪纺")));   // the 全部 page; 雪纺's page lies beside it
        Screens.search(spot, "search_et", "丝绒");
        assertTrue(Screens.waitFor(() -> !texts(spot).contains("遮光窗帘布")));
    }

    /** The spot-goods market, rebuilt as a turn of the phone rebuilds it, still searches on the 全部 page it shows. */
    @Test
    public void spotMarketSearchesAfterTheScreenIsRebuilt() {
        tap(main, "ll_xh");
        Activity first = Screens.next(ProductMarketActivity.class);
        Activity spot = Robolectric.buildActivity(ProductMarketActivity.class, first.getIntent()).setup().recreate().get();
        Screens.settle();   // the rebuilt screen's first page is in before the user searches
        shadowOf(spot).clickMenuItem(spot.getResources().getIdentifier("action_search", "id", spot.getPackageName()));
        Screens.search(spot, "search_et", "窗帘");
        assertTrue(texts(spot), Screens.waitFor(() -> Screens.onScreen(spot, "遮光窗帘布") && !Screens.onScreen(spot, "75D 雪纺")));
    }

    /** Fabric try-on opens its fitting page; the page's photo field gets a gallery photo through the app's picker and crop. */
    @Test
    public void fittingOpensItsPage() {
        tap(main, "mlsy_linear");
        Activity fitting = Screens.next(Fitting2DWebActivity.class);
        assertTrue(texts(fitting), shows(fitting, "面料试衣"));
        assertTrue(Screens.waitFor(() -> shadowOf(web(fitting.getWindow().getDecorView())).getLastLoadedUrl() != null));
        // the page's photo field asks for a photo: the app's picker, a gallery photo, the crop screen's 完成, and the field gets its file
        WebView web = web(fitting.getWindow().getDecorView());
        Uri[][] field = {null};
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> field[0] = uris, null);
        Screens.pick(fitting, Screens.photo("me.png", Color.BLUE));
        Screens.crop(fitting);
        assertTrue(field[0] != null && new File(field[0][0].getPath()).isFile());
    }

    /** The fitting page's photo field gets one answer, the cropped photo; none while the crop screen is still open. */
    @Test
    public void fittingAnswersItsPhotoFieldOnce() {
        tap(main, "mlsy_linear");
        Activity fitting = Screens.next(Fitting2DWebActivity.class);
        assertTrue(Screens.waitFor(() -> shadowOf(web(fitting.getWindow().getDecorView())).getLastLoadedUrl() != null));
        WebView web = web(fitting.getWindow().getDecorView());
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        Screens.pick(fitting, Screens.photo("me.png", Color.BLUE));
        assertTrue(answers.isEmpty());   // the crop screen is open
        Screens.crop(fitting);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0) != null && new File(answers.get(0)[0].getPath()).isFile());
    }

    /** A web channel; a shop's own link inside it opens that shop, found by the server from the link. */
    @Test
    public void webChannelOpensAShopLink() {
        tap(main, "zrzz_linear");
        ProWebViewActivity channel = Screens.next(ProWebViewActivity.class);
        assertTrue(texts(channel), shows(channel, "转让转租"));
        WebView web = web(channel.getWindow().getDecorView());
        assertEquals("https://m.textilehub.example/yingyefang/", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://fabric-shops.example/shop-20002/index.html");
        Intent[] shop = {null};
        Screens.await(() -> (shop[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(com.lanmelia.base.ui.detail.CompanyDetailActivity.class.getName(), shop[0].getComponent().getClassName());
        assertEquals("20002", shop[0].getStringExtra("id"));
    }

    /** The market map opens at the position the location service reports; a market on it opens its detail. */
    @Test
    public void marketMapOpensAtMyPositionAndOpensAMarket() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);   // the system's "allow"
        tap(main, "yl_linear");
        Activity map = Screens.next(MarketIntroduceActivity.class);
        String url = map.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("39.915") && url.contains("116.404"));
        WebView web = web(map.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.qfc.example/map/floor.html#marketCode=3");   // the map's 东升路市场D区
        MarketDetailActivity market = Screens.next(MarketDetailActivity.class);
        assertTrue(texts(market), shows(market, "柯桥区 家纺市场 东门"));
    }

    /** The 企业 tab finds shops by name; a name no shop has finds none; 经营模式 贸易公司 and 制造商、工厂 each keep their own shops. */
    @Test
    public void shopSearchFindsByName() {
        long now = SystemClock.uptimeMillis();
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = Screens.next(SearchResultActivity.class);
        tap(Screens.view(search, "tabs"), "企业");
        Screens.type(search, "et_search", "锦华");
        tap(search, "tv_search");
        assertTrue(texts(search), shows(search, "锦华化纤面料行"));
        assertFalse(texts(search).contains("演示纺织有限公司"));

        Screens.search(search, "search_et", "羊绒");
        assertTrue(Screens.waitFor(() -> !texts(search).contains("锦华化纤面料行")));

        Screens.search(search, "search_et", "纺");   // all three shops
        tap(search.getWindow().getDecorView(), "经营模式");
        TextView mode = (TextView) Screens.view(search, "busi_name");
        assertEquals(ON, mode.getCurrentTextColor());
        tap(search.getWindow().getDecorView(), "贸易公司");
        assertEquals(OFF, mode.getCurrentTextColor());
        assertTrue(texts(search), Screens.waitFor(() -> texts(search).contains("锦华化纤面料行") && !texts(search).contains("恒盛家纺布艺")));
        tap(search.getWindow().getDecorView(), "贸易公司");
        View models = (View) Screens.textView(search.getWindow().getDecorView(), "制造商、工厂").getParent().getParent();
        assertNotEquals(Screens.textView(models, "贸易公司").getCurrentTextColor(), Screens.textView(models, "制造商、工厂").getCurrentTextColor());   // the chosen one stands out
        tap(search.getWindow().getDecorView(), "制造商、工厂");   // with 面料加工
        assertTrue(texts(search), Screens.waitFor(() -> texts(search).contains("恒盛家纺布艺") && !texts(search).contains("锦华化纤面料行")));
        tap(search.getWindow().getDecorView(), "制造商、工厂");   // the tab, named for the mode now, opens the panel again
        View options = (View) Screens.textView(search.getWindow().getDecorView(), "商务服务").getParent().getParent();
        int[] at = new int[2];   // a finger just under the options, where the dimming starts, closes the panel
        options.getLocationInWindow(at);
        Screens.touch(search, at[0] + options.getWidth() / 2f, at[1] + options.getHeight() + 4);
        assertTrue(Screens.waitFor(() -> !options.isAttachedToWindow()));
        assertEquals(OFF, mode.getCurrentTextColor());
    }

    /** 纺's goods, 筛选 面料›雪纺 the chiffon only; with no hits (in 所在地区 北京市: their shops are in 浙江) the search says so, and its 发布求购 opens the purchase form. */
    @Test
    public void anEmptyProductSearchOffersToPublishARequest() {
        long now = SystemClock.uptimeMillis();
        Screens.view(main, "search_et").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        SearchResultActivity search = Screens.next(SearchResultActivity.class);
        Screens.type(search, "et_search", "纺");
        tap(search, "tv_search");
        assertTrue(texts(search), shows(search, "75D 雪纺"));
        tap(search.getWindow().getDecorView(), "筛选");
        tap(search.getWindow().getDecorView(), "面料");
        tap((View) Screens.textView(Screens.view(search, "category_linear"), "雪纺").getParent(), "全部");
        tap(search, "ok_btn");
        assertTrue(texts(search), Screens.waitFor(() -> texts(search).contains("75D 雪纺") && !texts(search).contains("春亚纺 290T")));
        tap(search.getWindow().getDecorView(), "所在地区");
        tap(search.getWindow().getDecorView(), "北京市");
        tap(search.getWindow().getDecorView(), "全省");
        assertTrue(texts(search), shows(search, "没有找到相关结果") && !texts(search).contains("75D 雪纺"));
        tap(search.getWindow().getDecorView(), "发布求购，让供应商找你");
        Screens.next(PurchasePubActivity.class);
    }

    /** A picked photo, cropped, finds the products whose pictures share its colour; 筛选 针织 none of them (woven), 梭织 them again. */
    @Test
    public void photoSearchFindsProductsOfThePicturesColour() throws Exception {
        ProductDraroLioActivity host = photoSearch("#c8e6c9");
        assertTrue(texts(host), shows(host, "春亚纺 290T"));   // #c8e6c9 and #b3e5fc are the near greens and blues
        assertFalse(texts(host).contains("全棉府绸 40S"));
        tap(host, "filter_tv");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "针织");
        assertTrue(texts(host), shows(host, "没有找到相关结果") && !texts(host).contains("春亚纺 290T"));
        tap(host, "filter_tv");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "梭织");
        assertTrue(texts(host), shows(host, "春亚纺 290T"));
        tap(host, "filter_tv");   // the chosen weave stands out from the others
        View weaves = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Screens.textView(weaves, "梭织").getCurrentTextColor() != Screens.textView(weaves, "针织").getCurrentTextColor());
    }

    /** A black photo finds no goods: the page says so, and its 发布求购 opens the purchase form. */
    @Test
    public void anEmptyPhotoSearchOffersToPublishARequest() throws Exception {
        ProductDraroLioActivity host = photoSearch("#000000");
        assertTrue(texts(host), shows(host, "没有找到相关结果"));
        tap(host.getWindow().getDecorView(), "发布求购，让供应商找你");
        Screens.next(PurchasePubActivity.class);
    }

    /** The home's camera → the picker with a photo of the colour → the crop screen's 完成 → the photo search's page. */
    private ProductDraroLioActivity photoSearch(String color) throws Exception {
        tap(main, "camera_img");
        ProductDraroLioActivity host = Screens.next(ProductDraroLioActivity.class);
        Screens.pick(host, Screens.photo("swatch" + color.substring(1) + ".png", Color.parseColor(color)));
        CropImageViewActivity crop = Screens.next(CropImageViewActivity.class);
        tap(crop.getWindow().getDecorView(), "完成");
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        return host;
    }

    /** The camera sees a QR code of a product link, then a product barcode, then a code that is neither; then a market's code and a live room's. */
    @Test
    public void scanQrCodeAndBarcode() throws Exception {
        for (String[] seen : new String[][]{{"QR_CODE", "https://m.qfc.cn/products/detail-30002.htm", "30002"},
                {"EAN_13", "692000030001", "30001"}, {"QR_CODE", "去面料市场 A区 108号", null}}) {
            scan(seen[0], seen[1]);
            if (seen[2] == null) {
                NewScanActivity scan = Screens.next(NewScanActivity.class);
                assertEquals("不是有效的二维码", Screens.toast());
                assertTrue(scan.isFinishing());
            } else {
                Screens.next(NewScanActivity.class);
                ProductDetailActivity detail = Screens.next(ProductDetailActivity.class);
                assertEquals(seen[2], detail.getIntent().getStringExtra("id"));
            }
        }
        scan("QR_CODE", "https://m.qfc.cn/d?code=M3");
        Screens.next(NewScanActivity.class);
        MarketIndexActivity market = Screens.next(MarketIndexActivity.class);
        assertTrue(Screens.waitFor(() -> "东升路市场D区".contentEquals(((TextView) Screens.view(market, "tv_market_name")).getText())));
        scan("QR_CODE", "https://m.qfc.cn/live/room?roomId=r7001");
        Screens.next(NewScanActivity.class);
        LiveRoomActivity room = Screens.next(LiveRoomActivity.class);
        assertTrue(texts(room), shows(room, "房间ID：r7001"));
        System.clearProperty(QRCodeView.CAMERA_PROPERTY);
    }

    /** A product barcode whose digits after 692 pass the int range opens its product, not a crash. */
    @Test
    public void scanALongBarcode() throws Exception {
        scan("EAN_13", "692345060555");
        Screens.next(NewScanActivity.class);
        ProductDetailActivity detail = Screens.next(ProductDetailActivity.class);
        assertEquals("345060555", detail.getIntent().getStringExtra("id"));
        System.clearProperty(QRCodeView.CAMERA_PROPERTY);
    }

    /** Points the camera at a code of the text and taps 扫一扫. */
    private void scan(String format, String text) throws Exception {
        BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.valueOf(format), 400, format.equals("EAN_13") ? 160 : 400);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        MatrixToImage.write(code, picture);
        System.setProperty(QRCodeView.CAMERA_PROPERTY, picture.getPath());   // what the camera is pointed at
        tap(main, "scan_linear");
    }

    /** Fabric by category, narrowed to one market, then sorted by price. */
    @Test
    public void fabricCategoryByMarketAndPrice() {
        tap(main, "fabric_linear");
        ProductCateCodeActivity a = Screens.next(ProductCateCodeActivity.class);
        assertTrue(texts(a), shows(a, "全棉府绸 40S"));
        tap(a.getWindow().getDecorView(), "所在市场");
        tap(a.getWindow().getDecorView(), "东升路D区");   // market code 3, the home-textile market's products
        assertTrue(texts(a), shows(a, "遮光窗帘布"));
        assertFalse(texts(a).contains("全棉府绸 40S"));
        tap(a.getWindow().getDecorView(), "综合排序");
        tap(a.getWindow().getDecorView(), "价格最高");
        assertTrue(Screens.waitFor(() -> texts(a).indexOf("科技布沙发面料") >= 0 && texts(a).indexOf("科技布沙发面料") < texts(a).indexOf("遮光窗帘布")));
        tap(a.getWindow().getDecorView(), "筛选");
        assertTrue(texts(a), shows(a, "雪纺"));   // opens at 面料, the category the home asked for
        tap((View) Screens.textView(Screens.view(a, "category_linear"), "雪纺").getParent(), "全部");
        tap(a, "ok_btn");
        assertTrue(texts(a), Screens.waitFor(() -> !texts(a).contains("遮光窗帘布")));   // that market has no chiffon
        tap(a.getWindow().getDecorView(), "筛选");   // one tap opens it again
        assertTrue(texts(a), shows(a, "雪纺"));
    }

    /** The design channel's banner shows its advert; its search, then its category filter. */
    @Test
    public void designChannelSearchAndCategory() {
        tap(main, "more_linear");
        ProHyhgMainActivity channel = Screens.next(ProHyhgMainActivity.class);
        ViewGroup banner = (ViewGroup) Screens.view(channel, "pager_banner");
        assertTrue(Screens.waitFor(() -> banner.getChildCount() > 0) && Screens.showsColor(banner.getChildAt(0), Color.parseColor("#ad1457")));   // the seeded advert's picture
        tap(channel.getWindow().getDecorView(), "搜索花型设计");
        ProHyhgSearchActivity search = Screens.next(ProHyhgSearchActivity.class);
        assertTrue(texts(search), shows(search, "(WL-1003)"));
        tap(search, "img_category");
        tap(search.getWindow().getDecorView(), "几何");
        tap(search.getWindow().getDecorView(), "确定");
        assertTrue(texts(search), Screens.waitFor(() -> !texts(search).contains("(WL-1001)") && texts(search).contains("(WL-1003)")));
        tap(search, "img_category");
        tap(search.getWindow().getDecorView(), "重置");
        tap(search.getWindow().getDecorView(), "电脑稿");   // a 画稿 of the channel's category
        tap(search.getWindow().getDecorView(), "确定");
        assertTrue(texts(search), Screens.waitFor(() -> texts(search).contains("(WL-1002)") && !texts(search).contains("(WL-1001)") && !texts(search).contains("(WL-1003)")));
    }

    /** Nearby banks around the position the location service reports, nearest first. */
    @Test
    public void nearbyServicesOnTheMap() {
        tap(main, "wl_linear");
        LiveActivity tiles = Screens.next(LiveActivity.class);
        tap(tiles.getWindow().getDecorView(), "银行");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);   // the system's "allow"
        LiveMapActivity map = Screens.next(LiveMapActivity.class);
        Screens.waitFor(() -> agree(map));
        assertTrue(texts(map), shows(map, "示例银行中心支行"));
        assertTrue(texts(map).indexOf("示例银行中心支行") < texts(map).indexOf("城东储蓄所"));
        assertFalse(texts(map).contains("顺达物流"));
        Screens.search(map, "search_et", "物流");
        assertTrue(texts(map), shows(map, "顺达物流"));
        assertFalse(texts(map).contains("示例银行中心支行"));
    }

    /** The screen's web page view. */
    static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = web(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Draws a code's modules black on white. */
    private static final class MatrixToImage {
        static void write(BitMatrix m, File f) throws Exception {
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
            }
            ImageIO.write(img, "png", f);
        }
    }

    /** Taps 同意 on the app's permission notice when it shows (the system then allows, as Screens.fresh set); always true. */
    static boolean agree(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("申请以下权限")) {
            tap(d.findViewById(a.getResources().getIdentifier("tv_agree", "id", a.getPackageName())));
        }
        return true;
    }
}
