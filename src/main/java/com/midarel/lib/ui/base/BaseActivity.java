/*
 * Gives every screen a fixed start-up order. onCreate first checks that the app started normally
 * and relaunches the launcher if not, then registers the activity with MyApplication, caches
 * context, resources and the fragment manager, calls initData, sets the subclass layout and calls
 * initBaseUI. onDestroy runs finishAllTask and removes the activity from MyApplication.
 * changeTopStyle restyles the toolbar and status bar. The static checkProNum finds out whether the
 * shop may post another product and reports the answer through OnProNumCheckListener.
 */
package com.midarel.lib.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.route.arouter.ARouterHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import skin.support.content.res.SkinCompatResources;

/**
 * Activity base: onCreate runs initData, sets getActivityLayout() as content, then initBaseUI.
 */
public abstract class BaseActivity extends UMTrackerActivity {
    /**
     * Simple name of the runtime subclass, so each screen logs under its own name.
     */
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

    /**
     * Hook for subclasses to stop their own work; onDestroy calls it after super.onDestroy, and it
     * is empty here.
     */
    public void finishAllTask() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started after the process was killed: restart from the launcher instead.
        if (!CacheDataManager.getInstance().isAppNormalStart()) {
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // hence the check below.
            Intent intentRestart = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            if (intentRestart != null) {
                // NEW_TASK together with CLEAR_TASK starts the launcher activity in a fresh task,
                // with the old task's activities cleared.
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

        // initData runs before setContentView, so it must not look up views; initBaseUI comes
        // after, when the layout is in place.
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

    /**
     * Colors the window of the given activity, which need not be this one; colorResId is a color
     * resource id, not a color value.
     */
    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishAllTask runs after the framework's teardown and before the activity leaves
        // MyApplication's list.
        finishAllTask();
        MyApplication.removeActivity(this);
    }

    /** Posted when the home list is scrolled up to (isGoTop) or away from its collapsed top. */
    public static class GoTopEvent {
        public boolean isGoTop;
    }

    public interface OnProNumCheckListener {
        void onCheck(boolean canPost);
    }

    /**
     * Whether the shop may publish one more product: member type "1" has no limit, a free shop
     * up to 20 products. At the limit the upgrade dialog shows and canPost is false.
     */
    public static void checkProNum(final RxAppCompatActivity context, final OnProNumCheckListener listener) {
        // Member type "1" skips the server call and the limit entirely.
        if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
            listener.onCheck(true);
            return;
        }
        ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // A null count is treated like the limit: 19 gives true, while 20 or null gives
                // false and opens the dialog.
                boolean canPost = data != null && data < 20;
                if (!canPost) {
                    new AlertDialog(context).builder()
                            .setMsg("您当前商铺为免费商铺，限定发布20个产品。升级收费商铺，无限发布商品，还有更多权益等您！")
                            .setPositiveButton("升级收费商铺", v -> ARouterHelper.build("/activity_company/shop_vip").navigation())
                            .setNegativeButton("取消", null).show();
                }
                listener.onCheck(canPost);
            }

            // On failure or error the listener is not called; a failure only shows the server
            // message.
            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void onError() {
            }
        });
    }
}
