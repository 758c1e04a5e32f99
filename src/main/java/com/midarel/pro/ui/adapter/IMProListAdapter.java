/*
 * Feeds a list of products that the user can tick, with each row showing image, name, price and
 * unit. Tapping a row's tick image flips its state, writes it into the NimSelectProInfo item and
 * then calls the registered OnSelectListener. Selection is therefore kept in the item list itself.
 * setListener has to be called before any tick is tapped.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.im.NimSelectProInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class IMProListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NimSelectProInfo> mList;
    private OnSelectListener listener;


    public IMProListAdapter(Context context, ArrayList<NimSelectProInfo> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int i) {
        return mList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.pro_item_list_pro_im, viewGroup, false);
        }
        // A new holder is built on every call and is not stored as the view's tag, so the view
        // lookups run again even for recycled rows.
        ViewHolder holder = new ViewHolder();
        holder.tickImg = (ImageView) view.findViewById(R.id.img_tick);
        holder.proImg = (ImageView) view.findViewById(R.id.img_pro);
        holder.proNameTv = (TextView) view.findViewById(R.id.tv_pro_name);
        holder.priceTv = (TextView) view.findViewById(R.id.tv_price);
        holder.unitTv = (TextView) view.findViewById(R.id.tv_unit);

        final NimSelectProInfo production = mList.get(i);

        // When there is no image object, an empty URL is passed, so the loader is still called
        // with the default placeholder resource.
        if (production.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext, production.getImg().getBig(), holder.proImg, R.drawable.load_default_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.proImg, R.drawable.load_default_img);
        }
        holder.proNameTv.setText(production.getProductName());

        // When the price equals this fixed marker, the unit is cleared and the price text is shown
        // alone. Otherwise a non-blank unit gets a 元/ prefix, so unit "kg" shows as "元/kg".
        if ("面议".equals(production.getPrice())) {
            holder.unitTv.setText("");
            holder.priceTv.setText(production.getPrice());
        } else {
            if (CommonUtils.isNotBlank(production.getUnit())) {
                holder.unitTv.setText("元/" + production.getUnit());
            } else {
                holder.unitTv.setText("");
            }
            holder.priceTv.setText(production.getPrice());
        }

        // The tick state is reset from the item on every bind, because a recycled row can keep the
        // tick of an earlier item.
        if (production.isSelect()) {
            holder.tickImg.setSelected(true);
        } else {
            holder.tickImg.setSelected(false);
        }

        holder.tickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is read back from the view after toggling, so the item and the
                // image always agree: an unticked row becomes ticked and its item's select flag is
                // set to true.
                v.setSelected(!v.isSelected());
                production.setSelect(v.isSelected());
                listener.onSelect();
            }
        });

        return view;
    }

    class ViewHolder {

        ImageView tickImg;

        ImageView proImg;

        TextView proNameTv;

        TextView priceTv;

        TextView unitTv;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
