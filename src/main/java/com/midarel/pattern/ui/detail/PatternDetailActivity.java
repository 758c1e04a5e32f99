/*
 * Shows one pattern product's detail screen. initData reads the productId extra and prepares a
 * picture-search request, and initUI wires the image pager and the buttons and then sends the
 * detail request. When the detail arrives, serverResponseListener stores mPatternInfo and picurl,
 * rebuilds the pager through initList and calls searchPattern. searchPattern posts the pattern
 * picture to a picture search, keeps the returned product ids that differ from this one, and hands
 * them to transformSearch, which loads up to six similar patterns into the grid. The favourite,
 * chat, contact and share handlers read mPatternInfo, so they rely on the detail having loaded
 * first.
 */
package com.midarel.pattern.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.form.pattern.PatternSearchForm;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.http.upload.JackDraroLioTask;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.fitting.ProductImageManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.model.fitting.ProductImageInfo;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pattern.ui.adapter.PatternDetailGridAdapter;
import com.midarel.pro.R;
import com.midarel.pro.databinding.PatternActivityBindDetailBinding;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.PackageInfoUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 花型详情
 */
public class PatternDetailActivity extends BaseTitleViewBindingActivity<PatternActivityBindDetailBinding> {

    /**
     * Wraps main_linear and switches it between the loading, error and restored states of the
     * detail request; its refresh listener sends the same detail request again.
     */
    private QfcLoadView loadView;
    /**
     * Taken from the launching intent's "productId" extra. It is used for the detail request and
     * the 2D fitting lookup, and to leave this product out of the similar list.
     */
    private String mProductId;
    /**
     * Set only in serverResponseListener.onSuccess, so it is null until a non-null detail has
     * arrived.
     */
    private PatternInfo mPatternInfo;
    /**
     * Replaced by the detail's image list on success; its size decides how many pager pages and
     * indicator dots initList builds.
     */
    private List<PatternInfo.ImgInfo> images;
    /**
     * Pager pages built by initList; MyAdapter adds and removes these stored views rather than
     * inflating new ones.
     */
    private List<View> viewList;
    /**
     * One dot per image, in the same order as viewList, so page i and dot i belong together.
     */
    private List<ImageView> pointList;
    private LinearLayout pointLinear;
    private MyAdapter adapter;
    /**
     * True when the detail's IM account id equals the logged-in account id; blocks favourite, chat
     * and phone actions on the user's own product.
     */
    private boolean isPersonal;
    /**
     * Starts from the server's favourite flag and flips only after a favourite or unfavourite call
     * succeeds; it decides which of the two calls the next tap makes.
     */
    private boolean isCollect;
    /**
     * Shared by both popups: each show replaces it, and the popup buttons dismiss whichever window
     * was built last.
     */
    private PopupWindow popupWindow;
    /**
     * Origin image URL of the loaded pattern; it is passed to the "more" search screen and becomes
     * the picture for the similarity search.
     */
    private String picurl;
    private PatternDetailGridAdapter gridPatternAdapter;
    /**
     * Similar product ids gathered from the picture search; the shown code only ever adds to it.
     */
    private ArrayList<String> patternIds;
    /**
     * Backing list of gridPatternAdapter, so any change to it needs notifyDataSetChanged on that
     * adapter to show.
     */
    private ArrayList<PatternInfo> patternList;
    /**
     * Last picture-search task, kept so that the later response handlers can dismiss its loading
     * dialog.
     */
    private JackDraroLioTask task;
    private ShareHelper shareHelper;
    private UploadDraroLioPic uploadSearchPic;

    @Override
    public void initData() {
        // getExtras() must be non-null here, because the call is chained; the activity expects a
        // "productId" string.
        mProductId = getIntent().getExtras().getString("productId");
        // One request object is reused for every similarity search; the detail handler later adds
        // the picture URL, and searchPattern sets the index type.
        uploadSearchPic = new UploadDraroLioPic("");
        uploadSearchPic.setIsProductsId("1");
        uploadSearchPic.setDeviceId(CacheDataManager.getInstance().getDeviceId());
        // Chained call, so LoginManager must return a user object at this point, even when nobody
        // is logged in.
        uploadSearchPic.setUid(LoginManager.getInstance().getUser().getAccountId());
        patternList = new ArrayList<PatternInfo>();
        patternIds = new ArrayList<String>();
        viewList = new ArrayList<View>();
        pointList = new ArrayList<ImageView>();
        images = new ArrayList<PatternInfo.ImgInfo>();
    }

