/*
 * Logs in by SMS from a fresh returning-user start, waits until a system notice for the logged-in
 * account is stored in the local system_msg table, then opens 系统消息 and checks the notice is
 * listed. The table and the account id are only read after MainActivity opens, so the login has
 * finished before either is queried.
 */
package com.midarel.tnc.ui.push;

import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.type;
import static org.junit.Assert.assertTrue;

import com.midarel.data.db.manager.DBManager;
import com.midarel.data.db.manager.SystemMsgManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.login.ui.login.SmsLoginActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app registers for pushes at start; after an SMS login the account's notices arrive and show under 系统消息. */
@RunWith(RobolectricTestRunner.class)
public class SystemPushJobsTest {

    @Test
    public void noticesPushedAfterLoginShowInSystemMessages() {
        Screens.fresh();
        Screens.returningUser();
        Screens.launch();
        next(MobileLoginActivity.class);
        SmsLoginActivity login = next(SmsLoginActivity.class);
        type(login, "et_account", "13800000001");
        tap(login, "tv_get_valid_code");
        Screens.await(() -> Screens.SERVER.lastSmsCode("13800000001") != null);   // the SMS the user reads
        type(login, "et_psd", Screens.SERVER.lastSmsCode("13800000001"));
        tap(login, "btn_login");
        MainActivity main = next(MainActivity.class);

        Screens.tab(main, 2);
        // The cast relies on the table registered as system_msg being a SystemMsgManager.
        SystemMsgManager store = (SystemMsgManager) DBManager.getInstance().getTable("system_msg");
        // The notice is looked up by this account id, so a notice for another account would not
        // end the wait.
        String me = LoginManager.getInstance().getUser().getAccountId();
        Screens.await(() -> store.getFirstMsg(me) != null);   // the push has reached the app (it polls each second)
        // The list is opened only after the notice is stored, so SystemPushActivity has it to
        // show.
        tap(main, "system_msg_linear");
        SystemPushActivity system = next(SystemPushActivity.class);
        assertTrue(shows(system, "商铺年审提醒"));
    }
}
