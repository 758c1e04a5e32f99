/*
 * Binds each CompanyInfo in a search result list to one company row: logo, name, address,
 * main-product line, fan count, three tag views, a live indicator and a strip of up to three
 * product thumbnails with prices. The base adapter calls convert for each row it shows, and
 * convert ends by handing the product strip to initProImg. Rows are recycled, so each conditional
 * here sets both the shown and the hidden state of its views. This keeps a row from showing values
 * left over from the company it displayed before.
 */
package com.midarel.tnc.ui.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class NewSearchCompanyAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> {

    /**
     * Context passed to ImageLoaderHelper for the logo and for every product thumbnail in this
     * adapter.
     */
    private final Context mContext;

    public NewSearchCompanyAdapter(Context context, List<CompanyInfo> data) {
        // The base adapter keeps the data list and inflates item_new_list_comp for each row.
        super(R.layout.item_new_list_comp, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyInfo data) {
        ImageView imgLogo = holder.getView(com.midarel.nim.R.id.img_logo);
        TextView tvCompName = holder.getView(com.midarel.nim.R.id.tv_comp_name);
        TextView tvAddress = holder.getView(com.midarel.nim.R.id.tv_address);
        //粉丝数量
        TextView tvFansNum = holder.getView(com.midarel.nim.R.id.tv_fans_num);
        GifImageView gifImageView = holder.getView(com.midarel.nim.R.id.v_gif);
        View vGBg = holder.getView(com.midarel.nim.R.id.v_gif_bg);

        // The fan count and its title show only when uv is at least 100; for example, 99.6 hides
        // both and 100 shows them. "%.0f" prints the value with no decimals, rounded half up, so
        // 1234.6 appears as "1235".
        if (100 > data.getUv()) {
            tvFansNum.setVisibility(View.GONE);
            holder.setVisible(com.midarel.nim.R.id.tv_fans_num_title, false);
        } else {
            tvFansNum.setVisibility(View.VISIBLE);
            holder.setVisible(com.midarel.nim.R.id.tv_fans_num_title, true);
            tvFansNum.setText(String.format("%.0f", data.getUv()));
        }

        TextView tvMainPro = holder.getView(com.midarel.nim.R.id.tv_main_pro);
        // A blank main product clears the text instead of leaving a recycled row's old line in
        // place.
        if (StringUtil.isNotBlank(data.getMainProduct())) {
            tvMainPro.setText("主营：" + data.getMainProduct());
        } else {
            tvMainPro.setText("");
        }
        // A null logo still goes through the loader, as an empty path with the same company
        // placeholder, so the ImageView is reloaded for this row either way.
        if (data.getLogo() != null) {
            ImageLoaderHelper.displayImage(mContext, data.getLogo(), imgLogo, com.midarel.nim.R.drawable.base_ic_load_img_comp);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", imgLogo, com.midarel.nim.R.drawable.base_ic_load_img_comp);
        }

        // All three tag views read the same flag map and differ only in the type constant passed
        // to initData.
        CompTagView compTagView = holder.getView(com.midarel.nim.R.id.tag_cert);
        compTagView.initData(CompTagView.TYPE_CERT, data.getFlagMap());//资质认证
        CompTagView tagShopYear = holder.getView(com.midarel.nim.R.id.tag_shop_year);
        tagShopYear.initData(CompTagView.TYPE_SHOP_YEAR, data.getFlagMap());//商铺年限
        CompTagView tagQual = holder.getView(com.midarel.nim.R.id.tag_qual);
        tagQual.initData(CompTagView.TYPE_QUAL, data.getFlagMap());

        // The gif and its background view are always shown or hidden together, driven only by the
        // live flag.
        if (data.isLive()) {
            vGBg.setVisibility(View.VISIBLE);
            gifImageView.setVisibility(View.VISIBLE);
        } else {
            vGBg.setVisibility(View.GONE);
            gifImageView.setVisibility(View.GONE);
        }
        tvAddress.setText(data.getAddress());
        tvCompName.setText(data.getShopTitle());
        // The product strip is filled last, from the company's product list.
        initProImg(holder, data);
    }

    /**
     * 初始化商品图片
     */
    private void initProImg(BaseViewHolder holder, CompanyInfo companyInfo) {
        // The product strip appears only for a non-empty list. A list of three or more fills
        // the three slots from its first three products.
        if (companyInfo.getList() != null && !companyInfo.getList().isEmpty()) {
            holder.getView(R.id.in_pro).setVisibility(View.VISIBLE);
            // With one product only slot 1 is visible, and slots 2 and 3 are set to GONE so a
            // recycled row that had more products shows no stale thumbnails.
            if (companyInfo.getList().size() == 1) {
                holder.getView(com.midarel.nim.R.id.rl_pro_1).setVisibility(View.VISIBLE);
                holder.getView(com.midarel.nim.R.id.rl_pro_2).setVisibility(View.GONE);
                holder.getView(com.midarel.nim.R.id.rl_pro_3).setVisibility(View.GONE);
                // A product with no image object loads an empty path; otherwise the origin address
                // of its image is loaded.
                if (companyInfo.getList().get(0).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, companyInfo.getList().get(0).getImg().getOrigin(), holder.getView(com.midarel.nim.R.id.img_pro_1));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", holder.getView(com.midarel.nim.R.id.img_pro_1));
                }
                holder.setText(com.midarel.nim.R.id.tv_price_1, PriceUtil.getCompProListPrice(companyInfo.getList().get(0).getPrice(), ""));
            }
            // The three size checks are separate ifs, but their ranges do not overlap, so exactly
            // one runs for any non-empty list; a list of 2 shows slots 1 and 2 and hides slot 3.
            if (companyInfo.getList().size() == 2) {
                holder.getView(com.midarel.nim.R.id.rl_pro_1).setVisibility(View.VISIBLE);
                holder.getView(com.midarel.nim.R.id.rl_pro_2).setVisibility(View.VISIBLE);
                holder.getView(com.midarel.nim.R.id.rl_pro_3).setVisibility(View.GONE);
                if (companyInfo.getList().get(0).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, companyInfo.getList().get(0).getImg().getOrigin(), holder.getView(com.midarel.nim.R.id.img_pro_1));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", holder.getView(com.midarel.nim.R.id.img_pro_1));
                }
                if (companyInfo.getList().get(1).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, companyInfo.getList().get(1).getImg().getOrigin(), holder.getView(com.midarel.nim.R.id.img_pro_2));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", holder.getView(com.midarel.nim.R.id.img_pro_2));
                }
                holder.setText(com.midarel.nim.R.id.tv_price_1, PriceUtil.getCompProListPrice(companyInfo.getList().get(0).getPrice(), ""));
                holder.setText(com.midarel.nim.R.id.tv_price_2, PriceUtil.getCompProListPrice(companyInfo.getList().get(1).getPrice(), ""));
            }
            // With five products, slots show items at index 0, 1 and 2, and items 3 and 4 are not
            // displayed.
            if (companyInfo.getList().size() >= 3) {
                holder.getView(com.midarel.nim.R.id.rl_pro_1).setVisibility(View.VISIBLE);
                holder.getView(com.midarel.nim.R.id.rl_pro_2).setVisibility(View.VISIBLE);
                holder.getView(com.midarel.nim.R.id.rl_pro_3).setVisibility(View.VISIBLE);

                if (companyInfo.getList().get(0).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, companyInfo.getList().get(0).getImg().getOrigin(), holder.getView(com.midarel.nim.R.id.img_pro_1));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", holder.getView(com.midarel.nim.R.id.img_pro_1));
                }
                if (companyInfo.getList().get(1).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, companyInfo.getList().get(1).getImg().getOrigin(), holder.getView(com.midarel.nim.R.id.img_pro_2));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", holder.getView(com.midarel.nim.R.id.img_pro_2));
                }
                if (companyInfo.getList().get(2).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, companyInfo.getList().get(2).getImg().getOrigin(), holder.getView(com.midarel.nim.R.id.img_pro_3));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", holder.getView(com.midarel.nim.R.id.img_pro_3));
                }
                holder.setText(com.midarel.nim.R.id.tv_price_1, PriceUtil.getCompProListPrice(companyInfo.getList().get(0).getPrice(), ""));
                holder.setText(com.midarel.nim.R.id.tv_price_2, PriceUtil.getCompProListPrice(companyInfo.getList().get(1).getPrice(), ""));
                holder.setText(com.midarel.nim.R.id.tv_price_3, PriceUtil.getCompProListPrice(companyInfo.getList().get(2).getPrice(), ""));
            }
        } else {

            // A null or empty list hides the whole strip container, so the slots' old contents are
            // never visible.
            holder.getView(R.id.in_pro).setVisibility(View.GONE);
        }
    }
}
