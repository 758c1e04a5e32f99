package com.midarel.lib.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.UserInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.stub.server.StubServer;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.start.StartActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared steps of the job tests: one server stand-in per test JVM, a fresh start (the stand-in reseeded, the app's
 * singletons made anew), the launcher, taps where a user taps, and the texts the screen shows.
 */
public final class Screens {
    public static final StubServer SERVER;
    public static final String DEMO = "qfcdemo", DEMO_PASSWORD = "Textile2024";

    /** The app's background work on the io scheduler (its server calls) that is due and has not yet ended. */
    private static final AtomicInteger running = new AtomicInteger();

    /** The app's managers that keep a session or a preference in a static instance. */
    private static final String[] SINGLETONS = {
            "com.midarel.manager.login.LoginManager", "com.midarel.manager.login.RegisterManager",
            "com.midarel.lib.data.CacheDataManager", "com.midarel.manager.config.AppConfigManager",
            "com.midarel.manager.company.CompanyManager", "com.midarel.manager.product.ProductManager",
            "com.midarel.manager.market.MsMarketManager", "com.midarel.manager.sort.SortDataManager"};

    static {
        StubServer s = null;
        if (System.getProperty("qfc.server") == null) {
            s = StubServer.start(0);
            System.setProperty("qfc.server", s.baseUrl());
        }
        SERVER = s;
        RxJavaPlugins.setIoSchedulerHandler(Screens::counted);
    }

    private static long lastGatedTap;
    private static int toastsBefore;   // toasts shown before the last tap

    private Screens() {
    }

