/*
 * Shows a category's product properties in a list, lets the user choose values for them, and
 * returns the choices when confirmed. initData reads the full property list, copies of any earlier
 * selections and the category id from the arguments, then builds the adapter around them. The
 * adapter shares the same selection list that the confirm check and the listener later read.
 * initUI attaches the list and the confirm button, then restores child rows for parent properties
 * that were already selected. Confirm succeeds only when every required property id, including the
 * required children of parent properties, is among the selected ids.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentPropBinding;
import com.midarel.pro.ui.adapter.rv.ProPropRvAdapter;

import java.util.ArrayList;

public class ProductPropFragment extends SimpleTitleViewBindingFragment<ProFragmentPropBinding> {


    /**
     * All offered properties, taken from the "propList" argument; they are scanned for required
     * ids and for parent properties.
     */
    private ArrayList<ProductPropInfo> propInfoList;
    /**
     * Working selection built from deepCopy() of each passed selection; the adapter,
     * getSelectInfo, the required check and the listener all use this one list.
     */
    private ArrayList<ProductPropInfo> selectPropList;
    private ProPropRvAdapter adapter;

    private String cateId;

    @Override
    public void initTitle() {
        setMiddleView(true, "产品属性");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        propInfoList = getArguments().getParcelableArrayList("propList");

        ArrayList<ProductPropInfo> selectList = getArguments().getParcelableArrayList("selectPropList");
        // The list is always created, even with no "selectPropList" argument, so the later loops
        // over it never meet null.
        selectPropList = new ArrayList<>();
        if (selectList != null) {
            for (ProductPropInfo selectInfo : selectList) {
                selectPropList.add(selectInfo.deepCopy());
            }

        }


        cateId = getArguments().getString("cateId");
        // initUI sets this adapter on the RecyclerView, so this step has to happen before that.
        adapter = new ProPropRvAdapter(context, propInfoList, selectPropList, cateId);
    }


    public static ProductPropFragment newInstance(Bundle bundle) {

        ProductPropFragment fragment = new ProductPropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps a property's attrType to a selection mode string; any unlisted value keeps the default
     * "single". For example, "multiCheckText" gives "multipleEdit".
     */
    public static String getSelectType(String attrType) {
        String selectType = "single";
        switch (attrType) {
            case "optional":
                selectType = "single";
                break;
            case "optionalText":
                selectType = "singleEdit";
                break;
            case "multiCheck":
                selectType = "multiple";
                break;
            case "multiCheckText":
                selectType = "multipleEdit";
                break;
        }

        return selectType;
    }


    /**
     * Linear search of the working selection by propId. It returns the stored selection object
     * itself, or null when no entry matches.
     */
    public ProductPropInfo getSelectInfo(ProductPropInfo info) {
        for (ProductPropInfo selectInfo : selectPropList) {
            if (selectInfo.getPropId().equals(info.getPropId())) {
                return selectInfo;
            }
        }

        return null;

    }


    /**
     * Collects the required propIds, counting the children of parent properties, and the selected
     * propIds in the same way. It returns true when the selected ids contain all the required
     * ones. Example: if A and child C of parent B are required, and the selection holds A and B
     * with C in its child list, the result is true. With no required properties, the required list
     * is empty and containsAll returns true.
     */
    private boolean checkAllRequiredPropSelect() {
        // 必须属性的propId
        ArrayList<String> requiredList = new ArrayList<>();
        for (ProductPropInfo info : propInfoList) {
            if ("1".equals(info.getRequired())) {
                requiredList.add(info.getPropId());
            }
            if (info.isParent()) {
                if (info.getChildPropList() != null) {
                    for (ProductPropInfo cInfo : info.getChildPropList()) {
                        if ("1".equals(cInfo.getRequired())) {
                            requiredList.add(cInfo.getPropId());
                        }
                    }
                }
            }
        }


        // 选中的属性的propId
        ArrayList<String> selectList = new ArrayList<>();
        for (ProductPropInfo info : selectPropList) {
            selectList.add(info.getPropId());
            // A child counts as selected just by appearing in a selected parent's child list.
            if (info.isParent()) {
                if (info.getChildPropList() != null) {
                    for (ProductPropInfo cInfo : info.getChildPropList()) {
                        selectList.add(cInfo.getPropId());
                    }
                }

            }
        }


        return selectList.containsAll(requiredList);
    }


    public interface OnPropSelectListener {
        void onSelect(ArrayList<ProductPropInfo> infiList);
    }

    private OnPropSelectListener listener;

    public void setListener(OnPropSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initUI() {

        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(context);

        binding.rv.setLayoutManager(manager);
        //设置适配器
        binding.rv.setAdapter(adapter);

        DividerItemDecoration itemD = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemD.setDrawable(ContextCompat.getDrawable(context, R.drawable.pro_shape_line_divider));
        binding.rv.addItemDecoration(itemD);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAllRequiredPropSelect()) {
                    if (listener != null) {
                        listener.onSelect(selectPropList);
                    }
                    // The listener is called before the pop, so the selection is handed over while
                    // this fragment is still on the stack.
                    fm.popBackStack();

                } else {
                    Toast.makeText(context, "请填写必填属性~", Toast.LENGTH_SHORT).show();
                }


            }
        });


        // For each parent property that already has a selection, the id of its first chosen value
        // goes to adapter.initChildProp. Only that first value decides which child properties are
        // restored.
        for (ProductPropInfo info : propInfoList) {
            if (info.isParent()) {
                ProductPropInfo selectInfo = getSelectInfo(info);
                if (selectInfo != null) {

                    String selectValuesCid = selectInfo.getPropList().get(0).getPropVid();
                    adapter.initChildProp(info, selectValuesCid);
                }
            }
        }


    }


    @Override
    public String getTrackerName() {
        return "产品属性页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
