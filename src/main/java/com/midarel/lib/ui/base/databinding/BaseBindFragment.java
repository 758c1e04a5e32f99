/*
 * Data-binding counterpart of the fragment base. onCreate caches the host activity, its resources
 * and fragment manager and calls initData before super.onCreate; onCreateView inflates the layout
 * through DataBindingUtil, keeps its root in rootView and passes the binding to bindBaseUI.
 */
package com.midarel.lib.ui.base.databinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.UMTrackerFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Data-binding Fragment base: onCreate runs initData, onCreateView binds getFragmentLayout() and
 * hands the binding to bindBaseUI.
 */
public abstract class BaseBindFragment extends UMTrackerFragment {
    protected RxAppCompatActivity context;
    protected Resources resources;
    protected FragmentManager fm;
    protected View rootView;

    public abstract int getFragmentLayout();

    public abstract void initData();

    public abstract void bindBaseUI(ViewDataBinding binding);

    public void finishAllTask() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Throws if the host activity is not an RxAppCompatActivity.
        context = (RxAppCompatActivity) getActivity();
        resources = context.getResources();
        fm = getFragmentManager();

        initData();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false: the framework adds the returned root to the container.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false);
        rootView = binding.getRoot();
        bindBaseUI(binding);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // finishAllTask runs on every view teardown, not only when the fragment itself is
        // destroyed.
        finishAllTask();
    }
}
