/*
 * Builds the first tab of the home screen from one server response: a search bar with rotating hot
 * keywords, banner and ad slots, an icon row, an info column list, keyword chips and a two-page
 * list below a collapsing app bar. getData fetches the data, stores it in info and then calls the
 * section builders in a fixed order; the first successful load also creates the two list pages and
 * counts toward showing the one-time guide overlay. The app bar offset is turned into EventBus
 * events for other screens, and incoming events can scroll the pages back to the top or trigger
 * the guide. A lifecycle observer on the host activity pauses, resumes and releases the ad video
 * player.
 */
package com.midarel.tnc.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.cn.elvilix.module.base.scheme.TncSchemeRuleUtil;
import com.cn.elvilix.module.base.util.BannerUtil;
import com.cn.elvilix.module.base.util.QRCodeUtil;
import com.cn.elvilix.module.base.video.CacheController;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.framework.NimSingleThreadExecutor;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.lib.ui.inter.CommonServerResponse;
import com.midarel.lib.ui.widget.AppBarStateChangeListener;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.main.KingKongInfo;
import com.midarel.model.main.MainFirstInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.tnc.ui.adapter.MainCategoryAdapter;
import com.midarel.tnc.ui.category.MainCategoryActivity;
import com.midarel.tnc.ui.video.VideoProListActivity;
import com.midarel.tnc.util.ActivityIntentUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.databinding.FragmentTabMainFirstBinding;
import com.midarel.yft.databinding.IncludeMainTabFirstBinding;
import com.midarel.yft.databinding.ItemMainInfoBinding;
import com.midarel.yft.databinding.MainItemKingkongBinding;
import com.midarel.yft.databinding.ViewGuideMain01Binding;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.CurtainFlow;
import com.qw.curtain.lib.flow.CurtainFlowInterface;
import com.qw.curtain.lib.shape.RoundShape;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.thread.ExecutorUtil;
import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页的第一个tab
 */
public class TabMainFirstFragment extends BaseViewBindingFragment<FragmentTabMainFirstBinding> {
    /**
     * Binding of the included header layout; set in initBaseUI and used by every section builder,
     * so initBaseUI must run before any data arrives.
     */
    IncludeMainTabFirstBinding iBinding;
    /**
     * Latest successful response; null until the first onSuccess, and all init* builders read from
     * it rather than taking a parameter.
     */
    MainFirstInfo info = null;
    /**
     * Pages of the bottom ViewPager2; index 0 is the company list and index 1 is the product list,
     * an order that the TabMainGoTopEvent handler depends on for its casts.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    MainCategoryAdapter categoryAdapter;
    /**
     * Last go-top state posted on the EventBus, kept so that the event is posted only when the
     * state flips.
     */
    private boolean isGoTop = false;
    /**
     * Counts calls to initCurtain; the guide is shown only once this reaches GUIDE_COUNT.
     */
    int guideCount = 0;

    /**
     * Two separate triggers, the first data load and a MainGuideEvent with pos 1, must both have
     * happened before the guide is shown.
     */
    private final int GUIDE_COUNT = 2;

