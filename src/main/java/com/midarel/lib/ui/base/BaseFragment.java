/*
 * Sets up fragments in a fixed order. onCreate caches the host activity, its resources and the
 * fragment manager, then calls initData; onCreateView inflates the layout into rootView and calls
 * initUI; onDestroyView calls finishAllTask.
 */
package com.midarel.lib.ui.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Fragment base: onCreate runs initData, onCreateView inflates getFragmentLayout() into rootView and
 * runs initUI.
 */
public abstract class BaseFragment extends UMTrackerFragment {
    protected RxAppCompatActivity context;
    protected Resources resources;
    protected FragmentManager fm;
    protected View rootView;

    public abstract int getFragmentLayout();

    /**
     * 初始化 数据
     */
    public abstract void initData();

    /**
     * 初始化 UI
     */
    public abstract void initUI();

    public void finishAllTask() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host activity must be an RxAppCompatActivity or this cast throws.
        context = (RxAppCompatActivity) getActivity();
        resources = context.getResources();
        // The manager this fragment is attached to, not its child fragment manager.
        fm = getFragmentManager();

        initData();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is set before initUI so subclasses can find their views in it; attachToRoot is
        // false because the framework adds the returned view itself.
        rootView = inflater.inflate(getFragmentLayout(), container, false);
        initUI();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        finishAllTask();
    }
}
