/*
 * Drives the home tab of the app. On creation it starts the auth-detail request, reads the shared
 * content lists from the recommend manager, binds and sizes the fixed views, and requests the main
 * page data. The success callback of that request rebuilds the carousel, the three banners, the
 * news marquee and the per-market product rows from those lists. Two separate requests fill the
 * market-service column block and the parking marquee, and each sets its section's visibility on
 * its own. ocrDetailInfo is the shared auth state: refresh, login and auth-result events null it
 * and refetch it, and auth-gated column taps do nothing while it is null. initData has to run
 * before initFragmentUI, since the manager and itemWidth are set there, and its event-bus
 * registration is undone in onDestroy.
 */
package com.midarel.tnc.ui.main;

import android.Manifest;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.location.BDLocation;
import com.midarel.activity.ui.market.ProductMarketActivity;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.ui.base.webview.QfcPayWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.live.watch.video.TextileMediaActivity;
import com.midarel.login.third.ui.BindThirdAccountActivity;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.map.BMapHelper;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.main.MarketInfo;
import com.midarel.model.main.NewsInfo;
import com.midarel.model.product.RecommendInfo;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.MarketParkInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.QfcIndexBusinessConfigInfo;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.ms.market.ui.OcrAuthStatementActivity;
import com.midarel.ms.market.ui.OcrAuthStatusActivity;
import com.midarel.ms.market.ui.OcrAuthValidActivity;
import com.midarel.ms.market.ui.widget.QfcMarketWheelDialog;
import com.midarel.pro.ui.hyhg.ProHyhgMainActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.search.pic.ui.ProductDraroLioActivity;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.tnc.ui.live.LiveActivity;
import com.midarel.tnc.ui.main.webview.EduWebViewActivity;
import com.midarel.tnc.ui.main.widget.PageScrollView;
import com.midarel.tnc.ui.main.widget.UPMarqueeView;
import com.midarel.tnc.ui.market.MarketIntroduceActivity;
import com.midarel.tnc.ui.product.MarketProductActivity;
import com.midarel.tnc.ui.product.ProWebViewActivity;
import com.midarel.tnc.ui.product.ProductCateCodeActivity;
import com.midarel.tnc.ui.product.QfcAdvWebViewActivity;
import com.midarel.tnc.ui.scan.NewScanActivity;
import com.midarel.tnc.ui.search.SearchResultActivity;
import com.midarel.tnc.ui.yellowpager.YellowPageActivity;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.R;
import com.brilaria.base.ui.cart.CartActivity;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One instance serves as the click listener for the toolbar entries, the fixed home columns and
 * the eight market "more" buttons, and onClick tells them apart by view id. Views built at
 * runtime, such as carousel images, banners, marquee rows, service columns and product cards, get
 * their own anonymous listeners, which capture the data of the entry they were built from.
 */
public class TabMainFragment extends BaseTitleFragment implements View.OnClickListener {

    private static final String TAG = "TabMainFragment";
    private LinearLayout blMarketLinear;
    private LinearLayout blMoreLinear;
    private UPMarqueeView marqueeView;
    private UPMarqueeView parkMarqueeView;
    private LinearLayout northMarketLinear; //north market
    private ImageCycleView viewPager; //carousel
    private LinearLayout cartLinear;//shopping cart
    /**
     * Shared singleton. The lists below are taken from it once in initData, and every later
     * rebuild reads these field references rather than asking the manager again.
     */
    private RecommendManager manager;
    /**
     * advList feeds the carousel built by initAdv, and bannerList feeds the three fixed banner
     * slots filled by initBanners.
     */
    private ArrayList<AdvertiseInfo> advList, bannerList;
    /**
     * Iterated by initMarkets, which routes each entry to its section by display name alone.
     */
    private ArrayList<MarketInfo> marketList;
    /**
     * ruleList supplies the rule_tv text and newsList the news_tv text of each news marquee row.
     * Their two lengths decide how initNews pairs them.
     */
    private ArrayList<NewsInfo> ruleList, newsList;
    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Set once in initData. Every market scroll row snaps with half of it, and every product card
     * and its square image use it directly.
     */
    private int itemWidth;//ITEM width
    /**
     * One horizontal row per market, each configured with itemWidth / 2 in initFragmentUI and
     * hidden by initMarkets when its market has no ads.
     */
    private PageScrollView northScrollView, blScrollView, lhScrollView, lScrollView, eastScrollView, pbScrollView, thScrollView, dslScrollView;
    /**
     * Each "more" button maps to one case of onClick. cgscLinear is the purchase-info entry and is
     * also routed by id.
     */
    private LinearLayout northMoreLinear, lMoreLinear, lhMoreLinear, eastMoreLinear, pbMoreLinear, thMoreLinear, dslMoreLinear, cgscLinear;//more
    /**
     * Card containers that initMarkets empties and refills. northMarketLinear and blMarketLinear,
     * declared above, play the same role for their two markets.
     */
    private LinearLayout lMarketLinear, lhMarketLinear, eastMarketLinear, pbMarketLinear, thMarketLinear, dslMarketLinear;
    /**
     * Fixed home columns. Each is bound in initFragmentUI and handled by its id in onClick.
     */
    private LinearLayout fabricLinear, pbLinear, jfLinear, flLinear, ylLinear, jgLinear, syLinear, zrzzLinear, wlLinear, moreLinear;
    private EditText searchEditView;
    private LinearLayout scanLinear;
    private LinearLayout bannerLayout;
    /**
     * The three banner images are filled by initBanners. cgscImg is the purchase icon whose
     * drawable initPurNewMsgImg switches.
     */
    private ImageView bannerImg1, bannerImg2, bannerImg3, cgscImg;
    private ImageView cameraImg;
    /**
     * Auth detail from the last successful getAuthDetail call. It is null until the first
     * response, and it goes back to null on refresh, on either login event and on each auth-result
     * event. Auth-gated column taps return early while it is null, and goMsMarketBusinessPage
     * passes it on to the auth screens.
     */
    private OcrDetailInfo ocrDetailInfo;
    /**
     * Container for the service column rows and their dividers, emptied and rebuilt on each
     * initMsMarketUI call.
     */
    private LinearLayout msMarketLl;
    /**
     * Created once and afterwards only cleared and refilled, never replaced. Listeners and
     * rebuilds that reach it through the field therefore always see the latest fetched list.
     */
    private ArrayList<QfcIndexBusinessConfigInfo> businessConfigList = new ArrayList<>();


