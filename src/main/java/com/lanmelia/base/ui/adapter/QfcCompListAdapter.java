/*
 * Binds company records into RecyclerView cards: a name, a logo, certification, year and trust
 * badges, a live marker, a follow toggle, a grid of product images, an address and either a
 * product count or a feedback link. The two constructors differ only in what a card click reports
 * before both route to the company detail page with the company id. The four-argument constructor
 * leaves marketName empty. convert runs on every bind and rebuilds the follow listener and a
 * nested ProductAdapter from that item's product list. FromType picks the tracking events in both
 * adapters, and ItemType picks the footer view.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.comp.R;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 商家列表
 */

public class QfcCompListAdapter extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> {

    /**
     * Outer context used for image loading, tracking and toasts; the inner ProductAdapter also
     * reads it.
     */
    private Context context;
    private ItemType itemType;
    /**
     * HTML template whose single %s takes the product count, so a count of 12 shows as grey text,
     * 12 in darker grey, then grey text again, once passed through Html.fromHtml.
     */
    private static String PRODUCT_COUNT_TEXT = "<font color='#999999'>共</font><font color='#333333'>%s</font><font color='#999999'>件产品</font>";
    private FromType fromType;
    /**
     * Defaults to empty so the four-argument constructor leaves it empty rather than null;
     * ProductAdapter checks it with TextUtils.isEmpty to choose its event label.
     */
    private String marketName = "";

    /**
     * Used for a market's own company list: every card click sends one market click event tagged
     * with marketName, whatever fromType is.
     */
    public QfcCompListAdapter(Context context, String marketName, List<CompanyInfo> data, ItemType itemType, FromType fromType) {
        super(R.layout.item_list_comp_qfc, data);
        this.context = context;
        this.itemType = itemType;
        this.marketName = marketName;
        this.fromType = fromType;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UMTracker.sendEvent(context, "physical_market_company_click", "screen_name", marketName + "企业列表页");

                // position indexes the adapter's data list, so the clicked record is read back
                // from mData rather than captured at bind time.
                CompanyInfo item = mData.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
    }

