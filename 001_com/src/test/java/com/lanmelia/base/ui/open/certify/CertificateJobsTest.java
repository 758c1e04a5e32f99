package com.lanmelia.base.ui.open.certify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanmelia.base.ui.open.OpenCompanyActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** F6: the shop's enterprise certification takes the legal person and company name, and asks for the licence before it submits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CertificateJobsTest {

    @Test
    public void certificationAsksForNameThenLicence() {
        MainActivity main = Screens.home();
        Screens.tab(main, 3);
        Screens.waitFor(() -> Screens.view(main, "ll_comp_manage").hasOnClickListeners());
        Screens.tap(main, "ll_comp_manage");
        OpenCompanyActivity open = Screens.next(OpenCompanyActivity.class);
        Screens.tap(open.getWindow().getDecorView(), "企业认证");
        assertTrue(Screens.texts(open), Screens.shows(open, "法人姓名"));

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
        assertEquals("请上传您的营业执照~", Screens.toast());
    }
}
