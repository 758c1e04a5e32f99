/*
 * Wraps the Retrofit Product3DService for product images in a shared singleton. Each method sends
 * one request, unwraps the result with HttpResultFunc on the io scheduler and passes it to the
 * listener on the Android main thread through a ProgressSubscriber. Neither method passes a
 * failure listener, so the given listener is only ever called on success.
 */
package com.midarel.manager.fitting;

import android.content.Context;
import android.widget.Toast;

import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.Product3DService;
import com.midarel.model.fitting.ProductImageInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProductImageManager {
    private              Product3DService service;
    private static final String           TAG = "CompanyManager";

    public static ProductImageManager getInstance() {
        return manager;
    }

    /**
     * Initialised when the class loads even though it is declared after getInstance, so the
     * service is created once and every caller shares it.
     */
    private static ProductImageManager manager = new ProductImageManager();
    private ProductImageManager() {
        service = RetrofitServiceManager.getInstance().create(Product3DService.class);
    }


    /**
     * The list goes to the listener as received and may be empty or null; no filtering or copying
     * happens here.
     */
    public void findImageByProductId(Context context, String productId,String type, final ServerResponseListener<List<ProductImageInfo>> listener) {
        service.findProImage( productId,type)
                .map(new HttpResultFunc<ArrayList<ProductImageInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<ProductImageInfo>>() {
                    @Override
                    public void onNext(ArrayList<ProductImageInfo> response) {
                        listener.onSuccess(response);
                    }
                }, context, true));

    }

    public void saveSyId(final Context context,String productId,String syId, final ServerResponseListener<ProductImageInfo> listener) {
        service.saveSyId( productId,syId)
                .map(new HttpResultFunc<ProductImageInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<ProductImageInfo>() {
                    @Override
                    public void onNext(ProductImageInfo response) {
                        // A null result never reaches the listener; only a short toast is shown. A
                        // caller waiting for a callback therefore gets none in that case.
                        if (response!=null){
                            listener.onSuccess(response);
                        } else {
                            Toast.makeText(context,"产品图片不存在",Toast.LENGTH_SHORT).show();
                        }
                    }
                }, context, false));

    }

}
