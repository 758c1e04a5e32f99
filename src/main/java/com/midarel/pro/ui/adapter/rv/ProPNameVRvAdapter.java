/*
 * Lists attribute names for a product as chips, with at most one name selected at a time, held in
 * selectInfo. View type 1 is a plain chip, selected when its Chinese name equals the selection's.
 * View type 2 is an editable field. When its IME "done" action fires, it turns its item into a
 * custom name, makes that item the selection unless the name already matches, makes sure a "自定义"
 * placeholder ends the list, reports the selection to the listener and redraws.
 */
package com.midarel.pro.ui.adapter.rv;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.pro.R;

import java.util.List;

/**
 * 属性名适配器
 */
public class ProPNameVRvAdapter extends BaseMultiItemQuickAdapter<PbPNameInfo, BaseViewHolder> {
    /**
     * Same list handed to the base class; convert works on it through getData().
     */
    private final List<PbPNameInfo> list;

    /**
     * The single selected name. It is compared by Chinese name, not by identity or id.
     */
    private PbPNameInfo selectInfo;

    private ProPNameVRvAdapter.OnPNameSelectListener selectListener;

    public void setSelectInfo(PbPNameInfo selectInfo) {
        this.selectInfo = selectInfo;
    }

    /**
     * Type 2 uses the editable custom layout and type 1 the chip layout. Which type an item has is
     * decided by the item model.
     */
    public ProPNameVRvAdapter(List<PbPNameInfo> list, PbPNameInfo selectInfo) {
        super(list);
        this.selectInfo = selectInfo;
        this.list = list;
        addItemType(2, R.layout.pro_item_diy_prop_value);
        addItemType(1, R.layout.pro_item_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, PbPNameInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.spec_name, item.getPnameChina());
                // Sets the selected state on the name view so the chip's state-based styling shows
                // the choice.
                helper.itemView.findViewById(R.id.spec_name).setSelected(isVSelect(item.getPnameChina()));
                break;
            case 2:
                helper.setText(R.id.et_name, item.getPnameChina());
                // A new editor listener is set on every bind, replacing any earlier one on a
                // recycled view, so it always edits the item bound now.
                EditText editText = helper.itemView.findViewById(R.id.et_name);
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            // Id "0" marks the item as a custom name rather than one from the
                            // server list.
                            item.setPnameId("0");
                            item.setPnameChina(v.getText().toString());
                            item.setDiy(true);
                            // If the typed text already equals the selected name, the selection
                            // stays as it is; otherwise this item becomes the selection.
                            if (!isVSelect(v.getText().toString())) {
                                selectInfo = item;
                            }
                            // Makes sure the get(size - 1) call below has an element to read.
                            if (getData().isEmpty()) {
                                PbPNameInfo pbPNameInfo = new PbPNameInfo();
                                pbPNameInfo.setPnameChina("自定义");
                                getData().add(pbPNameInfo);
                            }
                            // Keeps a trailing placeholder. With [红, 自定义] and "蓝" typed, the
                            // edited item becomes 蓝, the last name is no longer "自定义", so a new
                            // placeholder is appended, giving [红, 蓝, 自定义].
                            if (!getData().get(getData().size() - 1).getPnameChina().equals("自定义")) {
                                PbPNameInfo pbPNameInfo = new PbPNameInfo();
                                pbPNameInfo.setPnameChina("自定义");
                                getData().add(pbPNameInfo);
                            }
                            if (selectListener != null) {
                                // The listener gets the current selection, which may be an earlier
                                // item if the text matched it.
                                selectListener.onSuccess(selectInfo);
                            }
                            ProPNameVRvAdapter.this.notifyDataSetChanged();
                        }

                        // Returning false leaves the event unconsumed, so the editor's default
                        // handling of "done" still runs.
                        return false;
                    }
                });
                break;
            default:
                break;
        }
    }

    private boolean isVSelect(String name) {
        // The placeholder text never counts as selected, even if the selection carries that name.
        if ("自定义".equals(name)) {
            return false;
        }
        if (selectInfo != null) {
            if (name.equals(selectInfo.getPnameChina())) {
                return true;
            }
        }
        return false;
    }


    public interface OnPNameSelectListener {
        void onSuccess(PbPNameInfo info);
    }

    public void setSelectListener(ProPNameVRvAdapter.OnPNameSelectListener selectListener) {
        this.selectListener = selectListener;
    }


}
