/*
 * Shows an order-confirmation list grouped into sections, one per cart entry in the caller's list,
 * with that entry's products as rows and no section footers. Each header binds the whole cart
 * entry. Each row fills in price, unit, up to two spec pairs and the product image; the image is
 * blurred when the product is flagged private ("1") and the logged-in company id is blank or
 * differs from the entry's company. Tapping a row routes to "/activity_product/detail" with the
 * product id. For a private product of another company, that navigation runs inside the callback
 * of a ProVerifyPsdDialog. Each navigation path then marks the product as not private and
 * refreshes the whole list.
 */
package com.brilaria.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindOrderConfirmHeaderBinding;
import com.midarel.order.databinding.TradeItemBindOrderConfirmItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.brilaria.base.ui.adapter.holder.RecycleViewHolder;
import com.midarel.nim.ui.curtain.SectionedRecyclerViewAdapter;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;

import java.util.List;

/**
 * All three holder slots use RecycleViewHolder, which carries the data binding that the bind
 * methods cast back to the concrete binding type.
 */
public class ConfirmOrderRecyclerViewAdapter extends SectionedRecyclerViewAdapter<RecycleViewHolder, RecycleViewHolder, RecycleViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear only after
     * a notify call.
     */
    private List<ConfirmOrderInfo.CartListInfo> mCartOrderList;
    private Context mContext;
    private int amount=1;

    public ConfirmOrderRecyclerViewAdapter(Context mContext,List<ConfirmOrderInfo.CartListInfo> mCartOrderList) {
        this.mContext=mContext;
        this.mCartOrderList=mCartOrderList;
    }

    @Override
    protected int getSectionCount() {
        // Each cart entry is one section; an empty list shows nothing.
        return mCartOrderList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // An entry with an empty product list still gets its header but no rows.
        return mCartOrderList.get(section).getProductList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        TradeItemBindOrderConfirmHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_confirm_header, parent, false);
        RecycleViewHolder mHeaderViewHolder = new RecycleViewHolder(headerBinding.getRoot());
        mHeaderViewHolder.setBinding(headerBinding);
        return mHeaderViewHolder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindOrderConfirmItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_confirm_item, parent, false);
        RecycleViewHolder mItemViewHolder = new RecycleViewHolder(itemBinding.getRoot());
        mItemViewHolder.setBinding(itemBinding);
        return mItemViewHolder;
    }

    @Override
    protected RecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns no holder, in line with hasFooterInSection returning false for every section.
        return null;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecycleViewHolder holder, int section) {
        ConfirmOrderInfo.CartListInfo cartListBean = mCartOrderList.get(section);
        TradeItemBindOrderConfirmHeaderBinding binding = (TradeItemBindOrderConfirmHeaderBinding) holder.getBinding();
        // The header layout takes the cart entry itself as its binding variable.
        binding.setItem(mCartOrderList.get(section));
    }

    @Override
    protected void onBindItemViewHolder(final RecycleViewHolder holder, int section, int position) {
        final ConfirmOrderInfo.CartListInfo cartListInfo=mCartOrderList.get(section);
        final ConfirmOrderInfo.CartListInfo.ProductListInfo productListInfo=cartListInfo.getProductList().get(position);
        final TradeItemBindOrderConfirmItemBinding binding=(TradeItemBindOrderConfirmItemBinding) holder.getBinding();

        // The price is stored as an int and turned into display text by CommonUtils.int2float.
        binding.price.setText(CommonUtils.int2float(productListInfo.getPrice()));
        // A unit of "kg" gives the label "元/kg"; a blank unit leaves just "元".
        if(CommonUtils.isNotBlank(productListInfo.getUnit())){
            binding.unit.setText("元/"+productListInfo.getUnit());
        }else{
            binding.unit.setText("元");
        }
        // The first spec pair goes to type and the second to color; any further pairs are not
        // shown. For example, [{size, L}, {color, red}] gives "size:L" and "color:red".
        if(productListInfo.getNormValue()!=null){
            if(productListInfo.getNormValue().size()>1){
                binding.type.setText(productListInfo.getNormValue().get(0).getKey()+":"+productListInfo.getNormValue().get(0).getValue());
                binding.color.setText(productListInfo.getNormValue().get(1).getKey()+":"+productListInfo.getNormValue().get(1).getValue());
            }else if(productListInfo.getNormValue().size()>0){
                binding.type.setText(productListInfo.getNormValue().get(0).getKey()+":"+productListInfo.getNormValue().get(0).getValue());
            }

        }
        // The blurred image is chosen when there is no logged-in company id, or when it differs
        // from this cart entry's company.
        if ("1".equalsIgnoreCase(productListInfo.getIsPrivate())) {//隐私商品
            if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())||!cartListInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                ImageLoaderHelper.displayImageFromURLBlur(productListInfo.getProductImage(), binding.image);
            }else{
                ImageLoaderHelper.displayImageFromURL(productListInfo.getProductImage(), binding.image);
            }
        } else {
            ImageLoaderHelper.displayImageFromURL(productListInfo.getProductImage(), binding.image);
        }

        // The product is also bound to the layout for any fields it reads directly.
        binding.setItem(cartListInfo.getProductList().get(position));

        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same check runs again at tap time, so it uses the login state at the moment
                // of the click.
                if ("1".equals(productListInfo.getIsPrivate())) {//隐私商品
                    if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())||!cartListInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                        ProVerifyPsdDialog mProVerifyPsdDialog = new ProVerifyPsdDialog(mContext,
                                productListInfo.getProductName(), cartListInfo.getCompanyId(), new DataResponseListener<Boolean>() {
                            @Override
                            public void response(Boolean value) {
                                // Navigation happens inside the dialog's response callback; the
                                // Boolean it receives is not checked.
                                Bundle bundle = new Bundle();
                                bundle.putString("id", productListInfo.getProductId());
                                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                                // Clearing the private flag and refreshing makes the rebind load
                                // the clear image, and later taps skip the dialog.
                                productListInfo.setIsPrivate("0");
                                notifyDataSetChanged();
                            }
                        });
                        // The dialog is configured through builder() before it is shown.
                        mProVerifyPsdDialog.builder().show();
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("id", productListInfo.getProductId());
                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                        productListInfo.setIsPrivate("0");
                        notifyDataSetChanged();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", productListInfo.getProductId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    // The flag is already not "1" here, so setting "0" only normalises the value
                    // before the refresh.
                    productListInfo.setIsPrivate("0");
                    notifyDataSetChanged();
                }

            }
        });
        //长按事件
        binding.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    @Override
    protected void onBindSectionFooterViewHolder(RecycleViewHolder holder, int section) {

    }


}
