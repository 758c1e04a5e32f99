/*
 * Wraps the remote auction service for screens. Each public request method first asks
 * MsMarketManager for JWT info. Only when that succeeds does it make one PaiService call, pass the
 * response through BaseHttpResultFunc, run it on the io scheduler and deliver it on the Android
 * main thread through a ProgressSubscriber tied to the caller activity's DESTROY event. Results,
 * server failures and errors go one-to-one to the caller's listener, and a JWT failure also shows
 * a toast. The shared instance holds one PaiService proxy, a needAuth flag and the hall last
 * returned by getHallInfo, which isActivityMing and getCurrentHallInfo read.
 */
package com.midarel.service.pai.manager;

import android.content.Context;
import android.widget.Toast;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.JwtInfo;
import com.midarel.service.pai.model.ActivityInfo;
import com.midarel.service.pai.model.AlreadyPaiListInfo;
import com.midarel.service.pai.model.BidDetailInfo;
import com.midarel.service.pai.model.BidListInfo;
import com.midarel.service.pai.model.BidOfferInfo;
import com.midarel.service.pai.model.CollectListInfo;
import com.midarel.service.pai.model.HallInfo;
import com.midarel.service.pai.model.PaiMsgPage;
import com.midarel.service.pai.model.PaiMsgServerResponseListener;
import com.midarel.service.pai.model.PaiPageData;
import com.midarel.service.pai.retrofit.PaiRetrofitServiceManager;
import com.midarel.service.pai.retrofit.service.PaiService;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Process-wide singleton over PaiService. Every request first calls getJwtInfo and sends the
 * service call only after that succeeds. Results reach the listener on the main thread, and the
 * subscription is dropped when the bound activity is destroyed.
 */
public class PaiMarketManager {
    /**
     * Created eagerly when the class loads, so the retrofit service exists before any getInstance
     * caller uses it.
     */
    private static PaiMarketManager paiMarketManager = new PaiMarketManager();
    /**
     * Assigned once in the private constructor and never reassigned. Every request method reaches
     * it only from inside its JWT success callback, so one proxy serves all concurrent requests.
     */
    private PaiService paiService;
    /**
     * Written only by a successful getHallInfo. It stays null until then and keeps the last hall
     * fetched.
     */
    private HallInfo currentHallInfo;//当前竞价大厅


    /**
     * Defaults to false and is only stored and read by this class.
     */
    private boolean needAuth = false;

    /**
     * Whether the current hall bids openly (viewFlag "1": every offer is shown to all bidders).
     */
    public boolean isActivityMing() {
        // Returns false before getHallInfo has succeeded. Calling equals on the constant also
        // gives false for a null viewFlag, and any other value, such as "0", gives false too. The
        // answer follows whichever hall getHallInfo fetched last, not the hall the caller may be
        // showing.
        return currentHallInfo != null && "1".equals(currentHallInfo.getViewFlag());
    }


    /**
     * Returns whatever setNeedAuth last stored, or false if it was never called.
     */
    public boolean isNeedAuth() {
        return needAuth;
    }

    /**
     * Writes to the shared instance, so every later caller of getInstance sees the new value, not
     * just the screen that set it.
     */
    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    /**
     * Private, so the only instance is the static one. The static field initializer runs this
     * constructor when the class loads, so PaiRetrofitServiceManager.getInstance() must already be
     * usable at that point.
     */
    private PaiMarketManager() {
        // The service proxy is created once and shared by every request method.
        this.paiService = PaiRetrofitServiceManager.getInstance().create(PaiService.class);
    }


