package com.midarel.tnc.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feedback from the launcher (mine → 意见反馈): an empty form is refused, the feedback is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest {

    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        MainActivity main = Screens.home();
        Screens.mine(main, "ll_my_opinion");   // 意见反馈
        OpinionActivity a = Screens.next(OpinionActivity.class);
        Screens.tap(a, "opinion_button");
        assertEquals("请输入您的意见~", Screens.toast());
        assertFalse(a.isFinishing());
        Screens.type(a, "opinion_ed", "搜索结果希望能按价格排序");
        Screens.tap(a, "opinion_button");
        Screens.await(a::isFinishing);
        assertEquals("提交成功，感谢您的反馈~", Screens.toast());
    }
}
