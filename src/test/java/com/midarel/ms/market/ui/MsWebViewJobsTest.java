/*
 * Tests the JavaScript bridge of MsWebViewActivity under Robolectric. Each test first runs
 * openPage, which walks home to the market page and stores the activity, its WebView and the
 * object registered as msAndroid in three fields; call then invokes a bridge method by reflection
 * and idles the main looper. Outcomes are read from the last URL the shadow WebView loaded, from
 * toasts and dialogs, and from activities started. The two real-name tests also stand in for the
 * ID camera by writing a JPEG where its intent asks and handing the result back.
 */
package com.midarel.ms.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.ms.market.ui.personal.MsPersonalInfoActivity;
import com.midarel.tnc.ui.main.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.midarel.tnc.ui.scan.MsScanActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

/** A market H5 service asks its msAndroid bridge for the market JWT and opens my market profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MsWebViewJobsTest {

    /**
     * Depth-first search in child order that returns the first WebView met, or null if the tree
     * has none. The instanceof check sits in the loop condition, so a leaf view never enters the
     * loop.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /**
     * Set only by openPage; call dereferences bridge, so every test must run openPage before its
     * first call.
     */
    private MsWebViewActivity web;
    private WebView page;
    private Object bridge;

    /** Home → 市场服务中心 → 物业缴费: the market's H5 page and the bridge its script calls. */
    private void openPage() {
        MainActivity main = Screens.home();
        Screens.tap(main.getWindow().getDecorView(), "市场服务中心");
        assertTrue(Screens.dialogShows("确定"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        MarketIndexActivity index = Screens.next(MarketIndexActivity.class);
        // the entries answer taps once the market archive has loaded (its 我的市场档案 takes taps then)
        Screens.await(() -> Screens.view(index, "tv_person").hasOnClickListeners());
        Screens.tap(index.getWindow().getDecorView(), "物业缴费");
        web = Screens.next(MsWebViewActivity.class);
        // The page is looked up in the activity's view tree rather than by id; a null here makes
        // every shadowOf(page) below fail.
        page = webView(web.getWindow().getDecorView());
        // The object the activity registered under msAndroid; the tests call its methods directly
        // instead of running page script.
        bridge = shadowOf(page).getJavascriptInterface("msAndroid");
    }

    /** Calls the bridge method as the page's script does. */
    private void call(String method, String... args) throws Exception {
        // The method is looked up by name with one String parameter per argument. For example,
        // call("getJwt") finds getJwt(), and call("goMapRoute", json) finds goMapRoute(String); a
        // bridge method with any other parameter types throws NoSuchMethodException here.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
        // Runs what the bridge posted to the main thread, such as a javascript: load or a started
        // activity, so assertions see it right after the call.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bridgeHandsTheJwtToThePageAndOpensMyProfile() throws Exception {
        openPage();
        call("getJwt");
        // Only the callback's opening is checked: the argument must begin with jwt-10001- and the
        // rest of the token is not asserted.
        Screens.await(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onJwtInfoCallBackSuc('jwt-10001-"));

        call("goPersonalInfoPage");
        MsPersonalInfoActivity profile = Screens.next(MsPersonalInfoActivity.class);
        // Screens.texts is the failure message, so a failed check prints everything the profile
        // shows.
        assertTrue(Screens.texts(profile), Screens.shows(profile, "未认证"));
        assertTrue(Screens.shows(profile, "qfcdemo") && Screens.shows(profile, "13800000001"));
    }

    /** The page's scan opens the scanner; a picked picture of a room's QR code is decoded and handed to the page. */
    @Test
    public void scanInsideThePageHandsTheDecodedCodeBack() throws Exception {
        openPage();
        call("scan");
        MsScanActivity scan = Screens.next(MsScanActivity.class);
        Screens.tap(scan.getWindow().getDecorView(), "Album");
        // The QR matrix is 300 by 300; pixel index i maps to x = i % 300 and y = i / 300,
        // row-major as Bitmap.createBitmap expects. For example, i = 301 reads cell (1, 1).
        BitMatrix code = new MultiFormatWriter().encode("https://ms.portal-two.example/room?roomNo=A-108", BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        for (int i = 0; i < pixels.length; i++) pixels[i] = code.get(i % 300, i / 300) ? Color.BLACK : Color.WHITE;
        Screens.pick(scan, Screens.photo("room-code.png", Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888)));

        // After decoding a picked picture the scanner finishes, and the decoded text reaches the
        // page as a double-quoted string argument.
        assertTrue(scan.isFinishing());
        assertEquals("javascript:getRoomInfoByScan(\"https://ms.portal-two.example/room?roomNo=A-108\")", shadowOf(page).getLastLoadedUrl());
    }

    /** The page's other bridge calls: saving and sharing its picture, the route to the market, the mini-program pays (unpaid), real-name and the index. */
    @Test
    public void bridgeCallsReachTheirScreens() throws Exception {
        openPage();
        // A blank 20 by 20 PNG, Base64-encoded with NO_WRAP so the data URL carries no line
        // breaks.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String picture = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        call("save2LocalByBase64", picture);
        Screens.await(() -> Screens.toasted("图片保存成功～"));
        // Saving ends by hiding the page's loading, the last script loaded into the page.
        assertEquals("javascript:hideLoading()", shadowOf(page).getLastLoadedUrl());
        call("share2WxByBase64", picture);
        assertTrue(Screens.dialogShows("朋友圈"));
        // Dismissed so this share dialog is not the latest one when the route's choices are looked
        // for.
        ShadowDialog.getLatestDialog().dismiss();

        // the route: the map app the user has is handed the market's position
        shadowOf(web.getPackageManager()).installPackage(packageInfo("com.autonavi.minimap"));
        // Two location entries, of types 1 and 2, with the same position and name.
        call("goMapRoute", "{\"marketName\":\"东升路D区\",\"mapLocList\":[{\"type\":\"1\",\"latitude\":\"30.28\",\"longitude\":\"120.16\",\"locDetailName\":\"东升路D区停车场\"},"
                + "{\"type\":\"2\",\"latitude\":\"30.28\",\"longitude\":\"120.16\",\"locDetailName\":\"东升路D区停车场\"}]}");
        assertTrue(Screens.dialogShows("百度地图"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        Intent route = shadowOf(web).getNextStartedActivity();
        // The navigation intent is checked by its scheme prefix and by the name, latitude and
        // longitude taken from the JSON.
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://navi?") && route.getDataString().contains("poiname=东升路D区停车场&lat=30.28&lon=120.16"));

        call("goWxMiniProgramPay", "pages/pay/index?billNo=P1001");
        // The map package installed above is the only one added, and both pay calls expect the
        // not-installed toast.
        assertEquals("您的手机未安装微信～", Screens.toast());
        call("goAliPayMiniProgramPay", "{\"billNo\":\"P1001\"}");
        assertEquals("您的手机未安装支付宝～", Screens.toast());
        // Neither pay call finishes the web screen or loads the page's payFinish script.
        assertTrue(!web.isFinishing() && !shadowOf(page).getLastLoadedUrl().startsWith("javascript:payFinish"));   // nothing paid

        // The OCR entry takes one String argument, passed empty here.
        call("goOCRAuth", "");
        Screens.next(OcrAuthStatementActivity.class);
        call("goIndexPage");
        Screens.next(MarketIndexActivity.class);
        // Going back to the index finishes the web screen instead of stacking the index on top of
        // it.
        assertTrue(web.isFinishing());
    }

    /** The page saves its picture by its address: the picture is loaded, saved to the album, and the page's loading hidden. */
    @Test
    public void pictureSavedByItsAddress() throws Exception {
        openPage();
        // The picture is served by the test server, so the save path loads it over HTTP before
        // writing it to the album.
        call("save2LocalByUrl", Screens.SERVER.baseUrl() + "files/pro-30001.png");
        Screens.await(() -> Screens.toasted("图片保存成功～"));
        assertEquals("javascript:hideLoading()", shadowOf(page).getLastLoadedUrl());
    }

    /** Market real-name: the user looks at the passport rows, then picks 个人 again; the ID card rows shown, the ID is what is checked and saved. */
    @Test
    public void realNameByIdCardAfterPassportLooked() throws Exception {
        // The certificate type and then the paper type are changed to passport before 个人 is picked
        // again; the ID-card rows must return, and the ID number is what the later submit checks.
        openPage();
        call("goPersonalInfoPage");
        MsPersonalInfoActivity profile = Screens.next(MsPersonalInfoActivity.class);
        Screens.tap(profile, "rl_ocr");
        Screens.tap(Screens.next(OcrAuthStatementActivity.class), "tv_agree");
        OcrAuthValidActivity valid = Screens.next(OcrAuthValidActivity.class);
        Screens.tap(valid, "rl_cert_type");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人");
        Screens.tap(valid, "rl_paper_type");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "护照");
        Screens.tap(valid, "rl_cert_type");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人");
        assertTrue(Screens.shows(valid, "身份证号"));

        // The result is not asserted; the tap below needs the photo slot to have its click
        // listener.
        Screens.waitFor(() -> Screens.view(valid, "iv_person").hasOnClickListeners());
        Screens.tap(valid, "iv_person");
        Intent[] camera = new Intent[1];
        // Each pass taps agree on the app's permission notice if it shows, then takes the next
        // activity started for a result and keeps it only if it is the OCR camera. The one-element
        // array lets the lambda store the intent.
        Screens.await(() -> {
            android.app.Dialog notice = ShadowDialog.getLatestDialog();
            if (notice != null && notice.isShowing() && Screens.texts(notice.getWindow().getDecorView()).contains("申请以下权限")) {
                Screens.tap(notice.findViewById(valid.getResources().getIdentifier("tv_agree", "id", valid.getPackageName())));
            }
            ShadowActivity.IntentForResult next = shadowOf(valid).getNextStartedActivityForResult();
            // A started intent without an explicit component would throw here.
            if (next != null && CameraActivity.class.getName().equals(next.intent.getComponent().getClassName())) camera[0] = next.intent;
            return camera[0] != null;
        });
        // The camera is expected to write its photo to the path in its own request, so the test
        // writes a blank 86 by 54 JPEG there, creating its folders first.
        String out = camera[0].getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        new File(out).getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // The result carries the request's extras, so the activity reads the same output path
        // back.
        shadowOf(valid).receiveResult(camera[0], Activity.RESULT_OK, new Intent().putExtras(camera[0]));
        // A blank photo yields no text and the OCR failure toast, so the fields are typed by hand.
        Screens.await(() -> Screens.toasted("OCR识别失败～"));

        Screens.type(valid, "et_person_name", "王演示");
        Screens.type(valid, "et_person_id", "330106199001011234");
        Screens.tap(valid, "next_btn");
        // The last toast is the failure message, showing the refusal if the face-check dialog does
        // not appear.
        assertTrue(Screens.toast(), Screens.dialogShows("支付宝人脸识别"));
    }

    /**
     * A minimal PackageInfo with the package name set on both it and its ApplicationInfo, enough
     * for installPackage to register the package.
     */
    private static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name;
        return info;
    }

    /** Market real-name from my profile: no words come off the ID photo, so the user types them; saved, the profile shows it under way, the face check left to the phone. */
    @Test
    public void marketRealNameWithTypedFields() throws Exception {
        openPage();
        call("goPersonalInfoPage");
        MsPersonalInfoActivity profile = Screens.next(MsPersonalInfoActivity.class);
        assertTrue(Screens.texts(profile), Screens.shows(profile, "未认证"));
        Screens.tap(profile, "rl_ocr");
        OcrAuthStatementActivity statement = Screens.next(OcrAuthStatementActivity.class);
        Screens.tap(statement, "tv_agree");
        OcrAuthValidActivity valid = Screens.next(OcrAuthValidActivity.class);
        Screens.tap(valid.getWindow().getDecorView(), "请选择");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "个人");

        // the ID camera (a device) hands back its photo of the card's face
        Screens.waitFor(() -> Screens.view(valid, "iv_person").hasOnClickListeners());
        Screens.tap(valid, "iv_person");
        Intent[] camera = new Intent[1];
        Screens.await(() -> {
            android.app.Dialog notice = ShadowDialog.getLatestDialog();   // the app's permission notice, then the system allows
            if (notice != null && notice.isShowing() && Screens.texts(notice.getWindow().getDecorView()).contains("申请以下权限")) {
                Screens.tap(notice.findViewById(valid.getResources().getIdentifier("tv_agree", "id", valid.getPackageName())));
            }
            ShadowActivity.IntentForResult next = shadowOf(valid).getNextStartedActivityForResult();
            if (next != null && CameraActivity.class.getName().equals(next.intent.getComponent().getClassName())) camera[0] = next.intent;
            return camera[0] != null;
        });
        String out = camera[0].getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        new File(out).getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(valid).receiveResult(camera[0], Activity.RESULT_OK, new Intent().putExtras(camera[0]));
        Screens.await(() -> Screens.toasted("OCR识别失败～"));

        // Submitting with the OCR fields empty is refused first with the name-required toast.
        Screens.tap(valid, "next_btn");
        assertEquals("请输入身份证姓名～", Screens.toast());
        Screens.type(valid, "et_person_name", "王演示");
        Screens.type(valid, "et_person_id", "330106199001011234");
        Screens.tap(valid, "next_btn");
        assertTrue(Screens.dialogShows("支付宝人脸识别"));
        // While the face-check dialog shows, the profile underneath already reports the status as
        // in progress.
        assertTrue(Screens.texts(profile), Screens.shows(profile, "认证中"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付宝人脸识别");
        // Choosing the face check ends with a toast telling the user to finish it on the phone.
        Screens.await(() -> Screens.toasted("请在手机上完成王演示的人脸识别"));
    }
}
