/*
 * Declares the full product category navigation screen on a view-bound base activity. Its UI and
 * data hooks do nothing, and it opts into tracking under a fixed page name.
 */
package com.midarel.tnc.ui.category;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.yft.databinding.ActivityCategoryBinding;

public class MainCategoryActivity extends BaseViewBindingActivity<ActivityCategoryBinding> {
    @Override
    public void initBaseUI() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String getTrackerName() {
        return "全部产品类目导航页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
