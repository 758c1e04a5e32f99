package com.midarel.tnc.ui.setting;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.RegisterManager;
import com.midarel.tnc.manager.AboutAppUpdateManager;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job K2 (mine → 关于我们): check for updates against the server's latest version; open the privacy agreement. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void updateCheckAndPrivacyAgreement() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        Activity about = Screens.start(AboutUsActivity.class, (android.os.Bundle) null);
        boolean[] fetched = {false};
        AboutAppUpdateManager.getInstance().getAppUpdate(about, new ServerResponseListener<Boolean>() {   // as MainActivity does on start
            public void onSuccess(Boolean b) { fetched[0] = true; }
            public void onFailed(String code, String msg) { }
            public void onError() { }
        });
        await(() -> fetched[0]);
        tap(about.findViewById(R.id.about_updata));
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("暂无更新"));   // 2.7.2 is installed

        tap(about.findViewById(R.id.in_pri));
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(QfcWebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Screens.start(QfcWebViewActivity.class, next);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(RegisterManager.getInstance().getPrivacyProtocolUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains("用户隐私协议"));
    }
}
