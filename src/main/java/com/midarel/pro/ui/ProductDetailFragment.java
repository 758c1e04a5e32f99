/*
 * Shows one product's detail page: an image and video pager, the price, parameters, seller card,
 * coupons, a live entry, an HTML description in a WebView and two recommendation grids, with
 * buttons for favourite, share, chat, call, cart and buy. initData reads the product id from the
 * arguments. initUI then wires the views and sends the detail, live and recommendation requests,
 * and each answer fills its own part of the page when it arrives. The detail answer stores
 * productInfo, companyInfo and videoInfo, which initViewData, the click handlers and the share
 * code read later. One scroll listener drives the header fade and the three anchor tabs, and a
 * trailing extra pager page turns a swipe past the last picture into a jump down to the
 * description.
 */
package com.midarel.pro.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.midarel.activity.ui.dialog.LiveInviteCodeDialog;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.MarginDecoration;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.fitting.ProductImageManager;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductDetailListener;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.trade.CartManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.fitting.ProductImageInfo;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.model.product.add.ProNumPriceInfo;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentDetailBinding;
import com.midarel.pro.ui.adapter.ProRecRVAdapter;
import com.midarel.pro.ui.dialog.GetCouponDialog;
import com.midarel.pro.ui.dialog.GoodProDescDialog;
import com.midarel.pro.ui.dialog.PlaceOrderDialog;
import com.midarel.pro.ui.dialog.PlaceOrderWalanDialog;
import com.midarel.pro.ui.dialog.PropertyListDialog;
import com.midarel.pro.ui.widget.PlayVideoView;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.ProDetailRecSubject;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the click listener for the back, more, favourite, share, contact, message,
 * company, cart and buy views, so the single onClick below sorts every tap by view id. The cart
 * and buy views are only routed here when the product's sell status is "1".
 */
public class ProductDetailFragment extends BaseTitleViewBindingFragment<ProFragmentDetailBinding> implements View.OnClickListener {

    /**
     * Stays "" unless the arguments carry an "entrance" string; the value "MyProductList" makes
     * initViewData treat the product as the user's own.
     */
    private String entrance = "";
    /**
     * Filled from companyInfo in the detail callback; initViewData compares it with the logged-in
     * company id to decide isPersonal.
     */
    private String companyId = "";
    private PlayVideoView videoView;
    /**
     * When true, favourite, contact, message, cart and buy each show the same alert and go no
     * further.
     */
    private boolean isPersonal = false;
    private MyAdapter adapter;
    /**
     * Pages of the picture pager in display order: the video page first when there is a video,
     * then one page per image, or a single placeholder page. MyAdapter adds one more trailing page
     * after these.
     */
    List<View> viewList;
    /**
     * One indicator dot per image, at the same index as that image in images, so onPageSelected
     * can recolour them by position.
     */
    List<ImageView> pointList;
    private ArrayList<ImageInfo> images;
    private String productId;
    private CompanyInfo companyInfo;
    private ProductOrderInfo productInfo;
    private ShareHelper shareHelper;
    private SkeletonView skeletonView;
    private VideoInfo videoInfo;
    /**
     * Last page selected in the pager; onPageScrollStateChanged compares it with the last real
     * page index.
     */
    private int currentPosition = 0;
    /**
     * Set while the user drags the last real page more than 150 px towards the trailing extra
     * page; read when the drag settles.
     */
    private boolean canJump = false;
    /**
     * Pixel height subtracted from section tops when scrolling or choosing tabs, so a section
     * lands below the header bar and not under it.
     */
    private int topHeight = 0;
    private PopupWindow popupWindow;
    /**
     * Backing lists for the two recommendation grids. The adapters hold these same lists, so
     * getRecList refills them in place and then notifies.
     */
    private ArrayList<ProductInfo> listLike;
    private ArrayList<ProductInfo> listSee;
    private ProRecRVAdapter adapterLike;
    private ProRecRVAdapter adapterSee;

    @Override
    public void initData() {
        // Builds the lists and adapters before initUI attaches the adapters to the grids; initUI
        // reads these fields and expects them to exist already.
        listLike = new ArrayList<>();
        listSee = new ArrayList<>();
        adapterSee = new ProRecRVAdapter(context, listSee);
        adapterLike = new ProRecRVAdapter(context, listLike);
        // getArguments must be non-null here; newInstance is the path shown that sets it. A
        // missing "id" leaves productId null, and that null goes on into every request URL.
        Bundle bundle = this.getArguments();
        if (bundle.getString("entrance") != null) {
            entrance = bundle.getString("entrance");
        }
        images = new ArrayList<>();
        viewList = new ArrayList<>();
        pointList = new ArrayList<>();
        productId = bundle.getString("id");
    }

    @Override
    public void initUI() {
        // Both grids refuse vertical scrolling, so they lay out all their rows inside the outer
        // scroll view and the scroll view does the scrolling.
        binding.rvLike.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvLike.setAdapter(adapterLike);
        binding.rvLike.addItemDecoration(new MarginDecoration(context));
        binding.rvSee.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvSee.setAdapter(adapterSee);
        binding.rvSee.addItemDecoration(new MarginDecoration(context));
        binding.imgBack.setOnClickListener(this);
        binding.imgMore.setOnClickListener(this);
        adapter = new MyAdapter();
        binding.vp.setAdapter(adapter);
        // Keeps up to 8 pages on each side of the current one attached, so the video page and the
        // image pages are not torn down and rebuilt while swiping.
        binding.vp.setOffscreenPageLimit(8);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The last real index is viewList.size() - 1. The trailing extra page comes right
                // after it, so position equal to that index with a positive pixel offset means the
                // drag is moving into the extra page. Example: 3 images and no video give last
                // index 2; dragging from page 2 by 200 px arms the jump, by 100 px it does not.
                if (position == viewList.size() - 1 && positionOffsetPixels > 150) {
                    canJump = true;
                } else {
                    canJump = false;
                }

            }

