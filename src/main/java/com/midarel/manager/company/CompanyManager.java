package com.midarel.manager.company;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber.SubscriberOnFailedListener;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber.SubscriberOnNextListener;
import com.midarel.lib.retrofit.ValidServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.cache.ACacheUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.http.service.CompanyService;
import com.midarel.manager.http.service.ValidService;
import com.midarel.manager.http.service.model.MyCompModel;
import com.midarel.manager.http.service.model.YellowPageModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompAdvInfo;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.company.CompSeriesInfo;
import com.midarel.model.company.CompTopInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.CompanyShopInfo;
import com.midarel.model.company.FaceInfo;
import com.midarel.model.company.MarketRankShopInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.model.poi.PoiInfo;
import com.midarel.model.product.RecommendInfo;
import com.midarel.subject.pro.hyhg.CompListWithDiamondSubject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is shared through the single instance and has no synchronization; the callbacks that
 * write fields run on the main thread because each pipeline uses
 * observeOn(AndroidSchedulers.mainThread()).
 */
public class CompanyManager {
	/**
	 * Suffix added to the logged-in account id to form a per-account boolean key in the
	 * reg_agreement preferences; for example, account id 1001 gives the key
	 * 1001.hasReadCompBeClosed.
	 */
	public static final String COMP_BE_CLOSED_KEY = ".hasReadCompBeClosed";

	/**
	 * Created eagerly when the class loads; with the private constructor, getInstance always
	 * returns this one object, so all screens see the same cached fields below.
	 */
	private static CompanyManager companyManager = new CompanyManager();

	/**
	 * Retrofit proxy built once from the shared RetrofitServiceManager; every company list,
	 * detail, shop, favorite and praise request goes through it.
	 */
	private CompanyService companyService = RetrofitServiceManager.getInstance().create(CompanyService.class);
	/**
	 * Separate proxy from ValidServiceManager, used only by businessValid, personValid and
	 * faceValid; those three convert responses with BaseHttpResultFunc rather than HttpResultFunc.
	 */
	private ValidService validService = ValidServiceManager.getInstance().create(ValidService.class);
	/**
	 * Label-to-code table built lazily on the first getCompanyBussinessModeCode call and reused
	 * after that.
	 */
	private HashMap<String, String> businessModeMap;
	/**
	 * Filled lazily by getCompanyBussinessModeList; every caller gets the same list object, so a
	 * caller that edits it changes what later callers see.
	 */
	private ArrayList<String> bussinessModeList;

	/**
	 * Last company detail that getCompanyDetail delivered, from the cache or the server;
	 * getCompanyInfo and searchCompanyListWithPOI read it, and it can belong to any company that
	 * was viewed, not only the user's own.
	 */
	private CompanyInfo companyInfo;

	/**
	 * Returns the unchecked company nature copied from the last successful getMyCompDetail, or the
	 * empty string before that call has succeeded.
	 */
	public String getUnCheckCompNature() {
		return unCheckCompNature;
	}

	private String unCheckCompNature = "";
	/**
	 * True only when the last getMyCompDetail returned a non-blank private hall password;
	 * setPrivatePsdExist overrides it until the next load.
	 */
	private boolean isPrivatePsdExist = false;

	public void setPrivatePsdExist(boolean privatePsdExist) {
		isPrivatePsdExist = privatePsdExist;
	}

	/**
	 * Set by getMyCompDetail; getOpenTradeStatus treats a blank value as not loaded and fetches it
	 * again.
	 */
	private String openTradeStatus = "";

	public String getShopBeginDate() {
		return shopBeginDate;
	}

	public String getShopEndDate() {
		return shopEndDate;
	}

	/**
	 * Shop validity dates copied from the last getMyCompDetail; both stay null until one succeeds.
	 */
	private String shopBeginDate, shopEndDate;

	/**
	 * The signed-in user's own company, set by getMyCompDetail; it is kept apart from companyInfo,
	 * which holds whichever company detail was loaded last.
	 */
	private CompanyInfo myCompanyInfo;


	/**
	 * Private, so getInstance is the only way to obtain the manager.
	 */
	private CompanyManager() {

	}

	public static CompanyManager getInstance() {
		return companyManager;
	}

	/**
	 * Uploads identity-card data, and transIdCardParamToMap leaves out any blank argument. The
	 * context must implement LifecycleProvider<ActivityEvent>, or the cast in compose throws
	 * ClassCastException. The subscription is bound to that activity's DESTROY event, so a
	 * response that arrives later is not delivered to the listener.
	 */
	public void upIdCard(Context context, String id, String idImages, String compId, String endTime, String operator, String startTime, String visaAuthorities, final ServerResponseListener<UpIdCardInfo> listener) {
		// Pipeline shared by the requests in this class: HttpResultFunc converts the service
		// response into the payload type, the call runs on the io scheduler, results are observed
		// on the main thread, and ProgressSubscriber routes them to the listener. Its last
		// argument is the same flag the search methods expose as showProgress, and it is fixed to
		// true here.
		companyService.upIdCard(transIdCardParamToMap(id, idImages, compId, endTime, operator, startTime, visaAuthorities))
		.map(new HttpResultFunc<UpIdCardInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<UpIdCardInfo>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<UpIdCardInfo>() {
			@Override
			public void onNext(UpIdCardInfo upIdCardInfo) {
				listener.onSuccess(upIdCardInfo);
			}
		}, new SubscriberOnFailedListener() {
			@Override
			public void onFailed(String code, String message) {
				// Server-side failures arrive with a code and a message and are passed through
				// unchanged; onError carries no details.
				listener.onFailed(code, message);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		}, context, true));
	}


