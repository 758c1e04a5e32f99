/*
 * Uploads several images in one request through an RxJava Observer and passes the server reply to
 * a ServerResponseListener. goUpload wraps the caller's listener so that onFailed also shows a
 * toast. upload then checks the list, compresses each file, and hands all form files, with the
 * first file's parameters, to HttpUploadUtil.uploadFiles. The Observer shows the progress dialog
 * on subscription, forwards each emitted string to onSuccess, and dismisses the dialog on
 * completion or error.
 */
package com.midarel.lib.net.http.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import com.midarel.lib.data.NetConst;
import com.midarel.lib.net.http.HttpUploadUtil;
import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.BitmapUtil;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * 新版图片上传任务，使用RxJava
 */
public class UploadV2Task {
    private final RxAppCompatActivity mContext;
    private final boolean showProgress;
    private ProgressDialog loadingDialog;
    private final String hintStr;
    private final boolean showToast;
    private final int albumId;


    /**
     * The shorter constructors chain down with defaults: hint "正在上传中...", progress shown, no toast
     * and albumId -1.
     */
    public UploadV2Task(RxAppCompatActivity mContext) {
        this(mContext, "正在上传中...");
    }

    public UploadV2Task(RxAppCompatActivity mContext, String hintStr) {
        this(mContext, hintStr, true);
    }

    public UploadV2Task(RxAppCompatActivity mContext, String hintStr, boolean showProgress) {
        this(mContext, hintStr, showProgress, false);
    }

    public UploadV2Task(RxAppCompatActivity mContext, String hintStr, boolean showProgress, boolean showToast) {
        this(mContext, hintStr, showProgress, showToast, -1);
    }

    public UploadV2Task(RxAppCompatActivity mContext, String hintStr, boolean showProgress, boolean showToast, int albumId) {
        this.mContext = mContext;
        this.hintStr = hintStr;
        this.showProgress = showProgress;
        this.showToast = showToast;
        this.albumId = albumId;
    }

    /**
     * A null activity leaves loadingDialog unchanged, so no new dialog exists to dismiss later.
     */
    private void showLoadingDialog() {
        if (mContext == null) {
            return;
        }
        loadingDialog = ProgressDialog.show(mContext, null, hintStr);
    }

    public void tryDismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void goUpload(ArrayList<UploadFile> fileList, final ServerResponseListener<String> listener) {
        upload(mContext, fileList, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String url) {
                listener.onSuccess(url);
            }

            // Only onFailed gets a toast here; onSuccess and onError pass straight through.
            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                listener.onFailed(errCode, errMsg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    private void upload(RxAppCompatActivity mContext, final ArrayList<UploadFile> fileList, final ServerResponseListener<String> listener) throws OutOfMemoryError {
        // An empty or null list, or a missing activity, fails with "image_empty" before any
        // compression or network work.
        if (fileList == null || fileList.isEmpty() || mContext == null) {
            listener.onFailed("image_empty", "未选择图片～");
            return;
        }

        //取第一个文件作为参数来源
        Map<String, String> paramMap = fileList.get(0).getUploadParamMap();
        //设置上传文件列表
        ArrayList<FormFile> formFileList = new ArrayList<>();
        // Items with a blank uri are skipped, so three files with one blank uri give two form
        // files. The parameters still come from the first item, even when that item is the one
        // skipped.
        for (UploadFile file : fileList) {
            if (StringUtil.isBlank(file.uri)) {
                continue;
            }
            String path = file.uri.replace("file://", "");  //本地路径
            // This is the compressed copy, or the original file on error or when it already sits
            // in the temp folder. The form name comes from the original path, for example
            // "/a.jpg".
            File compressFile = getCompressedHLPath(mContext, new File(path));
            formFileList.add(new FormFile(path.substring(path.lastIndexOf("/")), compressFile, "Filedata", null));
        }
        // Reached only when every uri in the list was blank.
        if (formFileList.isEmpty()) {
            listener.onFailed("image_empty", "未选择有效图片～");
            return;
        }

        //开始上传多个文件
        HttpUploadUtil.uploadFiles(mContext, paramMap, formFileList, new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                // With showProgress set, the dialog appears once the subscription starts, and onComplete or onError dismisses it.
                if (showProgress) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onNext(String urlList) {
                // Each emitted value goes to onSuccess unchanged.
                listener.onSuccess(urlList);
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed before the listener hears of the error, and no toast is
                // shown on this path.
                tryDismissLoadingDialog();
                listener.onError();
            }

            @Override
            public void onComplete() {
                tryDismissLoadingDialog();
            }
        });
    }

    public File getCompressedHLPath(final Context context, final File file) {
        String key = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + "/";
        if (file != null && file.getPath() != null && file.getPath().contains(key)) {
            return file;
        }

        File compressedImageFile;
        try {
            // Scales the image to fit within 800 by 800 at quality 80 into the public temp photo
            // directory. Any exception falls back to the original file.
            compressedImageFile = new Compressor(context)
                    .setMaxWidth(800)
                    .setMaxHeight(800)
                    .setQuality(80)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO).getAbsolutePath())
                    .compressToFile(file);
        } catch (Exception e) {
            compressedImageFile = file;
            e.printStackTrace();
        }
        return compressedImageFile;
    }

    /**
     * With isJustUsed true the path is returned as given. Otherwise a resized copy, made by
     * passing 800, is stored under a millisecond timestamp name and its path is returned.
     */
    public String getCompressedHLPath(boolean isJustUsed, String path) {
        String compressedPath = path;
        if (!isJustUsed) {
            Bitmap bm = BitmapUtil.getBitmapFromSDCard(path);
            Bitmap newBitMap = BitmapUtil.resizeBitmap(bm, 800);
            if (bm != newBitMap) {
                bm.recycle();
                bm = newBitMap;
            }

            compressedPath = Environment.getExternalStorageDirectory().getPath() + "" + NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + System.currentTimeMillis() + "_800X" + ".jpg";
            BitmapUtil.storeInSD(bm, compressedPath);
            bm.recycle();
        }
        return compressedPath != null ? compressedPath : path;
    }

    /**
     * A holder for code and imageCode as strings. Because it is a non-static inner class, each
     * instance needs an enclosing UploadV2Task.
     */
    public class UploadResult {
        private String code;
        private String imageCode;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getImageCode() {
            return imageCode;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }
    }

}
