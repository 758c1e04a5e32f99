/*
 * Handles scanned codes by routing each one to a destination screen. Decoded camera codes arrive
 * through handleDecode and pass to goDetail. goDetail tests them in a fixed order: all-digit
 * barcodes first, then links classified by host and path prefix through matchesLink, and finally a
 * rejection toast. Several branches ask LiveManager, MsMarketManager or OcrAuthManager first, so
 * the navigation and finish happen inside those asynchronous callbacks. The businessurl field
 * carries a market link from the identity-verification branch to onEventMainThread, which opens it
 * when an OCR_AUTH_EVENT arrives. openPhotoAlbum and onActivityResult let the user pick one image
 * instead, which is passed to handleAlbumPic.
 */
package com.midarel.tnc.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cn.elvilix.module.base.BaseEvent;
import com.cn.elvilix.module.base.EventTypeConst;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.live.InviteDialog;
import com.cn.elvilix.module.base.live.LiveUtil;
import com.google.zxing.Result;
import com.google.zxing.client.android.CaptureActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.JackRexUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.live.open.LiveNoticeDetailActivity;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.market.MsMarketManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.live.LiveNoticeInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.ms.market.model.UrlParseInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.main.webview.EduWebViewActivity;
import com.midarel.tnc.ui.product.ProWebViewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Locale;

/**
 * Extends the ZXing CaptureActivity, overriding its decode callback and album hook so scanned
 * content is interpreted with this app's routing rules.
 */
public class ScanActivity extends CaptureActivity {

