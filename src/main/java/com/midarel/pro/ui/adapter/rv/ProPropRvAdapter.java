/*
 * Shows product properties as a two-level list in which each top-level property is a section
 * header and its child properties are that section's items, with headers and items sharing one
 * layout and one bind routine. A text property shows an edit field, plus a unit chooser when it
 * has units, and typing or clearing updates or removes its entry in the shared selectPropList. Any
 * other property opens a ProductPropValueFragment picker on tap and stores the checked values and
 * unit. Picking a parent property asks the server for its children; a different set replaces the
 * section's items, drops the selections made on the old children and redraws the whole list.
 */
package com.midarel.pro.ui.adapter.rv;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.nim.ui.curtain.SectionedRecyclerViewAdapter;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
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

/**
 * 属性选择适配器
 * 包含二级结构(父属性与子属性)
 */
public class ProPropRvAdapter extends SectionedRecyclerViewAdapter<ProPropRvAdapter.PropViewHolder,ProPropRvAdapter.PropViewHolder,ProPropRvAdapter.PropViewHolder> {

    /**
     * One entry per section; each entry's childPropList supplies that section's item rows.
     */
    private List<ProductPropInfo> dataItems;
    private FragmentActivity mContext;
    /**
     * The user's choices, looked up by propId through getSelectInfo; entries are added, replaced
     * or removed here.
     */
    private List<ProductPropInfo> selectPropList;
    /**
     * Category id, used only in the child-property request.
     */
    private String cateId;

    public ProPropRvAdapter(FragmentActivity context, List<ProductPropInfo> dataItems, List<ProductPropInfo> selectPropList,String cateId){
        this.mContext=context;
        this.dataItems=dataItems;
        this.selectPropList=selectPropList;
        this.cateId=cateId;
    }
    @Override
    protected int getSectionCount() {
        // Sections count only top-level properties; child rows are counted per section below.
        return dataItems.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A parent whose children have not been loaded gives an empty section with only its
        // header.
        if(dataItems.get(section).getChildPropList()==null){
            return 0;
        }
        return dataItems.get(section).getChildPropList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section reports no footer, and the footer hooks below create and bind nothing.
        return false;
    }

