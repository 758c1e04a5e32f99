/*
 * Shows a static photo tutorial screen whose back image pops the fragment off the back stack.
 */
package com.midarel.pro.ui.add;

import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentPhotoTutorialBinding;

public class ProductPhotoTutorialFragment extends BaseViewBindingFragment<ProFragmentPhotoTutorialBinding> implements View.OnClickListener {
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.back_img) {
            fm.popBackStack();
        }
    }

    @Override
    public void initBaseUI() {
        // The back image is the only view wired to onClick.
        binding.backImg.setOnClickListener(this);
    }

    public static ProductPhotoTutorialFragment newInstance() {
        return new ProductPhotoTutorialFragment();
    }
}
