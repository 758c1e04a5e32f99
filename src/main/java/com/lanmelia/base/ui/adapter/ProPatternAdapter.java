/*
 * Binds PatternInfo items to RecyclerView rows inflated from comp_item_grid_pattern. Each
 * ViewHolder finds its child views once, when it is created. onBindViewHolder then sets a click
 * handler that opens the pattern detail route with the item's productId. It also fills the image,
 * title, price and category. Private items are blurred with a marker icon unless the logged-in
 * company id matches the item's company id, the same rule PatternGridAdapter uses.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.List;

/**
 * 刷新RecyclerView图解臻选的adapter
 */
public class ProPatternAdapter extends RecyclerView.Adapter<ProPatternAdapter.ViewHolder> {

    /**
     * Held by reference and must be non-null, because getItemCount and onBindViewHolder read it
     * without a check.
     */
    private List<PatternInfo> mPatternList;
    private Context mContext;


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image,imgPri;
        TextView productName;
        TextView price,unit_yuan,unit;
        TextView desc;
        RelativeLayout proRl;

        /**
         * Runs once per created row, so later binds reuse these references instead of searching
         * the view tree.
         */
        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img);
            imgPri = (ImageView) view.findViewById(R.id.img_pri);
            productName = (TextView) view.findViewById(R.id.name);
            price = (TextView) view.findViewById(R.id.price);
            unit = (TextView) view.findViewById(R.id.unit);
            desc = (TextView) view.findViewById(R.id.desc);
            proRl = (RelativeLayout) view.findViewById(R.id.rl_pro);
        }
    }

    public ProPatternAdapter(Context context, List<PatternInfo> patternList) {
        mPatternList = patternList;
        mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comp_item_grid_pattern, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can capture it; the listener is set again on every bind, so
        // a reused holder opens the item it now shows.
        final PatternInfo production = mPatternList.get(position);
        holder.proRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The detail screen reads the id under the key "productId".
                bundle.putString("productId", production.getProductId());
                ARouterHelper.build("/activity_pattern/detail").with(bundle).navigation();
            }
        });

        if(production.getImg()!=null){

            // getIsPrivate() must be non-null; only "1" is treated as private.
            if(production.getIsPrivate().equals("1")){
                //判断是否为当前公司的账号，只有当前公司的账号查看到了自己发布的经营类官网内容是不需要模糊的
                if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !production.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                    holder.imgPri.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromURLBlur(production.getImg().getOrigin(),holder.image);
                } else {
                    //当前公司的账号，取消图片模糊效果
                    holder.imgPri.setVisibility(View.GONE);
                    ImageLoaderHelper.displayImage(mContext,production.getImg().getOrigin(),holder.image,R.drawable.comp_icon_pro_load_img);
                }
            }else{
                //把图片模糊设置GONE
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext,production.getImg().getOrigin(),holder.image,R.drawable.comp_icon_pro_load_img);
            }
        }else{
            // When the item has no image, an empty URL is passed with the placeholder drawable.
            ImageLoaderHelper.displayImage(mContext,"",holder.image,R.drawable.comp_icon_pro_load_img);
        }

        // The title is the product number, a space, then the name; a null part appears as "null".
        holder.productName.setText(production.getProductNumber() + " " + production.getProductName());

        CommonUtils.setPrice(holder.price, holder.unit,  production.getPriceMin(), production.getPriceMax());

        holder.desc.setText(production.getCateName());
    }

    @Override
    public int getItemCount() {
        return mPatternList.size();
    }

}
