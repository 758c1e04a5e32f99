/*
 * Shows orders as a sectioned RecyclerView. Each order is one section: a header with the order
 * number and status, one row per product, and a footer with send and view buttons. Header, row and
 * footer all use one holder type; each holder carries its own data binding, which the bind methods
 * cast back to the matching type. Header, row and footer clicks report the section index, not the
 * product position, through a single listener. That listener must be set before the list can be
 * clicked.
 */
package com.midarel.nim.ui.curtain;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.nim.R;
import com.midarel.nim.databinding.NimItemCurtainBindOrderFooterBinding;
import com.midarel.nim.databinding.NimItemCurtainBindOrderHeadBinding;
import com.midarel.nim.databinding.NimItemCurtainBindOrderMidBinding;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CurtainOrderAdapter extends SectionedRecyclerViewAdapter<NimCurtainOrderRecycleViewHolder, NimCurtainOrderRecycleViewHolder,
        NimCurtainOrderRecycleViewHolder> {

    private ArrayList<OrderInfo> mOrderList;
    private OnItemClickListener onItemClickListener;
    /**
     * Passed to the status lookup on every header bind; nothing in this class changes it.
     */
    private int userType = 2;
    private Context context;
    /**
     * Optional host dialog, dismissed before a send event is posted; may be null.
     */
    private Dialog currentDialog;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CurtainOrderAdapter(Context context, ArrayList<OrderInfo> mOrderList, Dialog dialog) {
        this.context = context;
        this.mOrderList = mOrderList;
        currentDialog = dialog;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section ends with a footer, so every order gets the send and view buttons.
        return true;
    }

    @Override
    protected int getSectionCount() {
        return mOrderList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The order's product count gives the rows per section, so each order needs a non-null
        // product list.
        return mOrderList.get(section).getProductList().size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        NimItemCurtainBindOrderHeadBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nim_item_curtain_bind_order_head, parent, false);
        NimCurtainOrderRecycleViewHolder holder = new NimCurtainOrderRecycleViewHolder(binding.getRoot());
        // The binding is stored so onBindSectionHeaderViewHolder can cast it back to the header
        // binding type.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected NimCurtainOrderRecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        NimItemCurtainBindOrderFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nim_item_curtain_bind_order_footer, parent, false);
        NimCurtainOrderRecycleViewHolder holder = new NimCurtainOrderRecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        NimItemCurtainBindOrderMidBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nim_item_curtain_bind_order_mid, parent, false);
        NimCurtainOrderRecycleViewHolder holder = new NimCurtainOrderRecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(NimCurtainOrderRecycleViewHolder holder, int section) {
        NimItemCurtainBindOrderHeadBinding binding = (NimItemCurtainBindOrderHeadBinding) holder.getBinding();
        binding.setInfo(mOrderList.get(section));
        // The section index is kept as the view tag, and the click handler reads it back. A
        // recycled view gets a fresh tag on each bind.
        binding.rootLayout.setTag(section);
        binding.rootLayout.setOnClickListener(v -> onItemClickListener.onItemClick(v, (int) v.getTag()));
        binding.tvOrderNo.setText("订单编号：" + mOrderList.get(section).getOrderNo());
        // The status text depends on the order status, the fixed userType, the curtain flag and
        // the current reject type.
        String status = TradeManager.getOrderListStatusShowString(mOrderList.get(section).getOrderStatus(), userType, mOrderList.get(section).isCurtain(),
                mOrderList.get(section).getCurrentRejectType());
        // a completed order whose full amount was refunded is shown as cancelled
        if ("买家已收货，交易完成".equals(status) && mOrderList.get(section).getOrderAmount().compareTo(mOrderList.get(section).getRefundPrice()) == 0) {
            status = "退款成功，交易取消";
        }

        binding.tvOrderStatus.setText(status);
    }


    @Override
    protected void onBindSectionFooterViewHolder(NimCurtainOrderRecycleViewHolder holder, int section) {
       NimItemCurtainBindOrderFooterBinding binding= (NimItemCurtainBindOrderFooterBinding) holder.getBinding();
        binding.setInfo(mOrderList.get(section));

       binding.rootLayout.setTag(section);
       binding.rootLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               onItemClickListener.onItemClick(v, (int)v.getTag());
           }
        });

       // Closes the host dialog if there is one, then posts the order on the default EventBus. The
       // sending itself happens in whatever subscribes to SendOrderEvent.
       binding.tvSend.setOnClickListener(v -> {
            if (null != currentDialog) {
                currentDialog.dismiss();
            }
           EventBus.getDefault().post(new SendOrderEvent(mOrderList.get(section)));

       });

       // Opens the curtain detail screen through ARouter, passing only the order id under the key
       // "orderId".
       binding.tvSee.setOnClickListener(v -> {
           Bundle bundle = new Bundle();
           bundle.putString("orderId", mOrderList.get(section).getOrderId());
           ARouterHelper.build("/activity_trade/curtain_detail").with(bundle).navigation();

       });
    }




    @Override
    protected void onBindItemViewHolder(NimCurtainOrderRecycleViewHolder holder, int section, int position) {
        NimItemCurtainBindOrderMidBinding binding = (NimItemCurtainBindOrderMidBinding) holder.getBinding();
        binding.setProInfo(mOrderList.get(section).getProductList().get(position));


        // The tag holds the section, not the product position, so a row click reports the order it
        // belongs to.
        binding.rlItem.setTag(section);
        binding.rlItem.setOnClickListener(v -> onItemClickListener.onItemClick(v, (int) v.getTag()));

        ProductInfo productInfo = mOrderList.get(section).getProductList().get(position);
        // The service area is shown when either flag is non-zero. Inside it, each label shows only
        // for the value 1, so measure 1 and install 2 show tvBefore and hide tvAfter.
        if (productInfo.getSupportMeasure() != 0 || productInfo.getSupportInstall() != 0) {
            binding.llService.setVisibility(View.VISIBLE);
            if (1 == productInfo.getSupportMeasure()) {
                binding.tvBefore.setVisibility(View.VISIBLE);
            } else {
                binding.tvBefore.setVisibility(View.GONE);
            }

            if (1 == productInfo.getSupportInstall()) {
                binding.tvAfter.setVisibility(View.VISIBLE);
            } else {
                binding.tvAfter.setVisibility(View.GONE);
            }

        } else {
            binding.llService.setVisibility(View.GONE);
        }

        if (productInfo.getSkus() != null) {
            // colour properties are placed first
            String tempSku = "";
            // Colour entries are prepended and others appended. For skus [A, C] where C holds the
            // colour word, the text goes "A " then "C A ", and trimming gives "C A". Several
            // colour entries therefore end up in reverse order.
            for (String str : productInfo.getSkus()) {
                if (str.contains("颜色")) {
                    tempSku = str+" "+tempSku;
                } else {
                    tempSku += str+" ";
                }
            }
            binding.tvProp.setText(tempSku.trim());
        } else {
            binding.tvProp.setText("");
        }

        binding.tvPrice.setText(productInfo.getPrice());

        if (productInfo.getProductImage() != null) {
            // Loads the origin image URL with the adapter's context; without a product image,
            // ivPic is not touched on this bind.
            ImageLoaderHelper.displayImage(context, productInfo.getProductImage().getOrigin(), binding.ivPic);
        }


    }

    // allows clicks events to be caught
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Header, row and footer click handlers call this listener directly, so set it before the
        // list is shown.
        this.onItemClickListener = onItemClickListener;
    }
}
