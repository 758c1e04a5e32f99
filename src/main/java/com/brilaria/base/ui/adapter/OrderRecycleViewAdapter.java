/*
 * Shows a list of orders as sections in a RecyclerView. Each OrderInfo in mOrderList becomes one
 * section with a header row, one row per product and a footer of action buttons. The
 * SectionedRecyclerViewAdapter base asks for section and item counts, gets a holder from one of
 * three data-binding layouts and then calls the matching bind method. userType is fixed at
 * construction and picks which company the header names, which status text it shows and which
 * refund flow the view button opens. The footer bind sets button visibility from the order's
 * button codes, attaches listeners that read the section back from a view tag at click time, and
 * then enables or disables the buttons with setIsTrade.
 */
package com.brilaria.base.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindOrderFooterBinding;
import com.midarel.order.databinding.TradeItemBindOrderHeaderBinding;
import com.midarel.order.databinding.TradeItemBindOrderItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.brilaria.base.ui.adapter.holder.RecycleViewHolder;
import com.midarel.nim.ui.curtain.SectionedRecyclerViewAdapter;
import com.brilaria.base.ui.flow.OrderConfirmDeliverActivity;
import com.brilaria.base.ui.logitic.LogisticInfoActivity;
import com.brilaria.base.ui.my.MyTradeEditActivity;
import com.brilaria.base.ui.pay.PayWebActivity;
import com.brilaria.base.ui.refund.RefundActivity;
import com.brilaria.base.ui.refund.RefundDetailActivity;
import com.brilaria.base.ui.refund.RefundSellerAuditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One holder class serves headers, items and footers. It carries whichever ViewDataBinding it was
 * created with, so each bind method casts to the binding type its create method inflated.
 */
public class OrderRecycleViewAdapter extends SectionedRecyclerViewAdapter<RecycleViewHolder, RecycleViewHolder, RecycleViewHolder> {

    /**
     * Used by the click handlers to start activities, open the dialog and pass to TradeManager
     * calls. Inflation does not use it; it uses parent.getContext().
     */
    private Context context;
    /**
     * Held by reference, not copied, so edits the caller makes show up at the next bind. The
     * section index is the position in this list, and listeners look the order up here when
     * clicked rather than when bound.
     */
    private ArrayList<OrderInfo> mOrderList;
    /**
     * Receives the section index for clicks on the header root, a product row and the footer root.
     * Those handlers call it with no null check, so it is expected to be set before the list can
     * be tapped.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Compared with LoginManager.USER_TYPE_BUYER in the header and footer and with
     * USER_TYPE_SELLER in the view-button handler. It is also passed to TradeManager for the
     * status text and for cancelTrade.
     */
    private int userType;

    /**
     * The list is used as given, so the caller keeps ownership and can notify the adapter after
     * changing it.
     */
    public OrderRecycleViewAdapter(Context context, ArrayList<OrderInfo> showList, int type) {
        super();
        this.context = context;
        mOrderList = showList;
        userType = type;
    }

    /**
     * One section per order, so an empty list shows nothing at all, not even headers or footers.
     */
    @Override
    protected int getSectionCount() {
        return mOrderList.size();
    }

    /**
     * The number of product rows between header and footer. For example, an order whose product
     * list holds 3 entries gets 3 item rows.
     */
    @Override
    protected int getItemCountForSection(int section) {
        return mOrderList.get(section).getProductList().size();
    }

