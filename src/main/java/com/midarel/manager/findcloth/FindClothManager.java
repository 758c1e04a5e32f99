/*
 * Runs the cloth-finding requests (quotes, order messages, quote lists, order search, purchase
 * order detail, broker info) through a singleton. Each call builds its observable from
 * FindClothService and hands it to the base-class pipeline that matches the service's response
 * wrapper. Paged calls turn MspPage's current page into the requested page number by adding one.
 * It overrides doObservable3, so QfcCodeResponse calls routed through it pass true for the
 * loading-dialog flag instead of the base's false. Two methods spell out the pipeline inline:
 * purchase order detail with true, and broker info, whose single-object QfcBCodeResponse has no
 * base variant.
 */
package com.midarel.manager.findcloth;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.BaseHttpManager;
import com.midarel.manager.http.service.FindClothService;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlOrderCollectItem;
import com.midarel.model.findcloth.FlOrderPriMsg;
import com.midarel.model.findcloth.FlQuoteDetail;
import com.midarel.model.findcloth.FlQuoteItem;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class FindClothManager extends BaseHttpManager {

    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance.
     */
    private static FindClothManager findClothManager = new FindClothManager();


    /**
     * Built once per instance during field initialization, so RetrofitServiceManager must be ready
     * the first time this class is loaded.
     */
    private FindClothService findClothService = RetrofitServiceManager.getInstance().create(FindClothService.class);

    private FindClothManager() {
    }

    public static FindClothManager getInstance() {
        return findClothManager;
    }

    /**
     * 提交报价
     */
    public void quote(Context context, HashMap<String,String> params, ServerResponseListener<Object> listener) {
        // Dispatches to the overridden doObservable3 below, so this request runs with the
        // loading-dialog flag true.
        Observable<QfcCodeResponse<Object>> observable = findClothService.quote(params);
        doObservable3(context, observable, listener);
    }

    /**
     * 备货超时发送短信
     */
    public void timeOutSendMsg(Context context, String orderId, ServerResponseListener<Object> listener) {
        // The service returns a QfcSucByBCodeResponse, so the base doObservable is used with its
        // false flag.
        Observable<QfcSucByBCodeResponse<Object>> observable = findClothService.timeOutSendMsg(orderId);
        doObservable(context, observable, listener);
    }

    /**
     * 查找布　pc雷达点击联系
     */
    public void getFindOrderPayPriMsg(Context context, String findOrderId,
                                      String payWay, ServerResponseListener<FlOrderPriMsg> listener) {
        // Both the order ID and the payment way go straight to the service, with no checks here.
        Observable<QfcSucByBCodeResponse<FlOrderPriMsg>> observable =
                findClothService.getFindOrderPayPriMsg(findOrderId, payWay);
        doObservable(context, observable, listener);
    }

    /**
     * 查找布查询查底部信息
     */
    public void getFindOrderPriMsg(Context context,
                                   String findOrderId, ServerResponseListener<FlOrderPriMsg> listener) {
        Observable<QfcSucByBCodeResponse<FlOrderPriMsg>> observable =
                findClothService.getFindOrderPriMsg(findOrderId);
        doObservable(context, observable, listener);
    }

    /**
     * 我的报价
     */
    public void getFlQuoteList(Context context, MspPage page,
                               MspServerResponseListener<ArrayList<FlQuoteItem>> listener) {
        // Adds one to the current page, so currentPage 2 with pageSize 20 requests page 3 with 20
        // items; page must be non-null.
        Observable<QfcCodeResponse<PageData<FlQuoteItem>>> observable =
                findClothService.getFlQuoteList(page.getCurrentPage() + 1, page.getPageSize());
        doListObservable2(context, observable, listener);

    }

    public void getFlQuoteDetail(Context context, String orderNo,
                                 ServerResponseListener<FlQuoteDetail> listener) {
        Observable<QfcCodeResponse<FlQuoteDetail>> observable =
                findClothService.getFlQuoteDetail(orderNo);
        // Routed through the override, so it also passes true for the loading-dialog flag.
        doObservable3(context, observable, listener);
    }

    /**
     * Replaces the base version for every call made on this manager, so any QfcCodeResponse
     * single-object request gets true instead of false.
     */
    @Override
    protected <R> void doObservable3(Context context, Observable<QfcCodeResponse<R>> observable,
                                     ServerResponseListener<R> listener) {
        // Resolves to the private four-argument overload by its extra boolean, not back to this
        // method, so there is no recursion.
        doObservable3(context, observable, true, listener);
    }

    /**
     * Repeats the base pipeline but passes the caller's isShowLoadingDialog to ProgressSubscriber,
     * which is the only difference from the base method.
     */
    private <R> void doObservable3(Context context, Observable<QfcCodeResponse<R>> observable,
                                   boolean isShowLoadingDialog,
                                   ServerResponseListener<R> listener) {
        Observable<R> resultO
                = observable.map(new BaseHttpResultFunc<R>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context != null && context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<R>bindUntilEvent(ActivityEvent.DESTROY));
        }
        ProgressSubscriber<R>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<R>() {
                    @Override
                    public void onNext(R r) {
                        listener.onSuccess(r);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, isShowLoadingDialog);
        resultO.subscribe(subscriber);
    }

    /**
     * 原始采购订单详情
     *
     * @param orderId  ID
     */
    public void getPurchaseOrderDetail(Context context, String orderId, final ServerResponseListener<PurchaseOrderDetail> listener) {
        // Inlines the same steps the overridden doObservable3 would perform, including passing
        // true to ProgressSubscriber, so the behaviour matches calling it directly.
        Observable<QfcCodeResponse<PurchaseOrderDetail>> observable = findClothService.getPurchaseOrderDetail(orderId);
        Observable<PurchaseOrderDetail> resultO
                = observable.map(new BaseHttpResultFunc<PurchaseOrderDetail>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A null context fails this check and the stream stays unbound; the null test is redundant
        // with instanceof.
        if (null != context && context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<PurchaseOrderDetail>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Callbacks forward to the listener unchanged; the listener is declared final because the
        // anonymous classes capture it.
        ProgressSubscriber<PurchaseOrderDetail>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PurchaseOrderDetail>() {
                    @Override
                    public void onNext(PurchaseOrderDetail purchaseOrderDetail) {
                        listener.onSuccess(purchaseOrderDetail);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true);
        resultO.subscribe(subscriber);
    }

    /**
     * 经纪人，可以实时获取这个经纪人的头像 部门 姓名 电话
     */
    public void getBroPersonalInfo(Context context, ServerResponseListener<FlBroInfo> listener) {
        // No base method handles a single-object QfcBCodeResponse, so the pipeline is written out
        // here with the flag false.
        Observable<QfcBCodeResponse<FlBroInfo>> observable =
                findClothService.getBroPersonalInfo();
        Observable<FlBroInfo> resultO
                = observable.map(new BaseHttpResultFunc<FlBroInfo>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // As in the base class, only an RxAppCompatActivity context stops the request when the
        // activity is destroyed.
        if (context != null && context instanceof RxAppCompatActivity) {
            resultO = resultO.compose(((LifecycleProvider) context).<FlBroInfo>bindUntilEvent(ActivityEvent.DESTROY));
        }
        ProgressSubscriber<FlBroInfo>
                subscriber =
                new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<FlBroInfo>() {
                    @Override
                    public void onNext(FlBroInfo r) {
                        listener.onSuccess(r);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false);
        resultO.subscribe(subscriber);
    }

    /**
     * Always asks for page 1 with 10 items and takes no MspPage, so repeated calls return the same
     * first page.
     */
    public void getMainFindOrderList(Context context, MspServerResponseListener<ArrayList<FlOrderCollectItem>> listener) {
        Observable<QfcSucByBCodeResponse<PageData<FlOrderCollectItem>>> observable =
                findClothService.getMainFindOrderList(1, 10);
        doListObservable(context, observable, listener);
    }

    /**
     * 查找布查询
     */
    public void getFindOrderSearchList(Context context,
                                       String key, MspPage page,
                                       MspServerResponseListener<ArrayList<FlOrderCollectItem>> listener) {

        // The key goes to the service as given; paging follows the same plus-one rule as
        // getFlQuoteList, so currentPage 0 with pageSize 10 requests page 1 with 10 items.
        Observable<QfcSucByBCodeResponse<PageData<FlOrderCollectItem>>> observable =
                findClothService.getFindOrderSearchList(key,
                        page.getCurrentPage() + 1, page.getPageSize());
        doListObservable(context, observable, listener);
    }

}
