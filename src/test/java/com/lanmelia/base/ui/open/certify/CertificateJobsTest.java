/*
 * Drives enterprise certification from the shop settings. Submitting with nothing filled is
 * refused for the name, and with the names filled but no licence it is refused for the licence.
 * With a picked and cropped licence picture the form submits and shows 认证中. The settings are then
 * opened afresh through openShopSettings to check the stored state and the uploaded licence.
 */
package com.lanmelia.base.ui.open.certify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lanmelia.base.ui.open.OpenCompanyActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The shop's enterprise certification takes the legal person and company name, asks for the licence, then submits with a picked one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CertificateJobsTest {

    @Test
    public void certificationAsksForNameThenLicenceThenSubmits() throws Exception {
        MainActivity main = Screens.home();
        OpenCompanyActivity open = openShopSettings(main);
        Screens.tap(open.getWindow().getDecorView(), "企业认证");
        assertTrue(Screens.texts(open), Screens.shows(open, "法人姓名"));

        // With every field empty, the first refusal is for the legal person's name.
        Screens.tap(open, "ok_btn");
        assertEquals("请填写您的姓名~", Screens.toast());
        Screens.tap(open.getWindow().getDecorView(), "法人姓名");
        Screens.type(open, "edt", "王演示");
        Screens.tap(open, "complete_tv");
        Screens.tap(open.getWindow().getDecorView(), "企业名称");
        Screens.type(open, "edt", "演示纺织有限公司");
        Screens.tap(open, "complete_tv");
        assertTrue(Screens.texts(open), Screens.shows(open, "王演示"));

        Screens.tap(open, "ok_btn");
        // With both names filled the name check passes, so this refusal shows the licence is
        // checked after the names.
        assertEquals("请上传您的营业执照~", Screens.toast());

        // 上传证件 → the licence cell → the picker → the crop screen's 完成 → 确定
        Screens.tap(open.getWindow().getDecorView(), "上传证件");
        Screens.tap(open, "license_img");
        // A blank 60×40 bitmap is enough, since only a picked file is needed and its content is
        // never checked.
        Screens.pick(open, Screens.photo("licence.png", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        Screens.crop(open);
        // 确定 closes the upload step and returns to the certification form, which then shows 已上传.
        Screens.tap(open.getWindow().getDecorView(), "确定");
        assertTrue(Screens.texts(open), Screens.shows(open, "已上传"));

        Screens.tap(open, "ok_btn");
        Screens.await(() -> Screens.toasted("认证信息提交成功~"));
        assertTrue(Screens.texts(open), Screens.shows(open, "认证中"));

        // the stored state: the shop settings opened again read it from the server
        open.finish();
        // The finished screen cannot show stale state, so this new instance reads 认证中 and the
        // licence from the server.
        OpenCompanyActivity again = openShopSettings(main);
        assertTrue(Screens.texts(again), Screens.shows(again, "认证中"));
        Screens.tap(again.getWindow().getDecorView(), "企业认证");   // with the licence as submitted
        assertTrue(Screens.texts(again), Screens.shows(again, "已上传"));
    }

    /**
     * Both openings go through this helper, so the first and the reopened screen are reached the
     * same way through Mine.
     */
    private static OpenCompanyActivity openShopSettings(MainActivity main) {
        Screens.mine(main, "ll_comp_manage");
        return Screens.next(OpenCompanyActivity.class);
    }
}
