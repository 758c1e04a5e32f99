/*
 * Binds each ProductInfo in a caller-owned list to a grid cell of pur_item_grid_pro: an optional
 * ad label, the big image, the title, the price and a yuan-per-unit label. Private products get a
 * blurred image and the imgPri view. The ad label depends on both the product and the isHasAdv
 * flag fixed at construction. Every bind sets each optional view's visibility, so a reused cell is
 * fully reset.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.product.ProductInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

/**
 * 产品Grid Adapter
 *
 */
public class PurProGridAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ProductInfo> mProductionList;
    private boolean isSelectMode;//是否启用多选模式
    /**
     * Only the three-argument constructor can set this; with the two-argument one it stays false
     * and no ad label is shown.
     */
    private boolean isHasAdv = false; //是否显示广告

    public PurProGridAdapter(Context context, ArrayList<ProductInfo> list) {
        mProductionList = list;
        mContext = context;
        isSelectMode = false;
    }

    public PurProGridAdapter(Context context, ArrayList<ProductInfo> list, boolean isHasAdv) {
        mProductionList = list;
        mContext = context;
        isSelectMode = false;
        this.isHasAdv = isHasAdv;
    }

    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.pur_item_grid_pro, parent,false);
        }
        ViewHolder mViewHolder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            mViewHolder = (ViewHolder) tag;
        }
        if (mViewHolder == null) {
            mViewHolder = new ViewHolder();
            mViewHolder.image = (ImageView) convertView
                    .findViewById(R.id.img);
            mViewHolder.imgPri = (ImageView) convertView
                    .findViewById(R.id.img_pri);
            mViewHolder.productName = (TextView) convertView
                    .findViewById(R.id.name);
            mViewHolder.price = (TextView) convertView.findViewById(R.id.price);
            mViewHolder.unit = (TextView) convertView.findViewById(R.id.unit);
            mViewHolder.unit_yuan= (TextView) convertView.findViewById(R.id.unit_yuan);
            mViewHolder.advTv= (TextView) convertView.findViewById(R.id.adv_tv);
        }

        ProductInfo info = mProductionList.get(position);

        // The label needs both the product's isAdv value "1" and isHasAdv true; getIsAdv must be
        // non-null because equals is called on it.
        if (info.getIsAdv().equals("1") && isHasAdv) {
            mViewHolder.advTv.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.advTv.setVisibility(View.GONE);
        }

        // A null image passes an empty URL with the load placeholder. Otherwise a private product
        // loads the big image through the blur loader and shows imgPri, and a public one loads it
        // normally with the placeholder and hides imgPri.
        if (info.getImg() != null) {
            if (info.isProPrivate()) {
                mViewHolder.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getBig(),mViewHolder.image);
            }else{
                mViewHolder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext,info.getImg().getBig(),mViewHolder.image,R.drawable.pur_ic_pro_load_img);
            }
        }else {
            String smallImage = "";
            ImageLoaderHelper.displayImage(mContext,smallImage,mViewHolder.image,R.drawable.pur_ic_pro_load_img);
        }
        String proName = info.getTitle();

        mViewHolder.productName.setText(proName);
        // The price 面议 (negotiable) hides the unit view, but the price text is still set to that
        // string below.
        if (info.getPrice().equals("面议")) {
            mViewHolder.unit.setVisibility(View.GONE);
        }else{
            mViewHolder.unit.setVisibility(View.VISIBLE);
        }
        mViewHolder.price.setText(info.getPrice());

        String unit = info.getUnit();

        // Builds 元/ followed by the unit, so unit 米 gives 元/米; a null or empty unit gives an empty
        // label, which also clears text left by a previous item in a reused cell.
        if (unit!=null && !unit.isEmpty()) {
            mViewHolder.unit_yuan.setText(String.format("%s%s", "元/", unit));
        } else {
            mViewHolder.unit_yuan.setText(String.format("%s%s", "", ""));
        }

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        ImageView imgPri;
        TextView productName;
        TextView price;
        TextView unit;
        TextView unit_yuan;
        TextView advTv;
    }
}
