package com.midarel.yft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.start.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app from its launcher activity the way a new user starts it: lets the timers run and, for each screen that
 * comes up, prints the activity's name and the texts it shows and saves a PNG into target/screens (or -Dscreens.dir).
 * Each activity gets its window focus as the system gives it; permission requests are answered as a user who taps
 * "allow". On the privacy screen it taps "agree", on the intro pager it taps the last page. With
 * -Dlogin=account:password it taps 密码登录 on the login screen, types the account and password and taps 登录; on the main
 * screen it shows the dialogs and popups of its start (closing each with agree, later, close or the guide's tap), then
 * taps each of the four tabs and shows it, shows the publish popup of the tab bar, and shows the Mine tab once more
 * after a tap on its switch to the other user type (buyer / seller).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartWalkthrough {

    private static final String[] LOGIN = System.getProperty("login", "").split(":", 2);
    private static final String[] TABS = {"main_page", "dynamic", "msg", "menu_my"};
    private static Object answered;
    private static Activity current;
    private static int screen;

    @Test
    public void walk() throws Exception {
        Activity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName()));
        for (screen = 1; screen <= 12 && activity != null; screen++) {
            idle(1);
            show(activity);
            if (activity instanceof MainActivity) {
                tabs(activity);
                return;
            }
            Intent next = nextStarted(activity);
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = start(next);
        }
    }

    /** Builds the activity as the system does, up to resumed, visible and with its window focused. */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        return current;
    }

    /** The main screen, then each of its four tabs after a tap on it; a dialog or popup that comes up is shown too. */
    private static void tabs(Activity main) throws Exception {
        windows(main);
        for (String tab : TABS) {
            System.out.println("tap " + tab);
            byName(main, tab).performClick();
            idle(3);
            screen++;
            show(main);
            windows(main);
        }
        System.out.println("tap publish");
        byName(main, "publish").performClick();
        windows(main);
        System.out.println("tap tv_change_type"); // Mine as the other user type (buyer / seller)
        Thread.sleep(1600);
        byName(main, "tv_change_type").performClick();
        idle(3);
        screen++;
        show(main);
        windows(main);
    }

    /** Shows each dialog or popup the screen opens, and closes it with the tap a user makes (agree, later, close). */
    private static void windows(Activity activity) throws Exception {
        for (int i = 0; i < 4; i++) {
            idle(3);
            View window = null;
            Dialog dialog = ShadowDialog.getLatestDialog();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (dialog != null && dialog.isShowing()) {
                window = dialog.getWindow().getDecorView();
            } else if (popup != null && popup.isShowing()) {
                window = popup.getContentView().getRootView();
            }
            if (window == null) {
                return;
            }
            screen++;
            show(activity.getClass().getSimpleName() + "-window", window);
            View answer = null;
            for (String id : new String[] {"tv_agree", "btn_cancel", "img_adv_close", "img_close", "fl_guide", "close"}) {
                int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
                answer = answer != null || res == 0 ? answer : window.findViewById(res);
            }
            if (answer == null) {
                return;
            }
            Thread.sleep(1600); // the app's OnMultiClickListener drops taps within 1.5 s of the last one
            answer.performClick();
        }
    }

    /** Lets the main looper run for the given seconds of app time, answering permission requests as a user who taps "allow". */
    private static void idle(int seconds) throws InterruptedException {
        for (int second = 0; second < seconds; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(300); // server answers arrive in real time
            Activity a = current;
            ShadowActivity.PermissionsRequest request = a == null ? null : shadowOf(a).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                System.out.println("  allow: " + String.join(", ", request.requestedPermissions));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length]; // PERMISSION_GRANTED is 0
                a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
        }
    }

    /** The activity the screen starts by itself (timers) or after the tap a new user makes on it. */
    private static Intent nextStarted(Activity activity) throws Exception {
        for (int step = 0; step < 3; step++) {
            for (int second = 0; second < 10; second++) {
                idle(1);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    return next;
                }
                if (activity.isFinishing() && step > 0) {
                    return null;
                }
            }
            if (!tapForward(activity)) {
                return null;
            }
        }
        return null;
    }

    private static boolean tapForward(Activity activity) throws InterruptedException {
        Thread.sleep(1600); // the app's OnMultiClickListener drops taps within 1.5 s (wall clock) of the last one
        View agree = byName(activity, "tv_agree");
        if (agree != null) {
            return agree.performClick();
        }
        if (LOGIN.length == 2 && byName(activity, "tv_psd_login") != null) {
            System.out.println("tap 密码登录");
            return byName(activity, "tv_psd_login").performClick();
        }
        if (LOGIN.length == 2 && byName(activity, "et_account") != null && byName(activity, "btn_login") != null) {
            System.out.println("type " + LOGIN[0] + " and the password, tap 登录");
            ((TextView) byName(activity, "et_account")).setText(LOGIN[0]);
            ((TextView) byName(activity, "et_psd")).setText(LOGIN[1]);
            return byName(activity, "btn_login").performClick();
        }
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        if (pager != null && pager.getAdapter() != null) {
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).hasOnClickListeners()) {
                    return pager.getChildAt(i).performClick();
                }
            }
        }
        return false;
    }

    private static View byName(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  | ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder out = new StringBuilder("screen " + screen + ": " + name + "\n");
        texts(root, out);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screens.dir", "target/screens"),
                screen + "-" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.print(out.append("  png: ").append(png.getAbsolutePath()).append('\n'));
    }
}
