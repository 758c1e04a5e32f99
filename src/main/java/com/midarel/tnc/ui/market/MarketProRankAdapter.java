/*
 * Binds a list of ProductInfo records to the rows of a ranking list. For each position, getView
 * inflates a row or reuses one, marks the first three positions with a medal icon and a tinted
 * background, and loads the product image. It then fills the title, a joined parameter line, the
 * price with its unit, and an optional shop link. The list is read through the reference passed
 * in, so the owner changes that list and calls notifyDataSetChanged to refresh the rows.
 */
package com.midarel.tnc.ui.market;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;

import java.util.ArrayList;

public class MarketProRankAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference, not copied. NewProRankFragment clears and appends to this same list, and
     * getCount reads its current size.
     */
    private ArrayList<ProductInfo> mProductionList;

    public MarketProRankAdapter(Context context, ArrayList<ProductInfo> productionList) {
        this.mProductionList = productionList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_market_rank_pro, null);
        }
        // A tag already set on the row is used as its holder; otherwise every child view is looked
        // up again with findViewById for this call.
        Object tag = view.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }

        if (holder == null) {
            holder = new ViewHolder();
            holder.image = view.findViewById(com.midarel.nim.R.id.iv);
            holder.titleTv = view.findViewById(com.midarel.nim.R.id.tv_title);
            holder.skuTv = view.findViewById(R.id.tv_sku);
            holder.priceTv = view.findViewById(R.id.tv_price);
            holder.shopTv = view.findViewById(com.midarel.nim.R.id.tv_name);
            holder.shopLL = view.findViewById(R.id.ll_shop);
            holder.rankIv= view.findViewById(R.id.iv_rank);
            holder.rl = view.findViewById(com.midarel.lib.R.id.rl);
        }

        ProductInfo info = mProductionList.get(i);

        // the first three ranks get a medal icon and a highlighted background
        holder.rankIv.setVisibility(View.VISIBLE);
        if (i == 0) {
            holder.rankIv.setImageResource(R.drawable.ic_rank_pro1);
            holder.rl.setBackgroundResource(R.drawable.ic_rank_pro_bg1);
        } else if(i == 1){
            holder.rankIv.setImageResource(R.drawable.ic_rank_pro2);
            holder.rl.setBackgroundResource(R.drawable.ic_rank_pro_bg2);
        }else if(i == 2){
            holder.rankIv.setImageResource(R.drawable.ic_rank_pro3);
            holder.rl.setBackgroundResource(R.drawable.ic_rank_pro_bg3);
        }  else {
            // Rows are recycled, so positions after the top three must hide the medal and reset
            // the background, or a row that once showed rank 1 would keep that styling.
            holder.rankIv.setVisibility(View.GONE);
            holder.rl.setBackgroundResource(com.midarel.lib.R.drawable.shape_bg_ffffff_cn_12);
        }

        ImageInfo img = info.getImg();
        // getImg() is checked because getOrigin() is read from it; a product without image info
        // falls back to an empty URL.
        if (img != null) {
            ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), holder.image,
                    com.midarel.nim.R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.image);
        }

        holder.titleTv.setText(info.getTitle());

        ArrayList<ProParamInfo> params = info.getParams();
        // INVISIBLE rather than GONE keeps the parameter line's space in the layout whether or not
        // the product has parameters.
        holder.skuTv.setVisibility(params == null || params.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        String edit = "";
        if (params != null && params.size() > 0) {
            for (ProParamInfo paramInfo : params) {
                // The separator goes in front of every entry except the first, so params (Color,
                // Red) and (Size, L) become "Color Red | Size L".
                if (!TextUtils.isEmpty(edit)) {
                    edit += " | ";
                }
                edit += paramInfo.getKey() + " " + paramInfo.getValue();
            }
            // The text is set only when there are parameters; with none, the recycled view keeps
            // its old text but is invisible.
            holder.skuTv.setText(edit);
        }
        // Built by string concatenation, so a price of 12.5 with unit "kg" shows "￥12.5/kg", and a
        // null price or unit prints as "null".
        holder.priceTv.setText("￥" + info.getPrice() + "/" + info.getUnit());

        // TextUtils.isEmpty treats null and "" alike, so the whole shop row is hidden in both
        // cases.
        if (TextUtils.isEmpty(info.getShopName())) {
            holder.shopLL.setVisibility(View.GONE);
        } else {
            holder.shopLL.setVisibility(View.VISIBLE);
            holder.shopTv.setText(info.getShopName());
            // A new listener is attached on every bind and captures this position's info, so a
            // click opens the company of the product the row shows now.
            holder.shopTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getCompanyId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            });
        }

        return view;
    }

    class ViewHolder {
        ImageView image;
        TextView titleTv;
        TextView skuTv;
        TextView priceTv;
        TextView shopTv;
        LinearLayout shopLL;
        ImageView rankIv;
        RelativeLayout rl;
    }

}
