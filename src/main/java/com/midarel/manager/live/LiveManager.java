/*
 * Wraps calls to LiveService and UploadVideoService for live rooms, notices, playback records,
 * video upload authorization and WeChat reminder settings, all reached through one eagerly created
 * singleton. Each public method builds the same RxJava chain. The Retrofit observable is unwrapped
 * by HttpResultFunc or BaseHttpResultFunc, the request runs on the io scheduler and results are
 * delivered on the Android main thread. A ProgressSubscriber at the end forwards success, failure
 * and error to the caller's listener. Paged methods turn an MspPage into a page number and size
 * and hand back a new MspPage built from the returned PageData. The two form-based saves first
 * flatten their form into a string map with toMap.
 */
package com.midarel.manager.live;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.form.live.LiveNoticeSaveForm;
import com.midarel.form.live.LiveSaveForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.LiveService;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.model.live.IndexBean;
import com.midarel.model.live.LiveBean;
import com.midarel.model.live.LiveDataInfo;
import com.midarel.model.live.LiveNoticeInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.model.live.MyLiveListInfo;
import com.midarel.model.live.MyLiveNoticeListInfo;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.push.WxPushFlagInfo;
import com.midarel.model.thrid.ReverseFlagInfo;
import com.midarel.subject.live.LiveMainPageSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Live rooms, notices, playback records and the WeChat reminders around them. Calls go through LiveService
 * and answer on the main thread.
 */
public class LiveManager {

    /**
     * Built when the class is initialized, so the first getInstance call also creates both
     * Retrofit services through RetrofitServiceManager. That manager must already be usable at
     * that moment; if create throws, LiveManager itself fails to initialize.
     */
    private static LiveManager liveManager = new LiveManager();

    /**
     * Returns the single shared instance. Its two service proxies are created once and reused by
     * every call, so a request needs no per-call setup and there is nothing to reset.
     */
    public static LiveManager getInstance() {
        return liveManager;
    }

    /**
     * Private, so callers must go through getInstance. The field initializers for liveService and
     * uploadVideoService run before this empty body.
     */
    private LiveManager() {
    }

    /**
     * Source of every request in this class except getVideoUploadSecret. It is created by the
     * instance initializer, not lazily on first use.
     */
    private LiveService liveService = RetrofitServiceManager.getInstance().create(LiveService.class);
    /**
     * Used only by getVideoUploadSecret, which fetches an UploadAuthInfo from it.
     */
    private UploadVideoService uploadVideoService = RetrofitServiceManager.getInstance().create(UploadVideoService.class);

