/*
 * Shows a shopping cart grouped by company: each CartInfo in the list is one section, with a
 * header, one row per product and a footer. Selection is kept twice, in selectedList and in the
 * check flags on CartInfo and ProductListInfo. The header and row handlers keep both in step and
 * allow products from only one company at a time. Quantity edits and deletions go to CartManager
 * and change the local data only when the server reports success. After that the adapter calls
 * SelectChangeListener or ItemChangeListener and redraws the whole list, so both listeners must be
 * set before the user can interact.
 */
package com.brilaria.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.CartManager;
import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindCartFooterBinding;
import com.midarel.order.databinding.TradeItemBindCartHeaderBinding;
import com.midarel.order.databinding.TradeItemBindCartItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.brilaria.base.ui.adapter.holder.RecycleViewHolder;
import com.midarel.nim.ui.curtain.SectionedRecyclerViewAdapter;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;

import java.util.ArrayList;

/**
 * description:购物车RecyclerViewAdapter
 **/
public class CartRecyclerViewAdapter extends SectionedRecyclerViewAdapter<CartRecyclerViewAdapter.HeaderHolder,CartRecyclerViewAdapter.ItemHolder,RecycleViewHolder> {

    /**
     * Products the user has ticked, readable by callers. The click handlers keep it to products of
     * a single section, so its first entry is enough to tell which company is selected.
     */
    public ArrayList<CartInfo.ProductListInfo> selectedList=new ArrayList<>();
    /**
     * Section data stored as the caller passed it. A deletion removes entries from this list, so
     * the caller's list changes as well.
     */
    private ArrayList<CartInfo> mCartList;
    private Context mContext;
    private SelectChangeListener mSelectChangeListener;
    private ItemChangeListener mItemChangeListener;
    private int mTounchItemPosition;
    /**
     * Scratch value shared by the minus and plus handlers. Each handler copies it into a final
     * local before its asynchronous server call.
     */
    private int amount;
    private boolean isClick=false;

    public void setSelectChangeListener(SelectChangeListener listener)
    {
        mSelectChangeListener=listener;
    }

    public void setItemChangeListener(ItemChangeListener listener)
    {
        mItemChangeListener=listener;
    }

    public CartRecyclerViewAdapter(Context context,ArrayList<CartInfo> list)
    {
        mContext=context;
        mCartList=list;
    }

    /**
     * One section per company entry, so sections map one-to-one onto mCartList indices.
     */
    @Override
    protected int getSectionCount() {
        return mCartList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The number of rows in a section is the size of that company's product list.
        return mCartList.get(section).getProductList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section gets a footer, which is bound from the same CartInfo as its header.
        return true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindCartItemBinding bindCartItem = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.trade_item_bind_cart_item, parent, false);

