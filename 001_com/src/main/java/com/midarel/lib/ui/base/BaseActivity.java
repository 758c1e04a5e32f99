package com.midarel.lib.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.utils.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import skin.support.content.res.SkinCompatResources;

/**
 * Activity base: onCreate runs initData, sets getActivityLayout() as content, then initBaseUI.
 */
public abstract class BaseActivity extends UMTrackerActivity {
    protected final String TAG = getClass().getSimpleName();
    protected RxAppCompatActivity context;
    protected Resources resources;
    protected FragmentManager fm;

    public abstract int getActivityLayout();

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
        // Started after the process was killed: restart from the launcher instead.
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
        fm = getSupportFragmentManager();

        initData();

        setContentView(getActivityLayout());
        initBaseUI();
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

    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishAllTask();
        MyApplication.removeActivity(this);
    }
}
