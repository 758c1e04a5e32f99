/*
 * Shows a company's products in two swipeable tabs, fabric products and pattern products, under
 * one search box. The pager adapter creates each tab's fragment on first request and keeps it in a
 * field, and the search listener reaches both tabs through those fields. Both fragments are built
 * from this activity's intent extras with a refresh flag added.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.midarel.comp.databinding.CompActivityBindProSearchBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;

public class CompProSearchActivity extends BaseViewBindingActivity<CompActivityBindProSearchBinding> {
    /**
     * Tab labels; their count sets the page count, and their order must match the positions
     * handled in getItem (0 is products, 1 is patterns).
     */
    private String[] titles = {"面料产品", "花型产品"};
    /**
     * Stays null until the adapter first asks for that page, so the search listener must
     * null-check it.
     */
    private CompanyProductFragment productFragment;
    private CompanyPatternFragment companyPatternFragment;
    private MyPagerAdapter adapter;

    @Override
    public void initBaseUI() {
        //viewpage
        binding.pager.setOffscreenPageLimit(3);
        // The adapter is an inner class because it reads and writes the fragment fields of this
        // activity.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        //导航条
        binding.tabs.setViewPager(binding.pager);
        binding.tabs.setDefaultTabsValue();
        binding.tabs.setShouldExpand(true);
        //搜索处理
        binding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setSingleLine(true);
        // A search action sends the same text to each tab that exists yet, so both stay filtered
        // by one keyword.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    if (productFragment != null) {
                        productFragment.searchProByKeyword(binding.etSearch.getText().toString());
                    }
                    if (companyPatternFragment != null) {
                        companyPatternFragment.searchPatternByForm(binding.etSearch.getText().toString());
                    }
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
        //后退
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment if present, otherwise builds it once and stores it, so
            // later searches reach the instance the pager shows.
            switch (position) {
                case 0:
                    if (productFragment == null) {
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            // The refresh flag is added only when extras exist; with no extras,
                            // newInstance receives null and no flag is set.
                            bundle.putBoolean("canRefresh", true);
                        }
                        productFragment = (CompanyProductFragment) CompanyProductFragment.newInstance(bundle);
                    }
                    return productFragment;
                case 1:
                    if (companyPatternFragment == null) {
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            bundle.putBoolean("canRefresh", true);
                        }
                        companyPatternFragment = (CompanyPatternFragment) CompanyPatternFragment.newInstance(bundle);
                    }
                    return companyPatternFragment;
                default:
                    break;
            }
            // Unreachable with two titles, since the pager only asks for positions 0 and 1.
            return null;
        }
    }
}
