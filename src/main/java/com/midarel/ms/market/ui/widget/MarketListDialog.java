/*
 * Bottom sheet that lists MarketInfo options as tappable rows and reports the tapped one through
 * OnMarketListener. The constructor only stores its arguments. builder() creates the Dialog, sizes
 * its window and adds one row per list entry, so it must run before show() or dismiss(), which
 * both use the dialog it creates. A tap calls the listener and then closes the sheet.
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
import com.midarel.ms.market.model.MarketInfo;

import java.util.ArrayList;

public class MarketListDialog {
    private Context context;
    private OnMarketListener listener;
    private Dialog dialog;
    private ArrayList<MarketInfo> list;
    private LinearLayout itemLl;
    public MarketListDialog(Context context, final ArrayList<MarketInfo> list,OnMarketListener listener){
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    public MarketListDialog builder(){
        ScrollView contentView = (ScrollView) LayoutInflater.from(context).inflate(
                R.layout.ms_dialog_list_market, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Anchored bottom-left with zero offsets and the full screen width, so the sheet spans the
        // bottom edge.
        dialogWindow.setGravity(Gravity.LEFT|Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        // Height is 80% of the screen width, truncated: on a 1080 px wide screen that is 864 px,
        // and the ScrollView root lets longer lists scroll.
        lp.height = (int) (lp.width * 0.8);
        dialogWindow.setAttributes(lp);

        itemLl = (LinearLayout) contentView.findViewById(R.id.ll_item);
        addItems();

        return this;
    }

    private void addItems(){
        // Rows follow list order, duplicates included; an empty list leaves the sheet blank.
        for (final MarketInfo info : list) {
            View view = LayoutInflater.from(context).inflate(R.layout.ms_item_dialog_market,itemLl,false);
            TextView tv = (TextView) view.findViewById(R.id.tv_name);
            tv.setText(info.getOptText());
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
        void onMarket(MarketInfo marketInfo);
    }
}
