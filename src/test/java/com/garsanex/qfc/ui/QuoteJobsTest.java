package com.garsanex.qfc.ui;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.toast;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pro.R;
import com.midarel.pur.ui.detail.PurchaseDetailActivity;
import com.midarel.pur.ui.detail.QuotePurchaseDetailActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.pur.ui.my.MyPurQuoteListActivity;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seller jinhua quotes on qfcdemo's request from the market: refused without a price, then sent with one, a
 * two pictures and a voice note (a press too short, then one long enough); the request then shows as quoted, and the
 * quote shows its note again from My quotes; the buyer sees the quote with its two pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteJobsTest {

    @Test
    public void quoteWithAPriceAPictureAndAVoiceNote() throws Exception {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        tap(main, "cgsc_linear");
        PurchaseSubActivity market = next(PurchaseSubActivity.class);
        tap(market.getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        PurchaseDetailActivity detail = next(PurchaseDetailActivity.class);
        assertTrue(shows(detail, "米灰色，要求高遮光"));
        tap(detail.getWindow().getDecorView(), "报价");
        QuoteActivity quote = next(QuoteActivity.class);

        type(quote, "content_edt", "高遮光涤纶 280cm 幅宽，现货");
        tap(quote, "quote_btn");
        assertEquals("请输入您的大货价~", toast());
        type(quote, "price_edt", "12.80");

        for (int color : new int[]{Color.RED, Color.BLUE}) {   // two pictures, each from the grid's add tile (its last)
            RecyclerView grid = (RecyclerView) view(quote, "rv_img");
            tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fl_add));
            Screens.pick(quote, Screens.photo("blackout" + color + ".png", color));
            Screens.crop(quote);
        }

        tap(quote, "voice_layout");
        Screens.hold(view(quote, "record_tv"), 0);
        assertEquals("语音输入时间过短，请重新添加~", toast());
        Screens.hold(view(quote, "record_tv"), 1500);
        assertTrue(shows(quote, "试听语音"));
        String length = ((TextView) view(quote, "voice_time")).getText().toString();
        assertTrue(length, length.matches("\\d\\.\\d''") && length.compareTo("1.5") >= 0);   // the file's length, held 1.5 s

        tap(quote, "quote_btn");
        await(quote::isFinishing);
        assertEquals("报价成功~", toast());
        detail.finish();   // back to the market: the request opens again marked as quoted
        tap(market.getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        assertTrue(shows(next(PurchaseDetailActivity.class), "已报价"));

        Screens.mine(main, "ll_my_quote");
        MyQuoteListActivity mine = next(MyQuoteListActivity.class);
        tap(mine.getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        QuotePurchaseDetailActivity sent = next(QuotePurchaseDetailActivity.class);
        assertTrue(shows(sent, "高遮光涤纶 280cm 幅宽，现货"));
        assertTrue(view(sent, "voice_img").isShown());
        tap(sent, "price_linear");
        QuoteActivity again = next(QuoteActivity.class);
        assertTrue(shows(again, "试听语音"));
        assertEquals(length, ((TextView) view(again, "voice_time")).getText().toString());

        // the buyer qfcdemo: Messages → the quotes on the request show the quote with its picture
        Screens.login(Screens.DEMO, Screens.DEMO_PASSWORD);
        Screens.launch();
        MainActivity buyer = next(MainActivity.class);
        Screens.tab(buyer, 2);
        tap(buyer, "quote_message");
        tap(next(RecvQuoteListActivity.class).getWindow().getDecorView(), "求购 遮光窗帘布 500米");
        MyPurQuoteListActivity received = next(MyPurQuoteListActivity.class);
        assertTrue(shows(received, "高遮光涤纶 280cm 幅宽，现货"));
        int pictures = view(received, "quote_img_linear").getId();
        View row = Screens.textView(received.getWindow().getDecorView(), "高遮光涤纶 280cm 幅宽，现货");
        while (row.findViewById(pictures) == null) row = (View) row.getParent();
        assertTrue(row.findViewById(pictures).isShown());
        ViewGroup thumbs = row.findViewById(pictures);   // the two pictures as sent
        assertEquals(2, thumbs.getChildCount());
        assertTrue(Screens.showsColor(thumbs.getChildAt(0), Color.RED) && Screens.showsColor(thumbs.getChildAt(1), Color.BLUE));
    }
}
