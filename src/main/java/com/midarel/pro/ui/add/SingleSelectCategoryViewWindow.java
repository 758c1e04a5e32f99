/*
 * Pop-up for choosing exactly one product category from a tree of up to three levels. The left
 * list holds the top-level categories loaded through SortDataManager. Picking one rebuilds the
 * right panel with one row per second-level category, each offering its child names or a single 全部
 * entry. The current choice lives in selectCateCode: the right-panel clicks set or clear it, and
 * it also decides what is preselected when the tree loads. The OK button checks that the code
 * belongs to the highlighted top-level category, then reports name, code and id and closes.
 */
package com.midarel.pro.ui.add;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.ProMultipleGroup;
import com.cn.elvilix.module.base.category.ui.ProMultipleCateGoryTextGroup;
import com.cn.elvilix.module.base.window.BasePopupWindow;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.pro.R;
import com.midarel.uilib.view.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选产品类目的弹窗
 */
public class SingleSelectCategoryViewWindow extends BasePopupWindow {

    private ListView typeListView;
    private LinearLayout sortLinear;
    private QfcLoadView loadView;
    private MyAdapter adapter;

    private onSuccessListener listener;
    private OnAddCategoryListener addListener;
    private OnSelectCategoryInfoListener onSelectCategoryInfoListener;
    private View rootView;
    private Button okLinear;
    /**
     * Top-level categories shown in the left list, filled once the category tree arrives; the
     * adapter reads it directly.
     */
    private List<CategoryInfo> sortList;
    /**
     * Code of the chosen category, or empty when nothing is chosen. The preselection and the OK
     * check treat its first three characters as the top-level id.
     */
    private String selectCateCode = "";
    private SortDataManager sortDataManager;
    private int currentPosition = 0;
    private boolean hasMljg = true;


    public SingleSelectCategoryViewWindow(Activity activity, int width, int height) {
        super(activity, width, height);
    }

    /**
     * Sets up the state that initUI and the tree callback rely on: the manager, the empty list,
     * and the starting code from the bundle key "cateCode".
     */
    public void initData(Bundle bundle) {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        selectCateCode = bundle.getString("cateCode", "");
        hasMljg = bundle.getBoolean("hasMljg", true);
    }


