/*
 * Supplies product rows to a list widget from a list of NimProInfo. getView inflates a row only
 * when no recycled view is passed in. It then fills the image, name, price and unit, choosing the
 * unit text by whether the price is the negotiation marker.
 */
package com.midarel.nim.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.NimProInfo;
import com.midarel.nim.R;

import java.util.ArrayList;

public class LiveCaptureProListAdapter extends BaseAdapter {

    private ArrayList<NimProInfo> mList;
    private Context mContext;
    /**
     * Keeps the caller's list by reference, so getCount and getView read its current size and
     * items.
     */
    public LiveCaptureProListAdapter(Context context, ArrayList<NimProInfo> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mList.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A non-null view is a recycled row of the same layout and is refilled instead of inflated
        // again.
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.live_item_list_pro_live_capture,parent,false);
        }
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.proImg = (ImageView)view.findViewById(R.id.img_pro);
        viewHolder.proNameTv = (TextView)view.findViewById(R.id.tv_pro_name);
        viewHolder.priceTv = (TextView)view.findViewById(R.id.tv_price);
        viewHolder.unitTv = (TextView)view.findViewById(R.id.tv_unit);

        NimProInfo it = mList.get(position);
        // A null URL still triggers a load with an empty string and the default image, so a
        // recycled row does not keep the previous product's picture.
        if (it.getImgUrl() != null){
            ImageLoaderHelper.displayImage(mContext,it.getImgUrl(),viewHolder.proImg,R.drawable.load_default_img);
        }else{
            ImageLoaderHelper.displayImage(mContext,"",viewHolder.proImg,R.drawable.load_default_img);
        }
        viewHolder.proNameTv.setText(it.getProductName());
        // getPrice must be non-null here. For the text 面议 the unit is cleared; otherwise a unit of
        // 吨 shows 元/吨, and a blank unit clears the field, because a recycled row would keep its
        // old text.
        if (it.getPrice().equals("面议")){
            viewHolder.unitTv.setText("");
            viewHolder.priceTv.setText(it.getPrice());
        }else{
            if(CommonUtils.isNotBlank(it.getUnit())){
                viewHolder.unitTv.setText("元/"+it.getUnit());
            }else{
                viewHolder.unitTv.setText("");
            }
            viewHolder.priceTv.setText(it.getPrice());
        }

        return view;
    }

    class ViewHolder{
        ImageView proImg;
        TextView proNameTv;
        TextView priceTv;
        TextView unitTv;
        ImageView cartImg;
    }


}
