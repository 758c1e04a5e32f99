package com.midarel.pur.ui.pub;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.dialogShows;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.toasted;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallario.qfc.ui.pub.PurchasePubActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.pur.ui.my.MyPurchaseDetailActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.yft.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Mine → 我的采购 → 发布采购. */
@RunWith(RobolectricTestRunner.class)
public class PurchasePubJobsTest {

    /** Refused while empty and without a picture, then published with one, its quotes' WeChat notices turned on, and listed; then edited again. */
    @Test
    public void publishARequestWithAPicture() throws Exception {
        MyPurchaseListActivity mine = openMyPurchases();
        PurchasePubActivity pub = openForm(mine);
        assertTrue(((ImageView) view(pub, "img_forward")).getDrawable() != null && ((ImageView) view(pub, "img_forward_unit")).getDrawable() != null);   // the rows' arrows
        tap(pub.getWindow().getDecorView(), "发布");
        assertEquals("请输入采购内容，便于您的采购信息能精准推送给供应商", toast());
        fill(pub, "求购 天丝斜纹 1500米");
        tap(pub.getWindow().getDecorView(), "发布");
        assertEquals("添加图片后才能发布哦~", toast());
        addPicture(pub);
        tap(pub, "ll_voice");   // and a voice note
        Screens.hold(view(pub, "tv_record"), 1500);
        assertTrue(shows(pub, "试听语音"));

        tap(pub.getWindow().getDecorView(), "发布");
        await(() -> toasted("采购发布成功!"));
        PurPubSucActivity done = next(PurPubSucActivity.class);   // qfcdemo follows the WeChat account: notices can be turned on
        tap(done.getWindow().getDecorView(), "去开启");
        assertTrue(dialogShows("您已开通订单消息通知"));
        assertTrue(shows(done, "已开启"));
        Screens.pullDown(view(mine, "purchase_list"));
        assertTrue(Screens.texts(mine), shows(mine, "求购 天丝斜纹 1500米"));

        tap(mine.getWindow().getDecorView(), "求购 天丝斜纹 1500米");   // 修改 opens it with its picture, and 发布 takes it again
        MyPurchaseDetailActivity detail = next(MyPurchaseDetailActivity.class);
        assertTrue(Screens.texts(detail), shows(detail, "播放语音"));   // its voice note kept
        tap(detail, "more_btn");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "修改");
        AddPurchaseActivity edit = next(AddPurchaseActivity.class);
        Screens.settle();   // its pictures answered and bound
        assertTrue(Screens.showsColor(view(edit, "img_display"), Color.GREEN));
        assertEquals(2, ((RecyclerView) view(edit, "rv_img")).getAdapter().getItemCount());   // its one picture and the add cell, no empty picture
        await(() -> shows(edit, "试听语音"));   // its voice note, downloaded
        tap(edit.getWindow().getDecorView(), "发布");
        await(() -> toasted("采购发布成功!"));
    }

    /** A request for the finding team needs the one-off service; the buyer has none, buys it, and the request is sent. */
    @Test
    public void publishForTheFindingTeamBuysTheSingleService() throws Exception {
        PurchasePubActivity pub = openForm(openMyPurchases());
        fill(pub, "求购 真丝双绉 800米");
        addPicture(pub);
        tap(pub.getWindow().getDecorView(), "发布至采购市场");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发布至专业找样团队");
        assertTrue(shows(pub, "发布至专业找样团队"));

        tap(pub.getWindow().getDecorView(), "发布");
        assertTrue(dialogShows("购买"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买");
        await(() -> toasted("发布成功!"));
        assertTrue(pub.isFinishing());
    }

    /**
     * Jinhua follows no WeChat account: 去开启 is refused (0X317) and asks WeChat to subscribe; WeChat's "confirm"
     * brings the success page back with its notice window.
     */
    @Test
    public void weChatConfirmsTheSubscriptionOfANonFollower() throws Exception {
        WeChat.asked = null;
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
        PurchasePubActivity pub = openForm(openMyPurchases(Screens.home("jinhua", "Jinhua2024")));
        fill(pub, "求购 锦纶塔丝隆 2000米");
        addPicture(pub);
        tap(pub.getWindow().getDecorView(), "发布");
        PurPubSucActivity done = next(PurPubSucActivity.class);
        tap(done.getWindow().getDecorView(), "去开启");
        await(() -> WeChat.asked != null);
        assertEquals("2346", WeChat.asked[2]);   // the purchase page's scene

        weChatReplies("confirm");
        next(WXEntryActivity.class);
        assertTrue(Screens.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("打开微信"));
        next(PurPubSucActivity.class);
    }

    /** WeChat as the SDK reaches it: a subscribe request is a query to its provider (appId, 1, scene, template, reserved). */
    public static class WeChat extends Screens.QueryProvider {
        static String[] asked;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            asked = args;
            return null;
        }
    }

    /**
     * WeChat's reply to the request it was asked, sent to the app's WXEntryActivity as WeChat sends it: the SDK (6.8)
     * reads a subscribe reply from a ShowMessageFromWX request whose message ext names it.
     */
    private static void weChatReplies(String action) {
        ShowMessageFromWX.Req reply = new ShowMessageFromWX.Req();
        reply.message = new WXMediaMessage();
        reply.message.messageExt = "weixin://subscribemessage?wx_internal_resptype=subscribemessage&ret=0&openid=o_jinhua&scene="
                + WeChat.asked[2] + "&template_id=" + WeChat.asked[3] + "&action=" + action;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.midarel.yft";
        args.bundle = new Bundle();
        reply.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() { return "com.tencent.mm"; }
        }, args);
    }

    private static MyPurchaseListActivity openMyPurchases() {
        return openMyPurchases(Screens.home());
    }

    private static MyPurchaseListActivity openMyPurchases(MainActivity main) {
        Screens.mine(main, "ll_my_purchase");
        return next(MyPurchaseListActivity.class);
    }

    private static PurchasePubActivity openForm(MyPurchaseListActivity mine) {
        tap(mine.getWindow().getDecorView(), "发布采购");
        return next(PurchasePubActivity.class);
    }

    private static void fill(PurchasePubActivity pub, String detail) {
        type(pub, "et_detail", detail);
        type(pub, "et_contact_person", "王演示");
        type(pub, "et_comp_name", "演示商家");
    }

    /** The add cell → the picker → the system's content picker answers with a photo → the crop screen's 确定. */
    private static void addPicture(PurchasePubActivity pub) throws Exception {
        tap(pub, "fl_add");
        Screens.pick(pub, Screens.photo("fabric.png", Color.GREEN));
        Screens.crop(pub);
    }
}
