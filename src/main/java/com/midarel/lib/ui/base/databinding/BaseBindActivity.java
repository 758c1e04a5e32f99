/*
 * Follows the same start-up order as the plain activity base, but with data binding. onCreate
 * checks for a normal app start and relaunches from the launcher if there was none, registers with
 * MyApplication, caches context and resources, calls initData, then inflates the layout through
 * DataBindingUtil and passes the binding to bindBaseUI. onDestroy calls finishAllTask and
 * unregisters.
 */
package com.midarel.lib.ui.base.databinding;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import skin.support.content.res.SkinCompatResources;

/**
 * Data-binding Activity base: onCreate runs initData, binds getActivityLayout() and hands the
 * binding to bindBaseUI.
 */
public abstract class BaseBindActivity extends UMTrackerActivity {
    protected RxAppCompatActivity context;
    protected Resources resources;

    public abstract int getActivityLayout();

    public abstract void initData();

    /**
     * Receives the binding for getActivityLayout(); subclasses cast it to their generated binding
     * class.
     */
    public abstract void bindBaseUI(ViewDataBinding binding);

    public void finishAllTask() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A start that skipped the normal app launch relaunches the launcher activity in a new
        // task with the old one cleared.
        if (!CacheDataManager.getInstance().isAppNormalStart()) {
            Intent intentRestart = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            if (intentRestart != null) {
                intentRestart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentRestart);
            }
            MyApplication.exit();
        }
        MyApplication.addActivity(this);
        context = this;
        resources = getResources();

        // initData runs before the layout exists, so views are only reachable from bindBaseUI.
        initData();

        // DataBindingUtil.setContentView both sets the content view and returns its binding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getActivityLayout());
        bindBaseUI(binding);
    }

    /**
     * White title bar with dark status bar text.
     */
    protected void changeTopStyle() {
        android.view.View toolbar = findViewById(com.midarel.lib.R.id.my_toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(SkinCompatResources.getColor(context, com.midarel.lib.R.color.white));
        }
        getWindow().setStatusBarColor(SkinCompatResources.getColor(context, com.midarel.lib.R.color.white));
        StatusBarUtil.setStatusBarLightMode(getWindow());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishAllTask();
        MyApplication.removeActivity(this);
    }
}
