/*
 * Drives the open-trading form end to end for an account whose shop has not opened trading.
 * openForm goes from the home screen's publish menu through the 开通交易 dialog to
 * OpenTransactionActivity. input fills the popup editor that each row opens, and pickRegion and
 * wheel set the region sheet's wheels by item text. id resolves view ids by name at run time. One
 * test fills every section, sees saving refused until all five photos are in, then reopens the
 * form to find the values greyed and locked; the other rebuilds the activity from parcelled state
 * and checks that a picked photo survives.
 */
package com.brilaria.base.ui.open;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.lib.ui.widget.wheel.WheelView;
import com.midarel.lib.ui.widget.wheel.TextWheelAdapter;
import com.midarel.tnc.ui.main.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * As hengsheng, whose shop has not opened trading: publish → 发布产品 → 开通交易 opens the v1 form; bank, branch,
 * address and name are filled, a form without the five photos is refused, then with them it is saved and, opened
 * again, shows what was sent, locked while under review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OpenTransactionJobsTest {

    /**
     * The upload slots in the order they are filled. Each word opens its slot when tapped and is
     * no longer shown once a photo has been cropped into it, which both tests rely on.
     */
    private static final String[] PHOTOS = {"身份证正面", "身份证反面", "手持身份证照片", "银行卡正面", "手持银行卡照片"};

    @Test
    public void openGuaranteedTradingWithBankAccountAndPhotos() {
        MainActivity main = Screens.home("hengsheng", "Drape2024");
        OpenTransactionActivity form = openForm(main);
        View root = form.getWindow().getDecorView();
        assertTrue(texts(form), shows(form, "个人账户"));

        // Tapping a row opens the popup editor, and input types into it and saves it before the
        // next row is tapped.
        tap(root, "姓名");
        input("陈恒盛");
        tap(root, "身份证");
        input("330621199001011234");

        // The bank section covers bank, region, branch and the account number entered twice, and
        // its 确定 returns to the form, which then shows the chosen branch.
        tap(root, "银行账户");
        tap(root, "开户银行");
        assertTrue(shows(form, "中国工商银行"));
        tap(root, "中国工商银行");
        tap(root, "所在地区");
        // A null county leaves the district wheel untouched, because the bank's region needs only
        // province and city.
        pickRegion("浙江省", "绍兴市", null);
        tap(root, "支行");
        tap(root, "中国工商银行绍兴市分行");
        tap(root, "银行账号");
        input("6222020000005678");
        tap(root, "确认账号");
        input("6222020000005678");
        tap(root, "确定");
        assertTrue(texts(form), shows(form, "中国工商银行绍兴市分行"));

        tap(root, "商户所在地");
        tap(root, "所在地区");
        pickRegion("浙江省", "绍兴市", "柯桥区");
        tap(root, "详细地址");
        input("家纺市场 2楼 35号");
        tap(root, "确定");
        // The form joins the three picks as "浙江省 - 绍兴市-柯桥区", with the spacing exactly as asserted
        // here.
        assertTrue(texts(form), shows(form, "浙江省 - 绍兴市-柯桥区"));

        // Ticks the read box by its view id, then submits with everything except the photos, and
        // that submission must be refused by the toast.
        form.findViewById(id("read")).performClick();
        tap(form, "ok_btn");
        assertEquals("请上传对应证件照片", Screens.toast());

        tap(root, "上传证件");
        // For each slot, the tap opens it, pick hands the form a 60×40 bitmap file and crop
        // completes it, so the slot shows the image instead of its word.
        for (String photo : PHOTOS) {
            tap(root, photo);
            Screens.pick(form, Screens.photo(photo + ".png", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
            Screens.crop(form);
        }
        tap(root, "确定");
        assertTrue(texts(form), shows(form, "已上传"));

        // A good save finishes the activity; the test waits for isFinishing before it reads the
        // toast.
        tap(form, "ok_btn");
        assertTrue(Screens.waitFor(form::isFinishing));
        assertEquals("保存成功!", Screens.toast());

        // Opened again, the form shows what was sent. The name's text colour is #cccccc and its
        // parent row is not clickable, which is the locked-while-under-review state.
        OpenTransactionActivity again = openForm(main);
        assertTrue(texts(again), shows(again, "中国工商银行绍兴市分行"));
        String shown = texts(again);
        assertTrue(shown, shown.contains("陈恒盛") && shown.contains("330621199001011234") && shown.contains("已上传"));
        TextView name = Screens.textView(again.getWindow().getDecorView(), "陈恒盛");
        assertEquals(Color.parseColor("#cccccc"), name.getCurrentTextColor());
        assertFalse(((View) name.getParent()).isClickable());
    }

    /** A photo is picked, then the user leaves the app and Android keeps the screen as a parcel: it comes back with the photo. */
    @Test
    public void formWithAPhotoIsKeptWhenTheAppIsLeft() {
        OpenTransactionActivity form = openForm(Screens.home("hengsheng", "Drape2024"));
        View root = form.getWindow().getDecorView();
        tap(root, "上传证件");
        tap(root, PHOTOS[0]);
        Screens.pick(form, Screens.photo(PHOTOS[0] + ".png", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        Screens.crop(form);
        assertFalse(texts(form).contains(PHOTOS[0]));   // the slot shows the photo in place of its name

        Bundle state = new Bundle();
        // Saves the activity state through the instrumentation, as the system does when the app is
        // left.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(form, state);
        // Writing the bundle into a Parcel and reading it back from position 0 makes every saved
        // value go through real marshalling, so a value that cannot be parcelled fails here
        // instead of passing in memory.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Rebuilds the activity with the same intent and takes the read-back bundle as its saved
        // state.
        OpenTransactionActivity back = Robolectric.buildActivity(OpenTransactionActivity.class, form.getIntent())
                .setup(parcel.readBundle(form.getClassLoader())).get();
        String shown = texts(back);
        // The second slot still shows its word but the first does not, so the first slot kept its
        // photo.
        assertTrue(shown, shown.contains(PHOTOS[1]) && !shown.contains(PHOTOS[0]));
    }

    private static OpenTransactionActivity openForm(MainActivity main) {
        tap(main, "publish");
        // The publish tap opens a popup window, and publish_product is looked up inside that
        // popup's content view and tapped.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id("publish_product")));
        // Because the shop has not opened trading, a dialog offering 开通交易 appears instead of the
        // product form.
        assertTrue(Screens.dialogShows("开通交易"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开通交易");
        return next(OpenTransactionActivity.class);
    }

    /** The field editor the row opens: its text, then 保存. */
    private static void input(String text) {
        // The editor is the latest popup window; its field view takes the text, and 保存 applies it.
        View editor = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) editor.findViewById(id("field"))).setText(text);
        tap(editor, "保存");
        // Waits until the popup is gone, so the next tap reaches the form and a later input call
        // cannot pick up this same editor.
        await(() -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    private static void pickRegion(String province, String city, String county) {
        // The region sheet is the latest dialog; its wheels are set from province down to
        // district, then 确定 closes it.
        assertTrue(Screens.dialogShows("请选择"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        wheel(sheet, "id_province", province);
        wheel(sheet, "id_city", city);
        if (county != null) wheel(sheet, "id_district", county);
        tap(sheet, "确定");
    }

    private static void wheel(View sheet, String wheelId, String name) {
        WheelView wheel = sheet.findViewById(id(wheelId));
        TextWheelAdapter items = (TextWheelAdapter) wheel.getViewAdapter();
        // Selects the first item whose text equals name. contentEquals is used because getItemText
        // returns a CharSequence, and no match fails the test with the missing name.
        for (int i = 0; i < items.getItemsCount(); i++) {
            if (name.contentEquals(items.getItemText(i))) {
                wheel.setCurrentItem(i);
                // Calls Screens.waitFor with a condition that already holds, between setting this
                // wheel and searching the next one.
                Screens.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    private static int id(String name) {
        // getIdentifier searches the app package's id resources and returns 0 when no view id has
        // that name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }
}
