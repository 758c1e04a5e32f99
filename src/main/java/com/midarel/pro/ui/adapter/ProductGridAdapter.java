/*
 * Fills a grid AdapterView with product cells that show an image, title, price, unit, an ad label,
 * a featured badge and a private-image marker. getView inflates a cell and sizes its image frame,
 * then binds it from the product at that position. A tap on a cell is passed to the
 * IOnItemListener if one was set before the cell was bound. The select-mode flag is only stored
 * and returned here.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.activity.ui.market.IOnItemListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

/**
 * The type parameter lets callers pass a list of a ProductInfo subtype and receive items of that
 * type in the click listener.
 */
public class ProductGridAdapter<T extends ProductInfo> extends BaseAdapter{
	
	private ArrayList<T> mProductionList;
	private Context mContext;
	private boolean isSelectMode;
	/**
	 * Defaults to true, so the ad label can appear unless the three-argument constructor turns it
	 * off.
	 */
	private boolean isHasAdv = true;

	public ProductGridAdapter(Context context,ArrayList<T> pro) {
		mProductionList = pro;
		mContext = context;
		isSelectMode = false;
	}
	public ProductGridAdapter(Context context,ArrayList<T> pro,boolean isHasAdv) {
		mProductionList = pro;
		mContext = context;
		isSelectMode = false;
		this.isHasAdv = isHasAdv;
	}

	private IOnItemListener<T> itemListener;

	/**
	 * Called with the position and product when a cell is tapped.
	 */
	public void setItemListener(IOnItemListener<T> itemListener) {
		this.itemListener = itemListener;
	}

	public void setSelectMode(boolean selectMode) {
		this.isSelectMode = selectMode;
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
	public View getView(final int position, View contentView, final ViewGroup parent) {
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(R.layout.pro_item_grid_pro_old, parent, false);
			// The image frame is made square at half the screen width, so a 1080-pixel-wide screen
			// gives a 540 by 540 frame. This is done only for freshly inflated views, and reused
			// views keep the size they already have.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth()/2,CommonUtils.getScreenWidth()/2);
			contentView.findViewById(R.id.img_frame).setLayoutParams(params);
		}
		ViewHolder viewHolder = null;
		Object obj = contentView.getTag();
		if (obj != null) {
			viewHolder = (ViewHolder) obj;
		}
		if (viewHolder == null) {
			viewHolder = new ViewHolder();
			viewHolder.image = (ImageView) contentView.findViewById(R.id.img);
			viewHolder.imgPri =  contentView.findViewById(R.id.img_pri);
			viewHolder.productName = (TextView) contentView.findViewById(R.id.name);
			viewHolder.price = (TextView) contentView.findViewById(R.id.price);
			viewHolder.unit = (TextView) contentView.findViewById(R.id.unit);
			viewHolder.unit_yuan = (TextView) contentView.findViewById(R.id.unit_yuan);
			viewHolder.advTv = (TextView) contentView.findViewById(R.id.adv_tv);
			viewHolder.goodFlagImg = contentView.findViewById(R.id.img_good_flag);
		}

		final ProductInfo info = mProductionList.get(position);
		// The label shows only when the product's ad flag is "1" and this adapter allows ads. The
		// "1".equals form treats a null flag as not an ad.
		if ("1".equals(info.getIsAdv()) && isHasAdv) {
			viewHolder.advTv.setVisibility(View.VISIBLE);
		}else{
			viewHolder.advTv.setVisibility(View.GONE);
		}
		// 精选推荐图标显示
		viewHolder.goodFlagImg.setVisibility(info.isGoodFabric() ? View.VISIBLE:View.GONE);
		if (info.getImg() != null) {
			// Private products get the private marker and a blurred copy of the big image. Public
			// products load the big image normally, with the placeholder drawable.
			if(info.isProPrivate()){
				viewHolder.imgPri.setVisibility(View.VISIBLE);
				ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getBig(), viewHolder.image);
			}else {
				viewHolder.imgPri.setVisibility(View.GONE);
				ImageLoaderHelper.displayImage(mContext, info.getImg().getBig(), viewHolder.image,R.drawable.base_ic_load_img_pro);
			}
		} else {
			// Without an image object, the marker is hidden and the loader is given the
			// placeholder drawable.
			viewHolder.imgPri.setVisibility(View.GONE);
			ImageLoaderHelper.displayImage(mContext,  "", viewHolder.image,R.drawable.base_ic_load_img_pro);
		}

		final String productDescription = info.getTitle();
		viewHolder.productName.setText(productDescription);

		// For "面议" only the unit view is hidden. The price text below still shows the word itself,
		// and unit_yuan is filled as usual.
		if (info.getPrice().equals("面议")) {
			viewHolder.unit.setVisibility(View.GONE);;
		} else {
			viewHolder.unit.setVisibility(View.VISIBLE);
		}
		viewHolder.price.setText(info.getPrice());
		String unit = info.getUnit();
		if (unit == null || unit.isEmpty()) {
			viewHolder.unit_yuan.setText(String.format("%s%s", "", ""));
		} else {
			// A unit such as "kg" becomes "元/kg". A missing or empty unit clears the text.
			viewHolder.unit_yuan.setText(String.format("%s%s", "元/", unit));
		}

		if (itemListener != null) {
			// The listener is attached only if it was set before this cell was bound. It reads the
			// list at click time, so it reports whatever item is at that position when the cell is
			// tapped.
			contentView.setOnClickListener(v -> itemListener.onClick(position, mProductionList.get(position)));
		}
		return contentView;
	}
	
	class ViewHolder {
		ImageView image,imgPri;
		TextView productName, price, unit,unit_yuan,advTv;
		ImageView goodFlagImg;
	}
}
