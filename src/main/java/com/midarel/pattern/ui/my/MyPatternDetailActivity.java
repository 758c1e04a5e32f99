/*
 * Shows the details of one of the user's own patterns. initData reads the product id from the
 * launching intent, initUI wires the image pager and requests the detail from PatternManager, and
 * the success callback fills the text views through initViewData and builds the image pages and
 * indicator dots through initList. initBaseTitle makes the menu button unclickable and the detail
 * callback enables it, so showPopWindow can read patternInfo. The popup offers list, unlist,
 * republish, edit, delete and share actions according to audit and listing status, and successful
 * server actions post a StrEvent. viewList, pointList and images are shared by initList, the page
 * listener and MyAdapter.
 */
package com.midarel.pattern.ui.my;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.PackageInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Overrides the BaseTitleActivity hooks below and acts as the click listener for the toolbar back
 * and menu buttons.
 */
public class MyPatternDetailActivity extends BaseTitleActivity implements View.OnClickListener {
    private List<View> viewList;                    //ViewPager显示的页面列表
    private List<ImageView> pointList;              //指示图片显示点区域资源列表
    private PatternInfo patternInfo;                //花型信息
    /**
     * Starts empty and is replaced by the server's list in the detail callback; its size bounds
     * the dot loop and decides the share image.
     */
    private List<PatternInfo.ImgInfo> images;   //原图片链接信息
    private LinearLayout pointLinear;               //轮播图显示区域
    private ImageView share;                        //分享按钮
    private String productId;                       //产品id
    private LinearLayout proDescLL;                 //商品简介布局
    private TextView productDesdTV;                 //商品简介内容
    private TextView productCategoryValueTv;        //品名
    private TextView productUpStatusTv;             //上架状态
    private TextView proPrice;                      //报价
    private TextView proPriceSignTv;                //报价标记
    private TextView productCheckStatusTv;          //审核状态
    private TextView proNumValueTV;                 //产品自编号
    private TextView patternNumValueTV;             //花型编号
    private TextView refuseReasonTv;                //拒绝原因
    /**
     * Singleton fetched in initData; used for the detail request and, through getInstance, by
     * every server action in the popup.
     */
    private PatternManager patternManager;

