/*
 * Builds a home tab from three independent server requests: main page info, which fills the
 * banner, notices, innovation strip, vitality banners and purchase tabs; a textile dynamic list;
 * and a market list that is chained into an auth-detail request before the market block renders.
 * Each of these three success paths, plus a MainGuideEvent with pos 0, calls initCurtain after a
 * 10 ms delay. initCurtain counts those calls and shows a two-step guide over the market and
 * purchase blocks once the count reaches four, unless a saved flag says the guide was already
 * shown. State shared between callbacks includes info, marketData, marketNameList, pos, purIndex
 * and purAdapterList, all read and written on the UI thread through view callbacks. EventBus
 * registration in initBaseUI is paired with unregistration in onDestroyView.
 */
package com.midarel.tnc.ui.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cn.elvilix.module.base.util.BannerUtil;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.lib.ui.inter.CommonServerResponse;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.market.MsMarketManager;
import com.midarel.manager.market.TextileDynamic;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.main.AnnounceInfo;
import com.midarel.model.main.IndexMarketItem;
import com.midarel.model.main.MainQfcInfo;
import com.midarel.model.msmarket.MarketVitality;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.tnc.ui.market.GotoQfcActivity;
import com.midarel.tnc.ui.market.MarketIntroActivity;
import com.midarel.tnc.ui.market.TextileDynamicActivity;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.widget.SingleWheelPickDialog;
import com.midarel.yft.databinding.FragmentTabMainQfcBinding;
import com.midarel.yft.databinding.ItemIndexRoomAuthBinding;
import com.midarel.yft.databinding.ItemIndexRoomBinding;
import com.midarel.yft.databinding.ItemIndexRoomEmptyBinding;
import com.midarel.yft.databinding.MainItemInnovationBinding;
import com.midarel.yft.databinding.ViewGuideMain01Binding;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.CurtainFlow;
import com.qw.curtain.lib.flow.CurtainFlowInterface;
import com.qw.curtain.lib.shape.RoundShape;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Views are reached through the FragmentTabMainQfcBinding held in binding. Sections are rebuilt in
 * place on every load or pull-to-refresh rather than recreated.
 */
public class TabMainQfcFragment extends BaseViewBindingFragment<FragmentTabMainQfcBinding> {

