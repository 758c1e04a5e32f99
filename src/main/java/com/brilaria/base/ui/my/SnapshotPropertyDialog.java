/*
 * Builds a bottom sheet that lists every name/value pair in a SnapshotParamInfo list, one inflated
 * row per entry. The constructor only stores the context and list. builder() creates the Dialog,
 * sizes it, wires the close icon and adds the rows. show() and dismiss() act on that Dialog, so
 * builder() must be called first. Otherwise the dialog field is still null.
 */
package com.brilaria.base.ui.my;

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
import com.midarel.model.trade.SnapshotParamInfo;
import com.midarel.order.R;

import java.util.ArrayList;

public class SnapshotPropertyDialog {
    private ArrayList<SnapshotParamInfo> list;
    private Context context;
    private Dialog dialog;
    private LinearLayout itemLl;


    /**
     * Keeps the list reference as given. Rows are built from its contents at the time builder()
     * runs.
     */
    public SnapshotPropertyDialog(Context context, ArrayList<SnapshotParamInfo> list) {
        this.list = list;
        this.context = context;
    }


    public SnapshotPropertyDialog builder() {
        RelativeLayout rlParent = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.trade_dialog_snapshot_prop, null);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rlParent);
        Window dialogWindow = dialog.getWindow();
        // Anchored to the bottom-left with zero offsets, so the sheet sits flush against the
        // screen's bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);// 设置Dialog起始位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = CommonUtils.getScreenWidth(); // 宽度
        // Height is 1.2 times the screen width. For a 1080 px wide screen this gives 1296 px.
        lp.height = (int) (lp.width * 1.2); // 高度
        dialogWindow.setAttributes(lp);


        itemLl = (LinearLayout) rlParent.findViewById(R.id.ll_property_item);
        ImageView imgCancel = (ImageView) rlParent.findViewById(R.id.img_cancel);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        addItems();
        // Returns this so a call chain like builder().show() works.
        return this;
    }

    private void addItems() {
        for (SnapshotParamInfo info : list) {
            // Inflated against itemLl with attach false, so the row keeps its layout params from
            // the XML until addView attaches it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_pro_property_dialog, itemLl, false);
            TextView tvKey = (TextView) view.findViewById(R.id.tv_prop_key);
            TextView tvValue = (TextView) view.findViewById(R.id.tv_prop_value);
            tvKey.setText(info.getName());
            tvValue.setText(info.getValue());
            itemLl.addView(view);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
