/*
 * Shows the shopping cart from CartManager in a pull-to-refresh RecyclerView, keeps a running
 * price total for the selected lines, and sends the selected cart ids to ConfirmOrderActivity.
 * mCartList is the same list instance the adapter renders, so getCartList refills it in place and
 * then notifies the adapter. A pull-to-refresh, onResume, an adapter item change and a successful
 * invalid-item cleanup all reload through getCartList. Pull-to-refresh and onResume also clear the
 * adapter's selectedList and reset the total and button labels. bindUI uses mAdapter, so it relies
 * on initData having built it first.
 */
package com.brilaria.base.ui.cart;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.trade.CartManager;
import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindCartBinding;
import com.brilaria.base.ui.adapter.CartRecyclerViewAdapter;
import com.brilaria.base.ui.flow.ConfirmOrderActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartActivity extends SimpleTitleBindActivity {
    /**
     * The adapter owns selectedList, which the total listener, the order button and the refresh
     * resets all read or clear.
     */
    private CartRecyclerViewAdapter mAdapter;
    /**
     * This list is handed to the adapter and is only cleared and refilled, never reassigned, so
     * the adapter keeps seeing the current cart.
     */
    private ArrayList<CartInfo> mCartList = new ArrayList<>();
    private TradeActivityBindCartBinding tabCartBinding;
    private QfcLoadView loadView;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_cart;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,"购物车");
    }

    @Override
    public void initData() {
        mAdapter = new CartRecyclerViewAdapter(context, mCartList);
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        tabCartBinding = (TradeActivityBindCartBinding) viewDataBinding;
        // The load view wraps the list and switches between the loading, empty and content states
        // that getCartList later picks.
        loadView = new QfcLoadView(tabCartBinding.cartList);
        tabCartBinding.cartList.getRefreshableView().setAdapter(mAdapter);
        tabCartBinding.vStatus.setVisibility(View.GONE);
        // 创建默认的线性LayoutManager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        tabCartBinding.cartList.getRefreshableView().setLayoutManager(mLayoutManager);
        tabCartBinding.cartList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // The selection is dropped before reloading, so the total and button text are
                // reset to match an empty selection.
                mAdapter.selectedList.clear();
                getCartList();
                tabCartBinding.price.setText("￥0.00");
                tabCartBinding.toOrder.setText("下单");
            }
        });
        // The loading state shows until the first getCartList callback calls showEmpty or restore.
        loadView.showLoading();
        getCartList();
        mAdapter.setSelectChangeListener(new CartRecyclerViewAdapter.SelectChangeListener() {
            @Override
            public void onSelectChange() {
                // The total sums price × productNumber, both parsed from strings to float; for
                // example, "12.50" × "2" plus "3" × "1" gives 28.0.
                float price = 0;
                for (int i = 0; i < mAdapter.selectedList.size(); i++) {
                    price += Float.valueOf(mAdapter.selectedList.get(i).getPrice()) *
                            Float.valueOf(mAdapter.selectedList.get(i).getProductNumber());
                }
                // A total of exactly zero shows the fixed zero label and plain button text, even
                // when lines are selected.
                if (price != 0) {
                    // The float is wrapped and rounded half-up to two places, so 28.0 is shown as
                    // the currency string followed by "28.00".
                    BigDecimal b = new BigDecimal(price);
                    // The button counts selected lines, not units: two lines with quantity 3 each
                    // show "下单（2）".
                    int productNumber = 0 + mAdapter.selectedList.size();
                    tabCartBinding.price.setText(getResources().getString(R.string.currency_type) + b.setScale(2, b.ROUND_HALF_UP).toString());
                    tabCartBinding.toOrder.setText("下单（" + productNumber + "）");
                } else {
                    tabCartBinding.price.setText("￥0.00");
                    tabCartBinding.toOrder.setText("下单");
                }
            }
        });
        mAdapter.setItemChangeListener(new CartRecyclerViewAdapter.ItemChangeListener() {
            @Override
            public void onItemChange() {
                // An item change reloads the whole cart but does not clear the current selection.
                getCartList();
            }
        });
        tabCartBinding.toOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tracking events fire on every tap, before any of the checks below.
                HashMap<String, String> properties = new HashMap<String, String>();
                properties.put("screen_name", getTrackerName());
                properties.put("object", "产品");
                UMTracker.sendEvent(CartActivity.this.context, "confirm_order", properties);
                CountManager.getInstance().sendClickEvent(context, "", "shopcart", "order");
                // With nothing selected, a toast is shown and no navigation happens.
                if (mAdapter.selectedList.size()<1){
                    DialogLoaderHelper.showToast(context, "请选择下单的商品");
                    return;
                }

                for (CartInfo.ProductListInfo cartItem : mAdapter.selectedList) {
                    // Both values are parsed as ints, and the first line whose quantity exceeds
                    // its stock (for example 5 against 3) stops the order with a toast naming it.
                    if (Integer.valueOf(cartItem.getProductNumber()) > Integer.valueOf(cartItem.getNormNum())) {
                        DialogLoaderHelper.showToast(context, cartItem.getProductName() + "的数量超出了库存（" + cartItem.getNormNum() + "）数");
                        return;
                    }
                }

                // The selected cart ids are joined with commas and no trailing comma, for example
                // "11,12,13".
                StringBuffer cartIds = new StringBuffer();
                for (int i = 0; i < mAdapter.selectedList.size(); i++) {
                    if (i == (mAdapter.selectedList.size() - 1)) {
                        cartIds.append(mAdapter.selectedList.get(i).getCartId());
                    } else {
                        cartIds.append(mAdapter.selectedList.get(i).getCartId());
                        cartIds.append(",");
                    }
                }
                //确认订单界面
                Bundle bundle = new Bundle();
                bundle.putString("cartIds", cartIds.toString());
                // The isWalan flag is taken from the first selected line only.
                bundle.putBoolean("isWalan",mAdapter.selectedList.get(0).isWalanPro());
                CommonUtils.jumpTo(context, ConfirmOrderActivity.class, bundle);
            }

        });
        tabCartBinding.cleanInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This collects the ids of every product in each unavailable group. For example,
                // unavailable groups [1,2] and [5] give "1,2,5", because a comma is added before a
                // later group's first id.
                StringBuffer cartIds = new StringBuffer();
                for (int i = 0; i < mCartList.size(); i++) {
                    if (!mCartList.get(i).isAvailable()) {
                        for (int j = 0; j < mCartList.get(i).getProductList().size(); j++) {
                            // separate this group's ids from those of earlier groups
                            if (j == 0 && cartIds.length() > 0) {
                                cartIds.append(",");
                            }
                            if (j == (mCartList.get(i).getProductList().size() - 1)) {
                                cartIds.append(mCartList.get(i).getProductList().get(j).getCartId());
                            } else {
                                cartIds.append(mCartList.get(i).getProductList().get(j).getCartId());
                                cartIds.append(",");
                            }
                        }
                    }
                }
                // On success the cart is reloaded; on failure a toast is shown.
                CartManager.getInstance().removeCartItem(context, cartIds.toString(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        getCartList();
                    }

                    @Override
                    public void onFailed(String errcode, String errmsg) {
                        ToastUtil.showToast(context, "操作失败");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "购物车列表页";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen, for example from order confirmation, resets the selection
        // and labels and reloads the cart.
        mAdapter.selectedList.clear();
        getCartList();
        tabCartBinding.price.setText("￥0.00");
        tabCartBinding.toOrder.setText("下单");
    }

    /**
     * getCartList fetches the cart asynchronously; every callback runs FinishRefresh on the list
     * and then chooses the empty or content state from mCartList.
     */
    private void getCartList() {
        CartManager.getInstance().getCartList(context, new ServerResponseListener<List<CartInfo>>() {
            @Override
            public void onSuccess(List<CartInfo> result) {
                // A null result leaves the previous list untouched, but the adapter is still
                // notified and the refresh still finishes.
                if (result != null) {
                    mCartList.clear();
                    mCartList.addAll(result);
                    if (!mCartList.isEmpty()) {
                        // The clean-invalid bar turns visible at the first unavailable group and
                        // the loop stops. It ends up hidden only when all groups are available.
                        for (CartInfo cartItem : mCartList) {
                            if (!cartItem.isAvailable()) {
                                tabCartBinding.rlCleanInvalid.setVisibility(View.VISIBLE);
                                break;
                            }else {
                                tabCartBinding.rlCleanInvalid.setVisibility(View.GONE);
                            }
                        }
                        tabCartBinding.cartList.setVisibility(View.VISIBLE);
                    } else {
                        // An empty cart hides the list, and the clean-invalid bar keeps its
                        // previous visibility.
                        tabCartBinding.cartList.setVisibility(View.GONE);
                    }
                }
                mAdapter.notifyDataSetChanged();
                new FinishRefresh(tabCartBinding.cartList, null).execute(new Void[0]);
                if (mCartList.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }

            @Override
            public void onFailed(String errcode, String errmsg) {
                // On failure the last loaded list stays shown, and the empty state appears only if
                // nothing was loaded before.
                new FinishRefresh(tabCartBinding.cartList, null).execute(new Void[0]);
                if (mCartList.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }

            @Override
            public void onError() {
                new FinishRefresh(tabCartBinding.cartList, null).execute(new Void[0]);
                if (mCartList.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
