/*
 * Lists the values of one product attribute as chips and records the chosen ones in a caller-owned
 * selectList. View type 1 is a plain chip, marked when its value text appears in selectList. View
 * type 2 is a custom-entry field titled "自定义" plus the attribute name. On the IME "done" action it
 * rejects text already in the data (checkRepeat), turns the item into a custom value, and adds it
 * to the selection under the single/multiple rule and the maxLength cap. It then keeps a "自定义"
 * placeholder at the end and redraws.
 */
package com.midarel.pro.ui.adapter.rv;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProPropVSelectInfo;
import com.midarel.pro.R;

import java.util.List;

/**
 * 属性值适配器
 */

public class ProPropVRvAdapter extends BaseMultiItemQuickAdapter<ProPropVInfo, BaseViewHolder> {

    /**
     * Any type starting with "single" allows only one selected value; every other type allows
     * several.
     */
    private String selectType;//属性的选择类型
    /**
     * Owned by the caller and changed in place here, so the caller sees new selections without a
     * callback.
     */
    private final List<ProPropVInfo> selectList;

    /**
     * Cap on selectList's size. With maxLength 0, no custom value is ever added to the selection.
     */
    private int maxLength = 0;//最多可选的属性值数量

    public ProPropVRvAdapter(List<ProPropVInfo> data, List<ProPropVInfo> selectList, String selectType, int maxLength) {
        super(data);
        this.selectList = selectList;
        this.selectType = selectType;
        this.maxLength = maxLength;
        addItemType(2, R.layout.pro_item_diy_prop_value);
        addItemType(1, R.layout.pro_item_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProPropVInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.spec_name, item.getPropValue());
                // Selection is matched by value text, so two items with the same text both show as
                // selected.
                helper.itemView.findViewById(R.id.spec_name).setSelected(isVSelect(item.getPropValue()));
                break;
            case 2:
                helper.setText(R.id.et_name, item.getPropValue());
                helper.setText(R.id.tv_prop_title, "自定义" + item.getPropName());
                // The listener is set again on each bind so a recycled field edits the current
                // item.
                EditText editText = helper.itemView.findViewById(R.id.et_name);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Duplicate text (a toast is shown) ends the handling before the item
                            // is changed, so the data stays the same.
                            if (checkRepeat(v.getText().toString())) {
                                return false;
                            }
                            // Vid "0" marks a value typed by the user.
                            item.setPropVid("0");
                            item.setPropValue(v.getText().toString());
                            if (!isVSelect(v.getText().toString())) {
                                // For single selection the earlier choice is removed first, so the
                                // new custom value replaces it.
                                if (selectType.startsWith("single")) {
                                    selectList.clear();
                                }

                                // With maxLength 3 and three values already chosen, the new value
                                // is not selected, while it still stays in the list.
                                if (selectList.size() < maxLength) {
                                    selectList.add(item);
                                }
                            }
                            // Makes sure the last-element check below has an element to read.
                            if (getData().isEmpty()) {
                                getData().add(new ProPropVSelectInfo("自定义"));
                            }
                            // If the edited item was the trailing placeholder, its text has just
                            // changed, so a new "自定义" entry is appended for further input.
                            if (!getData().get(getData().size() - 1).getPropValue().equals("自定义")) {
                                getData().add(new ProPropVSelectInfo("自定义"));
                            }
                            ProPropVRvAdapter.this.notifyDataSetChanged();
                        }

                        // Returns false so the editor still runs its default "done" behaviour.
                        return false;
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 自定义检查属性值的重复性
     *
     * @param value 属性值
     */
    private boolean checkRepeat(String value) {
        // Compares against every item's current text. The field's own item still holds its old
        // text at this point, so re-entering that text also counts as a repeat.
        for (ProPropVInfo pbPPropPropVGetInfo : getData()) {
            if (value.equals(pbPPropPropVGetInfo.getPropValue())) {
                ToastUtil.showToast("该属性已存在");
                return true;
            }
        }
        return false;
    }

    private boolean isVSelect(String name) {
        // The placeholder label is never shown as selected.
        if ("自定义".equals(name)) {
            return false;
        }
        if (selectList != null) {
            for (ProPropVInfo info : selectList) {
                if (name.equals(info.getPropValue())) {
                    return true;
                }
            }
        }
        return false;
    }

}
