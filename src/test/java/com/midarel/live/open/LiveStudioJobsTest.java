/*
 * Drives the demo shop's live studio through the app's own screens on a 360×640 dp device. Each
 * test reaches the studio with studio(), opens one of its entries and checks what the next screen
 * shows. studio() keeps the home screen in main, so the broadcast test can return to it afterwards
 * and find its room on the live channel. open() pairs a tap with the screen it should lead to, and
 * its assertion's failure message lists the texts that were on screen. Dialogs are answered
 * through ShadowDialog's latest dialog, and activity results are handed over by hand with
 * Robolectric's shadows.
 */
package com.midarel.live.open;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.midarel.lib.ui.base.Screens;
import com.midarel.live.open.ui.notice.LiveNoticeSettingActivity;
import com.midarel.live.watch.video.TextileMediaActivity;
import com.midarel.nim.live.capture.CaptureActivity;
import com.midarel.nim.live.util.input.InputActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The demo shop's live studio, reached from Mine's 商铺开播 entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LiveStudioJobsTest {
    /**
     * Set again by every studio() call. broadcastStartsWithTheTopicTypedAndGoesOnAir uses it after
     * the capture screen to switch to the first tab and open the live channel.
     */
    private MainActivity main;

    /**
     * Opens the home screen, taps the ll_comp_analysis entry under Mine and takes the studio as
     * the next screen. The seeded live title must be shown, and the screen's texts are the failure
     * message, so a wrong screen shows what was there instead.
     */
    private LiveMainActivity studio() {
        main = Screens.home();
        Screens.mine(main, "ll_comp_analysis");
        LiveMainActivity a = Screens.next(LiveMainActivity.class);
        assertTrue(Screens.texts(a), Screens.shows(a, "五月新品面料专场"));
        return a;
    }

    /** Taps the studio's entry and returns the screen it opens, once that shows the text. */
    private static <T extends Activity> T open(LiveMainActivity a, String idName, Class<T> type, String shown) {
        Screens.tap(a, idName);
        T screen = Screens.next(type);
        assertTrue(Screens.texts(screen), Screens.shows(screen, shown));
        return screen;
    }

    @Test
    public void studioShowsMyLastLiveAndOpensItsEntries() {
        LiveMainActivity a = studio();
        // The replay marker shows that the studio's row for the shop's last live is on screen
        // before the notice entry is tried.
        assertTrue(Screens.texts(a), Screens.shows(a, "回看"));
        open(a, "img_new_live_notice", LiveNoticeSettingActivity.class, "创建预告");
    }

    @Test
    public void noticeIsCreatedWithAVideoAndListed() throws Exception {
        // The form is accepted only once 已设置 is among its texts; open() fails otherwise.
        LiveNoticeSettingActivity set = open(studio(), "img_new_live_notice", LiveNoticeSettingActivity.class, "已设置");
        Screens.type(set, "tv_title", "冬季新品预告");
        // rl_time raises a date dialog first. Its positive button is pressed, then the test waits
        // for a TimePickerDialog to become the latest dialog before pressing again; pressing too
        // early would hit the date dialog a second time.
        Screens.tap(set, "rl_time");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dash is taken as the sign that the picked date and time were written back into the
        // form.
        assertTrue(Screens.texts(set), Screens.shows(set, "-"));

        // The video choice appears in a pager that may not exist yet when the tap returns, so the
        // test waits until the pager is there and holds the img_video view before tapping it.
        Screens.tap(set, "rl_video");
        int pick = set.getResources().getIdentifier("img_video", "id", set.getPackageName());
        Screens.await(() -> Screens.view(set, "pager") != null && Screens.view(set, "pager").findViewById(pick) != null);
        View pager = Screens.view(set, "pager");
        Screens.tap(pager.findViewById(pick));
        // Matisse starts the system picker for a result, and its intent is kept so it can be
        // answered. The application-level queue also records that start and is drained here, so
        // later checks of started activities do not see it.
        MatisseActivity picker = Screens.next(MatisseActivity.class);
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the system picker, answered below
        // The temp file gives the picker a real file URI to return; an .mp4 name and a few header
        // bytes are all it carries.
        File video = File.createTempFile("notice", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The result travels in two hops. First the system's answer goes to Matisse, then whatever
        // Matisse set as its own result code and intent is handed to the notice form as if it came
        // back from MatisseActivity.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(set).receiveResult(new Intent(set, MatisseActivity.class), shadowOf(picker).getResultCode(), picked);
        // 确定 is searched only inside the pager, so no button with the same label elsewhere on the
        // form is tapped.
        Screens.tap(Screens.textView(pager, "确定"));
        assertTrue(Screens.texts(set), Screens.shows(set, "发布预告"));

        // The agreement tick must be set before btn_open; the broadcast test checks the refusal
        // toast shown when it is not.
        Screens.tap(set, "img_protocol_tick");
        Screens.tap(set, "btn_open");
        LiveAndNoticeListActivity list = Screens.next(LiveAndNoticeListActivity.class);
        assertTrue(Screens.texts(list), Screens.shows(list, "冬季新品预告"));
        Screens.settle();   // the list's other page answers before the next test's start
    }

    @Test
    public void replayPlaysFromTheStudiosOwnRow() {
        PlaybackDetailActivity play = open(studio(), "rl_my_live", PlaybackDetailActivity.class, "演示纺织有限公司");
        // The replay is tied to the shop's own room by the room id it shows.
        assertTrue(Screens.texts(play), Screens.shows(play, "r7003"));
        assertTrue(Screens.view(play, "tv_time_current").getBackground() != null && Screens.view(play, "tv_time_total").getBackground() != null);   // the times on a dark fill
    }

    @Test
    public void broadcastStartsWithTheTopicTypedAndGoesOnAir() {
        // The first btn_open comes before the agreement tick and must be refused. Wrapping waitFor
        // in assertTrue turns a toast that never appears into a failure.
        LiveCaptureSettingActivity set = open(studio(), "img_new_live", LiveCaptureSettingActivity.class, "已设置");
        Screens.type(set, "tv_title", "秋冬新品");
        Screens.tap(set, "btn_open");
        assertTrue(Screens.waitFor(() -> Screens.toasted("请阅读并同意直播管理规则")));
        Screens.tap(set, "img_protocol_tick");
        Screens.tap(set, "btn_open");
        CaptureActivity capture = Screens.next(CaptureActivity.class);
        assertTrue(Screens.texts(capture), Screens.shows(capture, "演示纺织有限公司"));
        assertTrue(Screens.texts((View) Screens.view(capture, "tv_msg").getParent()).contains("切换镜头"));   // the bar's camera switch has its word
        Screens.tap(capture, "tv_msg");   // a chat line, readable (light) on the black capture screen
        // The message is written into whichever view has focus in the input window, taken to be
        // its text field.
        InputActivity input = Screens.next(InputActivity.class);
        ((EditText) input.getWindow().getDecorView().findFocus()).setText("欢迎大家来看新品");
        Screens.tap(input.getWindow().getDecorView(), "发送");
        // The line appears prefixed with the shop's nickname. Color.luminance runs from 0 to 1, so
        // a value above 0.5 puts the text colour in the lighter half.
        assertTrue(Screens.texts(capture), Screens.shows(capture, "演示商家: 欢迎大家来看新品"));
        assertTrue(Color.luminance(Screens.textView(capture.getWindow().getDecorView(), "演示商家: 欢迎大家来看新品").getCurrentTextColor()) > 0.5f);

        // Back on the home screen kept by studio(), tab 0 and its ll_live entry open the channel.
        // It must now list this shop, which LiveChannelJobsTest expects to be absent while its
        // room has ended.
        Screens.tab(main, 0);
        Screens.tap(main, "ll_live");
        TextileMediaActivity channel = Screens.next(TextileMediaActivity.class);
        assertTrue(Screens.texts(channel), Screens.shows(channel, "演示纺织有限公司"));
    }

    @Test
    public void productListTakesTheProductPicked() {
        LiveCaptureSettingActivity set = open(studio(), "img_new_live", LiveCaptureSettingActivity.class, "已设置");
        Screens.tap(set, "rl_pro_list");
        // The product list opens with one product already in it.
        assertTrue(Screens.texts(set), Screens.shows(set, "全棉府绸 40S"));
        Screens.tap(set.getWindow().getDecorView(), "添加产品");
        // fl_main holds the product chooser. The lookups below stay inside it, so the tick and the
        // btn_open pressed belong to the chooser and not to the settings form, which has its own
        // btn_open.
        View mine = Screens.view(set, "fl_main");
        assertTrue(Screens.texts(mine), Screens.shows(mine, "涤棉平纹布 T65/C35"));
        // The tick is found on the row holding the product name; that row is the name view's
        // parent.
        View row = (View) Screens.textView(mine, "涤棉平纹布 T65/C35").getParent();
        Screens.tap(row.findViewById(set.getResources().getIdentifier("img_tick", "id", set.getPackageName())));
        Screens.tap(mine.findViewById(set.getResources().getIdentifier("btn_open", "id", set.getPackageName())));
        assertTrue(Screens.waitFor(() -> Screens.toasted("新增成功")));
        // Both the new product and the earlier one must be listed, showing that the pick was added
        // and did not replace the list.
        assertTrue(Screens.texts(set), Screens.shows(set, "涤棉平纹布 T65/C35"));
        assertTrue(Screens.texts(set), Screens.shows(set, "全棉府绸 40S"));
    }

    @Test
    public void statisticsOfAPastLiveThenItsDelete() {
        LiveMainActivity studio = studio();
        // The list opened from tv_live_all must show the seeded past live first.
        LiveAndNoticeListActivity list = open(studio, "tv_live_all", LiveAndNoticeListActivity.class, "五月新品面料专场");
        Screens.tap(list, "img_data");
        LiveDataDetailActivity data = Screens.next(LiveDataDetailActivity.class);
        // The statistics screen must carry a seeded figure and the live's title.
        assertTrue(Screens.texts(data), Screens.shows(data, "302"));
        assertTrue(Screens.texts(data), Screens.shows(data, "五月新品面料专场"));

        // img_del is tapped on the list screen kept from before the statistics screen opened; its
        // confirm dialog is answered by the 确定 label.
        Screens.tap(list, "img_del");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.settle();
        assertTrue(Screens.texts(list), !Screens.texts(list).contains("五月新品面料专场"));
        // Reopening the list from the studio checks that the deletion holds on a fresh load: the
        // empty-state text must appear and, once settled, the deleted title must not.
        LiveAndNoticeListActivity again = open(studio, "tv_live_all", LiveAndNoticeListActivity.class, "暂无相关内容");
        Screens.settle();
        assertTrue(Screens.texts(again), !Screens.texts(again).contains("五月新品面料专场"));
    }

    @Test
    public void shareCardCarriesTheShopAndTheWordsTyped() {
        LiveAndNoticeListActivity list = open(studio(), "tv_live_all", LiveAndNoticeListActivity.class, "五月新品面料专场");
        Screens.tap(list, "img_share");
        LiveShareActivity share = Screens.next(LiveShareActivity.class);
        assertTrue(Screens.texts(share), Screens.shows(share, "分享直播"));
        // The typed words must reach the share card dialog. The shop name is then read from that
        // same dialog's window.
        Screens.type(share, "et_desc", "新品面料直播中");
        Screens.tap(share, "btn_pic_to_share");
        assertTrue(Screens.dialogShows("新品面料直播中"));
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(card), Screens.shows(card, "演示纺织有限公司"));
    }
}
