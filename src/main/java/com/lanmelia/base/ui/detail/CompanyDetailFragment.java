/*
 * Shows a company's shop detail screen. It loads the company record from the server, fills the
 * header, and builds a tabbed pager whose tab set depends on whether the company has a template
 * style. initBaseUI relies on companyId, so initData must have run before it; initBaseUI then
 * fires three independent requests for the detail, live-room availability and header background.
 * Most click handlers and the pager are wired only after the detail request succeeds, because they
 * read companyInfo. A collapsing app bar fades the top bar from transparent to white, and
 * event-bus registration made in initBaseUI is undone in onDestroyView.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmelia.base.ui.dialog.LiveInviteCodeDialog;
import com.lanmelia.base.ui.open.certify.CertificateActivity;
import com.lanmelia.base.ui.qr.QrCodeShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompFragmentDetailBinding;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.WebViewFragment;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.window.MorePopWindow;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.CompShareEvent;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompTopInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.PackageInfoUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as the shared click listener for the contact, series, follow, certify, promote and
 * message views; onClick tells them apart by view id.
 */
public class CompanyDetailFragment extends BaseViewBindingFragment<CompFragmentDetailBinding> implements View.OnClickListener {

    /**
     * Placeholder titles; initViewData replaces this array with four or five entries, and both
     * adapters read it for page count and tab labels, so its length must match the cases each
     * adapter's getItem handles.
     */
    private String[] titles = {" 首页 ", "产品介绍", "花型", "企业介绍", "联系方式"};

    /**
     * The fragment's own arguments; every child page is created from this same object, and it is
     * written to later ("url" for the web home page, "compNature" before opening certification).
     */
    private Bundle bundle;
    private String companyId;
    /**
     * Stays null until the detail request succeeds; the share, follow and chat paths dereference
     * it, which is why their listeners are attached only after that success.
     */
    private CompanyInfo companyInfo;
    /**
     * Each tab fragment below is created once on first request in getItem and then reused for that
     * tab.
     */
    private FragmentPagerAdapter adapter;
    private WebViewFragment webViewFragment;
    private CompanyProductFragment productFragment;
    private CompanyPatternFragment companyPatternFragment;
    private CompanyIntroduceFragment introduceFragment;
    private CompanyContactFragment contactFragment;
    /**
     * Non-null only after a share dialog has been built; onActivityResult uses this to decide
     * whether to forward results to the share SDK.
     */
    private ShareHelper shareHelper;
    private String companyPhone;
    /**
     * Built in initData from companyId and used as the first page of the five-tab layout.
     */
    private String indexUrl = "";