    /**
     * Market link saved only when a scanned code needs OCR verification first; it stays null until
     * then, and onEventMainThread ignores events while it is empty.
     */
    private String businessurl;
    /**
     * Holds this activity, set in onCreate, so the anonymous server callbacks can pass a Context
     * to toasts and navigation helpers.
     */
    private Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * Only the decoded text is used; the barcode bitmap and scale factor from the capture screen
     * are ignored.
     */
    @Override
    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        onScanQRCodeSuccess(result.getText());
    }

    /**
     * Vibrates on every successful scan, then routes the text, turning a null decode into an empty
     * string so goDetail never receives null.
     */
    public void onScanQRCodeSuccess(String qrCode) {
        vibrate();
        if (qrCode == null) {
            goDetail("");
        } else {
            goDetail(qrCode);
        }
    }

    /**
     * 手机的震动
     */
    private void vibrate() {
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
    }


    /**
     * Each branch either navigates and calls finish, or shows a toast. A few paths return or stay
     * on the scanner without finishing, such as a market link without a query, a live-room failure
     * other than the invitation prompt, or a successful netAccountId lookup.
     */
    private void goDetail(String url) {
        Log.d("", "goDetail " + url);
        // Text that JackRexUtil.checkRE accepts against the digit pattern is treated as a product
        // barcode. finish follows handleBarCode, so the screen closes even when the barcode is
        // rejected.
        if (JackRexUtil.checkRE("[0-9]*", url)) {
            handleBarCode(url);
            finish();
        } else if (matchesLink(url, "/d", "m.market.example")) {
            String[] strs = url.split("m.market.example/d\\?");
            // With no "?d" query part, the method returns without finishing, leaving the scanner
            // open.
            if (strs.length < 2) {
                return;
            } else {
                // The server resolves the query into a UrlParseInfo. Every route decision for this
                // branch happens in the callback.
                MsMarketManager.getInstance().getUrlFromQrCode(context, strs[1], new ServerResponseListener<UrlParseInfo>() {
                    @Override
                    public void onSuccess(final UrlParseInfo data) {
                        // A null result returns without finishing or showing a message.
                        if (data == null) return;

                        // A cert value of "1" means the resolved link is gated behind the OCR
                        // verification check. Any other value, including null, takes the direct
                        // route in the else branch.
                        if ("1".equals(data.getCert())) {
                            OcrAuthManager.getInstance().getOCRAuthDetailWithoutRxlife(context, false, new ServerResponseListener<OcrDetailInfo>() {
                                @Override
                                public void onSuccess(OcrDetailInfo ocrDetailInfo) {

                                    Bundle bundle = new Bundle();
                                    // When verification cannot be skipped, the resolved URL is
                                    // stored in businessurl so onEventMainThread can open it after
                                    // the verification flow posts OCR_AUTH_EVENT.
                                    if (!ocrDetailInfo.isSkipAuth()) {
                                        businessurl = data.getUrl();
                                        bundle.putParcelable("ocrInfo", ocrDetailInfo);
                                        // Users who have already read the authorization statement
                                        // go straight to the validation route. Others are sent to
                                        // the statement screen first, and both receive the OCR
                                        // detail in the bundle.
                                        if (OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                                            ARouterHelper.build("/ocrauth/ocrauth_valid")
                                                    .with(bundle)
                                                    .navigation();
                                        } else {
                                            ARouterHelper.build("/ocrauth/ocrauth_statement")
                                                    .with(bundle)
                                                    .navigation();
                                        }
                                        finish();
                                    } else {
                                        // Same routing as the non-cert branch below. A blank URL
                                        // navigates nowhere, but finish still runs.
                                        if (CommonUtils.isNotBlank(data.getUrl())) {
                                            if (data.getUrl().contains("/index")) {
                                                String [] strs = data.getUrl().split("pid=");
                                                if (strs.length > 1) {
                                                    bundle.putString("pid", strs[1]);
                                                    CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
                                                }
                                            }else {
                                                bundle.putString("url", data.getUrl());
                                                CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                                            }

                                        }
                                        finish();
                                    }
                                }

                                // Both a failed and an errored OCR detail request close the
                                // scanner without navigating.
                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    finish();
                                }

                                @Override
                                public void onError() {
                                    finish();
                                }
                            });
                        } else {
                            // The non-cert path: a "/index" link opens MarketIndexActivity with
                            // the pid, any other non-blank URL opens MsWebViewActivity, and the
                            // screen then closes.
                            Bundle bundle = new Bundle();
                            if (CommonUtils.isNotBlank(data.getUrl())) {
                                if (data.getUrl().contains("/index")) {
                                    String [] strs = data.getUrl().split("pid=");
                                    if (strs.length > 1) {
                                        bundle.putString("pid", strs[1]);
                                        CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
                                    }
                                }else {
                                    bundle.putString("url", data.getUrl());
                                    CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                                }

                            }
                            finish();
                        }
                    }

                    // A server rejection of the short link shows the invalid-code toast. A
                    // transport error in onError closes silently.
                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Toast.makeText(context, "不是有效的二维码", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }
                });
            }
        } else if (matchesLink(url, "/app/orderPay/pay", "m.textile.example", "m.market.example")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isTitleChange", true);
            CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle);
            finish();
        } else if (url.contains("fzzb/fclive")) {
            String[] strs = url.split("liveId=");
            // The web view opens only when "liveId=" is present, yet the whole URL is passed
            // rather than the extracted id. finish runs either way.
            if (strs.length > 1) {
                String liveId = strs[1];

                Bundle bundle = new Bundle();
                bundle.putString("title", "直播专题");
                bundle.putString("url", url);
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
            finish();
        } else if(matchesLink(url, "/study/live/detailPage", "m.textile.example", "m.market.example")){
            Bundle bundle = new Bundle();
            bundle.putString("title", "示例学堂");
            bundle.putString("url", url);
            CommonUtils.jumpTo(context, EduWebViewActivity.class, bundle);
            finish();
        }else if (matchesLink(url, "/study", "m.textile.example", "m.market.example")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "示例学堂");
            bundle.putString("url", url );
            CommonUtils.jumpTo(context, EduWebViewActivity.class, bundle);
            finish();
        } else if (matchesLink(url, "/products", "m.textile.example", "m.market.example")) {
            String[] strs = url.split("detail-");
            if (strs.length < 2) {
                Toast.makeText(this, "不是有效的二维码", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // split treats ".htm" as a regex, so the dot matches any character. With no match,
            // array[0] is the whole remainder after "detail-".
            String[] array = strs[1].split(".htm");

            Bundle bundle = new Bundle();
            bundle.putString("id", array[0]);
            ARouterHelper.build("/activity_product/detail")
                    .with(bundle)
                    .navigation();
            finish();
        } else if (matchesLink(url, "/company", "m.textile.example", "m.market.example")) {
            Bundle bundle = new Bundle();
            String id = "";
            if (url.contains("data=")) {
                String[] strs = url.split("data=");
                String[] array = strs[1].split("&");
                id = array[0];
            } else {
                String[] strs = url.split("company/d");
                id = strs[1].replace("/", "");
            }
            bundle.putString("id", id);

            ARouterHelper.build("/activity_company/detail")
                    .with(bundle)
                    .navigation();
            finish();
        } else if (matchesLink(url, "/", "m.textile.example", "m.market.example") && url.contains("live/room")) {
            // Parameters are checked in priority order: roomId, then netAccountId, then noticeId.
            // A URL with none of them does nothing and leaves the scanner open.
            if (url.contains("roomId=")) {
                String[] strs = url.split("roomId=");
                if (strs.length > 1) {
                    String roomId = strs[1];
                    if (CommonUtils.isNotBlank(roomId)) {
                        // Keeps only the value before the next "&". For example,
                        // "roomId=12&src=qr" gives id[0] equal to "12". It is final so the failure
                        // callback can pass it to InviteDialog.
                        final String[] id = roomId.split("&");
                        LiveManager.getInstance()
                                .getLiveInfoByRoomId(context, id[0], new ServerResponseListener<RecordRoomInfo>() {
                                    @Override
                                    public void onSuccess(RecordRoomInfo recordRoomInfo) {
                                        // A room whose live status is not 1 and that has recorded
                                        // videos plays its first recording in
                                        // PlaybackDetailActivity, passing orientation via
                                        // "isLand". Otherwise startAudience opens the room, with a
                                        // flag that is true when the status is not 1.
                                        if ((1 != recordRoomInfo.getLiveStatus()) && (recordRoomInfo.getRecordVideoList() != null && !recordRoomInfo.getRecordVideoList().isEmpty())) {
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("url", recordRoomInfo.getRecordVideoList().get(0).getOrigUrl());
                                            bundle1.putString("roomName", recordRoomInfo.getRoomName());
                                            bundle1.putString("roomId", recordRoomInfo.getRoomId());
                                            bundle1.putString("logo", recordRoomInfo.getCompLogo());
                                            bundle1.putBoolean("isLand", "1".equals(recordRoomInfo.getHorizontalScreenFlag()));
                                            CommonUtils.jumpTo(ScanActivity.this, PlaybackDetailActivity.class, bundle1);
                                        } else {
                                            LiveUtil.startAudience(ScanActivity.this, recordRoomInfo, 1 != recordRoomInfo.getLiveStatus());
                                        }
                                        finish();
                                    }

                                    @Override
                                    public void onFailed(String errorCode, String errorMsg) {
                                        // This exact server message means the room needs an
                                        // invitation code. The dialog is shown and the scanner
                                        // finishes only once it is dismissed.
                                        if ("请输入邀请码".equals(errorMsg)) {
                                            InviteDialog inviteDialog = new InviteDialog(ScanActivity.this, id[0]);
                                            final InviteDialog dialog = inviteDialog.builder();
                                            dialog.setOnDissmisListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    finish();
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            // Other failure messages are only toasted. The scanner
                                            // stays open so the user can scan again.
                                            ToastUtil.showToast(errorMsg);
                                        }
                                    }

                                    @Override
                                    public void onError() {
                                        finish();
                                    }
                                });
                    }
                }
            } else if (url.contains("netAccountId=")) {
                String[] strs = url.split("netAccountId=");
                if (strs.length > 1) {
                    String accountId = strs[1];
                    if (CommonUtils.isNotBlank(accountId)) {
                        String[] id = accountId.split("&");
                        LiveManager.getInstance().getLiveInfo(context, Integer.parseInt(id[0]), new ServerResponseListener<LiveRoomBean>() {
                            @Override
                            public void onSuccess(LiveRoomBean liveRoomBean) {
                                // On success the audience screen is opened without calling finish,
                                // so the scanner remains in the back stack.
                                LiveUtil.startAudience(ScanActivity.this, liveRoomBean);
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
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
            } else if (url.contains("noticeId=")) {
                String[] strs = url.split("noticeId=");
                if (strs.length > 1) {
                    String noticeId = strs[1];
                    if (CommonUtils.isNotBlank(noticeId)) {
                        final String[] id = noticeId.split("&");
                        LiveManager.getInstance()
                                .getNoticeDetail(context, id[0], new ServerResponseListener<LiveNoticeInfo>() {
                                    @Override
                                    public void onSuccess(final LiveNoticeInfo liveNoticeInfo) {
                                        // Status "0" opens the notice detail page. It passes the
                                        // video URL when one is present, otherwise the original
                                        // notice image, plus room, company and reservation fields.
                                        if ("0".equals(liveNoticeInfo.getNoticeStatus())) {
                                            Bundle bundle = new Bundle();
                                            if(CommonUtils.isNotBlank(liveNoticeInfo.getVideoUrl())){
                                                bundle.putString("url", liveNoticeInfo.getVideoUrl());
                                            }else {
                                                bundle.putString("imgUrl", liveNoticeInfo.getNoticeImageView().getOrigin());
                                            }

                                            bundle.putString("roomName", liveNoticeInfo.getCompName());
                                            bundle.putString("roomId", liveNoticeInfo.getRoomId());
                                            bundle.putString("logo", liveNoticeInfo.getCompLogo());
                                            bundle.putString("compId", liveNoticeInfo.getCompId());

                                            bundle.putString("noticeTitle", liveNoticeInfo.getLiveTopic());
                                            bundle.putString("noticeTime", liveNoticeInfo.getEstimatedStartTime());
                                            bundle.putString("noticeId", liveNoticeInfo.getNoticeId());
                                            bundle.putString("reservationFlag", liveNoticeInfo.getReservationFlag());
                                            bundle.putString("mpQfcFollowedFlag", liveNoticeInfo.getMpQfcFollowedFlag());
                                            CommonUtils.jumpTo(context, LiveNoticeDetailActivity.class, bundle);
                                            finish();
                                        }else {
                                            // For any other notice status, the room is looked up
                                            // by the notice's room id and routed with the same
                                            // playback-or-audience rule as the roomId branch.
                                            LiveManager.getInstance()
                                                    .getLiveInfoByRoomId(context, liveNoticeInfo.getRoomId(), new ServerResponseListener<RecordRoomInfo>() {
                                                        @Override
                                                        public void onSuccess(RecordRoomInfo recordRoomInfo) {
                                                            if ((1 != recordRoomInfo.getLiveStatus()) && (recordRoomInfo.getRecordVideoList() != null && !recordRoomInfo.getRecordVideoList().isEmpty())) {
                                                                Bundle bundle1 = new Bundle();
                                                                bundle1.putString("url", recordRoomInfo.getRecordVideoList().get(0).getOrigUrl());
                                                                bundle1.putString("roomName", recordRoomInfo.getRoomName());
                                                                bundle1.putString("roomId", recordRoomInfo.getRoomId());
                                                                bundle1.putString("logo", recordRoomInfo.getCompLogo());
                                                                bundle1.putBoolean("isLand", "1".equals(recordRoomInfo.getHorizontalScreenFlag()));
                                                                CommonUtils.jumpTo(ScanActivity.this, PlaybackDetailActivity.class, bundle1);
                                                            } else {
                                                                LiveUtil.startAudience(ScanActivity.this, recordRoomInfo, 1 != recordRoomInfo.getLiveStatus());
                                                            }
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onFailed(String errorCode, String errorMsg) {
                                                            // The invitation dialog here is built with id[0]
                                                            // taken from the noticeId parameter, not with the
                                                            // room id used for the lookup.
                                                            if ("请输入邀请码".equals(errorMsg)) {
                                                                InviteDialog inviteDialog = new InviteDialog(ScanActivity.this, id[0]);
                                                                final InviteDialog dialog = inviteDialog.builder();
                                                                dialog.setOnDissmisListener(new DialogInterface.OnDismissListener() {
                                                                    @Override
                                                                    public void onDismiss(DialogInterface dialogInterface) {
                                                                        finish();
                                                                    }
                                                                });
                                                                dialog.show();
                                                            } else {
                                                                ToastUtil.showToast(errorMsg);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError() {
                                                            finish();
                                                        }
                                                    });
                                        }

                                    }

                                    // A failed notice lookup toasts the server message and closes
                                    // the scanner, unlike the room-lookup failures, which stay
                                    // open.
                                    @Override
                                    public void onFailed(String errorCode, String errorMsg) {
                                        ToastUtil.showToast(errorMsg);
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
        } else if ("https".equalsIgnoreCase(Uri.parse(url).getScheme())
                && (matchesLink(url, "/activity/groupmobile", "ms.vendor.example")
                || matchesLink(url, "/groupmobile", "ms.vendor.example"))) {
            Bundle bundle = new Bundle();
            if (CommonUtils.isNotBlank(url)) {
                bundle.putString("url", url);
                CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
            }
            finish();
        } else {
            // Anything matching no rule gets the invalid-code toast and closes the scanner.
            Toast.makeText(this, "不是有效的二维码", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private static boolean matchesLink(String url, String path, String... hosts) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String uriPath = uri.getPath();
        // Strings without a scheme, such as bare digits or plain text, parse with a null host and
        // are rejected here.
        if (host == null || uriPath == null || !uriPath.startsWith(path)) {
            return false;
        }
        // Hosts are lower-cased with Locale.ROOT so the comparison does not depend on the device
        // locale. The expected hosts are compared as given, so they must already be lower-case.
        String lowerHost = host.toLowerCase(Locale.ROOT);
        for (String h : hosts) {
            if (lowerHost.equals(h) || lowerHost.endsWith("." + h)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only barcodes starting with "692" are accepted. The remaining digits are divided by ten to
     * drop the last digit. For example, "6921234567890" yields 1234567890 / 10 = 123456789 as the
     * product id.
     */
    private void handleBarCode(String barCode) {
        if (barCode.startsWith("692")) {
            // Long.parseLong throws on an empty remainder, so the bare code "692" fails here. Very
            // long digit strings overflow long and also throw.
            long proId = Long.parseLong(barCode.substring(3)) / 10;

            Bundle bundle = new Bundle();
            bundle.putString("id", proId + "");
            ARouterHelper.build("/activity_product/detail")
                    .with(bundle)
                    .navigation();
            finish();
        } else {
            Toast.makeText(this, "不是有效的二维码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the Matisse picker limited to one image, with camera capture enabled. The request code
     * must equal the one checked in onActivityResult.
     */
    @Override
    protected void openPhotoAlbum() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "QFCPhotoPicker"))
                .forResult(10030);
    }

    /**
     * Only a successful result for the album request code is handled. The first selected Uri is
     * passed to handleAlbumPic, the only item since the picker allows one selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10030 && resultCode == Activity.RESULT_OK) {
            Matisse.obtainPathResult(data);
            List<Uri> uris = Matisse.obtainResult(data);
            handleAlbumPic(uris.get(0));
        }
    }

    /**
     * Runs for posted BaseEvent objects. It navigates only for OCR_AUTH_EVENT and only after the
     * verification branch of goDetail has stored a market URL in businessurl.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        if (event.getEventType() == EventTypeConst.OCR_AUTH_EVENT && !TextUtils.isEmpty(businessurl)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", businessurl);
            ARouterHelper.build("/activity_ms_market/market_ms")
                    .with(bundle1)
                    .navigation();
        }
    }
}
