/*
 * Turns price strings into display text, mostly SpannableStrings whose parts get absolute pixel
 * sizes read from qb_px dimension resources through the application context. Most formatters
 * prefix ¥ and show that sign small, the integer part large, and the fraction plus any unit small.
 * The split point is the end of the text before the first dot. Empty input or the 面议 placeholder
 * gets one uniform size instead, and getShopingCarPrice routes ordinary values into
 * getProductPrice.
 */
package com.cn.elvilix.module.base.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.module.base.R;
import com.midarel.uilib.util.UIUtil;

public class PriceUtil {

    /**
     * 去除多余的0
     *
     * @return
     */
    public static String priceRemoveInvalidZero(String price) {
        // Null or empty input returns an empty string rather than null.
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        // Trims trailing zeros and then a trailing dot, but only while a dot remains, so whole
        // numbers such as 100 keep their zeros. Example: 3.00 becomes 3.0, then 3., then 3, and
        // the loop stops because no dot is left; 12.500 stops at 12.5.
        while (price.contains(".")) {
            if (price.charAt(price.length() - 1) == '0' || price.charAt(price.length() - 1) == '.') {
                price = price.substring(0, price.length() - 1);
            } else {
                break;
            }
        }
        return price;
    }


    /**
     * 获取单个商品的价格文本
     *
     * @param product_price 商品价格
     * @param mesuareUnit   计量单位
     * @return
     */
    public static SpannableString getShopingCarPrice(String product_price, String mesuareUnit) {
        // int2float is applied first; a result of exactly -- is shown as -- at 15px instead of as
        // a ¥ price.
        product_price = CommonUtils.int2float(product_price);
        if (product_price.equals("--")) {
            SpannableString spannableString = new SpannableString("--");
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 0, product_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return getProductPrice(product_price, mesuareUnit);
        }
    }


