/*
 * Builds the spec-price page, where each chosen SKU gets a stock row and a price row. initData
 * rebuilds the full SKU list from one or two selected sale properties and restores earlier
 * selections from the arguments; initBaseUI then renders the rows. Each row's text watcher writes
 * straight into its ProSkuInfo and re-evaluates the "all same" toggles, so the SKU objects are the
 * state shared by the rows, the toggles and confirm. Choosing specs opens ProductSkuPropFragment,
 * whose callback regenerates the list, carries over entered values, posts a SkuSelectEvent and
 * redraws the rows.
 */
package com.midarel.pro.ui.add.price;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentPriceSpecBinding;
import com.midarel.pro.ui.add.prop.ProductSkuPropFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布商品-规格报价
 */

public class ProductSkuPriceFragment extends BaseViewBindingFragment<ProFragmentPriceSpecBinding> implements
        View.OnClickListener {


    /**
     * Available sale properties; selectSku offers index 0 as the first and index 1 as the second.
     */
    private ArrayList<ProductPropInfo> skuPropList;
    /**
     * Currently chosen values for each sale property; either may be null.
     */
    private ProductPropInfo firstSkuProp;
    private ProductPropInfo secondSkuProp;
    private String cateCode;
    private String[] unitArray;
    /**
     * Unit shown on every row. It can be changed only through the arrow on the first quantity row.
     */
    private String proUnit = "";
    //产品包装规格
    private ArrayList<ProSkuInfo> skuList;

    //选中的规格
    private ArrayList<ProSkuInfo> selectSkuList;

    private ProductPriceFragment.OnSkuSelectListener listener;

    public void setListener(ProductPriceFragment.OnSkuSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void initBaseUI() {
        binding.selectSpec.setOnClickListener(this);
        binding.allSameNum.setOnClickListener(this);
        binding.allSamePrice.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);

        // Relies on selectSkuList having already been built in initData.
        uiSwitch();
    }

    @Override
    public void initData() {
        skuPropList = getArguments().getParcelableArrayList("skuPropList");
        firstSkuProp = getArguments().getParcelable("firstSkuProp");
        secondSkuProp = getArguments().getParcelable("secondSkuProp");

        cateCode = getArguments().getString("cateCode", "");
        unitArray = ProductPriceFragment.getUnitArrayByCateCode(cateCode);

        proUnit = getArguments().getString("unit", "");
        // The default is filled only when the category yields units; for a blank or short cateCode
        // the array is empty and proUnit stays as passed, possibly empty.
        if (unitArray.length > 0 && CommonUtils.isBlank(proUnit)) {
            proUnit = unitArray[0];
        }

        skuList = new ArrayList<>();
        initSkuList(firstSkuProp, secondSkuProp, skuList);

        selectSkuList = new ArrayList<>();
        // Restored SKUs carry stock and price entered on an earlier visit but may lack propIdStr,
        // which initSelectSkuList fills in.
        ArrayList<ProSkuInfo> defaultSelectSku = getArguments().getParcelableArrayList("selectSkuList");
        if (defaultSelectSku != null) {
            selectSkuList.addAll(defaultSelectSku);
        }

        initSelectSkuList();
    }

    public static ProductSkuPriceFragment newInstance(Bundle bundle) {
        ProductSkuPriceFragment fragment = new ProductSkuPriceFragment();
        //设置参数
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_spec) {
            selectSku();
        } else if (id == R.id.confirm) {
            // At least one SKU is required, and every one must have nonblank stock and price; the
            // first incomplete one stops with a toast and nothing is delivered.
            if (selectSkuList.size() > 0) {
                for (ProSkuInfo proSkuInfo : selectSkuList) {
                    if (CommonUtils.isBlank(proSkuInfo.getSkuStock()) || CommonUtils.isBlank(proSkuInfo.getSkuPrice())) {
                        Toast.makeText(context, "请填写完成信息", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The listener must be set before confirm. The list handed over holds the same
                // objects the text watchers keep editing.
                listener.onSuccess(selectSkuList, proUnit);
                KeyboardUtils.hideSoftInput(context);
                fm.popBackStack();
            } else {
                Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.all_same_num) {
            // Turning the toggle off changes no values. Turning it on copies the first SKU's
            // stock, or "" when blank, into every SKU, then rebuilds the quantity rows so they
            // display it.
            if (binding.allSameNum.isSelected()) {
                binding.allSameNum.setSelected(false);
            } else {
                binding.allSameNum.setSelected(true);

                for (ProSkuInfo proSkuInfo : selectSkuList) {
                    String stock = CommonUtils.isNotBlank(selectSkuList.get(0).getSkuStock())
                            ? selectSkuList.get(0).getSkuStock() : ""; //允许全部设置空
                    proSkuInfo.setSkuStock(stock);
                }
                // Rebuilding sets each new field's text for nonblank values, which fires its
                // watcher and reruns checkAllNumSame.
                initNumLayout();
            }
        } else if (id == R.id.all_same_price) {
            if (binding.allSamePrice.isSelected()) {
                binding.allSamePrice.setSelected(false);
            } else {
                binding.allSamePrice.setSelected(true);

                for (ProSkuInfo proSkuInfo : selectSkuList) {
                    // Same copy-from-first rule as stock, applied to price, with a blank first
                    // price copied as "".
                    String skuPrice = CommonUtils.isNotBlank(selectSkuList.get(0).getSkuPrice()) ? selectSkuList.get(0).getSkuPrice() : "";
                    proSkuInfo.setSkuPrice(skuPrice);
                }
                initPriceLayout();
            }
        }
    }

    private void uiSwitch() {
        // Column titles are shown only when there are rows; otherwise INVISIBLE keeps their space
        // in the layout.
        if (selectSkuList.size() > 0) {
            binding.titleNum.setVisibility(View.VISIBLE);
            binding.titlePrice.setVisibility(View.VISIBLE);

            initNumPriceLayout();//添加多条 数量 价格填写layout
        } else {
            binding.titleNum.setVisibility(View.INVISIBLE);
            binding.titlePrice.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Appends to the given list without clearing it. When both properties are present, their value
     * lists form a cartesian product. For example, colours {red, blue} with sizes {S, M} give four
     * SKUs named "red|S", "red|M", "blue|S" and "blue|M", each with propertiesName
     * "propId:vid;propId:vid". If one of the two value lists is empty, the other is used alone.
     */
    public static void initSkuList(ProductPropInfo firstSkuProp, ProductPropInfo secondSkuProp, ArrayList<ProSkuInfo> skuList) {
        if (firstSkuProp == null || secondSkuProp == null) {
            ArrayList<ProPropVInfo> tempList = null;
            if (firstSkuProp != null) {
                tempList = firstSkuProp.getPropList();
            }
            if (secondSkuProp != null) {
                tempList = secondSkuProp.getPropList();
            }

            // tempList stays null when both properties are null, so nothing is added.
            if (!isListEmpty(tempList)) {
                for (ProPropVInfo proPropVInfo : tempList) {
                    // propertiesName is the key used to pair restored or re-entered SKUs with
                    // generated ones.
                    String propertiesName = proPropVInfo.getPropId() + ":" + proPropVInfo.getPropVid();

                    // propIdStr extends each id pair with the property's name and value, separated
                    // by ':'.
                    String PropIdStr = proPropVInfo.getPropId() + ":"
                            + proPropVInfo.getPropVid() + ":"
                            + proPropVInfo.getPropName() + ":"
                            + proPropVInfo.getPropValue();

                    ProSkuInfo proSkuInfo = new ProSkuInfo(proPropVInfo.getPropValue(), propertiesName, PropIdStr);
                    skuList.add(proSkuInfo);
                }
            }
        } else {
            ArrayList<ProPropVInfo> firstSkuVPropList = firstSkuProp.getPropList();
            ArrayList<ProPropVInfo> secondSkuVPropList = secondSkuProp.getPropList();

            if (!isListEmpty(firstSkuVPropList) && !isListEmpty(secondSkuVPropList)) {
                for (ProPropVInfo firstSkuVProp : firstSkuVPropList) {
                    for (ProPropVInfo secondSkuVProp : secondSkuVPropList) {

                        String propertiesName = firstSkuVProp.getPropId() + ":"
                                + firstSkuVProp.getPropVid() + ";"
                                + secondSkuVProp.getPropId() + ":"
                                + secondSkuVProp.getPropVid();

                        String PropIdStr = firstSkuVProp.getPropId() + ":"
                                + firstSkuVProp.getPropVid() + ":"
                                + firstSkuVProp.getPropName() + ":"
                                + firstSkuVProp.getPropValue() + ";"
                                + secondSkuVProp.getPropId() + ":"
                                + secondSkuVProp.getPropVid() + ":"
                                + secondSkuVProp.getPropName() + ":"
                                + secondSkuVProp.getPropValue();

                        String skuName = firstSkuVProp.getPropValue() + "|" + secondSkuVProp.getPropValue();

                        ProSkuInfo proSkuInfo = new ProSkuInfo(skuName, propertiesName, PropIdStr);
                        skuList.add(proSkuInfo);
                    }
                }
            } else if (!isListEmpty(firstSkuVPropList)) {
                for (ProPropVInfo firstSkuVProp : firstSkuVPropList) {
                    String propertiesName = firstSkuVProp.getPropId() + ":" + firstSkuVProp.getPropVid();

                    String PropIdStr = firstSkuVProp.getPropId() + ":"
                            + firstSkuVProp.getPropVid() + ":"
                            + firstSkuVProp.getPropName() + ":"
                            + firstSkuVProp.getPropValue();

                    ProSkuInfo proSkuInfo = new ProSkuInfo(firstSkuVProp.getPropValue(), propertiesName, PropIdStr);

                    skuList.add(proSkuInfo);
                }

            } else if (!isListEmpty(secondSkuVPropList)) {
                for (ProPropVInfo secondSkuVProp : secondSkuVPropList) {
                    String propertiesName = secondSkuVProp.getPropId() + ":" + secondSkuVProp.getPropVid();

                    String PropIdStr = secondSkuVProp.getPropId() + ":"
                            + secondSkuVProp.getPropVid() + ":"
                            + secondSkuVProp.getPropName() + ":"
                            + secondSkuVProp.getPropValue();

                    ProSkuInfo proSkuInfo = new ProSkuInfo(secondSkuVProp.getPropValue(), propertiesName, PropIdStr);
                    skuList.add(proSkuInfo);
                }
            }

        }
    }

    /**
     * Matches by propertiesName and takes the first hit; SKUs with no match keep their existing
     * propIdStr.
     */
    private void initSelectSkuList() {
        for (ProSkuInfo proSkuInfo : selectSkuList) {
            for (ProSkuInfo skuInfo : skuList) {
                if (proSkuInfo.getPropertiesName().equals(skuInfo.getPropertiesName())) {
                    proSkuInfo.setPropIdStr(skuInfo.getPropIdStr());
                    break;
                }
            }
        }
    }

    /**
     * Both columns are cleared and refilled together, so row i in each column refers to the same
     * SKU; only the first quantity row gets the unit arrow.
     */
    private void initNumPriceLayout() {
        binding.llNum.removeAllViews();
        binding.llPrice.removeAllViews();
        for (int i = 0; i < selectSkuList.size(); i++) {
            addNumLayout(i == 0, selectSkuList.get(i));
            addPriceLayout(selectSkuList.get(i));
        }
    }

    private void initNumLayout() {
        binding.llNum.removeAllViews();
        for (int i = 0; i < selectSkuList.size(); i++) {
            addNumLayout(i == 0, selectSkuList.get(i));
        }
    }

    private void initPriceLayout() {
        binding.llPrice.removeAllViews();
        for (int i = 0; i < selectSkuList.size(); i++) {
            addPriceLayout(selectSkuList.get(i));
        }
    }

    private void addNumLayout(boolean isFirst, final ProSkuInfo skuInfo) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pro_item_spec_price, binding.llNum, false);

        TextView name = (TextView) itemView.findViewById(R.id.name);

        TextView unit = (TextView) itemView.findViewById(R.id.unit);

        final ImageView iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);

        final EditText value = (EditText) itemView.findViewById(R.id.value);

        // A restored SKU without a name is looked up in skuList by propertiesName. The loop does
        // not stop early, so the last match sets the text, and no match leaves it empty.
        if (CommonUtils.isBlank(skuInfo.getSkuName())) {
            for (ProSkuInfo tempSkuInfo : skuList) {
                if (tempSkuInfo.getPropertiesName().equals(skuInfo.getPropertiesName())) {
                    name.setText(tempSkuInfo.getSkuName());
                }
            }
        } else {
            name.setText(skuInfo.getSkuName());
        }

        unit.setText(proUnit);

        // The watcher is attached before the initial setText below, so prefilling writes the same
        // value back and reruns the toggle check.
        value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the SKU object always holds the field's current
                // text.
                skuInfo.setSkuStock(s.toString());

                checkAllNumSame();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (isFirst) {
            iv_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setVisibility(View.INVISIBLE);
        }

        if (CommonUtils.isNotBlank(skuInfo.getSkuStock())) {
            value.setText(skuInfo.getSkuStock());
        }


        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog dialog = new ActionSheetDialog(context).builder();
                // Each sheet item captures its own unit; picking one calls changeUnit.
                for (final String unit : unitArray) {
                    dialog.addSheetItem(unit, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            changeUnit(unit);
                        }
                    });
                }
                dialog.show();
            }
        });
        binding.llNum.addView(itemView);
    }

    private void changeUnit(String unit) {
        this.proUnit = unit;
        // A full rebuild is needed because unit labels are set only when rows are created; entered
        // values survive because they live in the SKU objects.
        initNumPriceLayout();
    }

    private void addPriceLayout(final ProSkuInfo skuInfo) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pro_item_spec_price, binding.llPrice, false);

        TextView name = (TextView) itemView.findViewById(R.id.name);

        TextView unit = (TextView) itemView.findViewById(R.id.unit);

        final EditText value = (EditText) itemView.findViewById(R.id.value);

        if (CommonUtils.isBlank(skuInfo.getSkuName())) {
            for (ProSkuInfo tempSkuInfo : skuList) {
                if (tempSkuInfo.getPropertiesName().equals(skuInfo.getPropertiesName())) {
                    name.setText(tempSkuInfo.getSkuName());
                }
            }
        } else {
            name.setText(skuInfo.getSkuName());
        }

        // Price rows show currency per unit, for example "元/件" when the unit is 件.
        unit.setText("元" + "/" + proUnit);

        value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                skuInfo.setSkuPrice(s.toString());

                checkAllPriceSame();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (CommonUtils.isNotBlank(skuInfo.getSkuPrice())) {
            value.setText(skuInfo.getSkuPrice());
        }

        binding.llPrice.addView(itemView);
    }

    /**
     * 检查数量是否相等
     */
    private void checkAllNumSame() {
        if (!selectSkuList.isEmpty()) {
            ProSkuInfo firstSku = selectSkuList.get(0);
            // A blank first stock clears the toggle. Otherwise the toggle is set only if every
            // stock string equals the first one exactly, so "10" and "10.0" count as different.
            if (CommonUtils.isBlank(firstSku.getSkuStock())) {
                binding.allSameNum.setSelected(false);
                return;
            }

            for (ProSkuInfo skuInfo : selectSkuList) {
                if (!firstSku.getSkuStock().equals(skuInfo.getSkuStock())) {
                    binding.allSameNum.setSelected(false);
                    return;
                }
            }
        }
        binding.allSameNum.setSelected(true);
    }

    /**
     * 检查价格是否相同
     */
    private void checkAllPriceSame() {
        if (!selectSkuList.isEmpty()) {
            ProSkuInfo firstSku = selectSkuList.get(0);
            // Same exact string comparison as for stock, applied to prices.
            if (CommonUtils.isBlank(firstSku.getSkuPrice())) {
                binding.allSamePrice.setSelected(false);
                return;
            }

            for (ProSkuInfo skuInfo : selectSkuList) {
                if (!firstSku.getSkuPrice().equals(skuInfo.getSkuPrice())) {
                    binding.allSamePrice.setSelected(false);
                    return;
                }
            }
        }
        binding.allSamePrice.setSelected(true);
    }

    /**
     * Treats null like an empty list, since property value lists may be absent.
     */
    private static boolean isListEmpty(List object) {
        return object == null || object.isEmpty();
    }

    private void selectSku() {
        Bundle bundle = new Bundle();
        // Current choices are passed only alongside their matching property, so the chooser can
        // preselect them.
        if (skuPropList.size() > 0) {
            bundle.putParcelable("firstSkuInfo", skuPropList.get(0));

            if (firstSkuProp != null) {
                bundle.putParcelable("selectFirstSkuInfo", firstSkuProp);
            }

        }
        if (skuPropList.size() > 1) {
            bundle.putParcelable("secondSkuInfo", skuPropList.get(1));

            if (secondSkuProp != null) {
                bundle.putParcelable("selectSecondSkuInfo", secondSkuProp);
            }

        }

        ProductSkuPropFragment fragment = ProductSkuPropFragment.newInstance(bundle);
        fragment.setPreTrackerName("发布产品页");
        fragment.setListener(new ProductSkuPropFragment.OnSkuPropVSelectListener() {
            @Override
            public void onSelect(ProductPropInfo firstSkuProp, ProductPropInfo secondSkuProp) {
                //选择完属性后更新skuList
                ArrayList<ProSkuInfo> tempSkuList = new ArrayList<>();
                // The full SKU list is regenerated from the new choices, so every combination
                // becomes selected.
                ProductSkuPriceFragment.initSkuList(firstSkuProp, secondSkuProp, tempSkuList);
                //在重新选择前已经输入了的更新
                if (selectSkuList != null) {
                    // Stock and price typed before reselecting are copied onto new SKUs with the
                    // same propertiesName; combinations no longer generated are dropped with their
                    // values.
                    for (ProSkuInfo inputSkuInfo : selectSkuList) {
                        for (ProSkuInfo tempSkuInfo : tempSkuList) {
                            if (tempSkuInfo.getPropertiesName().equals(inputSkuInfo.getPropertiesName())) {
                                tempSkuInfo.setSkuStock(inputSkuInfo.getSkuStock());
                                tempSkuInfo.setSkuPrice(inputSkuInfo.getSkuPrice());
                                break;
                            }
                        }
                    }
                }
                selectSkuList = tempSkuList;
                ProductSkuPriceFragment.this.firstSkuProp = firstSkuProp;
                ProductSkuPriceFragment.this.secondSkuProp = secondSkuProp;

                SkuSelectEvent event = new SkuSelectEvent();
                event.firstSkuProp = firstSkuProp;
                event.secondSkuProp = secondSkuProp;
                event.skuList = tempSkuList;

                // Posted on the default bus, so subscribers receive the new properties and the
                // regenerated SKU list.
                EventBus.getDefault().post(event);

                // Rows are redrawn from the new list, showing the carried-over values.
                initNumPriceLayout();//输入后操作
            }
        });
        // The property chooser is added into the content container with its tag, and its result
        // returns through onSelect above.
        FragmentMangerHelper.addFragment(fm, R.id.content, fragment, "ProductSkuPropFragment", "ProductSkuPropFragment");
    }

    /**
     * Carries the new property choices and SKU list; as a non-static inner class, each instance
     * also holds a reference to this fragment.
     */
    public class SkuSelectEvent {
        public ProductPropInfo firstSkuProp;
        public ProductPropInfo secondSkuProp;
        public ArrayList<ProSkuInfo> skuList;
    }

}
