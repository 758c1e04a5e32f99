package com.midarel.pro.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.UserInfo;
import com.midarel.manager.login.LoginStep;
import com.midarel.stub.server.StubServer;
import com.midarel.lib.data.CacheDataManager;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the product / shop / pattern job tests: the server stand-in, the demo login, screens, texts. */
public final class ProJobs {
    private ProJobs() {
    }

    /**
     * Points the app at the stand-in; call from @BeforeClass, which Robolectric runs before it creates the
     * Application (whose onCreate already builds the shared Retrofit with its base URL).
     */
    public static StubServer server() {
        return LoginStep.SERVER;
    }

    /** Logs the demo seller in through the app's own LoginManager (once per JVM while the session lasts). */
    public static void loginDemo() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        LoginManager lm = LoginManager.getInstance();
        if (lm.isLogin() && lm.getPersonalInfo() != null && "qfcdemo".equals(lm.getUser().getUserName())) {
            return;
        }
        AtomicReference<String> result = new AtomicReference<>();
        lm.goLogin(RuntimeEnvironment.getApplication(), "qfcdemo", "Textile2024", new ServerResponseListener<UserInfo>() {
            public void onSuccess(UserInfo user) { result.set("ok"); }
            public void onFailed(String code, String msg) { result.set(msg); }
            public void onError() { result.set("error"); }
        }, false);
        waitFor(() -> result.get() != null);
        assertTrue("login: " + result.get(), "ok".equals(result.get()));
    }

    public static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return b;
    }

    /** Runs the main looper until the condition holds (answers come from the stand-in on other threads); at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen shows the text and says whether it does. */
    public static boolean shows(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
        return texts(activity).contains(text);
    }

    /** Waits until the latest dialog shows the text and says whether it does. */
    public static boolean dialogShows(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text);
    }

    /** The texts the user sees on the screen, one a line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The visible TextView showing exactly this text under root, or null. */
    public static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text where the user would: on it or on the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        View v = textView(root, text);
        assertTrue("no " + text + " in\n" + texts(root), v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }
}
