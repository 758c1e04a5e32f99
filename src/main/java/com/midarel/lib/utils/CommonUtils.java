/*
 * Gathers static helpers that share no state apart from the cached screen size. They check text
 * against patterns, turn lists into text and back, and convert dp and px. They also start screens,
 * format dates, amounts and prices, and query the device for installed apps, permissions, Wi-Fi
 * and the foreground process. Several helpers read the application object through
 * MyApplication.app(), so they need it to be created first.
 */
package com.midarel.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.data.NetConstManager;
import com.midarel.util.common.PackageInfoUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Common static helpers: text checks, screen sizes, navigation, formatting.
 */
public class CommonUtils {
    /** Set by the application at start from the display metrics. */
    public static int SCREEN_WIDTH;
    /**
     * Zero means not yet known; getScreenHeight fills it on first use.
     */
    public static int SCREEN_HEIGHT;

    private static final String LIST_SEPARATOR = ",";

    public static boolean isBlank(String str) {
        // Whitespace-only text counts as blank, e.g. "  " is blank.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /** True when both addresses are given and share scheme, host and port. */
    public static boolean isSameOrigin(String expected, String current) {
        if (expected == null || current == null) {
            return false;
        }
        Uri origin = Uri.parse(expected);
        Uri page = Uri.parse(current);
        // A port is compared as parsed, so an address without an explicit port matches only
        // another without one, and a missing host or scheme on expected gives false.
        return origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getPort() == page.getPort();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !isListEmpty(list);
    }

    public static Context getApplicationContext() {
        return MyApplication.app();
    }

    public static int getScreenWidth() {
        // The width is read and cached on first use.
        if (SCREEN_WIDTH == 0) {
            SCREEN_WIDTH = MyApplication.app().getResources().getDisplayMetrics().widthPixels;
        }
        return SCREEN_WIDTH;
    }

    public static int getScreenHeight() {
        if (SCREEN_HEIGHT == 0) {
            SCREEN_HEIGHT = MyApplication.app().getResources().getDisplayMetrics().heightPixels;
        }
        return SCREEN_HEIGHT;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static void jumpTo(Context context, Class<?> clazz) {
        jumpTo(context, clazz, null);
    }

    public static void jumpTo(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void jumpToActivities(Context context, Class<?> clazz) {
        jumpToActivities(context, clazz, null);
    }

    /**
     * Opens clazz above the main screen, so back from it leads to the app's main page.
     */
    public static void jumpToActivities(Context context, Class<?> clazz, Bundle bundle) {
        Intent main = new Intent();
        // The main screen's class name is built from the configured UI package prefix plus
        // ".main.MainActivity".
        main.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".main.MainActivity");
        // CLEAR_TOP removes screens above an existing main screen instead of opening a second one.
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // startActivities stacks the intents in order, so clazz opens on top and main lies beneath
        // it.
        context.startActivities(new Intent[]{main, intent});
    }

    public static String convertListToString(List<String> list) {
        return convertListToString(list, LIST_SEPARATOR);
    }

    public static String convertListToString(List<String> list, String separator) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(separator, list);
    }

    public static ArrayList<String> convertStringToList(String str) {
        return convertStringToList(str, LIST_SEPARATOR);
    }

    /** Splits on the regex separator; blank parts are dropped. */
    public static ArrayList<String> convertStringToList(String str, String separator) {
        ArrayList<String> list = new ArrayList<>();
        if (isBlank(str)) {
            return list;
        }
        // The separator is a regex, so characters such as "|" must be escaped. Parts are not
        // trimmed, e.g. "a,,b, " gives ["a", "b"].
        for (String s : str.split(separator)) {
            if (isNotBlank(s)) {
                list.add(s);
            }
        }
        return list;
    }

    public static String join(String[] array, String separator) {
        if (array == null) {
            return "";
        }
        return TextUtils.join(separator, array);
    }

    /** Mobile number: 11 digits starting with 1. */
    public static boolean checkPhoneNumber(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    /** Password of 6-20 characters mixing letters and digits. */
    public static boolean checkPassword(String password) {
        // The lookaheads require at least one digit and one letter; punctuation is also allowed,
        // e.g. "abc123" passes and "123456" fails.
        return password != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z\\p{Punct}]{6,20}$", password);
    }

    /** Password of 6-20 characters. */
    public static boolean checkPassword2(String password) {
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    /** Verification code: 4-6 digits. */
    public static boolean checkCaptcha(String captcha) {
        return captcha != null && Pattern.matches("^\\d{4,6}$", captcha);
    }

    public static boolean checkNumber(String str) {
        return str != null && Pattern.matches("^\\d+$", str);
    }

    /** Six digits or letters. */
    public static boolean checkNumberAndChar(String str) {
        return str != null && Pattern.matches("^[0-9a-zA-Z]{6}$", str);
    }

    /** Mainland ID card number: 15 digits, or 17 digits and a digit or X. */
    public static boolean checkIDCard(String idCard) {
        // The last character of an 18-character number may be x in either case.
        return idCard != null && Pattern.matches("^(\\d{15}|\\d{17}[0-9Xx])$", idCard);
    }

    public static boolean checkPattern(String regex, String str) {
        // Pattern.matches needs the whole string to match, as if the regex were anchored.
        return str != null && Pattern.matches(regex, str);
    }

    public static String formatDate(long time, String pattern) {
        // A new SimpleDateFormat on each call, in the default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** Parses str with format; null when it does not parse. */
    public static Date getDate(SimpleDateFormat format, String str) {
        try {
            return format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Millis of the first instant of date's month. */
    public static long getMonthZeroPointTimestamps(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // Without clearing the milliseconds, the result would keep those of date.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Millis of the last instant of date's month. */
    public static long getMonthEndPointTimestamps(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getMonthZeroPointTimestamps(date));
        // One month after the first instant is the next month's start; one millisecond before that
        // is the end, e.g. any day in February gives the millis just before March 1 00:00.
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /** count numbers as text from start upwards, zero-padded to two digits ("01".."12"). */
    public static String[] getPaddedNumbers(int start, int count) {
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            // Values of 100 or more print with three digits.
            result[i] = String.format("%02d", start + i);
        }
        return result;
    }

    /** Amount with thousands separators and two decimals; blank or unparsable gives "0.00". */
    public static String formatMoney(String money) {
        try {
            // Null or blank text makes BigDecimal throw, which falls to "0.00"; e.g. "1234.5"
            // gives "1,234.50".
            return new DecimalFormat("#,##0.00").format(new BigDecimal(money));
        } catch (Exception e) {
            return "0.00";
        }
    }

    /** An amount in yuan with two decimals; a blank one gives "--". */
    public static String int2float(String yuan) {
        if (isBlank(yuan)) {
            return "--";
        }
        try {
            // HALF_UP rounding, e.g. "12.345" gives "12.35".
            return new BigDecimal(yuan.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /** "面议" without prices, one price, or the range "min-max". */
    public static String getPrice(String min, String max) {
        if (isBlank(min) && isBlank(max)) {
            return "面议";
        }
        // With equal prices or only min given, a single price is shown, e.g. ("5", "") or ("5",
        // "5") gives "5".
        if (isBlank(max) || max.equals(min)) {
            return isBlank(min) ? max : min;
        }
        // Only max given, e.g. ("", "8") gives "8"; with both different, ("5", "8") gives "5-8".
        if (isBlank(min)) {
            return max;
        }
        return min + "-" + max;
    }

    /** Shows getPrice(min, max); the currency sign only when there is a price. */
    public static void setPrice(TextView priceTv, TextView signTv, String min, String max) {
        String price = getPrice(min, max);
        priceTv.setText(price);
        // The sign is tied to the exact "面议" text that getPrice returns.
        signTv.setVisibility("面议".equals(price) ? View.GONE : View.VISIBLE);
    }

    public static String getMetaStringValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return "";
            }
            Object value = info.metaData.get(key);
            // Non-text metadata such as numbers is turned into text; a missing key gives "".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isWxExist(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isAppInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            // A package lookup that does not throw means the package is installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Permissions to read pictures and videos and to use the camera. */
    public static String[] getImageVideoPermissions() {
        // From Android 13 on, reading media needs READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; earlier
        // versions use WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff drops the sign, so each byte gives two lowercase hex digits
                // and the result has 32.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An encoding or algorithm failure gives "".
            return "";
        }
    }

    /** Width in pixels of text drawn at textSizeDp. */
    public static int getTextWidth(Context context, String text, int textSizeDp) {
        Paint paint = new Paint();
        // The size is converted from dp to pixels with the display density, as a TextView does.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp,
                context.getResources().getDisplayMetrics()));
        // The width is truncated to whole pixels; null text measures as 0.
        return (int) paint.measureText(text == null ? "" : text);
    }

    /**
     * Opens the camera writing to a new file under NetConst.PATH_UPLOAD_TEMP_CAM; the file's path is
     * left in the activity's intent as "path" for onActivityResult.
     */
    public static void goCamera(Activity activity, int requestCode) {
        // The name uses the current time in millis, so each call gets a new file.
        File file = new File(NetConst.PATH_UPLOAD_TEMP_CAM + System.currentTimeMillis() + ".jpg");
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The path is kept in the calling activity's own intent because the camera's result
        // carries no file location.
        activity.getIntent().putExtra("path", file.getAbsolutePath());
        // The file is shared through a FileProvider whose authority is the package name plus
        // ".fileProvider".
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The write grant lets the camera app write its picture into the shared URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Whether one of the app's screens is in the foreground. */
    public static boolean isAppShowing() {
        Context context = MyApplication.app();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only the process named after the package is checked; importance
            // IMPORTANCE_FOREGROUND means one of its screens is visible.
            if (p.processName.equals(context.getPackageName())) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** A bitmap of what the view shows. */
    public static Bitmap viewConversionBitmap(View view) {
        // The view must already be laid out, since createBitmap throws when width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The app's folder in the public pictures directory. */
    public static File getAppAlbumDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                PackageInfoUtil.getAppName(MyApplication.app()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** WifiManager state (3 = enabled). */
    public static int getWifiState(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // WIFI_STATE_UNKNOWN is used when the service is unavailable.
        return wifiManager == null ? WifiManager.WIFI_STATE_UNKNOWN : wifiManager.getWifiState();
    }
}
