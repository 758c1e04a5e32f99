/*
 * Builds a dialog anchored to the bottom of the screen that lists products, with one numbered row
 * per NimProInfo. Tapping a row records a tracking event and routes to the product detail page
 * with that product's id. The dialog exists only after builder() runs, so builder() must come
 * before show() or dismiss(), which would otherwise hit a null dialog. The dialog's size depends
 * on whether the display is wider than it is tall, and the cart icon depends on isAudience.
 */
package com.midarel.nim.live.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class LiveProListDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    private LinearLayout itemLl;
    /**
     * Defaults to true for the two-argument constructor. It only decides whether each row's cart
     * icon is visible or GONE.
     */
    private boolean isAudience = true;

    private ArrayList<NimProInfo> list;

    /**
     * The list is kept by reference. A null list fails later in addItems when size() is called.
     */
    public LiveProListDialog(Context context, ArrayList<NimProInfo> list) {
        this.list = list;
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public LiveProListDialog(Context context, ArrayList<NimProInfo> list, boolean isAudience) {
        this.list = list;
        this.context = context;
        this.isAudience = isAudience;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a new view and a new dialog and adds all rows again. The returned
     * instance is meant to be chained into show().
     */
    public LiveProListDialog builder() {

        View view = LayoutInflater.from(context).inflate(R.layout.live_dialog_pro_list, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 找到展示控件，并更改大小
        dialog.setContentView(view);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Width greater than height is treated as landscape. There the dialog uses getScreenHeight
        // minus qb_px_25 for width and is shorter (qb_px_250). Portrait uses getScreenWidth minus
        // qb_px_25 and qb_px_370.
        if (display.getWidth() > display.getHeight()) {
            lp.width = CommonUtils.getScreenHeight() - (int) context.getResources().getDimension(R.dimen.qb_px_25);
            lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_250);
        } else {
            lp.width = CommonUtils.getScreenWidth() - (int) context.getResources().getDimension(R.dimen.qb_px_25);
            lp.height = (int) context.getResources().getDimension(R.dimen.qb_px_370);
        }
        mWindow.setAttributes(lp);

        // itemLl must be set before addItems, because every row is appended to it.
        itemLl = (LinearLayout) view.findViewById(R.id.ll_item);
        addItems();
        return this;
    }

    private void addItems() {

        // The loop runs from 1 so that i is the shown ordinal, while the data comes from index i -
        // 1. For example, three products give rows numbered 1, 2 and 3 from indices 0, 1 and 2. An
        // empty list adds no rows.
        for (int i = 1; i <= list.size(); i++) {
            NimProInfo info = list.get(i - 1);
            // Inflating with itemLl as parent but not attached lets the row take LinearLayout
            // params; addView at the end attaches it.
            View item = LayoutInflater.from(context).inflate(R.layout.live_item_list_pro_live_capture, itemLl, false);
            TextView proNameTv = item.findViewById(R.id.tv_pro_name);
            TextView priceTv = item.findViewById(R.id.tv_price);
            TextView unitTv = item.findViewById(R.id.tv_unit);
            ImageView proImg = item.findViewById(R.id.img_pro);
            ImageView cartImg = item.findViewById(R.id.img_cart);
            TextView numTv = (TextView) item.findViewById(R.id.tv_num);
            numTv.setText(i + "");

            proNameTv.setText(info.getProductName());
            // When the price equals this fixed text, the unit is cleared and the price is shown as
            // is. Otherwise the unit comes from getUnit, then getProductUnit if that is blank,
            // then empty.
            if ("面议".equals(info.getPrice())){
                unitTv.setText("");
                priceTv.setText(info.getPrice());
            } else {
                if (CommonUtils.isNotBlank(info.getUnit())) {
                    unitTv.setText("元/" + info.getUnit());
                } else if (CommonUtils.isNotBlank(info.getProductUnit())) {
                    unitTv.setText("元/" + info.getProductUnit());
                } else {
                    unitTv.setText("");
                }
                priceTv.setText(info.getPrice());
            }


            // A null image passes an empty path instead, so getBig() is never called on null.
            if (info.getImg() != null) {
                ImageLoaderHelper.displayImage(context, info.getImg().getBig(), proImg);
            } else {
                ImageLoaderHelper.displayImage(context, "", proImg);
            }

            if (isAudience) {
                cartImg.setVisibility(View.VISIBLE);
            } else {
                cartImg.setVisibility(View.GONE);
            }

            // The listener captures this row's info. It sends the event with the product id and
            // then navigates with that id under the key "id".
            item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "live_products_click", "offer_id", info.getProductId());
                    Bundle param = new Bundle();
                    param.putString("id", info.getProductId());
                    ARouterHelper.build("/activity_product/detail").with(param).navigation();
                }
            });
            itemLl.addView(item);
        }
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
