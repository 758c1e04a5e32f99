/*
 * Hosts the pattern category picker. When its UI is set up, it creates a
 * SinglePatternSelectCategoryFragment from this fragment's own arguments and hands it the listener
 * stored by setListener. It adds that fragment into fragment_main and then hides the soft keyboard
 * after a short delay. setListener has to be called before initFragmentUI, because the listener is
 * passed on only at that moment.
 */
package com.midarel.pro.ui.add.pattern;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;

public class PatternSelectCategoryFragment extends SimpleTitleFragment implements View.OnClickListener {
	/**
	 * Shared by all instances and used only to delay hiding the keyboard.
	 */
	private static Handler handler = new Handler();
	private SinglePatternSelectCategoryFragment.OnAddCategoryListener listener;
	
	public void setListener(SinglePatternSelectCategoryFragment.OnAddCategoryListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void initFragmentUI() {
		SinglePatternSelectCategoryFragment selectCategoryFragment = (SinglePatternSelectCategoryFragment) SinglePatternSelectCategoryFragment
				.newInstance(getArguments());
		selectCategoryFragment.setAddListener(listener);
		FragmentMangerHelper.addFragment(getFragmentManager(), R.id.fragment_main, selectCategoryFragment,
				"PatternSelectCategoryFragment");
		
		// The hide runs 200 ms later rather than at once, and context is read only when the
		// runnable fires.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				KeyboardUtils.hideSoftInput(context);
			}
		}, 200L);
	}
	
	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_add_pattern_category_select;
	}
	
	public static Fragment newInstance(Bundle bundle) {
		PatternSelectCategoryFragment addCategoryFragment = new PatternSelectCategoryFragment();
		addCategoryFragment.setArguments(bundle);
		return addCategoryFragment;
	}
	
	@Override
	public void initUI() {
		super.initUI();
	}
	
	@Override
	public void initData() {
	
	}
	
	@Override
	public void initTitle() {
		setLeftBackView(true);
		setMiddleView(true, "选择分类");
	}
	
}
