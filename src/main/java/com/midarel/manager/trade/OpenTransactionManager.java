/*
 * Drives the seller trade account through TradeService: opening data, the Hx bank account and its
 * bank details, bank and branch lookups, deal and financial flow searches, withdrawals, and
 * changing the trade mobile. Every method builds one request, runs it on the io scheduler, maps
 * the reply through HttpResultFunc and calls the listener on the main thread. Form objects are
 * flattened into string maps by toMap before sending. None of the calls is tied to an activity
 * lifecycle, so callbacks can arrive after a screen closes. Lookups pass false and submissions
 * pass true as ProgressSubscriber's last argument.
 */
package com.midarel.manager.trade;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.form.trade.HxChangeBankInfoForm;
import com.midarel.form.trade.OpenHxTransactionForm;
import com.midarel.form.trade.SearchDealForm;
import com.midarel.form.trade.SearchFinancialForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressNewSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.http.service.TradeService;
import com.midarel.model.trade.HxDealFlowInfo;
import com.midarel.model.trade.HxFinancialFlowInfo;
import com.midarel.model.trade.HxOpenTransactionInfo;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.subject.trade.BankListSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Opening and running the seller trade account (bank, withdrawal, trade mobile). All calls go through TradeService
 * and answer on the main thread.
 */
public class OpenTransactionManager {

    /**
     * Eager singleton; constructing it also creates the TradeService proxy that every method
     * shares.
     */
    private static OpenTransactionManager openTransactionManager = new OpenTransactionManager();

    public static OpenTransactionManager getInstance() {
        return openTransactionManager;
    }

    private OpenTransactionManager() {
    }

    /**
     * An instance field initialized during construction, so it exists before getInstance first
     * returns.
     */
    private TradeService tradeService = RetrofitServiceManager.getInstance().create(TradeService.class);

    /**
     * The server's reply here is a JSON string, not a typed object, and is parsed by hand in
     * onNext.
     */
    public void getTransaction(Context context, final ServerResponseListener<OpenTransactionInfo> listener) {
        tradeService.getTransaction()
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                OpenTransactionInfo info = new OpenTransactionInfo();
                                // A blank reply still leads to onSuccess, with a freshly
                                // constructed OpenTransactionInfo that carries no parsed data. The
                                // listener never gets null, so an empty account cannot be told
                                // apart by nullness.
                                if (CommonUtils.isNotBlank(o)) {
                                    // parseObject fills the info from the parsed JSON object. A
                                    // reply that is not valid JSON makes JSON.parseObject throw
                                    // inside onNext, before the listener is called.
                                    info.parseObject(JSON.parseObject(o));
                                }
                                listener.onSuccess(info);
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                // Server failures pass their code and message through untouched;
                                // every method in this class repeats the same relay.
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
    }

