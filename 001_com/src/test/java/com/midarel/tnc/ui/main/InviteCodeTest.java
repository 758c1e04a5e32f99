package com.midarel.tnc.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.UserInfo;
import com.midarel.pro.ui.ProJobs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job F12: enter an invitation code on the mine tab (ll_yqm → AppInputDialog → system.common.invitation.submit), as the second seeded seller. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @BeforeClass
    public static void server() {
        ProJobs.server();
    }

    @After
    public void back() {
        ProJobs.loginDemo();
    }

    @Test
    public void unknownCodeIsRefusedAndAnInvitersCodeIsKept() {
        String[] r = {null};
        LoginManager.getInstance().goLogin(RuntimeEnvironment.getApplication(), "jinhua", "Jinhua2024", new ServerResponseListener<UserInfo>() {
            public void onSuccess(UserInfo u) { r[0] = "ok"; }
            public void onFailed(String code, String msg) { r[0] = msg; }
            public void onError() { r[0] = "error"; }
        }, false);
        ProJobs.waitFor(() -> r[0] != null);
        assertEquals("ok", r[0]);

        MainActivity a = ProJobs.start(MainActivity.class, null);
        ProJobs.view(a, "menu_my").performClick();
        ProJobs.waitFor(() -> ProJobs.view(a, "ll_yqm") != null);
        View yqm = ProJobs.view(a, "ll_yqm").isShown() ? ProJobs.view(a, "ll_yqm") : ProJobs.view(a, "ll_yqm_buyer");

        submit(yqm, "19900000000");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        submit(yqm, "13800000001");
        assertEquals("您已成功提交邀请码，邀请码为13800000001", ShadowToast.getTextOfLatestToast());

        // asked again, the mine tab reads the kept code from the server and opens no input
        Dialog last = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        yqm.performClick();
        ProJobs.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您已成功提交邀请码，邀请码为13800000001", ShadowToast.getTextOfLatestToast());
        assertSame(last, ShadowDialog.getLatestDialog());
        assertFalse(last.isShowing());
    }

    private static void submit(View yqm, String code) {
        Dialog before = ShadowDialog.getLatestDialog();
        yqm.performClick();
        ProJobs.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(ProJobs.dialogShows("请填写邀请码"));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        edit(root).setText(code);
        ShadowToast.reset();
        ProJobs.tap(root, "提交");
        ProJobs.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
