/*
 * Bottom sheet with a scroll wheel for choosing one enabled MarketSimpleInfo, plus a confirm
 * button that hands the choice to OnMarketListener. The constructor keeps only entries whose
 * enable value is "1" and picks the first one as the default. builder() creates and sizes the
 * Dialog and wires the wheel, and the change listener keeps currentInfo in step with the wheel.
 * builder() must run before show() or dismiss(). Cancel only closes; confirm reports currentInfo
 * when it is set, then closes.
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
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;

import java.util.ArrayList;

public class QfcMarketWheelDialog {
    private Context context;
    private OnMarketListener listener;
    private Dialog dialog;
    private ArrayList<QfcIndexBusinessConfigInfo.MarketSimpleInfo> list = new ArrayList<>();
    /**
     * Entry reported on confirm; null only when no entry is enabled.
     */
    private QfcIndexBusinessConfigInfo.MarketSimpleInfo currentInfo;
    private WheelView wheelView;
    private TextView cancelTv;
    private TextView okTv;
    public QfcMarketWheelDialog(Context context, final ArrayList<QfcIndexBusinessConfigInfo.MarketSimpleInfo> list, OnMarketListener listener){
        for (QfcIndexBusinessConfigInfo.MarketSimpleInfo info : list) {
            // Entries with any other enable value, including null, are left out.
            if (!"1".equals(info.getEnable()))continue;
            this.list.add(info);
        }
        if (!this.list.isEmpty()) {
            currentInfo = this.list.get(0);
        }
        this.context = context;
        this.listener = listener;
    }

    public QfcMarketWheelDialog builder(){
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
                // Indexes the filtered list, the same one the adapter displays, so wheel positions
                // match list positions.
                currentInfo = list.get(wheelView.getCurrentItem());

            }
        });
        wheelView.setVisibleItems(7);
        // No setCurrentItem follows, so the wheel keeps its own starting row, while currentInfo
        // holds the first enabled entry until the wheel changes.
        wheelView.setViewAdapter(new MarketWheelAdapter(context,list));
    }


    public void dismiss(){
        dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }

    public interface OnMarketListener{
        void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo marketInfo);
    }
}
