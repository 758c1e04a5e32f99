/*
 * Opens the shop settings from Mine through ll_comp_manage for the default home account and checks
 * the values loaded into the form: the title, the company name and the summaries 已选择2种 and 已填写2类.
 * Tapping next_step_btn must then give the submitted-for-review toast.
 */
package com.lanmelia.base.ui.open;

import static com.midarel.lib.ui.base.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** For a seller whose shop is open: Mine → ll_comp_manage shows the shop's settings from the server and submits them. */
@RunWith(RobolectricTestRunner.class)
public class OpenCompanyTest {

    @Test
    public void shopSettingsLoadAndSubmit() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_comp_manage");
        OpenCompanyActivity a = Screens.next(OpenCompanyActivity.class);
        assertTrue(Screens.texts(a), shows(a, "商铺设置"));
        assertTrue(shows(a, "演示纺织有限公司"));
        assertTrue(shows(a, "已选择2种"));
        assertTrue(shows(a, "已填写2类"));

        Screens.tap(a, "next_step_btn");
        // The wait's result is asserted, so a submit that never gives its toast fails the test.
        assertTrue(Screens.waitFor(() -> Screens.toasted("商铺信息已提交，请耐心等待审核")));
    }
}
