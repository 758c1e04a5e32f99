/*
 * Builds a full-width dialog anchored at the bottom that lists the given coupons, each row showing
 * its validity dates, its discount or amount and a tip, with single-choice selection. The
 * constructor computes the row widths and keeps the preselected coupon. builder() must run before
 * show() or dismiss(), because it creates the Dialog and adds the rows. Ticking a row replaces
 * selectInfo; the confirm button passes selectInfo to the listener and then closes, while the
 * cancel icon closes without calling back.
 */
package com.brilaria.base.ui.flow;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.order.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CouponConfirmDialog {
    private Context context;
    private Dialog dialog;
    private ArrayList<CouponInfo> list;
    private int width;
    private LinearLayout itemLl;
    private SimpleDateFormat format;
    private CouponInfo selectInfo;
    private CallBackListener listener;

    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }

    public  interface CallBackListener{
        void callback( CouponInfo couponInfo);
    }

    public CouponConfirmDialog(Context context, ArrayList<CouponInfo> list, CouponInfo selectInfo) {
        this.list = list;
        this.context = context;
        // Splits the screen width minus 60dp into five equal units. On a 1080px screen where
        // dip2px returns 180, each unit is 180px, so a row's left part gets 720px and its right
        // part 180px.
        width = (CommonUtils.getScreenWidth() - CommonUtils.dip2px(context, 60f)) / 5;
        format = new SimpleDateFormat("yyyy-MM-dd");
        this.selectInfo = selectInfo;
    }


    public CouponConfirmDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_coupon_confirm_order, null);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = CommonUtils.getScreenWidth();
        // The height is 1.2 times the width, for example 1296px on a screen 1080px wide.
        lp.height = (int) (lp.width * 1.2);
        dialogWindow.setAttributes(lp);
        itemLl = (LinearLayout) view.findViewById(R.id.ll_coupon_item);
        Button btn = (Button) view.findViewById(R.id.btn_ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends selectInfo as it stands, which is null when nothing was preselected or
                // ticked; setListener must have been called before this.
                listener.callback(selectInfo);
                dismiss();
            }
        });
        ImageView img = (ImageView) view.findViewById(R.id.img_cancel);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        addItems();

        return this;

    }

    private void addItems() {
        for (final CouponInfo info : list) {
            View view = LayoutInflater.from(context).inflate(R.layout.pro_item_coupon_confirm_order, itemLl, false);
            TextView time = (TextView) view.findViewById(R.id.tv_time);
            // Both dates are parsed as strings of epoch milliseconds and formatted as
            // year-month-day; a non-numeric value throws NumberFormatException out of builder().
            time.setText("有效期" + format.format(Long.parseLong(info.getEffectiveDate())) + "至" + format.format(Long.parseLong(info.getExpireDate())));
            LinearLayout big = (LinearLayout) view.findViewById(R.id.ll_big);
            LinearLayout small = (LinearLayout) view.findViewById(R.id.ll_small);
            ViewGroup.LayoutParams bigParams = big.getLayoutParams();
            ViewGroup.LayoutParams smallParams = small.getLayoutParams();
            bigParams.width = width * 4;
            smallParams.width = width;
            TextView tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            TextView unit = (TextView) view.findViewById(R.id.tv_unit);
            TextView tvAmountUnit = (TextView) view.findViewById(R.id.tv_amount_unit);
            // Coupon type "1" shows the discount value with the 折 unit and hides the amount unit;
            // any other type shows the off amount in 元.
            if ("1".equals(info.getCouponType())) {
                tvAmount.setText(info.getDiscount());
                tvAmountUnit.setVisibility(View.GONE);
                unit.setText("折");
            } else {
                tvAmount.setText(info.getOffAmount());
                tvAmountUnit.setVisibility(View.VISIBLE);
                unit.setText("元");
            }
            TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
            tvTips.setText(info.getCouponTip());
            final ImageView selectImg = (ImageView) view.findViewById(R.id.img_select);
            // no coupon may be preselected
            if (selectInfo != null && info.getCouponCode().equals(selectInfo.getCouponCode())) {
                selectImg.setSelected(true);
            }
            selectImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the selector in every child of itemLl before ticking this one, so at
                    // most one row appears selected and selectInfo always matches it.
                    for (int j = 0; j < itemLl.getChildCount(); j++) {
                        View tempImg = itemLl.getChildAt(j).findViewById(R.id.img_select);
                        tempImg.setSelected(false);
                    }
                    selectImg.setSelected(true);
                    selectInfo = info;
                }
            });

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
