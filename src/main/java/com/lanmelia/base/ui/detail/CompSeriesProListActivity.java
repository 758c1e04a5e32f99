/*
 * Shows one company's product list in a fragment with a search box above it. The intent extras,
 * such as company id and series, become the fragment's arguments with a refresh flag added, and a
 * search action forwards the typed text to that fragment.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.comp.databinding.ActivityBindCompSeriesProListBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

public class CompSeriesProListActivity extends BaseViewBindingActivity<ActivityBindCompSeriesProListBinding> {
    private CompanyProductFragment fragment;

    @Override
    public void initBaseUI() {
        // Extras are reused as fragment arguments; the refresh flag is set only when extras exist.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.putBoolean("canRefresh", true);
        }
        fragment = (CompanyProductFragment) CompanyProductFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.fl_main, fragment, "CompanyProductFragment");

        //搜索处理
        binding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.etSearch.setSingleLine(true);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the search action triggers filtering; returning false leaves the editor's
                // default handling in place.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    if (fragment != null) {
                        fragment.searchProByKeyword(binding.etSearch.getText().toString());
                    }
                }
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
        // The "more" icon closes the screen just as the back icon does.
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
