/*
 * Abstract application base that, during onCreate, installs a fallback RxJava error handler and
 * copies the display size into CommonUtils.SCREEN_WIDTH and SCREEN_HEIGHT after BaseApplication's
 * own setup has run.
 */
package com.midarel.lib.application;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.utils.CommonUtils;

import io.reactivex.plugins.RxJavaPlugins;

public abstract class MyApplication extends BaseApplication {
  public static boolean isUmTrackerInit = false;

  private void initScreenData() {
    DisplayMetrics dm = getResources().getDisplayMetrics();
    CommonUtils.SCREEN_WIDTH = dm.widthPixels;
    CommonUtils.SCREEN_HEIGHT = dm.heightPixels;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    setRxJavaErrorHandler();
    initScreenData();
  }

  /**
   * 判定activity是否存在
   */
  public static boolean isActivityExist(Class clazz) {
    // Matching is by class name, so this is true if any tracked instance of that class is in
    // activitys.
    for (Activity a : activitys) {
      if (a.getClass().getName().equals(clazz.getName())) {
        return true;
      }
    }
    return false;
  }

  /** 避免RxJava 因无异常处理 一旦引起崩溃**/
  private void setRxJavaErrorHandler() {
    // A handler that is already installed is kept. Otherwise uncaught RxJava errors are only
    // printed, not rethrown.
    if (RxJavaPlugins.getErrorHandler() != null) {
      return;
    }
    RxJavaPlugins.setErrorHandler(throwable -> throwable.printStackTrace());
  }
}