    @Override
    public void initUI() {

        loadView = new QfcLoadView(binding.mainLinear);

        // The 3D entry is wired from the start but shown only when the detail's 3D flag is "1";
        // jumpTo2D uses mProductId, so it does not need mPatternInfo.
        binding.fitting3dEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpTo2D();
            }
        });

        ViewPager viewPager = binding.viewpager;
        adapter = new MyAdapter();
        viewPager.setAdapter(adapter);
        // Keeps the indicator in step with the pager: the selected page's dot turns yellow and
        // every other dot turns white.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int currentPage) {
                // Iterates over images.size() while indexing pointList; initList builds exactly
                // one dot per image, so the two sizes match after each rebuild.
                for (int i = 0; i < images.size(); i++) {
                    if (currentPage == i) {
                        pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_yellow);
                    } else {
                        pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_white);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Assigned before the detail request goes out, because initList, called from the success
        // handler, adds the dots to this row.
        pointLinear = binding.startPointLinear;

        loadView.setRefreshListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //执行重新加载数据操作
                PatternManager.getInstance().getPatternDetail(context, mProductId, serverResponseListener);
            }

        });
        // The loading view shows first; success restores the content, and onError switches to the
        // error view whose refresh resends the request.
        loadView.showLoading();
        PatternManager.getInstance().getPatternDetail(context, mProductId, serverResponseListener);


        // Listeners are registered right after the request starts; they read mPatternInfo only
        // when tapped.
        onClick();
    }

    /**
     * The toolbar starts transparent; the scroll listener installed on success changes it as the
     * page scrolls.
     */
    @Override
    public void initBaseTitle() {
        //透明
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Registers every bottom-bar and header click handler and creates the similar-pattern grid
     * adapter over patternList.
     */
    private void onClick() {

        // 收藏或取消收藏
        binding.collectLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The own-product check runs before the login check, so the user's own product
                // always gets the alert.
                if (isPersonal) {
                    AlertDialog alert = new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！");
                    alert.show();
                } else {

                    // When not logged in, it routes to the login screen and makes no favourite
                    // call.
                    if (!LoginManager.getInstance().isLogin()) {
                        ARouterHelper.build("/activity_login/login").navigation();
                    } else {
                        // The icon, text and flag change only in onSuccess, so a failed call
                        // leaves the state unchanged and shows a toast; onError does nothing.
                        if (isCollect) {
                            UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "花型详情页");
                            PatternManager.getInstance().disFavPattern(PatternDetailActivity.this, LoginManager.getInstance().getUser().getAccountId(), mPatternInfo.getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean res) {
                                    binding.collectIcon.setImageResource(R.drawable.pro_ic_fav_off);
                                    isCollect = false;
                                    binding.collectText.setText("收藏");
                                    ToastUtil.showToast("花型取消收藏成功~");

                                }

                                @Override
                                public void onError() {
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast("花型取消收藏失败！");
                                }
                            });
                        } else {
                            UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "花型详情页");
                            PatternManager.getInstance().favPattern(PatternDetailActivity.this, LoginManager.getInstance().getUser().getAccountId(), mPatternInfo.getProductId(), mPatternInfo.getProductName(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean res) {
                                    binding.collectIcon.setImageResource(R.drawable.pro_ic_fav_on);
                                    isCollect = true;
                                    binding.collectText.setText("已收藏");
                                    ToastUtil.showToast("花型收藏成功~");

                                }

                                @Override
                                public void onError() {
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast("花型收藏失败！");
                                }
                            });
                        }
                    }
                }
            }
        });

        // 发起IM会话
        binding.messageLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMTracker.sendEvent(context, "IM", "screen_name", "花型详情页");
                if (isPersonal) {
                    AlertDialog alert = new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！");
                    alert.show();
                } else {
                    // Opens a chat with the product's IM account, the same account that is
                    // compared with the user's own to set isPersonal.
                    NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), mPatternInfo.getIm().getAccid());
                }
            }
        });

        // 相似花型
        gridPatternAdapter = new PatternDetailGridAdapter(context, patternList);
        binding.detailList.setAdapter(gridPatternAdapter);
        binding.detailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UMTracker.sendEvent(context, "similar_offer_click", "screen_name", "花型详情页");
                final PatternInfo info = patternList.get(i);
                // The password dialog appears only for a private pattern ("1") when the user has
                // no company id or a different one. Example: my company A, pattern company B,
                // private "1" gives the dialog; company A gives a direct jump.
                if (info.getIsPrivate().equals("1") && (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) ||
                        !info.getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) {
                    new ProVerifyPsdDialog(context, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean isTrue) {
                            // The isTrue argument is not read, so any callback from the dialog
                            // opens the detail; the pattern is then marked "0" so the next tap
                            // skips the dialog.
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", info.getProductId());
                            CommonUtils.jumpTo(PatternDetailActivity.this, PatternDetailActivity.class, bundle);
                            info.setIsPrivate("0");
                            adapter.notifyDataSetChanged();
                        }
                    }).builder().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", info.getProductId());
                    // Opens a new instance of this same activity for the tapped similar pattern.
                    CommonUtils.jumpTo(PatternDetailActivity.this, PatternDetailActivity.class, bundle);
                }
            }
        });

        // 更多花型
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // picurl is null until the detail has loaded, so before that the search screen
                // gets no image URL.
                Bundle bundle = new Bundle();
                bundle.putString("type", "pattern");
                bundle.putString("imageUrl", picurl);
                ARouterHelper.build("/activity_search/productssss").with(bundle).navigation();
            }
        });

        //查看更多信息（联系人信息）
        binding.contactLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact popup reads mPatternInfo's company info, so it needs the loaded
                // detail.
                showContactWindow(view);
            }
        });

        //分享
        binding.proShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "social_share", "screen_name", "花型详情页");
                // showShareDialog builds the link and title from mPatternInfo, so it also needs
                // the loaded detail.
                showShareDialog();
            }
        });


        // 更多：消息、首页
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow(view);
            }
        });

        //标题栏返回
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //更多：消息、首页
    private void showPopWindow(View view) {

        // Inflates a fresh two-button menu on each call; the new PopupWindow below replaces the
        // field, so both buttons dismiss this window.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pattern_popwindow_detail, null);
        TextView button01 = (TextView) contentView.findViewById(R.id.btn_01);
        TextView button02 = (TextView) contentView.findViewById(R.id.btn_02);

        button01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "message_center", "screen_name", "花型详情页");
                ARouterHelper.build("/activity_main/push").navigation();
                popupWindow.dismiss();
            }
        });

        button02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the main screen at position 0 with the entrance and from markers, then
                // finishes this detail screen.
                bundle.putString("entrance", "JUMP_TO_MAIN");
                bundle.putString("from", "proDetail");
                bundle.putInt("position", 0);
                ARouterHelper.build("/activity_main/main").with(bundle).navigation();
                context.finish();
                popupWindow.dismiss();
            }
        });

        // Focusable (last argument true), so the window takes focus and can be closed by touches
        // outside it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // On older Android versions a PopupWindow closes on outside touch only when it has a
        // background; the ColorDrawable set further down replaces this one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });

        //菜单背景色
        ColorDrawable cd = new ColorDrawable(0x0B333333);
        // ARGB 0x0B333333 has alpha 0x0B, which is 11 of 255, over a dark grey, so the menu
        // background is nearly transparent.
        popupWindow.setBackgroundDrawable(cd);

        // Both offsets start from the anchor's width. Example: a 48 px anchor at density 2 gives
        // xOff = -48 + 32 = -16 and yOff = -48 + 92 = 44.
        int xOff = -view.getWidth() + dip2px(context, 16);
        int yOff = -view.getWidth() + dip2px(context, 46);
        popupWindow.showAsDropDown(view, xOff, yOff);
    }

    // 查看更多信息
    private void showContactWindow(View view) {

        // Fills four rows from mPatternInfo.getCompInfo(): name, address, mobile and other
        // message.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pattern_popwindow_contact, null);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.company_more);
        ImageView phoneImaView = (ImageView) contentView.findViewById(R.id.phone_call);
        TextView value01 = (TextView) contentView.findViewById(R.id.value_01);
        TextView value02 = (TextView) contentView.findViewById(R.id.value_02);
        TextView value03 = (TextView) contentView.findViewById(R.id.value_03);
        TextView value04 = (TextView) contentView.findViewById(R.id.value_04);
        LinearLayout llOther = (LinearLayout) contentView.findViewById(R.id.ll_04);

        value01.setText(mPatternInfo.getCompInfo().getCompanyName());
        value02.setText(mPatternInfo.getCompInfo().getCompAddress());
        value03.setText(mPatternInfo.getCompInfo().getMobile());
        value04.setText(mPatternInfo.getCompInfo().getOtherMsg());


        // The other-message row shows only when that text is not blank.
        if (CommonUtils.isBlank(mPatternInfo.getCompInfo().getOtherMsg())) {
            llOther.setVisibility(View.GONE);
        } else {
            llOther.setVisibility(View.VISIBLE);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 公司详情
                if (mPatternInfo != null) {
                    // Opens the company detail screen for the product's company and then closes
                    // the popup.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mPatternInfo.getCompInfo().getCompanyId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
                popupWindow.dismiss();
            }
        });

        phoneImaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "花型详情页");
                // For the user's own product the alert shows and the return skips the dismiss
                // below, so the popup stays open.
                if (isPersonal) {
                    AlertDialog alert = new AlertDialog(context).builder().setMsg("自己的产品无法进行这个操作！");
                    alert.show();
                    return;
                } else {
                    // 拨打电话
                    if (CommonUtils.isNotBlank(value03.getText().toString())) {
                        // Reads the number back from the text shown in value03 and opens the
                        // dialer with it filled in; it does not place the call. A blank number
                        // gives an alert instead.
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + value03.getText().toString()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        AlertDialog alert = new AlertDialog(PatternDetailActivity.this).builder().setMsg("该公司未设置联系方式");
                        alert.show();
                    }
                }
                popupWindow.dismiss();
            }
        });


        // Full width and content height, shown at the bottom of main_linear below.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation((View) findViewById(R.id.main_linear), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Converts dp to px and adds 0.5 before truncating, so positive values round to the nearest
     * pixel. Example: 46 dp at density 1.5 gives 69.0 + 0.5 = 69.5, which becomes 69.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Callback for every detail request, both the first one and the ones sent by the error view's
     * refresh.
     */
    private ServerResponseListener<PatternInfo> serverResponseListener = new ServerResponseListener<PatternInfo>() {
        @Override
        public void onSuccess(PatternInfo mspPatternDatInfo) {
            // A null detail fills nothing and starts no similarity search, but the load view is
            // still restored below.
            if (mspPatternDatInfo != null) {

                binding.proName.setText(mspPatternDatInfo.getProductNumber() + " " + mspPatternDatInfo.getProductName());
                //滚动时标题栏渐变
                binding.scrollView.setOnScrollChangedListener(new TranslucentScrollView.DiscolorationScrollChangedListener(context, toolbar, binding.back, binding.share, binding.tbTitle, "花型详情"));

                //图片处理
                List<String> strs = new ArrayList<String>();
                strs.add(mspPatternDatInfo.getImg().getOrigin());

                // Replaces the image list before initList reads it to build the pages and dots.
                images = mspPatternDatInfo.getImages();

                initList();

                //价格
                CommonUtils.setPrice(binding.proPrice, binding.priceSign, mspPatternDatInfo.getPriceMin(), mspPatternDatInfo.getPriceMax());

                binding.craft.setText(mspPatternDatInfo.getCateName());

                picurl = mspPatternDatInfo.getImg().getOrigin();

                // 判断是自己创建的花型还是别人创建的，对应不同的操作
                isPersonal = mspPatternDatInfo.getIm().getAccid().equals(LoginManager.getInstance().getUser().getAccountId());
                if (isPersonal) {
                    isPersonal = true;
                } else {
                    isPersonal = false;
                }

                // 如果已经收藏
                if (mspPatternDatInfo.getIsCollect().equals("true")) {
                    // The server sends the favourite flag as a string, and only an exact "true"
                    // counts as favourited.
                    isCollect = true;
                    binding.collectText.setText("已收藏");
                    binding.collectIcon.setImageResource(R.drawable.pro_ic_fav_on);
                } else {
                    isCollect = false;
                    binding.collectText.setText("收藏");
                    binding.collectIcon.setImageResource(R.drawable.pro_ic_fav_off);
                }

                // 如果类目为空
                if (CommonUtils.isBlank(mspPatternDatInfo.getCateName())) {
                    binding.craftLl.setVisibility(View.GONE);
                } else {
                    binding.craftLl.setVisibility(View.VISIBLE);
                }

                // 如果描述为空
                if (CommonUtils.isBlank(mspPatternDatInfo.getProductDesc())) {
                    binding.descLl.setVisibility(View.GONE);
                } else {
                    binding.descLl.setVisibility(View.VISIBLE);
                    binding.desc.setText(mspPatternDatInfo.getProductDesc());
                }

                // Stored after the view fields are filled; from here on the click handlers can
                // read the detail.
                mPatternInfo = mspPatternDatInfo;
                // The 3D entry and its tv_fitting3d label are shown only when the 3D flag is "1",
                // and the label copies the entry's visibility.
                binding.fitting3dEnter.setVisibility("1".equals(mPatternInfo.getIs3Dsy()) ? View.VISIBLE : View.GONE);
                binding.getRoot().findViewById(R.id.tv_fitting3d).setVisibility(binding.fitting3dEnter.getVisibility());   // its word

                final PatternInfo.CompInfo companyInfo = mspPatternDatInfo.getCompInfo();
                // The whole company block, including logo, name, badges and the company-detail
                // click, is skipped when the company info is null.
                if (companyInfo != null) {

                    // A null logo loads an empty URL, so the placeholder and fallback drawables
                    // show instead.
                    if (companyInfo.getLogo() != null) {
                        ImageLoaderHelper.displayImage(context, companyInfo.getLogo(), binding.comLogo, R.drawable.pro_icon_comp_load_img, R.drawable.default_img, false);
                    } else {
                        ImageLoaderHelper.displayImage(context, "", binding.comLogo, R.drawable.pro_icon_comp_load_img, R.drawable.default_img, false);
                    }
                    binding.comName.setText(companyInfo.getCompanyName());

                    // Certification code "1" shows 企业, "2" shows 个人 and "3" shows 个体工商户; any other
                    // value hides the badge.
                    if ("1".equals(companyInfo.getFlagMap().getCertification())) {
                        binding.certificationTv.setText("企业");
                    } else if ("2".equals(companyInfo.getFlagMap().getCertification())) {
                        binding.certificationTv.setText("个人");
                    } else if ("3".equals(companyInfo.getFlagMap().getCertification())) {
                        binding.certificationTv.setText("个体工商户");
                    } else {
                        binding.certificationLayout.setVisibility(View.GONE);
                    }

                    // The open year must parse to a positive int to show. Example: "5" becomes
                    // 第5年; "0", "-2", "abc" or a blank hide the row.
                    String yearStr = companyInfo.getFlagMap().getOpenYear();
                    if (CommonUtils.isNotBlank(yearStr)) {
                        try {
                            int year = Integer.parseInt(yearStr);
                            if (year > 0) {
                                binding.yearTv.setText(String.format("第%d年", year));
                            } else {
                                binding.yearLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            binding.yearLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.yearLayout.setVisibility(View.GONE);
                    }

                    // The trust grade text is shown as it comes; a blank value hides its layout.
                    String trustGradeStr = companyInfo.getFlagMap().getTrustGrade();
                    if (CommonUtils.isNotBlank(trustGradeStr)) {
                        binding.trustGradeTv.setText(trustGradeStr);
                    } else {
                        binding.trustGradeLayout.setVisibility(View.GONE);
                    }

                    //公司详情跳转
                    binding.companyDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", companyInfo.getCompanyId());
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        }
                    });
                }
                // The search picture is set only after a non-null detail, and searchPattern starts
                // from here, so the similar list waits for the detail.
                uploadSearchPic.setPicUrl(picurl);

                searchPattern();
            }
            loadView.restore();
        }

        @Override
        public void onError() {
            // Shows the error view; its refresh listener resends the detail request.
            loadView.showError();
        }

        @Override
        public void onFailed(String code, String message) {
            // A server-reported failure closes the screen and shows the server's message as a
            // toast.
            finish();
            ToastUtil.showToast(message);
        }
    };


    /**
     * The pages are views built in advance in viewList; instantiateItem adds the stored view and
     * returns it as the page key, so isViewFromObject only compares identity.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the stored view from the container; it stays in viewList and can be
            // added again.
            container.removeView(viewList.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // The default returns POSITION_UNCHANGED, so notifyDataSetChanged on its own does not
            // remove pages that are already attached.
            return super.getItemPosition(object);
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
    }

    /**
     * Sets the index type and runs the picture search with the shared request, which carries the
     * detail's picture URL.
     */
    public void searchPattern() {
        uploadSearchPic.setIndexType("pattern");

        task = new JackDraroLioTask(context, new DataResponseListener<String>() {
            @Override
            public void response(String resultJson) {
                try {
                    JSONObject jsonObject = new JSONObject(resultJson);
                    // errMsg 为空表示没有错误，非空表示有错误
                    String errMsg = jsonObject.optString("errMsg");

                    // optString returns "" for a missing key, so both a missing and an empty
                    // errMsg count as success.
                    if (errMsg.isEmpty()) {

                        patternList.clear();
                        // Stores the picture URL returned by the search back into the request
                        // object.
                        uploadSearchPic.setPicUrl(jsonObject.optString("picurl"));

                        JSONArray jsonArray = jsonObject.optJSONArray("products");
                        if (jsonArray != null) {
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each product element is parsed with fastjson; blank ids and
                                    // this product's own id are skipped. Example: ids A, this
                                    // product, "", B give patternIds A, B.
                                    String str = jsonArray.optString(i);
                                    PatternInfo patternInfo = com.alibaba.fastjson.JSONObject.parseObject(str, PatternInfo.class);
                                    if (CommonUtils.isNotBlank(patternInfo.getProductId())) {
                                        if (!mProductId.equals(patternInfo.getProductId())) {
                                            patternIds.add(patternInfo.getProductId());
                                        }
                                    }
                                }
                            }

                            // No ids hides the similar section; otherwise transformSearch fetches
                            // their details. When "products" is absent, neither branch runs and
                            // the section keeps its current visibility.
                            if (patternIds.size() < 1) {
                                binding.morePatternLl.setVisibility(View.GONE);
                            } else {
                                transformSearch(patternIds);
                                binding.morePatternLl.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // An error message hides the similar section and closes the task's loading
                        // dialog.
                        binding.morePatternLl.setVisibility(View.GONE);
                        if (task != null) {
                            task.tryDismissLoadingDialog();
                        }
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only printed; the grid and the section's visibility stay
                    // as they were.
                    e.printStackTrace();
                }
            }
        }, false);
        task.execute(uploadSearchPic);
    }

    /**
     * 三方分享
     */
    private void showShareDialog() {

        // The share link carries the product id plus the share-source and fc values from
        // NetConstManager.
        String url = "https://m.pattern-market.example/product/pattern/detail-" + mPatternInfo.getProductId() + ".html" + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
        // Uses the small image, or the app's default share icon when the small URL is empty.
        String icon = mPatternInfo.getImg().getSmall().isEmpty() ? NetConstManager.getNetConst().getShareIconUrl() : mPatternInfo.getImg().getSmall();
        String title = "花型编号：" + mPatternInfo.getProductNumber();
        String summary = "我在" + PackageInfoUtil.getAppName(context) + "发现一个很不错的花型，快来看看吧。";
        String mark = "花型详情页";
        shareHelper = new ShareHelper(PatternDetailActivity.this, title, summary, icon, url, mark);
        shareHelper.showShareDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            // Passes activity results on to the share SDK only after a share dialog has been
            // created.
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 初始化列表图片
     */
    private void initList() {

        // Every page's click listener captures this full list, and image_index opens the viewer on
        // the tapped image.
        final ArrayList<String> viewPicUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            viewPicUrls.add(images.get(i).getOrigin());
        }

        final int size = images.size();

        // Clears the pages, the dots and the dot row first, so a second detail load does not stack
        // onto the first one.
        viewList.clear();
        pointList.clear();
        pointLinear.removeAllViews();

        // The dot row is hidden for exactly one image; with no images it stays visible but empty.
        if (size == 1) {
            pointLinear.setVisibility(View.GONE);
        } else {
            pointLinear.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < size; i++) {

            ImageView point = new ImageView(context);
            point.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // Each dot is 12 dp square with a 12 dp left margin; the top margin of 10 is in raw
            // pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 12)); // 圆点大小
            layoutParams.setMargins(CommonUtils.dip2px(context, 12), 10, 0, 0);//圆点间距
            point.setLayoutParams(layoutParams);

            // The first dot starts yellow to match the pager's first page, and later
            // onPageSelected moves the highlight.
            if (i == 0) {
                point.setImageResource(R.drawable.pro_shape_oval_bg_yellow);
            } else {
                point.setImageResource(R.drawable.pro_shape_oval_bg_white);
            }

            // Copies i into a final variable so each page's click listener keeps its own index.
            final int callBackI = i;
            View viewpager = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView startImage = (ImageView) viewpager.findViewById(R.id.img_start);
            startImage.setScaleType(ImageView.ScaleType.FIT_XY);

            startImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", viewPicUrls);
                    intent.putExtra("image_index", callBackI);
                    context.startActivity(intent);
                }
            });

            ImageLoaderHelper.displayImage(context, images.get(i).getOrigin(), startImage, R.drawable.base_ic_load_img_pro);

            viewList.add(viewpager);
            pointList.add(point);
            pointLinear.addView(point);

        }

        //没有图片时显示一页默认图
        if (size == 0) {
            // With no images, one placeholder page is added with no dot and no click handler;
            // pointList stays empty, and onPageSelected's loop over zero images does nothing.
            View viewpager = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView startImage = (ImageView) viewpager.findViewById(R.id.img_start);

            ImageLoaderHelper.displayImage(context, "", startImage, R.drawable.base_ic_load_img_pro);

            viewList.add(viewpager);
        }
        // Tells the pager that the rebuilt viewList has a new page count.
        adapter.notifyDataSetChanged();
    }

    /*
    * 按相似花型ID查询花型列表
    * */
    private void transformSearch(ArrayList<String> patternIds) {

        // Asks for the first page (0) with up to 30 results, matching the given ids.
        MspPage mspPage = new MspPage();
        mspPage.setCurrentPage(0);
        mspPage.setPageSize(30);

        PatternSearchForm searchForm = new PatternSearchForm();

        String[] temp = patternIds.toArray(new String[patternIds.size()]);
        // Joins the ids with commas. Example: A and B become "A,B".
        String ids = CommonUtils.join(temp, ",");
        searchForm.setProductIds(ids);

        PatternManager.getInstance().searchPatternList(context, searchForm, mspPage, false, new MspServerResponseListener<ArrayList<PatternInfo>>() {
            @Override
            public void onSuccess(ArrayList<PatternInfo> patternInfos, MspPage mspPage) {

                if (patternInfos != null) {
                    int j = patternInfos.size();
                    // Caps the grid at six patterns. Example: 10 results add 6, 4 results add all
                    // 4. The list was cleared earlier in the searchPattern response.
                    if (patternInfos.size() >= 6) {
                        j = 6;
                    } else {
                        j = patternInfos.size();
                    }

                    for (int i = 0; i < j; i++) {
                        patternList.add(patternInfos.get(i));
                    }
                }

                gridPatternAdapter.notifyDataSetChanged();
                //跳到顶部
                binding.scrollView.scrollTo(0, 0);

                // The loading dialog closes in all three outcomes of this request.
                if (task != null) {
                    task.tryDismissLoadingDialog();
                }
            }

            @Override
            public void onError() {
                if (task != null) {
                    task.tryDismissLoadingDialog();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (task != null) {
                    task.tryDismissLoadingDialog();
                }
            }
        });
    }

    private void jumpTo2D() {
        // Looks up the pattern's images; only the first entry is used, and only when its URL is
        // not blank. An empty or null list does nothing, and a failure shows the message as a
        // toast.
        ProductImageManager.getInstance().findImageByProductId(context, mProductId, "pattern", new ServerResponseListener<List<ProductImageInfo>>() {
            @Override
            public void onSuccess(List<ProductImageInfo> response) {
                if (response != null && response.size() > 0) {
                    if (CommonUtils.isNotBlank(response.get(0).getImageUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgUrl", response.get(0).getImageUrl());
                        CommonUtils.jumpTo(context, Fitting2DWebActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    @Override
    public String getTrackerName() {
        // Same screen name as the screen_name value sent with this activity's tracking events.
        return "花型详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
