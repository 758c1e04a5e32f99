/*
 * Shows the user's coupons in one list with three tabs (unused, used and overdue), each backed by
 * its own list. initUI selects the unused tab, shows a loading view and calls getList, which
 * fetches all three groups in one request and appends them to the lists. onClick swaps the list
 * view's adapter to the tapped tab's list and shows the empty view when that list has no items.
 * The lists created in initData must exist before initUI builds the first adapter over unusedList.
 */
package com.midarel.pro.ui.coupon;

import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.trade.CouponManager;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindCouponListMyBinding;
import com.midarel.pro.ui.adapter.coupon.MyCouponListAdapter;
import com.midarel.pro.ui.load.CouponLoadView;
import com.midarel.subject.coupon.MyCouponListSubject;

import java.util.ArrayList;

public class MyCouponListActivity extends SimpleTitleViewBindingActivity<ProActivityBindCouponListMyBinding> {
    private MyCouponListAdapter adapter;
    private CouponLoadView loadView;
    /**
     * Filled only by getList, and only by appending; after initData the list objects are never
     * reassigned, so adapters built over them see the loaded data.
     */
    private ArrayList<CouponInfo> unusedList;
    private ArrayList<CouponInfo> usedList;
    private ArrayList<CouponInfo> overdueList;

    @Override
    public void initTitle() {
        setMiddleView(true, "优惠券");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        unusedList = new ArrayList<>();
        usedList = new ArrayList<>();
        overdueList = new ArrayList<>();
    }

    /**
     * Each tab tap builds a new adapter from that tab's list and its own mode number (3 unused, 1
     * used, 2 overdue) and then rechecks emptiness; a click from any other id keeps the current
     * adapter and only rechecks it.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_unused) {
            resetBtn();
            binding.tvUnused.setSelected(true);
            adapter = new MyCouponListAdapter(context, unusedList, 3);
            binding.lv.setAdapter(adapter);
        }
        if (v.getId() == R.id.tv_used) {
            resetBtn();
            binding.tvUsed.setSelected(true);
            adapter = new MyCouponListAdapter(context, usedList, 1);
            binding.lv.setAdapter(adapter);
        }
        if (v.getId() == R.id.tv_overdue) {
            resetBtn();
            binding.tvOverdue.setSelected(true);
            adapter = new MyCouponListAdapter(context, overdueList, 2);
            binding.lv.setAdapter(adapter);
        }
        if (adapter.getmList().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Clears all three tab selections so that only the tapped tab is left selected.
     */
    private void resetBtn() {
        binding.tvUnused.setSelected(false);
        binding.tvOverdue.setSelected(false);
        binding.tvUsed.setSelected(false);
    }

    private void getList() {
        CouponManager.getInstance().getMyCoupon(context, new ServerResponseListener<MyCouponListSubject>() {
            @Override
            public void onSuccess(MyCouponListSubject result) {
                if (result.getAvailableCouponList() != null) {
                    unusedList.addAll(result.getAvailableCouponList());
                }
                if (result.getUsedCouponList() != null) {
                    usedList.addAll(result.getUsedCouponList());
                }
                if (result.getExpiredCouponList() != null) {
                    overdueList.addAll(result.getExpiredCouponList());
                }
                // Refreshes whichever adapter is current; the lists were filled in place, so no
                // new adapter is needed.
                adapter.notifyDataSetChanged();
                if (unusedList.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // Both failure paths leave the lists unchanged and replace the loading view with
                // the empty view.
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showEmpty();
            }
        });
    }

    @Override
    public void initUI() {
        // Starts on the unused tab, matching the selected state set below; the loading view wraps
        // the list until getList answers.
        adapter = new MyCouponListAdapter(context, unusedList, 3);
        binding.lv.setAdapter(adapter);
        loadView = new CouponLoadView(binding.lv);
        loadView.showLoading();
        binding.tvUsed.setOnClickListener(this);
        binding.tvUnused.setOnClickListener(this);
        binding.tvOverdue.setOnClickListener(this);
        binding.tvUnused.setSelected(true);
        getList();
    }
}
