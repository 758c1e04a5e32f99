package com.midarel.pur.ui.my;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.midarel.lib.ui.base.Screens;
import com.midarel.nim.ui.NimP2PChatActivity;
import com.midarel.pro.R;
import com.midarel.pro.ui.im.SendIMProListActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The buyer qfcdemo's requests under Mine → 我的采购. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseManageJobsTest {

    /** A request's detail, marked found, then deleted. */
    @Test
    public void markFoundThenDelete() {
        MyPurchaseListActivity list = openMyPurchases();
        tap(list.getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        MyPurchaseDetailActivity detail = next(MyPurchaseDetailActivity.class);
        assertTrue(shows(detail, "米灰色，要求高遮光"));
        assertTrue(shows(detail, "求购中"));

        tap(detail, "more_btn");
        tap(menu(), "已找到");
        assertTrue(shows(detail, "已找到"));

        tap(detail, "more_btn");
        tap(menu(), "删除");
        await(detail::isFinishing);
        Screens.pullDown(view(list, "purchase_list"));
        await(() -> !texts(list).contains("求购 遮光窗帘布 500米"));
    }

    /** The quotes received on a request, and a chat with the supplier: the product picker backed out of, then two of my products picked and sent with their pictures. */
    @Test
    public void quotesOnMyRequestAndChatWithTheSupplier() {
        MyPurchaseListActivity list = openMyPurchases();
        tap(list.getWindow().getDecorView(), "查看报价");
        MyPurQuoteListActivity quotes = next(MyPurQuoteListActivity.class);
        assertTrue(shows(quotes, "锦华化纤面料行"));
        assertTrue(shows(quotes, "6.50"));

        tap(quotes, "img_msg");
        NimP2PChatActivity chat = next(NimP2PChatActivity.class);
        assertTrue(shows(chat, "求购 75D 雪纺 2000米"));
        assertEquals("锦华化纤", chat.getTitle().toString());

        tap(chat, "buttonMoreFuntionInText");
        tap(chat.getWindow().getDecorView(), "产品");
        SendIMProListActivity backedOut = next(SendIMProListActivity.class);
        backedOut.onBackPressed();   // the back key: nothing picked, nothing sent, the chat stays
        Screens.returnTo(chat, backedOut);
        tap(chat.getWindow().getDecorView(), "产品");
        SendIMProListActivity pick = next(SendIMProListActivity.class);
        Screens.settle();   // my products listed
        String[] names = {"全棉府绸 40S", "涤棉平纹布 T65/C35"};
        int[] colors = {0xfff5e6c8, 0xffd4e6f1};   // their seeded pictures'
        for (int i = 0; i < 2; i++) {   // the tick beside each of my products, shown with its picture
            View row = (View) Screens.textView(pick.getWindow().getDecorView(), names[i]).getParent();
            assertTrue(Screens.showsColor(row.findViewById(R.id.img_pro), colors[i]));
            tap(row.findViewById(R.id.img_tick));
        }
        tap(pick, "btn_open");
        Screens.returnTo(chat, pick);
        assertTrue(texts(chat), shows(chat, "全棉府绸 40S") && shows(chat, "涤棉平纹布 T65/C35"));
        for (int i = 0; i < 2; i++) {   // the cards sent show the pictures
            View card = Screens.textView(chat.getWindow().getDecorView(), names[i]);
            while (card.findViewById(R.id.img_pro) == null) card = (View) card.getParent();
            assertTrue(Screens.showsColor(card.findViewById(R.id.img_pro), colors[i]));
        }
    }

    private static MyPurchaseListActivity openMyPurchases() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_my_purchase");
        MyPurchaseListActivity list = next(MyPurchaseListActivity.class);
        tap(list.getWindow().getDecorView(), "  求购中  ");   // the open requests' tab (the list opens on 审核)
        assertTrue(shows(list, "求购 75D 雪纺 2000米"));
        return list;
    }

    private static android.view.View menu() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }
}
