/*
 * Wraps the trade service's contact-address calls for the UI. Each public method builds a request
 * on the shared TradeService, runs it on the IO scheduler, delivers on the Android main thread and
 * forwards the ProgressSubscriber callbacks to the caller's ServerResponseListener: onNext to
 * onSuccess, a server failure to onFailed with its code and message, and any other error to
 * onError. The class is an eagerly created singleton, so its TradeService is fetched from
 * TradeManager once, when the class is first loaded. Saving turns a ContactInfo into a form map
 * first and writes the returned delivery id back into that same object.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.trade.ContactInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressManager {

    /**
     * Built during class initialization, so getInstance never returns null and every caller shares
     * this one instance and its service.
     */
    private static AddressManager manager = new AddressManager();
    /**
     * Read once when the singleton is built, so TradeManager must already be able to supply its
     * service by the time this class is first touched.
     */
    private TradeService tradeService = TradeManager.getInstance().getTradeService();

    private AddressManager() {

    }

    public static AddressManager getInstance() {
        return manager;
    }

    /**
     * 获取联系人信息
     *
     * @param context mContext
     * @param listener listener
     */
    public void getConcaterInfoList(Context context, final ServerResponseListener<ArrayList<ContactInfo>> listener) {
        // Unsubscribing is also moved to the IO scheduler; the contact list reaches the listener
        // as delivered, with no filtering or copying here.
        tradeService.getContactList().map(new HttpResultFunc<ArrayList<ContactInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ContactInfo>>() {
                    @Override
                    public void onNext(ArrayList<ContactInfo> contactInfos) {
                        listener.onSuccess(contactInfos);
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
     * 保存联系人信息
     *
     * @param context mContext
     */
    public void saveAddressInfo(Context context, final ContactInfo info, final ServerResponseListener<Boolean> listener) {
        // Blank fields are dropped before the request is built, so only filled-in fields reach the
        // server.
        HashMap<String, String> map = transSaveInfoToMap(info);
        tradeService.saveAddressInfo(map).map(new HttpResultFunc<ContactInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ContactInfo>() {
                    @Override
                    public void onNext(ContactInfo contactInfo) {
                        // Writes the server-assigned id into the caller's own object; a later save
                        // of that same object then sends deliveryId, because transSaveInfoToMap
                        // adds it once it is non-blank.
                        info.setDeliveryId(contactInfo.getDeliveryId());
                        // The listener learns only that the save succeeded; the returned
                        // ContactInfo itself is not passed on.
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
                }, context, true));
    }

    /**
     * Builds the request map key by key, adding a field only when CommonUtils.isBlank does not
     * call it blank. For example, a contact with an empty deliveryId, realName "A", mobile "138"
     * and nothing else yields just the two entries realName and mobile, with no deliveryId key at
     * all.
     */
    private HashMap<String, String> transSaveInfoToMap(ContactInfo info) {
        HashMap<String, String> map = new HashMap<>();
        if(!CommonUtils.isBlank(info.getDeliveryId())) {
            map.put("deliveryId", info.getDeliveryId());
        }
        if(!CommonUtils.isBlank(info.getRealName())) {
            map.put("realName", info.getRealName());
        }
        if(!CommonUtils.isBlank(info.getMobile())) {
            map.put("mobile", info.getMobile());
        }
        if(!CommonUtils.isBlank(info.getProvince())) {
            map.put("province", info.getProvince());
        }
        if(!CommonUtils.isBlank(info.getCity())) {
            map.put("city", info.getCity());
        }
        if(!CommonUtils.isBlank(info.getCounty())) {
            map.put("county", info.getCounty());
        }
        if(!CommonUtils.isBlank(info.getAddress())) {
            map.put("address", info.getAddress());
        }
        // isDefault is already a String and is sent as given, with no conversion.
        if(!CommonUtils.isBlank(info.getIsDefault())) {
            map.put("isDefault", info.getIsDefault());
        }

        return map;
    }

    /**
     * 获取联系人
     *
     * @param context mContext
     * @param listener listener
     */
    public void getAddressInfo(Context context, String deliveryId, final ServerResponseListener<ContactInfo> listener) {
        // A next-handler and a failure handler are passed to ProgressSubscriber here, so the
        // listener receives onSuccess, onFailed or onError.
        tradeService.getAddressInfo(deliveryId).map(new HttpResultFunc<ContactInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ContactInfo>(new BaseProgressSubscriber.SubscriberOnNextListener<ContactInfo>() {
                    @Override
                    public void onNext(ContactInfo contactInfo) {
                        // The single contact is handed over unchanged.
                        listener.onSuccess(contactInfo);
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
                }, context, true));
    }

    /**
     * 删除联系人
     *
     * @param context mContext
     * @param listener listener
     */
    public void deleteAddressInfo(Context context, String deliveryId, final ServerResponseListener<Boolean> listener){
        // The server's string result is mapped but ignored; onNext reports plain true.
        tradeService.deleteAddressInfo(deliveryId).map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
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
                }, context, true));
    }
}
