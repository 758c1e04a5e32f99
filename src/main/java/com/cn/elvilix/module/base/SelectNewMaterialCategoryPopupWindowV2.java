/*
 * Builds a popup for choosing product categories and material filters, and reports the choice
 * through onSuccessListener. The constructor parses the incoming codes, inflates the layout, wires
 * the OK button and then asks SortDataManager for the category tree. When the tree arrives, the
 * left list is filled and a first category is chosen. That choice builds the right panel: index 0
 * gets the ProductAttrs attribute groups, and every other index gets that category's
 * sub-categories. Click handlers change shared state (currentCateCode, statusStr, selectMap,
 * selectCateCode, currentPosition, selectNum). The OK handler reads that state to build the
 * strings it passes to the listener.
 */
package com.cn.elvilix.module.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one popup and its selection state. Callers show it through getPopupWindow and must call
 * setListener before OK is pressed, or the result is dropped.
 */
public class SelectNewMaterialCategoryPopupWindowV2 {

    private Context context;
    private PopupWindow popupWindow;
    /**
     * Index of the selected top-level category. 0 sends the OK handler and initLayout down the
     * material path, and any other index down the sub-category path.
     */
    private int currentPosition = 0;
    private List<CategoryInfo> sortList;
    private FirstCategoryRvAdapter adapter;
    /**
     * Comma-separated codes. On the material path, raw-material clicks append ids here or remove
     * them. A top-level item click resets it to that item's id.
     */
    private String currentCateCode = "";
    private onSuccessListener listener;
    private ProFragmentSortFabricV2Binding binding;

    /**
     * Codes for the sub-category path. When every child of a group is picked, those children
     * collapse into the group id. If the list becomes empty after a deselect, the top-level id is
     * put back.
     */
    private ArrayList<String> selectCateCode;

    /**
     * Running count of picked items. Preselection and click handlers add to it or subtract from
     * it.
     */
    private int selectNum;

    /**
     * LinkedHashMap keeps insertion order, so OK joins entries in the order their parent ids were
     * first added. Each value is a ';'-joined list of ids.
     */
    private final Map<String, String> selectMap = new LinkedHashMap<>();
    /**
     * Id of the single picked "货物状态" item, or empty when none is picked.
     */
    private String statusStr = "";
    /**
     * Incoming filter text. materialModel searches it for "|id" or ";id" to preselect attribute
     * items.
     */
    private String pivds = "";
    /**
     * Items per row for each group view. Twice this value is the item count above which a group is
     * collapsed behind a more arrow.
     */
    private int count = 3;

    /**
     * Null strings become "" so the later split, contains and startsWith calls always have a
     * string. initData has to run before getCategoryTree, because the success callback uses
     * sortList, adapter and selectCateCode.
     */
    public SelectNewMaterialCategoryPopupWindowV2(Context context, int width, int height, String pivds, String statusStr, String currentCateCode, int count) {
        this.count = count;
        this.context = context;
        this.pivds = pivds == null ? "" : pivds;
        this.statusStr = statusStr == null ? "" : statusStr;
        this.currentCateCode = currentCateCode == null ? "" : currentCateCode;
        binding = ProFragmentSortFabricV2Binding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(width, height);
        popupWindow.setContentView(binding.getRoot());
        binding.rl.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_12);
        initData();
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Copies the current codes and drops a leading "004," prefix. Example: "004,12,15"
                // becomes "12,15", while a bare "004" is left as it is.
                String currentCateCodeStr = "";
                if (!TextUtils.isEmpty(SelectNewMaterialCategoryPopupWindowV2.this.currentCateCode)) {
                    currentCateCodeStr += SelectNewMaterialCategoryPopupWindowV2.this.currentCateCode;
                }
                if (currentCateCodeStr.startsWith("004,")) {
                    currentCateCodeStr = currentCateCodeStr.substring(4);
                }

