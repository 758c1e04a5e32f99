/*
 * Binds ProductInfo items to RecyclerView rows from item_rv_pro, showing an ad label, a possibly
 * blurred image, a title, the price with unit text and a fabric badge. The click handler set on
 * each bind opens the product detail route with the item's id. For an item whose isProPrivate() is
 * true, it shows ProVerifyPsdDialog first. When that dialog calls back, the adapter opens the
 * detail screen, writes "0" into the item's isPrivate and calls notifyDataSetChanged to rebind the
 * rows.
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

import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.comp.R;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.List;

/**
 * 刷新RecyclerView的adapter
 */
public class ProRVAdapter extends RecyclerView.Adapter<ProRVAdapter.ViewHolder> {

    /**
     * Held by reference, and the dialog callback changes items in it directly.
     */
    private List<ProductInfo> mProductList;
    private Context mContext;


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image, imgPri;
        TextView productName;
        TextView price, unit_yuan;
        TextView unit;
        TextView advTv;
        RelativeLayout proRl;
        ImageView goodFabricIv;

        /**
         * Looks up all child views once per created row, and binds reuse them.
         */
        public ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img);
            imgPri = (ImageView) view.findViewById(R.id.img_pri);
            productName = (TextView) view.findViewById(R.id.name);
            price = (TextView) view.findViewById(R.id.price);
            unit = (TextView) view.findViewById(R.id.unit);
            unit_yuan = (TextView) view.findViewById(R.id.unit_yuan);
            advTv = (TextView) view.findViewById(R.id.adv_tv);
            proRl = (RelativeLayout) view.findViewById(R.id.rl_pro);
            goodFabricIv = (ImageView) view.findViewById(R.id.iv_goodFabric);
        }
    }

    public ProRVAdapter(Context context, List<ProductInfo> productList) {
        mProductList = productList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_pro, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductInfo production = mProductList.get(position);

        // getIsAdv() must be non-null; only "1" shows the ad label, and any other value hides it.
        if (production.getIsAdv().equals("1")) {
            holder.advTv.setVisibility(View.VISIBLE);
        } else {
            holder.advTv.setVisibility(View.GONE);
        }

        if (production.getImg() != null) {
            // Privacy here is decided by isProPrivate() alone, with no check against the logged-in
            // company.
            if (production.isProPrivate()) {
                holder.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(production.getImg().getOrigin(),holder.image);
            } else {
                //把图片模糊设置GONE
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext, production.getImg().getOrigin(), holder.image, R.drawable.comp_icon_pro_load_img);
            }
        }else{
            // No image: an empty URL is passed with the placeholder drawable.
            ImageLoaderHelper.displayImage(mContext,"",holder.image,R.drawable.comp_icon_pro_load_img);
        }

        String title = production.getTitle();
        // Set on every bind so a reused holder acts on the item it now shows; production is final
        // so the listener can capture it.
        holder.proRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (production.isProPrivate()) {
                    showVerifyPsdDialog(production);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", production.getId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }
            }
        });

        holder.productName.setText(title);
        // getPrice() must be non-null; the price text "面议" hides the unit view.
        if(production.getPrice().equals("面议")) {
            holder.unit.setVisibility(View.GONE);
        } else {
            holder.unit.setVisibility(View.VISIBLE);
        }
        holder.price.setText(production.getPrice());
        String unit = production.getUnit();
        // E.g. a unit of "米" gives "元/米"; a null or empty unit gives an empty string.
        if(unit != null && !unit.isEmpty()) {
            holder.unit_yuan.setText(String.format("%s%s", "元/", unit));
        } else {
            holder.unit_yuan.setText(String.format("%s%s", "", ""));
        }

        // Written as "1".equals, so a null value hides the badge instead of throwing.
        if ("1".equals(production.getIsGoodFabric())) {
            holder.goodFabricIv.setVisibility(View.VISIBLE);
        } else {
            holder.goodFabricIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    //显示经营类官网的验证弹窗
    private void showVerifyPsdDialog(final ProductInfo info) {
        // A null item opens no dialog.
        if (info == null) {
            return;
        }
        // The dialog gets the company name and id; the callback does not read responseVal, so each
        // call to response opens the detail screen.
        ProVerifyPsdDialog dialog = new ProVerifyPsdDialog(mContext, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean responseVal) {
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                // Changes the shared list item itself, then notifyDataSetChanged rebinds the rows
                // from the changed data.
                info.setIsPrivate("0");
                notifyDataSetChanged();
            }
        });
        dialog.builder().show();
    }

}
