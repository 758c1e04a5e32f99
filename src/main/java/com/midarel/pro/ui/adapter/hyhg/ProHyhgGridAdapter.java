/*
 * Binds a list of product entries to grid cells, each showing an image, the product's custom
 * number in parentheses and a price line. The constructor works out one image size from the screen
 * width, and every cell reuses it. getView inflates a cell only when no recycled view is given and
 * sizes its image then. It binds every field from the list entry at that position on each call.
 */
package com.midarel.pro.ui.adapter.hyhg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProHyhgGridAdapter extends BaseAdapter{

	private ArrayList<ProHyhgInfo> mProductionList ;
	private Context mContext;
	/**
	 * Width and height in pixels, computed once in the constructor and applied to every newly
	 * inflated cell's image.
	 */
	private int itemWidth = 0;  
    private int itemHeight = 0;  

	public ProHyhgGridAdapter(Context context, ArrayList<ProHyhgInfo>productionList)
	{
		mProductionList = productionList;
		mContext = context;
		// The cell width is a third of the screen width minus a 58dp margin. For example, with a
		// 1080px screen and 58dp converting to 174px, the width is (1080 − 174) / 3 = 302px and
		// the height is 302 × 1.5 = 453px after truncation.
		itemWidth = (CommonUtils.getScreenWidth() - CommonUtils.dip2px(mContext, 58))/3;
        itemHeight = (int)(itemWidth * 1.5f);
	}
	@Override
	public int getCount()
	{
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
		ViewHolder holder = null;
		// The size is applied only to freshly inflated views; a recycled convertView keeps the
		// layout params it was given when first inflated.
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_pro_hyhg, parent, false);
			/** 设置图片的高宽 */
			LinearLayout.LayoutParams mImageParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
			convertView.findViewById(R.id.img).setLayoutParams(mImageParams);
		}
		holder = new ViewHolder();
		holder.img = (ImageView)convertView.findViewById(R.id.img);
		holder.priceTv= (TextView)convertView.findViewById(R.id.tv_price);
		holder.proNoTv= (TextView)convertView.findViewById(R.id.tv_no);
		ProHyhgInfo proInfo = mProductionList.get(position);
	    ImageInfo imageInfo = proInfo.getProductImageView();
	    // With no image info the loader is still called, with an empty address and the same
	    // placeholder drawable, so the view is never left unbound.
	    if(imageInfo != null) {
		    ImageLoaderHelper.displayImage(mContext,
				    proInfo.getProductImageView().getOrigin(),
				    holder.img, R.drawable.base_ic_load_img_pro);
	    } else {
		    ImageLoaderHelper.displayImage(mContext,
				    "",
				    holder.img, R.drawable.base_ic_load_img_pro);
	    }
		holder.proNoTv.setText("("+proInfo.getProductCustomNumber() +")");
		//价格展示 有折价和一口价：￥1200/￥3200（折价/一口价），只有折价：￥1200（折价），只有一口价：￥3200（一口价）
		String priceStr = "";
		// When both prices are blank, priceStr stays empty and is still set, which clears any
		// price left on a recycled cell.
		if(CommonUtils.isNotBlank(proInfo.getDownloadPrice()) && CommonUtils.isNotBlank(proInfo.getBuyoutPrice())){
			priceStr = "￥"+proInfo.getDownloadPrice() +"/￥"+proInfo.getBuyoutPrice();
		}else if (CommonUtils.isNotBlank(proInfo.getBuyoutPrice())){
			priceStr = "￥"+ proInfo.getBuyoutPrice();
		}else if(CommonUtils.isNotBlank(proInfo.getDownloadPrice())){
			priceStr = "￥"+ proInfo.getDownloadPrice();
		}
		holder.priceTv.setText(priceStr);
		return convertView;
	}
	/**
	 * Holds the three views looked up from the cell; it is rebuilt on every getView call and not
	 * attached to the view.
	 */
	class ViewHolder
	{
		ImageView img;
		TextView proNoTv;
		TextView priceTv;
	}

}
