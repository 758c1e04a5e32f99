/*
 * Extends the ZXing capture screen so that a decoded code is handed to the market web view over
 * EventBus instead of being handled here. handleDecode passes the text to onScanQRCodeSuccess,
 * which vibrates and calls goDetail. Non-blank text is posted as a QrScanSucEvent and the activity
 * finishes; blank or null text shows a toast and also finishes. The album button opens a
 * single-image Matisse picker, and its result goes to handleAlbumPic under request code 10030. A
 * subscriber navigates to the market route on OCR_AUTH_EVENT.
 */
package com.midarel.tnc.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import com.cn.elvilix.module.base.BaseEvent;
import com.cn.elvilix.module.base.EventTypeConst;
import com.google.zxing.Result;
import com.google.zxing.client.android.CaptureActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MsScanActivity extends CaptureActivity {
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;

    }


    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // Only the decoded text is used; the bitmap and scale factor are ignored.
        onScanQRCodeSuccess(rawResult.getText());
    }

    /**
     * @param barCode 二维码
     */
    public void onScanQRCodeSuccess(String barCode) {

        vibrate();

        // Null is mapped to an empty string so it takes the same toast path as blank text.
        if (barCode == null)
            goDetail("");
        else
            goDetail(barCode);
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The argument is in milliseconds, so the feedback lasts 200 ms.
        vibrator.vibrate(200);
    }

    private String businessurl;
    private void goDetail(String url) {

        // Both branches finish the activity, so a single decode ends the scan screen whatever the
        // result.
        if (CommonUtils.isNotBlank(url)) {
            EventBus.getDefault().post(new MsWebViewActivity.QrScanSucEvent(url));
            finish();

        } else {
            Toast.makeText(this, "\u4e0d\u662f\u6709\u6548\u7684\u4ea7\u54c1\u6216\u5546\u94fa\u4e8c\u7ef4\u7801", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    protected void openPhotoAlbum() {
        // Allows one image, which may also be taken with the camera. The request code 10030 must
        // match the check in onActivityResult.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10030 && resultCode == RESULT_OK) {
            Matisse.obtainPathResult(data);
            // Because maxSelectable is 1, the single chosen image is at index 0. It is handled by
            // handleAlbumPic, which CaptureActivity provides.
            handleAlbumPic((Uri) Matisse.obtainResult(data).get(0));

        }

    }

    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        // OCR_AUTH_EVENT opens the market page only when businessurl is non-empty.
        if (event.getEventType() == EventTypeConst.OCR_AUTH_EVENT) {
            if (!TextUtils.isEmpty(businessurl)){
                Bundle bundle = new Bundle();
                bundle.putString("url", businessurl);
                // The target page receives the address under the key "url".
                ARouterHelper.build("/activity_ms_market/market_ms").with(bundle).navigation();
            }
        }
    }



}
