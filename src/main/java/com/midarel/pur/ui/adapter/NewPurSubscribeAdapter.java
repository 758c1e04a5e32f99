/*
 * Binds a list of NewPurchaseInfo records into a RecyclerView, where each record's type picks
 * either a purchase row or a placeholder row shown when there are no subscribed results.
 * getItemViewType maps the record type onto one of two view types, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the holder from the same list position. Tapping a
 * purchase row opens the purchase detail route with the record's id. The placeholder's button
 * posts a GotoSubscribeEvent on the default EventBus for another component to handle. The list is
 * held by reference, so changes the caller makes to it appear once the adapter is notified.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.event.GotoSubscribeEvent;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewPurSubscribeAdapter extends RecyclerView.Adapter {
    /**
     * Left at the Java default of 0, so data rows use view type 0 and placeholder rows use 1.
     */
    private static int VIEW_TYPE_DATA;
    private static int VIEW_TYPE_EMPTY = 1;
    private Context mContext;
    private String cateCodes;
    private ArrayList<NewPurchaseInfo> mList;

    public NewPurSubscribeAdapter(Context context, ArrayList<NewPurchaseInfo> list) {
        mContext = context;
        mList = list;
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 设置cateCode
     */
    public void setCateCodes(String cateCodes) {
        this.cateCodes = cateCodes;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a record type of exactly 1 selects the placeholder layout; any other value, for
        // example 0 or 2, falls through to the data layout.
        int type = mList.get(position).getType();
        return type == VIEW_TYPE_EMPTY ? VIEW_TYPE_EMPTY : VIEW_TYPE_DATA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pur_no_subscribe, parent, false);
            return new EmptyHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_purchase_search, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The row at layout position 0 gets its own drawable background and every other row plain
        // white; this is set on every bind because a recycled view keeps whatever background it
        // had last.
        if (holder.getLayoutPosition() == 0) {
            holder.itemView.setBackgroundResource(R.drawable.pur_shape_bg_ffffff_cn_top_12);
        } else {
            holder.itemView.setBackgroundResource(R.color.white);
        }

        if (holder instanceof DataHolder) {
            DataHolder dataHolder = (DataHolder) holder;
            NewPurchaseInfo item = mList.get(position);
            // The listener is reattached on each bind so the captured item matches the record now
            // at this position, not the one a recycled holder showed before.
            dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the record id under the key tradeInfoId.
                    bundle.putString("tradeInfoId", item.getId());
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                }
            });

            dataHolder.tvItemPurchasePubDay.setText(item.getPublicTimeString());

            if (StringUtil.isNotBlank(item.getAddress())) {
                dataHolder.tvItemPurchaseAddress.setVisibility(View.VISIBLE);
                dataHolder.tvItemPurchaseAddress.setText(item.getAddress());
            } else {
                dataHolder.tvItemPurchaseAddress.setVisibility(View.GONE);
            }

            // A non-empty amount is shown as given, and an empty string shows 不限 instead; both
            // branches make the count and state views visible, so a recycled row never leaves them
            // hidden.
            if (!"".equals(item.getAmount())) {
                dataHolder.tvItemPurchaseNum.setVisibility(View.VISIBLE);
                dataHolder.tvItemPurchaseState.setVisibility(View.VISIBLE);
                dataHolder.tvItemPurchaseNum.setText(item.getAmount());
            } else {
                dataHolder.tvItemPurchaseNum.setVisibility(View.VISIBLE);
                dataHolder.tvItemPurchaseState.setVisibility(View.VISIBLE);
                dataHolder.tvItemPurchaseNum.setText("不限");
            }

            dataHolder.tvItemPurchaseName.setText(item.getTitle());


            // The first image's origin URL is used unless the image list is null or empty or that
            // URL ends with tnc_nopic.png; otherwise an empty URL is passed with the same
            // placeholder resource, so a reused row is not left with a previous record's image.
            if (item.getImages() != null && !item.getImages().isEmpty() && !item.getImages().get(0).getOrigin().endsWith("tnc_nopic.png")) {
                ImageLoaderHelper.displayImage(mContext, item.getImages().get(0).getOrigin(), dataHolder.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            } else {
                ImageLoaderHelper.displayImage(mContext, "", dataHolder.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            }

            // The overlay image and found label are hidden for every row of this list, whatever
            // the record holds.
            dataHolder.transImg.setVisibility(View.GONE);
            dataHolder.foundTv.setVisibility(View.GONE);
            dataHolder.tvItemPurchaseAddress.setVisibility(View.GONE);

            // The finish marker appears only when findStatus is 1; any other status hides it,
            // which also resets recycled rows.
            if (item.getFindStatus() == 1) {
                dataHolder.finishIv.setVisibility(View.VISIBLE);
            } else {
                dataHolder.finishIv.setVisibility(View.GONE);
            }
        } else if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).subTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder only announces the request; whichever subscriber listens for
                    // GotoSubscribeEvent decides what opens.
                    EventBus.getDefault().post(new GotoSubscribeEvent());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Caches the child views of the purchase row layout so each bind sets them without searching
     * the view tree again.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        private TextView tvItemPurchasePubDay;
        private TextView tvItemPurchaseAddress;
        private TextView tvItemPurchaseNum;
        private TextView tvItemPurchaseState;
        private TextView tvItemPurchaseName;
        private TextView foundTv;
        private ShapeableImageView imgItemPurchaseLogo;
        private View transImg;

        private ImageView finishIv;

        public DataHolder(@NonNull View view) {
            super(view);

            this.tvItemPurchasePubDay = (TextView) view.findViewById(R.id.tv_item_purchase_pub_day);
            this.tvItemPurchaseAddress = (TextView) view.findViewById(R.id.tv_item_purchase_address);
            this.tvItemPurchaseNum = (TextView) view.findViewById(R.id.tv_item_purchase_num);
            this.tvItemPurchaseState = (TextView) view.findViewById(R.id.tv_item_purchase_state);
            this.tvItemPurchaseName = (TextView) view.findViewById(R.id.tv_item_purchase_name);
            this.foundTv = (TextView) view.findViewById(R.id.found_tv);
            this.imgItemPurchaseLogo = (ShapeableImageView) view.findViewById(R.id.img_item_purchase_logo);
            this.transImg = view.findViewById(R.id.trans_img);
            this.finishIv = (ImageView) view.findViewById(R.id.iv_done);
        }
    }

    /**
     * Holds the placeholder row's button, whose click is wired in onBindViewHolder.
     */
    public class EmptyHolder extends RecyclerView.ViewHolder {
        private TextView subTv;
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            this.subTv = (TextView) itemView.findViewById(R.id.tv_go_sub);
        }
    }
}
