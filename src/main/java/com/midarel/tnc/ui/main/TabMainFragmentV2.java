/*
 * Builds the home tab. It reads cached recommendation lists, requests fresh home-page data, and on
 * each successful reply rebuilds the top and middle ad carousels, the two- and three-picture ad
 * rows, the news rows, notices, rotating hot words, the scrollable icon row, the digital-market
 * tiles and a three-page purchase pager. A collapsing app bar drives pull-to-refresh, the
 * shrinking search bar and a go-top event posted for MainActivity. Taps lead to web pages, in-app
 * screens, another app, or a real-name auth flow that depends on ocrDetailInfo, which is fetched
 * asynchronously. EventBus handlers registered in initData refetch auth, refresh the purchase
 * lists or reset the scroll position.
 */
package com.midarel.tnc.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.module.base.BaseEvent;
import com.cn.elvilix.module.base.EventTypeConst;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.info.TabInformationActivity;
import com.midarel.ms.market.ui.OcrAuthStatusActivity;
import com.midarel.ms.market.ui.OcrAuthValidActivity;
import com.cn.elvilix.module.base.scheme.TncSchemeRuleUtil;
import com.cn.elvilix.module.base.util.QRCodeUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.avchatkit.common.util.TimeUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.midarel.lib.R;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppBarStateChangeListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.third.ui.BindThirdAccountActivity;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.login.ui.login.OneClickLoginActivity;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.main.AnnounceInfo;
import com.midarel.model.main.KingKongInfo;
import com.midarel.model.main.NewsInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.ms.market.ui.widget.QfcMarketWheelDialog;
import com.midarel.pur.event.NewPurSubscribeEvent;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.tnc.ui.adapter.MainCarouselBannerAdapter;
import com.midarel.tnc.ui.main.webview.QfcAiWebViewActivity;
import com.midarel.tnc.ui.market.MarketIntroduceActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;
import com.midarel.tnc.util.ActivityIntentUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.databinding.FragmentMainV2Binding;
import com.midarel.yft.databinding.MainItemKingkongBinding;
import com.midarel.yft.databinding.MainItemTextileNewBinding;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.thread.ExecutorUtil;
import me.devilsen.czxing.util.AssetUtil;
import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 *  首页 Fragment
 */
public class TabMainFragmentV2 extends BaseViewBindingFragment<FragmentMainV2Binding> {

    private static final String TAG = "TabMainFragmentV2";

    /**
     * Also used in initKings as the number of icons that fit without scrolling: only entries
     * beyond this count feed the slide indicator's scroll ratio.
     */
    private final int KING_PAGE_COUNT = 5;// 每页五个金刚位按钮

    private ArrayList <QfcIndexBusinessConfigInfo> businessConfigList;// 数字市场 5张图
    private ArrayList <AdvertiseInfo> advTopList;// 顶部Banner
    private ArrayList <AdvertiseInfo> advList;// Banner
    private ArrayList <AdvertiseInfo> adv2List;// 2（两）张图
    private ArrayList <AdvertiseInfo> bannerList;// 3(三)张图
    private ArrayList <NewsInfo> newsList;// 新闻列表
    private ArrayList <KingKongInfo> kingList;// 五个金刚位按钮
    private ArrayList <String> hotKeywordList;// 热搜词
    /**
     * Announcements shown as marquee lines; reloaded from RecommendManager in initNotices on every
     * successful data reply.
     */
    private ArrayList<AnnounceInfo> noticeList;

    /**
     * Half the screen width after removing 27 dp, computed once in initData. For example, at 1080
     * px wide and density 3 it is (1080 - 81) / 2 = 499, because integer division drops the odd
     * pixel.
     */
    private int itemWidth;

    /**
     * Adapter for the middle carousel. It is created on the first non-empty load, and later loads
     * only notify it.
     */
    private MainCarouselBannerAdapter bannerAdapter;

    /**
     * Adapter for the top carousel, marked with setTop when created; like the middle one it is
     * built once and then only notified.
     */
    private MainCarouselBannerAdapter bannerTopAdapter;

    /**
     * Indicator drawables are loaded lazily by whichever of initAdv or initTopAdv runs first, and
     * both carousels share them.
     */
    private Drawable selectDrawable;

    private Drawable unSelectDrawable;

    /**
     * Pager adapter for the purchase lists. It stays null until the first successful data load
     * builds it in initMarkets.
     */
    private VP2FragmentAdapter adapter;

    /**
     * The three MainProListFragment pages in the order new, textile, mine. The list is filled once
     * and reused, so every index-based cast in this class relies on that order and type.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The isGoTop value last posted in a GoTopEvent. It starts false, so an initial EXPANDED state
     * posts nothing.
     */
    private boolean isGoTop = false;

    /**
     * Real-name auth detail stored by the getAuthDetail callback. Null means not loaded yet or
     * failed. It is reset to null before each refetch, and clicks that need it return early while
     * it is null.
     */
    private OcrDetailInfo ocrDetailInfo;

    /**
     * Saved when the user is sent to auth, and opened by the OCR_AUTH_EVENT BaseEvent handler.
     */
    private String businessUrl;

