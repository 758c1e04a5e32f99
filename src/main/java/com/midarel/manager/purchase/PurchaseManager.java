/*
 * Turns purchase-related requests from screens into calls on two Retrofit services and passes the
 * results back through listener callbacks. Every public request method builds its arguments and
 * runs an RxJava chain that works on the io scheduler, delivers on the Android main thread and
 * stops at the activity's DESTROY event. Most of them forward onNext, onFailed and onError to the
 * caller's listener. Paged lists send MspPage's current page plus one and answer with a new
 * MspPage built from the server page. The three save methods share one form built by initSaveMap
 * from a NewPurchaseInfo and the logged-in user's data, while search history is kept in shared
 * preferences.
 */
package com.midarel.manager.purchase;

import android.content.Context;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.http.service.MyPurchaseService;
import com.midarel.manager.http.service.PurchaseService;
import com.midarel.manager.http.service.model.MyPurchaseDetailModel;
import com.midarel.manager.http.service.model.PurchaseBookModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurchaseSearchForm;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.util.common.PackageInfoUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Process-wide singleton holding the two Retrofit services and one purchaseInfo slot. That slot is
 * shared by every screen that uses this manager.
 */
public class PurchaseManager {
    /**
     * Created eagerly when the class loads, so RetrofitServiceManager must already be usable at
     * the first getInstance() call.
     */
    private static PurchaseManager purchaseManager = new PurchaseManager();
    /**
     * Serves the public purchase endpoints: search, channel, hot, latest and grab-quote lists, the
     * public detail, favourites, contact lookups and hot keywords. It is assigned once in the
     * private constructor and nothing else replaces it.
     */
    private PurchaseService purchaseService;
    /**
     * Serves requests about one user's own purchases: their lists, details and quotes, saving,
     * deleting, purchaseRepub, setPurchaseFind and checkVailOrder. Like purchaseService, it is
     * assigned only in the constructor.
     */
    private MyPurchaseService myPurchaseService;
    /**
     * Written only by getHistoryKeyword. putHistoryKeyword and deleteHistoryKeyword change the
     * stored preference but not this list, so a list handed out earlier keeps its old contents
     * until getHistoryKeyword is called again.
     */
    private ArrayList<String> historyKeyword;
    /**
     * Plain field with no locking. getMyPurchaseDetail and getMyPurchaseDetailNew leave it
     * untouched, so a detail fetched through them cannot be read back through getPurchaseInfo.
     */
    private NewPurchaseInfo purchaseInfo;


