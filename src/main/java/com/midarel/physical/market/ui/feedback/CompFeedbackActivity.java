/*
 * Hosts the feedback form. It inflates a common layout and adds CompFeedbackFragment into
 * R.id.main, passing the launching intent's extras on as that fragment's arguments.
 */
package com.midarel.physical.market.ui.feedback;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.physical.market.R;

public class CompFeedbackActivity extends BaseActivity {

    private CompFeedbackFragment feedbackFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        // These extras supply the marketName, compName, shopCode and floor keys that the fragment
        // reads.
        feedbackFragment = CompFeedbackFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.main, feedbackFragment, "CompFeedbackFragment");
    }

}
