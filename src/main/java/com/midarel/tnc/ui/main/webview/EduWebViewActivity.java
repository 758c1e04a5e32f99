/*
 * Shows lecture pages and keeps their share text in step with the page being viewed. initData sets
 * the general channel title, description and logo. Going back, or receiving a page title on a live
 * detail page, switches to the course wording using the current title. invalidateOptionsMenu is
 * called after each change so the menu is rebuilt with the new share text.
 */
package com.midarel.tnc.ui.main.webview;

import android.webkit.WebView;

import com.midarel.lib.ui.base.webview.QfcPayWebViewActivity;
import com.midarel.lib.ui.base.webview.client.chrome.FullVideoWebChromeClient;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.nim.R;
import com.midarel.util.common.StringUtil;

public class EduWebViewActivity extends QfcPayWebViewActivity {
    @Override
    public void initData() {
        super.initData();
        shareInfo = new ShareInfo();
        shareInfo.setShareTitle("云帆大讲堂");
        shareInfo.setShareDesc("多位纺织行业专家、大咖通过直播为企业带来全方位的资讯及干货,赶紧关注学习吧~");
        shareInfo.setShareImgSrc(R.drawable.main_ic_textile_share_logo);
    }

    @Override
    public void onNavigationBack() {
        // The base navigation runs first, and the share text is then chosen from url as it stands
        // afterwards.
        super.onNavigationBack();
        if (shareInfo == null || StringUtil.isBlank(url)) {
            return;
        }
        // The detail-page test must come first: its path also contains the general study prefix,
        // so with the order reversed detail pages would get the channel text.
        if (url.contains("m.lecture.example/study/live/detailPage")) {
            shareInfo.setShareTitle(title);
            shareInfo.setShareDesc("发现一节不错的纺织课程，邀请你速来看看");
            invalidateOptionsMenu();
        } else if (url.contains("m.lecture.example/study")) {
            shareInfo.setShareTitle("云帆大讲堂");
            shareInfo.setShareDesc("多位纺织行业专家、大咖通过直播为企业带来全方位的资讯及干货,赶紧关注学习吧~");
            invalidateOptionsMenu();
        }
    }

    @Override
    public void initWebChromeClient() {
        // Replaces the base chrome client with a full-screen video client that also tracks page
        // titles.
        binding.webview.setWebChromeClient(new FullVideoWebChromeClient(context, binding.webview, binding.flVideo){
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (StringUtil.isNotBlank(title)) {
                    // A blank title is ignored, so the previous title is kept for sharing.
                    EduWebViewActivity.this.title = title;
                }
                if (StringUtil.isNotBlank(EduWebViewActivity.this.url)
                        && EduWebViewActivity.this.url.contains("m.lecture.example/study/live/detailPage")) {
                    EduWebViewActivity.this.shareInfo.setShareTitle(EduWebViewActivity.this.title);
                    EduWebViewActivity.this.shareInfo.setShareDesc("发现一节不错的纺织课程，邀请你速来看看");
                    EduWebViewActivity.this.invalidateOptionsMenu();
                }
            }
        });
    }
}
