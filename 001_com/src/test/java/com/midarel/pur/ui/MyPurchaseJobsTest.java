package com.midarel.pur.ui;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garsanex.qfc.ui.RecvQuoteListActivity;

import com.midarel.lib.ui.base.Screens;
import com.midarel.pur.ui.my.MyPurQuoteListActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E6 my purchase requests (mine only, with quote counts); E8 new-quote notices → E7 the quotes on one request. */
@RunWith(RobolectricTestRunner.class)
public class MyPurchaseJobsTest {

    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void myPurchasesListMineWithQuoteCounts() {
        Activity mine = Robolectric.buildActivity(MyPurchaseListActivity.class).setup().get();
        await(() -> {
            String text = texts(mine.getWindow().getDecorView());
            return text.contains("求购 75D 雪纺 2000米") && text.contains("求购中") && text.contains("新收到1条报价");
        });
        assertFalse(texts(mine.getWindow().getDecorView()).contains("求购 全棉府绸 40S 3000米"));
    }

    @Test
    public void quoteNoticeOpensTheQuotesOnThatRequest() {
        Activity notices = Robolectric.buildActivity(RecvQuoteListActivity.class).setup().get();
        await(() -> texts(notices.getWindow().getDecorView()).contains("求购 75D 雪纺 2000米"));
        ListView list = listOf(notices.getWindow().getDecorView());
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyPurQuoteListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("40001", next.getStringExtra("id"));

        Activity quotes = Robolectric.buildActivity(MyPurQuoteListActivity.class, next).setup().get();
        await(() -> {
            String text = texts(quotes.getWindow().getDecorView());
            return text.contains("求购 75D 雪纺 2000米") && text.contains("锦华化纤面料行") && text.contains("6.50");
        });
    }

    private static ListView listOf(View view) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null && ((ListView) view).getAdapter().getCount() > 0) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
