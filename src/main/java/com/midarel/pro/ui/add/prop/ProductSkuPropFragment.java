/*
 * Shows a screen where the user picks values for up to two product SKU properties, each laid out
 * as a grid of selectable value cells. initData reads the full and already-selected lists from the
 * arguments, merges them and appends a trailing custom-entry cell. initUI then builds one adapter
 * per group over the full list and the selection list, and item clicks either toggle a value or
 * open an input dialog that inserts a new value. Confirm checks that each shown group has a
 * selection, hands both selection holders to the listener and pops the back stack.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentBindSkuPropSelectBinding;
import com.midarel.pro.ui.adapter.ProductSpecGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品Sku属性
 */
public class ProductSkuPropFragment extends SimpleTitleViewBindingFragment<ProFragmentBindSkuPropSelectBinding> implements View.OnClickListener {

    /**
     * All candidate values per group; the lists are changed in place by the merge, the trailing
     * custom cell and dialog inserts.
     */
    private ProductPropInfo firstSkuInfo;
    private ProductPropInfo secondSkuInfo;

    /**
     * Values the user has chosen per group; these holders are what the listener finally receives,
     * so toggles edit their lists directly.
     */
    private ProductPropInfo selectFirstSkuInfo;
    private ProductPropInfo selectSecondSkuInfo;

    private ProductSpecGridAdapter firstAdapter;
    private ProductSpecGridAdapter secondAdapter;

    /**
     * Must be set through setListener before the user can press confirm, because onClick calls it
     * without a null check.
     */
    private OnSkuPropVSelectListener listener;

    /**
     * Shown as the last cell of each grid; item clicks and the tail check compare values against
     * it by equality, not by identity.
     */
    public static final String DIY_STR = "自定义";

