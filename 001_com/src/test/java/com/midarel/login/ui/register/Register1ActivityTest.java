package com.midarel.login.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.login.R;
import com.midarel.lib.ui.base.Screens;
import com.midarel.stub.server.StubServer;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new user registers with the SMS code, is logged in with the new password and lands on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class Register1ActivityTest {

    @Test
    public void registersWithSmsCodeAndOpensHomeWithServerData() throws Exception {
        Screens.fresh();
        CacheDataManager.getInstance().setAppNormalStart(true);
        Register1Activity reg = Robolectric.buildActivity(Register1Activity.class).setup().get();
        String mobile = "13912345678";
        reg.mobile.setText(mobile);
        tap(reg.findViewById(R.id.get_verification_code));
        Screens.await(() -> Screens.SERVER.lastSmsCode(mobile) != null);   // the SMS the user reads
        ((EditText) reg.findViewById(R.id.captcha)).setText(Screens.SERVER.lastSmsCode(mobile));
        ((EditText) reg.findViewById(R.id.password)).setText("Weave2024");
        reg.findViewById(R.id.icon).performClick();      // agree to the terms
        reg.findViewById(R.id.ll_cgs).performClick();    // role: buyer
        tap(reg.findViewById(R.id.next_step));

        Intent[] next = {null};
        Screens.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(reg.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        View root = main.getWindow().getDecorView();
        Screens.await(() -> Screens.texts(root).contains("本周棉类面料价格小幅上涨"));   // a headline of the server's home data
    }

    /** The app's OnMultiClickListener ignores a tap within 1.5 s (wall clock) of the previous one. */
    static void tap(View v) throws InterruptedException {
        Thread.sleep(1600);
        v.performClick();
    }
}
