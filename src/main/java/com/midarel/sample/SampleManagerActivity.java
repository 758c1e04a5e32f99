/*
 * Shows the shop's sample management web page with a fixed title and page tracking.
 */
package com.midarel.sample;

import com.midarel.lib.ui.base.WebViewActivity;
import com.midarel.lib.utils.CommonUtils;

/**
 * The shop's sample management, a web page of the mobile shop site.
 */
public class SampleManagerActivity extends WebViewActivity {
    private static final String SAMPLE_MANAGE_URL = "https://m.shop.example/app/native/sampleManage";

    @Override
    public void initData() {
        super.initData();
        // Falls back to the fixed sample page only when the url inherited from the web view base
        // class is still blank after the base initData.
        if (CommonUtils.isBlank(url)) {
            url = SAMPLE_MANAGE_URL;
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "样品管理");
    }

    @Override
    public String getTrackerName() {
        return "样品管理页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
