/*
 * Exposes the shopping-cart calls of the trade service: listing, adding, removing and updating
 * items. Each method builds its request on the TradeService taken from TradeManager when the eager
 * singleton is created, subscribes on the IO scheduler, observes on the Android main thread, and
 * routes the ProgressSubscriber callbacks to the caller's ServerResponseListener: onNext to
 * onSuccess, a server failure to onFailed with its code and message, and any other error to
 * onError. Ids and quantities travel as strings and are not checked here.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.trade.CartInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartManager {

    /**
     * Created when the class loads; every caller shares this instance and its tradeService.
     */
    private static CartManager mCartManager = new CartManager();
    /**
     * Fetched once in the constructor, so TradeManager must already be able to supply its service
     * when CartManager is first used.
     */
    private TradeService tradeService = TradeManager.getInstance().getTradeService();
    private CartManager() {

    }

    public static CartManager getInstance(){
        return mCartManager;
    }

    /**
     * 获取购物车列表
     * @param listener listener
     */
    public void getCartList(Context context, final ServerResponseListener<List<CartInfo>> listener) {
        // The cart list goes to the listener as received, with no sorting or filtering here.
        tradeService.getCartList().map(new HttpResultFunc<List<CartInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<CartInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<List<CartInfo>>() {
                    @Override
                    public void onNext(List<CartInfo> cartInfos) {
                        listener.onSuccess(cartInfos);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        // No code or message reaches the listener on this path; it only learns
                        // that the call did not complete normally.
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 添加购物车
     * @param specId 规格ID
     * @param count 产品数量
     * @param listener listener
     */
    public void addCartItem(Context context, String productId, String specId, String count, final ServerResponseListener<Boolean> listener) {
        // productId, specId and count are sent exactly as given; count is a string, so a value
        // such as "2" is neither parsed nor range-checked before sending.
        tradeService.addCartItem(productId, specId, count).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only success is reported; the server's string reply is dropped.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 删除购物车
     * @param id 产品ID
     * @param listener listener
     */
    public void removeCartItem(Context context, String id, final ServerResponseListener<Boolean> listener) {
        // Unlike addCartItem, only a single id is sent, with no spec or count.
        tradeService.removeCartItem(id).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // The server's result string is ignored.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }

    /**
     * 更新购物车
     * @param context context
     * @param productId 商品ID
     * @param cartId 购物车ID
     * @param quantity 商品数量
     */
    public void updateCartItem(Context context, String productId, String cartId, String quantity, final ServerResponseListener<String> listener) {

        // Unlike add and remove, this passes the server's result string through to the listener,
        // so callers receive whatever text the update returns.
        tradeService.updateCartItem(productId, cartId, quantity).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        listener.onSuccess(result);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String msg) {
                        listener.onFailed(code, msg);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));
    }
}
