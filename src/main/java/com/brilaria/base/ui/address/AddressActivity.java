/*
 * Lists the user's delivery addresses in a RecyclerView and opens AddAddressActivity to add one.
 * The address list is loaded once through AddressManager into mAddressInfoList, which the adapter
 * shares. The screen registers on EventBus in initData and unregisters in onDestroy. In between,
 * each AddAddressEvent from the add or edit screen patches the list in place instead of reloading
 * it.
 */
package com.brilaria.base.ui.address;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.AddressManager;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindAddressListBinding;
import com.brilaria.base.ui.adapter.AddressRecyclerViewAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressActivity extends SimpleTitleBindActivity {
    private TradeActivityBindAddressListBinding addressBinding;
    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ContactInfo> mAddressInfoList = new ArrayList<ContactInfo>();
    private AddressRecyclerViewAdapter mAdapter;
    private AddressManager addressManager;
    /**
     * Values for the "isFrom" extra; only IS_FROM_MAIN is compared, and any other value takes the
     * non-main branch.
     */
    public static String IS_FROM_MAIN = "main";
    public static String IS_FROM_ORDER = "order";
    private String isFrom;
    private String deliveryId;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_address_list;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, resources.getString(R.string.address_list_title));
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        addressManager = AddressManager.getInstance();
        // Assumes the extras and the isFrom string are present; if either is missing, this line
        // throws.
        isFrom = getIntent().getExtras().getString("isFrom");
        deliveryId = getIntent().getExtras().getString("deliveryId", "");
        // The third adapter argument is false only for IS_FROM_MAIN; deliveryId defaults to ""
        // when absent.
        if (isFrom.equals(IS_FROM_MAIN)) {
            mAdapter = new AddressRecyclerViewAdapter(context, mAddressInfoList, false, deliveryId);
        } else {
            mAdapter = new AddressRecyclerViewAdapter(context, mAddressInfoList, true, deliveryId);
        }
        addressManager.getConcaterInfoList(context, new ServerResponseListener<ArrayList<ContactInfo>>() {

            @Override
            public void onSuccess(ArrayList<ContactInfo> contactInfos) {
                // A null response leaves the current list and its display untouched.
                if (contactInfos != null) {
                    mAddressInfoList.clear();
                    if (contactInfos != null) {
                        mAddressInfoList.addAll(contactInfos);
                    }
                    // A white background means there are entries and a transparent one means the
                    // list is empty; the event handler keeps to the same rule.
                    if (!mAddressInfoList.isEmpty()) {
                        addressBinding.addressListView.setBackgroundColor(Color.WHITE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        addressBinding.addressListView.setBackgroundColor(Color.TRANSPARENT);
                        mAdapter.notifyDataSetChanged();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errcode, String message) {
                // Shows the server's message as is; onError below shows nothing.
                ToastUtil.showToast(context, message);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void bindUI(ViewDataBinding mViewDataBinding) {
        addressBinding = (TradeActivityBindAddressListBinding) mViewDataBinding;
        addressBinding.addressListView.setAdapter(mAdapter);
        addressBinding.addressListView.setLayoutManager(new LinearLayoutManager(this));
        addressBinding.addressAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // An empty list sends true, so the first address added is forced to be the
                // default.
                bundle.putBoolean("isAddressFull", mAddressInfoList.size() == 0);
                CommonUtils.jumpTo(context, AddAddressActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so that no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEventMainThread(AddAddressEvent event) {
        ContactInfo info = event.getData();
        if (info != null) {
            addressBinding.addressListView.setBackgroundColor(Color.WHITE);
            mAdapter.notifyDataSetChanged();
            // A new default clears the flag on every other entry, so at most one stays default;
            // getIsDefault must not be null.
            if (info.getIsDefault().equals("1")) {
                for (ContactInfo contactInfo : mAddressInfoList) {
                    contactInfo.setIsDefault("0");
                }
            }
            // Drops the old copy of an edited address by deliveryId; the break after remove stops
            // the for-each before it can throw ConcurrentModificationException.
            for (ContactInfo contactInfo : mAddressInfoList) {
                if (contactInfo.getDeliveryId().equals(info.getDeliveryId())) {
                    mAddressInfoList.remove(contactInfo);
                    break;
                }
            }
            // The default goes first. Any other address goes to index 1, just behind the current
            // first entry, or to index 0 when the list is empty.
            if (info.getIsDefault().equals("1")) {
                mAddressInfoList.add(0, info);
            } else {
                mAddressInfoList.add(Math.min(1, mAddressInfoList.size()), info);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // An event without data is shown as an empty list.
            addressBinding.addressListView.setBackgroundColor(Color.TRANSPARENT);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTrackerName() {
        return "收货地址页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
