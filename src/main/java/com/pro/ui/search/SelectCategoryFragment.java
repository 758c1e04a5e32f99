/*
 * Shows a two-pane category picker: a list of top-level categories on the left and, on the right,
 * one chip group per second-level category, where each group holds a "全部" (all) chip followed by
 * chips for its children. initData turns the comma-separated "cateCodes" argument into the
 * starting selection. initUI loads the category tree asynchronously and opens the top-level entry
 * whose id matches the start of that code string. Every chip click edits the shared selectCateCode
 * id list, which the OK button joins and hands to whichever listeners are set.
 */
package com.pro.ui.search;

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

public class SelectCategoryFragment extends BaseFragment {
    private ListView typeListView;
    private MyAdapter adapter;
    private SortDataManager sortDataManager;
    /**
     * Top-level categories filled by the tree callback; the adapter reads this list directly, so
     * it stays empty until loading succeeds.
     */
    private List<CategoryInfo> sortList;
    private TextView allType;
    private Button okLinear;
    private LinearLayout sortLinear;
    private onSuccessListener listener;
    private OnAddCategoryListener addListener;
    /**
     * Starts as the raw code string from the arguments and is later replaced by the id of the
     * tapped top-level entry; an empty string means the all-types choice.
     */
    private String currentCateCode = "";
    /**
     * Index into sortList of the opened top-level entry, or -1 after the all-types choice; OK uses
     * it to pick names for the listener.
     */
    private int currentPosition = 0;
    private int selectNum;
    /**
     * Ids to submit: a group's own id stands in for all of its children once the whole group is
     * chosen, and the top-level id is the fallback when nothing else is chosen.
     */
    private ArrayList<String> selectCateCode;
    private QfcLoadView loadView;

