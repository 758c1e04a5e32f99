/*
 * Shows one of the signed-in seller's own products and lets the seller act on it. initUI requests
 * the product detail and its video through ProductManager. Each successful detail response fills
 * the status labels, price rows, parameter list, image/video pager and description WebView, then
 * requests the seller's company card. The fields productInfo, videoInfo, images, viewList and
 * pointList are shared by the fill code, the pager adapter and the page listener. The toolbar menu
 * opens a popup whose list, unlist, republish, edit and delete actions depend on audit and listing
 * status, and successful actions post a StrEvent. An AddProductFragment.RefreshEvent arriving over
 * EventBus (registered in initData, unregistered in onDestroy) repeats the detail request.
 */
package com.pro.qfc.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlignTextView;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.add.ProNumPriceInfo;
import com.midarel.model.product.my.MyProDetailInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.AddProductFragment;
import com.midarel.pro.ui.widget.PlayVideoView;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的产品详情
 */
public class MyProductDetailActivity extends BaseTitleActivity implements View.OnClickListener {

    //加载状态View
    private QfcLoadView loadView;

    /**
     * Taken from the "id" extra; it drives the detail request, the description page address and
     * every popup action.
     */
    private String productId;
    /**
     * Null until the first successful detail response; the menu popup and share dialog dereference
     * it.
     */
    private MyProDetailInfo productInfo;
    /**
     * Defaults to true when the extra is absent and is passed unchanged to the edit screen.
     */
    private boolean isFromMobile;

    private TextView productSpotTv;
    private ViewPager productPager;
    /**
     * Replaced by the product's image list (or a fresh empty list) in initViewData; the initial
     * empty list only serves the page listener before data arrives.
     */
    private ArrayList<ImageInfo> images;
    /**
     * Pages served by MyAdapter: the video page first when a video exists, then one page per
     * image, or one placeholder page when there is neither.
     */
    private List<View> viewList;

    //价格板块
    private RelativeLayout priceRelative;
    private TextView proPrice;
    private TextView proPriceSignTv;
    private TextView proUnit;
    private LinearLayout priceLinear, pointLinear;
    /**
     * Page dots; dot i belongs to images.get(i), and the video page never gets a dot.
     */
    private List<android.widget.ImageView> pointList;
    private android.widget.ImageView backBtn;

    //分享
    private LinearLayout proShare;
    private ShareHelper shareHelper;


    private View shareDivider;


    //自定义pop
    private PopupWindow popupWindow;


    private TextView refuseReasonTv;

    private TextView productCheckStatusTv;
    private TextView productUpStatusTv;

    private ProductManager productManager;

    private android.webkit.WebView webView;

    private android.widget.TextView proName;

