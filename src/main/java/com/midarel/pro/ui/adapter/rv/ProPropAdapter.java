/*
 * Shows a flat list of product properties and records what the user picks or types into the shared
 * selectPropList, keyed by propId. Rows whose type is exactly "text" get an edit field whose
 * watcher writes the typed text into that list. Every other row opens a ProductPropValueFragment
 * value picker on tap, stores the picked values and relabels the row. When a picked property is a
 * parent, its child properties are fetched from the server and spliced into dataItems right after
 * it, so dataItems and selectPropList are both changed in place.
 */
package com.midarel.pro.ui.adapter.rv;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.prop.ProductPropFragment;
import com.midarel.pro.ui.add.prop.ProductPropValueFragment;

import java.util.ArrayList;
import java.util.List;

public class ProPropAdapter  extends RecyclerView.Adapter{

    public static final int TV_TYPE = 1;
    public static final int OPTION_TYPE = 2;
    public static final int PARENT_OPTION_TYPE = 3;

    /**
     * The rows shown, one per position; it is the caller's list, and initChildProp removes and
     * inserts child entries in it.
     */
    private List<ProductPropInfo> dataItems;
    private FragmentActivity mContext;
    /**
     * The user's choices, at most one looked-up entry per propId; getSelectInfo treats a null list
     * as having no choices, while the listeners append new entries to it.
     */
    private List<ProductPropInfo> selectPropList;
    /**
     * Category id, passed only to the child-property request in initChildProp.
     */
    private String cateId;