    @Override
    public void initData() {
        // Expects parcelables under the four keys below; any of them may be absent, which leaves
        // that field null and skips or hides its group.
        Bundle argument = getArguments();
        firstSkuInfo = argument.getParcelable("firstSkuInfo");
        secondSkuInfo = argument.getParcelable("secondSkuInfo");
        selectFirstSkuInfo = argument.getParcelable("selectFirstSkuInfo");
        selectSecondSkuInfo = argument.getParcelable("selectSecondSkuInfo");

        // This one instance is appended to both groups' lists when they need a custom cell.
        ProPropVInfo dragItem = new ProPropVInfo();
        dragItem.setPropValue(DIY_STR);

        //第一组Sku
        if (firstSkuInfo != null && firstSkuInfo.getPropList() != null) {
            //把选中的第一组sku项合并到所有项中
            if (selectFirstSkuInfo != null && selectFirstSkuInfo.getPropList() != null) {
                // Appends each selected value not already present by value, so preselected entries
                // that the full list lacks still show. Example: full [S, M], selected [M, L] gives
                // [S, M, L].
                for (ProPropVInfo vInfo1 : selectFirstSkuInfo.getPropList()) {
                    boolean isFind = false;
                    for (ProPropVInfo vInfo2 : firstSkuInfo.getPropList()) {
                        if (vInfo1.getPropValue().equals(vInfo2.getPropValue())) {
                            isFind = true;
                            break;
                        }
                    }
                    if (!isFind) {
                        firstSkuInfo.getPropList().add(vInfo1);
                    }
                }
            }

            // With no values and no selections the grid holds only the custom cell, e.g. []
            // becomes [自定义].
            if (firstSkuInfo.getPropList().isEmpty())
                firstSkuInfo.getPropList().add(dragItem);

            // The "自定义" item must stay the last element of the list. Custom values are inserted at
            // size() - 1 so they land just before it. If the list was empty, the add above already
            // added it, so this check does not add it a second time.
            if (!DIY_STR.equals(firstSkuInfo.getPropList().get(firstSkuInfo.getPropList().size() - 1).getPropValue())) {
                firstSkuInfo.getPropList().add(dragItem);
            }

        }

        //第二组Sku
        if (secondSkuInfo != null && secondSkuInfo.getPropList() != null) {
            //把选中的第二组sku项合并到所有项中
            if (selectSecondSkuInfo != null && selectSecondSkuInfo.getPropList() != null) {
                // Same merge as the first group, matched on getPropValue.
                for (ProPropVInfo client : selectSecondSkuInfo.getPropList()) {
                    boolean isSearch = false;
                    for (ProPropVInfo vInfo : secondSkuInfo.getPropList()) {
                        if (client.getPropValue().equals(vInfo.getPropValue())) {
                            isSearch = true;
                            break;
                        }
                    }
                    if (!isSearch) {
                        secondSkuInfo.getPropList().add(client);
                    }
                }
            }

            if (secondSkuInfo.getPropList().isEmpty())
                secondSkuInfo.getPropList().add(dragItem);

            // Same tail rule as the first group: e.g. [Red, Blue] becomes [Red, Blue, 自定义].
            if (!DIY_STR.equals(secondSkuInfo.getPropList().get(secondSkuInfo.getPropList().size() - 1).getPropValue())) {
                secondSkuInfo.getPropList().add(dragItem);
            }
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "产品规格");
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled; the listener is called before popping so the
        // receiver gets the selections while this fragment is still on the stack.
        if (v.getId() == R.id.confirm) {//确定
            if (checkIsRequired()) {
                listener.onSelect(selectFirstSkuInfo, selectSecondSkuInfo);
                fm.popBackStack();
            } else {
                Toast.makeText(context, "请选择必填属性~", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The bundle is stored unchanged as the arguments that initData reads later.
     */
    public static ProductSkuPropFragment newInstance(Bundle bundle) {
        ProductSkuPropFragment fragment = new ProductSkuPropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OnSkuPropVSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the lists prepared by initData, so it expects initData to have run first.
     */
    @Override
    public void initUI() {
        if (this.firstSkuInfo != null) {
            // With no incoming selection an empty holder is created with the group's id and name,
            // so the adapter, toggles and the required check always have a list to work on.
            if (this.selectFirstSkuInfo == null) {
                this.selectFirstSkuInfo = new ProductPropInfo();
                this.selectFirstSkuInfo.setPropId(firstSkuInfo.getPropId());
                this.selectFirstSkuInfo.setPropName(firstSkuInfo.getPropName());
                this.selectFirstSkuInfo.setPropList(new ArrayList<ProPropVInfo>());
            }
            binding.tvSku1.setText(firstSkuInfo.getPropName());
            binding.gdSku1.setVisibility(View.VISIBLE);
            // Both the full list and the selection list go to the adapter, and every change below
            // is followed by notifyDataSetChanged so the grid redraws.
            firstAdapter = new ProductSpecGridAdapter(context, firstSkuInfo.getPropList(), selectFirstSkuInfo.getPropList());
            binding.gdSku1.setAdapter(firstAdapter);
            binding.gdSku1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View clickItem, final int position, long id) {
                    //点击自定义操作
                    if (DIY_STR.equals(firstSkuInfo.getPropList().get(position).getPropValue())) {
                        // The dialog title and hint join the custom label with the property name.
                        new AppInputDialog(context).builder().setTitle("请输入" + DIY_STR + firstSkuInfo.getPropName()).setHint("请输入" + DIY_STR + firstSkuInfo.getPropName()).setOnInputListener("确定", new AppInputDialog.OnInputListener() {
                            @Override
                            public boolean onInput(String content) {
                                // Returning true from onInput here follows a non-blank entry,
                                // whether or not it was added; blank input shows a toast and
                                // returns false.
                                if (CommonUtils.isNotBlank(content)) {
                                    if (!isSkuExist(content, firstSkuInfo.getPropList())) {
                                        ProPropVInfo newPropV = new ProPropVInfo(firstSkuInfo.getPropName(), content, firstSkuInfo.getPropId(), "0");
                                        // Example: [S, M, 自定义] has size 3, so the new value X goes
                                        // in at index 2, giving [S, M, X, 自定义]. The new value is
                                        // not selected automatically.
                                        firstSkuInfo.getPropList().add(firstSkuInfo.getPropList().size() - 1, newPropV);//自定义属性要插入到倒数第二个位置
                                        firstAdapter.notifyDataSetChanged();
                                    } else
                                        Toast.makeText(context, "自定义规格已存在~", Toast.LENGTH_SHORT).show();
                                    return true;
                                } else
                                    Toast.makeText(context, "自定义规格不能为空", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }).setNegativeButton("取消", null).show();
                    } else {
                        List<ProPropVInfo> selectProps = selectFirstSkuInfo.getPropList();
                        // Whether the cell is selected is read from the clicked view's spec_name
                        // state rather than looked up in the selection list.
                        boolean isSelected = clickItem.findViewById(R.id.spec_name).isSelected();
                        if (isSelected) {
                            // Removes the first selected entry whose value matches the clicked
                            // one. The break ends the loop right after the removal, so the
                            // for-each does not go on over the changed list, which would throw
                            // ConcurrentModificationException.
                            for (ProPropVInfo vInfo : selectProps) {
                                if (vInfo.getPropValue().equals(firstSkuInfo.getPropList().get(position).getPropValue())) {
                                    selectProps.remove(vInfo);
                                    break;
                                }
                            }
                            firstAdapter.notifyDataSetChanged();
                        } else {
                            // Adds the same object held in the full list, so later matches work on
                            // value and identity alike.
                            selectProps.add(firstSkuInfo.getPropList().get(position));
                            firstAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } else {
            // With no first group its label, grid and tick view are hidden, and the required check
            // ignores this group.
            this.binding.tvSku1.setVisibility(View.GONE);
            this.binding.gdSku1.setVisibility(View.GONE);
            this.binding.tvTick1.setVisibility(View.GONE);
        }


        if (this.secondSkuInfo != null) {
            if (this.selectSecondSkuInfo == null) {
                // Same default holder as the first group, built from the second group's id and
                // name.
                this.selectSecondSkuInfo = new ProductPropInfo();
                this.selectSecondSkuInfo.setPropId(secondSkuInfo.getPropId());
                this.selectSecondSkuInfo.setPropName(secondSkuInfo.getPropName());
                this.selectSecondSkuInfo.setPropList(new ArrayList<ProPropVInfo>());
            }
            binding.tvSku2.setText(secondSkuInfo.getPropName());
            binding.gdSku2.setVisibility(View.VISIBLE);
            secondAdapter = new ProductSpecGridAdapter(context, secondSkuInfo.getPropList(), selectSecondSkuInfo.getPropList());
            binding.gdSku2.setAdapter(secondAdapter);

            binding.gdSku2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View clickItem, final int position, long id) {
                    //点击自定义操作
                    if (DIY_STR.equals(secondSkuInfo.getPropList().get(position).getPropValue())) {
                        new AppInputDialog(context).builder().setTitle("请输入" + DIY_STR + secondSkuInfo.getPropName()).setHint("请输入" + DIY_STR + secondSkuInfo.getPropName()).setOnInputListener("确定", new AppInputDialog.OnInputListener() {
                            @Override
                            public boolean onInput(String content) {
                                if (CommonUtils.isNotBlank(content)) {
                                    // The new value goes just before the trailing custom cell,
                                    // using the same index rule as the first group.
                                    if (!isSkuExist(content, secondSkuInfo.getPropList())) {
                                        ProPropVInfo newPropV = new ProPropVInfo(secondSkuInfo.getPropName(), content, secondSkuInfo.getPropId(), "0");
                                        secondSkuInfo.getPropList().add(secondSkuInfo.getPropList().size() - 1, newPropV);//自定义属性要插入到倒数第二个位置
                                        secondAdapter.notifyDataSetChanged();
                                    } else
                                        Toast.makeText(context, "自定义规格已存在~", Toast.LENGTH_SHORT).show();
                                } else
                                    Toast.makeText(context, "自定义规格不能为空", Toast.LENGTH_SHORT).show();
                                return true;
                            }
                        }).setNegativeButton("取消", null).show();
                    } else {
                        List<ProPropVInfo> selectProps = selectSecondSkuInfo.getPropList();

                        // Toggle logic mirrors the first group: the cell's selected state decides
                        // between removing by value and adding.
                        boolean isSelected = clickItem.findViewById(R.id.spec_name).isSelected();
                        if (isSelected) {
                            for (ProPropVInfo vInfo : selectProps) {
                                if (vInfo.getPropValue().equals(secondSkuInfo.getPropList().get(position).getPropValue())) {
                                    selectProps.remove(vInfo);
                                    break;
                                }
                            }
                            secondAdapter.notifyDataSetChanged();
                        } else {
                            selectProps.add(secondSkuInfo.getPropList().get(position));
                            secondAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } else {
            this.binding.tvSku2.setVisibility(View.GONE);
            this.binding.gdSku2.setVisibility(View.GONE);
            this.binding.tvTick2.setVisibility(View.GONE);
        }
        // Confirm is wired only after both grids are set up, so onClick can assume the selection
        // holders exist for any shown group.
        binding.confirm.setOnClickListener(this);
    }

    /**
     * A group counts only when its full info is present; then it needs a non-null, non-empty
     * selection list. Example: first group shown with nothing picked and second absent gives
     * false, and onClick shows a toast.
     */
    private boolean checkIsRequired() {
        boolean isSelected = true;
        if (this.firstSkuInfo != null)
            isSelected = isSelected && (this.selectFirstSkuInfo != null && this.selectFirstSkuInfo.getPropList() != null && !this.selectFirstSkuInfo.getPropList().isEmpty());

        if (this.secondSkuInfo != null)
            isSelected = isSelected && (this.selectSecondSkuInfo != null && this.selectSecondSkuInfo.getPropList() != null && !this.selectSecondSkuInfo.getPropList().isEmpty());

        return isSelected;
    }


    /**
     * 判断Sku属性项是否存在
     *
     * @param propVName 属性值
     * @param props     属性列表
     * @return true:存在,false:不存在
     */
    private boolean isSkuExist(String propVName, ArrayList<ProPropVInfo> props) {
        // Linear scan with exact, case-sensitive equals. The custom cell is in the list, so
        // entering the custom label itself is reported as existing.
        for (ProPropVInfo info : props) {
            if (info.getPropValue().equals(propVName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 产品Sku属性选择的监听者
     */
    public interface OnSkuPropVSelectListener {
        /**
         * For a shown group the holder is never null, because initUI creates it; for a hidden
         * group it is whatever the arguments held, possibly null.
         */
        void onSelect(ProductPropInfo sku1, ProductPropInfo sku2);
    }

}
