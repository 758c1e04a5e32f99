/*
 * Lists the topics an account follows, one page at a time, and removes a topic from that list,
 * both through TopicService. Neither call is bound to an activity lifecycle, so callbacks arrive
 * on the main thread even after the calling screen has gone. The list call passes paging state in
 * and out through MspPage, while the unfollow call reduces the server's reply to true.
 */
package com.midarel.manager.topic;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.TopicService;
import com.midarel.model.topic.TopicInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Followed topics.
 */
public class TopicManager {

    private static TopicManager topicManager = new TopicManager();

    public static TopicManager getInstance() {
        return topicManager;
    }

    private TopicManager() {
    }

    /**
     * Created during construction of the eager singleton and shared by both calls.
     */
    private TopicService topicService = RetrofitServiceManager.getInstance().create(TopicService.class);

    /**
     * Asks for the page after the one the given MspPage holds. With getCurrentPage() at 2 and a
     * page size of 20, the request is for page 3 with 20 items. The caller should pass back the
     * MspPage it last received so the next call moves forward.
     */
    public void getFavTopicList(Context context, String accountId, MspPage page, final MspServerResponseListener<ArrayList<TopicInfo>> listener) {
        topicService.getFavTopicList(accountId, page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<TopicInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<TopicInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<TopicInfo>>() {
                            @Override
                            public void onNext(PageData<TopicInfo> o) {
                                // The new MspPage is built from the response's PageData, so the
                                // paging state handed back comes from the server rather than from
                                // the page that was sent.
                                listener.onSuccess(o.getList(), new MspPage(o));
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
                        }, context, false));
    }

    /**
     * Unfollows topicId for accountId. The list is not refreshed here, so a caller showing it must
     * reload or drop the row itself.
     */
    public void disFavTopic(Context context, String accountId, String topicId, final ServerResponseListener<Boolean> listener) {
        topicService.disFavTopic(accountId, topicId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The server's string reply is discarded; success always reports
                                // true, and false is never sent.
                                listener.onSuccess(true);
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
                        }, context, true));
    }
}