    public ProPropAdapter(FragmentActivity context, List<ProductPropInfo> dataItems, List<ProductPropInfo> selectPropList,String cateId){
        this.mContext=context;
        this.dataItems=dataItems;
        this.selectPropList=selectPropList;
        this.cateId=cateId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only TV_TYPE gets the text layout; every other view type gets the option layout and
        // holder.
        if(TV_TYPE == viewType){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pro_item_rv_prop_text, viewGroup, false);
            return new TvViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pro_item_rv_prop_option, viewGroup, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type=getItemViewType(position);
        // dataItems is read by position, so it must match the counts last reported through the
        // notify calls in initChildProp.
        ProductPropInfo info=dataItems.get(position);
        // Looked up once per bind for the shown value; null when the property has no selection
        // yet. The listeners below look it up again when they run.
        ProductPropInfo selectInfo = getSelectInfo(info.getPropId());
        if(TV_TYPE==type){
            TvViewHolder tvViewHolder=(TvViewHolder) holder;
            tvViewHolder.tvName.setText(info.getPropName());
            // A recycled holder still carries the watcher of the property it showed before; it is
            // removed first, so filling the field does not write into that property.
            if(tvViewHolder.etValue.getTag() instanceof TextWatcher){
                tvViewHolder.etValue.removeTextChangedListener((TextWatcher) tvViewHolder.etValue.getTag());
            }
            if(selectInfo!=null){
                if(selectInfo.getPropList()!=null && !selectInfo.getPropList().isEmpty()){
                    // Only the first value of the selection is shown in the field; any further
                    // values are ignored here.
                    tvViewHolder.etValue.setText(selectInfo.getPropList().get(0).getPropValue());
                }else{
                    tvViewHolder.etValue.setText("");
                }
            }else{
                tvViewHolder.etValue.setText("");
            }

            // A new watcher is built on every bind so that it captures this row's info instead of
            // the info of whichever property the holder showed before.
            TextWatcher watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Typing overwrites the first value of the property's selection, looked up again on
                // every change; a missing selection is built as an option pick builds it and
                // appended to selectPropList, and an empty value list is replaced by a new list
                // holding just the typed text.
                @Override
                public void afterTextChanged(Editable s) {
                    ProductPropInfo selectInfo = getSelectInfo(info.getPropId());
                    if(selectInfo==null||selectInfo.getPropList()==null||selectInfo.getPropList().isEmpty()){
                        ArrayList<ProPropVInfo> newPropList=new ArrayList<>();
                        ProPropVInfo vInfo=new ProPropVInfo();
                        vInfo.setPropValue(s.toString());
                        newPropList.add(vInfo);
                        if(selectInfo==null){
                            selectInfo=new ProductPropInfo();
                            selectInfo.setPropId(info.getPropId());
                            selectInfo.setPropName(info.getPropName());
                            selectInfo.setPropType(info.getPropType());
                            selectInfo.setIsSaleProp(info.getIsSaleProp());
                            selectPropList.add(selectInfo);
                        }
                        selectInfo.setPropList(newPropList);
                    }else{
                        selectInfo.getPropList().get(0).setPropValue(s.toString());
                    }

                }
            };
            // The watcher is kept in the view's tag so the next bind of this holder can find and
            // remove it.
            tvViewHolder.etValue.setTag(watcher);
            tvViewHolder.etValue.addTextChangedListener(watcher);
        }else{
            OptionViewHolder optionViewHolder=(OptionViewHolder) holder;
            optionViewHolder.name.setText(info.getPropName());
            // Emptied first, as a fresh row shows it, so a recycled holder shows no value of the
            // property it showed before when this one has no selection or a blank type.
            optionViewHolder.valueTv.setText("");

            // A row with a blank type shows only its name and gets no click handler from this
            // bind; the one a recycled holder kept from its earlier property is dropped.
            if(CommonUtils.isBlank(info.getPropType())){
                optionViewHolder.itemView.setOnClickListener(null);
                return;
            }
            // A type containing "multi" shows a count label, and any other type shows the first
            // picked value; with no selection the emptied text stays.
            if(info.getPropType().contains("multi")){
                if(selectInfo!=null){
                    if(selectInfo.getPropList()!=null && !selectInfo.getPropList().isEmpty()){
                        // The label holds the number of picked values, for example 3 for a
                        // selection whose list has three entries.
                        optionViewHolder.valueTv.setText("已选择"+selectInfo.getPropList().size()+"项");
                    }else{
                        // A selection that exists but holds no values shows a prompt label instead
                        // of a count.
                        optionViewHolder.valueTv.setText("设置");
                    }
                }

            }else{
                if(selectInfo!=null){
                    if(selectInfo.getPropList()!=null && !selectInfo.getPropList().isEmpty()){
                        optionViewHolder.valueTv.setText(selectInfo.getPropList().get(0).getPropValue());
                    }else{
                        optionViewHolder.valueTv.setText("");
                    }
                }
            }
            optionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up at tap time, so a pick made after this bind is passed to the
                    // picker and updated in place.
                    ProductPropInfo selectInfo = getSelectInfo(info.getPropId());
                    ArrayList<ProPropVInfo> selectedPropList=new ArrayList<>();
                    Bundle bundle=new Bundle();
                    // The picker's mode is derived from the property type by
                    // ProductPropFragment.getSelectType.
                    String selectType= ProductPropFragment.getSelectType(info.getPropType());
                    bundle.putString("selectType",selectType);
                    bundle.putParcelable("propInfo", info);
                    // The picker receives the current values when a selection exists, and
                    // otherwise an empty list, so the key is always present in the bundle.
                    if(selectInfo!=null &&selectInfo.getPropList()!=null){
                        bundle.putParcelableArrayList("selectPropVList", selectInfo.getPropList());
                        selectedPropList.addAll(selectInfo.getPropList());
                    }else{
                        bundle.putParcelableArrayList("selectPropVList",new ArrayList<ProPropVInfo>());
                    }
                    ProductPropValueFragment productPropertyFragment = ProductPropValueFragment.newInstance(bundle);
                    // The picker is added into the R.id.content container; its result arrives
                    // later through the listener set just below.
                    FragmentMangerHelper.addFragment(mContext.getSupportFragmentManager(), R.id.content, productPropertyFragment, "ProductPropValueFragment", "ProductPropValueFragment");
                    productPropertyFragment.setListener(new ProductPropValueFragment.OnSuccessListener() {
                        @Override
                        public void onSuccess(ArrayList<ProPropVInfo> allPropList, ArrayList<ProPropVInfo> checkedPropVList,String unit) {
                            // A non-blank unit is saved on info as its selected unit and stamped
                            // on every checked value.
                            if(checkedPropVList!=null&&CommonUtils.isNotBlank(unit)){
                                info.setSelectUnit(unit);
                                for(ProPropVInfo vInfo:checkedPropVList){
                                    vInfo.setPropUnit(unit);
                                }
                            }
                            // The property's full value list is replaced with the picker's list,
                            // so the next tap passes the picker what it returned.
                            info.setPropList(allPropList);
                            // selectInfo here is the one looked up when the row was tapped; a null
                            // one means a new entry is built and appended.
                            if(selectInfo!=null){
                                selectInfo.setPropList(checkedPropVList);
                            }else{
                                ProductPropInfo selectInfo=new ProductPropInfo();
                                selectInfo.setPropId(info.getPropId());
                                selectInfo.setPropName(info.getPropName());
                                selectInfo.setPropType(info.getPropType());
                                selectInfo.setIsSaleProp(info.getIsSaleProp());
                                selectInfo.setPropList(checkedPropVList);
                                selectPropList.add(selectInfo);
                            }
                            // Single-pick label: first checked value plus the unit, for example
                            // value "5" with unit "kg" shows "5kg"; a null unit adds nothing.
                            if(!info.getPropType().contains("multi")){
                                optionViewHolder.valueTv.setText(checkedPropVList.get(0).getPropValue()+(unit==null? "" :unit));
                            }else{
                                optionViewHolder.valueTv.setText("已选择"+checkedPropVList.size()+"项");
                            }
                            //请求回调成功后在加一级下拉属性
                            if(info.isParent()){
                               // Children are requested for the first checked value's vid.
                               initChildProp(info,checkedPropVList.get(0).getPropVid());
                            }

                        }
                    });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return  dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact "text" type maps to TV_TYPE; every other type, null included, maps to
        // OPTION_TYPE.
        if("text".equals(dataItems.get(position).getPropType())){
            return TV_TYPE;
        }
        return OPTION_TYPE;
    }

