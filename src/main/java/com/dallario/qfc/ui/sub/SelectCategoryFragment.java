/*
 * Lets the user pick product categories from a three-level tree and hands the picks back as one
 * comma-separated string of codes. initData reads the preselected codes and mode flags from the
 * arguments, and initUI fills the first-level ListView from SortDataManager.getCategoryTree.
 * Tapping a first-level row, or the initial selection in the load callback, calls initLayout,
 * which builds one chip group per second-level category. The chip listeners and the OK button
 * share selectCateCode, where a second-level or first-level code stands in for all of its
 * children. The OK button then joins that set for the onSuccessListener.
 */
package com.dallario.qfc.ui.sub;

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
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryFragment extends BaseFragment {

    private TextView allType;
    private LinearLayout sortLinear;
    private Button okLinear;

    private ListView typeListView;

    private QfcLoadView loadView;
    private SortDataManager sortDataManager;


    private List<CategoryInfo> sortList;
    private MyAdapter adapter;

    /**
     * Code of the first-level category being shown; seeded from the "cateCodes" argument and
     * replaced by the row id on each tap, so initLayout treats it as the preselected code list.
     */
    private String currentCateCode = "";
    /**
     * Current selection set; holds a parent code instead of its child codes once every child is
     * picked, and the first-level id alone when nothing narrower is chosen.
     */
    private ArrayList<String> selectCateCode;
    /**
     * Subscription mode: forces the first row to open on load, hides the row with that name, and
     * requires a non-trivial selection on OK.
     */
    private boolean isFromSub = false;


    private onSuccessListener listener;

    /**
     * Renders first-level rows; selectItem marks the highlighted row, and -1 means no row is
     * highlighted.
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
                convertView = LayoutInflater.from(context).inflate(R.layout.item_select_category, parent, false);
            }

            TextView sort_title = (TextView) convertView.findViewById(R.id.sort_title);
            sort_title.setText(sortList.get(position).getName());


            View line = convertView.findViewById(R.id.sort_line);
            // The highlighted row drops its divider and sets its title selected, so the selector
            // styling of the layout applies.
            if (position == selectItem) {
                line.setVisibility(View.GONE);
                sort_title.setSelected(true);
            } else {
                line.setVisibility(View.VISIBLE);
                sort_title.setSelected(false);
            }

            // In subscription mode the row with this exact name is hidden but still counted by
            // getCount, so positions keep matching sortList.
            if (isFromSub && sortList.get(position).getName().equals("其他")) {
                convertView.setVisibility(View.GONE);
            } else {
                convertView.setVisibility(View.VISIBLE);
            }

            return convertView;


        }

    }

    private int currentPosition = 0;


    @Override
    public int getFragmentLayout() {
        return R.layout.pur_fragment_select_category;
    }

    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();

        selectCateCode = new ArrayList<>();

        if (getArguments() != null) {

            currentCateCode = getArguments().getString("cateCodes", "");

            // Empty pieces are skipped: an empty argument gives [""], which adds nothing, and
            // ",001" keeps only "001".
            String[] tags = currentCateCode.split(",");


            for (int i = 0; i < tags.length; i++) {
                if (!tags[i].isEmpty()) {
                    selectCateCode.add(tags[i]);
                }
            }
            isFromSub = getArguments().getBoolean("isFromSub", false);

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
        okLinear = (Button) rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Every code is followed by a comma, so {"001","002"} becomes "001,002,".
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selectCateCode.size(); i++) {
                    sb.append(selectCateCode.get(i));
                    sb.append(",");
                }

                // A single three-character code plus its comma is 4 characters and is rejected
                // here, while one longer code passes.
                if (isFromSub && sb.toString().length() <= 4) {
                    Toast.makeText(context, "请您至少选择一个需要订阅的分类~", Toast.LENGTH_SHORT).show();
                } else {
                    if (listener != null) {
                        listener.onSuccess(sb.toString());

                    }
                }

            }
        });

        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a first-level row leaves the "all" state: the all_type view gets the
                // bordered background and the old selection is dropped.
                allType.setBackgroundResource(R.drawable.white_background_right_border);

                currentPosition = position;
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();
                selectCateCode.clear();
                selectNum = 0;//重新点击一级分类，选中数重置为0
                currentCateCode = sortList.get(position).getId();
                // The split gives just the row id, so initLayout seeds selectCateCode with it and
                // preselects no second-level chip.
                initLayout(sortList.get(position), currentCateCode.split(","));
            }
        });

        //获取分类相关数据
        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> data) {
                // Runs once the tree arrives; a null result leaves the list empty, and the loading
                // view is restored on every path.
                if (data != null) {
                    sortList.addAll(data);
                }

                adapter.notifyDataSetChanged();
                if (!sortList.isEmpty()) {
                    if (isFromSub) {
                        selectCateCode.clear();
                        currentCateCode = sortList.get(0).getId();
                        initLayout(sortList.get(0), currentCateCode.split(","));
                        adapter.setSelectItem(0);
                        currentPosition = 0;
                    } else {

                        //这里重新计算position
                        if (currentCateCode != null && !currentCateCode.isEmpty()) {
                            for (int i = 0; i < sortList.size(); i++) {
                                // The first-level row is found from the first three characters of
                                // the first preselected code; the loop does not stop, so the last
                                // matching row wins, and the full code list is passed so deeper
                                // codes preselect their chips.
                                if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                                    initLayout(sortList.get(i), currentCateCode.split(","));
                                    adapter.setSelectItem(i);
                                    currentPosition = i;
                                }
                            }
                        } else {
                            if (currentCateCode == null) {
                                currentCateCode = sortList.get(0).getId();
                                initLayout(sortList.get(0), currentCateCode.split(","));
                                adapter.setSelectItem(0);
                                currentPosition = 0;
                            } else {
                                // An empty argument means no row is highlighted and the grey
                                // background marks the "all" entry as chosen.
                                currentPosition = -1;
                                allType.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            }
                        }
                    }
                }

                loadView.restore();
            }

            @Override
            public void onFailed(String errorNo, String strMsg) {
                ToastUtil.showToast(context, strMsg);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Type 1 hides the "all" entry, so a first-level category must be picked.
            int type = bundle.getInt("type");
            if (type == 1) {
                allType.setVisibility(View.GONE);
            }
        }
        

    }

    /**
     * Running count of selected chips, reset on each first-level tap, raised for preselected chips
     * and adjusted by every chip click.
     */
    private int selectNum;

    /**
     * Rebuilds the right-hand panel for one first-level category; tags are the codes to show as
     * selected, where a second-level code selects its whole group.
     */
    private void initLayout(CategoryInfo categoryInfo, String[] tags) {

        //切换一级分类时
        sortLinear.removeAllViews();


        ArrayList<String> selected = new ArrayList<>();
        for (int i = 0; i < tags.length; i++) {
            selected.add(tags[i]);
        }
        // An empty set after a first-level tap means "the whole first-level category", so its id
        // is stored as the selection.
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }

        ArrayList<CategoryInfo> infoList = categoryInfo.getList();
        int size = infoList.size();//二级分类大小
        for (int i = 0; i < size; i++) {


            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_sort_category, null);
            TextView title = (TextView) linearLayout.findViewById(R.id.txt_title);

            final CategoryInfo info = infoList.get(i);

            title.setText(info.getName());



            final MultipleTextViewGroup category = (MultipleTextViewGroup) linearLayout.findViewById(R.id.category);

            // Chip 0 is always the "all" chip, so chip position p maps to childrens.get(p - 1).
            final ArrayList<String> datas = new ArrayList<>();

            final ArrayList<String> selectDatas = new ArrayList<>();

            final ArrayList<CategoryInfo> childrens = info.getList();

            //添加全部选项
            datas.add("全部");

            //遍历赋值全部选项
            if (selected.contains(info.getId())) {
                selectDatas.add("全部");

                // A selected second-level code turns on the "all" chip and every child chip.
                for (CategoryInfo categoryInfo1 : childrens) {
                    datas.add(categoryInfo1.getName());
                    //当前选中
                    selectDatas.add(categoryInfo1.getName());
                    selectNum++;
                }

            } else {

                for (final CategoryInfo categoryInfo1 : childrens) {

                    //添加列表数据
                    datas.add(categoryInfo1.getName());

                    if (selected.contains(categoryInfo1.getId())) {
                        //当前选中
                        selectDatas.add(categoryInfo1.getName());
                        selectNum++;
                    }
                }

            }


            // Chips are already toggled when this runs, so isSelected() gives the new state.
            category.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {

                    // false-->true
                    if (view.isSelected()) {

                        // Choosing "all" swaps any picked child codes for the single second-level
                        // code and adjusts selectNum by the difference.
                        if (position == 0) {
                            // 点击第一个全部 值为 全部
                            category.setTextAllSellect(true);

                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                    selectNum--;
                                }
                            }

                            selectCateCode.add(info.getId());
                            selectNum += childrens.size();

                        } else {

                            // After adding the child, a full group collapses into the second-level
                            // code; in every selecting case the first-level id is then dropped,
                            // since a narrower choice replaces it.
                            selectCateCode.add(childrens.get(position - 1).getId());
                            selectNum++;

                            //判断的方式就是添加
                            int num = 0;
                            for (int i = 0; i < childrens.size(); i++) {
                                if (selectCateCode.contains(childrens.get(i).getId())) {
                                    num++;
                                }
                            }

                            // For example, with 3 children, picking the third while two are
                            // already chosen gives num 3, so the "all" chip is lit and the three
                            // codes become one.
                            if (num == childrens.size()) {
                                category.getChildAt(0).setSelected(true);

                                ((TextView)category.getChildAt(0)).setTextColor(Color.WHITE);


                                for (int i = 0; i < childrens.size(); i++) {
                                    selectCateCode.remove(childrens.get(i).getId());
                                }
                                selectCateCode.add(info.getId());
                            }

                        }

                        // 全部如果 不管点击多少个，只要有点击，则移除一级分类的code
                        selectCateCode.remove(categoryInfo.getId());

                    } else {
                        // true-->false
                        if (position == 0) {
                            //点击第一个选项，取消全部选中
                            category.setTextAllSellect(false);

                            // Unticking "all" only lowers the count here; the second-level code
                            // itself is removed below.
                            selectNum -= childrens.size();

                        } else {
                            //判断集合中二级分类的code是否包含当前code，
                            //不包含--> 不做操作
                            if (selectCateCode.contains(info.getId())) {
                                //包含，则移除二级分类code,并将子节点全部加入其中
                                for (int i = 0; i < childrens.size(); i++) {
                                    // A group held as its second-level code is expanded into child
                                    // codes first, so removing the tapped child leaves its
                                    // siblings; with 3 children this leaves 2 codes.
                                    selectCateCode.add(childrens.get(i).getId());
                                }
                            }
                            selectNum--;

                            //子节点全部加入之后，移除当前点击的子节点
                            selectCateCode.remove(childrens.get(position - 1).getId());

                            // With one child off the group is no longer complete, so the "all"
                            // chip is reset to its unselected grey look.
                            category.getChildAt(0).setSelected(false);
                            ((TextView)category.getChildAt(0)).setTextColor(Color.parseColor("#333333"));
                        }

                        //不管是全部还是子节点被选中，都要把一级分类下的二级分类移除
                        selectCateCode.remove(info.getId());



                        //如果集合长度为0，则将当前选中的一级分类的id加入其中
                        if (selectCateCode.size() == 0) {
                            // Clearing the last pick falls back to the whole first-level category
                            // rather than an empty selection.
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }

                }
            });

            // The listener is attached before setTextViews, and each chip group gets its own datas
            // and selectDatas lists.
            category.setTextViews(datas, selectDatas);


            sortLinear.addView(linearLayout);
        }

    }

    /**
     * The bundle supplies "cateCodes", "isFromSub" and "type", read in initData and initUI.
     */
    public static Fragment newInstance(Bundle bundle) {
        SelectCategoryFragment classifySearchFragment = new SelectCategoryFragment();
        classifySearchFragment.setArguments(bundle);
        return classifySearchFragment;
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }


    public interface onSuccessListener {
        void onSuccess(String sb);
    }

}
