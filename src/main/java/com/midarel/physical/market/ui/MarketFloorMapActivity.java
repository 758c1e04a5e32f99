/*
 * Shows one market floor's map as a zoomable image, with a 2D/3D toggle that loads a web page into
 * a WebView, a title tap that opens a floor chooser, and a search icon. initData reads the market
 * and floor values from the intent extras. initUI and initBaseTitle then build the drawable name
 * from mapResName + floorCode and derive the floor label, so both need initData to have run first.
 * The market and floor fields are shared mutable state: the chooser's select callback overwrites
 * them, and later searches, 3D loads and chooser openings read the new values. One onClick handles
 * the back image, the 2D/3D tabs and the title.
 */
package com.midarel.physical.market.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.widget.photoview.PhotoView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.ui.search.MarketSearchActivity;
import com.midarel.route.arouter.ARouterHelper;

/**
 * 市场地图(详情)
 *
 */
public class MarketFloorMapActivity extends BaseTitleActivity implements View.OnClickListener {
    private PhotoView mapView;
    private TextView floorNameTv;
    private TextView twoDTv;
    private TextView threeDTv;
    private FrameLayout frameLayoutWv;
    private TextView middleTv;//主题title
    /**
     * Starts empty and is replaced by the label built in initBaseTitle or by the one the floor
     * chooser sends back.
     */
    private String floorName = "";
    private String marketCode;//市场编号
    private String marketName;//市场名称
    private String mapResName;//市场后面的资源名
    private String floorCode;//楼层编号
    /**
     * Stays empty unless the intent carries extras, and is what getTrackerName returns.
     */
    private String trackerName = "";

