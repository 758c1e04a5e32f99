/*
 * Binds MarketRankShopInfo records to the rows of a shop ranking list. getView picks a medal for
 * the first three positions and loads the logo. It then fills the name, the product count, an
 * authorization badge, the main products, and an address that prefers the booth number over the
 * detailed address. When a shop has product pictures, initPicImages rebuilds a strip of images
 * inside the row. The arrow opens a map dialog for the same address the row shows.
 */
package com.midarel.tnc.ui.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.MapUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.MarketRankShopInfo;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;

import java.util.ArrayList;

public class MarketShopRankAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<MarketRankShopInfo> mShopList;

    public MarketShopRankAdapter(Context context, ArrayList<MarketRankShopInfo> shopList) {
        this.mShopList = shopList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mShopList.size();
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_market_rank_shop, null);
        }
        Object tag = view.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }

        if (holder == null) {
            holder = new ViewHolder();
            holder.shapeableImageView = view.findViewById(com.midarel.nim.R.id.iv);
            holder.rankIv = view.findViewById(R.id.iv_rank);
            holder.titleTv = view.findViewById(com.midarel.nim.R.id.tv_title);
            holder.sumTv = view.findViewById(com.midarel.nim.R.id.tv_sum);
            holder.officeTv = view.findViewById(R.id.tv_office);
            holder.prizeTv = view.findViewById(R.id.tv_prize);
            holder.picLL = view.findViewById(com.midarel.nim.R.id.ll_image);
            holder.proTv = view.findViewById(com.midarel.nim.R.id.tv_pro);
            holder.addressTv = view.findViewById(com.midarel.nim.R.id.tv_address);
            holder.arrowIv = view.findViewById(com.midarel.nim.R.id.iv_arrow);
        }

        MarketRankShopInfo info = mShopList.get(i);

        // the first three ranks get a medal icon
        holder.rankIv.setVisibility(View.VISIBLE);
        if (i == 0) {
            holder.rankIv.setImageResource(R.drawable.ic_rank_shop1);
        }else if (i == 1) {
            holder.rankIv.setImageResource(R.drawable.ic_rank_shop2);
        }else if (i == 2) {
            holder.rankIv.setImageResource(R.drawable.ic_rank_shop3);
        }  else {
            // A recycled row that once held a top-three position would otherwise keep its medal,
            // so the medal is hidden here.
            holder.rankIv.setVisibility(View.GONE);
        }

        if (info.getLogo() != null) {
            ImageLoaderHelper.displayImage(mContext, info.getLogo(), holder.shapeableImageView);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.shapeableImageView);
        }
        holder.titleTv.setText(info.getTitle());
        // An empty or null count shows the fixed "0款产品" text; a count of "15" shows "共15款产品".
        if (TextUtils.isEmpty(info.getCount())) {
            holder.sumTv.setText("0款产品");
        } else {
            holder.sumTv.setText("共" + info.getCount() + "款产品");
        }

        // The badge shows only when the flag is exactly the string "1"; a null flag just fails the
        // comparison.
        if ("1".equals(info.getQfcAuthFlag())) {
            holder.officeTv.setVisibility(View.VISIBLE);
        } else {
            holder.officeTv.setVisibility(View.GONE);
        }
        // A null main product prints as the text "null" after the prefix.
        holder.proTv.setText("主营：" + info.getMainProduct());
        // The booth number is used whenever it is non-empty; otherwise the detailed address is
        // shown, which may itself be empty.
        if (TextUtils.isEmpty(info.getBoothNoWithMarket())) {
            holder.addressTv.setText(info.getAddressDetail());
        } else {
            holder.addressTv.setText(info.getBoothNoWithMarket());
        }

        if (info.getList() != null && info.getList().size() > 0) {
            holder.picLL.setVisibility(View.VISIBLE);
            // The strip is rebuilt on every bind because the row may have shown another shop's
            // pictures before.
            initPicImages(holder.picLL, info.getList());
        } else {
            holder.picLL.setVisibility(View.GONE);
        }

        holder.arrowIv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Applies the same booth-first rule as the address text, evaluated at click time
                // from the info captured for this position.
                String addr = TextUtils.isEmpty(info.getBoothNoWithMarket()) ? info.getAddressDetail() : info.getBoothNoWithMarket();
                MapUtil.showMapDialog(mContext, addr);
            }
        });


        return view;
    }

    class ViewHolder {
        ShapeableImageView shapeableImageView;
        ImageView rankIv;
        TextView titleTv;
        TextView officeTv;
        TextView sumTv;
        TextView prizeTv;
        LinearLayout picLL;
        TextView proTv;
        TextView addressTv;
        ImageView arrowIv;
    }

    /**
     * Clears the strip, then inflates one image view per product picture in list order. Each
     * entry's getImg() must be non-null, because getOrigin() is read from it without a check.
     */
    private void initPicImages(LinearLayout ll, ArrayList<MarketRankShopInfo.ShopPro> picList) {
        // Without this, binding a recycled row would append the new images after the old ones.
        ll.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // One params object with a 6dp right margin is shared by every image that gets it. With 3
        // pictures, the first two use it and the last keeps the params it was inflated with.
        layoutParams.setMargins(0, 0, CommonUtils.dip2px(mContext, 6), 0);

        for (int j = 0; j < picList.size(); j++) {
            // Inflating with ll as parent but attachToRoot set to false builds layout params from
            // the item XML without adding the view; addView below attaches it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_rank_shop_pro_image, ll, false);
            // every image except the last gets a right margin
            if (j != picList.size() - 1) {
                view.setLayoutParams(layoutParams);
            }
            ImageLoaderHelper.displayImage(mContext, picList.get(j).getImg().getOrigin(), (ImageView) view.findViewById(com.midarel.nim.R.id.image));
            ll.addView(view);
        }
    }



}