    /**
     * The argument Bundle is empty, and no argument is read anywhere in this class.
     */
    public static TabMainQfcFragment newInstance() {
        TabMainQfcFragment fragment = new TabMainQfcFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned from every main-page response before its null check, so a null response also leaves
     * this field null.
     */
    MainQfcInfo info = null;
    /**
     * Selected purchase tab, from 0 to 3. It indexes both purAdapterList and the children of
     * llPurTv, so those two orders must match.
     */
    private int purIndex = 0;
    /**
     * One adapter per purchase group. Instances are kept across refreshes and only their data is
     * cleared and refilled.
     */
    List<MainPurAdapter2> purAdapterList = new ArrayList<>();
    /**
     * Parallel to marketData: entry i is the name of marketData.get(i), which lets a picker index
     * select a market directly.
     */
    List<String> marketNameList = new ArrayList<>();
    /**
     * Replaced by reference with the server list on each non-empty market response.
     */
    List<IndexMarketItem> marketData = new ArrayList<>();
    /**
     * The four fixed business cells. The list is filled once on the first initMarketDetail call,
     * and later calls reuse it.
     */
    List<LinearLayout> llLists = new ArrayList<>();
    /**
     * Never reset, so after the first four initCurtain calls every later call, for example from a
     * refresh, passes the count check.
     */
    int guideCount = 0;

    @Override
    public void initBaseUI() {
        // Registration is needed for onEventMainThread to receive MainGuideEvent. onDestroyView
        // undoes it.
        EventBusUtil.register(this);

        // Pull-to-refresh reruns all three requests. Each response callback turns the spinner off.
        this.binding.vsRefresh.setOnRefreshListener(new MySwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

        // Uses hysteresis on the per-event scroll delta. A jump above 50 px posts
        // AiLogoAnimEvent(1) once, and the next event with a delta below 3 px posts
        // AiLogoAnimEvent(0) once. For example, 120 to 200 (delta 80) posts 1, then 200 to 201
        // (delta 1) posts 0. isScroll stops the same state from being posted repeatedly.
        binding.svMain.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int distance = scrollY - oldScrollY;
            if (Math.abs(distance) > 50 && !isScroll) {
                isScroll = true;
                EventBus.getDefault().post(new TabMainFragmentV3.AiLogoAnimEvent(1));
            }
            if (Math.abs(distance) < 3 && isScroll) {
                isScroll = false;
                //smartlogo回位
                EventBus.getDefault().post(new TabMainFragmentV3.AiLogoAnimEvent(0));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the view is gone, so events stop reaching a fragment whose binding
        // views are no longer shown.
        EventBusUtil.unregister(this);
    }

    @Override
    public void initData() {
        // First load. It uses the same path as a refresh.
        getData(false);
    }

    /**
     * The three requests run independently and may finish in any order. Each section renders from
     * its own response, and all three feed the guide counter in initCurtain.
     */
    private void getData(boolean isRefresh) {
        RecommendManager.getInstance().getMainPageInfoReqV2(context, new CommonServerResponse<MainQfcInfo>() {
            @Override
            public void onSuccess(MainQfcInfo data) {
                // The spinner is stopped on success, failure and error alike, so a refresh never
                // stays stuck.
                binding.vsRefresh.setRefreshing(false);
                info = data;
                if (info == null) return;

                // The order matters at the end: initPurchase fills purAdapterList before
                // initPurBanner reads the entry at purIndex.
                initBanner();
                initNotice();
                initInnovation();
                initVitality();
                initPurchase();
                initPurBanner();

                // The guide builders read the on-screen positions of rlMarket and llPur. Deferring
                // by 10 ms lets the freshly bound sections be laid out first.
                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initCurtain();
                    }
                }, 10L);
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

        //纺材动态
        MsMarketManager.getInstance().getIndexTextileDynamicList(context, new MspServerResponseListener<ArrayList<TextileDynamic>>() {
            // Failures are ignored here, so the dynamic section keeps whatever it showed before,
            // and this path adds nothing to the guide count.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }

            @Override
            public void onSuccess(ArrayList<TextileDynamic> list, MspPage mspPage) {
                initDynamic(list);

                MyApplication.runUiDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initCurtain();
                    }
                }, 10L);
            }
        });

        //所在市场 主页配置的业务
        MsMarketManager.getInstance().getIndexMarketInfo(context, new CommonServerResponse<List<IndexMarketItem>>() {
            @Override
            public void onSuccess(List<IndexMarketItem> data) {
                // Both lists are emptied first, so an empty response leaves no stale names behind.
                // The early return then skips the auth request, initMarket and this path's guide
                // count.
                marketData.clear();
                marketNameList.clear();
                if (CommonUtils.isListEmpty(data)) {
                    return;
                } else {
                    marketData = data;
                }

                // The auth detail is fetched only after a non-empty market list, because
                // initMarket needs both the markets and the auth state.
                OcrAuthManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
                    @Override
                    public void onSuccess(OcrDetailInfo data) {
                        initMarket(data);

                        MyApplication.runUiDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initCurtain();
                            }
                        }, 10L);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {

                    }
                });
            }
        });

    }

    /**
     * Selected index into marketData and marketNameList. It is set from the saved market id in
     * initMarket or from the picker.
     */
    int pos = 0;

    /**
     * Positions the first guide image relative to rlMarket. The top margin is the screen y minus
     * the status bar height minus qb_px_62, and the start margin is the screen x minus qb_px_5.
     * For example, with rlMarket at y = 800, a 60 px status bar and qb_px_62 resolving to 62 px,
     * the top margin is 678. The curtain cuts a rounded hole of radius qb_px_12 around rlMarket.
     */
    private Curtain createCurtainFlow1() {
        ViewGuideMain01Binding guideBinding = ViewGuideMain01Binding.inflate(LayoutInflater.from(context));
        int[] location = new int[2];
        binding.rlMarket.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideBinding.iv.getLayoutParams();
        layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_361);
        layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_252);
        layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) + -UIUtil.getPxSize(context, R.dimen.qb_px_62);
        layoutParams.setMarginStart(x - UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_5));
        guideBinding.iv.setImageResource(com.midarel.yft.R.drawable.main_qfc_guide_01);
        guideBinding.iv.setLayoutParams(layoutParams);
        return new Curtain(context).
                withShape(binding.rlMarket, new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_12)))
                .setTopView(guideBinding.getRoot());
    }

    /**
     * Same construction as createCurtainFlow1, anchored to llPur. It uses a 247 height and a
     * qb_px_61 upward offset, with its own guide image.
     */
    private Curtain createCurtainFlow2() {
        ViewGuideMain01Binding guideBinding = ViewGuideMain01Binding.inflate(LayoutInflater.from(context));
        int[] location = new int[2];
        binding.llPur.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        Log.d("testt", "x = " + x);
        Log.d("testt", "y = " + y);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideBinding.iv.getLayoutParams();
        layoutParams.width = UIUtil.getPxSize(context, R.dimen.qb_px_361);
        layoutParams.height = UIUtil.getPxSize(context, R.dimen.qb_px_247);
        layoutParams.topMargin = y - StatusBarUtil.getStatusBarHeight(context) + -UIUtil.getPxSize(context, R.dimen.qb_px_61);
        layoutParams.setMarginStart(x - UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_5));
        guideBinding.iv.setImageResource(com.midarel.yft.R.drawable.main_qfc_guide_02);
        guideBinding.iv.setLayoutParams(layoutParams);
        return new Curtain(context).
                withShape(binding.llPur, new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_12)))
                .setTopView(guideBinding.getRoot());
    }

    /**
     * Preference key. A stored value of 1 means the guide has been shown, and initCurtain then
     * never shows it again.
     */
    public static final String QFC_SHOW_GUIDE = "qfc_show_guide";
    /**
     * Equals the number of initCurtain callers: the three request success paths and MainGuideEvent
     * with pos 0.
     */
    private final int GUIDE_COUNT = 4;

    /**
     * Only runs when every caller has reported at least once in total. That way both anchors have
     * been bound and laid out, and MainGuideEvent(pos 0) has arrived.
     */
    private void initCurtain() {
        guideCount++;
        if (guideCount < GUIDE_COUNT) return;

        int value = SharedPrefsUtil.getValue(context, QFC_SHOW_GUIDE, 0);
        if (value == 1) return;

        CurtainFlow.Builder builder = new CurtainFlow.Builder();
        // The keys -1 and 1 are the same values onProcess switches on to find which step is
        // showing.
        builder.with(-1, createCurtainFlow1());
        builder.with(1, createCurtainFlow2());
        CurtainFlow build = builder.create();
        build.start(new CurtainFlow.CallBack() {
            @Override
            public void onProcess(int index, CurtainFlowInterface curtainFlowInterface) {
                if (index == -1) {
                    // Tapping the rl view in the guide layout advances the flow with push().
                    curtainFlowInterface.findViewInCurrentCurtain(R.id.rl).setOnClickListener(new OnMultiClickListener(500) {
                        @Override
                        public void onMultiClick(View v) {
                            curtainFlowInterface.push();
                        }
                    });
                } else if (index == 1) {
                    curtainFlowInterface.findViewInCurrentCurtain(R.id.rl).setOnClickListener(new OnMultiClickListener(500) {
                        @Override
                        public void onMultiClick(View v) {
                            curtainFlowInterface.push();
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        });

        // The flag is written right after start rather than in onFinish, so the guide does not
        // reappear even if the user leaves it halfway.
        SharedPrefsUtil.putValue(context, QFC_SHOW_GUIDE, 1);
    }

    private void initMarket(OcrDetailInfo data) {
        marketNameList.clear();

        // Restores the saved market, defaulting to the first market's id. For example, with saved
        // id "7" and markets with ids "3" and "7", pos becomes 1. If no market matches, pos keeps
        // its previous value.
        String id = "1";
        if (CommonUtils.isListNotEmpty(marketData)) {
            String defaultId = marketData.get(0).getMarketId();
            id = SharedPrefsUtil.getValue(context, "select_ms_market", defaultId);
        } else {
            id = SharedPrefsUtil.getValue(context, "select_ms_market", "1");
        }

        // Names are added in marketData order, which keeps marketNameList parallel to marketData
        // for the picker.
        for (IndexMarketItem item : marketData) {
            if (id.equals(item.getMarketId())) {
                pos = marketData.indexOf(item);
            }
            marketNameList.add(item.getMarketName());
        }

        initMarketDetail(data);

        // Reads the id that initMarketDetail has just saved, so it opens the currently shown
        // market.
        binding.tvMarketAll.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                String value = SharedPrefsUtil.getValue(context, "select_ms_market", "");
                Bundle bundle = new Bundle();
                bundle.putString("marketId", value);
                CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
            }
        });

        // One picker listener is shared by the market name text and its arrow icon. Confirming
        // stores the chosen index in pos and re-renders the block with the same auth data. The
        // wheel opens at the current pos, and the negative button does nothing.
        OnMultiClickListener onMultiClickListener = new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                new SingleWheelPickDialog(context).builder()
                        .setTitle("所在市场")
                        .setWheelPickContent(marketNameList.toArray(new String[marketNameList.size()]))
                        .setNegativeButton(new OnMultiClickListener(500) {
                            @Override
                            public void onMultiClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new SingleWheelPickDialog.OnSingleWheelPickDialogListener() {
                            @Override
                            public void onSingleWheelPickDialogSelect(int index) {
                                pos = index;
                                initMarketDetail(data);
                            }
                        })
                        .setWheelPickCurrentItem(pos)
                        .show();
            }
        };
        binding.tvMarketName.setOnClickListener(onMultiClickListener);
        binding.ivMarketName.setOnClickListener(onMultiClickListener);
    }

    /**
     * Saving the selected market id here keeps the picker, the "all" link and the room rows
     * pointing at the same market across launches.
     */
    private void initMarketDetail(OcrDetailInfo data) {
        IndexMarketItem item = marketData.get(pos);

        SharedPrefsUtil.putValue(context, "select_ms_market", item.getMarketId());
        binding.tvMarketName.setText(marketNameList.get(pos));

        List<QfcIndexBusinessConfigInfo> configs = item.getMarketConfigViewList();
        // The cells are collected only once. On later calls the list is non-empty and reused.
        if (CommonUtils.isListEmpty(llLists)) {
            llLists.add(binding.ll1);
            llLists.add(binding.ll2);
            llLists.add(binding.ll3);
            llLists.add(binding.ll4);
        }

        // Each config fills the cell at its own list position, with child 0 as the logo ImageView
        // and child 1 as the name TextView. The four cells therefore bound the configs that can be
        // shown. Null configs are skipped, and a skipped cell keeps its earlier content and
        // listener.
        if (CommonUtils.isListNotEmpty(configs)) {
            for (QfcIndexBusinessConfigInfo config : configs) {
                if (config == null) continue;

                int index = configs.indexOf(config);
                ImageLoaderHelper.displayImageFromURL(config.getLogo(), (ImageView) llLists.get(index).getChildAt(0));
                ((TextView) llLists.get(index).getChildAt(1)).setText(config.getName());

                llLists.get(index).setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", config.getName());

                        // When isShow is false, the cell opens the market index instead of the
                        // business.
                        if (config.isShow()) {
                            String url = config.getUrl();
                            // URLs carrying the listing marker go to /pai/paiList with needAuth.
                            // needAuth is true only when auth is not skipped and cert is "1"; for
                            // example, skipAuth false and cert "1" gives true.
                            if (url.contains("qfcservice://pai.qfc.cn/index")) {
                                Bundle bundle = new Bundle();

                                boolean need = false;
                                if (!data.isSkipAuth() && "1".equals(config.getCert())) {
                                    need = true;
                                }
                                bundle.putBoolean("needAuth", need);
                                ARouterHelper.build("/pai/paiList").with(bundle).navigation();
                            } else {
                                // Other URLs open directly when auth is skipped or cert is "0".
                                // Any other cert value, including null, takes the auth route
                                // below.
                                if (data.isSkipAuth() || "0".equals(config.getCert())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", config.getUrl());
                                    CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                                } else {
                                    //跳转到认证页面
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("ocrInfo", data);
                                    bundle.putString("businessName", config.getName());
                                    // The statement page comes first until it has been read, after
                                    // which the validation page is opened directly.
                                    if (!OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                                        ARouterHelper.build("/ocrauth/ocrauth_statement").with(bundle).navigation();
                                    } else {
                                        ARouterHelper.build("/ocrauth/ocrauth_valid").with(bundle).navigation();
                                    }
                                }
                            }
                        } else {
                            String value = SharedPrefsUtil.getValue(context, "select_ms_market", "");
                            Bundle bundle = new Bundle();
                            bundle.putString("marketId", value);
                            CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
                        }
                    }
                });
            }
        }

        //市场档案
        binding.llRoomInfo.removeAllViews();
        // There are three states. Authenticated with rooms shows rows flipping every 3000 ms.
        // Authenticated without rooms shows an add-room row. Not authenticated shows a row that
        // starts auth.
        if (data.isAuthSuc() && CommonUtils.isListNotEmpty(item.getMarketRoomInfoViewList())) {
            List<View> roomViews = new ArrayList<>();
            // Inside this loop, info is the room, not the fragment's MainQfcInfo field.
            for (IndexMarketItem.MarketRoomInfo info : item.getMarketRoomInfoViewList()) {
                ItemIndexRoomBinding roomBinding = ItemIndexRoomBinding.inflate(LayoutInflater.from(context));
                roomBinding.tvAdd.setText(info.getAreaName() + info.getFloorName() + info.getRoomCode());
                // Status "0", "-1" or "" means the fee is due. An empty status shows ¥0, and
                // otherwise the amount is shown with trailing zeros removed. A null status matches
                // none of the three and is shown as paid.
                if("0".equals(info.getPropertyStatus()) || "-1".equals(info.getPropertyStatus()) || "".equals(info.getPropertyStatus())){
                    roomBinding.tvPropertyRemind.setText("物业费待缴");
                    if (info.getPropertyStatus().equals("")){
                        roomBinding.tvProperty.setText("¥" + 0);
                    }else{
                        roomBinding.tvProperty.setText("¥" + PriceUtil.priceRemoveInvalidZero(info.getPropertyInfo()));
                    }
                    // A due amount above zero is red. For example, "120.50" is red and "0" is the
                    // light color. An amount that cannot be parsed falls back to the light color.
                    try {
                        if (Float.parseFloat(info.getPropertyInfo()) > 0) {
                            roomBinding.tvProperty.setTextColor(Color.parseColor("#ff0000"));
                        } else {
                            roomBinding.tvProperty.setTextColor(UIUtil.getColor(context, R.color.text_color_light_1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        roomBinding.tvProperty.setTextColor(UIUtil.getColor(context, R.color.text_color_light_1));
                    }
                } else {
                    roomBinding.tvProperty.setText("已缴清");
                    roomBinding.tvProperty.setTextColor(UIUtil.getColor(context, R.color.text_color_light_1));
                    roomBinding.tvPropertyRemind.setText("物业费");
                }

                // Text is set before parsing, so an unparsable fee still shows its text with the
                // default color. A fee of 20 or less is red; for example, "15.5" is red and "35"
                // is light.
                try {
                    roomBinding.tvElectricity.setText("¥" + PriceUtil.priceRemoveInvalidZero(info.getElectricFee()));
                    float v = Float.parseFloat(info.getElectricFee());
                    if (v <= 20) {
                        roomBinding.tvElectricity.setTextColor(Color.parseColor("#ff0000"));
                    } else {
                        roomBinding.tvElectricity.setTextColor(UIUtil.getColor(context, R.color.text_color_light_1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each row spans the full width at the qb_px_35 height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_35));
                roomBinding.getRoot().setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", "市场档案");
                        String value = SharedPrefsUtil.getValue(context, "select_ms_market", "");
                        Bundle bundle = new Bundle();
                        bundle.putString("marketId", value);
                        CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
                    }
                });
                roomBinding.getRoot().setLayoutParams(layoutParams);
                roomViews.add(roomBinding.getRoot());
            }
            binding.llRoomInfo.setFlipInterval(3000);
            binding.llRoomInfo.setViewsOnlyOne(roomViews);
        } else if (data.isAuthSuc()) {
            //空数据
            ItemIndexRoomEmptyBinding emptyBinding = ItemIndexRoomEmptyBinding.inflate(context.getLayoutInflater());
            binding.llRoomInfo.addView(emptyBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_35)));
            emptyBinding.getRoot().setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://ms.textile-market.example/pages/mycenter/businessRoom/add?toCollect=true&nolimitMarket=true");
                    CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                }
            });
        } else {
            //未认证
            ItemIndexRoomAuthBinding authBinding = ItemIndexRoomAuthBinding.inflate(context.getLayoutInflater());
            binding.llRoomInfo.addView(authBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_35)));
            authBinding.getRoot().setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ocrInfo", data);
                    if (!OcrAuthManager.getInstance().isOcrAuthStatementRead()) {
                        ARouterHelper.build("/ocrauth/ocrauth_statement").with(bundle).navigation();
                    } else {
                        ARouterHelper.build("/ocrauth/ocrauth_valid").with(bundle).navigation();
                    }
                }
            });
        }
    }

    /**
     * The whole method runs inside a try, so any exception leaves the purchase section partly
     * updated with no error shown.
     */
    private void initPurchase() {
        try {
            // Only the data is cleared, not the adapters, so adapters already attached to blPur
            // are refilled in place. Groups missing from a shorter response stay empty.
            if (purAdapterList.size() > 0) {
                for (MainPurAdapter2 adapter : purAdapterList) {
                    if (adapter == null || !CommonUtils.isListNotEmpty(adapter.getData())) continue;
                    adapter.getData().clear();
                }
            }

            if (CommonUtils.isListEmpty(info.getPurchaseRdList())) {
                return;
            }
            for (int i = 0; i < info.getPurchaseRdList().size(); i++) {
                List<NewPurchaseInfo> data = info.getPurchaseRdList().get(i);
                // Each group's adapter is created once and then refilled in place, keyed by group
                // position. Tab indices 0 to 3 (new, hot, quote, sub) select purAdapterList
                // entries by the same index.
                if (i < purAdapterList.size()) {
                    MainPurAdapter2 adapter = purAdapterList.get(i);
                    if (CommonUtils.isListNotEmpty(data) && adapter != null) {
                        adapter.addData(data);
                    }
                } else {
                    MainPurAdapter2 adapter = new MainPurAdapter2();
                    if (CommonUtils.isListNotEmpty(data)) {
                        adapter.addData(data);
                    }
                    purAdapterList.add(adapter);
                }
            }

            // Passes the selected tab so the full list opens on the same category.
            binding.tvPruchaseAll.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", purIndex);
                    CommonUtils.jumpTo(context, PurchaseSubActivity.class, bundle);
                }
            });

            // Listeners are rebound on every load and replace the earlier ones.
            binding.tvPurNew.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    refreshPurTv(0);
                }
            });
            binding.tvPurHot.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    refreshPurTv(1);
                }
            });
            binding.tvPurQuote.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    refreshPurTv(2);
                }
            });
            binding.tvPurSub.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    refreshPurTv(3);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three entry buttons are bound before the empty check, so they work even when no dynamic
     * items arrive.
     */
    private void initDynamic(ArrayList<TextileDynamic> list) {
        binding.tvDynamic.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺城动态");
                CommonUtils.jumpTo(context, TextileDynamicActivity.class);
            }
        });
        binding.llGoIn.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "走进轻纺城");
                CommonUtils.jumpTo(context, GotoQfcActivity.class);
            }
        });
        binding.llMarketInvestment.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "市场招租");
                Bundle bundle = new Bundle();
                bundle.putString("url", MarketIntroActivity.MARKET_INVESTMENT);
                bundle.putString("title", "市场招商");
                CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
            }
        });

        // At most the first three items are shown. Slots with no item keep their previous text and
        // listener.
        if (!CommonUtils.isListNotEmpty(list)) return;
        TextileDynamic td1 = list.get(0);
        TextileDynamic td2 = list.size() > 1 ? list.get(1) : null;
        TextileDynamic td3 = list.size() > 2 ? list.get(2) : null;

        try {
            if (td1 != null) {
                binding.tvTD1.setText(td1.getTitle());
                // Takes characters 5 to 9, which is the month-day part of a "yyyy-MM-dd" time. A
                // shorter time throws, and the catch below then skips this item and any that
                // follow.
                binding.tvTDTime1.setText(td1.getTime().substring(5, 10));
                binding.llTD1.setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        String url = "https://ms.textile-market.example/pages/info/dynamic/detail?id=" + td1.getId();
                        gotoDynamicDetail(td1.getTitle(), url);
                    }
                });
            }

            if (td2 != null) {
                binding.tvTD2.setText(td2.getTitle());
                binding.tvTDTime2.setText(td2.getTime().substring(5, 10));
                binding.llTD2.setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        String url = "https://ms.textile-market.example/pages/info/dynamic/detail?id=" + td2.getId();
                        gotoDynamicDetail(td2.getTitle(), url);
                    }
                });
            }

            if (td3 != null) {
                binding.tvTD3.setText(td3.getTitle());
                binding.tvTDTime3.setText(td3.getTime().substring(5, 10));
                binding.llTD3.setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        String url = "https://ms.textile-market.example/pages/info/dynamic/detail?id=" + td3.getId();
                        gotoDynamicDetail(td3.getTitle(), url);
                    }
                });
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Always opens the detail page with the fixed title and the given URL.
     */
    private void gotoDynamicDetail(String name, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "纺城动态");
        bundle.putString("url", url);
        CommonUtils.jumpTo(context, TncWebViewActivity.class, bundle);
    }


    /**
     * Re-tapping the selected tab does nothing. Otherwise the old tab is restyled to normal size,
     * light color and regular weight, the new one to 17 size, accent color and bold, and the
     * banner is rebound to the new tab's adapter.
     */
    private void refreshPurTv(int index) {
        if (index == purIndex) return;
        TextView o = (TextView) binding.llPurTv.getChildAt(purIndex);
        o.setTextSize(UIUtil.getDpSize(context, com.midarel.nim.R.dimen.qb_px_14));
        o.setTextColor(UIUtil.getColor(context, R.color.text_color_light_1));
        o.setTypeface(Typeface.DEFAULT);
        purIndex = index;
        TextView n = (TextView) binding.llPurTv.getChildAt(purIndex);
        n.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_17));
        n.setTextColor(Color.parseColor("#7790F7"));
        n.setTypeface(Typeface.DEFAULT_BOLD);

        initPurBanner();
    }

    private void initPurBanner() {
        try {
            // Throws when there is no adapter at purIndex, for example when the response had no
            // purchase groups. The catch then leaves the banner as it was.
            MainPurAdapter2 adapter2 = purAdapterList.get(purIndex);
            if (adapter2 == null) return;
            // The type tells the shared adapter class which of the four tabs it is rendering.
            adapter2.setType(purIndex);
            binding.blPur.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            // An empty tab hides the banner and shows the empty image instead.
            if (CommonUtils.isListEmpty(adapter2.getData())) {
                binding.blPur.setVisibility(View.GONE);
                binding.ivPurEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.blPur.setVisibility(View.VISIBLE);
                binding.ivPurEmpty.setVisibility(View.GONE);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.rvIndicator.setLayoutManager(linearLayoutManager);

            // The selected dot is a qb_px_10 by qb_px_3 bar whose corner radius is half its
            // height. For example, if qb_px_3 resolves to 3 px, the radius is 1.5 px, which gives
            // fully round ends.
            GradientDrawable select = new GradientDrawable();
            select.setShape(GradientDrawable.RECTANGLE);
            select.setColor(Color.parseColor("#7790F7"));
            select.setSize(UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_10), UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_3));
            select.setCornerRadius(UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_3) * 1.0f / 2);
            LayerDrawable layerDrawableBorder = new LayerDrawable(new Drawable[]{select});

            // Unselected dots are qb_px_3 circles in grey.
            GradientDrawable nor = new GradientDrawable();
            nor.setShape(GradientDrawable.OVAL);
            nor.setColor(Color.parseColor("#cccccc"));
            nor.setSize(UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_3), UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_3));
            nor.setCornerRadius(UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_3) * 1.0f / 2);
            LayerDrawable layerDrawableBorder2 = new LayerDrawable(new Drawable[]{nor});

            // Dot spacing is half of qb_px_5. The size comes from blPur after setAdapter, so it
            // reflects the adapter just bound.
            BannerLayout.IndicatorAdapter indicatorAdapter = new BannerLayout.IndicatorAdapter((int) (UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_5) / 2f), layerDrawableBorder, layerDrawableBorder2, binding.blPur.getBannerSize());
            binding.rvIndicator.setAdapter(indicatorAdapter);
            binding.blPur.setIndicatorContainer(binding.rvIndicator);
            binding.blPur.setIndicatorAdapter(indicatorAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared by the scroll listener calls to remember whether the "scrolling" event was last
     * posted.
     */
    private boolean isScroll = false;

    @Override
    public String getTrackerName() {
        return "轻纺城板块首页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    private void initBanner() {
        // Banner type 1. The vitality banners use 2 and 3.
        BannerUtil.initCommonBanner(binding.bannerLayout, info.getBannerAdv(), 1);
    }

    private void initNotice() {
        try {
            List<AnnounceInfo> announces = info.getAnnounces();
            // Old marquee items are removed first. An empty list hides the whole notice row.
            binding.marqueeV.removeAllViews();

            if (CommonUtils.isListEmpty(announces)) {
                binding.rlNotice.setVisibility(View.GONE);
                return;
            } else {
                binding.rlNotice.setVisibility(View.VISIBLE);
            }

            List<View> views = new ArrayList<>();
            // Inside this loop, info is the announcement, not the MainQfcInfo field.
            for (AnnounceInfo info : announces) {
                View inflate = LayoutInflater.from(context).inflate(com.midarel.yft.R.layout.main_item_announce, null);
                TextView textView = inflate.findViewById(com.midarel.nim.R.id.tv_notice);
                textView.setText(info.showTitle());
                // A TextView only runs its marquee while selected, so each notice is marked
                // selected.
                textView.setSelected(true);
                // Only notices with a non-blank URL get a click action.
                if (CommonUtils.isNotBlank(info.getUrl())) {
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UMTracker.sendEvent(context, "hp_column_click", "column_name", "广播通知");
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "公告");
                            bundle.putString("url", info.getUrl());
                            TncUrlParseUtil.parseUrlAndJump(context, bundle);
                        }
                    });
                }
                views.add(textView);
            }
            binding.marqueeV.setViewsOnlyOne(views);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initInnovation() {
        try {
            List<MainQfcInfo.InnovationTextileListBean> beans = info.getInnovationTextileList();
            // Old items are removed before the visibility check, so an empty list leaves no stale
            // images behind the hidden section.
            binding.llInnovateItem.removeAllViews();
            if (CommonUtils.isListEmpty(beans)) {
                binding.llInnovate.setVisibility(View.GONE);
                return;
            } else {
                binding.llInnovate.setVisibility(View.VISIBLE);
            }
            for (MainQfcInfo.InnovationTextileListBean bean : beans) {
                MainItemInnovationBinding itemInnovationBinding = MainItemInnovationBinding.inflate(context.getLayoutInflater());
                ImageLoaderHelper.displayImageFromURL(bean.getImg(), itemInnovationBinding.siv);
                itemInnovationBinding.siv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each item is qb_px_140 by qb_px_100 with a qb_px_7 start gap, laid out in a row.
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_140), UIUtil.getPxSize(context, R.dimen.qb_px_100));
                lp1.setMarginStart(UIUtil.getPxSize(context, R.dimen.qb_px_7));
                itemInnovationBinding.getRoot().setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("url", bean.getAdvertiseAppLinkAddress());
                        TncUrlParseUtil.parseUrlAndJump(context, bundle1);
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", bean.getTitle());
                    }
                });
                binding.llInnovateItem.addView(itemInnovationBinding.siv, lp1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initVitality() {
        try {
            binding.tvVitalityAll.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "tncapp://m.tnc.com.cn?pageroute=expand_market&url=https://group.textile-market.example/activity/groupmobile/index");
                    TncUrlParseUtil.parseUrlAndJump(context, bundle);
                }
            });

            // Each side uses the main-page ads when it has any.
            if (CommonUtils.isListNotEmpty(info.getActTextileLeftAdv())) {
                BannerUtil.initCommonBanner(binding.blVitalityLeft, info.getActTextileLeftAdv(), 2);
            }

            if (CommonUtils.isListNotEmpty(info.getActTextileRightAdv())) {
                BannerUtil.initCommonBanner(binding.blVitalityRight, info.getActTextileRightAdv(), 3);
            }

            // A side with no main-page ads is filled from the vitality request. If both are empty,
            // both come from it. If only the left is empty, only the left is replaced, and the
            // same holds for the right. Sides that already have ads are left alone.
            if (CommonUtils.isListEmpty(info.getActTextileLeftAdv()) || CommonUtils.isListEmpty(info.getActTextileRightAdv())) {
                MsMarketManager.getInstance().getVitalityTextile(context, new ServerResponseListener<MarketVitality>() {
                    @Override
                    public void onSuccess(MarketVitality data) {
                        if (CommonUtils.isListEmpty(info.getActTextileLeftAdv()) && CommonUtils.isListEmpty(info.getActTextileRightAdv())) {
                            BannerUtil.initCommonBanner(binding.blVitalityLeft, data.getTwoAdLeft(), 2);
                            BannerUtil.initCommonBanner(binding.blVitalityRight, data.getTwoAdRight(), 3);
                        } else {
                            if (CommonUtils.isListEmpty(info.getActTextileLeftAdv())) {
                                BannerUtil.initCommonBanner(binding.blVitalityLeft, data.getTwoAdLeft(), 2);
                            }
                            if (CommonUtils.isListEmpty(info.getActTextileRightAdv())) {
                                BannerUtil.initCommonBanner(binding.blVitalityRight, data.getTwoAdRight(), 3);
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMessage) {
                        // A failure message is shown as a toast, while onError stays silent.
                        ToastUtil.showToast(errorMessage);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no thread mode set, EventBus's default delivers on the posting thread. Only pos 0 adds
     * to the guide count, so the guide waits for this event as its fourth call.
     */
    @Subscribe
    public void onEventMainThread(TabMainFragmentV3.MainGuideEvent mainGuideEvent) {
        if (mainGuideEvent.pos == 0) {
            initCurtain();
        }
    }

}
