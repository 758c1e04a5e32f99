/*
 * Shows a bottom-anchored wheel picker over a list of OnWheelValue items and reports the chosen
 * item to an OnSelectListener. The constructor keeps only items with a non-empty wheel value and
 * preselects the first. builder() must run before show() or dismiss(), since it creates the
 * Dialog, wires the buttons and fills the wheel. The wheel's change listener keeps currentInfo in
 * step with the selected row, and the confirm button hands that item to the listener before
 * closing.
 */
package com.midarel.ms.market.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.inter.OnWheelValue;
import com.midarel.lib.ui.common.MultiClickOneSecListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.ms.market.R;
import com.midarel.lib.ui.widget.wheel.OnWheelChangedListener;
import com.midarel.lib.ui.widget.wheel.WheelView;

import java.util.ArrayList;

public class QfcWheelDialog<T extends OnWheelValue> {

    private Context context;
    private Dialog dialog;

    private WheelView wheelView;
    private TextView cancelTv,okTv;

    /**
     * This is the dialog's own copy of the filtered items; wheel indexes refer to this list, not
     * to the one passed in.
     */
    private ArrayList<T> list = new ArrayList<T>();
    private T currentInfo;
    private OnSelectListener<T> listener;

    public QfcWheelDialog(Context context,ArrayList<T> list,OnSelectListener<T> listener) {
        for (T item : list) {
            if (!TextUtils.isEmpty(item.getWheelValue())) {
                this.list.add(item);
            }
        }

        if (!this.list.isEmpty()) {
            // With no usable items currentInfo stays null, and confirming then only closes the
            // dialog without calling the listener.
            currentInfo = this.list.get(0);
        }

        this.context = context;
        this.listener = listener;
    }

    public QfcWheelDialog builder() {
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.ms_dialog_wheel_market, null);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Pins the window to the bottom-left corner at full screen width, with a fixed height
        // taken from resources.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_330);
        dialogWindow.setAttributes(lp);

        wheelView = (WheelView) contentView.findViewById(R.id.wheel_v);

        cancelTv = (TextView) contentView.findViewById(R.id.tv_cancel);
        okTv = (TextView) contentView.findViewById(R.id.tv_ok);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okTv.setOnClickListener(new MultiClickOneSecListener() {
            @Override
            public void onMultiClick(View v) {
                if (listener != null && currentInfo != null) {
                    listener.onMarket(currentInfo);
                }
                dismiss();
            }
        });

        addItems();
        return this;
    }

    private void addItems() {
        wheelView.setShadowColor(0xdfffffff, 0x8fffffff, 0x00ffffff);
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the index from the wheel instead of newValue and maps it into the filtered
                // list.
                currentInfo = list.get(wheelView.getCurrentItem());
            }
        });

        // Seven rows are visible at once, and the adapter gets the same filtered list that the
        // change listener reads from.
        wheelView.setVisibleItems(7);
        wheelView.setViewAdapter(new WheelAdapter<>(context, list));
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public interface OnSelectListener<T> {
        public void onMarket(T info);
    }

}
