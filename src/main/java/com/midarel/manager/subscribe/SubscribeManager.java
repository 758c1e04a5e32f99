/*
 * Wraps the subscription endpoints of SubscribeService in one shared instance so screens can fetch
 * hot labels and keywords, list subscriptions, save new ones by label, keyword or category, cancel
 * them and switch push delivery. Every method builds the same pipeline: the Retrofit call is
 * unwrapped by HttpResultFunc, runs on the io scheduler, is delivered on the Android main thread,
 * and is handed to a ProgressSubscriber whose callbacks are forwarded to the caller's
 * ServerResponseListener. Write calls discard the server's string reply and report success as
 * true. The two list fetches pass false as the last ProgressSubscriber argument, and every other
 * call passes true.
 */
package com.midarel.manager.subscribe;

import android.content.Context;

import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.SubscribeService;
import com.midarel.model.purchase.BookInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅manager
 */
public class SubscribeManager {

    /**
     * Retrofit proxy built once in the constructor and used by every request method; because the
     * singleton is created eagerly, it is set before any method can be called.
     */
    private SubscribeService subscribeService;

    /**
     * Created eagerly when the class is initialised, so getInstance needs no locking and every
     * caller shares the same service proxy.
     */
    private static SubscribeManager subscribeManager = new SubscribeManager();

    /**
     * Returns the eagerly built instance, so the result is never null.
     */
    public static SubscribeManager getInstance() {
        return subscribeManager;
    }

    /**
     * Private so the static field holds the only instance; the proxy is created here, which means
     * RetrofitServiceManager is asked for it as soon as this class is first used.
     */
    private SubscribeManager() {
        subscribeService = RetrofitServiceManager.getInstance().create(SubscribeService.class);
    }

    /**
     * 获取热门的标签或分类
     * @param context
     * @param listener
     */
    public void getHotBookLabel(final Context context, ServerResponseListener<ArrayList<String>> listener) {
        // Sends the fixed argument "3" to the hot label endpoint; whatever list HttpResultFunc
        // yields is passed to the listener unchanged.
        subscribeService.getHotBookLabelList("3")
                .map(new HttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<String>>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {

                            @Override
                            public void onNext(ArrayList<String> response) {
                                listener.onSuccess(response);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            // Server-side failures keep the server's error number and text, while
                            // onError below forwards no detail, so the listener cannot tell which
                            // exception ended the request.
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * 保存订阅
     *
     * @param context
     */
    public void saveBook(final Context context, List<String> labels, String name, final ServerResponseListener<Boolean> listener) {
        // Joins the labels into one comma-separated string, e.g. ["a", "b"] becomes "a,b"; a label
        // that itself contains a comma cannot be told apart after joining, and a null list throws
        // here before any request is made.
        String labelStr = CommonUtils.join(labels.toArray(new String[labels.size()]), ",");
        // The name goes first and the joined labels second, in the order saveBookLabel takes them.
        subscribeService.saveBookLabel(name, labelStr)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String response) {
                                // The String reply is thrown away and the listener only receives
                                // true; failures arrive through onFailed or onError instead.
                                listener.onSuccess(true);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * 获取订阅列表
     * @param context
     * @param listener
     */
    public void getBookList(final Context context, final ServerResponseListener<List<BookInfo>> listener) {
        // The service returns an ArrayList, which is delivered through a List-typed listener; this
        // call passes false as the last ProgressSubscriber argument.
        subscribeService.getBookList()
                .map(new HttpResultFunc<ArrayList<BookInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<BookInfo>>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BookInfo>>() {

                            @Override
                            public void onNext(ArrayList<BookInfo> bookInfos) {
                                listener.onSuccess(bookInfos);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
    }

    /**
     * 取消订阅
     * @param context
     * @param listener
     */
    public void cancelBook(final Context context, String bookId, final ServerResponseListener<Boolean> listener) {
        // Cancels the subscription identified by bookId alone; the overload below that also takes
        // labelId calls the two-argument cancelBook of the service instead.
        subscribeService.cancelBook(bookId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                            @Override
                            public void onNext(String response) {
                                listener.onSuccess(true);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * 修改是否接收push信息
     * @param context
     * @param bookId
     * @param isOpen false当前开启状态 进行关闭
     * @param listener
     */
    public void updatePushStatus(final Context context, String bookId, boolean isOpen, final ServerResponseListener<Boolean> listener) {
        // Maps the flag to the value sent: true sends "0" and false sends "1". The listener only
        // learns that the request succeeded, not the resulting push state.
        subscribeService.updatePushState(bookId, isOpen ? "0" : "1")
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                            @Override
                            public void onNext(String response) {
                                listener.onSuccess(true);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * 根据标签取消关注
     * @param context
     * @param bookId
     * @param labelId
     * @param listener
     */
    public void cancelBook(final Context context, String bookId, String labelId, final ServerResponseListener<Boolean> listener) {
        // Overload that passes a labelId as well as the bookId; Java picks between the two
        // cancelBook methods by argument count, so the number of strings passed decides which
        // endpoint is hit.
        subscribeService.cancelBook(bookId, labelId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                            @Override
                            public void onNext(String response) {
                                listener.onSuccess(true);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * 获取全部分类的信息以及有数量统计
     * @param context
     * @param bookId
     * @param listener
     */
    public void getBookList(final Context context, String bookId, final ServerResponseListener<ArrayList<BookInfo>> listener) {
        // The response here is a PageData wrapper rather than a bare list; only getList() is
        // passed on, so any paging fields it carries are dropped. Like the no-argument
        // getBookList, it passes false as the final ProgressSubscriber flag.
        subscribeService.getBookList(bookId)
                .map(new HttpResultFunc<PageData<BookInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<BookInfo>>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<PageData<BookInfo>>() {

                            @Override
                            public void onNext(PageData<BookInfo> pageData) {
                                listener.onSuccess(pageData.getList());
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
    }

    /**
     * 获取热门的关键字
     * @param context
     * @param listener
     */
    public void getHotBookKeywords(final Context context, ServerResponseListener<ArrayList<String>> listener) {
        // Same shape as getHotBookLabel, with the same fixed "3" argument but the keyword
        // endpoint.
        subscribeService.getHotBookKeywords("3")
                .map(new HttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<String>>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {

                            @Override
                            public void onNext(ArrayList<String> response) {
                                listener.onSuccess(response);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * 保存关键字订阅
     * @param context
     * @param bookId
     * @param title
     * @param content
     * @param listener
     */
    public void saveBookKeywords(final Context context, String bookId, String title, String content, final ServerResponseListener<Boolean> listener) {
        // saveBook is shared with saveBookCategory; the first argument is the only difference, "1"
        // here and "0" there, followed by bookId, title and content in that order.
        subscribeService.saveBook("1", bookId, title, content)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                            @Override
                            public void onNext(String response) {
                                listener.onSuccess(true);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }

    /**
     * 保存分类订阅
     * @param context
     * @param bookId
     * @param title
     * @param content
     * @param listener
     */
    public void saveBookCategory(final Context context, String bookId, String title, String content, final ServerResponseListener<Boolean> listener) {
        // Passes "0" where saveBookKeywords passes "1"; everything else, including reporting true
        // on success, is identical.
        subscribeService.saveBook("0", bookId, title, content)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>
                        (new BaseProgressSubscriber.SubscriberOnNextListener<String>() {

                            @Override
                            public void onNext(String response) {
                                listener.onSuccess(true);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String errorNo, String errorInfo) {
                                listener.onFailed(errorNo, errorInfo);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, true));
    }
}
