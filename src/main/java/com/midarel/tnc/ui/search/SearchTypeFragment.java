/*
 * Shows a choice between product and company search types and marks the chosen one with a visible
 * icon. The starting choice comes from the "key" argument, and each tap both notifies the
 * registered OnItemSelectCallbackListener and moves the icon. Arguments with "key" must be set,
 * and a listener must be registered before any option is tapped.
 */
package com.midarel.tnc.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.yft.R;

public class SearchTypeFragment extends BaseFragment implements View.OnClickListener{

    private LinearLayout mainLinear;
    private RelativeLayout fab, company;
    private ImageView fabIcon, companyIcon;
    private OnItemSelectCallbackListener listener;
    /**
     * Type label to highlight: "企业" selects company, any other value selects product.
     */
    private String currentType;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_search_type;
    }

    @Override
    public void initData() {
        // Needs arguments with "key": a null Bundle would throw here, and a missing key leaves
        // currentType null, which initLayout cannot handle.
        currentType = getArguments().getString("key");
    }

    @Override
    public void initUI() {
        mainLinear = (LinearLayout) rootView.findViewById(R.id.fragmnet_main);
        // The root layout gets this fragment as its click listener, but onClick has no case for
        // it, so taps there do nothing.
        mainLinear.setOnClickListener(this);

        fab = (RelativeLayout) rootView.findViewById(R.id.search_type_fab);
        company = (RelativeLayout) rootView.findViewById(R.id.search_type_company);
        fab.setOnClickListener(this);
        company.setOnClickListener(this);

        fabIcon = (ImageView) rootView.findViewById(R.id.fab_icon);
        companyIcon = (ImageView) rootView.findViewById(R.id.company_icon);

        // Both icons start hidden; initLayout then shows exactly one of them.
        fabIcon.setVisibility(View.GONE);
        companyIcon.setVisibility(View.GONE);
        initLayout(currentType);
    }

    public static Fragment newInstance(Bundle bundle) {
        SearchTypeFragment fragment = new SearchTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnItemClickListener(OnItemSelectCallbackListener l) {
        listener =l;
    }

    public interface OnItemSelectCallbackListener {
        void onSelect(String type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_type_fab:
                // The listener is called without a null check, so setOnItemClickListener must run
                // before the user can tap an option.
                listener.onSelect("产品");
                initLayout("产品");
                break;
            case R.id.search_type_company:
                listener.onSelect("企业");
                initLayout("企业");
                break;
        }
    }

    /**
     * Example: "企业" shows only companyIcon, while "产品" or any other non-null value shows only
     * fabIcon; a null type throws on equals.
     */
    private void initLayout(String type) {
        if (type.equals("企业")) {
            fabIcon.setVisibility(View.GONE);
            companyIcon.setVisibility(View.VISIBLE);
        } else {
            fabIcon.setVisibility(View.VISIBLE);
            companyIcon.setVisibility(View.GONE);
        }
    }
}