    /*---------获取指定竞价收藏列表------------*/
    public void getBidFavorite(final Context context, final String activityId, final ServerResponseListener<ArrayList<CollectListInfo>> listener) {
        // The JWT step runs before the request. If it fails, a toast is shown and the same error
        // goes to the listener, so a failure reaches the listener through onFailed or onError
        // either way.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            // Runs only when MsMarketManager reports JWT info. The network call is built and
            // subscribed here, so no request is sent when the JWT step fails or errors.
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // The request runs on the io thread and delivers on the main thread. The context
                // must implement LifecycleProvider<ActivityEvent>, or the cast throws inside this
                // callback. After DESTROY the stream ends, and the listener may never be called.
                paiService.getBidFavorite(activityId)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<ArrayList<CollectListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CollectListInfo>>() {
                            // Receives the value produced by BaseHttpResultFunc after the service
                            // response has been mapped, already on the main thread.
                            @Override
                            public void onNext(ArrayList<CollectListInfo> collectListInfos) {
                                // Forwards the list exactly as received, with no copying,
                                // filtering or emptiness check here.
                                listener.onSuccess(collectListInfos);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // Server-side failures keep their error code and message. The
                                // listener can tell them apart from a JWT failure only because
                                // that path also shows a toast.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                // onError carries no details and is forwarded without any toast.
                                listener.onError();
                            }
                        }, context, false));
            }

            // Reached when the JWT step reports a failure, before any auction request exists, so
            // there is nothing to cancel.
            @Override
            public void onFailed(String error, String message) {
                // The toast needs a live context, because it is shown from the JWT callback and
                // not from the caller's frame.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                // The listener is told after the toast is queued, with the JWT step's own error
                // and message rather than anything from PaiService.
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                // JWT errors skip the toast, unlike onFailed, and go straight to the listener.
                listener.onError();
            }
        });


    }


    /*---------获取指定竞价参与列表------------*/
    public void getBidJoin(final Context context, final String activityId, final ServerResponseListener<ArrayList<AlreadyPaiListInfo>> listener) {
        // Uses the same JWT-then-request steps as getBidFavorite. Only the service call and the
        // element type AlreadyPaiListInfo differ.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // Same chain as getBidFavorite. The context cast to
                // LifecycleProvider<ActivityEvent> must hold, and nothing is delivered after
                // DESTROY.
                paiService.getBidJoin(activityId)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<ArrayList<AlreadyPaiListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<AlreadyPaiListInfo>>() {
                            @Override
                            public void onNext(ArrayList<AlreadyPaiListInfo> alreadyPaiListInfos) {
                                // The list of joined bids is handed over unchanged on the main
                                // thread.
                                listener.onSuccess(alreadyPaiListInfos);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // Failure codes and messages from the service pass through
                                // untouched.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String error, String message) {
                // Shows the same toast text as every other method in this class on a JWT failure.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                // Goes to the listener with no toast, like the other JWT error branches.
                listener.onError();
            }
        });


    }


    /*---------竞价列表------------*/
    public void getPaiOfferList(final RxAppCompatActivity context, final String bidId, final ServerResponseListener<ArrayList<BidOfferInfo>> listener) {
        // The parameter is typed RxAppCompatActivity, so lifecycle binding needs no cast, unlike
        // the Context-based methods.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            // The JWT step also receives the RxAppCompatActivity, so the same object serves as
            // context, lifecycle owner and ProgressSubscriber context.
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // Keyed by bidId, not activityId. Results are delivered on the main thread until
                // the activity is destroyed.
                paiService.getOfferList(bidId)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(context.<ArrayList<BidOfferInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BidOfferInfo>>() {
                            @Override
                            public void onNext(ArrayList<BidOfferInfo> bidOfferInfos) {
                                // Offers arrive in the order the server sent them, since nothing
                                // here sorts them.
                                listener.onSuccess(bidOfferInfos);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String error, String message) {
                // RxAppCompatActivity is a Context, so the toast and the failure forwarding work
                // as in the Context-based methods.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });

    }

    /*---------获取拍卖活动列表信息------------*/
    public void getPaiActivityList(final Context context, final PaiMsgPage pageInfo, final PaiMsgServerResponseListener<ArrayList<ActivityInfo>> listener) {
        // pageInfo is read only after the JWT step, so it must still hold the requested page and
        // size when that step completes.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            // If the activity is already destroyed by the time the JWT step returns,
            // bindUntilEvent ends the stream at once and the listener gets no callback at all.
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // Page number and page size are taken from pageInfo. A null pageInfo throws here,
                // inside the JWT callback.
                paiService.getPaiActivityList(pageInfo.getCurrentPage(), pageInfo.getPageSize())
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<PaiPageData<ActivityInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<PaiPageData<ActivityInfo>>() {
                            @Override
                            public void onNext(PaiPageData<ActivityInfo> info) {
                                // A fresh PaiMsgPage is built from the server response, so the
                                // listener sees the server's paging state alongside the items.
                                listener.onSuccess(info.getList(), new PaiMsgPage(info));
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            // The listener here is a PaiMsgServerResponseListener. Its onSuccess
                            // takes a page as well as the list, but its failure callbacks have the
                            // same two-string and no-argument forms.
                            @Override
                            public void onFailed(String error, String message) {
                                // The page object from the request is not returned on failure, so
                                // callers still hold their original pageInfo to retry with.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                // Forwarded with no paging data, leaving the caller's paging state
                                // as it was.
                                listener.onError();
                            }
                        }, context, false));

            }

            @Override
            public void onFailed(String error, String message) {
                // On a JWT failure no request is sent, so pageInfo is never read.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                // As in the other methods, JWT errors reach the listener without a toast.
                listener.onError();
            }
        });
    }


    /*---------获取大厅信息------------*/
    public void getHallInfo(final Context context, final String activityId, final ServerResponseListener<HallInfo> listener) {
        // Besides returning the hall, a successful call also updates the cached currentHallInfo
        // read by getCurrentHallInfo.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // Keyed by activityId. The hall returned replaces any earlier cached hall, even
                // one fetched for a different activity, because one field serves the whole
                // process.
                paiService.getHallInfo(activityId)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<HallInfo>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<HallInfo>() {
                            @Override
                            public void onNext(HallInfo info) {
                                // The cache is written before the listener runs, so the listener
                                // can already read it through getCurrentHallInfo.
                                currentHallInfo = info;
                                // Receives the same object that was just cached, so changes the
                                // listener makes to it are also seen by later getCurrentHallInfo
                                // and isActivityMing calls.
                                listener.onSuccess(info);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // A failed or errored request leaves currentHallInfo untouched, so
                                // isActivityMing keeps answering for the previously fetched hall.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));

            }

            @Override
            public void onFailed(String error, String message) {
                // A JWT failure also leaves the cached hall unchanged.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                // No toast and no cache change. The listener only learns that an error happened.
                listener.onError();
            }
        });
    }

    /*---------获取竞价详情------------*/
    public void getPaiTargetDetailInfo(final RxAppCompatActivity context, final String bidId, final ServerResponseListener<BidDetailInfo> listener) {
        // The parameter is typed RxAppCompatActivity, so binding to DESTROY needs no cast.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // Keyed by bidId. This detail call does not touch currentHallInfo, even though
                // bids belong to a hall.
                paiService.getPaiTargetDetailInfo(bidId)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(context.<BidDetailInfo>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<BidDetailInfo>() {
                            @Override
                            public void onNext(BidDetailInfo detailInfo) {
                                // The detail object is delivered as received, once, on the main
                                // thread.
                                listener.onSuccess(detailInfo);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // Service failures keep their code and message so the caller can
                                // tell why the detail could not be loaded.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String error, String message) {
                // The toast uses the activity as its context, which is still live here unless the
                // JWT step returns after it is destroyed.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });

    }

    /*---------大厅竞品列表------------*/
    public void getBidList(final Context context, final String activityId, final String batchId, final String sort, final ServerResponseListener<ArrayList<BidListInfo>> listener) {
        // Three string parameters are captured by the callback and read only after the JWT step
        // completes.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // activityId, batchId and sort are passed to the service unchanged. Any filtering
                // or ordering happens on the server.
                paiService.getBidList(activityId, batchId, sort)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<ArrayList<BidListInfo>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BidListInfo>>() {
                            @Override
                            public void onNext(ArrayList<BidListInfo> bidListInfos) {
                                // Whatever order the server chose for the given sort value is
                                // kept, since the list is not re-sorted here.
                                listener.onSuccess(bidListInfos);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // A failure for one batch or sort leaves no cached state behind,
                                // so the caller may simply retry with the same arguments.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));

            }

            @Override
            public void onFailed(String error, String message) {
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                // Forwarded after the toast, as in every JWT failure branch in this class.
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });


    }

    /*---------竞品报价------------*/
    public void goBidQuote(final Context context, final String bidId, final String price, final ServerResponseListener<String> listener) {
        // No JWT means no quote is sent, so a failed JWT step can never produce a partial bid.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // The price string is sent exactly as given. This method does no parsing or range
                // checking.
                paiService.bidQuote(bidId, price)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String s) {
                                // The server's reply string is passed through as is. This class
                                // does not read it to judge whether the quote was accepted.
                                listener.onSuccess(s);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // A rejected quote shows up here with the server's error code and
                                // message, not in onNext, because BaseHttpResultFunc maps the
                                // response before onNext is reached.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                // Errors carry no details, so the caller cannot tell from this
                                // callback alone whether the quote reached the server.
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String error, String message) {
                // The toast is shown only for the JWT step. Quote failures from the server produce
                // no toast here.
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });

    }


    /*---------竞品收藏------------*/
    public void favBid(final Context context, final String bidId, final ServerResponseListener<String> listener) {
        // Each call sends a new favorite request, and nothing here checks whether the bid is
        // already a favorite.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // Adds the bid identified by bidId to favorites. Success delivers the server's
                // string result.
                paiService.favBid(bidId)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String s) {
                                // The string result is forwarded without parsing. Any favorite id
                                // the caller needs for cancelFavBid must come from elsewhere, such
                                // as getBidFavorite.
                                listener.onSuccess(s);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // Forwarded unchanged, so the caller decides how to show a failed
                                // favorite.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String error, String message) {
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                // On a JWT failure the favorite is not attempted, and the caller learns of it
                // through onFailed.
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /*---------取消收藏------------*/
    public void cancelFavBid(final Context context, final String favorId, final ServerResponseListener<String> listener) {
        // Like every other method, this waits for JWT info before sending the cancel request.
        MsMarketManager.getInstance().getJwtInfo(context, new ServerResponseListener<JwtInfo>() {
            @Override
            public void onSuccess(JwtInfo jwtInfo) {
                // Cancelling is keyed by favorId, which may differ from the bidId used by favBid.
                paiService.cancelFavBid(favorId)
                        .map(new BaseHttpResultFunc<>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(((LifecycleProvider<ActivityEvent>) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String s) {
                                // The server's reply is passed through without any local list or
                                // cache being updated. Callers must refresh any favorites list
                                // they show.
                                listener.onSuccess(s);
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String error, String message) {
                                // The favorite's state stays as the server holds it. This class
                                // keeps no favorite state to roll back.
                                listener.onFailed(error, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
            }

            @Override
            public void onFailed(String error, String message) {
                Toast.makeText(context, "无法获取用户信息～", Toast.LENGTH_SHORT).show();
                // The toast text is the same as in every JWT failure branch.
                listener.onFailed(error, message);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Null until getHallInfo has succeeded once. It then returns the most recently fetched hall.
     */
    public HallInfo getCurrentHallInfo() {
        // No copy is made, so callers share the cached object with isActivityMing and with one
        // another.
        return currentHallInfo;
    }

    /**
     * Always returns the same instance, created when the class loaded.
     */
    public static PaiMarketManager getInstance() {
        // The static field is set when the class loads, before any call can reach here, so this
        // never returns null.
        return paiMarketManager;
    }
}
