/*
 * Base for data-bound activities with a toolbar. bindBaseUI takes the toolbar from the bound
 * layout, makes it the action bar with an empty title and a navigation button that finishes the
 * activity, and then calls initBaseTitle followed by bindUI.
 */
package com.midarel.lib.ui.base.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.R;

public abstract class BaseTitleBindActivity extends BaseBindActivity {

    protected Toolbar toolbar;

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        context.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar is set before both hooks run, so subclasses can customise it in either one.
        initBaseTitle();
        bindUI(binding);
    }


    public abstract void initBaseTitle();

    public abstract void bindUI(ViewDataBinding binding);

}
