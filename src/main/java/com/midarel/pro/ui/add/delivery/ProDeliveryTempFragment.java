/*
 * Loads the shop's delivery templates from the server into a final list that is refilled in place,
 * and tracks the ticked template by its id rather than by object. The id read from the arguments
 * in initData is what the adapter is built with in initBaseUI, so it must be read first. A row tap
 * moves the id and redraws the rows, and confirm looks that id up in whatever list is current at
 * the time.
 */
package com.midarel.pro.ui.add.delivery;

import android.os.Bundle;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.pro.databinding.FragmentBindProDeliveryTempListBinding;
import com.midarel.pro.ui.adapter.ProductDeliveryTempAdapter;

import java.util.ArrayList;

/**
 * Picks a delivery (freight) template of the shop; the one given under "id" starts ticked.
 * Confirm hands the ticked template (or null) to the listener, which closes this screen.
 */
public class ProDeliveryTempFragment extends BaseViewBindingFragment<FragmentBindProDeliveryTempListBinding> {
    private final ArrayList<ProDeliveryTempInfo> list = new ArrayList<>();
    /**
     * Null when no "id" argument is given; a null id never matches in findSelected, so confirm
     * then reports null.
     */
    private String selectId;
    private ProductDeliveryTempAdapter adapter;
    private OnDeliveryTempListener listener;

    public static ProDeliveryTempFragment newInstance(Bundle bundle) {
        ProDeliveryTempFragment fragment = new ProDeliveryTempFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OnDeliveryTempListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        // Missing arguments and a missing key both leave selectId null.
        selectId = getArguments() == null ? null : getArguments().getString("id");
    }

    @Override
    public void initBaseUI() {
        adapter = new ProductDeliveryTempAdapter(context, list, selectId);
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes the same list the adapter was built from, so the row and the
            // template agree.
            selectId = list.get(position).getTemplateId();
            adapter.setSelectId(selectId);
            adapter.notifyDataSetChanged();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // With no listener set, confirm does nothing and the screen stays open.
            if (listener != null) {
                listener.onSelect(findSelected());
            }
        });
        ProductManager.getInstance().getDeliveryTempListFromMemberApi(context, new ServerResponseListener<ArrayList<ProDeliveryTempInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProDeliveryTempInfo> temps) {
                // Clearing first means a later response replaces the rows instead of appending,
                // and a null result shows an empty list. selectId is kept, so if the ticked
                // template is absent from the new data, confirm reports null.
                list.clear();
                if (temps != null) {
                    list.addAll(temps);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure the rows already shown stay; onError shows nothing at all.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Linear scan returning the first template whose id equals selectId. For example, selectId "7"
     * over templates "3" and "7" returns the second; templates with a null id are skipped.
     */
    private ProDeliveryTempInfo findSelected() {
        for (ProDeliveryTempInfo info : list) {
            if (info.getTemplateId() != null && info.getTemplateId().equals(selectId)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public String getTrackerName() {
        return "选择运费模板页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public interface OnDeliveryTempListener {
        void onSelect(ProDeliveryTempInfo info);
    }
}
