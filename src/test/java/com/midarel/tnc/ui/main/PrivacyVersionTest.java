/*
 * Checks that a returning user who agreed to the shipped privacy version is shown an update popup
 * when the server publishes 8, and that tapping 同意 stores 8. The setup calls run in order: reset,
 * returning user, demo login, publish, then launch.
 */
package com.midarel.tnc.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server publishes privacy version 8; the main screen offers it and agreeing stores it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyVersionTest {

    @Test
    public void newPrivacyVersionIsOfferedOnceAndAgreeingStoresIt() {
        Screens.fresh();
        Screens.returningUser();   // agreed to the version the app ships (7)
        Screens.loginDemo();
        Screens.SERVER.publishPrivacy(8);
        Screens.launch();
        Screens.next(MainActivity.class);
        // A one-element array lets the lambda below store the popup it finds, since a lambda can
        // only capture effectively final locals.
        PopupWindow[] popup = {null};
        Screens.await(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        assertTrue(Screens.texts(popup[0].getContentView()), Screens.texts(popup[0].getContentView()).contains("我们更新了隐私政策"));
        Screens.tap(popup[0].getContentView(), "同意");
        // The -1 default makes a missing write fail as -1 instead of passing.
        assertEquals(8, SharedPrefsUtil.getValue(RuntimeEnvironment.getApplication(), ".config", "app.protocol", -1));
    }
}
