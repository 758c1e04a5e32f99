/*
 * Builds a popup filter panel whose content comes from a category tree loaded asynchronously
 * through SortDataManager. The top-level categories go in a RecyclerView. The chosen category
 * fills llCategory with tag groups: position 0 builds them from ProductAttrs in materialModel, and
 * any other position builds them from child categories in otherModel. Tag clicks change shared
 * state. That state is currentCateCode, statusStr and selectMap in the position-0 flow, and
 * selectCateCode in the other flow, with selectNum as a running tag count. The OK button turns the
 * state for the current position into strings and passes them to onSuccessListener.
 */
package com.cn.elvilix.module.base.category.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.CateGory;
import com.cn.elvilix.module.base.ProMultipleCateGoryGroup;
import com.cn.elvilix.module.base.ProMultipleGroup;
import com.cn.elvilix.module.base.category.data.ProductAttrs;
import com.cn.elvilix.module.base.category.ui.adapter.FirstCategoryRvAdapter;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.sort.SortDataManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseViewProCategoryLayoutV2Binding;
import com.midarel.module.base.databinding.BaseViewProCategoryTextLayoutV2Binding;
import com.midarel.module.base.databinding.ProFragmentSortFabricV2Binding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 物料筛选
 */
public class SelectNewMaterialCategoryPopupWindowV2 {
    /**
     * Choice mode passed to setViews for groups that allow several selected tags.
     */
    public static final int MULTIPLE_CHOICE = 2;
    /**
     * Running count of selected tags. Prefill and clicks change it, and picking another top-level
     * category resets it to zero.
     */
    private int selectNum;
    private PopupWindow popupWindow;
    private FirstCategoryRvAdapter adapter;
    private List<CategoryInfo> sortList;
    private Context context;
    /**
     * Codes reported by the OK button when the selected top-level position is not 0. initData
     * seeds it from categoryStr.
     */
    private ArrayList<String> selectCateCode;
    private ProFragmentSortFabricV2Binding binding;
    private onSuccessListener listener;
    /**
     * Index of the selected top-level category. It decides both which layout is built and which
     * output format the OK button uses.
     */
    private int currentPosition = 0;
    /**
     * Comma-separated code list. In the position-0 flow it gathers the ids of selected 原料 tags.
     */
    private String currentCateCode = "";
    //物料属性2级类目
    private final Map<String, String> selectMap = new LinkedHashMap<>();
    //物品状态
    private String statusStr = "";
    //物料属性值
    private String pivds = "";

    /**
     * Tags per row, passed to setCount. A group with more than count * 2 tags starts collapsed to
     * a fixed height.
     */
    private int count = 3;

