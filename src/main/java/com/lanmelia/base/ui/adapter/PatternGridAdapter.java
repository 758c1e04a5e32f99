/*
 * Binds PatternInfo items into rows for an AdapterView. Each row is a LinearLayout stacking two
 * inflated layouts, with a square image area on top. getView builds a row or reuses one, and keeps
 * the found child views in a ViewHolder stored as the row's tag. It then fills the image, title,
 * price and category from the item. Private items show a blurred image with a marker icon, unless
 * the logged-in company id equals the item's company id.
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
import com.midarel.manager.login.LoginManager;
import com.midarel.model.pattern.PatternInfo;

import java.util.ArrayList;

public class PatternGridAdapter extends BaseAdapter {
    /**
     * Held by reference and may be null, in which case getCount reports zero rows.
     */
    private ArrayList<PatternInfo> mProductionList;
    private Context mContext;
    private OnPlaceholderClickListener onPlaceholderClickListener;

    public PatternGridAdapter(Context context, ArrayList<PatternInfo> productionList) {
        this.mProductionList = productionList;
        this.mContext = context;
    }


    @Override
    public int getCount() {
        if(mProductionList !=null){
            return mProductionList.size();
        }
        return 0;
    }

    public void setOnPlaceholderClickListener(OnPlaceholderClickListener onPlaceholderClickListener) {
        this.onPlaceholderClickListener = onPlaceholderClickListener;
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

        // The item is read first, so the position must lie inside the list or get throws
        // IndexOutOfBoundsException.
        final PatternInfo production = mProductionList.get(position);
        // A new row is built when there is nothing to recycle or the recycled view carries no
        // ViewHolder tag.
        if (convertView == null || convertView.getTag() == null) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            // Width and height are both half the screen width, so the image area is square; e.g. a
            // 1080-pixel-wide screen gives 540 x 540.
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(CommonUtils.getScreenWidth()/2, CommonUtils.getScreenWidth()/2);
            convertView=linearLayout;
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            // Inflating with a null parent drops the layout root's own params, which is why lp is
            // set on this view explicitly.
            View view = LayoutInflater.from(mContext).inflate(R.layout.comp_pattern_view_list_pro_img,null);
            view.setLayoutParams(lp);
            linearLayout.addView(view);
            View viewItem = LayoutInflater.from(mContext).inflate(R.layout.comp_item_grid_pattern,null);
            linearLayout.addView(viewItem);
        }

        // The tag set below lets the holder survive recycling, so findViewById runs only for rows
        // seen for the first time.
        ViewHolder holder=null;
        Object tag=convertView.getTag();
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
            holder.desc = (TextView) convertView.findViewById(R.id.desc);
            convertView.setTag(holder);
        }

            if (production.getImg() != null) {

                // getIsPrivate() must not be null because equals is called on it; only the exact
                // string "1" counts as private.
                if (production.getIsPrivate().equals("1")) {
                    //判断是否为当前公司的账号，只有当前公司的账号查看到了自己发布的经营类官网内容是不需要模糊的
                    if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !production.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                        holder.imgPri.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImageFromURLBlur(production.getImg().getOrigin(), holder.image);
                    }else{
                        //当前公司的账号，取消图片模糊效果
                        holder.imgPri.setVisibility(View.GONE);
                        ImageLoaderHelper.displayImage(mContext, production.getImg().getOrigin(), holder.image, R.drawable.comp_icon_pro_load_img);
                    }
                } else {
                    //把图片模糊设置GONE
                    holder.imgPri.setVisibility(View.GONE);
                    ImageLoaderHelper.displayImage(mContext, production.getImg().getOrigin(), holder.image, R.drawable.comp_icon_pro_load_img);
                }
            } else {
                // With no image, an empty URL is passed together with the placeholder drawable.
                ImageLoaderHelper.displayImage(mContext, "", holder.image, R.drawable.comp_icon_pro_load_img);
            }

        //设置商品标题，附带编号
        holder.productName.setText(production.getProductNumber() + " " + production.getProductName());

        // CommonUtils.setPrice fills both the price and unit views from the minimum and maximum
        // price.
        CommonUtils.setPrice(holder.price, holder.unit,  production.getPriceMin(), production.getPriceMax());

        holder.desc.setText(production.getCateName());

        return convertView;
    }

    public interface OnPlaceholderClickListener {
        void onClick();
    }

    /**
     * Holds the child views of one row, found once and then kept in the row's tag.
     */
    class ViewHolder {
        ImageView image,imgPri;
        TextView productName;
        TextView price,unit_yuan,unit;
        TextView desc;
    }

}
