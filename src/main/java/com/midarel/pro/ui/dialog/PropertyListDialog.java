/*
 * Lists product parameters as key/value rows in a bottom-anchored dialog at full screen width and
 * 1.2 times that height. builder creates the dialog, wires the close icon and adds the rows, so it
 * must run before show or dismiss.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProParamInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class PropertyListDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout itemLl;
    private ArrayList<ProParamInfo> list;

    public PropertyListDialog(Context context, ArrayList<ProParamInfo> list) {
        // The list is kept by reference, so changes made to it before builder runs appear in the
        // rows.
        this.list = list;
        this.context = context;
    }

    public PropertyListDialog builder() {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_dialog_pro_property, null);
        // 初始化正常尺寸对话框
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        // 获取对话框的窗体
        Window dialogWindow = dialog.getWindow();

        //获取对话框当前的参数值
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        params.x = 0;
        //对话框默认位置
        params.y = 0;

        //宽为屏幕宽度，高为宽的1.2倍
        params.width = CommonUtils.getScreenWidth();
        params.height = (int) (params.width * 1.2);

        dialogWindow.setAttributes(params);

        // itemLl has to be found before addItems runs, since each row is added to it.
        itemLl = (LinearLayout) view.findViewById(R.id.ll_property_item);
        ImageView cancelImg = (ImageView) view.findViewById(R.id.img_cancel);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addItems();
        return this;
    }

    /**
     * Inflates one row per parameter into itemLl in list order, using itemLl as parent only for
     * layout params. The list must not be null, and an empty list leaves the area blank. Duplicate
     * keys each get their own row.
     */
    private void addItems() {


        for (ProParamInfo info : list) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_pro_property_dialog, itemLl, false);
            TextView propKeyTv = (TextView) itemView.findViewById(R.id.tv_prop_key);
            TextView propValueTv = (TextView) itemView.findViewById(R.id.tv_prop_value);
            propKeyTv.setText(info.getKey());
            propValueTv.setText(info.getValue());
            itemLl.addView(itemView);
        }
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
