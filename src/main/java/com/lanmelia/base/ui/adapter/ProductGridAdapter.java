/*
 * Binds ProductInfo items into grid cells for an AdapterView, using the item_rv_pro layout with
 * the image frame resized to a square half the screen wide. getView fills the ad label, image,
 * title, price and unit text much as ProRVAdapter does. Unlike there, the ad label also needs the
 * hasAdv flag from the three-argument constructor, and cells get no click handler.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductInfo;

import java.util.ArrayList;

public class ProductGridAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount and getView read it without a check.
     */
    private ArrayList<ProductInfo> mProductionList;
    private Context mContext;
    /**
     * Becomes true only through the three-argument constructor, and gates the ad label in getView.
     */
    private boolean isHasAdv = false;
    /**
     * Starts false in both constructors and changes only through setSelectMode.
     */
    private boolean isSelectMode;

    public ProductGridAdapter(Context context, ArrayList<ProductInfo> productionList) {
        this.mProductionList = productionList;
        this.mContext = context;
        isSelectMode=false;
    }

    public ProductGridAdapter(Context context, ArrayList<ProductInfo> productionList, boolean hasAdv) {
        this.mProductionList = productionList;
        this.mContext = context;
        isSelectMode=false;
        this.isHasAdv = hasAdv;
    }

    public void setSelectMode(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    public boolean isSelectMode(){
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
    public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // Inflated against the parent with attachToRoot false, so the layout keeps its own
                // params.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rv_pro,  parent, false);
                //设置图片查看的尺寸
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth() / 2, CommonUtils.getScreenWidth() / 2);
                // E.g. a 1080-pixel-wide screen gives a 540 x 540 frame; this is set only at
                // inflation, and recycled cells keep it.
                convertView.findViewById(R.id.img_frame).setLayoutParams(lp);
            }

            ViewHolder holder = null;
            // A holder found in the tag is reused; otherwise each child view is looked up by id
            // during this call.
            Object tag = convertView.getTag();
            if (tag != null) {
                holder = (ViewHolder) tag;
            }

            if (holder == null) {
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.img);
                holder.imgPri = (ImageView) convertView.findViewById(R.id.img_pri);
                holder.productName = (TextView) convertView.findViewById(R.id.name);
                holder.price = (TextView) convertView.findViewById(R.id.price);
                holder.unit = (TextView) convertView.findViewById(R.id.unit);
                holder.advTv=(TextView)convertView.findViewById(R.id.adv_tv);
                holder.unit_yuan=(TextView)convertView.findViewById(R.id.unit_yuan);
            }
            ProductInfo production = mProductionList.get(position);


            // Both conditions are needed, so an item with isAdv "1" still hides the label under
            // the two-argument constructor; getIsAdv() must be non-null.
            if(production.getIsAdv().equals("1") && isHasAdv){
                holder.advTv.setVisibility(View.VISIBLE);
            }else{
                holder.advTv.setVisibility(View.GONE);
            }

            if (production.getImg() != null) {

                if (production.isProPrivate()) {
                    holder.imgPri.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromURLBlur(production.getImg().getOrigin(), holder.image);
                } else {
                    //把图片模糊设置GONE
                    holder.imgPri.setVisibility(View.GONE);
                    ImageLoaderHelper.displayImage(mContext, production.getImg().getOrigin(), holder.image, R.drawable.comp_icon_pro_load_img);
                }

            } else {
                // imgPri is hidden here too, so a recycled cell that showed a private item loses
                // the marker.
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.comp_icon_pro_load_img);
            }

            String title=production.getTitle();


            holder.productName.setText(title);
            // getPrice() must be non-null; the price text "面议" hides the unit view.
            if(production.getPrice().equals("面议")) {
                holder.unit.setVisibility(View.GONE);
            } else {
                holder.unit.setVisibility(View.VISIBLE);
            }

            holder.price.setText(production.getPrice());
            String unit=production.getUnit();
            // E.g. a unit of "米" gives "元/米"; a null or empty unit gives an empty label.
            if(unit != null && !unit.isEmpty())
            {
                holder.unit_yuan.setText(String.format("%s%s", "元/", unit));
            }else{
                holder.unit_yuan.setText(String.format("%s%s", "", ""));
            }

        return convertView;
    }

    class ViewHolder {
        ImageView image,imgPri;
        TextView productName;
        TextView price,unit_yuan;
        TextView unit;
        TextView advTv;
    }

}
