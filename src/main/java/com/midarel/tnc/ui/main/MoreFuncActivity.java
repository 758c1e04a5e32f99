/*
 * Screen with a back button and a fixed middle title; it only supplies a layout, and its initUI
 * and initData hooks leave that layout as inflated.
 */
package com.midarel.tnc.ui.main;

import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.yft.R;

public class MoreFuncActivity extends SimpleTitleActivity {
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "更多功能");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.more_activity_func;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }
}