    /**
     * Stores the caller's bundle as arguments; initData expects it to carry the company "id".
     */
    public static Fragment newInstance(Bundle bundle) {
        CompanyDetailFragment fragment = new CompanyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Answers a posted CompShareEvent by opening the QR share dialog built from the loaded company
     * and its CompXxiangImg image.
     */
    @Subscribe
    public void onEventMainThread(CompShareEvent event) {
        new QrCodeShareDialog(context, companyInfo, companyInfo.getCompXxiangImg(), true).builder().show();
    }

    /**
     * Sizes the header to the status bar, sets up the scroll fade and pager, then starts the
     * detail, live and background requests.
     */
    @Override
    public void initBaseUI() {
        EventBus.getDefault().register(this);
        // The top spacer view is exactly one status bar tall so the search row sits just under the
        // system bar.
        RelativeLayout.LayoutParams liParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        binding.vTop.setLayoutParams(liParams);
        // Collapsed height is the status bar plus the 40px row, so that row stays visible when the
        // app bar is fully collapsed.
        binding.companyInfo.setMinimumHeight(StatusBarUtil.getStatusBarHeight(context) + (int) getResources().getDimension(R.dimen.qb_px_40));
        // Logo top offset is the 70px dimension plus half the status bar; the halving is integer
        // division, so a 25px bar adds 12, not 12.5.
        float paddingTop = getResources().getDimension(R.dimen.qb_px_70) + StatusBarUtil.getStatusBarHeight(context) / 2;
        // 设置Margin
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.imgLogo.getLayoutParams();
        params.setMargins((int) getResources().getDimension(R.dimen.qb_px_12), (int) paddingTop, 0, 0);
        // 设置监听
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Scroll distance over which the bar reaches full opacity: header height minus
                // status bar minus the pinned row, e.g. 252 - 24 - 40 = 188 if the dimensions
                // resolve to those pixel values.
                float destY = getResources().getDimension(R.dimen.qb_px_252) - StatusBarUtil.getStatusBarHeight(context) - getResources().getDimension(R.dimen.qb_px_40);
                // verticalOffset is 0 when fully expanded and grows negative while collapsing;
                // with destY 188 an offset of -94 gives alpha 0.5 and alphaInt 127.
                float alpha = Math.abs(verticalOffset) / destY;
                // Scrolling past destY would give alpha above 1, which is clamped so the argb
                // value never exceeds 255.
                if (alpha > 1) {
                    alpha = 1;
                }
                int alphaInt = (int) (alpha * 255);
                int bg = Color.argb(alphaInt, 255, 255, 255);
                // Past 70% the bar switches to solid white with dark icons and a light status bar;
                // below that it uses the partly transparent white with white icons and a dark
                // status bar, so the icon swap happens at one threshold.
                if (alpha > 0.7) {
                    binding.vTop.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.rlSearch.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.imgBack.setImageResource(R.drawable.comp_ic_back_black);
                    binding.imgMore.setImageResource(R.drawable.comp_ic_more_grey);
                    binding.etSearch.setBackgroundResource(R.drawable.comp_shape_bg_f4f4f4_cn_15);
                    binding.etSearch.setHintTextColor(Color.parseColor("#cccccc"));
                    binding.tabs.setBackgroundColor(Color.parseColor("#ffffff"));
                    StatusBarUtil.setStatusBarLightMode(context.getWindow());
                } else {
                    binding.vTop.setBackgroundColor(bg);
                    binding.rlSearch.setBackgroundColor(bg);
                    binding.imgBack.setImageResource(R.drawable.white_back);
                    binding.imgMore.setImageResource(R.drawable.circle_more);
                    binding.etSearch.setBackgroundResource(R.drawable.comp_shape_bg_66000000_cn_15);
                    binding.etSearch.setHintTextColor(Color.parseColor("#60ffffff"));
                    binding.tabs.setBackground(null);
                    StatusBarUtil.StatusBarDarkMode(context.getWindow());
                }
            }
        });

        // Keeps up to three pages on each side of the current one alive, so on a five-tab layout
        // most tabs are not rebuilt when switching.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Counts a view of whichever tab sits at index 1 in the active adapter, using the
                // company id from the arguments.
                if (position == 1) {
                    CountManager.getInstance().sendCountEvent(context, "006002026", "", bundle.getString("id"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Asynchronous; the result arrives in serverResponseListener, which fills the views and
        // attaches click handlers.
        CompanyManager.getInstance().getCompanyDetail(context, companyId, serverResponseListener);

        // 获取直播链接
        getLiveUrl();
        // 获取顶部背景
        getTop();
    }

    /**
     * Reads the company id from the arguments, defaulting to an empty string when absent, and
     * derives the home page URL from it.
     */
    @Override
    public void initData() {
        bundle = getArguments();
        companyId = bundle.getString("id", "");
        indexUrl = "https://m.shop-portal.example/app/shop/d" + companyId + "?channel=app";
    }

    /**
     * Back always closes the activity; every other handler here is attached only for a logged-in
     * user, so for guests those views stay without listeners.
     */
    private void initClickListener() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });

        if (!LoginManager.getInstance().isLogin()) {
            return;
        }

        // Uses a touch listener instead of a click: ACTION_DOWN logs the search tap and opens
        // product search for this company.
        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        HashMap<String, String> map = new HashMap<>();
                        map.put("object", "产品");
                        map.put("screen_name", "首页");
                        UMTracker.sendEvent(context, "search_box_click", map);

                        // A fresh bundle that shadows the fragment's arguments field, carrying
                        // only the company id to the search screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", companyId);
                        CommonUtils.jumpTo(getActivity(), CompProSearchActivity.class, bundle);
                        break;
                }

                // Returning true consumes every touch event, so the search field itself never
                // takes focus or opens the keyboard.
                return true;
            }
        });

        // These views route to this fragment's onClick(View), which switches on their ids.
        binding.llContact.setOnClickListener(this);
        binding.llSeries.setOnClickListener(this);
        binding.rlFav.setOnClickListener(this);
        binding.goCertTv.setOnClickListener(this);
        binding.bottomLinearPromote.setOnClickListener(this);
        binding.llMsg.setOnClickListener(this);
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v);
            }
        });
        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "social_share", "screen_name", "企业详情页");
                showShareDialog();
            }
        });
    }

    /**
     * Success with a null payload is ignored and leaves the header in its layout defaults; a
     * failure shows the server message and hides both bottom bars; onError does nothing.
     */
    private ServerResponseListener<CompanyInfo> serverResponseListener = new ServerResponseListener<CompanyInfo>() {
        @Override
        public void onSuccess(CompanyInfo compInfo) {
            if (compInfo != null) {
                companyInfo = compInfo;

                // initViewData runs before initClickListener; both assume companyInfo has just
                // been set.
                initViewData();
                initClickListener();
            }
        }

        @Override
        public void onFailed(String errorStatus, String msg) {
            ToastUtil.showToast(msg);
            binding.bottomLinear.setVisibility(View.GONE);
            binding.bottomLinearPromote.setVisibility(View.GONE);
        }

        @Override
        public void onError() {

        }
    };

    /**
     * Picks the adapter and tab titles, then copies company fields into the header and shows or
     * hides badges, video and 3D entries from the data.
     */
    private void initViewData() {
        if (companyInfo != null) {
            // A non-blank template style selects the five-tab adapter whose first page is the web
            // home page; otherwise the four-tab adapter without it is used.
            if (CommonUtils.isNotBlank(companyInfo.getAppTemplateCss())) {
                String[] titlesMainInt = {"首页", "面料产品", "花型产品", "企业介绍", "联系方式"};
                titles = titlesMainInt;
                // Child pages go through the child fragment manager so they live and die with this
                // fragment.
                adapter = new MyMainPagerAdapter(getChildFragmentManager());
            } else {
                String[] titlesMainInt = {"面料产品", "花型产品", "企业介绍", "联系方式"};
                titles = titlesMainInt;
                adapter = new MyPagerAdapter(getChildFragmentManager());
            }

            binding.tvCompName.setText(companyInfo.getShopTitle());
            // The certify button is hidden whenever detail loads, although a click handler is
            // still attached to it later.
            binding.goCertTv.setVisibility(View.GONE);
            binding.llFlag.setVisibility(View.VISIBLE);
            companyPhone = companyInfo.getCallNum();

            // The adapter is set before setupWithViewPager so the tabs are built from its page
            // titles.
            binding.pager.setAdapter(adapter);
            binding.tabs.setupWithViewPager(binding.pager);
            // Companies with products start on index 0; others start on index 1.
            if (companyInfo.isHasProduct()) {
                binding.tabs.getTabAt(0);
                binding.pager.setCurrentItem(0);
            } else {
                binding.tabs.getTabAt(1);
                binding.pager.setCurrentItem(1);
            }
            binding.tvAddress.setText(companyInfo.getAddress());
            binding.tvMainPro.setText(companyInfo.getMainProduct());
            // Shows the product count followed by the item unit, e.g. 35 becomes "35款".
            binding.tvProNum.setText(companyInfo.getProductCount() + "款");

            // A null logo is passed as an empty string so the loader falls back to its placeholder
            // images.
            ImageLoaderHelper.displayImage(context, companyInfo.getLogo() == null ? "" : companyInfo.getLogo(),
                    binding.imgLogo,
                    R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);

            // Certification codes "1", "2" and "3" select the enterprise, individual and
            // sole-proprietor labels; any other value only hides the icon and leaves the label
            // text as the layout set it.
            if ("1".equals(companyInfo.getFlagMap().getCertification())) {
                binding.tvCertify.setText("认证企业");
                binding.imgCertify.setVisibility(View.VISIBLE);
            } else if ("2".equals(companyInfo.getFlagMap().getCertification())) {
                binding.tvCertify.setText("认证个人");
                binding.imgCertify.setVisibility(View.VISIBLE);
            } else if ("3".equals(companyInfo.getFlagMap().getCertification())) {
                binding.tvCertify.setText("认证个体工商户");
                binding.imgCertify.setVisibility(View.VISIBLE);
            } else {
                binding.imgCertify.setVisibility(View.GONE);
            }

            // Open year is parsed as an integer: "3" shows as the third-year shop label, "0" or a
            // negative value hides the badge, and null or non-numeric text throws and is caught,
            // also hiding it.
            String year = companyInfo.getFlagMap().getOpenYear();
            try {
                int y = Integer.parseInt(year);
                if (y > 0) {
                    binding.tvYear.setText(String.format("第%d年商铺", y));
                } else {
                    binding.tvYear.setVisibility(View.GONE);
                    binding.imgYear.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.tvYear.setVisibility(View.GONE);
                binding.imgYear.setVisibility(View.GONE);
            }

            // A non-blank grade is shown with the qualification suffix, e.g. "A" becomes "A级资质";
            // blank hides both icon and text.
            String grade = companyInfo.getFlagMap().getTrustGrade();

            if (CommonUtils.isNotBlank(grade)) {
                binding.tvGrade.setText(grade + "级资质");
            } else {
                binding.imgGrade.setVisibility(View.GONE);
                binding.tvGrade.setVisibility(View.GONE);
            }

            // "1" means the user already follows this shop; the follow toggle in onClick reads the
            // same flag.
            if ("1".equals(companyInfo.getFollow())) {
                binding.imgFav.setImageResource(R.drawable.comp_ic_fav_on);
                binding.tvFav.setText("已关注");
            } else {
                binding.imgFav.setImageResource(R.drawable.comp_ic_fav_off);
                binding.tvFav.setText("关注");
            }

            // 短视频
            if (companyInfo.getVideoView() != null && CommonUtils.isNotBlank(companyInfo.getVideoView().getVideoId())) {
                // The video entry appears only when a video id exists; tapping it sends the play
                // URL to the native player route.
                binding.rlVideo.setVisibility(View.VISIBLE);
                binding.rlVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "company_video_clips_play");
                        Bundle bundle = new Bundle();
                        bundle.putString("url", companyInfo.getVideoView().getPlayUrl());
                        ARouterHelper.build("/activity_live/play_native").with(bundle).navigation();
                    }
                });

            } else {
                binding.rlVideo.setVisibility(View.GONE);
            }

            // 3D
            if (CommonUtils.isNotBlank(companyInfo.getVrUrl())) {
                // The 3D entry appears only for a non-blank VR URL and opens it in a web view
                // titled with the company title.
                binding.img3d.setVisibility(View.VISIBLE);
                binding.img3d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", companyInfo.getTitle());
                        bundle.putString("url", companyInfo.getVrUrl());
                        CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                    }
                });
            } else {
                binding.img3d.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches the shared click listener by view id; each branch logs its tracking events before
     * acting.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_series) {
            Bundle bundle = new Bundle();
            bundle.putString("id", companyId);
            CommonUtils.jumpTo(context, CompSeriesActivity.class, bundle);
        } else if (v.getId() == R.id.ll_contact) {
            CountManager.getInstance().sendClickEvent(context, companyId, "shop", "call");
            UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "企业详情页下方");
            // A blank phone shows a notice dialog; otherwise ACTION_DIAL opens the dialer with the
            // number filled in, which needs no call permission.
            if (CommonUtils.isNotBlank(companyPhone)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companyPhone));
                // NEW_TASK lets the dialer open in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                new AlertDialog(context).builder().setMsg("该公司未设置联系方式").show();
            }

        } else if (v.getId() == R.id.rl_fav) {
            // Guests are returned early; this handler is normally attached only when logged in
            // anyway.
            if (!LoginManager.getInstance().isLogin()) {
                return;
            }
            String accountId = LoginManager.getInstance().getUser().getAccountId();

            // The current follow flag picks the direction; each success updates icon, text and the
            // local flag so the next tap reverses it, then posts FavCompanyEvent with the new
            // state.
            if ("1".equals(companyInfo.getFollow())) {
                UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "企业详情页");
                // 取消关注
                CompanyManager.getInstance().disFavCompany(context, companyId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDiscare) {

                        ToastUtil.showToast(context, "取消关注成功~");
                        binding.imgFav.setImageResource(R.drawable.comp_ic_fav_off);
                        binding.tvFav.setText("关注");
                        companyInfo.setFollow("0");

                        EventBus.getDefault().post(new FavCompanyEvent(false, companyInfo));
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        // A failed unfollow leaves the icon and the local flag unchanged.
                        ToastUtil.showToast("取消关注失败~");
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                //关注
                UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "企业详情页");
                CountManager.getInstance().sendClickEvent(context, companyId, "shop", "collect");
                // Following needs the logged-in account id and the company title as well as the
                // company id.
                CompanyManager.getInstance().favCompany(context, accountId, companyId, companyInfo.getTitle(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isFav) {
                        ToastUtil.showToast(context, "关注成功~");
                        binding.imgFav.setImageResource(R.drawable.comp_ic_fav_on);
                        binding.tvFav.setText("已关注");
                        companyInfo.setFollow("1");

                        EventBus.getDefault().post(new FavCompanyEvent(true, companyInfo));
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        ToastUtil.showToast("关注失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        } else if (v.getId() == R.id.bottom_linear_promote) {

            // The bottom promote button opens the same share dialog as the share icon, with
            // different tracking.
            CountManager.getInstance().sendClickEvent(context, companyId, "shop", "share");
            UMTracker.sendEvent(context, "social_share", "screen_name", "商铺推广页");
            showShareDialog();
        } else if (v.getId() == R.id.ll_msg) {
            UMTracker.sendEvent(context, "IM", "screen_name", "企业详情页");
            CountManager.getInstance().sendClickEvent(context, companyId, "shop", "im");
            // Opens a chat with the company's IM account, using the current user's login info.
            NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), companyInfo.getIm().getAccid());

        } else if (v.getId() == R.id.go_cert_tv) {
            // 企业认证
            bundle.putString("compNature", CompanyManager.getInstance().getUnCheckCompNature());
            // The fragment's own arguments, now also holding compNature, are passed on to the
            // certification screen.
            CommonUtils.jumpTo(context, CertificateActivity.class, bundle);
        }
    }

    /**
     * Builds the share link from the company id plus share and app tracking parameters from
     * NetConstManager, with the shop title, a fixed description naming this app, and the logo or
     * an empty string when blank.
     */
    private void showShareDialog() {
        String shareUrl = "https://m.shop-portal.example/company/d" + companyInfo.getId() + "/.html?f=" + NetConstManager.getNetConst().getShareRs() +
                "&fc=" + NetConstManager.getNetConst().getAppRs();

        String title = companyInfo.getShopTitle();
        String des = "刚刚在" + PackageInfoUtil.getAppName(context) + "发现一家不错的店铺，赶快来看看吧~";
        String thumImage = companyInfo.getLogo();
        if (CommonUtils.isBlank(thumImage)) {
            thumImage = "";
        }

        // Kept in a field so onActivityResult can tell that a share flow was started.
        shareHelper = new ShareHelper(context, title, des, thumImage, shareUrl, "企业详情页");

        // The dialog flag is true only when the company has a non-empty CompXxiangImg.
        if (TextUtils.isEmpty(companyInfo.getCompXxiangImg())) {
            shareHelper.showShareDialog(false);
        } else {
            shareHelper.showShareDialog(true);
        }
    }

    /**
     * Drops a two-item menu below the more icon: one item opens the message screen, the other
     * opens the main screen on tab 0 and finishes this activity.
     */
    private void showPopWindow(View view) {

        final MorePopWindow popWindow = new MorePopWindow(context);
        popWindow.builder();
        popWindow.addItem("消息", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "message_center", "screen_name", "企业详情页");
                        ARouterHelper.build("/activity_main/push").navigation();
                        popWindow.dismiss();
                    }
                }).addItem("首页", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putInt("position", 0);
                        ARouterHelper.build("/activity_main/main").with(b).navigation();
                        context.finish();
                        popWindow.dismiss();
                    }
                });
        // Shifts the popup 150px left and 10px down from the anchor's bottom-left corner.
        popWindow.showAsDropDown(view, -150, 10);
    }


    /**
     * Undoes the event-bus registration made in initBaseUI so the destroyed view no longer
     * receives share events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards results to the share SDK only after a share dialog was built, so its callbacks can
     * complete.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Four-tab layout: products, patterns, introduction and contact at positions 0 to 3; count and
     * labels come from titles.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is created from the shared arguments bundle on first request and cached; a
            // position past 3 returns null.
            switch (position) {
                case 0:
                    if (productFragment == null) {
                        productFragment = (CompanyProductFragment) CompanyProductFragment.newInstance(bundle);
                    }
                    return productFragment;
                case 1:
                    if (companyPatternFragment == null) {
                        companyPatternFragment = (CompanyPatternFragment) CompanyPatternFragment.newInstance(bundle);
                    }
                    return companyPatternFragment;
                case 2:
                    if (introduceFragment == null) {
                        introduceFragment = (CompanyIntroduceFragment) CompanyIntroduceFragment.newInstance(bundle);
                    }
                    return introduceFragment;

                case 3:
                    if (contactFragment == null) {
                        contactFragment = CompanyContactFragment.newInstance(bundle);
                    }
                    return contactFragment;
            }

            return null;
        }
    }


    /**
     * Five-tab layout: the web home page at position 0, then products, patterns, introduction and
     * contact.
     */
    public class MyMainPagerAdapter extends FragmentPagerAdapter {

        public MyMainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // "url" is written into the shared arguments each time position 0 is
                    // requested, even when the cached page is reused.
                    bundle.putString("url", indexUrl);
                    if (webViewFragment == null) {
                        webViewFragment = WebViewFragment.newInstance(bundle);
                    }
                    return webViewFragment;
                case 1:
                    if (productFragment == null) {
                        productFragment = (CompanyProductFragment) CompanyProductFragment.newInstance(bundle);
                    }
                    return productFragment;
                case 2:
                    if (companyPatternFragment == null) {
                        companyPatternFragment = (CompanyPatternFragment) CompanyPatternFragment.newInstance(bundle);
                    }
                    return companyPatternFragment;
                case 3:
                    if (introduceFragment == null) {
                        introduceFragment = (CompanyIntroduceFragment) CompanyIntroduceFragment.newInstance(bundle);
                    }
                    return introduceFragment;

                case 4:
                    if (contactFragment == null) {
                        contactFragment = CompanyContactFragment.newInstance(bundle);
                    }
                    return contactFragment;
            }

            return null;
        }
    }


    /**
     * Shows the live-room entry only when the response carries a company id; failure and error
     * both hide it.
     */
    private void getLiveUrl() {

        LiveManager.getInstance().getCompLiveUrl(context, companyId, new ServerResponseListener<LiveRoomBean>() {
            @Override
            public void onSuccess(LiveRoomBean data) {
                if (data != null && CommonUtils.isNotBlank(data.getCompId())) {
                    binding.rlLive.setVisibility(View.VISIBLE);
                    binding.rlLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first response is captured; a tap fetches full room info through
                            // its net account id.
                            getLiveInfo(data);
                        }
                    });
                } else {
                    binding.rlLive.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailed(String s, String s1) {
                binding.rlLive.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                binding.rlLive.setVisibility(View.GONE);
            }
        });

    }

    /**
     * On success logs the click and joins the room as audience; a failure carrying the invite-code
     * prompt opens the invite-code dialog for that account, and any other failure message is
     * toasted.
     */
    private void getLiveInfo(LiveRoomBean b) {
        LiveManager.getInstance().getLiveInfo(context, b.getNetAccountId(), new ServerResponseListener<LiveRoomBean>() {
            @Override
            public void onSuccess(LiveRoomBean bean) {
                HashMap<String, String> map = new HashMap<>();
                map.put("offer_id", bean.getCompId());
                map.put("screen_name", "商铺直播列表页");
                UMTracker.sendEvent(context, "live_show_click", map);

                LiveRoomActivity.startAudience(context, bean);
            }

            @Override
            public void onFailed(String s, String s1) {
                if ("请输入邀请码".equals(s1)) {
                    new LiveInviteCodeDialog(context, b.getNetAccountId()).builder().show();
                } else {
                    ToastUtil.showToast(s1);
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Replaces the header background only when the response has a non-blank image URL; failures
     * keep the layout's default image.
     */
    private void getTop() {

        CompanyManager.getInstance().getShopTop(context, companyId, new ServerResponseListener<CompTopInfo>() {

            @Override
            public void onSuccess(CompTopInfo info) {
                if (info != null && CommonUtils.isNotBlank(info.getBackgroundUrl())) {
                    ImageLoaderHelper.displayImage(context, info.getBackgroundUrl(), binding.imgBg);
                }
            }

            @Override
            public void onFailed(String s, String s1) {

            }

            @Override
            public void onError() {

            }
        });
    }
}
