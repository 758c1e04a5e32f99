/*
 * Binds a RecyclerView of products to rows that show an image, title, price, a featured badge and
 * a favourite toggle, and opens the product detail screen when a row is tapped. onCreateViewHolder
 * inflates a row, and ViewHolder looks up its views once. onBindViewHolder then fills those views
 * from the ProductInfo at that position each time a row is shown or reused. The favourite button
 * calls ProductManager and, on success, writes the new collection flag back into the list item and
 * rebinds every row, so the constructor's list is what the rows are always drawn from.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.List;

public class ProRecRVAdapter extends RecyclerView.Adapter<ProRecRVAdapter.ViewHolder> {
	private final Context mContext;
	private final List<ProductInfo> mProductList;
	/**
	 * The list is held by reference, so changes the caller makes to it appear only after a notify
	 * call on this adapter.
	 */
	public ProRecRVAdapter(Context context, List<ProductInfo> productList){
		mProductList = productList;
		mContext = context;
	}

	/**
	 * Caches the row's child views so that binding does not search the view tree each time a row
	 * is reused.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder{
		RelativeLayout proRl;
		ImageView proImg;
		TextView proNameTv;
		TextView proCurrencyTv;
		TextView proPriceTv;
		TextView proNoPriceTv;
		TextView proUnitTv;
		ImageView favImg;
		ImageView goodFlagImg;
		public ViewHolder(View view){
			super(view);
			proRl = view.findViewById(R.id.rl_pro_main);
			proImg = view.findViewById(R.id.img_pro);
			proNameTv = view.findViewById(R.id.tv_title);
			proCurrencyTv = view.findViewById(R.id.tv_currency_unit);
			proPriceTv = view.findViewById(R.id.tv_price);
			proNoPriceTv = view.findViewById(R.id.tv_no_price);
			proUnitTv = view.findViewById(R.id.tv_unit);
			//收藏
			favImg = view.findViewById(R.id.img_fav);
			// 精选推荐
			goodFlagImg = view.findViewById(R.id.img_good_flag);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_item_list_pro_main, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final ProductInfo info = mProductList.get(position);
		// The origin URL is loaded only when an image object exists.
		if (info.getImg() != null) {
			ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(),holder.proImg);
		}

		// 商品名称
		holder.proNameTv.setText(info.getTitle());
		// "面议" marks a price with no number, so currency, price and unit are hidden and only the
		// no-price text is shown. Because the comparison is written as "面议".equals, a null price
		// falls to the else branch instead of throwing.
		if ("面议".equals(info.getPrice())) {
			holder.proCurrencyTv.setVisibility(View.GONE);
			holder.proPriceTv.setVisibility(View.GONE);
			holder.proNoPriceTv.setVisibility(View.VISIBLE);
			holder.proUnitTv.setVisibility(View.GONE);
		} else {
			holder.proPriceTv.setText(info.getPrice());
			// Every visibility is set in both branches because holders are reused, and a row last
			// bound to a "面议" product would otherwise keep its price hidden.
			holder.proPriceTv.setVisibility(View.VISIBLE);
			holder.proCurrencyTv.setVisibility(View.VISIBLE);
			holder.proNoPriceTv.setVisibility(View.GONE);
			holder.proUnitTv.setVisibility(View.VISIBLE);
			String unit = info.getUnit();
			if (unit == null || unit.isEmpty()) {
				// A missing or empty unit clears the text. Otherwise a unit such as "kg" is shown
				// as "元/kg".
				holder.proUnitTv.setText(String.format("%s%s", "", ""));
			} else {
				holder.proUnitTv.setText(String.format("%s%s", "元/", unit));
			}
		}
		// The product id goes in a Bundle under the key "id" for the detail route.
		holder.proRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("id", info.getId());
				ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
			}
		});

		// The heart is selected only when collection is "1". Any other value, including null,
		// shows it unselected.
		holder.favImg.setSelected("1".equals(info.getCollection()));
		holder.goodFlagImg.setVisibility(info.isGoodFabric() ? View.VISIBLE:View.GONE);
		holder.favImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction of the toggle is read from the button's selected state, which was
                // derived from the collection flag during binding.
                if (holder.favImg.isSelected()) {
                    ProductManager.getInstance().disFavProduct(mContext,"", info.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                              // The heart is not set directly here. The flag is written to the
                              // list item and all rows are rebound, so onBindViewHolder re-derives
                              // the heart from "1" or "0".
                              info.setCollection("0");
                              notifyDataSetChanged();
                            ToastUtil.showToast("取消关注成功~");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast("取消关注失败~");
                        }

                        // The body is empty, so this outcome shows no toast and leaves both the
                        // flag and the heart unchanged.
                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    ProductManager.getInstance().favProduct(mContext,"", info.getId(), info.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            info.setCollection("1");
                            notifyDataSetChanged();
                            ToastUtil.showToast("关注成功~");
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast("关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });
	}

	@Override
	public int getItemCount() {
		return mProductList.size();
	}


}
