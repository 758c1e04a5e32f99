/*
 * Hosts the fabric-fitting web page in a WebView and connects it to native image picking, saving
 * and sharing. initData builds the start URL, adding an encoded image address when the launching
 * intent carries one, and initUI installs clients that route tutorial links to ExplainActivity and
 * file-chooser requests through webViewHandler. onActivityResult answers whichever chooser
 * callback that handler holds, passing a compressed copy of the picked image or null. The two menu
 * items ask the page's getImgUrl() script for the current image URL, store it in imgUrl, and then
 * either download it into the app album or open a share dialog.
 */
package com.midarel.fitting.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.WebViewActivity;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.pro.R;
import com.midarel.util.permission.RxPermissionUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Fitting2DWebActivity extends WebViewActivity {

    /**
     * initData assigns this base page to the inherited url, and adds a userFabric query only when
     * the intent supplies an image.
     */
    public static final String URL_2D = "https://member.fabric-site.example/yfzf/myfzf/";

    /**
     * This request code is given to webViewHandler and checked again on return, so results from
     * other launches fall into the branch that answers pending callbacks with null.
     */
    private static final int PHOTO_REQUEST = 100;

    private ShareHelper shareHelper;

    /**
     * The two %s slots are filled in order with the app key and the raw image URL at share time,
     * while the fc value is read once when the class loads.
     */
    public static final String SHARE_URL = "https://img.fabric-site.example/static/prj/m.tnc/html/3D-fitting.html?rs=%s&image=%s&fc=" + NetConstManager.getNetConst().getAppRs();


    /**
     * onActivityResult reads the two pending chooser callbacks from this handler, mUploadMessage
     * and mUploadMessageLarge.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this, PHOTO_REQUEST);

    /**
     * Holds the last URL returned by the page's getImgUrl(); the JavaScript callbacks write it,
     * and the download task and share runnable read it later.
     */
    public String imgUrl = "";

    @Override
    public void initData() {
        super.initData();

        // Without an image extra, the page opens with no query string.
        url = URL_2D;

        //调整link url
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // This local variable shadows the imgUrl field, so the field keeps its empty value
            // here.
            String imgUrl = extras.getString("imgUrl", "");
            if (CommonUtils.isNotBlank(imgUrl)) {
                try {
                    imgUrl = URLEncoder.encode(imgUrl, "GBK");
                    url = URL_2D + "?userFabric=" + imgUrl;
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, url stays the plain URL_2D.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();

        toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar.setTitleTextColor(Color.parseColor("#000000"));

        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow pops a fragment when any are stacked and finishes the activity
                // only when the stack is empty.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
                // The soft keyboard is hidden in both cases.
                KeyboardUtils.hideSoftInput(context);
            }
        });
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        tvTitle.setTextColor(Color.parseColor("#000000"));
        tvTitle.setText("面料试衣");

    }

    @Override
    public void initUI() {
        super.initUI();

        // With the handler passed to the chrome client, the page's chooser callbacks land in
        // webViewHandler, where onActivityResult later answers them.
        webView.setWebChromeClient(new DefaultWebChromeClient(context, webViewHandler));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load, so that page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Tutorial links open in ExplainActivity with the link and a fixed title;
                // returning true stops the WebView from loading them itself.
                if (url.contains("yfzf/myfzf/Tutorials")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", "教程");
                    CommonUtils.jumpTo(context, ExplainActivity.class, bundle);
                    return true;
                }

                // All other links follow the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for PHOTO_REQUEST can deliver an image; every other case ends
        // in the outer else branch.
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // With no chooser callback waiting, there is nothing to answer.
            if(webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null){
                return;
            }
            // The helper turns the returned intent into file paths; per the comment below, the
            // result can be empty while a crop step is still pending.
            ArrayList<String> paths = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (paths != null && !paths.isEmpty()) {
                // When both callbacks are set, the array-style callback is answered and the
                // single-Uri one is left alone.
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, paths);
                } else {
                    if (webViewHandler.mUploadMessage != null) {
                        if (resultCode == RESULT_OK) {
                            // Only the first path is used, and the page receives the compressed
                            // copy rather than the picked file.
                            File tempFile = getCompressedHLPath(context, new File(paths.get(0)));
                            webViewHandler.mUploadMessage.onReceiveValue(Uri.fromFile(tempFile));
                        } else {
                            webViewHandler.mUploadMessage.onReceiveValue(null);
                        }
                    }
                }
            } else if (data == null || ChooseImageHelper.isCropIntent(data)) {
                // A picker result opens the crop screen and waits for its result; only an empty
                // crop result or a missing intent answers the chooser with null.
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, null);
                } else if (webViewHandler.mUploadMessage != null) {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
            }
        } else {
            // Cancelled or foreign results still answer the pending callback with null, so the
            // page's file input is released.
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, null);
            } else {
                if (webViewHandler.mUploadMessage != null) {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> paths) {
        // Returns without calling anything when the request is not ours or no array callback is
        // waiting.
        if (requestCode != PHOTO_REQUEST || webViewHandler.mUploadMessageLarge == null) {
            return;
        }
        Uri[] results = null;
        // results stays null when the pick failed or no path came back, which tells the WebView
        // that no file was chosen.
        if (resultCode == RESULT_OK && paths != null && !paths.isEmpty()) {
            String imagePath = paths.get(0);
            if (imagePath != null) {
                File tempFile = getCompressedHLPath(context, new File(imagePath));
                results = new Uri[]{Uri.fromFile(tempFile)};
            }
        }
        // The callback is answered exactly once here, whether with one Uri or with null.
        webViewHandler.mUploadMessageLarge.onReceiveValue(results);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fitting3d_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The save item needs the current image address, which the page supplies asynchronously.
        if (item.getItemId() == R.id.fitting3d_menu_download) {
            UMTracker.sendEvent(context, "fitting_save");
            // evaluateJavascript hands back the script result JSON-encoded, so a string result
            // arrives wrapped in double quotes. The replace below strips them before the value is used
            // as a URL.
            webView.evaluateJavascript("javascript:getImgUrl()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if (CommonUtils.isNotBlank(s)) {
                        imgUrl = s.replace("\"", "");
                        // The field is set before the download starts because downloadImgAndSave
                        // reads imgUrl instead of taking a parameter.
                        downloadImgAndSave();
                        Log.e("onOptionsItemSelected", "onOptionsItemSelected imgUrl" + imgUrl);
                    }
                }
            });
        }
        // A separate if rather than else-if; the two item ids are checked independently.
        if (item.getItemId() == R.id.fitting3d_menu_share) {
            UMTracker.sendEvent(context, "social_share", "screen_name", "面料试衣页");
            webView.evaluateJavascript("javascript:getImgUrl()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if (CommonUtils.isNotBlank(s)) {
                        imgUrl = s.replace("\"", "");

                        // The share dialog is built inside a runnable posted through
                        // MyApplication.runUi.
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // The app key fills the rs slot and the unquoted image URL fills
                                // the image slot of SHARE_URL.
                                String shareUrl = String.format(SHARE_URL, NetConstManager.getNetConst().getAppKey(), imgUrl);
                                // The %s in the title is filled with a fixed platform name.
                                String shareTitle = String.format("我正在使用%s面料试衣", "示例面料平台");
                                shareHelper = new ShareHelper(context, shareTitle, "通过面料试衣可以直接查看面料花型模特试穿效果，所见及所得，你也来试一下吧。", imgUrl, shareUrl, "面料试衣页");
                                shareHelper.showShareDialog();
                            }
                        });
                    }
                }
            });
        }

        // The superclass still sees every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 压缩大图
     */
    public File getCompressedHLPath(Context context, File file) {

        // A file whose path already contains the upload temp directory is returned as is, so a
        // copy this method produced earlier is not compressed a second time.
        String uploadPath = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + "/";
        if (file != null && file.getPath() != null && file.getPath().contains(uploadPath)) {
            return file;
        }
        File real;
        try {
            // The image is scaled to fit within 800 by 800 pixels at quality 80 and written to the
            // public directory named by PATH_UPLOAD_TEMP_PATH_PHOTO.
            Compressor compressor = new Compressor(context);
            compressor.setMaxWidth(800);
            compressor.setMaxHeight(800);
            compressor.setQuality(80);
            compressor.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO).getAbsolutePath());
            real = compressor.compressToFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            // On any compression error, the caller gets the original file back.
            real = file;
        }
        return real;
    }

    private void downloadImgAndSave() {
        // The download runs only after WRITE_EXTERNAL_STORAGE is granted; a denial does nothing.
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        Observable.create(new ObservableOnSubscribe<File>() {
                            @Override
                            public void subscribe(ObservableEmitter<File> emitter) {
                                try {
                                    // Glide's downloadOnly(...).get() blocks until the
                                    // original-size file is cached, which is why this runs on the
                                    // io scheduler.
                                    File file = Glide.with(context).load(imgUrl).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                                    emitter.onNext(file);
                                } catch (Exception e) {
                                    MyApplication.runUi(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast("下载图片失败！");
                                        }
                                    });
                                    e.printStackTrace();
                                }
                                // Completion is signalled on both paths, so the stream always
                                // ends.
                                emitter.onComplete();
                            }

                        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).compose(context.<File>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) {

                                File fileDirectory = CommonUtils.getAppAlbumDir();
                                // The name combines a fixed prefix with a timestamp from sdf, so
                                // saves made within different seconds do not share a name.
                                String fileName = "3D模特_" + sdf.format(new Date()) + ".jpg";
                                File newFile = new File(fileDirectory, fileName);

                                copy(file, newFile);

                                // The media-scanner broadcast makes the new file visible to
                                // gallery apps.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(newFile.getPath()))));
                                MyApplication.runUi(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast("下载图片成功！");
                                    }
                                });
                            }
                        });


                    }

                    @Override
                    public void onDeny() {

                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * The pattern yields year-month-day_hour:minute:second and is used only to build saved file
     * names.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");

    /**
     * 复制文件
     *
     * @param oldFile 原
     * @param newFile 新
     */
    public void copy(File oldFile, File newFile) {
        // Both streams are declared outside the try so that the finally block can close whichever
        // one was opened.
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            //创建输入输出流。
            fileInputStream = new FileInputStream(oldFile);
            fileOutputStream = new FileOutputStream(newFile);
            //建立缓冲区
            byte[] buf = new byte[1024];
            int len;
            //开始复制
            while ((len = fileInputStream.read(buf)) > 0) {
                fileOutputStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            // Errors are only printed, and the method returns normally, so callers cannot tell
            // whether the copy succeeded.
            e.printStackTrace();
        } finally {
            //关闭输入输出流，首先判断是否为空
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
