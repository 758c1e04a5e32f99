/*
 * Shows a bottom sheet offering three VIP shop terms plus a cancel row. Each of the three rows
 * sends the same "place_order" tracking event, opens ShopPayActivity with a "year" extra of "1",
 * "2" or "3" as a string, and then dismisses the sheet. builder() must run before show() or
 * dismiss(), since it creates the dialog and sets up the window.
 */
package com.lanmelia.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lanmelia.base.ui.promote.pay.ShopPayActivity;
import com.midarel.comp.R;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;

public class VipYearListDialog {

    private Dialog dialog;
    private Context context;
    private LinearLayout itemLl;

    public VipYearListDialog(Context context) {
        this.context = context;
    }

    public VipYearListDialog builder() {

        LinearLayout mainView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.comp_view_dialog_vip_year, null);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);//初始化Dialog
        dialog.setContentView(mainView);
        Window dialogWindow = dialog.getWindow();
        // Anchoring left and bottom with x and y at 0 places the sheet flush with the bottom-left
        // corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);//设置Dialog从窗体底部弹出
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();//获取窗口属性
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The width is only stored in layoutParams here; it takes effect when setAttributes is
        // called at the end of builder().
        layoutParams.width = CommonUtils.getScreenWidth();

        // 获取自定义Dialog布局中的控件
        mainView.findViewById(R.id.rl_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "place_order", "object", "平台VIP商铺");
                Bundle bundle = new Bundle();
                // The term goes as a String, not an int, so the receiving screen must read it with
                // getString.
                bundle.putString("year","1");
                CommonUtils.jumpTo(context, ShopPayActivity.class, bundle);
                dismiss();
            }
        });
        mainView.findViewById(R.id.rl_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "place_order", "object", "平台VIP商铺");
                Bundle bundle = new Bundle();
                bundle.putString("year","2");
                CommonUtils.jumpTo(context, ShopPayActivity.class, bundle);
                dismiss();
            }
        });
        mainView.findViewById(R.id.rl_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "place_order", "object", "平台VIP商铺");
                Bundle bundle = new Bundle();
                bundle.putString("year","3");
                CommonUtils.jumpTo(context, ShopPayActivity.class, bundle);
                dismiss();
            }
        });
        // Cancel only closes the sheet and sends no tracking event.
        mainView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Applies the gravity offsets and full screen width changed above; without it those
        // changes would not reach the window.
        dialogWindow.setAttributes(layoutParams);
        return this;
    }

    /**
     * Throws NullPointerException if builder() has not run.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
