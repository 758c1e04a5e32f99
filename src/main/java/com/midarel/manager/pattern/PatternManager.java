/*
 * Wraps each pattern request in one fixed RxJava chain around a service built by
 * RetrofitServiceManager: the HttpResultFunc map step, work on the io scheduler, delivery on the
 * main thread, and an end when the calling activity is destroyed. A ProgressSubscriber then
 * forwards onNext, onFailed and onError to the caller's listener. List methods ask for the page
 * after the one in the given MspPage and hand back a fresh MspPage built from the response, so the
 * caller moves forward by passing that page back in. Search filters reach the server as a string
 * map built by two private translators that leave out unset fields. Status-change calls drop the
 * server's string and report true, while savePatternInfo first joins the form's image codes into
 * one comma-separated string. The keyword history is one preference string that putHistoryKeyword,
 * getHistoryKeyword, deleteHistory and deleteHistoryKeyword all read or write under the same key.
 */
package com.midarel.manager.pattern;

import android.content.Context;

import com.midarel.form.pattern.PatternSaveForm;
import com.midarel.form.pattern.PatternSearchForm;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.http.service.MyPatternService;
import com.midarel.manager.http.service.PatternService;
import com.midarel.model.pattern.PatternInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Single entry point for pattern requests. Public pattern queries and favourites go through
 * PatternService, and the member's own patterns go through MyPatternService. Search keyword
 * history is kept in shared preferences. Every network method reports back through the listener it
 * is given.
 */
public class PatternManager {
    private static final String TAG = PatternManager.class.getSimpleName();

    /**
     * Serves the public-side calls: pattern detail, list search, the recommended list, the
     * favourite list, favouriting and unfavouriting, and the lookup in checkPatternIsPrivate.
     */
    private PatternService patternService;
    /**
     * Serves every call on the member's own patterns: their list search and detail, single and
     * batch status changes, the two privacy toggles and savePatternInfo.
     */
    private MyPatternService myPatternService;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static PatternManager patternManager = new PatternManager();

    /**
     * Private, so getInstance is the only way in. Both services are created here once, when the
     * single instance is built.
     */
    private PatternManager() {
        // This runs inside the constructor, which the static field initializer calls. An exception
        // here therefore surfaces as ExceptionInInitializerError the first time the class is used,
        // and getInstance cannot be reached after that.
        patternService = RetrofitServiceManager.getInstance().create(PatternService.class);
        // The second service comes from the same RetrofitServiceManager instance. Neither field is
        // reassigned afterwards, so every call on the single instance shares these two objects.
        myPatternService = RetrofitServiceManager.getInstance().create(MyPatternService.class);
    }

    /**
     * 获取花型详情信息
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void getPatternDetail(Context context, String patternId,
                                 final ServerResponseListener<PatternInfo> listener) {
        // The request runs on the io scheduler and the listener is called on the main thread. The
        // cast means context must be a LifecycleProvider<ActivityEvent>; any other Context throws
        // ClassCastException before the request starts. Binding until DESTROY ends the stream when
        // that activity is destroyed, so no result is delivered after that. Every network method
        // below follows the same rules.
        patternService.getDetail(patternId)
                .map(new HttpResultFunc<PatternInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PatternInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PatternInfo>() {
                    // ProgressSubscriber calls this with the PatternInfo produced by the
                    // HttpResultFunc map step.
                    @Override
                    public void onNext(PatternInfo patternInfo) {
                        // The detail object is passed to the caller as received, with no filtering
                        // or extra handling in this class.
                        listener.onSuccess(patternInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        // The code and message strings of the failure are forwarded unchanged, so
                        // turning them into user-facing text is left to the listener.
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        // onError carries no details, so the listener only learns that the request
                        // failed by a path other than onFailed.
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 将搜索条件的form对象转换为后台接口所需的HashMap格式
     * 同时仅仅将有意义的字段放进map
     *
     * @return
     */
    private HashMap<String, String> transSearchParamsToMap(PatternSearchForm searchForm) {
        // Blank fields are left out of the map instead of being sent empty, so only the filters
        // that were set reach the server. searchForm must not be null.
        HashMap<String, String> map = new HashMap<>();
        // For example, a form with keyword "silk" and cateCode "A1", and with regionId, companyId
        // and productIds unset, yields a map of exactly those two entries.
        if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
            map.put("keyword", searchForm.getKeyword());
        }
        // regionId, cateCode and companyId follow the same rule. Each is checked and added on its
        // own, so any combination of them can be sent.
        if (CommonUtils.isNotBlank(searchForm.getRegionId())) {
            map.put("regionId", searchForm.getRegionId());
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            map.put("cateCode", searchForm.getCateCode());
        }
        if (CommonUtils.isNotBlank(searchForm.getCompanyId())) {
            map.put("companyId", searchForm.getCompanyId());
        }
        if (CommonUtils.isNotBlank(searchForm.getProductIds())) {
            // productIds travels as one string, under the same key that checkPatternIsPrivate
            // sends on its own.
            map.put("productIds", searchForm.getProductIds());
        }

