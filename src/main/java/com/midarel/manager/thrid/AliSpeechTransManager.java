/*
 * Covers the two server calls behind speech search: fetching a speech token and turning recognized
 * text into keywords. Both share one AIService proxy, run their request off the main thread,
 * deliver on it, and stop when the calling activity is destroyed. The two calls are independent
 * here; nothing in this class makes the keyword call wait for the token.
 */
package com.midarel.manager.thrid;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.AIService;
import com.midarel.model.ai.AIKeywordInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Server side of the speech search.
 */
public class AliSpeechTransManager {

    private static AliSpeechTransManager aliSpeechTransManager = new AliSpeechTransManager();

    public static AliSpeechTransManager getInstance() {
        return aliSpeechTransManager;
    }

    private AliSpeechTransManager() {
    }

    /**
     * Created once with the singleton and used by both requests.
     */
    private AIService aiService = RetrofitServiceManager.getInstance().create(AIService.class);

    /**
     * The token comes back as the plain string the server returns and is passed on without checks.
     * It is fetched with false as ProgressSubscriber's last argument, while getAiKeyword passes
     * true.
     */
    public void getSpeechToken(RxAppCompatActivity activity, final ServerResponseListener<String> listener) {
        aiService.getSpeechToken()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, activity, false));
    }

    /**
     * content is sent as given. An empty or null string is not filtered here, so the server's
     * answer decides the outcome.
     */
    public void getAiKeyword(RxAppCompatActivity activity, String content, final ServerResponseListener<AIKeywordInfo> listener) {
        aiService.getAiKeyword(content)
                .map(new HttpResultFunc<AIKeywordInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<AIKeywordInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<AIKeywordInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<AIKeywordInfo>() {
                            @Override
                            public void onNext(AIKeywordInfo o) {
                                // The listener receives the AIKeywordInfo object unchanged;
                                // failures go to onFailed with the server's code and message, or
                                // to onError.
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, activity, true));
    }
}