    private android.widget.TextView from;
    private android.widget.TextView way;
    /**
     * Single pager adapter whose count always follows viewList, so pages are changed by editing
     * viewList and notifying it.
     */
    private MyAdapter adapter;
    private String jsonForJS;
    private android.widget.TextView certification;
    private android.widget.TextView openYear;
    private android.widget.TextView trustGrade;
    /**
     * Ends up holding the last ladder tier's price or the single price; the SKU branch leaves it
     * unchanged.
     */
    private String finalPrice;
    private android.widget.RelativeLayout compDetail;
    private android.widget.TextView companyName;
    private CircleImageView companyLogo;
    private LinearLayout openYearLayout;
    private LinearLayout trustGradeLayout;
    private ImageView share;
    /**
     * Set by the second callback of getMyProductDetail; initList only adds a video page if it is
     * set by the time initViewData runs.
     */
    private VideoInfo videoInfo;
    /**
     * Created only in addVideoView; the lifecycle and paging code null-check it because a product
     * may have no video.
     */
    private PlayVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.pro_activity_detail_my_pro;
    }

    @Override
    public void initData() {

        // Both extras are read once here; later refreshes reuse the same productId.
        Bundle bundle = getIntent().getExtras();
        productId = bundle.getString("id");
        isFromMobile = bundle.getBoolean("isFromMobile", true);
        images = new ArrayList<>();
        viewList = new ArrayList<>();
        pointList = new ArrayList<>();
        productManager = ProductManager.getInstance();
        // Registration enables the RefreshEvent subscriber below; onDestroy performs the matching
        // unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {

        // Wraps the content container so showLoading/restore can switch between the loading state
        // and the real content.
        loadView = new QfcLoadView(findViewById(R.id.container_v));

        productUpStatusTv = findViewById(R.id.up_status_tv); //产品上下架状态
        productCheckStatusTv = findViewById(R.id.check_status_tv); //产品审核状态
        refuseReasonTv = findViewById(R.id.refuse_reason);

        this.productSpotTv = findViewById(R.id.spot_tv);
        proPrice = findViewById(R.id.pro_price);
        proPriceSignTv = findViewById(R.id.price_sign);
        proUnit = findViewById(R.id.price_unit);
        priceLinear = findViewById(R.id.price_linear);
        proName = findViewById(R.id.pro_name);

        // 价格区域
        proPrice = findViewById(R.id.pro_price);
        proPriceSignTv = findViewById(R.id.price_sign);
        proUnit = findViewById(R.id.price_unit);
        priceLinear = findViewById(R.id.price_linear);
        priceRelative = findViewById(R.id.price_relative);

        // 分享
        proShare = findViewById(R.id.pro_share);
        proShare.setClickable(false);
        shareDivider = findViewById(R.id.share_divider);
        proShare.setOnClickListener(this);

        // 头像，基本信息
        compDetail = findViewById(R.id.company_detail);
        compDetail.setOnClickListener(this);

        from = findViewById(R.id.from);
        way = findViewById(R.id.way);
        certification = findViewById(R.id.certification_tv);
        openYear = findViewById(R.id.year_tv);

        openYearLayout = findViewById(R.id.year_layout);

        trustGrade = findViewById(R.id.trust_grade_tv);
        trustGradeLayout = findViewById(R.id.trust_grade_layout);

        //logo，名称
        companyLogo = findViewById(R.id.com_logo);
        companyName = findViewById(R.id.com_name);

        // viewpager
        productPager = findViewById(R.id.viewpager);
        adapter = new MyAdapter();
        productPager.setAdapter(adapter);
        // The page-to-dot mapping depends on whether page 0 is a video. For example, with a video
        // and three images, selecting page 0 hides the dots, and selecting page 2 lights dot 1 and
        // whitens dots 0 and 2.
        productPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // No usable video (null info or blank id): page index equals image index, so dot i
                // is lit exactly when position == i.
                if (null == videoInfo || !CommonUtils.isNotBlank(videoInfo.getVideoId()))//视频等于空或者视频ID为空时
                {
                    for (int i = 0; i < images.size(); i++) {
                        if (position == i) {
                            pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_yellow);

                        } else {
                            pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_white);
                        }
                    }
                } else {
                    //视频存在的这种情况
                    if (position == 0) {
                        // The video page hides the dots and restarts playback only when the view's
                        // isResumePlay flag allows it.
                        pointLinear.setVisibility(View.GONE);

                        if (null != videoView && videoView.isResumePlay) {
                            videoView.startPlay();
                        }

                    } else {
                        // Leaving the video page shows the dots again and stops playback under the
                        // same flag.
                        pointLinear.setVisibility(View.VISIBLE);

                        if (null != videoView && videoView.isResumePlay) {
                            videoView.stopPlay();
                        }
                        for (int i = 0; i < images.size(); i++) {
                            // The video occupies page 0, so image i sits at page i + 1.
                            if (position == (i + 1)) {
                                pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_yellow);
                            } else {
                                pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_white);
                            }
                        }
                    }
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Looked up after the listener is attached; the listener only reads pointLinear once a
        // page is selected, which needs pages that initList builds later.
        pointLinear = findViewById(R.id.start_point_linear);

        // Restored by the detail callback's onSuccess or onError; onFailed closes the screen
        // instead.
        loadView.showLoading();

        // Two callbacks: the first receives the product detail, the second the product's video.
        productManager.getMyProductDetail(context, productId,
                new ServerResponseListener<MyProDetailInfo>() {
                    @Override
                    public void onSuccess(MyProDetailInfo result) {

                        // A null result still clears the loading state but leaves every view
                        // unfilled and the menu disabled.
                        loadView.restore();
                        if (result != null) {
                            productInfo = result;

                            // The share row and menu are usable from here on because productInfo
                            // is now set.
                            proShare.setClickable(true);
                            jsonForJS = JSONObject.toJSONString(productInfo);
                            // Reconfigures and reloads the description WebView on each successful
                            // fetch, including refreshes.
                            aboutWebView();
                            share.setClickable(true);

                            // Fills all views and, as its last step, requests the company card.
                            initViewData();

                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Failure closes the screen; there is no retry.
                        ToastUtil.showToast(context, "产品详情获取失败");
                        finish();
                    }

                    @Override
                    public void onError() {

                        // On an error, the menu is hidden and the loading state cleared, so the
                        // screen stays open with unfilled views.
                        share.setVisibility(View.GONE);
                        loadView.restore();

                    }
                }, new ServerResponseListener<VideoInfo>() {
                    @Override
                    public void onSuccess(VideoInfo result) {

                        // Only stored; this callback does not rebuild the pager itself.
                        videoInfo = result;

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }
                });
    }


    /**
     * Each call applies the settings below and loads the product's description page inside the
     * WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void aboutWebView() {
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();

        // 设置UA
        String uAppend = " tncApp/" + NetConstManager.getNetConst().getAppRs();
        String userAgentString = webSettings.getUserAgentString() + uAppend;
        webSettings.setUserAgentString(userAgentString);

        // JavaScript is required for the loaded page; the lint warning is suppressed on the
        // method.
        webSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持内容重新布局
        webSettings.setUseWideViewPort(true);
        // 内容居中
        webSettings.setLoadWithOverviewMode(true);
        // An initial scale of 0 leaves scaling to the WebView defaults, which together with wide
        // viewport and overview mode fit the page to the screen width.
        webView.setInitialScale(0);
        //隐藏缩放工具
        webSettings.setDisplayZoomControls(false);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //支持内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
        // Fixes text size at normal so system font settings do not change the description layout.
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        //设置客户端
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
        });


        // 当前SsoSign
        String currSsoSign = CacheDataManager.getInstance().getSsoSign();
        String productUrl = "https://m.textile-shop.example/products/desc-" + productId + ".html";
        String urlStr = productUrl + "?ssoSign=" + currSsoSign;

        webView.loadUrl(urlStr);

    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        // The toolbar's back and menu buttons are both routed to this activity's onClick.
        backBtn = toolbar.findViewById(R.id.back_btn);
        backBtn.setOnClickListener(this);
        share = toolbar.findViewById(R.id.menu_btn);
        share.setOnClickListener(this);
        // Set after the listener is attached, so the menu stays disabled until the detail response
        // re-enables it; showPopWindow needs productInfo.
        share.setClickable(false);
    }


    // 控件赋值
    private void initViewData() {
        if (productInfo != null) {


            // 产品状态变动 状态 上/下架
            if (CommonUtils.isNotBlank(productInfo.getProductStatusStr())) {
                // Shows the listing status in parentheses, for example " (已上架)"; a blank status
                // clears the label.
                productUpStatusTv.setText(" (" + productInfo.getProductStatusStr() + ")");
            } else {
                productUpStatusTv.setText("");
            }

            // 产品状态变动 状态 审核中
            if (productInfo.getProductAuditStatusStr().equals("审核中")) {
                productCheckStatusTv.setTextColor(Color.parseColor("#333333"));
            } else {
                productCheckStatusTv.setTextColor(Color.parseColor("#ff4747"));
            }
            // The refuse reason appears only for "需要修改" (needs modification), with every "<br>"
            // tag removed.
            if (productInfo.getProductAuditStatusStr().equals("需要修改")) {
                refuseReasonTv.setVisibility(View.VISIBLE);
                refuseReasonTv.setText(productInfo.getCheckFailReason().replace("<br>", ""));
            } else {
                refuseReasonTv.setVisibility(View.GONE);
            }
            productCheckStatusTv.setText(productInfo.getProductAuditStatusStr());

            // An empty spot status hides the label; its text is set further down.
            if (productInfo.getProductStatusQuo().isEmpty()) {
                productSpotTv.setVisibility(View.GONE);

            } else {
                productSpotTv.setVisibility(View.VISIBLE);
            }
            proName.setText(productInfo.getTitle());

            // Address and freight are only written when non-blank, so blank values keep whatever
            // text the views already hold.
            if (CommonUtils.isNotBlank(productInfo.getProductAddress())) {
                from.setText("发货地:" + productInfo.getProductAddress());
            }

            if (CommonUtils.isNotBlank(productInfo.getFreightType())) {
                way.setText("物    流:" + productInfo.getFreightType());
            }


            productSpotTv.setText(productInfo.getProductStatusQuo());

            //价格板块
            if (productInfo.getPriceType().equals("1"))//如果全是多阶梯价格
            {
                if (productInfo.getNumPrices() != null)//如果集合正常..
                {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.VISIBLE);
                    // Clearing the rows first keeps a refresh from appending a second set.
                    priceLinear.removeAllViews();

                    for (ProNumPriceInfo info : productInfo.getNumPrices()) {
                        View view = View.inflate(context, R.layout.item_num_price_my_pro, null);
                        TextView proNumTv = (TextView) view.findViewById(R.id.pro_num_tv);
                        TextView proPriceTv = (TextView) view.findViewById(R.id.pro_price_tv);
                        TextView proUnitTv = (TextView) view.findViewById(R.id.pro_unit_tv);
                        // Each tier row reads like " ≥100m" for number 100 and unit "m", then the
                        // price and "元/" plus the unit.
                        proNumTv.setText(" ≥" + info.getNumber() + productInfo.getUnit());
                        proPriceTv.setText("￥" + info.getPrice());
                        // Overwritten on each iteration, so the last tier's price remains.
                        finalPrice = info.getPrice();
                        proUnitTv.setText("元/" + productInfo.getUnit());
                        priceLinear.addView(view);
                    }
                } else {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.GONE);
                }
            } else if (productInfo.getPriceType().equals("2")) {
                //如果全是SKU属性价格
                if (productInfo.getSkus() != null)//如果集合正常..
                {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.VISIBLE);
                    priceLinear.removeAllViews();
                    for (MyProDetailInfo.SkuInfo info : productInfo.getSkus()) {

                        View view = View.inflate(context, R.layout.item_num_price_my_pro, null);
                        TextView proNumTv = (TextView) view.findViewById(R.id.pro_num_tv);
                        TextView proPriceTv = (TextView) view.findViewById(R.id.pro_price_tv);
                        TextView proUnitTv = (TextView) view.findViewById(R.id.pro_unit_tv);

                        // Joins the SKU's property values with "|". The first value is taken as
                        // is, and later blank values are skipped, so ["Red", "", "XL"] becomes
                        // "Red|XL". A leading "" leaves prop empty, so the next value becomes the
                        // first one.
                        String prop = "";
                        for (String tmp : info.getProp()) {
                            if (prop.isEmpty()) {
                                prop = tmp;
                            } else {
                                if (CommonUtils.isNotBlank(tmp)) {
                                    prop += ("|" + tmp);
                                }
                            }
                        }
                        proNumTv.setText(prop);

                        proPriceTv.setText("￥" + info.getSkuPrice());
                        proUnitTv.setText("元/" + productInfo.getUnit());
                        priceLinear.addView(view);
                    }
                } else {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.GONE);
                }
            } else {
                // Single price: a blank price or "面议" (negotiable) shows that word with no
                // currency sign or unit; otherwise the sign and "元/" plus unit are shown.
                priceRelative.setVisibility(View.VISIBLE);
                priceLinear.setVisibility(View.GONE);
                proPrice.setText(productInfo.getPrice());
                finalPrice = productInfo.getPrice();
                if (CommonUtils.isBlank(productInfo.getPrice()) || productInfo.getPrice().equals("面议")) {
                    proUnit.setText("");
                    proPriceSignTv.setVisibility(View.GONE);
                    proPrice.setText("面议");
                } else {
                    proPriceSignTv.setVisibility(View.VISIBLE);
                    proUnit.setText("元/" + productInfo.getUnit());
                    proPrice.setText(productInfo.getPrice());
                }
            }

            // 属性参数
            if (productInfo.getParams() != null) {
                ((ListView) findViewById(R.id.param_list)).setAdapter(new MyProParamsAdapter(productInfo.getParams()));
            }

            // 列表数据
            images = productInfo.getImages() != null ? productInfo.getImages() : new ArrayList<ImageInfo>();


            TranslucentScrollView scrollView = (TranslucentScrollView) findViewById(R.id.scroll_view);
            ImageView toolBarBack = (ImageView) findViewById(R.id.back_btn);
            ImageView toolBarMore = (ImageView) findViewById(R.id.menu_btn);
            final TextView toolBarTitle = (TextView) findViewById(R.id.tb_title);

            // Runs on every fill, including refreshes, giving the scroll view's listener the
            // toolbar, its two buttons and an empty title.
            scrollView.setOnScrollChangedListener(new TranslucentScrollView.DiscolorationScrollChangedListener
                    (context, toolbar, toolBarBack, toolBarMore, toolBarTitle, "", true));


            // Must follow the images assignment, because the pages and dots are built from that
            // list.
            initList();
            // 分享
            String status = productInfo.getProductAuditStatusStr();
            String upStatus = productInfo.getProductStatusStr();
            if (status.equals("审核通过") && upStatus.equals("已上架")) {
                proShare.setVisibility(View.VISIBLE);
                shareDivider.setVisibility(View.VISIBLE);
            } else {
                proShare.setVisibility(View.GONE);
                shareDivider.setVisibility(View.GONE);
            }
        }

        //获取商家信息
        CompanyManager.getInstance().getMyCompDetail(context, LoginManager.getInstance().getMyCompId(),
                new ServerResponseListener<CompanyInfo>() {

                    @Override
                    public void onSuccess(CompanyInfo result) {
                        if (result != null) {
                            companyName.setText(result.getShopTitle());
                            ImageLoaderHelper.displayImageFromURL(result.getLogo(), companyLogo);
                            // Certification code 1, 2 or 3 maps to enterprise, individual or
                            // sole-trader text; any other value leaves the label unchanged.
                            if ("1".equals(result.getFlagMap().getCertification())) {
                                certification.setText("企业");
                            } else if ("2".equals(result.getFlagMap().getCertification())) {
                                certification.setText("个人");
                            } else if ("3".equals(result.getFlagMap().getCertification())) {
                                certification.setText("个体工商户");
                            }
                            String openYearStr = result.getFlagMap().getOpenYear();
                            if (CommonUtils.isNotBlank(openYearStr)) {
                                try {
                                    // For example, "3" shows "第3年"; zero, negative or non-numeric
                                    // values hide the whole open-year row.
                                    int openYearInt = Integer.parseInt(openYearStr);
                                    if (openYearInt > 0) {
                                        openYear.setText(String.format("第%d年", openYearInt));
                                    } else {
                                        openYearLayout.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    openYearLayout.setVisibility(View.GONE);
                                }

                            } else {
                                openYearLayout.setVisibility(View.GONE);
                            }
                            String trustGradeStr = result.getFlagMap().getTrustGrade();
                            // A blank trust grade hides its row; otherwise the raw string is
                            // shown.
                            if (CommonUtils.isNotBlank(trustGradeStr)) {
                                trustGrade.setText(trustGradeStr);
                            } else {
                                trustGradeLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id for the two toolbar buttons, the share row and the company card.
        int vId = view.getId();


        if (vId == R.id.back_btn) {
            finish();

        } else if (vId == R.id.menu_btn) {
            showPopWindow(view);

        } else if (vId == R.id.pro_share) {
            showShareDialog();
        } else if (vId == R.id.company_detail) {
            Bundle bundle = new Bundle();
            bundle.putString("id", LoginManager.getInstance().getMyCompId());
            // Opens the company detail route with the logged-in company's id under the "id" key.
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        }

    }

    /**
     * Builds the share link from the product id plus the configured share value. The default share
     * icon is used unless the product has at least one image, in which case the first image's
     * small version is used.
     */
    private void showShareDialog() {
        String shareUrl = "https://m.fabric-market.example/products/detail-" +
                productInfo.getId() + ".html?f=" + NetConstManager.getNetConst().getShareRs();
        String img = NetConstManager.getNetConst().getShareIconUrl();
        if (productInfo.getImages() != null && productInfo.getImages().size() >= 1) {
            img = productInfo.getImages().get(0).getSmall();
        }

        shareHelper = new ShareHelper(context, productInfo.getTitle(),
                "分享一个不错的纺织产品给你", img, shareUrl, "产品详情分享");
        shareHelper.showShareDialog();

    }

    /* 初始化列表内的图片及页码圆点 */
    private void initList() {

        viewList.clear();
        pointList.clear();
        pointLinear.removeAllViews();


        // With a video, dots start hidden even when images exist; the page listener reveals them
        // once the user leaves page 0.
        if (null != videoInfo && CommonUtils.isNotBlank(videoInfo.getVideoId())) {

            addVideoView();
            pointLinear.setVisibility(View.GONE);
            if (!images.isEmpty()) {
                addImgItems();
            }

        } else {
            // No video and no images: one placeholder page whose empty URL makes the loader show
            // the default product drawable.
            if (images.size() == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
                android.widget.ImageView imgStart = view.findViewById(R.id.img_start);

                ImageLoaderHelper.displayImage(context, "", imgStart, R.drawable.base_ic_load_img_pro);

                viewList.add(view);
                pointLinear.setVisibility(View.GONE);

            } else {
                // A single image needs no dots; two or more show them.
                if (images.size() == 1) {
                    pointLinear.setVisibility(View.GONE);
                } else {
                    pointLinear.setVisibility(View.VISIBLE);
                }
                addImgItems();
            }
        }
        // Combined with POSITION_NONE in MyAdapter, this makes the pager rebuild every page from
        // the new viewList.
        adapter.notifyDataSetChanged();
    }


    /**
     * Appends one pager page and one dot per image, in image order, after any video page already
     * in viewList.
     */
    private void addImgItems() {

        // All origin URLs are collected first so that each page's click opens the viewer with the
        // full list.
        final ArrayList<String> viewPicUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            viewPicUrls.add(images.get(i).getOrigin());
        }

        for (int i = 0; i < images.size(); i++) {
            android.widget.ImageView imageView = new android.widget.ImageView(context);
            imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            // Dots are 12dp square with a 12dp left margin; the top margin of 10 is in raw pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 12));

            params.setMargins(CommonUtils.dip2px(context, 12), 10, 0, 0);
            imageView.setLayoutParams(params);
            // Dot 0 starts lit because the pager opens on the first image page when there is no
            // video.
            if (i == 0) {
                imageView.setImageResource(R.drawable.pro_shape_oval_bg_yellow);
            } else {
                imageView.setImageResource(R.drawable.pro_shape_oval_bg_white);
            }

            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            final android.widget.ImageView imgStart = view.findViewById(R.id.img_start);
            imgStart.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);

            // A per-iteration final copy, so clicking the third image passes index 2 to the
            // viewer.
            final int callBackI = i;
            imgStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", viewPicUrls);
                    intent.putExtra("image_index", callBackI);
                    context.startActivity(intent);
                }
            });

            // The default product drawable is shown until the origin image loads or if it fails.
            ImageLoaderHelper.displayImage(context, images.get(i).getOrigin(), imgStart, R.drawable.base_ic_load_img_pro);

            viewList.add(view);
            pointList.add(imageView);
            pointLinear.addView(imageView);
        }
    }

    /* 三个点弹出层 */
    private void showPopWindow(View v) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_detail_my_pro, null);
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);


        String status = productInfo.getProductAuditStatusStr();//产品审核状态
        String upStatus = productInfo.getProductStatusStr();//产品上下架状态

        TextView btn_01 = (TextView) contentView.findViewById(R.id.btn_01);
        TextView btn_02 = (TextView) contentView.findViewById(R.id.btn_02);
        TextView btn_03 = (TextView) contentView.findViewById(R.id.btn_03);
        TextView btn_04 = (TextView) contentView.findViewById(R.id.btn_04);
        TextView btn_05 = (TextView) contentView.findViewById(R.id.btn_05);

        //已上架时不显示上架
        if (status.equals("审核通过") && upStatus.equals("已上架")) {
            btn_01.setVisibility(View.GONE);
            btn_02.setVisibility(View.VISIBLE);
            btn_03.setVisibility(View.VISIBLE);
            btn_04.setVisibility(View.VISIBLE);
            btn_05.setVisibility(View.VISIBLE);
        }

        //未上架时不显示下架
        if (status.equals("审核通过") && upStatus.equals("未上架")) {
            btn_01.setVisibility(View.VISIBLE);
            btn_02.setVisibility(View.GONE);
            btn_03.setVisibility(View.VISIBLE);
            btn_04.setVisibility(View.VISIBLE);
            btn_05.setVisibility(View.VISIBLE);
        }

        //审核中或需要修改时只显示修改和删除
        if (status.equals("审核中") || status.equals("需要修改")) {
            btn_01.setVisibility(View.GONE);
            btn_02.setVisibility(View.GONE);
            btn_03.setVisibility(View.GONE);
            btn_04.setVisibility(View.VISIBLE);
            btn_05.setVisibility(View.VISIBLE);
        }

        // 上架
        btn_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上架

                ProductManager.getInstance().onlineProduct(context, productInfo.getMemberId(), productId,
                        new ServerResponseListener<Boolean>() {

                            @Override
                            public void onSuccess(Boolean result) {
                                ToastUtil.showToast(context, "产品上架成功~");
                                // Updates the local status code to "1" and redraws the label from
                                // productInfo without refetching.
                                productInfo.setProductStatus("1");
                                productUpStatusTv.setText(" (" + productInfo.getProductStatusStr() + ")");

                                // Informs EventBus subscribers that a product action succeeded.
                                EventBus.getDefault().post(new StrEvent("Product Success"));
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                ToastUtil.showToast(context, "产品上架失败~");
                            }
                        });

                // Dismissed right away; the result arrives later as a toast.
                popupWindow.dismiss();

            }
        });

        // 下架
        btn_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下架

                ProductManager.getInstance().offlineProduct(context, productInfo.getMemberId(), productId,
                        new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                ToastUtil.showToast(context, "产品下架成功~");

                                // Same pattern as listing, with status code "2".
                                productInfo.setProductStatus("2");
                                productUpStatusTv.setText(" (" + productInfo.getProductStatusStr() + ")");

                                EventBus.getDefault().post(new StrEvent("Product Success"));
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                ToastUtil.showToast(context, "产品下架失败~");

                            }
                        });


                popupWindow.dismiss();

            }
        });

        // 重发
        btn_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 交易： sellStatus = 1 (可交易)
                // openTradeStatus.equals("ok") 已开通 , openTradeStatus.equals("none") 未开通
                CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                    @Override
                    public void response(final String openTradeStatus) {
                        if (!"ok".equals(openTradeStatus) &&
                                "1".equals(productInfo.getSellStatus())) {
                            new ActionSheetDialog(context).builder().setTitle("您尚未开通交易，只能发布不可交易产品")
                                    .addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if ("none".equals(openTradeStatus)) {
                                                ARouterHelper.build("/activity_trade/open_transaction").navigation();
                                            } else {
                                                ARouterHelper.build("/activity_trade/account_fund").navigation();
                                            }
                                        }
                                    }).show();
                        } else {
                            // 已开通交易或产品不可交易
                            //重发
                            ProductManager.getInstance().repubProduct(context, productInfo.getMemberId(), productId,
                                    new ServerResponseListener<Boolean>() {

                                        @Override
                                        public void onSuccess(Boolean result) {
                                            ToastUtil.showToast(context, "产品重发成功~");
                                            EventBus.getDefault().post(new StrEvent("Product Success"));


                                        }

                                        @Override
                                        public void onError() {

                                        }

                                        @Override
                                        public void onFailed(String s, String s1) {
                                            // Failure messages containing either phrase are still
                                            // reported as a successful republish; any other
                                            // message is shown as is.
                                            if (CommonUtils.isNotBlank(s1)
                                                    && (s1.contains("只能重发") || s1.contains("只能上架"))) {
                                                ToastUtil.showToast(context, "产品重发成功~");

                                            } else {
                                                ToastUtil.showToast(context, s1);
                                            }
                                        }

                                    });
                        }
                    }
                });

                popupWindow.dismiss();

            }
        });

        // 修改
        btn_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //修改
                // 交易： sellStatus = 1 (可交易)
                // openTradeStatus.equals("ok") 已开通 , openTradeStatus.equals("none") 未开通
                CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                    @Override
                    public void response(final String openTradeStatus) {
                        // Same trade gate as republish, applied before opening the edit screen.
                        if (!"ok".equals(openTradeStatus) &&
                                "1".equals(productInfo.getSellStatus())) {
                            new ActionSheetDialog(context).builder().setTitle("您尚未开通交易，只能发布不可交易产品")
                                    .addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            if ("none".equals(openTradeStatus)) {
                                                ARouterHelper.build("/activity_trade/open_transaction").navigation();
                                            } else {
                                                ARouterHelper.build("/activity_trade/account_fund").navigation();
                                            }
                                        }
                                    }).show();
                        } else {
                            // 已开通交易或产品不可交易
                            //修改
                            Bundle bundle = new Bundle();
                            // The edit screen receives the original isFromMobile flag and
                            // productId; a RefreshEvent from it reloads this screen.
                            bundle.putBoolean("isFromMobile", isFromMobile);
                            bundle.putString("productId", productId);
                            ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                        }
                    }
                });
                popupWindow.dismiss();


            }
        });

        // 删除
        btn_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //删除
                ProductManager.getInstance().deleteProduct(context, productId, new ServerResponseListener<Boolean>() {

                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast(context, "产品删除成功~");
                        EventBus.getDefault().post(new StrEvent("Product Success"));
                        finish();

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        ToastUtil.showToast(context, "产品删除失败~");

                    }

                });
                popupWindow.dismiss();

            }
        });


        // 设置PopupWindow的空白处消失
        popupWindow.setTouchable(true);
        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // Android versions.
        popupWindow.setBackgroundDrawable(getDrawable());// 设置popupwindow屏幕外点击消失
        popupWindow.setOutsideTouchable(true);
        // Both offsets start from minus the anchor width. For example, a 48px anchor at density 2
        // gives x = -48 + 32 = -16 and y = -48 + 92 = 44.
        popupWindow.showAsDropDown(v, -v.getWidth() + CommonUtils.dip2px(context, 16),
                -v.getWidth() + CommonUtils.dip2px(context, 46));


    }

    /**
     * Returns a transparent oval, used only as the popup background needed for outside-touch
     * dismissal.
     */
    private Drawable getDrawable() {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with registration in initData, and the video view is released
        // if one was created.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != videoView) {
            videoView.onDestroy();
        }
    }


    // 属性参数 adapter
    public class MyProParamsAdapter extends BaseAdapter {

        private ArrayList<ProParamInfo> list;

        private float textWidth = 0;

        public MyProParamsAdapter(ArrayList<ProParamInfo> list) {
            this.list = list;

            ProParamInfo p1 = new ProParamInfo();
            p1.setKey("产品分类");
            p1.setValue(productInfo.getCategory());
            ProParamInfo p2 = new ProParamInfo();
            p2.setKey("产品名称");
            p2.setValue(productInfo.getTitle());
            // Category goes in at index 0 and title goes in front of it afterwards, so the list
            // starts with title, then category; blank values are not added.
            if (!CommonUtils.isBlank(p1.getValue())) {
                list.add(0, p1);
            }
            if (!CommonUtils.isBlank(p2.getValue())) {
                list.add(0, p2);
            }
            // A key replaces the stored width only when its raw 13sp width exceeds the already
            // padded value. For example, raw widths 60 and 65 with 7dp = 14px give 74, and it
            // stays 74.
            for (ProParamInfo mInfo : list) {
                if (CommonUtils.getTextWidth(context, mInfo.getKey(), 13) > textWidth) {
                    textWidth = CommonUtils.getTextWidth(context, mInfo.getKey(), 13) + CommonUtils.dip2px(context, 7);
                }
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int arg0) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {

            // Reuses recycled rows; each field is rebound below, so no stale text remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_property_my_pro, null);
            }
            AlignTextView proKey = (AlignTextView) convertView.findViewById(R.id.prop_key);
            // Every key gets the same computed width, so the values start in one column.
            proKey.setWidth(Float.valueOf(textWidth).intValue());
            TextView proValue = (TextView) convertView.findViewById(R.id.prop_value);

            proKey.setAlingText(list.get(position).getKey() + "：");
            proValue.setText(list.get(position).getValue());
            return convertView;
        }


    }

    /**
     * Serves the prebuilt views in viewList as pager pages, adding and removing them from the
     * container directly.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone forces the pager to re-instantiate all pages after
            // initList replaces viewList's contents.
            return POSITION_NONE;
        }

    }

    @Subscribe
    public void onEventMainThread(AddProductFragment.RefreshEvent event) {
        productManager.getMyProductDetail(context, productId,
                new ServerResponseListener<MyProDetailInfo>() {
                    @Override
                    public void onSuccess(MyProDetailInfo result) {

                        loadView.restore();
                        if (result != null) {
                            productInfo = result;

                            proShare.setClickable(true);
                            jsonForJS = JSONObject.toJSONString(productInfo);
                            aboutWebView();
                            share.setClickable(true);

                            initViewData();

                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(context, "产品详情获取失败");
                        finish();
                    }

                    @Override
                    public void onError() {

                        share.setVisibility(View.GONE);
                        loadView.restore();

                    }
                }, new ServerResponseListener<VideoInfo>() {
                    @Override
                    public void onSuccess(VideoInfo result) {

                        videoInfo = result;

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }
                });
    }


    private void addVideoView() {

        // Creates a new video view on each rebuild and replaces the previous reference.
        videoView = new PlayVideoView(context, videoInfo);

        viewList.add(videoView);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only acts when a video view exists and its isResumePlay flag is set.
        if (null != videoView && videoView.isResumePlay) {

            videoView.onResume();
            // Playback resumes only when the pager is still on the video page (page 0).
            if (productPager.getCurrentItem() == 0 && videoView.isResumePlay) {
                videoView.startPlay();
            } else {
                videoView.stopPlay();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Forwards the stop event so the video view can react to the screen leaving the
        // foreground.
        if (null != videoView) {
            videoView.onStop();
        }
    }

    @Override
    public String getTrackerName() {
        // Name reported to page statistics, which isTracker enables.
        return "产品审核详情页";
    }

    /**
     * 是否需要页面统计
     */
    @Override
    public boolean isTracker() {
        return true;
    }
}
