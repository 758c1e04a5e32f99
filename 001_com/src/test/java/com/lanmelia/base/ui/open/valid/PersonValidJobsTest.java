package com.lanmelia.base.ui.open.valid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanmelia.base.ui.open.OpenCompanyActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** F7: with the ID photos on file, person verification takes the typed ID card fields and submits them; reopened, it shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PersonValidJobsTest {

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
        Screens.type(valid, "et_name", "李经理");
        Screens.type(valid, "et_id", "330621198001011234");
        Screens.type(valid, "et_address", "绍兴市公安局柯桥分局");
        Screens.type(valid, "et_day_start", "2020.01.01");
        Screens.type(valid, "et_day_end", "2040.01.01");
        Screens.tap(valid.getWindow().getDecorView(), "下一步");
        Screens.waitFor(valid::isFinishing);
        assertTrue(Screens.toast(), valid.isFinishing());
        Screens.await(() -> "认证中".contentEquals(((android.widget.TextView) Screens.view(open, "person_valid_state_tv")).getText()));   // under review

        Screens.tap(open.getWindow().getDecorView(), "个人认证");   // reopened: the fields as submitted, the name too
        PersonValidStepOneActivity again = Screens.next(PersonValidStepOneActivity.class);
        assertTrue(Screens.texts(again), Screens.shows(again, "330621198001011234") && Screens.shows(again, "李经理"));
    }
}
