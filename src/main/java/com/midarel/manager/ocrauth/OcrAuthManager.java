/*
 * Answers two questions about the logged-in member's real-name auth: the auth detail and whether
 * the auth statement was agreed to. The lifecycle-bound detail call and the statement check are
 * handed to MsMarketManager. getOCRAuthDetailWithoutRxlife builds its own request from an
 * OCRService proxy held by the single shared instance. Its results reach the
 * ServerResponseListener on the main thread.
 */
package com.midarel.manager.ocrauth;

import android.content.Context;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.retrofit.service.OCRService;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Real-name (OCR) auth state of the logged-in member.
 */
public class OcrAuthManager {

    /**
     * Created eagerly when the class loads, so the OCRService proxy below is made once and shared
     * by every caller.
     */
    private static OcrAuthManager ocrAuthManager = new OcrAuthManager();

    public static OcrAuthManager getInstance() {
        return ocrAuthManager;
    }

    private OcrAuthManager() {
    }

    /**
     * Instance initializers run inside the private constructor, so this proxy exists before
     * getInstance first returns.
     */
    private OCRService ocrService = RetrofitServiceManager.getInstance().create(OCRService.class);

    /**
     * Same request as MsMarketManager#getOCRAuthDetail, ended when the activity is destroyed.
     */
    public void getOCRAuthDetail(RxAppCompatActivity activity, ServerResponseListener<OcrDetailInfo> listener) {
        MsMarketManager.getInstance().getOCRAuthDetail(activity, listener);
    }

    /**
     * For callers that are not lifecycle providers: the answer is delivered whenever it arrives.
     */
    public void getOCRAuthDetailWithoutRxlife(Context context, boolean showProgress, final ServerResponseListener<OcrDetailInfo> listener) {
        // The reply is mapped through BaseHttpResultFunc rather than the HttpResultFunc used by
        // the other managers. The request runs on the io scheduler and callbacks come back on the
        // main thread. There is no bindUntilEvent step, so a listener tied to a closed screen can
        // still be called and must cope with that.
        ocrService.getAuthDetail()
                .map(new BaseHttpResultFunc<OcrDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<OcrDetailInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<OcrDetailInfo>() {
                            @Override
                            public void onNext(OcrDetailInfo o) {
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
     * Whether the user has agreed to the auth statement; kept by MsMarketManager.
     */
    public boolean isOcrAuthStatementRead() {
        return MsMarketManager.getInstance().isOcrAuthStatementRead();
    }
}
