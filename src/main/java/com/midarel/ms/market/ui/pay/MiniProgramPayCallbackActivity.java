/*
 * Receives a payment-result link, turns its errCode query parameter into an AliMiniProgramPayEvent
 * posted on the default EventBus, and closes itself at once. initBaseUI runs showMsg and then
 * finish, so a subscriber learns the result without this screen staying open. When the intent or
 * its data cannot be read, the event carries the fixed code "0001" instead.
 */
package com.midarel.ms.market.ui.pay;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.ms.market.R;
import com.midarel.ms.market.ui.MsWebViewActivity;

import org.greenrobot.eventbus.EventBus;

public class MiniProgramPayCallbackActivity extends BaseActivity {

    @Override
    public int getActivityLayout() {
        return R.layout.ms_activity_bind_splash;
    }

    @Override
    public void initBaseUI() {
        showMsg();
        // Finishing straight after posting returns the user to the previous screen with the result
        // already sent.
        finish();
    }

    @Override
    public void initData() {

    }

    private void showMsg(){
        if (getIntent()!=null){
            try {
                // If the launch intent has no data URI, uri is null and the next call throws; that
                // lands in the catch below, which posts "0001".
                Uri uri = getIntent().getData();
                uri.toString();
                // A missing errCode parameter gives null, which is passed on as the event's code
                // unchanged.
                String errCode = uri.getQueryParameter("errCode");
                uri.getQueryParameter("errStr");
                MsWebViewActivity.AliMiniProgramPayEvent event = new MsWebViewActivity.AliMiniProgramPayEvent(errCode);
                EventBus.getDefault().post(event);
            } catch (Exception e) {
                e.getStackTrace();
                // A failure while reading the URI still posts an event, so a subscriber gets a
                // result for this callback in every branch.
                MsWebViewActivity.AliMiniProgramPayEvent event = new MsWebViewActivity.AliMiniProgramPayEvent("0001");
                EventBus.getDefault().post(event);
            }
        }else {
            MsWebViewActivity.AliMiniProgramPayEvent event = new MsWebViewActivity.AliMiniProgramPayEvent("0001");
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Builds and shows a single-button alert on the UI thread; tapping outside does not close it,
     * only the 确定 button does.
     */
    private void showMsgDialog(final String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = new AlertDialog.Builder(MiniProgramPayCallbackActivity.this)
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    public void toast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }
}