    /**
     * Runs before the views are set up here. It starts the auth detail request, copies
     * RecommendManager's current lists into the fields and registers with EventBus. Each init
     * method reads its list again after the network reply.
     */
    @Override
    public void initData() {
        getAuthDetail();

        advTopList = RecommendManager.getInstance().getAdvTopList();
        advList = RecommendManager.getInstance().getAdvList();
        adv2List = RecommendManager.getInstance().getAdvList();
        bannerList = RecommendManager.getInstance().getRecList();
        newsList = RecommendManager.getInstance().getNewsList();
        kingList = RecommendManager.getInstance().getKingBtnList();
        hotKeywordList = RecommendManager.getInstance().getHotKeywordList();
        noticeList = RecommendManager.getInstance().getAnnounceInfoList();
        businessConfigList = RecommendManager.getInstance().getDigitalMarketList();

        itemWidth = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 27)) / 2;

        // Registering here lets every @Subscribe handler below receive events. With EventBus's
        // default thread mode, each handler runs on the thread that posts the event.
        EventBus.getDefault().register(this);
    }

    /**
     * Shows the AI entry only when the config object exists and its value is exactly the string
     * "true". A null config, a null value, or any other text such as "TRUE" hides it.
     */
    private void initAiLayout(){
        AppConfigInfo appAICfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if(appAICfgInfo == null){
            binding.llAi.setVisibility(View.GONE);
            return;
        }
        String appAICfg = appAICfgInfo.getCfgValue();
        if("true".equals(appAICfg)){
            binding.llAi.setVisibility(View.VISIBLE);
        }else{
            binding.llAi.setVisibility(View.GONE);
        }
    }
    /**
     * Sets up pull-to-refresh, two app bar listeners, the status bar spacer and the search bar,
     * then sends the first home-page request. The data sections are filled later by
     * recDataResponseListener.
     */
    @Override
    public void initBaseUI() {
        // 复制所有assets文件到cacheAssets文件夹
        AssetUtil.copyAssetsToCacheAssets(context);

        //下拉刷新控件
        final int startPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // The refresh spinner travels from 10 dp to 30 dp below the top; at density 3 that is 30
        // px to 90 px.
        final int endPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        binding.vsRefresh.setProgressViewOffset(true, startPx, endPx);
        // A pull clears ocrDetailInfo and refetches it, then repeats the home-page request.
        // recDataResponseListener stops the spinner whether the request succeeds, errors or fails.
        binding.vsRefresh.setOnRefreshListener(() -> {
            ocrDetailInfo = null;
            getAuthDetail();

            RecommendManager.getInstance().getMainPageInfoReq(context, recDataResponseListener);
        });

        // 添加AppBar状态变化监听器，动态控制下拉刷新控件的可用性
        // 当AppBar展开时，启用下拉刷新；当折叠时，禁用下拉刷新，避免与内容滚动冲突
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Each app bar state maps to one case. Only EXPANDED allows pull-to-refresh, and
                // only COLLAPSED sets isGoTop to true.
                MainActivity.GoTopEvent event = new MainActivity.GoTopEvent();
                if (state == State.EXPANDED) {
                    //展开状态，启用下拉刷新
                    binding.vsRefresh.setEnabled(true);
                    event.isGoTop = false;
                } else if (state == State.COLLAPSED) {
                    event.isGoTop = true;

                    // 折叠状态，禁用下拉刷新
                    binding.vsRefresh.setEnabled(false);
                } else{
                    event.isGoTop =false;
                    // 中间状态（滚动过程中），也禁用下拉刷新
                    binding.vsRefresh.setEnabled(false);
                }

                // 避免重复发送相同状态的事件：只有状态真正发生变化时才通知
                if(isGoTop != event.isGoTop){
                    isGoTop = event.isGoTop;
                    EventBus.getDefault().post(event);
                }
            }
        });

        //手机顶部Status条
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        // The spacer spans the full width at exactly the status bar height, so the content below
        // begins under the status bar.
        binding.vStatus.setLayoutParams(layoutParams);

        //搜索栏
        initSearchBar();

        // First home-page request. When it replies, recDataResponseListener fills every data
        // section.
        RecommendManager.getInstance().getMainPageInfoReq(context, recDataResponseListener);

        // Scroll distance in px over which the search bar animates from expanded to collapsed; the
        // offset listener below divides by it to get progress.
        final int scorllHeight = UIUtil.getPxSize(context, R.dimen.qb_px_39);
        final int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset 小于等于0且在持续减小 计算渐变值的范围为[0, scrollHeight]
                float progress = -1.0f*verticalOffset/scorllHeight;
                // Skips relayout when the bar is fully expanded and the logo is already opaque.
                // After TabMainGoTopEvent sets the logo alpha to 0, this check fails at offset 0,
                // so the next callback lays the bar out again and restores alpha to 1.
                if(progress <= 0 && binding.ivLogo2.getAlpha() == 1f){
                    return;
                }

                //搜索栏的top值应在heightSize到Status_Height之间
                int margTop = statusBarHeight + scorllHeight + verticalOffset;
                // Progress is clamped to 1, so beyond scrollHeight the bar stays at its collapsed
                // size. Example with scrollHeight 117 px, status bar 72 px and offset -58:
                // progress ≈ 0.50 and margTop = 72 + 117 - 58 = 131.
                if(progress > 1.0f){
                    progress = 1.0f;
                }

                //搜索框的起点topMargin
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        binding.rlSearchBg.getLayoutParams();
                // The top margin never goes above the status bar. With the same numbers and offset
                // -150, the computed 39 px is raised to 72 px.
                layoutParams.topMargin = Math.max(margTop, statusBarHeight);
                // At progress 0 the bar is the full qb_px_351 wide at a qb_px_12 left margin. At
                // progress 1 it is qb_px_86 narrower and qb_px_36 further right, moving linearly
                // in between.
                layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_351) -
                        (int) (UIUtil.getPxSize(context, R.dimen.qb_px_86)*progress);
                layoutParams.leftMargin = UIUtil.getPxSize(context, R.dimen.qb_px_12) +
                        (int) (UIUtil.getPxSize(context, R.dimen.qb_px_36)*progress);
                // Vertical padding is set to qb_px_1 on every offset change, and the horizontal
                // padding is kept as it was.
                binding.rlSearchBg.setPadding(binding.rlSearchBg.getPaddingLeft(), UIUtil.getPxSize(context, R.dimen.qb_px_1),
                        binding.rlSearchBg.getPaddingRight(), UIUtil.getPxSize(context, R.dimen.qb_px_1));
                //渐变子布局
                binding.rlSearchBg.setLayoutParams(layoutParams);
                // Logo and AI entry fade together: alpha 1 when expanded, 0 when collapsed, and
                // 0.5 at half progress.
                binding.ivLogo2.setAlpha(1 - progress);
                binding.llAi.setAlpha(1 - progress);
            }
        });

        // The starting top margin equals what the offset listener computes at offset 0 (status bar
        // plus qb_px_39), so the bar is already in place before any scroll.
        int marTop = StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, R.dimen.qb_px_39);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.rlSearchBg.getLayoutParams();
        layoutParams1.topMargin = marTop;
        binding.rlSearchBg.setLayoutParams(layoutParams1);

        binding.rlSearchBg.setVisibility(View.VISIBLE);

        // Runs last so the AI entry's visibility follows the current config; its alpha is handled
        // separately by the offset listener.
        initAiLayout();
    }

    /**
     * 市场列表
     * @param event
     */
    @Subscribe
    public void onEventMainThread(NewPurSubscribeEvent event){
        // Normally takes initMarkets' refresh branch because the pages already exist. If the event
        // arrives before the first data load, it builds the pages instead.
        initMarkets();
    }

    /**
     * 市场数据
     */
    private void initMarkets() {

        // Tab titles in the same order as the fragments below: latest, hot, and quote-grabbing
        // purchases.
        List<String> titles = new ArrayList<>();
        titles.add("最新采购");
        titles.add("热门采购");
        titles.add("抢单报价");

        // The first call builds the three list fragments. Later calls, from a data reload or
        // NewPurSubscribeEvent, refresh the existing ones instead. Pages 0, 1 and 2 get type
        // arguments TYPE_NEW, TYPE_TEXTILE and TYPE_MINE.
        if(fragmentList.size() == 0){

            MainProListFragment newFragment = new MainProListFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", MainProListFragment.TYPE_NEW);
            newFragment.setArguments(bundle1);

            fragmentList.add(newFragment);

            MainProListFragment offerFragment = new MainProListFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", MainProListFragment.TYPE_TEXTILE);
            offerFragment.setArguments(bundle2);

            fragmentList.add(offerFragment);

            MainProListFragment hotFragment = new MainProListFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("type", MainProListFragment.TYPE_MINE);
            hotFragment.setArguments(bundle3);

            fragmentList.add(hotFragment);


        }else{
            // Calls refresh(true) on every existing page. The cast requires fragmentList to hold
            // only MainProListFragment.
            for(int i=0; i<fragmentList.size(); i++){
                MainProListFragment mainProListFragment = (MainProListFragment) fragmentList.get(i);
                mainProListFragment.refresh(true);
            }
        }
        if(adapter == null){
            // The adapter uses this fragment's child manager and the hosting activity's lifecycle,
            // and it holds fragmentList itself, so later calls only notify it.
            adapter = new VP2FragmentAdapter(getChildFragmentManager(), context.getLifecycle(), fragmentList);
            binding.vpPur.setAdapter(adapter);
            // Swiping is off, so pages change only through the tab strip bound below.
            binding.vpPur.setUserInputEnabled(false);
            // With three pages, a limit of 2 keeps all of them in the offscreen range from any
            // current page.
            binding.vpPur.setOffscreenPageLimit(2);

            // The tab strip is bound only once, together with the adapter, using the three titles.
            binding.iFeaturedMarket.tb.setViewPager(binding.vpPur, titles);
        }else{
            adapter.notifyDataSetChanged();
        }

        binding.vpPur.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // When the third page is shown and its list has no items, the first two lists are
                // scrolled back to their first row. Page 2's RecyclerView must exist for this to
                // run.
                if(position == 2){

                    MainProListFragment mainProListFragment = (MainProListFragment) fragmentList.get(2);
                    if(mainProListFragment.getRecyclerView()!= null && mainProListFragment.getRecyclerView().getAdapter().getItemCount() == 0){

                        MainProListFragment mainProListFragment0 = (MainProListFragment) fragmentList.get(0);
                        mainProListFragment0.getRecyclerView().scrollToPosition(0);

                        MainProListFragment mainProListFragment1 = (MainProListFragment) fragmentList.get(1);
                        mainProListFragment1.getRecyclerView().scrollToPosition(0);

                    }

                }
            }
        });
        binding.iFeaturedMarket.ivMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The more button passes the current page index, 0, 1 or 2, as "index".
            bundle.putInt("index", binding.vpPur.getCurrentItem());
            CommonUtils.jumpTo(context, PurchaseSubActivity.class, bundle);
        });
    }

    /**
     * 搜索栏
     */
    private void initSearchBar(){
        // Applies skinned drawables and colors, then wires the AI, market intro, camera, search
        // and scan actions. The hot-word flipper that the search button reads is filled later by
        // initHotWords.
        binding.ivLogo.setImageDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.ic_logo));
        binding.ivLogo2.setImageDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.ic_logo2));
        binding.iv.setImageDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.main_ic_market_introduction));
        binding.ivScan.setImageDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.main_ic_scan));

        // Backgrounds and colors are loaded through SkinCompatResources, so the version from the
        // active skin is used.
        binding.rlSearchBg.setBackgroundDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.shape_bd_256cfe_cn_39));
        binding.tvDoSearch.setBackgroundDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.shape_bg_256cfe_cn_35));

        binding.tvAi.setTextColor(SkinCompatResources.getColor(context, R.color.theme_color_ai_market));
        binding.tvIntro.setTextColor(SkinCompatResources.getColor(context, R.color.theme_color_ai_market));

        binding.llTopView.setBackgroundDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.drawable_color_white));
        binding.tvSkinBtm.setBackgroundDrawable(SkinCompatResources.getDrawable(context, com.midarel.yft.R.drawable.drawable_main_color_trans));

        // Opens the AI chat page at a fixed address in the AI web view.
        binding.llAi.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.portal-one.example/chat/aiChat/marketChat");
            CommonUtils.jumpTo(context, QfcAiWebViewActivity.class, bundle);
        });

        // Logs the column click, then opens the market introduction page at a fixed address with
        // its title.
        binding.llMarketIntroduction.setOnClickListener(view -> {
            UMTracker.sendEvent(context, "hp_column_click", "column_name", "市场介绍");

            Bundle bundle = new Bundle();
            bundle.putString("title", "市场介绍");
            bundle.putString("url", "https://www.portal-two.example/map/?from=wap");
            CommonUtils.jumpTo(context, MarketIntroduceActivity.class, bundle);
        });

        // Image search asks for camera and storage permissions. On grant it starts the scanner
        // with argument 1; on denial it shows a dialog naming the app.
        binding.ivCamera.setOnClickListener((v) -> {
            UMTracker.sendEvent(context, "image_search", "screen_name", "首页");
            RxPermissionUtil.requestPermission(context,
                    new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {

                            // ExecutorUtil already runs this block on the UI thread, and
                            // Activity.runOnUiThread runs its action at once when called on that
                            // thread. So goDetail runs before parseActivity.finish() closes the
                            // scanner.
                            QRCodeUtil.startScan(context, 1, (parseActivity, result, format) -> ExecutorUtil.runOnUiThread(() -> {
                                // 跳转业务逻辑
                                context.runOnUiThread(() -> TncSchemeRuleUtil.goDetail(parseActivity, result));

                                parseActivity.finish();
                            }));

                        }

                        @Override
                        public void onDeny() {
                            AlertDialog dialog = new AlertDialog(context).builder();
                            dialog.setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                                    .setPositiveButton("好的", null);
                            dialog.show();
                        }
                    },
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        });

        // 去搜索
        binding.tvDoSearch.setOnClickListener((v) -> {
            // Logs the search-box click, then opens search with the hot word on screen as "hint".
            // If the flipper has no current view, nothing opens.
            HashMap<String, String> properties = new HashMap<>();
            properties.put("object", "产品");
            properties.put("screen_name", "首页");
            UMTracker.sendEvent(context, "search_box_click", properties);

            Bundle bundle = new Bundle();
            if (binding.tvInput.getCurrentView() != null) {
                bundle.putString("hint", ((TextView) (binding.tvInput.getCurrentView().findViewById(com.midarel.yft.R.id.tv_input))).getText().toString());

                CommonUtils.jumpTo(getActivity(), SearchResultActivity.class, bundle);
            }

        });

        // 首页扫一扫
        binding.ivScan.setOnClickListener((v) -> {
            // QR scanning starts the scanner with argument 0. Each result goes to goDetail on the
            // UI thread, with the scanning activity as its context.
            UMTracker.sendEvent(context, "qrcode_scanning", "screen_name", "首页");
            RxPermissionUtil.requestPermission(context,
                    new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {

                            QRCodeUtil.startScan(context, 0, new ScanActivityDelegate.OnScanDelegate() {
                                @Override
                                public void onScanResult(Activity parseActivity, String result, BarcodeFormat format) {

                                    context.runOnUiThread(() -> {
                                        // 跳转业务逻辑
                                        TncSchemeRuleUtil.goDetail(parseActivity, result);
                                    });
                                }
                            });

                        }

                        @Override
                        public void onDeny() {
                            AlertDialog dialog = new AlertDialog(context).builder();
                            dialog.setMsg("扫描二维码需要使用相机功能，请在手机的相机权限设置中，允许示例商城访问您的相机。")
                                    .setPositiveButton("好的", null);
                            dialog.show();
                        }
                    },
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);


        });


    }

    //初始化数字市场
    private void initDigitalMarket(){
        // Refreshes businessConfigList and fills up to five fixed tiles, tile n taking entry n-1.
        // Entries beyond the fifth are ignored, and tiles past the list's size are not touched, so
        // a list of three leaves iv4 and iv5 as they were.
        ArrayList <QfcIndexBusinessConfigInfo> digitalMarketList = RecommendManager.getInstance().getDigitalMarketList();
        businessConfigList = digitalMarketList;
        if(businessConfigList == null || businessConfigList.size() == 0){
            binding.iDigitalMarket.getRoot().setVisibility(View.GONE);
            return;
        }
        //图片
        binding.iDigitalMarket.getRoot().setVisibility(View.VISIBLE);
        if(businessConfigList.size()>=1){
            ImageLoaderHelper.displayImage(context, businessConfigList.get(0).getLogo(),
                    binding.iDigitalMarket.iv1);
            binding.iDigitalMarket.iv1.setOnClickListener(view -> {
                // The listener reads businessConfigList when the tile is tapped, so after a reload
                // it uses the newer list's entry at that index.
                onDigitalMarketClick(businessConfigList.get(0));
            });
        }
        if(businessConfigList.size()>=2){
            ImageLoaderHelper.displayImage(context, businessConfigList.get(1).getLogo(),
                    binding.iDigitalMarket.iv2);
            binding.iDigitalMarket.iv2.setOnClickListener(view -> {
                onDigitalMarketClick(businessConfigList.get(1));
            });
        }
        if(businessConfigList.size()>=3){
            ImageLoaderHelper.displayImage(context, businessConfigList.get(2).getLogo(),
                    binding.iDigitalMarket.iv3);
            binding.iDigitalMarket.iv3.setOnClickListener(view -> {
                onDigitalMarketClick(businessConfigList.get(2));
            });
        }
        if(businessConfigList.size()>=4){
            ImageLoaderHelper.displayImage(context, businessConfigList.get(3).getLogo(),
                    binding.iDigitalMarket.iv4);
            binding.iDigitalMarket.iv4.setOnClickListener(view -> {
                onDigitalMarketClick(businessConfigList.get(3));
            });
        }
        if(businessConfigList.size()>=5){
            ImageLoaderHelper.displayImage(context, businessConfigList.get(4).getLogo(),
                    binding.iDigitalMarket.iv5);
            binding.iDigitalMarket.iv5.setOnClickListener(view -> {
                onDigitalMarketClick(businessConfigList.get(4));
            });
        }
    }

    /**
     *
     * @param config 一张图相关配置数据
     */
    private void onDigitalMarketClick(QfcIndexBusinessConfigInfo config) {

        // Routes a tile tap by its URL, in this order: a blank URL stops; the auction scheme opens
        // the auction list; a "yingyefang" link opens a fixed page; any other "/index" link opens
        // the market home; otherwise the business page opens, optionally after a market picker and
        // an auth check. The auction check must come before the "/index" check, because that
        // scheme also contains "/index".
        UMTracker.sendEvent(context, "hp_column_click", "column_name", config.getName());

        if(CommonUtils.isBlank(config.getUrl()))
            return;

        // The auction flow needs ocrDetailInfo. While it is null, a toast asks the user to wait
        // and nothing opens.
        if(config.getUrl().contains("appservice://pai.portal-two.example/index")) {

            // 房网拍，直跳房网拍页面

            if(ocrDetailInfo == null) {
                Toast.makeText(context, "网拍信息获取中，请稍后...", Toast.LENGTH_SHORT).show();
                return;
            }

            Bundle bundle = new Bundle();
            // Auth is required only when the user does not skip auth and the tile's cert is "1".
            // For example, skipAuth false with cert "1" gives true, while cert "0" gives false.
            boolean needAuth = !ocrDetailInfo.isSkipAuth() && "1".equals(config.getCert());

            bundle.putBoolean("needAuth", needAuth);
            ARouterHelper.build("/pai/paiList")
                    .with(bundle)
                    .navigation();

            UMTracker.sendEvent(context, "market_services_column_click", "column_name", "营业房网拍");

            return;
        }

        // Any URL containing "yingyefang" opens a fixed web page with tracking on; the tile's own
        // URL is not used.
        if (config.getUrl().contains("yingyefang")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.portal-two.example/yingyefang/");
            bundle.putString("title", "转让转租");
            bundle.putString("trackerName", "转让转租频道页");
            bundle.putBoolean("isTracker", true);
            CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);

            return;
        }

        if(config.getUrl().contains("/index")){
            //调整市场首页，保存市场ID
            goMsMarketIndexPage(config);
            return;
        }

        // Without the picker, the URL is used unchanged. A tile that needs auth waits for
        // ocrDetailInfo and passes its skipAuth flag; a tile without auth passes true, which opens
        // the page directly.
        if(!config.isShowMarketDialog()){
            // 不需要显示市场

            if(config.isNeedAuth()){
                // 需要实名认证
                if(ocrDetailInfo == null){
                    // 无法获取用户是否已认证，暂停
                    return;
                }
                // 直接跳转
                goMsMarketBusinessPage(ocrDetailInfo.isSkipAuth(), config.getUrl(), config.getName());
            }else{
                // 不需要实名认证,直接跳转
                goMsMarketBusinessPage(true, config.getUrl(), config.getName());
            }
            return;
        }

        //需要显示市场
        if(config.isNeedAuth()){
            // 需要实名认证
            if(ocrDetailInfo == null){
                // 无法获取用户是否已认证，暂停
                return;
            }
            // 显示市场，跳转
            QfcMarketWheelDialog qfcMarketWheelDialog = new QfcMarketWheelDialog(context, config.getMarketList(),
                    new QfcMarketWheelDialog.OnMarketListener() {
                        @Override
                        public void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo marketInfo) {
                            // 某一个业务
                            String url = parseMarketParam(config.getUrl(), marketInfo);
                            goMsMarketBusinessPage(ocrDetailInfo.isSkipAuth(), url, config.getName());
                        }
                    });
            qfcMarketWheelDialog.builder().show();

        }else{
            // 不需要实名认证,显示市场，跳转
            QfcMarketWheelDialog qfcMarketWheelDialog = new QfcMarketWheelDialog(context, config.getMarketList(),
                    new QfcMarketWheelDialog.OnMarketListener() {
                        @Override
                        public void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo marketInfo) {
                            // 某一个业务
                            String url = parseMarketParam(config.getUrl(), marketInfo);
                            goMsMarketBusinessPage(true, url, config.getName());
                        }
                    });
            qfcMarketWheelDialog.builder().show();
        }

    }

    /**
     * Opens the market home for the id saved under "select_ms_market". If none is saved, it shows
     * the picker, saves the chosen id and opens it, so later taps skip the picker.
     */
    private void goMsMarketIndexPage(QfcIndexBusinessConfigInfo info){
        // 跳转到市场首页
        String select_ms_market = SharedPrefsUtil.getValue(context, "select_ms_market", "");
        if(CommonUtils.isNotBlank(select_ms_market)){
            // 指定id
            String id = SharedPrefsUtil.getValue(context, "select_ms_market", "");

            Bundle bundle2 = new Bundle();
            bundle2.putString("marketId", id);
            CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle2);

        }else{
            // 选择市场弹窗
            QfcMarketWheelDialog qfcMarketWheelDialog = new QfcMarketWheelDialog(context, info.getMarketList(),
                    new QfcMarketWheelDialog.OnMarketListener() {
                        @Override
                        public void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo marketInfo) {
                            // 某一个业务
                            SharedPrefsUtil.putValue(context, "select_ms_market", marketInfo.getId());

                            Bundle bundle2 = new Bundle();
                            bundle2.putString("marketId", marketInfo.getId());
                            CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle2);
                        }
                    });
            qfcMarketWheelDialog.builder().show();
        }
    }


    /**
     * With skipAuth true, the URL opens in MsWebViewActivity at once. Otherwise the URL is kept in
     * businessUrl for the OCR_AUTH_EVENT handler, and the auth screens get ocrDetailInfo, the URL
     * and the name. The statement screen is shown until the statement is marked read; after that
     * the validation screen is shown.
     */
    private void goMsMarketBusinessPage(boolean skipAuth, String businessUrl, String businessName){
        if(skipAuth){
            //不需要实名认证
            Bundle bundle = new Bundle();
            bundle.putString("url", businessUrl);
            CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
        }else {
            // 跳转到认证流程，成功后触发正式跳转
            this.businessUrl = businessUrl;

            Bundle bundle = new Bundle();
            bundle.putParcelable("ocrInfo", ocrDetailInfo);
            bundle.putString("businessUrl", businessUrl);
            bundle.putString("businessName", businessName);

            if(OcrAuthManager.getInstance().isOcrAuthStatementRead()){
                //已读文件，跳转ocrauth_valid
                ARouterHelper.build("/ocrauth/ocrauth_valid")
                        .with(bundle)
                        .navigation();

            }else {
                // 首次未读文件，跳转ocrauth_statement
                ARouterHelper.build("/ocrauth/ocrauth_statement")
                        .with(bundle)
                        .navigation();
            }

        }
    }

    /**
     * 拼接参数
     * @param url 原链接
     * @param marketInfo 选中的市场，拼接其 code、id、name
     * @return 拼接参数后的链接
     */
    private String parseMarketParam(String url, QfcIndexBusinessConfigInfo.MarketSimpleInfo marketInfo){
        // Example: "p?a=1" with code C1, id 7 and name N becomes
        // "p?a=1&marketCode=C1&marketId=7&marketName=N". Without a "?", the first separator is
        // "?". Values go in as returned, and a null getter becomes the text "null".
        String param = "marketCode=" + marketInfo.getCode() + "&marketId=" + marketInfo.getId() + "&marketName=" + marketInfo.getName();

        if(url.contains("?")){
            url += ("&" + param);
        }else {
            url += ("?" + param);
        }

        return url;
    }

    //金刚位
    private void initKings() {
        // Rebuilds the icon row on each load: it removes old views, inflates one item per entry,
        // and shows the indicator track and slider only when there are more than five entries.
        ArrayList <KingKongInfo> kingBtnList = RecommendManager.getInstance().getKingBtnList();
        kingList = kingBtnList;
        if(kingList == null || kingList.size() == 0){
            binding.iKing.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.iKing.getRoot().setVisibility(View.VISIBLE);
        binding.iKing.llTop.removeAllViews();

        if(kingList.size() > 5){
            binding.iKing.v.setVisibility(View.VISIBLE);
            binding.iKing.viewSlide.setVisibility(View.VISIBLE);
        }else{
            binding.iKing.v.setVisibility(View.GONE);
            binding.iKing.viewSlide.setVisibility(View.GONE);
        }

        for (int i = 0; i < kingList.size(); i++) {
            MainItemKingkongBinding binding1 = MainItemKingkongBinding.inflate(LayoutInflater.from(context));
            // Animated entries load an SVGA file from getSvgImg; the others show the static image.
            if(kingList.get(i).isShowSVGA()){
                //显示svga
                playSVGA(binding1.iv, kingList.get(i).getSvgImg(), true);
            }else{
                ImageLoaderHelper.displayImage(context, kingList.get(i).getStaticImg(), binding1.iv);
            }

            binding1.tv.setText(kingList.get(i).getIconName());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.iKing.llTop.addView(binding1.getRoot(), layoutParams);

            final int position = i;
            binding1.getRoot().setOnClickListener(view -> {
                // The link is read from kingList when the item is tapped, using the position
                // captured in the loop.
                String linkUrl = kingList.get(position).getLinkUrl();

                // An empty or null link only writes a debug log.
                if(TextUtils.isEmpty(linkUrl)){
                    Log.d("testt", "linkurl is null");
                    return;
                }
                //链接指向外部app时直接启动
                if(linkUrl.contains("mtnc")) {
                    UMTracker.sendEvent(context, "hp_column_click", "column_name", kingList.get(position).getIconCode());

                    startTncApp(linkUrl);
                }else{
                    // 其他链接内部解析
                    Bundle bundle = new Bundle();
                    bundle.putString("url", linkUrl);
                    UMTracker.sendEvent(context, "hp_column_click", "column_name", kingList.get(position).getIconCode());
                    // Other links go to ActivityIntentUtil.parseUrl as the "url" extra, after
                    // logging the icon code.
                    ActivityIntentUtil.parseUrl(context, bundle);
                }
            });

        }

        // The indicator ratio is the extra items times qb_px_73, divided by qb_px_8. For example,
        // with 8 entries total is 3; at px73 = 219 and px8 = 24 the ratio is 657 / 24 ≈ 27.4, so
        // scrolling 657 px moves the slider 24 px.
        final int total = (kingList.size() - KING_PAGE_COUNT);
        final float scrollRatio =  (UIUtil.getPxSize(context, R.dimen.qb_px_73)*total*1.0f) /
                ((UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_8) ));

        // View.setOnScrollChangeListener exists only from API 23, so on older versions the slider
        // does not move.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.iKing.hvKk.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    binding.iKing.viewSlide.setTranslationX(scrollX/scrollRatio);
                }
            });
        }
    }

    /**
     * 启动外部app
     * @param url
     */
    private void startTncApp(String url){
        // The explicit component is in package com.cn.elvilix, with the link as its data. If that
        // package is missing, the store URI is tried, then the web download page, each only when
        // something can handle it. If neither can, nothing happens. Exceptions from startActivity
        // are caught and printed.
        try {
            if(isTncAppInstalled()) {

                //方式一,直接跳转
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cm = new ComponentName("com.cn.elvilix",
                        "com.midarel.tnc.ui.start.StartActivity");
                intent.setComponent(cm);

                Uri data = Uri.parse(url);
                intent.setData(data);
                startActivity(intent);
            }else{
                //跳转到应用市场
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("market://details?id=com.cn.elvilix");
                intent.setData(uri);

                // 检查是否有可以处理该意图的 Activity,如果没有,在跳转到h5下载页
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    // 没有应用市场,跳转H5下载页
                    intent.setData(Uri.parse("https://m.portal-one.example/app/download/"));
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 判断外部app是否安装
     */
    private boolean isTncAppInstalled(){

        // getPackageInfo throws NameNotFoundException when the package is absent; that exception
        // is logged and turned into false. The GET_ACTIVITIES flag only adds activity info to a
        // successful result.
        try {
            context.getApplication().getPackageManager().getPackageInfo("com.cn.elvilix", PackageManager.GET_ACTIVITIES);

            return true;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 列表页面的svga
     * @param intoView 加载到的ImageView
     * @param svg_url svg的url
     * @param isLoop 为true时才加载播放
     */
    private void playSVGA(SVGAImageView intoView, String svg_url, boolean isLoop) {
        //加载svga
        // load svga from url
        if(isLoop) {
            // Decodes only when isLoop is true, and every caller here passes true. The shared
            // parser loads the file from the URL, and onComplete wraps it in an SVGADrawable and
            // starts playback. A decode error or a malformed URL leaves the view as it was.
            try {
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(svg_url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        intoView.setImageDrawable(drawable);
                        intoView.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                }, vd -> {
                });
            } catch (MalformedURLException e) {
            }

        }

    }


    /**
     * Builds one single-line TextView per announcement, cut off with an ellipsis at the end, and
     * gives them to the marquee. Only rows with a non-empty URL are clickable; they open that URL
     * in a web page titled as a notice.
     */
    private void initNotices() {
        ArrayList<AnnounceInfo> announceInfoList = RecommendManager.getInstance().getAnnounceInfoList();

        noticeList = announceInfoList;

        if(noticeList == null || noticeList.size() == 0){
            binding.iNotice.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.iNotice.getRoot().setVisibility(View.VISIBLE);

        List<View> viewList = new ArrayList<>();
        for(int i=0; i<noticeList.size(); i++){
            TextView textView = new TextView(context);
            textView.setText(noticeList.get(i).showTitle());
            textView.setTextColor(UIUtil.getColor(context, R.color.text_color_light_1));
            textView.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_13));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            if(!TextUtils.isEmpty(noticeList.get(i).getUrl())) {
                final int position = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", noticeList.get(position).getUrl());
                        bundle.putString("title", "公告");
                        CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                    }
                });
            }
            viewList.add(textView);
        }

        binding.iNotice.marqueeV.setViews(viewList);

    }

    /**
     * Hides the flipper when there are no hot words. Otherwise it builds one view per word, flips
     * every 2000 ms, and on tap opens search with the word on screen as "keyword" and the history
     * tab first.
     */
    private void initHotWords() {
        hotKeywordList = RecommendManager.getInstance().getHotKeywordList();
        if(hotKeywordList == null || hotKeywordList.isEmpty()){
            binding.tvInput.setVisibility(View.GONE);
            return;
        }

        binding.tvInput.setVisibility(View.VISIBLE);
        List<View> viewArrayList = new ArrayList<>();
        for(String str : hotKeywordList){
            View inflate = LayoutInflater.from(context).inflate(com.midarel.yft.R.layout.main_item_input, null);
            TextView textView = inflate.findViewById(com.midarel.yft.R.id.tv_input);
            textView.setText(str);
            // Only the inner TextView is added to the flipper; both click handlers look it up
            // again by the same id.
            viewArrayList.add(textView);
        }

        binding.tvInput.setFlipInterval(2000);
        binding.tvInput.setViews(viewArrayList);
        binding.tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                HashMap<String, String> properties = new HashMap<>();

                properties.put("object", "产品");
                properties.put("screen_name", "首页");
                UMTracker.sendEvent(context, "search_box_click", properties);

                Bundle bundle = new Bundle();
                bundle.putInt("firstFragment", SearchResultActivity.TYPE_HISTORY);

                if (binding.tvInput.getCurrentView() != null) {
                    bundle.putString("keyword", ((TextView) (binding.tvInput.getCurrentView().findViewById(com.midarel.yft.R.id.tv_input))).getText().toString());
                    CommonUtils.jumpTo(getActivity(), SearchResultActivity.class, bundle);
                }
            }
        });

    }

    //纺织头条
    private void initNews() {
        // Clears the old rows first, then rebuilds every row on each load; an empty or null list
        // hides the whole section.
        newsList = RecommendManager.getInstance().getNewsList();

        binding.iTextileNews.ll.removeAllViews();

        if(newsList == null || newsList.size() == 0){
            binding.iTextileNews.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.iTextileNews.getRoot().setVisibility(View.VISIBLE);
        for(int i=0;i<newsList.size(); i++){
            MainItemTextileNewBinding binding1 = MainItemTextileNewBinding.inflate(LayoutInflater.from(context));

            binding1.tv.setText(newsList.get(i).getRecTitle());
            // The image and the date share one try block. If the image call throws, that row's
            // date is not set; a non-numeric create time throws NumberFormatException, which is
            // also caught.
            try {
                ImageLoaderHelper.displayImage(context,
                        newsList.get(i).getRecImg().getBig(), binding1.iv);

                binding1.tvTime.setText(TimeUtil.getDateTimeString(Long.parseLong(newsList.get(i).getRecCreateTime()), "yyyy-MM-dd"));
            }catch (Exception e){
                e.printStackTrace();
            }
            initUv(binding1.tvNum, newsList.get(i).getViews());

            final int position = i;
            // Every tap sends a recommendation count event with the item's id, even when the item
            // has no info URL and nothing opens.
            binding1.getRoot().setOnClickListener(view -> {
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺织头条");
                //统计
                final String urlC = "//www.portal-two.example/recommend/app_index_head/" + newsList.get(position).getRecId() + "|4";
                CountManager.getInstance().sendRecEvent(context, urlC);

                if(CommonUtils.isNotBlank(newsList.get(position).getInfoUrl())){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "动态");
                    bundle.putString("url", newsList.get(position).getInfoUrl());
                    bundle.putString("trackerName", "纺织头条动态页");
                    bundle.putBoolean("isTracker", true);
                    CommonUtils.jumpTo(context, TabInformationActivity.class, bundle);
                }
            });

            // Rows are a fixed qb_px_66 high, and every row after the first gets a qb_px_10 top
            // gap.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_66));
            if(i>0){
                layoutParams1.topMargin = UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_10);
            }
            binding.iTextileNews.ll.addView(binding1.getRoot(), layoutParams1);

            //查看更多
            binding.iTextileNews.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转资讯
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.portal-one.example/info/");
                    CommonUtils.jumpTo(context, TabInformationActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 阅读量格式处理
     *
     * @param textView
     * @param uv
     */
    private static void initUv(TextView textView, String uv) {
        // Formats read counts. Below 100 the view is hidden with empty text; 100–999 is rounded
        // down to hundreds, 1000–9999 to thousands, and 10000 or more to 万 units. Examples: 99 →
        // hidden, 250 → "阅读量 200+", 2345 → "阅读量 2000+", 156000 → "阅读量 15万+". Non-numeric text
        // throws, is caught, and leaves the view as it was.
        if (textView == null || TextUtils.isEmpty(uv)) {
            return;
        }
        try {
            int uvNum = Integer.parseInt(uv);
            textView.setVisibility(uvNum < 100 ? View.GONE : View.VISIBLE);
            if (uvNum < 1000 && uvNum >= 100) {
                String newUv = "阅读量 " + (uvNum / 100) + "00+";
                textView.setText(newUv);
            } else if (uvNum < 10000 && uvNum >= 1000) {
                String newUv = "阅读量 " + (uvNum / 1000) + "000+";
                textView.setText(newUv);
            } else if (uvNum >= 10000) {
                String newUv = "阅读量 " + (uvNum / 10000) + "万+";
                textView.setText(newUv);
            } else {
                textView.setText("");
            }

            // "阅读量"之后的数量使用 priority 颜色
            String s = textView.getText().toString();
            if (s.contains("阅读量")) {
                SpannableStringBuilder style = new SpannableStringBuilder(s);
                // The span starts at index 3, the space after the three-character label, and runs
                // to the end, so the number part gets the priority color.
                style.setSpan(new ForegroundColorSpan(
                                UIUtil.getColor(textView.getContext(), com.midarel.nim.R.color.text_color_priority)),
                        3, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(style);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both slots are reset to the placeholder first, so a slot that goes unfilled shows the
     * placeholder rather than the previous ad. Slots are then filled from getAdv2List, and the row
     * is hidden when that list is null or empty.
     */
    private void init2Adv() {
        //占位图
        binding.iFeaturedTopic.iv4.setImageResource(com.midarel.nim.R.drawable.base_ic_load_img_pro);
        binding.iFeaturedTopic.iv5.setImageResource(com.midarel.nim.R.drawable.base_ic_load_img_pro);

        adv2List = RecommendManager.getInstance().getAdv2List();

        if(adv2List == null || adv2List.isEmpty()){
            //隐藏
            binding.iFeaturedTopic.ll2.setVisibility(View.GONE);
            return;
        }

        binding.iFeaturedTopic.ll2.setVisibility(View.VISIBLE);
        if(adv2List.size() >= 1){
            AdvertiseUtil.displayAdvertise(adv2List.get(0), binding.iFeaturedTopic.iv4);
            View.OnClickListener onClickListener = view -> {
                AdvertiseInfo advertiseInfo = adv2List.get(0);
                // Logs slot 1 of the two-picture area before the share info is attached and the ad
                // link is opened.
                addStatistic(1, "二图区");

                // The share info is attached to the ad object itself before the jump, with a share
                // type naming the slot.
                ShareInfo shareInfo = new ShareInfo(advertiseInfo.getTitle(), "分享一个活动给您");
                shareInfo.setShareType("专题广告1详情页");
                advertiseInfo.setAdvertiseShareInfo(shareInfo);
                AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
            };
            binding.iFeaturedTopic.iv4.setOnClickListener(onClickListener);
        }
        if(adv2List.size() >= 2){
            AdvertiseUtil.displayAdvertise(adv2List.get(1), binding.iFeaturedTopic.iv5);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdvertiseInfo advertiseInfo = adv2List.get(1);
                    addStatistic(2, "二图区");
                    ShareInfo shareInfo = new ShareInfo(advertiseInfo.getTitle(), "分享一个活动给您");
                    shareInfo.setShareType("专题广告2详情页");
                    advertiseInfo.setAdvertiseShareInfo(shareInfo);
                    AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
                }
            };
            binding.iFeaturedTopic.iv5.setOnClickListener(onClickListener);
        }
    }

    /**
     * Works like init2Adv for the three-picture row: placeholders first, then up to three slots
     * from getRecList, with entries beyond the third ignored.
     */
    private void initBanners() {
        //占位图
        binding.iFeaturedTopic.iv1.setImageResource(com.midarel.nim.R.drawable.base_ic_load_img_pro);
        binding.iFeaturedTopic.iv2.setImageResource(com.midarel.nim.R.drawable.base_ic_load_img_pro);
        binding.iFeaturedTopic.iv3.setImageResource(com.midarel.nim.R.drawable.base_ic_load_img_pro);

        bannerList = RecommendManager.getInstance().getRecList();

        if(bannerList == null || bannerList.isEmpty()){
            //隐藏
            binding.iFeaturedTopic.ll3.setVisibility(View.GONE);
            return;
        }
        binding.iFeaturedTopic.ll3.setVisibility(View.VISIBLE);

        if(bannerList.size() >= 1){
            AdvertiseUtil.displayAdvertise(bannerList.get(0), binding.iFeaturedTopic.iv1);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs slot 1 of the three-picture area; its index matches the slot, and the
                    // share type below names the same slot.
                    addStatistic(1, "三图区");

                    AdvertiseInfo advertiseInfo = bannerList.get(0);

                    ShareInfo shareInfo = new ShareInfo(advertiseInfo.getTitle(), "分享一个活动给您");
                    shareInfo.setShareType("专题广告1详情页");
                    advertiseInfo.setAdvertiseShareInfo(shareInfo);
                    AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
                }
            };
            binding.iFeaturedTopic.iv1.setOnClickListener(onClickListener);
        }
        if(bannerList.size() >= 2){
            AdvertiseUtil.displayAdvertise(bannerList.get(1), binding.iFeaturedTopic.iv2);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addStatistic(2, "三图区");
                    AdvertiseInfo advertiseInfo = bannerList.get(1);

                    ShareInfo shareInfo = new ShareInfo(advertiseInfo.getTitle(), "分享一个活动给您");
                    shareInfo.setShareType("专题广告2详情页");
                    advertiseInfo.setAdvertiseShareInfo(shareInfo);
                    AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
                }
            };
            binding.iFeaturedTopic.iv2.setOnClickListener(onClickListener);
        }
        if(bannerList.size() >= 3){
            AdvertiseUtil.displayAdvertise(bannerList.get(2), binding.iFeaturedTopic.iv3);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addStatistic(3, "三图区");
                    AdvertiseInfo advertiseInfo = bannerList.get(2);

                    ShareInfo shareInfo = new ShareInfo(advertiseInfo.getTitle(), "分享一个活动给您");
                    shareInfo.setShareType("专题广告3详情页");
                    advertiseInfo.setAdvertiseShareInfo(shareInfo);
                    AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
                }
            };
            binding.iFeaturedTopic.iv3.setOnClickListener(onClickListener);
        }
    }

    /**
     * Sends hp_ads_click with the area name and a 1-based slot label; for example, (2, "三图区")
     * gives position "专题广告2".
     */
    private void addStatistic(int index, String type){
        HashMap<String, String> properties = new HashMap<>();
        properties.put("featured_ads_type", type);
        properties.put("featured_ads_position", "专题广告" + index);
        UMTracker.sendEvent(context, "hp_ads_click", properties);
    }

    /**
     * The background is set even when the banner is then hidden. The adapter is built once from
     * the first non-empty list and set to auto-play; later loads only notify it.
     */
    private void initAdv() {
        advList = RecommendManager.getInstance().getAdvList();

        binding.iBanner.getRoot().setBackgroundColor(UIUtil.getColor(context, com.midarel.nim.R.color.page_bg_color_normal));

        if (advList == null || advList.isEmpty()) {
            //不显示广告banner
            binding.iBanner.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.iBanner.getRoot().setVisibility(View.VISIBLE);

        // Loaded once and shared with the top carousel, whichever method runs first.
        if (selectDrawable == null) {
            selectDrawable = context.getDrawable(com.midarel.nim.R.drawable.main_ic_banner_select);
        }
        if (unSelectDrawable == null) {
            unSelectDrawable = context.getDrawable(com.midarel.nim.R.drawable.main_ic_banner_unselect);
        }
        if (bannerAdapter == null) {
            bannerAdapter = new MainCarouselBannerAdapter(context, advList);
            binding.iBanner.bannerCarousel.setmSelectedDrawable(selectDrawable);
            binding.iBanner.bannerCarousel.setmUnselectedDrawable(unSelectDrawable);
            binding.iBanner.bannerCarousel.setAdapter(bannerAdapter);
            binding.iBanner.bannerCarousel.setAutoPlaying(true);
        }
        bannerAdapter.notifyDataSetChanged();

    }

    /**
     * Same steps as initAdv, applied to the top carousel, whose adapter is marked with setTop
     * before it is attached.
     */
    private void initTopAdv() {
        advTopList = RecommendManager.getInstance().getAdvTopList();

        if (advTopList == null || advTopList.isEmpty()) {
            //不显示广告banner
            binding.iTopBanner.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.iTopBanner.getRoot().setVisibility(View.VISIBLE);

        if (selectDrawable == null) {
            selectDrawable = context.getDrawable(com.midarel.nim.R.drawable.main_ic_banner_select);
        }
        if (unSelectDrawable == null) {
            unSelectDrawable = context.getDrawable(com.midarel.nim.R.drawable.main_ic_banner_unselect);
        }
        if (bannerTopAdapter == null) {
            bannerTopAdapter = new MainCarouselBannerAdapter(context, advTopList);
            bannerTopAdapter.setTop();

            binding.iTopBanner.bannerCarousel.setmSelectedDrawable(selectDrawable);
            binding.iTopBanner.bannerCarousel.setmUnselectedDrawable(unSelectDrawable);
            binding.iTopBanner.bannerCarousel.setAdapter(bannerTopAdapter);
            binding.iTopBanner.bannerCarousel.setAutoPlaying(true);
        }
        bannerTopAdapter.notifyDataSetChanged();
    }

    /**
     * The single callback for home data. Each success rebuilds every section in the order below,
     * then stops the spinner and posts the finish event. The Boolean payload is not read.
     */
    private ServerResponseListener<Boolean> recDataResponseListener = new ServerResponseListener<Boolean>() {
        @Override
        public void onSuccess(Boolean aBoolean) {
            initTopAdv();

            initAdv();

            //三张图
            initBanners();

            //两张图
            init2Adv();

            //两张/三张广告都隐藏时，整个专题区域也隐藏，避免留空
            if (binding.iFeaturedTopic.ll3.getVisibility() == View.GONE &&
                    binding.iFeaturedTopic.ll2.getVisibility() == View.GONE) {
                binding.iFeaturedTopic.getRoot().setVisibility(View.GONE);
            }else{
                binding.iFeaturedTopic.getRoot().setVisibility(View.VISIBLE);
            }

            //纺织头条
            initNews();
            //公告
            initNotices();
            //搜索热词
            initHotWords();
            //金刚位
            initKings();
            //数字市场
            initDigitalMarket();
            //市场模块
            initMarkets();
            // The spinner is stopped only if it is currently refreshing, as after a pull.
            if (binding.vsRefresh!=null && binding.vsRefresh.isRefreshing()){
                binding.vsRefresh.setRefreshing(false);
            }

            // 首页各数据刷新完成后发出通知
            EventBus.getDefault().post(new OneClickLoginActivity.MobileLoginActivityFinishEvent());
        }

        @Override
        public void onError() {
            binding.vsRefresh.setRefreshing(false);
        }

        @Override
        public void onFailed(String errorNo, String errorMsg) {
            // Only onFailed shows a message. Both stop the refresh spinner.
            binding.vsRefresh.setRefreshing(false);
            ToastUtil.showToast(context, errorMsg);
        }
    };


    /**
     * Starts an asynchronous fetch, and only success stores the result. After an error or failure,
     * ocrDetailInfo stays null until the next refetch from pull-to-refresh or an auth or login
     * event.
     */
    private void getAuthDetail(){
        OcrAuthManager.getInstance().getOCRAuthDetail(context,
                new ServerResponseListener<OcrDetailInfo>() {
                    @Override
                    public void onSuccess(OcrDetailInfo ocrDetailInfo) {
                        // The field is written through TabMainFragmentV2.this because the callback
                        // parameter has the same name.
                        TabMainFragmentV2.this.ocrDetailInfo = ocrDetailInfo;
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorNo, String errorMsg) {

                    }
                });
    }


    // 收到类型为8的事件后，跳转到已保存的业务地址
    @Subscribe
    public void onEventMainThread(BaseEvent event){

        // Only OCR_AUTH_EVENT is handled. The businessUrl saved when the user was sent to auth
        // opens in the market route.
        if(event.getEventType() == EventTypeConst.OCR_AUTH_EVENT){
            if(!TextUtils.isEmpty(businessUrl)){
                //业务地址有值才去跳转页面
                Bundle bundle = new Bundle();
                bundle.putString("url", businessUrl);
                ARouterHelper.build("/activity_ms_market/market_ms")
                        .with(bundle)
                        .navigation();
            }
        }
    }

    // 监控实名认证状态，修改本地ocrDetailInfo
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthSucEvent authSucEvent){

        // Clears the cached auth so that dependent taps wait for fresh data, refetches it, and
        // reloads user info while ignoring every result.
        ocrDetailInfo = null;
        getAuthDetail();
        LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {
            @Override
            public void onSuccess(UserInitInfo userInitInfo) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorNo, String errorMsg) {

            }
        });
    }
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthFailEvent authFailEvent){
        // Auth failure, like a saved auth, only clears and refetches the auth detail.
        refreshAuth();
    }
    @Subscribe
    public void onEventMainThread(OcrAuthValidActivity.SaveAuthSucEvent authSucEvent){
        refreshAuth();
    }

    @Subscribe
    public void onEventMainThread(AccountLoginActivity.LoginSucEvent loginSucEvent){
        // After password or third-party login, the auth detail is refetched and refreshMarket is
        // called.
        refreshAuth();
        refreshMarket();
    }

    @Subscribe
    public void onEventMainThread(BindThirdAccountActivity.ThirdLoginSucEvent loginSucEvent){
        refreshAuth();
        refreshMarket();
    }

    /**
     * 首页回到顶部事件
     */
    public static class TabMainGoTopEvent{}
    /**
     * Scrolls the visible purchase list to the top, resets the search bar to its expanded size and
     * position, and expands the app bar.
     */
    @Subscribe
    public void onEventMainThread(TabMainGoTopEvent topEvent){
        //列表回到初始位置
        int currentItem = binding.vpPur.getCurrentItem();
        // The bounds check covers a pager index past the list, for example before the fragments
        // exist.
        if (currentItem < fragmentList.size() && fragmentList.get(currentItem) != null) {
            MainProListFragment mainProListFragment = (MainProListFragment) fragmentList.get(currentItem);
            mainProListFragment.scrollToTop();
        }

        final int marTop = StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, R.dimen.qb_px_39);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlSearchBg.getLayoutParams();
        layoutParams.topMargin = marTop;
        layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_351);
        layoutParams.leftMargin = UIUtil.getPxSize(context, R.dimen.qb_px_12);
        binding.rlSearchBg.setLayoutParams(layoutParams);
        // Logo and AI alpha are set to 0 here. The next offset callback at offset 0 fails the
        // early-return check and sets both back to 1 - progress.
        binding.ivLogo2.setAlpha(0f);
        binding.llAi.setAlpha(0f);
        CoordinatorLayout.Behavior appBarLayoutBehavior = ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        // setTopAndBottomOffset(0) moves the app bar to its fully expanded position without
        // animation. It applies only when the behavior is an AppBarLayout.Behavior.
        if (appBarLayoutBehavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) appBarLayoutBehavior).setTopAndBottomOffset(0);
        }
    }
    /**
     * The shared step of several handlers: clear the cached auth, then fetch it again.
     */
    private void refreshAuth() {
        ocrDetailInfo = null;
        getAuthDetail();
    }
    private void refreshMarket() {
    }
}
