/*
 * Shows a ProductCateCodeFragment in the common fragment layout, passing the launching intent's
 * extras to the fragment unchanged.
 */
package com.midarel.tnc.ui.product;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.nim.R;

public class ProductCateCodeActivity extends BaseActivity {


    private ProductCateCodeFragment cateCodeFragment;

    @Override
    public void initBaseUI() {
        cateCodeFragment = (ProductCateCodeFragment) ProductCateCodeFragment
                .newInstance(getIntent().getExtras());
        // The fragment is added to R.id.main under the tag "CompanyDetailFragment", so any lookup
        // by tag must use that name.
        FragmentMangerHelper.addFragment(getSupportFragmentManager(),
                R.id.main, cateCodeFragment,
                "CompanyDetailFragment");
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
    }


}
