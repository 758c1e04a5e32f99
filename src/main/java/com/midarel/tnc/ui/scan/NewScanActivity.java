/*
 * Runs a full-screen camera scanner that reads a QR or bar code and sends the decoded text to
 * another screen. The scanner view calls back into onScanQRCodeSuccess, which vibrates and passes
 * the text to goDetail. goDetail tests the text against a fixed order of digit, URL-fragment and
 * host checks, and the first match wins. Some branches navigate at once; others first ask the
 * market or live managers for server data and pick the target inside the async callback. Camera
 * preview starts in onStart and stops in onStop, so scanning runs only while the activity is
 * visible.
 */
package com.midarel.tnc.ui.scan;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.JackRexUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.open.LiveNoticeDetailActivity;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.live.watch.dialog.InviteDialog;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveNoticeInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.UrlParseInfo;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.ms.market.ui.OcrAuthStatementActivity;
import com.midarel.ms.market.ui.OcrAuthValidActivity;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.main.webview.EduWebViewActivity;
import com.midarel.yft.databinding.ActivityBindScanBinding;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

/**
 * Implements the scanner view's delegate so the view can report decode results, camera errors and
 * brightness changes back to this activity; the setDelegate call in initBaseUI wires this up.
 */
public class NewScanActivity extends BaseViewBindingActivity<ActivityBindScanBinding> implements QRCodeView.Delegate {


