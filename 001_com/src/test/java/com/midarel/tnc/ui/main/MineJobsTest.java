package com.midarel.tnc.ui.main;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.midarel.activity.ui.ActivityListActivity;
import com.midarel.activity.ui.MyActivityProListActivity;
import com.midarel.activity.ui.RegisterActivityStepTwoActivity;
import com.midarel.activity.ui.detail.ActivityDetailActivity;
import com.midarel.lib.ui.base.Screens;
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

    /** K1: enter an activity with two of my products, after the form refuses a wrong phone number. */
    @Test
    public void joinAnActivityWithTwoProducts() {
        MainActivity main = Screens.home();
        Screens.tab(main, 3);
        tap(main, "ll_my_activity");
        ActivityListActivity list = Screens.next(ActivityListActivity.class);
        assertTrue(texts(list), shows(list, "已报名：0"));
        tap(list.getWindow().getDecorView(), "已报名：0");
        ActivityDetailActivity detail = Screens.next(ActivityDetailActivity.class);
        tap(detail.getWindow().getDecorView(), "立即报名");
        MyActivityProListActivity mine = Screens.next(MyActivityProListActivity.class);
        ListView products = (ListView) Screens.view(mine, "list");
        Screens.await(() -> products.getChildCount() == 2);   // qfcdemo's shop has two products
        tap(products.getChildAt(0));
        tap(products.getChildAt(1));
        tap(mine.getWindow().getDecorView(), "提交（已选2个）");
        RegisterActivityStepTwoActivity form = Screens.next(RegisterActivityStepTwoActivity.class);
        Screens.type(form, "et_contact_name", "王演示");
        Screens.type(form, "et_phone_name", "1380000");
        tap(form, "btn_ok");
        assertEquals("请输入正确的手机号", Screens.toast());
        Screens.type(form, "et_phone_name", "13800000001");
        tap(form, "btn_ok");
        assertTrue(form.isFinishing());
        assertTrue(texts(detail), shows(detail, "查看报名产品"));
    }

    /** K2: a newer version on the server: the main screen offers it, About shows the installed one and downloads the new. */
    @Test
    public void aboutOffersAndDownloadsANewerVersion() throws Exception {
        Screens.fresh();
        Screens.returningUser();
        Screens.loginDemo();
        Screens.SERVER.publishVersion("2.8.0", "新增以图搜布");
        Screens.launch();
        MainActivity main = Screens.next(MainActivity.class);
        assertTrue(Screens.dialogShows("最新版本:2.8.0"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "暂不更新");

        Screens.tab(main, 3);
        tap(main, "ll_about_us");
        AboutUsActivity about = Screens.next(AboutUsActivity.class);
        assertTrue(texts(about), texts(about).contains("v2.7.2"));
        tap(about.getWindow().getDecorView(), "检查更新");
        assertTrue(Screens.dialogShows("新增以图搜布"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");

        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (download != null && !DownloadIntentService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();   // the push services the app started earlier
        }
        assertTrue(download != null);
        Robolectric.buildIntentService(DownloadIntentService.class, download).create().handleIntent();
        File dir = new File(Environment.getExternalStorageDirectory(), "qfc/qfc/apk_version");
        File[] apks = dir.listFiles();
        assertTrue(apks != null && apks.length == 1);
        assertTrue(new String(Files.readAllBytes(apks[0].toPath()), StandardCharsets.UTF_8).startsWith("release 2.8.0"));
    }
}