    /**
     * Used where no market name applies; the click tracking here depends on fromType instead.
     */
    public QfcCompListAdapter(Context context, List<CompanyInfo> data, ItemType itemType, FromType fromType) {
        super(R.layout.item_list_comp_qfc, data);
        this.context = context;
        this.itemType = itemType;
        this.fromType = fromType;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyInfo item = mData.get(position);
                // Only keyword search results send the search event, carrying the company id as
                // offer_id.
                if(FromType.comp_search.equals(fromType)){
                    HashMap<String, String> properties = new HashMap<>();
                    properties.put("offer_id", item.getId());
                    properties.put("object", "企业");
                    properties.put("screen_name", "企业关键词搜索列表页");
                    // 放入行为统计埋点
                    UMTracker.sendEvent(context, "search",properties);
                }
                // Only the market tab sends a recommendation event, with the company id placed
                // inside the tracking path.
                if(FromType.tab_market.equals(fromType)){
                    String marketRecUrl = "//www.market.example/recommend/app-stsc-dktj/" + item.getId() + "|5";
                    CountManager.getInstance().sendRecEvent(context, marketRecUrl);
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
    }

    /**
     * Called for each visible row; every view state is set explicitly in both branches because row
     * views are reused across items.
     */
    @Override
    protected void convert(BaseViewHolder holder, CompanyInfo item) {
        // The shop title is preferred; a blank shop title falls back to the plain title.
        String companyName = "";
        if (CommonUtils.isBlank(item.getShopTitle()))
            companyName = item.getTitle();
        else companyName = item.getShopTitle();
        holder.setText(R.id.company_name, companyName); //标题

        ImageView header = holder.getView(R.id.company_logo);
        ImageLoaderHelper.displayImage(context, item.getLogo(), header, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);

        // BaseViewHolder.setGone(id, true) makes the view visible and false hides it with GONE.
        CompanyInfo.CompFlag flag = item.getFlagMap();
        if (flag != null) {
            // Blank or "0" hides the badge; "1", "2" and "3" each set their own label, and any
            // other non-zero code keeps the default first label.
            if (!CommonUtils.isBlank(flag.getCertification()) && !"0".equals(flag.getCertification())) {
                String type = "企业";
                if ("1".equals(flag.getCertification())) {
                    type = "企业";
                } else if ("2".equals(flag.getCertification())) {
                    type = "个人";
                } else if ("3".equals(flag.getCertification())) {
                    type = "个体工商户";
                }
                holder.setGone(R.id.certification_layout, true).setText(R.id.certification_tv, type);
            } else {
                holder.setGone(R.id.certification_layout, false);
            }


            // The open year is inserted into the label, so "5" reads as the fifth year.
            if (CommonUtils.isNotBlank(flag.getOpenYear())) {
                holder.setGone(R.id.year_layout, true).setText(R.id.year_tv, String.format("第%s年", flag.getOpenYear()));
            } else {
                holder.setGone(R.id.year_layout, false);
            }

            if (CommonUtils.isNotBlank(flag.getTrustGrade())) {
                holder.setGone(R.id.trust_grade_layout, true).setText(R.id.trust_grade_tv, flag.getTrustGrade());
            } else {
                holder.setGone(R.id.trust_grade_layout, false);
            }


        }

        // The live icon and its background are always shown or hidden together.
        if (item.isLive()) {
            holder.setGone(R.id.v_gif, true);
            holder.setGone(R.id.v_gif_bg, true);
        } else {
            holder.setGone(R.id.v_gif, false);
            holder.setGone(R.id.v_gif_bg, false);
        }
        final String follow = item.getFollow();
        final TextView favTv = holder.getView(R.id.fav_tv);
        boolean isFollowed = false;
        try {
            // Short-circuiting skips parsing for a blank value; "1" means followed, "2" means not,
            // and a non-numeric value such as "abc" is caught and treated as not followed.
            isFollowed = CommonUtils.isNotBlank(follow) && Integer.parseInt(follow) == 1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (isFollowed) {
            favTv.setText("已关注");
            favTv.setSelected(true);
        } else {
            favTv.setText("+ 关注");
            favTv.setSelected(false);
        }
        // Copied into a final local so the follow callback can send the displayed name.
        final String title = companyName;
        favTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected state, set at bind and in each success callback, decides
                // whether a click unfollows or follows.
                if (v.isSelected()) {
                    if (FromType.comp_search.equals(fromType)) {
                        UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "企业关键词搜索列表页");
                    } else if (FromType.tab_market.equals(fromType)) {
                        UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "实体市场频道页");
                    } else if (FromType.market_info.equals(fromType)) {
                        UMTracker.sendEvent(context, "cancel_favorites", "screen_name", marketName +"企业列表页");
                    }

                    // Only a successful response changes the item's follow field and the button,
                    // so a failure leaves both as they were.
                    CompanyManager.getInstance().disFavCompany(mContext, item.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean s) {
                            ToastUtil.showToast(mContext, "取消关注成功~");
                            // Writing back to the model keeps the next bind of this row consistent
                            // with the button.
                            item.setFollow("0");
                            favTv.setText("+ 关注");
                            favTv.setSelected(false);
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(mContext, "取消关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    if (FromType.comp_search.equals(fromType)) {
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "企业关键词搜索列表页");
                    } else if (FromType.tab_market.equals(fromType)) {
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "实体市场频道页");
                    } else if (FromType.market_info.equals(fromType)) {
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", marketName + "企业列表页");
                    }
                    // Follow requests also send the logged-in user's account id and the shown
                    // company name.
                    CompanyManager.getInstance().favCompany(mContext, LoginManager.getInstance().getUser().getAccountId(), item.getId(), title, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean s) {
                            ToastUtil.showToast(context, "关注成功~");
                            item.setFollow("1");
                            favTv.setText("已关注");
                            favTv.setSelected(true);
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(context, "关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }

            }
        });


