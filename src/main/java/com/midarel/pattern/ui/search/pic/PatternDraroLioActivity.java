/*
 * Lets the user pick an image, then shows the picture-search fragment for it. The chooser opens as
 * soon as the base UI is set up. A successful first pick builds the fragment with the chosen path
 * and puts it into the container, while cancelling that pick closes the screen. Once the fragment
 * exists, every later result is passed to it instead. Request code 554 links the chooser launch to
 * this result handling.
 */
package com.midarel.pattern.ui.search.pic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

import java.util.ArrayList;

public class PatternDraroLioActivity extends BaseActivity {

	/**
	 * Null until the first successful pick, and this null check decides how onActivityResult
	 * routes results.
	 */
	private PatternDraroLioFragment draroLioFragment;
	private FragmentManager fm;

	@Override
	public int getActivityLayout() {
		return R.layout.activity_fragment_common;
	}

	@Override
	public void initData() {
		fm = getSupportFragmentManager();
	}

	@Override
	public void initBaseUI() {
		ChooseImageHelper.displayImage(context, 554);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (draroLioFragment != null) {
			draroLioFragment.onActivityResult(requestCode, resultCode, data);
		} else {
			// Results with any other request code are ignored while no fragment exists.
			if (requestCode == 554) {
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<String> result = ChooseImageHelper.onActivityResult(context, data, requestCode);
					if (result != null && !result.isEmpty()) {
						String sPath = result.get(0);
						Bundle bundle = new Bundle();
						bundle.putString("imagePath", sPath);
						draroLioFragment = (PatternDraroLioFragment) PatternDraroLioFragment.newInstance(bundle);
						FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, draroLioFragment);
					}
				} else {
					// A cancelled first pick leaves no image to search, so the activity closes.
					finish();
				}
			}
		}
	}
}