    @Override
    protected PropViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Header and item rows use one layout and one holder type, so initViewHolder serves both
        // and must reset everything a reused holder may still hold.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_item_rv_prop_option, parent, false);
        return new PropViewHolder(view);
    }

    @Override
    protected PropViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected PropViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_item_rv_prop_option, parent, false);
        return new PropViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(PropViewHolder holder, int section) {
        ProductPropInfo info=dataItems.get(section);
        initViewHolder(holder,info);
    }

    @Override
    protected void onBindSectionFooterViewHolder(PropViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(PropViewHolder holder, int section, int position) {
        // position counts within this section's child list, not across the whole adapter.
        if(dataItems.get(section).getChildPropList()!=null){
            final ProductPropInfo info=dataItems.get(section).getChildPropList().get(position);
            initViewHolder(holder,info);
        }
    }

    /**
     * Fills one row from info, choosing between the text layout and the option layout on the
     * property type. Each branch sets visibility, text and listeners for the views the other
     * branch uses, because a holder may move between text and option properties when it is reused.
     */
    private void initViewHolder(PropViewHolder holder, ProductPropInfo info) {
        // The required mark is shown only for an exact "1".
        if("1".equals(info.getRequired())){
            holder.tvTick.setVisibility(View.VISIBLE);
        }else{
            holder.tvTick.setVisibility(View.GONE);
        }
        if("text".equals(info.getPropType())){
            // The unit chooser appears only when the property offers at least one unit.
            if(info.getUnitList()!=null&&info.getUnitList().length>0){
                holder.tvUnit.setVisibility(View.VISIBLE);
                holder.arrowDown.setVisibility(View.VISIBLE);
                // A property with no unit chosen yet shows an empty unit field.
                String unitStr=(info.getSelectUnit()==null? "" : info.getSelectUnit());
                holder.tvUnit.setText(unitStr);

                // One listener serves both the unit text and its arrow, and it builds a fresh
                // sheet with one item per unit on each tap.
                View.OnClickListener unitListener=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionSheetDialog actionSheetDialog=new ActionSheetDialog(mContext).builder();
                        for (String unit:info.getUnitList()) {
                            actionSheetDialog.addSheetItem(unit, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // A new unit is stamped on every stored value of this property
                                    // and kept on info, so a value created later by typing takes
                                    // it too.
                                    ProductPropInfo selectInfo = getSelectInfo(info);
                                    if(selectInfo!=null&&selectInfo.getPropList()!=null){
                                        for(ProPropVInfo vInfo:selectInfo.getPropList()){
                                            vInfo.setPropUnit(unit);
                                        }
                                    }
                                    info.setSelectUnit(unit);
                                    holder.tvUnit.setText(unit);
                                }
                            });
                        }
                        actionSheetDialog.show();
                    }
                };
                holder.tvUnit.setOnClickListener(unitListener);
                holder.arrowDown.setOnClickListener(unitListener);
            }else{
                holder.tvUnit.setVisibility(View.GONE);
                holder.arrowDown.setVisibility(View.GONE);
                holder.tvUnit.setText("");
                holder.tvUnit.setOnClickListener(null);
                holder.arrowDown.setOnClickListener(null);
            }

            // Text rows are not tappable as a whole; only the unit controls and the edit field
            // respond.
            holder.itemView.setOnClickListener(null);
            holder.arrow.setVisibility(View.GONE);
            holder.etValue.setVisibility(View.VISIBLE);
            holder.valueTv.setVisibility(View.GONE);
            holder.tvName.setText(info.getPropName());
            //移除复用前绑定的监听，避免赋值时触发旧的监听
            if(holder.etValue.getTag()!=null&&holder.etValue.getTag() instanceof TextWatcher){
                holder.etValue.removeTextChangedListener((TextWatcher) holder.etValue.getTag());
            }
            //赋值
            ProductPropInfo selectInfo = getSelectInfo(info);
            if(selectInfo!=null&&selectInfo.getPropList()!=null&&!selectInfo.getPropList().isEmpty()){
                holder.etValue.setText(selectInfo.getPropList().get(0).getPropValue());
            }else{
                holder.etValue.setText("");
            }
            //监听
            TextWatcher watcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
                @Override
                public void afterTextChanged(Editable s) {
                    ProductPropInfo selectInfo = getSelectInfo(info);
                    //清空的时候，移除整体对象，不用加单位信息
                    if(CommonUtils.isBlank(s.toString())){
                        selectPropList.remove(selectInfo);
                        return;
                    }
                    // A missing selection or one without values gets a new entry with a single
                    // value carrying the name, id and current unit of the property.
                    if(selectInfo==null||selectInfo.getPropList()==null||selectInfo.getPropList().isEmpty()){
                        ProductPropInfo newInfo=new ProductPropInfo();
                        newInfo.setPropId(info.getPropId());
                        newInfo.setPropName(info.getPropName());
                        newInfo.setPropType(info.getPropType());
                        ArrayList<ProPropVInfo> newVInfos=new ArrayList<>();
                        ProPropVInfo newVInfo=new ProPropVInfo();
                        newVInfo.setPropValue(s.toString());
                        //给propVid
                        newVInfo.setPropVid("0");
                        newVInfo.setPropId(newInfo.getPropId());
                        newVInfo.setPropName(newInfo.getPropName());
                        // The unit is taken from info when the entry is created; later typing
                        // changes only the value, and the unit chooser restamps the unit.
                        newVInfo.setPropUnit(info.getSelectUnit());
                        newVInfos.add(newVInfo);
                        newInfo.setPropList(newVInfos);
                        //添加到选择属性列表当中
                        selectPropList.add(newInfo);
                    }else{
                        selectInfo.getPropList().get(0).setPropValue(s.toString());
                    }
                }
            };
            holder.etValue.setTag(watcher);
            holder.etValue.addTextChangedListener(watcher);
        }else{
            // Option rows never show the unit chooser, so its text and listeners are cleared for
            // holders that last showed a text row.
            holder.tvUnit.setVisibility(View.GONE);
            holder.arrowDown.setVisibility(View.GONE);
            holder.tvUnit.setText("");
            holder.tvUnit.setOnClickListener(null);
            holder.arrowDown.setOnClickListener(null);

            holder.arrow.setVisibility(View.VISIBLE);
            holder.etValue.setVisibility(View.GONE);
            holder.valueTv.setVisibility(View.VISIBLE);
            holder.tvName.setText(info.getPropName());
            // Returns before the click handler is attached, so a blank type gives a name-only row;
            // the value and tap handler a recycled holder kept from its earlier property are
            // cleared first.
            if(CommonUtils.isBlank(info.getPropType())){
                holder.valueTv.setText("");
                holder.itemView.setOnClickListener(null);
                return;
            }
            // A type containing "multi" shows a count or a prompt; any other type shows its first
            // value.
            if(info.getPropType().contains("multi")){
                ProductPropInfo selectInfo = getSelectInfo(info);
                if(selectInfo!=null && selectInfo.getPropList()!=null && !selectInfo.getPropList().isEmpty()){
                    holder.valueTv.setText("已选择"+selectInfo.getPropList().size()+"项");
                }else{
                    holder.valueTv.setText("设置");
                }
            }else{
                ProductPropInfo selectInfo = getSelectInfo(info);
                if(selectInfo!=null && selectInfo.getPropList()!=null && !selectInfo.getPropList().isEmpty()){
                    String unitStr="";
                    // A non-blank unit of the first value is appended, for example value "10" with
                    // unit "cm" shows "10cm".
                    if(!CommonUtils.isBlank(selectInfo.getPropList().get(0).getPropUnit())){
                        unitStr=selectInfo.getPropList().get(0).getPropUnit();
                    }
                    holder.valueTv.setText(selectInfo.getPropList().get(0).getPropValue()+unitStr);
                }else{
                    holder.valueTv.setText("");
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when tapped, so the picker opens with the values chosen most recently.
                    final ProductPropInfo selectInfo = getSelectInfo(info);
                    Bundle bundle=new Bundle();
                    String selectType= ProductPropFragment.getSelectType(info.getPropType());
                    bundle.putString("selectType",selectType);
                    bundle.putParcelable("propInfo", info);
                    if(selectInfo!=null &&selectInfo.getPropList()!=null){
                        bundle.putParcelableArrayList("selectPropVList", selectInfo.getPropList());
                    }else{
                        bundle.putParcelableArrayList("selectPropVList",new ArrayList<ProPropVInfo>());
                    }
                    ProductPropValueFragment productPropertyFragment = ProductPropValueFragment.newInstance(bundle);
                    FragmentMangerHelper.addFragment( mContext.getSupportFragmentManager(), R.id.content, productPropertyFragment, "ProductPropValueFragment", "ProductPropValueFragment");
                    productPropertyFragment.setListener(new ProductPropValueFragment.OnSuccessListener() {
                        @Override
                        public void onSuccess(ArrayList<ProPropVInfo> allPropList, ArrayList<ProPropVInfo> checkedPropVList,String unit) {
                            // Looked up again when the picker reports, so an entry made meanwhile
                            // is updated rather than added a second time.
                            ProductPropInfo selectInfo = getSelectInfo(info);
                            if(selectInfo!=null){
                                selectInfo.setPropList(checkedPropVList);
                            }else{
                                ProductPropInfo newSelectInfo=new ProductPropInfo();
                                newSelectInfo.setPropId(info.getPropId());
                                newSelectInfo.setPropName(info.getPropName());
                                newSelectInfo.setPropType(info.getPropType());
                                newSelectInfo.setIsSaleProp(info.getIsSaleProp());
                                newSelectInfo.setPropList(checkedPropVList);
                                selectPropList.add(newSelectInfo);
                            }
                            // The stored entry already points at checkedPropVList, so stamping the
                            // unit here also reaches the stored values.
                            if(checkedPropVList!=null&&CommonUtils.isNotBlank(unit)){
                                info.setSelectUnit(unit);
                                for(ProPropVInfo vInfo:checkedPropVList){
                                    vInfo.setPropUnit(unit);
                                }
                            }
                            // The property's full value list is replaced with the picker's list,
                            // so the next tap starts from it.
                            info.setPropList(allPropList);
                            if(!info.getPropType().contains("multi")){
                                if(CommonUtils.isNotBlank(unit)){
                                    // Single-pick label: the first checked value, followed by the
                                    // unit when one was given.
                                    holder.valueTv.setText(checkedPropVList.get(0).getPropValue()+unit);
                                }else{
                                    holder.valueTv.setText(checkedPropVList.get(0).getPropValue());
                                }
                            }else{
                                holder.valueTv.setText("已选择"+checkedPropVList.size()+"项");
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

    static class PropViewHolder extends RecyclerView.ViewHolder{
        TextView tvTick;
        TextView tvName;
        EditText etValue;
        TextView tvUnit;
        ImageView arrow;
        ImageView arrowDown;
        TextView valueTv;
        public PropViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTick=itemView.findViewById(R.id.tv_tick);
            tvName=itemView.findViewById(R.id.name);
            valueTv=itemView.findViewById(R.id.tv_value);
            arrow=itemView.findViewById(R.id.arrow);
            etValue=itemView.findViewById(R.id.et_value);
            tvUnit=itemView.findViewById(R.id.tv_unit);
            arrowDown=itemView.findViewById(R.id.img_arrow_unit);
        }
    }

    /**
     * Asynchronous child loader for a parent property. A null result, an error or a failure
     * changes nothing. A result holding the same children as before, checked with containsAll and
     * an equal size, returns early so the picks inside the section are kept; for example old [A,
     * B] and result [B, A] count as the same. Any other result, an empty one included, drops the
     * selections of the old children, installs the new list and redraws everything.
     */
    public void initChildProp(ProductPropInfo propInfo, String vid) {
        ProductManager.getInstance().getChildPropsByPropIdFromMemberApi(mContext, cateId, propInfo.getPropId(), vid, new ServerResponseListener<ArrayList<ProductPropInfo>>() {
            @Override
            public void onSuccess( ArrayList<ProductPropInfo> result) {
                if(result!=null){
                    if(propInfo.getChildPropList()!=null&&propInfo.getChildPropList().containsAll(result)&&propInfo.getChildPropList().size()==result.size()){
                        return;
                    }else{
                        //这里解决选中状态
                        // 清除之前选中的
                        if(propInfo.getChildPropList()!=null){
                            for (ProductPropInfo info:propInfo.getChildPropList()) {
                                if(getSelectInfo(info)!=null){
                                    // getSelectInfo runs twice here, and each run can also set the
                                    // old child's selected unit before its entry is removed.
                                    selectPropList.remove(getSelectInfo(info));
                                }
                            }
                        }
                        //设置新的
                        propInfo.setChildPropList(result);
                        //刷新界面
                        notifyDataSetChanged();
                    }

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


    /**
     * Returns the first selection whose propId equals propInfo's, or null when the list is null or
     * nothing matches. On a match it also copies the unit of the entry's first value onto propInfo
     * when that unit is not blank, so every lookup can change propInfo's selected unit.
     */
    public ProductPropInfo  getSelectInfo(ProductPropInfo propInfo) {
        if(selectPropList==null){
            return null;
        }
        for (ProductPropInfo info:selectPropList) {
            if(info.getPropId().equals(propInfo.getPropId())){
                if(CommonUtils.isNotBlank(info.getPropList().get(0).getPropUnit())){
                    propInfo.setSelectUnit(info.getPropList().get(0).getPropUnit());
                }
                return info;
            }
        }
        return null;
    }




}
