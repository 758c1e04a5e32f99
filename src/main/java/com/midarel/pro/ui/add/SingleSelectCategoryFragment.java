/*
 * Lets the user pick one product category from a tree loaded by SortDataManager. Top-level
 * categories fill the left ListView, and the children of the highlighted one are laid out in
 * sortLinear as groups of tappable labels built by initLayout. The chosen code is kept in
 * selectCateCode and the highlighted row in currentPosition; a label tap updates the code and
 * clears the other groups through resetSortLinear. The confirm button accepts a code only when its
 * first three characters match the highlighted row's id, then reports full name, code and id
 * through OnSelectCategoryInfoListener. A cateCode argument preselects both the row and the label
 * once the tree arrives.
 */
package com.midarel.pro.ui.add;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.pro.R;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectCategoryFragment extends BaseFragment {

    private SortDataManager sortDataManager;

    private List<CategoryInfo> sortList;

    private ListView typeListView;
    private MyAdapter adapter;
    private Button okLinear;

    private LinearLayout sortLinear;

    private QfcLoadView loadView;

    private onSuccessListener listener;

    private OnAddCategoryListener addListener;

    /**
     * Currently chosen category id, or empty for none. Its first three characters are compared
     * with top-level ids.
     */
    private String selectCateCode = "";

    /**
     * Index in sortList of the highlighted left row; it is checked against sortList.size() before
     * use on confirm.
     */
    private int currentPosition = 0;

    private OnSelectCategoryInfoListener onSelectCategoryInfoListener;

    public interface onSuccessListener {
        void onSuccess(String code);
    }

    public interface OnAddCategoryListener{
        void onResponse(String jsonStr, String tipStr);
    }

    public interface OnSelectCategoryInfoListener {
        void onResponse(String fullName, String cateCode, String cateId);
    }

    /**
     * When false, the top-level entry with id "018" is left out of sortList.
     */
    private boolean hasMljg = true;

    public class MyAdapter extends BaseAdapter {

        /**
         * -1 means no row is highlighted. The highlighted row hides its divider and has its title
         * selected.
         */
        private int selectItem = -1;

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        @Override
        public int getCount() {
            return sortList.size();
        }

        @Override
        public Object getItem(int position) {
            return sortList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches below must reset the divider and the selected
            // state.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_fabric, parent, false);
            }

            TextView title = (TextView) convertView.findViewById(R.id.sort_title);
            title.setText(sortList.get(position).getName());
            View line = convertView.findViewById(R.id.sort_line);
            if (position == selectItem) {
                line.setVisibility(View.GONE);
                title.setSelected(true);
            } else {
                line.setVisibility(View.VISIBLE);
                title.setSelected(false);
            }

            return convertView;
        }
    }

    /**
     * Rebuilds the right panel for one top-level category. Each second-level child becomes a
     * titled group whose labels are its own children, or a single "全部" label standing for the
     * child itself when it has none. With no second-level children at all, one untitled "全部" group
     * stands for the top-level category. selectName decides which label starts selected.
     */
    protected void initLayout(final CategoryInfo c) {

        sortLinear.removeAllViews();

        final ArrayList<CategoryInfo> list = c.getList();

        int size = list.size();

        if (size == 0) {
            LinearLayout lay = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_sort_category, null);
            TextView title = (TextView) lay.findViewById(R.id.txt_title);
            lay.findViewById(R.id.v_line).setVisibility(View.GONE);
            final MultipleTextViewGroup multiTextView = (MultipleTextViewGroup) lay.findViewById(R.id.category);
            title.setVisibility(View.GONE);
            final ArrayList<String> subList = new ArrayList<>();

            subList.add("全部");

            // The "全部" label starts selected only when the top-level id equals selectCateCode.
            boolean seleted = c.getId().equals(selectCateCode);

            String selectName = seleted ? "全部" : "";

            multiTextView.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {

                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    // A selected label becomes the only selection: every group is cleared, this
                    // label is reselected with white text, and its category becomes
                    // selectCateCode. An unselected label clears the choice.
                    if (view.isSelected()) {
                        resetSortLinear();
                        view.setSelected(true);
                        ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                        selectCateCode = c.getId();
                    } else {
                        selectCateCode = "";
                    }
                }
            });

            multiTextView.setTextViews(subList, selectName);
            sortLinear.addView(lay);

            return;
        }

        String selectName = "";

        for (int i = 0; i < size; i++) {
            final CategoryInfo info = list.get(i);
            LinearLayout lay = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_sort_category, null);
            TextView title = (TextView) lay.findViewById(R.id.txt_title);
            final MultipleTextViewGroup multiTextView = (MultipleTextViewGroup) lay.findViewById(R.id.category);
            title.setText(info.getName());
            final ArrayList<CategoryInfo> children = info.getList();
            final ArrayList<String> subList = new ArrayList<>();
            if (children != null && !children.isEmpty()) {

                // Reset for each group so a group marks only its own matching child. If
                // selectCateCode matches the second child here, selectName is that child's name
                // for this group and empty for the others.
                selectName = "";

                for (CategoryInfo map : children) {
                    subList.add(map.getName());
                    if (map.getId().equals(selectCateCode)) {
                        selectName = map.getName();
                    }
                }

            } else {
                subList.add("全部");

                boolean seleted = info.getId().equals(selectCateCode);

                selectName = seleted ? "全部" : "";
            }

            multiTextView.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    if (view.isSelected()) {
                        resetSortLinear();
                        view.setSelected(true);
                        ((TextView) view).setTextColor(Color.parseColor("#ffffff"));

                        // position follows the order of subList, so the label at position 2 maps
                        // to children.get(2); the lone "全部" label maps to the group's own id.
                        if (children != null && !children.isEmpty()) {
                            selectCateCode = children.get(position).getId();
                        } else {
                            selectCateCode = info.getId();
                        }

                    } else {
                        selectCateCode = "";
                    }

                }
            });

            multiTextView.setTextViews(subList, selectName);

            sortLinear.addView(lay);

        }

    }

    /**
     * 清除所有分类标签的选中状态
     */
    private void resetSortLinear() {
        // Only children that contain an R.id.category view are cleared; the others are skipped.
        int count = sortLinear.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = sortLinear.getChildAt(i).findViewById(R.id.category);

            if (v != null) {
                ((MultipleTextViewGroup) v).setTextAllSellect(false);
            }
        }

    }

    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();

        // A given cateCode preselects that category once the tree loads.
        if (getArguments() != null && getArguments().getString("cateCode") != null) {
            selectCateCode = getArguments().getString("cateCode");
        }

        // hasMljg defaults to true, which keeps every top-level entry.
        if (getArguments() != null)
            hasMljg = getArguments().getBoolean("hasMljg", true);
    }

    @Override
    public void initUI() {

        loadView = new QfcLoadView(rootView.findViewById(R.id.sort_main_ll));

        sortLinear = (LinearLayout) rootView.findViewById(R.id.category_linear);
        typeListView = (ListView) rootView.findViewById(R.id.fabric_sort_list);
        adapter = new MyAdapter();
        typeListView.setAdapter(adapter);
        okLinear = (Button) rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // Accepts only a code of three or more characters whose first three match the
                // highlighted row's id. With row id "001", code "001002" passes; an empty code, or
                // one chosen under another row, shows the prompt toast instead.
                if (("014".equals(selectCateCode) || selectCateCode.length() >= 3) && currentPosition < sortList.size() && sortList.get(currentPosition).getId().equals(selectCateCode.substring(0, 3))) {
                    // The listener is optional; without it a valid confirm does nothing.
                    if (onSelectCategoryInfoListener != null)
                        onSelectCategoryInfoListener.onResponse(sortDataManager.findFullNameByCateCode(selectCateCode), selectCateCode, sortDataManager.findCateIdByCateCode(selectCateCode));
                } else {
                    Toast.makeText(context, "请选择产品类目", Toast.LENGTH_SHORT).show();
                }

            }
        });


        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switching rows rebuilds the right panel but keeps selectCateCode, so a code from
                // the previous row fails the prefix check until a new label is chosen.
                currentPosition = position;
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();
                initLayout(sortList.get(position));

            }
        });

        loadView.showLoading();

        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> object) {

                // Entries are added to the list the adapter already holds, so the adapter sees
                // them after notifyDataSetChanged.
                if (hasMljg) {
                    sortList.addAll(object);
                } else {
                    for (CategoryInfo info : object) {
                        if (!"018".equals(info.getId())) {
                            sortList.add(info);
                        }
                    }
                }


                if (!sortList.isEmpty()) {
                    if (!selectCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            // A preset code is matched by its first three characters. If no row
                            // matches, no row is highlighted and the right panel stays empty.
                            if (selectCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                                initLayout(sortList.get(i));
                                adapter.setSelectItem(i);
                                currentPosition = i;
                                break;
                            }
                        }
                    } else {
                        // Without a preset code the first row is highlighted and laid out, but
                        // nothing is selected until a label is tapped.
                        initLayout(sortList.get(0));
                        adapter.setSelectItem(0);
                        currentPosition = 0;
                    }

                }

                // Runs on empty results too, so in onSuccess the list is always refreshed and the
                // loading view restored.
                adapter.notifyDataSetChanged();
                loadView.restore();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
                loadView.restore();
            }

            @Override
            public void onError() {
                // Failure and error paths both restore the loading view and leave sortList empty.
                loadView.restore();
            }
        });

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_category_single;
    }

    public static Fragment newInstance(Bundle bundle) {
        SingleSelectCategoryFragment f = new SingleSelectCategoryFragment();
        f.setArguments(bundle);
        return f;
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    public void setAddListener(OnAddCategoryListener addListener) {
        this.addListener = addListener;
    }

    public void setOnSelectCategoryInfoListener(OnSelectCategoryInfoListener onSelectCategoryInfoListener) {
        this.onSelectCategoryInfoListener = onSelectCategoryInfoListener;
    }
}
