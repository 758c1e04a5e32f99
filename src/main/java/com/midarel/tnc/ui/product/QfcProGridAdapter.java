/*
 * Renders ProductInfo rows into data-bound grid cells and reads the caller's list directly, so the
 * owner's changes appear after notifyDataSetChanged. getView inflates a cell once per recycled
 * view, keeps the binding in the view tag, and sizes the cell and a square image frame to half the
 * screen width minus 5. Each bind sets the ad flag from the product's isAdv value, loads the image
 * (blurred for private products), shows the good-fabric flag image only when it applies, and fills
 * the name and the price unit.
 */
package com.midarel.tnc.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductInfo;
import com.midarel.yft.R;
import com.midarel.yft.databinding.ItemGridProductQfcBinding;

import java.util.ArrayList;

public class QfcProGridAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProductInfo> mProductionList;
    private LayoutInflater inflater;
    private int itemWidth;

    public QfcProGridAdapter(Context context, ArrayList<ProductInfo> productionList) {
        this.mProductionList = productionList;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Computed once at construction; for example, a screen width of 1080 gives 540 - 5 = 535
        // for both the cell width and the image side.
        itemWidth = (CommonUtils.getScreenWidth() / 2) - 5;
    }

    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemGridProductQfcBinding binding;
        // Layout params are set only on newly inflated views; recycled views keep theirs and only
        // rebind data.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_grid_product_qfc, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            convertView.setLayoutParams(params);
            binding.imgFrame.setLayoutParams(params1);
        } else {
            binding = (ItemGridProductQfcBinding) convertView.getTag();
        }

        ProductInfo info = mProductionList.get(position);

        binding.setInfo(info);
        // data binding variable id of the ad flag
        binding.setVariable(15, "1".equals(info.getIsAdv()));

        // With no image, the loader gets an empty URL so the placeholder drawable is used. Private
        // products go through the blurred loader, which gets no placeholder.
        if (info.getImg() != null) {
            if (!info.isProPrivate()) {
                ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), binding.img, com.midarel.lib.R.drawable.base_ic_load_img_pro);
            } else {
                ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getOrigin(), binding.img);
            }
        } else {
            ImageLoaderHelper.displayImage(mContext, "", binding.img, com.midarel.lib.R.drawable.base_ic_load_img_pro);
        }
        binding.imgGoodFlag.setVisibility(info.isGoodFabric() ? View.VISIBLE : View.GONE);
        binding.name.setText(info.getTitle());
        String unit = info.getUnit();
        // A null or empty unit sets blank text, which matters for reused cells. Otherwise the
        // fixed prefix is joined to the unit.
        if(null == unit || unit.isEmpty()){
            binding.unitYuan.setText(String.format("%s%s", "", ""));
        } else {
            binding.unitYuan.setText(String.format("%s%s", "元/", unit));
        }
        return convertView;
    }
}
