/*
 * Fills a grid with product cells from a list of ProductInfo. Each cell shows an image, title,
 * price and unit, plus an ad label and a private marker when these apply. getView inflates the
 * cell, sizes its image frame, and binds the product at the given position. The select-mode flag
 * is only stored and read back here.
 */
package com.search.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductInfo;
import com.midarel.search.R;

import java.util.ArrayList;

/**
 * 产品
 */
public class ProductGridAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so the grid follows changes to it once the adapter is
     * notified.
     */
    private ArrayList<ProductInfo> mProductionList;

    private Context mContext;

    private boolean isSelectMode;

    /**
     * Only the three-argument constructor sets this, so with the other constructor the ad label
     * stays hidden.
     */
    private boolean isHasAdv = false;

    public ProductGridAdapter(Context applicationContext, ArrayList<ProductInfo> productInfos) {
        mProductionList = productInfos;
        mContext = applicationContext;
        isSelectMode = false;
    }

    public ProductGridAdapter(Context applicationContext, ArrayList<ProductInfo> productInfos, boolean isHasAdv) {
        mProductionList = productInfos;
        mContext = applicationContext;
        isSelectMode = false;
        this.isHasAdv = isHasAdv;
    }

    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode =
                isSelectMode;
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    @Override
    public int getCount() {
        int count = mProductionList.size() ;
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size() ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_pro, parent, false);
            // This makes the frame a square half the screen wide, so a 1080-pixel-wide screen
            // gives 540 by 540. It runs only on a fresh inflate, and recycled views keep the size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth() / 2, CommonUtils.getScreenWidth() / 2);
            View frameLayout = convertView.findViewById(R.id.img_frame);
            frameLayout.setLayoutParams(layoutParams);
        }

        ViewHolder holder = null;
        // Uses a holder stored as the view's tag when there is one, and otherwise looks up every
        // child view again.
        Object objectTag = convertView.getTag();
        if (null != objectTag) {
            holder = (ViewHolder) objectTag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.img);
            holder.imgPri = convertView.findViewById(R.id.img_pri);
            holder.productName = convertView.findViewById(R.id.name);
            holder.price = convertView.findViewById(R.id.price);
            holder.unit = convertView.findViewById(R.id.unit);
            holder.unit_yuan = convertView.findViewById(R.id.unit_yuan);
            holder.advTv = convertView.findViewById(R.id.adv_tv);
        }

        ProductInfo productInfo = mProductionList.get(position);
        // The ad label shows only when the product's flag is exactly "1" and this adapter was
        // built with ads enabled.
        if (productInfo.getIsAdv().equals("1") && isHasAdv) {
            holder.advTv.setVisibility(View.VISIBLE);
        } else {
            holder.advTv.setVisibility(View.GONE);
        }
        if (productInfo.getImg() != null) {
            // Private products get a blurred image and the private marker. Other products load the
            // origin URL with a placeholder drawable.
            if (productInfo.isProPrivate()) {
                holder.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(productInfo.getImg().getOrigin(), holder.image);
            } else {
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, productInfo.getImg().getOrigin(), holder.image, R.drawable.pic_icon_pro_load_img);
            }
        } else {
            // With no image, the marker is hidden and the loader gets an empty URL with the same
            // placeholder drawable.
            holder.imgPri.setVisibility(View.GONE);
            ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.pic_icon_pro_load_img);
        }
        // 设置标题
        String title = productInfo.getTitle();
        holder.productName.setText(title);
        // 设置价格
        if (productInfo.getPrice().equals("面议")) {
            holder.unit.setVisibility(View.GONE);
        } else {
            holder.unit.setVisibility(View.VISIBLE);
        }
        holder.price.setText(productInfo.getPrice());
        String unit = productInfo.getUnit();
        // A unit of "kg" gives "元/kg". A null or empty unit clears the text, because formatting
        // two empty strings yields "".
        if (unit != null && !unit.isEmpty()) {
            holder.unit_yuan.setText(String.format("%s%s", "元/", unit));
        } else {
            holder.unit_yuan.setText(String.format("%s%s", "", ""));
        }
        return convertView;
    }

    /**
     * Holds a cell's child views, found by id, for binding.
     */
    class ViewHolder {
        // 图
        ImageView image;
        ImageView imgPri;
        // 标题
        TextView productName;
        // 价格
        TextView price;
        // 单位
        TextView unit;
        TextView unit_yuan;
        // 广告
        TextView advTv;
    }
}
