/*
 * Builds the pattern-and-draft market home page. initData creates five empty lists. initUI sizes
 * the carousel, wires the search and more buttons to ProHyhgSearchActivity, and starts one
 * ProductManager request. Its success callback copies each non-null list from HyhgMainPageSubject
 * into those fields, then initViewData fills the counters, the carousel, three horizontal rows
 * built view by view, and the all-products grid. Each item's click handler reads from the same
 * lists or from the captured item, sends a tracking event, and opens a detail page or web page.
 */
package com.midarel.pro.ui.hyhg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.RecommendInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityBindHyhgMainBinding;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pro.ui.adapter.hyhg.ProHyhgGridAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.hyhg.HyhgMainPageSubject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @类描述:花样画稿主页
 */
public class ProHyhgMainActivity extends SimpleTitleViewBindingActivity<ProActivityBindHyhgMainBinding> {

    // 轮播广告
    private ArrayList<RecommendInfo> carouselAdvertiseList;
    // 全部花型列表
    private ArrayList<ProHyhgInfo> allProductList;

    // 主题花型列表
    private ArrayList<HyhgMainPageSubject.TopicInfo> themeTopicList;

    // 潮流前线列表
    private ArrayList<HyhgMainPageSubject.TopicInfo> trendTopicList;

    // 热门推荐列表
    private ArrayList<ProHyhgInfo> popularProductList;

