package com.midarel.pro.ui.hyhg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.Screens;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home job B9: the pattern-design channel's front page (totals, designs with their prices, topics). */
@RunWith(RobolectricTestRunner.class)
public class ProHyhgMainActivityTest {
    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void channelShowsItsDesignsAndTopics() {
        CacheDataManager.getInstance().setAppNormalStart(true);
        Activity a = Screens.start(ProHyhgMainActivity.class, (android.os.Bundle) null);   // TabMainFragment, more_linear
        assertTrue(Screens.shows(a.getWindow().getDecorView(), "(WL-1003)"));
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_total_num)).getText().toString());
        String texts = Screens.texts(a.getWindow().getDecorView());
        assertTrue(texts, texts.contains("水墨国风专题") && texts.contains("￥50/￥600") && texts.contains("￥800"));
    }
}
