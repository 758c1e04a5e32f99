/*
 * Opens About us from Mine, taps the privacy agreement row, and checks that the web page loads
 * exactly the privacy URL RegisterManager holds and shows the 用户隐私协议 title.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.manager.login.RegisterManager;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The agreements under About us (mine → 关于我们 → 用户隐私协议); its update check is MineJobsTest's. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void privacyAgreementOpensFromAbout() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_about_us");
        AboutUsActivity about = Screens.next(AboutUsActivity.class);
        Screens.tap(about, "in_pri");
        QfcWebViewActivity page = Screens.next(QfcWebViewActivity.class);
        WebView web = (WebView) Screens.view(page, "webview");
        // The expected URL comes from the app's own RegisterManager, so no address is written into
        // the test; shadowOf(web) records the last URL loaded.
        assertEquals(RegisterManager.getInstance().getPrivacyProtocolUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(Screens.texts(page), Screens.shows(page, "用户隐私协议"));
    }
}