    /**
     * 购物车总价格指定尺寸
     *
     * @param product_price
     * @return
     */
    public static SpannableString getShoppingCarAllPirce(String product_price) {
        // strings[0] is the text before the first dot. Example: 128.50 becomes ¥128.50, where ¥
        // covers 0..1 at 13px, 128 covers 1..4 at 20px and .50 covers 4..7 at 13px.
        String[] strings = product_price.split("\\.");
        String priceSB = "¥" + product_price;
        SpannableString spannableString = new SpannableString(priceSB);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_13)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_20)), 1, strings[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_13)), strings[0].length() + 1, priceSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 采购单列表
     *
     * @param product_price
     * @return
     */
    public static SpannableString getSnatchOrderItemPrice(String product_price) {
        // Null or empty input gives an empty SpannableString. Other values are split at the first
        // dot as in getShoppingCarAllPirce, but at 11, 18 and 14px.
        if (TextUtils.isEmpty(product_price)) {
            return new SpannableString("");
        }

        String[] strings = product_price.split("\\.");
        String priceSB = "¥" + product_price;
        SpannableString spannableString = new SpannableString(priceSB);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_18)), 1, strings[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_14)), strings[0].length() + 1, priceSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 获取服务商仓库列表价格
     *
     * @param maxPrice
     * @param minPrice
     * @return
     */
    public static SpannableString getCompProListPrice(String maxPrice, String minPrice) {
        // 面议 or an empty maxPrice shows 面议 at 10px, and minPrice is then ignored.
        if ("面议".equals(maxPrice) || TextUtils.isEmpty(maxPrice)) {
            SpannableString spannableString = new SpannableString("面议");
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_10)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        String[] strings = maxPrice.split("\\.");
        StringBuilder price = new StringBuilder();
        price.append("¥");
        price.append(maxPrice);
        // minPrice, when present, is appended after a slash, so 20 and 30 give ¥20/30.
        price.append(TextUtils.isEmpty(minPrice) ? "" : String.format("%s%s", "/", minPrice));
        SpannableString spannableString = new SpannableString(price);
        // Sets only one span, starting at index 0 and running maxPrice.length() characters; the
        // rest of the text keeps the view's own size.
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_10)), 0, maxPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 虚拟产品价格
     *
     * @param product_price
     * @return
     */
    public static SpannableString getVirtualProPrice(String product_price) {
        // 面议 or empty text shows 面议 at 14px. Otherwise ¥ is 11px and every character after it is
        // 14px, with no integer/fraction split.
        if ("面议".equals(product_price) || TextUtils.isEmpty(product_price)) {
            SpannableString spannableString = new SpannableString("面议");
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_14)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        String priceSB = "¥" + product_price;
        SpannableString spannableString = new SpannableString(priceSB);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_14)), 1, priceSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取最终商品的价格文本
     *
     * @param product_price 商品价格
     * @param mesuareUnit   计量单位
     * @return
     */
    public static SpannableString getProductPrice(String product_price, String mesuareUnit) {
        // 面议 or empty input shows 面议 at 15px, before any splitting.
        if ("面议".equals(product_price) || TextUtils.isEmpty(product_price)) {
            SpannableString spannableString = new SpannableString("面议");
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        String[] strings = product_price.split("\\.");
        StringBuilder price = new StringBuilder();
        price.append("¥");
        price.append(product_price);
        // The unit is appended after a slash only when it is non-empty, and it then falls in the
        // small span after the integer part.
        price.append(TextUtils.isEmpty(mesuareUnit) ? "" : String.format("%s%s", "/", mesuareUnit));
        SpannableString spannableString = new SpannableString(price);
        // Example: 36.8 with unit 米 gives ¥36.8/米 of length 8. strings[0] is 36, so ¥ is 0..1 at
        // 11px, 36 is 1..3 at 15px and .8/米 is 3..8 at 11px. Without a dot, as with 36 and 米, the
        // small span covers just /米.
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 1, strings[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), strings[0].length() + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static SpannableString getPatternPrice(String start, String end) {

        // The text comes from CommonUtils.getPrice. 面议 gets one 15px span, a value containing a
        // hyphen is treated as a range, and anything else as a single price.
        String price = CommonUtils.getPrice(start, end);


        if ("面议".equals(price)) {
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        if (price.contains("-")) {
            // s[0] is the text before the first hyphen and s[1] the text after it, up to any
            // further hyphen. Character 0 is 11px. When s[0] has a dot, 1..strings[0].length()+1
            // is 15px and the rest up to s[0].length()+1 is 11px; otherwise 1..s[0].length()+1 is
            // all 15px.
            String[] s = price.split("-");
            SpannableString spannableString = new SpannableString(price);
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (s[0].contains(".")) {
                String[] strings = s[0].split("\\.");
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 1, strings[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), strings[0].length() + 1, s[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 1, s[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // One 15px character at s[0].length()+1, after which the upper bound's spans start at
            // s[0].length()+2.
            spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), s[0].length() + 1, (s[0].length() + 1) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // If s[1] has a dot, its integer part is 15px and the rest to the end is 11px. Without
            // a dot, a single 15px span runs from s[0].length()+1 to the end.
            if (s[1].contains(".")) {
                String[] s2 = s[1].split("\\.");
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), (s[0].length() + 1) + 1, (s[0].length() + 1) + 1 + s2[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), (s[0].length() + 1) + 1 + s2[0].length(), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), s[0].length() + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return spannableString;
        } else {
            // Single price: the first character is 11px. With a dot, the part up to
            // strings[0].length()+1 is 15px and the rest 11px; without one, everything after the
            // first character is 15px.
            if (price.contains(".")) {
                String[] strings = price.split("\\.");
                SpannableString spannableString = new SpannableString(price);
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 1, strings[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), strings[0].length() + 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            } else {
                SpannableString spannableString = new SpannableString(price);
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 1, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }

        }
    }

    /**
     * 获取较大的字体格式，只是保持数字就是大字体，如：5台 其中5为大字体，台为小字体
     *
     * @param sequence
     * @return
     */
    public static SpannableString get_15_11(String sequence) {
        // Null or empty input yields an empty SpannableString, which also keeps the
        // length-minus-one offsets below from going negative.
        if (TextUtils.isEmpty(sequence)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(sequence);
        // Only the final character is small. Example: 12件 has length 3, so 12 spans 0..2 at 15px
        // and 件 spans 2..3 at 11px.
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15)), 0, sequence.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_11)), sequence.length() - 1, sequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
