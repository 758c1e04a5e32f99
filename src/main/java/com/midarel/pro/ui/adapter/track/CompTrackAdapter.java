/*
 * Binds a mixed list of date header rows and company rows for a tracking list. The constructor
 * maps each item type to a layout, and convert dispatches on the row's view type. Date rows show
 * their text with the leading year part cut off. Company rows fill logo, name, product count,
 * tags, main products, a location line and a strip of product images. They also wire two clicks:
 * one opens a map dialog for the shown location, the other routes to the company detail page.
 */
package com.midarel.pro.ui.adapter.track;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.MapUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.CompanyTrackItem;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CompTrackAdapter extends BaseMultiItemQuickAdapter<CompanyTrackItem, BaseViewHolder> {

    public CompTrackAdapter(List<CompanyTrackItem> companyTrackItems) {
        super(companyTrackItems);

        // 1: 日期, 2: 公司
        addItemType(CompanyTrackItem.TYPE_DATE, R.layout.track_item_rv_date);
        addItemType(CompanyTrackItem.TYPE_COMPANY, R.layout.base_item_comp_list_v3);
    }


    /**
     * The info object must match the view type: a String for TYPE_DATE, a CompanyInfo for
     * TYPE_COMPANY. Otherwise the row is not bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, CompanyTrackItem item) {
        // Dispatch uses the holder's view type, which comes from the types registered in the
        // constructor; any other type leaves the row unbound.
        switch (helper.getItemViewType()) {
            case CompanyTrackItem.TYPE_DATE:
                initDate(helper, item);
                break;
            case CompanyTrackItem.TYPE_COMPANY:
                if (item.getInfo() instanceof CompanyInfo) {
                    initComp(helper, (CompanyInfo) item.getInfo());
                }
                break;
            default:
                break;
        }
    }

    private void initDate(BaseViewHolder helper, CompanyTrackItem item) {
        if (item.getInfo() == null) {
            return;
        }
        if (item.getInfo() instanceof String) {
            String date = withoutYear((String) item.getInfo());
            helper.setText(R.id.tv_date,date);
        }
    }

    /**
     * Drops everything up to and including the first 年, so "ab年cd" becomes "cd"; null, empty or
     * year-less text is returned unchanged.
     */
    private String withoutYear(String str){
        if (!TextUtils.isEmpty(str) && str.contains("年")){
            return str.substring(str.indexOf("年")+1);
        }else {
            return str;
        }
    }

    private void initComp(BaseViewHolder helper, CompanyInfo item) {
        ShapeableImageView logo = helper.getView(R.id.iv);
        TextView title = helper.getView(R.id.tv_title);
        TextView sum = helper.getView(R.id.tv_sum);
        LinearLayout imageLayout = helper.getView(R.id.ll_image);
        TextView pro = helper.getView(R.id.tv_pro);
        TextView address = helper.getView(R.id.tv_address);
        ImageView arrow = helper.getView(R.id.iv_arrow);
        //展示标签信息
        CompTagView tagCert = helper.getView(R.id.tag_cert);
        CompTagView tagQual = helper.getView(R.id.tag_qual);
        CompTagView tagShopYear = helper.getView(R.id.tag_shop_year);

        // A null logo still goes through the loader with an empty path, so the image view is
        // handed to the loader on every bind, even without a logo.
        if (item.getLogo() != null) {
                ImageLoaderHelper.displayImage(mContext, item.getLogo(), logo);
            } else {
                ImageLoaderHelper.displayImage(mContext, "", logo);
            }

        title.setText(item.getShopTitle());
        // An empty or null count shows "0款产品", while a count of "12" shows "共12款产品".
        if (TextUtils.isEmpty(item.getCount())) {
            sum.setText("0款产品");
        } else {
            sum.setText("共" + item.getCount() + "款产品");
        }
        tagCert.initData(CompTagView.TYPE_CERT, item.getFlagMap());
        tagQual.initData(CompTagView.TYPE_QUAL, item.getFlagMap());
        tagShopYear.initData(CompTagView.TYPE_SHOP_YEAR, item.getFlagMap());


        pro.setText("主营：" + item.getMainProduct());
        // The booth number with market wins over the detail address. The arrow's map dialog
        // repeats this choice at click time, so both show the same text.
        if (TextUtils.isEmpty(item.getBoothNoWithMarket())) {
            address.setText(item.getAddressDetail());
        } else {
            address.setText(item.getBoothNoWithMarket());
        }


        // The image strip is hidden when the product list is null or empty; otherwise it is
        // rebuilt from scratch.
        if (item.getList() != null && item.getList().size() > 0) {
            imageLayout.setVisibility(View.VISIBLE);
            initPicImages(imageLayout, item.getList());

        } else {
            imageLayout.setVisibility(View.GONE);
        }

        arrow.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String addressTxt;
                if (TextUtils.isEmpty(item.getBoothNoWithMarket())) {
                    addressTxt = item.getAddressDetail();
                } else {
                    addressTxt = item.getBoothNoWithMarket();
                }
                MapUtil.showMapDialog(mContext, addressTxt);
            }
        });
        // A row with a blank id does nothing on click; otherwise the id is passed under the key
        // "id" to the company detail route.
        helper.setOnClickListener(R.id.ll_comp, v -> {
            if(StringUtil.isBlank(item.getId())){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        });
    }


    private void initPicImages(LinearLayout imageLayout, ArrayList<ProductInfo> list) {
        // Old children must be removed first because row views are reused; without this, each bind
        // would append another set of images.
        imageLayout.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A 6dp right margin spaces the images apart. Only images before the last get it, so the
        // strip ends without a trailing gap.
        params.setMargins(0, 0, CommonUtils.dip2px(mContext, 6), 0);

        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.base_item_comp_list_pro_image_v3, imageLayout, false);

            if (i != list.size() - 1) {
                view.setLayoutParams(params);
            }

            ImageView imageView = view.findViewById(R.id.image);
            ImageLoaderHelper.displayImage(mContext, list.get(i).getImg().getOrigin(), imageView);

            imageLayout.addView(view);
        }
    }


}
