/*
 * Bottom sheet with a scroll wheel for choosing one MarketInfo, optionally preselected by opt id,
 * plus a confirm button that hands the choice to OnMarketListener. The constructor picks the
 * starting entry. builder() creates and sizes the Dialog and wires the wheel, and the wheel's
 * change listener keeps currentInfo in step with the wheel position. builder() must run before
 * show() or dismiss(). Cancel only closes; confirm reports currentInfo when it is set, then
 * closes.
 */
package com.midarel.ms.market.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.ui.widget.wheel.OnWheelChangedListener;
import com.midarel.lib.ui.widget.wheel.WheelView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.ms.market.R;
import com.midarel.ms.market.model.MarketInfo;

import java.util.ArrayList;

public class MarketWheelDialog {
    private Context context;
    private OnMarketListener listener;
    private Dialog dialog;
    private ArrayList<MarketInfo> list;
    /**
     * Entry reported on confirm; stays null until a match or a default is found.
     */
    private MarketInfo currentInfo;
    private WheelView wheelView;
    private TextView cancelTv;
    private TextView okTv;
    /**
     * Wheel index to start on; stays 0 when no id matches.
     */
    private int initPosition = 0;
    public MarketWheelDialog(Context context, final ArrayList<MarketInfo> list, String initOptId, OnMarketListener listener){
        this.list = list;
        // With ids [a, b, c] and initOptId b, the loop sets currentInfo to b and initPosition to
        // 1. If no id matches, currentInfo stays null and the wheel starts at 0, so confirm
        // reports nothing until the wheel is moved. A blank id selects the first entry, or nothing
        // for an empty list.
        if (CommonUtils.isNotBlank(initOptId)){
            for (int i = 0; i < list.size(); i++) {
                MarketInfo info = list.get(i);
                if (info.getOptId().equals(initOptId)){
                    currentInfo = info;
                    initPosition = i;
                    break;
                }
            }
        }else {
            if (!list.isEmpty())
                currentInfo = list.get(0);
        }
        this.context = context;
        this.listener = listener;
    }

    public MarketWheelDialog builder(){
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.ms_dialog_wheel_market, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT|Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        // Fixed height taken from a dimension resource in pixels, truncated from float.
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
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=listener){
                    if (currentInfo != null)
                        listener.onMarket(currentInfo);
                }
                // Closes even when nothing was reported.
                dismiss();
            }
        });
        addItems();
        return this;
    }

    private void addItems(){
        wheelView.setShadowColor(0xDFFFFFFF, 0x8FFFFFFF, 0x00FFFFFF);
        wheelView.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reads the wheel's current item rather than newValue, and indexes the same list
                // the adapter displays.
                currentInfo = list.get(wheelView.getCurrentItem());

            }
        });
        // Shows seven rows at once.
        wheelView.setVisibleItems(7);
        wheelView.setViewAdapter(new MarketInfoWheelAdapter(context,list));
        // Set after the adapter is attached, so the index refers to its rows.
        wheelView.setCurrentItem(initPosition);
    }


    public void dismiss(){
        dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }

    public interface OnMarketListener{
        void onMarket(MarketInfo marketInfo);
    }
}
