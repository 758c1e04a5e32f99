/*
 * Sends multipart/form-data POSTs through a Retrofit service from UploadRetrofitServiceManager,
 * building the body with OkHttp. Each method adds every params entry as a text part and each file
 * as a part whose media type MediaFileUtil derives from the file path, then calls one of the two
 * UploadServer endpoints. uploadFiles and postByOK tie the request to an activity lifecycle so it
 * is disposed on DESTROY, while draroLio is not bound. The listener-based methods pass the body on
 * success and an empty string on error.
 */
package com.midarel.lib.net.http;

import android.content.Context;

import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.retrofit.UploadRetrofitServiceManager;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaFileUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 网络请求工具类 --上传文件
 */
public class HttpUploadUtil {

    /**
     * 上传文件
     */
    public static void uploadFiles(RxAppCompatActivity activity, Map<String, String> params
            , ArrayList<FormFile> files, Observer<String> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        RequestBody body;

        //附件
        for (FormFile ff : files) {
            // An unknown file type or a blank MIME type ends the whole call with no request and no
            // callback, even if earlier files were accepted.
            if (null == MediaFileUtil.getFileType(ff.getFile().getPath())) {
                return;
            }
            String mimeType = MediaFileUtil.getFileType(ff.getFile().getPath()).mimeType;
            if (CommonUtils.isBlank(mimeType)) {
                return;
            }
            body = RequestBody.create(MediaType.parse(mimeType), ff.getFile());
            builder.addFormDataPart(ff.getParameterName(), ff.getFilname(), body);
        }
        // Without FORM the builder would use multipart/mixed. build throws IllegalStateException
        // when no part was added, for example with empty params and no files.
        builder.setType(MultipartBody.FORM);
        MultipartBody mbody = builder.build();

        // bindUntilEvent(DESTROY) stops the stream when the activity is destroyed, so no result is
        // delivered after that.
        UploadRetrofitServiceManager.getInstance()
                .create(UploadServer.class)
                .uploadImg(mbody)
                .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * 图片搜索
     */
    public static void draroLio(Map<String, String> params
            , FormFile file, final DataResponseListener<String> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        RequestBody body;

        //附件
        if (file != null) {
            if (null == MediaFileUtil.getFileType(file.getFile().getPath())) {
                return;
            }
            String mimeType = MediaFileUtil.getFileType(file.getFile().getPath()).mimeType;
            if (CommonUtils.isBlank(mimeType)) {
                return;
            }
            body = RequestBody.create(MediaType.parse(mimeType), file.getFile());
            builder.addFormDataPart(file.getParameterName(), file.getFilname(), body);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody mbody = builder.build();

        // This request has no lifecycle binding, so listener can be called after the screen that
        // started it is gone.
        UploadRetrofitServiceManager.getInstance()
                .create(UploadServer.class)
                .draroLio(mbody)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String strResult) {
                        listener.response(strResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors become an empty string, so listener cannot tell a failure from an
                        // empty response body.
                        listener.response("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传文件，通过listener返回服务器响应的结果
     */
    public static void postByOK(Context context, Map<String, String> params
            , FormFile file, final DataResponseListener<String> listener) {

        // Wraps the single file in a list; a null file reaches ff.getFile() in the list overload
        // and throws NullPointerException.
        ArrayList<FormFile> files = new ArrayList<>();
        files.add(file);
        postByOK(context, params, files, listener);

    }

    /**
     * 上传文件，通过listener返回服务器响应的结果
     */
    public static void postByOK(Context context, Map<String, String> params
            , ArrayList<FormFile> files, final DataResponseListener<String> listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }

        RequestBody body;

        //附件
        for (FormFile ff : files) {
            if (null == MediaFileUtil.getFileType(ff.getFile().getPath())) {
                return;
            }
            String mimeType = MediaFileUtil.getFileType(ff.getFile().getPath()).mimeType;
            if (CommonUtils.isBlank(mimeType)) {
                return;
            }
            body = RequestBody.create(MediaType.parse(mimeType), ff.getFile());
            builder.addFormDataPart(ff.getParameterName(), ff.getFilname(), body);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody mbody = builder.build();

        // context must implement LifecycleProvider, such as an RxAppCompatActivity, or the cast
        // throws ClassCastException.
        UploadRetrofitServiceManager.getInstance()
                .create(UploadServer.class)
                .uploadImg(mbody)
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so apart from the lifecycle binding the caller
                    // has no way to cancel the upload.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String strResult) {
                        listener.response(strResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.response("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public interface UploadServer {

        /**
         * These paths are relative and resolve against the base URL of the Retrofit instance that
         * creates the service.
         */
        @POST("result.htm")
        Observable<String> uploadImg(@Body MultipartBody multipartBody);

        @POST("picserach.htm")
        Observable<String> draroLio(@Body MultipartBody multipartBody);
    }
}