    /**
     * Every order gets a footer, because the footer holds the product count and every action
     * button.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return true;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The binding is kept on
     * the holder so onBindSectionHeaderViewHolder can get it back without looking the views up
     * again.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindOrderHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_header, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected RecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Same pattern as the header, using the footer layout whose binding exposes the button and
        // hint views.
        TradeItemBindOrderFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_footer, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Same pattern for product rows. The holder is returned as RecycleViewHolder so
        // onBindItemViewHolder can read its binding.
        TradeItemBindOrderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_order_item, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecycleViewHolder holder, final int section) {
        TradeItemBindOrderHeaderBinding headerBinding = (TradeItemBindOrderHeaderBinding) holder.getBinding();
        // Holders are recycled, so each field below is set again on every bind, in both branches,
        // to clear what an earlier order left.
        headerBinding.setInfo(mOrderList.get(section));

        // The section goes in the view's tag, so the listener reads the index at click time from
        // whatever order the view was last bound to.
        headerBinding.rootLayout.setTag(section);
        headerBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, (int) v.getTag());
            }
        });

        // USER_TYPE_BUYER shows the supplier company and links to it. Any other value shows the
        // buyer company and uses the buyer id. These listeners capture section directly instead of
        // reading a tag.
        if (userType == LoginManager.USER_TYPE_BUYER) {
            headerBinding.tvOrderComp.setText(mOrderList.get(section).getCompName());//供应商
            headerBinding.tvOrderComp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mOrderList.get(section).getCompanyId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            });
        } else {
            headerBinding.tvOrderComp.setText(mOrderList.get(section).getBuyerCompanyName());//采购商
            headerBinding.tvOrderComp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mOrderList.get(section).getBuyerCompanyId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            });
        }

        // Android's setOnClickListener makes a view clickable, so this check must come after the
        // listeners above. Only an isCompany value of exactly "1" keeps the name tappable; any
        // other value turns the tap off while keeping the listener.
        if (mOrderList.get(section).getIsCompany().equals("1")) {
            headerBinding.tvOrderComp.setClickable(true);
        } else {
            headerBinding.tvOrderComp.setClickable(false);
        }

        //设置交易状态
        headerBinding.tvOrderStatus.setText(TradeManager.getOrderListStatusShowString(mOrderList.get(section).getOrderStatus(), userType));
        // Only the exact status "canceled" is drawn in grey; every other status is drawn in red.
        if (mOrderList.get(section).getOrderStatus().equals("canceled")) {
            headerBinding.tvOrderStatus.setTextColor(Color.parseColor("#999999"));
        } else {
            headerBinding.tvOrderStatus.setTextColor(Color.parseColor("#ff4747"));
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecycleViewHolder holder, final int section) {
        TradeItemBindOrderFooterBinding footerBinding = (TradeItemBindOrderFooterBinding) holder.getBinding();
        // The footer is rebuilt in a fixed order: visibility from the button codes, then
        // listeners, then the enabled state from isTrade. Each step sets every button it touches,
        // so a recycled footer keeps nothing from its last order.
        footerBinding.setInfo(mOrderList.get(section));

        // set buttons
        initBtns(footerBinding, mOrderList.get(section).getOrderButtons(), mOrderList.get(section));

        // Listeners are replaced on each bind and take their section from the tags set here,
        // matching the order just bound.
        initBtnListeners(footerBinding, section);

        footerBinding.rootLayout.setTag(section);
        footerBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, (int) v.getTag());
            }
        });

        // Counts distinct product entries, not quantities. For example, a list of 3 products shows
        // "3种商品", and a null list shows "0种商品".
        if (mOrderList.get(section).getProductList() != null)
            footerBinding.productAmount.setText(mOrderList.get(section).getProductList().size() + "种商品");
        else
            footerBinding.productAmount.setText("0" + "种商品");
        // The literals come first, so a null order type or status simply hides the hint. It shows
        // only for walan orders with userType USER_TYPE_BUYER and status complete.
        if ("walan".equals(mOrderList.get(section).getOrderType()) && userType == LoginManager.USER_TYPE_BUYER && "complete".equals(mOrderList.get(section).getOrderStatus()))
            footerBinding.tvWalanHint.setVisibility(View.VISIBLE);
        else
            footerBinding.tvWalanHint.setVisibility(View.GONE);
        // Only an isTrade of exactly "1" disables the buttons and shows the isTradeTv notice; any
        // other value enables them and hides it.
        setIsTrade(footerBinding, mOrderList.get(section).getIsTrade().equals("1"));
    }

    @Override
    protected void onBindItemViewHolder(RecycleViewHolder holder, final int section, int itemIndex) {
        TradeItemBindOrderItemBinding itemBinding = (TradeItemBindOrderItemBinding) holder.getBinding();

        // The row index comes from the base adapter. itemIndex runs from 0 up to one less than
        // getItemCountForSection for this section.
        itemBinding.setProInfo(mOrderList.get(section).getProductList().get(itemIndex));

        // Tapping a product row reports the section, not the product index, so every row of an
        // order sends the same position as its header and footer.
        itemBinding.rlItem.setTag(section);
        itemBinding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, (int) v.getTag());
            }
        });

        ProductInfo productInfo = mOrderList.get(section).getProductList().get(itemIndex);
        // SKU strings are joined with a trailing space each time. For example, ["Red","XL"] gives
        // "Red XL ", and an empty list gives "". A null list clears the text so a recycled row
        // does not show old SKUs.
        if (productInfo.getSkus() != null) {
            String tmp = "";
            for (String sku : productInfo.getSkus()) {
                tmp = tmp + sku + " ";
            }
            itemBinding.tvOrderColor.setText(tmp);
        } else {
            itemBinding.tvOrderColor.setText("");
        }

        // Price and unit are joined as strings. For example, price 12.5 and unit "kg" give
        // "12.5元/kg", and a blank unit gives "12.5元".
        if (CommonUtils.isNotBlank(productInfo.getUnit())) {
            itemBinding.tvOrderSymbol.setText(productInfo.getPrice() + "元/" + productInfo.getUnit());
        } else {
            itemBinding.tvOrderSymbol.setText(productInfo.getPrice() + "元");
        }


        // With no product image, neither imgPri nor ivOrderPic is set in this bind.
        if (productInfo.getProductImage() != null) {
            // The image is blurred and the private badge shown when the product's isPrivate is "1"
            // and either the user has no company id or the order's companyId is not the user's.
            // For example, if the user's company is "A" and the order's is "B", the image is
            // blurred; if both are "A", it is shown clear.
            if (productInfo.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) || !mOrderList.get(section).getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                itemBinding.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(productInfo.getProductImage().getOrigin(), itemBinding.ivOrderPic);
            } else {
                itemBinding.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(productInfo.getProductImage().getOrigin(), itemBinding.ivOrderPic);
            }
        }

        //挖蓝互动属性，不显示订单价格
        if (mOrderList.get(section).isWalan()) {
            // Only the unit-price view depends on the walan flag. tvOrderSymbol above is set
            // whatever the flag.
            itemBinding.tvOrderUnitprice.setVisibility(View.GONE);
        } else {
            itemBinding.tvOrderUnitprice.setVisibility(View.VISIBLE);
        }
    }


    /**
     * position carries the section index, that is, the index into the order list, not the adapter
     * position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Replaces any earlier listener. Rows already on screen use the new one on their next click,
     * because their handlers read this field when clicked.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stored only. None of the bind methods register a long-click handler.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Each footer button is shown exactly when its code is in buttons and is set to GONE
     * otherwise, so a recycled footer is fully reset. contains uses String.equals, so "1" does not
     * match "10" or "-1". For example, buttons ["1","-11"] on a non-walan order show only the pay
     * and cancel buttons.
     */
    private void initBtns(TradeItemBindOrderFooterBinding footerBinding, List<String> buttons, OrderInfo info) {
        if (buttons.contains("1")) {
            footerBinding.btnOrderPay.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderPay.setVisibility(View.GONE);
        }

        if (buttons.contains("2")) {
            footerBinding.btnOrderConfirmRev.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderConfirmRev.setVisibility(View.GONE);
        }

        if (buttons.contains("3")) {
            footerBinding.btnOrderContinuePay.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderContinuePay.setVisibility(View.GONE);
        }

        // Codes "10", "11" and "12" need the order not to be walan as well. A walan order keeps
        // these refund-related buttons hidden even when the server lists them.
        if (buttons.contains("10") && !info.isWalan()) {
            footerBinding.btnOrderRefund.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderRefund.setVisibility(View.GONE);
        }

        if (buttons.contains("11") && !info.isWalan()) {
            footerBinding.btnOrderRefundCancel.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderRefundCancel.setVisibility(View.GONE);
        }

        // Negative codes are separate strings. "-1" and "-11" each match only themselves.
        if (buttons.contains("-1")) {
            footerBinding.btnOrderDel.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderDel.setVisibility(View.GONE);
        }

        if (buttons.contains("-11")) {
            footerBinding.btnOrderCancel.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderCancel.setVisibility(View.GONE);
        }

        if (buttons.contains("20")) {
            footerBinding.btnOrderChat.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderChat.setVisibility(View.GONE);
        }

        if (buttons.contains("21")) {
            footerBinding.btnOrderEditAgreement.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderEditAgreement.setVisibility(View.GONE);
        }

        if (buttons.contains("22")) {
            footerBinding.btnOrderLogisticsInfo.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderLogisticsInfo.setVisibility(View.GONE);
        }

        // The three-digit codes select separate buttons: "101" for confirm, "102" for edit, "103"
        // for deliver and "105" for view.
        if (buttons.contains("101")) {
            footerBinding.btnOrderConfirm.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderConfirm.setVisibility(View.GONE);
        }

        if (buttons.contains("102")) {
            footerBinding.btnOrderEdit.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderEdit.setVisibility(View.GONE);
        }

        if (buttons.contains("103")) {
            footerBinding.btnOrderDeliver.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderDeliver.setVisibility(View.GONE);
        }

        if (buttons.contains("105")) {
            footerBinding.btnOrderView.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderView.setVisibility(View.GONE);
        }

        if (buttons.contains("12") && !info.isWalan()) {
            footerBinding.btnOrderRefunding.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderRefunding.setVisibility(View.GONE);
        }

        // "100" and "200" pick the two chat buttons. Their handlers differ only in the tracking
        // label they send.
        if (buttons.contains("100")) {
            footerBinding.btnOrderChatBuyer.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderChatBuyer.setVisibility(View.GONE);
        }


        if (buttons.contains("200")) {
            footerBinding.btnOrderChatSeller.setVisibility(View.VISIBLE);
        } else {
            footerBinding.btnOrderChatSeller.setVisibility(View.GONE);
        }

    }