        return new ItemHolder(bindCartItem);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindCartHeaderBinding bindCartItem = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.trade_item_bind_cart_header, parent, false);

       return new HeaderHolder(bindCartItem);
    }



    /**
     * The footer uses the generic RecycleViewHolder and stores its binding in it.
     * onBindSectionFooterViewHolder later casts that binding back to the footer binding type.
     */
    @Override
    protected RecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindCartFooterBinding bindCartItem = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.trade_item_bind_cart_footer, parent, false);


        RecycleViewHolder holder=new RecycleViewHolder(bindCartItem.getRoot());
        holder.setBinding(bindCartItem);

        return holder;
    }


    /**
     * Binds one product row and installs its handlers. The handlers capture section and position
     * as they were at bind time and look the item up again by those indices. Every data change
     * therefore ends in notifyDataSetChanged, which rebinds rows with fresh indices.
     */
    @Override
    protected void onBindItemViewHolder(ItemHolder holder, final int section, final int position) {

        final CartInfo.ProductListInfo item= mCartList.get(section).getProductList().get(position);
        String imgUrl;
        holder.itemBinding.setItem(mCartList.get(section).getProductList().get(position));
        holder.itemBinding.setItemExtra(mCartList.get(section));
        isClick=false;
        holder.itemBinding.price.setText(CommonUtils.int2float(item.getPrice()));

        // Writes the first two spec entries as "key:value" into type and color. For example, one
        // entry sets type and blanks color. Every branch writes both fields, so a recycled row
        // never keeps the previous product's text.
        if(item.getNormValue()!=null){
            if(item.getNormValue().size()>1){
                holder.itemBinding.type.setText(item.getNormValue().get(0).getKey()+":"+item.getNormValue().get(0).getValue());
                holder.itemBinding.color.setText(item.getNormValue().get(1).getKey()+":"+item.getNormValue().get(1).getValue());
            }else if(item.getNormValue().size()>0){
                holder.itemBinding.type.setText(item.getNormValue().get(0).getKey()+":"+item.getNormValue().get(0).getValue());
                holder.itemBinding.color.setText("");
            }else{
                holder.itemBinding.type.setText("");
                holder.itemBinding.color.setText("");
            }
        }else{
            holder.itemBinding.type.setText("");
            holder.itemBinding.color.setText("");
        }

        final CartInfo.ProductListInfo info=mCartList.get(section).getProductList().get(position);
        // A non-blank unit is shown after the fix_unit string prefix; a blank unit falls back to
        // "元".
        if(CommonUtils.isNotBlank(info.getUnit())){
            holder.itemBinding.unit.setText(mContext.getString(R.string.fix_unit) + info.getUnit());
        }else{
            holder.itemBinding.unit.setText("元");
        }

        // A product with no image skips the private check and goes straight to the normal loader.
        if(info.getProductImage()!=null){
            imgUrl=info.getProductImage();

            // private products of other companies are shown blurred
            if(info.getIsPrivate().equals("1")&&(CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())
                    ||!mCartList.get(section).getCompanyId().equals(LoginManager.getInstance().getMyCompId()))){
                holder.itemBinding.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(info.getProductImage(),holder.itemBinding.image);
            }else{
                holder.itemBinding.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL( imgUrl,holder.itemBinding.image);
            }

        }else{

            imgUrl=info.getProductImage();
            ImageLoaderHelper.displayImageFromURL( imgUrl,holder.itemBinding.image);
        }



        // Marks this row checked when selectedList contains it, so the selection survives a
        // rebind. This loop only ever sets the flag to true; clearing it is left to the click
        // handlers.
        for (int i = 0; i < selectedList.size(); i++) {
            if(selectedList.contains(mCartList.get(section).getProductList().get(position))){
                mCartList.get(section).getProductList().get(position).setCheck(true);
            }

        }


        // Toggles this product's selection. If something from another company is already selected,
        // it shows a toast and stops. Otherwise it flips membership in selectedList and the item's
        // flag. Because selectedList then holds only this section's products, a size equal to the
        // section's product count means all are ticked. For example, with 3 products and 2 already
        // selected, ticking the third makes the size 3 and checks the company header.
        holder.itemBinding.checkerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean unCheck = false;
                if (CartRecyclerViewAdapter.this.selectedList.size() > 0) {
                    if (!CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().contains(CartRecyclerViewAdapter.this.selectedList.get(0))) {
                        DialogLoaderHelper.showToast(CartRecyclerViewAdapter.this.mContext, "只能选择一个供应商下单");
                        return;
                    }
                }
                if (CartRecyclerViewAdapter.this.selectedList.contains(CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().get(position))) {
                    CartRecyclerViewAdapter.this.selectedList.remove(CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().get(position));
                    CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().get(position).setCheck(unCheck);
                } else {
                    CartRecyclerViewAdapter.this.selectedList.add(CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().get(position));
                    CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().get(position).setCheck(true);
                }
                if (CartRecyclerViewAdapter.this.selectedList.size() == CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().size()) {
                    CartRecyclerViewAdapter.this.mCartList.get(section).setCompanyCheck(true);
                } else {
                    CartRecyclerViewAdapter.this.mCartList.get(section).setCompanyCheck(unCheck);
                }
                CartRecyclerViewAdapter.this.mSelectChangeListener.onSelectChange();
                CartRecyclerViewAdapter.this.notifyDataSetChanged();
            }
        });
        // Opens the product detail page. A private product of another company, or any private
        // product when the user has no company id, first goes through ProVerifyPsdDialog. Once
        // that dialog responds, the handler navigates and marks the item non-private locally, and
        // the refresh then shows its image unblurred.
        holder.itemBinding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(info.getIsPrivate().equals("1")&&(CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())||
                        !mCartList.get(section).getCompanyId().equals(LoginManager.getInstance().getMyCompId()))){
                    new ProVerifyPsdDialog(mContext, mCartList.get(section).getCompName(),
                            mCartList.get(section).getCompanyId(),new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean isVerify) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", info.getProductId());
                            ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                           info.setIsPrivate("0");
                            notifyDataSetChanged();
                        }
                    }).builder().show();
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getProductId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();

                }



            }
        });

        // A long press asks for confirmation and then deletes the cart entry on the server.
        // Returning true consumes the long press.
        holder.itemBinding.rlItem.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                new AlertDialog(mContext).builder().setMsg("是否删除该商品？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CartManager.getInstance().removeCartItem(mContext,mCartList.get(section).getProductList().get(position).getCartId(),
                                        new ServerResponseListener<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean isDelete) {
                                                // On a successful delete the product leaves
                                                // selectedList. When it was the section's last
                                                // product, the whole company entry is removed
                                                // instead, so no empty section with a header and
                                                // footer is left behind.
                                                if(isDelete)
                                                {
                                                    selectedList.remove(mCartList.get(section).getProductList().get(position));
                                                    if(mCartList.get(section).getProductList().size()>1) {
                                                        mCartList.get(section).getProductList().remove(mCartList.get(section).getProductList().get(position));
                                                    }else{
                                                        mCartList.remove(mCartList.get(section));
                                                    }
                                                    mItemChangeListener.onItemChange();
                                                    notifyDataSetChanged();
                                                }
                                            }

                                            @Override
                                            public void onFailed(String errorCode, String msg) {
                                                // Server failures only show the returned message;
                                                // onError does nothing, and the local data stays
                                                // unchanged in both cases.
                                                ToastUtil.showToast(msg);
                                            }

                                            @Override
                                            public void onError() {

                                            }
                                        });
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();


                return true;
            }
        });

        holder.itemBinding.skuSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank minimum defaults to 1. For example, with count "3" and minimum "3", the
                // decrement gives 2, which is raised back to 3 with a toast. The update request is
                // still sent with 3.
                int minimumNum = Integer.valueOf(CommonUtils.isBlank(item.getMinimum()) ? "1" : item.getMinimum());
                amount = Integer.valueOf(mCartList.get(section).getProductList().get(position).getProductNumber());



                amount -= 1;

                if (amount < minimumNum) {
                    amount = minimumNum;

                    DialogLoaderHelper.showToast(mContext,"小于最小起批数量");
                }

                // The amount is copied into a final local so the callback writes the value
                // computed here. The count and price change locally only when the server returns a
                // non-blank price.
                final int newAmount = amount;
                CartManager.getInstance().updateCartItem(mContext, mCartList.get(section).getProductList().get(position).getProductId(), mCartList.get(section).getProductList().get(position).getCartId(), newAmount+"", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(final String newPrice) {
                        if (CommonUtils.isNotBlank(newPrice)) {
                            mCartList.get(section).getProductList().get(position).setProductNumber(newAmount+"");
                            item.setPrice(newPrice);
                            // The listener runs after the new count and price are stored, so
                            // whatever it recomputes sees the server's price.
                            mSelectChangeListener.onSelectChange();
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {

                    }
                });

            }
        });

        holder.itemBinding.skuPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stock comes from getNormNum. For example, with count 10 and stock 10, the
                // increment gives 11, which is clamped to 10 with a toast. The update is then sent
                // with 10.
                int inventory = Integer.valueOf(item.getNormNum());
                amount = Integer.valueOf(mCartList.get(section).getProductList().get(position).getProductNumber());


                amount += 1;

                if (amount > inventory) {
                    amount = inventory;
                    DialogLoaderHelper.showToast(mContext,item.getProductName() + "的数量超出了库存数");
                }

                final int newAmount = amount;
                CartManager.getInstance().updateCartItem(mContext, mCartList.get(section).getProductList().get(position).getProductId(), mCartList.get(section).getProductList().get(position).getCartId(), newAmount+"", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(final String newPrice) {
                        if (CommonUtils.isNotBlank(newPrice)) {
                            mCartList.get(section).getProductList().get(position).setProductNumber(newAmount+"");
                            item.setPrice(newPrice);
                            mSelectChangeListener.onSelectChange();
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {

                    }
                });

            }
        });

        // Applies a typed quantity when the keyboard action fires, clamped into the range from the
        // minimum to the stock. For example, with stock 50 and minimum 5, typing 80 sends 50,
        // typing 2 sends 5 and typing 20 sends 20. The stock check runs first, so it wins when the
        // minimum is above the stock.
        holder.itemBinding.skuAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String amountS = v.getText().toString();
                int stock = Integer.valueOf(item.getNormNum());
                // Empty text counts as 0, so it is raised to the minimum below.
                int entered = CommonUtils.isBlank(amountS) ? 0 : Integer.valueOf(amountS);
                int modifyTo=stock;
                if (entered > stock) {
                    DialogLoaderHelper.showToast(mContext,item.getProductName() + "的数量超出了库存数");
                    modifyTo=stock;
                } else if (entered < Integer.valueOf(CommonUtils.isBlank(item.getMinimum()) ? "1" : item.getMinimum())) {
                    modifyTo=Integer.valueOf(CommonUtils.isBlank(item.getMinimum()) ? "1" : item.getMinimum());
                }else{
                   modifyTo=entered;
                }

                final int finalModifyTo = modifyTo;
                // This handler uses the captured item directly instead of looking it up by section
                // and position.
                CartManager.getInstance().updateCartItem(mContext, item.getProductId(), item.getCartId(), finalModifyTo+"", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String newPrice) {
                        // Unlike the minus and plus buttons, success here updates only the price
                        // text of this holder and does not refresh the list. The typed text stays
                        // in the field until the next rebind.
                        if (CommonUtils.isNotBlank(newPrice)) {
                           item.setProductNumber(finalModifyTo+"");
                            item.setPrice(newPrice);
                            holder.itemBinding.price.setText(CommonUtils.int2float(item.getPrice()));
                            mSelectChangeListener.onSelectChange();
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {

                    }
                });
                // Returning false leaves the editor action unconsumed, so the default handling of
                // the action still runs.
                return false;
            }
        });




        // The tick icon follows the item's check flag, which the selection handlers and the
        // restore loop above keep up to date.
        if(mCartList.get(section).getProductList().get(position).getCheck()){
            holder.itemBinding.checkerItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_on));
        }else{
            holder.itemBinding.checkerItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_off));
        }

        // When isWalanPro is true, the quantity field and both buttons are hidden, so the quantity
        // of such an item cannot be changed from this row.
        if(item.isWalanPro()){
            holder.itemBinding.skuAmount.setVisibility(View.GONE);
            holder.itemBinding.skuSub.setVisibility(View.GONE);
            holder.itemBinding.skuPlus.setVisibility(View.GONE);
        }else{
            holder.itemBinding.skuAmount.setVisibility(View.VISIBLE);
            holder.itemBinding.skuSub.setVisibility(View.VISIBLE);
            holder.itemBinding.skuPlus.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Binds a company header; its tick toggles every product in the section at once.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, final int section) {
        final CartInfo headerInfo=mCartList.get(section);
        holder.headerBinding.setItem(mCartList.get(section));



        holder.headerBinding.checkerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same one-company rule as the row tick: a header for another company is
                // refused while any product elsewhere is selected.
                if (CartRecyclerViewAdapter.this.selectedList.size() > 0 && !CartRecyclerViewAdapter.this.mCartList.get(section).getProductList().contains(CartRecyclerViewAdapter.this.selectedList.get(0))) {
                    DialogLoaderHelper.showToast(CartRecyclerViewAdapter.this.mContext, "只能选择一个供应商下单");
                    return;
                }
                // Clearing first makes selectedList hold exactly this section's products after a
                // check. After an uncheck it is left empty, matching the cleared item flags.
                CartRecyclerViewAdapter.this.selectedList.clear();
                headerInfo.setCompanyCheck(!headerInfo.getCompanyCheck());
                if (headerInfo.getCompanyCheck()) {
                    for (int i = 0; i < headerInfo.getProductList().size(); i++) {
                        headerInfo.getProductList().get(i).setCheck(true);
                        CartRecyclerViewAdapter.this.selectedList.add(headerInfo.getProductList().get(i));
                    }
                } else {
                    for (int i2 = 0; i2 < headerInfo.getProductList().size(); i2++) {
                        headerInfo.getProductList().get(i2).setCheck(false);
                    }
                }
                CartRecyclerViewAdapter.this.mSelectChangeListener.onSelectChange();
                CartRecyclerViewAdapter.this.notifyDataSetChanged();
            }
        });

        holder.headerBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The header icon follows the company flag. Row clicks set that flag only when every
        // product in the section is selected.
        if(headerInfo.getCompanyCheck()){
            holder.headerBinding.checkerTitle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_on));
        }else{
            holder.headerBinding.checkerTitle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_off));
        }
    }


    @Override
    protected void onBindSectionFooterViewHolder(RecycleViewHolder holder, int section) {
        // This cast depends on onCreateSectionFooterViewHolder having stored a
        // TradeItemBindCartFooterBinding in the holder.
        final TradeItemBindCartFooterBinding bindCartItem = (TradeItemBindCartFooterBinding) holder.getBinding();

        bindCartItem.setItem(mCartList.get(section));
    }

    /**
     * Keeps the header binding so onBindSectionHeaderViewHolder can reach the tick and title
     * views.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        private TradeItemBindCartHeaderBinding headerBinding;

        public HeaderHolder(TradeItemBindCartHeaderBinding itemBinding) {


            super(itemBinding.getRoot());
            this.headerBinding = itemBinding;
        }
    }

    /**
     * Keeps the row binding so onBindItemViewHolder can set data and handlers on the row's views.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private TradeItemBindCartItemBinding itemBinding;

        public ItemHolder(TradeItemBindCartItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }


    /**
     * Called after any change to the selection and after any quantity update that returns a price,
     * so the owner can recompute what depends on the selection.
     */
    public interface SelectChangeListener
    {
        void onSelectChange();
    }

    /**
     * Called only after a server-confirmed deletion, once the item or its whole section has left
     * mCartList.
     */
    public interface ItemChangeListener
    {
        void onItemChange();
    }
}
