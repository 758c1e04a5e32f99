package com.midarel.fitting.ui;

import com.midarel.lib.ui.base.WebViewActivity;

/**
 * Tutorial page of the 2D fitting: the "url" and "title" extras, shown as a web page.
 */
public class ExplainActivity extends WebViewActivity {

    @Override
    public String getTrackerName() {
        return "试衣教程页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
