/*
 * Fragment base that ties a ViewBinding to the subclass's generic type. onCreate captures the host
 * activity, its resources and the fragment manager, then runs initData. onCreateView inflates VB
 * and calls initBaseUI before returning the root. onDestroyView runs finishAllTask and drops the
 * binding. setWindowBg dims the host window behind popups.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.base.UMTrackerFragment;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 描述: Fragment基类
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends UMTrackerFragment {
    protected VB binding;
    protected Resources resources;
    protected FragmentManager fm;
    protected RxAppCompatActivity context;

    public BaseViewBindingFragment() {
    }

    /**
     * 初始化 UI
     */
    public abstract void initBaseUI();


    /**
     * 初始化 数据
     */
    public abstract void initData();

    //任务完成
    public void finishAllTask() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host must be an RxAppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        context = (RxAppCompatActivity) getActivity();
        resources = context.getResources();
        // The title subclass reads this manager's back-stack count to decide between popping and
        // finishing.
        fm = getFragmentManager();

        // initData runs before super.onCreate and before any view exists, so binding is still null
        // here.
        initData();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated against container but not attached to it, because the fragment
        // framework attaches the returned root itself.
        binding = ViewBindingUtil.create(this.getClass(), getLayoutInflater(), container, false);
        initBaseUI();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        finishAllTask();
        // Clearing binding stops the fragment from holding a dead view tree; binding is null until
        // the next onCreateView.
        binding = null;
    }

    /**
     * Dims the activity window behind a popup (e.g. 0.3f) and restores it (1.0f).
     */
    protected void setWindowBg(float mult) {
        WindowManager.LayoutParams wl = context.getWindow().getAttributes();
        wl.alpha = mult;
        // FLAG_DIM_BEHIND is added on every call and never cleared here, so calling with 1.0f only
        // resets alpha.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(wl);
    }
}
