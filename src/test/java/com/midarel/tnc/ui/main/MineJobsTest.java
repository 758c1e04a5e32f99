/*
 * Runs the mine tab's entries end to end as a user would tap them: activity registration with
 * product selection and withdrawal, version update offers with download and install, the service
 * and help web pages, feedback, sharing and favourites. Each step taps through Screens helpers,
 * waits for the next activity and reads its texts. Most tests start from Screens.home; the update
 * tests instead reset state, log in, publish a version on Screens.SERVER and only then launch, so
 * the start-up check sees it. dialogWith is shared by all of them: it waits for a showing dialog
 * that contains a phrase, whatever other dialogs show beside it.
 */
package com.midarel.tnc.ui.main;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.midarel.activity.ui.ActivityListActivity;
import com.midarel.activity.ui.MyActivityProListActivity;
import com.midarel.activity.ui.RegisterActivityStepTwoActivity;
import com.midarel.activity.ui.detail.ActivityDetailActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.tnc.ui.main.webview.AFFWebViewActivity;
import com.midarel.tnc.ui.my.MyFavProAndPurActivity;
import com.midarel.tnc.ui.my.OpinionActivity;
import com.midarel.activity.ui.market.ProductMarketActivity;
import com.midarel.tnc.ui.setting.AboutUsActivity;
import com.midarel.tnc.ui.update.DownloadIntentService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Mine-tab jobs from the launcher: the entries of 我的 as a user taps them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineJobsTest {

    /**
     * Enter an activity with two of my products, after the form refuses a wrong phone number; they are under review and
     * counted; one withdrawn leaves the count and can be entered again.
     */
    @Test
    public void joinAnActivityWithTwoProducts() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_my_activity");
        ActivityListActivity list = Screens.next(ActivityListActivity.class);
        assertTrue(texts(list), shows(list, "春季新品面料展\n已报名：1") && shows(list, "年终清仓特卖\n已报名：0"));
        tap(list.getWindow().getDecorView(), "年终清仓特卖");
        ActivityDetailActivity detail = Screens.next(ActivityDetailActivity.class);
        assertTrue(texts(detail), shows(detail, "年终清仓特卖\n活动时间：\n2026-12-10 至 2026-12-31\n已报名：\n0/10")
                && shows(detail, "按成交金额收取2%服务费") && shows(detail, "年终库存面料集中清仓，活动页统一推广。"));
        tap(detail.getWindow().getDecorView(), "立即报名");
        MyActivityProListActivity mine = Screens.next(MyActivityProListActivity.class);
        Screens.await(() -> Screens.view(mine, "list") != null && ((ListView) Screens.view(mine, "list")).getChildCount() == 2);   // qfcdemo's shop has two products; the pager adds the list's page once laid out
        tap(mine.getWindow().getDecorView(), "全棉府绸 40S");
        tap(mine.getWindow().getDecorView(), "涤棉平纹布 T65/C35");
        // The button's label carries the selection count, so tapping it by this text also checks
        // that both rows are selected.
        tap(mine.getWindow().getDecorView(), "提交（已选2个）");
        RegisterActivityStepTwoActivity form = Screens.next(RegisterActivityStepTwoActivity.class);
        Screens.type(form, "et_contact_name", "王演示");
        // A seven-digit number is refused with a toast and the form stays open, so the same form
        // takes the corrected number below.
        Screens.type(form, "et_phone_name", "1380000");
        tap(form, "btn_ok");
        assertEquals("请输入正确的手机号", Screens.toast());
        Screens.type(form, "et_phone_name", "13800000001");
        tap(form, "btn_ok");
        // Submission finishes the form; the detail screen, still open beneath it, then shows 2 of
        // 10 where it showed 0 of 10.
        Screens.await(form::isFinishing);
        assertTrue(texts(detail), shows(detail, "2/10") && shows(detail, "查看报名产品"));
        // The under-review filter of the same list shows both submitted products with their state.
        tap(mine.getWindow().getDecorView(), "审核中");
        assertTrue(texts(mine), shows(mine, "全棉府绸 40S\n审核中") && shows(mine, "涤棉平纹布 T65/C35\n审核中"));
        tap(mine.getWindow().getDecorView(), "退出活动");   // the first row's: 全棉府绸 40S
        // Withdrawal asks for confirmation first; the count drops from 2/10 to 1/10 only after it.
        tap(dialogWith("确认将该产品退出活动?"), "确定");
        assertTrue(texts(detail), shows(detail, "1/10"));
        // Back on the full list the withdrawn product can be chosen again, and the submit label
        // now counts one.
        tap(mine.getWindow().getDecorView(), "全部");
        tap(mine.getWindow().getDecorView(), "全棉府绸 40S");
        tap(mine.getWindow().getDecorView(), "提交（已选1个）");
        RegisterActivityStepTwoActivity again = Screens.next(RegisterActivityStepTwoActivity.class);
        Screens.type(again, "et_contact_name", "王演示");
        Screens.type(again, "et_phone_name", "13800000001");
        tap(again, "btn_ok");
        Screens.await(again::isFinishing);
        assertTrue(texts(detail), shows(detail, "2/10"));
        // Reopening the list from the mine tab shows the count of 2 on the activity's row as well
        // as on the detail screen.
        Screens.mine(main, "ll_my_activity");
        ActivityListActivity reopened = Screens.next(ActivityListActivity.class);
        assertTrue(texts(reopened), shows(reopened, "年终清仓特卖\n已报名：2"));
    }

    /**
     * A newer version on the server: the main screen offers it, About shows the installed one and downloads the new, which
     * installs once unknown sources are allowed.
     */
    @Test
    public void aboutOffersAndDownloadsANewerVersion() throws Exception {
        Screens.fresh();
        Screens.returningUser();
        Screens.loginDemo();
        // Must come before launch so that the start-up check on the main screen finds the newer
        // version.
        Screens.SERVER.publishVersion("2.8.0", "新增以图搜布");
        Screens.launch();
        MainActivity main = Screens.next(MainActivity.class);
        // The start-up offer is dismissed so the About screen's own check is tested on its own.
        tap(dialogWith("最新版本:2.8.0"), "暂不更新");

        Screens.mine(main, "ll_about_us");
        AboutUsActivity about = Screens.next(AboutUsActivity.class);
        assertTrue(texts(about), shows(about, "v2.7.2"));
        tap(about.getWindow().getDecorView(), "检查更新");
        tap(dialogWith("新增以图搜布"), "立即更新");

        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Started service intents are popped one by one until the download service's turns up;
        // null means it was never started.
        while (download != null && !DownloadIntentService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();   // the push services the app started earlier
        }
        assertTrue(download != null);
        // Robolectric does not run an IntentService by itself, so the found intent is handled
        // here, synchronously.
        Robolectric.buildIntentService(DownloadIntentService.class, download).create().handleIntent();
        File dir = new File(Environment.getExternalStorageDirectory(), "qfc/qfc/apk_version");
        File[] apks = dir.listFiles();
        // Exactly one file is expected in the app's download folder on external storage.
        assertTrue(apks != null && apks.length == 1);
        // The saved content must begin with the release marker for the offered version, so the
        // right payload was written.
        assertTrue(new String(Files.readAllBytes(apks[0].toPath()), StandardCharsets.UTF_8).startsWith("release 2.8.0"));

        // Each call pops one started activity, so the next start read below is one made after this
        // point.
        while (shadowOf(main).getNextStartedActivity() != null) { }   // the download's own installer start among them
        // Allows installs from unknown sources, as if the user had granted it in settings.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        main.onActivityResult(MainActivity.REQUEST_CODE_APP_INSTALL, Activity.RESULT_CANCELED, null);   // unknown sources allowed; settings answers cancelled
        Intent install = shadowOf(main).getNextStartedActivity();
        // The install intent must carry the standard APK MIME type.
        assertTrue(install != null && "application/vnd.android.package-archive".equals(install.getType()));
    }

    /** 2.10.0 is newer than the installed 2.7.2: the main screen and About both offer it. */
    @Test
    public void aVersionWithATwoDigitPartIsOffered() {
        Screens.fresh();
        Screens.returningUser();
        Screens.loginDemo();
        // The test expects a part-by-part numeric comparison: in the second part 10 > 7, so 2.10.0
        // is newer, while comparing characters would put 1 below 7 and offer nothing.
        Screens.SERVER.publishVersion("2.10.0", "新增以图搜布");
        Screens.launch();
        MainActivity main = Screens.next(MainActivity.class);
        tap(dialogWith("最新版本:2.10.0"), "暂不更新");

        Screens.mine(main, "ll_about_us");
        AboutUsActivity about = Screens.next(AboutUsActivity.class);
        tap(about.getWindow().getDecorView(), "检查更新");
        // About writes the version with an uppercase V, unlike the start-up dialog.
        assertTrue(dialogWith("最新版本:V2.10.0") != null);
    }

    /** Customer service and the help centre open their pages. */
    @Test
    public void serviceAndHelpOpenTheirPages() {
        MainActivity main = Screens.home();
        Screens.mine(main, "rl_aff_seller");
        AFFWebViewActivity service = Screens.next(AFFWebViewActivity.class);
        assertTrue(texts(service), shows(service, "官方客服"));
        // The page's WebView is found in its decor view, and only the start of the loaded address
        // is checked, as the rest may vary.
        assertTrue(shadowOf(HomeJobsTest.web(service.getWindow().getDecorView())).getLastLoadedUrl().startsWith("http://p.qiao.baidu.com/cps/chat"));
        // The main screen is still alive under the service page, so its help entry can be tapped
        // directly.
        tap(main, "ll_help");
        QfcWebViewActivity help = Screens.next(QfcWebViewActivity.class);
        assertTrue(texts(help), shows(help, "帮助中心"));
        assertEquals("https://www.shop.example/aboutus/qa/index-app/index.html", shadowOf(HomeJobsTest.web(help.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** The customer service page keeps its links in the app, plays video full screen and still takes a photo. */
    @Test
    public void servicePageKeepsLinksVideoAndPhotos() {
        MainActivity main = Screens.home();
        Screens.mine(main, "rl_aff_seller");
        AFFWebViewActivity service = Screens.next(AFFWebViewActivity.class);
        WebView web = HomeJobsTest.web(service.getWindow().getDecorView());
        // With a WebViewClient set, link navigation stays inside this WebView instead of going to
        // an outside browser.
        assertTrue(shadowOf(web).getWebViewClient() != null);
        // Simulates a page asking for full-screen video with an empty view and a no-op callback;
        // the fl_video container must then be visible.
        shadowOf(web).getWebChromeClient().onShowCustomView(new View(service), () -> { });
        assertEquals(View.VISIBLE, Screens.view(service, "fl_video").getVisibility());
        // Returning true means the page's file request is handled by the app; the empty callback
        // and null parameters are enough for the call.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> { }, null));
    }

    /** Feedback is sent and the screen closes. */
    @Test
    public void sendFeedback() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_my_opinion");
        OpinionActivity opinion = Screens.next(OpinionActivity.class);
        Screens.type(opinion, "opinion_ed", "希望能按门幅筛选面料");
        tap(opinion, "opinion_button");
        // The screen closes first, then the thanks toast is read.
        Screens.await(opinion::isFinishing);
        assertEquals("提交成功，感谢您的反馈~", Screens.toast());
    }

    /** Sharing the app copies its download link. */
    @Test
    public void shareCopiesTheAppLink() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_share");
        tap(dialogWith("复制链接"), "复制链接");
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's text is the failure message, so a wrong or missing link shows what was
        // copied.
        assertTrue(String.valueOf(clip.getPrimaryClip()), clip.getPrimaryClip().getItemAt(0).getText().toString().contains("https://m.app.example/app/download/"));
    }

    /** A product favourited on its page shows in the favourites hub. */
    @Test
    public void favouritedProductShowsInTheHub() {
        MainActivity main = Screens.home();
        tap(main, "ll_xh");
        Activity market = Screens.next(ProductMarketActivity.class);
        tap(market.getWindow().getDecorView(), "75D 雪纺");   // another shop's product
        Activity detail = Screens.next(ProductDetailActivity.class);
        assertTrue(texts(detail), shows(detail, "75D 雪纺"));
        tap(detail, "ll_fav");
        // Waits for the label to change, which marks the favourite as saved before the hub is
        // opened.
        Screens.await(() -> "已收藏".contentEquals(((TextView) Screens.view(detail, "tv_fav")).getText()));
        Screens.mine(main, "ll_my_fav");
        MyFavProAndPurActivity hub = Screens.next(MyFavProAndPurActivity.class);
        assertTrue(texts(hub), shows(hub, "75D 雪纺"));
        // A product that was not favourited must not appear, so the hub does not simply list every
        // product.
        assertFalse(texts(hub).contains("春亚纺 290T"));
    }


    /** The showing dialog with this text, whichever start-up notice shows beside it. */
    private static View dialogWith(String text) {
        // One-element array, as the lambda cannot assign a local variable but can set an array
        // slot.
        android.app.Dialog[] found = {null};
        // Polls all dialogs shown so far, keeping only those still showing whose texts contain the
        // phrase, and takes the first.
        Screens.await(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)).findFirst().orElse(null)) != null);
        // The decor view is returned so callers can tap a button in the dialog by its text.
        return found[0].getWindow().getDecorView();
    }
}