    /**
     * Needs to run before initFragmentUI, because the card width and the manager reference set
     * here are used while the views are bound and the first request is made.
     */
    @Override
    public void initData() {

        // Started first and asynchronously, so the auth detail may already be back by the time the
        // user taps an auth-gated column. ocrDetailInfo stays null until the success callback
        // runs.
        getAuthDetail();

        // Every list below is read only once. The rebuild methods that run after each successful
        // load use these same field references.
        manager = RecommendManager.getInstance();
        advList = manager.getAdvList();
        bannerList = manager.getRecList();
        ruleList = manager.getRuleList();
        newsList = manager.getNewsList();
        marketList = manager.getMarketList();

        // Two product cards fit across the screen after 27dp of total margin. For example, a
        // 1080px screen at density 3 loses 81px, giving (1080 - 81) / 2 = 499px per card.
        itemWidth = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 27)) / 2;

        // Registered here and unregistered in onDestroy. The @Subscribe handlers below rely on
        // this registration.
        EventBus.getDefault().register(this);
    }

    /**
     * Binds the fixed views, sizes the title rows, carousel, banner block and status spacer from
     * the screen width, and then starts the main-page, service-column and parking requests. The
     * product rows take the width computed in initData.
     */
    @Override
    public void initFragmentUI() {

        // The service-column container starts with whatever the layout holds, until the first
        // initMsMarketUI call sets its visibility.
        msMarketLl = (LinearLayout) rootView.findViewById(R.id.ll_ms);

        mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh);
        // Moves the refresh spinner 50dp down from the top so it appears below the status-bar
        // spacer area rather than behind it.
        int mDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        mSwipeLayout.setProgressViewOffset(true, 0, mDistance);
        // A pull resets the auth detail, refetches it, and reissues the parking and main-page
        // requests. The service columns keep their current content across a pull, and only the two
        // login events refetch them.
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The auth detail is cleared before the reload. Columns that need it ignore taps
                // until the new response arrives, rather than acting on the old status.
                ocrDetailInfo = null;
                getAuthDetail();
                // The parking callback sets the section's visibility again, so a pull can hide a
                // section that was shown before, or show one that was hidden.
                initMsMarketParkUI();
                // The spinner is stopped inside recDataResponseListener on success, failure and
                // error alike. A request that never answers leaves it spinning.
                manager.getMainPageInfoReq(context, recDataResponseListener);
            }
        });
        // The spinner color comes from another module's resource class rather than this app's R.
        mSwipeLayout.setColorSchemeResources(com.midarel.nim.R.color.theme_color);

        // These three entries are not kept in fields. They are bound only to this fragment's
        // onClick and routed there by id.
        rootView.findViewById(R.id.ll_goods).setOnClickListener(this);
        rootView.findViewById(R.id.ll_xh).setOnClickListener(this);//spot goods
        rootView.findViewById(R.id.ll_info).setOnClickListener(this);

        fabricLinear = (LinearLayout) rootView.findViewById(R.id.fabric_linear);
        fabricLinear.setOnClickListener(this);

        pbLinear = (LinearLayout) rootView.findViewById(R.id.pb_linear);  //pb
        pbLinear.setOnClickListener(this);


        jfLinear = (LinearLayout) rootView.findViewById(R.id.jf_linear);
        jfLinear.setOnClickListener(this);

        flLinear = (LinearLayout) rootView.findViewById(R.id.fl_linear);
        flLinear.setOnClickListener(this);

        ylLinear = (LinearLayout) rootView.findViewById(R.id.yl_linear);
        ylLinear.setOnClickListener(this);

        jgLinear = (LinearLayout) rootView.findViewById(R.id.jg_linear);
        jgLinear.setOnClickListener(this);

        // The purchase entry has two parts: the clickable container handled in onClick, and
        // cgscImg below, whose icon reflects unread purchase messages.
        cgscLinear = (LinearLayout) rootView.findViewById(R.id.cgsc_linear);
        cgscLinear.setOnClickListener(this);
        cgscImg = (ImageView) rootView.findViewById(R.id.cgsc_img);

        // Each entry bound here and in the lines below maps to one case in onClick. A view whose
        // id has no case falls to default and does nothing.
        syLinear = (LinearLayout) rootView.findViewById(R.id.mlsy_linear);                      //mianliao shiyi
        syLinear.setOnClickListener(this);

        zrzzLinear = (LinearLayout) rootView.findViewById(R.id.zrzz_linear);
        zrzzLinear.setOnClickListener(this);

        wlLinear = (LinearLayout) rootView.findViewById(R.id.wl_linear);    //daily life
        wlLinear.setOnClickListener(this);

        moreLinear = (LinearLayout) rootView.findViewById(R.id.more_linear);  //huaxing sheji
        moreLinear.setOnClickListener(this);

        //market title LinearLayout
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.SCREEN_WIDTH, CommonUtils.SCREEN_WIDTH / 5);
        // All eight title rows share one LayoutParams object, the full screen width wide and one
        // fifth of it tall. On a 1080px screen that is 1080 by 216px.
        rootView.findViewById(R.id.title_linear_dslsc).setLayoutParams(params);
        rootView.findViewById(R.id.title_linear_dsc).setLayoutParams(params);
        rootView.findViewById(R.id.title_linear_lsc).setLayoutParams(params);
        rootView.findViewById(R.id.title_linear_lhsc).setLayoutParams(params);
        rootView.findViewById(R.id.title_linear_thsc).setLayoutParams(params);
        rootView.findViewById(R.id.title_linear_blsc).setLayoutParams(params);
        rootView.findViewById(R.id.title_linear_bsc).setLayoutParams(params);
        rootView.findViewById(R.id.title_linear_pbsc).setLayoutParams(params);

        // Filled by initNews after every successful main-page load.
        marqueeView = (UPMarqueeView) rootView.findViewById(R.id.marquee_v);
        // Filled by initMsMarketParkMarqueeView only when the parking request returns a non-empty
        // list.
        parkMarqueeView = (UPMarqueeView) rootView.findViewById(R.id.marquee_v_park);

        //north market
        northScrollView = (PageScrollView) rootView.findViewById(R.id.north_scroll);
        // Half a card width, rounded down by integer division. A 499px card gives 249 here, and
        // the seven rows below receive the same value.
        northScrollView.setItemHalfWidth(itemWidth / 2);
        northMarketLinear = (LinearLayout) rootView.findViewById(R.id.north_market);
        northMoreLinear = (LinearLayout) rootView.findViewById(R.id.bsc_more_btn);
        northMoreLinear.setOnClickListener(this);


        //bei lian market
        blScrollView = (PageScrollView) rootView.findViewById(R.id.bl_scroll);
        blScrollView.setItemHalfWidth(itemWidth / 2);
        blMarketLinear = (LinearLayout) rootView.findViewById(R.id.bl_market);
        blMoreLinear = (LinearLayout) rootView.findViewById(R.id.blsc_more_btn);
        blMoreLinear.setOnClickListener(this);


        //lian he market
        lhScrollView = (PageScrollView) rootView.findViewById(R.id.lh_scroll);
        lhScrollView.setItemHalfWidth(itemWidth / 2);
        lhMarketLinear = (LinearLayout) rootView.findViewById(R.id.lh_market);
        lhMoreLinear = (LinearLayout) rootView.findViewById(R.id.lhsc_more_btn);
        lhMoreLinear.setOnClickListener(this);

        //dong sheng d market
        lScrollView = (PageScrollView) rootView.findViewById(R.id.old_scroll);
        lScrollView.setItemHalfWidth(itemWidth / 2);
        // This section uses the old_ ids for its row and container, and its "more" button is the
        // one handled in onClick with market code 3.
        lMarketLinear = (LinearLayout) rootView.findViewById(R.id.old_market);
        lMoreLinear = (LinearLayout) rootView.findViewById(R.id.lsc_more_btn);
        lMoreLinear.setOnClickListener(this);

        //east market
        eastScrollView = (PageScrollView) rootView.findViewById(R.id.east_scroll);
        eastScrollView.setItemHalfWidth(itemWidth / 2);
        eastMarketLinear = (LinearLayout) rootView.findViewById(R.id.east_market);
        eastMoreLinear = (LinearLayout) rootView.findViewById(R.id.dsc_more_btn);
        eastMoreLinear.setOnClickListener(this);

        //pi bu market
        pbScrollView = (PageScrollView) rootView.findViewById(R.id.pb_scroll);
        pbScrollView.setItemHalfWidth(itemWidth / 2);
        pbMarketLinear = (LinearLayout) rootView.findViewById(R.id.pb_market);
        pbMoreLinear = (LinearLayout) rootView.findViewById(R.id.pbsc_more_btn);
        pbMoreLinear.setOnClickListener(this);

        //tian hui market
        thScrollView = (PageScrollView) rootView.findViewById(R.id.th_scroll);
        thScrollView.setItemHalfWidth(itemWidth / 2);
        thMarketLinear = (LinearLayout) rootView.findViewById(R.id.th_market);
        thMoreLinear = (LinearLayout) rootView.findViewById(R.id.thsc_more_btn);
        thMoreLinear.setOnClickListener(this);

        //dong sheng lu market
        dslScrollView = (PageScrollView) rootView.findViewById(R.id.dsl_scroll);
        dslScrollView.setItemHalfWidth(itemWidth / 2);
        dslMarketLinear = (LinearLayout) rootView.findViewById(R.id.dsl_market);
        dslMoreLinear = (LinearLayout) rootView.findViewById(R.id.dslsc_more_btn);
        dslMoreLinear.setOnClickListener(this);

        // The live entry has no field. onClick routes it by id to the textile media screen.
        rootView.findViewById(R.id.ll_live).setOnClickListener(this);

        //banner
        bannerLayout = (LinearLayout) rootView.findViewById(R.id.banner_linear);
        // The banner block is 0.56 of the screen width tall, for example 604px on a 1080px screen.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (CommonUtils.SCREEN_WIDTH * 0.56));
        bannerLayout.setLayoutParams(params2);
        // These lookups use the generic return type of findViewById, so they need no cast.
        bannerImg1 = rootView.findViewById(R.id.banner1_img);
        bannerImg2 = rootView.findViewById(R.id.banner2_img);
        bannerImg3 = rootView.findViewById(R.id.banner3_img);

        // Filled by initAdv after each successful main-page load, and hidden there when advList is
        // empty.
        viewPager = (ImageCycleView) rootView.findViewById(R.id.viewpager);
        int advWidth = CommonUtils.SCREEN_WIDTH;
        // The carousel is 0.3 of the screen width tall, for example 324px on a 1080px screen.
        int advHeight = (int) (advWidth * 0.3f);
        // The height goes to the carousel's frame, not to the carousel itself. The frame's
        // existing params are edited in place, so the cast holds only while its parent in the
        // layout is a LinearLayout.
        View advFl = rootView.findViewById(R.id.pager_fl);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) advFl.getLayoutParams();
        params1.height = advHeight;
        params1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The edited params are set back on the same view so that the new height takes effect.
        // Editing the object alone does not request a new layout.
        rootView.findViewById(R.id.pager_fl).setLayoutParams(params1);

        // Results arrive in recDataResponseListener, which fills the carousel, banners, news
        // marquee and market sections.
        manager.getMainPageInfoReq(context, recDataResponseListener);

        // Independent of the main-page request. The column block is built when this request's own
        // success callback runs, in whatever order the two responses arrive.
        getMsMarketIndex();


        // The spacer takes the exact status bar height so that the content below starts beneath
        // it.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        rootView.findViewById(R.id.v_status).setLayoutParams(p);

        // Sets the purchase icon from the unread state at the time of binding. Later changes
        // arrive through NewMsgCountRefreshEvent, which calls the same method.
        initPurNewMsgImg();

        // The parking section's visibility is settled only by this request's callbacks, and a pull
        // repeats the request.
        initMsMarketParkUI();
    }

    /**
     * Swaps the purchase icon for its "new" variant while unread purchase messages exist. It is
     * also called when a purchase message-count event arrives.
     */
    private void initPurNewMsgImg() {
        // purchase msg
        if (MessageManager.getInstance().hasNewMsg(MessageManager.NewMsgType.purchase)) {
            cgscImg.setImageResource(R.drawable.home_icon_purchaseinfo_new);
        } else {
            cgscImg.setImageResource(R.drawable.home_icon_purchaseinfo);
        }
    }

    /**
     * A null result leaves the current columns untouched. Errors and failures are ignored
     * silently, so the previous block stays on screen.
     */
    private void getMsMarketIndex() {
        // On success the column list is replaced wholesale, cleared and refilled before the
        // rebuild. A shorter response therefore also drops columns that are no longer listed.
        MsMarketManager.getInstance().getQfcMarketIndex(context, new ServerResponseListener<ArrayList<QfcIndexBusinessConfigInfo>>() {
            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String desc) {
            }

            @Override
            public void onSuccess(ArrayList<QfcIndexBusinessConfigInfo> obj) {
                // A non-null empty list still passes this check. It empties the field, and
                // initMsMarketUI then hides the whole block.
                if (obj != null) {
                    businessConfigList.clear();
                    businessConfigList.addAll(obj);
                    initMsMarketUI();
                }
            }
        });
    }

    /**
     * Any error, failure, null or empty result hides the parking section. It is shown only when at
     * least one entry exists.
     */
    private void initMsMarketParkUI() {
        // Each call issues a fresh request. It is called at binding time and again on every pull
        // to refresh.
        MsMarketManager.getInstance().getMarketParkInfo(context, new ServerResponseListener<ArrayList<MarketParkInfo>>() {
            @Override
            public void onError() {
                // The section is looked up by id in every callback rather than held in a field.
                rootView.findViewById(R.id.rl_market_park).setVisibility(View.GONE);
            }

            @Override
            public void onFailed(String code, String desc) {
                rootView.findViewById(R.id.rl_market_park).setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ArrayList<MarketParkInfo> obj) {
                if (obj == null || obj.isEmpty()) {
                    rootView.findViewById(R.id.rl_market_park).setVisibility(View.GONE);
                    return;
                }
                rootView.findViewById(R.id.rl_market_park).setVisibility(View.VISIBLE);
                // Only a non-empty list reaches the marquee builder, so the builder's loop always
                // creates at least one item.
                initMsMarketParkMarqueeView(obj);
            }
        });
    }

    /**
     * One marquee item per parking entry, showing the remaining count and the market name. Every
     * item opens the same parking tips page.
     */
    private void initMsMarketParkMarqueeView(ArrayList<MarketParkInfo> parkList) {
        // The count is read once. The loop builds exactly one inflated item per list entry, in
        // list order.
        int cnt = parkList.size();
        List<View> arrViews = new ArrayList<>();
        for (int j = 0; j < cnt; j++) {
            // Inflated without a parent, so the root's layout attributes are not turned into
            // layout params. The marquee places the view when the list is handed to it.
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.main_item_v_marquee_park, null);
            TextView parkNum = (TextView) layout.findViewById(R.id.tv_park_num);
            parkNum.setText(parkList.get(j).getSurplusCount());
            TextView parkName = (TextView) layout.findViewById(R.id.tv_park_market_name);
            parkName.setText(parkList.get(j).getMarketName());
            // Clicks are taken by the inner rl_all_park view rather than by the inflated root.
            View parkItemView = layout.findViewById(R.id.rl_all_park);
            parkItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://ms.textilehub.example/pages/parkingTips/parkingTips");
                    CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                }
            });
            arrViews.add(layout);
        }

        // A fresh view list is built on every call and passed over whole.
        parkMarqueeView.setViews(arrViews);
    }

    /**
     * Rebuilds the whole column block from businessConfigList. An empty list removes every row and
     * hides the block, which is how the login handlers clear it before refetching.
     */
    private void initMsMarketUI() {
        // Both branches remove the old rows first, so repeated calls never stack duplicates. For
        // an empty list the loop below then does nothing.
        if (businessConfigList.isEmpty()) {
            msMarketLl.removeAllViews();
            msMarketLl.setVisibility(View.GONE);
        } else {
            msMarketLl.setVisibility(View.VISIBLE);
            msMarketLl.removeAllViews();
        }

        // ll holds the current row across iterations. The three slot variables are reassigned for
        // each non-null entry before they are used.
        LinearLayout ll = null;

        LinearLayout llSlot = null;
        TextView tvSlot = null;
        ImageView imgSlot = null;

        // Positions are counted over the whole list, null entries included. A null entry therefore
        // keeps its slot in the inflated layout's default state and does not shift later entries
        // into it.
        for (int i =0; i<businessConfigList.size(); i++) {
            // Declared final so that the click listener below keeps this entry after later
            // iterations reassign the slot variables.
            final QfcIndexBusinessConfigInfo config = businessConfigList.get(i);
            if ( config!=null ) {
                // Columns are laid out four to a row. The position modulo 4 picks the slot, and
                // slot 0 inflates a new row followed by a horizontal divider. Six entries give two
                // rows, and the second row fills only ll_1 and ll_2.
                int mod = i%4;
                if ( mod==0 ) {
                    // Inflated with msMarketLl as the parent but not attached, so the row keeps
                    // the layout params from its XML root. It is added explicitly just below.
                    ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.main_item_ms_ll, msMarketLl, false);

                    llSlot = (LinearLayout) ll.findViewById(R.id.ll_1);
                    tvSlot = (TextView) ll.findViewById(R.id.tv_1);
                    imgSlot = (ImageView) ll.findViewById(R.id.img_1);

                    // A horizontal divider follows every row, the last one included.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_view_line_hori, msMarketLl, false);

                    msMarketLl.addView(ll);
                    msMarketLl.addView(view);

                } else if ( mod==1 ) {
                    // A row exists only after a slot-0 entry has inflated one. If the first entry
                    // in the list is null, slots 1 to 3 of that first row are skipped.
                    if ( ll==null ) continue;

                    llSlot = (LinearLayout) ll.findViewById(R.id.ll_2);
                    tvSlot = (TextView) ll.findViewById(R.id.tv_2);
                    imgSlot = (ImageView) ll.findViewById(R.id.img_2);

                } else if ( mod==2 ) {
                    if ( ll==null ) continue;

                    llSlot = (LinearLayout) ll.findViewById(R.id.ll_3);
                    tvSlot = (TextView) ll.findViewById(R.id.tv_3);
                    imgSlot = (ImageView) ll.findViewById(R.id.img_3);

                } else if ( mod==3 ) {
                    if ( ll==null ) continue;

                    llSlot = (LinearLayout) ll.findViewById(R.id.ll_4);
                    tvSlot = (TextView) ll.findViewById(R.id.tv_4);
                    imgSlot = (ImageView) ll.findViewById(R.id.img_4);
                }

                // Only slots that receive an entry are made visible here.
                llSlot.setVisibility(View.VISIBLE);
                // Each listener captures its own config, so a slot still opens the right column
                // after the loop moves on.
                llSlot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is tracked with the column name before any early return, so taps
                        // on columns with a blank URL or a pending auth detail are still counted.
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", config.getName());

                        // A blank URL makes the column inert apart from the tracker event above.
                        if ( CommonUtils.isBlank(config.getUrl()) ) {
                            return;
                        }

                        // The pai check must stay ahead of the generic "/index" test below. This
                        // URL also contains "/index", so moving that test first would send it to
                        // the market index page instead. Taps are ignored until the auth detail
                        // has loaded.
                        if ( config.getUrl().contains("appservice://pai.textilehub.example/index") ) {
                            if ( ocrDetailInfo==null ) {
                                return;
                            }
                            Bundle aucParam = new Bundle();
                            // needAuth is true only when the auth detail does not skip auth and
                            // the column's cert is "1".
                            aucParam.putBoolean("needAuth", ocrDetailInfo.isSkipAuth() ?
                                    false : "1".equals(config.getCert()));
                            // This column is opened through a route path rather than by activity
                            // class, carrying only the needAuth flag.
                            ARouterHelper.build("/pai/paiList")
                                    .with(aucParam)
                                    .navigation();

                            // A second, service-specific tracker event with a fixed column name
                            // follows the navigation, and then the method returns.
                            UMTracker.sendEvent(context, "market_services_column_click", "column_name", "营业房网拍");
                            return;
                        }

                        // Any other URL containing "/index" opens the native market index page.
                        // The URL itself is not passed on, only a market id, either stored or
                        // picked.
                        if ( config.getUrl().contains("/index") ) {
                            goMsMarketIndexPage(config);

                        } else {
                            // Columns without the market picker open their page directly. Those
                            // with the picker first ask for a market and append it to the URL.
                            // Either way the auth flow is entered only when the column needs auth
                            // and the loaded detail does not skip it.
                            if ( ! config.isShowMarketDialog() ) {
                                if ( config.isNeedAuth() ) {
                                    if ( ocrDetailInfo==null ) {
                                        return;
                                    }
                                    // isSkipAuth is passed as isUser. True opens the web page
                                    // directly, and false enters the auth flow with the loaded
                                    // detail.
                                    goMsMarketBusinessPage(ocrDetailInfo.isSkipAuth(), config.getUrl(), config.getName());
                                } else {
                                    // Columns that need no auth always open the page directly.
                                    goMsMarketBusinessPage(true, config.getUrl(), config.getName());
                                }

                            } else {
                                if ( config.isNeedAuth() ) {
                                    if ( ocrDetailInfo==null ) {
                                        return;
                                    }
                                    // The wheel dialog lists only this column's markets. The
                                    // picked market is appended to the column URL by
                                    // parseMarketParam before the page or the auth flow opens.
                                    QfcMarketWheelDialog dialog = new QfcMarketWheelDialog(context, config.getMarketList(), new QfcMarketWheelDialog.OnMarketListener() {
                                        @Override
                                        public void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo marketSimpleInfo) {
                                            String realUrl = parseMarketParam(config.getUrl(), marketSimpleInfo);
                                            goMsMarketBusinessPage(ocrDetailInfo.isSkipAuth(), realUrl, config.getName());
                                        }
                                    });
                                    dialog.builder().show();

                                } else {
                                    // Same picker flow as the auth branch, but the resulting page
                                    // always opens directly.
                                    QfcMarketWheelDialog dialog = new QfcMarketWheelDialog(context, config.getMarketList(), new QfcMarketWheelDialog.OnMarketListener() {
                                        @Override
                                        public void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo marketSimpleInfo) {
                                            String realUrl = parseMarketParam(config.getUrl(), marketSimpleInfo);
                                            goMsMarketBusinessPage(true, realUrl, config.getName());
                                        }
                                    });
                                    dialog.builder().show();
                                }
                            }
                        }
                    }
                });

                // The name and logo come from the same config entry as the click target above. A
                // slot left without an entry keeps the layout's default content.
                tvSlot.setText(config.getName());
                ImageLoaderHelper.displayImage(context, config.getLogo(), imgSlot);
            }
        }
    }

    /**
     * A market id remembered under "select_ms_market" skips the picker. The first pick is stored
     * under that key, so later taps go straight to that market's index page.
     */
    private void goMsMarketIndexPage(final QfcIndexBusinessConfigInfo config) {
        // The stored id is read with an empty default, so with nothing stored the picker below
        // opens.
        String defaultMarketId = SharedPrefsUtil.getValue(context, "select_ms_market", "");
        if ( CommonUtils.isNotBlank(defaultMarketId) ) {
            Bundle bundle = new Bundle();
            bundle.putString("marketId", defaultMarketId);
            CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
            return;
        }

        QfcMarketWheelDialog dialog = new QfcMarketWheelDialog(context, config.getMarketList(), new QfcMarketWheelDialog.OnMarketListener() {
            @Override
            public void onMarket(QfcIndexBusinessConfigInfo.MarketSimpleInfo marketSimpleInfo) {
                // Saved before the jump. This class never removes the key, so the first pick
                // applies to every later tap on an "/index" column.
                SharedPrefsUtil.putValue(context, "select_ms_market", marketSimpleInfo.getId());

                Bundle bundle = new Bundle();
                bundle.putString("marketId", marketSimpleInfo.getId());
                CommonUtils.jumpTo(context, MarketIndexActivity.class, bundle);
            }
        });
        dialog.builder().show();
    }

    /**
     * Appends the picked market's code, id and name as query parameters, with each value
     * concatenated as it is. For example, a URL ending in /list with code 7, id 12 and name X
     * becomes /list?marketCode=7&marketId=12&marketName=X, while a URL ending in /list?a=1 becomes
     * /list?a=1&marketCode=7&marketId=12&marketName=X.
     */
    private String parseMarketParam(String url, QfcIndexBusinessConfigInfo.MarketSimpleInfo marketSimpleInfo) {
        String param = "marketCode="+marketSimpleInfo.getCode()+"&marketId="+marketSimpleInfo.getId()+"&marketName="+marketSimpleInfo.getName();

        String realUrl = url;
        // The check looks for any "?" in the URL, so a URL that already carries a query gets "&"
        // as the separator.
        if ( realUrl.contains("?") ) {
            realUrl = realUrl+"&"+param;

        } else {
            realUrl = realUrl+"?"+param;
        }
        return realUrl;
    }

    /**
     * When isUser is true the page opens directly. Otherwise the auth flow starts, carrying the
     * auth detail and the target page. The statement screen is shown first until it has been read,
     * and the validation screen after that.
     */
    private void goMsMarketBusinessPage(boolean isUser, String url, String name) {
        // Callers pass isSkipAuth from the loaded detail, or true for columns that need no auth.
        if ( isUser ) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);

        } else {
            Bundle bundle = new Bundle();
            // On every shown path that reaches this branch, ocrDetailInfo is non-null, because
            // isUser is false only when its isSkipAuth was read successfully. It travels to the
            // auth screens as a Parcelable, together with the target page URL and name.
            bundle.putParcelable("ocrInfo", ocrDetailInfo);
            bundle.putString("businessUrl", url);
            bundle.putString("businessName", name);

            if ( MsMarketManager.getInstance().isOcrAuthStatementRead() ) {
                CommonUtils.jumpTo(context, OcrAuthValidActivity.class, bundle);
            } else {
                CommonUtils.jumpTo(context, OcrAuthStatementActivity.class, bundle);
            }
        }
    }

    /**
     * Fills ocrDetailInfo asynchronously. Errors and failures leave it as it was, which is null
     * after any of the reset paths.
     */
    private void getAuthDetail() {
        // Each call fires a new request, and refresh, login and auth events can start overlapping
        // ones. Whichever success arrives last sets the field.
        MsMarketManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String desc) {
            }

            @Override
            public void onSuccess(OcrDetailInfo obj) {
                // A null success result is stored as it is, and auth-gated taps then keep
                // returning early.
                ocrDetailInfo = obj;
            }
        });
    }

    /**
     * The toolbar is passed in rather than found under rootView. Cart, camera and scan are then
     * routed through onClick by their ids.
     */
    @Override
    public void initBaseTitle(Toolbar toolbar) {
        // The title bar follows the application's theme color.
        setTitleBg(MyApplication.app().getThemeColor());
        // The title background is set first, then the three toolbar entries are bound to this
        // fragment's onClick.
        cartLinear = (LinearLayout) toolbar.findViewById(R.id.cart_linear);
        cartLinear.setOnClickListener(this);

        cameraImg = (ImageView) toolbar.findViewById(R.id.camera_img);
        cameraImg.setOnClickListener(this);

        scanLinear = (LinearLayout) toolbar.findViewById(R.id.scan_linear);
        scanLinear.setOnClickListener(this);

        // The search field acts as a button only. The touch listener below replaces any text
        // entry.
        searchEditView = (EditText) toolbar.findViewById(R.id.search_et);
        // Returning true consumes every touch, so the field never takes focus or shows a keyboard.
        // Only ACTION_DOWN opens the search screen, which avoids opening it again for the move and
        // up events of the same tap.
        searchEditView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    HashMap<String, String> map = new HashMap();
                    map.put("object", "产品");
                    map.put("screen_name", "首页");
                    UMTracker.sendEvent(context, "search_box_click", map);

                    Bundle bundle = new Bundle();
                    // firstFragment is set to the search screen's history constant, and the screen
                    // is opened from the host activity rather than from context.
                    bundle.putInt("firstFragment", SearchResultActivity.TYPE_HISTORY);
                    CommonUtils.jumpTo(getActivity(), SearchResultActivity.class, bundle);
                }
                return true;
            }
        });
    }

    /**
     * Shared by the first load and pull-to-refresh. Failures show the server's message, while
     * errors are silent.
     */
    private ServerResponseListener<Boolean> recDataResponseListener = new ServerResponseListener<Boolean>() {
        // The spinner is stopped when it is running. The sections keep their previous content,
        // since nothing is rebuilt.
        @Override
        public void onError() {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        }

        @Override
        public void onFailed(String code, String desc) {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
            // desc comes from the server and is shown as it is, after the spinner is stopped.
            ToastUtil.showToast(context, desc);
        }

        @Override
        public void onSuccess(Boolean obj) {
            // The four sections are rebuilt from the lists held in the fields set in initData.
            initAdv();
            initBanners();
            initNews();
            initMarkets();

            // Stops the pull-to-refresh spinner. On the first load it is not refreshing, so
            // nothing changes.
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {//shut down animation
                mSwipeLayout.setRefreshing(false);
            }
            // This event is posted after every successful load, including each refresh.
            EventBus.getDefault().post(new MobileLoginActivity.MobileLoginActivityFinishEvent());
        }
    };

    /**
     * Every handled id sends its tracker event and then opens its screen or posts its event. Only
     * the default case does nothing.
     */
    @Override
    public void onClick(View v) {
        // A fresh bundle is made per click, and each case fills only the extras its target screen
        // reads.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.jf_linear:  //processing plant
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "找加工");
                CommonUtils.jumpTo(context, YellowPageActivity.class);
                break;
            case R.id.zrzz_linear: //property sublease
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "门市租赁");
                // The zrzz entry opens a fixed page in the product web view with a title and the
                // tracker pair.
                bundle.putString("url", "https://m.textilehub.example/yingyefang/");
                bundle.putString("title", "转让转租");
                bundle.putString("trackerName", "门市租赁频道页");
                bundle.putBoolean("isTracker", true);
                CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle);
                break;
            case R.id.mlsy_linear:  //fabric try on
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "面料试衣");
                // A new empty bundle is passed instead of the shared one. The effect is the same,
                // since the shared one is also empty in this case.
                CommonUtils.jumpTo(context, Fitting2DWebActivity.class, new Bundle());
                break;
            case R.id.pb_linear: //bu shang
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "找商家");
                // No screen is opened here. The string event is posted on the default bus for
                // another subscriber to act on.
                EventBus.getDefault().post(new StrEvent("JUMP_TO_MARKET"));
                break;
            case R.id.fabric_linear://fabric
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "找产品");
                bundle.putString("title", "面料");
                bundle.putString("cateCode", "004");
                CommonUtils.jumpTo(context, ProductCateCodeActivity.class, bundle);
                break;
            case R.id.fl_linear://find samples
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "找样");
                // A separate bundle b is used, so the shared bundle stays empty in this case. b
                // carries the page URL, the title and a one-entry customList.
                Bundle b = new Bundle();
                b.putString("url", "https://m.fabricnet.example/html/zhaoyang/propaganda.html");
                b.putString("title", "找样");
                ArrayList<String> customList = new ArrayList<>();
                customList.add("https://m.fabricnet.example/html/zhaoyang/service.html");
                b.putStringArrayList("customList", customList);

                CommonUtils.jumpTo(context, QfcPayWebViewActivity.class, b);
                break;

            case R.id.yl_linear://market
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "市场介绍");

                // Location is used only to add the current coordinates to the market map URL. A
                // failed fix or a denied permission still opens the map, just without lon and lat.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // Both location callbacks open the same screen with the same title, and
                        // only the URL differs. The denial path below does the same without
                        // coordinates.
                        BMapHelper.getInstance().locationOnce(new BMapHelper.OnReceiveLocationListener() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                Bundle b = new Bundle();
                                b.putString("title", "市场介绍");
                                // Coordinates are appended in Java's default double formatting. A
                                // fix at 120.5 and 30.1 gives lon=120.5&lat=30.1.
                                b.putString("url", "https://www.textilehub.example/map/?from=wap&lon="+bdLocation.getLongitude()+"&lat="+bdLocation.getLatitude());
                                CommonUtils.jumpTo(context, MarketIntroduceActivity.class, b);
                            }

                            @Override
                            public void onLocationFailed(int errorCode) {
                                Bundle b = new Bundle();
                                b.putString("title", "市场介绍");
                                b.putString("url", "https://www.textilehub.example/map/?from=wap");
                                CommonUtils.jumpTo(context, MarketIntroduceActivity.class, b);
                            }
                        });
                    }

                    @Override
                    public void onDeny() {
                        // The outer bundle is used here because it is created per click and holds
                        // nothing else for this case.
                        bundle.putString("title", "市场介绍");
                        bundle.putString("url", "https://www.textilehub.example/map/?from=wap");
                        CommonUtils.jumpTo(context, MarketIntroduceActivity.class, bundle);
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.cgsc_linear://caigou shichang
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "采购信息");

                // The unread state is passed on so the purchase screen can reflect it.
                if (MessageManager.getInstance().hasNewMsg(MessageManager.NewMsgType.purchase)) {
                    bundle.putBoolean("hasNew", true);
                } else {
                    bundle.putBoolean("hasNew", false);
                }
                // The purchase screen receives the flag read at click time, not at the time the
                // icon was last refreshed.
                CommonUtils.jumpTo(context, PurchaseSubActivity.class, bundle);
                break;
            case R.id.jg_linear://price trend
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "价格行情");
                bundle.putString("title", "价格行情");
                bundle.putString("url", "https://m.fabricnet.example/market/privce.html");
                bundle.putString("HIDEBAR", "1");
                bundle.putString("trackerName", "价格行情频道页");
                bundle.putBoolean("isTracker", true);

                CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle);
                break;
            case R.id.ll_goods://good fabric
                bundle.putString("url", "https://m.fabricnet.example/hml/");
                bundle.putBoolean("isTitleChange", true);
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "好面料");
                CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle);
                break;
            case R.id.ll_info:  //textile information
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺织资讯");
                bundle.putString("url", "https://m.fabricnet.example/info/");
                CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle);
                break;
            case R.id.wl_linear://daily life
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "衣食住行");
                bundle.putString("companyName", "坯布市场");
                bundle.putString("compLoca", "120.508, 30.105");
                CommonUtils.jumpTo(context, LiveActivity.class, bundle);
                break;
            case R.id.more_linear://hua xing shi ji
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "花型设计");
                CommonUtils.jumpTo(context, ProHyhgMainActivity.class);
                break;
            // The "more" buttons map each market to a fixed code from 1 to 8, a map resource name
            // prefix and a display name. These names match the ones initMarkets switches on.
            case R.id.bsc_more_btn:  //north
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "北市场");
                // The code, map prefix and name for each market are hard-coded here, and the same
                // display names are used as the cases in initMarkets.
                bundle.putString("marketCode", "1");
                bundle.putString("mapResName", "map_beishichang_");
                bundle.putString("marketName", "北市场");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.blsc_more_btn:  //bei lian
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "北联市场");
                bundle.putString("marketCode", "2");
                bundle.putString("mapResName", "map_beilian_");
                bundle.putString("marketName", "北联市场");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.lsc_more_btn:  //dong sheng d
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "东升路市场D区");
                bundle.putString("marketCode", "3");
                bundle.putString("mapResName", "map_laoshichang_");
                bundle.putString("marketName", "东升路市场D区");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.lhsc_more_btn:  //lian he
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "联合市场");
                bundle.putString("marketCode", "4");
                bundle.putString("mapResName", "map_lianhe_");
                bundle.putString("marketName", "联合市场");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.dsc_more_btn:  //east
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "东市场");
                bundle.putString("marketCode", "5");
                bundle.putString("mapResName", "map_dongshichang_");
                bundle.putString("marketName", "东市场");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.dslsc_more_btn:  //dong sheng lu
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "东升路市场");
                bundle.putString("marketCode", "6");
                bundle.putString("mapResName", "map_dongshenglu_");
                bundle.putString("marketName", "东升路市场");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.pbsc_more_btn:  //pi bu
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "坯布市场");
                bundle.putString("marketCode", "7");
                bundle.putString("mapResName", "map_pibu_");
                bundle.putString("marketName", "坯布市场");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.thsc_more_btn:  //tian hui
                UMTracker.sendEvent(context, "hp_market_click", "market_name", "天汇市场");
                bundle.putString("marketCode", "8");
                bundle.putString("mapResName", "map_tianhui_");
                bundle.putString("marketName", "天汇市场");
                CommonUtils.jumpTo(context, MarketProductActivity.class, bundle);
                break;
            case R.id.cart_linear://shopping cart
                // Opened from the host activity, like the search screen, with no extras.
                UMTracker.sendEvent(context, "shopping_cart_click", "screen_name", "首页");

                CommonUtils.jumpTo(getActivity(), CartActivity.class);
                break;
            case R.id.ll_xh:     //spot goods
                // The spot-goods entry is also reported to the recommend counter with a fixed path
                // before the route opens.
                CountManager.getInstance().sendRecEvent(context, "//www.textilehub.example/recommend/tnc_app_mlxh/2086|7");
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "现货面料");
                bundle.putInt("marketType", ProductMarketActivity.MARKET_TYPE_XH);
                bundle.putString("cateCode", "XH");
                bundle.putString("title", "现货市场");
                // Opened through a route path with the shared bundle, which holds the market type,
                // cateCode and title.
                ARouterHelper.build("/activity_product/pro_market").with(bundle).navigation();
                break;
            case R.id.camera_img://image search
                UMTracker.sendEvent(context, "image_search", "screen_name", "首页");

                CommonUtils.jumpTo(context, ProductDraroLioActivity.class);
                break;

            case R.id.ll_live:
                UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺织直播");
                CommonUtils.jumpTo(context, TextileMediaActivity.class);
                break;
            case R.id.scan_linear://sao yi sao
                UMTracker.sendEvent(context, "qrcode_scanning", "screen_name", "首页");

                // Camera permission is required before scanning. A denial shows an explanation
                // dialog instead of opening the scanner.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        CommonUtils.jumpTo(context, NewScanActivity.class);
                    }

                    @Override
                    public void onDeny() {
                        // The dialog shows a fixed explanation, and its positive button has no
                        // listener attached.
                        new AlertDialog(context).builder()
                                .setMsg("请在手机的相机权限设置中，允许织品汇访问您的相机。")
                                .setPositiveButton("好的", null).show();
                    }
                }, Manifest.permission.CAMERA);
                break;
            default:
                break;
        }
    }

    /**
     * The image list is built in advList order, so a click position indexes advList directly. An
     * empty list hides the carousel.
     */
    private void initAdv() {
        // Each ad becomes one image entry with an empty second field, so lstImg keeps the size and
        // order of advList.
        ArrayList<ImageInfo> lstImg = new ArrayList<ImageInfo>();
        // The elements are read as RecommendInfo, which compiles only because AdvertiseInfo is a
        // RecommendInfo.
        for (RecommendInfo advInfo : advList) {
            ImageInfo imgInfo = new ImageInfo(advInfo.getImg(), "");
            lstImg.add(imgInfo);
        }
        if (lstImg.isEmpty()) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);

            // Called again on every successful load with a newly built image list and a new
            // listener. The listener reads advList by position at click time.
            viewPager.setImageResources(lstImg, new ImageCycleView.ImageCycleViewListener() {

                @Override
                public void onImageClick(int position, View imageView) {
                    // Ads without a link address ignore clicks and are not reported.
                    if (StringUtil.isNotBlank(advList.get(position).getAdvertiseLinkAddress())) {
                        // The tracker label counts from 1, so position 0 reports as ad 1.
                        UMTracker.sendEvent(context, "hp_ads_click", "carousel_ads_position", "轮播广告" + (position + 1));

                        // Study links always open the fixed study page in the education web view.
                        // Only other links are counted and opened through parseUrl with share and
                        // tracker extras.
                        if (advList.get(position).getAdvertiseLinkAddress().contains("m.fabricnet.example/study")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", advList.get(position).getTitle());
                            bundle.putString("url", "https://m.fabricnet.example/study/");
                            CommonUtils.jumpTo(context, EduWebViewActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", advList.get(position).getTitle());
                            bundle.putString("url", advList.get(position).getAdvertiseLinkAddress());
                            CountManager.getInstance().sendAdvCountEvent(context, advList.get(position).getId());
                            bundle.putInt("shareType", 1);
                            bundle.putString("trackerName", "轮播广告" + (position + 1) + "详情页");
                            bundle.putBoolean("isTracker", true);
                            ProWebViewActivity.parseUrl(context, bundle);
                        }
                    }

                }
            });
        }
    }

    /**
     * Fills the three banner slots from bannerList. With 0 entries all slots show the placeholder,
     * with 1 or 2 the remaining slots show it, and with 3 or more only the first three are used.
     */
    private void initBanners() {
        if (bannerList.isEmpty()) {
            bannerImg1.setImageResource(R.drawable.base_ic_load_img_pro);
            bannerImg2.setImageResource(R.drawable.base_ic_load_img_pro);
            bannerImg3.setImageResource(R.drawable.base_ic_load_img_pro);
            return;
        }

        // With one banner, slot 1 gets its image and click handler, and the other two get only the
        // placeholder. Execution then continues to the size checks below, none of which match.
        if (bannerList.size() == 1) {
            ImageLoaderHelper.displayImage(context, bannerList.get(0).getImg(), bannerImg1, false);
            bannerImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告1");
                    // The advertise link is preferred and counted. The plain URL is the fallback
                    // and is not counted. If both are blank the click only sends the tracker
                    // event.
                    String url = "";
                    if (StringUtil.isNotBlank(bannerList.get(0).getAdvertiseLinkAddress())) {
                        url = bannerList.get(0).getAdvertiseLinkAddress();
                        CountManager.getInstance().sendAdvCountEvent(context, bannerList.get(0).getId());
                    } else {
                        url = bannerList.get(0).getUrl();
                    }

                    String title = bannerList.get(0).getTitle();
                    if (CommonUtils.isNotBlank(url)) {

                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("url", url);
                        bundle.putString("shareName", "专题广告1详情页");

                        CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                    }
                }
            });


            bannerImg2.setImageResource(R.drawable.base_ic_load_img_pro);
            bannerImg3.setImageResource(R.drawable.base_ic_load_img_pro);
        }

        // Runs only for exactly two banners, so at most one of the one- and two-banner blocks
        // runs. Slot 1 repeats the one-banner handler, and slot 2 adds the study-link redirect.
        if (bannerList.size() == 2) {
            ImageLoaderHelper.displayImage(context, bannerList.get(0).getImg(), bannerImg1, false);
            bannerImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告1");
                    String url = "";
                    if (StringUtil.isNotBlank(bannerList.get(0).getAdvertiseLinkAddress())) {
                        url = bannerList.get(0).getAdvertiseLinkAddress();
                        CountManager.getInstance().sendAdvCountEvent(context, bannerList.get(0).getId());
                    } else {
                        url = bannerList.get(0).getUrl();
                    }

                    String title = bannerList.get(0).getTitle();
                    if (CommonUtils.isNotBlank(url)) {

                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("url", url);
                        bundle.putString("shareName", "专题广告1详情页");

                        CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                    }
                }
            });

            ImageLoaderHelper.displayImage(context, bannerList.get(1).getImg(), bannerImg2, false);
            bannerImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告2");
                    String url = "";
                    if (StringUtil.isNotBlank(bannerList.get(1).getAdvertiseLinkAddress())) {
                        url = bannerList.get(1).getAdvertiseLinkAddress();
                        CountManager.getInstance().sendAdvCountEvent(context, bannerList.get(1).getId());
                    } else {
                        url = bannerList.get(1).getUrl();
                    }

                    String title = bannerList.get(1).getTitle();
                    if (CommonUtils.isNotBlank(url)) {
                        // The second slot redirects study links to the fixed study page, in the
                        // same way as the carousel does.
                        if (url.contains("m.fabricnet.example/study")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            bundle.putString("url", "https://m.fabricnet.example/study/");
                            CommonUtils.jumpTo(context, EduWebViewActivity.class, bundle);

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            bundle.putString("url", url);
                            bundle.putString("shareName", "专题广告2详情页");

                            CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                        }
                    }
                }
            });

            bannerImg3.setImageResource(R.drawable.base_ic_load_img_pro);
        }

        // The 1- and 2-entry branches above fall through to this point and stop here.
        if (bannerList.size() < 3) {
            return;
        }

        // All three images are loaded before any listener is set. Each listener reads bannerList
        // by fixed index at click time.
        ImageLoaderHelper.displayImage(context, bannerList.get(0).getImg(), bannerImg1, false);
        ImageLoaderHelper.displayImage(context, bannerList.get(1).getImg(), bannerImg2, false);
        ImageLoaderHelper.displayImage(context, bannerList.get(2).getImg(), bannerImg3, false);
        bannerImg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告1");
                String url = "";
                if (StringUtil.isNotBlank(bannerList.get(0).getAdvertiseLinkAddress())) {
                    url = bannerList.get(0).getAdvertiseLinkAddress();
                    CountManager.getInstance().sendAdvCountEvent(context, bannerList.get(0).getId());
                } else {
                    url = bannerList.get(0).getUrl();
                }

                String title = bannerList.get(0).getTitle();
                if (CommonUtils.isNotBlank(url)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", url);
                    bundle.putString("shareName", "专题广告1详情页");


                    CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                }
            }
        });

        // Slot 2 keeps the same study-link redirect that it has in the two-banner case.
        bannerImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告2");
                String url = "";
                if (StringUtil.isNotBlank(bannerList.get(1).getAdvertiseLinkAddress())) {
                    url = bannerList.get(1).getAdvertiseLinkAddress();
                    CountManager.getInstance().sendAdvCountEvent(context, bannerList.get(1).getId());
                } else {
                    url = bannerList.get(1).getUrl();
                }

                String title = bannerList.get(1).getTitle();
                if (CommonUtils.isNotBlank(url)) {
                    if (url.contains("m.fabricnet.example/study")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("url", "https://m.fabricnet.example/study/");
                        CommonUtils.jumpTo(context, EduWebViewActivity.class, bundle);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title);
                        bundle.putString("url", url);
                        bundle.putString("shareName", "专题广告2详情页");

                        CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                    }
                }
            }
        });

        // Slot 3 has no study-link redirect, so every non-blank URL opens the advertise web view.
        bannerImg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "hp_ads_click", "featured_ads_position", "专题广告3");
                String url = "";
                if (StringUtil.isNotBlank(bannerList.get(2).getAdvertiseLinkAddress())) {
                    url = bannerList.get(2).getAdvertiseLinkAddress();
                    CountManager.getInstance().sendAdvCountEvent(context, bannerList.get(2).getId());
                } else {
                    url = bannerList.get(2).getUrl();
                }

                String title = bannerList.get(2).getTitle();

                CountManager.getInstance().sendAdvCountEvent(context, bannerList.get(2).getId());
                if (CommonUtils.isNotBlank(url)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", url);
                    bundle.putString("shareName", "专题广告3详情页");

                    CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Builds the news marquee. Each row holds a rule title in rule_tv and a news title in news_tv,
     * and each tap opens the advertise web view under a fixed title.
     */
    private void initNews() {
        //textile information
        int recCn = ruleList.size(), infoCn = newsList.size();
        List<View> arrViews = new ArrayList<View>();

        // With equal lengths, rule j is paired with news j, one row each. Two empty lists give an
        // empty marquee.
        if (recCn == infoCn) {
            for (int j = 0; j < recCn; j++) {
                // Inflated without a parent. The marquee receives the whole list at the end.
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_news, null);
                TextView tv = (TextView) layout.findViewById(R.id.rule_tv);
                tv.setText(ruleList.get(j).getRecTitle());
                // Captured as finals so that each row's listeners keep their own URL and id.
                final String url = ruleList.get(j).getInfoUrl();
                final String name = ruleList.get(j).getRecTitle();
                layout.findViewById(R.id.rule_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺织头条");

                        // A blank rule URL leaves the tap with only its tracker event.
                        if (CommonUtils.isNotBlank(url)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "规则");
                            bundle.putString("url", url);
                            bundle.putString("trackerName", "纺织头条规则页");
                            bundle.putBoolean("isTracker", true);
                            CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                        }
                    }
                });
                TextView news = (TextView) layout.findViewById(R.id.news_tv);
                news.setText(newsList.get(j).getRecTitle());
                final String urlNews = newsList.get(j).getInfoUrl();
                final String nameNews = newsList.get(j).getRecTitle();
                // The news id is captured here and built into the tracking path when the news
                // title is tapped.
                final String idNews = newsList.get(j).getRecId();
                layout.findViewById(R.id.news_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺织头条");

                        // The click is reported with the news id embedded in the recommend path
                        // before the page opens, even when the news URL is blank.
                        String trackUrl = "//www.textilehub.example/recommend/qfcapp-fztt-dt/" + idNews + "|4";
                        CountManager.getInstance().sendRecEvent(context, trackUrl);

                        if (CommonUtils.isNotBlank(urlNews)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "动态");
                            bundle.putString("url", urlNews);
                            bundle.putString("trackerName", "纺织头条动态页");
                            bundle.putBoolean("isTracker", true);
                            CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                        }
                    }
                });
                arrViews.add(layout);
            }
        } else {
            // When the lists differ in length, recCn * infoCn rows are built and each list is
            // cycled by its own modulo. With 2 rules and 3 news this gives 6 rows pairing (0,0),
            // (1,1), (0,2), (1,0), (0,1), (1,2). If either list is empty the product is 0, so no
            // rows are built and the modulo by zero is never reached.
            int cm = recCn * infoCn;
            for (int k = 0; k < cm; k++) {
                // Both indices advance by one each step, so the pairing repeats every lcm(recCn,
                // infoCn) rows. With 2 rules and 4 news only (0,0), (1,1), (0,2) and (1,3) appear,
                // each twice in the 8 rows.
                int j = k % infoCn;
                int i = k % recCn;

                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_news, null);
                TextView tv = (TextView) layout.findViewById(R.id.rule_tv);
                tv.setText(ruleList.get(i).getRecTitle());
                final String url = ruleList.get(i).getInfoUrl();
                final String name = ruleList.get(i).getRecTitle();
                layout.findViewById(R.id.rule_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺织头条");

                        // Unlike the equal-length branch, rule and news pages opened from this
                        // branch carry no tracker extras.
                        if (CommonUtils.isNotBlank(url)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "规则");
                            bundle.putString("url", url);

                            CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                        }
                    }
                });
                TextView news = (TextView) layout.findViewById(R.id.news_tv);
                news.setText(newsList.get(j).getRecTitle());
                final String urlNews = newsList.get(j).getInfoUrl();
                final String nameNews = newsList.get(j).getRecTitle();
                final String idNews = newsList.get(j).getRecId();
                layout.findViewById(R.id.news_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "hp_column_click", "column_name", "纺织头条");

                        String trackUrl = "//www.textilehub.example/recommend/qfcapp-fztt-dt/" + idNews + "|4";
                        CountManager.getInstance().sendRecEvent(context, trackUrl);

                        if (CommonUtils.isNotBlank(urlNews)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "动态");
                            bundle.putString("url", urlNews);

                            CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                        }
                    }
                });
                arrViews.add(layout);
            }
        }
        // Both branches end here, so the marquee always receives the new list, empty or not.
        marqueeView.setViews(arrViews);
    }

    /**
     * Markets are matched by their display name, and names not listed are ignored. Each market's
     * ads are appended as cards to its row. A null or empty ad list hides that market's scroll
     * row, but the product count is still set.
     */
    private void initMarkets() {
        // Each market entry is handled on its own. A market missing from the list keeps whatever
        // its section showed after the previous load.
        for (MarketInfo marketInfo : marketList) {
            // A String switch compares with equals, so a null market name throws here.
            switch (marketInfo.getName()) {
                case "北市场":
                    ((TextView) rootView.findViewById(R.id.num_bsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        // Cards from an earlier load stay in the hidden container. They are
                        // removed only when this market next arrives with ads.
                        northScrollView.setVisibility(View.GONE);
                    } else {
                        northScrollView.setVisibility(View.VISIBLE);
                        // Old cards are removed before new ones are appended, so repeated loads do
                        // not stack cards.
                        northMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            // The market name passed in serves only as the tracker label when a
                            // card is clicked.
                            LinearLayout llBsc = initMarketProduct(marketInfo.getAdvs().get(i), "北市场");
                            northMarketLinear.addView(llBsc);
                        }
                    }
                    break;
                // The remaining cases repeat the same steps, each with its own count view, scroll
                // row and card container.
                case "北联市场":
                    ((TextView) rootView.findViewById(R.id.num_blsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        blScrollView.setVisibility(View.GONE);
                    } else {
                        blScrollView.setVisibility(View.VISIBLE);
                        blMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            LinearLayout llBlsc = initMarketProduct(marketInfo.getAdvs().get(i), "北联市场");
                            blMarketLinear.addView(llBlsc);
                        }
                    }
                    break;
                case "联合市场":
                    ((TextView) rootView.findViewById(R.id.num_lhsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        lhScrollView.setVisibility(View.GONE);
                    } else {
                        lhScrollView.setVisibility(View.VISIBLE);
                        lhMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            LinearLayout llLhsc = initMarketProduct(marketInfo.getAdvs().get(i), "联合市场");
                            lhMarketLinear.addView(llLhsc);
                        }
                    }
                    break;
                case "东升路市场D区":
                    ((TextView) rootView.findViewById(R.id.num_lsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        lScrollView.setVisibility(View.GONE);
                    } else {
                        lScrollView.setVisibility(View.VISIBLE);
                        lMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            LinearLayout llLsc = initMarketProduct(marketInfo.getAdvs().get(i), "东升路市场D区");
                            lMarketLinear.addView(llLsc);
                        }
                    }
                    break;
                case "东市场":
                    ((TextView) rootView.findViewById(R.id.num_dsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        eastScrollView.setVisibility(View.GONE);
                    } else {
                        eastScrollView.setVisibility(View.VISIBLE);
                        eastMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            LinearLayout llDsc = initMarketProduct(marketInfo.getAdvs().get(i), "东市场");
                            eastMarketLinear.addView(llDsc);
                        }
                    }
                    break;
                case "东升路市场":
                    ((TextView) rootView.findViewById(R.id.num_dslsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        dslScrollView.setVisibility(View.GONE);
                    } else {
                        dslScrollView.setVisibility(View.VISIBLE);
                        dslMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            LinearLayout llDslsc = initMarketProduct(marketInfo.getAdvs().get(i), "东升路市场");
                            dslMarketLinear.addView(llDslsc);
                        }
                    }
                    break;
                case "坯布市场":
                    ((TextView) rootView.findViewById(R.id.num_pbsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        pbScrollView.setVisibility(View.GONE);
                    } else {
                        pbScrollView.setVisibility(View.VISIBLE);
                        pbMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            LinearLayout llPbsc = initMarketProduct(marketInfo.getAdvs().get(i), "坯布市场");
                            pbMarketLinear.addView(llPbsc);
                        }
                    }
                    break;
                case "天汇市场":
                    ((TextView) rootView.findViewById(R.id.num_thsc_tv)).setText(marketInfo.getSaleProducts());
                    if (marketInfo.getAdvs() == null || marketInfo.getAdvs().isEmpty()) {
                        thScrollView.setVisibility(View.GONE);
                    } else {
                        thScrollView.setVisibility(View.VISIBLE);
                        thMarketLinear.removeAllViews();
                        for (int i = 0; i < marketInfo.getAdvs().size(); i++) {
                            LinearLayout llThsc = initMarketProduct(marketInfo.getAdvs().get(i), "天汇市场");
                            thMarketLinear.addView(llThsc);
                        }
                    }

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Builds one product card itemWidth wide, with a square itemWidth x itemWidth image and 3dp
     * padding on every side.
     */
    private LinearLayout initMarketProduct(final RecommendInfo advInfo, final String marketName) {
        // Inflated without a parent, so the card's size comes only from the params set next.
        LinearLayout linear = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_grid_pro_bottom, null);
        linear.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

        // With itemWidth 499 the image is 499 by 499px, and at density 3 the 3dp padding takes 9px
        // from each side of that square.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
        ImageView imgIv = (ImageView) linear.findViewById(R.id.img);
        imgIv.setLayoutParams(params);
        imgIv.setPadding(CommonUtils.dip2px(context, 3), CommonUtils.dip2px(context, 3),
                CommonUtils.dip2px(context, 3), CommonUtils.dip2px(context, 3));
        imgIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageLoaderHelper.displayImage(context, advInfo.getImg(), imgIv);

        final ImageView iv_goodFabric = (ImageView) linear.findViewById(R.id.iv_goodFabric);

        // The good-fabric badge shows only when the flag is "1". It is brought to the front so it
        // draws above the product image.
        if ("1".equals(advInfo.getIsGoodFabric())) {
            iv_goodFabric.setVisibility(View.VISIBLE);
            iv_goodFabric.bringToFront();
        } else {
            iv_goodFabric.setVisibility(View.GONE);
        }

        TextView nameTv = (TextView) linear.findViewById(R.id.name);
        nameTv.setText(advInfo.getProductName());

        ((TextView) linear.findViewById(R.id.unit_yuan)).setText(advInfo.getUnit());
        ((TextView) linear.findViewById(R.id.price)).setText(advInfo.getPrice());

        TextView unitTv = (TextView) linear.findViewById(R.id.unit);
        // The unit label is hidden when the price is blank or equals "面议".
        if (CommonUtils.isBlank(advInfo.getPrice()) || advInfo.getPrice().equals("面议")) {
            unitTv.setVisibility(View.GONE);
        } else {
            unitTv.setVisibility(View.VISIBLE);
        }


        // These values are read once when the card is built and used by the listener. The count
        // call inside the listener reads advInfo's id at click time.
        final String advType = advInfo.getAdvType();
        final String advId = advInfo.getAdvRefId();
        final String advUrl = advInfo.getUrl();
        final String advTitle = advInfo.getProductName();
        linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "hp_market_products_click", "market_name", marketName);
                // Every click is counted. The target is chosen by advType: "2" opens product
                // detail, "1" opens company detail, and any other type opens the URL when one is
                // set. Otherwise the click does nothing more.
                CountManager.getInstance().sendAdvCountEvent(context, advInfo.getId());
                Bundle bundle = new Bundle();
                if ("2".equals(advType)) {

                    bundle.putString("id", advId);
                    // For type "2" the ref id is sent as the product detail id, and for type "1"
                    // below the same key carries the company detail id.
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                } else if ("1".equals(advType)) {
                    bundle.putString("id", advId);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                } else if (CommonUtils.isNotBlank(advUrl)) {
                    bundle.putString("title", advTitle);
                    bundle.putString("url", advUrl);

                    CommonUtils.jumpTo(context, QfcAdvWebViewActivity.class, bundle);
                }
            }
        });
        return linear;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_main;
    }

    /**
     * Page name for this tab, the same value passed as screen_name in the tracker events above.
     */
    @Override
    public String getTrackerName() {
        return "首页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Refreshes the purchase icon only for purchase-type count changes.
     */
    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        // Only purchase-type changes swap the icon. Other message types are ignored by this
        // fragment.
        if (event.type.equals(MessageManager.NewMsgType.purchase)) {
            initPurNewMsgImg();
        }
    }

    /**
     * After a successful face auth the auth detail is cleared and reloaded, so auth-gated columns
     * wait for the new status.
     */
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthSucEvent event) {
        ocrDetailInfo = null;
        getAuthDetail();

        LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String desc) {
            }

            @Override
            public void onSuccess(PersonalInfo obj) {
            }
        });
    }

    /**
     * A failed face auth also clears and refetches the auth detail, so the columns follow the new
     * status either way.
     */
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthFailEvent event) {
       ocrDetailInfo = null;
        getAuthDetail();
    }

    /**
     * Saving the auth details triggers the same reset and refetch as the face-auth events.
     */
    @Subscribe
    public void onEventMainThread(OcrAuthValidActivity.SaveAuthSucEvent event) {
        ocrDetailInfo = null;
        getAuthDetail();
    }

    /**
     * After a login the columns are cleared and rebuilt empty, which hides the block, and then
     * refetched for the new account together with its auth detail.
     */
    @Subscribe
    public void onEventMainThread(AccountLoginActivity.LoginSucEvent event) {
        ocrDetailInfo = null;
        getAuthDetail();
        // Clearing first makes initMsMarketUI hide the block at once, so columns from the previous
        // account cannot be tapped while the refetch runs.
        businessConfigList.clear();
        initMsMarketUI();
        getMsMarketIndex();
    }

    /**
     * A third-party login resets state in the same way as an account login.
     */
    @Subscribe
    public void onEventMainThread(BindThirdAccountActivity.ThirdLoginSucEvent event) {
        ocrDetailInfo = null;
        getAuthDetail();
        businessConfigList.clear();
        initMsMarketUI();
        getMsMarketIndex();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