    /**
     * The info is first turned into its fastjson form and then flattened by toMap, so only its
     * non-null fields become request parameters.
     */
    public void openTransaction(Context context, OpenTransactionInfo info, final ServerResponseListener<Boolean> listener) {
        tradeService.openTransaction(toMap(info.toFastJSON()))
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The string reply is not inspected; reaching onNext is treated as
                                // success and reported as true.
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
     * Unlike getTransaction, this reply is mapped straight to HxOpenTransactionInfo by
     * HttpResultFunc, with no manual parsing.
     */
    public void getHxTransactionInfo(Context context, final ServerResponseListener<HxOpenTransactionInfo> listener) {
        tradeService.getHxBankTransaction()
                .map(new HttpResultFunc<HxOpenTransactionInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HxOpenTransactionInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<HxOpenTransactionInfo>() {
                            @Override
                            public void onNext(HxOpenTransactionInfo o) {
                                // The object is passed on as HttpResultFunc produced it; no blank
                                // check like getTransaction's is made here.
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
     * Returns the server's string reply as is, so the caller decides what it means. Fields left
     * null in the form are not sent at all.
     */
    public void openHxTransaction(Context context, OpenHxTransactionForm form, final ServerResponseListener<String> listener) {
        tradeService.openHxBankTransaction(toMap(form))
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
     * Follows the same path as openHxTransaction: the form is flattened by toMap, and the string
     * reply is passed through untouched.
     */
    public void changeBankInfo(Context context, HxChangeBankInfoForm form, final ServerResponseListener<String> listener) {
        tradeService.changeBankInfo(toMap(form))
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
     * A name that CommonUtils.isNotBlank rejects leaves the map empty, so the request carries no
     * bankName filter. Otherwise the name is sent as the single bankName parameter, for example
     * bankName=abc for the name abc.
     */
    public void getBankList(Context context, String name, final ServerResponseListener<BankListSubject> listener) {
        // A fresh map is built per call, so a filter from an earlier search never carries over
        // into this one.
        HashMap<String, String> map = new HashMap<>();
        if (CommonUtils.isNotBlank(name)) {
            map.put("bankName", name);
        }
        tradeService.getBankInfoList(map)
                .map(new HttpResultFunc<BankListSubject>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BankListSubject>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<BankListSubject>() {
                            @Override
                            public void onNext(BankListSubject o) {
                                // The whole BankListSubject is delivered; picking its BankInfo
                                // entries is left to the caller.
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
     * The region list is not cached, unlike the country list in RegionDataManager, so each call
     * sends a new request.
     */
    public void getBankRegion(Context context, final ServerResponseListener<ArrayList<AddressNewSheetDialog.AddressInfo>> listener) {
        tradeService.getBankRegion()
                .map(new HttpResultFunc<ArrayList<AddressNewSheetDialog.AddressInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<AddressNewSheetDialog.AddressInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<AddressNewSheetDialog.AddressInfo>>() {
                            @Override
                            public void onNext(ArrayList<AddressNewSheetDialog.AddressInfo> o) {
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
     * The head bank and the two region codes go to the branch lookup as given. The listener is
     * typed List but receives the ArrayList that HttpResultFunc produced.
     */
    public void getNewBranchBankList(Context context, String headBankCode, String provinceRegionCode, String cityRegionCode, final ServerResponseListener<List<BankListSubject.BankInfo>> listener) {
        tradeService.getNewYBBranchBankList(headBankCode, provinceRegionCode, cityRegionCode)
                .map(new HttpResultFunc<ArrayList<BankListSubject.BankInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<BankListSubject.BankInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<BankListSubject.BankInfo>>() {
                            @Override
                            public void onNext(ArrayList<BankListSubject.BankInfo> o) {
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
     * Requests the page after page.getCurrentPage(). A current page of 0 with size 10 asks for
     * page 1 of 10 rows, and the filter fields come from toMap(form).
     */
    public void searchDealFlowList(Context context, SearchDealForm form, MspPage page, final MspServerResponseListener<ArrayList<HxDealFlowInfo>> listener) {
        tradeService.searchDealFlowList(toMap(form), page.getCurrentPage() + 1, page.getPageSize())
                .map(new HttpResultFunc<PageData<HxDealFlowInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<HxDealFlowInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<HxDealFlowInfo>>() {
                            @Override
                            public void onNext(PageData<HxDealFlowInfo> o) {
                                // Rows and a new MspPage built from the response go back together,
                                // so the caller can keep paging from the server's view of the
                                // result.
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
     * Fetches one deal flow record by recordId as the same HxDealFlowInfo type used for the list
     * rows.
     */
    public void getDealFlowDetail(Context context, String recordId, final ServerResponseListener<HxDealFlowInfo> listener) {
        tradeService.getDealFlowDetail(recordId)
                .map(new HttpResultFunc<HxDealFlowInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<HxDealFlowInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<HxDealFlowInfo>() {
                            @Override
                            public void onNext(HxDealFlowInfo o) {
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
     * Unlike searchDealFlowList, this search has no paging: the whole ArrayList comes back in one
     * answer, filtered only by the non-null form fields.
     */
    public void searchFinancialInfoList(Context context, SearchFinancialForm form, final ServerResponseListener<ArrayList<HxFinancialFlowInfo>> listener) {
        tradeService.searchFinancialList(toMap(form))
                .map(new HttpResultFunc<ArrayList<HxFinancialFlowInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<HxFinancialFlowInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<HxFinancialFlowInfo>>() {
                            @Override
                            public void onNext(ArrayList<HxFinancialFlowInfo> o) {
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
     * Sends the code for the scene named by the literal "drawal". The Boolean the server returns
     * is forwarded unchanged, so the listener can receive false as a success.
     */
    public void sendWithdrawalValidCode(Context context, final ServerResponseListener<Boolean> listener) {
        tradeService.sendTradeValidCode("drawal")
                .map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<Boolean>() {
                            @Override
                            public void onNext(Boolean o) {
                                // o is a boxed Boolean and is forwarded without unboxing, so a
                                // null from the server would reach the listener as null.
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
     * amount and validCode are sent as strings, with no parsing or range check of the amount here;
     * nothing in this class keeps the code sent by sendWithdrawalValidCode.
     */
    public void saveWithdrawal(Context context, String amount, String validCode, final ServerResponseListener<Boolean> listener) {
        tradeService.saveWithdrawalInfo(amount, validCode)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The reply string is dropped and success is always reported as
                                // true.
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
     * Sends a code for the scene "old". Together with checkOldTradeMobileCode,
     * sendNewTradeMobileValidCode and updateTradeMobileCode it forms the trade mobile change.
     * Nothing here enforces that order, since each method is a separate request.
     */
    public void sendOldTradeMobileValidCode(Context context, final ServerResponseListener<Boolean> listener) {
        tradeService.sendTradeValidCode("old")
                .map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        }, context, true));
    }

    /**
     * Checks validCode under the same "old" literal used when it was sent. The server's Boolean is
     * passed to onSuccess unchanged, so a false answer arrives as a success callback, not through
     * onFailed.
     */
    public void checkOldTradeMobileCode(Context context, String validCode, final ServerResponseListener<Boolean> listener) {
        tradeService.checkTradeValidCode(validCode, "old")
                .map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        }, context, true));
    }

    /**
     * Unlike the other code senders, this one names the target mobile explicitly, with the scene
     * "new".
     */
    public void sendNewTradeMobileValidCode(Context context, String mobile, final ServerResponseListener<Boolean> listener) {
        tradeService.sendNewTradeValidCode(mobile, "new")
                .map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        }, context, true));
    }

    /**
     * Submits the new mobile with its code. The pair has to match what sendNewTradeMobileValidCode
     * was given, since nothing is kept between the two calls in this class.
     */
    public void updateTradeMobileCode(Context context, String mobile, String validCode, final ServerResponseListener<Boolean> listener) {
        tradeService.updateTradeMobile(mobile, validCode)
                .map(new HttpResultFunc<Boolean>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                        }, context, true));
    }

    /**
     * Sends every non-null field of the form (or JSON object) as a text parameter.
     */
    private HashMap<String, String> toMap(Object form) {
        HashMap<String, String> map = new HashMap<>();
        // JSON.toJSON serializes a bean to a JSONObject, so both form classes and the value from
        // toFastJSON fit. An argument that does not serialize to a JSON object fails this cast
        // with a ClassCastException.
        JSONObject json = (JSONObject) JSON.toJSON(form);
        for (String key : json.keySet()) {
            // Null values are skipped rather than sent as empty text. For example, a form whose
            // name is "abc" and whose code is null yields only name=abc.
            if (json.get(key) != null) {
                // getString renders each value as text: numbers and booleans become their string
                // form, and nested objects or lists become JSON text.
                map.put(key, json.getString(key));
            }
        }
        return map;
    }
}
