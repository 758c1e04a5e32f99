package com.midarel.live.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.midarel.lib.ui.base.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** I11: a broadcaster reviews the shop's past lives and opens the replay of a recorded one. */
@RunWith(RobolectricTestRunner.class)
public class MyLivesTest {

    @Test
    public void pastLivesListedAndReplayOpens() {
        Screens.fresh();
        Screens.loginDemo();
        Activity a = Screens.start(LiveAndNoticeListActivity.class);
        assertTrue(Screens.texts(a), Screens.shows(a, "五月新品面料专场"));
        assertTrue(Screens.texts(a), Screens.texts(a).contains("回看"));
        ListView list = listView(a.getWindow().getDecorView());
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent[] next = {null};
        Screens.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(PlaybackDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getStringExtra("url").endsWith("files/video-1.mp4"));
        assertEquals("演示纺织有限公司", next[0].getStringExtra("roomName"));
    }

    private static ListView listView(View v) {
        if (v instanceof ListView && v.isShown()) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listView(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
