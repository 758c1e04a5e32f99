package com.midarel.manager.msg.reply;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.IMReplyService;
import com.midarel.model.im.ReplyModuleInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Quick replies and the offline auto reply of the IM chat.
 */
public class IMReplyManager {

    private static IMReplyManager iMReplyManager = new IMReplyManager();

    public static IMReplyManager getInstance() {
        return iMReplyManager;
    }

    private IMReplyManager() {
    }

    private IMReplyService imReplyService = RetrofitServiceManager.getInstance().create(IMReplyService.class);

    public void getIMQuickReplyModuleList(Context context, final ServerResponseListener<ArrayList<ReplyModuleInfo>> listener) {
        imReplyService.getQuickReplyModuleList()
                .map(new HttpResultFunc<ArrayList<ReplyModuleInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<ReplyModuleInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ReplyModuleInfo>>() {
                            @Override
                            public void onNext(ArrayList<ReplyModuleInfo> o) {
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
                        }, context, false));
    }

    public void initIMQuickReplayModule(Context context, ArrayList<String> contents, final ServerResponseListener<ArrayList<Integer>> listener) {
        imReplyService.initQuickReplyModule(JSON.toJSONString(contents))
                .map(new HttpResultFunc<ArrayList<Integer>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<Integer>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<Integer>>() {
                            @Override
                            public void onNext(ArrayList<Integer> o) {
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
                        }, context, false));
    }

    public void saveIMQuickReplayModule(RxAppCompatActivity activity, String imModuleId, String messageContent, final ServerResponseListener<ReplyModuleInfo> listener) {
        imReplyService.saveQuickReplyModule(imModuleId, messageContent)
                .map(new HttpResultFunc<ReplyModuleInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<ReplyModuleInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ReplyModuleInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ReplyModuleInfo>() {
                            @Override
                            public void onNext(ReplyModuleInfo o) {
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

    public void getOfflineIMModule(RxAppCompatActivity activity, final ServerResponseListener<ReplyModuleInfo> listener) {
        imReplyService.getOfflineModule()
                .map(new HttpResultFunc<ReplyModuleInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<ReplyModuleInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ReplyModuleInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ReplyModuleInfo>() {
                            @Override
                            public void onNext(ReplyModuleInfo o) {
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

    public void saveOfflineIMModule(RxAppCompatActivity activity, String enableFlag, String messageContent, String offlineReplyMinutes, final ServerResponseListener<ReplyModuleInfo> listener) {
        imReplyService.saveOfflineModule(enableFlag, messageContent, offlineReplyMinutes)
                .map(new HttpResultFunc<ReplyModuleInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<ReplyModuleInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ReplyModuleInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ReplyModuleInfo>() {
                            @Override
                            public void onNext(ReplyModuleInfo o) {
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
