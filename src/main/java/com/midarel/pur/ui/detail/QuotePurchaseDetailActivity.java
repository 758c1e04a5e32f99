/*
 * Shows one purchase request in detail and lets the user favorite it, chat with the buyer, reveal
 * the buyer's phone number, and submit or manage a quote. initData reads the purchase id from the
 * launching intent and builds the detail callback. initUI binds the views, shows a skeleton and
 * starts the detail request. That callback runs initViewData, which fills the text views, builds
 * the pager pages through initList (an optional video page first, then one page per image), fills
 * the quote list and downloads any voice clip on a background executor before voiceHandler enables
 * playback. Tapping for contact details goes through contactLogicListener, which branches on the
 * server's bCode and may call getContact, whose reply lands in contactListener.
 */
package com.midarel.pur.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.eventbus.events.DeleteQuoteEvent;
import com.midarel.eventbus.events.FavPurchaseEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.HttpRequestUtil;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.ui.widget.window.MorePopWindow;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.MediaRecordUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pur.ui.adapter.MyQuotaCompanyAdapter;
import com.midarel.pur.ui.widget.MyPopWindow;
import com.midarel.pur.ui.widget.PlayVideoView;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most click handlers here read purchaseInfo directly, so they depend on the detail request having
 * succeeded first.
 */
public class QuotePurchaseDetailActivity extends BaseTitleActivity implements View.OnClickListener {

    // 发布时间晚于此时间的采购显示提示
    public static final long showHintTimeMillis = 1622822400000L;

    protected ImageView back;
    protected ImageView menuBtn;

    /**
     * Indicator dots, one per image and in the same order as images. When a video page is present,
     * dot i belongs to pager position i + 1, not position i.
     */
    List<ImageView> pointList;

    protected LinearLayout pointLinear;

    /**
     * Pages served by MyAdapter. initList rebuilds this list, putting the video page first when
     * there is one and then one page per image.
     */
    List<View> viewList;

    protected TextView quoteTv;

    protected ListView quoteListView;

    /**
     * Image list copied from the loaded purchase in initViewData. It is cleared before each
     * refill, so it never holds entries from an earlier load.
     */
    protected ArrayList<ImageInfo> images;

    protected ViewPager purchasePager;

    protected TextView purchaseContent;
    protected TextView purchaseNum;
    protected TextView purchaseAddress;

    protected TextView purchasePubDate;
    protected TextView compNameTv;
    protected TextView contacterTv;

    protected TextView voicePlayView;
    protected LinearLayout voiceLinear;

    protected LinearLayout favLinear;
    protected LinearLayout imLinear;
    protected LinearLayout callLinear;

    protected String purchaseId;
    /**
     * Null until the detail callback delivers a non-null result. initViewData then sets it and the
     * favorite, contact and quote handlers read and update it.
     */
    protected NewPurchaseInfo purchaseInfo;
    protected LinearLayout btnLinear;

    protected ScrollView mainPage;
    protected LinearLayout quoteTitleLinear;
    private TextView invoiceTv;
    private PurchaseManager purchaseManager;
    private LoginManager loginManager;

    /**
     * Created on a network thread once the voice file has downloaded, so it stays null until then.
     * The voice click returns early while it is null.
     */
    protected MediaPlayer mediaPlayer;
    /**
     * Receives the detail request's reply. It fills the screen on success and closes the activity
     * on failure or error.
     */
    protected ServerResponseListener<NewPurchaseInfo> detailResponse;

    /**
     * Pager adapter backed by viewList. initList calls notifyDataSetChanged on it after rebuilding
     * the pages.
     */
    protected MyAdapter adapter;

    private MyQuotaCompanyAdapter quoteAdapter;

    // 查看联系方式
    private TextView goContactTv;

    // 骨架屏
    private SkeletonView skeletonView;

    private RelativeLayout picRl;
    private RelativeLayout topRl;
    private TextView titleTv;
    private TextView hintTv;
    private Toolbar oldToolBar;
    // 视频
    private PlayVideoView videoView;
    /**
     * Set only when the loaded purchase carries a video with a non-blank id. Its presence decides
     * whether pager position 0 is the video page and how positions map to dots.
     */
    private VideoInfo videoInfo;

    @Override
    public int getActivityLayout() {
        // Layout that holds the layout_main container, the image pager, the detail text views and
        // the bottom button bar bound in initUI.
        return R.layout.pur_activity_detail;
    }

    @Override
    public void initData() {
        // Shared managers are cached here because several callbacks later use them for account and
        // company ids.
        purchaseManager = PurchaseManager.getInstance();
        loginManager = LoginManager.getInstance();
        images = new ArrayList<ImageInfo>();
        viewList = new ArrayList<View>();
        pointList = new ArrayList<ImageView>();
        // The launching intent must carry extras. If the key is absent, the id falls back to an
        // empty string, which is still sent to the server.
        purchaseId = getIntent().getExtras().getString("tradeInfoId", "");
        detailResponse = new ServerResponseListener<NewPurchaseInfo>() {

            @Override
            public void onSuccess(NewPurchaseInfo result) {
                // A null result leaves the views unfilled, but the skeleton is still hidden below
                // so the screen does not stay in its loading state.
                if (result != null) {
                    initViewData(result);
                }
                skeletonView.hide();
                // Scrolls the page back to the top after the content has filled in, so the user
                // starts at the picture area.
                mainPage.smoothScrollTo(0, 0);
                mainPage.setFocusable(true);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // On a failed reply the user sees a toast before the screen closes. onError closes
                // it without any message.
                ToastUtil.showToast(context, "获取采购详情失败!");
                finish();
            }

            @Override
            public void onError() {
                finish();
            }
        };

        // 打点统计
        CountManager.getInstance().sendCountEvent(context, "004002001", purchaseId, "");
    }

