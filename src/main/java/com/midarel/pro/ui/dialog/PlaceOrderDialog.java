/*
 * Builds and drives a bottom sheet for ordering a product: the user picks an order kind (bulk,
 * color sample or meter sample), then a color and a spec, then a quantity, and on confirm the
 * choices are checked and sent to a callback as one underscore-joined string. Callers construct
 * it, call builder() to inflate the views and wire the handlers, may call the chained setters, and
 * then call show(). builder() must run before any other method, because it creates the Dialog and
 * finds every view. The click handlers and the confirm check share orderType, mColor, mType and
 * skuId. setAmount and initOrderTypeLayout keep the price, stock, minimum and quantity views in
 * step with the chosen kind.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.model.product.add.ProNumPriceInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.SimplePlaceOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlaceOrderDialog {

    /**
     * Values for isFrom. The cart value limits the kind list to the single bulk entry and keeps
     * orderType at "default" whatever is clicked.
     */
    public static final String IS_FROM_CART = "cart";
    public static final String IS_FROM_ORDER = "order";
    private Context context;

    private Display display;
    private String isFrom;
    private GridView listType00;
    private GridView listType01;
    private GridView listType02;

    private TextView type00;
    private TextView type01;
    private TextView type02;
    private TextView minAmount;
    private TextView productStatusQuo;
    private TextView stock;
    private TextView price;
    private TextView unit;
    private TextView minAmountTitle;
    private EditText amountTv;
    private ImageButton amountSubBtn;
    private ImageButton amountPlusBtn;
    private Button okBtn;
    /**
     * Amount added or taken away by the plus and minus buttons; nothing in this class assigns it
     * again, so it stays 1.
     */
    private int step = 1;
    private Dialog dialog;
    private GridView typeGridView;

    /**
     * Id of the first SKU that matches the current color and spec. It is cleared when the kind
     * changes or when no SKU matches, and it goes into the callback string as it stands, even if
     * empty.
     */
    private String skuId = "";
    private SimplePlaceOrderAdapter typeSimplePlaceOrderAdapter;
    private ImageView thumb_pic;
    /**
     * Current order kind code: "default", "color", "meter" or another goodsType entry. setAmount,
     * initOrderTypeLayout and the confirm checks branch on it.
     */
    private String orderType = "";
    private SimplePlaceOrderAdapter simpleAdapter;
    private GridView gridView;
    private ArrayList<String> orderTypes = new ArrayList<>();
    private SimplePlaceOrderAdapter simpleOrderAdapter;
    private SimplePlaceOrderAdapter simpleColorAdapter, simpleTypeAdapter;
    /**
     * Starts as "default" to match the bulk entry that builder preselects, so tapping that entry
     * first does not reset the selections.
     */
    private String lastOrderType = "default";
    private ProductOrderInfo productInfo;
    private View lastColorItem;
    private View lastTypeItem;

    /**
     * Filled with the chosen color and spec only when confirm is pressed, then read back for the
     * required-field checks.
     */
    private Map<String, String> mCurPropMap;
    private String mColor = "";
    private String mType = "";

    /**
     * SKU list that getSkuInfosByTypeAndColor filters. It is set to an empty list when productInfo
     * is null, so the filter can iterate it.
     */
    private List<ProductOrderInfo.SkusInfo> skusInfos;
    private CallBackListener listener;
    private String productUnit;
    private Context mContext;


    /**
     * Only stores the inputs and reads the default display; the display's width later sets the
     * sheet's minimum width in builder.
     */
    public PlaceOrderDialog(Context context, String isFrom, ProductOrderInfo productInfo) {
        this.productInfo = productInfo;
        mCurPropMap = new HashMap<String, String>();
        this.mContext = context;
        this.isFrom = isFrom;
        if (productInfo == null)
            skusInfos = new ArrayList<>();
        else
            skusInfos = productInfo.getSkus();

        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }

    /**
     * Inflates the layout, anchors the dialog, fills the three option grids, installs every
     * listener and finally lays out the bulk kind. Returns this so calls can be chained.
     */
    public PlaceOrderDialog builder() {


        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_place_order, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // 显示在屏幕左下角
        Window window = dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With LEFT|BOTTOM gravity, zero offsets keep the sheet flush against the corner instead
        // of shifted by the style's offsets.
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        // 获取自定义Dialog布局中的控件
        thumb_pic = (ImageView) view.findViewById(R.id.thumb_image);
        minAmount = (TextView) view.findViewById(R.id.min_amount);
        productStatusQuo = (TextView) view.findViewById(R.id.stock_status);
        stock = (TextView) view.findViewById(R.id.stock_number);
        minAmountTitle = (TextView) view.findViewById(R.id.min_amount_title);
        price = (TextView) view.findViewById(R.id.price);
        unit = (TextView) view.findViewById(R.id.unit);

        type00 = (TextView) view.findViewById(R.id.type_00);
        listType00 = (GridView) view.findViewById(R.id.list_type_00);
        type01 = (TextView) view.findViewById(R.id.type_01);
        listType01 = (GridView) view.findViewById(R.id.list_type_01);
        type02 = (TextView) view.findViewById(R.id.type_02);
        listType02 = (GridView) view.findViewById(R.id.list_type_02);

        // The tiers are sorted in place by number first, because findNumPricePosition assumes
        // ascending order.
        if (productInfo.getNumPrices() != null)
            bubble_sort(productInfo.getNumPrices());

        // With no images, an empty URL is passed, so only the placeholder drawable is shown.
        if (productInfo.getImages() != null && productInfo.getImages().size() > 0)
            ImageLoaderHelper.displayImage(context, productInfo.getImages().get(0).getSmall(), thumb_pic, R.drawable.base_ic_load_img_pro);
        else
            ImageLoaderHelper.displayImage(context, "", thumb_pic, R.drawable.base_ic_load_img_pro);

        productStatusQuo.setText(productInfo.getProductStatusQuo());
        unit.setText("元/" + productInfo.getUnit());

        // goodsType is used only when it has at least two entries; with one entry or none, the
        // list is just "default". For example, ["default","meter"] gives two grid items, while
        // ["meter"] alone gives only "default".
        if (productInfo.getGoodsType() != null && productInfo.getGoodsType().size() > 1) {
            orderTypes.addAll(productInfo.getGoodsType());
        } else {
            orderTypes.add("default");
        }


        orderType = "default";
        List orderList = new ArrayList();
        // Each grid row is a map whose "order" key the adapter binds to R.id.sku_item. The cart
        // source offers only the bulk label.
        if (isFrom.equals(IS_FROM_CART)) {
            Map map = new HashMap();
            map.put("order", "大货");
            orderList.add(map);
        } else {
            // The three known codes become display labels; any other code is shown as it is.
            // orderTypes keeps the raw codes, so a grid position maps back to its code.
            for (String str : orderTypes) {
                Map map = new HashMap();
                if (str.equals("default")) {
                    str = "大货";
                } else if (str.equals("color")) {
                    str = "色卡";
                } else if (str.equals("meter")) {
                    str = "米样";
                }
                map.put("order", str);
                orderList.add(map);
            }
        }


        // The color and spec grids are built from the same skuProp lists that the click handlers
        // index by position, so a grid position and a list index always refer to the same value.
        List colorList = new ArrayList();
        if (productInfo.getSkuProp() != null) {
            if (productInfo.getSkuProp().get颜色() != null) {
                for (String str : productInfo.getSkuProp().get颜色()) {
                    Map map = new HashMap();
                    map.put("color", str);
                    colorList.add(map);
                }
            }
        }
        List typeList = new ArrayList();
        if (productInfo.getSkuProp() != null) {
            if (productInfo.getSkuProp().get规格() != null) {
                for (String str : productInfo.getSkuProp().get规格()) {
                    Map map = new HashMap();
                    map.put("type", str);
                    typeList.add(map);
                }
            }
        }


        simpleOrderAdapter = new SimplePlaceOrderAdapter(context, orderList,
                R.layout.item_dialog_place_order_title, new String[]{"order"},
                new int[]{R.id.sku_item});
        listType00.setAdapter(simpleOrderAdapter);

        simpleColorAdapter = new SimplePlaceOrderAdapter(context, colorList,
                R.layout.item_dialog_place_order_title, new String[]{"color"},
                new int[]{R.id.sku_item});
        listType01.setAdapter(simpleColorAdapter);

        simpleTypeAdapter = new SimplePlaceOrderAdapter(context, typeList,
                R.layout.item_dialog_place_order_title, new String[]{"type"},
                new int[]{R.id.sku_item});
        listType02.setAdapter(simpleTypeAdapter);

        // Preselects every entry whose string form contains the bulk label, so the highlight
        // agrees with the initial orderType "default".
        for (int i = 0; i < orderList.size(); i++) {
            if (simpleOrderAdapter.getItem(i).toString().contains("大货")) {
                simpleOrderAdapter.setSelection(i);
            }
        }

        listType00.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In the cart case the position is ignored; the only entry there is bulk in any
                // case.
                if (isFrom.equals(IS_FROM_CART)) {
                    orderType = "default";
                } else {
                    orderType = orderTypes.get(position);
                }
                // Runs only when the kind actually changes. The views are redrawn for the new
                // kind, and the color, spec and skuId are cleared, so a SKU chosen under one kind
                // is never submitted under another.
                if (lastOrderType == null || !lastOrderType.equals(orderType)) {
                    lastOrderType = orderType;
                    simpleOrderAdapter.setSelection(position);
                    initOrderTypeLayout(orderType);

                    simpleColorAdapter.clearSelection();
                    simpleTypeAdapter.clearSelection();
                    skuId = "";
                    mColor = "";
                    mType = "";
                    simpleColorAdapter.notifyDataSetChanged();
                    simpleTypeAdapter.notifyDataSetChanged();

                }
                // Refreshed on every tap so the selection highlight redraws even when the kind is
                // unchanged.
                simpleOrderAdapter.notifyDataSetChanged();

            }

        });

        listType01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                simpleColorAdapter.setSelection(position);

                mColor = productInfo.getSkuProp().get颜色().get(position);

                // Filters by the current spec and the new color; a spec not yet picked is blank
                // and does not filter.
                ArrayList<ProductOrderInfo.SkusInfo> skusInfos01 = getSkuInfosByTypeAndColor(mType, mColor);
                // No SKU has this combination: skuId is cleared and the price and stock views keep
                // their previous text.
                if (skusInfos01.isEmpty()) {
                    skuId = "";
                    simpleColorAdapter.notifyDataSetChanged();
                    return;
                }

                // When only the color is picked, several SKUs can match; the first one in
                // skusInfos order supplies skuId.
                skuId = skusInfos01.get(0).getSkuId();

                price.setText(computeMinMaxPrice(skusInfos01));


                // Stock shown is the sum over matching SKUs. For example, SKU stocks "30" and "45"
                // with unit "米" show "75米".
                int skuStock = 0;
                for (int i = 0; i < skusInfos01.size(); i++) {
                    skuStock += Integer.valueOf(skusInfos01.get(i).getSkuStock());
                }
                stock.setText(skuStock + productInfo.getUnit());

                View item = view.findViewById(R.id.sku_item);
                lastColorItem = item;
                simpleColorAdapter.notifyDataSetChanged();

                // Resets the quantity to the minimum after each color pick; setAmount applies the
                // bulk clamp and the tier price.
                if (!CommonUtils.isBlank(productInfo.getMinAmount()))
                    setAmount(Integer.parseInt(productInfo.getMinAmount()));

            }

        });

        listType02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                simpleTypeAdapter.setSelection(position);
                mType = productInfo.getSkuProp().get规格().get(position);

                // Mirror of the color handler: filters by the new spec and any color already
                // chosen.
                ArrayList<ProductOrderInfo.SkusInfo> skusInfos02 = getSkuInfosByTypeAndColor(mType, mColor);
                if (skusInfos02.isEmpty()) {
                    skuId = "";
                    simpleTypeAdapter.notifyDataSetChanged();
                    return;
                }

                skuId = skusInfos02.get(0).getSkuId();

                price.setText(computeMinMaxPrice(skusInfos02));

                int skuStock = 0;
                for (int i = 0; i < skusInfos02.size(); i++) {
                    skuStock += Integer.valueOf(skusInfos02.get(i).getSkuStock());
                }
                stock.setText(skuStock + productInfo.getUnit());

                View item = view.findViewById(R.id.sku_item);
                lastTypeItem = item;
                simpleTypeAdapter.notifyDataSetChanged();
                if (!CommonUtils.isBlank(productInfo.getMinAmount()))
                    setAmount(Integer.parseInt(productInfo.getMinAmount()));


            }
        });

        amountTv = (EditText) view.findViewById(R.id.sku_amount);
        amountTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clamps the typed quantity when an editor action fires. For bulk the range is minAmount
        // (or 0 when blank) up to the product stock. Samples use 1 up to the product stock. The
        // minimum is applied before the maximum, so when the stock is below the minimum, the stock
        // wins: min 10, stock 6 and typed 3 give 6.
        amountTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                int val = -1;
                if (!v.getText().toString().isEmpty()) {
                    val = Integer.parseInt(v.getText().toString().trim());
                    if (orderType.equals("default")) {
                        if (productInfo.getMinAmount() == null || CommonUtils.isBlank(productInfo.getMinAmount())) {
                            if (val < 0)
                                val = 0;
                            if (val > Integer.valueOf(productInfo.getStock()))
                                val = Integer.valueOf(productInfo.getStock());
                        } else {
                            if (val < Integer.valueOf(productInfo.getMinAmount()))
                                val = Integer.valueOf(productInfo.getMinAmount());
                            if (val > Integer.valueOf(productInfo.getStock()))
                                val = Integer.valueOf(productInfo.getStock());
                        }


                    } else {
                        if (val < 1)
                            val = 1;
                        if (val > Integer.valueOf(productInfo.getStock()))
                            val = Integer.valueOf(productInfo.getStock());
                    }

                }
                v.setText("" + val);

                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                return false;
            }
        });
        amountSubBtn = (ImageButton) view.findViewById(R.id.sku_amount_sub);
        amountSubBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty text does nothing; otherwise setAmount clamps the result and may show a
                // toast. For example, 10 minus 1 with a minimum of 10 is pushed back to 10.
                String val = amountTv.getText().toString().trim();
                if (!val.isEmpty()) {
                    int v2 = Integer.parseInt(val) - step;
                    setAmount(v2);
                }
            }
        });
        amountPlusBtn = (ImageButton) view.findViewById(R.id.sku_amount_plus);
        amountPlusBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String val = amountTv.getText().toString().trim();
                if (!val.isEmpty()) {
                    int v2 = Integer.parseInt(val) + step;
                    setAmount(v2);
                }
            }
        });

        okBtn = (Button) view.findViewById(R.id.sku_ok);

        okBtn.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {

                // The analytics event differs by source: the cart sends a bare event, and the
                // direct order sends screen and object attributes.
                if (IS_FROM_CART.equals(isFrom))
                    UMTracker.sendEvent(context, "add_to_shopping_cart_confirm");
                else {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("screen_name", "立即下单");
                    hashMap.put("object", "产品");
                    UMTracker.sendEvent(context, "confirm_order", hashMap);
                }

                mCurPropMap.put("color", mColor);
                mCurPropMap.put("type", mType);
                // Color and spec are required only for bulk, and only when the product defines
                // that list; sample kinds skip both checks.
                if (CommonUtils.isBlank(orderType)) {
                    Toast.makeText(context, "请选择类型", Toast.LENGTH_SHORT).show();
                    return;

                } else if (orderType.equals("default")) {
                    if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get颜色() != null)
                        if (CommonUtils.isBlank(mCurPropMap.get("color"))) {
                            Toast.makeText(context, "请选择颜色", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    if (productInfo.getSkuProp() != null && productInfo.getSkuProp().get规格() != null)
                        if (CommonUtils.isBlank(mCurPropMap.get("type"))) {
                            Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                            return;
                        }
                }
                // Upper bound by kind. Samples use their own stockAmount. Bulk uses the product
                // stock, or minAmount when the stock is blank, matching the stock label set in
                // initOrderTypeLayout.
                int stock1;
                if (orderType.equals("color"))
                    stock1 = Integer.valueOf(productInfo.getSamplePrice().getColor().getStockAmount());
                else if (orderType.equals("meter"))
                    stock1 = Integer.valueOf(productInfo.getSamplePrice().getMeter().getStockAmount());
                else if (CommonUtils.isBlank(productInfo.getStock()))
                    stock1 = Integer.valueOf(productInfo.getMinAmount());
                else
                    stock1 = Integer.valueOf(productInfo.getStock());
                // Lower bound is 1 for samples. For bulk it is minAmount, which
                // initOrderTypeLayout has already set to "1" if it was blank.
                int minAmount1 = 1;
                if (orderType.equals("default"))
                    minAmount1 = Integer.valueOf(productInfo.getMinAmount());
                // Checks run in order (empty, above stock, below minimum), and the first failure
                // shows a toast and stops.
                if (TextUtils.isEmpty(amountTv.getText().toString())) {
                    Toast.makeText(context, "购买数量不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(amountTv.getText().toString()) > stock1) {
                    Toast.makeText(context, "库存不足，请减少购买数量！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (Integer.parseInt(amountTv.getText().toString()) < minAmount1) {
                    Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Result format is id_skuId_amount_orderType. For example, id 88, sku s1, 20 units
                // of bulk give "88_s1_20_default"; a sample with no SKU picked gives
                // "88__1_color".
                if (listener != null) {
                    listener.callback(productInfo.getId() + "_" + skuId + "_" + amountTv.getText().toString() + "_" + orderType);
                }
            }
        });

        // Must come after every view lookup, because it writes to price, stock, minAmount and
        // amountTv and calls setAmount.
        initOrderTypeLayout("default");

        return this;
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public PlaceOrderDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PlaceOrderDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Optional: without a listener, confirm still validates and sends analytics but delivers no
     * result.
     */
    public PlaceOrderDialog setCallBackListener(CallBackListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Works on a copy, so skusInfos keeps all SKUs across calls. A blank filter value is skipped.
     * For example, with props [红,L], [红,M] and [蓝,L], type L and color 红 leave only the first SKU;
     * type L alone leaves the first and third.
     */
    private ArrayList<ProductOrderInfo.SkusInfo> getSkuInfosByTypeAndColor(String mType, String mColor) {
        ArrayList<ProductOrderInfo.SkusInfo> resSkusInfos = new ArrayList<>();

        resSkusInfos.addAll(skusInfos);

        if (!CommonUtils.isBlank(mType)) {
            Iterator<ProductOrderInfo.SkusInfo> skusInfosIterator = resSkusInfos.iterator();
            while (skusInfosIterator.hasNext()) {
                ProductOrderInfo.SkusInfo skusInfo = skusInfosIterator.next();
                List<String> prop = skusInfo.getProp();
                if (!prop.contains(mType))
                    skusInfosIterator.remove();
            }
        }

        if (!CommonUtils.isBlank(mColor)) {
            Iterator<ProductOrderInfo.SkusInfo> skusInfosIterator = resSkusInfos.iterator();
            while (skusInfosIterator.hasNext()) {
                ProductOrderInfo.SkusInfo skusInfo = skusInfosIterator.next();
                List<String> prop = skusInfo.getProp();
                if (!prop.contains(mColor))
                    skusInfosIterator.remove();
            }
        }


        return resSkusInfos;
    }

    /**
     * Needs a non-empty list because it reads element 0. Prices are compared as floats but
     * returned as the original strings. For example, "10", "8" and "12" give "8~12", and a single
     * price or all-equal prices give just that price.
     */
    private String computeMinMaxPrice(List<ProductOrderInfo.SkusInfo> skusInfos01) {

        String minPrice = skusInfos01.get(0).getSkuPrice();
        String maxPrice = skusInfos01.get(0).getSkuPrice();

        for (int i = 1; i < skusInfos01.size(); i++) {
            if (Float.valueOf(minPrice) > Float.valueOf(skusInfos01.get(i).getSkuPrice()))
                minPrice = skusInfos01.get(i).getSkuPrice();
            else if (Float.valueOf(maxPrice) < Float.valueOf(skusInfos01.get(i).getSkuPrice()))
                maxPrice = skusInfos01.get(i).getSkuPrice();
        }
        if (!minPrice.equals(maxPrice))
            return minPrice + "~" + maxPrice;
        else
            return minPrice;
    }

    /**
     * 采购数量
     */
    private void setAmount(int val) {
        int p = 0;
        if (orderType.equals("default")) {
            int stock = 0;
            // A blank stock counts as 0; val is then clamped down to 0 and raised back to
            // minAmount, so the minimum wins. With stock 100 and min 10, val 120 becomes 100 and
            // val 3 becomes 10.
            if (CommonUtils.isNotBlank(productInfo.getStock()))
                stock = Integer.valueOf(productInfo.getStock());
            int minAmount = Integer.valueOf(productInfo.getMinAmount());

            if (val > stock) {
                Toast.makeText(context, "库存不足，请减少购买数量！", Toast.LENGTH_SHORT).show();
                val = stock;
            }
            if (val < minAmount) {
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                val = minAmount;
            }

            // Tiered pricing: the price shown follows the quantity tier. For example, tiers 10, 50
            // and 100 with val 60 show tier 1's price.
            if (productInfo.getPriceType().equals("1") && productInfo.getNumPrices() != null && !productInfo.getNumPrices().isEmpty()) {
                p = findNumPricePosition(val);
                price.setText(productInfo.getNumPrices().get(p).getPrice());
            }
            amountTv.setText("" + val);
            amountTv.setSelection(("" + val).length());
        } else if (orderType.equals("color")) {
            // For samples the upper bound is sellCount, and the lower bound is fixed at 1.
            int minAmount = Integer.valueOf(productInfo.getSamplePrice().getColor().getSellCount());
            if (val > minAmount) {
                Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                val = minAmount;
            }
            if (val < 1) {
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                val = 1;
            }
            amountTv.setText("" + val);
            amountTv.setSelection(("" + val).length());
        } else if (orderType.equals("meter")) {
            int minAmount = Integer.valueOf(productInfo.getSamplePrice().getMeter().getSellCount());
            if (val > minAmount) {
                Toast.makeText(context, "请减少购买数量！", Toast.LENGTH_SHORT).show();
                val = minAmount;
            }
            if (val < 1) {
                Toast.makeText(context, "购买数量不可小于起批量！", Toast.LENGTH_SHORT).show();
                val = 1;
            }
            amountTv.setText("" + val);
            amountTv.setSelection(("" + val).length());
        }
    }

    /**
     * Returns the index of the quantity tier that applies to val. It relies on numPrices being
     * sorted ascending by number, which builder does first. With tier numbers 10, 50 and 100: val
     * 30 stops at 50 and gives 0, val 50 stops at 100 and gives 1, and val 120 reaches the last
     * tier and gives 2. A val below the first tier, as 5, gives the first tier, 0. Tiers with a
     * blank number are skipped in the loop, but the last tier's number is always parsed.
     */
    private int findNumPricePosition(int val) {
        int p = 0;
        for (int i = 0; i < productInfo.getNumPrices().size(); i++) {
            ProNumPriceInfo info = productInfo.getNumPrices().get(i);
            if (!CommonUtils.isBlank(info.getNumber()))
                if (Integer.parseInt(info.getNumber()) > val) {
                    p = Math.max(i - 1, 0);
                    break;
                }
        }
        if (val >= Integer.parseInt(productInfo.getNumPrices().get(productInfo.getNumPrices().size() - 1).getNumber()))
            return productInfo.getNumPrices().size() - 1;

        return p;
    }


    /**
     * Sets the whole view for one kind. Bulk shows the color and spec rows as far as the product
     * has them, and samples hide both. It also sets the minimum, stock, price and quantity. It
     * writes "1" into productInfo for a blank minAmount or sellCount, and that change is visible
     * to the caller's object.
     */
    private void initOrderTypeLayout(String orderType) {
        if(orderType.equals("default"))
			initSkuPropList();
		else
		{
			type01.setVisibility(View.GONE);
			listType01.setVisibility(View.GONE);
			type02.setVisibility(View.GONE);
			listType02.setVisibility(View.GONE);
		}

        if (orderType.equals("default")) {
            minAmountTitle.setText("起售数量");
            if (CommonUtils.isBlank(productInfo.getMinAmount()))
                productInfo.setMinAmount("1");
            minAmount.setText(productInfo.getMinAmount() + productInfo.getUnit());

            // A blank stock is shown as the minimum amount, the same fallback that the confirm
            // check uses.
            if (CommonUtils.isBlank(productInfo.getStock())) {
                stock.setText(productInfo.getMinAmount() + productInfo.getUnit());
            } else {
                stock.setText(productInfo.getStock() + productInfo.getUnit());
            }


            // Price type "1" shows the first tier's price, the smallest tier after sorting. Type
            // "2" shows the range over all SKUs. Any other value leaves the price as it was.
            if (productInfo.getPriceType().equals("1")) {
                if (productInfo.getNumPrices() != null && !productInfo.getNumPrices().isEmpty())
                    price.setText(productInfo.getNumPrices().get(0).getPrice());
            } else if (productInfo.getPriceType().equals("2")) {
                price.setText(computeMinMaxPrice(skusInfos));
                unit.setText("元/" + productInfo.getUnit());
            }


            if (!CommonUtils.isBlank(productInfo.getMinAmount()))
                setAmount(Integer.parseInt(productInfo.getMinAmount()));

        }

        if (orderType.equals("color")) {
            minAmountTitle.setText("限售数量");
            if (CommonUtils.isBlank(productInfo.getSamplePrice().getColor().getSellCount()))
                productInfo.getSamplePrice().getColor().setSellCount("1");
            minAmount.setText(productInfo.getSamplePrice().getColor().getSellCount() + productInfo.getSamplePrice().getColor().getSampleUnit());
            // freeFlag "0" shows the sample price and unit; any other value shows the free label
            // and an empty unit.
            if (productInfo.getSamplePrice().getColor().getFreeFlag().equals("0")) {
                price.setText(productInfo.getSamplePrice().getColor().getSamplePrice());
                unit.setText("元/" + productInfo.getSamplePrice().getColor().getSampleUnit());
            } else {
                price.setText("免费");
                unit.setText("");
            }
            stock.setText(productInfo.getSamplePrice().getColor().getStockAmount() + productInfo.getSamplePrice().getColor().getSampleUnit());
            // Sample quantities start at 1; setAmount still applies the sellCount cap.
            setAmount(1);

        }

        if (orderType.equals("meter")) {
            minAmountTitle.setText("限售数量");
            if (CommonUtils.isBlank(productInfo.getSamplePrice().getMeter().getSellCount()))
                productInfo.getSamplePrice().getMeter().setSellCount("1");
            minAmount.setText(productInfo.getSamplePrice().getMeter().getSellCount() + productInfo.getSamplePrice().getMeter().getSampleUnit());
            if (productInfo.getSamplePrice().getMeter().getFreeFlag().equals("0")) {
                price.setText(productInfo.getSamplePrice().getMeter().getSamplePrice());
                unit.setText("元/" + productInfo.getSamplePrice().getMeter().getSampleUnit());
            } else {
                price.setText("免费");
                unit.setText("");
            }
            stock.setText(productInfo.getSamplePrice().getMeter().getStockAmount() + productInfo.getSamplePrice().getMeter().getSampleUnit());

            setAmount(1);
        }
    }

    /**
     * A row is hidden when its list is null. A non-null but empty list still shows its title and
     * an empty grid.
     */
    private void initSkuPropList() {
        if (productInfo.getSkuProp() == null) {
            type01.setVisibility(View.GONE);
            listType01.setVisibility(View.GONE);
            type02.setVisibility(View.GONE);
            listType02.setVisibility(View.GONE);
        } else {
            if (productInfo.getSkuProp().get颜色() == null) {
                type01.setVisibility(View.GONE);
                listType01.setVisibility(View.GONE);
            } else {
                type01.setVisibility(View.VISIBLE);
                listType01.setVisibility(View.VISIBLE);
            }

            if (productInfo.getSkuProp().get规格() == null) {
                type02.setVisibility(View.GONE);
                listType02.setVisibility(View.GONE);
            } else {
                type02.setVisibility(View.VISIBLE);
                listType02.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sorts the tiers in place, ascending by number, swapping the tier objects in step with their
     * parsed numbers; the cost is quadratic. For example, 50, 10, 100 becomes 10, 50, 100 after
     * the first pass. Every number must be an integer string, since Integer.parseInt throws
     * otherwise.
     */
    static void bubble_sort(List<ProNumPriceInfo> lists) {
        ArrayList<Integer> nums = new ArrayList<>();
        for (ProNumPriceInfo info : lists) {
            nums.add(Integer.parseInt(info.getNumber()));
        }
        for (int i = 0; i < nums.size(); i++) {
            for (int j = i; j < nums.size(); j++) {
                if (nums.get(i) > nums.get(j)) {
                    int pre = nums.get(i);
                    nums.set(i, nums.get(j));
                    nums.set(j, pre);
                    ProNumPriceInfo preInfo = lists.get(i);
                    lists.set(i, lists.get(j));
                    lists.set(j, preInfo);
                }
            }
        }
    }

    /**
     * Receives the underscore-joined order string built on confirm.
     */
    public interface CallBackListener {
        void callback(String result);
    }
}
