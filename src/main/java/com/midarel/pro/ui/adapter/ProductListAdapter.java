/*
 * Fills a product list AdapterView with rows that show an image, title, up to two parameter lines,
 * price and an ad label. It also acts as the list's item-click handler. getView binds each row
 * from the product at its position. onItemClick opens the product detail screen, first asking for
 * a password through ProVerifyPsdDialog when the product is private, and marks the product as no
 * longer private once that dialog responds.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implementing OnItemClickListener lets the same object be registered as the list's click handler.
 */
public class ProductListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{
	
	private ArrayList<ProductInfo> mProductionList;
	private Context mContext;
	/**
	 * The ad label is off unless the three-argument constructor turns it on.
	 */
	private boolean isHasAdv = false;

	public ProductListAdapter(Context context,ArrayList<ProductInfo> pro) {
		mProductionList = pro;
		mContext = context;
	}

	public ProductListAdapter(Context context,ArrayList<ProductInfo> pro,boolean isHasAdv) {
		mProductionList = pro;
		mContext = context;
		this.isHasAdv = isHasAdv;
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
	public View getView(final int position, View contentView, final ViewGroup parent) {
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pro, null);
		}
		ViewHolder viewHolder = null;
		Object obj = contentView.getTag();
		if (obj != null) {
			viewHolder = (ViewHolder) obj;
		}
		if (viewHolder == null) {
			viewHolder = new ViewHolder();
			viewHolder.priceUnitTv = (TextView) contentView.findViewById(R.id.price_unit);
			viewHolder.image = (ImageView) contentView.findViewById(R.id.production_image);
			viewHolder.imgPri =  contentView.findViewById(R.id.img_pri);
			viewHolder.productName = (TextView) contentView.findViewById(R.id.production_description);
			viewHolder.subDes1 = (TextView) contentView.findViewById(R.id.sub_des1);
			viewHolder.subDes2 = (TextView) contentView.findViewById(R.id.sub_des2);
			viewHolder.priceSymbolTv = (TextView) contentView.findViewById(R.id.symbol_tv);
			viewHolder.price = (TextView) contentView.findViewById(R.id.price);
			viewHolder.advTv = (TextView) contentView.findViewById(R.id.adv_tv);
		}

		ProductInfo info = mProductionList.get(position);
		// The label shows only when the ad flag is "1" and this adapter allows ads.
		if (info.getIsAdv().equals("1") && isHasAdv) {
			viewHolder.advTv.setVisibility(View.VISIBLE);
		}else{
			viewHolder.advTv.setVisibility(View.GONE);
		}
		if(info.getImg()!=null) {
			// Private products show the private marker and a blurred origin image. Other products
			// show the origin image with the placeholder drawable.
			if(mProductionList.get(position).isProPrivate()){
				viewHolder.imgPri.setVisibility(View.VISIBLE);
				ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getOrigin(),viewHolder.image);
			}else{
				viewHolder.imgPri.setVisibility(View.GONE);
				ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(),viewHolder.image,R.drawable.base_ic_load_img_pro);
			}
		}else{
			ImageLoaderHelper.displayImage(mContext,  "", viewHolder.image,R.drawable.base_ic_load_img_pro);
		}
		viewHolder.productName.setText(info.getTitle());

		// Only the first two parameters are shown, each as "key:value". A null list clears both
		// lines.
		ArrayList<ProParamInfo> params = info.getParams();
		if (params == null) {
			viewHolder.subDes1.setText("");
			viewHolder.subDes2.setText("");
		} else {
			// Null entries are removed from the list returned by getParams before it is counted.
			// For example, [null, color=red] leaves one entry, so subDes1 shows "color:red" and
			// subDes2 is cleared.
			Iterator<ProParamInfo> itParams = params.iterator();
			while (itParams.hasNext()) {
				ProParamInfo __pri = itParams.next();
				if(__pri == null){
					itParams.remove();
				}
			}
			if (params.isEmpty()) {
				viewHolder.subDes1.setText("");
				viewHolder.subDes2.setText("");
			} else if (params.size() == 1) {
				viewHolder.subDes1.setText(params.get(0).getKey() + ":" + params.get(0).getValue());
				viewHolder.subDes2.setText("");
			} else {
				viewHolder.subDes1.setText(params.get(0).getKey() + ":" + params.get(0).getValue());
				viewHolder.subDes2.setText(params.get(1).getKey() + ":" + params.get(1).getValue());
			}
		}

		// A "面议" price shows the word alone, with the symbol and unit texts cleared.
		if (info.getPrice().equals("面议")) {
			viewHolder.priceUnitTv.setText("");
			viewHolder.price.setText(info.getPrice());
			viewHolder.priceSymbolTv.setText("");
		} else {
			// Other prices get the symbol from the price_sig string and a unit suffix with a
			// leading space. For example, the unit "kg" gives " 元/kg".
			if (info.getUnit() == null || info.getUnit().isEmpty()) {
				viewHolder.priceUnitTv.setText("");
			} else {
				viewHolder.priceUnitTv.setText(" 元/" + info.getUnit());
			}
			viewHolder.price.setText(info.getPrice());
			viewHolder.priceSymbolTv.setText(mContext.getString(R.string.price_sig));
		}

		return contentView;
	}

	
	
	class ViewHolder {
		ImageView image,imgPri;
		TextView productName, subDes1, subDes2, price,priceUnitTv,priceSymbolTv,advTv;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is ignored and every other position is shifted down by one. Clicking position
		// 3 therefore opens the item at index 2.
		if (position < 1) {
			return;
		}
		final ProductInfo info = mProductionList.get(position-1 );
		if (info.isProPrivate()){
			// For a private product the dialog receives the company name and id. Its callback runs
			// whatever Boolean it is given.
			new ProVerifyPsdDialog(mContext, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
				@Override
				public void response(Boolean result) {
					Bundle bundle = new Bundle();
					bundle.putString("id", info.getId());
					ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
					// After navigating, the private flag is set to "0" and the list is redrawn, so
					// later clicks on this product skip the dialog.
					info.setIsPrivate("0");
					notifyDataSetChanged();
				}
			}).builder().show();
		}else{
			Bundle bundle = new Bundle();
			bundle.putString("id", info.getId());
			ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
		}
	}
}
