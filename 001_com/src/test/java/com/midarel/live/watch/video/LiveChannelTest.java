package com.midarel.live.watch.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.manager.login.LoginStep;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.pro.ui.ProJobs;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** I1: the textile live channel lists the shops live now and the video channels; a tap enters a room. */
@RunWith(RobolectricTestRunner.class)
public class LiveChannelTest {
    @BeforeClass
    public static void server() {
        ProJobs.server();
    }

    private static Activity channel() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        Activity a = ProJobs.start(TextileMediaActivity.class, null);
        assertTrue(ProJobs.texts(a), ProJobs.shows(a, "锦华化纤面料行"));
        return a;
    }

    @Test
    public void channelListsLiveShopsAndVideosAndOpensTheRoom() {
        Activity a = channel();
        String shown = ProJobs.texts(a);
        assertTrue(shown, shown.contains("恒盛家纺布艺") && shown.contains("128观看") && shown.contains("面料上身效果")
                && shown.contains("全棉府绸衬衫上身"));
        assertTrue("ended room listed", !shown.contains("演示纺织有限公司"));
        ProJobs.tap(a.getWindow().getDecorView(), "锦华化纤面料行");
        Intent[] next = {null};
        LoginStep.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(LiveRoomActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("r7001", next[0].getStringExtra("ROOM_ID"));
    }

}
