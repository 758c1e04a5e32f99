/*
 * Binds a list of products to grid cells showing the image, title, price with unit, market name
 * and a good-fabric badge, plus a favourite icon. Tapping the icon calls the product manager to
 * add or remove the favourite. On success it swaps the icon on the tapped view, updates the
 * product's follow flag, posts a FavProductEvent and logs an analytics event. The adapter holds
 * the list it was given and reads positions from it directly.
 */
package com.midarel.physical.market.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.physical.market.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProMarketGridAdapter extends BaseAdapter {
    private final ArrayList<ProductInfo> mProductionList;
    private final Context mContext;

    public ProMarketGridAdapter(Context context, ArrayList<ProductInfo> proMarketList) {
        mProductionList = proMarketList;
        mContext = context;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the cell keeps the layout params
            // the grid defines for it.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_grid_pro, parent, false);
        }
        ViewHolder viewHolder = null;
        Object tag = convertView.getTag();
        if (tag != null) {
            viewHolder = (ViewHolder) tag;
        }
        // This class never stores the holder as the view's tag, so this branch runs and looks up
        // the child views on every call.
        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.proImg = (ImageView) convertView.findViewById(R.id.img_pro);
            viewHolder.favImg = (ImageView) convertView.findViewById(R.id.img_pro_fav);
            viewHolder.proNameTv = (TextView) convertView.findViewById(R.id.tv_pro_name);
            viewHolder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.unitTv = (TextView) convertView.findViewById(R.id.tv_unit);
            viewHolder.marketNameTv = (TextView) convertView.findViewById(R.id.tv_market_name);
            viewHolder.goodFlagImg = (ImageView) convertView.findViewById(R.id.img_good_flag);
        }
        final ProductInfo production = mProductionList.get(position);
        // With an image, the loader is called without a placeholder. A missing image loads an
        // empty URL with the product placeholder, so a recycled cell never keeps the old picture.
        if (production.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, production.getImg().getOrigin(), viewHolder.proImg);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", viewHolder.proImg,R.drawable.base_ic_load_img_pro);
        }

        String proName = production.getTitle();
        viewHolder.proNameTv.setText(proName);
        // A price of "面议" (negotiable) or a blank price is shown as is, with the unit hidden. Any
        // other price gets a yuan sign, so "12.5" shows as "￥12.5".
        if("面议".equals(production.getPrice()) || CommonUtils.isBlank(production.getPrice())){
            viewHolder.unitTv.setVisibility(View.GONE);
            viewHolder.priceTv.setText(production.getPrice());
        }else {
            viewHolder.unitTv.setVisibility(View.VISIBLE);
            viewHolder.priceTv.setText("￥"+production.getPrice());
        }

        // The unit text is always rebuilt, so a recycled cell does not keep an old unit. For
        // example, unit "米" gives "元/米", and a null or empty unit clears the text.
        String unit = production.getUnit();
        if(unit != null && !unit.isEmpty()){
            viewHolder.unitTv.setText("元/"+unit);
        }else {
            viewHolder.unitTv.setText("");
        }

        // Only "0" shows the not-favourited icon; any other value, including null, shows the
        // favourited icon.
        if ("0".equals(production.getFollow())) {
            viewHolder.favImg.setImageResource(R.drawable.physical_ic_disfav);
        } else {
            viewHolder.favImg.setImageResource(R.drawable.physical_ic_fav);
        }
        // The badge visibility is set on every bind, so recycled cells never keep a previous
        // product's badge.
        viewHolder.goodFlagImg.setVisibility(production.isGoodFabric()?View.VISIBLE:View.GONE);

        viewHolder.favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The click chooses the request from the product's flag. Only "1" means
                // favourited; any other value sends a favourite request.
                if ("1".equals(production.getFollow())) {// 取消收藏
                    ProductManager.getInstance().disFavProduct(mContext,LoginManager.getInstance().getUser().getAccountId(), production.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            ToastUtil.showToast(mContext, "取消收藏成功");
                            EventBus.getDefault().post(new FavProductEvent(false, production));
                            ((ImageView) v).setImageResource(R.drawable.physical_ic_disfav);
                            production.setFollow("0");
                            UMTracker.sendEvent(mContext, "cancel_favorites","screen_name",production.getMarketName()+"具体产品列表页");
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            ToastUtil.showToast(mContext, "取消收藏失败");
                        }

                        @Override
                        public void onError() {
                        }
                    });

                } else {// 收藏
                    // Both requests send the logged-in user's account id, so they need a current
                    // user from LoginManager.
                    ProductManager.getInstance().favProduct(mContext, LoginManager.getInstance().getUser().getAccountId(), production.getId(), production.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            ToastUtil.showToast(mContext, "收藏成功");
                            EventBus.getDefault().post(new FavProductEvent(true, production));
                            ((ImageView) v).setImageResource(R.drawable.physical_ic_fav);
                            production.setFollow("1");
                            UMTracker.sendEvent(mContext, "add_to_favorites","screen_name",production.getMarketName()+"具体产品列表页");
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            ToastUtil.showToast(mContext, "收藏失败");
                        }

                        @Override
                        public void onError() {
                        }
                    });
                }
            }
        });
        viewHolder.marketNameTv.setText(production.getMarketName());
        return convertView;
    }

    /**
     * Holds the cell's child views for one bind of getView.
     */
    static class ViewHolder {
        ImageView proImg;//商品图片
        ImageView favImg;//收藏（取消）商品
        TextView proNameTv;//商品名称
        TextView priceTv;//商品价格
        TextView unitTv;//价格单位
        TextView marketNameTv;//商品所在市场
        ImageView goodFlagImg;//好货标识
    }
}