    @Override
    public void initUI() {
        mapView = findViewById(R.id.map_tiv);
        // The drawable is looked up by name, e.g. mapResName "abc" with floorCode "1f" gives
        // "abc1f". If no drawable has that name, getIdentifier returns 0 and getDrawable throws
        // Resources.NotFoundException.
        Drawable mapDrawable = getResources().getDrawable(getResourceId(mapResName + floorCode));//地图图片
        mapView.setImageDrawable(mapDrawable);
        twoDTv = findViewById(R.id.tv_2d);
        twoDTv.setSelected(true);//选中2d地图
        threeDTv = findViewById(R.id.tv_3d);
        frameLayoutWv = findViewById(R.id.fl_wv);
        twoDTv.setOnClickListener(this);
        threeDTv.setOnClickListener(this);
        // This sets only the initial 3D visibility; the floor-select callback repeats this check
        // along with a list of specific floors.
        if ("47".equals(marketCode)) {
            threeDTv.setVisibility(View.GONE);//该市场不支持3D显示
        }
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        ImageView backImg = toolbar.findViewById(R.id.back_img);
        backImg.setOnClickListener(this);
        middleTv = toolbar.findViewById(R.id.toolbar_mid_tv);//title
        middleTv.setOnClickListener(this);
        // Two-character codes use their first character as the floor, so "3f" gives "3楼". Longer
        // codes must contain "_", so "b_2f" gives "B区2楼". An empty code or one without "_" throws
        // ArrayIndexOutOfBoundsException on index 1.
        if (floorCode.length() == 2) {
            floorName = String.format("%s楼", floorCode.charAt(0));
        } else {
            floorName = String.format("%s区%s楼", floorCode.split("_")[0].toUpperCase(), floorCode.split("_")[1].charAt(0));
        }
        middleTv.setText(marketName + floorName);
        floorNameTv = findViewById(R.id.floor_name_tv);//当前位置
        floorNameTv.setText(String.format("当前所在位置：%s", marketName) + floorName);
        toolbar.findViewById(R.id.right_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                String floor = "";
                // Uses the same parsing as the title but without the Chinese suffixes, so "3f"
                // gives "3" and "b_2f" gives "B2".
                if (floorCode.length() == 2) {
                    floor = floorCode.charAt(0) + "";
                } else {
                    floor = floorCode.split("_")[0].toUpperCase() + floorCode.split("_")[1].charAt(0);
                }
                bundle.putString("floor", floor);
                CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.physical_market_activity_floor;
    }

    @Override
    public void initData() {
        // If there are no extras, all four fields stay null and the later floorCode parsing throws
        // NullPointerException.
        Intent intent = context.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            marketCode = extras.getString("marketCode");
            marketName = extras.getString("marketName");
            mapResName = extras.getString("mapResName");
            // Only floorCode has a default (""); the other three values are null when their key is
            // absent.
            floorCode = extras.getString("floorCode", "");
            trackerName=marketName+"地图页";
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the search icon has its own listener, set in initBaseTitle.
        int i = v.getId();
        if (i == R.id.back_img) {
            finish();

        } else if (i == R.id.tv_2d) {
            // The 2D tab shows the image and hides the WebView container, but the loaded WebView
            // stays inside it.
            twoDTv.setSelected(true);
            threeDTv.setSelected(false);
            mapView.setVisibility(View.VISIBLE);
            findViewById(R.id.fl_wv).setVisibility(View.GONE);

        } else if (i == R.id.tv_3d) {
            twoDTv.setSelected(false);
            threeDTv.setSelected(true);
            findViewById(R.id.fl_wv).setVisibility(View.VISIBLE);
            // Each 3D tap builds a new WebView and reloads the page, because loadWebView clears
            // the container first.
            loadWebView();
            mapView.setVisibility(View.GONE);

        } else if (i == R.id.toolbar_mid_tv) {
            // The title's selected state tracks whether the floor chooser is open, so a second tap
            // pops it by its back-stack name.
            if (middleTv.isSelected()) {
                middleTv.setSelected(false);
                //清除-楼层
                getSupportFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                middleTv.setSelected(true);
                FloorChooseFragment floorChooseFragment;
                //添加FloorChooseFragment
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                bundle.putString("mapResName", mapResName);
                bundle.putString("marketName", marketName);
                bundle.putString("floorCode", floorCode.toLowerCase());
                // Clears any earlier chooser entry under the same back-stack name before a new one
                // is added.
                getSupportFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                floorChooseFragment = (FloorChooseFragment) FloorChooseFragment.newInstance(bundle);
                floorChooseFragment.setFloorSelectListener(new FloorChooseFragment.FloorSelectListener() {
                    @Override
                    public void onSelect(Bundle bundle) {
                        // Replaces all market and floor state with the user's choice and resets
                        // the view to 2D. The market code is looked up from the chosen market name
                        // and turned into a string.
                        floorName = bundle.getString("floorName", "");
                        //更新页面上的地图
                        marketName = bundle.getString("marketName", "");
                        marketCode = MarketDetailInfo.getMarketTypeCodeByName(marketName) + "";
                        mapResName = bundle.getString("mapResName", "");
                        floorCode = bundle.getString("floorCode", "");
                        floorName = bundle.getString("floorName", "");
                        middleTv.setText(marketName + floorName);
                        floorNameTv.setText(String.format("当前所在位置：%s", marketName + floorName));
                        Drawable mapDrawable = getResources().getDrawable(getResourceId(mapResName + floorCode));//地图图片
                        mapView.setImageDrawable(mapDrawable);
                        twoDTv.setSelected(true);//选中2d地图
                        threeDTv.setSelected(false);//选中2d地图
                        mapView.setVisibility(View.VISIBLE);
                        findViewById(R.id.fl_wv).setVisibility(View.GONE);
                        // Hides the 3D tab for a fixed set of market/floor pairs and for market
                        // "47" on every floor. Otherwise it shows the tab again, since an earlier
                        // choice may have hidden it.
                        if (("4".equals(marketCode) && "4f".equals(floorCode)) ||
                                ("7".equals(marketCode) && "4f".equals(floorCode)) ||
                                ("7".equals(marketCode) && "3f".equals(floorCode)) ||
                                ("8".equals(marketCode) && "4f".equals(floorCode))||
                                ("47".equals(marketCode))
                        ) {
                            threeDTv.setVisibility(View.GONE);//少数楼层不支持3D显示
                        } else {
                            threeDTv.setVisibility(View.VISIBLE);
                        }
                        // Resets the title toggle so the next tap opens a new chooser.
                        middleTv.setSelected(false);
                    }
                });
                // Adds the chooser into content_fl under the back-stack name that both pops above
                // target, animated in from the top.
                FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.content_fl, floorChooseFragment, "FloorChooseFragnebt",
                        "NonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
        }
    }

    /**
     * 获取drawable资源ID
     */
    private int getResourceId(String resName) {
        // Returns 0 when this package has no drawable of that name.
        return getResources().getIdentifier(resName, "drawable", getPackageName());
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    private void loadWebView() {
        // Removes the previous WebView so the container holds only the new one.
        frameLayoutWv.removeAllViews();
        WebView webView = new WebView(context);
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayoutWv.addView(webView);
        WebSettings settings = webView.getSettings();
        // Appends " tncApp/" and the value of getAppRs() to the default user-agent string.
        settings.setUserAgentString(settings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        //支持缩放,默认为true,是下面那个的前提
        //不支持缩放,则下面两个方法都不用了
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        // 设置字符编码 
        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);//是否显示缩放按钮,默认false
        settings.setUseWideViewPort(true);  //设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);
        //支持http和https共存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The setting exists only from API 21; compatibility mode lets a secure page load some
            // insecure sub-resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Company links on either host open a native detail screen instead. The id is the
                // "data" query value, e.g. "…?data=123&x=1" gives "123", or else whatever follows
                // "company/d" with slashes removed, e.g. "…/company/d456/" gives "456". A URL with
                // neither part throws ArrayIndexOutOfBoundsException. Returning true stops the
                // WebView from loading the link; other URLs return false and load normally.
                if (url.contains("m.trade-one.example/company") || url.contains("m.trade-two.example/company")) {
                    String id = "";
                    if (url.contains("data=")) {
                        id = url.split("data=")[1].split("&")[0];
                    } else {
                        id = url.split("company/d")[1].replace("/", "");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    return true;
                }
                return false;
            }
        });
        // Drops the code's last character, then upper-cases and joins the "_"-separated parts, so
        // "b_2f" gives "B2" and "3f" gives "3". An empty floorCode makes substring(0, -1) throw
        // StringIndexOutOfBoundsException.
        if (floorCode != null) {
            String[] split = floorCode.substring(0, floorCode.length() - 1).split("_");
            String flrId = "";
            for (String str : split) {
                flrId += str.toUpperCase();
            }
            webView.loadUrl("https://www.market-map.example/map/floor.html#marketCode=" + marketCode + "&flrId=" + flrId);
        }
    }
}
