/*
 * Shows a filter panel made of four grids: one of categories and three of property values. Each
 * grid starts with a default entry whose id is empty. initData builds the lists and adapters and
 * restores the previous choice from the arguments. initBaseUI binds the grids, wires the clicks
 * and runs two server requests that append items and re-highlight the stored choice. Clicks update
 * four selection strings; OK hands them to the OnSelect listener and pops the back stack, while
 * reset clears them.
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.databinding.ProFragmentBindHyhgCategoryBinding;
import com.midarel.pro.ui.adapter.HyhgCategoryGridAdapter;
import com.midarel.pro.ui.adapter.HyhgPropertyGridAdapter;

import java.util.ArrayList;

public class ProHyhgCategoryFragment extends BaseViewBindingFragment<ProFragmentBindHyhgCategoryBinding>{
    /**
     * Index 0 is the placeholder added in initData and server results are appended after it, so a
     * grid position is also the list index.
     */
    private ArrayList<CategoryInfo> categoryList;
    private HyhgCategoryGridAdapter categoryAdapter;
    /**
     * Each adapter wraps the list of the same name built in initData and keeps its own highlighted
     * position.
     */
    private HyhgPropertyGridAdapter hhAdapter,contentAdapter,typeAdapter;
    private ArrayList<ProPropVInfo> hhList,typeList,contentList;
    /**
     * An empty string means no filter. Property selections use the form "propId|propVid", for
     * example "1771|" followed by a value id, while selectCateId holds a bare category id.
     */
    private String selectContent="";
    private String selectHh="";
    private String selectType="";
    private String selectCateId="";

    private OnSelect listener;
    public interface OnSelect{
        /**
         * Arguments arrive in the order category id, content, hh, type, which differs from the
         * order initData reads them from the arguments.
         */
        void onResponse(String cateId,String content,String hh,String type);
    }
    public void setListener(OnSelect listener) {
        this.listener = listener;
    }


    @Override
    public void initBaseUI() {
        // The adapters and lists come from initData, so initData must have run before this method.
        binding.gdCategory.setAdapter(categoryAdapter);
        binding.gdCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 needs no special case because the placeholder id is empty, which
                // matches the reset state.
                selectCateId=categoryList.get(position).getId();
                categoryAdapter.setSelection(position);
                categoryAdapter.notifyDataSetChanged();
            }
        });
        binding.gdHh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so an empty string removes this filter. Other
                // rows build "1614|" plus the row's vid, the same format getProperty compares
                // against.
                if (position==0){
                    selectHh="";
                }else {
                    selectHh="1614|"+hhList.get(position).getPropVid();
                }
                hhAdapter.setSelection(position);
                hhAdapter.notifyDataSetChanged();
            }
        });

        binding.gdContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as the hh grid, with prop id 1771.
                if (position==0){
                    selectContent="";
                }else {
                    selectContent="1771|"+contentList.get(position).getPropVid();
                }
                contentAdapter.setSelection(position);
                contentAdapter.notifyDataSetChanged();
            }
        });

        binding.gdType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern, with prop id 1772.
                if (position==0){
                    selectType="";
                }else {
                    selectType="1772|"+typeList.get(position).getPropVid();
                }
                typeAdapter.setSelection(position);
                typeAdapter.notifyDataSetChanged();
            }
        });

        // Tapping this area leaves without calling the listener, so choices made here are dropped.
        binding.flMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fm.popBackStack();
            }
        });
        binding.gdContent.setAdapter(contentAdapter);
        binding.gdHh.setAdapter(hhAdapter);
        binding.gdType.setAdapter(typeAdapter);
        // Reset clears only local state and highlights; nothing reaches the listener until OK is
        // pressed.
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCateId="";
                selectContent="";
                selectHh="";
                selectType="";
                categoryAdapter.setSelection(0);
                hhAdapter.setSelection(0);
                contentAdapter.setSelection(0);
                typeAdapter.setSelection(0);
                categoryAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
                contentAdapter.notifyDataSetChanged();
                hhAdapter.notifyDataSetChanged();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings are passed as they are, so empty ones tell the listener to apply no
                // filter on that field.
                listener.onResponse(selectCateId,selectContent,selectHh,selectType);
                fm.popBackStack();
            }
        });
        // The results of these requests are appended to the lists the grids already show, and each
        // adapter is then refreshed.
        getCategory();
        getProperty();
    }

    @Override
    public void initData() {
        categoryList =new ArrayList<>();
        CategoryInfo firstCate= new CategoryInfo();
        // The empty id lets an empty selectCateId match index 0 in getCategory.
        firstCate.setId("");
        firstCate.setName("全部");
        categoryList.add(firstCate);
        // One placeholder instance is added to all three property lists; its empty vid makes
        // position 0 mean no filter.
        ProPropVInfo defaultPropVInfo=new ProPropVInfo();
        defaultPropVInfo.setPropValue("全部");
        defaultPropVInfo.setPropVid("");
        hhList=new ArrayList<>();
        hhList.add(defaultPropVInfo);
        contentList=new ArrayList<>();
        contentList.add(defaultPropVInfo);
        typeList=new ArrayList<>();
        typeList.add(defaultPropVInfo);
        categoryAdapter=new HyhgCategoryGridAdapter(context,categoryList);
        hhAdapter=new HyhgPropertyGridAdapter(context,hhList);
        contentAdapter=new HyhgPropertyGridAdapter(context,contentList);
        typeAdapter=new HyhgPropertyGridAdapter(context,typeList);

        // The caller must pass at least four strings in the order category id, hh, type, content.
        // A shorter or missing list makes these reads throw.
        ArrayList<String> selectInfo=getArguments().getStringArrayList("selectInfo");
        selectCateId=selectInfo.get(0);
        selectHh=selectInfo.get(1);
        selectType=selectInfo.get(2);
        selectContent=selectInfo.get(3);
    }

    private void getCategory(){
        ProductManager.getInstance().getHyhgCategory(context, new ServerResponseListener<ArrayList<CategoryInfo>>() {
            @Override
            public void onSuccess(ArrayList<CategoryInfo> categoryInfos) {
                // A null result leaves only the placeholder. If no row's id equals selectCateId,
                // setSelection is not called here.
                if (categoryInfos!=null){
                    categoryList.addAll(categoryInfos);
                    // The scan runs over the whole list, placeholder included, so an empty stored
                    // id highlights index 0.
                    for (int i=0;i<categoryList.size();i++){
                        if (selectCateId.equals(categoryList.get(i).getId())){
                            categoryAdapter.setSelection(i);
                            break;
                        }
                    }
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    private void getProperty(){
        // Props are fetched for one fixed category id, and only prop ids 1771, 1772 and 1614 feed
        // the grids. Any other prop entry is ignored.
        ProductManager.getInstance().getPropsByCateIdNew(context, "13773", new ServerResponseListener<ArrayList<ProductPropInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductPropInfo> productPropInfos) {
                if (productPropInfos!=null&&!productPropInfos.isEmpty()){
                    for (ProductPropInfo productPropInfo: productPropInfos
                    ) {
                        if ("1771".equals(productPropInfo.getPropId())){
                            contentList.addAll(productPropInfo.getPropList());
                            // A blank stored value selects the placeholder. Otherwise each row
                            // rebuilds propId + "|" + vid and the first equal row is highlighted.
                            // With a stored value of "1771|5", that is the row whose vid is "5".
                            // If nothing matches, the highlight is left as it was.
                            if (!CommonUtils.isBlank(selectContent)){
                                for (int i=0;i<contentList.size();i++){
                                    if (selectContent.equals(productPropInfo.getPropId()+"|"+contentList.get(i).getPropVid())){
                                        contentAdapter.setSelection(i);
                                        break;
                                    }
                                }
                            }else {
                                contentAdapter.setSelection(0);
                            }
                        }
                        // Same matching for the type grid, keyed on prop id 1772.
                        if ("1772".equals(productPropInfo.getPropId())){
                            typeList.addAll(productPropInfo.getPropList());
                            if (!CommonUtils.isBlank(selectType)){
                                for (int i=0;i<typeList.size();i++){
                                    if (selectType.equals(productPropInfo.getPropId()+"|"+typeList.get(i).getPropVid())){
                                        typeAdapter.setSelection(i);
                                        break;
                                    }
                                }
                            }else {
                                typeAdapter.setSelection(0);
                            }
                        }
                        // Same matching for the hh grid, keyed on prop id 1614.
                        if ("1614".equals(productPropInfo.getPropId())){
                            hhList.addAll(productPropInfo.getPropList());

                            if (!CommonUtils.isBlank(selectHh)){
                                for (int i=0;i<hhList.size();i++){
                                    if (selectHh.equals(productPropInfo.getPropId()+"|"+hhList.get(i).getPropVid())){
                                        hhAdapter.setSelection(i);
                                        break;
                                    }
                                }
                            }else {
                                hhAdapter.setSelection(0);
                            }
                        }
                        // All three grids are refreshed after every prop entry, whether or not
                        // that entry matched.
                        hhAdapter.notifyDataSetChanged();
                        contentAdapter.notifyDataSetChanged();
                        typeAdapter.notifyDataSetChanged();

                    }

                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * The bundle must carry the "selectInfo" string list that initData reads.
     */
    public static ProHyhgCategoryFragment newInstance(Bundle args) {
        ProHyhgCategoryFragment fragment=new ProHyhgCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
