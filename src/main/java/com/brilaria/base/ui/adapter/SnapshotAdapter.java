/*
 * Adapts a list of ProductInfo to list rows. Each row shows the product image, name, a
 * space-joined SKU line, price, quantity and optional measure and install service badges. getView
 * reuses convertView when one is supplied, looks up the child views, and fills them from the item
 * at that position. The adapter stores the list reference it is given and reads from it on every
 * call.
 */
package com.brilaria.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;

import java.util.List;

/**
 *产品快照列表适配器
 */
public class SnapshotAdapter extends BaseAdapter {
    private Context                context;
    private List<ProductInfo> mList;

    public SnapshotAdapter(Context context, List<ProductInfo> mList){
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // mList must not be null, since size and get are called on it directly.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is supplied. attachToRoot is false so
        // the parent list attaches the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.trade_item_snapshot, parent,false);
        }

        // A fresh holder is built and every child view is looked up again on each call; the holder
        // is not stored on the row.
        ViewHolder holder = new ViewHolder();
        holder.img                                = (ImageView)      convertView.findViewById(R.id.iv_pic);
        holder.titleTv                             = (TextView)       convertView.findViewById(R.id.tv_name);
        holder.propTv                          = (TextView)       convertView.findViewById(R.id.tv_prop);
        holder.numTv = (TextView)convertView.findViewById(R.id.tv_amount);
        holder.priceTv = (TextView)convertView.findViewById(R.id.tv_price);
        holder.llService = (LinearLayout)convertView.findViewById(R.id.ll_service);
        holder.tvBefore = (TextView)convertView.findViewById(R.id.tv_before);
        holder.tvAfter = (TextView)convertView.findViewById(R.id.tv_after);

        ProductInfo info = mList.get(position);
        ImageInfo productImage = info.getProductImage();
        // When there is no product image, the loader is still called for this ImageView, but with
        // an empty URL.
        if (null != productImage){
            ImageLoaderHelper.displayImage(context, info.getProductImage().getOrigin(), holder.img);
        }else {

            ImageLoaderHelper.displayImage(context, "", holder.img);
        }
        holder.titleTv.setText(info.getProductName());
        String sku = "";
        if (null != info.getSkus()){
            // Entries containing "颜色" are moved to the front and all others are appended. For
            // example, ["尺寸L", "颜色红", "款式A"] builds "尺寸L ", then "颜色红 尺寸L ", then "颜色红 尺寸L 款式A ",
            // and trim removes the trailing space.
            for (String str : info.getSkus()){
                if (str.contains("颜色")){
                    sku = str + " "+ sku;
                }else {
                    sku += str + " ";
                }

            }
        }
        holder.propTv.setText(sku.trim());
        holder.priceTv.setText(info.getPrice());
        holder.numTv.setText("x"+info.getProductNumber());
        // When both flags are 0, the whole service row is hidden. Otherwise the row shows, and
        // each badge appears only if its flag is exactly 1. A flag of 2, for example, keeps the
        // row visible but leaves that badge hidden.
        if (info.getSupportMeasure() == 0 && info.getSupportInstall() == 0){
            holder.llService.setVisibility(View.GONE);
        }else {
            holder.llService.setVisibility(View.VISIBLE);
            if (1== info.getSupportMeasure()) {
                holder.tvBefore.setVisibility(View.VISIBLE);
            }else {
                holder.tvBefore.setVisibility(View.GONE);
            }

            if (1== info.getSupportInstall()) {
                holder.tvAfter.setVisibility(View.VISIBLE);
            }else {
                holder.tvAfter.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Plain holder for the row's child views, filled anew by getView on each call.
     */
    class ViewHolder {
        ImageView img;
        TextView  titleTv;
        TextView  propTv;
        TextView numTv;
        TextView priceTv;
        LinearLayout llService;
        TextView tvBefore;
        TextView tvAfter;
    }

}
