/*
 * Fragment counterpart of the titled activity base: initBaseUI finds my_toolbar in the bound
 * layout, makes it the host activity's action bar and wires its back button, then calls
 * initBaseTitle and initUI in that order. Back pops this fragment manager's back stack, or
 * finishes the activity when that stack is empty, and always hides the soft keyboard.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.utils.KeyboardUtils;

/**
 * 描述: 带标题的Fragment基类(有返回键)
 */
public abstract class BaseTitleViewBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {
    /**
     * ToolBar
     */
    protected Toolbar toolbar;

    /**
     * initToolbar
     */
    public abstract void initBaseTitle();

    @Override
    public void initBaseUI() {
        toolbar = binding.getRoot().findViewById(R.id.my_toolbar);

        toolbar.setTitle("");
        // Without this the fragment receives no options-menu callbacks.
        this.setHasOptionsMenu(true);
        context.setSupportActionBar(toolbar);

        // 返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero entries there is nothing to pop, so the whole host activity closes;
                // otherwise only the top entry is removed.
                if (fm.getBackStackEntryCount() == 0) {
                    getActivity().finish();
                } else {
                    fm.popBackStack();
                }

                // 收起软键盘
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        initBaseTitle();
        initUI();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for formats it does not accept, for example
     * "#FFF".
     */
    public void setTitleBg(String color) {
        toolbar.setBackgroundColor(Color.parseColor(color));
    }

    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

    public abstract void initUI();


}