                // Joins the non-empty selectMap entries as key|value with ",". A "1002" entry that
                // follows a "1001|" entry is joined with "or" instead. Example: {1001:"7;9",
                // 1002:"7;9"} gives "1001|7;9or1002|7;9". Entries whose ids were all deselected
                // hold "" and are skipped.
                String selectInfo = "";
                if (selectMap != null && selectMap.size() > 0) {
                    for (Map.Entry<String, String> entry : selectMap.entrySet()) {
                        if (TextUtils.isEmpty(entry.getValue())) {
                            continue;
                        }

                        if (selectInfo.length() > 0 && selectInfo.contains("1001|") && "1002".equals(entry.getKey())) {
                            selectInfo += "or";
                        } else {
                            if (selectInfo.length() > 0) {
                                selectInfo += ",";
                            }
                        }

                        selectInfo += entry.getKey() + "|" + entry.getValue();
                    }
                }


                // On the material path the listener gets the codes (or "004" when none are left),
                // the attribute filter and the status id.
                if (currentPosition == 0 && listener != null) {
                    if (TextUtils.isEmpty(currentCateCodeStr)) {
                        currentCateCodeStr = "004";
                    }
                    listener.onSuccess(currentCateCodeStr, selectInfo, statusStr);
                } else {
                    // On the sub-category path selectCateCode is joined with commas, and the
                    // filter and status are sent as "" and null.
                    StringBuffer cateCodesBuffer = new StringBuffer();
                    for (int i = 0; i < selectCateCode.size(); i++) {
                        cateCodesBuffer.append(selectCateCode.get(i));
                        if (i < selectCateCode.size() - 1) {
                            cateCodesBuffer.append(",");
                        }
                    }
                    if (listener != null) {
                        Log.d("test", "cateCodesBuffer.toString() = " + cateCodesBuffer.toString());
                        listener.onSuccess(cateCodesBuffer.toString(), "", null);
                    }
                }
            }
        });
        getCategoryTree();
    }

    /**
     * Resets the lists and adapter, then turns currentCateCode into selectCateCode while skipping
     * empty pieces. Example: "12,,15" gives [12, 15], and "" gives an empty list.
     */
    public void initData() {
        sortList = new ArrayList<>();
        adapter = new FirstCategoryRvAdapter();
        selectCateCode = new ArrayList<>();
        String[] split = currentCateCode.split(",");
        for (int i = 0; i < split.length; i++) {
            if (!split[i].isEmpty()) {
                selectCateCode.add(split[i]);
            }
        }
    }

    /**
     * Replaces the rounded white background that the constructor sets on the root layout.
     */
    public void setBg(int resId) {
        binding.rl.setBackgroundResource(resId);
    }


    /**
     * The request is asynchronous, so the panel stays empty until onSuccess runs. A failure shows
     * the server message as a toast.
     */
    private void getCategoryTree() {
        SortDataManager.getInstance().getCategoryTree(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> obj) {
                // The list and the left-hand adapter are set up only once the data arrives.
                sortList.addAll(obj);
                adapter.setNewData(sortList);
                binding.rv.setLayoutManager(new LinearLayoutManager(context));
                binding.rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Picking a top-level item throws away every earlier pick. The counter and
                        // code list are cleared, currentCateCode becomes that item's id and the
                        // panel is rebuilt from the top.
                        currentPosition = position;
                        SelectNewMaterialCategoryPopupWindowV2.this.adapter.setSelectItem(position);
                        SelectNewMaterialCategoryPopupWindowV2.this.adapter.notifyDataSetChanged();
                        selectCateCode.clear();
                        selectNum = 0;
                        currentCateCode = sortList.get(position).getId();
                        initLayout(sortList.get(position), currentCateCode.split(","), position);
                        binding.sv.scrollTo(0, 0);
                    }
                });
                // Preselection compares the first three characters of currentCateCode with each
                // top-level id. Example: "004,12" is compared as "004". The loop goes on after a
                // match, so the last matching index is the one that stays selected.
                if (StringUtil.isNotBlank(currentCateCode)) {
                    for (int i = 0; i < sortList.size(); i++) {
                        if (currentCateCode.substring(0, 3).equals(sortList.get(i).getId())) {
                            initLayout(sortList.get(i), currentCateCode.split(","), i);
                            adapter.setSelectItem(i);
                            currentPosition = i;
                        }
                    }
                } else {
                    // With no incoming codes, the first top-level category is chosen and the
                    // material panel is built.
                    currentCateCode = sortList.get(0).getId();
                    initLayout(sortList.get(0), currentCateCode.split(","), 0);
                    adapter.setSelectItem(0);
                    currentPosition = 0;
                }
                adapter.notifyDataSetChanged();
            }


            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(context, msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Clears the right panel before rebuilding it. The codes are wrapped as a fixed-size list,
     * which is only read here. selectCateCode is seeded with the top-level id when empty, so OK on
     * the sub-category path always has at least one code.
     */
    private void initLayout(CategoryInfo categoryInfo, String[] cateCodes, int position) {
        binding.llCategory.removeAllViews();
        List<String> strings = new ArrayList<String>();
        if (cateCodes != null && cateCodes.length > 0) {
            strings = Arrays.asList(cateCodes);
        }
        if (selectCateCode.size() == 0) {
            selectCateCode.add(categoryInfo.getId());
        }
        if (position == 0) {
            materialModel(strings);
        } else {
            otherModel(categoryInfo, strings);
        }
    }

    /**
     * Adds one group per second-level entry. Each group offers a leading "全部" item followed by
     * that entry's children, and item index n maps to child n-1.
     */
    private void otherModel(CategoryInfo categoryInfo, List<String> strings) {
        ArrayList<CategoryInfo> list = categoryInfo.getList();
        for (int i = 0, l = list.size(); i < l; i++) {
            CategoryInfo info = list.get(i);
            BaseViewProCategoryTextLayoutV2Binding categoryLayoutV2Binding = BaseViewProCategoryTextLayoutV2Binding.inflate(LayoutInflater.from(context));
            categoryLayoutV2Binding.mgCategory.setCount(count);
            ArrayList<CategoryInfo> childrens = info.getList();
            categoryLayoutV2Binding.txtTitle.setText(info.getName());
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> cateNames = new ArrayList<>();
            names.add("全部");
            // If the group id itself is among the codes, "全部" and every child start selected.
            // Otherwise only the children whose ids appear are preselected.
            if (strings.contains(info.getId())) {
                cateNames.add("全部");
                for (CategoryInfo cateCodesInfo : childrens) {
                    names.add(cateCodesInfo.getName());
                    cateNames.add(cateCodesInfo.getName());
                    selectNum++;
                }
            } else {
                for (CategoryInfo cateCodesInfo : childrens) {
                    names.add(cateCodesInfo.getName());
                    if (strings.contains(cateCodesInfo.getId())) {
                        cateNames.add(cateCodesInfo.getName());
                        selectNum++;
                    }
                }
            }
            // The arrow shows only when there are more than count*2 names. Example: with count 3,
            // seven names show it and six hide it. Its click switches the group between the fixed
            // qb_px_110 height and WRAP_CONTENT.
            categoryLayoutV2Binding.ivMore.setVisibility(names.size() > count * 2 ? View.VISIBLE : View.GONE);
            categoryLayoutV2Binding.ivMore.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    if (names.size() < count * 2) {
                        return;
                    }
                    categoryLayoutV2Binding.ivMore.setSelected(!categoryLayoutV2Binding.ivMore.isSelected());
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                    if (categoryLayoutV2Binding.mgCategory.isShowAll()) {
                        lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                        categoryLayoutV2Binding.mgCategory.setShowAll(false);
                    } else {
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        categoryLayoutV2Binding.mgCategory.setShowAll(true);
                    }
                    categoryLayoutV2Binding.mgCategory.setLayoutParams(lp);
                }
            });
            // Long groups start collapsed at the fixed height, to match the arrow's unselected
            // state.
            if (names.size() > count * 2) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                categoryLayoutV2Binding.mgCategory.setLayoutParams(lp);
            }
            categoryLayoutV2Binding.mgCategory.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    // The view's selected state has already been toggled when this runs, so
                    // isSelected tells which way the click went.
                    if (view.isSelected()) {
                        // Picking "全部" selects every item and replaces any child ids with the one
                        // group id.
                        if (position == 0) {
                            categoryLayoutV2Binding.mgCategory.setTextAllSellect(true);
                            for (int j = 0; j < childrens.size(); j++) {
                                if (selectCateCode.contains(childrens.get(j).getId())) {
                                    selectCateCode.remove(childrens.get(j).getId());
                                    selectNum--;
                                }
                            }
                            selectCateCode.add(info.getId());
                            selectNum += childrens.size();
                        } else {
                            // Adds the child, then counts how many children are now listed.
                            // Example: three children with two already listed gives sum 3, so the
                            // children are swapped for the group id and "全部" is marked selected.
                            selectCateCode.add(childrens.get(position - 1).getId());
                            selectNum++;
                            int sum = 0;
                            for (int j = 0; j < childrens.size(); j++) {
                                if (selectCateCode.contains(childrens.get(j).getId())) {
                                    sum++;
                                }
                            }
                            if (sum == childrens.size()) {
                                categoryLayoutV2Binding.mgCategory.getChildAt(0).setSelected(true);
                                for (int j = 0; j < childrens.size(); j++) {
                                    selectCateCode.remove(childrens.get(j).getId());
                                }
                                selectCateCode.add(info.getId());
                            }
                        }
                        // Once something specific is picked, the top-level id that seeded the list
                        // is removed.
                        selectCateCode.remove(categoryInfo.getId());
                    } else {
                        // Unpicking "全部" clears every item in the view.
                        if (position == 0) {
                            categoryLayoutV2Binding.mgCategory.setTextAllSellect(false);
                            selectNum -= childrens.size();

                        } else {
                            // If the whole group was stored as its one id, it is first expanded
                            // into every child id, so that only the clicked child is then removed.
                            if (selectCateCode.contains(info.getId())) {
                                for (int j = 0; j < childrens.size(); j++) {
                                    selectCateCode.add(childrens.get(j).getId());
                                }
                            }
                            selectNum--;
                            selectCateCode.remove(childrens.get(position - 1).getId());
                            categoryLayoutV2Binding.mgCategory.getChildAt(0).setSelected(false);
                        }
                        // The group id is removed after any deselect. If nothing is left, the
                        // top-level id goes back in.
                        selectCateCode.remove(info.getId());
                        if (selectCateCode.size() == 0) {
                            selectCateCode.add(categoryInfo.getId());
                        }
                    }

                }
            });
            categoryLayoutV2Binding.mgCategory.setViews(names, cateNames, ProMultipleGroup.MULTIPLE_CHOICE);
            binding.llCategory.addView(categoryLayoutV2Binding.getRoot());
        }
    }

    /**
     * selectMap is rebuilt from scratch, so only preselections and later clicks on this panel feed
     * the OK filter. Each ProductAttrs key becomes a group titled with that key, and its inner map
     * links item names to CateGory values.
     */
    public void materialModel(List<String> strings) {
        selectMap.clear();
        for (Map.Entry<String, Map<String, CateGory>> entry : ProductAttrs.getAllAttrs().entrySet()) {
            BaseViewProCategoryLayoutV2Binding categoryLayoutV2Binding = BaseViewProCategoryLayoutV2Binding.inflate(LayoutInflater.from(context));
            categoryLayoutV2Binding.txtTitle.setText(entry.getKey());
            ArrayList<CateGory> cateSelectNames = new ArrayList<>();
            ArrayList<CateGory> cateNames = new ArrayList<>();
            categoryLayoutV2Binding.mgCategory.setCount(count);
            for (Map.Entry<String, CateGory> entry2 : entry.getValue().entrySet()) {
                cateNames.add(entry2.getValue());
                // Each group is preselected from a different source. "原料" items come from the code
                // list. The "货物状态" item is the one equal to statusStr. All other items come from
                // pivds and are also written into selectMap, so that pressing OK without clicking
                // still sends them.
                if ("原料".equals(entry.getKey())) {
                    // Matches a single element of the comma list, not a substring of it.
                    if (strings.contains(entry2.getValue().getId())) {
                        cateSelectNames.add(entry2.getValue());
                        selectNum++;
                    }
                } else if ("货物状态".equals(entry.getKey())) {
                    if (!TextUtils.isEmpty(statusStr)) {
                        if (statusStr.equals(entry2.getValue().getId())) {
                            cateSelectNames.add(entry2.getValue());
                            selectNum++;
                        }
                    }
                } else {
                    if (pivds.contains("|" + entry2.getValue().getId()) || pivds.contains(";" + entry2.getValue().getId())) {
                        cateSelectNames.add(entry2.getValue());
                        addSelectMap(entry, entry2.getValue().getId());
                        selectNum++;
                    }
                }
            }
            // The type is set to text here, so the height checks below and in the arrow handler
            // take the qb_px_110 branch.
            categoryLayoutV2Binding.mgCategory.setType(ProMultipleCateGoryGroup.TYPE_TXT);
            // The arrow is hidden only below count*2 items, while the collapse below needs more
            // than count*2. So at exactly count*2 the arrow shows but the group starts expanded.
            categoryLayoutV2Binding.ivMore.setVisibility(cateNames.size() < count * 2 ? View.GONE : View.VISIBLE);
            categoryLayoutV2Binding.ivMore.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    if (cateNames.size() < count * 2) {
                        return;
                    }
                    categoryLayoutV2Binding.ivMore.setSelected(!categoryLayoutV2Binding.ivMore.isSelected());
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                    if (categoryLayoutV2Binding.mgCategory.isShowAll()) {
                        if (categoryLayoutV2Binding.mgCategory.getType() == ProMultipleCateGoryGroup.TYPE_IMG) {
                            lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_150);
                        } else {
                            lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                        }
                        categoryLayoutV2Binding.mgCategory.setShowAll(false);
                    } else {
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        categoryLayoutV2Binding.mgCategory.setShowAll(true);
                    }
                    categoryLayoutV2Binding.mgCategory.setLayoutParams(lp);
                }
            });
            if (cateNames.size() > count * 2) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) categoryLayoutV2Binding.mgCategory.getLayoutParams();
                if (categoryLayoutV2Binding.mgCategory.getType() == ProMultipleCateGoryGroup.TYPE_IMG) {
                    lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_150);
                } else {
                    lp.height = UIUtil.getPxSize(context, R.dimen.qb_px_110);
                }
                categoryLayoutV2Binding.mgCategory.setLayoutParams(lp);
            }

            categoryLayoutV2Binding.mgCategory.setOnMultipleTVItemClickListener(new ProMultipleGroup.OnMultipleTVItemClickListener() {
                @Override
                public void onMultipleTVItemClick(View view, int position) {
                    // The clicked item's id is found through its displayed text in this group's
                    // name map, so it depends on the label matching a map key exactly.
                    String itemName = ((TextView) view.findViewById(R.id.tv)).getText().toString();
                    String id = entry.getValue().get(itemName).getId();
                    // 以逗号隔开
                    if ("原料".equals(entry.getKey())) {
                        // A raw-material pick appends the id to currentCateCode, and an unpick
                        // removes that exact element. Example: "12,15" minus 12 gives "15".
                        if (view.isSelected()) {
                            if (!TextUtils.isEmpty(currentCateCode)) {
                                currentCateCode += ",";
                            }
                            currentCateCode += id ;
                        } else {
                            List<String> codes = new ArrayList<>(Arrays.asList(currentCateCode.split(",")));
                            codes.remove(id);
                            currentCateCode = TextUtils.join(",", codes);
                        }
                    } else if ("货物状态".equals(entry.getKey())) {
                        // "货物状态" keeps just one id, and unpicking it clears that id.
                        if (view.isSelected()) {
                            statusStr = id;
                        } else {
                            statusStr = "";
                        }
                    } else {
                        // For other groups a pick goes through addSelectMap. An unpick removes the
                        // id from every parent key of the group.
                        if (view.isSelected()) {
                            addSelectMap(entry, id);
                            selectNum++;
                        }else {

                            // The parent id comes from the group title and may be a comma list of
                            // keys. Each key's value loses ";id" or "id;". If neither is found,
                            // the value was only this id and is emptied. Example: "3;5" minus 5
                            // gives "3", and "5" minus 5 gives "".
                            String parentId = ProductAttrs.getAttrShellFabric().get(entry.getKey()).getId();
                            if (parentId.contains(",")) {
                                String[] split = parentId.split(",");
                                for (String s : split) {
                                    if (selectMap.get(s).contains(";" + id)) {
                                        selectMap.put(s,selectMap.get(s).replace(";" + id,""));
                                    } else if (selectMap.get(s).contains(id + ";")) {
                                        selectMap.put(s,selectMap.get(s).replace(id + ";",""));
                                    } else {
                                        selectMap.put(s,"");
                                    }
                                }
                            }else {
                                if (selectMap.get(parentId).contains(";" + id)) {
                                    selectMap.put(parentId,selectMap.get(parentId).replace(";" + id,""));
                                } else if (selectMap.get(parentId).contains(id + ";")) {
                                    selectMap.put(parentId,selectMap.get(parentId).replace(id + ";",""));
                                } else {
                                    selectMap.put(parentId,"");
                                }
                            }

                            selectNum--;
                        }
                    }

                }
            });
            // "货物状态" is built single-choice, and every other group multiple-choice.
            if ("货物状态".equals(entry.getKey())) {
                categoryLayoutV2Binding.mgCategory.setViews(cateNames, cateSelectNames, ProMultipleGroup.RADIO_CHOICE);
            } else {
                categoryLayoutV2Binding.mgCategory.setViews(cateNames, cateSelectNames, ProMultipleGroup.MULTIPLE_CHOICE);
            }
            binding.llCategory.addView(categoryLayoutV2Binding.getRoot());
        }
    }

    /**
     * Adds an attribute id to the selectMap value of the group's parent key, or of both keys when
     * the parent id has two comma parts. Any other number of parts makes the call do nothing.
     * Example: with parent id "1001,1002", picking 7 and then 9 leaves both keys at "7;9". An
     * empty value is overwritten rather than given a leading ';'.
     */
    private void addSelectMap(Map.Entry<String, Map<String, CateGory>> entry, String id) {
        String key = entry.getKey();
        String parentId = ProductAttrs.getAttrShellFabric().get(key).getId();
        if (parentId.contains(",")) {
            String[] split = parentId.split(",");
            if (split.length != 2) {
                return;
            }
            for (String s : split) {
                if (selectMap.containsKey(s) && !TextUtils.isEmpty(selectMap.get(s))) {
                    selectMap.put(s,selectMap.get(s) + ";" + id);
                } else {
                    selectMap.put(s,id);
                }
            }
        } else {
            if (selectMap.containsKey(parentId) && !TextUtils.isEmpty(selectMap.get(parentId))) {
                selectMap.put(parentId,selectMap.get(parentId) + ";" + id);
            } else {
                selectMap.put(parentId,id);
            }
        }
    }


    /**
     * The listener has to be set before OK for the result to be delivered, because a null listener
     * makes the OK handler return nothing.
     */
    public void setListener(onSuccessListener listener) {
        this.listener = listener;
    }

    /**
     * cateCode is a comma list of codes. qfcFilters is the joined attribute text, which the
     * sub-category path sends as "". statusStr is the status id, which that path sends as null.
     */
    public interface onSuccessListener {
        public void onSuccess(String cateCode, String qfcFilters, String statusStr);
    }

    public interface OnAddCategoryListener {
        void onResponse(ArrayList<String> cateNames, ArrayList<String> cateNameLabels);
    }

    /**
     * Callers show and dismiss this window. Its size is the width and height given to the
     * constructor.
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Changes the alpha of the host window, for example 0.5 to dim it while the popup is shown and
     * 1.0 to restore it. The context must be an Activity, or the cast fails.
     */
    public void setAlpha(float f) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Gives callers the root layout, the same view whose background setBg changes.
     */
    public RelativeLayout getRootView() {
        return binding.rl;
    }

}
