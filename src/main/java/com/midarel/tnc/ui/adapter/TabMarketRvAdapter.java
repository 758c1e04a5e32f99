/*
 * Multi-type RecyclerView adapter for the market tab. Each TabMarketItem's type picks one of four
 * layouts registered in the constructor. convert then fills the row by binding that layout's
 * generated view class to the recycled item view. Title rows need no data, and market rows show a
 * name with a fixed icon. Company rows show the logo, name, optional tags, main products and
 * address.
 */
package com.midarel.tnc.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.market.MarketInfo;
import com.midarel.yft.R;
import com.midarel.yft.databinding.MainItemRvTabMarketCompBinding;
import com.midarel.yft.databinding.MainItemRvTabMarketCompTitleBinding;
import com.midarel.yft.databinding.MainItemRvTabMarketInfoBinding;

import java.util.List;

/**
 * Market tab list: title, market tiles, recommend title, recommended companies.
 */
public class TabMarketRvAdapter extends BaseMultiItemQuickAdapter<TabMarketItem, BaseViewHolder> {

    public TabMarketRvAdapter(List<TabMarketItem> data) {
        super(data);
        // Type constants map one to one to layouts, and the bind calls in convert assume these
        // pairings; changing a layout here means changing its binding class below.
        addItemType(TabMarketItem.TYPE_TITLE, R.layout.main_item_rv_tab_market_map);
        addItemType(TabMarketItem.TYPE_MARKET, R.layout.main_item_rv_tab_market_info);
        addItemType(TabMarketItem.TYPE_REC_TITLE, R.layout.main_item_rv_tab_market_comp_title);
        addItemType(TabMarketItem.TYPE_COMPANY, R.layout.main_item_rv_tab_market_comp);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabMarketItem item) {
        switch (item.getItemType()) {
            // The title layout has nothing bound per item.
            case TabMarketItem.TYPE_TITLE:
                break;
            case TabMarketItem.TYPE_MARKET: {
                // bind looks up views in the existing item view instead of inflating, so it works
                // on recycled views.
                MainItemRvTabMarketInfoBinding b = MainItemRvTabMarketInfoBinding.bind(helper.itemView);
                // Market rows must be built with the MarketInfo constructor, since the name is
                // read below without a null check.
                MarketInfo market = (MarketInfo) item.getInfo();
                b.marketName.setText(market.getName());
                b.marketImage.setImageResource(R.drawable.map_ic_market);
                break;
            }
            case TabMarketItem.TYPE_REC_TITLE:
                // A fixed heading text is set on each bind.
                MainItemRvTabMarketCompTitleBinding.bind(helper.itemView).recTitle.setText("推荐商家");
                break;
            case TabMarketItem.TYPE_COMPANY: {
                MainItemRvTabMarketCompBinding b = MainItemRvTabMarketCompBinding.bind(helper.itemView);
                CompanyInfo comp = (CompanyInfo) item.getInfo();
                // A company row built without a CompanyInfo is skipped, and its view content is
                // left untouched.
                if (comp == null) {
                    return;
                }
                ImageLoaderHelper.displayImage(mContext, comp.getLogo(), b.imgLogo, R.drawable.comp_logo_load_img);
                b.companyName.setText(comp.getTitle());
                String nature = comp.getCompNatureName();
                // Each optional tag layout shows only when its value is not blank; the text is set
                // either way.
                b.certificationLayout.setVisibility(CommonUtils.isNotBlank(nature) ? View.VISIBLE : View.GONE);
                b.certificationTv.setText(nature);
                String year = comp.getCompOpenYear();
                b.yearLayout.setVisibility(CommonUtils.isNotBlank(year) ? View.VISIBLE : View.GONE);
                // Example: year "5" shows as 第5年; when the year is blank the layout is hidden, so
                // the formatted text is not seen.
                b.yearTv.setText(String.format("第%s年", year));
                String grade = comp.getCompTrustGrade();
                b.trustGradeLayout.setVisibility(CommonUtils.isNotBlank(grade) ? View.VISIBLE : View.GONE);
                b.trustGradeTv.setText(grade);
                // A blank main-product value clears the text instead of leaving a bare label.
                b.productCount.setText(CommonUtils.isNotBlank(comp.getMainProduct()) ? "主营产品:" + comp.getMainProduct() : "");
                b.addressTv.setText(comp.getAddress());
                // The favourite and advertising parts of the shared layout are always hidden in
                // this list.
                b.favTv.setVisibility(View.GONE);
                b.rlAdv.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
