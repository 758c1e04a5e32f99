package com.midarel.lib.ui.base.webview;

/**
 * Plain page of a "url" with a "title" bar, nothing more than SimpleTitleWebViewActivity.
 */
public class SimpleWebView extends SimpleTitleWebViewActivity {
}
