/*
 * Logs in with a named account, opens Mine → 我的报价 and checks that a quote is listed as unread by
 * the other side. It then deletes the quote through a long press on its row and the dialog that
 * follows, until the list shows its empty message. longPress builds that press from raw touch
 * events and advances the main looper's clock.
 */
package com.garsanex.qfc.ui;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.next;
import static com.midarel.lib.ui.base.Screens.shows;
import static com.midarel.lib.ui.base.Screens.tap;
import static com.midarel.lib.ui.base.Screens.texts;
import static com.midarel.lib.ui.base.Screens.view;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The seller jinhua reads its quotes (Mine → 我的报价) and deletes one by a long press. */
@RunWith(RobolectricTestRunner.class)
public class MyQuoteJobsTest {

    @Test
    public void myQuotesListAndDeleteOne() {
        MainActivity main = Screens.home("jinhua", "Jinhua2024");
        Screens.mine(main, "ll_my_quote");
        MyQuoteListActivity quotes = next(MyQuoteListActivity.class);
        assertTrue(shows(quotes, "求购 75D 雪纺 2000米"));
        assertTrue(shows(quotes, "对方未读"));

        ListView list = ((PullToRefreshListView) view(quotes, "collection_list")).getRefreshableView();
        // getChildAt counts header views first, so the first quote row sits at the index equal to
        // the header count.
        View row = list.getChildAt(list.getHeaderViewsCount());
        // Presses the middle of that row in list coordinates: half its width across, and its top
        // plus half its height down.
        longPress(list, row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Waits until the deleted title is gone before checking for the empty message.
        await(() -> !texts(quotes).contains("求购 75D 雪纺 2000米"));
        assertTrue(shows(quotes, "暂无报价"));
    }

    /** A finger held on the list until the system's long-press time has passed. */
    private static void longPress(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the looper 200 ms beyond the system long-press timeout, so the long-press
        // callback scheduled by ACTION_DOWN runs before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The lift reuses the press's down time t, so the view treats both events as one gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the lift queued, so the delete dialog is up when the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
