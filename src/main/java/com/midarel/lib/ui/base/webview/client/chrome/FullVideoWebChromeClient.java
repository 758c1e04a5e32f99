/*
 * Moves a WebView page's full-screen video in and out. onShowCustomView puts the video view into
 * videoContainer, hides the WebView and turns the screen to landscape; onHideCustomView reverses
 * each step, tells the page the view is gone and returns to portrait. customView and
 * customViewCallback hold the one video currently shown.
 */
package com.midarel.lib.ui.base.webview.client.chrome;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Plays a page's video full screen in videoContainer (landscape) in place of the WebView.
 */
public class FullVideoWebChromeClient extends WebChromeClient {
    private final Activity activity;
    private final WebView webView;
    private final FrameLayout videoContainer;
    private View customView;
    private CustomViewCallback customViewCallback;

    public FullVideoWebChromeClient(Activity activity, WebView webView, FrameLayout videoContainer) {
        this.activity = activity;
        this.webView = webView;
        this.videoContainer = videoContainer;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while a video is shown is refused at once by reporting it hidden,
        // leaving the first one in place.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        videoContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onHideCustomView() {
        // Nothing is shown, so there is nothing to undo.
        if (customView == null) {
            return;
        }
        videoContainer.removeView(customView);
        videoContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        customView = null;
        // The callback is cleared after use so it is told only once.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