    static class TvViewHolder extends  RecyclerView.ViewHolder{
        TextView tvName;
        /**
         * Typed as TextView, so the holder works with any text view the layout supplies for
         * et_value.
         */
        TextView etValue;
        public TvViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName =itemView.findViewById(R.id.name);
            etValue =itemView.findViewById(R.id.et_value);
        }
    }

    static class OptionViewHolder extends  RecyclerView.ViewHolder{
        TextView name;
        TextView valueTv;
        ImageView arrow;
        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            valueTv=itemView.findViewById(R.id.tv_value);
            arrow=itemView.findViewById(R.id.arrow);
        }
    }

    /**
     * Scans selectPropList in order and returns the first entry whose propId equals the given one,
     * or null when none does; each stored entry must carry a non-null propId, since equals is
     * called on it.
     */
    public ProductPropInfo  getSelectInfo(String propId) {
        if(selectPropList==null){
            return null;
        }
        for (ProductPropInfo info:selectPropList) {
            if(info.getPropId().equals(propId)){
                return info;
            }
        }
        return null;
    }

    /**
     * Asynchronous: nothing changes until the server answers, and a null or empty child list, an
     * error or a failure leaves the rows as they were.
     */
    public void initChildProp(ProductPropInfo propInfo,String vid){
        ProductManager.getInstance().getChildPropsByPropIdFromMemberApi(mContext, cateId, propInfo.getPropId(), vid, new ServerResponseListener<ArrayList<ProductPropInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductPropInfo> childPropList) {
                if(childPropList!=null&& !childPropList.isEmpty()){
                    if(propInfo!=null&&propInfo.getChildPropList()!=null){
                        // removeAll finds the old children, the same instances spliced in after
                        // propInfo, and the rows it took out are notified as removed.
                        int oldCount=dataItems.size();
                        dataItems.removeAll(propInfo.getChildPropList());//先移除之前展示列表的子属性，然后其他处理
                        // The removed range starts just after the parent, and its length is the
                        // drop in size; for example a parent at index 2 whose 3 children shrink
                        // the list from 10 to 7 gives a range starting at 3 with length 3.
                        notifyItemRangeRemoved(dataItems.indexOf(propInfo)+1,oldCount-dataItems.size());
                        propInfo.setChildPropList(null);//置空
                    }
                    // The new children are kept on the parent so that the next reply can find and
                    // remove them.
                    propInfo.setChildPropList(childPropList);
                   // The parent's index is read after the removal, so the new children go directly
                   // after it.
                   int index = dataItems.indexOf(propInfo);
                    dataItems.addAll(index+1,childPropList);
                    notifyItemRangeInserted(index+1,childPropList.size());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String reason) {

            }
        });
    }
}
