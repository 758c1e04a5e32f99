/*
 * Shows delivery addresses (ContactInfo) as swipeable rows where the user can pick one, make one
 * the default, edit it or delete it. When itemClickFlag is true, a tap posts a ChooseAddressEvent
 * with that address and finishes the host, so mContext must be an Activity. Otherwise a tap moves
 * the address to the top as default and saves it through AddressManager, and restoreAddresses
 * undoes the change if the save does not succeed. A long press opens a dialog for edit or delete,
 * and the shared opendItems list lets one swipe close menus left open by other rows.
 */
package com.brilaria.base.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.eventbus.events.order.AddressIsZeroEvent;
import com.midarel.eventbus.events.order.ChooseAddressEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.AddressManager;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindListAddressBinding;
import com.brilaria.base.ui.address.AddAddressActivity;
import com.brilaria.base.ui.view.SwipeLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference from the constructor, so the reordering and removals done here change the
     * caller's list too.
     */
    private ArrayList<ContactInfo> mAddressList;
    /**
     * True makes a tap hand the address back and close the screen; false makes a tap set that
     * address as the default.
     */
    private boolean itemClickFlag = false;
    /**
     * Compared against each row's deliveryId to show the marker view, so every row needs a
     * non-null deliveryId because equals is called on it.
     */
    private String selectId;
    /**
     * Swipe layouts whose menu has opened; onOpen adds to it, and onDraging and onStartOpen close
     * and clear it, so starting a new swipe shuts the earlier menu.
     */
    private ArrayList<SwipeLayout> opendItems;

    public AddressRecyclerViewAdapter(Context context, ArrayList<ContactInfo> addressList, boolean itemClickFlag, String selectId) {
        mContext = context;
        mAddressList = addressList;
        this.itemClickFlag = itemClickFlag;
        this.selectId = selectId;
        opendItems = new ArrayList<>();    //侧滑打开的item，包括默认和非默认的，只存放一个
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TradeItemBindListAddressBinding itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_list_address, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binds the ContactInfo to the layout's item variable; the marker visibility and the
        // address text are set directly below.
        holder.itemAddressBinding.setItem(mAddressList.get(position));

        //显示默认标志   比对是否为传过来要设置默认的deliveryId
        if (mAddressList.get(position).getDeliveryId().equals(selectId)) {
            holder.itemAddressBinding.itemAddressListViewDefault.setVisibility(View.VISIBLE);
        } else {
            holder.itemAddressBinding.itemAddressListViewDefault.setVisibility(View.GONE);
        }

        //显示[默认]字样
        if (mAddressList.get(position).getIsDefault().equals("1")) {
            // An isDefault of "1" prefixes a red [默认] tag written as HTML font markup, which is
            // why both branches go through Html.fromHtml.
            String address = "<font color='#ff4747'>[默认]</font>" + mAddressList.get(position).getAddress();
            holder.itemAddressBinding.itemAddressListViewAddress.setText(Html.fromHtml(address));
        }else {
            String address = mAddressList.get(position).getAddress();
            holder.itemAddressBinding.itemAddressListViewAddress.setText(Html.fromHtml(address));
        }

        if (itemClickFlag) {
            holder.itemAddressBinding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //传递地址
                    EventBus.getDefault().post(new ChooseAddressEvent(mAddressList.get(position)));
                    ((Activity) mContext).finish();
                }
            });
        } else {
            //禁止父view拦截触摸事件
            holder.itemAddressBinding.rlItem.requestDisallowInterceptTouchEvent(true);
            // Management mode: the new default is changed locally first and only then sent to the
            // server.
            holder.itemAddressBinding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先将所有条目的默认都设为不默认，选择的条目设为默认
                    final ArrayList<ContactInfo> previousList = new ArrayList<>(mAddressList);
                    // previousList keeps the old order and previousDefaults keeps each entry's
                    // flag at the same index; restoreAddresses needs both because the flags are
                    // changed on the shared ContactInfo objects themselves.
                    final ArrayList<String> previousDefaults = new ArrayList<>();
                    for (ContactInfo address : mAddressList) {
                        previousDefaults.add(address.getIsDefault());
                        address.setIsDefault("0");
                    }
                    // Example with [A(default), B, C] and a tap on C at position 2: every flag
                    // becomes "0" and C's becomes "1". Inserting at 0 gives [C, A, B, C], and
                    // removing index 3 (position + 1) leaves [C, A, B].
                    mAddressList.get(position).setIsDefault("1");

                    //将选中的默认地址添加到默认地址条目的位置
                    mAddressList.add(0, mAddressList.get(position));
                    //删除原来选中的地址
                    mAddressList.remove(position + 1);

                    //再传递给服务器

                    AddressManager.getInstance().saveAddressInfo(mContext, mAddressList.get(0), new ServerResponseListener<Boolean>() {

                        @Override
                        public void onSuccess(Boolean result) {
                            if (result) {
                                // Redraws only once the server agrees; before that the list is
                                // already reordered but not yet redrawn.
                                notifyDataSetChanged();
                            } else {
                                restoreAddresses(previousList, previousDefaults);
                                ToastUtil.showToast("默认地址修改失败");
                            }
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            // Failure and a false result both roll back and show a toast; onError
                            // below rolls back without one.
                            restoreAddresses(previousList, previousDefaults);
                            ToastUtil.showToast(mContext, "默认地址修改失败");
                        }

                        @Override
                        public void onError() {
                            restoreAddresses(previousList, previousDefaults);
                        }
                    });
                }
            });
        }

        // set listener
        holder.itemAddressBinding.swipeLayout.setSwipeLayoutListener(new SwipeLayout.OnSwipeLayoutListener() {
            // 当划出菜单时,将itemView append到一个队列中,这个队列只存放一个
            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                // Records the row whose menu just opened so the next swipe on any row can close
                // it.
                opendItems.add(swipeLayout);
            }

            //拖动时将队列中的item关掉
            @Override
            public void onDraging(SwipeLayout swipeLayout) {
                // Closes every recorded menu as soon as any row is dragged, then empties the list.
                for (SwipeLayout layout : opendItems) {
                    layout.close();
                }
                opendItems.clear();

            }

            //开始打开时判断队列中是否还有itemView,不为空的话关掉
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
                // Covers an open that starts without a drag event, closing what is still recorded.
                if (opendItems.size() != 0) {
                    for (SwipeLayout layout : opendItems) {
                        layout.close();
                    }
                    opendItems.clear();
                }
            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }
        });

        //长按
        holder.itemAddressBinding.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Dialog with modify, delete and a cancel entry ("取消") that has no listener.
                new LongClickAlertDialog(mContext).builder().setOnModifyListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到修改页面
                        Bundle bundle = new Bundle();
                        // The edit screen receives the deliveryId plus isFromAdapter = true in the
                        // Bundle.
                        bundle.putString("deliveryId", mAddressList.get(position).getDeliveryId());
                        bundle.putBoolean("isFromAdapter", true);
                        CommonUtils.jumpTo(mContext, AddAddressActivity.class, bundle);
                    }
                }).setOnDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddressManager.getInstance().deleteAddressInfo(mContext, mAddressList.get(position).getDeliveryId(),
                                new ServerResponseListener<Boolean>() {

                                    @Override
                                    public void onSuccess(Boolean result) {
                                        if (result) {
                                            // Example after a successful delete: from [A, B] one
                                            // entry remains, gets isDefault "1" and is posted as
                                            // chosen. From [A], a blank ContactInfo is posted as
                                            // chosen and then an AddAddressEvent(null).
                                            mAddressList.remove(position);       //删除该条目
                                            if (mAddressList.size() == 1) {    //如果删除条目后只剩一个
                                                mAddressList.get(0).setIsDefault("1");     //将剩下的唯一条目设为默认
                                                EventBus.getDefault().post(new ChooseAddressEvent(mAddressList.get(0)));
                                            } else if (mAddressList.size() < 1) {
                                                EventBus.getDefault().post(new ChooseAddressEvent(new ContactInfo()));
                                            }
                                            if (mAddressList.isEmpty()) {
                                                EventBus.getDefault().post(new AddAddressEvent(null));
                                            }
                                            notifyDataSetChanged();

                                        }
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {
                                        // Only the server's msg is shown on failure; the list is
                                        // left as it was.
                                        ToastUtil.showToast(msg);
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                    }
                }).addView("取消", null).show();
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
    }

    /**
     * Puts back the old order and then each old isDefault flag by index, so both lists must be the
     * same length as captured before the change.
     */
    private void restoreAddresses(ArrayList<ContactInfo> previousList, ArrayList<String> previousDefaults) {
        mAddressList.clear();
        mAddressList.addAll(previousList);
        for (int i = 0; i < previousList.size(); i++) {
            previousList.get(i).setIsDefault(previousDefaults.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mAddressList != null) {
            // Posts on every count query: whether the list is empty, and with exactly one address,
            // that address as the chosen one.
            EventBus.getDefault().post(new AddressIsZeroEvent(mAddressList.isEmpty()));
            if (mAddressList.size() == 1) {
                EventBus.getDefault().post(new ChooseAddressEvent(mAddressList.get(0)));
            }
            return mAddressList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for trade_item_bind_list_address; every view access goes through it.
         */
        private TradeItemBindListAddressBinding itemAddressBinding;

        public ViewHolder(TradeItemBindListAddressBinding itemAddressBinding) {
            super(itemAddressBinding.getRoot());
            this.itemAddressBinding = itemAddressBinding;
        }
    }
}
