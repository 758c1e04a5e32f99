/*
 * Exercises the textile live channel opened from Home's ll_live entry. Each test starts in
 * channel(), which returns the screen only once a seeded live shop is shown, then taps through
 * rooms, videos, the more lists or a notice and checks the texts of each next screen. Views are
 * found by id name or by visible text. Most text assertions pass the screen's texts as their
 * failure message. enterCode() fills and confirms the invite-code dialog that a private room
 * raises.
 */
package com.midarel.live.watch.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.live.open.LiveNoticeDetailActivity;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.nim.live.util.input.InputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The textile live channel from Home's live entry: rooms, videos, the "more" lists, a room, a notice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LiveChannelJobsTest {

    /**
     * The shop-name check makes a test fail early if the channel loaded no rooms.
     */
    private static TextileMediaActivity channel() {
        Screens.tap(Screens.home(), "ll_live");
        TextileMediaActivity a = Screens.next(TextileMediaActivity.class);
        assertTrue(Screens.texts(a), Screens.shows(a, "锦华化纤面料行"));
        return a;
    }

    @Test
    public void channelListsLiveShopsVideosAndTheirMoreLists() {
        TextileMediaActivity a = channel();
        String shown = Screens.texts(a);
        // Live shops, a viewer count and videos must all be listed, while the ended room must be
        // left out.
        assertTrue(shown, shown.contains("恒盛家纺布艺") && shown.contains("128观看") && shown.contains("面料上身效果")
                && shown.contains("全棉府绸衬衫上身"));
        assertFalse("ended room listed", shown.contains("演示纺织有限公司"));

        // tv_other_more is taken from inside ll_others, so the videos' more link is tapped and not
        // another one.
        Screens.tap(Screens.view(a, "ll_others").findViewById(a.getResources().getIdentifier("tv_other_more", "id", a.getPackageName())));
        TextileOtherActivity videos = Screens.next(TextileOtherActivity.class);
        assertTrue(Screens.texts(videos), Screens.shows(videos, "全棉府绸衬衫上身"));

        Screens.tap(a, "tv_comp_more");
        LiveListActivity all = Screens.next(LiveListActivity.class);
        assertTrue(Screens.texts(all), Screens.shows(all, "恒盛家纺布艺"));
        // The notice row shows its start as MM-dd HH:mm in the JVM's default time zone. The
        // expected text is formatted the same way from the same fixed instant, so it matches
        // wherever the test runs.
        assertTrue("the notice row", Screens.texts(all).contains(new SimpleDateFormat("MM-dd HH:mm").format(new Date(1893466800000L))));
    }

    @Test
    public void privateRoomTakesOnlyItsInviteCode() {
        TextileMediaActivity a = channel();
        // A wrong code must be refused with a toast and no room opened; the dialog then has to be
        // raised again by a second tap on the shop.
        Screens.tap(a.getWindow().getDecorView(), "恒盛家纺布艺");
        assertTrue(Screens.dialogShows("请输入邀请码"));
        enterCode("1234");
        assertTrue(Screens.waitFor(() -> Screens.toasted("邀请码错误")));

        Screens.tap(a.getWindow().getDecorView(), "恒盛家纺布艺");
        assertTrue(Screens.dialogShows("请输入邀请码"));
        // With the right code, the room opens and is identified by its room id.
        enterCode("6688");
        LiveRoomActivity room = Screens.next(LiveRoomActivity.class);
        assertTrue(Screens.texts(room), Screens.shows(room, "房间ID：r7002"));
        assertTrue(Screens.texts(room), Screens.shows(room, "恒盛家纺布艺"));
    }

    @Test
    public void roomShowsItsGoodsTakesAChatLineAndPlaysItsShopVideo() {
        TextileMediaActivity a = channel();
        Screens.tap(a.getWindow().getDecorView(), "锦华化纤面料行");
        LiveRoomActivity room = Screens.next(LiveRoomActivity.class);
        assertTrue(Screens.texts(room), Screens.shows(room, "房间ID：r7001"));
        Screens.tap(room, "img_live_pro");
        // The goods sheet is a dialog that must list both of the room's products.
        assertTrue(Screens.dialogShows("75D 雪纺") && Screens.dialogShows("春亚纺 290T"));
        Screens.tap(room, "tv_msg");
        // The text field is the first child of messageActivityBottomLayout.
        InputActivity input = Screens.next(InputActivity.class);
        ((EditText) ((ViewGroup) Screens.view(input, "messageActivityBottomLayout")).getChildAt(0)).setText("雪纺有现货吗");
        Screens.tap(input.getWindow().getDecorView(), "发送");
        // The room is made the current screen again before its chat is read.
        Screens.returnTo(room, input);
        assertTrue(Screens.texts(room), Screens.shows(Screens.view(room, "layout_chat_room"), "雪纺有现货吗"));
        Screens.tap(room, "master_head");
        CompanyDetailActivity shop = Screens.next(CompanyDetailActivity.class);
        assertTrue(Screens.texts(shop), Screens.shows(shop, "面料市场 C区 216号"));
        Screens.tap(shop, "rl_video");
        PlayNativeVideoActivity video = Screens.next(PlayNativeVideoActivity.class);
        // The video screen gets its address as the url extra, and its controls must be visible at
        // start.
        assertTrue(video.getIntent().getStringExtra("url").endsWith("files/video-1.mp4"));
        assertEquals(View.VISIBLE, Screens.view(video, "rl_control").getVisibility());
        assertTrue(Screens.texts(video), Screens.onScreen(video, "播放/暂停"));   // the centre control's word
    }

    @Test
    public void noticeIsReservedAndTheReservationCancelled() {
        TextileMediaActivity a = channel();
        Screens.tap(a, "tv_comp_more");
        LiveListActivity all = Screens.next(LiveListActivity.class);
        // The notice is found in the list by its start time, formatted the way the row shows it.
        String date = new SimpleDateFormat("MM-dd HH:mm").format(new Date(1893466800000L));
        assertTrue(Screens.texts(all), Screens.shows(all, date));
        Screens.tap(all.getWindow().getDecorView(), date);
        LiveNoticeDetailActivity notice = Screens.next(LiveNoticeDetailActivity.class);
        assertTrue(Screens.texts(notice), Screens.shows(notice, "春亚纺新品预告"));
        // The detail screen shows the full date and time, including seconds, in the default zone.
        assertTrue(Screens.texts(notice), Screens.shows(notice, "直播时间 " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1893466800000L))));

        // Reserving swaps the actions: 取消预约 appears and rl_un_reverse is gone. Cancelling swaps
        // them back, with rl_reverse gone.
        Screens.tap(notice.getWindow().getDecorView(), "预约直播");
        assertTrue(Screens.texts(notice), Screens.shows(notice, "取消预约"));
        assertEquals(View.GONE, Screens.view(notice, "rl_un_reverse").getVisibility());

        Screens.tap(notice.getWindow().getDecorView(), "取消预约");
        assertTrue(Screens.texts(notice), Screens.shows(notice, "预约直播"));
        assertEquals(View.GONE, Screens.view(notice, "rl_reverse").getVisibility());
    }

    /**
     * Works only while the invite dialog is the latest dialog. It writes the code into that
     * dialog's psd_edt and taps its 确定.
     */
    private static void enterCode(String code) {
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) d.findViewById(d.getResources().getIdentifier("psd_edt", "id", d.getContext().getPackageName()))).setText(code);
        Screens.tap(d, "确定");
    }
}
