/*
 * A single instance, created when the class loads, makes one server call: stepInto takes the
 * Retrofit-built HomeQfcService request and passes it, with the caller's context and listener, to
 * the inherited doObservable3, which delivers the GotoQfcInfo result.
 */
package com.midarel.manager.qfc;

import android.content.Context;

import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.HomeQfcService;
import com.midarel.model.market.GotoQfcInfo;

public class HomeQfcManager extends BaseHttpManager {

    /**
     * 单例对象
     */
    private final static HomeQfcManager manager = new HomeQfcManager();
    /**
     * 私有化构造函数
     */
    private HomeQfcManager() {

    }

    /**
     * 获取单例对象
     */
    public static HomeQfcManager getInstance(){
        return manager;
    }

    /**
     * This initializer runs inside the private constructor, so the service is created as soon as
     * the class loads and the singleton is built.
     */
    private HomeQfcService service = RetrofitServiceManager.getInstance().create(HomeQfcService.class);

    public void stepInto(Context context, ServerResponseListener<GotoQfcInfo> listener){
        doObservable3(context, service.stepInto(), listener);
    }
}