    /**
     * Each handler reads the section from its button's tag when clicked and looks up the order in
     * mOrderList at that moment. Network results are reported only by toast; these callbacks do
     * not change the adapter's data, and onError does nothing.
     */
    private void initBtnListeners(TradeItemBindOrderFooterBinding footerBinding, final int section) {
        footerBinding.btnOrderContinuePay.setTag(section);
        footerBinding.btnOrderContinuePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a one-button dialog telling the user to use the PC. The tag set above
                // is not read here.
                new AlertDialog(context)
                        .builder()
                        .setMsg("请到PC端进行操作!")
                        .setPositiveButton("确定", null)
                        .show();
            }
        });

        footerBinding.btnOrderDeliver.setTag(section);
        footerBinding.btnOrderDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the orderId is passed. OrderConfirmDeliverActivity is expected to load the
                // rest itself.
                bundle.putString("orderId", mOrderList.get((int) v.getTag()).getOrderId());
                CommonUtils.jumpTo(context, OrderConfirmDeliverActivity.class, bundle);
            }
        });

        footerBinding.btnOrderConfirmRev.setTag(section);
        footerBinding.btnOrderConfirmRev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An asynchronous call. The success toast appears whatever Boolean comes back,
                // because data is not checked.
                TradeManager.getInstance().receiveTrade(context, mOrderList.get((int) v.getTag()).getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        ToastUtil.showToast("确认收货成功！");
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("确认收货失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        footerBinding.btnOrderPay.setTag(section);
        // Uses the library's OnMultiClickListener, whose onMultiClick takes the place of onClick,
        // unlike the other buttons here.
        footerBinding.btnOrderPay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The pay call returns a string. Only a non-blank result opens PayWebActivity with
                // it as "url" and a fixed title; a blank result does nothing on screen.
                TradeManager.getInstance().payYee(context, mOrderList.get((int) v.getTag()).getOrderId(), new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (CommonUtils.isNotBlank(s)) {
                            Bundle data = new Bundle();
                            data.putString("url", s);
                            data.putString("title", "支付页面");
                            CommonUtils.jumpTo(context, PayWebActivity.class, data);
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        // No tag is set, and the handler dials the same number for every order. ACTION_DIAL only
        // opens the dialer and does not place the call, so no call permission is needed.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        footerBinding.btnOrderChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        footerBinding.btnOrderChatBuyer.setTag(section);
        // Sends a tracking event and then opens a chat with the order's im accid as the peer. This
        // handler and the next differ only in the screen_name value sent to UMTracker.
        footerBinding.btnOrderChatBuyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "IM", "screen_name", "销售订单页");
                // getIm() is read with no null check, so the "100" code is expected only on orders
                // that carry im data.
                NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), mOrderList.get(((int) v.getTag())).getIm().getAccid());
            }
        });

        footerBinding.btnOrderChatSeller.setTag(section);
        footerBinding.btnOrderChatSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "IM", "screen_name", "采购订单页");
                NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), mOrderList.get(((int) v.getTag())).getIm().getAccid());
            }
        });

        footerBinding.btnOrderEdit.setTag(section);
        // Both edit and confirm open MyTradeEditActivity. Confirm adds isFrom "confirm", so that
        // screen can tell the two entry points apart.
        footerBinding.btnOrderEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderList.get((int) v.getTag()).getOrderId());
                CommonUtils.jumpTo(context, MyTradeEditActivity.class, bundle);
            }
        });

        footerBinding.btnOrderConfirm.setTag(section);
        footerBinding.btnOrderConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderList.get((int) v.getTag()).getOrderId());
                bundle.putString("isFrom", "confirm");
                CommonUtils.jumpTo(context, MyTradeEditActivity.class, bundle);
            }
        });

        footerBinding.btnOrderCancel.setTag(section);
        footerBinding.btnOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userType is passed on, so the same button cancels through TradeManager for buyer
                // and seller views.
                TradeManager.getInstance().cancelTrade(context, mOrderList.get((int) v.getTag()).getOrderId(), userType, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        ToastUtil.showToast("取消订单成功！");
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("取消订单失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });

            }
        });

        footerBinding.btnOrderDel.setTag(section);
        footerBinding.btnOrderDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes right away with no confirmation dialog. The result shows only as a
                // toast.
                TradeManager.getInstance().deleteTrade(context, mOrderList.get((int) v.getTag()).getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        ToastUtil.showToast("删除订单成功");
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("删除订单失败");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        footerBinding.btnOrderLogisticsInfo.setTag(section);
        // Only the orderId is passed to LogisticInfoActivity.
        footerBinding.btnOrderLogisticsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrderList.get((int) v.getTag()).getOrderId());
                CommonUtils.jumpTo(context, LogisticInfoActivity.class, bundle);
            }
        });

        footerBinding.btnOrderRefund.setTag(section);
        // Opens the refund request screen with order number, id, goods status and final price. The
        // final price is the refund amount RefundActivity starts from.
        footerBinding.btnOrderRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", mOrderList.get((int) v.getTag()).getOrderNo());
                bundle.putString("orderId", mOrderList.get((int) v.getTag()).getOrderId());
                bundle.putString("cargostatus", mOrderList.get((int) v.getTag()).getGoodStatus());
                bundle.putString("refundAmount", mOrderList.get((int) v.getTag()).getFinalPrice());
                CommonUtils.jumpTo(context, RefundActivity.class, bundle);
            }
        });

        footerBinding.btnOrderRefundCancel.setTag(section);
        footerBinding.btnOrderRefundCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels a refund by order id. The success and failure toasts are fixed text, and
                // the server's errorMsg is not shown.
                TradeManager.getInstance().cancelRefund(context, mOrderList.get((int) v.getTag()).getOrderId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        ToastUtil.showToast("撤销退款成功！");
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("撤销退款失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        // The tag keeps the section so the refund branch below can read the order's
        // currentRejected value when the button is tapped.
        footerBinding.btnOrderView.setTag(section);
        footerBinding.btnOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When userType is USER_TYPE_SELLER and the order is in return_apply or
                // refund_apply, this opens the seller audit screen with the current rejected id.
                // Every other case first fetches the refund detail and opens the detail screen
                // only when data is non-null.
                if (userType == LoginManager.USER_TYPE_SELLER && (mOrderList.get((int) v.getTag()).getOrderStatus().equals("return_apply")
                        || mOrderList.get((int) v.getTag()).getOrderStatus().equals("refund_apply"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rejectedId", mOrderList.get((int) v.getTag()).getCurrentRejected());
                    CommonUtils.jumpTo(context, RefundSellerAuditActivity.class, bundle);
                } else {
                    // The refund detail is fetched first. Only non-null data opens
                    // RefundDetailActivity with the whole object as a Serializable extra. On
                    // failure the server's errorMsg is shown as a toast.
                    TradeManager.getInstance().getRefundDetail(context, mOrderList.get((int) v.getTag()).getCurrentRejected(), new ServerResponseListener<RefundDetailInfo>() {
                        @Override
                        public void onSuccess(RefundDetailInfo data) {
                            if (data != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("refundDetailInfo", data);
                                CommonUtils.jumpTo(context, RefundDetailActivity.class, bundle);
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast(errorMsg);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Changes only the enabled state and the row background, not visibility, so the buttons that
     * initBtns hid stay hidden. btnOrderContinuePay is not in either list and keeps its enabled
     * state.
     */
    private void setIsTrade(TradeItemBindOrderFooterBinding footerBinding, final boolean isTrade) {
        if (isTrade) {
            // The tinted background and the visible isTradeTv notice show together that this
            // order's actions are disabled.
            footerBinding.btnLinear.setBackgroundColor(Color.parseColor("#ffe7b3"));
            footerBinding.btnOrderPay.setEnabled(false);
            footerBinding.btnOrderConfirmRev.setEnabled(false);
            footerBinding.btnOrderRefund.setEnabled(false);
            footerBinding.btnOrderRefundCancel.setEnabled(false);
            footerBinding.btnOrderDel.setEnabled(false);
            footerBinding.btnOrderCancel.setEnabled(false);
            footerBinding.btnOrderChat.setEnabled(false);
            footerBinding.btnOrderEditAgreement.setEnabled(false);
            footerBinding.btnOrderLogisticsInfo.setEnabled(false);
            footerBinding.btnOrderConfirm.setEnabled(false);
            footerBinding.btnOrderEdit.setEnabled(false);
            footerBinding.btnOrderDeliver.setEnabled(false);
            footerBinding.btnOrderRefunding.setEnabled(false);
            footerBinding.btnOrderChatBuyer.setEnabled(false);
            footerBinding.btnOrderChatSeller.setEnabled(false);
            footerBinding.btnOrderView.setEnabled(false);
            footerBinding.isTradeTv.setVisibility(View.VISIBLE);
        } else {
            // Every button disabled in the branch above is enabled again here. This matters
            // because a footer used for an isTrade order may be recycled for one that is not.
            footerBinding.btnLinear.setBackgroundColor(Color.parseColor("#ffffff"));
            footerBinding.btnOrderPay.setEnabled(true);
            footerBinding.btnOrderConfirmRev.setEnabled(true);
            footerBinding.btnOrderRefund.setEnabled(true);
            footerBinding.btnOrderRefundCancel.setEnabled(true);
            footerBinding.btnOrderDel.setEnabled(true);
            footerBinding.btnOrderCancel.setEnabled(true);
            footerBinding.btnOrderChat.setEnabled(true);
            footerBinding.btnOrderEditAgreement.setEnabled(true);
            footerBinding.btnOrderLogisticsInfo.setEnabled(true);
            footerBinding.btnOrderConfirm.setEnabled(true);
            footerBinding.btnOrderEdit.setEnabled(true);
            footerBinding.btnOrderDeliver.setEnabled(true);
            footerBinding.btnOrderRefunding.setEnabled(true);
            footerBinding.btnOrderChatBuyer.setEnabled(true);
            footerBinding.btnOrderChatSeller.setEnabled(true);
            footerBinding.btnOrderView.setEnabled(true);
            footerBinding.isTradeTv.setVisibility(View.GONE);
        }
    }
}
