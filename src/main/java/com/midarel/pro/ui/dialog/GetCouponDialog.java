/*
 * Builds a bottom-anchored dialog that lists coupons and lets the user claim the ones not yet
 * collected. The constructor fixes a width unit from the screen width and sets up a date format.
 * builder inflates the layout, sizes the window to the full screen width and adds one row per
 * coupon; it must run before show or dismiss, which use the dialog it creates. Claiming a coupon
 * calls CouponManager and, on success, marks that CouponInfo as collected and repaints its row in
 * the collected style.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.CouponManager;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.pro.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class GetCouponDialog {
    private SimpleDateFormat format;
    private Context context;
    private Dialog dialog;
    private int width;
    private LinearLayout itemLl;
    private ArrayList<CouponInfo> list;

    public GetCouponDialog(Context context, ArrayList<CouponInfo> list) {
        this.list = list;
        this.context = context;
        // One fifth of the screen width left after the dip2px value for 60 is taken off; each row
        // splits into four units and one unit. With a 1080 px screen and dip2px giving 180, width
        // is 180, so the big block gets 720 and the small block 180; integer division drops any
        // remainder.
        width = (CommonUtils.getScreenWidth() - CommonUtils.dip2px(context, 60.0F)) / 5;
        // Day-level date pattern, used for both ends of each coupon's validity range.
        format = new SimpleDateFormat("yyyy-MM-dd");
    }

    public GetCouponDialog builder() {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_get_coupon, null);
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

        itemLl = (LinearLayout) view.findViewById(R.id.ll_coupon_item);
        ImageView cancelImg = (ImageView) view.findViewById(R.id.img_cancel);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Rows are added after itemLl has been found, because each row view is appended to it.
        addItems();
        return this;
    }

    private void addItems() {


        // The list must not be null; an empty list produces a dialog with no rows.
        for (final CouponInfo info : list) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.pro_item_get_coupon, itemLl, false);
            TextView timeTv = (TextView) itemView.findViewById(R.id.tv_time);
            // Both dates must be numeric strings of epoch milliseconds; Long.parseLong throws
            // NumberFormatException on anything else, which stops the build.
            timeTv.setText("有效期" + format.format(Long.parseLong(info.getEffectiveDate())) + "至" + format.format(Long.parseLong(info.getExpireDate())));
            LinearLayout bigLl = (LinearLayout) itemView.findViewById(R.id.ll_big);
            LinearLayout smallLl = (LinearLayout) itemView.findViewById(R.id.ll_small);
            ViewGroup.LayoutParams param2 = smallLl.getLayoutParams();
            ViewGroup.LayoutParams param1 = bigLl.getLayoutParams();
            // Overrides the layout widths so the big and small blocks split the row 4:1 in
            // computed units.
            param1.width = width * 4;
            param2.width = width;

            TextView amountTv = (TextView) itemView.findViewById(R.id.tv_amount);
            TextView unitTv = (TextView) itemView.findViewById(R.id.tv_unit);
            TextView amountUnitTv = (TextView) itemView.findViewById(R.id.tv_amount_unit);

            // Type "1" shows the discount value with its own unit and hides amountUnitTv; any
            // other type, including null, shows the off amount with the currency unit.
            if ("1".equals(info.getCouponType())) { //折扣券
                amountTv.setText(info.getDiscount());
                amountUnitTv.setVisibility(View.GONE);
                unitTv.setText("折");
            } else {
                amountTv.setText(info.getOffAmount());
                amountUnitTv.setVisibility(View.VISIBLE);
                unitTv.setText("元");
            }

            final LinearLayout mainLl = (LinearLayout) itemView.findViewById(R.id.ll_get_coupon);
            final ImageView selectImg = (ImageView) itemView.findViewById(R.id.img_state);
            final TextView tipsTv = (TextView) itemView.findViewById(R.id.tv_tips);
            // Collected coupons get the grey style and no click listener, so they cannot be
            // claimed from this row.
            if (info.isCollectedFlag()) {
                mainLl.setBackgroundResource(R.drawable.pro_ic_bg_coupon_pro_off);
                selectImg.setImageResource(R.drawable.pro_ic_coupon_already_get);
                timeTv.setBackgroundColor(Color.parseColor("#d9dade"));
                timeTv.setTextColor(Color.parseColor("#ffffff"));
                tipsTv.setTextColor(Color.parseColor("#aeabab"));
            } else {
                mainLl.setBackgroundResource(R.drawable.pro_ic_bg_coupon_pro_on);
                selectImg.setImageResource(R.drawable.pro_ic_coupon_get);
                timeTv.setBackgroundColor(Color.parseColor("#fed200"));
                timeTv.setTextColor(Color.parseColor("#333333"));
                tipsTv.setTextColor(Color.parseColor("#ffffff"));

                selectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the claim for this coupon's id; the row views are final locals
                        // captured by the callback, so the success branch repaints only the tapped
                        // row.
                        CouponManager.getInstance().getCouponId(context, info.getCouponId(), new ServerResponseListener<String>() {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtil.showToast("领取成功~");
                                // Updates the shared CouponInfo so that later readers of the list
                                // see it as collected.
                                info.setCollectedFlag(true);
                                mainLl.setBackgroundResource(R.drawable.pro_ic_bg_coupon_pro_off);
                                selectImg.setImageResource(R.drawable.pro_ic_coupon_already_get);
                                timeTv.setBackgroundColor(Color.parseColor("#d9dade"));
                                timeTv.setTextColor(Color.parseColor("#ffffff"));
                                tipsTv.setTextColor(Color.parseColor("#aeabab"));
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                // Shows the server's message and leaves the row in its claimable
                                // style.
                                ToastUtil.showToast(message);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
            }
            tipsTv.setText(info.getCouponTip());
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
