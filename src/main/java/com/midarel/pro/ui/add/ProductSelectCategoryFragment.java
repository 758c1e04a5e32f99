/*
 * Wraps SingleSelectCategoryFragment in a titled page. Its own arguments go straight to the inner
 * fragment, which is attached under R.id.fragment_main together with the listener set from
 * outside, so the category callback goes from the inner fragment directly to the caller.
 * setListener must be called before initFragmentUI runs, because the listener is copied into the
 * inner fragment only at that point.
 */
package com.midarel.pro.ui.add;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

public class ProductSelectCategoryFragment extends SimpleTitleFragment implements View.OnClickListener{

    private SingleSelectCategoryFragment.OnSelectCategoryInfoListener listener;

    @Override
    public void initData() {

    }

    @Override
    public void initFragmentUI() {
        SingleSelectCategoryFragment f = (SingleSelectCategoryFragment) SingleSelectCategoryFragment.newInstance(getArguments());
        // The listener is copied here, so setting it after this line has no effect on the inner
        // fragment.
        f.setOnSelectCategoryInfoListener(listener);
        FragmentMangerHelper.addFragment(getFragmentManager(), R.id.fragment_main, f, "ProductSelectCategoryFragment");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_select_category;
    }

    public static Fragment newInstance(Bundle bundle) {
        ProductSelectCategoryFragment f = new ProductSelectCategoryFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initUI() {
        super.initUI();
    }

    @Override
    public void initTitle() {

        setLeftBackView(true);

        setMiddleView(true, "选择分类");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Drops menu items already present before the base class handles the menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public String getTrackerName() {
        return "产品分类页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Stores the listener that initFragmentUI hands to the inner fragment.
     */
    public void setListener(SingleSelectCategoryFragment.OnSelectCategoryInfoListener listener) {
        this.listener = listener;
    }
}
