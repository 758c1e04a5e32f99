/*
 * Binds one ProductInfo onto a product item view supplied through IGetProItemView. initData runs a
 * fixed sequence of private binders, each filling one part of the view: badges, spec text, image,
 * title, price, view count and shop name. Every binder returns at once when its getter yields
 * null, so a layout can leave out any part. Badge visibility follows product flags, the price is
 * styled with three text sizes, and tapping the shop name opens the company detail route with the
 * company id.
 */
package com.cn.elvilix.module.base;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProItem {

    /**
     * Does nothing when either argument is null. The binders only write to separate views, so
     * their order does not change the result.
     */
    public static void initData(Context context, final IGetProItemView proItemView, final ProductInfo proAdvertiseInfo) {
        if(proItemView == null || proAdvertiseInfo == null){
            return;
        }
        initAdv(context,proItemView,proAdvertiseInfo);
        initSupportSample(context,proItemView,proAdvertiseInfo);
        initSku(context,proItemView,proAdvertiseInfo);
        initGoodFlag(context,proItemView,proAdvertiseInfo);
        initLive(context,proItemView,proAdvertiseInfo);
        initPri(context,proItemView,proAdvertiseInfo);
        initImg(context,proItemView,proAdvertiseInfo);
        initName(context,proItemView,proAdvertiseInfo);
        initPrice(context,proItemView,proAdvertiseInfo);
        initUv(context,proItemView,proAdvertiseInfo);
        initCompName(context,proItemView,proAdvertiseInfo);
    }

    private static void initAdv(final Context context, final IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {
        if(getProItemView.getVAdv() == null){
            return;
        }
        // The badge is shown only when isAdv is exactly "1". A null value, "0" or any other string
        // hides it.
        if("1".equals(proAdvertiseInfo.getIsAdv())){
            getProItemView.getVAdv().setVisibility(View.VISIBLE);
        }else{
            getProItemView.getVAdv().setVisibility(View.GONE);
        }
    }


    private static void initSupportSample(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {

        if(getProItemView.getIvSupportSample() == null){
            return;
        }
        getProItemView.getIvSupportSample().setVisibility(proAdvertiseInfo.isSupportSample() ? View.VISIBLE : View.GONE);
    }

    private static void initSku(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {
        if(getProItemView.getTvSku() == null){
            return;
        }
        // An empty or null parameter list hides the spec text, but its old text is left in place.
        ArrayList<ProParamInfo> params = proAdvertiseInfo.getParams();
        if (params == null || params.size() == 0) {
            getProItemView.getTvSku().setVisibility(View.GONE);
        }else{
            getProItemView.getTvSku().setVisibility(View.VISIBLE);
        }
        if (params != null && params.size() > 0) {
            String sb = "";
            // Each entry becomes "key value", and entries after the first are prefixed with " | ".
            // For example, (Color, Red) and (Width, 150cm) give "Color Red | Width 150cm". After
            // the first entry sb is never empty, because it always holds at least a space.
            for (ProParamInfo pirParamInfo : params) {
                if (!TextUtils.isEmpty(sb)) {
                    sb += " | ";
                }
                sb += pirParamInfo.getKey() + " " + pirParamInfo.getValue();
            }
            getProItemView.getTvSku().setText(sb);
        }
    }

    private static void initGoodFlag(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {
        if(getProItemView.getVImgGoodFlag() == null){
            return;
        }
        getProItemView.getVImgGoodFlag().setVisibility(proAdvertiseInfo.isGoodFabric()?View.VISIBLE : View.GONE);
    }

    private static void initLive(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {
        if(getProItemView.getVLive() == null){
            return;
        }
        getProItemView.getVLive().setVisibility(proAdvertiseInfo.isLive()?View.VISIBLE : View.GONE);
    }


    private static void initPri(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {
        if(getProItemView.getIvImgPri() == null){
            return;
        }
        if (proAdvertiseInfo.isProPrivate()) {
            getProItemView.getIvImgPri().setVisibility(View.VISIBLE);
        } else {
            getProItemView.getIvImgPri().setVisibility(View.GONE);
        }
    }

    private static void initImg(Context context, IGetProItemView pvImg, ProductInfo proAdvertiseInfo) {
        if(pvImg.getIvImg() == null){
            return;
        }
        // With no image object, an empty URL is passed along with the same placeholder drawable.
        if (proAdvertiseInfo.getImg() != null) {
            ImageLoaderHelper.displayImage(context, proAdvertiseInfo.getImg().getOrigin(), pvImg.getIvImg(), R.drawable.base_ic_load_img_pro);
        }else{
            ImageLoaderHelper.displayImage(context,  "",pvImg.getIvImg(), R.drawable.base_ic_load_img_pro);
        }
    }

    private static void initName(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {
        if(getProItemView.getTvName() == null){
            return;
        }
        String name = proAdvertiseInfo.getTitle();
        getProItemView.getTvName().setText(name);
    }

    private static void initPrice(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {
        if(getProItemView.getTvPrice() == null){
            return;
        }
        // The fixed 面议 price is shown as-is in the largest size, with no currency sign or unit.
        if ("面议".equals(proAdvertiseInfo.getPrice())) {
            SpannableString spannableString = new SpannableString(proAdvertiseInfo.getPrice());
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 0, proAdvertiseInfo.getPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getProItemView.getTvPrice().setText(spannableString);
        } else {
            // Expects a non-null price. The integer part before the first dot sets where the large
            // span ends. For example, price "12.50" and unit "m" give text "¥12.50/m" with s[0] =
            // "12". The sign at 0..1 uses qb_px_11, "12" at 1..3 uses qb_px_18, and ".50/m" at
            // 3..end uses qb_px_14.
            String[] s = proAdvertiseInfo.getPrice().split("\\.");
            String text = "¥" + proAdvertiseInfo.getPrice() + (TextUtils.isEmpty(proAdvertiseInfo.getUnit()) ? "" : String.format("%s%s", "/", proAdvertiseInfo.getUnit()));
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 1, 1 + s[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_14)), 1 + s[0].length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getProItemView.getTvPrice().setText(spannableString);
        }

    }

    private static void initUv(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {

        if(getProItemView.getTvNum() == null){
            return;
        }
        String strUv = proAdvertiseInfo.getUv();
        try {
            // A non-numeric or null uv makes parseInt throw. The catch then leaves the view's
            // visibility and text as they were.
            int uv = Integer.parseInt(strUv);
            getProItemView.getTvNum().setVisibility(uv < 100 ? View.GONE : View.VISIBLE);
            // Counts are rounded down to a leading digit: 250 shows "200+人查看", 4567 shows
            // "4000+人查看", and 23456 shows "2万+人查看". Below 100 the view is hidden and its text is
            // not changed.
            if (uv < 1000 && uv >= 100) {
                getProItemView.getTvNum().setText(uv / 100 + "00+人查看");

            } else if (uv < 10000 && uv >= 1000) {
                getProItemView.getTvNum().setText(uv / 1000 + "000+人查看");
            } else if (uv >= 10000) {
                getProItemView.getTvNum().setText(uv / 10000 + "万+人查看");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void initCompName(Context context, IGetProItemView getProItemView, final ProductInfo proAdvertiseInfo) {

        if(getProItemView.getTvCompanyName() == null){
            return;
        }
        getProItemView.getTvCompanyName().setText(proAdvertiseInfo.getShopName());
        // The listener captures this product, so each bind replaces the previous click target. The
        // company id travels in the bundle under the key "id".
        getProItemView.getTvCompanyName().setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                Bundle b = new Bundle();
                b.putString("id", proAdvertiseInfo.getCompanyId());
                ARouterHelper.build("/activity_company/detail").with(b).navigation();
            }
        });
    }

    private static void initFav(Context context, IGetProItemView getProItemView, ProductInfo proAdvertiseInfo) {

        if(getProItemView.getIvImgFav() == null){
            return;
        }
        // The favorite icon is selected only when follow is exactly "1".
        getProItemView.getIvImgFav().setSelected("1".equals(proAdvertiseInfo.getFollow()));
        getProItemView.getIvImgFav().setOnClickListener(v -> {
        });

    }

    /**
     * Sends add_to_favorites or cancel_favorites, depending on isFav, with the screen name and the
     * recommend_position taken from the argument.
     */
    private static void addStatistics(Context context, boolean isFav, String from) {
        Map<String, String> par = new HashMap<>();
        par.put("screen_name", "首页");
        par.put("recommend_position", from);
        if (isFav) {
            UMTracker.sendEvent(context, "add_to_favorites", par);
        } else {
            UMTracker.sendEvent(context, "cancel_favorites", par);
        }
    }

    /**
     * Any getter may return null to leave out that part of the item. Every binder checks its own
     * getter before touching the view.
     */
    public interface IGetProItemView {
        View getIvSupportSample();
        TextView getTvSku();
        View getVImgGoodFlag();
        View getVLive();
        View getIvImgPri();
        ImageView getIvImg();
        TextView getTvName();
        TextView getTvPrice();
        TextView getTvNum();
        TextView getTvCompanyName();
        public abstract View getIvImgFav();
        View getVAdv();
    }

}
