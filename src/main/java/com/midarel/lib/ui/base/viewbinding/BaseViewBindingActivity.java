/*
 * Activity base that ties a ViewBinding to the subclass's generic type. onCreate relaunches the
 * app when the cache reports an abnormal start. It then registers the activity with MyApplication,
 * runs initData, inflates VB through ViewBindingUtil, sets it as content and calls initBaseUI, in
 * that order. getResources is overridden so every resource lookup uses a default Configuration.
 * onDestroy runs the finishAllTask hook and unregisters the activity.
 */
package com.midarel.lib.ui.base.viewbinding;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 描述: Activity基类
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends UMTrackerActivity {
    protected VB binding;
    protected Resources resources;
    protected RxAppCompatActivity context;

    /**
     * 初始化基本数据
     */
    public abstract void initData();

    /**
     * 初始化基本UI
     */
    public abstract void initBaseUI();

    public void finishAllTask() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On an abnormal start, the launcher intent is restarted in a cleared new task and
        // MyApplication.exit() is called; this branch does not return, so the lines below still
        // follow it.
        if (!CacheDataManager.getInstance().isAppNormalStart()) {
            Intent intentRestart = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            intentRestart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentRestart);
            MyApplication.exit();
        }
        MyApplication.addActivity(this);
        context = this;
        resources = this.getResources();

        // initData runs before binding exists, so implementations must not touch binding.
        initData();

        // The binding class comes from the subclass's generic argument, so a class whose
        // superclass chain has no concrete binding type fails here.
        binding = ViewBindingUtil.create(this.getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        initBaseUI();
    }

    /**
     * 每次获取资源时重置为默认配置
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        final Configuration config = new Configuration();
        // setToDefaults resets values such as fontScale to 1.0, so a system font-size setting does
        // not scale this app's text; this happens on every getResources call.
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void setStatusBarBgWhiteAndTextBlack() {
        StatusBarUtil.setStatusBarBgWhiteAndTextBlack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishAllTask is an empty hook for subclasses to release their own work before the
        // activity is unregistered.
        finishAllTask();
        MyApplication.removeActivity(this);
    }

}
