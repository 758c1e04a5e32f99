/*
 * Copies the names from the arguments into a fresh list and keeps the picked name as an object
 * that drives both the grid highlight and the confirm button. A tap on a cell replaces selectInfo
 * and redraws the grid; confirm refuses with a toast until selectInfo is set. A name preset under
 * "selectInfo" counts as a pick, so confirm can succeed without any tap.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.pro.databinding.ProFragmentSpecSelectBinding;
import com.midarel.pro.ui.adapter.ProductPNameGridAdapter;

import java.util.ArrayList;

/**
 * Product name picker: the names passed under "list", the current one under "selectInfo".
 * Confirm hands the picked name to the listener, which closes this screen.
 */
public class ProductPNameValueFragment extends SimpleTitleViewBindingFragment<ProFragmentSpecSelectBinding> {
    private ArrayList<PbPNameInfo> list;
    private PbPNameInfo selectInfo;
    private ProductPNameGridAdapter adapter;
    private OnSuccessListener listener;

    public static ProductPNameValueFragment newInstance(Bundle bundle) {
        ProductPNameValueFragment fragment = new ProductPNameValueFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Created even when there are no arguments, so the grid gets an empty list rather than
        // null.
        list = new ArrayList<>();
        if (bundle != null) {
            ArrayList<PbPNameInfo> names = bundle.getParcelableArrayList("list");
            if (names != null) {
                list.addAll(names);
            }
            // May stay null, in which case confirm asks for a pick first.
            selectInfo = bundle.getParcelable("selectInfo");
        }
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "品名");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        // This picker has no unit, so the layout's unit row is hidden.
        binding.llUnit.setVisibility(View.GONE);
        adapter = new ProductPNameGridAdapter(context, list, selectInfo);
        binding.specGv.setAdapter(adapter);
        binding.specGv.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes list, the same list the adapter was built from.
            selectInfo = list.get(position);
            adapter.setSelectPbName(selectInfo);
            adapter.notifyDataSetChanged();
        });
        binding.confirm.setOnClickListener(v -> {
            // Checked before the listener, so the listener never receives null.
            if (selectInfo == null) {
                ToastUtil.showToast("请选择品名");
                return;
            }
            // With no listener set, a valid confirm does nothing and the screen stays open.
            if (listener != null) {
                listener.onSuccess(selectInfo);
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "选择品名页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    public interface OnSuccessListener {
        void onSuccess(PbPNameInfo selectPName);
    }
}
