/*
 * Runs Mine and settings jobs as the demo user: the role toggle and the stored user type, a
 * password change that first rejects a wrong old password, a mobile-number change that first meets
 * an already-bound number, and the push switch with cache clearing. Each test starts from
 * Screens.home, and all but the role test go through the settings helper. The password test ends
 * by logging in with the new password.
 */
package com.midarel.tnc.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.midarel.lib.data.manager.SettingManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Mine and its settings, from the launcher as the demo user: role switch, password, mobile, push and cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    private static SettingActivity settings(MainActivity main) {
        Screens.mine(main, "img_setting");
        return Screens.next(SettingActivity.class);
    }

    @Test
    public void switchingRoleOnMineFlipsTheLabelAndTheStoredType() {
        MainActivity main = Screens.home();
        Screens.tab(main, 3);
        String before = Screens.texts(Screens.view(main, "tv_change_type"));
        Screens.tap(main, "tv_change_type");
        String after = Screens.texts(Screens.view(main, "tv_change_type"));
        // Both labels go in the message, so a failure shows the text before and after.
        assertFalse(before + " → " + after, before.equals(after));
        // A label that offers 切换为买家 must go with a stored seller type, and any other label with
        // buyer, so one tap keeps the label and LoginManager in step.
        assertEquals(after.contains("切换为买家") ? LoginManager.USER_TYPE_SELLER : LoginManager.USER_TYPE_BUYER, LoginManager.getInstance().getUserType());
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordThenChangesIt() {
        SettingActivity settings = settings(Screens.home());
        Screens.tap(settings.getWindow().getDecorView(), "修改密码");
        // The old-password field is awaited because it is looked up only after 修改密码 is tapped.
        Screens.await(() -> Screens.view(settings, "old_psd_et") != null);
        Screens.type(settings, "old_psd_et", "Wrong2024");
        Screens.type(settings, "new_psd_et", "Linen2025");
        Screens.type(settings, "confirm_psd_et", "Linen2025");
        Screens.tap(settings, "ok_btn");
        // Only the old password is retyped before the second submit; the new and confirm fields
        // keep Linen2025.
        assertTrue(Screens.waitFor(() -> Screens.toasted("原密码错误")));
        Screens.type(settings, "old_psd_et", Screens.DEMO_PASSWORD);
        Screens.tap(settings, "ok_btn");
        assertTrue(Screens.waitFor(() -> Screens.toasted("密码修改成功")));
        // A null lookup of old_psd_et means the form has closed.
        Screens.await(() -> Screens.view(settings, "old_psd_et") == null);   // the page closed
        // Logging in with the new password checks that the change reached the server.
        Screens.login(Screens.DEMO, "Linen2025");
    }

    @Test
    public void changePhoneSendsACodeToTheNewNumberAndShowsIt() throws InterruptedException {
        SettingActivity settings = settings(Screens.home());
        assertTrue(Screens.shows(settings, "13800000001"));
        Screens.tap(settings.getWindow().getDecorView(), "更换手机号");
        Screens.type(settings, "replace_phone_editText", "13900000021");   // jinhua's
        Screens.tap(settings, "get_verification_code");
        // The first number is already bound, so the code request is answered with 手机号已被绑定~.
        Screens.await(() -> Screens.toasted("手机号已被绑定~"));
        Thread.sleep(2000);   // the send button comes back at its countdown's next 1 s tick (a margin for a loaded machine)
        Screens.type(settings, "replace_phone_editText", "13600000066");
        Screens.tap(settings, "get_verification_code");
        Screens.await(() -> Screens.toasted("验证码已发送，请注意查收~"));   // the app's answer, before the user types the SMS
        // The code is taken from the server's last SMS to the new number, and the demo password is
        // typed to confirm the change.
        Screens.type(settings, "replace_identifyingcode_edt", Screens.SERVER.lastSmsCode("13600000066"));
        Screens.type(settings, "old_psd_tv", Screens.DEMO_PASSWORD);
        Screens.tap(settings, "ok_btn");
        assertTrue(Screens.waitFor(() -> Screens.toasted("绑定手机号更新成功~")));
        // The settings screen must show the new number after the update.
        assertTrue(Screens.shows(settings, "13600000066"));
    }

    @Test
    public void pushSwitchIsKeptAndCacheIsCleared() {
        SettingActivity settings = settings(Screens.home());
        Switch push = (Switch) Screens.view(settings, "sw_msg");
        boolean was = push.isChecked();
        push.performClick();   // a switch toggles itself on a tap
        assertEquals(!was, push.isChecked());
        // SettingManager.isPushOpen must follow the switch at once, with no other step in between.
        assertEquals(!was, SettingManager.getInstance().isPushOpen);
        Screens.tap(settings.getWindow().getDecorView(), "清除缓存");
        assertTrue(Screens.dialogShows("确定清空本地缓存数据？"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // After clearing, the cache size label must read 0.0B.
        assertTrue(Screens.shows(settings, "0.0B"));
    }
}
