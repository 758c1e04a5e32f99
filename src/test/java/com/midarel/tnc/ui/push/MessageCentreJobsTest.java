/*
 * Drives the Messages tab (index 2) as the demo user: checks the quote and order counters, follows
 * the request's quote to the quoting shop, sends a chat line, and checks that the chat is listed
 * back on the main screen. main stays open under the later screens, so its views are read again
 * after the message is sent.
 */
package com.midarel.tnc.ui.push;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.type;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garsanex.qfc.ui.RecvQuoteListActivity;
import com.midarel.nim.ui.NimP2PChatActivity;
import com.midarel.pur.ui.my.MyPurQuoteListActivity;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Messages tab sums up the new quotes on qfcdemo's requests, and lists a chat started from one by the partner's name. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreJobsTest {

    @Test
    public void messagesTabSumsUpQuotesAndListsChats() {
        MainActivity main = Screens.home();
        Screens.tab(main, 2);
        assertTrue(texts(main), shows(main, "求购 75D 雪纺 2000米"));
        // The quote count is polled until it reads 2, while the order count is asserted at once as
        // 0.
        await(() -> "2".equals(((TextView) view(main, "tv_quote_num")).getText().toString()));
        assertEquals("0", ((TextView) view(main, "tv_order_num")).getText().toString());

        tap(main, "quote_message");
        RecvQuoteListActivity quotes = next(RecvQuoteListActivity.class);
        // Tapping the request title in the received-quote list opens the quotes on that request.
        tap(quotes.getWindow().getDecorView(), "求购 75D 雪纺 2000米");
        MyPurQuoteListActivity onRequest = next(MyPurQuoteListActivity.class);
        assertTrue(shows(onRequest, "锦华化纤面料行"));
        tap(onRequest, "img_msg");
        NimP2PChatActivity chat = next(NimP2PChatActivity.class);
        type(chat, "editTextMessage", "请问可以拿样吗");
        tap(chat, "buttonSendMessage");

        // the chat partner is listed under his name, not his IM account
        await(() -> Screens.textView(main.getWindow().getDecorView(), "锦华化纤") != null);
        // The sent line must also show on the main screen, next to the partner's name awaited
        // above.
        assertTrue(texts(main), shows(main, "请问可以拿样吗"));
    }
}
