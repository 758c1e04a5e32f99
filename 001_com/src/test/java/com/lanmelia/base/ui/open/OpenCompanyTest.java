package com.lanmelia.base.ui.open;

import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.midarel.lib.ui.base.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job F5 for a seller whose shop is open: R:/activity_company_open/open shows the shop's settings from the server and submits them. */
@RunWith(RobolectricTestRunner.class)
public class OpenCompanyTest {


    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void shopSettingsLoadAndSubmit() {
        Bundle extras = new Bundle();
        extras.putBoolean("isEdit", true);
        OpenCompanyActivity a = Screens.start(OpenCompanyActivity.class, extras);
        assertTrue(Screens.texts(a), shows(a, "商铺设置"));
        assertTrue(shows(a, "演示纺织有限公司"));
        assertTrue(shows(a, "已选择2种"));
        assertTrue(shows(a, "已填写2类"));

        Screens.view(a, "next_step_btn").performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商铺信息已提交，请耐心等待审核", ShadowToast.getTextOfLatestToast());
    }
}
