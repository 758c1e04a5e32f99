/*
 * Backs a GridView of images for a purchase post. Each entry is either a picked image or a
 * placeholder whose image code is "addIcon". Tapping the placeholder posts a "Purchase_Choose"
 * StrEvent through EventBus with the current list size, for whichever subscriber handles picking.
 * Deleting an image removes it from both the image list and the matching UploadFile entries in
 * contentList. It then appends a placeholder if one is needed and resets
 * AlbumGridFragment.alreadySelectCount. Both lists belong to the caller and are changed in place.
 */
package com.midarel.pur.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.ui.gallery.AlbumGridFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class PurchaseGridPubAdapter extends BaseAdapter {

	private ArrayList<ImageInfo> imgInfos;
	
	private Context context;
	
	private ArrayList<UploadFile> contentList;

	private Fragment mFragment;
	private SparseArray<View> viewMap;

	public PurchaseGridPubAdapter(Fragment _fragment, Context context, ArrayList<ImageInfo> imgInfos, ArrayList<UploadFile> contentList) {
		this.mFragment = _fragment;
		this.context = context;
		this.imgInfos = imgInfos;
		this.contentList = contentList;
		this.viewMap = new SparseArray<>();
	}
	
	@Override
	public int getCount() {
		return imgInfos.size();
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public ImageInfo getItem(int position) {
		if(imgInfos != null) {
			return imgInfos.get(position);
		}
		else {
			return null;
		}
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		ViewHolder holder = new ViewHolder();
		// Inflates a new cell on every call and ignores the recycled view, so every cell is built
		// from scratch.
		View convertView = LayoutInflater.from(context).inflate(R.layout.pur_item_grid, null);


		// The cell size comes from the screen width read through the Activity's window manager, so
		// context has to be an Activity.
		final DisplayMetrics dm = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int sWidth = dm.widthPixels;
		int sHeight = dm.heightPixels;

		holder.imgMain = (ImageView) convertView.findViewById(R.id.img_main);
		// If the screen is 1080px and dip2px(30) gives 90, the width is (1080-90)/2 = 495.
		int imgWidth = (sWidth - CommonUtils.dip2px(context, 30))/2;
		// 计算这个item的大小
		int imgHeight = (sWidth - CommonUtils.dip2px(context, 33))/2;
		// The height subtracts 33dp instead of 30dp. With 1dp = 3px on a 1080px screen it is
		// (1080-99)/2 = 490, against a width of 495.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
		// Puts 5dp on each side and 10dp below, with no top margin.
		layoutParams.setMargins(CommonUtils.dip2px(context, 5),0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 10));
		holder.imgMain.setLayoutParams(layoutParams);
		holder.imgDelete = (ImageView) convertView.findViewById(R.id.img_delete);
		final ImageInfo imgInfo = getItem(position);
		
		// 当前控件是增加图片
		if(imgInfo.getImageCode().equals("addIcon")) {
			holder.imgMain.setImageResource(R.drawable.pur_icon_add_pic);
			holder.imgDelete.setVisibility(View.GONE);
			
			holder.imgMain.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					addPic();					
				}
			});
		}
		else {
			String filePath = imgInfo.getImageUrl(context, 3);

			Log.e("","displayImage"+filePath);

			// The delete handler compares UploadFile.uri against this same getImageUrl(context, 3)
			// string, so both places must build the URL the same way.
			ImageLoaderHelper.displayImage(context,imgInfo.getImageUrl(context, 3) ,holder.imgMain);
			holder.imgDelete.setVisibility(View.VISIBLE);
			holder.imgMain.setOnClickListener(null);
		}
		
		// The handler is set on the placeholder too, but its icon is hidden, so only image cells
		// reach it.
		holder.imgDelete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Removes every UploadFile whose uri equals this image's URL. This has to happen
				// before imgInfos.remove, because the URL is read from imgInfos at this position.
				Iterator<UploadFile> iter = contentList.iterator();
			        while (iter.hasNext()) {  
			          UploadFile item = iter.next();  
			            if (item.uri.equals(imgInfos.get(position).getImageUrl(context, 3))) {  
			               iter.remove();  
			           }  
			       }
				imgInfos.remove(position);


				// Three entries whose third is a real image means no placeholder is left. For
				// example, four images with no placeholder, minus one, gives three images, and a
				// placeholder is appended.
				if(imgInfos.size()==3 && !imgInfos.get(2).getImageCode().equals("addIcon")){
					imgInfos.add(new ImageInfo("addIcon"));
				}
				// Subtracts one for the placeholder. With three images plus the placeholder, the
				// count becomes 3.
				AlbumGridFragment.alreadySelectCount = imgInfos.size()-1;
				PurchaseGridPubAdapter.this.notifyDataSetChanged();
			}
		});
		
		return convertView;
	}

	private static class ViewHolder {
		ImageView imgMain;
		
		ImageView imgDelete;
	}

	/** * 添加图片 */
	public void addPic() {
		// Stops once size-1 reaches 4. With four images plus the placeholder, size is 5 and
		// nothing is posted. With two images plus the placeholder, the event carries "3".
		if (imgInfos!=null && imgInfos.size()-1 >= 4) {
			return;
		}
		EventBus.getDefault().post(new StrEvent("Purchase_Choose", ""+imgInfos.size()));

	}

}