            @Override
            public void onPageSelected(int position) {
                // With a video, page 0 is the video and page j+1 shows image j, so dots are
                // shifted by one and hidden while the video is on screen. Example: 2 images give
                // pages 0 (video), 1, 2; selecting page 2 colours dot 1 yellow and dot 0 white.
                // Selecting the trailing extra page (index 3) matches no dot, so all dots turn
                // white.
                if (videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId())) {
                    if (position == 0) {
                        binding.llPoint.setVisibility(View.GONE);
                        // Playback is only started or stopped when isResumePlay is set, so a video
                        // that was never playing is left alone when the user swipes.
                        if (null != videoView && videoView.isResumePlay) {
                            videoView.startPlay();
                        }
                    } else {
                        binding.llPoint.setVisibility(View.VISIBLE);
                        if (null != videoView && videoView.isResumePlay) {
                            videoView.stopPlay();
                        }
                        for (int j = 0; j < images.size(); j++) {
                            if (position == j + 1) {
                                pointList.get(j).setImageResource(R.drawable.pro_shape_oval_bg_yellow);
                            } else {
                                pointList.get(j).setImageResource(R.drawable.pro_shape_oval_bg_white);
                            }
                        }
                    }
                } else {
                    // Without a video, page j shows image j and maps straight to dot j. With the
                    // single placeholder page pointList is empty and the loop does nothing.
                    for (int j = 0; j < images.size(); j++) {
                        if (position == j) {
                            pointList.get(j).setImageResource(R.drawable.pro_shape_oval_bg_yellow);
                        } else {
                            pointList.get(j).setImageResource(R.drawable.pro_shape_oval_bg_white);
                        }
                    }
                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The jump happens only when the drag was armed in onPageScrolled and the last
                // real page was the selected one when the finger lifted.
                if (currentPosition == viewList.size() - 1 && state == ViewPager.SCROLL_STATE_SETTLING && canJump) {
                    // Scrolls the outer page so the description WebView sits just under the
                    // header, then posts a return to the last real page. Posting waits until the
                    // pager has finished handling the current settle, so the pager is not left
                    // resting on the trailing extra page.
                    binding.scrollView.smoothScrollTo(0, binding.webview.getTop() - topHeight);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            binding.vp.setCurrentItem(viewList.size() - 1);
                        }
                    });
                }
            }
        });
        // The description page starts loading here, before the detail request returns, because it
        // only needs productId.
        initWebView();
        binding.fitting3dEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpTo2D();
            }
        });
        // The skeleton covers the detail area until productDetailListener.onSuccess hides it after
        // initViewData has filled the views.
        skeletonView = new SkeletonView(binding.llProDetail, R.layout.pro_item_skeleton_pro_detail);
        skeletonView.show();
        // The detail, live-entry and recommendation requests are all started here without waiting
        // for each other, and each callback touches only its own views.
        ProductManager.getInstance().getProductDetail(context, productId, productDetailListener);
        getLiveUrl();
        getRecList();
        initTab();
        // Read once here; the scroll listener and the tab clicks reuse it as the header offset.
        topHeight = (int) getResources().getDimension(R.dimen.qb_px_120);
        binding.scrollView.setOnScrollChangedListener(new TranslucentScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The header turns opaque once the scroll passes this height: p is the scroll
                // offset divided by it, capped at 1. Example: h = 255 px and y = 300 give p =
                // 1.18, capped to 1, so the tab bar shows, the icons switch to dark and the status
                // bar goes light. y = 100 gives p = 0.39 and keeps the transparent header. Only
                // the p >= 1 test is used, so no partial fade is applied.
                float h = getResources().getDimension(R.dimen.qb_px_255);
                float p = Math.abs(y) / h;
                p = p > 1 ? 1.00f : p;
                if (p >= 1) {
                    binding.llTab.setVisibility(View.VISIBLE);
                    binding.vTabLine.setVisibility(View.VISIBLE);
                    binding.imgBack.setImageResource(R.drawable.pro_ic_back_black);
                    binding.imgMore.setImageResource(R.drawable.pro_ic_more_grey);
                    binding.llBar.setBackgroundColor(Color.parseColor("#ffffffff"));
                    StatusBarUtil.setStatusBarLightMode(context.getWindow());
                } else {
                    binding.llTab.setVisibility(View.GONE);
                    binding.vTabLine.setVisibility(View.GONE);
                    binding.imgBack.setImageResource(R.drawable.circle_back);
                    binding.imgMore.setImageResource(R.drawable.circle_more);
                    binding.llBar.setBackgroundColor(Color.parseColor("#00000000"));
                    StatusBarUtil.StatusBarDarkMode(context.getWindow());
                }
                // Each section is selected when the scroll reaches its top minus topHeight. The
                // isSelected checks stop resetTab from running again on every scroll event once a
                // tab is already chosen. A later test wins when several match, so going down goes
                // info, then detail, then recommendations.
                if (y < binding.rlTitleDetail.getTop() - topHeight && !binding.tvTabInfo.isSelected()) {
                    resetTab();
                    binding.tvTabInfo.setSelected(true);
                    binding.vTabInfo.setVisibility(View.VISIBLE);
                }
                if (y >= (binding.rlTitleDetail.getTop() - topHeight) && !binding.tvTabDetail.isSelected()) {
                    resetTab();
                    binding.tvTabDetail.setSelected(true);
                    binding.vTabDetail.setVisibility(View.VISIBLE);
                }
                // The recommendation tab uses the "see" title as its anchor when that block shows,
                // and falls back to the "like" title; if neither is visible the recommendation tab
                // is never selected by scrolling.
                if (binding.rlRec.getVisibility() == View.VISIBLE) {
                    if (binding.rlSeeTitle.getVisibility() == View.VISIBLE) {
                        if (y >= (binding.rlSeeTitle.getTop() - topHeight) && !binding.tvTabRec.isSelected()) {
                            resetTab();
                            binding.tvTabRec.setSelected(true);
                            binding.vTabRec.setVisibility(View.VISIBLE);
                        }
                    } else if (binding.rlLikeTitle.getVisibility() == View.VISIBLE) {
                        if (y >= (binding.rlLikeTitle.getTop() - topHeight) && !binding.tvTabRec.isSelected()) {
                            resetTab();
                            binding.tvTabRec.setSelected(true);
                            binding.vTabRec.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        });

    }

    /**
     * Loads both recommendation lists in one request. Each grid and its title is shown only when
     * its list is non-empty; a null payload, a failure or an error hides the whole recommendation
     * block.
     */
    private void getRecList() {
        ProductManager.getInstance().getProDetailRecList(context, productId, new ServerResponseListener<ProDetailRecSubject>() {
            @Override
            public void onSuccess(ProDetailRecSubject data) {
                // A null payload hides both titles and the whole block. For a non-null payload
                // rlRec is not changed here, so it keeps whatever visibility the layout gave it.
                if (data == null) {
                    binding.rlLikeTitle.setVisibility(View.GONE);
                    binding.rlSeeTitle.setVisibility(View.GONE);
                    binding.rlRec.setVisibility(View.GONE);
                } else {
                    if (data.getRecMyGoodFabricList() != null && !data.getRecMyGoodFabricList().isEmpty()) {
                        binding.rlSeeTitle.setVisibility(View.VISIBLE);
                        // Cleared before adding so a repeated answer replaces the rows and does
                        // not append to them; the adapter holds this same list.
                        listSee.clear();
                        listSee.addAll(data.getRecMyGoodFabricList());
                        adapterSee.notifyDataSetChanged();
                    } else {
                        binding.rlSeeTitle.setVisibility(View.GONE);
                    }
                    if (data.getRecOtherGoodFabricList() != null && !data.getRecOtherGoodFabricList().isEmpty()) {
                        binding.rlLikeTitle.setVisibility(View.VISIBLE);
                        listLike.clear();
                        listLike.addAll(data.getRecOtherGoodFabricList());
                        adapterLike.notifyDataSetChanged();
                    } else {
                        binding.rlLikeTitle.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                binding.rlRec.setVisibility(View.GONE);
                binding.rlLikeTitle.setVisibility(View.GONE);
                binding.rlSeeTitle.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                binding.rlRec.setVisibility(View.GONE);
                binding.rlLikeTitle.setVisibility(View.GONE);
                binding.rlSeeTitle.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Serves viewList plus one extra trailing page inflated from item_left_more. That extra page
     * is never kept in viewList; it is only the target of the swipe that jumps to the description.
     */
    public class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One more than viewList, for the trailing page. Example: a video and 3 images give 4
            // real pages and a count of 5.
            return viewList.size() + 1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);// 删除页卡
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages still in viewList keep their index. Anything else, including the trailing page
            // and pages dropped by initList, returns POSITION_NONE, so notifyDataSetChanged
            // removes it and creates it again through instantiateItem.
            int index = viewList.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Real pages are the views already built by initList and are added as they are. Every
            // other position gets a fresh trailing page, inflated with attachToRoot false and then
            // added by hand.
            if (position < viewList.size()) {
                container.addView(viewList.get(position));
                return viewList.get(position);// 这个方法用来实例化页卡
            } else {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_left_more, container, false);
                container.addView(view);
                return view;

            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself, so a plain identity
            // check matches them.
            return view == object;
        }

    }

    @Override
    public void initBaseTitle() {
        // The status spacer is sized first, then the toolbar is made fully transparent: alpha 0
        // means the RGB values have no visible effect, and the scroll listener paints llBar
        // instead.
        initStatusBar();
        toolbar.setBackgroundColor(Color.argb(0, 47, 71, 182));
    }

    private void initStatusBar() {
        // Gives the spacer view the exact status bar height, so the bar content starts below the
        // system status bar.
        AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.statusView.setLayoutParams(lp);
    }

    /**
     * Loads the product's HTML description inside the page. The app tag added to the user agent
     * and the ssoSign query parameter travel with the request, and all links open in the same
     * WebView because a plain WebViewClient is set.
     */
    private void initWebView() {
        WebSettings settings = binding.webview.getSettings();
        // Keeps the default user agent and appends " fabricShopApp/" plus the value from getAppRs,
        // so the served page can see it is inside this app.
        settings.setUserAgentString(settings.getUserAgentString() + " fabricShopApp/" + NetConstManager.getNetConst().getAppRs());
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport plus overview mode make the page fit the screen width; an initial scale of
        // 0 leaves the starting zoom to the WebView default.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        binding.webview.setInitialScale(0);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        // Built-in zoom is on, but setSupportZoom(false) turns zooming off, and
        // setDisplayZoomControls(false) hides the on-screen buttons either way.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(false);
        settings.setSupportMultipleWindows(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient());
        // The URL embeds productId and the cached ssoSign value. The description therefore depends
        // on initData having set productId before initUI runs.
        String url = "https://m.fabric-shop.example/products/desc-" + productId + ".html" +
                "?ssoSign=" + CacheDataManager.getInstance().getSsoSign();
        binding.webview.loadUrl(url);
    }

    /**
     * Creates the fragment and stores the given Bundle as its arguments; initData later reads "id"
     * and "entrance" from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        ProductDetailFragment pageFragment = new ProductDetailFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    /**
     * Receives the single detail request sent from initUI. onSuccess stores the answers and fills
     * the page; onFailed shows the server message and closes the host activity.
     */
    private ProductDetailListener productDetailListener = new ProductDetailListener() {
        @Override
        public void onError() {

        }


        @Override
        public void onSuccess(ProductOrderInfo productInfo, CompanyInfo companyInfo, ArrayList<CouponInfo> couponList,VideoInfo videoInfo, String company) {
            // The 3D entry is shown only when getIs3Dsy returns "1". A null product closes the
            // host activity, but the rest of the method still runs, and initViewData then skips
            // its body because productInfo stays null.
            if (null != productInfo) {
                ProductDetailFragment.this.productInfo = productInfo;
                //3d替换按钮
                binding.fitting3dEnter.setVisibility("1".equals(ProductDetailFragment.this.productInfo.getIs3Dsy())? View.VISIBLE : View.GONE);
            } else {
                context.finish();
            }
            if (companyInfo != null) {
                ProductDetailFragment.this.companyInfo = companyInfo;
                companyId = companyInfo.getId();
            }
            // At most two coupon names are listed inline: the loop stops once llCouponItem holds
            // two children. Tapping the row opens the dialog with the full list. Example: 5
            // coupons show 2 rows, and the dialog gets all 5.
            if (couponList != null && !couponList.isEmpty()) {
                binding.rlCoupon.setVisibility(View.VISIBLE);
                // Clears earlier rows first, so a repeated answer does not stack coupon rows.
                binding.llCouponItem.removeAllViews();
                for (CouponInfo couponInfo : couponList) {
                    if(binding.llCouponItem.getChildCount() >= 2){
                        break;
                    }
                    View view = LayoutInflater.from(context).inflate(R.layout.pro_item_simple_coupon, binding.llCouponItem, false);
                    ((TextView)view.findViewById(R.id.tv_coupon_name)).setText(couponInfo.getCouponName());
                    binding.llCouponItem.addView(view);
                }
                binding.rlCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new GetCouponDialog(context, couponList).builder().show();
                    }
                });
            } else {
                binding.rlCoupon.setVisibility(View.GONE);
            }
            // videoInfo must be stored before initViewData, because initList, called from it,
            // decides from videoInfo whether page 0 is the video.
            if (videoInfo != null) {
                ProductDetailFragment.this.videoInfo = videoInfo;
            }
            initViewData();
            // The skeleton goes away only after the views are filled; onError leaves it on screen.
            skeletonView.hide();
        }

        @Override
        public void onFailed(String code, String message) {
            ToastUtil.showToast(message);
            context.finish();
        }
    };

    private void initViewData() {
        // isPersonal comes from the entrance argument or from matching the logged-in company id
        // against companyId. If companyInfo never arrived, companyId stays "" and that is what
        // gets compared.
        if (entrance.equals("MyProductList")) {
            isPersonal = true;
        } else {
            isPersonal = (LoginManager.getInstance().getMyCompId().equals(companyId)) ? true : false;
        }
        // Every step below needs both models, so nothing is filled or wired until the product and
        // the company have both arrived.
        if (null != productInfo && null != companyInfo) {
            initClickListener();
            //添加以下逻辑，是否显示 是否是好面料
            binding.rlGoods.setVisibility(productInfo.isGoodFabric() ? View.VISIBLE : View.GONE);
            //初始化轮播图
            images = productInfo.getImages() != null ? productInfo.getImages() : new ArrayList<ImageInfo>();
            // images must be assigned before initList, which builds the pager pages and dots from
            // it.
            initList();
            binding.tvProName.setText(productInfo.getTitle());
            if (StringUtil.isNotBlank(productInfo.getKeyword())) {
                binding.tvKeyword.setVisibility(View.VISIBLE);
                // Each "|" separator becomes three spaces and a middle dot, after a leading dot.
                // Example: "cotton|soft" shows as "·cotton   ·soft".
                binding.tvKeyword.setText("·" + productInfo.getKeyword().replace("|", "   ·"));//显示标签
            } else {
                binding.tvKeyword.setVisibility(View.GONE);
            }
            // Price type "1" shows a tier table, with one row per quantity break that gives the
            // minimum quantity with the unit, the price, and the price per unit. The single price
            // row is hidden.
            if ("1".equals(productInfo.getPriceType())) {//价位表
                binding.rlPrice.setVisibility(View.GONE);
                binding.llPrice.setVisibility(View.VISIBLE);
                if (productInfo.getNumPrices() != null && !productInfo.getNumPrices().isEmpty()) {
                    for (ProNumPriceInfo numPrice : productInfo.getNumPrices()) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_num_price, null);
                        TextView tvNum = view.findViewById(R.id.tv_pro_num);
                        TextView tvNumPrice = view.findViewById(R.id.tv_pro_price);
                        TextView tvNumUnit = view.findViewById(R.id.tv_pro_unit);
                        tvNum.setText("≥" + numPrice.getNumber() + productInfo.getUnit() + "起售");
                        tvNumPrice.setText(numPrice.getPrice());
                        tvNumUnit.setText("元/" + productInfo.getUnit());
                        binding.llPrice.addView(view);
                    }
                }
            } else {
                // Price type "2" shows the lowest to highest SKU price, compared as floats but
                // printed as the original strings. Example: SKU prices "5", "3", "8" start min and
                // max at "5"; "3" becomes the min and "8" the max, so the text is "3~8". One SKU,
                // or equal prices, shows a single value. Without SKUs both stay "" and the price
                // text is empty.
                if ("2".equals(productInfo.getPriceType())){//颜色
                    binding.rlPrice.setVisibility(View.VISIBLE);
                    binding.llPrice.setVisibility(View.GONE);
                    String maxPrice="";
                    String minPrice="";
                    if (productInfo.getSkus()!=null&&!productInfo.getSkus().isEmpty()){
                        minPrice=productInfo.getSkus().get(0).getSkuPrice();
                        maxPrice=productInfo.getSkus().get(0).getSkuPrice();
                        for (int i=1;i<productInfo.getSkus().size();i++){
                            if(Float.valueOf(minPrice)>Float.valueOf(productInfo.getSkus().get(i).getSkuPrice())) {
                                minPrice = productInfo.getSkus().get(i).getSkuPrice();
                            }else {
                                if (Float.valueOf(maxPrice)<Float.valueOf(productInfo.getSkus().get(i).getSkuPrice())) {
                                    maxPrice = productInfo.getSkus().get(i).getSkuPrice();
                                }
                            }
                        }
                    }
                    String priceUnit="";
                    // The unit suffix is added only when a unit is set, so a blank unit gives just
                    // "元".
                    if (!CommonUtils.isBlank(productInfo.getUnit())) {
                        priceUnit = "/" + productInfo.getUnit();
                    }
                    if (minPrice.equals(maxPrice)) {
                        binding.tvProPrice.setText(minPrice);
                    }else {
                        binding.tvProPrice.setText(minPrice+"~"+maxPrice);
                    }
                    binding.tvPriceUnit.setText("元" + priceUnit);

                }else{
                    binding.rlPrice.setVisibility(View.VISIBLE);
                    binding.llPrice.setVisibility(View.GONE);
                    binding.tvProPrice.setText(productInfo.getPrice());
                    // When the plain price is the text "面议", the currency sign and unit are hidden
                    // and only that word shows; any other price gets the sign and "元" plus the
                    // optional unit.
                    if (productInfo.getPrice().equals("面议")) {
                        binding.tvPriceUnit.setText("");
                        binding.tvPriceSign.setVisibility(View.GONE);
                    } else {
                        binding.tvPriceSign.setVisibility(View.VISIBLE);
                        String priceUnit = "";
                        if (!CommonUtils.isBlank(productInfo.getUnit())) {
                            priceUnit = "/" + productInfo.getUnit();
                        }
                        binding.tvPriceUnit.setText("元" + priceUnit);
                    }
                }
            }
            // Parameters and service badges are filled after the title; initProActivityView writes
            // the title again, adding leading spaces when it shows its flag.
            initProProperty();
            initProActivityView();

            // The favourite icon and label come from the loaded product here; later toggles in
            // onClick set them directly after the server confirms.
            boolean hasFav = productInfo.isFav();
            binding.imgFav.setImageResource(hasFav ? R.drawable.pro_icon_fav_yes : R.drawable.pro_icon_fav_no);
            binding.tvFav.setText(hasFav ? "已收藏" : "收藏");
            // A null logo is swapped for an empty string before the same loader call, so both
            // paths use the same placeholder and error drawables.
            if (null != companyInfo.getLogo()) {
                ImageLoaderHelper.displayImage(getContext(), companyInfo.getLogo(), binding.imgCompLogo,
                        R.drawable.pro_icon_comp_load_img, R.drawable.default_img, false);
            } else {
                ImageLoaderHelper.displayImage(getContext(), "", binding.imgCompLogo,
                        R.drawable.pro_icon_comp_load_img, R.drawable.default_img, false);
            }
            binding.tvCompName.setText(companyInfo.getShopTitle());
            // Certification codes "1", "2" and "3" choose one of three labels; any other value,
            // including null, hides the whole certification item.
            if ("1".equals(companyInfo.getFlagMap().getCertification())) {
                binding.tvCert.setText("企业");
            } else if ("2".equals(companyInfo.getFlagMap().getCertification())) {
                binding.tvCert.setText("个人");
            } else if ("3".equals(companyInfo.getFlagMap().getCertification())) {
                binding.tvCert.setText("个体工商户");
            } else {
                binding.llCert.setVisibility(View.GONE);
            }

            // Shows "第N年" only for a positive whole number. Example: "3" shows "第3年". "0", "-1",
            // "abc" or a blank value hide the item; a parse failure is caught and also hides it.
            String openYear = companyInfo.getFlagMap().getOpenYear();
            if (CommonUtils.isNotBlank(openYear)) {
                try {
                    int year = Integer.parseInt(openYear);
                    if (year > 0) {
                        binding.tvYear.setText(String.format("第%d年", year));
                    } else {
                        binding.llYear.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.llYear.setVisibility(View.GONE);
                }
            } else {
                binding.llYear.setVisibility(View.GONE);
            }

            String trustGrade = companyInfo.getFlagMap().getTrustGrade();
            if (CommonUtils.isNotBlank(trustGrade)) {
                binding.tvTrustGrade.setText(trustGrade);
            } else {
                binding.llTrustGrade.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wires the bottom-bar and seller-card clicks to onClick. Cart and buy get onClick only when
     * the sell status is "1". Otherwise they are greyed and show a short toast, and the divider
     * vLine is shown between the two grey buttons.
     */
    private void initClickListener() {
        binding.llFav.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.llContact.setOnClickListener(this);
        binding.llMsg.setOnClickListener(this);
        binding.rlCompDetail.setOnClickListener(this);
        if ("1".equals(productInfo.getSellStatus())) {
            binding.llAddCart.setBackgroundColor(Color.parseColor("#0eace6"));
            binding.llBuyNow.setBackgroundColor(Color.parseColor("#0066cc"));
            binding.vLine.setVisibility(View.GONE);
            binding.llAddCart.setOnClickListener(this);
            binding.llBuyNow.setOnClickListener(this);
        } else {
            binding.llAddCart.setBackgroundColor(Color.parseColor("#dddddd"));
            binding.llBuyNow.setBackgroundColor(Color.parseColor("#dddddd"));
            binding.vLine.setVisibility(View.VISIBLE);
            binding.llAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "当前产品不支持交易，请联系卖家", Toast.LENGTH_SHORT).show();
                }
            });
            binding.llBuyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "当前产品不支持交易，请联系卖家", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fills the parameter preview with the article number first and then at most two more
     * parameters, and wires the property and good-fabric dialogs plus the delivery texts.
     */
    private void initProProperty() {
        if (productInfo == null) {
            return;
        }
        ArrayList<ProParamInfo> paramList;
        if (productInfo.getParams() == null) {
            paramList = new ArrayList<>();
        } else {
            paramList = productInfo.getParams();
        }
        ProParamInfo numberParam;
        // A blank custom number becomes a placeholder value, so the first preview row always
        // exists.
        if (StringUtil.isNotBlank(productInfo.getProductCustomNumber())) {
            numberParam = new ProParamInfo(productInfo.getProductCustomNumber(), "货号");
        } else {
            numberParam = new ProParamInfo("暂未添加货号", "货号");
        }
        // The number is put at index 0 of the list returned by getParams when that list is not
        // null, so the preview and the dialog both show it first.
        paramList.add(0, numberParam);

        // Only the first three entries are shown inline. Example: params [A, B, C] become [number,
        // A, B, C]; the preview shows number, A and B, and the dialog opened from rlProperty lists
        // all four.
        binding.llParam.removeAllViews();
        if (paramList.size() > 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.pro_item_pro_param, binding.llParam, false);
            ((TextView) view.findViewById(R.id.tv_param)).setText(paramList.get(0).getValue());
            ((TextView) view.findViewById(R.id.tv_param_title)).setText(paramList.get(0).getKey());
            binding.llParam.addView(view);
        }
        if (paramList.size() > 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.pro_item_pro_param, binding.llParam, false);
            ((TextView) view.findViewById(R.id.tv_param)).setText(paramList.get(1).getValue());
            ((TextView) view.findViewById(R.id.tv_param_title)).setText(paramList.get(1).getKey());
            binding.llParam.addView(view);
        }
        if (paramList.size() > 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.pro_item_pro_param, binding.llParam, false);
            ((TextView) view.findViewById(R.id.tv_param)).setText(paramList.get(2).getValue());
            ((TextView) view.findViewById(R.id.tv_param_title)).setText(paramList.get(2).getKey());
            binding.llParam.addView(view);
        }

        binding.rlProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PropertyListDialog(context, paramList)
                        .builder().show();
            }
        });
        binding.rlGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new GoodProDescDialog(context)
                        .builder().show();
            }
        });
        // The delivery address and freight type are written only when non-blank; otherwise the
        // views keep their current text.
        if (StringUtil.isNotBlank(productInfo.getProductAddress())) {
            binding.tvDeliveryAddress.setText(productInfo.getProductAddress());
        }
        if (StringUtil.isNotBlank(productInfo.getFreightType())) {
            binding.tvDeliveryType.setText(productInfo.getFreightType());
        }
    }

    /**
     * Sets the title flag and the service badges from the product's status strings. Each badge
     * shows only for the value "1", and the rapid-delivery codes pick a time label.
     */
    private void initProActivityView() {
        // The flag shows only for a non-blank status value on a product that is not a pattern
        // product; only then is the title written with eight leading spaces.
        if(CommonUtils.isNotBlank(productInfo.getProductStatusQuo()) && !productInfo.isWalanPro()) {
            binding.tvProName.setText("        "+productInfo.getTitle());
            binding.tvXhFlag.setVisibility(View.VISIBLE);
        }else{
            binding.tvProName.setText(productInfo.getTitle());
            binding.tvXhFlag.setVisibility(View.GONE);
        }
        binding.llSpotService.setVisibility("1".equals(productInfo.getIsActivity()) ? View.VISIBLE : View.GONE);
        binding.tvQualityGuarantee.setVisibility("1".equals(productInfo.getQualityGuarantee()) ? View.VISIBLE : View.GONE);
        binding.tvFreeReturn.setVisibility("1".equals(productInfo.getFreeReturn()) ? View.VISIBLE : View.GONE);
        if(StringUtil.isBlank(productInfo.getRapidDelivery())){
            binding.tvRapidDelivery.setVisibility(View.GONE);
        }else{
            // Codes "1" to "4" pick 24-hour, 48-hour, 72-hour or 7-day shipping text; any other
            // non-blank code hides the badge like a blank one does.
            switch (productInfo.getRapidDelivery()){
                case "1" :
                    binding.tvRapidDelivery.setVisibility(View.VISIBLE);
                    binding.tvRapidDelivery.setText("24小时发货");
                    break;
                case "2" :
                    binding.tvRapidDelivery.setVisibility(View.VISIBLE);
                    binding.tvRapidDelivery.setText("48小时发货");
                    break;
                case "3" :
                    binding.tvRapidDelivery.setVisibility(View.VISIBLE);
                    binding.tvRapidDelivery.setText("72小时发货");
                    break;
                case "4" :
                    binding.tvRapidDelivery.setVisibility(View.VISIBLE);
                    binding.tvRapidDelivery.setText("7天发货");
                    break;
                default:
                    binding.tvRapidDelivery.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Dispatches every registered click by view id. The own-product alert applies to favourite,
     * contact, message, cart and buy. Some branches send their tracking events before that check
     * and some after.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            getActivity().finish();
        } else if (view.getId() == R.id.img_more) {
            showPopWindow(view);
        } else if (view.getId() == R.id.img_share || view.getId() == R.id.tv_share) {
            UMTracker.sendEvent(context, "social_share", "screen_name", "产品详情页");
            CountManager.getInstance().sendClickEvent(context, productId, "product", "share");
            showShareDialog();
        } else if (view.getId() == R.id.ll_fav) {
            if (isPersonal) {
                new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！").show();
            } else {
                // A logged-out user is sent to the login route and no favourite request is made.
                if (!LoginManager.getInstance().isLogin()) {
                    ARouterHelper.build("/activity_login/login").navigation();
                } else {
                    // The current state comes from isFav. On success an EventBus FavProductEvent
                    // is posted, the collection flag is written as "0" or "1", and the icon and
                    // text are updated; a failure only shows a toast and leaves the UI as it was.
                    if (productInfo.isFav()) {//取消收藏
                        if(productInfo.isWalanPro()){
                            UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "花型设计详情页");
                        }else{
                            UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "产品详情页");
                        }
                        ProductManager.getInstance().disFavProduct(getActivity(), LoginManager.getInstance().getUser().getAccountId(), productId, new ServerResponseListener<Boolean>() {
                            @Override
                            public void onError() {}

                            @Override
                            public void onSuccess(Boolean result) {
                                //自动发布
                                EventBus.getDefault().post(new FavProductEvent(false, productInfo));

                                productInfo.setCollection("0");
                                binding.imgFav.setImageResource(R.drawable.pro_icon_fav_no);
                                binding.tvFav.setText("收藏");
                                ToastUtil.showToast("取消收藏成功~");
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                ToastUtil.showToast("取消收藏失败~");
                            }
                        });
                    } else {//收藏
                        UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "产品详情页");
                        CountManager.getInstance().sendClickEvent(context, productId, "product", "collect");
                        ProductManager.getInstance().favProduct(getActivity(), LoginManager.getInstance().getUser().getAccountId(), productId, productInfo.getTitle(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onError() {}

                            @Override
                            public void onSuccess(Boolean result) {
                                //自动发布
                                EventBus.getDefault().post(new FavProductEvent(true, productInfo));

                                productInfo.setCollection("1");
                                binding.imgFav.setImageResource(R.drawable.pro_icon_fav_yes);
                                binding.tvFav.setText("已收藏");
                                ToastUtil.showToast("收藏成功~");
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                ToastUtil.showToast("收藏失败~");
                            }
                        });
                    }
                }

            }
        } else if (view.getId() == R.id.rl_comp_detail) {
            // The click is tracked even when companyInfo is null, but navigation to the company
            // page needs it, because the company id is passed in the bundle.
            UMTracker.sendEvent(context, "details_company_click", "screen_name", "产品详情页");
            if (companyInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", companyInfo.getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        } else if (view.getId() == R.id.ll_contact) {//判断是否是本人
            if (isPersonal) {
                new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！").show();
            } else {
                CountManager.getInstance().sendClickEvent(context, productId, "product", "call");
                UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "产品详情页");
                if (CommonUtils.isNotBlank(companyInfo.getCallNum())) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call. NEW_TASK is set because the intent is started from a
                    // fragment.
                    Intent myIntentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companyInfo.getCallNum()));
                    myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(myIntentDial);
                } else {
                    new AlertDialog(context).builder().setMsg("该公司未设置联系方式").show();
                }
            }
        } else if (view.getId() == R.id.ll_msg) {
            UMTracker.sendEvent(context, "IM", "screen_name", "产品详情页");
            CountManager.getInstance().sendClickEvent(context, productId, "product", "im");
            if (isPersonal) {
                new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！").show();
            } else {
                // The chat card carries title, price, unit, id and the big version of the first
                // image, or an empty image URL when there are no images, and the chat goes to the
                // company's IM account id.
                NimProInfo nimProInfo = new NimProInfo();
                nimProInfo.setProductName(productInfo.getTitle());
                nimProInfo.setPrice(productInfo.getPrice());
                nimProInfo.setUnit(productInfo.getUnit());
                nimProInfo.setProductId(productInfo.getId());
                if (productInfo.getImages() != null && !productInfo.getImages().isEmpty()) {
                    nimProInfo.setImgUrl(productInfo.getImages().get(0).getBig());
                } else {
                    nimProInfo.setImgUrl("");
                }
                NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), nimProInfo, companyInfo.getIm().getAccid());
            }
        } else if (view.getId() == R.id.ll_add_cart) {//加入购物车
            UMTracker.sendEvent(context, "add_to_shopping_cart");
            CountManager.getInstance().sendClickEvent(context, productId, "product", "cart");
            if (isPersonal) {
                new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！").show();
            } else {
                // Checked again here even though the sell-status listener wiring already blocks
                // this path, so the cart stays guarded if the listeners change.
                if (!productInfo.getSellStatus().equals("1")) {//不可交易
                    new AlertDialog(context).builder().setMsg("当前产品不支持交易").show();
                } else {
                    if(productInfo.isWalanPro()){//花型
                        PlaceOrderWalanDialog dialog = new PlaceOrderWalanDialog(context, "cart",productInfo).builder();
                        dialog.setCallBackListener(new PlaceOrderWalanDialog.CallBackListener() {
                            @Override
                            public void callback(String result) {
                                // The dialog result is split on "_" and its first three parts go
                                // to addCartItem in order. Example: "a_b_c" sends a, b, c.
                                String[] sp = result.split("_");
                                CartManager.getInstance().addCartItem(context, sp[0], sp[1], sp[2], new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onError() {

                                    }
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        // Only a true result opens the cart list and closes the
                                        // dialog; false leaves the dialog open, and a failure
                                        // shows the server message.
                                        if (result) {
                                            ARouterHelper.build("/activity_trade/cart_list").navigation();
                                            dialog.dismiss();
                                        }
                                    }
                                    @Override
                                    public void onFailed(String code, String message) {
                                        ToastUtil.showToast(message);
                                    }
                                });
                            }
                        });
                        dialog.show();

                    }else {//原型
                        PlaceOrderDialog dialog = new PlaceOrderDialog(context, "cart", productInfo).builder();
                        dialog.setCallBackListener(new PlaceOrderDialog.CallBackListener() {
                            @Override
                            public void callback(String result) {
                                String[] sp = result.split("_");
                                CartManager.getInstance().addCartItem(context, sp[0], sp[1], sp[2], new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onError() {

                                    }
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        if (result) {
                                            ARouterHelper.build("/activity_trade/cart_list").navigation();
                                            dialog.dismiss();
                                        }
                                    }
                                    @Override
                                    public void onFailed(String code, String message) {
                                        ToastUtil.showToast(message);
                                    }
                                });
                            }
                        });
                        dialog.show();
                    }
                }
            }
        } else if (view.getId() == R.id.ll_buy_now) {
            CountManager.getInstance().sendClickEvent(context, productId, "product", "order");
            UMTracker.sendEvent(context, "place_order", "object", "产品");
            if (isPersonal) {
                new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！").show();
            } else {
                if (!productInfo.getSellStatus().equals("1")) {
                    new AlertDialog(context).builder().setMsg("当前产品不支持交易").show();
                } else {
                    // Pattern products use the pattern order dialog and others the plain one. Both
                    // pass their "_" separated result to goConfirmOrder and then close the dialog.
                    if (productInfo.isWalanPro()){
                        PlaceOrderWalanDialog dialog = new PlaceOrderWalanDialog(context, "order", productInfo).builder();
                        dialog.setCallBackListener(new PlaceOrderWalanDialog.CallBackListener() {
                            @Override
                            public void callback(String result) {
                                goConfirmOrder(result);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }else {
                        PlaceOrderDialog dialog = new PlaceOrderDialog(getActivity(), "order", productInfo).builder();
                        dialog.setCallBackListener(new PlaceOrderDialog.CallBackListener() {
                            @Override
                            public void callback(String result) {
                                goConfirmOrder(result);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * Turns the order dialog result into the "skus" string for the confirm page: it needs at least
     * four "_" separated parts and swaps the second and third. Example: "a_b_c_d" becomes
     * "a-c-b-d". isWalan tells the confirm page which kind of product it is.
     */
    private void goConfirmOrder(String result) {
        String[] sp = result.split("_");
        Bundle bundle = new Bundle();
        bundle.putString("skus", sp[0] + "-" + sp[2] + "-" + sp[1] + "-" + sp[3]);
        bundle.putBoolean("isWalan",productInfo.isWalanPro());
        ARouterHelper.build("/activity_trade/confirm_order").with(bundle).navigation();
    }

    /**
     * Builds the share link from the product id and the two share codes, picks the icon, and opens
     * the share sheet. The ShareHelper kept here also makes onActivityResult forward results to
     * the share SDK.
     */
    private void showShareDialog() {
        String url="https://m.fabric-shop.example/products/detail-" + productInfo.getId() + ".html?f="
                + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
        // Uses the small version of the first image as the share icon, or the configured default
        // icon when the image list is empty.
        String shareIcon=productInfo.getImages().isEmpty() ? NetConstManager.getNetConst().getShareIconUrl() :
                productInfo.getImages().get(0).getSmall();
        String prefix="产品详情页";
        if(productInfo.isWalanPro()){
            prefix="花型设计详情页";
        }

        shareHelper = new ShareHelper(getActivity(),
                productInfo.getTitle(),
                "我在"+ PackageInfoUtil.getAppName(context)+"发现一个不错的纺织产品，分享给你，快来看看~",
                shareIcon,
                url,
                prefix);
        shareHelper.showShareDialog();
    }

    /**
     * Converts dp to pixels with the display density and rounds to nearest by adding 0.5 before
     * the int cast. Example: density 2.625 and 16 dp give 42.0 + 0.5 = 42.5, truncated to 42.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Opens a small menu under the "more" button with two entries: the message centre, and going
     * home, which also closes this screen. Both entries dismiss the popup after acting.
     */
    private void showPopWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_product_detail, null);
        TextView messageCenter = (TextView) contentView.findViewById(R.id.btn_01);
        TextView goHome = (TextView) contentView.findViewById(R.id.btn_02);
        messageCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "message_center", "screen_name", "产品详情页");
                Intent intent = new Intent();
                // The message centre activity is found by class name, built from the configured UI
                // package prefix plus ".push.PushActivity", inside this app's package.
                intent.setClassName(context.getPackageName(), NetConstManager.getNetConst().getAppUIPrefix() + ".push.PushActivity");
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                // Position 0 is passed to the main screen, and this activity finishes so it is not
                // left behind the home page.
                bd.putInt("position", 0);
                ARouterHelper.build("/activity_main/main").with(bd).navigation();
                context.finish();
                popupWindow.dismiss();
            }
        });
        // Focusable with a background drawable and outside touch enabled, so a touch outside the
        // popup or the back key dismisses it. The touch interceptor returns false and leaves
        // normal touch handling unchanged.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Both offsets start from the anchor's width, so the menu shifts left to line up with the
        // button's right side and sits just below it. Example: width 40 px at density 2 gives x =
        // -40 + 32 = -8 and y = -40 + 92 = 52.
        popupWindow.showAsDropDown(view, -view.getWidth() + dip2px(context, 16), -view.getWidth() + dip2px(context, 46));
    }

    /**
     * Rebuilds the pager pages and dots from videoInfo and images and then notifies the adapter.
     * The old views are cleared first, so calling it again replaces pages and does not append to
     * them.
     */
    private void initList() {
        viewList.clear();
        pointList.clear();
        binding.llPoint.removeAllViews();
        // With a video, page 0 is the video, the dots start hidden, and onPageSelected shows them
        // once an image page is selected; image pages follow only when there are images.
        if (videoInfo != null&&CommonUtils.isNotBlank(videoInfo.getVideoId())) {
            addVideoView();
            binding.llPoint.setVisibility(View.GONE);
            if (!images.isEmpty()) {
                addImgItems();
            }
        } else {
            // With no video and no images, one placeholder page with the default image is added
            // and there are no dots, so pointList stays empty. One image gets no dots either; two
            // or more show them.
            if (images.size() == 0) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_viewpager_purchase_image, null);
                ImageView imgStart = (ImageView) view.findViewById(R.id.img_start);
                ImageLoaderHelper.displayImage(context, "", imgStart, R.drawable.base_ic_load_img_pro);
                viewList.add(view);
                binding.llPoint.setVisibility(View.GONE);
            } else if (images.size() == 1) {
                binding.llPoint.setVisibility(View.GONE);
                addImgItems();
            } else {
                binding.llPoint.setVisibility(View.VISIBLE);
                addImgItems();
            }
        }
        // Needed so the ViewPager drops stale pages (getItemPosition gives POSITION_NONE for them)
        // and picks up the new ones.
        adapter.notifyDataSetChanged();
    }

    private void addImgItems() {

        // All original image URLs are collected first, so every page's click opens the full-screen
        // viewer with the whole set, starting at the tapped image.
        final ArrayList<String> viewPicUrls = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            viewPicUrls.add(images.get(i).getOrigin());
        }
        for (int i = 0; i < images.size(); i++) {
            ImageView imgCircle = new ImageView(context);
            imgCircle.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each dot is 12 dp square with a 12 dp left margin; the 10 top margin is raw pixels,
            // not dp.
            LinearLayout.LayoutParams lpImgCircle = new LinearLayout.LayoutParams(
                    CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 12));
            lpImgCircle.setMargins(CommonUtils.dip2px(context, 12), 10, 0, 0);
            imgCircle.setLayoutParams(lpImgCircle);
            // The first dot starts yellow to match the first image page; onPageSelected recolours
            // them all from then on.
            if (i == 0) {
                imgCircle.setImageResource(R.drawable.pro_shape_oval_bg_yellow);
            } else {
                imgCircle.setImageResource(R.drawable.pro_shape_oval_bg_white);
            }

            LayoutInflater lif = LayoutInflater.from(context);
            View view = lif.inflate(R.layout.item_viewpager_purchase_image, null);
            // A final copy of the loop index, so each click listener opens the viewer at its own
            // image and not at the last value of i.
            final int index = i;
            ImageView imgStart = (ImageView) view.findViewById(R.id.img_start);
            imgStart.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", viewPicUrls);
                    intent.putExtra("image_index", index);
                    context.startActivity(intent);
                }
            });
            ImageLoaderHelper.displayImage(getContext(), images.get(i).getOrigin(),
                    imgStart, R.drawable.base_ic_load_img_pro);
            // Each image page and its dot are added at the same index, which keeps viewList (after
            // any video page) and pointList in step for onPageSelected.
            viewList.add(view);
            pointList.add(imgCircle);
            binding.llPoint.addView(imgCircle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK only after a share dialog has been opened here,
        // since shareHelper is set only in showShareDialog.
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Asks for the product's fitting images and opens the 2D fitting page with the first URL. An
     * empty list, a blank first URL or an error does nothing; a failure shows the server message.
     */
    private void jumpTo2D() {
        ProductImageManager.getInstance().findImageByProductId(context, productId, "product", new ServerResponseListener<List<ProductImageInfo>>() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(List<ProductImageInfo> productImageInfos) {
                if (null != productImageInfos && productImageInfos.size() > 0 && CommonUtils.isNotBlank(productImageInfos.get(0).getImageUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", productImageInfos.get(0).getImageUrl());
                    CommonUtils.jumpTo(context, Fitting2DWebActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * Tab clicks only scroll the outer view: info goes to the top, detail and recommendations go
     * to their section top minus topHeight. The scroll listener then marks the selected tab as the
     * position passes each threshold.
     */
    private void initTab() {
        binding.tvTabInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
        binding.tvTabDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scrollView.smoothScrollTo(0, binding.rlTitleDetail.getTop() - topHeight);
            }
        });
        binding.tvTabRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recommendation tab does nothing while the block is hidden; otherwise it
                // prefers the "see" title and falls back to the "like" title, matching the scroll
                // listener's choice.
                if (binding.rlRec.getVisibility() == View.VISIBLE) {
                    if (binding.rlSeeTitle.getVisibility() == View.VISIBLE) {
                        binding.scrollView.smoothScrollTo(0, binding.rlSeeTitle.getTop() - topHeight);
                    } else if (binding.rlLikeTitle.getVisibility() == View.VISIBLE) {
                        binding.scrollView.smoothScrollTo(0, binding.rlLikeTitle.getTop() - topHeight);
                    }
                }
            }
        });
    }

    /**
     * Clears all three tabs before one is selected. The underline views become INVISIBLE, not
     * GONE, so they keep their space and the tab row does not shift.
     */
    private void resetTab() {
        binding.tvTabInfo.setSelected(false);
        binding.tvTabDetail.setSelected(false);
        binding.tvTabRec.setSelected(false);
        binding.vTabInfo.setVisibility(View.INVISIBLE);
        binding.vTabDetail.setVisibility(View.INVISIBLE);
        binding.vTabRec.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates the video page for videoInfo and keeps a reference in videoView, which the page
     * listener and the lifecycle methods use. It becomes page 0 because initList calls it right
     * after clearing viewList.
     */
    private void addVideoView() {
        videoView = new PlayVideoView(context, videoInfo);
        viewList.add(videoView);
    }

    /**
     * Shows the live entry only when the answer has a non-blank company id; any other outcome
     * hides it. The tap fetches fresh room info through getLiveInfo, not the room data already
     * loaded.
     */
    private void getLiveUrl() {
        LiveManager.getInstance().getProLiveUrl(context, productId, new ServerResponseListener<LiveRoomBean>() {
            @Override
            public void onSuccess(LiveRoomBean data) {
                if (null != data && CommonUtils.isNotBlank(data.getCompId())) {
                    binding.rlLive.setVisibility(View.VISIBLE);
                    binding.rlLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getLiveInfo(data);
                        }
                    });
                } else {
                    binding.rlLive.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String code, String message) {
                binding.rlLive.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                binding.rlLive.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the live room as an audience member. A failure whose message is exactly "请输入邀请码"
     * (please enter the invite code) opens the invite code dialog for the same account id; other
     * failure messages are shown as a toast.
     */
    private void getLiveInfo(LiveRoomBean pLiveRoomBean) {
        LiveManager.getInstance().getLiveInfo(context, pLiveRoomBean.getNetAccountId(), new ServerResponseListener<LiveRoomBean>() {
            @Override
            public void onSuccess(LiveRoomBean data) {
                UMTracker.sendEvent(context, "live_show_click", "screen_name", "产品详情页");
                LiveRoomActivity.startAudience(context, data);
            }

            @Override
            public void onFailed(String code, String message) {
                if ("请输入邀请码".equals(message)) {
                    new LiveInviteCodeDialog(context, pLiveRoomBean.getNetAccountId()).builder().show();
                } else {
                    ToastUtil.showToast(message);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * The video is touched only when it exists and isResumePlay is set. It resumes, then plays
     * only if the pager is on page 0, which is the video page, and is stopped otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != videoView && videoView.isResumePlay) {
            videoView.onResume();
            if (binding.vp.getCurrentItem() == 0 && videoView.isResumePlay) {
                videoView.startPlay();
            } else {
                videoView.stopPlay();
            }
        }
    }

    /**
     * Forwards the stop to the video page so it stops while the fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != videoView) {
            videoView.onStop();
        }
    }

    /**
     * Forwards destruction to the video page so its player is torn down together with the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != videoView) {
            videoView.onDestroy();
        }
    }
}