    /**
     * Rebuilds the right panel for one top-level category, checking the chips whose ids appear in
     * currentCateCode; a group id in that array checks the group's 全部 chip and every child chip.
     */
    private void initLayout(final CategoryInfo categoryInfo, String[] currentCateCode) {
        sortLinear.removeAllViews();
        final ArrayList<String> cateCode = new ArrayList<>();
        for (int i = 0; i < currentCateCode.length; i++) {
            cateCode.add(currentCateCode[i]);
        }
        // With no preselection, the whole top-level category becomes the selection, so OK still
        // reports something.
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());

        }
        ArrayList<CategoryInfo> lists = categoryInfo.getList();
        for (int i = 0; i < lists.size(); i++) {
            final CategoryInfo info = lists.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_sort_category, null);
            TextView title = (TextView) linearLayout.findViewById(R.id.txt_title);
            final ArrayList<CategoryInfo> childrens = info.getList();
            title.setText(info.getName());
            final MultipleTextViewGroup category = (MultipleTextViewGroup) linearLayout.findViewById(R.id.category);
            ArrayList<String> cateNames = new ArrayList<>();
            ArrayList<String> checkedData = new ArrayList<>();
            // The 全部 chip always sits at position 0, so a chip at position p > 0 maps to
            // childrens.get(p - 1).
            cateNames.add("全部");
            if (cateCode.contains(info.getId())) {
                checkedData.add("全部");
                for (CategoryInfo item : childrens) {
                    cateNames.add(item.getName());
                    checkedData.add(item.getName());
                    selectNum++;
                }
            } else {
                for (CategoryInfo item : childrens) {
                    cateNames.add(item.getName());
                    if (cateCode.contains(item.getId())) {
                        checkedData.add(item.getName());
                        selectNum++;

                    }
                }

            }
            // The handler branches on the chip's selected state as it stands when the callback
            // runs.
            category.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {

                    if (view.isSelected()) {//选中
                        if (position == 0) {//全部

                            // Selecting 全部 replaces any single-child ids of this group with the
                            // group id and adds the group's full child count to selectNum.
                            category.setTextAllSellect(true);
                            //去除子分类选中
                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                    selectNum--;
                                }
                            }
                            //加入一级分类
                            selectCateCode.add(info.getId());
                            selectNum += childrens.size();

                        } else {//选择一般子类
                            //选中
                            selectCateCode.add(childrens.get(position - 1).getId());
                            selectNum++;
                            //若子分类都选中了，自动归于一级分类
                            int count = 0;
                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    count++;
                                }
                            }
                            if (count == childrens.size()) {
                                category.getChildAt(0).setSelected(true);//全选
                                ((TextView) category.getChildAt(0)).setTextColor(Color.WHITE);
                                for (int i = 0; i < childrens.size(); i++) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                }
                                selectCateCode.add(info.getId());
                            }
                        }
                        // Any selection inside the panel drops the default top-level id added at
                        // open time.
                        selectCateCode.remove(categoryInfo.getId());

                    } else {//未选中
                        if (position == 0) {//全部
                            category.setTextAllSellect(false);
                            // Deselecting 全部 only clears the chips and the counter here; the group
                            // id itself is removed below.
                            selectNum -= childrens.size();

                        } else {
                            //若存在一级分类，拆分一级分类
                            if (selectCateCode.contains(info.getId())) {
                                for (int i = 0; i < childrens.size(); i++) {
                                    selectCateCode.add(childrens.get(i).getId());
                                }
                            }
                            selectNum--;
                            selectCateCode.remove((childrens.get(position - 1).getId()));
                            category.getChildAt(0).setSelected(false);
                            ((TextView) category.getChildAt(0)).setTextColor(Color.parseColor("#333333"));
                        }
                        selectCateCode.remove(info.getId());

                        // Emptying the selection restores the top-level id, keeping the same
                        // fallback as at open time.
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }
                }
            });
            // The chips are checked by matching names, so checkedData must hold the display names,
            // not the ids.
            category.setTextViews(cateNames, checkedData);
            sortLinear.addView(linearLayout);
        }
    }


    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        selectCateCode = new ArrayList<>();

        if (getArguments() != null) {
            // For example "A,B," splits into ["A", "B"] because Java drops trailing empty strings,
            // while an absent argument gives [""], which the isEmpty check filters out.
            String cateCode = getArguments().getString("cateCodes", "");
            currentCateCode = cateCode;
            String[] codes = cateCode.split(",");
            for (int i = 0; i < codes.length; i++) {
                if (!codes[i].isEmpty())
                    selectCateCode.add(codes[i]);
            }
        }
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(rootView.findViewById(R.id.sort_main_ll));
        sortLinear = (LinearLayout) rootView.findViewById(R.id.category_linear);
        typeListView = (ListView) rootView.findViewById(R.id.fabric_sort_list);
        adapter = new MyAdapter();
        typeListView.setAdapter(adapter);
        allType = (TextView) rootView.findViewById(R.id.all_type);
        // All-types sends null to the success listener and sets the position to -1, so a later OK
        // reports the single name 全部.
        allType.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (listener != null) {
                    listener.onSuccess(null);
                }
                currentPosition = -1;
            }
        });

        okLinear = (Button) rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each id gets a trailing comma: ["A", "B"] becomes "A,B,", the same form that
                // initData parses.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selectCateCode.size(); i++) {
                    sb.append(selectCateCode.get(i));
                    sb.append(",");
                }
                if (listener != null)
                    listener.onSuccess(sb.toString());
                if (addListener != null) {
                    ArrayList<String> categoryName = new ArrayList<>();
                    // Names are resolved per id through the manager, using the current top-level
                    // index.
                    if (currentPosition < 0) {
                        categoryName.add("全部");
                    } else {
                        for (String item : selectCateCode) {
                            categoryName.add(sortDataManager.findFullNameByCateCode(currentPosition, item));
                        }
                    }
                    addListener.onResponse(categoryName, selectCateCode);
                }
            }

        });
        // Tapping a top-level row discards the previous selection and opens the panel with the
        // row's own id as the only code; no chip matches it, so the selection falls back to that
        // top-level id.
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                allType.setBackgroundResource(R.drawable.pro_layer_bg_white_rbd_999999);
                currentPosition = position;
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();
                selectCateCode.clear();
                selectNum = 0;
                currentCateCode = sortList.get(position).getId();
                initLayout(sortList.get(position), currentCateCode.split(","));
            }
        });
        // The loading overlay stays up until one of the three callbacks restores it.
        loadView.showLoading();
        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> result) {
                sortList.addAll(result);
                if (!sortList.isEmpty()) {
                    if (currentCateCode != null && !currentCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            // Top-level ids are compared with the first three characters of the
                            // incoming code string; the loop does not stop at a match, so the last
                            // matching entry wins.
                            if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                                initLayout(sortList.get(i), currentCateCode.split(","));
                                adapter.setSelectItem(i);
                                currentPosition = i;
                            }
                        }
                    } else if (currentCateCode == null) {
                        currentCateCode = sortList.get(0).getId();
                        initLayout(sortList.get(0), currentCateCode.split(","));
                        adapter.setSelectItem(0);
                        currentPosition = 0;
                    } else {//全部
                        currentPosition = -1;
                        allType.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
                // The adapter is refreshed even when the result is empty, so the list reflects
                // whatever was loaded.
                adapter.notifyDataSetChanged();

                loadView.restore();
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                ToastUtil.showToast(context, msg);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Argument "type" equal to 1 hides the all-types button, so only specific categories
            // can be chosen.
            int type = bundle.getInt("type");
            if (type == 1)
            {
                allType.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_sort_fabric;
    }

    /**
     * Reads the "cateCodes" and "type" entries from the given bundle in initData and initUI.
     */
    public static Fragment newInstance(Bundle bundle) {
        SelectCategoryFragment fragment = new SelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    public void setAddListener(OnAddCategoryListener listener) {
        this.addListener = listener;
    }

    /**
     * Receives the joined id string from OK, or null from the all-types button.
     */
    public interface onSuccessListener {
        void onSuccess(String selectCodes);
    }
    /**
     * Receives display names paired with the selected ids; on OK, the ids come from the same live
     * selection list the fragment keeps editing.
     */
    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> categoryName, ArrayList<String> selectCodes);
    }

    /**
     * Renders sortList and highlights one row; selectItem is -1 until a row is chosen, so no row
     * is highlighted at first.
     */
    public class MyAdapter extends BaseAdapter {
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
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.item_sort_fabric, parent, false);
            }
            TextView title = (TextView) convertView.findViewById(R.id.sort_title);
            title.setText(sortList.get(position).getName());
            View line = convertView.findViewById(R.id.sort_line);
            // The highlighted row hides its divider and marks its title as selected; views are
            // recycled, so both states are set on every call.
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
}
