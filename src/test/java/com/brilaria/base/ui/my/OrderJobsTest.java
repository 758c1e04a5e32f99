package com.brilaria.base.ui.my;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.toasted;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;

import com.brilaria.base.ui.flow.OrderConfirmDeliverActivity;
import com.brilaria.base.ui.logitic.LogisticInfoActivity;
import com.brilaria.base.ui.pay.PayWebActivity;
import com.brilaria.base.ui.refund.RefundActivity;
import com.brilaria.base.ui.refund.RefundSellerAuditActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Order jobs from Mine: qfcdemo buys from 锦华化纤面料行 (orders 90003, 90005) and sells to jinhua (90001, 90002, 90004),
 * the seeds of the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrderJobsTest {

    private MainActivity main;

    /** Mine as a buyer: the tab opens as the seller's shop and offers the switch. */
    private void mineAsBuyer() {
        main = Screens.home();
        Screens.tab(main, 3);
        assertTrue(shows(main, "第3年商铺"));
        tap(main.getWindow().getDecorView(), "切换为买家");
    }

    private void mineAsSeller() {
        main = Screens.home();
        Screens.tab(main, 3);
        assertTrue(shows(main, "第3年商铺"));
    }

    /** One of Mine's order entries, by its word. */
    private MyTradeListActivity orders(String entry) {
        tap(main.getWindow().getDecorView(), entry);
        return next(MyTradeListActivity.class);
    }

    /** The waiting-for-goods list, then the order's detail with its shop, product row, price lines and address, and no refund note. */
    @Test
    public void buyerSeesOrderListAndDetail() {
        mineAsBuyer();
        MyTradeListActivity list = orders("待收货");
        assertTrue(shows(list, "卖家已发货，等待收货"));
        assertTrue(texts(list), shows(list, "锦华化纤面料行") && shows(list, "460.00"));
        tap(list.getWindow().getDecorView(), "春亚纺 290T");
        MyTradeDetailActivity detail = next(MyTradeDetailActivity.class);
        assertTrue(shows(detail, "QFC90003") && shows(detail, "锦华化纤面料行"));   // the shop it was bought from
        String shown = texts(detail);
        assertTrue(shown, shown.contains("浙江省 绍兴市 柯桥区面料市场 A区 108号") && shown.contains("¥460.00") && shown.contains("确认收货"));
        assertTrue(texts(detail), shows(detail, "4.60元/米  ×100") && !texts(detail).contains("退款说明"));
        assertTrue(((ImageView) Screens.view(detail, "iv_curtain")).getDrawable() != null);
    }

    /**
     * Paying opens the payment service's cashier, which takes no money; its 返回商户 leads back to the orders, where
     * the order stays unpaid until the service says so.
     */
    @Test
    public void payOpensTheCashierAndTheOrderStaysUnpaid() throws Exception {
        mineAsBuyer();
        MyTradeListActivity list = orders("待付款");
        assertTrue(shows(list, "75D 雪纺"));
        tap(list.getWindow().getDecorView(), "付款");
        PayWebActivity pay = next(PayWebActivity.class);
        WebView web = (WebView) Screens.view(pay, "webview");
        String url = shadowOf(web).getLastLoadedUrl(), page;
        assertTrue(url, url.contains("cashier.html?orderId=90005&amount=1000.00"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        java.util.regex.Matcher back = java.util.regex.Pattern.compile("href='([^']*)'>返回商户<").matcher(page);
        assertTrue(page, back.find());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group(1)));   // the tap on 返回商户
        assertTrue(pay.isFinishing());

        MyTradeListActivity again = next(MyTradeListActivity.class);
        tap(again.getWindow().getDecorView(), "待付款");
        assertTrue(shows(again, "75D 雪纺"));
        assertTrue(texts(again), Screens.textView(again.getWindow().getDecorView(), "付款") != null);
        Screens.SERVER.markPaid("90005");
        MyTradeListActivity paid = orders("待发货");
        assertTrue(shows(paid, "75D 雪纺"));
        assertTrue(texts(paid), shows(paid, "已付款，等待卖家发货") && Screens.textView(paid.getWindow().getDecorView(), "付款") == null);
    }

    /** The shipped order's tracking, then receipt; the completed order can be deleted. */
    @Test
    public void buyerTracksReceivesAndDeletes() {
        mineAsBuyer();
        MyTradeListActivity list = orders("待收货");
        tap(list.getWindow().getDecorView(), "查看物流");
        LogisticInfoActivity track = next(LogisticInfoActivity.class);
        assertTrue(texts(track), shows(track, "SF1234567890"));
        assertTrue(texts(track), shows(track, "顺丰速运"));

        tap(list.getWindow().getDecorView(), "确认收货");
        assertTrue(waitFor(() -> toasted("确认收货成功！")));
        MyTradeListActivity all = orders("全部订单");
        assertTrue(shows(all, "已收货，交易完成"));
        tap(all.getWindow().getDecorView(), "删除订单");
        assertTrue(waitFor(() -> toasted("删除订单成功")));
    }

    /** A refund above the order's amount is refused on the form; a good one shows its detail, then is cancelled. */
    @Test
    public void buyerAppliesForARefundAndCancelsIt() {
        mineAsBuyer();
        MyTradeListActivity list = orders("待收货");
        tap(list.getWindow().getDecorView(), "申请退款");
        RefundActivity refund = next(RefundActivity.class);
        assertTrue(texts(refund), shows(refund, "添加图片"));   // the add-photo slot's word
        // 添加图片 → 同意 → the album (camera tile, the gallery's two photos): the tapped photo is marked, 确定 brings it to the form with 删除
        Robolectric.setupContentProvider(Gallery.class, "media");
        Screens.touch(refund, "添加图片");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        GridView album = (GridView) Screens.view(refund, "album_gridview");
        assertTrue(waitFor(() -> album.getChildCount() == 3));
        album.performItemClick(album.getChildAt(1), 1, 1);
        assertTrue(album.getChildAt(1).findViewById(com.midarel.lib.R.id.img_item_grids_check).isSelected());
        tap(refund.getWindow().getDecorView(), "确定");
        assertTrue(texts(refund), Screens.onScreen(refund, "删除"));
        type(refund, "ed_refund_reason", "颜色与样卡不符");
        type(refund, "ed_availRefund", "500");
        tap(refund, "bt_commit_apply");
        assertEquals("退款金额不可以超过订单金额", toast());
        type(refund, "ed_availRefund", "120.50");
        tap(refund, "bt_commit_apply");
        assertTrue(texts(refund), shows(refund, "退款/退货详情"));
        assertTrue(texts(refund), shows(refund, "QFC90003") && shows(refund, "120.50") && shows(refund, "颜色与样卡不符"));

        MyTradeListActivity refunds = orders("退款/售后");
        assertTrue(shows(refunds, "撤销退款"));
        tap(refunds.getWindow().getDecorView(), "撤销退款");
        assertTrue(waitFor(() -> toasted("撤销退款成功！")));
        MyTradeListActivity back = orders("待收货");
        assertTrue(shows(back, "春亚纺 290T"));
        assertTrue(texts(back), shows(back, "申请退款"));
    }

    /** The phone's gallery: the media store answers its picture files. */
    public static class Gallery extends Screens.QueryProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor photos = new MatrixCursor(projection);
            for (int color : new int[]{Color.RED, Color.BLUE}) photos.addRow(new Object[]{Screens.photo("gallery" + color + ".png", color).getPath()});
            return photos;
        }
    }

    /** The seller confirms jinhua's order; a discount above the total is refused, a good one sets the price to pay and shows on the detail. */
    @Test
    public void sellerConfirmsAnOrderWithADiscount() {
        mineAsSeller();
        MyTradeListActivity list = orders("待付款");
        assertTrue(shows(list, "全棉府绸 40S"));
        tap(list.getWindow().getDecorView(), "确认订单");
        MyTradeEditActivity edit = next(MyTradeEditActivity.class);
        assertTrue(shows(edit, "3750.00"));
        type(edit, "tv_order_coupon_price", "4000");
        tap(edit, "ok_btn");
        assertEquals("订单优惠不能大于订单总价！", toast());
        type(edit, "tv_order_coupon_price", "150");
        type(edit, "tv_deliver_price", "20");
        tap(edit, "ok_btn");
        assertTrue(waitFor(() -> toasted("订单确认成功！")));

        MyTradeListActivity after = orders("待付款");
        assertTrue(shows(after, "3620.00"));
        assertTrue(texts(after), shows(after, "编辑订单"));
        tap(after.getWindow().getDecorView(), "全棉府绸 40S");
        MyTradeDetailActivity detail = next(MyTradeDetailActivity.class);
        assertTrue(texts(detail), shows(detail, "¥150.00") && shows(detail, "锦华化纤面料行"));   // 订单优惠, the buyer's company
    }

    /** Shipping needs the company; with company and waybill the order moves to waiting for receipt. */
    @Test
    public void sellerShipsAnOrder() {
        mineAsSeller();
        MyTradeListActivity list = orders("待发货");
        tap(list.getWindow().getDecorView(), "发货");
        OrderConfirmDeliverActivity deliver = next(OrderConfirmDeliverActivity.class);
        type(deliver, "ed_logistic_num_input", "ZTO55667788");
        tap(deliver, "bt_commit_logistic_input");
        assertEquals("物流公司不能为空", toast());
        type(deliver, "ed_logistic_com", "中通快递");
        tap(deliver, "bt_commit_logistic_input");
        assertTrue(waitFor(() -> toasted("签发成功！")));

        MyTradeListActivity shipped = orders("待收货");
        assertTrue(shows(shipped, "涤棉平纹布 T65/C35"));
        tap(shipped.getWindow().getDecorView(), "查看物流");
        LogisticInfoActivity track = next(LogisticInfoActivity.class);
        assertTrue(shows(track, "ZTO55667788"));
    }

    /** The seller reads jinhua's refund request and agrees; the order shows the refund agreed, its detail the refund note. */
    @Test
    public void sellerAgreesToARefund() {
        mineAsSeller();
        MyTradeListActivity list = orders("退款/售后");
        tap(list.getWindow().getDecorView(), "查看退款");
        RefundSellerAuditActivity audit = next(RefundSellerAuditActivity.class);
        assertTrue(shows(audit, "颜色与样卡不符"));
        assertTrue(texts(audit), shows(audit, "410.00"));
        tap(audit, "bt_agree");
        assertTrue(shows(audit, "退款/退货详情"));

        MyTradeListActivity after = orders("退款/售后");
        assertTrue(shows(after, "卖家同意退款，等待系统审核"));
        assertFalse(texts(after), texts(after).contains("买家申请退款/退货"));
        tap(after.getWindow().getDecorView(), "涤棉平纹布 T65/C35");
        MyTradeDetailActivity detail = next(MyTradeDetailActivity.class);
        assertTrue(texts(detail), shows(detail, "QFC90004") && shows(detail, "卖家退款说明"));
    }
}
