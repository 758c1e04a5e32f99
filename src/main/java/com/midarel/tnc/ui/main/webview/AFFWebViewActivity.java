/*
 * Hosts one web page in a WebView and handles its file uploads and back navigation. initData reads
 * title and url from the intent extras, initTitle shows the title, and initUI configures the
 * WebView before loading url; both fields stay empty strings until initData fills them. Back
 * presses and the toolbar arrow step back through the page history, updating url, and finish only
 * when there is no history left. Photos picked for the page's file input return through
 * onActivityResult, are compressed, and go to whichever upload callback webViewHandler holds.
 * initUserAgent, initWebViewCookie, initWebChromeClient and onNavigationBack are overridable steps
 * for subclasses.
 */
package com.midarel.tnc.ui.main.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.midarel.lib.data.NetConst;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.yft.databinding.MainActivityAffBinding;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

public class AFFWebViewActivity extends SimpleTitleViewBindingActivity<MainActivityAffBinding> {
    /**
     * The same request code is given to WebViewHandler and matched in onActivityResult and
     * onActivityResultAboveL.
     */
    private static final int PHOTO_REQUEST = 100;
    protected String title = "";
    /**
     * refreshUrl overwrites this on back navigation, so subclasses reading it see the page being
     * returned to rather than the first one loaded.
     */
    protected String url = "";
    /**
     * Holds the two pending upload callbacks, mUploadMessage and mUploadMessageLarge, which
     * onActivityResult answers.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(this, PHOTO_REQUEST);

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    public void initUI() {
        // The video container stays hidden until the chrome client shows a full-screen video in
        // it.
        binding.flVideo.setVisibility(View.GONE);
        initWebViewSetting(binding.webview.getSettings());
        initWebChromeClient();
        initWebViewDownloaderListener();
        // The cookie step runs before loadUrl, so any cookie a subclass sets is in place for the
        // first request.
        initWebViewCookie(url);
        initWebViewClient();
        loadUrl();
        // The toolbar arrow uses the same history walk as the hardware back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigationBack();
            }
        });
    }

    @Override
    public void initData() {
        if(getIntent() ==null){
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // getString with a default yields an empty string when the key is absent, so title and
            // url never become null here.
            title = bundle.getString("title", "");
            url = bundle.getString("url", "");
        }
    }

    public void initWebViewSetting(WebSettings webSettings) {
        initUserAgent(webSettings);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // This encoding is used only for pages that do not declare their own charset.
        webSettings.setDefaultTextEncodingName("gb2312");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setSupportMultipleWindows(true);
        // setMixedContentMode exists from API 21 on; compatibility mode lets some plain-http
        // content load inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
    }

    /**
     * Empty hook that subclasses override to change the user agent before the page loads.
     */
    public void initUserAgent(WebSettings webSettings) {

    }

    /**
     * Empty hook for subclasses; it receives url before loadUrl runs.
     */
    public void initWebViewCookie(String url) {

    }

    /**
     * One chrome client answers the page's file chooser and progress and plays its video full
     * screen in flVideo.
     */
    public void initWebChromeClient() {
        // Declared final so the anonymous client below can delegate full-screen video calls to it.
        final FullVideoWebChromeClient fullVideo = new FullVideoWebChromeClient(context, binding.webview, binding.flVideo);
        binding.webview.setWebChromeClient(new DefaultWebChromeClient(context, webViewHandler) {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                fullVideo.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                fullVideo.onHideCustomView();
            }
        });
    }

    public void initWebViewClient() {
        binding.webview.setWebViewClient(new WebViewClient());
    }

    public void initWebViewDownloaderListener() {
        binding.webview.setDownloadListener(new MyWebViewDownLoadListener(this));
    }

    public void loadUrl() {
        binding.webview.loadUrl(url);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar for full-screen viewing and portrait brings it back; any
        // other orientation value leaves the flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        onNavigationBack();
    }

    /**
     * Records the previous entry's URL before goBack. For example, with history [A, B, C] and
     * current index 2, the entry at index 1 (B) is stored in url and the WebView then returns to
     * B.
     */
    public void onNavigationBack() {
        if (binding.webview.canGoBack()) {
            WebBackForwardList webBackForwardList = binding.webview.copyBackForwardList();
            if (webBackForwardList != null && webBackForwardList.getSize() != 0) {
                // canGoBack being true means the current index is at least 1, so index minus one
                // is a valid entry.
                WebHistoryItem webHistoryItem = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                if (webHistoryItem != null) {
                    refreshUrl(webHistoryItem.getUrl());
                }
            }
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Only updates the field; it does not reload the page.
     */
    public void refreshUrl(String url) {
        this.url = url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // With no pending callback there is nothing to answer, so the result is ignored.
            if (webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null) {
                return;
            }

            // Only the first selected path is used, by either callback.
            ArrayList<String> mSelectPath = ChooseImageHelper.onActivityResult(context, intent, requestCode);
            if (mSelectPath != null && !mSelectPath.isEmpty()) {

                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, mSelectPath);
                } else if (webViewHandler.mUploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        // The older callback accepts a single Uri, so it gets the compressed copy
                        // of one file.
                        File header_temp_file = getCompressedHLPath(context, new File(mSelectPath.get(0)));
                        webViewHandler.mUploadMessage.onReceiveValue(Uri.fromFile(header_temp_file));
                    } else {
                        webViewHandler.mUploadMessage.onReceiveValue(null);
                    }
                }
            } else if (intent == null || ChooseImageHelper.isCropIntent(intent)) {
                // A picker result opens the crop screen and waits for its result; only an empty
                // crop result or a missing intent answers the chooser with null.
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, null);
                } else if (webViewHandler.mUploadMessage != null) {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
            }
        } else {
            // On a cancelled photo request the pending callback gets null. For other request
            // codes, onActivityResultAboveL returns at its own check, so only the older callback
            // is answered.
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, null);
            } else if (webViewHandler.mUploadMessage != null) {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        }
    }

    /**
     * Answers the newer callback with a one-element Uri array holding the compressed first path,
     * or with null when the result is not OK, the list is empty, or the path is null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> mSelectPath) {
        if (requestCode != PHOTO_REQUEST || webViewHandler.mUploadMessageLarge == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (mSelectPath != null && !mSelectPath.isEmpty()) {
                String path = mSelectPath.get(0);
                if (path != null) {
                    File header_temp_file = getCompressedHLPath(context, new File(path));
                    results = new Uri[]{Uri.fromFile(header_temp_file)};
                }
            }
        }
        // Called even when results is null, so the page's file input gets an answer in every case
        // that reaches here.
        webViewHandler.mUploadMessageLarge.onReceiveValue(results);
    }

    /**
     * Compresses an image to fit within 800 by 800 pixels at quality 80, writing it to the public
     * external directory named by NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO.
     */
    public File getCompressedHLPath(Context context, File originFile) {
        String filePath = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + "/";
        // A file whose path already contains that directory name plus a slash is returned as is,
        // so a copy made by an earlier compression is not compressed again.
        if (originFile != null && originFile.getPath() != null && originFile.getPath().contains(filePath)) {
            return originFile;
        }
        File compressFile = null;
        try {
            compressFile = new Compressor(context)
                    .setMaxWidth(800)
                    .setMaxHeight(800)
                    .setQuality(80)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO).getAbsolutePath())
                    .compressToFile(originFile);
        } catch (Exception e) {
            e.printStackTrace();
            // Any compression failure falls back to uploading the original file uncompressed.
            compressFile = originFile;
        }
        return compressFile;
    }
}