    @Override
    public void initData() {
        // Each list is created once here and afterwards only cleared and refilled, so the grid
        // adapter and click handlers holding these references always see the current contents.
        // getMainPage's callback relies on these lists being non-null.
        allProductList = new ArrayList<>();
        carouselAdvertiseList = new ArrayList<>();
        themeTopicList = new ArrayList<>();
        trendTopicList = new ArrayList<>();
        popularProductList = new ArrayList<>();
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "花样画稿市场");
        setLeftBackView(true);
    }

    /**
     * 获取花型画稿市场首页信息
     */
    private void getMainPage() {
        // The failure and error callbacks do nothing, so after a failed request the counters,
        // carousel, rows and grid are never filled.
        ProductManager.getInstance().getHyhgMainPage(context, new ServerResponseListener<HyhgMainPageSubject>() {
            @Override
            public void onSuccess(HyhgMainPageSubject data) {
                // A null response skips everything, including initViewData. For each list, a null
                // value from the server leaves the previous contents in place, while a non-null
                // value, even an empty one, replaces them.
                if (data != null) {
                    if (data.getCarouselAdvertiseList() != null) {
                        carouselAdvertiseList.clear();
                        carouselAdvertiseList.addAll(data.getCarouselAdvertiseList());
                    }
                    if (data.getAllProductList() != null) {
                        allProductList.clear();
                        allProductList.addAll(data.getAllProductList());
                    }
                    if (data.getTrendTopicList() != null) {
                        trendTopicList.clear();
                        trendTopicList.addAll(data.getTrendTopicList());
                    }
                    if (data.getThemeTopicList() != null) {
                        themeTopicList.clear();
                        themeTopicList.addAll(data.getThemeTopicList());
                    }
                    if (data.getPopularProductList() != null) {
                        popularProductList.clear();
                        popularProductList.addAll(data.getPopularProductList());
                    }
                    // Runs only after all five lists are refilled, because the init steps read the
                    // fields rather than data.
                    initViewData(data);
                }
            }

            @Override
            public void onFailed(String errType, String errMsg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    private void initViewData(HyhgMainPageSubject data) {
        binding.tvTotalNum.setText(data.getTotalProductNumber()); // 总量
        binding.tvNewNum.setText(data.getNewProductNumber()); // 更新量
        // The three row builders append child views to their containers without removing existing
        // ones, so calling initViewData a second time would add a second set of items to each row.
        initAdv();
        initPopularHyhg();
        initThemeHyhg();
        initTrendHyhg();
        initAllHyhg();
    }

    private void initAdv() {
        // advUrls is built in the same order as carouselAdvertiseList, so the position passed to
        // onImageClick indexes the matching RecommendInfo.
        ArrayList<ImageInfo> advUrls = new ArrayList<ImageInfo>();
        for (RecommendInfo info : carouselAdvertiseList) {
            advUrls.add(new ImageInfo(info.getImg(), ""));
        }
        binding.imgCycle.setImageResources(advUrls, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View clickImageView) {
                //统计广告推荐
                CountManager.getInstance().sendAdvCountEvent(context, carouselAdvertiseList.get(position).getId());
                // The ad click is counted even when the ad has no URL. Only a non-blank URL opens
                // the ad web view, with advType "0" and tracking enabled.
                if (CommonUtils.isNotBlank(carouselAdvertiseList.get(position).getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", carouselAdvertiseList.get(position).getTitle());
                    bundle.putString("advType", "0");
                    bundle.putString("url", carouselAdvertiseList.get(position).getUrl());
                    bundle.putString("trackerName", "花型设计专题详情页");
                    bundle.putBoolean("isTracker", true);
                    ARouterHelper.build("/activity_main/adv_webView").with(bundle).navigation();
                }
            }
        });
    }

    /**
     * 初始化热门推荐
     */
    private void initPopularHyhg() {
        if (!popularProductList.isEmpty()) {
            for (int i = 0; i < popularProductList.size(); i++) {
                // Each ProHyhgInfo becomes one inflated item view, added in list order.
                binding.llHotRec.addView(getPopularView(popularProductList.get(i)));
            }
        }
    }

    /**
     * 初始化主题花型
     */
    private void initThemeHyhg() {
        if (!themeTopicList.isEmpty()) {
            for (int i = 0; i < themeTopicList.size(); i++) {
                // Theme and trend topics share one item layout but are built by separate methods
                // that differ only in the container and the tracking label.
                binding.llTheme.addView(getThemeTopicView(themeTopicList.get(i)));
            }
        }
    }

    /**
     * 初始化潮流前线
     */
    private void initTrendHyhg() {
        if (!trendTopicList.isEmpty()) {
            for (int i = 0; i < trendTopicList.size(); i++) {
                binding.llTrend.addView(getTrendTopicView(trendTopicList.get(i)));
            }
        }
    }

    /**
     * 初始化全部花型
     */
    private void initAllHyhg() {
        // The adapter receives allProductList itself, and the click handler looks up the product
        // by grid position in that same list, so the two stay in step.
        ProHyhgGridAdapter adapter = new ProHyhgGridAdapter(context, allProductList);
        binding.gvAllHyhg.setAdapter(adapter);
        binding.gvAllHyhg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UMTracker.sendEvent(context, "design_recommended_click", "recommend_position", "花样画稿市场页全部花型");
                Bundle bundle = new Bundle();
                // Opens ProductDetailActivity directly with the product id, whereas the popular
                // row reaches the detail page through a router path. Both pass the id under the
                // key "id".
                bundle.putString("id", allProductList.get(position).getProductId());
                CommonUtils.jumpTo(context, ProductDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 热门推荐布局
     */
    private LinearLayout getPopularView(final ProHyhgInfo info) {
        // Inflating with llHotRec as the parent but attachToRoot false gives the item that
        // container's layout params. initPopularHyhg adds the item to the container afterwards.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_grid_pro_hyhg, binding.llHotRec, false);
        layout.setPadding(CommonUtils.dip2px(context, 14), 0, 0, CommonUtils.dip2px(context, 15));
        ImageView img = layout.findViewById(R.id.img);
        TextView priceTxt = layout.findViewById(R.id.tv_price);
        TextView codeTxt = layout.findViewById(R.id.tv_no);
        // Fits about 2.7 items across the width left after 45dp of margins, with the height 1.47
        // times the width. For example, on a 1080px screen with 45dp converting to 135px, the
        // width is (1080 - 135) / 2.7 = 350 and the height is 514.
        ViewGroup.LayoutParams params = img.getLayoutParams();
        // 商品宽度等比缩放
        params.width = (int) ((CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 45)) / 2.7);
        params.height = (int) (params.width * 1.47);

        // Without a ProductImageView the loader is still called, with an empty URL instead of the
        // origin image.
        if (info.getProductImageView() != null) {
            ImageLoaderHelper.displayImage(context, info.getProductImageView().getOrigin(), img);
        } else {
            ImageLoaderHelper.displayImage(context, "", img);
        }
        codeTxt.setText("(" + info.getProductCustomNumber() + ")");
        String price = "";
        // The price text depends on which prices are non-blank. If both are set, it shows download
        // then buyout, so download 20 and buyout 200 give "￥20/￥200". If only one is set, it shows
        // just that price. If neither is set, the text stays empty.
        if (CommonUtils.isNotBlank(info.getDownloadPrice()) && CommonUtils.isNotBlank(info.getBuyoutPrice())) {
            // 同时含有下载价和买断价
            price = "￥" + info.getDownloadPrice() + "/" + "￥" + info.getBuyoutPrice();
        } else if (CommonUtils.isNotBlank(info.getBuyoutPrice())) {
            // 只含有买断价
            price = "￥" + info.getBuyoutPrice();
        } else if (CommonUtils.isNotBlank(info.getDownloadPrice())) {
            // 只含有下载价
            price = "￥" + info.getDownloadPrice();
        }
        priceTxt.setText(price);

        // The whole item is clickable. A tap sends the hot-recommendation tracking label and
        // routes to the product detail page with the captured info's id.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "design_recommended_click", "recommend_position", "花样画稿市场页热门推荐");
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getProductId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });
        return layout;
    }

    /**
     * 主题花型布局
     */
    private LinearLayout getThemeTopicView(final HyhgMainPageSubject.TopicInfo info) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_grid_pro_hyhg_topic, binding.llTheme, false);
        layout.setPadding(CommonUtils.dip2px(context, 14), 0, 0, CommonUtils.dip2px(context, 3));
        ImageView img = layout.findViewById(R.id.img);
        TextView titleTxt = layout.findViewById(R.id.tv_name);
        // Fits two items per screen width after 45dp of margins, with the height 0.57 of the
        // width. On a 1080px screen with 45dp as 135px, the width is 945 / 2 = 472 by integer
        // division and the height is 269.
        ViewGroup.LayoutParams params = img.getLayoutParams();
        // 商品宽度等比缩放
        params.width = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 45)) / 2;
        params.height = (int) (params.width * 0.57);

        ImageLoaderHelper.displayImage(context, info.getBackgroundImageUrl(), img);
        titleTxt.setText(info.getTopicTitle());
        // A topic without a URL gets no click listener, so tapping it does nothing. With a URL, a
        // tap opens the pro web view with the title, the URL, the tracking flags and a ShareInfo
        // carrying the topic title.
        if (CommonUtils.isNotBlank(info.getTopicUrl())) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "design_recommended_click", "recommend_position", "花样画稿市场页主题花型");
                    // 跳转H5
                    Bundle bundle = new Bundle();
                    bundle.putString("title", info.getTopicTitle());
                    bundle.putString("url", info.getTopicUrl());
                    bundle.putString("trackerName", "花型设计专题详情页");
                    bundle.putBoolean("isTracker", true);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareTitle(info.getTopicTitle());
                    shareInfo.setShareType("花型设计专题详情页");
                    bundle.putParcelable("shareInfo", shareInfo);
                    ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
                }
            });
        }
        return layout;
    }

    /**
     * 潮流前线布局
     */
    private LinearLayout getTrendTopicView(final HyhgMainPageSubject.TopicInfo info) {
        // Uses the same layout, sizing and click flow as getThemeTopicView, but items go into
        // llTrend and clicks send the trend tracking label.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_grid_pro_hyhg_topic, binding.llTrend, false);
        layout.setPadding(CommonUtils.dip2px(context, 14), 0, 0, CommonUtils.dip2px(context, 3));
        ImageView img = layout.findViewById(R.id.img);
        TextView titleTxt = layout.findViewById(R.id.tv_name);
        ViewGroup.LayoutParams params = img.getLayoutParams();
        // 商品宽度等比缩放
        params.width = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 45)) / 2;
        params.height = (int) (params.width * 0.57);

        ImageLoaderHelper.displayImage(context, info.getBackgroundImageUrl(), img);
        titleTxt.setText(info.getTopicTitle());
        if (CommonUtils.isNotBlank(info.getTopicUrl())) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "design_recommended_click", "recommend_position", "花样画稿市场页趋势花型");
                    // 跳转H5
                    Bundle bundle = new Bundle();
                    bundle.putString("title", info.getTopicTitle());
                    bundle.putString("url", info.getTopicUrl());
                    bundle.putString("trackerName", "花型设计专题详情页");
                    bundle.putBoolean("isTracker", true);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareTitle(info.getTopicTitle());
                    shareInfo.setShareType("花型设计专题详情页");
                    bundle.putParcelable("shareInfo", shareInfo);
                    ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
                }
            });
        }
        return layout;
    }

    @Override
    public void initUI() {
        // The carousel spans the full width at a height of 0.44 of the screen width, for example
        // 475px on a 1080px screen.
        ViewGroup.LayoutParams params = binding.imgCycle.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = (int) (CommonUtils.SCREEN_WIDTH * 0.44);
        // The search box logs a search_box_click event before opening the search page, while the
        // more link opens the same page without tracking.
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("object", "花型设计");
                hashMap.put("screen_name", "花型设计关键词搜索列表页");
                UMTracker.sendEvent(context, "search_box_click", hashMap);
                CommonUtils.jumpTo(context, ProHyhgSearchActivity.class);
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, ProHyhgSearchActivity.class);
            }
        });
        // The request's callback writes into the lists from initData and into the views from
        // binding, so both must exist before this call.
        getMainPage();
    }

    /**
     * Tracking name reported for this page, alongside isTracker returning true.
     */
    @Override
    public String getTrackerName() {
        return "花样画稿市场页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
