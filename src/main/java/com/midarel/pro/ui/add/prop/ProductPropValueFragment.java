/*
 * Lets the user pick values for a single product property, add custom values and choose a unit,
 * then reports the result through OnSuccessListener. initData builds the grid list from the
 * property's own values plus any earlier selections missing from them. In "Edit" modes it also
 * ensures a trailing custom-entry tile. It reads an optional selection limit from the property's
 * expression JSON. The grid adapter holds the same list and selection objects the click handlers
 * change, so each change is followed by notifyDataSetChanged. Confirm requires at least one
 * selection, then returns the list, the selection and the unit, and pops the back stack.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProPropVSelectInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentSpecSelectBinding;
import com.midarel.pro.ui.adapter.ProductSpecGridAdapter;

import java.util.ArrayList;

public class ProductPropValueFragment extends SimpleTitleViewBindingFragment<ProFragmentSpecSelectBinding> implements View.OnClickListener {

    /**
     * Chosen values, shared by reference with the adapter, which marks matching tiles as selected.
     */
    private ArrayList<ProPropVInfo> selectList;
    /**
     * Values shown in the grid. In "Edit" modes the last item is the custom-entry tile, and new
     * custom values are inserted just before it.
     */
    private ArrayList<ProPropVInfo> list;
    private ProductSpecGridAdapter adapter;
    private OnSuccessListener listener;
    /**
     * Mode string: a "single" prefix allows one choice, and an "Edit" suffix adds custom entry.
     */
    private String selectType;
    private String propName;
    private String propId;
    private String selectUnit;
    private ProductPropInfo propInfo;
    /**
     * Upper limit on how many values may be selected; it stays 9999 unless the expression gives
     * validate.maxlength.
     */
    private int maxLength = 9999;

    public interface OnSuccessListener {
        void onSuccess(ArrayList<ProPropVInfo> list, ArrayList<ProPropVInfo> v, String selectedUnit);
    }

    public void setListener(OnSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void initTitle() {

        setMiddleView(true, propName);
        setLeftBackView(true);

    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Defaulting to "" keeps the later startsWith and endsWith checks working when the
        // argument is absent.
        selectType = bundle.getString("selectType", "");
        list = new ArrayList<>();
        propInfo = bundle.getParcelable("propInfo");

        if (propInfo != null) {
            if (propInfo.getPropList() != null) {
                list.addAll(propInfo.getPropList());

            }

            propName = propInfo.getPropName();
            propId = propInfo.getPropId();
            selectUnit = propInfo.getSelectUnit();
        }


        selectList = new ArrayList<>();
        ArrayList<ProPropVInfo> selectListTemp = bundle.getParcelableArrayList("selectPropVList");
        if (selectListTemp != null) {
            selectList.addAll(selectListTemp);
        }

        //新增已经选择但不在列表中的属性
        for (ProPropVInfo selectInfo : selectList) {
            boolean exist = false;
            for (ProPropVInfo info : list) {
                if (selectInfo.getPropValue().equals(info.getPropValue())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                list.add(selectInfo);
            }
        }


        // In "Edit" modes the list always ends with a custom tile. An empty list gets one here, so
        // the next check sees it last and adds no second one.
        if (selectType.endsWith("Edit")) {
            if (list.isEmpty()) {
                list.add(new ProPropVSelectInfo("自定义"));
            }

            //如果属性列表最后一项不是自定义的话
            if (!list.get(list.size() - 1).getPropValue().equals("自定义")) {
                list.add(new ProPropVSelectInfo("自定义"));
            }
        }


        adapter = new ProductSpecGridAdapter(context, list, selectList);
        // Example: an expression of {"validate":{"maxlength":3}} sets maxLength to 3. When the
        // validate object or its maxlength key is absent, the default is kept.
        JSONObject expression = JSON.parseObject(propInfo.getExpression());
        if (expression != null && expression.getJSONObject("validate") != null
                && expression.getJSONObject("validate").get("maxlength") != null) {
            maxLength = expression.getJSONObject("validate").getIntValue("maxlength");
        }

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirm) {

            // The full list is returned along with the selection, so custom values added here
            // reach the caller even if they are not selected.
            if (selectList.size() > 0) {
                listener.onSuccess(list, selectList, selectUnit);
                fm.popBackStack();
            } else {
                Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public static ProductPropValueFragment newInstance(Bundle bundle) {
        ProductPropValueFragment fragment = new ProductPropValueFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void initUI() {

        //初始化单位
        String[] unitList = propInfo.getUnitList();
        // The unit row appears only when the property has a non-empty unit list. Picking an item
        // in the action sheet updates both the label and selectUnit, which confirm passes on.
        if (unitList != null && unitList.length != 0) {
            binding.name.setText(propName + "单位");
            binding.llUnit.setVisibility(View.VISIBLE);
            if (CommonUtils.isNotBlank(selectUnit)) {
                binding.tvValue.setText(selectUnit);
            }
            binding.llUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionSheetDialog dialog = new ActionSheetDialog(context).builder();
                    for (String unit : unitList) {
                        dialog.addSheetItem(unit, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvValue.setText(unit);
                                selectUnit = unit;
                            }
                        });
                    }
                    dialog.show();
                }
            });
        }


        binding.specGv.setAdapter(adapter);

        binding.specGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the custom tile opens an input dialog. Blank text returns false, so the
                // dialog stays open. Non-blank text returns true, and is either inserted before
                // the custom tile or, if already present, rejected with a toast. A new custom
                // value is added to the grid but is not selected.
                if ("自定义".equals(list.get(position).getPropValue())) {
                    new AppInputDialog(context).builder().setTitle("请输入自定义规格")
                            .setHint("请输入自定义规格")
                            .setOnInputListener("确定", new AppInputDialog.OnInputListener() {
                                @Override
                                public boolean onInput(String text) {

                                    if (CommonUtils.isNotBlank(text)) {
                                        if (!isPropVExist(text)) {
                                            ProPropVInfo info = new ProPropVInfo(propName, text, propId, "0");
                                            list.add(list.size() - 1, info);
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            Toast.makeText(context, "自定义规格已存在~", Toast.LENGTH_SHORT).show();
                                        }
                                        return true;
                                    } else {
                                        Toast.makeText(context, "自定义规格不能为空", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }

                                }
                            }).setNegativeButton("取消", null).show();
                } else if (view.findViewById(R.id.spec_name).isSelected()) {
                    for (ProPropVInfo info : selectList) {
                        if (info.getPropValue().equals(list.get(position).getPropValue())) {
                            selectList.remove(info);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    //避免重复新增
                    boolean exist = false;
                    for (ProPropVInfo info : selectList) {
                        if (info.getPropValue().equals(list.get(position).getPropValue())) {
                            exist = true;
                            break;
                        }
                    }

                    if (!exist) {

                        // 单选
                        if (selectType.startsWith("single")) {
                            selectList.clear();
                        }

                        // 限制最多选择几项
                        if (selectList.size() >= maxLength) {
                            Toast.makeText(context, "最多选择" + maxLength + "项", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        selectList.add(list.get(position));
                        adapter.notifyDataSetChanged();
                    }

                }


            }
        });
        adapter.notifyDataSetChanged();
        binding.confirm.setOnClickListener(this);

    }

    /**
     * Exact match against every shown value, including the custom tile's own label, so entering
     * that label counts as already existing.
     */
    private boolean isPropVExist(String text) {
        for (ProPropVInfo info : list) {
            if (info.getPropValue().equals(text)) {

                return true;
            }
        }

        return false;
    }


}
