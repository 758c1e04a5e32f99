/*
 * A full-screen popup that asks the user to open an external app. Its image button starts that
 * app's launcher activity through an explicit component and then closes the popup, while the close
 * icon only closes it. Callers show it with showAtLocation and can react to its closing through
 * setOnDismissListener.
 */
package com.midarel.lib.ui.thrid;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.utils.KeyboardUtils;

/**
 * 跳转微信的提示弹窗
 */
public class WxNoticeWindow {


    private Context context;
    private SimplePopupWindow noticeWindow;

    public WxNoticeWindow(Context context) {
        this.context = context;
        // The layout fills the whole window in both directions.
        noticeWindow = new SimplePopupWindow(context,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,R.layout.lib_window_wx_notice).builder();
        noticeWindow.setDisableBackKey();
        noticeWindow.setStatusBarCover();
        ImageView imgBtn = noticeWindow.findViewById(R.id.img_btn);
        imgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToWx();
                noticeWindow.dismiss();
            }
        });
        View btnClose = noticeWindow.findViewById(R.id.img_adv_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeWindow.dismiss();
            }
        });
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener){
        noticeWindow.setOnDismissListener(listener);
    }

    public void showAtLocation(View view,int gravity){
        // The context must be an Activity or this cast throws; the soft keyboard is hidden before
        // the popup appears.
        KeyboardUtils.hideSoftInput((Activity)context);
        noticeWindow.showAtLocation(view,gravity);
    }

    public void setBackground(Drawable background){
        noticeWindow.setBackgroundDrawable(background);
    }

    private void jumpToWx() {
        Intent intent = new Intent();
        // An explicit package and activity; if that app is not installed, startActivity throws
        // ActivityNotFoundException.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK starts the app in its own task and is required when the context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }
}
