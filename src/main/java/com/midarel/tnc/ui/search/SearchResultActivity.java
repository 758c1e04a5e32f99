/*
 * Shows one search page: reads a type from the launching intent's extras, builds the matching
 * product, company, pattern or history fragment and adds it to the R.id.main container. fm is set
 * in initData and used when the fragment is added, so initData must run before initBaseUI.
 */
package com.midarel.tnc.ui.search;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.lanmelia.qfc.ui.search.QfcCompanySearchFragment;
import com.pro.qfc.ui.search.ProductSearchFragment;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.nim.R;
import com.midarel.pattern.ui.search.PatternSearchFragment;

/**
 * desc   : 跳转至各个搜索结果页面的中转页
 */
public class SearchResultActivity extends BaseActivity {
    /**
     * Values read from the FIRST_LOAD_TYPE extra to choose the first fragment shown.
     */
    public static final int TYPE_PRODUCT = 1;
    public static final int TYPE_COMPANY = 2;
    public static final int TYPE_HISTORY = 3;
    public static final int TYPE_PATTERN = 4;
    /**
     * Extras key for the page type, e.g. TYPE_PATTERN (4) under this key opens the pattern search
     * page.
     */
    public static final String FIRST_LOAD_TYPE = "firstFragment";
    private FragmentManager fm;
    /**
     * Only the field for the chosen type is assigned; the other three stay null.
     */
    private ProductSearchFragment proFragment;
    private QfcCompanySearchFragment comFragment;
    private PatternSearchFragment patternFragment;
    private SearchHistoryFragment historyFragement;

    @Override
    public void initData() {
        // initFirstFragment adds through this manager, so it is null until this runs.
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        initFirstFragment();
    }

    /**
     * If the extra is missing, TYPE_PRODUCT is used. Result fragments receive the whole extras
     * bundle, keyword included. The history page gets an empty bundle, so it always opens on its
     * first tab. An unknown type adds no fragment.
     */
    private void initFirstFragment() {
        // The empty Bundle fallback lets a launch with no extras still reach getInt and show the
        // product page.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int firstFragmentType = bundle.getInt(FIRST_LOAD_TYPE, TYPE_PRODUCT);
        switch (firstFragmentType) {
            case TYPE_COMPANY:
                // Each case casts newInstance's result to the concrete type of the field that
                // stores it.
                comFragment = (QfcCompanySearchFragment)QfcCompanySearchFragment.newInstance(bundle);
                FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, "CompanySearchFragment");
                break;
            case TYPE_PRODUCT:
                proFragment = (ProductSearchFragment) ProductSearchFragment.newInstance(bundle);
                FragmentMangerHelper.addFragment(fm, R.id.main, proFragment, "ProductSearchFragment");
                break;
            case TYPE_PATTERN:
                patternFragment = (PatternSearchFragment) PatternSearchFragment.newInstance(bundle);
                FragmentMangerHelper.addFragment(fm, R.id.main, patternFragment, "PatternSearchFragment");
                break;
            case TYPE_HISTORY:
                historyFragement = (SearchHistoryFragment) SearchHistoryFragment.newInstance(new Bundle());
                FragmentMangerHelper.addFragment(fm, R.id.main, historyFragement, "SearchHistoryFragment");
                break;
        }
    }

    @Override
    public int getActivityLayout() {
        // The added fragment goes into this layout's R.id.main view.
        return R.layout.activity_fragment_common;
    }
}
