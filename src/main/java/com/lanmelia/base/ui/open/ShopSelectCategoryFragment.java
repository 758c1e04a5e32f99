/*
 * Hosts the category picker: a screen with a back button and a title that embeds
 * SelectCategoryFragment, created with type 1, in its child container. It hands the child the
 * listener that was set on this screen. setListener has to be called before the view is built,
 * because the listener reaches the child only when the child is created.
 */
package com.lanmelia.base.ui.open;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.utils.FragmentMangerHelper;

/**
 * 入驻引导 选择经营范围
 */
public class ShopSelectCategoryFragment extends SimpleTitleFragment implements View.OnClickListener {
    /**
     * Forwarded to the embedded picker; ShopCategoryFragment uses it to receive the picked names
     * and codes.
     */
    private SelectCategoryFragment.OnAddCategoryListener listener;

    public void setListener(SelectCategoryFragment.OnAddCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initFragmentUI() {
        // If a child with this tag already exists in the child manager, none is added, so
        // rebuilding the view does not stack a second picker.
        if (getChildFragmentManager().findFragmentByTag("ShopSelectCategoryFragment") != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        SelectCategoryFragment fragment = (SelectCategoryFragment) SelectCategoryFragment.newInstance(bundle);
        // Passes the listener held at this moment; a later setListener call does not reach a child
        // that already exists.
        fragment.setAddListener(listener);
        FragmentMangerHelper.addFragment(getChildFragmentManager(), R.id.fragment_main, fragment, "ShopSelectCategoryFragment");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open_select_category;
    }

    public static Fragment newInstance() {
        return new ShopSelectCategoryFragment();
    }

    @Override
    public void initUI() {
        super.initUI();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "经营范围");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }
}
