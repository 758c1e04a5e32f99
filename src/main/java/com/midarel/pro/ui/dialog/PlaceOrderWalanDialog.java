/*
 * Presents a bottom dialog for choosing a SKU of a product and confirming an order or a cart
 * addition. The constructor keeps only the SKUs whose properties name matches one of three fixed
 * strings, in a fixed order. builder fills in the price, thumbnail and a property summary, selects
 * the first kept SKU, and wires the grid and the confirm button. Confirming logs an analytics
 * event chosen by isFrom and passes a joined id string to the registered CallBackListener. builder
 * must run before setCancelable, setCanceledOnTouchOutside, show or dismiss, since they all use
 * the dialog it creates.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.WalanSkuOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlaceOrderWalanDialog {

    public static final String IS_FROM_ORDER = "order";
    public static final String IS_FROM_CART = "cart";
    private Context context;
    private Dialog dialog;
    private ImageView thumb_pic;
    private TextView priceTv;
    private TextView unitTv;
    private ProductOrderInfo productInfo;
    private TextView propTv;
    /**
     * Starts empty and stays empty when no SKU is kept, which leaves the SKU part of the callback
     * string empty.
     */
    private String skuId = "";
    private TextView hhTv;
    private TextView hhHintTv;
    private List<ProductOrderInfo.SkusInfo> skuList;
    private GridView skuGd;
    private WalanSkuOrderAdapter simpleTypeAdapter;
    private CallBackListener listener;
    private Button okBtn;
    /**
     * Compared only against IS_FROM_CART; any other value, including IS_FROM_ORDER or null, takes
     * the order branch.
     */
    private String isFrom;


    public PlaceOrderWalanDialog(Context context, String isFrom, ProductOrderInfo product) {
        this.productInfo = product;
        this.context = context;
        // getSkus may return null; reSortSku then returns an empty list and never null, so the
        // later isEmpty and get calls need no null check.
        skuList = reSortSku(product.getSkus());
        this.isFrom = isFrom;
    }

    public PlaceOrderWalanDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_place_order_walan, null);
        // Stretches the content to the screen width; the window's width and height params are left
        // unchanged here.
        view.setMinimumWidth(CommonUtils.getScreenWidth());
        // 初始化正常尺寸对话框
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        // 获取对话框的窗体
        Window dialogWindow = dialog.getWindow();

        //获取对话框当前的参数值
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        params.x = 0;
        //对话框默认位置
        params.y = 0;

        dialogWindow.setAttributes(params);

        thumb_pic = ((ImageView) view.findViewById(R.id.thumb_image));
        priceTv = ((TextView) view.findViewById(R.id.tv_price));
        unitTv = ((TextView) view.findViewById(R.id.tv_price_unit));
        propTv = ((TextView) view.findViewById(R.id.tv_prop));
        hhTv = ((TextView) view.findViewById(R.id.tv_hh));
        hhHintTv = ((TextView) view.findViewById(R.id.tv_hint_hh));

        skuGd = ((GridView) view.findViewById(R.id.gd_sku));

        //设置价格
        unitTv.setText("元");
        // Base price, shown only when no SKU is kept; otherwise the first SKU's price replaces it
        // below.
        priceTv.setText(productInfo.getPrice());

        //设置图片
        if (productInfo.getImages() != null && productInfo.getImages().size() > 0) {
            ImageLoaderHelper.displayImage(context, productInfo.getImages().get(0).getSmall(), thumb_pic, R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(context, "", thumb_pic, R.drawable.base_ic_load_img_pro);
        }
        //设置规格属性
        ArrayList<ProParamInfo> params1 = productInfo.getParams();
        if (params1 == null) {
            params1 = new ArrayList<>();
        }
        StringBuilder builder = new StringBuilder();
        // A product with no parameter list is treated as having no parameters.
        for (ProParamInfo info : params1) {
            // Only the key "花回" sets hhTv, and the hint shows only for the value "四方连续"; if
            // several entries share the key, the last one wins.
            if ("花回".equals(info.getKey())) { //花回
                hhTv.setText(info.getValue());
                if ("四方连续".equals(info.getValue())) {
                    hhHintTv.setVisibility(View.VISIBLE);
                } else {
                    hhHintTv.setVisibility(View.GONE);
                }
            }
            // The three keys are appended in the order they appear in params, each followed by a
            // slash; size "A", resolution "300" and format "TIF" build "A/300dpi/TIF/".
            if ("原稿尺寸".equals(info.getKey())) {
                builder.append(info.getValue() + "/");
            }
            if ("原稿分辨率".equals(info.getKey())) {
                builder.append(info.getValue() + "dpi/");
            }
            if ("原稿格式".equals(info.getKey())) {
                builder.append(info.getValue() + "/");
            }
        }

        String prama = builder.toString();
        // Drops the single trailing slash, turning "A/300dpi/TIF/" into "A/300dpi/TIF"; with no
        // matching keys the text stays empty.
        if (prama.endsWith("/")) {
            prama = prama.substring(0, prama.length() - 1);
        }
        propTv.setText(prama);

        simpleTypeAdapter = new WalanSkuOrderAdapter(context, skuList);
        skuGd.setAdapter(simpleTypeAdapter);
        // Selection, skuId and price are set together so that the button has a SKU even if the
        // user never taps the grid.
        if (!skuList.isEmpty()) { //默认选中一个类型
            simpleTypeAdapter.setSelection(0);
            skuId = skuList.get(0).getSkuId();
            priceTv.setText(skuList.get(0).getSkuPrice());
        }

        skuGd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                simpleTypeAdapter.setSelection(position);
                // The selection is redrawn through notifyDataSetChanged; skuId and price always
                // follow the last tapped position.
                skuId = skuList.get(position).getSkuId();
                simpleTypeAdapter.notifyDataSetChanged();
                priceTv.setText(skuList.get(position).getSkuPrice());
            }
        });

        okBtn = (Button) view.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Analytics only: the cart source sends a plain event, and every other source
                // sends confirm_order with a screen and object map.
                if (IS_FROM_CART.equals(isFrom)) {
                    UMTracker.sendEvent(context, "add_to_shopping_cart_confirm");
                } else {
                    HashMap<String, String> paramMap = new HashMap<>();
                    paramMap.put("screen_name", "立即下单");
                    paramMap.put("object", "产品");
                    UMTracker.sendEvent(context, "confirm_order", paramMap);
                }
                if (listener != null) {
                    // Joins the product id, the SKU id, a quantity of 1 and "default" with
                    // underscores; for example, product "88" and SKU "5" give "88_5_1_default".
                    // With no listener the click does nothing beyond the event, and the dialog is
                    // not dismissed here.
                    listener.callback(productInfo.getId() + "_" + skuId + "_" + 1 + "_" + "default");
                }
            }
        });
        return this;
    }

    public PlaceOrderWalanDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public PlaceOrderWalanDialog setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    public PlaceOrderWalanDialog setCallBackListener(CallBackListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Builds a new list of at most three SKUs: the first match for each fixed properties name, in
     * the order of the three loops, whatever their order in the input. SKUs with any other name,
     * and later duplicates, are dropped.
     */
    private List<ProductOrderInfo.SkusInfo> reSortSku(List<ProductOrderInfo.SkusInfo> list) {

        List<ProductOrderInfo.SkusInfo> list1 = new ArrayList<>();

        if (list != null) {
            for (ProductOrderInfo.SkusInfo info : list) {
                if ("1608:6308:花样花稿价格:下载价".equals(info.getPropertiesName())) {
                    list1.add(info);
                    break;
                }
            }
            for (ProductOrderInfo.SkusInfo info : list) {
                if ("1608:6309:花样花稿价格:原稿价".equals(info.getPropertiesName())) {
                    list1.add(info);
                    break;
                }
            }
            for (ProductOrderInfo.SkusInfo info : list) {
                if ("1608:5328:花样花稿价格:买断价".equals(info.getPropertiesName())) {
                    list1.add(info);
                    break;
                }
            }
        }
        return list1;
    }


    public interface CallBackListener {
        void callback(String info);
    }
}
