/*
 * Shows a fixed description layout as a bottom-anchored dialog at full screen width, with its
 * height taken from a dimension resource. builder creates the dialog and wires the close icon, and
 * it must run before show or dismiss.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.R;

public class GoodProDescDialog {


    private Dialog dialog;
    private final Context context;

    public GoodProDescDialog(Context context) {
        this.context = context;
    }

    public GoodProDescDialog builder() {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.pro_dialog_goods_pro_desc, null);
        // 初始化正常尺寸对话框
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        // 获取对话框的窗体
        Window dialogWindow = dialog.getWindow();

        //获取对话框当前的参数值
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // START follows the layout direction, so in right-to-left layouts the dialog anchors at
        // the right edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.START);
        params.x = 0;
        //对话框默认位置
        params.y = 0;

        params.width = CommonUtils.getScreenWidth();
        // Height is the qb_px_206 dimension resource in pixels, as returned by getDimension,
        // truncated to an int.
        params.height = (int) context.getResources().getDimension(R.dimen.qb_px_206);

        dialogWindow.setAttributes(params);

        ImageView cancelImg = (ImageView) view.findViewById(R.id.img_cancel);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