    /**
     * Arguments bundle is empty; the fragment takes no parameters.
     */
    public static TabMainFirstFragment newInstance() {
        TabMainFirstFragment fragment = new TabMainFirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBaseUI() {
        // Initialises the video cache before the ad player is built in initThreeAdvs, which uses
        // CacheController's media source factory.
        CacheController.init(context);
        EventBusUtil.register(this);
        iBinding = binding.included;
        // Image search: asks for the camera and storage permissions first and only starts the
        // scanner once they are granted.
        iBinding.ivCamera.setOnClickListener(v -> {
            UMTracker.sendEvent(context, "image_search", "screen_name", "首页");

            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    // The result callback hops to the UI thread, hands the scanned text to the
                    // scheme router using the scanner activity as the context, and then closes the
                    // scanner.
                    QRCodeUtil.startScan(context, 1, (activity, result, format) -> ExecutorUtil.runOnUiThread(() -> {
                        context.runOnUiThread(() -> TncSchemeRuleUtil.goDetail(activity, result));
                        activity.finish();
                    }));
                }

                @Override
                public void onDeny() {
                    new AlertDialog(context).builder()
                            .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                            .setPositiveButton("好的", null)
                            .show();
                }
            }, CommonUtils.getImageVideoPermissions());
        });
        // QR scanning, debounced to one click per 500 ms; unlike the camera button, this callback
        // leaves closing the scanner to the scan screen itself.
        iBinding.ivScan.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "qrcode_scanning", "screen_name", "首页");
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        QRCodeUtil.startScan(context, 0, new ScanActivityDelegate.OnScanDelegate() {
                            @Override
                            public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                                context.runOnUiThread(() -> TncSchemeRuleUtil.goDetail(activity, result));
                            }
                        });
                    }

                    @Override
                    public void onDeny() {
                        new AlertDialog(context).builder()
                                .setMsg("扫描二维码需要使用相机功能，请在手机的相机权限设置中，允许示例商城访问您的相机。")
                                .setPositiveButton("好的", null)
                                .show();
                    }
                }, CommonUtils.getImageVideoPermissions());
            }
        });
        initAppbar();

        // Pull-to-refresh reloads with pulRefresh set to true, so the list pages and the guide are
        // not created a second time.
        binding.vsRefresh.setOnRefreshListener(new MySwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        iBinding.llCategory.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CommonUtils.jumpTo(context, MainCategoryActivity.class);
            }
        });


        // Observes the host activity's lifecycle rather than the fragment's, so the ad video
        // follows the activity; the observer is removed in onDestroy.
        context.getLifecycle().addObserver(observer);
    }

    @Override
    public void initData() {
        // The first load passes false, which allows initFragments and the guide to run once the
        // data arrives.
        getData(false);
    }


    /**
     * pulRefresh is false for the initial load and true for a swipe refresh; either way the
     * refresh spinner is stopped on success, failure and error.
     */
    private void getData(boolean pulRefresh) {
        RecommendManager.getInstance().getFirstMainPageInfoV2(context, new CommonServerResponse<MainFirstInfo>() {
            @Override
            public void onSuccess(MainFirstInfo data) {
                binding.vsRefresh.setRefreshing(false);
                info = data;
                // A null body leaves the existing sections untouched; it only stops the spinner.
                if (info == null) return;
                initHotWords();
                initBanner();
                initKings();
                initTwoAdvs();
                initInfo();
                initThreeAdvs();
                initKeywordSelection(data.getKeywordSelectionList());


                // Only the first load builds the pages; building them again would add two more
                // fragments to fragmentList and replace the adapter.
                if(!pulRefresh){
                    initFragments();
                }

                if (!pulRefresh) {
                    // Posts the guide call 10 ms later so the views just filled in have a chance
                    // to be laid out before createCurtainFlow1 reads the screen position of
                    // blThreeRight.
                    MyApplication.runUiDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initCurtain();
                        }
                    }, 10);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                binding.vsRefresh.setRefreshing(false);
            }

            @Override
            public void onError() {
                binding.vsRefresh.setRefreshing(false);
            }
        });


    }

    //首页功能的引导页
    private Curtain createCurtainFlow1() {
        // Builds the guide step that highlights the right-hand ad of the three-ad row. It reads
        // that view's on-screen position and places the guide image relative to it, converting the
        // screen y into layout coordinates by subtracting the status bar height.
        final ViewGuideMain01Binding binding1 = ViewGuideMain01Binding.inflate(LayoutInflater.from(context));
        int[] position = new int[2];
        iBinding.blThreeRight.getLocationOnScreen(position);
        int x = position[0];
        int y = position[1];
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding1.iv.getLayoutParams();
        layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_216);
        layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_84);
        // For example, if the ad sits at screen y 900 px, the status bar is 60 px and qb_px_7
        // resolves to 7 px, the image's top margin becomes 900 - 60 - 7 = 833 px.
        layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, R.dimen.qb_px_7);
        // Shifts the image left of the ad's x by the qb_px_132 dimension, so it lies beside the
        // highlighted slot.
        layoutParams.setMarginStart(x - UIUtil.getPxSize(context, R.dimen.qb_px_132));
        binding1.iv.setImageResource(com.midarel.yft.R.drawable.main_first_guide_01);
        binding1.iv.setLayoutParams(layoutParams);

        // The highlight cut-out is rounded with a corner radius of qb_px_12, and the guide image
        // is drawn above the dimmed overlay.
        return new Curtain(context).withShape(iBinding.blThreeRight, new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_12)))
                .setTopView(binding1.getRoot());


    }

    /**
     * Shows the guide at most once per install. For example, the first trigger leaves guideCount
     * at 1 and returns, and the second brings it to 2 and continues; any later trigger also passes
     * the count check but stops at the stored flag.
     */
    private void initCurtain() {
        guideCount++;
        Log.d("testt", "guideCount = " + guideCount);
        if (guideCount < GUIDE_COUNT) {
            return;
        }

        // A stored 1 under FIRST_SHOW_GUIDE means the guide was already started once.
        if (SharedPrefsUtil.getValue(context, FIRST_SHOW_GUIDE, 0) == 1) {
            return;
        }

        CurtainFlow.Builder builder = new CurtainFlow.Builder();
        // The flow holds a single step with id -1; pushing it from the click handler ends the
        // flow.
        builder.with(-1, createCurtainFlow1());

        builder.create().start(new CurtainFlow.CallBack() {
            @Override
            public void onProcess(int curtainId, CurtainFlowInterface curtainFlowInterface) {
                if (curtainId == -1) {
                    // Tapping the guide's root layout advances the flow, which here means closing
                    // it.
                    curtainFlowInterface.findViewInCurrentCurtain(R.id.rl).setOnClickListener(new OnMultiClickListener(500) {
                        @Override
                        public void onMultiClick(View v) {
                            Log.d("testt", "width = " + curtainFlowInterface.findViewInCurrentCurtain(com.midarel.nim.R.id.iv).getWidth());
                            Log.d("testt", "width1 = " + curtainFlowInterface.findViewInCurrentCurtain(com.midarel.nim.R.id.iv).getX());
                            Log.d("testt", "width2 = " + curtainFlowInterface.findViewInCurrentCurtain(com.midarel.nim.R.id.iv).getY());
                            curtainFlowInterface.push();
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        });

        // The flag is written right after start(), not in onFinish, so the guide counts as seen
        // even if the user leaves without tapping it.
        SharedPrefsUtil.putValue(context, FIRST_SHOW_GUIDE, 1);
    }


    /**
     * Refills the search bar's rotating keyword views from info; it does nothing when there are no
     * hot keywords, so the previous keywords stay shown.
     */
    private void initHotWords() {
        try {
            if (info == null) {
                return;
            }
            if (CommonUtils.isListEmpty(info.getHotKeywords())) {
                return;
            }
            List<View> views = new ArrayList<>();
            // Clears the views from the previous load first, because this runs again on every
            // refresh.
            binding.included.tvInput.removeAllViews();
            for (String keyword : info.getHotKeywords()) {
                View view = LayoutInflater.from(context).inflate(com.midarel.yft.R.layout.main_item_input, null);
                TextView tvInput = view.findViewById(com.midarel.yft.R.id.tv_input);
                tvInput.setText(keyword);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("hint", keyword);
                        ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
                    }
                });
                views.add(tvInput);
            }
            // Switches to the next keyword every 2000 ms.
            binding.included.tvInput.setFlipInterval(2000);
            binding.included.tvInput.setViews(views);
            // The search icon searches for whichever keyword is currently shown, read from that
            // view's tv_input text, and does nothing while no view is shown.
            binding.included.ivSearch.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    if (binding.included.tvInput.getCurrentView() != null) {
                        String keyword = ((TextView) binding.included.tvInput.getCurrentView().findViewById(com.midarel.yft.R.id.tv_input)).getText().toString();
                        bundle.putString("hint", keyword);
                        ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);

    }

    /**
     * Shows the horizontal keyword chips, or hides the whole row when the list is null or empty.
     */
    private void initKeywordSelection(List<MainFirstInfo.KeywordSelection> keywordSelectionList) {
        try {
            if (CommonUtils.isListEmpty(keywordSelectionList)) {
                binding.included.rlCateGory.setVisibility(View.GONE);
                return;
            }
            binding.included.rlCateGory.setVisibility(View.VISIBLE);
            // The adapter and its horizontal layout manager are created only once; later refreshes
            // reuse them.
            if (categoryAdapter == null) {
                categoryAdapter = new MainCategoryAdapter();
                binding.included.rvCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                binding.included.rvCategory.setAdapter(categoryAdapter);
            }
            // Replaces the old data instead of appending to it, so a refresh does not duplicate
            // the chips.
            categoryAdapter.getData().clear();
            categoryAdapter.addData(keywordSelectionList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "see all" handler is attached before the empty check, so it works even when the list is
     * empty.
     */
    private void initInfo() {
        try {
            binding.included.tvInfoAll.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    UMTracker.sendEvent(context, "hp_column_click", "column_name", "精选资讯");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/info/");
                    ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
                }
            });
            if (CommonUtils.isListEmpty(info.getInfoList())) {
                return;
            }
            // Rebuilds the info area as vertical columns that hold two items each. For example,
            // five items give columns of 2, 2 and 1; each column is added to llInfo1 when its
            // first item is added.
            binding.included.llInfo1.removeAllViews();
            LinearLayout child = null;
            for (MainFirstInfo.Information information : info.getInfoList()) {
                // every two items share one vertical column
                if (info.getInfoList().indexOf(information) % 2 == 0) {
                    child = new LinearLayout(context);
                    child.setOrientation(LinearLayout.VERTICAL);
                }

                addInfoView(child, information);
                if (info.getInfoList().indexOf(information) % 2 == 0) {
                    binding.included.llInfo1.addView(child);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates one info card into the given column and opens the item's URL in the web view tab
     * when it is tapped.
     */
    private void addInfoView(LinearLayout child, MainFirstInfo.Information information) {
        ItemMainInfoBinding iBinding = ItemMainInfoBinding.inflate(context.getLayoutInflater());
        ImageLoaderHelper.displayImageFromURL(information.getRecImg().getOrigin(), iBinding.siv);
        iBinding.tvTitle.setText(information.getRecTitle());
        try {
            // The creation time arrives as a string of milliseconds; if it does not parse, the
            // time text is simply left unset.
            iBinding.tvTime.setText(TimeUtil.getDateStringV6(Long.parseLong(information.getRecCreateTime())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        iBinding.tvView.setText(information.getViews());
        iBinding.getRoot().setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", information.getInfoUrl());
                ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_267), UIUtil.getPxSize(context, R.dimen.qb_px_60));
        // The second card in a column gets a top margin of qb_px_12 to separate it from the first.
        if (child.getChildCount() == 1) {
            params.topMargin = UIUtil.getPxSize(context, R.dimen.qb_px_12);
        }
        child.addView(iBinding.getRoot(), params);
    }

    /**
     * Installs two offset listeners on the app bar: one drives the AI logo animation, and the
     * other reports whether the bar is collapsed and turns pull-to-refresh on or off.
     */
    private void initAppbar() {

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {


            // Per-listener state that lives only inside this anonymous listener.
            int beforeOffset = 0;
            int lastoffset = 0;

            boolean isScroll = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // A jump of more than 50 px since the last callback starts the animation event
                // with value 1. For example, going from offset 0 to -60 gives 60, so isScroll
                // becomes true.
                if (Math.abs(lastoffset - offset) > 50 && !isScroll) {
                    if (!isScroll) {
                        isScroll = true;
                        EventBus.getDefault().post(new TabMainFragmentV3.AiLogoAnimEvent(1));

                    }

                }
                // Once the change between callbacks drops below 2 px, for example from -60 to -61,
                // scrolling counts as stopped and event 0 is posted.
                if (Math.abs(lastoffset - offset) < 2 && isScroll) {
                    isScroll = false;
                    EventBus.getDefault().post(new TabMainFragmentV3.AiLogoAnimEvent(0));
                }
                lastoffset = offset;
            }
        });


        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                MainActivity.GoTopEvent goTopEvent = new MainActivity.GoTopEvent();

                // Pull-to-refresh is enabled only while the bar is fully expanded, so the swipe
                // gesture does not compete with collapsing the bar.
                if (state == State.EXPANDED) {
                    binding.vsRefresh.setEnabled(true);
                    goTopEvent.isGoTop = false;
                    //展开状态
                } else if (state == State.COLLAPSED) {
                    goTopEvent.isGoTop = true;
                    binding.vsRefresh.setEnabled(false);
                    //折叠状态

                } else {
                    //中间状态
                    goTopEvent.isGoTop = false;
                    binding.vsRefresh.setEnabled(false);
                }


                // Posts GoTopEvent only on a change of state, so moving between expanded and
                // intermediate, which both mean false, posts nothing.
                if (isGoTop != goTopEvent.isGoTop) {
                    isGoTop = goTopEvent.isGoTop;
                    EventBus.getDefault().post(goTopEvent);
                }


            }
        });


    }

    private void initBanner() {
        // The last argument is a slot number passed to BannerUtil; the ad rows use 5 to 9.
        BannerUtil.initCommonBanner(binding.included.bannerLayout, info.getBannerAdv(), 4);
    }

    /**
     * Builds the icon row from info. Each icon is 50 px wide by the qb_px_50 dimension, the row is
     * hidden when there are no icons, and it is cleared first so refreshes do not stack icons.
     */
    private void initKings() {
        try {
            List<KingKongInfo> appIconViews = info.getAppIconViews();
            iBinding.llKingkong.removeAllViews();
            if (appIconViews == null || appIconViews.size() == 0) {
                iBinding.llKingkong.setVisibility(View.GONE);
                return;
            }
            iBinding.llKingkong.setVisibility(View.VISIBLE);
            int margin = 0;
            // Exactly five icons get the wider qb_px_16 end margin; any other count gets qb_px_13.
            if (appIconViews.size() == 5) {
                margin = UIUtil.getPxSize(context, R.dimen.qb_px_16);

            } else {
                margin = UIUtil.getPxSize(context, R.dimen.qb_px_13);

            }
            for (int i = 0; i < appIconViews.size(); i++) {
                MainItemKingkongBinding itemBinding = MainItemKingkongBinding.inflate(LayoutInflater.from(context));
                // Animated icons are decoded from an SVGA URL; the others load a static image.
                if (appIconViews.get(i).isShowSVGA()) {
                    playSVGA(itemBinding.iv, appIconViews.get(i).getSvgImg(), true);
                } else {
                    ImageLoaderHelper.displayImage(context, appIconViews.get(i).getStaticImg(), itemBinding.iv);
                }
                itemBinding.tv.setText(appIconViews.get(i).getIconName());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_50), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMarginEnd(margin);
                iBinding.llKingkong.addView(itemBinding.getRoot(), params);
                // Copies the loop index into an effectively final local for the click lambda.
                int finalI = i;
                itemBinding.getRoot().setOnClickListener(v -> {
                    String linkUrl = appIconViews.get(finalI).getLinkUrl();
                    // Icons with an empty link do nothing when tapped.
                    if (TextUtils.isEmpty(linkUrl)) {
                        Log.d("testt", "linkurl is null");
                        return;
                    }

                    // Links containing "mtnc" are handed to the external app through startTncApp;
                    // all other links go to ActivityIntentUtil.parseUrl. Both paths send the same
                    // tracking event with the icon code.
                    if (linkUrl.contains("mtnc")) {
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", appIconViews.get(finalI).getIconCode());

                        startTncApp(linkUrl);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", linkUrl);
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", appIconViews.get(finalI).getIconCode());
                        ActivityIntentUtil.parseUrl(context, bundle);
                    }


                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //二.两个广告
    private void initTwoAdvs() {
        // Fills the two side-by-side ads. The check below depends on BannerUtil leaving a slot
        // GONE when it has nothing to show.
        BannerUtil.initCommonBanner(binding.included.blTwoLeft, info.getTwoAdLeft(), 5);
        BannerUtil.initCommonBanner(binding.included.blTwoRight, info.getTwoAdRight(), 6);
        // When both slots are empty the row is hidden and the container ll shrinks to qb_px_103;
        // otherwise it uses qb_px_200.
        if (binding.included.blTwoLeft.getVisibility() == View.GONE && binding.included.blTwoRight.getVisibility() == View.GONE) {
            binding.included.llTwoBanner.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) binding.included.ll.getLayoutParams()).height = UIUtil.getPxSize(context, R.dimen.qb_px_103);
        } else {
            // An empty slot is made INVISIBLE instead of GONE so the other ad keeps its place and
            // width in the row.
            if (binding.included.blTwoLeft.getVisibility() == View.GONE) {
                binding.included.blTwoLeft.setVisibility(View.INVISIBLE);
            }
            if (binding.included.blTwoRight.getVisibility() == View.GONE) {
                binding.included.blTwoRight.setVisibility(View.INVISIBLE);
            }
            binding.included.llTwoBanner.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) binding.included.ll.getLayoutParams()).height = UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_200);
        }
    }

    //三个广告
    private void initThreeAdvs() {
        // Fills the three-ad row. The right slot shows either a looping video player or a normal
        // banner, depending on whether the first right-hand ad has a play link.
        BannerUtil.initCommonBanner(binding.included.blThreeLeft, info.getThreeAdLeft(), 7);
        BannerUtil.initCommonBanner(binding.included.blThreeMiddle, info.getThreeAdMiddle(), 8);
        try {
            // The video path needs a non-empty right-hand list, a non-null first entry and a
            // non-empty play link on it.
            if (CommonUtils.isListNotEmpty(info.getThreeAdRight()) && info.getThreeAdRight().get(0) != null && !TextUtils.isEmpty(info.getThreeAdRight().get(0).getAdvertiseLinkPlay())) {
                iBinding.cbPlayer.setVisibility(View.VISIBLE);

                binding.included.blThreeRight.setVisibility(View.GONE);

                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setPlayUrl(info.getThreeAdRight().get(0).getAdvertiseLinkPlay());

                // The player is created only once. On later refreshes, the else branch stops it,
                // swaps the video info and starts again instead of building it anew.
                if (iBinding.exoPlayer.getPlayer() == null) {
                    // Caches the video on the single-thread executor so the download stays off the
                    // UI thread.
                    NimSingleThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add(info.getThreeAdRight().get(0).getAdvertiseLinkPlay());
                            CacheController.cacheMedia(arrayList);
                        }
                    });


                    // The player reads through CacheController's media source factory, which is
                    // why CacheController.init runs in initBaseUI.
                    iBinding.exoPlayer.init(videoInfo, 1.1f, 2, CacheController.getMediaSourceFactory());
                    iBinding.exoPlayer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtils.jumpTo(context, VideoProListActivity.class);

                        }
                    });
                    iBinding.exoPlayer.setAllControllGone();
                    iBinding.exoPlayer.startPlay();
                } else {
                    iBinding.exoPlayer.stopPlay();
                    iBinding.exoPlayer.resetVideoInfo(videoInfo);
                    iBinding.exoPlayer.startPlay();
                }

            } else {
                // Switching back to a banner stops a player that already exists before it is
                // hidden.
                if (iBinding.exoPlayer.getPlayer() != null) {
                    iBinding.exoPlayer.stopPlay();
                }
                iBinding.cbPlayer.setVisibility(View.GONE);
                binding.included.blThreeRight.setVisibility(View.VISIBLE);
                BannerUtil.initCommonBanner(binding.included.blThreeRight, info.getThreeAdRight(), 9);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The row is hidden only when all three slots are GONE; otherwise each empty slot becomes
        // INVISIBLE so the others keep their positions.
        if (binding.included.blThreeRight.getVisibility() == View.GONE
                && binding.included.blThreeMiddle.getVisibility() == View.GONE
                && binding.included.blThreeLeft.getVisibility() == View.GONE
        ) {
            binding.included.llThreeBanner.setVisibility(View.GONE);
        } else {
            if (binding.included.blThreeRight.getVisibility() == View.GONE) {
                binding.included.blThreeRight.setVisibility(View.INVISIBLE);
            }
            if (binding.included.blThreeMiddle.getVisibility() == View.GONE) {
                binding.included.blThreeMiddle.setVisibility(View.INVISIBLE);
            }
            if (binding.included.blThreeLeft.getVisibility() == View.GONE) {
                binding.included.blThreeLeft.setVisibility(View.INVISIBLE);
            }
            binding.included.llThreeBanner.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Creates the two list pages. Both receive the same empty bundle, and switching happens only
     * through the two tab labels because swiping is disabled.
     */
    private void initFragments() {
        try {
            Bundle bundle = new Bundle();
            fragmentList.add(MainCompListFragment.newInstance(bundle));
            fragmentList.add(MainProListFragment.newInstance(bundle));
            binding.vp2.setAdapter(new VP2FragmentAdapter(context.getSupportFragmentManager(), context.getLifecycle(), fragmentList));
            binding.vp2.setUserInputEnabled(false);

            // Styles the tab labels from the selected page: page 0 highlights tvAuthShop and dims
            // tvHotPro, and page 1 does the reverse.
            binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    initSelectTv(position == 0 ? binding.included.tvAuthShop : binding.included.tvHotPro);
                    initUnselectTv(position == 1 ? binding.included.tvAuthShop : binding.included.tvHotPro);
                }

                private void initSelectTv(TextView textView) {
                    textView.setTextColor(Color.parseColor("#7790F7"));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_17));
                }

                private void initUnselectTv(TextView textView) {
                    textView.setTextColor(UIUtil.getColor(context, R.color.text_color_light_1));
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setTextSize(UIUtil.getDpSize(context, com.midarel.nim.R.dimen.qb_px_14));
                }
            });

            binding.included.tvHotPro.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    binding.vp2.setCurrentItem(1);
                }
            });
            binding.included.tvAuthShop.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    binding.vp2.setCurrentItem(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes an SVGA animation from a URL and starts it on the image view when decoding finishes.
     * It does nothing when shouldStart is false; a bad URL or a decode error leaves the view
     * empty.
     */
    private void playSVGA(SVGAImageView imageView, String url, boolean shouldStart) {
        if (shouldStart) {
            try {
                SVGAParser.Companion.shareParser().decodeFromURL(
                        new URL(url),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                imageView.setImageDrawable(drawable);
                                imageView.startAnimation();
                            }

                            @Override
                            public void onError() {
                            }
                        },
                        files -> {
                        });
            } catch (MalformedURLException malformedURLException) {
            }
        }
    }

    //判断app是否已安装
    private boolean isTncAppInstalled() {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and that
        // exception is the not-installed signal here.
        final String packageName = "com.cn.elvilix";
        try {
            context.getApplication().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens the given URL in the external app when it is installed, by launching that app's start
     * activity with the URL as intent data. Otherwise it tries the app store page and then the web
     * download page, starting whichever can be resolved first; if neither resolves, nothing
     * happens.
     */
    private void startTncApp(String url) {
        try {
            if (isTncAppInstalled()) {
                final String action = "android.intent.action.MAIN";
                final String category = "android.intent.category.LAUNCHER";

                Intent intent = new Intent(action);
                intent.addCategory(category);
                ComponentName componentName = new ComponentName("com.cn.elvilix", "com.midarel.tnc.ui.start.StartActivity");
                intent.setComponent(componentName);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } else {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.cn.elvilix"));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
//可以接收
                    startActivity(intent);
                } else {
                    intent.setData(Uri.parse("https://m.shop.example/app/download/"));
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
//可以接收
                        startActivity(intent);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initBaseUI; without it the activity would keep a
        // reference to this fragment's observer.
        context.getLifecycle().removeObserver(observer);

    }

    /**
     * Ties the ad video to the host activity's lifecycle. Every branch first checks that the
     * player exists, because it is created only when a right-hand video ad was loaded.
     */
    DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            // Resumes playback only while the player container is visible, so a player left behind
            // after switching to a banner stays paused.
            if (iBinding.exoPlayer.getPlayer() != null && iBinding.cbPlayer.getVisibility() == View.VISIBLE) {
                iBinding.exoPlayer.onResume();
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
            // Stops only a player that is actually playing.
            if (iBinding.exoPlayer.getPlayer() != null && iBinding.exoPlayer.isPlaying()) {
                iBinding.exoPlayer.onStop();
                Log.d("testt", "onstop");
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);

            if (iBinding.exoPlayer.getPlayer() != null) {
                iBinding.exoPlayer.onDestroy();

            }
        }
    };
    /**
     * Counts as the second guide trigger; only pos 1 is handled.
     */
    @Subscribe
    public void onEventMainThread(TabMainFragmentV3.MainGuideEvent event) {
        if (event.pos == 1) {
            initCurtain();
        }
    }

    /**
     * Scrolls the visible list page back to the top and expands the app bar again.
     */
    @Subscribe
    public void onEventMainThread(TabMainFragmentV3.TabMainGoTopEvent event) {
        int position = binding.vp2.getCurrentItem();
        // Guards against an event arriving before initFragments has filled the list.
        if (position < fragmentList.size() && fragmentList.get(position) != null) {
            if (position == 0) {
                ((MainCompListFragment) fragmentList.get(position)).scrollToTop();
            } else if (position == 1) {
                ((MainProListFragment) fragmentList.get(position)).scrollToTop();
            }
        }

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior topBehavior = (AppBarLayout.Behavior) behavior;
            // Setting the behaviour's offset to 0 moves the app bar to its fully expanded
            // position.
            topBehavior.setTopAndBottomOffset(0);
        }
    }

    /**
     * SharedPreferences key for the guide; a value of 1 means the guide was already shown.
     */
    public static final String FIRST_SHOW_GUIDE = "first_show_guide";

}
