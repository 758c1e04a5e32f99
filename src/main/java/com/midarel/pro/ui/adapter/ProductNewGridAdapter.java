/*
 * Binds product entries to grid cells through BaseQuickAdapter, showing an image, title, price, ad
 * label, featured badge and a follow toggle. convert fills one cell from its ProAdvInfo each time
 * the base adapter binds it. The follow button calls ProductManager with the logged-in user's
 * account id and, on success, updates the button and the item's follow flag in place, then posts a
 * FavProductEvent on the default EventBus so that other subscribers can react. The column count
 * only toggles between 2 and 1 and triggers a full rebind.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProAdvInfo;
import com.midarel.pro.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductNewGridAdapter extends BaseQuickAdapter<ProAdvInfo, BaseViewHolder> {
	private Context mContext;
	private boolean isHasAdv = false;
	public ProductNewGridAdapter(Context mContext, List<? extends ProAdvInfo> result) {
		// The cast lets a list of a ProAdvInfo subtype be passed, and the same list object is then
		// handed to the base adapter.
		this(mContext, (List<ProAdvInfo>) result, false);
	}

	public ProductNewGridAdapter(Context mContext, List<ProAdvInfo> result,boolean isHasAdv) {
		super(R.layout.item_new_grid_pro, result);
		this.mContext = mContext;
		this.isHasAdv = isHasAdv;
	}

	/**
	 * Columns the list shows: 2 (the starting grid) or 1.
	 */
	private int currentShowType = 2;

	public int getCurrentShowType() {
		return currentShowType;
	}

	public void changeShowType() {
		// Flips 2 to 1 and any other value to 2, then rebinds all cells.
		currentShowType = currentShowType == 2 ? 1 : 2;
		notifyDataSetChanged();
	}

	@Override
	protected void convert(BaseViewHolder helper, final ProAdvInfo production) {
		WHImageView img = helper.getView(R.id.img);
		ImageView imgPri = helper.getView(R.id.img_pri);
		TextView name = helper.getView(R.id.name);
		TextView price = helper.getView(R.id.price);
		TextView unit = helper.getView(R.id.unit);
		TextView unit_yuan = helper.getView(R.id.unit_yuan);
		TextView advTv = helper.getView(R.id.adv_tv);
		final ImageView favImg = helper.getView(R.id.img_fav);
		ImageView goodFlagImg = helper.getView(R.id.img_good_flag);

		// The label shows only when the ad flag is "1" and ads are allowed, which is off by
		// default.
		if (production.getIsAdv().equals("1") && isHasAdv) {
			advTv.setVisibility(View.VISIBLE);
		}else{
			advTv.setVisibility(View.GONE);
		}
		// 精选推荐图标显示
		goodFlagImg.setVisibility(production.isGoodFabric() ? View.VISIBLE:View.GONE);
		if (production.getImg() != null) {
			// Private products get the marker and a blurred origin image. Others get the origin
			// image with the placeholder drawable.
			if(production.isProPrivate()){
				imgPri.setVisibility(View.VISIBLE);
				ImageLoaderHelper.displayImageFromURLBlur(production.getImg().getOrigin(), img);
			}else {
				imgPri.setVisibility(View.GONE);
				ImageLoaderHelper.displayImage(mContext, production.getImg().getOrigin(), img,R.drawable.base_ic_load_img_pro);
			}
		} else {
			ImageLoaderHelper.displayImage(mContext,  "", img,R.drawable.base_ic_load_img_pro);
		}
		name.setText(production.getTitle());

		// For "面议" only the unit view is hidden, and the price text shows the word itself.
		if (production.getPrice().equals("面议")) {
			unit.setVisibility(View.GONE);;
		} else {
			unit.setVisibility(View.VISIBLE);
		}
		price.setText(production.getPrice());
		String unitPrice = production.getUnit();
		if (unitPrice == null || unitPrice.isEmpty()) {
			unit_yuan.setText(String.format("%s%s", "", ""));
		} else {
			// A unit such as "kg" becomes "元/kg". A missing or empty unit clears the text.
			unit_yuan.setText(String.format("%s%s", "元/", unitPrice));
		}
		// 是否收藏过
		favImg.setSelected("1".equals(production.getFollow()));
		// 收藏按钮点击
		favImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The direction of the toggle comes from the item's follow flag, not from the
				// button's selected state.
				if ("1".equals(production.getFollow())) {
					// Both calls need a logged-in user, because the account id is read from
					// LoginManager at click time.
					ProductManager.getInstance().disFavProduct(mContext, LoginManager.getInstance().getUser().getAccountId(),production.getId(),  new ServerResponseListener<Boolean>() {
						@Override
						public void onSuccess(Boolean result) {
							ToastUtil.showToast(mContext,"取消收藏成功");
							// EventBus 取消关注成功发布
							EventBus.getDefault().post(new FavProductEvent(false, production));
							// The button and the flag are updated directly without a rebind, so
							// only this cell changes. The event is posted before these updates.
							favImg.setSelected(false);
							production.setFollow("0");
						}

						@Override
						public void onFailed(String errorCode, String errorMsg) {
							ToastUtil.showToast(mContext,"取消收藏失败");
						}

						// The body is empty, so this outcome shows no toast and leaves the follow
						// state unchanged.
						@Override
						public void onError() {

						}
					});
				} else {
					ProductManager.getInstance().favProduct(mContext, LoginManager.getInstance().getUser().getAccountId(),production.getId(), production.getTitle(), new ServerResponseListener<Boolean>() {
						@Override
						public void onSuccess(Boolean result) {
							ToastUtil.showToast(mContext, "收藏成功");
							// EventBus 关注成功发布
							EventBus.getDefault().post(new FavProductEvent(true, production));
							favImg.setSelected(true);
							production.setFollow("1");
						}

						@Override
						public void onFailed(String errorCode, String errorMsg) {
							ToastUtil.showToast(mContext, "收藏失败");
						}

						@Override
						public void onError() {

						}
					});
				}
			}
		});
	}


}
