package com.midarel.tnc.ui.my;

import static com.midarel.lib.ui.base.Screens.await;
import static com.midarel.lib.ui.base.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.midarel.lib.ui.base.Screens;
import com.midarel.yft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job K5: send feedback (mine → 意见反馈), and a shop report the server refuses shows its message. */
@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest {

    @Before
    public void login() {
        Screens.fresh();
        Screens.loginDemo();
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        Activity a = Screens.start(OpinionActivity.class, (Bundle) null);
        ((EditText) a.findViewById(R.id.opinion_ed)).setText("搜索结果希望能按价格排序");
        tap(a.findViewById(R.id.opinion_button));
        await(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportOfAnUnknownShopShowsTheServersMessage() {
        Bundle b = new Bundle();
        b.putString("entrance", "check");
        b.putString("companyId", "29999");
        Activity a = Screens.start(OpinionActivity.class, b);
        ((EditText) a.findViewById(R.id.opinion_ed)).setText("商铺信息不实");
        tap(a.findViewById(R.id.opinion_button));
        await(() -> "举报的商铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
