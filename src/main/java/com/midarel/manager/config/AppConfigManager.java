/*
 * Keeps the app's server-side configuration entries in one singleton that is created when the
 * class loads, along with a private SharedPreferences file that stores the last saved version for
 * each config code. getAppConfig requests the full list through the Retrofit MainService on the io
 * scheduler, switches to the Android main thread and stores each entry in the field that matches
 * its cfgCode. The category, theme and privacy entries also post an AppConfigChangeEvent on the
 * default EventBus. The getters read those fields, so each returns null until a fetch has
 * delivered a matching entry. compareConfigVersion and saveConfig work as a pair: the first checks
 * whether an entry's version is newer than the stored one, and the second records it.
 */
package com.midarel.manager.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.midarel.eventbus.events.AppConfigChangeEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.MainService;
import com.midarel.model.base.AppConfigInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AppConfigManager {
    public static final String PREF_APP_CONFIG_NAME  = ".config";
    /**
     * Built during class initialisation, so the private constructor runs once and
     * MyApplication.app() must already return a usable context at that point.
     */
    private static      AppConfigManager appConfigManager = new AppConfigManager();
    /**
     * Maps a config code to an int version code; saveConfig is the only writer and
     * compareConfigVersion the only reader.
     */
    private             SharedPreferences pref;
    private MainService mainService;

    public AppConfigInfo getProCategoryCfgInfo() {
        return proCategoryCfgInfo;
    }

    /**
     * Like the other cached entries, this field is only assigned when a fetched entry's cfgCode
     * matches, so a later response that omits the code leaves the previous value in place.
     */
    private AppConfigInfo proCategoryCfgInfo;

    public AppConfigInfo getAppThemeCfgInfo() {
        return appThemeCfgInfo;
    }

    private AppConfigInfo appThemeCfgInfo;

    public AppConfigInfo getAppPrivacyCfgInfo() {
        return appPrivacyCfgInfo;
    }

    private AppConfigInfo appPrivacyCfgInfo;

    public AppConfigInfo getAppAICfgInfo() {
        return appAICfgInfo;
    }

    private AppConfigInfo appAICfgInfo;

    public AppConfigInfo getAppImTopCfgInfo() {
        return appImTopCfgInfo;
    }

    private AppConfigInfo appImTopCfgInfo;

    /**
     * The customer service IM account; its cfgValue is the accid.
     */
    private AppConfigInfo appImServiceCfgInfo;

    /**
     * Returns an empty string instead of null before the service entry has been loaded, so callers
     * can test emptiness without a null check.
     */
    public String getAccid() {
        return appImServiceCfgInfo == null ? "" : appImServiceCfgInfo.getCfgValue();
    }

    /**
     * Reports onSuccess(true) even when the response is null or none of its codes match; server
     * failures and errors are passed through unchanged and leave every cached field as it was.
     */
    public void getAppConfig(Context context, final ServerResponseListener<Boolean> listener) {
        mainService.getAppConfig()
                .map(new HttpResultFunc<ArrayList<AppConfigInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<AppConfigInfo>>() {
                    @Override
                    public void onNext(ArrayList<AppConfigInfo> response) {
                        if (response!=null){
                            // Every entry is tested against every type with independent ifs, so
                            // repeated codes overwrite each other. For example, [theme v1, theme
                            // v2] leaves appThemeCfgInfo as v2 and posts two APP_THEME events.
                            for (AppConfigInfo appConfigInfo:response){
                                // The enum's code is on the left of equals, so an entry with a
                                // null cfgCode simply fails to match instead of throwing.
                                if (AppConfigManager.AppConfigType.APP_PRO_CATEGORY.getCode().equals(appConfigInfo.getCfgCode())){
                                    proCategoryCfgInfo = appConfigInfo;
                                    // The event is posted after the field is assigned, so a
                                    // subscriber that calls the getter sees the new entry; the
                                    // post happens on the main thread because onNext runs there.
                                    EventBus.getDefault().post(new AppConfigChangeEvent(AppConfigManager.AppConfigType.APP_PRO_CATEGORY));
                                }
                                if (AppConfigManager.AppConfigType.APP_THEME.getCode().equals(appConfigInfo.getCfgCode())){
                                    appThemeCfgInfo = appConfigInfo;
                                    EventBus.getDefault().post(new AppConfigChangeEvent(AppConfigManager.AppConfigType.APP_THEME));
                                }
                                if (AppConfigManager.AppConfigType.APP_PRIVACY.getCode().equals(appConfigInfo.getCfgCode())){
                                    appPrivacyCfgInfo = appConfigInfo;
                                    EventBus.getDefault().post(new AppConfigChangeEvent(AppConfigManager.AppConfigType.APP_PRIVACY));
                                }
                                // The AI, IM-top and IM-service entries are stored without posting
                                // any event; code that depends on them learns of the update only
                                // through the listener's callback.
                                if (AppConfigManager.AppConfigType.APP_AI.getCode().equals(appConfigInfo.getCfgCode())){
                                    appAICfgInfo = appConfigInfo;
                                }
                                if (AppConfigManager.AppConfigType.APP_IM_TOP.getCode().equals(appConfigInfo.getCfgCode())){
                                    appImTopCfgInfo = appConfigInfo;
                                }
                                if (AppConfigManager.AppConfigType.APP_IM_SERVICE.getCode().equals(appConfigInfo.getCfgCode())){
                                    appImServiceCfgInfo = appConfigInfo;
                                }
                            }
                        }
                        // The listener runs only after the loop has finished, so every matching
                        // field is already updated when it is called.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    public MainService getMainService() {
        return mainService;
    }

    /**
     * Each constant's code is used both to match a server entry's cfgCode and as the preference
     * key in compareConfigVersion.
     */
    public enum AppConfigType{
        APP_PRO_CATEGORY("app.pro.category"),// 默认品类
        APP_THEME("app.theme"),// app页面模板
        APP_PRIVACY("app.protocol"), // 隐私协议
        APP_AI("app.ai"), // AI搜索
        APP_IM_TOP("app.im.top"), // 聊天页顶部提示
        APP_IM_SERVICE("app.im.service"); // 客服账号
        private String code;

        AppConfigType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public static AppConfigManager getInstance() {
        return appConfigManager;
    }

    private AppConfigManager() {
        pref = MyApplication.app().getSharedPreferences(PREF_APP_CONFIG_NAME, Context.MODE_PRIVATE);
        mainService = RetrofitServiceManager.getInstance().create(MainService.class);
    }

    /**
     * A code that has never been saved reads as -1. A first-seen entry with version 0 therefore
     * gives -1 < 0, which is true; after saveConfig stores 0, the same entry gives 0 < 0, which is
     * false. The key read here is type.getCode() while saveConfig writes info.getCfgCode(), so the
     * two strings must be equal for the pair to work.
     */
    public boolean compareConfigVersion(AppConfigType type, AppConfigInfo info) {
        return null != type && null != info && pref.getInt(type.getCode(), -1) < info.getCfgVersionCode();
    }

    public void saveConfig(AppConfigInfo info) {
        // info must be non-null. apply() updates the in-memory preferences at once and writes to
        // disk in the background, so an immediate compareConfigVersion already sees the new
        // version.
        pref.edit().putInt(info.getCfgCode(),info.getCfgVersionCode()).apply();
    }


    /**
     * When the entry is cached, the listener is called synchronously on the caller's thread.
     * Otherwise a full fetch runs and the listener is called later on the main thread, possibly
     * with null if the server returned no privacy entry.
     */
    public void getAppPrivacyCfgInfo(Context context, final ServerResponseListener<AppConfigInfo> listener){
        if (appPrivacyCfgInfo != null) {
            listener.onSuccess(appPrivacyCfgInfo);
        } else {
            getAppConfig(context, new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    listener.onSuccess(appPrivacyCfgInfo);
                }

                @Override
                public void onFailed(String code, String msg) {
                    listener.onFailed(code, msg);
                }

                @Override
                public void onError() {
                    listener.onError();
                }
            });
        }
    }
}