    /**
     * Loads one page of the given user's own purchases in cateCode. mspPage and
     * serverResponseListener must be non-null, because the page is read before the request and the
     * listener is called from each callback. userId and cateCode go to myPurchaseService as given,
     * with no blank check.
     */
    public void getMyPurchaseList(Context context, String userId, String cateCode, final MspPage mspPage, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> serverResponseListener) {
        // The page sent is one past MspPage's current page, e.g. a current page of 0 requests page
        // 1. The caller's MspPage is not changed here. onSuccess hands back a new MspPage built
        // from the server's PageData, and the next request should use that one.
        int page = mspPage.getCurrentPage() + 1;
        // Every request in this class shares this pipeline. Network work runs on io and listener
        // callbacks run on the main thread. bindUntilEvent(DESTROY) stops delivery once the
        // activity is destroyed, so the listener may then never be called. context must implement
        // LifecycleProvider, or the cast throws ClassCastException before anything is subscribed.
        // Failures reach the listener through onFailed(code, message) or onError().
        myPurchaseService.getMyPurchaseList(userId, cateCode, page, mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<OldPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<OldPurchaseInfo> oldPurchaseInfoPageData) {
                        // The list and the new MspPage come from the same PageData object, so the
                        // rows the caller shows and the page state it keeps for the next request
                        // describe the same server page.
                        serverResponseListener.onSuccess(oldPurchaseInfoPageData.getList(), new MspPage(oldPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        // Code and message pass through unchanged and no toast is shown, unlike
                        // the failure paths of getHotPurchaseList, getTexturePurchaseList and
                        // getAboutMePurchaseList.
                        serverResponseListener.onFailed(code,  message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));
    }

    /**
     * auditStatus is passed through unchanged, and paging follows the same one-ahead rule as
     * getMyPurchaseList.
     */
    public void getMyPurchaseCheckList(Context context, String userId, String cateCode, int auditStatus,final MspPage mspPage, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> serverResponseListener) {
        // Example: an MspPage whose current page is 3 and whose page size is 20 asks for page 4
        // with a page size of 20.
        int page = mspPage.getCurrentPage() + 1;
        myPurchaseService.getMyPurchaseCheckList(userId,cateCode,auditStatus,page,mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PageData<OldPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<OldPurchaseInfo> oldPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(oldPurchaseInfoPageData.getList(),new MspPage(oldPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }
    /**
     * Filters the user's purchases by findFlag. Otherwise it is built like getMyPurchaseCheckList,
     * with the same page rule, the same listener forwarding and a false final subscriber argument.
     */
    public void getMyPurchaseFindList(Context context, String userId, String cateCode, int findFlag,final MspPage mspPage, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> serverResponseListener) {
        int page = mspPage.getCurrentPage() + 1;
        // A fixed 1 is always passed between findFlag and the page number.
        myPurchaseService.getMyPurchaseFindList(userId, cateCode, findFlag, 1, page, mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<OldPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<OldPurchaseInfo> oldPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(oldPurchaseInfoPageData.getList(),new MspPage(oldPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }
    /**
     * Hands on the detail as the service maps it. No quote list is merged, unlike in
     * getMyPurchaseDetail.
     */
    public void getMyPurchaseDetailNew(Context context, String userId, String tradeId, final ServerResponseListener<NewPurchaseInfo> serverResponseListener){
            // The response is mapped straight to NewPurchaseInfo rather than to
            // MyPurchaseDetailModel, so there is no wrapper to unpack before the listener is
            // called.
            myPurchaseService.getMyPurchaseDetailNew(userId, tradeId)
                    .map(new BaseHttpResultFunc<NewPurchaseInfo>())
                    .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                    .compose(((LifecycleProvider)context).<NewPurchaseInfo>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ProgressSubscriber<NewPurchaseInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<NewPurchaseInfo>() {
                        @Override
                        public void onNext(NewPurchaseInfo purchaseDetail) {
                            serverResponseListener.onSuccess(purchaseDetail);
                        }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String code, String message) {
                            serverResponseListener.onFailed(code, message);
                        }
                        @Override
                        public void onError() {
                            serverResponseListener.onError();
                        }
                    },context, false));

    }
    /**
     * Fetches only the quote list for tradeInfoId. getMyPurchaseDetail receives quotes inside its
     * model instead and attaches them to the detail it returns.
     */
    public void getPurQuoteList(Context context, String userId, String tradeInfoId,final ServerResponseListener<ArrayList<QuoteInfo>> serverResponseListener){
        myPurchaseService.getPurQuoteList(userId,tradeInfoId)
                .map(new BaseHttpResultFunc<ArrayList<QuoteInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).<ArrayList<QuoteInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<QuoteInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<QuoteInfo>>() {
                    @Override
                    public void onNext(ArrayList<QuoteInfo> quoteList) {
                        // quoteList is forwarded as mapped. It is not attached to any stored
                        // detail, and the shared purchaseInfo slot is not touched.
                        serverResponseListener.onSuccess(quoteList);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code,  message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }
    /**
     * Loads the user's own purchase detail as a MyPurchaseDetailModel and returns the
     * NewPurchaseInfo inside it. getPurchaseDetail fetches the same model type from
     * purchaseService without a userId and copies more of its fields.
     */
    public void getMyPurchaseDetail(Context context, String userId, String tradeId, final ServerResponseListener<NewPurchaseInfo> serverResponseListener) {

        myPurchaseService.getMyPurchaseDetail(userId, tradeId)
                .map(new BaseHttpResultFunc<MyPurchaseDetailModel>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<MyPurchaseDetailModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<MyPurchaseDetailModel>(new BaseProgressSubscriber.SubscriberOnNextListener<MyPurchaseDetailModel>() {
                    @Override
                    public void onNext(MyPurchaseDetailModel model) {
                        NewPurchaseInfo purchaseDetail = model.getPurchaseDetail();
                        // A null detail is still passed to onSuccess; the quote list is attached
                        // only when the detail exists.
                        if (purchaseDetail != null) {

                            // Only the quote list is copied here. The rec list and isShowContacter
                            // that getPurchaseDetail copies are not set on this detail.
                            purchaseDetail.setQuoteList(model.getQuoteList());
                        }
                        serverResponseListener.onSuccess(purchaseDetail);
                    }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String code, String message) {
                            serverResponseListener.onFailed(code, message);
                        }
                        @Override
                        public void onError() {
                            serverResponseListener.onError();
                        }
                    }, context, false));

    }

    /**
     * Sends the form from initSaveMap to saveMyPurchase. The final subscriber argument is true
     * here, as in deletePurchaseInfo, setPurchaseFind and purchaseRepub, while most list and
     * detail reads pass false.
     */
    public void savePurchaseInfo(Context context, NewPurchaseInfo purchaseInfo, final ServerResponseListener<String> serverResponseListener) {
        // purchaseInfo must be non-null, because initSaveMap reads it before the request is built.
        myPurchaseService.saveMyPurchase(initSaveMap(purchaseInfo,context))
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // result is the String payload from the mapped response and is handed on
                        // unchanged, unlike deletePurchaseInfo, which replaces its String result
                        // with true.
                        serverResponseListener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, true));
    }

    /**
     * Uses saveMyZhaoyangPurchase instead of saveMyPurchase. Arguments are evaluated left to
     * right, so a null purchaseInfo fails inside initSaveMap with NullPointerException before
     * either getter below is reached or the service is called.
     */
    public void saveZhaoyangPurchaseInfo(Context context, NewPurchaseInfo purchaseInfo, final ServerResponseListener<String> serverResponseListener) {
        // needServices and serviceType are sent twice: inside the map (needServices only when
        // non-blank) and again as separate arguments. Both copies come from the same purchaseInfo.
        myPurchaseService.saveMyZhaoyangPurchase(initSaveMap(purchaseInfo,context),purchaseInfo.getNeedServices(),purchaseInfo.getServiceType())
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        serverResponseListener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, true));
    }

    /**
     * Example: with a purchaseInfo whose serviceType is 2 and single is 0, the form carries
     * serviceType=2 and single=0, while the two trailing arguments are 1 and 1.
     */
    public void saveZhaoyangPurchaseInfoSingle(Context context, NewPurchaseInfo purchaseInfo, final ServerResponseListener<String> serverResponseListener) {
        // Sends two fixed 1 values after needServices instead of purchaseInfo's serviceType. The
        // map from initSaveMap still carries purchaseInfo's own serviceType and single fields.
        myPurchaseService.saveMyZhaoyangPurchase(initSaveMap(purchaseInfo,context),purchaseInfo.getNeedServices(),1,1)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        serverResponseListener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, true));
    }

    /**
     * The Boolean from the server goes straight to onSuccess, and may be null if the mapped result
     * is.
     */
    public void checkVailOrder(Context context,final ServerResponseListener<Boolean> serverResponseListener){
        // checkVailOrder takes no arguments from the caller, so the request carries no user or
        // purchase id from here. Its final subscriber argument is true, like the write calls.
        myPurchaseService.checkVailOrder()
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        serverResponseListener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                       serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, true));
    }
    /**
     * Builds the form used by all three save methods. Most optional keys are added only when
     * non-blank. title, info, contact, company and inquiryMode are put unconditionally, whatever
     * their value. Location, phone and companyId come from LoginManager at call time, not from
     * purchaseInfo.
     */
    private HashMap<String, String> initSaveMap(NewPurchaseInfo purchaseInfo,Context context){
        // This is a HashMap, so the order of keys in the form is not defined. Each key is put at
        // most once below, so no value overwrites another.
        HashMap<String,String> hashMap = new HashMap<String, String>();
        // tradeInfoId is sent only when the id is non-blank.
        if (CommonUtils.isNotBlank(purchaseInfo.getId())) {

            hashMap.put("tradeInfoId", purchaseInfo.getId());
        }
        // serviceType and single are always put, whatever their values.
        hashMap.put("serviceType", String.valueOf(purchaseInfo.getServiceType()));
        hashMap.put("single", String.valueOf(purchaseInfo.getSingle()));
        // needServices and aliyunVideoId follow the non-blank rule, so a blank value leaves its
        // key out instead of being sent empty.
        if (CommonUtils.isNotBlank(purchaseInfo.getNeedServices()))
            hashMap.put("needServices", purchaseInfo.getNeedServices());
        if (CommonUtils.isNotBlank(purchaseInfo.getAliyunVideoId()))
            hashMap.put("aliyunVideoId", purchaseInfo.getAliyunVideoId());
        // title and info go out as tradeInfoName and tradeContent. HashMap accepts null values, so
        // a null title or info is stored as a null entry rather than skipped.
        hashMap.put("tradeInfoName", purchaseInfo.getTitle());
        hashMap.put("tradeContent", purchaseInfo.getInfo());
        // amount is sent as supplyAmount only when non-blank, while its unit below is always sent.
        // A form can therefore carry supplyAmountUnit without supplyAmount.
        if (CommonUtils.isNotBlank(purchaseInfo.getAmount()))
            hashMap.put("supplyAmount", purchaseInfo.getAmount());
        // Personal info is read once here for location and phone. When LoginManager has none,
        // province, city, county and tradeTelphone are all left out, and the rest of the form is
        // still built.
        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
        if (personalInfo != null) {
            // City and county depend on province. They are sent only when province is non-blank,
            // and then as they are, even if blank themselves.
            if (CommonUtils.isNotBlank(personalInfo.getProvince())) {
                hashMap.put("province", personalInfo.getProvince());
                hashMap.put("city", personalInfo.getCity());
                hashMap.put("county", personalInfo.getCounty());
            }
        }
        // Same null check as above, kept separate. The mobile number is sent as tradeTelphone only
        // when non-blank, whether or not province was present.
        if (personalInfo != null) {
            if (CommonUtils.isNotBlank(personalInfo.getMobile())) {
                hashMap.put("tradeTelphone", personalInfo.getMobile());
            }
        }
        // Contact and company come from purchaseInfo, not from the login data. The contact saved
        // with the purchase can therefore differ from the logged-in user whose mobile is sent as
        // tradeTelphone.
        hashMap.put("tradeContacter", purchaseInfo.getContact());
        hashMap.put("contactCompany", purchaseInfo.getCompany());
        hashMap.put("inquiryMode",purchaseInfo.getInquiryMode());
        // cateCode and invoice follow the same non-blank rule as needServices.
        if (CommonUtils.isNotBlank(purchaseInfo.getCateCode()))
            hashMap.put("cateCode", purchaseInfo.getCateCode());
        if (CommonUtils.isNotBlank(purchaseInfo.getInvoice()))
            hashMap.put("invoice", purchaseInfo.getInvoice());
        // A blank unit falls back to "米", so supplyAmountUnit is always present in the form.
        if (CommonUtils.isBlank(purchaseInfo.getAmountUnit()))
            hashMap.put("supplyAmountUnit", "米");
        else
            hashMap.put("supplyAmountUnit", purchaseInfo.getAmountUnit());
        // This reads LoginManager again instead of reusing personalInfo; both reads reflect the
        // login state at this moment.
        if (LoginManager.getInstance().getPersonalInfo() != null
                && !CommonUtils.isBlank(LoginManager.getInstance()
                .getPersonalInfo().getCompId()))
            hashMap.put("companyId", LoginManager.getInstance()
                    .getPersonalInfo().getCompId());
        // Codes keep list order, and a non-null but empty list still puts imageNums.
        if (purchaseInfo.getImages() != null) {
            // count is taken once before the loop, and each image adds its image code in order.
            // Example: images with codes a and b give codeList [a, b]. A null image code is added
            // to codeList as null.
            int count = purchaseInfo.getImages().size();
            ArrayList<String> codeList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                codeList.add(purchaseInfo.getImages().get(i).getImageCode());
            }
            hashMap.put("imageNums", CommonUtils.convertListToString(codeList));
        }
        // Only null is skipped here; an empty voice string is still sent.
        if (purchaseInfo.getVoice() != null) {
            hashMap.put("voice", purchaseInfo.getVoice());
        }
        // The numeric version code is sent as a decimal string.
        hashMap.put("appVer", PackageInfoUtil.getAppVersionCode(context)+"");
        // A new map is built on every call, and the manager keeps no reference to it after
        // returning.
        return hashMap;
    }

    public void deletePurchaseInfo(Context context, String tradeId, String userId, final ServerResponseListener<Boolean> serverResponseListener) {
        // Callers pass the purchase id first and the account id second; the service (accountId,
        // tradeInfoIds) takes them the other way round. The returned string is ignored and success
        // is always reported as true.
        myPurchaseService.deleteMyPurchase(userId, tradeId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // Success is reported only as true. A failed delete arrives through
                        // onFailed or onError, never as a false value.
                        serverResponseListener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, true));
    }

    /**
     * Only tradeId is sent, with no user id passed from here. The final subscriber argument is
     * true, as for the other write calls.
     */
    public void setPurchaseFind(Context context, String tradeId, final ServerResponseListener<Boolean> serverResponseListener) {

        // The result string is dropped and success is reported as true.
        myPurchaseService.setMyPurchaseFind(tradeId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        serverResponseListener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, true));
    }

    public void purchaseRepub(Context context, String userId, String tradeId, final ServerResponseListener<Boolean> serverResponseListener) {
        // "30" is always sent as the third argument. The result string is dropped and success is
        // reported as true.
        myPurchaseService.repubMyPurchase(userId, tradeId, "30")
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        serverResponseListener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, true));
    }

    /**
     * Only the next page number and the page size are sent; no user id or category is passed from
     * here.
     */
    public void getFavPurchaseList(final Context context, final MspPage mspPage, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> serverResponseListener) {
        int page = mspPage.getCurrentPage() + 1;
        purchaseService.getFavPurchaseList(page, mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PageData<OldPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<OldPurchaseInfo> oldPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(oldPurchaseInfoPageData.getList(),new MspPage(oldPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));
    }

    public void favPurchaseInfo(final Context context, String itemCode, String title, final ServerResponseListener<Boolean> serverResponseListener) {
        // The first argument is the logged-in user's account id, so getUser() must be non-null or
        // this throws NullPointerException before any request. The title parameter is sent as
        // collectTitle, after itemCode. This subscriber is built without the trailing boolean that
        // most other calls pass.
        purchaseService.favPurchase(LoginManager.getInstance().getUser().getAccountId(), itemCode, title)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // The server's string is ignored and true is reported, whereas
                        // favPurchaseInfoV2 passes its String result on to the listener.
                        serverResponseListener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code,message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context));

    }

    public void disFavPurchaseInfo(final Context context, final String itemCode, String accountId, final ServerResponseListener<Boolean> serverResponseListener) {
        // getUser() must be non-null here too, or a NullPointerException is thrown before any
        // request. Only the logged-in account id and itemCode are sent.
        purchaseService.disFavPurchase(LoginManager.getInstance().getUser().getAccountId(), itemCode)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        serverResponseListener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context));

    }


    /**
     * Example: keyword "cotton", spinFlag 1, a blank cateCode and an MspPage at current page 2
     * build the map {keyword=cotton, textileFlag=true} and request page 3.
     */
    public void searchPurchaseList(Context context, PurchaseSearchForm searchForm, boolean showProgress, final MspPage mspPage, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> serverResponseListener) {
        HashMap<String, String> map = new HashMap();
        // keyword is skipped only when null or exactly empty. spinFlag adds textileFlag only when
        // it equals 1; any other value omits the key.
        if (searchForm.getKeyword() != null && !searchForm.getKeyword().equals("")) {
            map.put("keyword", searchForm.getKeyword());
        }
        if (searchForm.getSpinFlag() == 1) {
            // textileFlag carries the string "true", the same value getTexturePurchaseList puts
            // for its fixed textile query.
            map.put("textileFlag","true");
        }
        if (CommonUtils.isNotBlank(searchForm.getCateCode())) {
            map.put("cateCode",searchForm.getCateCode());
        }
        int page = mspPage.getCurrentPage() + 1;
        // showProgress goes into the subscriber argument that other methods fill with a fixed true
        // or false.
        purchaseService.searchPurchaseList(map,page,
                mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<OldPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PageData<OldPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<OldPurchaseInfo> oldPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(oldPurchaseInfoPageData.getList(),new MspPage(oldPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, showProgress));

    }


    /**
     * Reads a purchase detail by tradeId alone through purchaseService, with no user id. It is the
     * only detail call here that updates the shared purchaseInfo slot.
     */
    public void getPurchaseDetail(Context context, String tradeId, final ServerResponseListener<NewPurchaseInfo> serverResponseListener) {
        purchaseService.getPurchaseDetail(tradeId)
                .map(new BaseHttpResultFunc<MyPurchaseDetailModel>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<MyPurchaseDetailModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<MyPurchaseDetailModel>(new BaseProgressSubscriber.SubscriberOnNextListener<MyPurchaseDetailModel>() {
                    @Override
                    public void onNext(MyPurchaseDetailModel model) {
                        NewPurchaseInfo info = model.getPurchaseDetail();
                        // The shared purchaseInfo slot is overwritten before the null check. A
                        // response without a detail therefore clears whatever an earlier call
                        // stored, and getPurchaseInfo() then returns null. Apart from
                        // setPurchaseInfo, this is the only writer, and it runs on the main
                        // thread.
                        PurchaseManager.this.purchaseInfo = info;
                        // Quote list, rec list and isShowContacter sit beside the detail in the
                        // model and are copied onto it here.
                        if (info != null) {
                            // These setters run after the detail has already been stored in
                            // purchaseInfo. The slot holds the same object, so getPurchaseInfo
                            // also sees the quote list, rec list and isShowContacter.
                            info.setQuoteList(model.getQuoteList());
                            info.setRecList(model.getRecList());
                            info.setIsShowContacter(model.getIsShowContacter());
                        }
                        serverResponseListener.onSuccess(info);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));
    }

    /**
     * Example: a null or blank cate with a current page of 0 sends {order=update_time desc} for
     * page 1. A cate of "abc" adds cate=abc to the same map.
     */
    public void getPurchaseChannelList(Context context, String cate, final MspPage mspPage, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> serverResponseListener) {
        HashMap<String, String> map = new HashMap();
        if (CommonUtils.isNotBlank(cate)) {
            map.put("cate", cate);
        }
        // Results are always requested newest-updated first. cate is omitted when blank.
        map.put("order", "update_time desc");
        int page = mspPage.getCurrentPage() + 1;
        // Paging is sent as separate arguments; the map carries only the filter and sort keys.
        purchaseService.getPurchaseChannelList(map,page,
                mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<NewPurchaseInfo> newPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(newPurchaseInfoPageData.getList(),new MspPage(newPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }


    /**
     * Returns hot purchases for an optional cateCode as one unpaged list. A blank cateCode sends
     * an empty map.
     */
    public void getHotPurchaseList(final Context context, String cateCode, final MspServerResponseListener<ArrayList<OldPurchaseInfo>> serverResponseListener) {
        HashMap<String, String> map = new HashMap();
        if (CommonUtils.isNotBlank(cateCode)) {
            map.put("cateCode", cateCode);
        }
        purchaseService.getHotPurchaseList(map)
                .map(new BaseHttpResultFunc<ArrayList<OldPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<ArrayList<OldPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(ArrayList<OldPurchaseInfo> purchaseList) {
                        // This list is not paged, so onSuccess receives null for the MspPage.
                        // Callers must not read page state from it.
                        serverResponseListener.onSuccess(purchaseList, null);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        // The toast appears only on onFailed; onError forwards without one.
                        ToastUtil.showToast(context, "搜索失败，请重试!");
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }



    /**
     * Paging follows the same one-ahead rule as the other list calls. Failures show the same toast
     * as getHotPurchaseList before being forwarded.
     */
    public void getTexturePurchaseList(final Context context, final MspPage mspPage, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> serverResponseListener) {
        HashMap<String, String> map = new HashMap();
        // Same endpoint as getPurchaseChannelList, with the category fixed and textileFlag always
        // set.
        map.put("cate", "textile");
        map.put("textileFlag", "true");
        map.put("order", "update_time desc");
        int page = mspPage.getCurrentPage() + 1;
        purchaseService.getPurchaseChannelList(map,page,
                mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<NewPurchaseInfo> newPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(newPurchaseInfoPageData.getList(),new MspPage(newPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast(context, "搜索失败，请重试!");
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }



    /**
     * Failures show a toast before being forwarded; onError does not.
     */
    public void getAboutMePurchaseList(final Context context, final MspPage mspPage, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> serverResponseListener) {
        // Calls getSubscribePurchaseList with only page and size. No user id or filter is passed
        // from here.
        int page = mspPage.getCurrentPage() + 1;
        purchaseService.getSubscribePurchaseList(page, mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<NewPurchaseInfo> newPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(newPurchaseInfoPageData.getList(),new MspPage(newPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast(context, "搜索失败，请重试!");
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }


    /**
     * Paged latest purchases with no filter and no toast. getLatestPurchaseListV2 calls a
     * different endpoint that also takes a textile flag and a tradeInfoType.
     */
    public void getLatestPurchaseList(final Context context, final MspPage mspPage, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> serverResponseListener) {
        int page = mspPage.getCurrentPage() + 1;
        purchaseService.getLatestPurchaseList(page, mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<NewPurchaseInfo> newPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(newPurchaseInfoPageData.getList(),new MspPage(newPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }

    /**
     * keyword is sent as given, without the null or empty checks that searchPurchaseList applies
     * to its keyword.
     */
    public void getKeyPurchaseList(Context context, String keyword, final MspPage mspPage, final PurchaseKeyListResponse serverResponseListener) {
        int page = mspPage.getCurrentPage() + 1;
        purchaseService.getKeyPurchaseList(keyword, page, mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PurchaseBookModel>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(((LifecycleProvider)context).<PurchaseBookModel>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PurchaseBookModel>(new BaseProgressSubscriber.SubscriberOnNextListener<PurchaseBookModel>() {
                    @Override
                    public void onNext(PurchaseBookModel bookModel) {
                        // getPageInfo() must be non-null or this throws NullPointerException on
                        // the main thread. The listener gets both book flags along with the page.
                        serverResponseListener.onSuccess(bookModel.isBook(),bookModel.isBookPush(), bookModel.getPageInfo().getList(), new MspPage(bookModel.getPageInfo()));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }
                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));

    }

    /**
     * 获取采购信息联系方式
     */
    public void getContact(final Context context, String userId, String purId, String payWay, final ServerResponseListener<QfcSucByBCodeResponse<String>> serverResponseListener) {
        // Unlike the other requests, no BaseHttpResultFunc is applied and no failure listener is
        // given. The whole QfcSucByBCodeResponse goes to onSuccess, and the listener's onFailed
        // and onError are never called from here.
        purchaseService.getPurchaseContact(userId,purId,payWay)
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider) context).<QfcSucByBCodeResponse<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<QfcSucByBCodeResponse<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<QfcSucByBCodeResponse<String>>() {
                    @Override
                    public void onNext(QfcSucByBCodeResponse<String> response) {
                        serverResponseListener.onSuccess(response);
                    }
                }, context, true));
    }

    /**
     * 获取采购信息联系方式
     */
    public void getContactLogic(final Context context, String userId, String purId, final ServerResponseListener<QfcSucByBCodeResponse<String>> serverResponseListener) {
        // Same shape as getContact but without payWay. Only onSuccess is ever called, with the
        // whole response wrapper.
        purchaseService.getPurchaseContactLogic(userId,purId)
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider) context).<QfcSucByBCodeResponse<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<QfcSucByBCodeResponse<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<QfcSucByBCodeResponse<String>>() {
                    @Override
                    public void onNext(QfcSucByBCodeResponse<String> response) {
                        serverResponseListener.onSuccess(response);
                    }
                }, context, true));
    }
    /**
     * The final subscriber argument is true even though this is a read, unlike most list reads.
     */
    public void getHotKeyword(final Context context, final ServerResponseListener<ArrayList<String>> serverResponseListener) {
        // Only a success listener is wired, so serverResponseListener.onFailed and onError are
        // never called from this method.
        purchaseService.getPurchaseHotKeyword()
                .map(new BaseHttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())  //订阅 指定被订阅的发生在io线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //观察者执行在主线程
                .compose(((LifecycleProvider)context).<ArrayList<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> result) {
                        // result is whatever list the mapping produced, passed on unchanged.
                        serverResponseListener.onSuccess(result);
                    }
                }, context, true));
    }


    /**
     * Null and empty keywords are ignored. History is kept newest first under the prefs key
     * searchHistoryKeyPurchase.
     */
    public void putHistoryKeyword(Context context, String keyword) {
        // A null keyword returns at once without reading preferences.
        if (keyword == null) {
            return;
        }

        // An empty keyword also leaves the stored history untouched. A keyword made only of spaces
        // is not empty, so it is stored.
        if (!keyword.isEmpty()) {
            String str = SharedPrefsUtil.getValue(context, "searchHistoryKeyPurchase",
                    "");
            // The history is rebuilt from preferences on each call and does not use the cached
            // historyKeyword list, so this method sees earlier writes even when getHistoryKeyword
            // has not run.
            ArrayList<String> arrayList = CommonUtils.convertStringToList(str);
            // Matching is exact and case-sensitive, and the break means only the first equal entry
            // is removed.
            for (Iterator<String> it = arrayList.iterator(); it.hasNext(); ) {
                String string = it.next();
                if (string.equals(keyword)) {
                    it.remove();
                    break;
                }
            }
            // The cap of 10 holds only because the stored list never grows past 10. Any existing
            // copy of the keyword is removed first, so re-adding a stored word leaves 9 entries
            // and nothing is dropped. Example: with ten stored words a..j, adding k drops j and
            // stores k,a..i. Adding c to the same list stores c,a,b,d..j.
            if (arrayList.size() == 10) {
                arrayList.remove(9);
            }
            // Inserting at index 0 puts the newest keyword first. The whole list is then written
            // back as one string, replacing the old value.
            arrayList.add(0, keyword);
            SharedPrefsUtil.putValue(context, "searchHistoryKeyPurchase",
                    CommonUtils.convertListToString(arrayList));
        }
    }

    /**
     * Returns the parsed history, newest first, as putHistoryKeyword stores it.
     */
    public ArrayList<String> getHistoryKeyword(Context context) {
        String str = SharedPrefsUtil.getValue(context, "searchHistoryKeyPurchase",
                "");
        // Prefs are reread on every call. The returned list is also kept in historyKeyword, so
        // callers share that object until the next call replaces it.
        historyKeyword = CommonUtils.convertStringToList(str);
        return historyKeyword;
    }

    public void deleteHistoryKeyword(Context context) {
        // Clears history by writing the same default value that getHistoryKeyword reads when
        // nothing is stored.
        SharedPrefsUtil.putValue(context, "searchHistoryKeyPurchase", "");
    }

    /**
     * accountId is passed explicitly here, while getAboutMePurchaseList sends only the page.
     */
    public void getQfcAboutMePurchaseList(Context context, String bookDate, final MspPage mspPage, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> serverResponseListener) {

        // bookDate is sent as given, before the page number, with no blank check.
        int page = mspPage.getCurrentPage() + 1;
        purchaseService.getQfcAboutMePurchaseList(bookDate, page, mspPage.getPageSize())
                .map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
                    @Override
                    public void onNext(PageData<NewPurchaseInfo> newPurchaseInfoPageData) {
                        serverResponseListener.onSuccess(newPurchaseInfoPageData.getList(), new MspPage(newPurchaseInfoPageData));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        serverResponseListener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        serverResponseListener.onError();
                    }
                }, context, false));
    }


    /**
     * Each service is created once here and reused for every request.
     */
    private PurchaseManager() {
        // The constructor runs from the static field initialiser. If create throws here, class
        // initialisation of PurchaseManager fails and getInstance cannot be reached.
        purchaseService = RetrofitServiceManager.getInstance().create(PurchaseService.class);
        myPurchaseService = RetrofitServiceManager.getInstance().create(MyPurchaseService.class);
    }

    /**
     * Returns the instance made when the class loaded. Creation is not lazy, so every caller gets
     * that one object.
     */
    public static PurchaseManager getInstance() {
        return purchaseManager;
    }

    /**
     * Returns whatever getPurchaseDetail or setPurchaseInfo stored last, or null.
     */
    public NewPurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    /**
     * Accepts null, which makes getPurchaseInfo return null. The next successful getPurchaseDetail
     * response replaces whatever was set here.
     */
    public void setPurchaseInfo(NewPurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    /**
     * Sends collectType and then fromId, and passes the server's String to the listener instead of
     * true. No account id is read from LoginManager, so getUser() does not need to be non-null
     * here.
     */
    public void favPurchaseInfoV2(Context context, String collectType, String fromId, final ServerResponseListener<String> listener) {
        purchaseService.favPurchaseV2(collectType, fromId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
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
                        }, context, true));
    }

    /**
     * Mirrors favPurchaseInfoV2 against disFavPurchaseV2, with the same argument order and the
     * same String result.
     */
    public void disFavPurchaseV2(Context context, String collectType, String fromId, final ServerResponseListener<String> listener) {
        purchaseService.disFavPurchaseV2(collectType, fromId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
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
                        }, context, true));
    }

    /**
     * The argument order is fromId then collectType, the reverse of favPurchaseInfoV2 and
     * disFavPurchaseV2, so arguments cannot be copied across unchanged. The final subscriber
     * argument is false, as for the reads.
     */
    public void getOrderIsCollect(Context context, String fromId, String collectType, final ServerResponseListener<Boolean> listener) {
        purchaseService.getOrderIsCollect(fromId, collectType)
                .map(new BaseHttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Boolean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                            @Override
                            public void onNext(Boolean o) {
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

    /**
     * The page is computed inline instead of in a local. Example: a current page of 0 and a size
     * of 10 request page 1 with a page size of 10.
     */
    public void getGrabQuoteList(Context context, MspPage page, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        purchaseService.getGrabQuoteList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
                            @Override
                            public void onNext(PageData<NewPurchaseInfo> o) {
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

    public void getLatestPurchaseListV2(Context context, MspPage page, boolean isTextile, String tradeInfoType, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        // isTextile becomes "1" or "0", and tradeInfoType is passed as given. Example: isTextile
        // true, a current page of 1 and a size of 20 send ("1", tradeInfoType, 2, 20).
        purchaseService.getLatestPurchaseListV2(isTextile ? "1" : "0", tradeInfoType, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<NewPurchaseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<NewPurchaseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<NewPurchaseInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<NewPurchaseInfo>>() {
                            @Override
                            public void onNext(PageData<NewPurchaseInfo> o) {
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
     * First page of the newest purchases for the home lists.
     */
    public void getMainLatestPurchaseList(Context context, boolean isTextile, final MspServerResponseListener<ArrayList<NewPurchaseInfo>> listener) {
        // A fresh MspPage is built on every call, so repeated calls request the same page.
        // isTextile is the only choice the caller makes, and tradeInfoType is always passed as an
        // empty string.
        getLatestPurchaseListV2(context, new MspPage(), isTextile, "", listener);
    }
}