    /** A fresh install: the stand-in reseeded, no session, the runtime permissions allowed as a user taps "allow". */
    public static void fresh() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("getui-stand-in")) {   // the last test's push pulls end with it
                t.interrupt();
                try {
                    t.join(5000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();   // what they pulled reaches the last test's session, not this one
        SERVER.reset();
        // a user's fingers reach every screen: in touch mode (out of it a list selects its first row, whose views take it as their state)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        toastsBefore = 0;
        // a process adds the chat's actions once at its start; in this JVM each test's Application added its own too
        List<BaseAction> actions = NimIMChatUtil.getActionList();
        Set<Class<?>> latest = new HashSet<>();
        for (int i = actions.size() - 1; i >= 0; i--) {
            if (!latest.add(actions.get(i).getClass())) {
                actions.remove(i);
            }
        }
        for (String name : SINGLETONS) {
            try {
                Class<?> type = Class.forName(name);
                for (Field f : type.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == type) {
                        f.setAccessible(true);
                        Constructor<?> make = type.getDeclaredConstructor();
                        make.setAccessible(true);
                        f.set(null, make.newInstance());
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(name, e);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE);
    }

    /** A returning user of the demo account: fresh(), logged in, launched, on the main screen. */
    public static MainActivity home() {
        return home(DEMO, DEMO_PASSWORD);
    }

    public static MainActivity home(String account, String password) {
        fresh();
        returningUser();
        login(account, password);
        launch();
        return next(MainActivity.class);
    }

    /** A device the app has run on before: privacy terms agreed, intro pages seen (as StartActivity records them). */
    public static void returningUser() {
        RegisterManager.getInstance().agreePrivacy();
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "isFirst", false);
        SharedPrefsUtil.putValue(RuntimeEnvironment.getApplication(), "appVersion", 10);
    }

    /** Logs the account in through the app's LoginManager, as the password form does. */
    public static void login(String account, String password) {
        CacheDataManager.getInstance().setAppNormalStart(true);
        AtomicReference<String> result = new AtomicReference<>();
        LoginManager.getInstance().goLogin(RuntimeEnvironment.getApplication(), account, password,
                new ServerResponseListener<UserInfo>() {
                    public void onSuccess(UserInfo user) { result.set("ok"); }
                    public void onFailed(String code, String msg) { result.set(code + " " + msg); }
                    public void onError() { result.set("error"); }
                }, false);
        await(() -> result.get() != null);
        assertEquals("login", "ok", result.get());
    }

    public static void loginDemo() {
        login(DEMO, DEMO_PASSWORD);
    }

    /** The launcher's intent: StartActivity, as a user's tap on the icon starts it. */
    public static StartActivity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        return start(StartActivity.class, launch);
    }

    /**
     * Waits (timers and server answers) for the next screen the app starts, taps "agree" on the app's permission
     * notice if it shows one meanwhile, checks the screen's class and opens it with its window focused.
     */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent[] next = {null};
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) {
                View agree = d.findViewById(id("tv_agree"));
                if (agree != null && agree.hasOnClickListeners() && texts(d.getWindow().getDecorView()).contains("申请以下权限")) {
                    tap(agree);
                }
            }
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, next[0]).setup();
        c.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** Taps tab i of the main screen: 0 home, 1 physical markets, 2 messages, 3 mine. */
    public static void tab(MainActivity main, int i) {
        tap(view(main, new String[]{"main_page", "dynamic", "msg", "menu_my"}[i]));
    }

    /** Opens the 我的 tab and taps its entry; tap waits until the entry takes taps (bound when the account's details arrive). */
    public static void mine(MainActivity main, String idName) {
        tab(main, 3);
        tap(main, idName);
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, (Bundle) null);
    }

    public static <T extends Activity> T start(Class<T> type, Bundle extras) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras == null ? new Bundle() : extras));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    public static Bundle extras(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return b;
    }

    /** Idles the main looper (answers of the stand-in arrive there) until the condition holds; at most 20 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the server calls the screens have made are answered and their answers shown (a late one resets a list). */
    public static void settle() {
        do {
            await(() -> running.get() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (running.get() > 0);
    }

    /** The io scheduler, counting each task due now from when it is scheduled until it has run or is dropped. */
    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                Set<Runnable> open = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (delay > 0) return worker.schedule(run, delay, unit);
                        AtomicBoolean due = new AtomicBoolean(true);
                        Runnable end = () -> {
                            if (due.getAndSet(false)) running.decrementAndGet();
                        };
                        running.incrementAndGet();
                        open.add(end);
                        Disposable task = worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                end.run();
                                open.remove(end);
                            }
                        });
                        return Disposables.fromAction(() -> {
                            task.dispose();
                            end.run();
                        });
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        open.forEach(Runnable::run);
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** waitFor, failing with the latest toast when the condition never holds. */
    public static void await(BooleanSupplier condition) {
        assertTrue("timed out; last toast: " + toast(), waitFor(condition));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with the text has shown since the last tap (a late answer's toast may cover it). */
    public static boolean toasted(String text) {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsBefore; i < shown.size(); i++) {
            if (text.equals(ReflectionHelpers.getField(shadowOf(shown.get(i)), "text"))) return true;
        }
        return false;
    }

    private static void touched() {
        toastsBefore = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
    }

    /** Waits until the view tree shows the text and says whether it does. */
    public static boolean shows(View root, String text) {
        return waitFor(() -> texts(root).contains(text));
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the latest dialog shows the text and says whether it does. */
    public static boolean dialogShows(String text) {
        return waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
    }

    /** The texts of the visible TextViews under the view, one a line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /**
     * The visible TextView showing exactly this text under root, or null; one inside the window's visible area first
     * (a pager keeps its neighbour pages laid out beside the shown one).
     */
    public static TextView textView(View root, String text) {
        TextView shown = find(root, text, true);
        return shown != null ? shown : find(root, text, false);
    }

    private static TextView find(View root, String text, boolean onScreen) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && (!onScreen || root.getGlobalVisibleRect(new Rect()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a view showing the text lies inside the window (a pager lays its neighbour pages out beside it). */
    public static boolean onScreen(Activity activity, String text) {
        TextView v = textView(activity.getWindow().getDecorView(), text);
        return v != null && v.getGlobalVisibleRect(new Rect());
    }

    /**
     * Taps the text where a user would: on it, on the nearest clickable view holding it, or on its list row; waits
     * until the screen has given one of them its listener (some do after a server answer).
     */
    public static void tap(View root, String text) {
        waitFor(() -> textView(root, text) != null && target(textView(root, text)) != null);
        View v = textView(root, text);
        assertTrue("no " + text + " in\n" + texts(root), v != null);
        v = target(v);
        assertTrue("nothing takes a tap on " + text, v != null);
        if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            touched();
            assertTrue(list.performItemClick(v, position, list.getItemIdAtPosition(position)));
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        tap(v);
    }

    /** The view itself or its nearest ancestor that has a click listener, or the list row holding it; else null. */
    private static View target(View v) {
        while (v != null && !v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    public static void tap(Activity activity, String idName) {
        View v = view(activity, idName);
        assertTrue("no view " + idName, v != null);
        tap(v);
    }

    /**
     * A user's tap, once the screen has given the view its listener (some do after a server answer); waits out the
     * app's multi-click gate (wall clock) when the listener has one.
     */
    public static void tap(View view) {
        waitFor(view::hasOnClickListeners);
        if (gated(view)) {
            long wait = lastGatedTap + 1600 - System.currentTimeMillis();
            try {
                if (wait > 0) Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            lastGatedTap = System.currentTimeMillis();
        }
        touched();
        assertTrue("not tappable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean gated(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) return false;
            Field click = listeners.getClass().getDeclaredField("mOnClickListener");
            click.setAccessible(true);
            Object listener = click.get(listeners);
            for (Class<?> c = listener == null ? null : listener.getClass(); c != null; c = c.getSuperclass()) {
                if (c.getSimpleName().equals("OnMultiClickListener")) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    public static void type(Activity activity, String idName, String text) {
        TextView field = (TextView) view(activity, idName);
        assertTrue("no field " + idName, field != null);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text and presses the keyboard's search key, then waits for the answers (the key may send it twice). */
    public static void search(Activity activity, String idName, String text) {
        type(activity, idName, text);
        ((TextView) view(activity, idName)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    public static View view(Activity activity, String idName) {
        return activity.findViewById(id(idName));
    }

    private static int id(String idName) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A small PNG in the app's cache, as a photo on the device. */
    public static File photo(String name, Bitmap picture) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** A PNG of one colour, as a photo on the device (larger than the views that show it: see showsColor). */
    public static File photo(String name, int color) {
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        return photo(name, picture);
    }

    /**
     * Waits until the image view holds a picture of about this colour at its middle (pictures load in the background)
     * and says whether it does. Robolectric's canvas draws no bitmap into a bitmap, so a picture the loader had to
     * crop or enlarge for its view reads empty; one it only scales down on decoding reads as drawn.
     */
    public static boolean showsColor(View v, int color) {
        return waitFor(() -> {
            Drawable d = ((ImageView) v).getDrawable();
            Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
            int px = b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            return Math.abs(Color.red(px) - Color.red(color)) + Math.abs(Color.green(px) - Color.green(color)) + Math.abs(Color.blue(px) - Color.blue(color)) < 32;
        });
    }

    /** The app's picture picker, opened by the caller: the system's picker answers it with the file, and its answer goes back. */
    public static void pick(Activity caller, File file) {
        MatisseActivity picker = next(MatisseActivity.class);
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the same start, off the list next() reads
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        returnTo(caller, picker);
    }

    /** The OCR camera the caller opens next (a device): it photographs a card of one colour, and its answer goes back. */
    public static void camera(Activity caller, int color) {
        next(CameraActivity.class);
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        File out = new File(asked.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH));
        out.getParentFile().mkdirs();
        assertTrue(photo(out.getName(), color).renameTo(out));
        shadowOf(caller).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtras(asked.intent));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The crop screen the caller opens next: its 完成, and its answer back to the caller. */
    public static void crop(Activity caller) {
        CropImageViewActivity crop = next(CropImageViewActivity.class);
        tap(crop.getWindow().getDecorView(), "完成");
        returnTo(caller, crop);
    }

    /** Hands the finished screen's answer back to the screen that asked for it. */
    public static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(asked.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the text's middle, taken by whatever view lies on top there (not only the word's holders). */
    public static void touch(Activity activity, String text) {
        View v = textView(activity.getWindow().getDecorView(), text);
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        touch(activity, xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f);
    }

    /** A finger's tap at a point of the window, taken by whatever view lies on top there. */
    public static void touch(Activity activity, float x, float y) {
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags from the top of the view 200dp down and lets go, as a finger pulls a list to refresh it. */
    public static void pullDown(View v) {
        float d = v.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        int[] ys = {5, 25, 60, 120, 200};
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, ys[0] * d, 0));
        for (int i = 1; i < ys.length; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, ys[i] * d, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, ys[ys.length - 1] * d, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held on the view for ms of wall-clock time (the app's recording timer counts it), then lifted. */
    public static void hold(View v, long ms) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(ms);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A content provider that only answers queries, as the system's providers are read by the app (the gallery, WeChat's SDK). */
    public abstract static class QueryProvider extends ContentProvider {
        @Override
        public boolean onCreate() { return true; }

        @Override
        public String getType(Uri uri) { return null; }

        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
