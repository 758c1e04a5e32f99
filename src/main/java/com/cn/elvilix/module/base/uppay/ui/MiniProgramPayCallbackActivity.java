/*
 * Relays a payment result that arrives as the intent's data Uri. initBaseUI posts an
 * AliMiniProgramPayEvent carrying the errCode query value on the default EventBus, then closes the
 * screen one second later. The result reaches subscribers to that event; meanwhile the activity
 * shows only its layout.
 */
package com.cn.elvilix.module.base.uppay.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.midarel.ms.market.ui.MsWebViewActivity.AliMiniProgramPayEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.module.base.R;

import org.greenrobot.eventbus.EventBus;

public class MiniProgramPayCallbackActivity extends BaseActivity {

    @Override
    public int getActivityLayout() {
        return  R.layout.ms_activity_bind_splash;
    }

    @Override
    public void initBaseUI() {
        showMsg();
        // Runs after showMsg has posted, so the event is already sent before the 1000 ms delay
        // that ends the activity.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000L);
    }

    @Override
    public void initData() {

    }

    private void showMsg(){
        if (getIntent() != null) {
            try {
                Uri uri = getIntent().getData();
                // If the intent has no data Uri, this call throws, and the catch turns that into
                // the fixed fallback code.
                String str  = uri.toString();
                // getQueryParameter returns null when errCode is absent, and that null is posted
                // as is.
                String errCode = uri.getQueryParameter("errCode");
                String errStr = uri.getQueryParameter("errStr");
                EventBus.getDefault().post(new AliMiniProgramPayEvent(errCode));
            } catch (Exception e){
                e.getStackTrace();
                EventBus.getDefault().post(new AliMiniProgramPayEvent("0001"));
            }
        } else {
            EventBus.getDefault().post(new AliMiniProgramPayEvent("0001"));
        }
    }
    private void showMsgDialog(final String msg){
        // Builds and shows the dialog on the UI thread; a touch outside does not close it, only
        // the 确定 button does.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = new AlertDialog.Builder(MiniProgramPayCallbackActivity.this)
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        });

    }

    public void toast(String str){
        Toast.makeText(MiniProgramPayCallbackActivity.this,str,Toast.LENGTH_SHORT).show();
    }
}
