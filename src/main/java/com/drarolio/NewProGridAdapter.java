/*
 * Shows a list of ProductInfo items in three kinds of row, chosen per item by its getType() value:
 * 0 is a grid card, 1 is a purchase-publishing row and any other value is a list row. The grid and
 * list holders expose their views through ProItem.IGetProItemView, so ProItem.initData fills both
 * layouts from the same product. Taps on grid and list rows go to the optional OnItemClickListener
 * with the row's current layout position. The purchase row's button sends a tracking event and
 * opens a route, passing filePath, which changePath can replace at any time. The caller's list is
 * stored as given, not copied, so later changes to it are seen by the adapter.
 */
package com.drarolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.ProItem;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ItemGridNewProBinding;
import com.midarel.pro.databinding.ItemNewListProBinding;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewProGridAdapter extends RecyclerView.Adapter {
    /**
     * These values double as ProductInfo type codes, because getItemViewType compares getType()
     * directly against them.
     */
    private static int VIEW_TYPE_GRID = 0;
    private static int VIEW_TYPE_PUB_PURCHASE = 1;
    private static int VIEW_TYPE_LIST = 2;

    /**
     * Image path handed to the purchase page when the purchase row's button is tapped. It stays
     * null when the two-argument constructor is used and changePath is never called.
     */
    private String filePath;

    private Context mContext;
    private ArrayList<ProductInfo> mList;

    public NewProGridAdapter(Context context, ArrayList<ProductInfo> newProBeans) {
        this.mContext = context;
        this.mList = newProBeans;
    }

    public NewProGridAdapter(Context context, ArrayList<ProductInfo> newProBeans, String filePath) {
        this.mContext = context;
        this.mList = newProBeans;
        this.filePath = filePath;
    }


    /**
     * The click handler reads filePath only when the button is tapped, so a new path also applies
     * to rows that are already bound, without rebinding them.
     */
    public void changePath(String path){
        this.filePath = path;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 or 1 falls through to the list layout; for example, type 5 becomes
        // VIEW_TYPE_LIST.
        if (mList.get(position).getType() == VIEW_TYPE_GRID) {
            return VIEW_TYPE_GRID;
        } else if (mList.get(position).getType() == VIEW_TYPE_PUB_PURCHASE){
            return VIEW_TYPE_PUB_PURCHASE;
        } else{
            return VIEW_TYPE_LIST;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type inflates its own layout with attachToRoot false, because RecyclerView
        // attaches the returned view itself.
        if (viewType == VIEW_TYPE_GRID) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_grid_new_pro, parent, false);
            holder = new GridHolder(view);

        } else if(viewType == VIEW_TYPE_PUB_PURCHASE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_line,parent,false);
            holder = new PubPurchaseHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_list_pro,parent,false);
            holder = new ListHolder(view);
        }
        return holder;
    }




    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class, which mirrors the view type chosen in onCreateViewHolder.
        if ((holder instanceof GridHolder)) {
            final GridHolder gridHolder = (GridHolder) holder;
            ProductInfo productInfo = mList.get(position);
            ProItem.initData(mContext, gridHolder, productInfo);
            // This runs after initData, so the grid card never shows the favourite icon, whatever
            // initData set on it.
            gridHolder.getIvImgFav().setVisibility(View.GONE);
            // The click handler is attached only if a listener exists at bind time, so rows bound
            // before setOnItemClickListener get no handler until they are rebound.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read from the holder at click time rather than captured
                        // from the bind call, so a row that has moved since binding reports its
                        // current slot.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView,pos);
                    }
                });
            }
        } else if ((holder instanceof ListHolder)){
            ListHolder listHolder = (ListHolder) holder;
            ProductInfo productInfo = mList.get(position);
            // The list branch hides no favourite icon, because ListHolder returns null for that
            // slot.
            ProItem.initData(mContext,listHolder,productInfo);
            if (mOnItemClickListener != null){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView,pos);
                    }
                });
            }
        }
        else {
            // Only holders built for view type 1 reach this branch, since PubPurchaseHolder is the
            // only other holder onCreateViewHolder creates.
            PubPurchaseHolder pubPurchaseHolder = (PubPurchaseHolder) holder;
            pubPurchaseHolder.sendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("object", "采购");
                    map.put("screen_name", "图片搜索列表页");
                    UMTracker.sendEvent(mContext, "add_offer", map);

                    Bundle bundle = new Bundle();
                    // filePath is read at tap time and may be null if no path was ever given.
                    bundle.putString("imagePath",filePath);
                    ARouterHelper.build("/activity_purchase/pub_purchase").with(bundle).navigation();

                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Binds the grid layout once, when the holder is created, and maps each interface slot to a
     * binding view; for example, getTvSku returns binding.type and getTvNum returns
     * binding.tvWatchNum.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements ProItem.IGetProItemView {
        ItemGridNewProBinding binding;

        public GridHolder(View itemView) {
            super(itemView);
            binding = ItemGridNewProBinding.bind(itemView);
        }

        @Override
        public View getVAdv() {
            return binding.ivAdv;
        }

        @Override
        public View getIvImgPri() {
            return binding.imgPri;
        }

        @Override
        public ImageView getIvImg() {
            return binding.img;
        }

        @Override
        public View getIvImgFav() {
            return binding.ivFavor;
        }

        @Override
        public TextView getTvName() {
            return binding.name;
        }

        @Override
        public TextView getTvPrice() {
            return binding.price;
        }

        @Override
        public TextView getTvCompanyName() {
            return binding.tvCompName;
        }

        @Override
        public View getVLive() {
            return binding.llLive;
        }

        @Override
        public TextView getTvSku() {
            return binding.type;
        }

        @Override
        public TextView getTvNum() {
            return binding.tvWatchNum;
        }

        @Override
        public View getIvSupportSample() {
            return binding.ivSupportSample;
        }

        @Override
        public View getVImgGoodFlag() {
            return binding.imgGoodFlag;
        }
    }


    public class PubPurchaseHolder extends RecyclerView.ViewHolder{
        private TextView sendTv;

        public PubPurchaseHolder(View itemView) {
            super(itemView);
            sendTv = (TextView) itemView.findViewById(R.id.tv_send);
        }
    }

    /**
     * Maps the same interface slots to the list layout's views, whose binding names differ from
     * the grid's, such as tvSku and tvNum.
     */
    public class ListHolder extends RecyclerView.ViewHolder implements ProItem.IGetProItemView{

        ItemNewListProBinding binding;

        public ListHolder(View itemView) {
            super(itemView);
            binding = ItemNewListProBinding.bind(itemView);
        }


        @Override
        public View getVAdv() {
            return binding.ivAdv;
        }

        @Override
        public View getIvImgPri() {
            return binding.imgPri;
        }

        @Override
        public ImageView getIvImg() {
            return binding.img;
        }

        @Override
        public TextView getTvName() {
            return binding.name;
        }

        @Override
        public TextView getTvPrice() {
            return binding.price;
        }

        @Override
        public TextView getTvCompanyName() {
            return binding.tvCompanyName;
        }

        @Override
        public View getVLive() {
            return binding.llLive;
        }

        @Override
        public TextView getTvSku() {
            return binding.tvSku;
        }

        @Override
        public TextView getTvNum() {
            return binding.tvNum;
        }

        @Override
        public View getIvSupportSample() {
            return binding.ivSupportSample;
        }

        @Override
        public View getVImgGoodFlag() {
            return binding.imgGoodFlag;
        }


        @Override
        public View getIvImgFav() {
            // This layout offers no favourite view, so callers of the interface get null here.
            return null;
        }
    }


    public interface OnItemClickListener{
        void onItemClick(View view, int pos);
    }

    public OnItemClickListener mOnItemClickListener;

    /**
     * Must be called before rows are bound for their taps to be delivered; a null value stops new
     * bindings from attaching handlers.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }



}
