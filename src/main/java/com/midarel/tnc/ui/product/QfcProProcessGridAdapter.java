/*
 * Renders ProductInfo rows into data-bound grid cells in the same way as the product grid adapter.
 * The ad flag comes from one constructor-wide boolean rather than from each product, and no
 * good-fabric flag is toggled. The adapter reads the caller's list directly, so changes show after
 * notifyDataSetChanged. Cells are inflated once per recycled view, keep their binding in the tag,
 * and are sized to half the screen width minus 5 with a square image frame.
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
import com.midarel.yft.databinding.ItemGridProductQfcProcessBinding;

import java.util.ArrayList;

public class QfcProProcessGridAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ProductInfo> mProductionList;
    private LayoutInflater inflater;
    private int itemWidth;
    /**
     * Applied to every cell alike; it is false unless the three-argument constructor sets it.
     */
    private boolean isHasAdv = false;

    public QfcProProcessGridAdapter(Context context, ArrayList<ProductInfo> productionList) {
        this.mProductionList = productionList;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Fixed at construction; for example, a screen width of 720 gives 360 - 5 = 355 for the
        // cell width and the image side.
        itemWidth = (CommonUtils.getScreenWidth() / 2) - 5;
    }

    public QfcProProcessGridAdapter(Context context, ArrayList<ProductInfo> productionList, boolean isHasAdv) {
        // Delegates first, so the list, inflater and width are set up before the flag.
        this(context, productionList);
        this.isHasAdv = isHasAdv;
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
        ItemGridProductQfcProcessBinding binding;
        // New views get fixed layout params; recycled ones reuse the binding stored in their tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_grid_product_qfc_process, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
            convertView.setLayoutParams(params);
            binding.imgFrame.setLayoutParams(params1);
        } else {
            binding = (ItemGridProductQfcProcessBinding) convertView.getTag();
        }

        ProductInfo info = mProductionList.get(position);

        binding.setInfo(info);
        // data binding variable id of the ad flag
        binding.setVariable(15, isHasAdv);
        // A missing image loads an empty URL so the placeholder shows, while private products use
        // the blurred loader instead.
        if (info.getImg() != null) {
            if (!info.isProPrivate()) {
                ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), binding.img, com.midarel.lib.R.drawable.base_ic_load_img_pro);
            } else {
                ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getOrigin(), binding.img);
            }
        } else {
            ImageLoaderHelper.displayImage(mContext, "", binding.img, com.midarel.lib.R.drawable.base_ic_load_img_pro);
        }
        binding.name.setText(info.getTitle());
        String unit = info.getUnit();
        // A null or empty unit clears the text so a reused cell shows no stale unit; otherwise the
        // fixed prefix is joined to it.
        if (null == unit || unit.isEmpty()) {
            binding.unitYuan.setText(String.format("%s%s", "", ""));
        } else {
            binding.unitYuan.setText(String.format("%s%s", "元/", unit));
        }
        return convertView;
    }
}
