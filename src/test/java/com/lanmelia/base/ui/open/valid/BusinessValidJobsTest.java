/*
 * Logs in as the jinhua seller and goes from the shop settings through 商家认证 and the statement's 同意
 * to BusinessValidActivity, whose et_fr field is filled from the licence on file. Submitting first
 * is refused because the credit code is missing. A camera shot then goes through the OCR, whose
 * words come from the qfc.ocr system property, and fills the code so the next submit succeeds. The
 * settings screen then shows 认证中, and the reopened screen shows the new photo.
 */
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

/** A shop with its licence on file passes enterprise verification once a new licence photo gives the credit code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BusinessValidJobsTest {

    /**
     * The property is cleared after each test so a later test in the same JVM does not read this
     * licence's words.
     */
    @After
    public void noCard() {
        System.clearProperty("qfc.ocr");
    }

    @Test
    public void enterpriseVerificationNeedsTheCreditCodeThenPasses() {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        Screens.mine(main, "ll_comp_manage");
        OpenCompanyActivity open = Screens.next(OpenCompanyActivity.class);
        Screens.tap(open.getWindow().getDecorView(), "商家认证");
        AuthStatementActivity statement = Screens.next(AuthStatementActivity.class);
        Screens.tap(statement.getWindow().getDecorView(), "同意");
        BusinessValidActivity valid = Screens.next(BusinessValidActivity.class);
        // The wait's result is not asserted; it only gives the on-file data time to load before
        // the first submit.
        Screens.waitFor(() -> "李经理".contentEquals(((android.widget.TextView) Screens.view(valid, "et_fr")).getText()));

        Screens.tap(valid.getWindow().getDecorView(), "提交认证");
        assertEquals("信息不能为空", Screens.toast());
        // The property must be set before the camera shot, since the OCR reads it when the photo
        // comes back.
        System.setProperty("qfc.ocr", "法人=李经理;社会信用代码=91330600MA2BCDEF1X;单位名称=锦华化纤面料行");   // the licence's words, as the OCR reads them
        Screens.tap(valid, "iv_business_img");
        // LTGRAY marks the new photo, so the reopened screen can be told apart from the licence
        // picture on file.
        Screens.camera(valid, Color.LTGRAY);
        assertTrue(Screens.texts(valid), Screens.shows(valid, "91330600MA2BCDEF1X"));
        Screens.tap(valid.getWindow().getDecorView(), "提交认证");
        Screens.await(() -> Screens.toasted("认证成功"));
        assertTrue(valid.isFinishing());
        // The settings screen below is still live, so its comp_valid_state_tv is waited on until
        // it shows 认证中.
        Screens.await(() -> "认证中".contentEquals(((android.widget.TextView) Screens.view(open, "comp_valid_state_tv")).getText()));   // under review
        Screens.tap(open.getWindow().getDecorView(), "商家认证");   // reopened: the new licence photo
        assertTrue(Screens.showsColor(Screens.view(Screens.next(BusinessValidActivity.class), "iv_business_img"), Color.LTGRAY));
    }
}