	/**
	 * Uploads business-license data through the same pipeline as upIdCard; the images go under the
	 * key businessImage, and any blank argument is left out.
	 */
	public void upBusiness(Context context, String businessImages, String compId, String compName, String compNature, String operator, String registrationNo, final ServerResponseListener<UpIdCardInfo> listener) {
		companyService.upBusiness(transBusinessParamToMap(businessImages, compId, compName, compNature, operator, registrationNo))
		.map(new HttpResultFunc<UpIdCardInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<UpIdCardInfo>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<UpIdCardInfo>() {
			@Override
			public void onNext(UpIdCardInfo upIdCardInfo) {
				listener.onSuccess(upIdCardInfo);

			}
		}, new SubscriberOnFailedListener() {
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
	 * Checks the legal representative, company name and registration number with the verification
	 * service. The Boolean from the server is passed on as is, so false is a successful call with
	 * a negative answer, distinct from onFailed.
	 */
	public void businessValid(Context context, String legalRepName, String compName, String registrationNo, final ServerResponseListener<Boolean> listener) {
		validService.businessValid(legalRepName, compName, registrationNo)
		.map(new BaseHttpResultFunc<Boolean>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Boolean>() {
			@Override
			public void onNext(Boolean flag) {
				listener.onSuccess(flag);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Verifies an id number against a name through validService and reports the server's Boolean
	 * the same way as businessValid.
	 */
	public void personValid(Context context, String id, String name, final ServerResponseListener<Boolean> listener) {
		validService.personValid(id, name).map(new BaseHttpResultFunc<Boolean>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<Boolean>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Boolean>() {
			@Override
			public void onNext(Boolean flag) {
				listener.onSuccess(flag);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Starts face verification; all five values go straight to validService with no blank
	 * filtering, and the FaceInfo result is passed to the listener unchanged.
	 */
	public void faceValid(Context context, String callbackUrl, String contextId, String mode, String idNo, String name, final ServerResponseListener<FaceInfo> listener) {
		validService.faceValid(callbackUrl, contextId, mode, idNo, name).map(new BaseHttpResultFunc<FaceInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<FaceInfo>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<FaceInfo>(new SubscriberOnNextListener<FaceInfo>() {
			@Override
			public void onNext(FaceInfo faceInfo) {
				listener.onSuccess(faceInfo);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Overload that packs loose filters into a CompanySearchForm and a PoiInfo and hands them to
	 * the form-based search. The PoiInfo is always attached, but transSearchFormToMap sends
	 * poiRadius only when the latitude is not blank.
	 */
	public void searchCompanyList(Context context, String region, String city, String province, String keyword, String compModel, String poiLatitude, String poiLongitude, String radius, boolean showProgress, final MspPage page, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {

		CompanySearchForm form = new CompanySearchForm();
		form.setRegion(region);
		form.setCity(city);
		form.setProvince(province);
		form.setKeyword(keyword);
		form.setCompModel(compModel);

		PoiInfo poinfo = new PoiInfo();
		poinfo.setLatitude(poiLatitude);
		poinfo.setLongitude(poiLongitude);
		poinfo.setDistance(radius);

		form.setPoi(poinfo);

		// The argument order changes here: the form overload takes page before showProgress.
		searchCompanyList(context, form, page, showProgress, listener);

	}


	/**
	 * 根据poi获取企业列表
	 *
	 * @param withoutIds 不带查询结果的公司
	 */
	public void searchCompanyListWithPOI(Context context, String withoutIds, PoiInfo poiInfo, boolean showProgress, final MspPage page, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {

		// A fresh form, so only the location, the excluded ids and the category set below reach
		// the request.
		CompanySearchForm form = new CompanySearchForm();

		// With a location, the search is narrowed to distance "5" and five results per page. Both
		// setters change the caller's own PoiInfo and MspPage, which keep these values afterwards.
		// Without a location, the page size stays as the caller set it.
		if (poiInfo != null) {
			poiInfo.setDistance("5");
			page.setPageSize(5);
			form.setPoi(poiInfo);
		}


		form.setWithOutIds(withoutIds);
		// Reads the category from companyInfo, so getCompanyDetail must have delivered a company
		// first; while companyInfo is null, this line throws NullPointerException.
		form.setCateCode(companyInfo.getCateCode());
		searchCompanyList(context, form, page, showProgress, listener);

	}


	/**
	 * Core company search. The request asks for getCurrentPage() + 1, so a page whose current
	 * index is 0 fetches page 1. The new MspPage built from the reply's PageData is handed back
	 * with the list, and the caller passes it into the next call to get the following page.
	 */
	public void searchCompanyList(final Context context, CompanySearchForm form, final MspPage page, boolean showProgress, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {
		HashMap<String, String> params = transSearchFormToMap(form);

		companyService.searchCompanyList(params, page.getCurrentPage() + 1, page.getPageSize(), page.getOrder()).map(new HttpResultFunc<PageData<CompanyInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<PageData<CompanyInfo>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<PageData<CompanyInfo>>() {
			@Override
			public void onNext(PageData<CompanyInfo> companyInfoPageData) {
				listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
			}
		}, new SubscriberOnFailedListener() {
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


	/**
	 * Market company search that returns advert entries. The activity parameter is already a
	 * lifecycle provider, so no cast is needed, and BaseHttpResultFunc converts the response
	 * instead of HttpResultFunc.
	 */
	public void searchMarketCompListV2(final RxAppCompatActivity activity, CompanySearchForm form, final MspPage page, boolean showProgress, final MspServerResponseListener<ArrayList<CompAdvInfo>> listener) {
		HashMap<String, String> params = transSearchFormToMap(form);
		companyService.searchMarketCompListV2(params, page.getCurrentPage() + 1, page.getPageSize(), page.getOrder()).map(new BaseHttpResultFunc<PageData<CompAdvInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose((activity).<PageData<CompAdvInfo>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<PageData<CompAdvInfo>>() {
			@Override
			public void onNext(PageData<CompAdvInfo> companyInfoPageData) {
				listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
			}
		}, new SubscriberOnFailedListener() {
			@Override
			public void onFailed(String code, String message) {
				listener.onFailed(code, message);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		}, activity, showProgress));
	}


	/**
	 * Same filters and page request as searchCompanyList, but the whole CompListWithDiamondSubject
	 * is passed on and no MspPage is built, so the caller reads paging from the subject itself.
	 */
	public void searchCompListWithDiamond(final Context context, final CompanySearchForm form, final MspPage page, boolean showProgress, final ServerResponseListener<CompListWithDiamondSubject> listener) {
		HashMap<String, String> params = transSearchFormToMap(form);
		companyService.searchCompListWithDiamond(params, page.getCurrentPage() + 1, page.getPageSize(), page.getOrder()).map(new HttpResultFunc<CompListWithDiamondSubject>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<CompListWithDiamondSubject>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<CompListWithDiamondSubject>() {
			@Override
			public void onNext(CompListWithDiamondSubject subject) {
				listener.onSuccess(subject);
			}
		}, new SubscriberOnFailedListener() {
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


	/**
	 * Market variant of searchCompanyList that returns CompMarketInfo pages with the same page
	 * increment and MspPage handling.
	 */
	public void searchMarketCompanyList(Context context, CompanySearchForm form, final MspPage page, boolean showProgress, final MspServerResponseListener<ArrayList<CompMarketInfo>> listener) {
		HashMap<String, String> params = transSearchFormToMap(form);

		companyService.searchMarketCompanyList(params, page.getCurrentPage() + 1, page.getPageSize(), page.getOrder()).map(new HttpResultFunc<PageData<CompMarketInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<PageData<CompMarketInfo>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<PageData<CompMarketInfo>>() {
			@Override
			public void onNext(PageData<CompMarketInfo> companyInfoPageData) {
				listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
			}
		}, new SubscriberOnFailedListener() {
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

	/** A: the advert item type, C: the company item type the caller reads. */
	public interface YellowPageDataResponseListener<A, C> {

		/**
		 * Receives both lists from one response; in searchYellowPageList the page is built from
		 * the company list only, so it says nothing about the adverts.
		 */
		void onSuccess(ArrayList<A> advList, ArrayList<C> compList, MspPage page);

		void onFailed(String code, String message);

		void onError();

	}

	/**
	 * Yellow-page search, where one response carries an advert list and a paged company list. The
	 * listener is used as a raw type, so its element types are unchecked and the caller must
	 * expect whatever getAdvlist and the company PageData hold.
	 */
	public void searchYellowPageList(final Context context, String region, String city, String province, String compModel, String cateId, String cateName,
	                                 String latitude, String longitude, String radius, final MspPage page, boolean showProgress,
	                                 final YellowPageDataResponseListener listener) {
		final HashMap<String, String> params = transYellowSearchParamToMap(region, city, province, compModel, cateId, cateName, latitude, longitude, radius);

		companyService.getYellowCompList(params, page.getCurrentPage() + 1, page.getPageSize()).map(new HttpResultFunc<YellowPageModel>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<YellowPageModel>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<YellowPageModel>() {
			@Override
			public void onNext(YellowPageModel model) {
				// Both lists come from one reply, and the MspPage is built from the nested company
				// PageData, so paging follows the company list only.
				listener.onSuccess(model.getAdvlist(), model.getList().getList(), new MspPage(model.getList()));
			}
		}, new SubscriberOnFailedListener() {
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


	/**
	 * Unlike transSearchFormToMap, every filter here is checked with isNotBlank, and poiRadius
	 * does not depend on the latitude. Example: blank latitude, longitude set and radius "3"
	 * produce only poiLongitude and poiRadius=3.
	 */
	private HashMap<String, String> transYellowSearchParamToMap(String region, String city, String province, String compModel, String cateId, String cateName,
	                                                            String latitude, String longitude, String radius) {
		HashMap<String, String> params = new HashMap<>();
		if (CommonUtils.isNotBlank(region)) {
			params.put("region", region);
		}
		if (CommonUtils.isNotBlank(city)) {
			params.put("city", city);
		}
		if (CommonUtils.isNotBlank(province)) {
			params.put("province", province);
		}
		if (CommonUtils.isNotBlank(compModel)) {
			params.put("compModel", compModel);
		}
		if (CommonUtils.isNotBlank(cateId)) {
			params.put("cateId", cateId);
		}
		if (CommonUtils.isNotBlank(cateName)) {
			params.put("cateName", cateName);
		}
		if (CommonUtils.isNotBlank(latitude)) {
			params.put("poiLatitude", latitude);
		}
		if (CommonUtils.isNotBlank(radius)) {
			params.put("poiRadius", radius);
		}
		if (CommonUtils.isNotBlank(longitude)) {
			params.put("poiLongitude", longitude);
		}

		return params;
	}


	/**
	 * 获取热门商家列表
	 */
	public void getDynamicCompanyList(Context context, boolean showProgress, final MspPage page, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {
		// Hot-merchant list where fromSrc is the only filter. The service overload used here takes
		// no order argument, so no sort order is sent.
		HashMap<String, String> params = new HashMap<>();
		params.put("fromSrc", "recSup");//当是热门商家的时候传值为： recSup
		companyService.searchCompanyList(params, page.getCurrentPage() + 1, page.getPageSize()).map(new HttpResultFunc<PageData<CompanyInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<PageData<CompanyInfo>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<PageData<CompanyInfo>>(new SubscriberOnNextListener<PageData<CompanyInfo>>() {
			@Override
			public void onNext(PageData<CompanyInfo> companyInfoPageData) {
				listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
			}
		}, new SubscriberOnFailedListener() {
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


	/**
	 * Favorite companies of the given account, with the same page increment as the searches and
	 * the progress flag fixed to false.
	 */
	public void getFavCompanyList(final Context context, String accountId, MspPage page, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {
		companyService.getFavCompanyList(accountId, page.getCurrentPage() + 1, page.getPageSize()).map(new HttpResultFunc<PageData<CompanyInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<PageData<CompanyInfo>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<PageData<CompanyInfo>>() {
			@Override
			public void onNext(PageData<CompanyInfo> companyInfoPageData) {
				listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
			}
		}, new SubscriberOnFailedListener() {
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
	 * Adds a favorite. The server's string reply is ignored and success is reported as true;
	 * failures reach onFailed or onError instead.
	 */
	public void favCompany(Context context, String accountId, String compId, String title, final ServerResponseListener<Boolean> listener) {
		companyService.favCompany(accountId, compId, title).map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				listener.onSuccess(true);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Removes a favorite by company id alone and reports true in the same way as favCompany.
	 */
	public void disFavCompany(Context context, String compId, final ServerResponseListener<Boolean> listener) {
		companyService.disFavCompany(compId).map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				listener.onSuccess(true);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Returns the server's live-status string unchanged and leaves its meaning to the caller.
	 */
	public void checkCompLiveStatus(Context context, String compId, final ServerResponseListener<String> listener) {
		companyService.checkCompIsLive(compId).map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				listener.onSuccess(s);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Company detail with a short-lived cache. On a cache hit the listener is called
	 * synchronously, before this method returns, and companyInfo is updated; otherwise the request
	 * goes to the server.
	 */
	public void getCompanyDetail(final Context context, String compId, final ServerResponseListener<CompanyInfo> listener) {


		// A key can exist yet parse to null; in that case the code falls through to the network
		// request.
		if (ACacheUtil.isKeyExist("cache_comp_detail" + compId)) {
			CompanyInfo companyInfo = JSON.parseObject(ACacheUtil.getCache("cache_comp_detail" + compId), CompanyInfo.class);
			if (companyInfo != null) {
				this.companyInfo = companyInfo;
				listener.onSuccess(companyInfo);
				return;
			}
		}


		companyService.getCompanyDetail(compId).map(new HttpResultFunc<CompanyInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<CompanyInfo>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<CompanyInfo>() {
			@Override
			public void onNext(CompanyInfo info) {

				if (info != null) {
					// Only non-null details are cached, under "cache_comp_detail" plus the company
					// id, with A_CACHE_TIME_DETAIL (60000 ms) as the lifetime. A later call for the same
					// id within that lifetime never reaches the server.
					ACacheUtil.saveCache("cache_comp_detail" + compId, info, ACacheUtil.A_CACHE_TIME_DETAIL);
				}

				// companyInfo is replaced even when info is null, so a null reply clears the
				// stored detail, and the next getCompanyInfo call then fetches again.
				companyInfo = info;
				listener.onSuccess(companyInfo);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Loads the signed-in user's own company and copies several fields into this singleton before
	 * calling the listener, so getOpenTradeStatus, the shop-date getters, getUnCheckCompNature and
	 * isPrivatePsdExist already return fresh values inside onSuccess. MyCompModel is assigned to a
	 * CompanyInfo variable, so the listener receives the full model typed as CompanyInfo.
	 */
	public void getMyCompDetail(Context context, String compId, final ServerResponseListener<CompanyInfo> listener) {
		companyService.getMyCompanyDetail(compId).map(new HttpResultFunc<MyCompModel>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<MyCompModel>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<MyCompModel>() {
			@Override
			public void onNext(MyCompModel myCompModel) {
				openTradeStatus = myCompModel.getOpenTradeStatus();
				unCheckCompNature = myCompModel.getCompNatureUncheck();
				shopBeginDate = myCompModel.getShopBeginDate();
				shopEndDate = myCompModel.getShopEndDate();
				// Only the presence of the password is kept, never its value; a blank password
				// gives false.
				if (CommonUtils.isNotBlank(myCompModel.getPrivateHallPassword())) {
					isPrivatePsdExist = true;
				} else {
					isPrivatePsdExist = false;
				}
				myCompanyInfo = myCompModel;

				listener.onSuccess(myCompModel);
			}
		}, new SubscriberOnFailedListener() {
			@Override
			public void onFailed(String code, String message) {
				// The failure message is shown as a toast here before the listener is told.
				ToastUtil.showToast(context, message);
				listener.onFailed(code, message);

			}

			@Override
			public void onError() {
				listener.onError();
			}
		}, context, false));
	}

	/**
	 * Registers a new company. The helper builds the field map, and businessCode is added
	 * afterwards to pick the open operation.
	 */
	public void openCompany(Context context, String compNature, String compName, String compContacter, String compTelphone, String compFax, String compMobile,
	                        String compProv, String compCity, String compCounty, String compAddress, String compIntro, String compLogoImg, String compXxiangImg, String compModel, String compCategory, String compMainProduct, String compTag, String compRemark, final ServerResponseListener<Boolean> listener) {
		HashMap<String, String> params = transOpenShopParamToMap(compNature, compName, compContacter,
		compMobile, compProv, compCity, compCounty, compAddress, compIntro,
		compLogoImg, compXxiangImg, compModel, compCategory, compMainProduct, compTag, compRemark);
		// openShop receives openapi.company.open, while saveMyShop and changeCompType send
		// openapi.company.save to saveShop.
		params.put("businessCode", "openapi.company.open");
		companyService.openShop(params).map(new HttpResultFunc<String>())
		.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				// The reply text is parsed as a JSON object. Its compId is written into the login
				// manager's personal info and the company status is set to "0" before success is
				// reported. If the text is not a JSON object, the exception is printed and the
				// listener gets no callback at all.
				try {
					JSONObject jsonObject = new JSONObject(s);
					LoginManager.getInstance().getPersonalInfo().setCompId(jsonObject.optString("compId"));
					LoginManager.getInstance().getPersonalInfo().setCompStatus("0");
					listener.onSuccess(true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new SubscriberOnFailedListener() {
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
	 * Changes only the company nature through the save operation. The map holds compNature when it
	 * is not blank, plus the save businessCode, so a blank value sends the businessCode alone.
	 */
	public void changeCompType(final Context context, String compNature, final ServerResponseListener<Boolean> listener) {
		HashMap<String, String> params = new HashMap<>();
		if (!CommonUtils.isBlank(compNature)) {
			params.put("compNature", compNature);//公司标识
		}
		params.put("businessCode", "openapi.company.save");

		companyService.saveShop(params).map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				listener.onSuccess(true);
			}
		}, new SubscriberOnFailedListener() {
			@Override
			public void onFailed(String code, String message) {
				ToastUtil.showToast(context, message);
				listener.onFailed(code, message);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		}, context, true));
	}

	/**
	 * Updates an existing shop through openapi.company.save; transSaveShopParamToMap drops blank
	 * values, so only filled-in fields are sent.
	 */
	public void saveMyShop(final Context context, String compId, String compNature, String compName, String compContacter, String compTelphone, String compFax, String compMobile,
	                       String compProv, String compCity, String compCounty, String compAddress, String compIntro, String compLogoImg, String compXxiangImg, String compModel, String compCategory, String compMainProduct, String compTag, String compRemark, final ServerResponseListener<Boolean> listener) {
		HashMap<String, String> params = transSaveShopParamToMap(compId, compNature, compName, compContacter,
		compMobile, compProv, compCity, compCounty, compAddress, compIntro,
		compLogoImg, compXxiangImg, compModel, compCategory, compMainProduct, compTag, compRemark);
		params.put("businessCode", "openapi.company.save");
		companyService.saveShop(params).map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				listener.onSuccess(true);
			}
		}, new SubscriberOnFailedListener() {
			@Override
			public void onFailed(String code, String message) {
				ToastUtil.showToast(context, message);
				listener.onFailed(code, message);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		}, context, true));
	}

	/**
	 * Submits certification documents, and each value is dropped when blank. The company id is
	 * sent twice, as appCompanyId and as compId, and the corporate argument goes out under the
	 * compName key.
	 */
	public void certifyMyShop(Context context, String compId, String compNature, String idNo, String operator, String corporate,
	                          String idImages, String bussinessImages, final ServerResponseListener<Boolean> listener) {
		HashMap<String, String> params = new HashMap<>();
		if (!CommonUtils.isBlank(compId)) {
			params.put("appCompanyId", compId);//第三方业务数据ID
		}

		if (!CommonUtils.isBlank(compId)) {
			params.put("compId", compId);//公司ID
		}
		if (!CommonUtils.isBlank(corporate)) {
			params.put("compName", corporate);//法人
		}

		if (!CommonUtils.isBlank(operator)) {
			params.put("operator", operator);//经营者
		}

		if (!CommonUtils.isBlank(idNo)) {
			params.put("ID", idNo);//身份证号码
		}

		if (!CommonUtils.isBlank(compNature)) {
			params.put("compNature", compNature);//商铺标识
		}

		if (!CommonUtils.isBlank(idImages)) {
			params.put("IDImages", idImages);//身份证图片URL
		}

		if (!CommonUtils.isBlank(bussinessImages)) {
			params.put("BusinessImage", bussinessImages);//营业执照URL
		}

		companyService.certifyMyShop(params).map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				listener.onSuccess(true);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Fetches the current user's shop with no id argument; the result is passed on without being
	 * stored.
	 */
	public void getMyShopDetail(Context context, final ServerResponseListener<ShopInfo> listener) {
		companyService.getMyShopDetail().map(new HttpResultFunc<ShopInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<ShopInfo>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<ShopInfo>() {
			@Override
			public void onNext(ShopInfo shopInfo) {
				listener.onSuccess(shopInfo);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Certification detail for the given company nature, with the progress flag false.
	 */
	public void getMyShopCertDetail(final Context context, String compNature, final ServerResponseListener<UserIdInfo> listener) {
		companyService.getMyShopCertDetail(compNature).map(new HttpResultFunc<UserIdInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<UserIdInfo>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<UserIdInfo>() {
			@Override
			public void onNext(UserIdInfo userIdInfo) {
				listener.onSuccess(userIdInfo);
			}
		}, new SubscriberOnFailedListener() {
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
	 * 获取市场code
	 */
	public static int getMarketTypeCodeByName(String marketName) {
		// Maps a fixed set of market names to the distinct codes 1 through 10, and any other name
		// returns 0. A switch on a null String throws NullPointerException, so marketName must not
		// be null.
		switch (marketName) {
			case "东市场":
				return 5;
			case "北市场":
				return 1;
			case "东升路市场D区":
				return 3;
			case "东门市场":
				return 10;
			case "北联市场":
				return 2;
			case "围巾市场":
				return 9;
			case "坯布市场":
				return 7;
			case "天汇市场":
				return 8;
			case "联合市场":
				return 4;
			case "东升路市场":
				return 6;
		}
		return 0;
	}


	/**
	 * Built on the first call with six labels in display order; each label is also a key of
	 * businessModeMap, so any selection from this list converts to a code.
	 */
	public ArrayList<String> getCompanyBussinessModeList() {
		if (bussinessModeList == null) {
			bussinessModeList = new ArrayList<>();
			bussinessModeList.add("制造商、工厂");
			bussinessModeList.add("贸易公司");
			bussinessModeList.add("批发零售");
			bussinessModeList.add("商务服务");
			bussinessModeList.add("面料加工");
			bussinessModeList.add("其他");
		}
		return bussinessModeList;
	}

	/**
	 * 经营模式转code
	 *
	 * @param bussinessModes 逗号分隔
	 */
	public String getCompanyBussinessModeCode(String bussinessModes) {
		// Stays null when exactly five labels are given, and the method then returns null instead
		// of a code list.
		String bussinessModesCode = null;
		if (businessModeMap == null) {
			businessModeMap = new HashMap<>();
			businessModeMap.put("全部", null);
			businessModeMap.put("制造商、工厂", "1");
			businessModeMap.put("贸易公司", "2");
			businessModeMap.put("批发零售", "5");
			businessModeMap.put("商务服务", "9");
			businessModeMap.put("面料加工", "14");
			businessModeMap.put("其他", "12");
		}

		// bussinessModes must not be null, or split throws. Example: "贸易公司,其他" splits into two
		// labels, the count is not 5, and the loop builds "2,12". A label missing from the map, or
		// "全部", adds the text "null", because concatenating a null reference produces that string.
		String[] modeArray = bussinessModes.split(",");

		if (modeArray.length != 5) {
			bussinessModesCode = "";
			for (int i = 0; i < modeArray.length; i++) {
				// The last code is appended without a comma, so the result has no trailing
				// separator; a single label gives just its code.
				if (i == modeArray.length - 1) {
					bussinessModesCode += businessModeMap.get(modeArray[i]);
				} else {
					bussinessModesCode += businessModeMap.get(modeArray[i]) + ",";
				}
			}
		}
		return bussinessModesCode;
	}


	/**
	 * 获取企业搜索记录
	 */
	public ArrayList<String> getHistoryKeyword(Context context) {
		// The history is one string in shared preferences under companySearchHistoryKey, converted
		// to a list by CommonUtils; putHistoryKeyword and the two delete methods write the same
		// key.
		return CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "companySearchHistoryKey", ""));
	}


	/**
	 * 保存企业搜索记录
	 */
	public void putHistoryKeyword(Context context, String keyword) {
		// Null and empty keywords are ignored, and the stored history stays unchanged.
		if (keyword == null) return;
		if (keyword.isEmpty()) return;
		ArrayList<String> keywordList = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "companySearchHistoryKey", ""));
		// Only the first equal entry is removed, so searching a keyword again moves it to the
		// front instead of duplicating it.
		Iterator<String> listIterator = keywordList.iterator();
		while (listIterator.hasNext()) {
			String historyKeyword = listIterator.next();
			if (historyKeyword.equals(keyword)) {
				listIterator.remove();
				break;
			}
		}
		// Caps the history at ten entries. With ten entries and a new keyword, index 9, the
		// oldest, is dropped and the list stays at ten. With ten entries that already include the
		// keyword, the removal above leaves nine, so nothing more is dropped.
		if (keywordList.size() == 10) {
			keywordList.remove(9);
		}
		// The newest keyword always goes to index 0, so the list runs from the most recent search
		// to the oldest.
		keywordList.add(0, keyword);

		SharedPrefsUtil.putValue(context, "companySearchHistoryKey", CommonUtils.convertListToString(keywordList));
	}


	/**
	 * Overwrites the whole history with the given list, so callers remove entries from their own
	 * copy and pass back what remains.
	 */
	public void deleteHistory(Context context, ArrayList<String> keywordList) {
		SharedPrefsUtil.putValue(context, "companySearchHistoryKey", CommonUtils.convertListToString(keywordList));
	}

	/**
	 * Clears the whole history by storing an empty string under the same key.
	 */
	public void deleteHistoryKeyword(Context context) {
		SharedPrefsUtil.putValue(context, "companySearchHistoryKey", "");
	}


	/**
	 * Returns whatever getCompanyDetail stored last, which can be null or a company other than the
	 * user's own; the callback overload loads the value when it is null.
	 */
	@Deprecated
	public CompanyInfo getCompanyInfo() {
		return companyInfo;
	}

	/**
	 * When companyInfo is null, loads the signed-in user's company by the id from LoginManager;
	 * otherwise it answers at once with the stored value.
	 */
	public void getCompanyInfo(Context context, final ServerResponseListener<CompanyInfo> listener) {
		if (companyInfo == null) {
			getCompanyDetail(context, LoginManager.getInstance().getMyCompId(), new ServerResponseListener<CompanyInfo>() {
				@Override
				public void onSuccess(CompanyInfo info) {
					// Reads the field rather than info; both are the same object here, because
					// getCompanyDetail assigns the field before calling back on both the cache
					// path and the network path.
					listener.onSuccess(companyInfo);
				}

				@Override
				public void onFailed(String code, String message) {
					// A failure is only shown as a toast; the caller's listener gets neither
					// onFailed nor onError and hears nothing.
					ToastUtil.showToast(message);
				}

				@Override
				public void onError() {

				}
			});

		} else {
			listener.onSuccess(companyInfo);
		}
	}

	/**
	 * Answers synchronously when openTradeStatus is not blank. Otherwise getMyCompDetail refreshes
	 * the value, and the fresh value is delivered from its onSuccess. On failure or error the
	 * listener is never called.
	 */
	public void getOpenTradeStatus(Context context, final DataResponseListener<String> listener) {
		if (CommonUtils.isNotBlank(openTradeStatus)) {
			listener.response(openTradeStatus);
		} else {
			getMyCompDetail(context, LoginManager.getInstance().getMyCompId(), new ServerResponseListener<CompanyInfo>() {
				@Override
				public void onSuccess(CompanyInfo info) {
					listener.response(openTradeStatus);
				}

				@Override
				public void onFailed(String code, String message) {
				}

				@Override
				public void onError() {

				}
			});

		}
	}

	/**
	 * Main product strings for the current user's shop, passed through unchanged, with the
	 * progress flag true.
	 */
	public void getCompMainProList(Context context, final ServerResponseListener<ArrayList<String>> listener) {
		companyService.getMyShopMainPro().map(new HttpResultFunc<ArrayList<String>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<ArrayList<String>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<ArrayList<String>>(new SubscriberOnNextListener<ArrayList<String>>() {
			@Override
			public void onNext(ArrayList<String> catelist) {
				listener.onSuccess(catelist);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Series list for one company, passed through unchanged.
	 */
	public void getCompSeries(Context context, String compId, final ServerResponseListener<ArrayList<CompSeriesInfo>> listener) {
		companyService.getCompanySeries(compId).map(new HttpResultFunc<ArrayList<CompSeriesInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<ArrayList<CompSeriesInfo>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<ArrayList<CompSeriesInfo>>() {
			@Override
			public void onNext(ArrayList<CompSeriesInfo> compSeriesInfos) {
				listener.onSuccess(compSeriesInfos);
			}
		}, new SubscriberOnFailedListener() {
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
	 * Top-placement info for a company; the listener parameter has a different name, but results
	 * are routed the same way.
	 */
	public void getShopTop(Context context, String compId, final ServerResponseListener<CompTopInfo> serverResponseListener) {
		companyService.getShopTop(compId).map(new HttpResultFunc<CompTopInfo>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<CompTopInfo>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<CompTopInfo>() {
			@Override
			public void onNext(CompTopInfo compTopInfo) {
				serverResponseListener.onSuccess(compTopInfo);
			}
		}, new SubscriberOnFailedListener() {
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

	public boolean isPrivatePsdExist() {
		return isPrivatePsdExist;
	}


	/**
	 * Null until getMyCompDetail succeeds.
	 */
	public CompanyInfo getMyCompanyInfo() {
		return myCompanyInfo;
	}

	/**
	 * Builds the query for the form-based searches. Region, city, province, keyword and compModel
	 * are dropped only when null, so an empty string is still sent, while the remaining fields
	 * need isNotBlank.
	 */
	private HashMap<String, String> transSearchFormToMap(CompanySearchForm form) {

		HashMap<String, String> params = new HashMap<>();

		if (form.getRegion() != null) {
			params.put("region", form.getRegion());
		}

		if (form.getCity() != null) {
			params.put("city", form.getCity());
		}

		if (form.getProvince() != null) {
			params.put("province", form.getProvince());
		}

		if (form.getKeyword() != null) {
			params.put("keyword", form.getKeyword());
		}
		if (form.getCompModel() != null) {
			params.put("compModel", form.getCompModel());
		}

		if (CommonUtils.isNotBlank(form.getFloor())) {
			params.put("floor", form.getFloor());
		}
		if (CommonUtils.isNotBlank(form.getMarket())) {
			params.put("market", form.getMarket());
		}

		if (CommonUtils.isNotBlank(form.getCateCode())) {
			params.put("cateCode", form.getCateCode());
		}

		if (CommonUtils.isNotBlank(form.getSite())) {
			params.put("site", form.getSite());
		}

		if (form.getPoi() != null) {
			// poiRadius is only sent inside the latitude check, while the longitude is checked on
			// its own. Example: a latitude with distance "5" sends both poiLatitude and poiRadius,
			// but a blank latitude with distance "5" sends neither.
			if (CommonUtils.isNotBlank(form.getPoi().getLatitude())) {
				params.put("poiLatitude", form.getPoi().getLatitude());
				if (CommonUtils.isNotBlank(form.getPoi().getDistance())) {
					params.put("poiRadius", form.getPoi().getDistance());
				}
			}
			if (CommonUtils.isNotBlank(form.getPoi().getLongitude())) {
				params.put("poiLongitude", form.getPoi().getLongitude());
			}
		}


		if (CommonUtils.isNotBlank(form.getWithOutIds())) {
			params.put("withOutIds", form.getWithOutIds());
		}

		// Only a true flag is sent, as the string "true"; false leaves the key out.
		if (form.isQfcMarketFlag()) {
			params.put("qfcMarketFlag", "true");
		}
		return params;
	}


	/**
	 * Map for opening a company. Name, contact, region, address, model, category and main product
	 * are always put, even when null. Phone, fax, mobile and intro are put only when not null, and
	 * the two images only when not blank. The channel fields come from NetConstManager, with
	 * fromChannelFirst fixed to app.
	 */
	private HashMap<String, String> transOpenShopParamToMap(String compNature, String compName, String compContacter, String compTelphone, String compFax, String compMobile,
	                                                        String compProv, String compCity, String compCounty, String compAddress, String compIntro,
	                                                        String compLogoImg, String compXxiangImg, String compModel, String compCategory, String compMainProduct) {

		HashMap<String, String> params = new HashMap<>();

		params.put("compNature", compNature);//公司标识
		params.put("compName", compName);//公司名称
		params.put("compContacter", compContacter);//公司联系人
		if (compTelphone != null) {
			params.put("compTelphone", compTelphone);//公司电话
		}
		if (compFax != null) {
			params.put("compFax", compFax);//公司传真
		}
		if (compMobile != null) {
			params.put("compMobile", compMobile);//公司手机
		}
		params.put("compProv", compProv);//省份
		params.put("compCity", compCity);//城市
		params.put("compCounty", compCounty);//县区
		params.put("compAddress", compAddress);//地址
		if (compIntro != null) {
			params.put("compIntro", compIntro);//公司简介
		}

		params.put("compModel", compModel);//经营模式
		params.put("compCategory", compCategory);//行业cateCode
		params.put("compMainProduct", compMainProduct);//主营产品

		if (!CommonUtils.isBlank(compLogoImg)) {
			params.put("compLogoImg", compLogoImg);//Logo
		}
		if (!CommonUtils.isBlank(compXxiangImg)) {
			params.put("compXxiangImg", compXxiangImg);//效果图
		}
		params.put("channelType", NetConstManager.getNetConst().getFirstChannel());
		params.put("fromChannelFirst", "app");
		params.put("fromChannelSecond", NetConstManager.getNetConst().getSecondChannel());

		return params;
	}

	/**
	 * Save map in which every field is optional. Telephone, fax, mobile and intro are checked only
	 * for null, so an empty string is still sent for them, while blank values of the other fields
	 * are dropped. No channel fields are added, unlike transOpenShopParamToMap.
	 */
	private HashMap<String, String> transSaveShopParamToMap(String compId, String compNature, String compName, String compContacter,
	                                                        String compTelphone, String compFax, String compMobile,
	                                                        String compProv, String compCity, String compCounty, String compAddress, String compIntro,
	                                                        String compLogoImg, String compXxiangImg, String compModel, String compCategory, String compMainProduct) {

		HashMap<String, String> params = new HashMap<>();

		if (!CommonUtils.isBlank(compId)) {
			params.put("compId", compId);//公司ID
		}
		if (!CommonUtils.isBlank(compNature)) {
			params.put("compNature", compNature);//公司标识
		}
		if (!CommonUtils.isBlank(compName)) {
			params.put("compName", compName);//公司名称
		}

		if (!CommonUtils.isBlank(compContacter)) {
			params.put("compContacter", compContacter);//公司联系人
		}
		if (compTelphone != null) {
			params.put("compTelphone", compTelphone);//公司电话
		}
		if (compFax != null) {
			params.put("compFax", compFax);//公司传真
		}
		if (compMobile != null) {
			params.put("compMobile", compMobile);//公司手机
		}
		if (!CommonUtils.isBlank(compProv)) {
			params.put("compProv", compProv);//省份
		}
		if (!CommonUtils.isBlank(compCity)) {
			params.put("compCity", compCity);//城市
		}
		if (!CommonUtils.isBlank(compCounty)) {
			params.put("compCounty", compCounty);//县区
		}

		if (!CommonUtils.isBlank(compAddress)) {
			params.put("compAddress", compAddress);//地址
		}
		if (compIntro != null) {
			params.put("compIntro", compIntro);//公司简介
		}

		if (!CommonUtils.isBlank(compMainProduct)) {
			params.put("compMainProduct", compMainProduct);//主营产品
		}


		if (!CommonUtils.isBlank(compLogoImg)) {
			params.put("compLogoImg", compLogoImg);//Logo
		}
		if (!CommonUtils.isBlank(compXxiangImg)) {
			params.put("compXxiangImg", compXxiangImg);//效果图
		}

		if (!CommonUtils.isBlank(compModel)) {
			params.put("compModel", compModel);//经营模式
		}
		if (!CommonUtils.isBlank(compCategory)) {
			params.put("compCategory", compCategory);//行业cateCode
		}

		return params;
	}


	/**
	 * Each blank argument is left out, so the server sees only the filled fields; the id number
	 * goes under ID and the images under IDImages.
	 */
	private HashMap<String, String> transIdCardParamToMap(String id, String idImages, String compId, String endTime, String operator, String startTime, String visaAuthorities) {
		HashMap<String, String> params = new HashMap<>();

		if (!CommonUtils.isBlank(id)) {
			params.put("ID", id);
		}
		if (!CommonUtils.isBlank(idImages)) {
			params.put("IDImages", idImages);
		}

		if (!CommonUtils.isBlank(compId)) {
			params.put("compId", compId);
		}
		if (!CommonUtils.isBlank(endTime)) {
			params.put("endTime", endTime);
		}

		if (!CommonUtils.isBlank(operator)) {
			params.put("operator", operator);
		}

		if (!CommonUtils.isBlank(startTime)) {
			params.put("startTime", startTime);
		}


		if (!CommonUtils.isBlank(visaAuthorities)) {
			params.put("visaAuthorities", visaAuthorities);
		}

		return params;
	}


	/**
	 * Same blank filtering for the business-license upload; the images key here is businessImage,
	 * while certifyMyShop uses BusinessImage.
	 */
	private HashMap<String, String> transBusinessParamToMap(String businessImages, String compId, String compName, String compNature, String operator, String registrationNo) {
		HashMap<String, String> params = new HashMap<>();

		if (!CommonUtils.isBlank(businessImages)) {
			params.put("businessImage", businessImages);
		}
		if (!CommonUtils.isBlank(compId)) {
			params.put("compId", compId);
		}

		if (!CommonUtils.isBlank(compName)) {
			params.put("compName", compName);
		}

		if (!CommonUtils.isBlank(compNature)) {
			params.put("compNature", compNature);
		}


		if (!CommonUtils.isBlank(operator)) {
			params.put("operator", operator);
		}

		if (!CommonUtils.isBlank(registrationNo)) {
			params.put("registrationNo", registrationNo);
		}

		return params;
	}

	/**
	 * 搜索皮带商
	 */
	public void searchBeltCompany(final Context activity, String compNature, String keyword, String market, final MspPage page, final MspServerResponseListener<ArrayList<CompanyInfo>> listener) {
		// compNature is sent under the key type, and keyword and market under their own names,
		// each only when not blank.
		HashMap<String, String> params = new HashMap<>();
		if (CommonUtils.isNotBlank(compNature)) {
			params.put("type", compNature);
		}
		if (CommonUtils.isNotBlank(keyword)) {
			params.put("keyword", keyword);
		}
		if (CommonUtils.isNotBlank(market)) {
			params.put("market", market);
		}

		// Same paging as the other searches: getCurrentPage() + 1 is requested, and the reply's
		// PageData becomes the returned MspPage.
		companyService.searchBeltCompany(params, page.getCurrentPage() + 1, page.getPageSize()).map(new HttpResultFunc<PageData<CompanyInfo>>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)activity).<PageData<CompanyInfo>>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<PageData<CompanyInfo>>() {
			@Override
			public void onNext(PageData<CompanyInfo> companyInfoPageData) {
				listener.onSuccess(companyInfoPageData.getList(), new MspPage(companyInfoPageData));
			}
		}, new SubscriberOnFailedListener() {
			@Override
			public void onFailed(String code, String message) {
				// The failure message is shown as a toast before the listener is told, and the
				// progress flag is false.
				ToastUtil.showToast(activity, message);
				listener.onFailed(code, message);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		}, activity, false));
	}


	/**
	 * Sends a praise for the company and reports true on any successful reply; failures are shown
	 * as a toast before the listener is told.
	 */
	public void companyPraise(final Context context, String compId, final ServerResponseListener<Boolean> listener) {
		companyService.companyPraise(compId).map(new HttpResultFunc<String>()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
		.compose(((LifecycleProvider<ActivityEvent>)context).<String>bindUntilEvent(ActivityEvent.DESTROY))
		.subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
			@Override
			public void onNext(String s) {
				listener.onSuccess(true);
			}
		}, new SubscriberOnFailedListener() {
			@Override
			public void onFailed(String code, String message) {
				ToastUtil.showToast(context, message);
				listener.onFailed(code, message);
			}

			@Override
			public void onError() {
				listener.onError();
			}
		}, context, true));
	}

	/**
	 * 是否已阅读公司账号注销须知
	 */
	public boolean isReadCompBeClosed() {
		// Without a login there is no account id to build the key from, so false is returned
		// without reading preferences.
		if (!LoginManager.getInstance().isLogin()) {
			return false;
		}
		// Reads the reg_agreement preference file, not the store behind SharedPrefsUtil that holds
		// the search history.
		SharedPreferences sharedPreferences = MyApplication.app().getSharedPreferences("reg_agreement", Context.MODE_PRIVATE);

		// An unset key defaults to false, so each account starts as not having read the notice.
		return sharedPreferences.getBoolean(LoginManager.getInstance().getUser().getAccountId() + COMP_BE_CLOSED_KEY, false);
	}

	/**
	 * 已阅读公司账号注销须知
	 */
	public void readCompBeClosed() {
		// Writes true under the same account-specific key that isReadCompBeClosed reads, and
		// apply() saves it in the background. There is no login check here; getUser() is called
		// directly.
		SharedPreferences sharedPreferences = MyApplication.app().getSharedPreferences("reg_agreement", Context.MODE_PRIVATE);

		sharedPreferences.edit().putBoolean(LoginManager.getInstance().getUser().getAccountId() + COMP_BE_CLOSED_KEY, true).apply();
	}

	/**
	 * Shop detail last loaded by getCompanyShopDetail; callers reset it with null.
	 */
	private CompanyShopInfo companyShopInfo;

	/**
	 * Lets callers replace or clear the shop detail that getCompanyShopDetail stored.
	 */
	public void setCompanyShopInfo(CompanyShopInfo companyShopInfo) {
		this.companyShopInfo = companyShopInfo;
	}

	/**
	 * Same request and state updates as getMyCompDetail.
	 */
	public void getMyCompDetailNew(Context context, String compId, final ServerResponseListener<CompanyInfo> listener) {
		getMyCompDetail(context, compId, listener);
	}

	/**
	 * Market ranking page with the usual page increment. The context is cast to a raw
	 * LifecycleProvider, so it must still be a lifecycle-aware activity, or the cast throws.
	 */
	public void getCompRankList(Context context, MspPage page, final MspServerResponseListener<ArrayList<MarketRankShopInfo>> listener) {
		companyService.getCompRankList(page.getCurrentPage() + 1, page.getPageSize())
				.map(new HttpResultFunc<PageData<MarketRankShopInfo>>())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(((LifecycleProvider) context).<PageData<MarketRankShopInfo>>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ProgressSubscriber<PageData<MarketRankShopInfo>>(
						new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MarketRankShopInfo>>() {
							@Override
							public void onNext(PageData<MarketRankShopInfo> o) {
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
	 * Stores the shop detail in companyShopInfo before calling the listener, so code that reads
	 * the field inside onSuccess sees this result.
	 */
	public void getCompanyShopDetail(Context context, String companyId, final ServerResponseListener<CompanyShopInfo> listener) {
		companyService.getCompanyShopDetail(companyId)
				.map(new HttpResultFunc<CompanyShopInfo>())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(((LifecycleProvider) context).<CompanyShopInfo>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ProgressSubscriber<CompanyShopInfo>(
						new BaseProgressSubscriber.SubscriberOnNextListener<CompanyShopInfo>() {
							@Override
							public void onNext(CompanyShopInfo o) {
								companyShopInfo = o;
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
	 * Home-page company list with the same page increment and MspPage handling; the progress flag
	 * is false.
	 */
	public void getIndexCompList(Context context, MspPage page, final MspServerResponseListener<ArrayList<CompMarketInfo>> listener) {
		companyService.getIndexCompList(page.getCurrentPage() + 1, page.getPageSize())
				.map(new HttpResultFunc<PageData<CompMarketInfo>>())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(((LifecycleProvider) context).<PageData<CompMarketInfo>>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ProgressSubscriber<PageData<CompMarketInfo>>(
						new BaseProgressSubscriber.SubscriberOnNextListener<PageData<CompMarketInfo>>() {
							@Override
							public void onNext(PageData<CompMarketInfo> o) {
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
	 * Shop names completing what the user typed; one page only.
	 */
	public void searchHotWord(Context context, String keyword, int num, final MspServerResponseListener<List<String>> listener) {
		// num goes straight to the service, and the reply list is returned with a default new
		// MspPage, because this reply carries no paging data.
		companyService.searchHotWord(keyword, num)
				.map(new HttpResultFunc<ArrayList<String>>())
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(((LifecycleProvider) context).<ArrayList<String>>bindUntilEvent(ActivityEvent.DESTROY))
				.subscribe(new ProgressSubscriber<ArrayList<String>>(
						new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<String>>() {
							@Override
							public void onNext(ArrayList<String> o) {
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
}
