/*
 * Logs in as a seller and opens a buyer's purchase request from the purchase market, then follows
 * the contact paths. The phone number is unlocked through a popup and dialled by intent. The chat
 * is opened and its voice, text and picture inputs are tried, and the buyer is reported with a
 * picture and a type. Pictures enter through Screens.pick and Screens.crop as solid-colour photos,
 * so each check of a shown picture is a check of its colour. The chat stays open under the report
 * and is closed last through its toolbar's back arrow.
 */
package com.midarel.pur.ui.detail;

import static com.midarel.lib.ui.base.Screens.dialogShows;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.nim.ui.NimP2PChatActivity;
import com.midarel.nim.ui.NimReportActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The seller jinhua opens qfcdemo's request from the market, unlocks and calls the buyer's phone, chats, then reports the buyer. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseContactJobsTest {

    @Test
    public void sellerCallsAndChatsWithTheBuyer() {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        tap(main, "cgsc_linear");
        PurchaseSubActivity market = next(PurchaseSubActivity.class);
        tap(market.getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        PurchaseDetailActivity detail = next(PurchaseDetailActivity.class);
        assertTrue(shows(detail, "米灰色，要求高遮光"));

        tap(detail.getWindow().getDecorView(), "电话");
        // The phone button opens a popup that unlocks the number, and the popup is taken from the
        // application's latest popup window.
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        tap(pay.getContentView(), "查看电话");
        assertTrue(dialogShows("13800000001"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫");
        // 呼叫 starts a dial intent, so the intent's action and its tel: data are checked rather
        // than a placed call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        tap(detail.getWindow().getDecorView(), "聊天");
        NimP2PChatActivity chat = next(NimP2PChatActivity.class);
        // The chat shows the request's title, which ties it to the request it was opened from.
        assertTrue(texts(chat), shows(chat, "求购 遮光窗帘布 500米"));
        Toolbar bar = (Toolbar) Screens.view(chat, "my_toolbar");
        assertTrue(texts(chat), bar != null && shows(bar, "演示商家"));   // the partner's name on the title bar

        assertTrue(shows(chat, "语音"));   // the audio switch's word
        tap(chat.getWindow().getDecorView(), "语音");
        tap(ShadowDialog.getLatestDialog().findViewById(chat.getResources().getIdentifier("tv_agree", "id", chat.getPackageName())));   // the app's permission notice; the system allows
        // After the switch, the hold-to-talk button replaces the 语音 word, and 文字 then switches
        // back to the text field.
        assertTrue(texts(chat), shows(chat, "按住说话") && !texts(chat).contains("语音"));
        tap(chat.getWindow().getDecorView(), "文字");
        assertTrue(texts(chat), Screens.view(chat, "editTextMessage").isShown() && !texts(chat).contains("按住说话"));
        tap(chat, "buttonMoreFuntionInText");
        // Index 1 of getCompoundDrawables is the top drawable, and a positive intrinsic width
        // means its icon loaded.
        assertTrue(Screens.textView(chat.getWindow().getDecorView(), "图片").getCompoundDrawables()[1].getIntrinsicWidth() > 0);   // its icon shows
        tap(chat.getWindow().getDecorView(), "图片");
        Screens.pick(chat, Screens.photo("sample.png", Color.rgb(30, 90, 200)));
        Screens.crop(chat);
        RecyclerView list = (RecyclerView) Screens.view(chat, "messageListView");
        View[] last = new View[1];   // the newest row's bubble content
        // The lambda stores the candidate in the one-element array so it can be used after the
        // wait. The candidate is the last row's first child's first child, and the wait holds
        // until that view is an ImageView.
        Screens.await(() -> list.getChildCount() > 0 && (last[0] = ((ViewGroup) ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0)).getChildAt(0)) instanceof ImageView);
        assertTrue(Screens.showsColor(last[0], Color.rgb(30, 90, 200)));   // the picture sent shows as that picture
        tap(chat.getWindow().getDecorView(), "举报");
        NimReportActivity report = next(NimReportActivity.class);
        assertTrue(shows(report, "添加图片"));   // the picture slot's word
        tap(report, "img_add");
        Screens.pick(report, Screens.photo("proof.png", Color.rgb(200, 60, 40)));
        Screens.crop(report);
        assertTrue(texts(report), Screens.onScreen(report, "删除"));   // the picture's delete strip
        tap(report, "img_del");   // the picture goes; the add slot and its word come back for another
        // After the deletion, both the add word and an empty img_display must hold.
        assertTrue(texts(report), Screens.onScreen(report, "添加图片") && ((ImageView) Screens.view(report, "img_display")).getDrawable() == null);
        tap(report, "img_add");
        Screens.pick(report, Screens.photo("proof2.png", Color.rgb(40, 160, 60)));
        Screens.crop(report);
        tap(report, "btn_commit");
        // A commit with a picture but no type is refused with this toast. The type is then chosen
        // from a dialog and a reason is typed.
        assertTrue(Screens.toasted("请选择举报类型～"));
        tap(report, "rl_type");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "虚假商品信息");
        Screens.type(report, "et", "冒用他人样品图片");
        tap(report, "btn_commit");
        // The report screen finishes on success, so that is awaited before the toast is checked.
        Screens.await(report::isFinishing);
        assertTrue(Screens.toasted("提交成功"));
        // Every ImageButton child of the toolbar is tapped, and the back arrow is taken to be one
        // of them.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) tap(bar.getChildAt(i));   // the back arrow
        assertTrue(chat.isFinishing());
    }
}