    @Override
    public void initBaseUI() {
        // Sizes the top spacer view to the notch height when the device has a notch, and to the
        // status bar height otherwise, so the content below it clears the cutout.
        NotchScreenManager.getInstance().getNotchInfo(context, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // Each notch rect replaces the layout params again, so with several rects the
                    // last one's height wins.
                    for (Rect rect : notchScreenInfo.notchRects) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rect.height());
                        binding.vTop.setLayoutParams(lp);
                    }
                } else {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
                    binding.vTop.setLayoutParams(lp);
                }
            }
        });
        // Without this registration the view would never call onScanQRCodeSuccess or the
        // brightness callback.
        binding.zxingview.setDelegate(this);
        binding.cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's selected state mirrors the flashlight, with selected meaning on, so
                // each tap flips both together.
                if (binding.light.isSelected()) {
                    binding.light.setSelected(false);
                    binding.zxingview.closeFlashlight();
                } else {
                    binding.light.setSelected(true);
                    binding.zxingview.openFlashlight();
                }
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onStart() {
        super.onStart();
        binding.zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // Starts decoding and shows the scan box. It pairs with stopCamera in onStop, so scanning
        // resumes each time the screen comes back into view.
        binding.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        binding.zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity is torn down.
        binding.zxingview.onDestroy();
        super.onDestroy();
    }


    /**
     * Gives a 200 ms buzz as feedback that a code was read.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {

        vibrate();

        // A null result becomes an empty string, so goDetail can call contains and split on it
        // without a null check.
        if (result == null) {
            goDetail("");
        } else {
            goDetail(result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Keeps a single dark-environment hint at the end of the scan box tip: it is appended once
        // while dark and cut off when light returns. Example: the tip "Align code" becomes "Align
        // code" plus the hint, then goes back to "Align code".
        String tipText = binding.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Truncating at the hint's index also drops any text that was added after the
                // hint.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }


    /**
     * Dispatches the decoded text by the first rule it matches. Digits-only codes go to
     * handleBarCode. The short-link path is resolved by the market server. Live-topic, study,
     * product and company URLs open local screens. Live-room URLs are resolved by the live server
     * by roomId, netAccountId or noticeId. Anything else shows an invalid-code toast. The checks
     * are substring tests, so text that contains several markers takes the earliest branch.
     */
    private void goDetail(String result) {
        Log.d("", "goDetail " + result);
        // Text that the helper matches against the digits-only pattern is treated as a product bar
        // code, and finish closes the scanner whether or not handleBarCode navigated.
        if (JackRexUtil.checkRE("[0-9]*", result)) {
            handleBarCode(result);
            finish();
            return;
        }
        if (result.contains("m.qfc.cn/d")) {
            // Splitting on the short-link path plus a question mark (escaped for the regex) leaves
            // the query string in element 1, so ".../d?k=abc" yields "k=abc". With no query part
            // the method returns and the scanner stays open.
            String[] orderArray = result.split("m.qfc.cn/d\\?");
            if (orderArray.length < 2) {
                return;
            }
            Log.e("", "has----" + orderArray[1]);
            // The market manager resolves the query into an UrlParseInfo whose cert flag and url
            // decide the next screen.
            MsMarketManager.getInstance().getUrlFromQrCode(context, orderArray[1], new ServerResponseListener<UrlParseInfo>() {
                @Override
                public void onSuccess(UrlParseInfo data) {
                    // A null payload returns without calling finish, which leaves the scanner on
                    // screen.
                    if (data == null) return;

                    // A cert value of "1" sends the flow through the server's
                    // identity-verification detail before any target URL is opened.
                    if ("1".equals(data.getCert())) {
                        MsMarketManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
                            @Override
                            public void onSuccess(OcrDetailInfo data2) {
                                Bundle bundle = new Bundle();
                                // When verification is not skipped, the target URL is passed as
                                // businessUrl together with the verification detail as ocrInfo.
                                if (!data2.isSkipAuth()) {
                                    bundle.putString("businessUrl", data.getUrl());
                                    bundle.putParcelable("ocrInfo", data2);
                                    // The manager's statement-read flag picks the screen: read
                                    // opens the verification screen, and unread opens the
                                    // statement screen.
                                    if (MsMarketManager.getInstance().isOcrAuthStatementRead()) { //已经看过声明,进入验证界面
                                        CommonUtils.jumpTo(context, OcrAuthValidActivity.class, bundle);
                                    } else { //没有看过声明,进入声明界面
                                        CommonUtils.jumpTo(context, OcrAuthStatementActivity.class, bundle);
                                    }
                                    finish();
                                    return;
                                }

                                //无需实名认证
                                if (CommonUtils.isNotBlank(data.getUrl())) {      //打开html
                                    // Market index URLs carry the page id after "pid=", and
                                    // everything after it is used. So ".../index?pid=42" gives
                                    // "42", but "pid=42&x=1" gives "42&x=1". Without a pid nothing
                                    // opens, but the scanner still finishes.
                                    if (data.getUrl().contains("/index")) {        //市场首页
                                        String[] dataArray = data.getUrl().split("pid=");
                                        if (dataArray.length > 1) {
                                            bundle.putString("pid", dataArray[1]);
                                            CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
                                        }
                                    } else {                                   //其他
                                        // Any other URL is shown in the market web view.
                                        bundle.putString("url", data.getUrl());
                                        CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                                    }
                                }
                                finish();
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                finish();
                            }

                            @Override
                            public void onError() {
                                finish();
                            }
                        });
                    } else {
                        //无需实名认证
                        Bundle bundle = new Bundle();
                        // Uses the same URL routing as the skip-verification path above, for codes
                        // that need no verification.
                        if (CommonUtils.isNotBlank(data.getUrl())) {      //打开html
                            if (data.getUrl().contains("/index")) {        //市场首页
                                String[] dataArray = data.getUrl().split("pid=");
                                if (dataArray.length > 1) {
                                    bundle.putString("pid", dataArray[1]);
                                    CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
                                }
                            } else {                                   //其他
                                bundle.putString("url", data.getUrl());
                                CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                            }
                        }
                        finish();
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                    // A server rejection of the short link is reported as an invalid code.
                    Toast.makeText(context, "不是有效的二维码", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onError() {
                    // Network errors close the scanner without a message.
                    finish();
                }
            });

        } else if (result.contains("fzzb/fclive")) {
            // The live-topic page opens in the generic web view with the full scanned URL, but
            // only when a "liveId=" part is present; the scanner closes either way.
            String[] contentArray = result.split("liveId=");
            if (contentArray.length > 1) {
                String liveId = contentArray[1];
                Bundle bundle = new Bundle();
                bundle.putString("title", "直播专题");
                bundle.putString("url", result);
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
            finish();
        } else if (isSiteUrl(result) && (result.contains("m.tnc.com.cn/study/live/detailPage") || result.contains("m.qfc.cn/study/live/detailPage"))) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "全球纺织网大讲堂");
            bundle.putString("url", result);
            CommonUtils.jumpTo(context, EduWebViewActivity.class, bundle);
            finish();
        } else if (isSiteUrl(result) && (result.contains("m.tnc.com.cn/study") || result.contains("m.qfc.cn/study"))) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "全球纺织网大讲堂");
            bundle.putString("url", result);
            CommonUtils.jumpTo(context, EduWebViewActivity.class, bundle);
            finish();
        } else if (result.contains("m.tnc.com.cn/products") || result.contains("m.qfc.cn/products")) {
            // The product id sits between "detail-" and ".htm", so ".../products/detail-123.htm"
            // gives "123". A URL without "detail-" is rejected with a toast.
            String[] tempArray = result.split("detail-");
            if (tempArray.length < 2) {
                Toast.makeText(this, "不是有效的二维码", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            tempArray = tempArray[1].split(".htm");
            Bundle bundle = new Bundle();
            bundle.putString("id", tempArray[0]);
            ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            finish();
        } else if (result.contains("m.tnc.com.cn/company") || result.contains("m.qfc.cn/company")) {
            String id = "";
            // Company ids come either from the data query value up to the next "&" ("data=77&x=1"
            // gives "77") or from the path after "company/d" with slashes removed ("company/d456/"
            // gives "456").
            if (result.contains("data=")) {
                String[] tempArray = result.split("data=");
                tempArray = tempArray[1].split("&");
                id = tempArray[0];
            } else {
                String[] tempArray = result.split("company/d");
                id = tempArray[1].replace("/", "");
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            finish();
        } else if ((result.contains("m.tnc.com.cn") || result.contains("m.qfc.cn")) && result.contains("live/room")) { //直播间地址
            if (result.contains("roomId=")) {
                String[] tempArray = result.split("roomId=");

                if (tempArray.length > 1) {
                    String roomId = tempArray[1];
                    if (CommonUtils.isNotBlank(roomId)) {
                        // Only the part before the first "&" is used as the id, so trailing query
                        // parameters are dropped.
                        String[] arrayTemp = roomId.split("&");
                        LiveManager.getInstance().getLiveInfoByRoomId(context, arrayTemp[0], new ServerResponseListener<RecordRoomInfo>() {
                            @Override
                            public void onSuccess(RecordRoomInfo data) {
                                // A room that is live (status 1) or has no recordings opens the
                                // audience screen, with the flag set when the room is not live.
                                // Otherwise the first recording plays in the playback screen, in
                                // landscape when the horizontal flag is "1".
                                if (1 == data.getLiveStatus() || data.getRecordVideoList() == null || data.getRecordVideoList().isEmpty()) {
                                    LiveRoomActivity.startAudience(context, data, 1 != data.getLiveStatus());
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", data.getRecordVideoList().get(0).getOrigUrl());
                                    bundle.putString("roomName", data.getRoomName());
                                    bundle.putString("roomId", data.getRoomId());
                                    bundle.putString("logo", data.getCompLogo());
                                    bundle.putBoolean("isLand", "1".equals(data.getHorizontalScreenFlag()));
                                    CommonUtils.jumpTo(context, PlaybackDetailActivity.class, bundle);
                                }
                                finish();
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                // When the server's message asks for an invitation code, the
                                // invite dialog is shown and the scanner closes only after the
                                // dialog is dismissed. Other failures show the server's message.
                                if ("请输入邀请码".equals(msg)) {
                                    InviteDialog dialog = new InviteDialog(context, arrayTemp[0]).builder();
                                    dialog.setOnDissmisListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    ToastUtil.showToast(msg);
                                }
                            }

                            @Override
                            public void onError() {
                                finish();
                            }
                        });
                    }
                }
            } else if (result.contains("netAccountId=")) {
                String[] tempArray = result.split("netAccountId=");

                if (tempArray.length > 1) {
                    String netAccountId = tempArray[1];
                    if (CommonUtils.isNotBlank(netAccountId)) {
                        String[] arrayTemp = netAccountId.split("&");
                        // The netAccountId is parsed as an int before the lookup, and the returned
                        // room is passed straight to the audience screen.
                        LiveManager.getInstance().getLiveInfo(context, Integer.parseInt(arrayTemp[0]), new ServerResponseListener<LiveRoomBean>() {
                            @Override
                            public void onSuccess(LiveRoomBean data) {
                                LiveRoomActivity.startAudience(context, data);
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                Toast.makeText(context, "无效的直播间~", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onError() {
                                finish();
                            }
                        });
                    }
                }
            } else if (result.contains("noticeId=")) {
                String[] tempArray = result.split("noticeId=");

                if (tempArray.length > 1) {
                    String noticeId = tempArray[1];
                    if (CommonUtils.isNotBlank(noticeId)) {
                        String[] arrayTemp = noticeId.split("&");
                        LiveManager.getInstance().getNoticeDetail(context, arrayTemp[0], new ServerResponseListener<LiveNoticeInfo>() {
                            @Override
                            public void onSuccess(LiveNoticeInfo data) {
                                // Notice status "0" opens the notice detail screen with the
                                // notice's video URL, or its image when no video is set, plus
                                // company, topic, time and reservation fields. Any other status
                                // looks up the notice's room and makes the same live-or-playback
                                // choice as a roomId link.
                                if ("0".equals(data.getNoticeStatus())) {
                                    Bundle bundle = new Bundle();
                                    if (CommonUtils.isNotBlank(data.getVideoUrl())) {
                                        bundle.putString("url", data.getVideoUrl());
                                    } else {
                                        bundle.putString("imgUrl", data.getNoticeImageView().getOrigin());
                                    }
                                    bundle.putString("roomName", data.getCompName());
                                    bundle.putString("roomId", data.getRoomId());
                                    bundle.putString("logo", data.getCompLogo());
                                    bundle.putString("compId", data.getCompId());

                                    bundle.putString("noticeTitle", data.getLiveTopic());
                                    bundle.putString("noticeTime", data.getEstimatedStartTime());

                                    bundle.putString("noticeId", data.getNoticeId());
                                    bundle.putString("reservationFlag", data.getReservationFlag());
                                    bundle.putString("mpQfcFollowedFlag", data.getMpQfcFollowedFlag());

                                    CommonUtils.jumpTo(context, LiveNoticeDetailActivity.class, bundle);

                                    finish();
                                } else {
                                    LiveManager.getInstance().getLiveInfoByRoomId(context, data.getRoomId(), new ServerResponseListener<RecordRoomInfo>() {
                                        @Override
                                        public void onSuccess(RecordRoomInfo data) {
                                            // Uses the same live-or-recording rule as the roomId
                                            // branch: status 1 or no recordings goes to the
                                            // audience screen, and otherwise the first recording
                                            // plays.
                                            if (1 == data.getLiveStatus() || data.getRecordVideoList() == null || data.getRecordVideoList().isEmpty()) {
                                                LiveRoomActivity.startAudience(context, data, 1 != data.getLiveStatus());
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", data.getRecordVideoList().get(0).getOrigUrl());
                                                bundle.putString("roomName", data.getRoomName());
                                                bundle.putString("roomId", data.getRoomId());
                                                bundle.putString("logo", data.getCompLogo());
                                                bundle.putBoolean("isLand", "1".equals(data.getHorizontalScreenFlag()));
                                                CommonUtils.jumpTo(context, PlaybackDetailActivity.class, bundle);
                                            }
                                            finish();
                                        }

                                        @Override
                                        public void onFailed(String code, String msg) {
                                            // An invitation-code message opens the invite dialog
                                            // and defers finish until the dialog is dismissed.
                                            if ("请输入邀请码".equals(msg)) {
                                                InviteDialog dialog = new InviteDialog(context, arrayTemp[0]).builder();
                                                dialog.setOnDissmisListener(new DialogInterface.OnDismissListener() {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog) {
                                                        finish();
                                                    }
                                                });
                                                dialog.show();
                                            } else {
                                                ToastUtil.showToast(msg);
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            finish();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailed(String code, String msg) {
                                // Shows the server's message before closing.
                                ToastUtil.showToast(msg);
                                finish();
                            }

                            @Override
                            public void onError() {
                                finish();
                            }
                        });
                    }
                }
            }
        } else {
            // Text that matches no rule is reported as an invalid code.
            Toast.makeText(this, "不是有效的二维码", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Parses the text as a URI and accepts it only for http or https with a host equal, ignoring
     * case, to one of the two mobile sites. A site URL with a study path passes; a URL on another
     * host that carries a site name in its path or query does not.
     */
    private boolean isSiteUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && ("m.tnc.com.cn".equalsIgnoreCase(host) || "m.qfc.cn".equalsIgnoreCase(host));
    }

    /**
     * Only codes starting with "692" are accepted. The prefix is dropped and the last digit
     * removed by integer division: "6921234567892" leaves "1234567892", which becomes 123456789,
     * and that is sent as the product id.
     */
    private void handleBarCode(String result) {
        if (!result.startsWith("692")) {
            Toast.makeText(this, "不是有效的二维码", Toast.LENGTH_SHORT).show();
            return;
        }

        String temp = result.substring(3, result.length());
        long id = Long.parseLong(temp);
        id /= 10;

        Bundle bundle = new Bundle();
        bundle.putString("id", id + "");
        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
        finish();
    }
}
