/*
 * Supplies grid cells for a list of PatternInfo items that the caller owns. When no recycled view
 * is passed in, getView builds a vertical LinearLayout with a square image block sized to half the
 * screen width and an info block below it. It then finds the child views by id and fills them from
 * the item at that position. Private patterns get a blurred image with the img_pri overlay shown
 * when they belong to another company, or when no company id is logged in. All other items load
 * normally with a placeholder drawable.
 */
package com.midarel.pattern.ui.adapter;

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
import com.midarel.manager.login.LoginManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class PatternGridAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes the caller makes to this list appear after
     * notifyDataSetChanged.
     */
    private ArrayList<PatternInfo> mPatternList;
    private Context mContext;

    public PatternGridAdapter(Context context, ArrayList<PatternInfo> patternList){
        mPatternList = patternList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mPatternList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mPatternList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            convertView = new LinearLayout(mContext);
            // Both sides are half the screen width, so on a 1080-pixel-wide screen the image block
            // is 540 by 540.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth()/2, CommonUtils.getScreenWidth()/2);
            ((LinearLayout)convertView).setOrientation(LinearLayout.VERTICAL);

            View v = LayoutInflater.from(mContext).inflate(R.layout.view_list_pro_img, null);
            v.setLayoutParams(lp);

            ((LinearLayout)convertView).addView(v);

            View v1 = LayoutInflater.from(mContext).inflate(R.layout.item_grid_product_pattern, null);
            ((LinearLayout)convertView).addView(v1);
        }

        // A ViewHolder is reused only if the view already carries one as its tag; otherwise the
        // children are looked up by id and a new holder is built.
        Object tag = convertView.getTag();
        if(tag != null){
            holder = (ViewHolder) tag;
        }
        if(holder == null){
            holder = new ViewHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.img);
            holder.imgPri = (ImageView)convertView.findViewById(R.id.img_pri);
            holder.productName = (TextView)convertView.findViewById(R.id.name);
            holder.price = (TextView)convertView.findViewById(R.id.price);
            holder.unit = (TextView)convertView.findViewById(R.id.unit);
            holder.cateName = (TextView)convertView.findViewById(R.id.desc);
        }

        PatternInfo item = mPatternList.get(position);
        if (item.getImg() != null) {
            // The blur branch needs isPrivate to equal "1" and either a blank logged-in company id
            // or one that differs from the item's companyId. For example, a private pattern of
            // company A shows blurred to company B but clear to A.
            if (item.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !item.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))){
                holder.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(item.getImg().getOrigin(), holder.image);
            } else {
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), holder.image,
                        R.drawable.base_ic_load_img_pro);
            }
        } else {
            // With no image object, an empty URL is passed along with the same placeholder
            // drawable.
            ImageLoaderHelper.displayImage(mContext, "", holder.image,
                    R.drawable.base_ic_load_img_pro);
        }

        holder.productName.setText("编号:" + item.getProductNumber());
        // CommonUtils.setPrice fills both the price and unit views from the min/max price range.
        CommonUtils.setPrice(holder.price, holder.unit, item.getPriceMin(), item.getPriceMax());
        holder.cateName.setText(item.getCateName());

        return convertView;
    }

    class ViewHolder{
        TextView price, unit, unitYuan, productName, cateName;
        ImageView image, imgPri;
    }

}