    /**
     * Null strings become "" so the split and contains calls below need no null checks. initData
     * must run before getCategoryTree, because the network callback uses sortList, adapter and
     * selectCateCode.
     */
    public SelectNewMaterialCategoryPopupWindowV2(Context context, int w, int h, String pivds, String statusStr, String categoryStr, int columNum) {
        this.count = columNum;
        this.context = context;
        this.pivds = pivds == null ? "" : pivds;
        this.statusStr = statusStr == null ? "" : statusStr;
        this.currentCateCode = categoryStr == null ? "" : categoryStr;
        binding = ProFragmentSortFabricV2Binding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(w, h);
        popupWindow.setContentView(binding.getRoot());
        binding.rl.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_12);
        initData();
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The category part of the result is built only from currentCateCode.
                String cateCodes = "";
                if (!TextUtils.isEmpty(currentCateCode)) {
                    cateCodes += currentCateCode;
                }
                // A leading "004," prefix is cut off, so "004,A,B" becomes "A,B". A bare "004"
                // without a comma is kept.
                if (cateCodes.startsWith("004,")) {
                    cateCodes = cateCodes.substring(4);
                }
                String selectStr = "";
                // Each non-empty entry becomes "key|value", and entries are joined with commas.
                // The insertion order of the LinkedHashMap fixes the output order.
                if (selectMap != null && selectMap.size() > 0) {
                    Iterator<Map.Entry<String, String>> iterator = selectMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        if (!TextUtils.isEmpty(entry.getValue())) {
                            // Key "1002" is joined with "or" instead of a comma when a "1001|"
                            // entry is already written. For example, {1001:"a", 1002:"b;c"} gives
                            // "1001|aor1002|b;c".
                            if (selectStr.length() > 0 && selectStr.contains("1001|") && "1002".equals(entry.getKey())) {
                                selectStr += "or";
                            } else if (selectStr.length() > 0) {
                                selectStr += ",";
                            }
                            String value = entry.getValue();
                            selectStr = selectStr + entry.getKey() + "|" + value;
                        }
                    }
                }
                // When the listener is null at position 0, the code drops to the else branch,
                // builds the buffer and reports nothing.
                if (currentPosition == 0 && listener != null) {
                    String result = cateCodes;
                    // An empty category part falls back to "004" so the listener always gets a
                    // code.
                    if (TextUtils.isEmpty(result)) {
                        result = "004";
                    }
                    listener.onSuccess(result, selectStr, statusStr);
                } else {
                    // Each code is followed by a comma, so ["A","B"] gives "A,B,". The attribute
                    // and status arguments are "" and null in this flow.
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < selectCateCode.size(); i++) {
                        String s = selectCateCode.get(i);
                        buffer.append(s);
                        buffer.append(",");
                    }
                    if (listener != null) {
                        Log.d("test", "cateCodesBuffer.toString() = " + buffer.toString());
                        listener.onSuccess(buffer.toString(), "", null);
                    }
                }
            }
        });
        getCategoryTree();
    }

    /**
     * Empty parts are skipped, so "" gives an empty list and "A,,B" gives [A, B].
     */
    public void initData() {
        sortList = new ArrayList<>();
        adapter = new FirstCategoryRvAdapter();
        selectCateCode = new ArrayList<>();
        String[] arr = currentCateCode.split(",");
        for (int i = 0; i < arr.length; i++) {
            if (!arr[i].isEmpty()) {
                selectCateCode.add(arr[i]);
            }
        }
    }

    /**
     * Replaces the background set in the constructor.
     */
    public void setBg(int bg) {
        binding.rl.setBackgroundResource(bg);
    }

    private void getCategoryTree() {
        SortDataManager.getInstance().getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> categoryInfos) {
                // Results are appended to sortList, which the adapter then shows.
                sortList.addAll(categoryInfos);
                adapter.setNewData(sortList);
                binding.rv.setLayoutManager(new LinearLayoutManager(context));
                binding.rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picking another top-level item drops all earlier selections and rebuilds
                        // the groups from that item's id alone.
                        currentPosition = position;
                        SelectNewMaterialCategoryPopupWindowV2.this.adapter.setSelectItem(position);
                        SelectNewMaterialCategoryPopupWindowV2.this.adapter.notifyDataSetChanged();
                        selectCateCode.clear();
                        selectMap.clear();
                        selectNum = 0;
                        currentCateCode = sortList.get(position).getId();
                        initLayout(sortList.get(position), currentCateCode.split(","), position);
                        // The scroll view goes back to the top so the new groups start in view.
                        binding.sv.scrollTo(0, 0);
                    }

                });
                // The preselected item is found by comparing the first three characters of
                // currentCateCode with each top-level id, so this branch needs at least three
                // characters. When no id matches, no groups are laid out and currentPosition stays
                // 0.
                if (StringUtil.isNotBlank(currentCateCode)) {
                    for (int i = 0; i < sortList.size(); i++) {
                        if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                            initLayout(sortList.get(i), currentCateCode.split(","), i);
                            adapter.setSelectItem(i);
                            currentPosition = i;
                        }
                    }
                } else {
                    // With no incoming code, the first item is selected. This needs a non-empty
                    // category list.
                    currentCateCode = sortList.get(0).getId();
                    initLayout(sortList.get(0), currentCateCode.split(","), 0);
                    adapter.setSelectItem(0);
                    currentPosition = 0;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure the server message is shown and the list stays empty.
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initLayout(final CategoryInfo categoryInfo, String[] cateIDs, int itemPosition) {
        // Groups from the previous selection are cleared before the new ones are added.
        binding.llCategory.removeAllViews();
        List<String> list = new ArrayList<>();
        if (cateIDs != null && cateIDs.length > 0) {
            list = Arrays.asList(cateIDs);
        }
        // An empty selection is seeded with the top-level id, so the non-zero flow always has at
        // least one code to report.
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }
        if (itemPosition == 0) {
            materialModel(list);
        } else {
            otherModel(categoryInfo, list);
        }
    }

    /**
     * 非物料流程
     *
     * @param categoryInfo
     * @param cateIds
     */
    private void otherModel(final CategoryInfo categoryInfo, List<String> cateIds) {
        // Adds one group per child category. Each group has a "全部" tag followed by the names of
        // that child's own children. A child whose id is in cateIds prefills every tag, and
        // otherwise only the matching grandchildren are prefilled.
        ArrayList<CategoryInfo> categoryInfoList = categoryInfo.getList();
        for (int i = 0, len = categoryInfoList.size(); i < len; i++) {
            CategoryInfo info = categoryInfoList.get(i);
            BaseViewProCategoryTextLayoutV2Binding categoryLayoutV2Binding = BaseViewProCategoryTextLayoutV2Binding.inflate(LayoutInflater.from(context));
            categoryLayoutV2Binding.mgCategory.setCount(count);
            ArrayList<CategoryInfo> childrenLst = info.getList();
            categoryLayoutV2Binding.txtTitle.setText(info.getName());
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> selectList = new ArrayList<>();
            list.add("全部");
            if (cateIds.contains(info.getId())) {
                selectList.add("全部");
                for (CategoryInfo categoryInfo1 : childrenLst) {
                    list.add(categoryInfo1.getName());
                    selectList.add(categoryInfo1.getName());
                    selectNum++;
                }
            } else {
                for (CategoryInfo categoryInfo1 : childrenLst) {
                    list.add(categoryInfo1.getName());
                    if (cateIds.contains(categoryInfo1.getId())) {
                        selectList.add(categoryInfo1.getName());
                        selectNum++;
                    }
                }

            }
            // The tag count includes "全部". With count 3, seven tags show the expand arrow and
            // collapse the group to the qb_px_110 height.
            categoryLayoutV2Binding.ivMore.setVisibility(list.size() > count * 2 ? View.VISIBLE : View.GONE);
            categoryLayoutV2Binding.ivMore.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    if (list.size() < count * 2) {
                        return;
                    }
                    // Toggles between the collapsed fixed height and WRAP_CONTENT, and keeps the
                    // arrow's selected state in step with it.
                    categoryLayoutV2Binding.ivMore.setSelected(!categoryLayoutV2Binding.ivMore.isSelected());
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                    if (categoryLayoutV2Binding.mgCategory.isShowAll()) {
                        params.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                        categoryLayoutV2Binding.mgCategory.setShowAll(false);
                    } else {
                        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        categoryLayoutV2Binding.mgCategory.setShowAll(true);
                    }
                    categoryLayoutV2Binding.mgCategory.setLayoutParams(params);
                }
            });
            if (list.size() > count * 2) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                params.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                categoryLayoutV2Binding.mgCategory.setLayoutParams(params);
            }
            categoryLayoutV2Binding.mgCategory.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    if (view.isSelected()) {
                        // Selecting "全部" replaces any single grandchild codes with the child's id,
                        // so one code stands for the whole group.
                        if (position == 0) {
                            categoryLayoutV2Binding.mgCategory.setTextAllSellect(true);
                            for (int j = 0; j < childrenLst.size(); j++) {
                                if (selectCateCode.contains(childrenLst.get(j).getId())) {
                                    selectCateCode.remove(childrenLst.get(j).getId());
                                    selectNum--;
                                }
                            }
                            selectCateCode.add(info.getId());
                            selectNum += childrenLst.size();
                        } else {
                            selectCateCode.add(childrenLst.get(position - 1).getId());
                            selectNum++;
                            // This local count shadows the field and counts only this group's
                            // grandchildren that are selected.
                            int selectNum = 0;
                            for (int j = 0; j < childrenLst.size(); j++) {
                                if (selectCateCode.contains(childrenLst.get(j).getId())) {
                                    selectNum++;
                                }
                            }
                            // Once every grandchild is selected one by one, the "全部" tag is
                            // selected and they collapse into the child id. With children X and Y,
                            // selecting X then Y leaves only the child id.
                            if (selectNum == childrenLst.size()) {
                                categoryLayoutV2Binding.mgCategory.getChildAt(0).setSelected(true);
                                for (int j = 0; j < childrenLst.size(); j++) {
                                    selectCateCode.remove(childrenLst.get(j).getId());
                                }
                                selectCateCode.add(info.getId());
                            }
                        }
                        // Once anything specific is chosen, the top-level fallback code is
                        // dropped.
                        selectCateCode.remove(categoryInfo.getId());
                    } else {
                        if (position == 0) {
                            categoryLayoutV2Binding.mgCategory.setTextAllSellect(false);
                            // Deselecting "全部" deselects every tag in the group, and the child id
                            // is removed further down.
                            selectNum -= childrenLst.size();
                        } else {
                            // When the group was held as the child id, it is first expanded into
                            // each grandchild code, so the remaining tags stay selected after the
                            // clicked one is removed.
                            if (selectCateCode.contains(info.getId())) {
                                for (int j = 0; j < childrenLst.size(); j++) {
                                    selectCateCode.add(childrenLst.get(j).getId());
                                }
                            }
                            selectNum--;
                            selectCateCode.remove(childrenLst.get(position - 1).getId());
                            categoryLayoutV2Binding.mgCategory.getChildAt(0).setSelected(false);
                        }
                        selectCateCode.remove(info.getId());
                        // An empty selection falls back to the top-level id, so the OK button
                        // never reports an empty list here.
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }
                }
            });
            categoryLayoutV2Binding.mgCategory.setViews(list, selectList, MULTIPLE_CHOICE);
            binding.llCategory.addView(categoryLayoutV2Binding.getRoot());
        }
    }

    /**
     * Adds one group per ProductAttrs attribute. Prefill works three ways: 原料 tags match elements
     * of cateIds, 货物状态 tags must equal statusStr, and other tags must appear in pivds after "|" or
     * ";". The other tags also seed selectMap through addSelectMap.
     */
    public void materialModel(List<String> cateIds) {
        for (Map.Entry<String, Map<String, CateGory>> entry : ProductAttrs.getAllAttrs().entrySet()) {
            BaseViewProCategoryLayoutV2Binding categoryLayoutV2Binding = BaseViewProCategoryLayoutV2Binding.inflate(LayoutInflater.from(context));
            categoryLayoutV2Binding.txtTitle.setText(entry.getKey());
            ArrayList<CateGory> selectCateGoryList = new ArrayList<>();
            ArrayList<CateGory> categories = new ArrayList<>();
            categoryLayoutV2Binding.mgCategory.setCount(count);
            for (Map.Entry<String, CateGory> entrySub : entry.getValue().entrySet()) {
                categories.add(entrySub.getValue());
                if ("原料".equals(entry.getKey())) {
                    // Matches a single element of the comma list, not a substring of it.
                    if (cateIds.contains(entrySub.getValue().getId())) {
                        selectCateGoryList.add(entrySub.getValue());
                        selectNum++;
                    }
                } else if ("货物状态".equals(entry.getKey())) {
                    if (!TextUtils.isEmpty(statusStr) && statusStr.equals(entrySub.getValue().getId())) {
                        selectCateGoryList.add(entrySub.getValue());
                        selectNum++;
                    }
                } else {
                    if (pivds.contains("|" + entrySub.getValue().getId()) || pivds.contains(";" + entrySub.getValue().getId())) {
                        selectCateGoryList.add(entrySub.getValue());
                        addSelectMap(entry, entrySub.getValue().getId());
                        selectNum++;
                    }
                }
            }

            categoryLayoutV2Binding.mgCategory.setType(ProMultipleCateGoryGroup.TYPE_TXT);
            // The arrow shows at count * 2 tags or more, but the group starts collapsed only above
            // count * 2. With count 3, exactly six tags show the arrow without starting collapsed.
            categoryLayoutV2Binding.ivMore.setVisibility(categories.size() >= count * 2 ? View.VISIBLE : View.GONE);
            categoryLayoutV2Binding.ivMore.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    if (categories.size() < count * 2) {
                        return;
                    }
                    categoryLayoutV2Binding.ivMore.setSelected(!categoryLayoutV2Binding.ivMore.isSelected());
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                    if (categoryLayoutV2Binding.mgCategory.isShowAll()) {
                        if (categoryLayoutV2Binding.mgCategory.getType() == ProMultipleCateGoryGroup.TYPE_IMG) {
                            params.height = UIUtil.getPxSize(context, R.dimen.qb_px_150);
                        } else {
                            params.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                        }
                        categoryLayoutV2Binding.mgCategory.setShowAll(false);
                    } else {
                        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        categoryLayoutV2Binding.mgCategory.setShowAll(true);
                    }
                    categoryLayoutV2Binding.mgCategory.setLayoutParams(params);
                }
            });
            if (categories.size() > count * 2) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                if (categoryLayoutV2Binding.mgCategory.getType() == ProMultipleCateGoryGroup.TYPE_IMG) {
                    params.height = UIUtil.getPxSize(context, R.dimen.qb_px_150);
                } else {
                    params.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                }
                categoryLayoutV2Binding.mgCategory.setLayoutParams(params);
            }
            categoryLayoutV2Binding.mgCategory.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    TextView textView = view.findViewById(R.id.tv);
                    String text = textView.getText().toString();
                    // The id is found by the tag's text in the group's name-to-CateGory map, so
                    // the shown text must equal a map key.
                    String id = entry.getValue().get(text).getId();
                    if ("原料".equals(entry.getKey())) {
                        if (view.isSelected()) {
                            // The comma is added only when the list is not empty, so the first id
                            // has no leading comma.
                            if (!TextUtils.isEmpty(currentCateCode)) {
                                currentCateCode = currentCateCode + ",";
                            }
                            currentCateCode = currentCateCode + id;
                        } else {
                            // The id is removed as one element of the comma list, so the commas
                            // stay balanced. "A,B,C" without B gives "A,C", and without A
                            // gives "B,C".
                            List<String> codes = new ArrayList<>(Arrays.asList(currentCateCode.split(",")));
                            codes.remove(id);
                            currentCateCode = TextUtils.join(",", codes);
                        }
                    } else if ("货物状态".equals(entry.getKey())) {
                        if (view.isSelected()) {
                            // Status holds a single id, which matches the radio layout of this
                            // group.
                            statusStr = id;
                        } else {
                            statusStr = "";
                        }
                    } else {
                        if (view.isSelected()) {
                            addSelectMap(entry, id);
                            selectNum++;
                        } else {
                            // 从该属性对应的一级类目（可能有多个，逗号分隔）中移除取消选中的值
                            String parentId = ProductAttrs.getAttrShellFabric().get(entry.getKey()).getId();
                            // The parent id may list several keys, and the deselected id is
                            // removed from each one.
                            if (parentId.contains(",")) {
                                String[] split = parentId.split(",");
                                for (String s : split) {
                                    // For each key, ";id" is removed first and "id;" second, and
                                    // otherwise the value is cleared on the view that the id was
                                    // its only value. For example, "a;b;c" without b gives "a;c",
                                    // "b;c" without b gives "c", and "b" gives "". The key must
                                    // already be in selectMap.
                                    if (selectMap.get(s).contains(";" + id)) {
                                        selectMap.put(s, selectMap.get(s).replace(";" + id, ""));
                                    } else if (selectMap.get(s).contains(id + ";")) {
                                        selectMap.put(s, selectMap.get(s).replace(id + ";", ""));
                                    } else {
                                        selectMap.put(s, "");
                                    }
                                }
                            } else {
                                if (selectMap.get(parentId).contains(";" + id)) {
                                    selectMap.put(parentId, selectMap.get(parentId).replace(";" + id, ""));
                                } else if (selectMap.get(parentId).contains(id + ";")) {
                                    selectMap.put(parentId, selectMap.get(parentId).replace(id + ";", ""));
                                } else {
                                    selectMap.put(parentId, "");
                                }
                            }
                            selectNum--;
                        }
                    }
                }
            });
            // The goods-status group is laid out with RADIO_CHOICE, and all other groups use
            // MULTIPLE_CHOICE.
            if ("货物状态".equals(entry.getKey())) {
                categoryLayoutV2Binding.mgCategory.setViews(categories, selectCateGoryList, ProMultipleGroup.RADIO_CHOICE);
            } else {
                categoryLayoutV2Binding.mgCategory.setViews(categories, selectCateGoryList, MULTIPLE_CHOICE);
            }
            binding.llCategory.addView(categoryLayoutV2Binding.getRoot());
        }
    }

    /**
     * Appends an id to the selectMap value of the attribute's parent key or keys, with ";" between
     * values. A comma-separated parent id must have exactly two parts, and otherwise nothing is
     * stored. For example, parent "P,Q" with id x gives P="x" and Q="x", and a later y gives "x;y"
     * for each.
     */
    private void addSelectMap(Map.Entry<String, Map<String, CateGory>> entry, String id) {
        String parentId = ProductAttrs.getAttrShellFabric().get(entry.getKey()).getId();
        if (parentId.contains(",")) {
            String[] split = parentId.split(",");
            if (split.length != 2) {
                return;
            }
            for (String s : split) {
                if (selectMap.containsKey(s) && !TextUtils.isEmpty(selectMap.get(s))) {
                    selectMap.put(s, selectMap.get(s) + ";" + id);
                } else {
                    selectMap.put(s, id);
                }
            }
        } else {
            if (selectMap.containsKey(parentId) && !TextUtils.isEmpty(selectMap.get(parentId))) {
                selectMap.put(parentId, selectMap.get(parentId) + ";" + id);
            } else {
                selectMap.put(parentId, id);
            }
        }
    }

    /**
     * Set this before the user taps OK. Without a listener, the OK button reports nothing.
     */
    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }


    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> addCateArray, ArrayList<String> nameArray);
    }

    public interface onSuccessListener {
        void onSuccess(String cateCodes, String selectStr, String statusStr);
    }

    /**
     * Dims the whole window of the host. The context given to the constructor must be an Activity,
     * or the cast fails.
     */
    public void setAlpha(float alpha) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alpha; // 值从0~1
        ((Activity) context).getWindow().setAttributes(params);
    }


    /**
     * Returns the content container whose background setBg changes.
     */
    public RelativeLayout getRootView() {
        return binding.rl;
    }
}
