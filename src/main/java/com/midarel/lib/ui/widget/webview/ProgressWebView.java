/*
 * Draws a 2dp horizontal progress bar as a child view at the top left of the WebView and drives it
 * from page load progress. The constructor installs its own WebChromeClient that forwards to
 * onProgressChanged. A client set later replaces that one, so the new client has to forward
 * progress itself, as DefaultWebChromeClient does.
 */
package com.midarel.lib.ui.widget.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin loading bar along its top edge, hidden once the page is loaded. The bar
 * follows onProgressChanged, which its default chrome client (and DefaultWebChromeClient) calls.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // ClipDrawable reveals the color from the left in proportion to its level, which
        // ProgressBar sets from progress over max, so a progress of 40 shows 40% of the width.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#256CFE")), Gravity.LEFT, ClipDrawable.HORIZONTAL));
        progressBar.setMax(100);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // WebView's LayoutParams carry an x and y position, here 0 and 0, which pins the bar to
        // the top left corner.
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ProgressWebView.this.onProgressChanged(view, newProgress);
            }
        });
    }

    public void onProgressChanged(WebView view, int newProgress) {
        // A value of 100 or more hides the bar. Any lower value shows it again, so a new load
        // after a finished one brings the bar back.
        if (newProgress >= 100) {
            progressBar.setVisibility(GONE);
        } else {
            if (progressBar.getVisibility() == GONE) {
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
    }
}
