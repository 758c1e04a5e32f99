/*
 * Base for data-bound fragments with a toolbar. bindBaseUI takes the toolbar from the bound
 * layout, installs it as the activity's action bar with an empty title, and then calls
 * initBaseTitle before bindUI. Its navigation button pops the fragment back stack, or finishes the
 * activity when the stack is empty, and then hides the soft keyboard.
 */
package com.midarel.lib.ui.base.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.KeyboardUtils;

public abstract class BaseTitleBindFragment extends BaseBindFragment {

    protected Toolbar toolbar;

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        // This lets the fragment contribute items to the toolbar's options menu.
        setHasOptionsMenu(true);
        context.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fm.getBackStackEntryCount() == 0) {
                    getActivity().finish();
                } else {
                    fm.popBackStack();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });

        initBaseTitle();
        bindUI(binding);
    }

    /**
     * Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException for
     * unknown values. Both overloads need bindBaseUI to have run, because toolbar is null until
     * then.
     */
    public void setTitleBg(String color){
        toolbar.setBackgroundColor(Color.parseColor(color));
    }

    public void setTitleBg(int color){
        toolbar.setBackgroundColor(color);
    }


    public abstract void initBaseTitle();

    public abstract void bindUI(ViewDataBinding binding);

}
