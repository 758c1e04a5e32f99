/*
 * Wraps the trade HTTP service for the order screens. Each request method calls one TradeService
 * endpoint, turns the reply into its payload type with HttpResultFunc, runs the call on the io
 * scheduler, and delivers the result on the Android main thread through a ProgressSubscriber that
 * forwards to the caller's listener. Some successful writes (cancel, edit, confirm receipt, cancel
 * refund) first post an EventBus event so other screens can react. Static helpers turn server
 * status keys and goods types into display text, and curtain orders are sent to the buyer's detail
 * wording. The one shared instance also holds order, product list, snapshot and buyer name state
 * that one screen sets and another reads.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.eventbus.events.order.CancelOrderEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRevEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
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
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.trade.ProductInfo;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.ExpressInfo;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.OrderNumInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.model.trade.TextileLoanInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TradeManager {
    /**
     * Built eagerly when the class is initialized. tradeService is declared after the constructor
     * but, as an instance field initializer, still runs inside it, so the service proxy also
     * exists from that moment.
     */
    private static TradeManager tradeManager = new TradeManager();

    /**
     * Returns the same instance on every call, so the order, product list, snapshot and buyer name
     * fields further down are shared by every caller in the process.
     */
    public static TradeManager getInstance() {
        return tradeManager;
    }

    private TradeManager() {
    }

    /**
     * Created once for the singleton. Every request method below goes through this proxy.
     */
    private TradeService tradeService = RetrofitServiceManager.getInstance().create(TradeService.class);

    /**
     * Exposes the shared proxy so callers can reach TradeService endpoints this class has no
     * wrapper for; such calls get none of the scheduling or listener handling done here.
     */
    public TradeService getTradeService() {
        return tradeService;
    }

    /**
     * Loads one page of orders for a role. The page number sent is one above
     * page.getCurrentPage(), so a page whose current page is 0 requests page 1 with
     * page.getPageSize() rows. tradeType goes to the service unchanged; getImOrderList passes null
     * for it.
     */
    public void getMyTradeList(final Context context, String tradeType, final Integer roleType, MspPage page, final MspServerResponseListener<ArrayList<OrderInfo>> listener) {
        // roleType 1 becomes buyer, and 2, 0 or any other value becomes seller. Because roleType
        // is an Integer, a null value throws NullPointerException when it is unboxed for this
        // comparison.
        String role = roleType == 1 ? "buyer" : "seller";
        // This chain shape repeats in every request method: HttpResultFunc maps the response to
        // the payload type, the call runs and is disposed on the io scheduler, and the callbacks
        // arrive on the main thread.
        tradeService.getMyTradeList(tradeType, role, page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<OrderInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<OrderInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<OrderInfo>>() {
                            @Override
                            public void onNext(PageData<OrderInfo> o) {
                                // The listener gets the list together with a new MspPage built
                                // from the returned PageData, so its paging values come from the
                                // server reply rather than from the page passed in.
                                listener.onSuccess(o.getList(), new MspPage(o));
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                // Only this list request shows the server message as a toast
                                // before forwarding the failure; every other method here leaves
                                // any display to its listener.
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
     * Fetches one order by number. It uses the same role rule as getMyTradeList (1 is buyer,
     * anything else is seller), and passes false in the subscriber's flag slot, which getBalance
     * fills from its isShowProgress parameter.
     */
    public void getMyTradeDetail(Context context, String orderNo, int roleType, final ServerResponseListener<OrderInfo> listener) {
        String role = roleType == 1 ? "buyer" : "seller";
        tradeService.getMyTradeDetail(orderNo, role)
                .map(new HttpResultFunc<OrderInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<OrderInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<OrderInfo>() {
                            @Override
                            public void onNext(OrderInfo o) {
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
     * Cancels an order. The isSeller string is "0" when roleType is 1 and "1" for any other value,
     * so roleType 2 sends "1".
     */
    public void cancelTrade(Context context, final String orderId, int roleType, final ServerResponseListener<Boolean> listener) {
        String isSeller = roleType == 1 ? "0" : "1";
        tradeService.cancelTrade(orderId, isSeller)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // Posted before the listener callback, so CancelOrderEvent
                                // subscribers get the orderId first. Nothing is posted when the
                                // request fails.
                                EventBus.getDefault().post(new CancelOrderEvent(orderId));
                                // The Boolean is always true here. Failures reach the listener
                                // through onFailed or onError instead, so a false value never
                                // arrives.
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
     * Deletes an order by id. The reply body is ignored and success is reported as true. Unlike
     * cancelTrade, no event is posted.
     */
    public void deleteTrade(Context context, final String orderId, final ServerResponseListener<Boolean> listener) {
        tradeService.deleteTrade(orderId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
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
     * Sends the discount and shipping fee as the strings given. On success, EditOrderEvent carries
     * those same three request values, not anything read back from the server.
     */
    public void updateTrade(Context context, final String orderId, final String orderDiscount, final String shipFee, final ServerResponseListener<Boolean> listener) {
        tradeService.updateTrade(orderId, orderDiscount, shipFee)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                EventBus.getDefault().post(new EditOrderEvent(orderId, orderDiscount, shipFee));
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
     * Marks an order as shipped with a carrier name and tracking number. The reply body is
     * discarded, so the listener learns only true or the failure.
     */
    public void deliverTrade(Context context, String orderNo, String logisticsCompany, String logisticsNo, final ServerResponseListener<Boolean> listener) {
        tradeService.deliverTrade(orderNo, logisticsCompany, logisticsNo)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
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

    public void receiveTrade(Context context, String orderNo, final ServerResponseListener<Boolean> listener) {
        tradeService.receiveTrade(orderNo)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // ConfirmRevEvent carries no order data, so its subscribers cannot
                                // tell which orderNo was received.
                                EventBus.getDefault().post(new ConfirmRevEvent());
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
     * Calls the payFee endpoint for the trade and hands the payment address taken from the reply
     * to the listener. The progress flag is true, as in the other order-changing calls.
     */
    public void payYee(Context context, String tradeId, final ServerResponseListener<String> listener) {
        tradeService.payFee(tradeId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
                                // The payload must be a JSON object string. The listener gets its
                                // payurl field, or null when that key is absent, and a body that
                                // does not parse as an object makes parseObject throw inside
                                // onNext.
                                JSONObject jsonObject = JSON.parseObject(result);
                                String payUrl = jsonObject.getString("payurl");
                                listener.onSuccess(payUrl);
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
     * Status text shown in the order list.
     *
     * @param orderType order status key
     * @param roleType  1 for buyer, 2 for seller
     * @return display text, empty if the status or role is unknown
     */
    public static String getOrderListStatusShowString(String orderType, int roleType) {
        // Starts empty, so a key not listed below, or a roleType other than 1 or 2, yields an
        // empty string. A null orderType throws NullPointerException at the switch, as Java string
        // switches do.
        String str = "";
        if (roleType == 1) {// 买家：
            switch (orderType) {
                case "wait_for_confirm":
                    str = "已下单，等待卖家确认";
                    break;
                case "wait_for_send":
                    str = "已付款，等待卖家发货";
                    break;
                case "wait_for_pay":
                    str = "卖家已确认，等待付款";
                    break;
                case "wait_for_receive":
                    str = "卖家已发货，等待收货";
                    break;
                case "complete":
                    str = "已收货，交易完成";
                    break;
                // Paired keys such as refund_apply and return_apply fall through to one shared
                // text, so a refund request and a return request read the same in the list.
                case "refund_apply":
                case "return_apply":
                    str = "买家申请退款/退货";
                    break;
                case "refund_agree":
                    str = "卖家同意退款，等待系统审核";
                    break;
                case "return_agree":
                    str = "卖家同意退货，等待系统审核";
                    break;
                case "refund_reject":
                case "return_reject":
                    str = "退款/退货申请被驳回";
                    break;
                case "refund_complete":
                case "return_complete":
                    str = "退款成功，订单完成";
                    break;
                case "refund_part_wait_receive":
                    str = "部分退款成功，待收货";
                    break;
                case "refund_part_wait_send":
                    str = "部分退款成功，待发货";
                    break;
                case "return_part_complete":
                    str = "部分退款成功";
                    break;
                case "canceled":
                    str = "订单已取消，关闭交易";
                    break;
            }
        }

        // Seller wording for the same keys. The wait states and complete are phrased from the
        // seller's side, and the reject pair is phrased as the seller's own rejection. The apply,
        // agree, refund-complete, partial and canceled texts are identical to the buyer branch.
        if (roleType == 2) { // 卖家
            switch (orderType) {
                case "wait_for_confirm":
                    str = "买家已下单，等待确认";
                    break;
                case "wait_for_send":
                    str = "买家已付款，等待发货";
                    break;
                case "wait_for_pay":
                    str = "已确认，等待买家付款";
                    break;
                case "wait_for_receive":
                    str = "已发货，等待买家收货";
                    break;
                case "complete":
                    str = "买家已收货，交易完成";
                    break;
                case "refund_apply":
                case "return_apply":
                    str = "买家申请退款/退货";
                    break;
                case "refund_agree":
                    str = "卖家同意退款，等待系统审核";
                    break;
                case "return_agree":
                    str = "卖家同意退货，等待系统审核";
                    break;
                case "refund_reject":
                case "return_reject":
                    str = "已驳回退款/退货申请";
                    break;
                case "refund_complete":
                case "return_complete":
                    str = "退款成功，订单完成";
                    break;
                case "refund_part_wait_receive":
                    str = "部分退款成功，待收货";
                    break;
                case "refund_part_wait_send":
                    str = "部分退款成功，待发货";
                    break;
                case "return_part_complete":
                    str = "部分退款成功";
                    break;
                case "canceled":
                    str = "订单已取消，关闭交易";
                    break;
            }
        }
        return str;
    }

    /**
     * Longer status text for the detail screen. It uses the same keys, the same fallthrough pairs
     * and the same empty-string default as the list version.
     */
    public static String getOrderDetailStatusShowString(String orderType, int roleType) {
        String str = "";
        // In this method the buyer and seller branches differ only in the
        // refund_reject/return_reject text. For example, wait_for_send gives the same sentence for
        // roleType 1 and roleType 2.
        if (roleType == 1) {// 买家：
            switch (orderType) {
                case "wait_for_confirm":
                    str = "买家已下单，等待卖家确认订单";
                    break;
                case "wait_for_send":
                    str = "买家已付款，等待卖家发货";
                    break;
                case "wait_for_pay":
                    str = "卖家已确认订单，等待买家付款";
                    break;
                case "wait_for_receive":
                    str = "卖家已发货，等待买家收货";
                    break;
                case "complete":
                    str = "买家已收货，交易完成";
                    break;
                case "refund_apply":
                case "return_apply":
                    str = "买家申请退款/退货，等待卖家确认";
                    break;
                case "refund_agree":
                    str = "卖家同意退款，等待系统审核";
                    break;
                case "return_agree":
                    str = "卖家同意退货，等待系统审核";
                    break;
                case "refund_reject":
                case "return_reject":
                    str = "退款/退货申请被驳回";
                    break;
                case "refund_complete":
                case "return_complete":
                    str = "退款成功，订单完成";
                    break;
                case "refund_part_wait_receive":
                    str = "部分退款成功，等待买家收货";
                    break;
                case "refund_part_wait_send":
                    str = "部分退款成功，等待卖家发货";
                    break;
                case "return_part_complete":
                    str = "部分退款成功";
                    break;
                case "canceled":
                    str = "订单已取消，关闭交易";
                    break;
            }
        }
        if (roleType == 2) { // 卖家
            switch (orderType) {
                case "wait_for_confirm":
                    str = "买家已下单，等待卖家确认订单";
                    break;
                case "wait_for_send":
                    str = "买家已付款，等待卖家发货";
                    break;
                case "wait_for_pay":
                    str = "卖家已确认订单，等待买家付款";
                    break;
                case "wait_for_receive":
                    str = "卖家已发货，等待买家收货";
                    break;
                case "complete":
                    str = "买家已收货，交易完成";
                    break;
                case "refund_apply":
                case "return_apply":
                    str = "买家申请退款/退货，等待卖家确认";
                    break;
                case "refund_agree":
                    str = "卖家同意退款，等待系统审核";
                    break;
                case "return_agree":
                    str = "卖家同意退货，等待系统审核";
                    break;
                case "refund_reject":
                case "return_reject":
                    str = "已驳回退款/退货申请";
                    break;
                case "refund_complete":
                case "return_complete":
                    str = "退款成功，订单完成";
                    break;
                case "refund_part_wait_receive":
                    str = "部分退款成功，等待买家收货";
                    break;
                case "refund_part_wait_send":
                    str = "部分退款成功，等待卖家发货";
                    break;
                case "return_part_complete":
                    str = "部分退款成功";
                    break;
                case "canceled":
                    str = "订单已取消，关闭交易";
                    break;
            }
        }

        return str;
    }

    /**
     * Maps a goods type to its label. color and meter each have their own label, and every other
     * value, including an empty string, keeps the default assigned first. A null goodsType throws
     * at the switch.
     */
    public static String getOrderGoodsType(String goodsType) {
        String str = "大货";
        switch (goodsType) {
            case "color":
                str = "色卡";
                break;
            case "meter":
                str = "米样";
                break;
        }
        return str;
    }

    /**
     * Fetches refund details with no failure listener handed to the subscriber, so this method
     * never calls the listener's onFailed or onError; only success reaches it.
     */
    public void getRefundDetail(Context context, String refundId, final ServerResponseListener<RefundDetailInfo> listener) {
        tradeService.getRefundDetail(refundId)
                .map(new HttpResultFunc<RefundDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RefundDetailInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<RefundDetailInfo>() {
                            @Override
                            public void onNext(RefundDetailInfo o) {
                                listener.onSuccess(o);
                            }
                        }, context, false));
    }

    /**
     * Withdraws the refund request for an order. CancelRefundEvent is posted, without the order
     * id, before the listener hears true.
     */
    public void cancelRefund(Context context, String orderId, final ServerResponseListener<Boolean> listener) {
        tradeService.cancelRefund(orderId)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                EventBus.getDefault().post(new CancelRefundEvent());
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
     * Loads the shipping track of an order. Like getRefundDetail, it forwards only success to the
     * listener.
     */
    public void getLogisticInfo(Context context, String orderId, final ServerResponseListener<LogisticInfo> listener) {
        tradeService.getLogisticInfo(orderId)
                .map(new HttpResultFunc<LogisticInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<LogisticInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<LogisticInfo>() {
                            @Override
                            public void onNext(LogisticInfo o) {
                                listener.onSuccess(o);
                            }
                        }, context, false));
    }

    /**
     * Fetches a string payload and passes it on unparsed. Both failure paths are forwarded, and
     * the progress flag is false.
     */
    public void getYfbInfo(Context context, final ServerResponseListener<String> listener) {
        tradeService.getYfbInfo()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String yfbInfo) {
                                listener.onSuccess(yfbInfo);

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
     * Loads the account balance. isShowProgress fills the subscriber's last argument: the other
     * methods fix that slot to true for order-changing and payment calls and to false for lookups.
     * Only success reaches the listener.
     */
    public void getBalance(Context context, final ServerResponseListener<AccountBalanceInfo> listener, boolean isShowProgress) {
        tradeService.getAccountBalanceInfo()
                .map(new HttpResultFunc<AccountBalanceInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<AccountBalanceInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<AccountBalanceInfo>() {
                            @Override
                            public void onNext(AccountBalanceInfo info) {
                                listener.onSuccess(info);
                            }
                        }, context, isShowProgress));
    }

    /**
     * context must implement LifecycleProvider, or the cast throws ClassCastException while the
     * chain is built, before subscribe runs. bindUntilEvent(ActivityEvent.DESTROY) ends the stream
     * when that activity is destroyed, so no callback runs after that.
     */
    public void getTextileLoanApplyInfo(Context context, final ServerResponseListener<TextileLoanInfo> listener) {
        tradeService.getTextileLoanApplyInfo()
                .map(new HttpResultFunc<TextileLoanInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<TextileLoanInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<TextileLoanInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<TextileLoanInfo>() {
                            @Override
                            public void onNext(TextileLoanInfo info) {
                                listener.onSuccess(info);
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
     * Saves identity data: name is sent under the operator key, id under ID, and IDImages under
     * its own name. The same LifecycleProvider cast rule as getTextileLoanApplyInfo applies.
     */
    public void saveIdCard(Context context, String id, String name, String IDImages, final ServerResponseListener<Boolean> listener) {
        HashMap<String, String> map = new HashMap<>();
        // Each blank value, as judged by CommonUtils.isBlank, is left out of the map, so with all
        // three blank an empty map is sent. The order of the checks does not change the result.
        if (!CommonUtils.isBlank(name)) {
            map.put("operator", name);
        }
        if (!CommonUtils.isBlank(id)) {
            map.put("ID", id);
        }
        if (!CommonUtils.isBlank(IDImages)) {
            map.put("IDImages", IDImages);
        }
        tradeService.saveIdCard(map)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String result) {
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
     * The order shown on top of an IM chat; null when there is none.
     */
    private OrderInfo currentOrderInfo;
    /** Products of the order whose snapshots are listed. */
    private ArrayList<ProductInfo> productList;
    /** The snapshot opened from that list. */
    private ProductInfo snapshotInfo;
    /** User name of the buyer of the chat's order. */
    private String buyerUserName;

    public OrderInfo getCurrentOrderInfo() {
        return currentOrderInfo;
    }

    /**
     * Stored as given, not copied, and kept on the singleton until replaced. Passing null records
     * that no chat order is shown.
     */
    public void setCurrentOrderInfo(OrderInfo currentOrderInfo) {
        this.currentOrderInfo = currentOrderInfo;
    }

    public ArrayList<ProductInfo> getProductList() {
        return productList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list are also seen
     * through getProductList.
     */
    public void setProductList(ArrayList<ProductInfo> productList) {
        this.productList = productList;
    }

    public ProductInfo getSnapshotInfo() {
        return snapshotInfo;
    }

    public void setSnapshotInfo(ProductInfo snapshotInfo) {
        this.snapshotInfo = snapshotInfo;
    }

    public String getBuyerUserName() {
        return buyerUserName;
    }

    public void setBuyerUserName(String buyerUserName) {
        this.buyerUserName = buyerUserName;
    }

    /**
     * Same request as getMyTradeDetail.
     */
    public void getTradeDetail(Context context, String orderNo, int roleType, final ServerResponseListener<OrderInfo> listener) {
        getMyTradeDetail(context, orderNo, roleType, listener);
    }

    /**
     * The seller's orders, listed inside an IM chat.
     */
    public void getImOrderList(Context context, MspPage page, final MspServerResponseListener<ArrayList<OrderInfo>> listener) {
        // roleType 2 makes the role sent seller. The null tradeType goes to the service unchanged,
        // the page number sent is one above page.getCurrentPage(), and failures are toasted as in
        // getMyTradeList.
        getMyTradeList(context, null, 2, page, listener);
    }

    /**
     * Calls the same deliverTrade endpoint as deliverTrade, with the carrier code in the company
     * position. Success and failure are handled the same way.
     */
    public void deliverCurtainTrade(Context context, String orderNo, String companyCode, String logisticsNo, final ServerResponseListener<Boolean> listener) {
        tradeService.deliverTrade(orderNo, companyCode, logisticsNo)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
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
     * Loads the carrier list as ExpressInfo items. Success and both failure paths are forwarded,
     * with the progress flag false.
     */
    public void getDeliveryList(Context context, final ServerResponseListener<ArrayList<ExpressInfo>> listener) {
        tradeService.getDeliveryList()
                .map(new HttpResultFunc<ArrayList<ExpressInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<ExpressInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ExpressInfo>>() {
                            @Override
                            public void onNext(ArrayList<ExpressInfo> o) {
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
     * Fetches order counts for searchType, which goes to the service unchanged, and returns them
     * as an OrderNumInfo.
     */
    public void getOrderCount(Context context, String searchType, final ServerResponseListener<OrderNumInfo> listener) {
        tradeService.getOrderCount(searchType)
                .map(new HttpResultFunc<OrderNumInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<OrderNumInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<OrderNumInfo>() {
                            @Override
                            public void onNext(OrderNumInfo o) {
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
     * List text of an order; curtain orders use the curtain wording.
     */
    public static String getOrderListStatusShowString(String orderType, int roleType, boolean isCurtain, int currentRejectType) {
        // For curtain orders, roleType is ignored and the longer detail-screen text is returned
        // even in the list.
        if (isCurtain) {
            return getCurtainOrderDetailStatusShowString(orderType, currentRejectType);
        }
        // Non-curtain orders keep the list wording and the role split, with the empty-string
        // default for unknown keys or roles.
        return getOrderListStatusShowString(orderType, roleType);
    }

    /**
     * Curtain orders are shown in the buyer's wording; a rejected refund (currentRejectType above
     * 0) is named while the order is still running.
     */
    public static String getCurtainOrderDetailStatusShowString(String orderType, int currentRejectType) {
        // Example: currentRejectType 1 with wait_for_send returns the rejection text, while with
        // complete or canceled it falls through to the buyer detail text for that key. A value of
        // 0 or below always falls through. The literal-first equals calls accept null, so a null
        // orderType with currentRejectType above 0 returns the rejection text.
        if (currentRejectType > 0 && !"complete".equals(orderType) && !"canceled".equals(orderType)) {
            return "退款/退货申请被驳回";
        }
        // Role 1 is fixed, so curtain orders always read in the buyer's detail wording, even for a
        // seller. A null orderType that reaches here throws at the switch.
        return getOrderDetailStatusShowString(orderType, 1);
    }
}
