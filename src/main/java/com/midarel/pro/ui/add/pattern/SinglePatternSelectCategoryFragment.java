/*
 * Lets the user pick one pattern category from a two-level tree. initData reads a preselected code
 * from the "cateCode" argument. initUI loads the tree through SortDataManager, keeps the children
 * of the top-level node with id "018" as the left list, and shows the opened entry's children as
 * toggle texts in a MultipleTextViewGroup. Tapping a text sets selectCateCode, and the OK button
 * reports that code to onSuccessListener and, with a full name looked up by SortDataManager, to
 * OnAddCategoryListener. initUI uses sortDataManager and sortList, so initData must already have
 * run.
 */
package com.midarel.pro.ui.add.pattern;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.pro.R;

import java.util.ArrayList;
import java.util.List;

public class SinglePatternSelectCategoryFragment extends BaseFragment {

    private MultipleTextViewGroup textViewGroup;
    private List<CategoryInfo> sortList;
    private SortDataManager sortDataManager;
    private ListView typeListView;
    private MyAdapter adapter;
    private Button okLinear;
    private onSuccessListener listener;
    private OnAddCategoryListener addListener;
    /**
     * Code of the chosen text; empty means nothing is chosen, which the OK button rejects. Its
     * first six characters decide which left entry opens after loading.
     */
    private String selectCateCode = "";
    //当前位置
    private int currentPosition = 0;
    private QfcLoadView loadView;

    public SinglePatternSelectCategoryFragment() {
    }

    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    public static Fragment newInstance(Bundle bundle) {
        SinglePatternSelectCategoryFragment fragment = new SinglePatternSelectCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_pattern_category;
    }

    @Override
    public void initUI() {
        loadView = new QfcLoadView(rootView.findViewById(R.id.main_ll_category));

        textViewGroup = (MultipleTextViewGroup) rootView.findViewById(R.id.main_rl);
        typeListView = (ListView) rootView.findViewById(R.id.fabric_sort_list);
        adapter = new MyAdapter();
        typeListView.setAdapter(adapter);

        okLinear = (Button) rootView.findViewById(R.id.ok_btn);
        okLinear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A blank code means no text is toggled on, so neither listener is called.
                if (CommonUtils.isBlank(selectCateCode)) {
                    ToastUtil.showToast("请选择一个分类！");
                    return;
                }

                if (null != listener) {
                    listener.onSuccess(selectCateCode);
                }
                if (null != addListener) {
                    // The full name is looked up from both the opened left index and the chosen
                    // code.
                    addListener.onResponse(sortDataManager.findFullNameByCateCode4Pattern(currentPosition, selectCateCode), selectCateCode);
                }
            }
        });

        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the highlight and rebuilds the right-hand texts. selectCateCode is not
                // touched here; initLayout marks a text selected only if that code belongs to the
                // new entry.
                currentPosition = position;
                adapter.setSelectItem(position);
                adapter.notifyDataSetChanged();

                initLayout(sortList.get(currentPosition));
            }
        });

        // The loading overlay stays until one of the three callbacks restores it.
        loadView.showLoading();
        sortDataManager.getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> data) {
                // Replaces sortList with the children of the node whose id is "018". If no such
                // node exists, sortList stays empty and no entry opens.
                for (CategoryInfo cateinfo : data) {
                    if ("018".equals(cateinfo.getId())) {
                        sortList.clear();
                        sortList.addAll(cateinfo.getList());
                    }
                }
                if (!sortList.isEmpty()) {
                    // With a preselected code, its first six characters are compared to each left
                    // id; for example, "ABCDEF01" opens the entry with id "ABCDEF". If none
                    // matches, nothing opens and currentPosition keeps its old value.
                    if (!selectCateCode.isEmpty()) {
                        for (int i = 0; i < sortList.size(); i++) {
                            String cateCodeRoot = selectCateCode.substring(0, 6);
                            String sortCateCode = sortList.get(i).getId();
                            if (cateCodeRoot.equals(sortCateCode)) {
                                initLayout(sortList.get(i));
                                adapter.setSelectItem(i);
                                currentPosition = i;
                                break;
                            }
                        }
                    } else {
                        // Without a preselection, the first left entry opens.
                        initLayout(sortList.get(0));
                        adapter.setSelectItem(0);
                        currentPosition = 0;
                    }
                }

                // Runs even when sortList is empty, so the list is redrawn after every success.
                adapter.notifyDataSetChanged();
                loadView.restore();
            }

            @Override
            public void onFailed(String code, String error) {
                ToastUtil.showToast(context, error);
                loadView.restore();
            }

            @Override
            public void onError() {
                loadView.restore();
            }
        });
    }

    /**
     * Fills the right-hand group for one left entry. An entry with no children shows a single "全部"
     * text that stands for the entry itself; otherwise there is one text per child name. sel is
     * the name whose id equals selectCateCode, or empty when none matches, and it is passed as the
     * initially selected text.
     */
    private void initLayout(final CategoryInfo categoryInfo) {
        final ArrayList<CategoryInfo> children = categoryInfo.getList();

        ArrayList<String> names = new ArrayList<>();
        String sel = "";
        if (children == null || children.isEmpty()) {
            names.add("全部");
            if (categoryInfo.getId().equals(selectCateCode)) {
                sel = "全部";
            }
        } else {
            for (CategoryInfo ci : children) {
                names.add(ci.getName());
                if (ci.getId().equals(selectCateCode)) {
                    sel = ci.getName();
                }
            }
        }

        //设置多选按钮的形式
        textViewGroup.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                // If the tapped text reports selected, all texts are cleared and this one alone is
                // marked selected in white. Its code becomes the child's id, or the entry's own id
                // for "全部". If it reports unselected, the code is cleared.
                if (view.isSelected()) {
                    textViewGroup.setTextAllSellect(false);
                    view.setSelected(true);
                    ((TextView) view).setTextColor(Color.parseColor("#ffffff"));
                    if (children != null && !children.isEmpty()) {
                        selectCateCode = children.get(position).getId();
                    } else {
                        selectCateCode = categoryInfo.getId();
                    }
                } else {
                    selectCateCode = "";
                }
            }
        });

        textViewGroup.setTextViews(names, sel);
    }

    @Override
    public void initData() {
        sortDataManager = SortDataManager.getInstance();
        sortList = new ArrayList<>();
        // Only a non-null "cateCode" argument replaces the default empty code.
        if (getArguments() != null && getArguments().getString("cateCode") != null) {
            selectCateCode = getArguments().getString("cateCode");
        }
    }

    /**
     * Left-list adapter that reads sortList directly, so notifyDataSetChanged must follow any
     * change to sortList or selectItem.
     */
    public class MyAdapter extends BaseAdapter {

        private int selectItem = -1;//记录第几个item被选择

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
            // Every id is 0; the click handler uses only the position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates a new one only otherwise.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_fabric, parent, false);
            }

            TextView sort_title = (TextView) convertView.findViewById(R.id.sort_title);
            sort_title.setText(sortList.get(position).getName());
            // The selected state, not a separate view, marks the opened entry.
            if (position == selectItem) {
                sort_title.setSelected(true);
            } else {
                sort_title.setSelected(false);
            }
            return convertView;
        }

    }

    /**
     * Receives only the chosen code.
     */
    public interface onSuccessListener {
        void onSuccess(String cataCode);
    }

    /**
     * Receives the full name from SortDataManager together with the code.
     */
    public interface OnAddCategoryListener {
        void onResponse(String cateName, String cateCode);
    }

    public void setAddListener(OnAddCategoryListener addListener) {
        this.addListener = addListener;
    }
}
