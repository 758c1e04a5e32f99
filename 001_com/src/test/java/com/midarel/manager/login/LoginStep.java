package com.midarel.manager.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.model.login.UserInfo;
import com.midarel.stub.server.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the job tests: one server stand-in per test JVM, and login through the app's LoginManager. */
public final class LoginStep {
    public static final StubServer SERVER;

    static {
        StubServer s = null;
        if (System.getProperty("qfc.server") == null) {
            s = StubServer.start(0);
            System.setProperty("qfc.server", s.baseUrl());
        }
        SERVER = s;
    }

    private LoginStep() {
    }

    /** Logs the seeded account (qfcdemo) in as the account-login screen does. */
    public static void login() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        final String[] result = {null};
        LoginManager.getInstance().goLogin(RuntimeEnvironment.getApplication(), "qfcdemo", "Textile2024",
                new ServerResponseListener<UserInfo>() {
                    public void onSuccess(UserInfo u) { result[0] = "ok"; }
                    public void onFailed(String code, String msg) { result[0] = code + " " + msg; }
                    public void onError() { result[0] = "error"; }
                }, false);
        await(() -> result[0] != null);
        assertTrue("login: " + result[0], "ok".equals(result[0]));
    }

    /** Idles the main looper until the condition holds (the answers of the stand-in arrive there), at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static long lastTap;

    /** A user's tap, 1.6 s (wall clock) after the last one: the app's OnMultiClickListener drops taps within 1.5 s. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long wait = lastTap + 1600 - System.currentTimeMillis();
        try {
            if (wait > 0) Thread.sleep(wait);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        lastTap = System.currentTimeMillis();
        assertTrue(view.performClick());
    }

    /** The texts of the visible TextViews under the view, one per line. */
    public static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
