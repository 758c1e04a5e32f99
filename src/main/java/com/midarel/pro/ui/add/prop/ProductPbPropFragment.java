/*
 * Lets the user pick a product name and a weave, then fill in the properties that belong to that
 * weave, and hands the edited name back through a listener. initData builds a working copy of the
 * name passed in the arguments. initUI wires the confirm button and calls getPbPropList. On a
 * successful fetch, getPbPropList fills the header rows and opens name and weave pickers whose
 * callbacks replace currentBzVInfo and rebuild the property rows. addProItem reads and writes the
 * working copy's prop value list, which checkAllRequiredPropSelect later checks against the
 * weave's required prop ids.
 */
package com.midarel.pro.ui.add.prop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentBindPropPbBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductPbPropFragment extends SimpleTitleViewBindingFragment<ProFragmentBindPropPbBinding> {
    /**
     * Hard-coded required prop ids, chosen by the weave value id: this set for "1011", the next
     * for "1012", and the last for any other weave; both isRequired and checkAllRequiredPropSelect
     * use the same choice.
     */
    public static final String[] zzRequiredProp = new String[]{"9", "11", "82", "83"};
    public static final String[] szRequiredProp = new String[]{"9", "15", "16", "19", "24", "49", "50"};
    public static final String[] wfbRequiredProp = new String[]{"9", "11", "82"};

    /**
     * Names offered by the name picker; a passed-in name not already in it is appended in
     * initData.
     */
    private ArrayList<PbPNameInfo> pNameList;
    /**
     * Working name object edited by this screen; it stays null until a name arrives in the
     * arguments or is picked.
     */
    private PbPNameInfo selectPName;
    /**
     * Weave value whose child props are drawn as rows; while it is null, confirm is refused.
     */
    private ProPropVInfo currentBzVInfo;
    /**
     * Receives the working name when confirm passes every check.
     */
    private ProductPNameValueFragment.OnSuccessListener listener;

    public static ProductPbPropFragment newInstance(final Bundle bundle) {
        ProductPbPropFragment fragment = new ProductPbPropFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(ProductPNameValueFragment.OnSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "产品属性");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        // Both argument keys are read here; the loop below iterates pNameList, so it must be
        // present whenever selectPName is.
        pNameList = getArguments().getParcelableArrayList("pNameList");
        PbPNameInfo selectPName = getArguments().getParcelable("selectPName");

        if (selectPName != null) {
            // Starts true and flips to false on the first entry with the same Chinese name, so it
            // ends true only when no entry matches.
            boolean isInPNameList = true;

            for (PbPNameInfo pNameInfo : pNameList) {
                if (pNameInfo.getPnameChina().equals(selectPName.getPnameChina())) {
                    isInPNameList = false;
                    break;
                }
            }
            if (isInPNameList) {
                //不在品名列表中则认为是用户自定义
                pNameList.add(selectPName);
            }
            //深拷贝
            this.selectPName = new PbPNameInfo();
            this.selectPName.setPnameId(selectPName.getPnameId());

            //深拷贝
            this.selectPName.setPnamePropVList(new ArrayList<ProPropVInfo>());
            for (ProPropVInfo pv : selectPName.getPnamePropVList()) {
                this.selectPName.getPnamePropVList().add(pv.clone());
            }
            this.selectPName.setDiy(selectPName.isDiy());
            this.selectPName.setPnameChina(selectPName.getPnameChina());
            this.selectPName.setPnameWeave(selectPName.getPnameWeave());
            this.selectPName.setPnamePropertyMap(selectPName.getPnamePropertyMap());

            // A name that matched no list entry is flagged diy, which keeps the weave row enabled
            // later.
            if (isInPNameList) {
                //不在品名列表中则认为是用户自定义
                this.selectPName.setDiy(true);
            }
        }
    }

    /**
     * Fetches the weave property from ProductManager; the name and weave rows get click listeners
     * only on a non-null success, since onError and onFailed do nothing.
     */
    private void getPbPropList() {
        ProductManager.getInstance().getPbPropsFromMemberApi(context, new ServerResponseListener<ProductPropInfo>() {

            @Override
            public void onSuccess(final ProductPropInfo data) {
                if (data != null) {
                    if (selectPName != null) {
                        // Only a name with a blank id or the diy flag may change its weave; a
                        // listed name keeps its fixed weave, so the row is disabled.
                        if (CommonUtils.isBlank(selectPName.getPnameId()) || selectPName.isDiy()) {
                            binding.llBz.setEnabled(true);
                            binding.tvBzValue.setEnabled(true);
                            binding.tvTitleBz.setEnabled(true);
                        } else {
                            binding.llBz.setEnabled(false);
                            binding.tvBzValue.setEnabled(false);
                            binding.tvTitleBz.setEnabled(false);
                        }

                        binding.tvPvalue.setText(selectPName.getPnameChina());
                        binding.tvBzValue.setText(selectPName.getBzVNameByWeave());

                        // Looks up the weave value from the name's weave; if none is found, no
                        // property rows are drawn.
                        currentBzVInfo = ProductManager.getInstance().getBzPropVByWeave(selectPName.getPnameWeave());
                        if (currentBzVInfo != null) {
                            selectPName.initPnamePropVList();
                            initPropLayout(currentBzVInfo.getChildrenPropList());
                        }


                    }

                    // Opens a single-select picker over the fetched weave property, preselecting
                    // the current weave value when the name already has one.
                    binding.llBz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectPName == null) {
                                Toast.makeText(context, "请先选择品名~", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("propInfo", data);
                            bundle.putString("selectType", "single");
                            if (CommonUtils.isNotBlank(selectPName.getPnameWeave())) {
                                ArrayList<ProPropVInfo> list = new ArrayList<>();
                                list.add(selectPName.getBzPropVInfo());
                                bundle.putParcelableArrayList("selectPropVList", list);
                            }
                            final ProductPropValueFragment fragment = ProductPropValueFragment.newInstance(bundle);
                            FragmentMangerHelper.addFragment(fm, R.id.content,
                                    fragment, "ProductPropValueFragment", "ProductPropValueFragment");
                            fragment.setListener(new ProductPropValueFragment.OnSuccessListener() {
                                @Override
                                public void onSuccess(final ArrayList<ProPropVInfo> selectPropVList, final ArrayList<ProPropVInfo> propVList, final String unit) {
                                    // The first returned value becomes the weave, the name's weave
                                    // is set from its value text, and the rows are rebuilt;
                                    // entries already in the prop value list are kept.
                                    if (propVList != null && !propVList.isEmpty()) {
                                        currentBzVInfo = propVList.get(0);
                                        selectPName.setWeaveByBzVName(currentBzVInfo.getPropValue());
                                        binding.tvBzValue.setText(selectPName.getBzVNameByWeave());
                                        initPropLayout(currentBzVInfo.getChildrenPropList());
                                    }
                                }
                            });
                        }
                    });

                    // Opens the name picker with the full list and the current selection, if any.
                    binding.llPName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("list", pNameList);
                            if (selectPName != null) {
                                bundle.putParcelable("selectInfo", selectPName);
                            }
                            final ProductPNameValueFragment fragment = ProductPNameValueFragment.newInstance(bundle);
                            fragment.setListener(new ProductPNameValueFragment.OnSuccessListener() {

                                @Override
                                public void onSuccess(PbPNameInfo selectPName) {
                                    // The picked object replaces the working name by reference.
                                    ProductPbPropFragment.this.selectPName = selectPName;
                                    currentBzVInfo = ProductManager.getInstance().getBzPropVByWeave(ProductPbPropFragment.this.selectPName.getPnameWeave());
                                    binding.tvPvalue.setText(ProductPbPropFragment.this.selectPName.getPnameChina());

                                    //如果品名是用户自己输入的，则编织方式可变
                                    if (CommonUtils.isBlank(ProductPbPropFragment.this.selectPName.getPnameId()) || ProductPbPropFragment.this.selectPName.isDiy()) {
                                        binding.llBz.setEnabled(true);
                                        binding.tvBzValue.setEnabled(true);
                                        binding.tvTitleBz.setEnabled(true);

                                        binding.tvBzValue.setText("");
                                        ProductPbPropFragment.this.selectPName.setPnamePropVList(new ArrayList<ProPropVInfo>()); //清空编织方式属性对应的属性值列表

                                        if (CommonUtils.isNotBlank(ProductPbPropFragment.this.selectPName.getPnameWeave()) && currentBzVInfo != null) {
                                            initPropLayout(currentBzVInfo.getChildrenPropList());
                                        } else {
                                            binding.llPropPb.removeAllViews();
                                        }
                                    } else {
                                        // For a listed name the weave is fixed, so its rows are
                                        // drawn from the looked-up weave and the weave row is
                                        // disabled.
                                        binding.tvBzValue.setText(ProductPbPropFragment.this.selectPName.getBzVNameByWeave());

                                        if (currentBzVInfo != null) {
                                            ProductPbPropFragment.this.selectPName.initPnamePropVList();
                                            initPropLayout(currentBzVInfo.getChildrenPropList());
                                        }

                                        binding.tvBzValue.setEnabled(false);
                                        binding.tvTitleBz.setEnabled(false);
                                        binding.llBz.setEnabled(false);
                                    }

                                    // Closes the name picker once the screen is updated.
                                    fm.popBackStack();
                                }
                            });
                            fragment.setPreTrackerName("发布产品页");
                            FragmentMangerHelper.addFragment(fm, R.id.content,
                                    fragment, "ProductPNameValueFragment", "ProductPNameValueFragment");
                        }
                    });
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String responseJson, String code) {
            }
        });
    }

    /**
     * Clears the container and adds one row per prop; proList must not be null.
     */
    private void initPropLayout(ArrayList<ProductPropInfo> proList) {
        binding.llPropPb.removeAllViews();
        for (ProductPropInfo propInfo : proList) {
            addProItem(propInfo);
        }
    }

    /**
     * Linear search of the working name's values by prop id; it returns the first match or null,
     * and needs selectPName to be set.
     */
    private ProPropVInfo getPropVInfo(String propId) {
        for (ProPropVInfo info : selectPName.getPnamePropVList()) {
            if (propId.equals(info.getPropId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Builds one property row: a required tick, a display mode by prop type, and either a text
     * watcher or a picker click.
     */
    private void addProItem(final ProductPropInfo propInfo) {
        View view = LayoutInflater.from(context).inflate(R.layout.pro_item_prop, binding.llPropPb, false);
        TextView tvName = (TextView) view.findViewById(R.id.name);
        TextView tvTick = (TextView) view.findViewById(R.id.tv_tick);

        // A hard-coded required id shows the tick and clears the unit string; otherwise the
        // server's required flag "1" decides.
        if (isRequired(propInfo.getPropId())) {
            tvTick.setVisibility(View.VISIBLE);
            propInfo.setUnitStr("");
        } else if ("1".equals(propInfo.getRequired())) {
            tvTick.setVisibility(View.VISIBLE);
        } else {
            tvTick.setVisibility(View.GONE);
        }
        // A null selected unit becomes "", so values show without a suffix.
        final String unit = propInfo.getSelectUnit() == null ? "" : propInfo.getSelectUnit();

        final TextView valueTv = (TextView) view.findViewById(R.id.tv_value);
        ImageView arrow = (ImageView) view.findViewById(R.id.arrow);
        final EditText etValue = (EditText) view.findViewById(R.id.et_value);

        tvName.setText(propInfo.getPropName());

        final ProPropVInfo vInfo = getPropVInfo(propInfo.getPropId());
        // Four modes: "text" shows an edit box; "optional" and "optionalText" show the value plus
        // unit (value "30" with unit "cm" shows "30cm"); a blank type shows the prop name as a
        // plain label with no arrow; any other type shows a selected or "set" prompt.
        if ("text".equals(propInfo.getPropType())) {
            arrow.setVisibility(View.GONE);
            etValue.setVisibility(View.VISIBLE);
            valueTv.setVisibility(View.GONE);

            if (vInfo != null) {
                etValue.setText(vInfo.getPropValue() + unit);
            } else {
                etValue.setText("");
            }
        } else if ("optional".equals(propInfo.getPropType()) || "optionalText".equals(propInfo.getPropType())) {
            arrow.setVisibility(View.VISIBLE);
            etValue.setVisibility(View.GONE);
            valueTv.setVisibility(View.VISIBLE);

            if (vInfo != null) {
                valueTv.setText(vInfo.getPropValue() + unit);
            } else {
                valueTv.setText("");
            }
        } else if (CommonUtils.isBlank(propInfo.getPropType())) {
            valueTv.setText(propInfo.getPropName());
            etValue.setVisibility(View.GONE);
            valueTv.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(View.VISIBLE);
            etValue.setVisibility(View.GONE);
            valueTv.setVisibility(View.VISIBLE);

            if (vInfo != null) {
                valueTv.setText("已选择1项");
            } else {
                valueTv.setText("设置");
            }
        }

        // The watcher is attached after the initial setText above, so prefilling the box does not
        // write back into the prop value list.
        if ("text".equals(propInfo.getPropType())) {
            etValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looks the entry up again on each change rather than reusing the earlier one,
                    // because the first keystroke may create it here with vid "0"; erasing the
                    // text keeps the entry with an empty value.
                    ProPropVInfo vInfo = getPropVInfo(propInfo.getPropId());

                    if (vInfo != null) {
                        vInfo.setPropValue(s.toString());
                    } else {
                        vInfo = new ProPropVInfo();
                        vInfo.setPropValue(s.toString());
                        vInfo.setPropVid("0");
                        vInfo.setPropId(propInfo.getPropId());
                        vInfo.setPropName(propInfo.getPropName());
                        selectPName.getPnamePropVList().add(vInfo);
                    }
                }
            });
        } else {
            // Every non-text row, including a blank-type label, opens the value picker with the
            // select type for its prop type and the current value preselected, or an empty list if
            // there is none.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    ProPropVInfo vInfo = getPropVInfo(propInfo.getPropId());

                    Bundle bundle = new Bundle();
                    bundle.putString("selectType", ProductPropFragment.getSelectType(propInfo.getPropType()));
                    bundle.putParcelable("propInfo", propInfo);
                    ArrayList<ProPropVInfo> list = new ArrayList<>();
                    if (vInfo != null) {
                        list.add(vInfo);
                    }
                    bundle.putParcelableArrayList("selectPropVList", list);

                    final ProductPropValueFragment fragment = ProductPropValueFragment.newInstance(bundle);
                    FragmentMangerHelper.addFragment(fm, R.id.content,
                            fragment, "ProductPropValueFragment", "ProductPropValueFragment");
                    fragment.setListener(new ProductPropValueFragment.OnSuccessListener() {
                        @Override
                        public void onSuccess(final ArrayList<ProPropVInfo> selectPropVList, final ArrayList<ProPropVInfo> propVList, final String unit) {
                            // A non-blank unit is stored on the prop and on each returned value,
                            // so the next rebuild shows it.
                            if (propVList != null && CommonUtils.isNotBlank(unit)) {
                                propInfo.setSelectUnit(unit);
                                for (ProPropVInfo pv : propVList) {
                                    pv.setPropUnit(unit);
                                }
                            }

                            // The prop's list is replaced with the picker's selection, even when
                            // no values come back.
                            propInfo.setPropList(selectPropVList);

                            if (propVList != null && !propVList.isEmpty()) {
                                // Replaces the entry captured when the row was clicked with the
                                // first returned value; later values are not stored.
                                selectPName.getPnamePropVList().remove(vInfo);
                                selectPName.getPnamePropVList().add(propVList.get(0));
                                String mUnit = unit == null ? "" : unit;
                                valueTv.setText(propVList.get(0).getPropValue() + mUnit);
                            }
                        }
                    });
                }
            });
        }

        binding.llPropPb.addView(view);
    }

    /**
     * 检测用户是否已经按要求，把必填项填写完整
     */
    private boolean checkAllRequiredPropSelect() {
        // With no weave there is nothing to check; initUI refuses this case before calling.
        if (currentBzVInfo == null) {
            return true;
        }

        List<String> selectPropIdList = new ArrayList<>();
        for (ProPropVInfo pv : selectPName.getPnamePropVList()) {
            selectPropIdList.add(pv.getPropId());
        }

        // The required set is the weave's hard-coded ids plus any child prop flagged "1", without
        // duplicates. For example, weave "1011" with required child "12" gives 9, 11, 82, 83 and
        // 12, and the check passes only if every one appears among the stored prop ids.
        List<String> requiredPropIdList = new ArrayList<>();
        if ("1011".equals(currentBzVInfo.getPropVid())) {
            requiredPropIdList.addAll(Arrays.asList(zzRequiredProp));
        } else if ("1012".equals(currentBzVInfo.getPropVid())) {
            requiredPropIdList.addAll(Arrays.asList(szRequiredProp));
        } else {
            requiredPropIdList.addAll(Arrays.asList(wfbRequiredProp));
        }

        for (ProductPropInfo pi : currentBzVInfo.getChildrenPropList()) {
            if ("1".equals(pi.getRequired()) && !requiredPropIdList.contains(pi.getPropId())) {
                requiredPropIdList.add(pi.getPropId());
            }
        }

        if (selectPropIdList.containsAll(requiredPropIdList)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same weave-to-set choice as the check above; currentBzVInfo must not be null, which
     * holds for every row-building path.
     */
    private boolean isRequired(String propId) {
        if ("1011".equals(currentBzVInfo.getPropVid())) {
            List<String> list = Arrays.asList(zzRequiredProp);
            return list.contains(propId);
        } else if ("1012".equals(currentBzVInfo.getPropVid())) {
            List<String> list = Arrays.asList(szRequiredProp);
            return list.contains(propId);
        } else {
            List<String> list = Arrays.asList(wfbRequiredProp);
            return list.contains(propId);
        }
    }

    @Override
    public void initUI() {
        // Confirm checks in order: name chosen, weave chosen, then required props. Only then does
        // it hand selectPName to the listener and close the screen.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectPName == null) {
                    Toast.makeText(context, "请选择品名~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (currentBzVInfo == null) {
                    Toast.makeText(context, "请选择编织方式~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!checkAllRequiredPropSelect()) {
                    Toast.makeText(context, "请填写必填属性~", Toast.LENGTH_SHORT).show();
                    return;
                }

                listener.onSuccess(selectPName);
                fm.popBackStack();
            }
        });

        // Runs after the confirm button is wired; the name and weave rows stay inert until this
        // fetch succeeds.
        getPbPropList();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Page name reported for tracking; the name picker is given a different previous-page name
     * when it is opened.
     */
    @Override
    public String getTrackerName() {
        return "产品属性页";
    }
}