        RecyclerView proImgs = holder.getView(R.id.pro_imgs);
        // A null or empty product list hides the grid; otherwise a new three-column adapter is
        // built for this item on each bind.
        if (item.getList() != null && item.getList().size() > 0) {
            ProductAdapter adapter = new ProductAdapter(item.getId(), item.getList());
            proImgs.setVisibility(View.VISIBLE);
            proImgs.setLayoutManager(new GridLayoutManager(context, 3));
            proImgs.setAdapter(adapter);
            adapter.setNewData(item.getList());
        } else {
            proImgs.setVisibility(View.GONE);
        }

        String compAddr = item.getAddress();
        // A non-blank booth number with market replaces the plain address.
        if (CommonUtils.isNotBlank(item.getBoothNoWithMarket())) {
            compAddr = item.getBoothNoWithMarket();
        }
        holder.setText(R.id.address_tv, compAddr);//地址

        TextView feedbackTV = holder.getView(R.id.tv_feedback);
        TextView productCount = holder.getView(R.id.product_count);
        // Only ItemType.count shows the product count and only ItemType.feedback shows the
        // underlined feedback link; each hides the other.
        if (ItemType.count.equals(itemType)) {
            productCount.setVisibility(View.VISIBLE);
            feedbackTV.setVisibility(View.GONE);
            productCount.setText(Html.fromHtml(String.format(PRODUCT_COUNT_TEXT, item.getCount())));
        } else if (ItemType.feedback.equals(itemType)) {
            productCount.setVisibility(View.GONE);
            feedbackTV.setVisibility(View.VISIBLE);
            feedbackTV.setText(Html.fromHtml("<u>定位不对,我要反馈</u>"));
        }

        // The ad marker shows only when isAdv is exactly "1"; null or any other value hides it.
        holder.getView(R.id.rl_adv).setVisibility("1".equals(item.getIsAdv()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Inner class, so it reads the outer adapter's context, fromType and marketName.
     */
    class ProductAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

        /**
         * Cell size in pixels, computed once per adapter.
         */
        int width, height;

        public ProductAdapter(String companyId, List<ProductInfo> data) {
            super(R.layout.item_comp_image, data);
            // Square cells: the screen width minus 46 dp, split three ways with integer division;
            // a 1080 px screen where the 46 dp come to 138 px gives (1080 - 138) / 3 = 314.
            height = width = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 46)) / 3;

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // As with the company card, only the market tab reports a recommendation
                    // event, built from the company id.
                    if(FromType.tab_market.equals(fromType)){
                        String marketRecUrl = "//www.market.example/recommend/app-stsc-dktj/" + companyId + "|5";
                        CountManager.getInstance().sendRecEvent(context, marketRecUrl);
                    }
                    Bundle bundle = new Bundle();
                    // A product tap opens the owning company's detail page, not a product page.
                    bundle.putString("id", companyId);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();

                    //产品列表点击
                    if (TextUtils.isEmpty(marketName)) {
                        // An empty or null marketName gives a generic screen name; otherwise the
                        // market name is prefixed.
                        UMTracker.sendEvent(context, "physical_market_products_click", "screen_name", "实体市场产品点击");
                    } else {
                        UMTracker.sendEvent(context, "physical_market_products_click", "screen_name", marketName + "产品列表页");
                    }
                }
            });
        }

        /**
         * Each cell gets fixed width by height params with a 10 dp right margin, then loads the
         * product's original-size image URL.
         */
        @Override
        protected void convert(BaseViewHolder holder, ProductInfo item) {
            ImageView proImg = holder.getView(R.id.pro_img);
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
            param.setMargins(0, 0, CommonUtils.dip2px(mContext, 10), 0);
            proImg.setLayoutParams(param);

            ImageLoaderHelper.displayImageFromURL(item.getImg().getOrigin(), proImg);
        }

    }

    /**
     * Chooses the footer of each company card: a product count or a feedback link.
     */
    public enum ItemType {
        count, feedback;
    }

    /**
     * Chooses which screen the list is shown on, and so which tracking events clicks send.
     */
    public enum FromType {
        tab_market, market_info, comp_search;
    }
}
