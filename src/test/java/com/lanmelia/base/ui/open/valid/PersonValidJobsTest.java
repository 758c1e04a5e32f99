package com.lanmelia.base.ui.open.valid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.lanmelia.base.ui.open.OpenCompanyActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the ID photos on file, person verification takes the ID card fields read off new photos of its two sides and submits them; reopened, it shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PersonValidJobsTest {

    @After
    public void noCard() {
        System.clearProperty("qfc.ocr");
    }

    @Test
    public void personVerificationNeedsTheNameThenSubmits() {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        Screens.mine(main, "ll_comp_manage");
        OpenCompanyActivity open = Screens.next(OpenCompanyActivity.class);
        Screens.tap(open.getWindow().getDecorView(), "个人认证");
        AuthStatementActivity statement = Screens.next(AuthStatementActivity.class);
        Screens.tap(statement.getWindow().getDecorView(), "同意");
        PersonValidStepOneActivity valid = Screens.next(PersonValidStepOneActivity.class);
        assertTrue(Screens.texts(valid), Screens.shows(valid, "手持证件照"));

        Screens.tap(valid.getWindow().getDecorView(), "下一步");
        assertEquals("姓名不能为空", Screens.toast());
        System.setProperty("qfc.ocr", "姓名=李经理;公民身份号码=330621198001011234;签发机关=绍兴市公安局柯桥分局;签发日期=2020.01.01;失效日期=2040.01.01");   // the card's words, as the OCR reads them
        Screens.tap(valid, "iv_person");
        Screens.camera(valid, Color.LTGRAY);
        Screens.tap(valid, "iv_guohui");
        Screens.camera(valid, Color.GRAY);
        assertTrue(Screens.texts(valid), Screens.shows(valid, "330621198001011234") && Screens.shows(valid, "2040.01.01"));
        Screens.tap(valid.getWindow().getDecorView(), "下一步");
        Screens.waitFor(valid::isFinishing);
        assertTrue(Screens.toast(), valid.isFinishing());
        Screens.await(() -> "认证中".contentEquals(((android.widget.TextView) Screens.view(open, "person_valid_state_tv")).getText()));   // under review

        Screens.tap(open.getWindow().getDecorView(), "个人认证");   // reopened: the fields as submitted, the name too
        PersonValidStepOneActivity again = Screens.next(PersonValidStepOneActivity.class);
        assertTrue(Screens.texts(again), Screens.shows(again, "330621198001011234") && Screens.shows(again, "李经理"));
        assertTrue(Screens.showsColor(Screens.view(again, "iv_person"), Color.LTGRAY) && Screens.showsColor(Screens.view(again, "iv_hold"), Color.parseColor("#16a085")));   // the new ID photo, the one kept on file
    }
}
