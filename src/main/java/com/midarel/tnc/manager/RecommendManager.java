/*
 * Singleton that owns the MainService proxy and loads home page data. getMainPageInfoReq parses
 * the market home payload into eleven cached lists plus the hasLiveCompany flag, and screens read
 * these afterward through the getters. The lists are the same objects every time: each success
 * clears and refills them. The other request methods hand their parsed result straight to the
 * listener without caching. The first five requests are bound to the activity's DESTROY event and
 * need a LifecycleProvider context. The V2 requests and getEnumType are not bound.
 */
package com.midarel.tnc.manager;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.MainService;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.main.AnnounceInfo;
import com.midarel.model.main.FloatAdvInfo;
import com.midarel.model.main.IdentityType;
import com.midarel.model.main.KingKongInfo;
import com.midarel.model.main.MainFirstInfo;
import com.midarel.model.main.MainQfcInfo;
import com.midarel.model.main.MarketInfo;
import com.midarel.model.main.NewsInfo;
import com.midarel.model.product.RecommendInfo;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 首页推荐数据管理类
 */
public class RecommendManager {
    private static final String TAG = "RecommendManager";
    /**
     * Cap on carousel banners. At Integer.MAX_VALUE, the Math.min in the parse always yields the
     * full array size.
     */
    private final int MAIN_PAGER_BANNER_MAX_NUM = Integer.MAX_VALUE;
    /**
     * Built in the constructor. AboutAppUpdateManager also reaches it through getMainService.
     */
    private MainService mainService;
    /**
     * Carousel banners, filled from "carouselAdvlist".
     */
    private ArrayList<AdvertiseInfo> advList;
    /**
     * Ads, filled from "advs".
     */
    private ArrayList<AdvertiseInfo> recList;
    /**
     * Rule items from "ruleInfos", parsed as NewsInfo.
     */
    private ArrayList<NewsInfo> ruleList;
    /**
     * Dynamic news, filled from "dynamicInfos".
     */
    private ArrayList<NewsInfo> newsList;
    /**
     * Markets, filled from "markets".
     */
    private ArrayList<MarketInfo> marketList;
    /** Lists of the newer main page, filled by the same load. */
    private ArrayList<AdvertiseInfo> advTopList = new ArrayList<>();
    /**
     * Filled from "twoAdvs".
     */
    private ArrayList<AdvertiseInfo> adv2List = new ArrayList<>();
    /**
     * Filled from "appIconViews".
     */
    private ArrayList<KingKongInfo> kingBtnList = new ArrayList<>();
    /**
     * Filled from "hotKeywords" as plain strings.
     */
    private ArrayList<String> hotKeywordList = new ArrayList<>();
    /**
     * Filled from "announces".
     */
    private ArrayList<AnnounceInfo> announceInfoList = new ArrayList<>();
    /**
     * Filled from "functionButtons".
     */
    private ArrayList<QfcIndexBusinessConfigInfo> digitalMarketList = new ArrayList<>();
    /**
     * Recomputed on each successful main page load; false before the first one.
     */
    private boolean hasLiveCompany = false;

    public boolean isHasLiveCompany() {
        return hasLiveCompany;
    }

    /**
     * Created at class load, so the constructor runs once and all callers share the same lists and
     * service.
     */
    private static final RecommendManager recommendManager = new RecommendManager();

    private RecommendManager() {
        advList = new ArrayList<>();
        recList = new ArrayList<>();
        ruleList = new ArrayList<>();
        newsList = new ArrayList<>();
        marketList = new ArrayList<>();
        mainService = RetrofitServiceManager.getInstance().create(MainService.class);
    }

    public static RecommendManager getInstance() {
        return recommendManager;
    }

