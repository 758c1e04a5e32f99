package com.midarel.manager.http.service;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.ai.AIKeywordInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Speech search: recogniser token and keyword extraction.
 */
public interface AIService {

    /**
     * 语音识别的临时token
     */
    @GET("manager.json?businessCode=openapi.system.ai.speech.token")
    Observable<ObjResponse<String>> getSpeechToken();

    /**
     * 从一句话中提取搜索关键词
     */
    @GET("manager.json?businessCode=openapi.system.ai.keyword")
    Observable<ObjResponse<AIKeywordInfo>> getAiKeyword(@Query("content") String content);
}
