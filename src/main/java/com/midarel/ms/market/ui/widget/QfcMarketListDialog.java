/*
 * Bottom sheet that lists the enabled MarketSimpleInfo entries as tappable rows and reports the
 * tapped one through OnMarketListener. The constructor keeps only entries whose enable value is
 * "1". builder() creates the Dialog, sizes it by the number of kept entries and adds one row each,
 * so it must run before show() or dismiss(). A tap calls the listener and then closes the sheet.
 */
package com.midarel.ms.market.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.ms.market.R;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;

import java.util.ArrayList;

public class QfcMarketListDialog {
    private Context context;
    private OnMarketListener listener;
    private Dialog dialog;
    /**
     * This dialog's own list, filled by the constructor; the caller's list is not kept.
     */
    private ArrayList<QfcIndexBusinessConfigInfo.MarketSimpleInfo> list = new ArrayList<>();
    private LinearLayout itemLl;
    public QfcMarketListDialog(Context context, final ArrayList<QfcIndexBusinessConfigInfo.MarketSimpleInfo> list,OnMarketListener listener){
        for (QfcIndexBusinessConfigInfo.MarketSimpleInfo info:list){
            // Entries with any other enable value, including null, are left out.
            if ("1".equals(info.getEnable())){
                this.list.add(info);
            }
        }
        this.context = context;
        this.listener = listener;
    }

    public QfcMarketListDialog builder(){
        ScrollView contentView = (ScrollView) LayoutInflater.from(context).inflate(
                R.layout.ms_dialog_list_market, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT|Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        // More than three rows gets a height of 80% of the screen width, otherwise 40%: on a 1080
        // px wide screen, three rows give 432 px and four give 864 px.
        if (list.size()>3)
        {
            lp.height = (int) (lp.width * 0.8);
        }else {
            lp.height = (int) (lp.width * 0.4);
        }
        dialogWindow.setAttributes(lp);

        itemLl = (LinearLayout) contentView.findViewById(R.id.ll_item);
        addItems();

        return this;
    }

    private void addItems(){
        for (final QfcIndexBusinessConfigInfo.MarketSimpleInfo info : list) {
            // Applies the same enable test as the constructor.
            if (!"1".equals(info.getEnable()))continue;
            View view = LayoutInflater.from(context).inflate(R.layout.ms_item_dialog_market,itemLl,false);
            TextView tv = (TextView) view.findViewById(R.id.tv_name);
            tv.setText(info.getName());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, taps do nothing and the sheet stays open.
                    if (null!=listener){
                        listener.onMarket(info);
                        dismiss();
                    }
                }
            });
            itemLl.addView(view);
        }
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