    @Override
    public View initUI() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.pro_fragment_category_single, null);
        loadView = new QfcLoadView(rootView.findViewById(R.id.sort_main_ll));
        sortLinear = (LinearLayout) rootView.findViewById(R.id.category_linear);
        typeListView = (ListView) rootView.findViewById(R.id.fabric_sort_list);
        adapter = new MyAdapter();
        typeListView.setAdapter(adapter);
        typeListView.setDivider(null);
        okLinear = (Button) rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The length check runs first, so substring(0, 3) is only reached with at least
                // three characters; an empty code with a loaded list shows the prompt instead of
                // throwing. For example, code "001002" with the left list on "001" passes, but
                // after switching the left list to "003" without picking, it fails.
                if ((!("014".equals(selectCateCode)) && selectCateCode.length() < 3)
                        || sortList.isEmpty()
                        || !sortList.get(currentPosition).getId().equals(selectCateCode.substring(0, 3))) {
                    Toast.makeText(activity, "请选择产品类目", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onSelectCategoryInfoListener != null) {
                    onSelectCategoryInfoListener.onResponse(sortDataManager.findFullNameByCateCode(selectCateCode), selectCateCode, sortDataManager.findCateIdByCateCode(selectCateCode));
                }
                SingleSelectCategoryViewWindow.this.dismiss();
            }
        });
        // Tapping a top-level entry only rebuilds the right panel. selectCateCode keeps its old
        // value until a new pick, which is why the OK check compares prefixes.
        typeListView.setOnItemClickListener((parent, view, position, id) -> {
            currentPosition = position;
            adapter.setSelectItem(position);
            adapter.notifyDataSetChanged();
            initLayout(sortList.get(position));
        });

        loadView.showLoading();

        // The tree result is filtered into sortList. Then the entry matching the first three
        // characters of selectCateCode is highlighted and its panel built; with no starting code,
        // the first entry is used.
        sortDataManager.getCategoryTree(activity, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> categoryInfos) {

                for (CategoryInfo categoryInfo : categoryInfos
                ) {
                    if ("018".equals(categoryInfo.getId())) {
                        continue;
                    }
                    sortList.add(categoryInfo);
                }
                if (!sortList.isEmpty()) {
                    // If no top-level id matches, no panel is built and nothing is highlighted,
                    // while currentPosition stays 0.
                    if (!selectCateCode.isEmpty()) {/* 有值时显示选中 */
                        for (int j = 0; j < sortList.size(); j++) {
                            if (selectCateCode.substring(0, 3).equals(sortList.get(j).getId())) {
                                initLayout(sortList.get(j));
                                adapter.setSelectItem(j);
                                currentPosition = j;
                                break;
                            }
                        }
                    } else {
                        initLayout(sortList.get(0));
                        adapter.setSelectItem(0);
                        currentPosition = 0;
                    }
                }
                adapter.notifyDataSetChanged();
                loadView.restore();

            }

            @Override
            public void onFailed(String resultCode, String message) {
                ToastUtil.showToast(activity, message);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });
        return rootView;
    }


    /**
     * 显示二级类
     */
    protected void initLayout(final CategoryInfo cateLev1Info) {
        // Clears the panel before building, since each call replaces the previous top-level
        // category's rows.
        sortLinear.removeAllViews();
        final ArrayList<CategoryInfo> list = cateLev1Info.getList();
        int cateLev1ListSize = list.size();
        // A top-level category without children gets one untitled row with a single 全部 entry that
        // stands for the top-level category itself.
        if (cateLev1ListSize == 0) {
            LinearLayout sortLin = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_sort_category, null);
            TextView textView = (TextView) sortLin.findViewById(R.id.txt_title);
            ProMultipleCateGoryTextGroup categoryTV = (ProMultipleCateGoryTextGroup) sortLin.findViewById(R.id.category);
            categoryTV.setCount(4);
            textView.setVisibility(View.GONE);
            ArrayList<String> itemList = new ArrayList<>();
            itemList.add("全部");
            ArrayList<String> itemsList = new ArrayList<>();
            itemsList.add((cateLev1Info.getId().equals(selectCateCode)) ? "全部" : "");

            categoryTV.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int pos) {
                    // resetSortLinear clears every group, the tapped one included, so its selected
                    // state and check icon are set again afterwards. This keeps a single choice
                    // across all rows.
                    if (view.isSelected()) {
                        resetSortLinear();
                        view.setSelected(true);
                        view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                        selectCateCode = cateLev1Info.getId();
                    } else {
                        selectCateCode = "";
                    }
                }
            });

            categoryTV.setViews(itemList, itemsList, ProMultipleGroup.RADIO_CHOICE);
            sortLinear.addView(sortLin);

        } else {
            // Each second-level category becomes a titled row. Its items are the child names, or
            // 全部 standing for the second-level category when it has none.
            for (int i = 0; i < cateLev1ListSize; i++) {
                final CategoryInfo temp = list.get(i);
                LinearLayout sortLin = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_sort_category, null);
                TextView textView = (TextView) sortLin.findViewById(R.id.txt_title);
                ProMultipleCateGoryTextGroup categoryTV = (ProMultipleCateGoryTextGroup) sortLin.findViewById(R.id.category);
                categoryTV.setCount(4);
                textView.setText(temp.getName());
                final ArrayList<CategoryInfo> lists = temp.getList();
                String selectItem = "";
                ArrayList<String> itemList = new ArrayList<>();
                if (lists != null && !lists.isEmpty()) {// 有子类目
                    for (CategoryInfo cateLev2Info : lists) {
                        itemList.add(cateLev2Info.getName());
                        // The child whose id equals selectCateCode is passed to setViews as the
                        // preselected name; an empty string means this row has nothing
                        // preselected.
                        if (cateLev2Info.getId().equals(selectCateCode)) {
                            selectItem = cateLev2Info.getName();
                        }
                    }
                } else {
                    itemList.add("全部");
                    selectItem = (temp.getId().equals(selectCateCode)) ? "全部" : "";

                }

                categoryTV.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                    @Override
                    public void onMultipleTVItemClick(View view, int pos) {
                        if (view.isSelected()) {
                            resetSortLinear();
                            view.setSelected(true);
                            view.findViewById(R.id.iv_select).setVisibility(View.VISIBLE);
                            // pos indexes itemList, which was built in the same order as lists, so
                            // it maps straight to the child's id.
                            if (lists != null && !lists.isEmpty()) {
                                selectCateCode = lists.get(pos).getId();
                            } else {
                                selectCateCode = temp.getId();
                            }
                        } else {
                            // Deselecting clears the code, so OK then prompts again.
                            selectCateCode = "";
                        }

                    }
                });
                ArrayList<String> selectItemList = new ArrayList<>();
                selectItemList.add(selectItem);
                categoryTV.setViews(itemList, selectItemList, ProMultipleGroup.RADIO_CHOICE);
                sortLinear.addView(sortLin);
            }
        }
    }


    /**
     * Walks every row of the right panel and clears the selection in each row that has a category
     * group.
     */
    private void resetSortLinear() {
        int count = sortLinear.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = sortLinear.getChildAt(i);

            ProMultipleCateGoryTextGroup multipleGroup = view.findViewById(R.id.category);
            if (multipleGroup != null) {
                multipleGroup.setTextAllSellect(false);
            }
        }
    }

    /**
     * Factory for the fragment form of this picker; the bundle becomes its arguments.
     */
    public static Fragment newInstance(Bundle bundle) {
        SingleSelectCategoryFragment fragment = new SingleSelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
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

    private class MyAdapter extends BaseAdapter {

        /**
         * -1 means no left entry is highlighted, which stays so when no top-level id matches the
         * starting code.
         */
        private int selectItem = -1;

        public void setSelectItem(int i) {
            selectItem = i;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_sort_fabric, parent, false);
            }


            final TextView titTv = (TextView) view.findViewById(R.id.sort_title);

            titTv.setText(sortList.get(position).getName());

            // The highlighted entry gets a white background and selected state, the others a light
            // grey one. Both are set on every bind because row views are reused.
            if (position == selectItem) {
                titTv.setSelected(true);
                titTv.setBackgroundColor(Color.WHITE);
            } else {
                titTv.setSelected(false);
                titTv.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }
            return view;
        }


        @Override
        public long getItemId(int position) {
            return 0;
        }

    }

    public interface onSuccessListener {
        public void onSuccess(String info);
    }

    /**
     * Receives the full name, the code and the category id found for the chosen code once OK
     * passes.
     */
    public interface OnSelectCategoryInfoListener {
        public void onResponse(String cateName, String cateCode, String cateId);
    }

    public interface OnAddCategoryListener {
        public void onResponse(String cateCode, String selectItem);
    }

}
