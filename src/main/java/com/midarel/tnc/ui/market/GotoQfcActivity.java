/*
 * Shows an introduction screen built from one server response. initBaseUI sizes a status-bar
 * spacer and a header background, then asks HomeQfcManager for a GotoQfcInfo and fills the title,
 * labels, banner, market grid, bus and map sections from that single result. Taps on grid items,
 * map images and banner slides open other screens with Bundle extras built here. A scroll listener
 * fades the header background in over the first dp30 pixels of scroll. The nested
 * CarouselBannerAdapter adds share info to an advertisement before following its link.
 */
package com.midarel.tnc.ui.market;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.cn.elvilix.module.base.adapter.BaseBannerAdapter;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.R;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.qfc.HomeQfcManager;
import com.midarel.model.adv.YellowPageAdvertiseInfo;
import com.midarel.model.market.GotoQfcInfo;
import com.midarel.tnc.ui.adapter.GotoMarketAdapter;
import com.midarel.uilib.util.UIUtil;
import com.midarel.yft.databinding.ActivityGotoQfcBinding;

import java.util.ArrayList;
import java.util.List;

/**
* description：走进轻纺城
*/
public class GotoQfcActivity extends BaseViewBindingActivity<ActivityGotoQfcBinding> {
    
    /**
     * Rebuilt on every successful response, so it always wraps the latest market list.
     */
    private GotoMarketAdapter gotoMarketAdapter;
    /**
     * Scroll distance in pixels over which the header background goes from transparent to opaque.
     * It is set in initBaseUI before the scroll listener is registered, so the listener never
     * divides by an unset value.
     */
    private int dp30;
    /**
     * Created lazily on the first non-empty advertisement list and reused after that.
     */
    private CarouselBannerAdapter bannerAdapter;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this call
        // comes ahead of the base class setup.
        requestWindowFeature( Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void initBaseUI() {
        dp30 = UIUtil.getPxSize(this, R.dimen.qb_px_30);
        
        StatusBarUtil.setTransparentAndTextWhite(this);
        StatusBarUtil.setStatusBarTransparency(this);
    
        // The spacer takes the exact status-bar height, so content starts below the transparent
        // status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatusBar.setLayoutParams(layoutParams);
    
        RelativeLayout.LayoutParams laLayoutParams = (RelativeLayout.LayoutParams) binding.vBg.getLayoutParams();
        // The header background covers the status bar plus the toolbar. For example, a 72 px
        // status bar and a 168 px toolbar give a height of 240 px.
        laLayoutParams.height = StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, R.dimen.toolbar_height);
        binding.vBg.setLayoutParams(laLayoutParams);
    
        // The background starts fully opaque, and the first scroll event then recomputes alpha
        // from the offset.
        binding.vBg.setAlpha(1.0f);
    
        binding.ivBack.setOnClickListener(v -> finish());
        
        // Every view below is filled only inside onSuccess. The empty onFailed and onError leave
        // the layout as inflated.
        HomeQfcManager.getInstance().stepInto(context, new ServerResponseListener<GotoQfcInfo>() {
            @Override
            public void onSuccess(GotoQfcInfo result) {
                GotoQfcInfo.TopInfo top = result.getTop();
                binding.tvTitle.setText(top.getTitle());
                binding.tvDesc.setText(top.getInfo());
                // Labels 0 to 3 are read by index, so the top label list must hold at least four
                // entries.
                binding.tv1.setText(top.getLabelList().get(0));
                binding.tv2.setText(top.getLabelList().get(1));
                binding.tv3.setText(top.getLabelList().get(2));
                binding.tv4.setText(top.getLabelList().get(3));
                
                ArrayList<YellowPageAdvertiseInfo> list = result.getAdvlist();
                // A null or empty advertisement list hides the whole banner block.
                if(list == null || list.isEmpty()){
                    binding.rlBanner.setVisibility(View.GONE);
                }else{
                    binding.rlBanner.setVisibility(View.VISIBLE);
                    // The adapter is attached and autoplay is switched on only once, when the
                    // first non-empty list arrives.
                    if(bannerAdapter == null){
                        bannerAdapter = new CarouselBannerAdapter(context, list);
                        binding.bannerCarousel.setAdapter(bannerAdapter);
                        binding.bannerCarousel.setAutoPlaying(true);
                    }
                    // Runs on every non-empty result, including the first, to refresh the
                    // carousel.
                    bannerAdapter.notifyDataSetChanged();
                }
                
                // The click listener and the adapter both read result.getMarketList(), so a
                // clicked position indexes the same list the grid shows.
                gotoMarketAdapter = new GotoMarketAdapter(context, result.getMarketList());
                binding.gridview.setOnItemClickListener((parent, view, position, id1) -> {
                    String marketKey = result.getMarketList().get(position).getId();
                    Bundle bundle = new Bundle();
                    // Each known market id sends the same tracking event with its display name. It
                    // then opens MarketIntroActivity with marketCode, mapResName and marketName.
                    // Any id not listed here falls through with no action.
                    switch (marketKey){
                        case "1":
                            /**北市场--→map_beishichang*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "北市场");
                            bundle.putString("marketCode", "1");
                            bundle.putString("mapResName", "map_beishichang_");
                            bundle.putString("marketName", "北市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "2":
                            /**北联市场--→map_beilian*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "北联市场");
                            bundle.putString("marketCode", "2");
                            bundle.putString("mapResName", "map_beilian_");
                            bundle.putString("marketName", "北联市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "3":
                            /**老市场--→map_laoshichang*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "东升路市场D区");
                            bundle.putString("marketCode", "3");
                            bundle.putString("mapResName", "map_laoshichang_");
                            bundle.putString("marketName", "东升路市场D区");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "4":
                            /**联合市场--→map_lianhe*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "联合市场");
                            bundle.putString("marketCode", "4");
                            bundle.putString("mapResName", "map_lianhe_");
                            bundle.putString("marketName", "联合市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "5":
                            /**东市场--→map_dongshichang*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "东市场");
                            bundle.putString("marketCode", "5");
                            bundle.putString("mapResName", "map_dongshichang_");
                            bundle.putString("marketName", "东市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "6":
                            /**东升路市场--→map_dongshenglu*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "东升路市场");
                            bundle.putString("marketCode", "6");
                            bundle.putString("mapResName", "map_dongshenglu_");
                            bundle.putString("marketName", "东升路市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "7":
                            /**坯布市场--→map_pibu*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "坯布市场");
                            bundle.putString("marketCode", "7");
                            bundle.putString("mapResName", "map_pibu_");
                            bundle.putString("marketName", "坯布市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "8":
                            /**天汇市场--→map_tianhui*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "天汇市场");
                            bundle.putString("marketCode", "8");
                            bundle.putString("mapResName", "map_tianhui_");
                            bundle.putString("marketName", "天汇市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                        case "47":
                            /**服装服饰市场--→map_fzsc*/
                            UMTracker.sendEvent(context, "physical_market_map_click", "market_name", "服装服饰市场");
                            bundle.putString("marketCode", "47");
                            bundle.putString("mapResName", "map_fzsc_");
                            bundle.putString("marketName", "服装服饰市场");
                            CommonUtils.jumpTo(context, MarketIntroActivity.class, bundle);
                            break;
                    }
                });
                binding.gridview.setAdapter(gotoMarketAdapter);
                
                // The bus and map sections expect non-null objects in the result.
                GotoQfcInfo.BusInfo busInfo = result.getBusInfo();
                ImageLoaderHelper.displayImage(context, busInfo.getIcon(), binding.ivBus);
                binding.tvBusTitle.setText(busInfo.getTitle());
                // Each bus row joins label and value with a colon and a space, so label A and
                // value B give "A: B". Indexes 0 to 2 are read, so three entries are required.
                binding.tvBus1.setText(busInfo.getLabelList().get(0).getLabel() + ": " + busInfo.getLabelList().get(0).getValue());
                binding.tvBus2.setText(busInfo.getLabelList().get(1).getLabel() + ": " + busInfo.getLabelList().get(1).getValue());
                binding.tvBus3.setText(busInfo.getLabelList().get(2).getLabel() + ": " + busInfo.getLabelList().get(2).getValue());
                
                GotoQfcInfo.MapInfo mapInfo = result.getMap();
                ImageLoaderHelper.displayImage(context, mapInfo.getIcon(), binding.ivMap);
                // Image 0 fills the left view and image 1 fills the right view. Each opens
                // MarketIntroduceActivity with the same title extra and its own map URL.
                ImageLoaderHelper.displayImage(context, mapInfo.getImgUrlList().get(0), binding.ivLeft);
                ImageLoaderHelper.displayImage(context, mapInfo.getImgUrlList().get(1), binding.ivRight);
                binding.ivLeft.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "市场地图");
                    bundle.putString("url", "https://www.textile-market.example/map/?from=wap");
                    CommonUtils.jumpTo(context, MarketIntroduceActivity.class, bundle);
                });
                binding.ivRight.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "市场地图");
                    bundle.putString("url", "https://www.textile-market.example/map/?from=wap&cm=newclothes");
                    CommonUtils.jumpTo(context, MarketIntroduceActivity.class, bundle);
                });
            }
            
            @Override
            public void onFailed(String code, String message) {
                
            }
            
            @Override
            public void onError() {
                
            }
        });
        
        // The listener is registered after the request is sent, but it only touches vBg, which is
        // ready before any response arrives.
        binding.scrollView.setOnScrollChangedListener(new TranslucentScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Past dp30 the header stays opaque. Below it, alpha rises linearly: with dp30 at
                // 90 px, a scroll offset of 45 gives 0.5 and an offset of 0 gives 0.
                if(y > dp30){
                    binding.vBg.setAlpha(1.0f);
                }else{
                    binding.vBg.setAlpha((y * 1.0f) / dp30);
                }
                
            }
        });
    }
    
    @Override
    public void initData() {
    }
    
    @Override
    public String getTrackerName() {
        // Page name reported for tracking. isTracker returning true opts this screen into that
        // tracking.
        return "走进轻纺城页";
    }
    
    @Override
    public boolean isTracker() {
        return true;
    }
    
    /**
     * 轮播图适配器
     */
    public class CarouselBannerAdapter extends BaseBannerAdapter<YellowPageAdvertiseInfo> {
        
        public CarouselBannerAdapter(Context context, List<YellowPageAdvertiseInfo> list) {
            super(context, list);
        }
        
        @Override
        protected void onImgClick(YellowPageAdvertiseInfo advertiseInfo, int position) {
            // A ShareInfo built from the advertisement title and a fixed message is attached
            // before the jump, so AdvertiseUtil receives the share text with the link.
            advertiseInfo.setAdvertiseShareInfo(new ShareInfo(advertiseInfo.getAdvertiseTitle(), "分享一个活动给您"));
            AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
        }
    }
}
