/*
 * Wraps a set of remote calls behind one shared instance. Each public method asks the service
 * built in the private constructor for an Observable, unwraps the server envelope with
 * HttpResultFunc, runs the request on the io scheduler, delivers it on the Android main thread,
 * and forwards success, failure or error to the caller's listener. Every method casts the given
 * Context to a LifecycleProvider of ActivityEvent, so it must be an activity that supplies
 * lifecycle events, and the subscription ends on DESTROY. Two methods page through results and two
 * build a form map before posting; a String state is also kept on the singleton for callers to
 * share.
 */
package com.midarel.tnc.manager;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.YftService;
import com.midarel.model.yft.ExportDecInfo;
import com.midarel.model.yft.ExportDetailInfo;
import com.midarel.model.yft.ExportInfo;
import com.midarel.model.yft.FinancingInfo;
import com.midarel.model.yft.YftBankInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YftManager {

    /**
     * Created once in the private constructor and used by every request method, so it is set for
     * the whole life of the singleton.
     */
    private YftService yftService;

    /**
     * Hands the unwrapped String straight to the listener without parsing it, so callers decide
     * what it means.
     */
    public void getYftBaseInfo(Context context, final ServerResponseListener<String> listener) {
        Observable<String> observable = yftService.getYftBaseInfo()
                .map(new HttpResultFunc<String>());
        // subscribeOn io keeps the network call off the main thread, and observeOn main thread
        // means every listener callback below runs on the UI thread. The cast inside compose
        // throws ClassCastException before subscribe is reached if the context is not a
        // LifecycleProvider<ActivityEvent>. bindUntilEvent(DESTROY) completes the stream when the
        // activity is destroyed, so a late response is not delivered.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String advertisementList) {
                        listener.onSuccess(advertisementList);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * The service yields an ArrayList, which satisfies the listener's List type, so the same list
     * is handed on without copying.
     */
    public void getBankList(Context context, final ServerResponseListener<List<YftBankInfo>> listener) {
        Observable<ArrayList<YftBankInfo>> observable = yftService.getYftBankList()
                .map(new HttpResultFunc<ArrayList<YftBankInfo>>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<ArrayList<YftBankInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<YftBankInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<YftBankInfo>>() {
                    @Override
                    public void onNext(ArrayList<YftBankInfo> advertisementList) {
                        listener.onSuccess(advertisementList);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Held on the singleton, so a value set through setState is seen by every later getInstance
     * caller until it is overwritten; none of the request methods read or write it.
     */
    private String state;

    /**
     * Private, so the static instance below is the only one, and the Retrofit service is created
     * exactly once, during class initialisation.
     */
    private YftManager() {
        yftService = RetrofitServiceManager.getInstance().create(YftService.class);
    }

    /**
     * Created eagerly when the class is initialised; the JVM runs that once, so getInstance needs
     * no locking and always returns this same object.
     */
    private static YftManager manager = new YftManager();

    public static YftManager getInstance() {
        return manager;
    }

    /**
     * Passes id to the service unchanged; no null or blank check happens here.
     */
    public void getFinancingDetail(Context context, String id, final ServerResponseListener<FinancingInfo> listener) {
        Observable<FinancingInfo> observable = yftService.getFinancingDetail(id)
                .map(new HttpResultFunc<FinancingInfo>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<FinancingInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FinancingInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FinancingInfo>() {
                    @Override
                    public void onNext(FinancingInfo financingInfo) {
                        listener.onSuccess(financingInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Requests the page after the one the given MspPage reports: a getCurrentPage() of 0 asks for
     * page 1, and 2 asks for 3. Only the page number is sent, unlike getExportGuarantyDecList,
     * which also sends the page size. On success the listener gets the item list plus a new
     * MspPage built from the response, for the caller to pass into the next call.
     */
    public void getFinancingList(Context context, MspPage page, final MspServerResponseListener<ArrayList<FinancingInfo>> listener) {
        Observable<PageData<FinancingInfo>> observable = yftService.getFinancingList(page.getCurrentPage() + 1)
                .map(new HttpResultFunc<PageData<FinancingInfo>>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<PageData<FinancingInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<FinancingInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<FinancingInfo>>() {
                    @Override
                    public void onNext(PageData<FinancingInfo> advertisementList) {
                        listener.onSuccess(advertisementList.getList(), new MspPage(advertisementList));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Builds the form map from the three arguments. pledgeId is added only when
     * CommonUtils.isNotBlank accepts it, so a blank pledge is left out of the request entirely.
     * relatedDeclarationIds and financingBankId are always put, even when null, because HashMap
     * accepts null values.
     */
    public void saveFinancingInfo(Context context, String pledgeId, String financingBankId,
                                  String relatedDeclarationIds, final ServerResponseListener<Boolean> listener) {

        HashMap<String, String> map = new HashMap<>();
        if (CommonUtils.isNotBlank(pledgeId))
            map.put("pledgeId", pledgeId);
        map.put("relatedDeclarationIds", relatedDeclarationIds);
        map.put("financingBankId", financingBankId);

        Observable<String> observable = yftService.saveFinancingInfo(map)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // The server's String result is discarded; true is reported whenever
                        // HttpResultFunc passed a result through.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * The service call carries no identifier, and the ExportInfo is passed to the listener
     * unchanged.
     */
    public void getExportGuarantyInfo(Context context, final ServerResponseListener<ExportInfo> listener) {
        Observable<ExportInfo> observable = yftService.getExportGuarantyInfo()
                .map(new HttpResultFunc<ExportInfo>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<ExportInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ExportInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ExportInfo>() {
                    @Override
                    public void onNext(ExportInfo exportInfo) {
                        listener.onSuccess(exportInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Same flow as getFinancingDetail, keyed by the given id and delivering an ExportDetailInfo.
     */
    public void getExportGuarantyDetailInfo(Context context, String id, final ServerResponseListener<ExportDetailInfo> listener) {
        Observable<ExportDetailInfo> observable = yftService.getExportGuarantyDetail(id)
                .map(new HttpResultFunc<ExportDetailInfo>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<ExportDetailInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ExportDetailInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ExportDetailInfo>() {
                    @Override
                    public void onNext(ExportDetailInfo exportDetailInfo) {
                        listener.onSuccess(exportDetailInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }


                    @Override
                    public void onError() {
                        listener.onError();
                    }

                }, context, false));
    }

    /**
     * Uses the same page arithmetic as getFinancingList, but sends both the next page number and
     * page.getPageSize(). For example, a current page of 1 with a size of 20 asks for page 2 of 20
     * items.
     */
    public void getExportGuarantyDecList(Context context, MspPage page, final MspServerResponseListener<ArrayList<ExportDecInfo>> listener) {
        Observable<PageData<ExportDecInfo>> observable = yftService.getExportGuarantyDecList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<ExportDecInfo>>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<PageData<ExportDecInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ExportDecInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ExportDecInfo>>() {
                    @Override
                    public void onNext(PageData<ExportDecInfo> exportDecInfoPageData) {
                        listener.onSuccess(exportDecInfoPageData.getList(), new MspPage(exportDecInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }

                }, context, false));
    }

    /**
     * Flattens the twelve company, contact and image-number fields into one map and posts it. As
     * in saveFinancingInfo, the response text is ignored and the listener receives true.
     */
    public void exportGuarantyApplyInfo(Context context, String companyName,
                                        String companyProvince, String companyCity, String companyCounty, String companyAddress,
                                        String contactPerson, String contactTelephone, String contactMobile, String contactEmail,
                                        String businessImageNum, String recordImageNum, String registerImageNum, final ServerResponseListener<Boolean> listener) {

        HashMap<String, String> map = transSaveParamToMap(companyName, companyProvince, companyCity, companyCounty,
                companyAddress, contactPerson, contactTelephone, contactMobile, contactEmail, businessImageNum
                , recordImageNum, registerImageNum);
        Observable<String> observable = yftService.applyExportGuaranty(map)
                .map(new HttpResultFunc<String>());
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>) context)
                        .<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        listener.onFailed(errorCode, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    /**
     * Puts each argument under a key spelled like its parameter name, with no blank check. Unlike
     * the pledgeId rule in saveFinancingInfo, all twelve keys are always present, null values
     * included.
     */
    private HashMap<String, String> transSaveParamToMap(String companyName,
                                                        String companyProvince, String companyCity,
                                                        String companyCounty, String companyAddress,
                                                        String contactPerson, String contactTelephone,
                                                        String contactMobile, String contactEmail,
                                                        String businessImageNum, String recordImageNum,
                                                        String registerImageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("companyName", companyName);
        map.put("companyProvince", companyProvince);
        map.put("companyCity", companyCity);
        map.put("companyCounty", companyCounty);
        map.put("companyAddress", companyAddress);
        map.put("contactPerson", contactPerson);
        map.put("contactTelephone", contactTelephone);
        map.put("contactMobile", contactMobile);
        map.put("contactEmail", contactEmail);
        map.put("businessImageNum", businessImageNum);
        map.put("recordImageNum", recordImageNum);
        map.put("registerImageNum", registerImageNum);
        return map;
    }

    public String getState() {
        return state;
    }

    /**
     * Stores the value as given, null included, on the shared instance.
     */
    public void setState(String state) {
        this.state = state;
    }
}
