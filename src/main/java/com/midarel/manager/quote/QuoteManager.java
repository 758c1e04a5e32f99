/*
 * Wraps the quote endpoints of a Retrofit service: listing received quotes and the user's own
 * quotes page by page, and saving, selecting and deleting a quote. Each public call follows one
 * pattern: build the arguments, often including the logged-in account id from LoginManager, then
 * unwrap the HTTP result. The request runs on an IO thread, results return on the main thread, the
 * request ends when the activity passed as context is destroyed, and the subscriber's outcome is
 * forwarded to the listener. Listing received quotes also updates the quote message count and
 * posts the newest quote's title on the EventBus. Two private helpers turn the save and select
 * arguments into request maps.
 */
package com.midarel.manager.quote;

import android.content.Context;

import com.midarel.eventbus.event.quote.RefreshPushFirstQuoteInfoEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.http.service.QuoteService;
import com.midarel.manager.http.service.model.RevQuoteModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.MyQuotesInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class QuoteManager {
    private QuoteService quoteService;
    /**
     * Built eagerly during class initialisation, so the constructor has already created the
     * service before any getInstance caller uses it.
     */
    private static QuoteManager quoteManager = new QuoteManager();

    public static QuoteManager getInstance() {
        return quoteManager;
    }

    /**
     * Loads received quotes for the logged-in user with a freshly built MspPage and reports only
     * the first entry. The listener hears nothing when the list is null or empty, and nothing on
     * failure or error either. A failure only shows errorData as a toast, and an error is dropped.
     */
    public void getFirstInfo(final Context context, final ServerResponseListener<NewPurchaseInfo> listener) {
        MspPage mspPage = new MspPage();
        getRecQuatoList(context, LoginManager.getInstance().getUser().getAccountId(), mspPage, new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String errorData) {
                ToastUtil.showToast(context,errorData);
            }

            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> newPurchaseInfos, MspPage mspPage) {
                if(newPurchaseInfos==null||newPurchaseInfos.isEmpty())return;
                listener.onSuccess(newPurchaseInfos.get(0));
            }


        });
    }

    /**
     * Private, so the static instance stays the only one; the QuoteService proxy is created here
     * once.
     */
    private QuoteManager() {
        quoteService = RetrofitServiceManager.getInstance().create(QuoteService.class);
    }

    /**
     * Requests the page after mspPage's current one, so a current page of 0 asks the server for
     * page 1. The context must implement LifecycleProvider or the cast fails. The subscriber's
     * final flag is fixed to false here, whereas getMyQuoteList fills it from its isShowProgress
     * argument.
     */
    public void getRecQuatoList(Context context, String accountId, final MspPage mspPage, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        quoteService.getRevQuoteList(accountId, mspPage.getCurrentPage() + 1, mspPage.getPageSize())
                .map(new HttpResultFunc<RevQuoteModel<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<RevQuoteModel<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<RevQuoteModel<NewPurchaseInfo>>() {
                    @Override
                    public void onNext(RevQuoteModel<NewPurchaseInfo> newPurchaseInfoRevQuoteModel) {
                        // The quote count is pushed to MessageManager only while the caller is on
                        // its first page. A blank count becomes 0, a count of "5" sets 5, and a
                        // non-numeric count makes Integer.parseInt throw NumberFormatException.
                        if(mspPage.getCurrentPage()==0){
                            int quoteCount = 0;
                            if(CommonUtils.isNotBlank(newPurchaseInfoRevQuoteModel.getQuoteCount())){
                                quoteCount = Integer.parseInt(newPurchaseInfoRevQuoteModel.getQuoteCount());
                            }
                            MessageManager.getInstance().setMsgCount(MessageManager.NewMsgType.quote, quoteCount);
                        }
                        // Posts the title of the list's first quote as a
                        // RefreshPushFirstQuoteInfoEvent; nothing is posted when the list is null
                        // or empty.
                        if(newPurchaseInfoRevQuoteModel!=null&&newPurchaseInfoRevQuoteModel.getList()!=null&&!newPurchaseInfoRevQuoteModel.getList().isEmpty()){
                            EventBus.getDefault().post(new RefreshPushFirstQuoteInfoEvent(newPurchaseInfoRevQuoteModel.getList().get(0).getTitle()));
                        }
                        // The page state handed back is a new MspPage built from the response
                        // model; the mspPage the caller passed in is not changed here.
                        listener.onSuccess(newPurchaseInfoRevQuoteModel.getList(), new MspPage(newPurchaseInfoRevQuoteModel));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorData) {
                        listener.onFailed(code, errorData);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Lists the logged-in user's own quotes. accountId is always sent, while the quoteType and
     * days filters are added only when non-blank; isShowProgress is passed straight to the
     * subscriber.
     */
    public void getMyQuoteList(final Context context, String type, String days, final MspPage mspPage, boolean isShowProgress, final MspServerResponseListener<ArrayList<MyQuotesInfo>> listener) {
        HashMap<String, String> param = new HashMap<>();
        param.put("accountId", LoginManager.getInstance().getUser().getAccountId());
        if (CommonUtils.isNotBlank(type)){
            param.put("quoteType", type);
        }
        if (CommonUtils.isNotBlank(days)){
            param.put("days", days);
        }
        // Same paging rule as getRecQuatoList: the server page requested is the current page plus
        // one.
        quoteService.getMyQuoteList(param, mspPage.getCurrentPage() + 1, mspPage.getPageSize())
                .map(new HttpResultFunc<PageData<MyQuotesInfo>>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<MyQuotesInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyQuotesInfo>>() {
                    @Override
                    public void onNext(PageData<MyQuotesInfo> myQuotesInfoPageData) {
                        listener.onSuccess(myQuotesInfoPageData.getList(), new MspPage(myQuotesInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorData) {
                        listener.onFailed(code, errorData);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, isShowProgress));
    }

    /**
     * Saves a quote whose request fields are chosen by transSaveParamToMap. The server's string
     * result is ignored and success is always reported as true.
     */
    public void saveQuote(Context context, String myQuoteId, String infoId, String fromMember, String quoteContent, String quotePrice, String voice, String quoteImages, String supplyStatus, final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> map = transSaveParamToMap(myQuoteId, infoId, fromMember, quoteContent, quotePrice, voice, quoteImages, supplyStatus);
        quoteService.saveQuoteInfo(map).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorData) {
                        listener.onFailed(code, errorData);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

    /**
     * type must not be null, since type.equals is called on it. The value "other" is sent as
     * "fabric"; any other type is sent unchanged.
     */
    public void selectQuote(Context context, String myQuoteId, String infoId, String fromMember, String quotePrice, String supplyStatus, String type, String amount, String id, final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> map = transSelectSaveParamToMap(myQuoteId, infoId, fromMember, quotePrice, supplyStatus, type.equals("other") ? "fabric" : type,amount,id);
        quoteService.saveSelectQuoteInfo(map).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorData) {
                        listener.onFailed(code, errorData);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Deletes one of the logged-in user's quotes by its id and reports true on success.
     */
    public void deleteMyQuote(Context context, String myQuoteId, final ServerResponseListener<Boolean> listener) {
        quoteService.deleteQuoteInfo(LoginManager.getInstance().getUser().getAccountId(), myQuoteId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorData) {
                        listener.onFailed(code, errorData);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));

    }

    /**
     * myQuoteId and voice are added whenever they are non-null, even if empty, while content,
     * images and supply status are skipped when blank. infoId, fromMember and quotePrice are
     * always put, even as null values, which HashMap accepts. fromCompanyId is added only if the
     * logged-in user's personal info exists and its company id is not blank.
     */
    private HashMap<String, String> transSaveParamToMap(String myQuoteId, String infoId, String fromMember, String quoteContent, String quotePrice, String voice, String quoteImages, String supplyStatus) {
        HashMap<String, String> map = new HashMap<>();
        if(myQuoteId!=null)map.put("quoteId", myQuoteId);
        map.put("infoId", infoId);
        map.put("fromMember", fromMember);
        if (LoginManager.getInstance().getPersonalInfo() != null && CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getCompId())) {
            map.put("fromCompanyId", LoginManager.getInstance().getPersonalInfo().getCompId());
        }
        if (!CommonUtils.isBlank(quoteContent)) {
            map.put("quoteContent", quoteContent);
        }
        map.put("quotePrice", quotePrice);
        if(voice!=null)map.put("voice", voice);
        if (!CommonUtils.isBlank(quoteImages)) {
            map.put("quoteImages", quoteImages);
        }
        if(!CommonUtils.isBlank(supplyStatus)){
            map.put("supplyStatus", supplyStatus);
        }
        return map;
    }

    /**
     * Builds the select request like transSaveParamToMap but without content, voice and images,
     * adding type, id and amount, each skipped when blank; quotePrice, infoId and fromMember are
     * always put.
     */
    private HashMap<String,String> transSelectSaveParamToMap(String myQuoteId, String infoId, String fromMember, String quotePrice, String supplyStatus, String type, String amount, String id) {
        HashMap<String, String> map = new HashMap<>();
        if(myQuoteId!=null)map.put("quoteId", myQuoteId);
        map.put("infoId", infoId);
        map.put("fromMember", fromMember);
        if (LoginManager.getInstance().getPersonalInfo() != null && CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getCompId())) {
            map.put("fromCompanyId", LoginManager.getInstance().getPersonalInfo().getCompId());
        }
        if (!CommonUtils.isBlank(type)) {
            map.put("type", type);
        }
        map.put("quotePrice", quotePrice);
        if (!CommonUtils.isBlank(id)) {
            map.put("id", id);
        }
        if (!CommonUtils.isBlank(supplyStatus)) {
            map.put("supplyStatus", supplyStatus);
        }
        if (!CommonUtils.isBlank(amount)) {
            map.put("amount", amount);
        }
        return map;
    }
}