    private LinearLayout priceLinear;               //价格区域
    private PopupWindow popupWindow;                //商品操作弹窗
    /**
     * Created in initUI while viewList is still empty, so the pager shows no pages until initList
     * calls notifyDataSetChanged.
     */
    private MyAdapter adapter;                      //ViewPager适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, which is
        // why this precedes super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.pattern_activity_my_pattern_detail;
    }

    @Override
    public void initData() {
        // The id extra keys the detail request, each popup server action and the share link.
        productId = getIntent().getExtras().getString("id");
        patternManager = PatternManager.getInstance();
        viewList = new ArrayList<>();
        pointList = new ArrayList<>();
        images = new ArrayList<>();
    }

    @Override
    public void initUI() {
        productUpStatusTv = findViewById(R.id.up_status_tv);
        productCheckStatusTv = findViewById(R.id.check_status_tv);
        refuseReasonTv = findViewById(R.id.refuse_reason);
        productCategoryValueTv = findViewById(R.id.pro_cate_tv_value);
        proDescLL = findViewById(R.id.pro_desc);
        productDesdTV = findViewById(R.id.product_desc);
        proPrice = findViewById(R.id.pro_price);
        proPriceSignTv = findViewById(R.id.price_sign);
        priceLinear = findViewById(R.id.price_linear);
        proNumValueTV = findViewById(R.id.product_num_tv_value);
        patternNumValueTV = findViewById(R.id.pattern_num_tv_value);

        ViewPager viewPager = findViewById(R.id.viewpager);
        adapter = new MyAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recolours every dot so only the selected page's dot is yellow; pointList is
                // filled in step with images, and with no images the loop does nothing for the
                // placeholder page.
                for (int i = 0; i < images.size(); i++) {
                    if (position == i) {
                        pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_yellow);
                    } else {
                        pointList.get(i).setImageResource(R.drawable.pro_shape_oval_bg_white);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        pointLinear =  findViewById(R.id.start_point_linear);
        // Only a non-null result fills the screen; a null result, a failure or an error all close
        // the activity.
        patternManager.getMyPatternDetail(context, productId, new ServerResponseListener<PatternInfo>() {
            @Override
            public void onSuccess(PatternInfo patternInfo) {
                if (patternInfo != null) {
                    MyPatternDetailActivity.this.patternInfo = patternInfo;
                    share.setClickable(true);
                    // initViewData does not read images, so it can run before images is replaced;
                    // initList then builds the pages from the new list.
                    initViewData();
                    images = patternInfo.getImages();
                    initList();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                finish();
            }

            @Override
            public void onError() {
                finish();
            }
        });
        // 滚动监听
        TranslucentScrollView scrollView = findViewById(R.id.scroll_view);
        // Temporary scroll behaviour; once the detail arrives initViewData replaces it with the
        // discoloration listener.
        scrollView.setOnScrollChangedListener(new TranslucentScrollView.DefaultScrollChangedListener(context, toolbar));
    }

    @Override
    public void initBaseTitle(Toolbar toolBar) {
        ImageView backIv = toolBar.findViewById(R.id.back_btn);
        backIv.setOnClickListener(this);
        share = toolBar.findViewById(R.id.menu_btn);
        share.setOnClickListener(this);
        // Stays disabled until the detail callback stores patternInfo, because showPopWindow
        // dereferences it without a null check.
        share.setClickable(false);
    }

    /**
     * 填充花型详情数据
     * <p>
     * 审核中:审核状态以灰色显示
     * 需要修改:显示拒绝原因
     */
    private void initViewData() {
        // Listing status is shown in parentheses after the heading, e.g. a status text S becomes "
        // (S)"; a blank status clears it.
        if (patternInfo != null) {
            if (CommonUtils.isNotBlank(patternInfo.getPatternStatusStr())) {
                productUpStatusTv.setText(" (" + patternInfo.getPatternStatusStr() + ")");
            } else {
                productUpStatusTv.setText("");
            }
            // Exact string match: only the in-review status is dark grey, every other audit status
            // is red.
            if ("审核中".equals(patternInfo.getPatternAuditStatusStr())) {
                productCheckStatusTv.setTextColor(Color.parseColor("#333333"));
            } else {
                productCheckStatusTv.setTextColor(Color.parseColor("#ff4747"));
            }
            if ("需要修改".equals(patternInfo.getPatternAuditStatusStr())) {
                refuseReasonTv.setVisibility(View.VISIBLE);
                // Only the needs-changes status shows the rejection reason, with <br> tags
                // stripped, so "a<br>b" becomes "ab".
                refuseReasonTv.setText(patternInfo.getCheckFailReason().replace("<br>", ""));
            } else {
                refuseReasonTv.setVisibility(View.GONE);
            }
            productCheckStatusTv .setText(patternInfo.getPatternAuditStatusStr());
            productCategoryValueTv.setText(patternInfo.getCateName());
            proNumValueTV.setText(patternInfo.getProductCustomNumber());
            patternNumValueTV.setText(patternInfo.getProductNumber());

            // The price row is hidden here whatever the data, while CommonUtils.setPrice still
            // writes the min and max price into its views.
            priceLinear.setVisibility(View.GONE);
            CommonUtils.setPrice(proPrice, proPriceSignTv, patternInfo.getPriceMin(), patternInfo.getPriceMax());
            // The description block is shown only when the description is not blank.
            if (CommonUtils.isBlank(patternInfo.getProductDesc())) {
                proDescLL.setVisibility(View.GONE);
            } else {
                proDescLL.setVisibility(View.VISIBLE);
                productDesdTV.setText(patternInfo.getProductDesc());
            }
            TranslucentScrollView scrollView = findViewById(R.id.scroll_view);
            ImageView mBackImg = findViewById(R.id.back_btn);
            ImageView mMenuImg = findViewById(R.id.menu_btn);
            TextView mTitleTv = findViewById(R.id.tb_title);
            // The discoloration listener gets the toolbar's back, menu and title views and the
            // fixed page title.
            scrollView.setOnScrollChangedListener(new TranslucentScrollView.DiscolorationScrollChangedListener(context, toolbar, mBackImg, mMenuImg, mTitleTv, "花型详情"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.menu_btn) {
            showPopWindow(v);
        }
    }

    /**
     * A new popup is inflated on every tap and kept in popupWindow so each action's listener can
     * dismiss it.
     */
    private void showPopWindow(View anchor) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pattern_popwindow_my_pattern_detail, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        String patternAuditStatus = patternInfo.getPatternAuditStatusStr();
        String patternStatus = patternInfo.getPatternStatusStr();
        //上架、下架、重新发布、编辑、删除、分享
        TextView btn01 = contentView.findViewById(R.id.btn_01);
        TextView btn02 = contentView.findViewById(R.id.btn_02);
        TextView btn03 = contentView.findViewById(R.id.btn_03);
        TextView btn04 = contentView.findViewById(R.id.btn_04);
        TextView btn05 = contentView.findViewById(R.id.btn_05);
        TextView btn06 = contentView.findViewById(R.id.btn_06);
        // The three checks are independent: approved and listed shows all but list; approved and
        // unlisted shows list, edit and delete; in review or needs changes shows only edit and
        // delete; any other combination keeps each button's layout visibility.
        if (patternAuditStatus.equals("审核通过") && patternStatus.equals("已上架")) {
            btn01.setVisibility(View.GONE);
            btn02.setVisibility(View.VISIBLE); btn03.setVisibility(View.VISIBLE); btn04.setVisibility(View.VISIBLE); btn05.setVisibility(View.VISIBLE); btn06.setVisibility(View.VISIBLE);
        }
        if (patternAuditStatus.equals("审核通过") && patternStatus.equals("未上架")) {
            btn02.setVisibility(View.GONE); btn03.setVisibility(View.GONE); btn06.setVisibility(View.GONE);
            btn01.setVisibility(View.VISIBLE); btn04.setVisibility(View.VISIBLE); btn05.setVisibility(View.VISIBLE);
        }
        if (patternAuditStatus.equals("审核中") || patternAuditStatus.equals("需要修改")) {
            btn01.setVisibility(View.GONE); btn02.setVisibility(View.GONE); btn03.setVisibility(View.GONE); btn06.setVisibility(View.GONE);
            btn04.setVisibility(View.VISIBLE); btn05.setVisibility(View.VISIBLE);
        }

        btn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the local status code becomes 1 and the header text is re-read from
                // patternInfo, other screens are told through the Pattern Success event, and
                // onError shows nothing.
                patternManager.getInstance().onlinePattern(context, productId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        patternInfo.setProductStatus("1");
                        productUpStatusTv.setText(" (" + patternInfo.getPatternStatusStr() + ")");
                        EventBus.getDefault().post(new StrEvent("Pattern Success"));
                        ToastUtil.showToast("花型上架成功~");
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast("花型上架失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });

                // Dismissed as soon as the request is issued, not when it completes; the result
                // reaches the user only through the toast and header update.
                popupWindow.dismiss();
            }
        });

        btn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patternManager.getInstance().offlinePattern(context, productId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Same flow as listing, with the local status code set to 2.
                        patternInfo.setProductStatus("2");
                        productUpStatusTv.setText(" (" + patternInfo.getPatternStatusStr() + ")");
                        EventBus.getDefault().post(new StrEvent("Pattern Success"));
                        ToastUtil.showToast("花型下架成功~");
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast("花型下架失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });

                popupWindow.dismiss();
            }
        });

        btn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patternManager.getInstance().repubPattern(context, productId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new StrEvent("Pattern Success"));
                        ToastUtil.showToast("重发花型成功~");
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        // A failure whose message contains either of two phrases is reported as a
                        // successful republish; any other message, blank included, is shown as it
                        // is.
                        if (CommonUtils.isNotBlank(errMsg) && (errMsg.contains("只能重发") || errMsg.contains("只能上架"))) {
                            ToastUtil.showToast(context, "重发花型成功~");
                        } else {
                            ToastUtil.showToast(context, errMsg);
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });

                popupWindow.dismiss();
            }
        });

        btn04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an open shop, opens the product editor for this pattern with the isPattern
                // and isFromMobile flags and closes this screen; otherwise an action sheet offers
                // opening a shop or reading the permissions help.
                if (LoginManager.getInstance().isShopOpen()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", patternInfo.getProductId());
                    bundle.putBoolean("isPattern", true);
                    bundle.putBoolean("isFromMobile", patternInfo.isFromMobile());
                    ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                    finish();
                } else {
                    new ActionSheetDialog(context).builder().setTitle("友情提示:开通商铺后才可进行此操作")
                            .addSheetItem("开通商铺", new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    Bundle bundle = new Bundle();
                                    // Company status sets the open-shop screen's arguments: 0, 1
                                    // and 2 open it in edit mode with the matching state label, -1
                                    // opens it without edit mode, and any other value sends an
                                    // empty bundle.
                                    switch (LoginManager.getInstance().getPersonalInfo().getCompStatus()) {
                                        case "0":
                                            bundle.putBoolean("isEdit", true);
                                            bundle.putString("state", "审核中");
                                            break;
                                        case "1":
                                            bundle.putBoolean("isEdit", true);
                                            bundle.putString("state", "运营中");
                                            break;
                                        case "2":
                                            bundle.putBoolean("isEdit", true);
                                            bundle.putString("state", "审核驳回");
                                            break;
                                        case "-1":
                                            bundle.putBoolean("isEdit", false);
                                            break;
                                    }
                                    ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                                }
                            }).addSheetItem("查看权限", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            Bundle bundle = new Bundle();
                            // The help page opens in the web view with share title and description
                            // built from the app name.
                            bundle.putString("url", "https://static.textile.example/useguide/html/authority.html");
                            bundle.putString("title", "权限说明");
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setShareTitle(PackageInfoUtil.getAppName(context) + "App不同账号权限说明");
                            shareInfo.setShareDesc("老板再也不用担心我不会用" + PackageInfoUtil.getAppName(context) + "App了！");
                            bundle.putParcelable("shareInfo", shareInfo);
                            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                        }
                    }).show();
                }
            }
        });

        btn05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                patternManager.getInstance().deletePattern(context, productId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new StrEvent("Pattern Success"));
                        // A successful delete posts the event and closes this screen; a failure
                        // only shows a toast.
                        finish();
                        ToastUtil.showToast("删除花型成功~");
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast("删除花型失败！");
                    }

                    @Override
                    public void onError() {

                    }
                });

                popupWindow.dismiss();
            }
        });

        btn06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link appends the product id and the shareRs and fc values from
                // NetConstManager as query parameters.
                String productUrl = "https://m.textile.example/product/pattern/detail-" + productId + ".html?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
                // Uses the first image's small version, or the default share icon when the pattern
                // has no images.
                String imgUrl = images.isEmpty() ? NetConstManager.getNetConst().getShareIconUrl() : images.get(0).getSmall();
                new ShareHelper(MyPatternDetailActivity.this, "花型编号：" + patternInfo.getProductNumber(), "我在" + PackageInfoUtil.getAppName(context) + "发现一个很不错的花型，快来看看吧。", imgUrl, productUrl, "花型详情页").showShareDialog();
            }
        });
        //设置可以获取到点击事件
        popupWindow.setTouchable(true);
        // 设置透明背景，使返回键和外部点击可关闭弹窗
        popupWindow.setBackgroundDrawable(getDrawable());
        popupWindow.setOutsideTouchable(true);
        // Offsets use the anchor width for both axes: with a 48px anchor and 16dp = 48px (46dp =
        // 138px), x = -48 + 48 = 0 and y = -48 + 138 = 90.
        popupWindow.showAsDropDown(anchor, -anchor.getWidth() + CommonUtils.dip2px(context, 16), -anchor.getWidth() + CommonUtils.dip2px(context, 46));
    }

    /**
     * 在PopupWindow没有背景时候，无法响应返回按钮或者外部点击，所以设置一个背景 但又不想显示：这个时候可以创建一个透明的背景
     */
    private Drawable getDrawable() {
        // The oval is never visible because its paint is transparent; it only gives the popup a
        // non-null background.
        ShapeDrawable sd = new ShapeDrawable(new OvalShape());
        sd.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return sd;
    }

    /**
     * Rebuilds pages and dots from images; the clears below let it run again without duplicates,
     * and the adapter is notified once at the end.
     */
    private void initList() {
        // Original image URLs, shared by every page so the full-screen viewer can page through all
        // of them.
        ArrayList<String> viewPicUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            viewPicUrls.add(images.get(i).getOrigin());
        }
        viewList.clear();
        pointList.clear();
        pointLinear.removeAllViews();
        // The dot strip is hidden only for exactly one image; with none it stays visible but holds
        // no dots.
        if (images.size() == 1) {
            pointLinear.setVisibility(View.GONE);
        } else {
            pointLinear.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < images.size(); i++) {
            ImageView point = new ImageView(context);
            point.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 12));
            // Each dot is 12dp square with a 12dp left margin; the 10 top margin is raw pixels,
            // not converted from dp.
            params.setMargins(CommonUtils.dip2px(context, 12), 10, 0, 0);
            point.setLayoutParams(params);
            // The first dot starts yellow to match the pager's initial page 0.
            if (i == 0) {
                point.setImageResource(R.drawable.pro_shape_oval_bg_yellow);
            } else {
                point.setImageResource(R.drawable.pro_shape_oval_bg_white);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView imageView = view.findViewById(R.id.img_start);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Effectively-final copy of i for the listener, so tapping the third page opens the
            // viewer at index 2.
            int callBackI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", viewPicUrls);
                    intent.putExtra("image_index", callBackI);
                    context.startActivity(intent);
                }
            });
            ImageLoaderHelper.displayImage(context, images.get(i).getOrigin(), imageView, R.drawable.base_ic_load_img_pro);

            viewList.add(view);
            pointList.add(point);
            pointLinear.addView(point);
        }
        // With no images a single placeholder page shows the loading drawable for an empty URL,
        // and no dot is added for it.
        if (images.size() == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView imageView = view.findViewById(R.id.img_start);
            ImageLoaderHelper.displayImage(context, "", imageView, R.drawable.base_ic_load_img_pro);
            viewList.add(view);
        }
        // Makes the pager re-read getCount and create the new pages.
        adapter.notifyDataSetChanged();
    }


    @Override
    public String getTrackerName() {
        // Page name reported when tracking is on.
        return "花型审核详情页";
    }

    @Override
    public boolean isTracker() {
        // Always enables tracking for this screen.
        return true;
    }

    /**
     * Serves the prebuilt views in viewList: instantiateItem adds the stored view and returns it
     * as the page key, destroyItem removes it, and isViewFromObject compares by identity.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        //返回页面数量
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited result is POSITION_UNCHANGED, so pages already created stay in place
            // on notifyDataSetChanged.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View instance is reused; a view can have only one parent, and destroyItem
            // removes it before it is added again.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        //判断instantiateItem(ViewGroup container, int position)返回的对象是否就是该页面视图
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