    /**
     * Loads the market home payload, refills every cached list and the live-company flag, then
     * reports true. Screens read the results through the getters. The context must be a
     * LifecycleProvider because the stream is bound to the activity's DESTROY event.
     */
    public void getMainPageInfoReq(Context context, final ServerResponseListener<Boolean> listener) {
        mainService.getQfcMainPageInfo()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {

                        // Only the five older lists are cleared here; the six newer ones are
                        // cleared inside fillList. Each success therefore replaces the contents
                        // rather than appending, while a failure leaves the previous data.
                        advList.clear();
                        recList.clear();
                        newsList.clear();
                        ruleList.clear();
                        marketList.clear();

                        JSONObject jsonObject = JSON.parseObject(s);
                        // 处理活动公司数据
                        JSONArray carouselAdvlistArray = jsonObject.getJSONArray("carouselAdvlist");
                        // A missing count counts as zero. For example, numberOfLiveCompany 0 and
                        // numberOfNoticeCompany 3 still make hasLiveCompany true.
                        boolean onLiveCompany = jsonObject.getInteger("numberOfLiveCompany") != null &&
                                jsonObject.getInteger("numberOfLiveCompany") > 0;
                        boolean onNoticeCompany = jsonObject.getInteger("numberOfNoticeCompany") != null &&
                                jsonObject.getInteger("numberOfNoticeCompany") > 0;
                        hasLiveCompany = onLiveCompany || onNoticeCompany;
                        if (carouselAdvlistArray != null) {
                            // With the cap at Integer.MAX_VALUE this is just the array size.
                            int size = Math.min(carouselAdvlistArray.size(), MAIN_PAGER_BANNER_MAX_NUM);
                            for (int i = 0; i < size; ++i) {
                                // Each element is turned back into a JSON string and parsed again
                                // into AdvertiseInfo. A missing array leaves the list empty.
                                advList.add(JSONObject.parseObject(carouselAdvlistArray.getString(i), AdvertiseInfo.class));

                            }
                        }
                        // 处理广告的数据
                        JSONArray advArray = jsonObject.getJSONArray("advs");
                        if (advArray != null) {
                            int size = advArray.size();
                            for (int i = 0; i < size; ++i) {
                                recList.add(JSONObject.parseObject(advArray.getString(i), AdvertiseInfo.class));
                            }
                        }

                        JSONArray newsArray = jsonObject.getJSONArray("dynamicInfos");
                        if (newsArray != null) {
                            for (int i = 0; i < newsArray.size(); ++i) {
                                newsList.add(JSONObject.parseObject(newsArray.getString(i), NewsInfo.class));
                            }
                        }

                        JSONArray ruleInfosArray = jsonObject.getJSONArray("ruleInfos");
                        if (ruleInfosArray != null) {
                            for (int i = 0; i < ruleInfosArray.size(); ++i) {
                                ruleList.add(JSONObject.parseObject(ruleInfosArray.getString(i), NewsInfo.class));
                            }
                        }

                        JSONArray marketArray = jsonObject.getJSONArray("markets");
                        if (marketArray != null) {
                            for (int i = 0; i < marketArray.size(); ++i) {
                                marketList.add(JSONObject.parseObject(marketArray.getString(i), MarketInfo.class));
                            }
                        }
                        // The newer lists go through fillList, which converts each element
                        // directly with getObject.
                        fillList(advTopList, jsonObject.getJSONArray("topAdvs"), AdvertiseInfo.class);
                        fillList(adv2List, jsonObject.getJSONArray("twoAdvs"), AdvertiseInfo.class);
                        fillList(kingBtnList, jsonObject.getJSONArray("appIconViews"), KingKongInfo.class);
                        fillList(hotKeywordList, jsonObject.getJSONArray("hotKeywords"), String.class);
                        fillList(announceInfoList, jsonObject.getJSONArray("announces"), AnnounceInfo.class);
                        fillList(digitalMarketList, jsonObject.getJSONArray("functionButtons"), QfcIndexBusinessConfigInfo.class);
                        // Reported only after every list is filled, so the getters are consistent
                        // when onSuccess runs.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        listener.onFailed(errMsg, errCode);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * 获取首页弹窗广告数据
     * @param context
     * @param listener
     */
    public void getQfcMainPageAdv(final Context context, final ServerResponseListener<RecommendInfo> listener) {
        // The alert ad is handed straight to the listener and is not cached.
        mainService.getQfcMainPageAlertAdv()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<RecommendInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<RecommendInfo>() {
                    @Override
                    public void onNext(RecommendInfo recommendInfo) {
                        listener.onSuccess(recommendInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        listener.onFailed(errMsg, errCode);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * 推荐商品的详细信息
     * @param context
     * @param recommendId 推荐商品的id
     * @param listener
     */
    public void getRecommendDetail(final Context context, String recommendId, final ServerResponseListener<RecommendInfo> listener) {
        // getInstance().getMainService() is this object's mainService. recommendId is passed
        // through unchanged.
        getInstance().getMainService().getRecommendDetail(recommendId)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<RecommendInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<RecommendInfo>() {
                    @Override
                    public void onNext(RecommendInfo recommendInfo) {
                        listener.onSuccess(recommendInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        listener.onFailed(errMsg, errCode);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

    /**
     * 获取首页浮标广告
     * @param context
     * @param listener
     */
    public void getQfcFloatAdv(final Context context, final ServerResponseListener<FloatAdvInfo> listener) {
        // The float ad is passed straight through, and failure and error are forwarded unchanged.
        mainService.getQfcFloatAdv()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<FloatAdvInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<FloatAdvInfo>() {
                    @Override
                    public void onNext(FloatAdvInfo floatAdvInfo) {
                        listener.onSuccess(floatAdvInfo);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        listener.onFailed(errMsg, errCode);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 获取产品分类
     * @param context
     * @param cate
     * @param listener
     */
    public void getProCate(final Context context, String cate, final ServerResponseListener<String> listener) {
        // There is no HttpResultFunc map here, so the String the service emits reaches the
        // listener unchanged. cate is passed through as given.
        getInstance().getMainService().getQfcProCate(cate)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        listener.onSuccess(s);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        listener.onFailed(errMsg, errCode);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }


    public MainService getMainService() {
        return mainService;
    }

    /**
     * The getters return the live lists, not copies. The next successful load clears and refills
     * them in place, so a held reference sees the change.
     */
    public ArrayList<AdvertiseInfo> getAdvList() {
        return advList;
    }

    public ArrayList<AdvertiseInfo> getRecList() {
        return recList;
    }

    public ArrayList<NewsInfo> getRuleList() {
        return ruleList;
    }

    public ArrayList<NewsInfo> getNewsList() {
        return newsList;
    }

    public ArrayList<MarketInfo> getMarketList() {
        return marketList;
    }

    /**
     * Refills list from a JSON array; a missing array leaves it empty.
     */
    private <T> void fillList(ArrayList<T> list, JSONArray array, Class<T> clazz) {
        // Clearing first means a missing or null array leaves the list empty instead of keeping
        // stale items.
        list.clear();
        if (array != null) {
            for (int i = 0; i < array.size(); ++i) {
                // getObject converts each element to clazz; with String.class, the hot keywords
                // come out as plain strings.
                list.add(array.getObject(i, clazz));
            }
        }
    }

    public ArrayList<AdvertiseInfo> getAdvTopList() {
        return advTopList;
    }

    public ArrayList<AdvertiseInfo> getAdv2List() {
        return adv2List;
    }

    public ArrayList<KingKongInfo> getKingBtnList() {
        return kingBtnList;
    }

    public ArrayList<String> getHotKeywordList() {
        return hotKeywordList;
    }

    public ArrayList<AnnounceInfo> getAnnounceInfoList() {
        return announceInfoList;
    }

    public ArrayList<QfcIndexBusinessConfigInfo> getDigitalMarketList() {
        return digitalMarketList;
    }

    /**
     * Home page of the first tab, parsed whole into MainFirstInfo.
     */
    public void getFirstMainPageInfoV2(Context context, final ServerResponseListener<MainFirstInfo> listener) {
        // No lifecycle binding is composed here, so the context need not be a LifecycleProvider;
        // it is only handed to ProgressSubscriber. The whole payload is parsed into one
        // MainFirstInfo and is not cached.
        mainService.getMainPageInfo()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                listener.onSuccess(JSON.parseObject(o, MainFirstInfo.class));
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                // Arguments are forwarded in the order they arrive. The parameter
                                // names differ from the other methods, but the positions are the
                                // same.
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
    }

    /**
     * Market home page, parsed whole into MainQfcInfo.
     */
    public void getMainPageInfoReqV2(Context context, final ServerResponseListener<MainQfcInfo> listener) {
        // Same endpoint as getMainPageInfoReq, but the payload is parsed into one MainQfcInfo and
        // handed over without touching the cached lists or hasLiveCompany. No lifecycle binding is
        // applied.
        mainService.getQfcMainPageInfo()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                listener.onSuccess(JSON.parseObject(o, MainQfcInfo.class));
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
     * Values of a server enum, e.g. buyer_identity_type.
     */
    public void getEnumType(Context context, String enumType, final ServerResponseListener<List<IdentityType>> listener) {
        // enumType is passed to the service as given. The ArrayList result is delivered to the
        // listener typed as a List.
        mainService.getEnumType(enumType)
                .map(new HttpResultFunc<ArrayList<IdentityType>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<IdentityType>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<IdentityType>>() {
                            @Override
                            public void onNext(ArrayList<IdentityType> o) {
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
}
