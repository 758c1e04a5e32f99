/*
 * Turns product screen requests into calls on three Retrofit-built service objects and reports
 * each outcome to a listener. A typical method builds a parameter map or positional arguments and
 * sends page.getCurrentPage() plus one as the page number. It unwraps the reply with
 * BaseHttpResultFunc or HttpResultFunc, passes the list, the object or a fixed true to onSuccess,
 * and forwards onFailed and onError. Several calls answer repeats from state kept on the single
 * instance (prop lists, child props, the Pb props, the hyhg categories) or from ACacheUtil
 * (product details). Search history is one SharedPreferences string, and showing a product detail
 * also records it in the day's browsing track.
 */
package com.midarel.manager.product;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.form.pro.MyProSearchForm;
import com.midarel.form.pro.ProFormMemberApiForm;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.form.pro.hyhg.HyhgSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.MyTncRetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.cache.ACacheUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.http.service.MyProductService;
import com.midarel.manager.http.service.ProductService;
import com.midarel.manager.http.service.model.MyProductDetailModel;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.category.CateGoryMain;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.product.CategoryInfo;
import com.midarel.model.product.HotKeyword;
import com.midarel.model.product.ProAdvInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.model.product.ProductVideoInfov2;
import com.midarel.model.product.add.PbPNameLetterInfo;
import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.model.product.add.ProEditInfoFromMemberApi;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.model.product.my.MyProDetailInfo;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.subject.pro.ProDetailRecSubject;
import com.midarel.subject.pro.hyhg.HyhgCategorySubject;
import com.midarel.subject.pro.hyhg.HyhgMainPageSubject;
import com.midarel.subject.pro.hyhg.ProListWithDiamondSubject;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Singleton entry point for product requests. It also keeps in-memory caches for props and
 * categories that live as long as the process, and it reads and writes the search history and
 * browsing track. Listener callbacks run on the main thread, except the cached paths, which answer
 * on the caller's thread.
 */
public class ProductManager {
    private static final String TAG = "ProductManager";

    /**
     * Created eagerly when the class loads. getInstance always returns this same object.
     */
    private static ProductManager productManager = new ProductManager();

    /**
     * Prop lists keyed by category code, filled by getPropsByCateIdNew and never cleared.
     */
    private HashMap<String, ArrayList<ProductPropInfo>> propVMap = new HashMap<>();
    /**
     * Returned by getHyhgCategory whenever it is non-empty.
     */
    private ArrayList<CategoryInfo> hyhgCategoryList = new ArrayList<>();

    /**
     * Month and day only. Used to build the per-day browsing track key.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

    /**
     * Private so that the object built in the static field initializer stays the only instance,
     * and callers reach it through getInstance. The instance field initializers below run as part
     * of this construction. So the three service objects are created when the class is first
     * loaded, before any request method is called.
     */
    private ProductManager(){}

    /**
     * Standard service for public product data: searches, details, favorites, hot words, props,
     * hyhg and market listings. Every call made on it in this class unwraps the reply with
     * BaseHttpResultFunc.
     */
    private ProductService productService = RetrofitServiceManager.getInstance().create(ProductService.class);
    /**
     * Merchant-side service. Every call on it in this class (detail, the list searches, online,
     * offline, republish, delete, shop password, privacy) unwraps with HttpResultFunc instead of
     * BaseHttpResultFunc, so failures from these calls follow that function's rules.
     */
    private MyProductService myProductService = RetrofitServiceManager.getInstance().create(MyProductService.class);
    /**
     * The same ProductService interface, built by MyTncRetrofitServiceManager instead of
     * RetrofitServiceManager. The member API and upload calls go through this instance.
     */
    private ProductService myTncProductService = MyTncRetrofitServiceManager.getInstance().create(ProductService.class);
    /**
     * Holds the list most recently loaded by getHistoryKeyword.
     */
    private ArrayList<String> historyKeyword = new ArrayList<>();