        // A new map is built on every call. If no field passes its check, the map is empty and the
        // search goes out with no filters.
        return map;
    }

    /**
     * 搜索花型列表
     *
     * @param context
     * @param searchForm
     * @param mspPage
     * @param isShowProgress
     * @param serverResponseListener
     */
    public void searchPatternList(final Context context,
                                  PatternSearchForm searchForm,
                                  MspPage mspPage,
                                  final boolean isShowProgress,
                                  final MspServerResponseListener<ArrayList<PatternInfo>> serverResponseListener) {
        // A null searchForm throws NullPointerException inside transSearchParamsToMap, before any
        // request is built.
        HashMap<String, String> searchParamsMap = transSearchParamsToMap(searchForm);
        // Asks for the page after the current one. A current page of 2 sends page 3, together with
        // the current page size.
        patternService.searchPatternList(searchParamsMap, mspPage.getCurrentPage() + 1, mspPage.getPageSize())
                .map(new HttpResultFunc<PageData<PatternInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<PatternInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PatternInfo>>() {
                    @Override
                    public void onNext(PageData<PatternInfo> patternPageData) {
                        // A new MspPage is built from the response page data. The mspPage passed
                        // in is not changed.
                        serverResponseListener.onSuccess(patternPageData.getList(), new MspPage(patternPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        serverResponseListener.onFailed(code, msg);
                    }

                    // Neither failure callback touches mspPage, so a retry with the same page asks
                    // for the same page number again. A current page of 4 is sent as page 5 a
                    // second time.
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, isShowProgress));
    }

    /**
     * 检测花型是否为仅自己可见
     *
     * @param context
     * @param productIds
     * @param listener
     */
    public void checkPatternIsPrivate(final Context context,
                                      String productIds,
                                      final ServerResponseListener<PatternInfo> listener) {
        // With a null or blank productIds nothing is requested, and the listener is never called.
        if (CommonUtils.isNotBlank(productIds)) {
            // This fresh map holds only productIds, so none of the PatternSearchForm filters apply
            // to this lookup.
            HashMap<String, String> searchParamsMap = new HashMap<>();
            // Example: a productIds of "p1" requests page 1 with a size of 10, and the map
            // contains nothing but productIds=p1.
            searchParamsMap.put("productIds", productIds);
            // Asks for the first page of at most 10 results, filtered only by productIds.
            patternService.searchPatternList(searchParamsMap, 1, 10)
                    .map(new HttpResultFunc<PageData<PatternInfo>>())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<PatternInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PatternInfo>>() {
                        @Override
                        public void onNext(PageData<PatternInfo> patternPageData) {
                            // Only the first match is passed on. When the list comes back empty,
                            // the listener gets no callback at all.
                            if (!patternPageData.getList().isEmpty()) {
                                // When several patterns match, the rest of the page is dropped.
                                // The order in which the server returns them decides which one the
                                // caller sees.
                                listener.onSuccess(patternPageData.getList().get(0));
                            }
                        }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String code, String msg) {
                            // Failures are still reported. A caller tells a failed request from
                            // one that found nothing only by which callback arrives, if any
                            // arrives at all.
                            listener.onFailed(code, msg);
                        }

                        @Override
                        public void onError() {
                            listener.onError();
                        }
                    }, context, true));
        }
    }

    /**
     * 获取推荐花型列表
     *
     * @param mspPage
     * @param listener
     */
    public void getRecPatternList(final Context context, MspPage mspPage,
                                  final MspServerResponseListener<ArrayList<PatternInfo>> listener) {
        // Only the page number is sent here; no page size is passed, unlike the other list calls.
        patternService.getRecPatternList(mspPage.getCurrentPage() + 1)
                .map(new HttpResultFunc<PageData<PatternInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<PatternInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PatternInfo>>() {
                    @Override
                    public void onNext(PageData<PatternInfo> patternPageData) {
                        // Callers move forward by passing this returned page back in. Passing the
                        // same old MspPage again repeats the same page request, because mspPage is
                        // never updated here.
                        listener.onSuccess(patternPageData.getList(), new MspPage(patternPageData));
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

    /**
     * 获取已收藏的花型列表
     *
     * @param context
     * @param memberId
     * @param mspPage
     * @param listener
     */
    public void getFavPatternList(final Context context, String memberId, MspPage mspPage,
                                  final MspServerResponseListener<ArrayList<PatternInfo>> listener) {
        // Same paging as the search: a current page of 0 requests page 1.
        patternService.getFavPatternList(memberId, mspPage.getCurrentPage() + 1, mspPage.getPageSize())
                .map(new HttpResultFunc<PageData<PatternInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<PatternInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PatternInfo>>() {
                    @Override
                    public void onNext(PageData<PatternInfo> patternPageData) {
                        // Whatever list the response holds, an empty one included, goes to the
                        // listener together with the new page. This differs from
                        // checkPatternIsPrivate, which skips the empty case.
                        listener.onSuccess(patternPageData.getList(), new MspPage(patternPageData));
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

    /**
     * 收藏花型
     *
     * @param memberId
     * @param proId
     * @param listener
     */
    public void favPattern(final Context context, String memberId, String proId, String title,
                           final ServerResponseListener<Boolean> listener) {
        // ProgressSubscriber gets true as its last argument here, as in the other single-item
        // actions. The detail and list calls pass false, or the caller's isShowProgress.
        patternService.favPattern(memberId, proId, title)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    // Because the listener type is Boolean, the only value delivered on success is
                    // true. A failure arrives through onFailed or onError, not as false.
                    @Override
                    public void onNext(String result) {
                        // The server's string result is ignored, and success is reported as true.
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
                }, context, true));
    }

    /**
     * 取消花型收藏
     *
     * @param memberId
     * @param proId
     * @param listener
     */
    public void disFavPattern(final Context context, String memberId, String proId,
                              final ServerResponseListener<Boolean> listener) {
        patternService.disFavPattern(proId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // As in favPattern, only the arrival of onNext matters. The result string
                        // never reaches the caller.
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
                }, context, true));
    }


    /**
     * 搜索我的花型列表
     *
     * @param context
     * @param memberId
     * @param cateCode
     * @param productStatus
     * @param checkStatus
     * @param fromChannelFirst
     * @param isPrivate
     * @param keyword
     * @param mspPage
     * @param isShowProgress
     * @param serverResponseListener
     */
    public void searchMyPattern(final Context context, String memberId, final String cateCode, String productStatus, String checkStatus,
                                String fromChannelFirst, final String isPrivate, String keyword, MspPage
                                        mspPage, final boolean isShowProgress, final MspServerResponseListener<ArrayList<PatternInfo>> serverResponseListener) {
        // Price bounds are passed as empty strings, so this overload never sends pricePre or
        // priceBack.
        HashMap<String, String> searchParamsMap = transMySearchParamsToMap(memberId, cateCode, productStatus, checkStatus, fromChannelFirst, isPrivate, keyword, "", "");
        // Both overloads send their map to searchMyPatternList with the same next-page arithmetic
        // and the same callbacks. They differ only in which filters end up in the map.
        myPatternService.searchMyPatternList(searchParamsMap, mspPage.getCurrentPage() + 1, mspPage.getPageSize())
                .map(new HttpResultFunc<PageData<PatternInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<PatternInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PatternInfo>>() {
                    @Override
                    public void onNext(PageData<PatternInfo> patternPageData) {
                        serverResponseListener.onSuccess(patternPageData.getList(), new MspPage(patternPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        serverResponseListener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, isShowProgress));
    }


    /**
     * 按搜索表单搜索我的花型列表
     *
     * @param context
     * @param memberId
     * @param myProSearchForm
     * @param mspPage
     * @param isShowProgress
     * @param serverResponseListener
     */
    public void searchMyPattern(final Context context, String memberId, MyProSearchForm myProSearchForm, MspPage
            mspPage, final boolean isShowProgress, final MspServerResponseListener<ArrayList<PatternInfo>> serverResponseListener) {
        // cateCode is passed empty, so this overload never filters by category. The form's audit
        // status fills the auditStatus key.
        HashMap<String, String> searchParamsMap = transMySearchParamsToMap(memberId, "", myProSearchForm.getProductStatus(),
                myProSearchForm.getAuditStatus(), myProSearchForm.getFromChannelFirst(), myProSearchForm.getIsPrivate(),
                myProSearchForm.getKeyword(),
                myProSearchForm.getPricePre(), myProSearchForm.getPriceBack());
        // Price bounds come from the form here. A pricePre of "10" with a priceBack of "50" sends
        // both, while a bound that fails the blank check is left out of the map.
        myPatternService.searchMyPatternList(searchParamsMap, mspPage.getCurrentPage() + 1, mspPage.getPageSize())
                .map(new HttpResultFunc<PageData<PatternInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PageData<PatternInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<PatternInfo>>() {
                    @Override
                    public void onNext(PageData<PatternInfo> patternPageData) {
                        serverResponseListener.onSuccess(patternPageData.getList(), new MspPage(patternPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        serverResponseListener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, isShowProgress));
    }

    /**
     * 获取花型详情信息
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void getMyPatternDetail(final Context context, String patternId,
                                   final ServerResponseListener<PatternInfo> listener) {
        // This is the same detail chain as getPatternDetail, but it goes through myPatternService
        // and also passes false as the progress flag.
        myPatternService.getMyPatternDetail(patternId)
                .map(new HttpResultFunc<PatternInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<PatternInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PatternInfo>() {
                    @Override
                    public void onNext(PatternInfo patternInfo) {
                        listener.onSuccess(patternInfo);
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

    /**
     * 上架花型
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void onlinePattern(final Context context, String patternId,
                              final ServerResponseListener<Boolean> listener) {
        // Each single-item status change has the same shape: only patternId goes out, and the
        // server's string result is dropped.
        myPatternService.onlinePattern(patternId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // The listener may be null for this call, and every callback checks it
                        // before use. The batch calls below follow the same rule.
                        if (null != listener) {
                            // true only means that onNext arrived. The string result is not
                            // inspected.
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 下架花型
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void offlinePattern(final Context context, String patternId,
                               final ServerResponseListener<Boolean> listener) {
        // Mirrors onlinePattern, but calls offlinePattern on the service. This class keeps no copy
        // of the pattern, so nothing here reflects the new status until the caller fetches the
        // data again.
        myPatternService.offlinePattern(patternId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (null != listener) {
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 重新发布
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void repubPattern(final Context context, String patternId,
                             final ServerResponseListener<Boolean> listener) {
        // Calls republishPattern with the single id and follows the same callback rules as
        // onlinePattern.
        myPatternService.republishPattern(patternId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (null != listener) {
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 删除花型
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void deletePattern(final Context context, String patternId,
                              final ServerResponseListener<Boolean> listener) {
        // Deletion uses the same chain. The listener gets true once onNext arrives, and there is
        // no local list here to update.
        myPatternService.deletePattern(patternId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (null != listener) {
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }


    /**
     * 批量上架花型
     *
     * @param context
     * @param patternIds
     * @param listener
     */
    public void batchOnlinePattern(final Context context, String patternIds,
                                   final ServerResponseListener<Boolean> listener) {
        // patternIds is passed through as one string. Any joining of several ids must happen
        // before this call.
        myPatternService.batchOnlinePattern(patternIds)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    // The callback rules match onlinePattern, including the null checks on
                    // listener. Only the service method differs, and the id string here may cover
                    // several patterns.
                    @Override
                    public void onNext(String result) {
                        if (null != listener) {
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 批量下架花型
     *
     * @param context
     * @param patternIds
     * @param listener
     */
    public void batchOfflinePattern(final Context context, String patternIds,
                                    final ServerResponseListener<Boolean> listener) {
        // Batch offline takes the id string exactly as the caller built it, like
        // batchOnlinePattern.
        myPatternService.batchOfflinePattern(patternIds)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (null != listener) {
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 批量重新发布
     *
     * @param context
     * @param patternIds
     * @param listener
     */
    public void batchRepubPattern(final Context context, String patternIds,
                                  final ServerResponseListener<Boolean> listener) {
        // Batch republish follows the same rules as the other batch calls: one string of ids, an
        // optional listener, and true on success.
        myPatternService.batchRepublishPattern(patternIds)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (null != listener) {
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 批量删除花型
     *
     * @param context
     * @param patternIds
     * @param listener
     */
    public void batchDeletePattern(final Context context, String patternIds,
                                   final ServerResponseListener<Boolean> listener) {
        // This batch method and the single-item deletePattern differ only in the service method
        // called and in the id argument.
        myPatternService.batchDeletePattern(patternIds)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if (null != listener) {
                            listener.onSuccess(true);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }


    /**
     * 设置花型仅自己可见
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void setPatternPrivate(final Context context, String patternId, final ServerResponseListener<Boolean> listener) {
        // Pairs with setPatternUnPrivate below. Each sends only patternId, and the resulting state
        // depends on which service method is called, not on any argument.
        myPatternService.setPatternPrivate(patternId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 取消花型仅自己可见
     *
     * @param context
     * @param patternId
     * @param listener
     */
    public void setPatternUnPrivate(final Context context, String patternId, final ServerResponseListener<Boolean> listener) {
        // The reverse of setPatternPrivate, with the same chain, the same callbacks and the same
        // progress flag.
        myPatternService.setPatternUnPrivate(patternId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }

    /**
     * 花型编辑保存
     *
     * @param context
     * @param form
     * @param listener
     */
    public void savePatternInfo(final Context context, final PatternSaveForm form, final
    ServerResponseListener<String> listener) {
        // With no image list the save still goes out, carrying an empty image code string.
        String imgCodes = "";
        // form must not be null. This is its first use, and a null form would throw
        // NullPointerException here before any request.
        if (null != form.getImageCodeList()) {
            // count includes blank entries, because it is taken before any filtering.
            int count = form.getImageCodeList().size();
            StringBuffer stringBuffer = new StringBuffer();
            // Non-blank codes are joined with commas, so ["a", "b", "c"] becomes "a,b,c". Blank
            // codes are skipped.
            for (int i = 0; i < count; i++) {
                String imgcode = form.getImageCodeList().get(i);
                // A blank code adds nothing, not even a separator.
                if (CommonUtils.isNotBlank(imgcode)) {
                    // The comma rule looks only at the index. With ["a", "", "c"], index 0 appends
                    // "a,", index 1 is skipped, and "c" at the last index closes the string,
                    // giving "a,c".
                    if (i == count - 1) {
                        stringBuffer.append(imgcode);
                    } else {
                        stringBuffer.append(imgcode).append(",");
                    }
                }
            }

            // An image list of size zero also gives an empty string here, the same result as a
            // null list.
            imgCodes = stringBuffer.toString();
        }
        // The arguments go to the service by position. Reordering these form getters would send
        // values under the wrong parameters.
        myPatternService.savePatternInfo(form.getProductId(), form.getProductCustomNumber(), imgCodes, form.getCateCode(), form.getPriceMin(), form.getPriceMax(), form.getProductDesc(), form.getPrivateStatus())
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // Unlike the other edit calls, the server's result string is handed to the
                        // listener as is.
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        if (null != listener) {
                            listener.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        if (null != listener) {
                            listener.onError();
                        }
                    }
                }, context, true));
    }


    /**
     * 维护历史搜索关键词
     *
     * @param context
     * @param newKeyword
     */
    public void putHistoryKeyword(final Context context, String newKeyword) {
        // Null and empty keywords leave the history untouched. A keyword of only spaces is not
        // empty and is stored.
        if (null == newKeyword) {
            return;
        }

        if (newKeyword.isEmpty()) {
            return;
        }

        // getHistoryKeyword, deleteHistory and deleteHistoryKeyword use this same preference key,
        // and its spelling must stay identical in all four.
        String historyString = SharedPrefsUtil.getValue(context,
                "flowerSearchHistroyKey",
                "");
        // CommonUtils turns the stored string back into a list. When nothing has been stored yet,
        // the default "" is what gets converted.
        ArrayList<String> historyList = CommonUtils.convertStringToList(historyString);

        //遍历确认列表中是否已经存在了该字符串
        for (Iterator<String> it = historyList.iterator(); it.hasNext(); ) {
            String keyword = it.next();
            // Matching is exact and case-sensitive, so "Silk" and "silk" are kept as separate
            // entries.
            if (keyword.equals(newKeyword)) {
                it.remove();
                // The loop stops after the first match, so at most one entry is removed per call.
                break;
            }
        }
        //如果记录列表的的数量已经达到10条，需要去掉最后一条
        if (historyList.size() == 10) {
            // Index 9 is the last slot of a ten-entry list. With ten stored keywords that do not
            // include the new one, the tenth is dropped and the new keyword takes index 0, which
            // leaves ten. If the keyword was already stored, the removal above leaves nine, so
            // nothing is dropped.
            historyList.remove(9);
        }

        //添加新的到第一位
        historyList.add(0, newKeyword);

        // The list is written back in order, so the newest keyword comes first on the next read.
        String newHistoryString = CommonUtils.convertListToString(historyList);
        // deleteHistory and deleteHistoryKeyword write the same key, so whichever write happens
        // last decides what is stored.
        SharedPrefsUtil.putValue(context, "flowerSearchHistroyKey", newHistoryString);
    }

    /**
     * 读取历史搜索关键词
     *
     * @param context
     */
    public ArrayList<String> getHistoryKeyword(final Context context) {
        // Nothing is written here. The list is read from the stored string each time.
        String historyString = SharedPrefsUtil.getValue(context, "flowerSearchHistroyKey", "");
        ArrayList<String> historyList = CommonUtils.convertStringToList(historyString);
        // Changes made to the returned list are not stored until that list is passed to
        // deleteHistory.
        return historyList;
    }


    /**
     * 删除历史记录
     *
     * @param context
     */
    public void deleteHistory(Context context, ArrayList<String> listTemp) {
        // Replaces the whole stored history with listTemp. Entries left out of it are lost, and
        // its order and length are stored unchanged.
        String newHistoryString = CommonUtils.convertListToString(listTemp);
        // A list made by editing the result of getHistoryKeyword, for example with one entry
        // removed, stores exactly that change.
        SharedPrefsUtil.putValue(context, "flowerSearchHistroyKey", newHistoryString);
    }

    /**
     * 删除历史搜索关键词
     *
     * @param context
     */
    public void deleteHistoryKeyword(final Context context) {
        // Clears the history by storing an empty string under the same key.
        SharedPrefsUtil.putValue(context, "flowerSearchHistroyKey", "");
    }


    /**
     * 将搜索条件转换为后台接口所需的HashMap格式
     * 同时仅仅将有意义的字段放进map
     *
     * @return
     */
    private HashMap<String, String> transMySearchParamsToMap(String memberId, String cateCode, String productStatus, String auditStatus, String fromChannelFirst,
                                                             String isPrivate, String keyword, String pricePre, String priceBack) {
        // A new map is built on each call, and the caller owns it.
        HashMap<String, String> map = new HashMap<>();
        // memberId is added whenever it is non-null, even when blank. Every other field must be
        // non-blank to be sent.
        if (null != memberId) {
            // A null memberId leaves the key out entirely. Both searchMyPattern overloads pass
            // their memberId through unchanged.
            map.put("memberId", memberId);
        }
        // cateCode comes only from the first searchMyPattern overload. The form-based overload
        // always passes a constant here.
        if (!CommonUtils.isBlank(cateCode)) {
            map.put("cateCode", cateCode);
        }
        if (!CommonUtils.isBlank(productStatus)) {
            map.put("productStatus", productStatus);
        }
        if (!CommonUtils.isBlank(auditStatus)) {
            // The parameter is named auditStatus. The first overload fills it from its checkStatus
            // argument, and the form-based one fills it from getAuditStatus.
            map.put("auditStatus", auditStatus);
        }
        if (!CommonUtils.isBlank(keyword)) {
            map.put("keyword", keyword);
        }
        if (!CommonUtils.isBlank(isPrivate)) {
            // isPrivate comes either from the first overload's own argument or from the form's
            // getIsPrivate, and it is sent only when it passes the check.
            map.put("isPrivate", isPrivate);
        }

        if (!CommonUtils.isBlank(fromChannelFirst)) {
            map.put("fromChannelFirst", fromChannelFirst);
        }

        if (!CommonUtils.isBlank(pricePre)) {
            // pricePre and priceBack are checked separately, so a range with only one bound sends
            // only that bound.
            map.put("pricePre", pricePre);
        }

        if (!CommonUtils.isBlank(priceBack)) {
            map.put("priceBack", priceBack);
        }
        // If every check fails and memberId is null, an empty map is returned.
        return map;
    }

    /**
     * Returns the instance built by the static initializer. The JVM runs that initializer once, so
     * all callers share one PatternManager and its two services without extra locking.
     */
    public static PatternManager getInstance() {
        return patternManager;
    }
}