    @Override
    public void initUI() {
        topRl=findViewById(R.id.rl_top);
        titleTv = findViewById(R.id.tv_title);
        FrameLayout main = findViewById(R.id.layout_main);
        hintTv = findViewById(R.id.tv_hint);
        picRl = findViewById(R.id.image_layout);
        //需求照片
        purchasePager = findViewById(R.id.viewpager);
        quoteTitleLinear = findViewById(R.id.quote_title_linear);
        goContactTv = findViewById(R.id.tv_go_contact);

        // The adapter is attached while viewList is still empty, so the pager shows no pages until
        // initList fills the list and notifies it.
        adapter = new MyAdapter();
        purchasePager.setAdapter(adapter);
        pointLinear = findViewById(R.id.start_point_linear);
        // Keeps the dots and video playback in step with the visible page. With a video present,
        // position 0 hides the dots and resumes the video, and any other position pauses it. Dot i
        // lights when position equals i + 1; for example, with a video and three images, position
        // 2 lights dot 1. With no video, position i lights dot i directly.
        purchasePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId())) {
                    if (position == 0) {
                        pointLinear.setVisibility(View.GONE);
                        // The video is only started or stopped when isResumePlay is set, so a
                        // video the user never started is not started by swiping.
                        if (videoView != null && videoView.isResumePlay) {
                            videoView.startPlay();
                        }
                    } else {
                        pointLinear.setVisibility(View.VISIBLE);
                        if (videoView != null && videoView.isResumePlay) {
                            videoView.stopPlay();
                        }
                        for (int i = 0; i < images.size(); i++) {
                            if (position == (i + 1)) {
                                pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_yellow);
                            } else {
                                pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_white);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < images.size(); i++) {
                        if (position == i) {
                            pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_yellow);
                        } else {
                            pointList.get(i).setImageResource(R.drawable.pur_shape_oval_bg_white);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}

            @Override
            public void onPageScrollStateChanged(int arg0) {}
        });

        quoteListView = findViewById(R.id.list);
        //需求详情
        purchaseContent = findViewById(R.id.purchase_content);
        purchaseNum = findViewById(R.id.purchase_num);
        purchaseAddress = findViewById(R.id.address_tv);


        //发布时间
        purchasePubDate = findViewById(R.id.pub_date_tv);
        //联系方式
        compNameTv = findViewById(R.id.company_tv);//联系公司
        contacterTv = findViewById(R.id.contact_tv);//联系人

        voiceLinear = findViewById(R.id.voice_linear);
        voicePlayView = findViewById(R.id.voice_play);
        // The voice and favorite buttons use this activity's onClick. Call and quote go through
        // the multi-click guard. The IM and contact buttons get their listeners later in
        // initViewData, once the data decides their behaviour.
        voicePlayView.setOnClickListener(this);
        favLinear = findViewById(R.id.fav_linear);
        favLinear.setOnClickListener(this);
        imLinear = findViewById(R.id.im_linear);
        callLinear = findViewById(R.id.call_linear);
        callLinear.setOnClickListener(multiClickListener);
        quoteTv = findViewById(R.id.quote_linear);
        quoteTv.setOnClickListener(multiClickListener);

        btnLinear = findViewById(R.id.btn_linear);
        mainPage = findViewById(R.id.scroll_view);
        invoiceTv = (TextView) findViewById(R.id.tv_invoice);

        // The skeleton covers layout_main until the detail callback hides it on success. On
        // failure the activity finishes instead.
        skeletonView = new SkeletonView(findViewById(R.id.layout_main)
                , R.layout.pur_item_skeleton_pur_detail);
        skeletonView.show();
        //http请求
        PurchaseManager.getInstance().getPurchaseDetail(this, purchaseId, detailResponse);
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        // The toolbar is kept because initList hides it and shows the plain title bar when there
        // are no pictures or video.
        oldToolBar = toolbar;
        // An alpha of 0 makes the toolbar fully transparent, so it overlays the picture area
        // without hiding it.
        toolbar.setBackgroundColor(Color.argb(0, 47, 71, 182));
        back = (ImageView) toolbar.findViewById(R.id.back_img);
        back.setOnClickListener(this);
        menuBtn = (ImageView) toolbar.findViewById(R.id.menu_img);
        menuBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only acts when a video page exists and playback was already under way before the screen
        // went to the background.
        if (videoView != null && videoView.isResumePlay) {
            videoView.onResume();

            // 切换回来时控制当前页
            int currentItem = purchasePager.getCurrentItem();
            // Playback resumes only if the pager is still on page 0, the video page. Otherwise the
            // video stays stopped after returning to the screen.
            if (currentItem == 0 && videoView.isResumePlay) {
                videoView.startPlay();
            } else {
                videoView.stopPlay();
            }
        }
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.voice_play) {
            // The player exists only after the background download and create succeed. Until then
            // a tap does nothing.
            if (mediaPlayer == null) {
                return;
            }
            voicePlayView.setText("正在播放");
            try {
                mediaPlayer.prepare();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mediaPlayer.start();
            // The completion listener restores the play label once the clip ends, undoing the
            // "playing" text set above.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    voicePlayView.setText("播放语音");
                }
            });
        } else if (i == R.id.back_img) {
            finish();

        } else if (i == R.id.menu_img) {
            showPopWindow(v);

        } else if (i == R.id.fav_linear) {
            // The selected state mirrors isCollect as set in initViewData, so a selected button
            // means "remove from favorites".
            if (favLinear.isSelected()) {
                UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "采购详情页");
                //http请求
                PurchaseManager.getInstance().disFavPurchaseInfo(context, purchaseId, LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        purchaseInfo.setIsCollect("0");
                        EventBus.getDefault().post(new FavPurchaseEvent(false, purchaseInfo.getId()));
                        favLinear.setSelected(false);
                        ToastUtil.showToast("取消收藏成功~");
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast("取消收藏失败~");
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "采购详情页");
                CountManager.getInstance().sendClickEvent(context, purchaseId, "buy", "collect");
                //http请求
                PurchaseManager.getInstance().favPurchaseInfo(context, purchaseId, purchaseInfo.getTitle(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        purchaseInfo.setIsCollect("1");
                        EventBus.getDefault().post(new FavPurchaseEvent(true, purchaseInfo.getId()));
                        favLinear.setSelected(true);
                        ToastUtil.showToast("收藏成功~");
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast("收藏失败!");
                    }

                    @Override
                    public void onError() {

                    }
                });

            }

        }

    }

    /**
     * 防止连续点击的点击监听
     */
    private OnMultiClickListener multiClickListener = new OnMultiClickListener() {
        // Dispatches by view id for the guarded buttons: call, view contact, quote and IM.
        @Override
        public void onMultiClick(View v) {
            int i = v.getId();
            // The call and view-contact buttons both start the same contact check. Its bCode reply
            // in contactLogicListener decides whether a number is shown, a payment prompt appears
            // or a notice is given.
            if (i == R.id.call_linear) {
                CountManager.getInstance().sendClickEvent(context, purchaseId, "buy", "call");
                UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "采购详情页");
                //http请求
                purchaseManager.getContactLogic(context, loginManager.getUser().getAccountId(), purchaseInfo.getId(), contactLogicListener);


            } else if (i == R.id.tv_go_contact) { // 查看联系方式
                purchaseManager.getContactLogic(context, loginManager.getUser().getAccountId(), purchaseInfo.getId(), contactLogicListener);

            } else if (i == R.id.quote_linear) {
                UMTracker.sendEvent(context, "quote_price");

                CountManager.getInstance().sendClickEvent(context, purchaseId, "buy", "quote");

                // Quoting needs an open shop. Users without one get an action sheet instead.
                if (LoginManager.getInstance().isShopOpen()) {
                    // Returns without doing anything when the button already reads as quoted.
                    if ("已报价".equals(quoteTv.getText().toString())) return;

                    // initQuoteLayout sets this label when the purchase already has quotes. The
                    // loop keeps the id of the last quote whose company id matches the signed-in
                    // company and stays empty if none match.
                    if (quoteTv.getText().toString().equals("重新报价")) {
                        String quoteId = "";
                        for (QuoteInfo quoteInfo : purchaseInfo.getQuoteList()) {
                            if (quoteInfo.getCompId().equals(LoginManager.getInstance().getMyCompId())) {
                                quoteId = quoteInfo.getId();
                            }
                        }
                        Bundle arg = new Bundle();
                        arg.putString("quoteId", quoteId);
                        ARouterHelper.build("/activity_purchase/pub_quote").navigation();
                    } else {
                        ARouterHelper.build("/activity_purchase/pub_quote").navigation();
                    }

                } else {

                    // The sheet offers opening a shop or reading a page that explains account
                    // permissions.
                    new ActionSheetDialog(context).builder()
                            .setTitle("友情提示:开通商铺后才可进行此操作")
                            .addSheetItem("开通商铺", new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {

                                    Bundle bundle = new Bundle();
                                    // Maps the company status to the shop-opening screen's
                                    // arguments. "0", "2" and "1" open it in edit mode with a
                                    // state label, and "-1" opens it with isEdit false. Any other
                                    // value sends an empty bundle.
                                    String role = LoginManager.getInstance().getPersonalInfo().getCompStatus();

                                    if (role.equals("0")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核中");
                                    } else if (role.equals("2")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核驳回");
                                    } else if (role.equals("-1")) {
                                        bundle.putBoolean("isEdit", false);
                                    } else if (role.equals("1")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "运营中");
                                    }

                                    ARouterHelper.build("/activity_company_open/open")
                                            .with(bundle).navigation();
                                }
                            })
                            .addSheetItem("查看权限", new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    Bundle bundle = new Bundle();
                                    // The web screen gets a title, a URL and share text built from
                                    // the app's name, so the page can be shared from there.
                                    bundle.putString("url", "https://img.portal.example/static/prj/mobile/useguide/html/authority.html");
                                    bundle.putString("title", "权限说明");
                                    ShareInfo shareInfo = new ShareInfo();
                                    shareInfo.setShareTitle(PackageInfoUtil.getAppName(context) + "App不同账号权限说明");
                                    shareInfo.setShareDesc("老板再也不用担心我不会用" + PackageInfoUtil.getAppName(context) + "App了！");
                                    bundle.putParcelable("shareInfo", shareInfo);
                                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                                }
                            })
                            .show();
                }
            } else if (i == R.id.im_linear) {
                CountManager.getInstance().sendClickEvent(context, purchaseId, "buy", "im");


                UMTracker.sendEvent(context, "IM", "screen_name", "采购详情页");
                // 采购数据
                if (purchaseInfo.getIm() != null) {
                    NimPurInfo nimPurInfo = new NimPurInfo();
                    nimPurInfo.setPurName(purchaseInfo.getTitle());
                    nimPurInfo.setPurNum(purchaseInfo.getAmount());
                    nimPurInfo.setPurUnit(purchaseInfo.getAmountUnit());
                    nimPurInfo.setPurId(purchaseInfo.getId());
                    // 图片链接
                    if (purchaseInfo.getImages() != null && !purchaseInfo.getImages().isEmpty()) {
                        nimPurInfo.setPurImg(purchaseInfo.getImages().get(0).getBig());
                    } else {
                        nimPurInfo.setPurImg("");
                    }

                    NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), nimPurInfo, purchaseInfo.getIm().getAccid());
                } else {
                    Toast.makeText(context, "消息账户异常，请联系客服！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Order matters here. videoInfo and images must be set before initList runs, because it picks
     * the page layout from them. The IM and contact listeners are assigned here rather than in
     * initUI because they depend on the loaded data.
     */
    protected void initViewData(NewPurchaseInfo result) {
        purchaseInfo = result;

        if (isShowHint()) {
            hintTv.setVisibility(View.VISIBLE);
        } else {
            hintTv.setVisibility(View.GONE);
        }

        // 处理IM发消息跳转
        if (result.getIm() != null && CommonUtils.isNotBlank(result.getIm().getAccid())) {
            imLinear.setBackgroundColor(Color.parseColor("#f5f5f5"));
            imLinear.setOnClickListener(multiClickListener);
            imLinear.setEnabled(true);
        } else {
            imLinear.setBackgroundColor(Color.parseColor("#e2e2e2"));
            imLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "该采购方暂未在平台开通实时通讯功能，请通过其他方式联系采购方", Toast.LENGTH_SHORT).show();

                }
            });
        }

        // 处理视频
        if (purchaseInfo.getVideoView() != null && CommonUtils.isNotBlank(purchaseInfo.getVideoView().getVideoId())) {
            videoInfo = purchaseInfo.getVideoView();
        }

        // The company name is shown in full when the purchase allows it, or when the member type
        // is "1" and the textile flag is not "1". In every other case the view-contact button
        // appears and the name is masked.
        if ("1".equals(purchaseInfo.getIsShowContacter()) ||
                ("1".equals(LoginManager.getInstance().getMyMemberType()) && !"1".equals(purchaseInfo.getTextileFlag()))) {
            goContactTv.setVisibility(View.GONE);
            compNameTv.setText(purchaseInfo.getCompany());
        } else {
            goContactTv.setVisibility(View.VISIBLE);

            // Masking keeps the first two and last two characters. For example, "ABCDEFG" becomes
            // "AB**FG". Names of four characters or fewer, and null, are passed through unmasked.
            if (purchaseInfo.getCompany() != null && purchaseInfo.getCompany().length() > 4) {
                compNameTv.setText(purchaseInfo.getCompany().substring(0, 2) + "**"
                        + purchaseInfo.getCompany().substring(purchaseInfo.getCompany().length() - 2, purchaseInfo.getCompany().length()));
            } else {
                compNameTv.setText(purchaseInfo.getCompany());
            }
        }
        // Attached in both cases; the listener only matters while the button is visible.
        goContactTv.setOnClickListener(multiClickListener);

        initQuoteLayout();

        invoiceTv.setText(purchaseInfo.getInvoiceTypeStr());
        purchasePubDate.setText(purchaseInfo.getPublicTimeString());
        purchaseContent.setText(purchaseInfo.getInfo());//具体描述
        purchaseAddress.setText(purchaseInfo.getAddress());//采购地址
        contacterTv.setText(purchaseInfo.getContact());//联系人
        // An amount that is blank after trimming is shown as unlimited instead of an empty value.
        if (!purchaseInfo.getAmount().trim().isEmpty()) {
            purchaseNum.setText("采购数量" + "   " + purchaseInfo.getAmount());//采购数量
        } else {
            purchaseNum.setText("采购数量" + "   " + "不限");
        }
        images.clear();
        if (purchaseInfo.getImages() != null) {
            images.addAll(purchaseInfo.getImages());
        }
        // Only "0" counts as not collected. Any other value selects the favorite button.
        if (purchaseInfo.getIsCollect().equals("0")) {
            favLinear.setSelected(false);
        } else {
            favLinear.setSelected(true);
        }
        // A find status of 1 hides the whole bottom button bar. Other values leave it as it was.
        if (purchaseInfo.getFindStatus() == 1) {
            btnLinear.setVisibility(View.GONE);
        }
        // Rebuilds the pager pages and dots from the videoInfo and images just set.
        initList();
        // A voice row is shown only when the voice URL contains "amr". It stays unclickable until
        // the clip is ready.
        if (purchaseInfo.getVoice() != null && purchaseInfo.getVoice().contains("amr")) {
            voiceLinear.setVisibility(View.VISIBLE);
            voicePlayView.setVisibility(View.VISIBLE);
            voicePlayView.setClickable(false);

            // The download and MediaPlayer.create run on the network executor so the UI thread is
            // not blocked. Every download writes to the same file path, so a newer clip replaces
            // the older one. If create returns null, no message is sent and the play button stays
            // unclickable.
            AppExecutors.getInstance().networkIO().execute(new Runnable() {
                @Override
                public void run() {
                    Log.e("", "downloadFile " + purchaseInfo.getVoice());
                    HttpRequestUtil.downloadFile(purchaseInfo.getVoice(), MediaRecordUtil.getAMRFilePath("audioName"));
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(MediaRecordUtil.getAMRFilePath("audioName")));
                    if (mediaPlayer != null) {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                        Message msg = new Message();
                        msg.what = 2;
                        // The handler runs on the main thread, where enabling the button is
                        // allowed.
                        voiceHandler.sendMessage(msg); // 向Handler发送消息,更新UI
                    }
                }

            });
        } else {
            voiceLinear.setVisibility(View.GONE);
            voicePlayView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化报价相关布局
     */
    protected void initQuoteLayout() {
        // Needs the loaded purchase, since it reads its quote list.
        if (purchaseInfo == null) return;
        if (purchaseInfo.getQuoteList() != null && !purchaseInfo.getQuoteList().isEmpty()) {
            quoteAdapter = new MyQuotaCompanyAdapter(purchaseInfo.getQuoteList(), context);
            quoteAdapter.setOnItemClickListener(new MyQuotaCompanyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String from) {
                    // "company_info" opens the company page for the signed-in user's own company
                    // id. Any other value opens the quote page.
                    if ("company_info".equalsIgnoreCase(from)) { // 点击报价商家信息
                        Bundle bundle = new Bundle();
                        bundle.putString("id", LoginManager.getInstance().getMyCompId());
                        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    } else {
                        ARouterHelper.build("/activity_purchase/pub_quote").navigation();
                    }

                }
            });
            quoteListView.setVisibility(View.VISIBLE);
            quoteListView.setAdapter(quoteAdapter);
            // Switches the bottom button to "re-quote", which the quote branch of
            // multiClickListener checks for.
            quoteTv.setText("重新报价");
            quoteTitleLinear.setVisibility(View.VISIBLE);
        } else {
            quoteTitleLinear.setVisibility(View.GONE);
            quoteListView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears pages, dots and the dot container first, so a repeat load does not add duplicates. It
     * then picks one of three layouts: video plus any images, no media at all, or images only.
     */
    private void initList() {
        viewList.clear();
        pointList.clear();
        pointLinear.removeAllViews();

        // With a video, the dots start hidden because page 0 is the video. The page listener shows
        // them once the user swipes to an image.
        if (videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId())) {
            addVideoView();
            pointLinear.setVisibility(View.GONE);
            if (!images.isEmpty()) {
                addImgItems();
            }
        } else if (images.size() == 0) {
            picRl.setVisibility(View.GONE);
            oldToolBar.setVisibility(View.GONE);
            topRl.setVisibility(View.VISIBLE);
            titleTv.setText(purchaseInfo.getTitle());
        } else {
            titleTv.setText("");
            topRl.setVisibility(View.GONE);
            picRl.setVisibility(View.VISIBLE);
            oldToolBar.setVisibility(View.VISIBLE);
            // A single image needs no page indicator, so its dot row is hidden.
            if (images.size() == 1) {
                pointLinear.setVisibility(View.GONE);
            } else {
                pointLinear.setVisibility(View.VISIBLE);
            }
            addImgItems();
        }

        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop old
        // pages and load the rebuilt list.
        adapter.notifyDataSetChanged();

    }


    /**
     * Adds one page and one dot per image. The full URL list is built once and shared by every
     * page's click handler, so the full-screen viewer can page through all images starting from
     * the one tapped.
     */
    private void addImgItems() {
        final ArrayList<String> viewPicUrls = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) { // 添加所有图片
            viewPicUrls.add((images.get(i).getOrigin()));
        }
        for (int i = 0; i < images.size(); i++) {
            // A final copy of the loop index for the click handler, so each page opens the viewer
            // at its own index.
            final int position = i;
            ImageView point = new ImageView(context);// 页面指示小圆点
            point.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Dots are 12 dp square with a 12 dp left margin. The top margin of 10 is in raw
            // pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 12));
            params.setMargins(CommonUtils.dip2px(context, 12), 10, 0, 0);
            point.setLayoutParams(params);
            // The first dot starts highlighted, which matches page 0 when there is no video.
            if (i == 0) {
                point.setImageResource(R.drawable.pur_shape_oval_bg_yellow);
            } else {
                point.setImageResource(R.drawable.pur_shape_oval_bg_white);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView img_start = (ImageView) view.findViewById(R.id.img_start);
            img_start.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img_start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", viewPicUrls);
                    intent.putExtra("image_index", position);
                    context.startActivity(intent);
                }
            });
            ImageLoaderHelper.displayImage(context, images.get(i).getOrigin(), img_start, R.drawable.pur_ic_pur_load_img);
            // viewList, pointList and the dot container are appended in step, so index i refers to
            // the same image in all three.
            viewList.add(view);
            pointList.add(point);
            pointLinear.addView(point);
        }

    }

    /**
     * Handles the contact check. A blank bCode becomes "", which matches no branch, so nothing is
     * shown. Failures and errors are ignored.
     */
    private ServerResponseListener<QfcSucByBCodeResponse<String>> contactLogicListener = new ServerResponseListener<QfcSucByBCodeResponse<String>>() {
        @Override
        public void onSuccess(QfcSucByBCodeResponse<String> result) {
            String bCode = CommonUtils.isBlank(result.getbCode()) ? "" : result.getbCode();
            try {
                // The data is a JSON string. Success reveals the full company name and, if a Tel
                // value is present, offers to dial it.
                if ("contact_success".equals(bCode)) {
                    final JSONObject contactObj = new JSONObject(result.getData());
                    goContactTv.setVisibility(View.GONE);
                    compNameTv.setText(purchaseInfo.getCompany());
                    if (CommonUtils.isNotBlank(contactObj.optString("Tel"))) {
                        new AlertDialog(QuotePurchaseDetailActivity.this.context)
                                .builder()
                                .setMsg(contactObj.optString("Tel"))
                                .setNegativeButton("取消", null)
                                .setPositiveButton("呼叫", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "采购详情页");
                                        // ACTION_DIAL opens the dialer with the number filled in.
                                        // It does not place the call itself.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactObj.optString("Tel")));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }).show();
                    } else {
                        Toast.makeText(context, "该卖家还未设置联系方式~", Toast.LENGTH_SHORT).show();
                    }
                } else if ("contact_need_pay".equals(bCode)) {
                    final JSONObject payJob = new JSONObject(result.getData());
                    // Free quota. A rest value of "-1" fetches the number at once with no prompt.
                    // Otherwise a popup asks for confirmation, and its confirm button calls
                    // getContact with pay_way_free.
                    if (payJob.optString("payway").equals("pay_way_free")) {
                        String emptyFree = "0";
                        String freeCount = payJob.optString("rest");
                        if ("-1".equals(freeCount)) {
                            purchaseManager.getContact(context, "" + loginManager.getUser().getAccountId(), "" + purchaseInfo.getId(),
                                    "pay_way_free", contactListener);
                        } else if ("process".equals(payJob.optString("mode"))) {
                            if (CommonUtils.isNotBlank(freeCount)) {
                                emptyFree = freeCount;
                            }
                            new MyPopWindow(context)
                                    .setTitle("本月您能查看的加工订单还剩" + emptyFree + "条")
                                    .setCancel("我知道了")
                                    .setOk("查看电话", new MyPopWindow.OnSetClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            purchaseManager.getContact(context, "" + loginManager.getUser().getAccountId(), "" + purchaseInfo.getId(),
                                                    "pay_way_free", contactListener);
                                        }
                                    }).showPopupWindow(findViewById(R.id.layout_main));
                        } else if ("true".equals(payJob.optString("textileFlag"))) {
                            new MyPopWindow(context)
                                    .setTitle("消耗奖励点10点")
                                    .setCancel("我知道了")
                                    .setOk("查看电话", new MyPopWindow.OnSetClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            purchaseManager.getContact(context, "" + loginManager.getUser().getAccountId(), "" + purchaseInfo.getId(),
                                                    "pay_way_free", contactListener);
                                        }
                                    }).showPopupWindow(findViewById(R.id.layout_main));
                        } else {
                            // All other free cases offer a shortcut to the account balance page as
                            // the cancel action.
                            new MyPopWindow(context)
                                    .setTitle("消耗奖励点10点")
                                    .setCancel("查看余额", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ARouterHelper.build("/activity_trade/account_fund").navigation();
                                        }
                                    })
                                    .setOk("查看电话", new MyPopWindow.OnSetClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            purchaseManager.getContact(context, "" + loginManager.getUser().getAccountId(), "" + purchaseInfo.getId(),
                                                    "pay_way_free", contactListener);
                                        }
                                    }).showPopupWindow(findViewById(R.id.layout_main));
                        }
                    } else if (payJob.optString("payway").equals("pay_way_balance")) { // 使用余额
                        String showStr = "查看一条加工订单联系方式需消耗10消费点。";
                        if ("process".equals(payJob.optString("mode"))) {
                            showStr = "查看一条加工订单联系方式需消耗10消费点。";
                        } else if ("true".equals(payJob.optString("textileFlag"))) {
                            showStr = "奖励点余额不足，将消耗10消费点进行查看。";
                        } else {
                            showStr = "您本月能查看的采购信息已经用完，将消耗10消费点进行查看。";
                        }
                        new MyPopWindow(context)
                                .setTitle(showStr)
                                .setCancel("我知道了")
                                .setOk("查看电话", new MyPopWindow.OnSetClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        purchaseManager.getContact(context, loginManager.getUser().getAccountId(), purchaseInfo.getId(),
                                                "pay_way_balance", contactListener);
                                    }
                                }).showPopupWindow(findViewById(R.id.layout_main));
                    } else if (payJob.optString("payway").equals("balance_not_enough")) {   //提示升级or开通or去电脑端充值
                        MyPopWindow myPopWindow;
                        if ("2".equals(LoginManager.getInstance().getMyMemberType())) {
                            myPopWindow = new MyPopWindow(context)
                                    .setTitle("消费点余额不足，升级收费商铺才能查看，详询4000000000")
                                    .setCancel("升级收费商铺", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ARouterHelper.build("/activity_company/shop_vip")
                                                    .navigation();
                                        }
                                    })
                                    .setOk("查看规则", new MyPopWindow.OnSetClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", "采购规则");
                                            bundle.putString("url", "https://img.market.example/static/prj/mobile/html/order-view-rule-new.html");
                                            bundle.putParcelable("shareInfo", getRuleShareInfo());
                                            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                                        }
                                    });
                        } else if ("0".equals(LoginManager.getInstance().getMyMemberType())) {
                            myPopWindow = new MyPopWindow(context)
                                    .setTitle("您的商铺未开通，请开通商铺")
                                    .setCancel("开通商铺", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            Bundle bundle = new Bundle();
                                            // Same status-to-arguments mapping as the action sheet
                                            // in the quote branch.
                                            String role = LoginManager.getInstance().getPersonalInfo().getCompStatus();

                                            if (role.equals("0")) {
                                                bundle.putBoolean("isEdit", true);
                                                bundle.putString("state", "审核中");
                                            } else if (role.equals("2")) {
                                                bundle.putBoolean("isEdit", true);
                                                bundle.putString("state", "审核驳回");
                                            } else if (role.equals("-1")) {
                                                bundle.putBoolean("isEdit", false);
                                            } else if (role.equals("1")) {
                                                bundle.putBoolean("isEdit", true);
                                                bundle.putString("state", "运营中");
                                            }

                                            ARouterHelper.build("/activity_company_open/open")
                                                    .with(bundle).navigation();
                                        }
                                    })
                                    .setOk("查看规则", new MyPopWindow.OnSetClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", "采购规则");
                                            bundle.putString("url", "https://img.market.example/static/prj/mobile/html/order-view-rule-new.html");
                                            bundle.putParcelable("shareInfo", getRuleShareInfo());
                                            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                                        }
                                    });
                        } else {
                            myPopWindow = new MyPopWindow(context)
                                    .setTitle("消费点余额不足，请在电脑端进行充值。")
                                    .setCancel("我知道了")
                                    .setOk("查看规则", new MyPopWindow.OnSetClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", "采购规则");
                                            bundle.putString("url", "https://img.market.example/static/prj/mobile/html/order-view-rule-new.html");
                                            bundle.putParcelable("shareInfo", getRuleShareInfo());
                                            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                                        }
                                    });
                        }

                        // myPopWindow is assigned in every branch above, so it is never null here.
                        myPopWindow.showPopupWindow(findViewById(R.id.layout_main));
                    }
                } else if ("need_quote".equals(bCode)) {//需要给采购商报价
                    new MyPopWindow(context)
                            .setTitle("采购商进行了相关设置，你需要向采购商进行报价后，才能查看联系方式。")
                            .setOk("我要报价", new MyPopWindow.OnSetClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (LoginManager.getInstance().isShopOpen()) {
                                            ARouterHelper.build("/activity_purchase/pub_quote").navigation();
                                        } else {
                                        new MyPopWindow(context)
                                                .setTitle("您尚未开通商铺，暂时不能查看联系方式。")
                                                .setNoOk("我知道了")
                                                .showPopupWindow(findViewById(R.id.layout_main));
                                    }
                                }
                            }).showPopupWindow(findViewById(R.id.layout_main));
                } else if ("need_quote_without_contact".equals(bCode)) {//需要给采购商报价,该采购商没设置联系方式
                    new MyPopWindow(context)
                            .setTitle("该采购商未公开联系方式，您可以先给他在线报价或者发消息。")
                            .setCancel("取消")
                            .setOk("查看规则", new MyPopWindow.OnSetClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "采购规则");
                                    bundle.putString("url", "https://img.market.example/static/prj/mobile/html/order-view-rule-new.html");
                                    bundle.putParcelable("shareInfo", getRuleShareInfo());
                                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                                }
                            }).showPopupWindow(findViewById(R.id.layout_main));
                } else if (bCode.equals("without_contact")) {//没有联系方式
                    goContactTv.setVisibility(View.GONE);
                    new MyPopWindow(context)
                            .setTitle("该采购商未公开联系方式，您可以先给他在线报价或者发消息。")
                            .setCancel("取消")
                            .setOk("查看规则", new MyPopWindow.OnSetClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "采购规则");
                                    bundle.putString("url", "https://img.market.example/static/prj/mobile/html/order-view-rule-new.html");
                                    bundle.putParcelable("shareInfo", getRuleShareInfo());
                                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                                }
                            }).showPopupWindow(findViewById(R.id.layout_main));
                } else if (bCode.equals("has_quote")) {
                    goContactTv.setVisibility(View.GONE);
                    new MyPopWindow(context)
                            .setTitle("该采购商未公开联系方式，您可以报价或者发消息。")
                            .setCancel("我知道了")
                            .setOk("查看规则", new MyPopWindow.OnSetClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "采购规则");
                                    bundle.putString("url", "https://img.market.example/static/prj/mobile/html/order-view-rule-new.html");
                                    bundle.putParcelable("shareInfo", getRuleShareInfo());
                                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                                }
                            }).showPopupWindow(findViewById(R.id.layout_main));
                } else if (bCode.equals("comp_not_exist")) { //该用户未开通商铺
                    new MyPopWindow(context)
                            .setTitle("您尚未开通商铺，暂时不能查看联系方式。")
                            .setNoOk("我知道了")
                            .showPopupWindow(findViewById(R.id.layout_main));
                } else if (bCode.equals("comp_not_fzjg")) {//该用户未加入加工市场
                    new MyPopWindow(context)
                            .setTitle("您尚未加入加工市场，暂时不能查看联系方式。")
                            .setNoOk("我知道了")
                            .showPopupWindow(findViewById(R.id.layout_main));
                } else if (bCode.equals("apply_quote")) { //采购商行进行了相关设置
                    new MyPopWindow(context)
                            .setTitle("采购商行进行了相关设置，您需要向采购商申请报价后才能查看联系方式，您可以去pc端申请报价。")
                            .setNoOk("我知道了")
                            .showPopupWindow(findViewById(R.id.layout_main));
                } else if (bCode.equals("refuse_apply_quote")) { // 采购商拒绝报价
                    new MyPopWindow(context)
                            .setTitle("很不幸，采购商拒绝了您的报价申请，您可以去pc端再次申请。")
                            .setNoOk("我知道了")
                            .showPopupWindow(findViewById(R.id.layout_main));

                } else if (bCode.equals("wait_audit_quote")) {// 等待采购商审核报价申请
                    new MyPopWindow(context)
                            .setTitle("请耐心等待采购商处理您的报价申请，您也可以再次去pc端申请报价")
                            .setNoOk("我知道了")
                            .showPopupWindow(findViewById(R.id.layout_main));
                } else if (bCode.equals("need_quote_after_apply")) {

                    new MyPopWindow(context)
                            .setTitle("恭喜您，采购商已通过您之前的报价申请，您可以向他报价。")
                            .setOk("我要报价", new MyPopWindow.OnSetClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (LoginManager.getInstance().isShopOpen()) {
                                                ARouterHelper.build("/activity_purchase/pub_quote").navigation();
                                            } else {
                                        new MyPopWindow(context)
                                                .setTitle("您尚未开通商铺，暂时不能查看联系方式。")
                                                .setNoOk("我知道了")
                                                .showPopupWindow(findViewById(R.id.layout_main));
                                    }
                                }
                            }).showPopupWindow(findViewById(R.id.layout_main));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(String errCode, String errMsg) {
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Handles the result of getContact. "success" reveals the company name and the number the same
     * way contact_success does. Any other bCode, including null, shows a deduction-failure toast.
     */
    private ServerResponseListener<QfcSucByBCodeResponse<String>> contactListener = new ServerResponseListener<QfcSucByBCodeResponse<String>>() {
        @Override
        public void onSuccess(QfcSucByBCodeResponse<String> result) {
            String bCode = result.getbCode();
            try {
                if ("success".equals(bCode)) {
                    goContactTv.setVisibility(View.GONE);
                    compNameTv.setText(purchaseInfo.getCompany());
                    final JSONObject contactObj = new JSONObject(result.getData());
                    if (CommonUtils.isNotBlank(contactObj.optString("Tel"))) {
                        new AlertDialog(QuotePurchaseDetailActivity.this.context)
                                .builder()
                                .setMsg(contactObj.optString("Tel"))
                                .setNegativeButton("取消", null)
                                .setPositiveButton("呼叫", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "采购详情页");
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactObj.optString("Tel")));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }).show();
                    } else {
                        Toast.makeText(context, "该卖家还未设置联系方式~", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.showToast("扣点失败");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailed(String errCode, String errMsg) {
        }

        @Override
        public void onError() {
        }
    };

    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper. That
     * lets the background download thread post UI updates through it.
     */
    protected Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Message 2 is the only code sent, by the voice download in initViewData.
                case 2:
                    // 语音已准备好，允许点击播放
                    voicePlayView.setClickable(true);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Menu for the user's own quote. Delete uses the first entry of the quote list, so the list
     * must be non-empty. On success it posts DeleteQuoteEvent with the purchase id and closes the
     * screen. The popup closes as soon as the request starts, without waiting for the result.
     */
    protected void showPopWindow(View view) {
        final MorePopWindow popWindow = new MorePopWindow(context);
        popWindow.builder();
        popWindow.addItem("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_purchase/pub_quote").navigation();
                popWindow.dismiss();
            }
        }).addItem("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuoteManager.getInstance().deleteMyQuote(context, purchaseInfo.getQuoteList().get(0).getId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        EventBus.getDefault().post(new DeleteQuoteEvent(purchaseInfo.getId()));
                        finish();
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast(context, "删除报价失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });
                popWindow.dismiss();
            }
        });
        // The menu opens 150 px left of and 10 px below the menu button.
        popWindow.showAsDropDown(view, -150, 10);
    }

    /**
     * Serves prebuilt views from viewList. instantiateItem adds the stored view, and destroyItem
     * removes that same view rather than creating or inflating anything.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        /**
         * 判断PagerAdapter使用该对象与要显示的内容是否相等。
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own view object, which is what instantiateItem returns.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager to discard every current page on notifyDataSetChanged,
            // which is needed because initList replaces the whole list.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(viewList.get(position));

            return viewList.get(position);
        }

    }

    /**
     * initList calls this before addImgItems, which is what keeps the video at position 0.
     */
    private void addVideoView() {
        View view;
        videoView = new PlayVideoView(context, videoInfo);
        view = videoView;

        viewList.add(view);
    }

    /**
     * 回收视频资源
     */
    @Override
    public void onStop() {
        super.onStop();
        // The video view gets the same stop and destroy lifecycle calls, so its resources follow
        // the activity's.
        if (videoView != null) videoView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) videoView.onDestroy();
    }

    /**
     * 是否显示提示（发布时间晚于 showHintTimeMillis 时显示）
     */
    private boolean isShowHint() {
        // Returns false when no purchase has loaded or the time is blank.
        if (purchaseInfo == null) {
            return false;
        }

        if (StringUtil.isBlank(purchaseInfo.getTime())) {
            return false;
        }

        // The time string is parsed as a long in the same units as showHintTimeMillis. A
        // non-numeric value such as "abc" leaves 0, so no hint is shown.
        long createTimeMillis = 0;
        try {
            createTimeMillis = Long.parseLong(purchaseInfo.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return createTimeMillis > showHintTimeMillis;
    }

    /**
     * Builds a fresh share descriptor each call for the rules web page. The app name is inserted
     * into the description.
     */
    private ShareInfo getRuleShareInfo() {
        ShareInfo ruleShare = new ShareInfo();
        ruleShare.setShareTitle("采购规则");
        ruleShare.setShareDesc(PackageInfoUtil.getAppName(context) + "采购查看规则！");
        ruleShare.setShareType("采购规则分享");
        return ruleShare;
    }

    @Override
    public String getTrackerName() {
        // Screen label, the same string passed as screen_name in this screen's tracker events.
        return "采购详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
