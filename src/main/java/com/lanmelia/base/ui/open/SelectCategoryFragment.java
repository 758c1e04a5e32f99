/*
 * Lets the user pick categories from a two-level tree loaded through SortDataManager. A left list
 * shows the top-level entries. The right side shows, for the chosen entry, one row per
 * second-level category, each with a multi-select group of its children headed by "全部".
 * selectCateCode holds the chosen codes: choosing every child of a group collapses their codes
 * into the group's code, and when nothing is chosen it falls back to the top-level code. Initial
 * codes come from the comma-separated "cateCodes" argument, and the OK button reports the list as
 * a comma-terminated string and as names plus codes.
 */
package com.lanmelia.base.ui.open;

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

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryFragment extends BaseFragment {

    private SortDataManager sortDataManager;

    // 面料分类成分父类
    private List<CategoryInfo> sortList;

    private Button okLinear;
    private LinearLayout sortLinear;

    /**
     * Index into sortList of the top-level entry shown on the right; -1 means the all-type choice,
     * which makes OK report the single name "全部".
     */
    private int currentPosition = 0;

    // 左边listview
    private ListView typeListView;
    private MyAdapter adapter;
    private QfcLoadView loadView;
    private TextView allType;

    // 选中的分类code
    private String currentCateCode = "";
    /**
     * Codes currently chosen; each may be a top-level, group or child id, and the list is cleared
     * whenever another top-level entry is picked.
     */
    private ArrayList<String> selectCateCode;
    private OnAddCategoryListener addListener;

    private onSuccessListener listener;

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }


    public void setAddListener(OnAddCategoryListener addListener) {
        this.addListener = addListener;
    }


    public static Fragment newInstance(Bundle bundle) {
        SelectCategoryFragment fragment = new SelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Rebuilds the right side for one top-level entry. selectCode lists the codes that start out
     * chosen; a group code marks the whole group, a child code marks only that child.
     */
    private void initLayout(CategoryInfo parent, String[] selectCode) {
        sortLinear.removeAllViews();// 首先清空所有布局

        /**
         * 判断是否已经加入到集合中了
         */
        ArrayList<String> list = new ArrayList<>();
        // 避免单次有多个code走进来需要把所有的都添加进去
        for (int j = 0; j < selectCode.length; j++) {
            list.add(selectCode[j]);
        }
        // Seeds the top-level id when nothing is chosen, so the list starts non-empty.
        if (selectCateCode.size() == 0) {
            selectCateCode.add(parent.getId());
        }
        ArrayList<CategoryInfo> cateInfos = parent.getList();

        int size = cateInfos.size();

        for (int i = 0; i < size; i++) {

            CategoryInfo value = cateInfos.get(i);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_sort_category, null);

            TextView txtTitle = (TextView) linearLayout.findViewById(R.id.txt_title);

            final ArrayList<CategoryInfo> childrens = value.getList();
            txtTitle.setText(value.getName());
            final MultipleTextViewGroup category = (MultipleTextViewGroup) linearLayout.findViewById(R.id.category);
            ArrayList<String> childNames = new ArrayList<>();
            ArrayList<String> childSelect = new ArrayList<>();
            childNames.add("全部");
            // 判断此code是否在集合内，如果在，那默认点击
            if (list.contains(value.getId())) {
                childSelect.add("全部");
                for (CategoryInfo child : childrens) {
                    childNames.add(child.getName());
                    childSelect.add(child.getName());
                    selectNum++;
                }
            } else {
                for (CategoryInfo child : childrens) {
                    childNames.add(child.getName());
                    if (list.contains(child.getId())) {// 如果包含了这个code那就默认点击这个
                        childSelect.add(child.getName());
                        selectNum++;
                    }
                }
            }
            category.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    // The tapped item's selected state decides whether codes are added or removed.
                    if (view.isSelected()) {
                        // 点中的是0号position，那么意味着点击了“全部”
                        if (position == 0) {
                            category.setTextAllSellect(true);
                            // 把其下的全部数据都删除掉，然后add上那一层的code
                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                    selectNum--;
                                }
                            }

                            selectCateCode.add(value.getId());
                            selectNum = selectNum + childrens.size();

                        } else {
                            // position - 1 because slot 0 of the group is "全部".
                            selectCateCode.add(childrens.get(position - 1).getId());
                            selectNum++;
                            // 判断是否是全部选完了，如果是，那么就加上当前类型的code，并把其以下的全部删除
                            int selectAllNum = 0;
                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    selectAllNum++;
                                }
                            }
                            // 判断是否是全部选完了
                            if (selectAllNum == childrens.size()) {
                                category.getChildAt(0).setSelected(true);
                                ((TextView) category.getChildAt(0)).setTextColor(Color.WHITE);
                                for (int i = 0; i < childrens.size(); i++) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                }
                                selectCateCode.add(value.getId());
                            }
                        }
                        // Once any real choice exists, the top-level fallback code is dropped.
                        selectCateCode.remove(parent.getId());
                    } else {
                        if (position == 0) {
                            category.setTextAllSellect(false);
                            selectNum = selectNum - childrens.size();
                        } else {
                            // If the whole group was held as one code, it is first expanded into
                            // its child codes so that unchoosing one child leaves the others. For
                            // example, with group G and children c1, c2, c3, unchoosing c2 leaves
                            // c1 and c3.
                            if (selectCateCode.contains(value.getId())) {
                                for (int i = 0; i < childrens.size(); i++) {
                                    selectCateCode.add(childrens.get(i).getId());
                                }
                            }

                            selectNum--;
                            selectCateCode.remove(childrens.get(position - 1).getId());

                            // Unchoosing any child also unlights "全部".
                            category.getChildAt(0).setSelected(false);
                            ((TextView) category.getChildAt(0)).setTextColor(Color.parseColor("#333333"));
                        }
                        // The group code is always dropped on an unchoose, and an empty list falls
                        // back to the top-level id so it is never left empty.
                        selectCateCode.remove(value.getId());
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(parent.getId());
                        }
                    }
                }
            });

            category.setTextViews(childNames, childSelect);
            sortLinear.addView(linearLayout);
        }

    }

    /**
     * Running count of chosen children across the groups shown. It is reset to 0 when another
     * top-level entry is picked.
     */
    private int selectNum;

    public interface onSuccessListener {
        void onSuccess(String categoryCode);
    }

    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> names, ArrayList<String> codes);
    }

    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        selectCateCode = new ArrayList<>();

        // Empty pieces are skipped, so a trailing comma, like the one the OK button writes, adds
        // no empty code. For example, "a,b," gives [a, b].
        if (getArguments() != null) {
            currentCateCode = getArguments().getString("cateCodes", "");
            String[] values = currentCateCode.split(",");
            for (int i = 0; i < values.length; i++) {
                if (!values[i].isEmpty()) {
                    selectCateCode.add(values[i]);
                }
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
        // All-type reports null and sets currentPosition to -1. It leaves selectCateCode as it
        // was.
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
                // Each code is followed by a comma. For example, [a, b] gives "a,b,", and an empty
                // list gives "".
                StringBuffer code = new StringBuffer();
                for (int i = 0; i < selectCateCode.size(); i++) {
                    code.append(selectCateCode.get(i));
                    code.append(",");
                }
                if (listener != null) {
                    listener.onSuccess(code.toString());
                }
                if (addListener != null) {
                    ArrayList<String> names = new ArrayList<>();

                    // With all-type chosen, only "全部" is reported. Otherwise each code's full name
                    // is looked up under the current top-level index. The live selectCateCode list
                    // is passed on, not a copy.
                    if (currentPosition < 0) {
                        names.add("全部");
                    } else {
                        for (String cateCode : selectCateCode) {
                            String fullname = sortDataManager.findFullNameByCateCode(currentPosition, cateCode);
                            names.add(fullname);
                        }
                    }

                    addListener.onResponse(names, selectCateCode);

                }
            }
        });

        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a top-level entry clears every earlier choice and count, then rebuilds
                // the right side with that entry's id as the only starting code.
                allType.setBackgroundResource(R.drawable.comp_layer_bg_white_rbd_999999);
                currentPosition = position;
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();

                selectCateCode.clear();
                selectNum = 0;
                currentCateCode = sortList.get(position).getId();
                initLayout(sortList.get(position), currentCateCode.split(","));
            }
        });

        // 初始化布局数据
        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> categoryInfos) {
                if (categoryInfos != null) {
                    sortList.addAll(categoryInfos);
                }
                adapter.notifyDataSetChanged();
                if (!sortList.isEmpty()) {
                    if (currentCateCode != null && !currentCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            // The first three characters of the code string are matched against
                            // each top-level id, and the matching entry is built with all the
                            // passed codes. For example, "abc12,abc34" opens the entry whose id is
                            // "abc".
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
                    } else {
                        currentPosition = -1;
                        allType.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
                loadView.restore();
            }

            @Override
            public void onFailed(String code, String displayMessage) {
                ToastUtil.showToast(context, displayMessage);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Type 1 hides all-type, so the user must pick a top-level entry.
            int type = arguments.getInt("type", 0);

            if (type == 1) {
                allType.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Adapter for the left list over sortList. selectItem is the highlighted row, and -1
     * highlights none.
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
            View itemView = convertView;
            // Views are reused, so both the line and the selected state are set on every bind, in
            // both branches.
            if (itemView == null) {
                itemView = LayoutInflater.from(context).inflate(R.layout.item_sort_fabric, parent, false);
            }
            TextView sortTitle = (TextView) itemView.findViewById(R.id.sort_title);
            sortTitle.setText(sortList.get(position).getName());

            View line = itemView.findViewById(R.id.sort_line);
            if (position == selectItem) {
                line.setVisibility(View.GONE);
                sortTitle.setSelected(true);
            } else {
                line.setVisibility(View.VISIBLE);
                sortTitle.setSelected(false);
            }
            return itemView;
        }

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_sort_fabric;
    }

}