    /**
     * Paged product search driven by a form. transSearchFormToMap drops blank fields, so only the
     * filled filters reach the server. The caller chooses whether the progress dialog shows. On
     * success the caller receives the page's items and a new MspPage built from the response, not
     * the page object that was passed in.
     */
    public void searchProduct(Context context, ProductSearchForm searchForm, MspPage page, boolean showProgress, final MspServerResponseListener<ArrayList<ProductInfo>> listener){
        // The form is converted on the caller's thread before any request exists, so a null form
        // throws here rather than arriving in a callback.
        HashMap<String,String> p = transSearchFormToMap(searchForm);

        // The server is sent currentPage + 1, so a page at currentPage 0 asks for page 1. The
        // request runs on the io scheduler and the callbacks run on the main thread.
        // bindUntilEvent ends the stream when the activity is destroyed, so a late response does
        // not reach the listener. context must implement LifecycleProvider, or the cast throws
        // ClassCastException. Every other request in this class follows the same pattern.
        productService.searchProductList(p, page.getCurrentPage()+1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProductInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProductInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> t) {
                        // The listener gets the list exactly as the response holds it. The page
                        // information comes from a new MspPage made from the response's PageData.
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        // This method adds no toast or retry of its own on failure. The code and
                        // message are forwarded as they arrive, and the caller handles all error
                        // display.
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * Returns the whole ProListWithDiamondSubject instead of a list and a page, so no MspPage is
     * built here. It uses the same form conversion as searchProduct.
     */
    public void searchProListWithDiamond(Context context, ProductSearchForm searchForm, MspPage page, boolean showProgress, final ServerResponseListener<ProListWithDiamondSubject> listener){
        HashMap<String,String> p = transSearchFormToMap(searchForm);
        // This forces a page size of 40 on the caller's own MspPage object, so later requests made
        // with that page object also use 40.
        page.setPageSize(40);
        // Example: a page object at currentPage 2 sends page 3 with size 40, whatever size it held
        // before this call.
        productService.searchProListWithDiamond(p, page.getCurrentPage()+1, page.getPageSize())
                .map(new BaseHttpResultFunc<ProListWithDiamondSubject>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ProListWithDiamondSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<ProListWithDiamondSubject>() {
                    @Override
                    public void onNext(ProListWithDiamondSubject t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 根据经纬度搜索商品
     * @param context
     * @param poiLatitude 纬度
     * @param poiLongitude 经度
     * @param poiRadius 半径
     * @param page
     * @param showProgress
     * @param listener
     */
    public void searchProductByPOI(Context context, String withOutIds, String poiLatitude, String poiLongitude, String poiRadius, String cateCode, MspPage page, boolean showProgress, final ServerResponseListener<ArrayList<ProductInfo>> listener){
        // Both latitude and longitude must be non-blank. Otherwise the method shows a "定位失败" toast
        // and makes no listener call. Inside this branch the latitude and longitude checks below
        // always pass.
        if(CommonUtils.isNotBlank(poiLatitude)
                && CommonUtils.isNotBlank(poiLongitude)) {
            // A fresh map is used instead of transSearchFormToMap, so only this method's arguments
            // are sent. They go under the same poi key names that the form conversion uses.
            HashMap<String, String> p = new HashMap<String, String>();

            if(CommonUtils.isNotBlank(poiLatitude)) {
                p.put("poiLatitude", poiLatitude);
            }
            if(CommonUtils.isNotBlank(poiLongitude)) {
                p.put("poiLongitude", poiLongitude);
            }
            // Radius, category and excluded ids are optional and are left out of the query when
            // blank.
            if(CommonUtils.isNotBlank(poiRadius)) {
                p.put("poiRadius", poiRadius);
            }
            if(CommonUtils.isNotBlank(cateCode)) {
                p.put("cateCode", cateCode);
            }
            if(CommonUtils.isNotBlank(withOutIds)) {
                p.put("withOutIds", withOutIds);
            }

            // Same list endpoint as searchProduct, with this location map in place of a form. The
            // page size comes unchanged from the caller's page object.
            productService.searchProductList(p, page.getCurrentPage() + 1, page.getPageSize())
                    .map(new BaseHttpResultFunc<PageData<ProductInfo>>())
                    .subscribeOn(Schedulers.io())//设置被观察者的线程
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                    .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ProgressSubscriber<PageData<ProductInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                        @Override
                        public void onNext(PageData<ProductInfo> t) {
                            // Only the list is passed on; the paging data in the response is not
                            // given to the listener.
                            listener.onSuccess(t.getList());
                        }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String code, String errorMsg) {
                            listener.onFailed(code, errorMsg);
                        }

                        @Override
                        public void onError() {
                            listener.onError();
                        }
                    }, context, showProgress));
        }else {
            DialogLoaderHelper.showToast(context, "定位失败");
        }
    }

    /**
     * Lists one company's products. The filters go to the service as positional arguments, so a
     * blank filter cannot be left out and is sent as an empty string instead. cmpid is passed
     * exactly as given.
     */
    public void searchCompProductList(Context context, String cmpid, String keyword, String cateCode, MspPage page, final MspServerResponseListener<ArrayList<ProductInfo>> listener) {
        // Null keyword and cateCode become empty strings before they are passed as positional
        // request arguments.
        if(keyword==null) keyword = "";

        if(cateCode==null) cateCode = "";

        // On success the listener gets the list and an MspPage built from the response, as in
        // searchProduct.
        productService.getCompProductList(cmpid, keyword, cateCode, page.getCurrentPage()+1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProductInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProductInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> t) {
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        // A failure shows a toast as well as notifying the listener; onError shows
                        // no toast. This request never shows progress.
                        ToastUtil.showToast(context, "产品列表加载失败，请重试!");
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 检查产品是否在售
     * @param context
     * @param productIds
     */
    public void checkProIsPrivate(Context context, String productIds, final ServerResponseListener<ProductInfo> listener){
        // Unlike the other searches, productIds is put into the map with no blank check. A null or
        // empty value is stored in the map as it is.
        HashMap<String,String> p = new HashMap<String, String>();

        p.put("productIds", productIds);

        // Asks for the first page of up to 20 products matching productIds and reports only the
        // first one. An empty result calls no listener method at all, so the caller gets neither
        // success nor failure.
        productService.searchProductList(p, 1, 20)
                .map(new BaseHttpResultFunc<PageData<ProductInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProductInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> t) {
                        // Only the first match is passed on; any further matches are dropped.
                        if(t.getList().isEmpty()==false) {
                            listener.onSuccess(t.getList().get(0));
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 获取商品详情
     * @param productId
     */
    public void getProductDetail(Context context, final String productId, final ProductDetailListener detailListener){
        // t stays null unless the cache holds this product. That lets the check below fall through
        // to the request when the key is absent or the parsed model has no product.
        ProductDetailModel t = null;
        // A detail fetched within the last minute is read from ACacheUtil under "cache_pro_detail"
        // + productId. On that path the listener runs synchronously on the caller's thread, before
        // this method returns, and no request is made. A cached entry without a product falls
        // through to the network call.
        if(ACacheUtil.isKeyExist("cache_pro_detail"+productId)){
            // The cached text is parsed back into ProductDetailModel with fastjson. A parse that
            // yields null fails the check that follows, and the method then uses the network.
            t = JSON.parseObject(ACacheUtil.getCache("cache_pro_detail"+productId), ProductDetailModel.class);
            if(t != null && t.getProduct() != null){
                // wxOpenId starts as an empty string, so the listener gets "" rather than null
                // when the im part is absent. An im part whose accid is null still passes null on.
                String wxOpenId = "";
                // The company must be present in the detail. Only its im part may be null, in
                // which case wxOpenId stays "".
                if (t.getCompany().getIm() != null) {
                    wxOpenId = t.getCompany().getIm().getAccid();
                }
                // The listener receives the model's parts as separate arguments with the accid
                // string last. The network path below uses the same order.
                detailListener.onSuccess(t.getProduct(), t.getCompany(), t.getCouponList(), t.getVideoView(), wxOpenId);
                // Every detail that is shown, whether cached or fresh, is also added to today's
                // browsing track.
                addProTrack(transOrderProToListPro(t.getProduct()));
                // Returning here skips the request and does not write the cache again.
                return;
            }
        }

        // The detail request never shows a progress dialog, because the last ProgressSubscriber
        // argument is false.
        productService.getProductDetail(productId)
                .map(new BaseHttpResultFunc<ProductDetailModel>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ProductDetailModel>(new BaseProgressSubscriber.SubscriberOnNextListener<ProductDetailModel>() {
                    @Override
                    public void onNext(ProductDetailModel t) {
                        // Same accid extraction as the cached path: "" when the company's im part
                        // is null.
                        String wxOpenId = "";
                        if (t.getCompany().getIm() != null) {
                            wxOpenId = t.getCompany().getIm().getAccid();
                        }
                        // A_CACHE_TIME_DETAIL is 60,000 ms, so opening the same product again within a
                        // minute skips the network. The cache is written before the listener runs.
                        ACacheUtil.saveCache("cache_pro_detail"+productId, t, ACacheUtil.A_CACHE_TIME_DETAIL);
                        // The full model is what gets cached. That is why the cached path above
                        // can return the company, coupons and video view as well as the product.
                        detailListener.onSuccess(t.getProduct(), t.getCompany(), t.getCouponList(), t.getVideoView(), wxOpenId);
                        // The track is updated after the listener has run. transOrderProToListPro
                        // returns null for a null product and addProTrack ignores null, so a
                        // detail without a product records nothing.
                        addProTrack(transOrderProToListPro(t.getProduct()));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        // Failures write nothing to the cache, so the next call for this product
                        // goes to the network again.
                        detailListener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        detailListener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取商品详情推荐
     * @param activity
     * @param productId
     */
    public void getProDetailRecList(RxAppCompatActivity activity, String productId, final ServerResponseListener<ProDetailRecSubject> listener){
        // Takes the activity directly, so no LifecycleProvider cast is needed.
        productService.getProDetailRec(productId)
                .map(new BaseHttpResultFunc<ProDetailRecSubject>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ProDetailRecSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<ProDetailRecSubject>() {
                    @Override
                    public void onNext(ProDetailRecSubject t) {
                        // The recommendation object is passed through unchanged, with no progress
                        // dialog and no caching.
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }

    /**
     * 收藏商品列表
     * @param context
     * @param memberId
     * @param page
     * @param listener
     */
    public void getFavProductList(Context context, String memberId, MspPage page, final MspServerResponseListener<ArrayList<ProductInfo>> listener){
        // Paged favorites for memberId. This list shows no progress dialog, while the
        // five-argument favProduct and disFavProduct always do.
        productService.getFavProductList(memberId, page.getCurrentPage()+1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProductInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProductInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                    @Override
                    public void onNext(PageData<ProductInfo> t) {
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 收藏商品
     * @param context
     * @param memberId
     * @param productId
     * @param title
     * @param listener
     */
    public void favProduct(Context context, String memberId, String productId, String title, final ServerResponseListener<Boolean> listener){
        // The server's string payload is ignored; any success is reported as true.
        productService.favProduct(memberId, productId, title)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }


    /**
     * 取消收藏商品
     * @param context
     * @param memberId
     * @param favoriteIds 收藏列表Id
     * @param listener
     */
    public void disFavProduct(Context context, String memberId, String favoriteIds, final ServerResponseListener<Boolean> listener){
        // favoriteIds are ids of favorite records, and they are what the server receives.
        productService.disFavProduct(favoriteIds)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // As with favProduct, the payload is ignored and success is reported as
                        // true.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }
    /**
     * 发布求购单成功后获取系统推荐的求购单列表
     * @param activity
     * @param title
     * @param listener
     */
    public void getRecPurchase4PublishSuccess(Context activity, String title, String cateCode, final ServerResponseListener<ArrayList<OldPurchaseInfo>> listener){
        // Despite its parameter name, activity is a plain Context and is cast to LifecycleProvider
        // like every other Context argument. title and cateCode are sent as given, with no blank
        // or null check, and the recommended list is passed through unchanged.
        productService.getRecPurchaseList(title, cateCode)
                .map(new BaseHttpResultFunc<ArrayList<OldPurchaseInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)activity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<OldPurchaseInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onNext(ArrayList<OldPurchaseInfo> t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }

    /**
     * 获取热门搜索词
     * @param context
     * @param listener
     */
    public void getHotKeyword(Context context, final ServerResponseListener<ArrayList<HotKeyword>> listener){
        // Takes no arguments and shows the progress dialog. The hot keyword list is forwarded
        // unchanged.
        productService.getHotKeyword()
                .map(new BaseHttpResultFunc<ArrayList<HotKeyword>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<HotKeyword>>() {
                    @Override
                    public void onNext(ArrayList<HotKeyword> t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Reloads the history from SharedPreferences and also replaces the historyKeyword field with
     * the loaded list.
     */
    public ArrayList<String> getHistoryKeyword(Context context){
        // convertStringToList turns the stored text into a list. The returned list is the same
        // object now held in historyKeyword, so changes the caller makes to it also change the
        // field until the next reload.
        historyKeyword = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "productSearchHistoryKey", ""));
        return historyKeyword;
    }

    /**
     * Overwrites the stored history with the given list, so the caller passes the list after
     * removing entries from it.
     */
    public void deleteHistory(Context context, ArrayList<String> historyKeyword){
        // The parameter shadows the historyKeyword field, and only SharedPreferences is written.
        // The field keeps its old list until getHistoryKeyword runs again.
        SharedPrefsUtil.putValue(context, "productSearchHistoryKey", CommonUtils.convertListToString(historyKeyword));
    }

    /**
     * Null and "" keywords are ignored. A keyword of only spaces is still stored, because the
     * check is isEmpty and not blank.
     */
    public void putHistoryKeyword(Context context, String keyword){
        if(keyword==null) {
            return;
        }

        if(keyword.isEmpty()) {
            return;
        }

        // History is stored in SharedPreferences as one string under "productSearchHistoryKey",
        // most recent first.
        ArrayList<String> keywords = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "productSearchHistoryKey", ""));

        // A repeated keyword is moved to the front instead of being duplicated. The break is
        // required: removing inside the for-each and continuing would throw
        // ConcurrentModificationException.
        for(String k:keywords) {
            // equals is exact and case-sensitive, so keywords that differ only in case or
            // surrounding spaces are kept as separate entries.
            if(k.equals(keyword)) {
                keywords.remove(k);
                break;
            }
        }
        // Example: with 10 stored keywords and a new one, the 10th is dropped and the new keyword
        // is inserted at index 0, so the list stays at 10.
        if(keywords.size()==10){
            // Index 9 is the tenth entry and the oldest one, since new keywords are always added
            // at the front.
            keywords.remove(9);
        }
        // Example: with 10 stored and the keyword already among them, the loop removes it first.
        // The size is then 9, nothing is dropped, and inserting at 0 brings the list back to 10
        // with the keyword on top.
        keywords.add(0, keyword);
        // The list is written back as one string by convertListToString. This is the same format
        // that getHistoryKeyword and this method read with convertStringToList.
        SharedPrefsUtil.putValue(context, "productSearchHistoryKey", CommonUtils.convertListToString(keywords));
    }

    /**
     * Clears all history by storing an empty string under the same key.
     */
    public void deleteHistoryKeyword(Context context){
        // The historyKeyword field is not touched here. It keeps its old entries until
        // getHistoryKeyword reloads it.
        SharedPrefsUtil.putValue(context, "productSearchHistoryKey", "");
    }

    /**
     * 获取商家后台商品详情
     * @param context
     * @param productId
     * @param listener
     */
    public void getMyProductDetail(Context context, String productId, final ServerResponseListener<MyProDetailInfo> listener, final ServerResponseListener<VideoInfo> videoListener){
        // Reads one product from the merchant service. Both listener and videoListener must be
        // non-null, because onNext calls each of them.
        myProductService.getMyProductDetail(productId)
                .map(new HttpResultFunc<MyProductDetailModel>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<MyProductDetailModel>(new BaseProgressSubscriber.SubscriberOnNextListener<MyProductDetailModel>() {
                    @Override
                    public void onNext(MyProductDetailModel t) {
                        // The video is delivered before the product. Failures and errors are
                        // reported only to listener, never to videoListener.
                        videoListener.onSuccess(t.getVideoView());
                        listener.onSuccess(t.getProduct());
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取某个分类下的属性及属性值
     * @param context
     * @param catecode
     * @param listener
     */
    public void getPropsByCateId(Context context, String catecode, final ServerResponseListener<ArrayList<ProductPropInfo>> listener){
        // Every call goes to the server and nothing is cached, unlike getPropsByCateIdNew, which
        // keeps results per category in propVMap. No progress dialog is shown.
        productService.getPropsByCateId(catecode)
                .map(new BaseHttpResultFunc<ArrayList<ProductPropInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ProductPropInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductPropInfo> t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取图片上传参数
     * @param context
     * @param listener
     */
    public void getUploadParam(Context context, final ServerResponseListener<String> listener){
        // Goes through the myTnc service instance and hands back the server's string as it is.
        // This class does not parse it.
        myTncProductService.getUploadPicParam()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取某个商家的产品数
     * @param context
     * @param listener
     */
    public void getMyProNum(Context context, final ServerResponseListener<Integer> listener){
        // Sends no arguments and passes the product count through unchanged, without a progress
        // dialog.
        myTncProductService.getProNum()
                .map(new BaseHttpResultFunc<Integer>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<Integer>(new BaseProgressSubscriber.SubscriberOnNextListener<Integer>() {
                    @Override
                    public void onNext(Integer t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Passes the server's word list through unchanged. The activity type gives the lifecycle
     * binding without a cast.
     */
    public void checkForbiddenWords(RxAppCompatActivity activity, String words, final ServerResponseListener<ArrayList<String>> listener){
        myTncProductService.checkForbiddenWords(words)
                .map(new BaseHttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<String>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                    @Override
                    public void onNext(ArrayList<String> t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, activity, false));
    }

    /**
     * Loads a product's editable data from the myTnc instance with the progress dialog shown, and
     * passes it through unchanged.
     */
    public void getMyProInfoFromMemberApi(Context context, String productId, final ServerResponseListener<ProEditInfoFromMemberApi> listener){
        myTncProductService.getMyProInfoFromMemberApi(productId)
                .map(new BaseHttpResultFunc<ProEditInfoFromMemberApi>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ProEditInfoFromMemberApi>(new BaseProgressSubscriber.SubscriberOnNextListener<ProEditInfoFromMemberApi>() {
                    @Override
                    public void onNext(ProEditInfoFromMemberApi t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Takes no filter arguments. The full delivery template list is passed through without a
     * progress dialog.
     */
    public void getDeliveryTempListFromMemberApi(Context context, final ServerResponseListener<ArrayList<ProDeliveryTempInfo>> listener){
        myTncProductService.getDeliveryTempList()
                .map(new BaseHttpResultFunc<ArrayList<ProDeliveryTempInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ProDeliveryTempInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProDeliveryTempInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProDeliveryTempInfo> t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    public void saveProInfoFromMemberApi(Context context, ProFormMemberApiForm form, final ServerResponseListener<String> listener){
        // The form is sent as a JSON body with charset UTF-8 instead of form fields.
        String jsonString = JSON.toJSONString(form);
        // The content type names UTF-8, and RequestBody.create uses that charset when it encodes
        // the JSON text below.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, jsonString);

        myTncProductService.saveProFromMemberApi(body)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // A successful response can still carry an "error" field. In that case it
                        // is reported through onFailed with an empty code and the server's
                        // message. A null parse result counts as success.
                        JSONObject result = JSON.parseObject(t);
                        // containsKey tests only that the key exists. An "error" key whose value
                        // is null or empty still goes to onFailed, with that value as the message.
                        if(result!=null && result.containsKey("error")){
                            // The code argument is an empty string on this path, and the message
                            // is the server's error text read with getString.
                            listener.onFailed("", result.getString("error"));
                        }else{
                            // The raw response string, not the parsed JSONObject, is what the
                            // listener receives.
                            listener.onSuccess(t);
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * cateId goes to the myTnc service unchanged, and the list of PbPNameLetterInfo entries comes
     * back as it is, with the progress dialog shown.
     */
    public void getPbPNameFromMemberApi(Context context, String cateId, final ServerResponseListener<ArrayList<PbPNameLetterInfo>> listener){
        myTncProductService.getPbPNameFromMemberApi(cateId)
                .map(new BaseHttpResultFunc<ArrayList<PbPNameLetterInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<PbPNameLetterInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<PbPNameLetterInfo>>() {
                    @Override
                    public void onNext(ArrayList<PbPNameLetterInfo> t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Filled only by a successful getPbPropsFromMemberApi, and null until then.
     */
    private ArrayList<ProPropVInfo> bzPropVList;

    /**
     * Returns null when the prop values are not loaded yet, when weave is not one of "knitting",
     * "woven" or "nonwoven", or when no value has the matching id. Each weave is matched against
     * one fixed prop value id.
     */
    public ProPropVInfo getBzPropVByWeave(String weave){
        if(bzPropVList==null) {
            // Before getPbPropsFromMemberApi has succeeded there is nothing to search, so every
            // weave value yields null.
            return null;
        }
        // Each branch walks the whole list and returns the first entry whose prop value id
        // matches, so any later entry with the same id is never returned.
        if("knitting".equals(weave)){
            for(ProPropVInfo vInfo:bzPropVList){
                if("1011".equals(vInfo.getPropVid())){
                    return vInfo;
                }
            }
        }else if("woven".equals(weave)){
            for(ProPropVInfo vInfo:bzPropVList){
                if("1012".equals(vInfo.getPropVid())){
                    return vInfo;
                }
            }
        }else if("nonwoven".equals(weave)){
            for(ProPropVInfo vInfo:bzPropVList){
                if("1013".equals(vInfo.getPropVid())){
                    return vInfo;
                }
            }
        }
        // Reached for an unrecognised weave, including null, and when no value in the list has the
        // wanted id.
        return null;
    }

    /**
     * Holds the first successful getPbPropsFromMemberApi result for the life of the instance.
     * Nothing in this class resets it, so once it is set, later calls never reach the server
     * again.
     */
    private ProductPropInfo bzPropInfo;
    /**
     * Loads the Pb prop definition once from the myTnc service and keeps it. The stored copy
     * serves later calls, and its value list serves getBzPropVByWeave.
     */
    public void getPbPropsFromMemberApi(Context context, final ServerResponseListener<ProductPropInfo> listener){
        // After the first success, the stored result is returned synchronously with no request. A
        // failure stores nothing, so the next call asks again.
        if(bzPropInfo!=null){
            listener.onSuccess((bzPropInfo));
            return;
        }

        // The first request shows the progress dialog. Calls made before any response arrives each
        // send a request, and each response that arrives overwrites both fields.
        myTncProductService.getPbPropsFromMemberApi()
                .map(new BaseHttpResultFunc<ProductPropInfo>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ProductPropInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ProductPropInfo>() {
                    @Override
                    public void onNext(ProductPropInfo t) {
                        // The value list is kept separately so getBzPropVByWeave can search it
                        // without reloading.
                        bzPropVList = t.getPropList();
                        bzPropInfo = t;
                        // Both fields are set before the listener runs, so a listener that calls
                        // getBzPropVByWeave already finds the new list.
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Loads props for a category from the myTnc instance on every call, with the progress dialog
     * shown. Nothing is cached.
     */
    public void getPropsByCateIdFromMemberApi(Context context, String cateCode, final ServerResponseListener<ArrayList<ProductPropInfo>> listener){
        myTncProductService.getPropsByCateIdFromMemberApi(cateCode)
                .map(new BaseHttpResultFunc<ArrayList<ProductPropInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ProductPropInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductPropInfo> t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Child props are cached per parent prop and value for the lifetime of the singleton. The map
     * is created on the first non-null response and dropped again by clearCacheChildPropMap.
     */
    private HashMap<String, ArrayList<ProductPropInfo>> cacheChildPropMap;
    /**
     * Returns the map itself, not a copy. It is null before the first non-null child response and
     * after clearCacheChildPropMap, and changes made through it affect later lookups.
     */
    public HashMap<String, ArrayList<ProductPropInfo>> getCacheChildPropMap(){
        return cacheChildPropMap;
    }

    /**
     * After this call, every parent prop and value pair is fetched again on its next request, and
     * the next non-null response creates a new map.
     */
    public void clearCacheChildPropMap(){
        cacheChildPropMap = null;
    }

    /**
     * Loads child props for one parent prop value from the myTnc service without a progress
     * dialog, using cacheChildPropMap to answer repeats.
     */
    public void getChildPropsByPropIdFromMemberApi(Context context, String cateCode, String parentPid, String parentVid, final ServerResponseListener<ArrayList<ProductPropInfo>> listener){
        // The key is parentPid and parentVid joined with no separator, e.g. "12" and "3" give
        // "123". cateCode is not part of the key.
        if( cacheChildPropMap!=null && cacheChildPropMap.get(parentPid+parentVid)!=null){
            ArrayList<ProductPropInfo> propInfos = cacheChildPropMap.get(parentPid+parentVid);
            // This answer is given synchronously on the caller's thread, before the method
            // returns, and no request is made.
            listener.onSuccess(propInfos);
            return;
        }

        // cateCode is sent with the request but is not part of the cache key. So the answer cached
        // for one parent pair is reused whatever category a later call names.
        myTncProductService.getChildPropsByPropIdFromMemberApi(cateCode, parentPid, parentVid)
                .map(new BaseHttpResultFunc<ArrayList<ProductPropInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ProductPropInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductPropInfo> t) {
                        // A null response is passed on but not cached, so the next call for that
                        // parent asks the server again.
                        if(t!=null){
                            if(cacheChildPropMap==null) {
                                cacheChildPropMap = new HashMap<String, ArrayList<ProductPropInfo>>();
                            }
                            cacheChildPropMap.put(parentPid+parentVid, t);
                        }

                        // The listener is called whether or not t was cached, so a null result
                        // reaches onSuccess as null.
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    public void getPropsByCateIdNew(Context context, String cateCode, final ServerResponseListener<ArrayList<ProductPropInfo>> listener){
        // The first successful response for a category, null included, is kept in propVMap. From
        // then on it is returned for that category synchronously. Failures store nothing.
        if(!propVMap.containsKey(cateCode)){
            // The request goes out only for a category code not yet in the map. A null cateCode is
            // also a valid HashMap key and is cached the same way.
            productService.getPropsByCateIdNew(cateCode)
                    .map(new BaseHttpResultFunc<ArrayList<ProductPropInfo>>())
                    .subscribeOn(Schedulers.io())//设置被观察者的线程
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                    .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ProgressSubscriber<ArrayList<ProductPropInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductPropInfo>>() {
                        @Override
                        public void onNext(ArrayList<ProductPropInfo> t) {
                            // Two calls for the same category made before the first response both
                            // send requests, because the map is filled only here. The later
                            // response replaces the earlier one.
                            propVMap.put(cateCode, t);
                            listener.onSuccess(t);
                        }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String code, String errorMsg) {
                            listener.onFailed(code, errorMsg);
                        }

                        @Override
                        public void onError() {
                            listener.onError();
                        }
                    }, context, false));
        }else{
            // This synchronous answer also covers a stored null, which is passed to onSuccess as
            // null.
            listener.onSuccess(propVMap.get(cateCode));
        }
    }
    /**
     * 搜索商家后台商品搜索
     * @param context
     * @param memberId
     * @param searchForm
     * @param page
     * @param listener
     */
    public void searchMyProductList(RxAppCompatActivity context, String memberId, MyProSearchForm searchForm, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<MyProListInfo>> listener) {
        // Empty cateCode and series are passed, so this overload never filters by category or
        // series.
        HashMap<String,String> p = transMyProSearchParamToMap(memberId, "", "", searchForm);

        // The merchant list unwraps with HttpResultFunc and binds directly to the activity, so no
        // cast is needed. The listener gets the list and an MspPage built from the response.
        myProductService.searchMyProductList(p, page.getCurrentPage()+1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyProListInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<MyProListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyProListInfo>>() {
                    @Override
                    public void onNext(PageData<MyProListInfo> t) {
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 搜索商家后台商品搜索
     * @param context
     * @param memberId
     * @param cateCode
     * @param series
     * @param productStatus
     * @param auditStatus
     * @param fromChannel
     * @param isPrivate
     * @param keyword
     * @param fromChannelFirst
     * @param showProgress
     * @param page
     * @param listener
     */
    public void searchMyProductList(RxAppCompatActivity context, String memberId, String cateCode, String series, String productStatus, String auditStatus, String fromChannel, String isPrivate, String keyword, String fromChannelFirst, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<MyProListInfo>> listener) {
        // Empty price bounds are passed, so this overload never filters by price.
        HashMap<String,String> p = transMyProSearchParamToMap(memberId, cateCode, series, productStatus, auditStatus, fromChannel, isPrivate, keyword, fromChannelFirst, "", "");

        // Same request, binding and callbacks as the form-based overload. Only the way the
        // parameter map is built differs.
        myProductService.searchMyProductList(p, page.getCurrentPage()+1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyProListInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<MyProListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyProListInfo>>() {
                    @Override
                    public void onNext(PageData<MyProListInfo> t) {
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 搜索商家后台商品搜索
     * @param context
     * @param memberId
     * @param cateCode
     * @param series
     * @param productStatus
     * @param auditStatus
     * @param fromChannel
     * @param isPrivate
     * @param keyword
     * @param fromChannelFirst
     * @param pricePre
     * @param priceBack
     * @param showProgress
     * @param page
     * @param listener
     */
    public void searchMyProductList(RxAppCompatActivity context, String memberId, String cateCode, String series, String productStatus, String auditStatus, String fromChannel, String isPrivate, String keyword, String fromChannelFirst, String pricePre, String priceBack, boolean showProgress, MspPage page, final MspServerResponseListener<ArrayList<MyProListInfo>> listener) {
        // The price bounds come from the caller's arguments here. This is the only overload that
        // passes them as explicit arguments rather than through a form.
        HashMap<String,String> p = transMyProSearchParamToMap(memberId, cateCode, series, productStatus, auditStatus, fromChannel, isPrivate, keyword, fromChannelFirst, pricePre, priceBack);

        myProductService.searchMyProductList(p, page.getCurrentPage()+1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyProListInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(context.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<MyProListInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyProListInfo>>() {
                    @Override
                    public void onNext(PageData<MyProListInfo> t) {
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 上架商品
     * @param context
     * @param listener
     */
    public void onlineProduct(Context context, String memberId, String productId, final ServerResponseListener<Boolean> listener){
        // The service takes productId first, the reverse of this method's parameter order. The
        // same holds for offline and republish.
        myProductService.onlinePro(productId, memberId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // The server's string is discarded. A rejected request reaches onFailed or
                        // onError, and onSuccess is only ever called with true.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 下架商品
     * @param context
     * @param listener
     */
    public void offlineProduct(Context context, String memberId, String productId, final ServerResponseListener<Boolean> listener){
        myProductService.offlinePro(productId, memberId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // Offline follows the online pattern: the payload is ignored, success is
                        // reported as true, and the progress dialog is shown.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 重发商品
     * @param context
     * @param listener
     */
    public void repubProduct(Context context, String memberId, String productId, final ServerResponseListener<Boolean> listener){
        myProductService.republishPro(productId, memberId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // Republish follows the same pattern: productId goes to the service first
                        // and success is reported as true.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 删除商品
     * @param context
     * @param listener
     */
    public void deleteProduct(Context context, String productId, final ServerResponseListener<Boolean> listener){
        // Only productId is sent, and no memberId is taken. The progress dialog is shown and
        // success is reported as true.
        myProductService.deletePro(productId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 设置查看商品密码
     * @param context
     * @param listener
     */
    public void setShopPsd(Context context, String compId, String pwd, boolean isPrivate, final ServerResponseListener<Boolean> listener){
        // isPrivate is not sent to the server. It only fills the ProgressSubscriber flag that
        // other methods fill with showProgress.
        myProductService.setShopPsd(compId, pwd)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // compId and pwd are sent as given. The listener learns only whether the
                        // call succeeded, never the stored value.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, isPrivate));
    }

    /**
     * 校验查看商品密码
     * @param context
     * @param listener
     */
    public void validShopPsd(Context context, String compId, String pwd, final ServerResponseListener<Boolean> listener){
        // The result is carried only by which callback fires: onSuccess(true) on the success path,
        // onFailed or onError otherwise. The response string is not inspected.
        myProductService.validShopPsd(compId, pwd)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 设为私有
     * @param context
     * @param listener
     */
    public void setProPrivate(Context context, String productId, final ServerResponseListener<Boolean> listener){
        // Marks one product private. Only productId is sent, and the progress dialog is shown.
        myProductService.setProPrivate(productId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * 取消设为私有
     * @param context
     * @param listener
     */
    public void setProUnPrivate(Context context, String productId, final ServerResponseListener<Boolean> listener){
        // Same request shape and callbacks as setProPrivate, going to the unprivate endpoint.
        myProductService.setProUnPrivate(productId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, true));
    }

    /**
     * Only non-blank form fields are added, so an empty form yields an empty map.
     */
    private HashMap<String, String> transSearchFormToMap(ProductSearchForm form){
        // The form must be non-null, since its getters are called without a check. Only getPoi()
        // is checked for null before use.
        HashMap<String, String> p = new HashMap<String, String>();
        if(CommonUtils.isNotBlank(form.getCompanyId())) {
            p.put("companyId", form.getCompanyId());
        }
        if(CommonUtils.isNotBlank(form.getCateCode())) {
            p.put("cateCode", form.getCateCode());
        }
        if(CommonUtils.isNotBlank(form.getFloor())) {
            p.put("floor", form.getFloor());
        }
        if(CommonUtils.isNotBlank(form.getKeyword())) {
            p.put("keyword", form.getKeyword());
        }
        if(CommonUtils.isNotBlank(form.getCity())) {
            p.put("city", form.getCity());
        }
        if(CommonUtils.isNotBlank(form.getProvince())) {
            p.put("province", form.getProvince());
        }
        if(CommonUtils.isNotBlank(form.getRegion())) {
            p.put("region", form.getRegion());
        }

        // pvids and productIds are copied as single strings, and any list format inside them is
        // left as the caller built it.
        if(CommonUtils.isNotBlank(form.getPvids())) {
            p.put("pvids", form.getPvids());
        }

        if(CommonUtils.isNotBlank(form.getProductIds())) {
            p.put("productIds", form.getProductIds());
        }

        if(CommonUtils.isNotBlank(form.getProductStatusQuo())) {
            p.put("productStatusQuo", form.getProductStatusQuo());
        }
        if(CommonUtils.isNotBlank(form.getMarketCode())) {
            p.put("marketCode", form.getMarketCode());
        }

        // The sort type is sent under the name "order".
        if(CommonUtils.isNotBlank(form.getSortType())){
            p.put("order", form.getSortType());
        }

        if(CommonUtils.isNotBlank(form.getQfcFabricPurposeType())){
            p.put("qfcFabricPurposeType", form.getQfcFabricPurposeType());
        }

        // The flag is sent only when true. A false value sends nothing.
        if(form.isQfcMarketFlag()){
            p.put("qfcMarketFlag", "true");
        }


        // The radius is sent only together with a latitude. Latitude and longitude are checked
        // separately, so one can be sent without the other.
        if(form.getPoi()!=null && CommonUtils.isNotBlank(form.getPoi().getLatitude())){
            p.put("poiLatitude", form.getPoi().getLatitude());
            if(CommonUtils.isNotBlank(form.getPoi().getDistance())) {
                // Example: latitude "30.2", distance "5" and a blank longitude send poiLatitude
                // and poiRadius only. A blank latitude drops the radius even when a distance is
                // set.
                p.put("poiRadius", form.getPoi().getDistance());
            }
        }

        if(form.getPoi()!=null && CommonUtils.isNotBlank(form.getPoi().getLongitude())){
            p.put("poiLongitude", form.getPoi().getLongitude());
        }

        return p;
    }

    /**
     * memberId is sent whenever it is non-null, even if empty. Every other value is sent only when
     * non-blank.
     */
    private HashMap<String, String> transMyProSearchParamToMap(String memberId, String cateCode, String series, String productStatus, String auditStatus, String fromChannel, String isPrivate, String keyword, String fromChannelFirst, String pricePre, String priceBack) {
        HashMap<String, String> p = new HashMap<String, String>();
        if(memberId!=null) {
            p.put("memberId", memberId);
        }

        // Each value from here on is sent only when CommonUtils.isBlank is false. Blank strings
        // are left out entirely rather than sent empty.
        if(CommonUtils.isBlank(productStatus)==false){
            p.put("productStatus", productStatus);
        }

        if(CommonUtils.isBlank(auditStatus)==false){
            p.put("auditStatus", auditStatus);
        }

        if(CommonUtils.isBlank(keyword)==false){
            p.put("keyword", keyword);
        }

        if(CommonUtils.isBlank(fromChannelFirst)==false){
            p.put("fromChannelFirst", fromChannelFirst);
        }

        // The two price bounds are checked separately, so either one may be sent alone.
        if(CommonUtils.isBlank(pricePre)==false){
            p.put("pricePre", pricePre);
        }
        if(CommonUtils.isBlank(priceBack)==false){
            p.put("priceBack", priceBack);
        }

        if(CommonUtils.isBlank(isPrivate)==false){
            p.put("isPrivate", isPrivate);
        }

        if(CommonUtils.isBlank(series)==false){
            p.put("series", series);
        }

        // fromChannel takes precedence over fromChannelFirst
        if(CommonUtils.isBlank(fromChannel)==false){
            // Example: fromChannelFirst "2" with fromChannel "5" sends fromChannelFirst=5. With a
            // blank fromChannel, the value stays 2.
            p.put("fromChannelFirst", fromChannel);
        }

        if(CommonUtils.isBlank(cateCode)==false){
            p.put("cateCode", cateCode);
        }

        return p;
    }

    /**
     * Statuses, keyword, fromChannelFirst, price range and isPrivate come from the form. series
     * and cateCode come from the arguments.
     */
    private HashMap<String, String> transMyProSearchParamToMap(String memberId, String cateCode, String series, MyProSearchForm myProSearchForm) {
        // myProSearchForm must be non-null. There is no fromChannel argument here, so
        // fromChannelFirst can come only from the form.
        HashMap<String, String> p = new HashMap<String, String>();
        if(memberId!=null) {
            p.put("memberId", memberId);
        }

        if(CommonUtils.isBlank(myProSearchForm.getProductStatus())==false){
            p.put("productStatus", myProSearchForm.getProductStatus());
        }

        if(CommonUtils.isBlank(myProSearchForm.getAuditStatus())==false){
            p.put("auditStatus", myProSearchForm.getAuditStatus());
        }

        if(CommonUtils.isBlank(myProSearchForm.getKeyword())==false){
            p.put("keyword", myProSearchForm.getKeyword());
        }

        if(CommonUtils.isBlank(myProSearchForm.getFromChannelFirst())==false){
            p.put("fromChannelFirst", myProSearchForm.getFromChannelFirst());
        }

        if(CommonUtils.isBlank(myProSearchForm.getPricePre())==false){
            p.put("pricePre", myProSearchForm.getPricePre());
        }
        if(CommonUtils.isBlank(myProSearchForm.getPriceBack())==false){
            p.put("priceBack", myProSearchForm.getPriceBack());
        }

        if(CommonUtils.isBlank(myProSearchForm.getIsPrivate())==false){
            p.put("isPrivate", myProSearchForm.getIsPrivate());
        }

        if(CommonUtils.isBlank(series)==false){
            p.put("series", series);
        }

        if(CommonUtils.isBlank(cateCode)==false){
            p.put("cateCode", cateCode);
        }

        return p;
    }

    /**
     * Keyword and market are added only when non-blank. This request never shows progress.
     */
    public void searchMarketProduct(Context context, String market, String keyword, MspPage page, final MspServerResponseListener<ArrayList<ProAdvInfo>> listener){
        HashMap<String,String> p = new HashMap<String,String>();

        if(CommonUtils.isNotBlank(keyword)) {
            p.put("keyword", keyword);
        }

        if(CommonUtils.isNotBlank(market)) {
            p.put("market", market);
        }

        // Items come back as ProAdvInfo. The listener gets the list and an MspPage built from the
        // response.
        productService.searchMarketProductList(p, page.getCurrentPage()+1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProAdvInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProAdvInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProAdvInfo>>() {
                    @Override
                    public void onNext(PageData<ProAdvInfo> t) {
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    public static ProductManager getInstance(){
        // Returns the instance made when the class loads. There is no lazy creation and no
        // locking.
        return productManager;
    }


    public void getHyhgMainPage(Context context, final ServerResponseListener<HyhgMainPageSubject> listener){
        // No arguments, no progress dialog and no caching. The main-page object is passed through
        // whole.
        productService.getProHyhgMainPage()
                .map(new BaseHttpResultFunc<HyhgMainPageSubject>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<HyhgMainPageSubject>(new BaseProgressSubscriber.SubscriberOnNextListener<HyhgMainPageSubject>() {
                    @Override
                    public void onNext(HyhgMainPageSubject t) {
                        listener.onSuccess(t);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    public void getHyhgCategory(Context context, final ServerResponseListener<ArrayList<CategoryInfo>> listener){
        // A non-empty hyhgCategoryList is returned without a request. Otherwise the listener gets
        // the children of the first top-level entry of the response. A null or empty response
        // produces no listener call.
        if(hyhgCategoryList.isEmpty()){
            productService.getHyhgCategory()
                    .map(new BaseHttpResultFunc<HyhgCategorySubject>())
                    .subscribeOn(Schedulers.io())//设置被观察者的线程
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                    .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ProgressSubscriber<HyhgCategorySubject>(new BaseProgressSubscriber.SubscriberOnNextListener<HyhgCategorySubject>() {
                        @Override
                        public void onNext(HyhgCategorySubject t) {
                            if(t!=null && t.getList()!=null && t.getList().isEmpty()==false){
                                // Only the child list of the first top-level entry is passed on,
                                // and any further top-level entries are dropped.
                                listener.onSuccess(t.getList().get(0).getList());
                            }
                        }
                    }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                        @Override
                        public void onFailed(String code, String errorMsg) {
                            listener.onFailed(code, errorMsg);
                        }

                        @Override
                        public void onError() {
                            listener.onError();
                        }
                    }, context, false));
        }else{
            // This branch answers synchronously on the caller's thread with the held list itself,
            // not a copy.
            listener.onSuccess(hyhgCategoryList);
        }

    }

    /**
     * Category, keyword and prop value ids are added only when non-blank.
     */
    public void searchProHyhgList(Context context, HyhgSearchForm searchForm, MspPage page, final MspServerResponseListener<ArrayList<ProHyhgInfo>> listener){
        HashMap<String,String> p = new HashMap<String,String>();

        if(CommonUtils.isNotBlank(searchForm.getCateCode())) {
            p.put("cateCode", searchForm.getCateCode());
        }

        if(CommonUtils.isNotBlank(searchForm.getKeyword())) {
            p.put("keyword", searchForm.getKeyword());
        }

        if(CommonUtils.isNotBlank(searchForm.getPvids())) {
            p.put("pvids", searchForm.getPvids());
        }

        // Result items are ProHyhgInfo. The listener gets the list and an MspPage from the
        // response, with no progress dialog.
        productService.searchProHyhgList(p, page.getCurrentPage()+1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProHyhgInfo>>())
                .subscribeOn(Schedulers.io())//设置被观察者的线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置观察者的线程
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProHyhgInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProHyhgInfo>>() {
                    @Override
                    public void onNext(PageData<ProHyhgInfo> t) {
                        listener.onSuccess(t.getList(), new MspPage(t));
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * Returns null for a null order product. Otherwise it copies title, price, unit, id and the
     * origin image URL into a list item. A missing image gives an empty URL rather than null.
     */
    private ProductListInfo transOrderProToListPro(ProductOrderInfo orderPro){
        ProductListInfo info = new ProductListInfo();
        if(orderPro==null){
            return null;
        }

        info.setProductName(orderPro.getTitle());
        info.setPrice(orderPro.getPrice());
        info.setProductUnit(orderPro.getUnit());
        // The product id is what addProTrack compares to spot a repeat view, so entries built here
        // are matched by id alone.
        info.setProductId(orderPro.getId());
        ProductListInfo.ImageInfo imageInfo = new ProductListInfo.ImageInfo();
        imageInfo.setOriginalImageUrl(orderPro.getImg()==null?"":orderPro.getImg().getOrigin());
        info.setProductImage(imageInfo);
        return info;
    }

    /**
     * Records a product in today's browsing track, newest first, with at most 18 entries. The
     * cache key is the current date formatted as MM月dd日 followed by "_track_pro", so each calendar
     * day keeps its own list. Every write keeps the entry for A_CACHE_TIME_PRO_TRACK = 86,400,000 ms,
     * which is one day. A null product is ignored.
     */
    public void addProTrack(ProductListInfo product) {
        if(product==null){
            return;
        }

        // dateFormat is a shared SimpleDateFormat, which is not thread-safe, so calls that reach
        // here must stay on one thread.
        String date = dateFormat.format(new Date());
        String key = date+"_track_pro";

        // When the cached text is blank, the track starts with this product alone.
        String cache = ACacheUtil.getCache(key);
        // The new product goes in first and the older list is appended after it, so index 0 is
        // always the latest view.
        List<ProductListInfo> products = new ArrayList<ProductListInfo>();

        // The new product is added before the cached list is read, so it ends up at index 0
        // whichever branch runs.
        products.add(product);

        if(StringUtil.isBlank(cache)){
            ACacheUtil.saveCache(key, products, ACacheUtil.A_CACHE_TIME_PRO_TRACK);
        }else{
            // The cached value is read back as a JSON array of ProductListInfo. Every stored entry
            // must carry a non-null productId, because the loop below calls equals on it.
            List<ProductListInfo> myProducts = JSON.parseArray(cache, ProductListInfo.class);

            // A cached value that parses to null or to an empty list is treated like no history,
            // so only the new product is written.
            if(myProducts!=null && myProducts.isEmpty()==false) {
                // A product that is already in the track is taken out here, so it appears only
                // once, at the top. The break is required: removing from the list inside a
                // for-each and then continuing to iterate would throw
                // ConcurrentModificationException.
                for (ProductListInfo info : myProducts) {
                    //如果被浏览过,就删除,重新插入到顶部
                    if (info.getProductId().equals(product.getProductId())) {
                        myProducts.remove(info);
                        break;
                    }

                }

                // This trims the older entries to 17 before the new product is prepended. Example:
                // with 18 stored and a product not among them, the last (oldest) entry is dropped,
                // giving 17 + 1 = 18. If the product was already stored, its removal leaves 17 and
                // nothing is trimmed.
                if(myProducts!=null && myProducts.size()>=18) {
                    myProducts.remove(myProducts.size() - 1);
                }
                products.addAll(myProducts);
            }
        }

        ACacheUtil.saveCache(key, products, ACacheUtil.A_CACHE_TIME_PRO_TRACK);
    }

    public void getCateGoryMain(Context context, final ServerResponseListener<CateGoryMain> listener) {
        // Fetches the category structure with no arguments and passes it through, without a
        // progress dialog or caching.
        productService.getCateGoryMain()
                .map(new BaseHttpResultFunc<CateGoryMain>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<CateGoryMain>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<CateGoryMain>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<CateGoryMain>() {
                            @Override
                            public void onNext(CateGoryMain o) {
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

    public void getGoodVideoList(Context context, MspPage page, final MspServerResponseListener<ArrayList<ProductVideoInfov2>> listener) {
        // Paged video list. The listener gets the items and an MspPage built from the response,
        // without a progress dialog.
        productService.getGoodVideoList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProductVideoInfov2>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<ProductVideoInfov2>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProductVideoInfov2>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductVideoInfov2>>() {
                            @Override
                            public void onNext(PageData<ProductVideoInfov2> o) {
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

    public void getLikeProList(Context context, MspPage page, final MspServerResponseListener<PageData<ProAdvertiseInfo>> listener) {
        // Unlike the other paged lists, the listener's first argument is the whole PageData, not
        // getList(), together with an MspPage built from it.
        productService.getLikeProList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProAdvertiseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<ProAdvertiseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProAdvertiseInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProAdvertiseInfo>>() {
                            @Override
                            public void onNext(PageData<ProAdvertiseInfo> o) {
                                listener.onSuccess(o, new MspPage(o));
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

    public void getNewProductList(Context context, MspPage page, final MspServerResponseListener<ArrayList<ProductInfo>> listener) {
        // Same request and callback shape as getGoodVideoList, with ProductInfo items.
        productService.getNewProductList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProductInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<ProductInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProductInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                            @Override
                            public void onNext(PageData<ProductInfo> o) {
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

    public void getSaleProductList(Context context, MspPage page, final MspServerResponseListener<ArrayList<ProductInfo>> listener) {
        // Same request and callback shape as getNewProductList, going to the sale list endpoint.
        productService.getSaleProductList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProductInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<ProductInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProductInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProductInfo>>() {
                            @Override
                            public void onNext(PageData<ProductInfo> o) {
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
     * Words completing what the user typed; one page only.
     */
    public void searchHotWord(Context context, String keyword, int num, final MspServerResponseListener<List<String>> listener) {
        // keyword and num go to the service as positional arguments, with no blank check on
        // keyword.
        productService.searchHotWord(keyword, num)
                .map(new BaseHttpResultFunc<ArrayList<String>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ArrayList<String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<String>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
                            @Override
                            public void onNext(ArrayList<String> o) {
                                // new MspPage() is built without response data, so the listener
                                // gets a default page object. This call sends no page number.
                                listener.onSuccess(o, new MspPage());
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

    public void searchMarketSolr(Context context, String cateCode, String keyword, MspPage page, final MspServerResponseListener<ArrayList<ProAdvertiseInfo>> listener) {
        // cateCode and keyword are added only when non-blank, so with both blank the map is empty.
        HashMap<String, String> p = new HashMap<String, String>();
        if (CommonUtils.isNotBlank(cateCode)) {
            p.put("cateCode", cateCode);
        }
        if (CommonUtils.isNotBlank(keyword)) {
            p.put("keyword", keyword);
        }
        // Result items are ProAdvertiseInfo. The listener gets the list and an MspPage built from
        // the response.
        productService.searchMarketSolr(p, page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<PageData<ProAdvertiseInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<PageData<ProAdvertiseInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<PageData<ProAdvertiseInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<ProAdvertiseInfo>>() {
                            @Override
                            public void onNext(PageData<ProAdvertiseInfo> o) {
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
     * Like searchProListWithDiamond, but keeps the caller's page size.
     */
    public void searchProListWithDiamondV2(Context context, ProductSearchForm searchForm, MspPage page, boolean showProgress, final ServerResponseListener<ProListWithDiamondSubject> listener) {
        // Example: a page object with size 20 sends 20 here, where searchProListWithDiamond would
        // first change it to 40. The form is converted inline by transSearchFormToMap, so blank
        // fields are left out.
        productService.searchProListWithDiamondV2(transSearchFormToMap(searchForm), page.getCurrentPage() + 1, page.getPageSize())
                .map(new BaseHttpResultFunc<ProListWithDiamondSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ProListWithDiamondSubject>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ProListWithDiamondSubject>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ProListWithDiamondSubject>() {
                            @Override
                            public void onNext(ProListWithDiamondSubject o) {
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
                        }, context, showProgress));
    }

    public void searchRecommendCompany(Context context, String keyword, final ServerResponseListener<ArrayList<ExcellentCompListInfo>> listener) {
        // keyword is sent as given, without a blank check. The company list is passed through with
        // no progress dialog.
        productService.searchRecommendCompany(keyword)
                .map(new BaseHttpResultFunc<ArrayList<ExcellentCompListInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<ArrayList<ExcellentCompListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<ExcellentCompListInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ExcellentCompListInfo>>() {
                            @Override
                            public void onNext(ArrayList<ExcellentCompListInfo> o) {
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
     * favProduct with the progress dialog shown when showProgress is true.
     */
    public void favProduct(Context context, String memberId, String productId, String title, final ServerResponseListener<Boolean> listener, boolean showProgress){
        productService.favProduct(memberId, productId, title)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        // As in the five-argument overload, the server's string is ignored and
                        // success is reported as true.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * disFavProduct with the progress dialog shown when showProgress is true.
     */
    public void disFavProduct(Context context, String memberId, String favoriteIds, final ServerResponseListener<Boolean> listener, boolean showProgress){
        // Only favoriteIds is sent to the service. The progress flag is the only difference from
        // the four-argument overload.
        productService.disFavProduct(favoriteIds)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String t) {
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String errorMsg) {
                        listener.onFailed(code, errorMsg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }
}
