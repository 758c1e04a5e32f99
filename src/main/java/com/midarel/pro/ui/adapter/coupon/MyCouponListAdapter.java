/*
 * Shows a user's coupons as fixed-size cards, with the single status passed to the constructor
 * (type) applying to every card in the list. The constructor derives a unit width from the screen
 * width minus 60dp, split into five. Each card is five units wide, with a left block of four units
 * and a right block of one. getView fills the validity dates, code, discount or amount, tips and
 * expiring badge from each CouponInfo, then colors the card and the state image by type. Only type
 * 3 makes the state image open ProHyhgMainActivity when tapped.
 */
package com.midarel.pro.ui.adapter.coupon;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.hyhg.ProHyhgMainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 优惠券列表adapter
 *
 */
public class MyCouponListAdapter extends BaseAdapter {
    private ArrayList<CouponInfo> mList;
    private Context mContext;
    /**
     * One fifth of the screen width less 60dp. If dip2px(60) returns 180, a 1080px screen gives
     * (1080-180)/5 = 180px.
     */
    private int width;//宽度
    private SimpleDateFormat format;
    // 1: 已使用, 2: 已过期, 3: 未使用
    private int type = 1;

    public MyCouponListAdapter(Context context, ArrayList<CouponInfo> list,int type) {
        mList = list;
        mContext = context;
        width = (CommonUtils.getScreenWidth()- CommonUtils.dip2px(context,60))/5;
        format = new SimpleDateFormat("yyyy-MM-dd");
        this.type = type;
    }

    public ArrayList<CouponInfo> getmList(){
        return mList;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mList.size();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        if (null == v) {
            v = LayoutInflater.from(mContext).inflate(R.layout.pro_item_coupon, parent, false);
            // The size is set only when a row is first inflated, and recycled rows keep it. Height
            // is half the width plus 20dp; for example, a width of 900px gives 450px plus
            // dip2px(20).
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.width = width * 5;
            layoutParams.height = layoutParams.width/2+CommonUtils.dip2px(mContext,20);
        }
        final CouponInfo bean = mList.get(position);
        final TextView tvTime = (TextView) v.findViewById(R.id.tv_time);
        // Both dates are epoch-millisecond strings parsed with Long.parseLong, so a non-numeric or
        // null value throws here. They are printed with the yyyy-MM-dd pattern.
        tvTime.setText("有效期"+format.format(Long.parseLong(bean.getEffectiveDate()))
                +"至"+format.format(Long.parseLong(bean.getExpireDate())));

        LinearLayout llBig = (LinearLayout) v.findViewById(R.id.ll_big);
        LinearLayout llSmall=(LinearLayout) v.findViewById(R.id.ll_small);
        // Splits the card into four units for the left block and one unit for the right block,
        // matching the five units of the whole card.
        ViewGroup.LayoutParams layoutParams = llSmall.getLayoutParams();
        llBig.getLayoutParams().width = width *4;
        layoutParams.width=width;

        TextView tvAmount = (TextView) v.findViewById(R.id.tv_amount);
        TextView tvUnit = (TextView) v.findViewById(R.id.tv_unit);
        TextView tvAmountUnit = (TextView) v.findViewById(R.id.tv_amount_unit);
        TextView tvCouponCode = (TextView) v.findViewById(R.id.tv_coupon_code);
        tvCouponCode.setText("券    码："+bean.getCouponCode());
        // Coupon type "1" shows the discount with the 折 unit and hides the amount-unit view. Any
        // other type, including null, shows the off amount with 元.
        if("1".equals(bean.getCouponType())){
            tvAmount.setText(bean.getDiscount());
            tvAmountUnit.setVisibility(View.GONE);
            tvUnit.setText("折");
        }else {
            tvAmount.setText(bean.getOffAmount());
            tvAmountUnit.setVisibility(View.VISIBLE);
            tvUnit.setText("元");
        }

        LinearLayout llGetCoupon = (LinearLayout) v.findViewById(R.id.ll_get_coupon);
        ImageView imgState = (ImageView) v.findViewById(R.id.img_state);
        TextView tvState = (TextView) v.findViewById(R.id.tv_state);   // the word on imgState
        TextView tvTips = (TextView) v.findViewById(R.id.tv_tips);
        // A type other than 1, 2 or 3 leaves the state views as the layout or a recycled row left
        // them.
        if(type == 1) {
            llGetCoupon.setBackgroundResource(R.drawable.pro_ic_bg_coupon_off);
            imgState.setImageResource(R.drawable.pro_ic_coupon_used);
            tvState.setText("已使用");
            tvTime.setBackgroundColor(Color.parseColor("#d9dade"));
            tvTime.setTextColor(Color.parseColor("#ffffff"));
            tvTips.setTextColor(Color.parseColor("#aeabab"));
            tvCouponCode.setTextColor(Color.parseColor("#aeabab"));
        }else if(type == 2){
            llGetCoupon.setBackgroundResource(R.drawable.pro_ic_bg_coupon_off);
            imgState.setImageResource(R.drawable.pro_ic_coupon_expired);
            tvState.setText("已过期");
            tvTime.setBackgroundColor(Color.parseColor("#d9dade"));
            tvTime.setTextColor(Color.parseColor("#ffffff"));
            tvTips.setTextColor(Color.parseColor("#aeabab"));
            tvCouponCode.setTextColor(Color.parseColor("#aeabab"));
        }else if(type == 3){
            llGetCoupon.setBackgroundResource(R.drawable.pro_ic_bg_coupon_on);
            imgState.setImageResource(R.drawable.pro_ic_coupon_use);
            tvState.setText("去使用");
            tvTime.setBackgroundColor(Color.parseColor("#fed200"));
            tvTime.setTextColor(Color.parseColor("#333333"));
            tvTips.setTextColor(Color.parseColor("#ffffff"));
            tvCouponCode.setTextColor(Color.parseColor("#ffffff"));


            // The listener is attached only for type 3. Since type is fixed for the whole adapter,
            // recycled rows in the same list never need it removed.
            imgState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.jumpTo(mContext, ProHyhgMainActivity.class);
                }
            });

        }
        tvTips.setText(bean.getCouponTip());
        ImageView imgExpire = (ImageView) v.findViewById(R.id.img_to_be_expired);
        if(bean.isToExpireFlag()) {
            imgExpire.setVisibility(View.VISIBLE);
        }else{
            imgExpire.setVisibility(View.GONE);
        }
        return v;
    }
}
