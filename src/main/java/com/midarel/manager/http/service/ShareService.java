package com.midarel.manager.http.service;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.share.AppShareInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Share texts and links built by the server.
 */
public interface ShareService {

    /**
     * 分享信息，shareType为分享场景，refId为所分享对象的id
     */
    @GET("manager.json?businessCode=openapi.system.common.share.info")
    Observable<ObjResponse<AppShareInfo>> getAppShareInfo(@Query("shareType") String shareType, @Query("refId") String refId);
}
