/*
 * Fragment counterpart of the title setup: initUI finds the toolbar in rootView, clears its title,
 * lets the subclass customize it, enables this fragment's options menu and installs the toolbar as
 * the host activity's action bar. The navigation button pops the fragment back stack, or finishes
 * the activity when the stack is empty, and hides the soft keyboard in both cases. initFragmentUI
 * then builds the rest of the screen, and setTitleBg recolors the toolbar afterwards.
 */
package com.midarel.lib.ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.R;
import com.midarel.lib.utils.KeyboardUtils;

public abstract class BaseTitleFragment extends BaseFragment implements View.OnClickListener{

    protected Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void initUI() {
        // rootView must already hold a layout with my_toolbar; if the view is not found the
        // toolbar is null and the next line throws.
        toolbar = (Toolbar) rootView.findViewById(R.id.my_toolbar);
        toolbar.setTitle("");
        initBaseTitle(toolbar);
        // Without this flag the fragment's onCreateOptionsMenu would not be called for the shared
        // action bar.
        setHasOptionsMenu(true);
        context.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (fm.getBackStackEntryCount() == 0) {
                    // 回退栈为空时，直接关闭当前界面
                    getActivity().finish();
                } else {
                    fm.popBackStack();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        initFragmentUI();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    public abstract void initBaseTitle(Toolbar toolbar);

    public abstract void initFragmentUI();

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on an
     * unparsable string; both overloads need initUI to have set toolbar.
     */
    public void setTitleBg(String colorStr) {
        toolbar.setBackgroundColor(Color.parseColor(colorStr));
    }

    public void setTitleBg(int color) {
        toolbar.setBackgroundColor(color);
    }

}
