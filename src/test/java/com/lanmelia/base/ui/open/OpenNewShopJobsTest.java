/*
 * Registers a new account by SMS code, opens its shop through every section of the form, and
 * checks that Mine and the reopened form then show the shop under review. Each section follows the
 * same order: tap its row on the form, fill it in through edt or its choices, then close it with
 * complete_tv or ok_btn, after which the form shows a summary. The code, the account's mobile and
 * the form values carry through the whole flow, so a later check fails if an earlier step did not
 * take.
 */
package com.lanmelia.base.ui.open;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.view.View;

import com.midarel.lib.ui.base.Screens;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.login.ui.register.Register1Activity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A newly registered account opens its shop through the form; it is then under review on the server and in Mine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OpenNewShopJobsTest {

    @Test
    public void newAccountOpensAShopThatWaitsForReview() {
        // The app starts clean and goes through MobileLoginActivity and SmsLoginActivity before
        // registration can be reached through tv_register.
        Screens.fresh();
        Screens.returningUser();
        Screens.launch();
        Screens.next(MobileLoginActivity.class);
        Screens.tap(Screens.next(SmsLoginActivity.class), "tv_register");
        Register1Activity reg = Screens.next(Register1Activity.class);
        // The same number is used later as the shop's contact mobile.
        String mobile = "13912340005";
        Screens.type(reg, "account", mobile);
        Screens.tap(reg, "get_verification_code");
        // The code exists only after the server has recorded the SMS sent to this number, so
        // reading it before this wait would type nothing into captcha.
        Screens.await(() -> Screens.SERVER.lastSmsCode(mobile) != null);
        Screens.type(reg, "captcha", Screens.SERVER.lastSmsCode(mobile));
        Screens.type(reg, "password", "Weave2024");
        Screens.tap(reg, "icon");
        Screens.tap(reg.getWindow().getDecorView(), "我是供应商");
        Screens.tap(reg, "next_step");
        MainActivity main = Screens.next(MainActivity.class);
        // Tab index 3 is Mine, which for this account without a shop shows the 去开通商铺 prompt.
        Screens.tab(main, 3);
        assertTrue(shows(main, "您尚未开通商铺"));
        Screens.tap(main.getWindow().getDecorView(), "去开通商铺");

        OpenCompanyActivity a = Screens.next(OpenCompanyActivity.class);
        View screen = a.getWindow().getDecorView();
        assertTrue(shows(a, "开通商铺"));
        // On an empty form the submit button starts disabled.
        assertTrue(!Screens.view(a, "next_step_btn").isEnabled());
        Screens.tap(screen, "单位性质");
        Screens.tap(screen, "企业");
        Screens.tap(a, "complete_tv");

        Screens.tap(screen, "联系信息");
        Screens.tap(screen, "公司名称");
        Screens.type(a, "edt", "新织布艺商行");
        Screens.tap(a, "complete_tv");
        // The contact is closed empty first: the form refuses it with a toast and keeps the editor
        // open, so typing into edt afterwards still fills the contact.
        Screens.tap(screen, "联系人");
        Screens.tap(a, "complete_tv");
        assertEquals("联系人不能为空~", Screens.toast());
        Screens.type(a, "edt", "赵新");
        Screens.tap(a, "complete_tv");
        Screens.tap(screen, "手机号");
        Screens.type(a, "edt", mobile);
        Screens.tap(a, "complete_tv");
        Screens.tap(screen, "所在地区");
        // The region dialog is accepted with whatever it offers first, so no region is chosen by
        // hand.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.tap(screen, "详细地址");
        Screens.type(a, "edt", "轻纺城 B区 12号");
        Screens.tap(a, "complete_tv");
        // ok_btn closes the contact section as a whole, after which the form shows the company
        // name typed into it.
        Screens.tap(a, "ok_btn");
        assertTrue(Screens.texts(a), shows(a, "新织布艺商行"));

        Screens.tap(screen, "经营模式");
        Screens.tap(screen, "贸易公司");
        Screens.tap(screen, "批发零售");
        Screens.tap(a, "complete_tv");
        assertTrue(shows(a, "已选择2种"));

        Screens.tap(screen, "商品分组");
        Screens.tap(screen, "花型");
        Screens.tap(screen, "针织");
        Screens.tap(screen, "印花加工");
        Screens.tap(a, "ok_btn");
        assertTrue(shows(a, "已选择2组"));

        Screens.tap(screen, "主营产品");
        Screens.type(a, "keyword_edt_1", "提花布");
        Screens.type(a, "keyword_edt_2", "数码印花");
        Screens.tap(a, "complete_tv");
        // Two keyword fields filled give the count 已填写2类.
        assertTrue(shows(a, "已填写2类"));

        Screens.tap(a, "next_step_btn");
        // Submitting offers a 去认证 dialog, and 取消 skips certification while the form still closes.
        assertTrue(Screens.dialogShows("去认证"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertTrue(Screens.waitFor(a::isFinishing));
        // Mine comes back to the front (the host keeps every built screen resumed)
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        // A resume on an activity that is already resumed would not run again, so main is paused
        // first; resuming it with the reason back then reruns Mine's resume path, which reads the
        // shop's new review state.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume", from(boolean.class, false), from(String.class, "back"));
        assertTrue(shows(main, "商铺审核中"));

        Screens.tap(main.getWindow().getDecorView(), "商铺审核中");
        // The reopened form must show every value from the server, matching what was typed and
        // chosen above.
        OpenCompanyActivity again = Screens.next(OpenCompanyActivity.class);
        assertTrue(shows(again, "审核中"));
        assertTrue(Screens.texts(again), shows(again, "新织布艺商行"));
        assertTrue(shows(again, "企业"));
        assertTrue(shows(again, "已选择2种"));
        assertTrue(shows(again, "已选择2组"));
        assertTrue(shows(again, "已填写2类"));
    }
}
