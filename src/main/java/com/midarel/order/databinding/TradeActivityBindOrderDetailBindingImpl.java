/*
 * Binds an order onto the order detail screen. The constructor maps the inflated view tree into
 * fields. setInfo, or an observed change on the order, sets bits in mDirtyFlags and requests a
 * rebind, and executeBindings later reads the order, builds display strings and writes them into
 * the views. Bit 0x1 stands for the whole order, 0x2 for its shipping property alone and 0x4 for a
 * full refresh from invalidateAll, so each group of views is rewritten only when its mask matches.
 * The included address binding is kept in step: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to it.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeActivityBindOrderDetailBindingImpl extends TradeActivityBindOrderDetailBinding {

    /**
     * Describes the include tags of the layout: one include, hosted by the view in slot 4, with
     * its binding stored in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings also captures views that are
     * reached only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 is the total slot count: slots 0 to 13 are tagged views, slot 14 holds the included
        // binding, and slots 15 to 44 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(4, 
            new String[] {"trade_item_bind_address_order"},
            new int[] {14},
            new int[] {R.layout.trade_item_bind_address_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_status_tv, 15);
        sViewsWithIds.put(R.id.tips_tv, 16);
        sViewsWithIds.put(R.id.refund_tips_tv, 17);
        sViewsWithIds.put(R.id.tips_line, 18);
        sViewsWithIds.put(R.id.refund_tips_linear, 19);
        sViewsWithIds.put(R.id.scroll_v, 20);
        sViewsWithIds.put(R.id.tv_order_comp, 21);
        sViewsWithIds.put(R.id.list_pro, 22);
        sViewsWithIds.put(R.id.refund_btn_linear, 23);
        sViewsWithIds.put(R.id.btn_order_refund, 24);
        sViewsWithIds.put(R.id.btn_order_refunding, 25);
        sViewsWithIds.put(R.id.tv_order_coupon_price, 26);
        sViewsWithIds.put(R.id.tv_title_coupon_num, 27);
        sViewsWithIds.put(R.id.tv_coupon_num, 28);
        sViewsWithIds.put(R.id.chat_linear, 29);
        sViewsWithIds.put(R.id.chat_tv, 30);
        sViewsWithIds.put(R.id.call_linear, 31);
        sViewsWithIds.put(R.id.btn_order_chat, 32);
        sViewsWithIds.put(R.id.btn_order_edit, 33);
        sViewsWithIds.put(R.id.btn_order_del, 34);
        sViewsWithIds.put(R.id.btn_order_cancel, 35);
        sViewsWithIds.put(R.id.btn_order_edit_agreement, 36);
        sViewsWithIds.put(R.id.btn_order_view_account, 37);
        sViewsWithIds.put(R.id.btn_order_deliver, 38);
        sViewsWithIds.put(R.id.btn_order_view, 39);
        sViewsWithIds.put(R.id.btn_order_confirm, 40);
        sViewsWithIds.put(R.id.btn_order_refund_cancel, 41);
        sViewsWithIds.put(R.id.btn_order_logistics_info, 42);
        sViewsWithIds.put(R.id.btn_order_confirm_rev, 43);
        sViewsWithIds.put(R.id.btn_order_pay, 44);
    }
    private final android.widget.LinearLayout rootLl;
    @Nullable
    private final com.midarel.lib.databinding.ToolbarBinding toolbarBinding;
    private final android.widget.TextView orderNoTv;
    private final android.widget.TextView orderTimeTv;
    private final android.widget.TextView payTimeTv;
    private final android.widget.TextView refundTipsTv;
    private final android.widget.LinearLayout addressLl;
    /**
     * Included address binding from slot 14, hosted by addressLl; as a contained binding, its
     * rebinds follow this one.
     */
    private final com.midarel.order.databinding.TradeItemBindAddressOrderBinding mboundView4;
    private final android.widget.TextView messageTv;

    /**
     * Walks the root view once through mapBindings to fill all 45 slots, then passes the array to
     * the private constructor.
     */
    public TradeActivityBindOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private TradeActivityBindOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // that setInfo uses for the order. Each cast must match the slot index given in the static
        // tables, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.midarel.lib.ui.widget.ListViewForScrollView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            );
        // The tags held the markers that mapBindings matched; once the views are captured they are
        // reset to null.
        this.loadLl.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        // Only bound when slot 13 exists; otherwise the field stays null.
        this.toolbarBinding = (bindings[13] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[13]) : null;
        this.orderNoTv = (android.widget.TextView) bindings[10];
        this.orderNoTv.setTag(null);
        this.orderTimeTv = (android.widget.TextView) bindings[11];
        this.orderTimeTv.setTag(null);
        this.payTimeTv = (android.widget.TextView) bindings[12];
        this.payTimeTv.setTag(null);
        this.refundTipsTv = (android.widget.TextView) bindings[3];
        this.refundTipsTv.setTag(null);
        this.addressLl = (android.widget.LinearLayout) bindings[4];
        this.addressLl.setTag(null);
        this.mboundView4 = (com.midarel.order.databinding.TradeItemBindAddressOrderBinding) bindings[14];
        // Makes the address binding a child, so rebind scheduling on this binding covers it as
        // well.
        setContainedBinding(this.mboundView4);
        this.messageTv = (android.widget.TextView) bindings[9];
        this.messageTv.setTag(null);
        this.remainTimeTv.setTag(null);
        this.tvDeliverPrice.setTag(null);
        this.tvProCouponPrice.setTag(null);
        this.tvRealPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Schedules the first bind even before setInfo is called; with no order yet, every order
        // text is built from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: bit 0x4 alone is enough, because every mask checked in
        // executeBindings (0x7, 0x5, 0x4) contains it. It also replaces the all-ones starting
        // value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included address binding still has
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.info is accepted; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.trade.OrderInfo Info) {
        // Registers the order on local field 0 and drops the listener on the previous one, so the
        // order's property changes come back through onFieldChange with id 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every order property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included address binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OrderInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.midarel.model.trade.OrderInfo Info, int fieldId) {
        // A BR._all notice counts as a whole-order change and sets the same bit as setInfo.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.shipping) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // updating sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.OrderInfo info = mInfo;
        java.lang.String orderNoInfoGetResourcesGetStringRIdOrderNoOrderNoInfo = null;
        java.lang.String infoOrderNo = null;
        java.lang.String infoPayTimeString = null;
        boolean infoPayTimeStringIsEmpty = false;
        java.lang.String infoPayTimeStringGetResourcesGetStringRIdOrderPayTimeInfoPayTimeString = null;
        java.lang.String infoTotalPrice = null;
        boolean infoTotalPriceIsEmpty = false;
        com.midarel.model.trade.AddressInfo infoAddressData = null;
        java.lang.String infoMessage = null;
        java.lang.String infoCreateTimeString = null;
        java.lang.String infoCreateTimeStringGetResourcesGetStringRIdOrderTimeInfoCreateTimeString = null;
        java.lang.String infoTipInvalidTimeintervalString = null;
        java.lang.String infoFinalPrice = null;
        java.lang.String infoFinalPriceGetResourcesGetStringRIdCurrencyTypeInfoFinalPrice = null;
        java.lang.String infoProductDiscount = null;
        boolean infoProductDiscountIsEmpty = false;
        java.lang.String infoShipping = null;
        boolean infoShippingIsEmpty = false;
        boolean infoMessageIsEmpty_1 = false;

        // Any of the three source bits means at least one display value has to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Every property except shipping is read only on a whole-order change or a full
            // refresh; when the order is null, all of them stay null.
            if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.orderNo
                    infoOrderNo = info.getOrderNo();
                    // read info.payTimeString
                    infoPayTimeString = info.getPayTimeString();
                    // read info.totalPrice
                    infoTotalPrice = info.getTotalPrice();
                    // read info.addressData
                    infoAddressData = info.getAddressData();
                    // read info.message
                    infoMessage = info.getMessage();
                    // read info.createTimeString
                    infoCreateTimeString = info.getCreateTimeString();
                    // read info.tipInvalidTimeintervalString
                    infoTipInvalidTimeintervalString = info.getTipInvalidTimeintervalString();
                    // read info.finalPrice
                    infoFinalPrice = info.getFinalPrice();
                    // read info.productDiscount
                    infoProductDiscount = info.getProductDiscount();
                }


                // read @string/order_no + info.orderNo
                orderNoInfoGetResourcesGetStringRIdOrderNoOrderNoInfo = orderNoTv.getResources().getString(R.string.order_no)
                    + infoOrderNo;
                // read TextUtils.isEmpty(PayTimeString)
                infoPayTimeStringIsEmpty = android.text.TextUtils.isEmpty(infoPayTimeString);
            // Bits 0x8 and higher are set only on the local copy and record which branch each
            // conditional took.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoPayTimeStringIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read @string/order_pay_time + info.payTimeString
                infoPayTimeStringGetResourcesGetStringRIdOrderPayTimeInfoPayTimeString = payTimeTv.getResources().getString(R.string.order_pay_time)
                    + infoPayTimeString;
                // read TextUtils.isEmpty(TotalPrice)
                infoTotalPriceIsEmpty = android.text.TextUtils.isEmpty(infoTotalPrice);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoTotalPriceIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read @string/order_time + info.createTimeString
                infoCreateTimeStringGetResourcesGetStringRIdOrderTimeInfoCreateTimeString = orderTimeTv.getResources().getString(R.string.order_time)
                    + infoCreateTimeString;
                // read @string/currency_type + info.finalPrice
                infoFinalPriceGetResourcesGetStringRIdCurrencyTypeInfoFinalPrice = tvRealPrice.getResources().getString(R.string.currency_type)
                    + infoFinalPrice;
                // read TextUtils.isEmpty(ProductDiscount)
                infoProductDiscountIsEmpty = android.text.TextUtils.isEmpty(infoProductDiscount);
            if((dirtyFlags & 0x5L) != 0) {
                if(infoProductDiscountIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
                // Shipping is read under the wider 0x7 mask, so a shipping-only change (0x2)
                // refreshes it without rereading the other properties.
                if (info != null) {
                    // read info.shipping
                    infoShipping = info.getShipping();
                }


                // read TextUtils.isEmpty(Shipping)
                infoShippingIsEmpty = android.text.TextUtils.isEmpty(infoShipping);
            if((dirtyFlags & 0x7L) != 0) {
                if(infoShippingIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // A null message leaves the flag false, so the view then receives null; only an empty
            // string selects the empty-message text.
            if (infoMessage != null) {
                // read info.message.isEmpty()
                infoMessageIsEmpty_1 = infoMessage.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoMessageIsEmpty_1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // Bit 0x4 comes only from invalidateAll, so the buyer check runs on a full refresh and not
        // when the order changes.
        if ((dirtyFlags & 0x4L) != 0) {


                // read LoginManager.isBuyer()
            if((dirtyFlags & 0x4L) != 0) {
                if(com.midarel.manager.login.LoginManager.isBuyer()) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Declared outside the blocks so the view writes below can read them; each stays null when
        // its mask misses, and the matching view is written only under that same mask.
        java.lang.String infoTotalPriceGetResourcesGetStringRIdCurrencyTypeInfoTotalPrice1 = null;
        java.lang.String infoTotalPriceIsEmptyInfoTotalPriceInfoTotalPrice = null;
        java.lang.String infoShippingIsEmptyInfoShippingInfoShipping = null;
        java.lang.String infoProductDiscountIsEmptyInfoProductDiscountString = null;
        java.lang.String infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount = null;
        // Starts at 0, which equals View.VISIBLE; only the empty pay time branch below changes it.
        int payTimeTvAndroidVisibility = 0;
        java.lang.String infoShippingGetResourcesGetStringRIdCurrencyTypeInfoShipping = null;
        java.lang.String infoMessageIsEmptyMboundView9ResourcesGetStringRIdEmptyMessageInfoMessage1 = null;
        if ((dirtyFlags & 0x7L) != 0) {



                // An empty discount becomes String.format("%.2f", 0.0), for example "0.00" in a
                // locale that uses a dot. An empty total becomes String.valueOf(0.0), which is
                // "0.0". Each result is then prefixed with the currency_type string, so a discount
                // of "5" becomes currency_type + "5".
                if((dirtyFlags & 0x5L) != 0) {
                    // TextUtils.isEmpty treats both null and "" as empty, so either one hides the
                    // pay time view with GONE; a non-empty value keeps 0 and the view stays
                    // visible.
                    if(infoPayTimeStringIsEmpty) {
                        // read infoPayTimeStringIsEmpty ? View.GONE : View.VISIBLE
                        payTimeTvAndroidVisibility = (infoPayTimeStringIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                    }
                    // read info.message.isEmpty() ? @string/empty_message : info.message
                    infoMessageIsEmptyMboundView9ResourcesGetStringRIdEmptyMessageInfoMessage1 = (infoMessageIsEmpty_1) ? messageTv.getResources().getString(R.string.empty_message) : infoMessage;
                    // read infoProductDiscountIsEmpty ? String.format("%.2f", 0.0) : info.productDiscount
                    infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount = (infoProductDiscountIsEmpty) ? java.lang.String.format("%.2f", 0.0) : infoProductDiscount;
                    // read infoTotalPriceIsEmpty ? String.valueOf(0.0) : info.totalPrice
                    infoTotalPriceIsEmptyInfoTotalPriceInfoTotalPrice = (infoTotalPriceIsEmpty) ? java.lang.String.valueOf(0.0) : infoTotalPrice;
                    // read @string/currency_type + infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount
                    infoProductDiscountIsEmptyInfoProductDiscountString = tvProCouponPrice.getResources().getString(R.string.currency_type)
                        + infoProductDiscountIsEmptyInfoProductDiscountInfoProductDiscount;
                    // read @string/currency_type + infoTotalPriceIsEmptyInfoTotalPriceInfoTotalPrice
                    infoTotalPriceGetResourcesGetStringRIdCurrencyTypeInfoTotalPrice1 = tvTotalPrice.getResources().getString(R.string.currency_type)
                        + infoTotalPriceIsEmptyInfoTotalPriceInfoTotalPrice;
                }



            // The shipping text follows the same rule as the discount: an empty value gives "%.2f"
            // of 0.0, and the currency_type prefix is added in both cases.
            if((dirtyFlags & 0x7L) != 0) {



                    // read infoShippingIsEmpty ? String.format("%.2f", 0.0) : info.shipping
                    infoShippingIsEmptyInfoShippingInfoShipping = (infoShippingIsEmpty) ? java.lang.String.format("%.2f", 0.0) : infoShipping;
                    // read @string/currency_type + infoShippingIsEmptyInfoShippingInfoShipping
                    infoShippingGetResourcesGetStringRIdCurrencyTypeInfoShipping = tvDeliverPrice.getResources().getString(R.string.currency_type)
                        + infoShippingIsEmptyInfoShippingInfoShipping;
            }
        }
        // Writes everything derived from the whole order; a shipping-only pass skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            // The label is joined to the order number by string concatenation, so with a null
            // order or number the text ends in "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoTv, orderNoInfoGetResourcesGetStringRIdOrderNoOrderNoInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeTv, infoCreateTimeStringGetResourcesGetStringRIdOrderTimeInfoCreateTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeTv, infoPayTimeStringGetResourcesGetStringRIdOrderPayTimeInfoPayTimeString);
            this.payTimeTv.setVisibility(payTimeTvAndroidVisibility);
            // Passes the address data to the included binding, which renders it during
            // executeBindingsOn below.
            this.mboundView4.setAddressInfo(infoAddressData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, infoMessageIsEmptyMboundView9ResourcesGetStringRIdEmptyMessageInfoMessage1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainTimeTv, infoTipInvalidTimeintervalString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProCouponPrice, infoProductDiscountIsEmptyInfoProductDiscountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPrice, infoFinalPriceGetResourcesGetStringRIdCurrencyTypeInfoFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, infoTotalPriceGetResourcesGetStringRIdCurrencyTypeInfoTotalPrice1);
        }
        // The refund tip text depends only on LoginManager.isBuyer(), so it is written only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            // read LoginManager.isBuyer() ? @string/buyer_refund_tips : @string/seller_refund_tips
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTipsTv, (com.midarel.manager.login.LoginManager.isBuyer()) ? this.refundTipsTv.getResources().getString(R.string.buyer_refund_tips) : this.refundTipsTv.getResources().getString(R.string.seller_refund_tips));
        }
        // Runs for any of the three bits, because a shipping-only change must also update this
        // view.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverPrice, infoShippingGetResourcesGetStringRIdCurrencyTypeInfoShipping);
        }
        // Runs the included binding last, so it sees the address data set above in the same pass.
        executeBindingsOn(mboundView4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.shipping
        flag 2 (0x4L): null
    flag mapping end*/
}