    /**
     * Reads the live settings and passes the unwrapped LiveSettingInfo to listener.onSuccess. The
     * last ProgressSubscriber argument is the flag that getLiveIndex exposes as showProgress; here
     * it is fixed at false.
     */
    public void getLiveSetInfo(Context context, final ServerResponseListener<LiveSettingInfo> listener) {
        // The steps run in this order. map unwraps the response on the io thread, subscribeOn
        // places the request on the io scheduler and unsubscribeOn moves disposal there too.
        // observeOn switches only the delivery to ProgressSubscriber onto the main thread, so the
        // listener callbacks may touch views.
        liveService.getLiveSetInfo()
                .map(new HttpResultFunc<LiveSettingInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveSettingInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveSettingInfo>() {
                            @Override
                            public void onNext(LiveSettingInfo o) {
                                // Receives whatever HttpResultFunc extracted from the response;
                                // this class adds no check of its own before passing it on.
                                listener.onSuccess(o);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                // Passes code and message through unchanged, so callers can branch
                                // on the code; this class does no mapping of failure codes.
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                // onError carries no details, unlike onFailed, so the caller
                                // learns only that no result arrived.
                                listener.onError();
                            }
                        }, context, false));
    }

    /**
     * Calls applyLive on the service and hands the LiveSettingInfo in the answer to the listener;
     * this is the same type getLiveSetInfo returns. Unlike that read, this call passes true as the
     * progress flag.
     */
    public void applyLive(Context context, final ServerResponseListener<LiveSettingInfo> listener) {
        liveService.applyLive()
                .map(new HttpResultFunc<LiveSettingInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveSettingInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveSettingInfo>() {
                            @Override
                            public void onNext(LiveSettingInfo o) {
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
     * productIds reaches the service as one string, not as a list. The caller must build any
     * joined form itself, whereas toMap joins list fields with commas only for the form-based
     * saves.
     */
    public void saveProList(Context context, String productIds, final ServerResponseListener<String> listener) {
        liveService.saveProList(productIds)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The raw String payload goes to the listener; nothing here parses
                                // it.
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
     * Sends imageCode as a single string argument, delivers the String payload and passes true as
     * the progress flag.
     */
    public void saveCoverImage(Context context, String imageCode, final ServerResponseListener<String> listener) {
        liveService.saveCoverImage(imageCode)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Flattens the LiveSaveForm with toMap before the call. Only its non-null properties are sent,
     * and list properties travel as comma-separated text. A new property added to the form is sent
     * automatically, as long as fastjson serializes it.
     */
    public void saveLive(Context context, LiveSaveForm form, final ServerResponseListener<String> listener) {
        // toMap runs on the calling thread while the chain is being built, before subscribeOn
        // moves the request to io. Form serialization is therefore not moved off the caller's
        // thread.
        liveService.saveLive(toMap(form))
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Flattens a LiveNoticeSaveForm the same way as saveLive. Both methods share toMap, so any
     * change to how it handles nulls or lists alters both requests.
     */
    public void saveLiveNotice(Context context, LiveNoticeSaveForm form, final ServerResponseListener<String> listener) {
        liveService.saveLiveNotice(toMap(form))
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Unpaged overload that returns an IndexBean. It is the only unpaged method here that lets the
     * caller choose the progress flag through showProgress.
     */
    public void getLiveIndex(Context context, final ServerResponseListener<IndexBean> listener, boolean showProgress) {
        liveService.getLiveIndex()
                .map(new HttpResultFunc<IndexBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<IndexBean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<IndexBean>() {
                            @Override
                            public void onNext(IndexBean o) {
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

    /**
     * Paged overload filtered by type. It asks for page.getCurrentPage() + 1, so with currentPage
     * 0 and pageSize 10 the service is asked for page 1 of size 10. The PageData answer is split
     * for the listener into its list and a new MspPage.
     */
    public void getLiveIndex(Context context, String type, MspPage page, boolean showProgress, final MspServerResponseListener<ArrayList<VideoInfo>> listener) {
        // The caller's MspPage is only read here, never updated. The caller must keep the MspPage
        // returned in onSuccess and pass it next time; passing the unchanged object again repeats
        // the same request.
        liveService.getLiveIndex(type, page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<VideoInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<VideoInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<VideoInfo>>() {
                            @Override
                            public void onNext(PageData<VideoInfo> o) {
                                // Both arguments come from the same response: o.getList() is
                                // passed as it is, and new MspPage(o) derives the paging state
                                // from the same PageData.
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
                        }, context, showProgress));
    }

    /**
     * Loads the room for netAccountId. The overload with inviteCode calls a different service
     * method but returns the same LiveRoomBean type, so both can feed one handler.
     */
    public void getLiveInfo(Context context, int netAccountId, final ServerResponseListener<LiveRoomBean> listener) {
        liveService.getLiveInfo(netAccountId)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveRoomBean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                            @Override
                            public void onNext(LiveRoomBean o) {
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
     * For a private room: inviteCode is the code the viewer typed.
     */
    public void getLiveInfo(Context context, int netAccountId, String inviteCode, final ServerResponseListener<LiveRoomBean> listener) {
        // Only the service call differs from the overload above; the result path is identical, so
        // the listener cannot tell which of the two overloads answered.
        liveService.getLiveInfo(netAccountId, inviteCode)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveRoomBean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                            @Override
                            public void onNext(LiveRoomBean o) {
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
     * Looks up a record room by its string roomId and returns a RecordRoomInfo. getRecordDetail
     * yields the same type from a recordId through a different service call.
     */
    public void getLiveInfoByRoomId(Context context, String roomId, final ServerResponseListener<RecordRoomInfo> listener) {
        liveService.getLiveInfoByRoomId(roomId)
                .map(new HttpResultFunc<RecordRoomInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RecordRoomInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<RecordRoomInfo>() {
                            @Override
                            public void onNext(RecordRoomInfo o) {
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
     * For a private record: inviteCode is the code the viewer typed.
     */
    public void getLiveInfoByRoomId(Context context, String roomId, String inviteCode, final ServerResponseListener<RecordRoomInfo> listener) {
        // inviteCode is passed on verbatim; no trimming or validation happens in this class.
        liveService.getLiveInfoByRoomId(roomId, inviteCode)
                .map(new HttpResultFunc<RecordRoomInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RecordRoomInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<RecordRoomInfo>() {
                            @Override
                            public void onNext(RecordRoomInfo o) {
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
     * Unlike the MspPage-based lists, this method takes a raw pageNo and pageSize and returns a
     * plain List with no paging metadata. pageNo is sent as given, without the +1 that the MspPage
     * methods add, so the caller tracks the page number itself.
     */
    public void getLiveAndNoticeSearch(Context context, int pageNo, int pageSize, final ServerResponseListener<List<LiveBean>> listener) {
        liveService.getLiveAndNoticeSearch(pageNo, pageSize)
                .map(new HttpResultFunc<List<LiveBean>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<LiveBean>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<List<LiveBean>>() {
                            @Override
                            public void onNext(List<LiveBean> o) {
                                // The list is forwarded as it is. This search passes false as the
                                // progress flag.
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
     * Reads one notice by noticeId as a LiveNoticeInfo. It changes nothing, in contrast to
     * getLiveNoticeDetail below, which calls startLiveNotice.
     */
    public void getNoticeDetail(Context context, String noticeId, final ServerResponseListener<LiveNoticeInfo> listener) {
        liveService.getNoticeDetail(noticeId)
                .map(new HttpResultFunc<LiveNoticeInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveNoticeInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveNoticeInfo>() {
                            @Override
                            public void onNext(LiveNoticeInfo o) {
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
     * Starts the live of a notice; the caller then opens the capture screen.
     */
    public void getLiveNoticeDetail(Context context, String noticeId, final ServerResponseListener<String> listener) {
        // This is a state-changing request, not a detail read. Calling the method twice sends the
        // request twice, and nothing here prevents repeat calls. The listener receives the String
        // payload.
        liveService.startLiveNotice(noticeId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Deletes by noticeId and forwards the String payload. delMyLive, by contrast, discards its
     * payload and always reports true.
     */
    public void delLiveNotice(Context context, String noticeId, final ServerResponseListener<String> listener) {
        liveService.delLiveNotice(noticeId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Calls getMyLiveDetail with recordId. It returns RecordRoomInfo, the same type as both
     * room-id lookups, so callers can handle all three through one RecordRoomInfo path.
     */
    public void getRecordDetail(Context context, String recordId, final ServerResponseListener<RecordRoomInfo> listener) {
        liveService.getMyLiveDetail(recordId)
                .map(new HttpResultFunc<RecordRoomInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RecordRoomInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<RecordRoomInfo>() {
                            @Override
                            public void onNext(RecordRoomInfo o) {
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
     * Uses the same paging scheme as the paged getLiveIndex: it requests currentPage + 1 with the
     * page size, then returns the list with a new MspPage built from the response. It passes false
     * as the progress flag.
     */
    public void getMyLiveList(Context context, MspPage page, final MspServerResponseListener<ArrayList<MyLiveListInfo>> listener) {
        liveService.getMyLiveList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyLiveListInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<MyLiveListInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyLiveListInfo>>() {
                            @Override
                            public void onNext(PageData<MyLiveListInfo> o) {
                                // A new MspPage is created instead of updating the argument, so
                                // this class never changes the page object it was given.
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
     * Paged notice list that follows the same currentPage + 1 rule. For example, once page 2 has
     * been loaded and its returned MspPage kept, the next call asks for page 3.
     */
    public void getLiveNoticeList(Context context, MspPage page, final MspServerResponseListener<ArrayList<MyLiveNoticeListInfo>> listener) {
        liveService.getLiveNoticeList(page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<MyLiveNoticeListInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<MyLiveNoticeListInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<MyLiveNoticeListInfo>>() {
                            @Override
                            public void onNext(PageData<MyLiveNoticeListInfo> o) {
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
     * Fetches LiveDataInfo for one recordId, with false as the progress flag.
     */
    public void getMyLiveData(Context context, String recordId, final ServerResponseListener<LiveDataInfo> listener) {
        liveService.getMyLiveData(recordId)
                .map(new HttpResultFunc<LiveDataInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveDataInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveDataInfo>() {
                            @Override
                            public void onNext(LiveDataInfo o) {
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
     * The service answer is unwrapped as a String, but the listener is typed Boolean. On success
     * the listener always receives true and the String payload is dropped. A failed delete is
     * therefore reported only through onFailed or onError, never as false.
     */
    public void delMyLive(Context context, String recordId, final ServerResponseListener<Boolean> listener) {
        liveService.delMyLive(recordId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // Constant true, whatever o holds.
                                listener.onSuccess(true);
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
     * Loads the live main page into a LiveMainPageSubject without showing progress and forwards
     * the whole object unchanged.
     */
    public void getLiveMainPageInfo(Context context, final ServerResponseListener<LiveMainPageSubject> listener) {
        liveService.getLiveMainPageInfo()
                .map(new HttpResultFunc<LiveMainPageSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveMainPageSubject>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveMainPageSubject>() {
                            @Override
                            public void onNext(LiveMainPageSubject o) {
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
     * Returns a whole LiveRoomBean for companyId, resolved by getCompLive on the service. The
     * listener type matches the one used by getLiveInfo.
     */
    public void getCompLiveUrl(Context context, String companyId, final ServerResponseListener<LiveRoomBean> listener) {
        liveService.getCompLive(companyId)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveRoomBean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                            @Override
                            public void onNext(LiveRoomBean o) {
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
     * Same chain as getCompLiveUrl, but takes a productId and calls getProLive; the result is
     * again a LiveRoomBean.
     */
    public void getProLiveUrl(Context context, String productId, final ServerResponseListener<LiveRoomBean> listener) {
        liveService.getProLive(productId)
                .map(new HttpResultFunc<LiveRoomBean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LiveRoomBean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LiveRoomBean>() {
                            @Override
                            public void onNext(LiveRoomBean o) {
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
     * The only call made on uploadVideoService. fileName, fileSize and uploadType are all sent as
     * strings, so the caller formats the size itself. The listener receives the UploadAuthInfo
     * type nested in UploadVideoService.
     */
    public void getVideoUploadSecret(Context context, String fileName, String fileSize, String uploadType, final ServerResponseListener<UploadVideoService.UploadAuthInfo> listener) {
        uploadVideoService.getUploadAuth(fileName, fileSize, uploadType)
                .map(new HttpResultFunc<UploadVideoService.UploadAuthInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<UploadVideoService.UploadAuthInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<UploadVideoService.UploadAuthInfo>() {
                            @Override
                            public void onNext(UploadVideoService.UploadAuthInfo o) {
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
     * From this method down to checkWxTradeNotice, each call unwraps its response with
     * BaseHttpResultFunc from the net package instead of HttpResultFunc, but still uses the same
     * ProgressSubscriber. A new call must use whichever function fits the response type its
     * service method declares, or it will not compile.
     */
    public void getWxPushFlagInfo(Context context, final ServerResponseListener<WxPushFlagInfo> listener) {
        // Reads the reminder status without showing progress and forwards the WxPushFlagInfo as it
        // is.
        liveService.getWxPushStatus()
                .map(new BaseHttpResultFunc<WxPushFlagInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<WxPushFlagInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<WxPushFlagInfo>() {
                            @Override
                            public void onNext(WxPushFlagInfo o) {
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
     * type is passed straight to openWxPush; closeWxPush below takes the same kind of type string
     * and follows the same chain.
     */
    public void openWxPush(Context context, String type, final ServerResponseListener<String> listener) {
        liveService.openWxPush(type)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Mirror of openWxPush: same arguments and same String result, with true as the progress flag.
     */
    public void closeWxPush(Context context, String type, final ServerResponseListener<String> listener) {
        liveService.closeWxPush(type)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Sends the caller's unionId along with noticeId. cancelReserve needs only the noticeId.
     */
    public void reserve(Context context, String noticeId, String unionId, final ServerResponseListener<String> listener) {
        liveService.reserve(noticeId, unionId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Cancels by noticeId alone; no unionId is sent.
     */
    public void cancelReserve(Context context, String noticeId, final ServerResponseListener<String> listener) {
        liveService.cancelReserve(noticeId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Calls wxReserve with unionId only, with no notice attached, and returns the String payload.
     */
    public void reverseWxNotice(Context context, String unionId, final ServerResponseListener<String> listener) {
        liveService.wxReserve(unionId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Calls tradeReserve with unionId. cancelReverseWxTradeNotice is its counterpart and
     * checkWxTradeNotice reads a ReverseFlagInfo for it.
     */
    public void reverseWxTradeNotice(Context context, String unionId, final ServerResponseListener<String> listener) {
        liveService.tradeReserve(unionId)
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Takes no arguments at all, unlike tradeReserve, which needs a unionId.
     */
    public void cancelReverseWxTradeNotice(Context context, final ServerResponseListener<String> listener) {
        liveService.cancelTradeReserve()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Reads the trade reminder state as a ReverseFlagInfo, with false as the progress flag.
     */
    public void checkWxTradeNotice(Context context, final ServerResponseListener<ReverseFlagInfo> listener) {
        liveService.checkReserve()
                .map(new BaseHttpResultFunc<ReverseFlagInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ReverseFlagInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ReverseFlagInfo>() {
                            @Override
                            public void onNext(ReverseFlagInfo o) {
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
     * Sends every non-null field of the form as a text parameter; lists go comma separated.
     */
    private HashMap<String, String> toMap(Object form) {
        // A new map is created for each call, so an object with no non-null properties yields an
        // empty map.
        HashMap<String, String> map = new HashMap<>();
        // fastjson's toJSON turns a bean into a JSONObject keyed by its property names. The cast
        // assumes form is such a bean; a list or a plain value would not produce a JSONObject and
        // the cast would throw ClassCastException.
        JSONObject json = (JSONObject) JSON.toJSON(form);
        // Keys are visited in the JSONObject's order, but the result is a HashMap, so that order
        // is not kept.
        for (String key : json.keySet()) {
            Object value = json.get(key);
            // TextUtils.join calls toString on each element, so a list [3, 7] is sent as "3,7". An
            // element that is itself a bean was already turned into JSON by toJSON, so it appears
            // as JSON text inside the joined string.
            if (value instanceof List) {
                map.put(key, TextUtils.join(",", (List) value));
            } else if (value != null) {
                // Other values are sent with toString, so the number 5 becomes "5", true becomes
                // "true" and a nested object becomes its JSON text.
                map.put(key, value.toString());
            }
        }
        return map;
    }
}
