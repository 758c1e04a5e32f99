package com.midarel.pur.ui;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.garsanex.qfc.ui.QuoteActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.pur.ui.detail.PurchaseDetailActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** E1 purchase market, E3 purchase detail, E4 quote on a purchase: seller qfcdemo on another buyer's request 40003. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGifInfoHandle.class)
public class PurchaseMarketJobsTest {

    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void marketListsOpenRequestsAndOpensTheTappedOne() {
        Activity market = Robolectric.buildActivity(PurchaseSubActivity.class).setup().get();
        View root = market.getWindow().getDecorView();
        await(() -> texts(root).contains("求购 全棉府绸 40S 3000米"));
        ListView list = firstFilled(root);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PurchaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("40003", next.getStringExtra("tradeInfoId"));
    }

    @Test
    public void detailShowsTheRequestAndAQuoteIsSaved() {
        Activity detail = openDetail("40003");
        String text = texts(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("漂白，现货优先") && text.contains("江苏 苏州"));

        tap(detail.findViewById(R.id.quote_linear));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuoteActivity.class.getName(), next.getComponent().getClassName());
        Activity quote = Robolectric.buildActivity(QuoteActivity.class, next).setup().get();
        ((EditText) quote.findViewById(R.id.content_edt)).setText("40S 漂白现货 3000米");
        ((EditText) quote.findViewById(R.id.price_edt)).setText("9.80");
        tap(quote.findViewById(R.id.quote_btn));
        await(quote::isFinishing);
        assertEquals("报价成功~", ShadowToast.getTextOfLatestToast());

        String again = texts(openDetail("40003").getWindow().getDecorView());
        assertTrue(again, again.contains("已报价"));
    }

    private static Activity openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseDetailActivity.class).putExtra("tradeInfoId", id);
        Activity detail = Robolectric.buildActivity(PurchaseDetailActivity.class, intent).setup().get();
        await(() -> texts(detail.getWindow().getDecorView()).contains("求购 全棉府绸 40S 3000米"));
        return detail;
    }

    private static ListView firstFilled(View view) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null && ((ListView) view).getAdapter().getCount() > 1) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = firstFilled(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
