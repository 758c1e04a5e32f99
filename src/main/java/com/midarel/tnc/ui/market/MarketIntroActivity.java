/*
 * Activity showing one market's introduction. It reads the market code, map resource name and
 * market name from its extras, wires its buttons, and then requests the market details from
 * QfcMarketManager. The reply fills the address, the service phone and the image pager, which is
 * backed by the images list. The floor and look controls open MarketDetailActivity with the same
 * three extras. The investment row opens a web page, and the call row opens the dialer once a
 * phone number is known.
 */
package com.midarel.tnc.ui.market;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.market.QfcMarketManager;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.physical.market.ui.MarketDetailActivity;
import com.midarel.yft.databinding.MarketActivityIntroBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Introduction of one physical market ("marketCode", "mapResName", "marketName"): picture, address,
 * service line, the way to its floors and shops, and the investment page.
 */
public class MarketIntroActivity extends BaseViewBindingActivity<MarketActivityIntroBinding> {
    /** Page of the markets' investment (shop letting) offers. */
    public static final String MARKET_INVESTMENT = "https://m.shop.example/market/investment.html";

    /**
     * All three fields stay null if the activity starts with no extras, and they are passed on
     * unchanged to the detail screen.
     */
    private String marketCode;
    private String mapResName;
    private String marketName;
    /**
     * Set only from the first contact in the details reply, so it stays null until then.
     */
    private String tel;
    /**
     * Backs the image pager; it holds at most the market logo URL and is filled in the details
     * callback.
     */
    private final List<String> images = new ArrayList<>();

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            marketCode = bundle.getString("marketCode", "");
            mapResName = bundle.getString("mapResName", "");
            marketName = bundle.getString("marketName", "");
        }
    }

    @Override
    public void initBaseUI() {
        setStatusBarBgWhiteAndTextBlack();
        // The title text comes straight from the extras, before any server data arrives.
        binding.tvTitle.setText(marketName);
        // The video parts of the shared layout are not used on this page.
        binding.rlMainVideo.setVisibility(View.GONE);
        binding.llVideo.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Zero until the details arrive, so the pager starts empty.
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are plain ImageViews made in code, each loading its image from its URL.
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderHelper.displayImage(context, images.get(position), iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // One listener is shared by the floor image and the look row, so both open the same detail
        // screen with the three extras received.
        OnMultiClickListener toDetail = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                bundle.putString("mapResName", mapResName);
                bundle.putString("marketName", marketName);
                CommonUtils.jumpTo(context, MarketDetailActivity.class, bundle);
            }
        };
        binding.ivFloor.setOnClickListener(toDetail);
        binding.llLook.setOnClickListener(toDetail);
        binding.llZs.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", MARKET_INVESTMENT);
                bundle.putString("title", "市场招商");
                CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
            }
        });
        binding.rlCall.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With no number yet, or a blank one, the tap neither dials nor sends the tracking
                // event.
                if (CommonUtils.isBlank(tel)) {
                    return;
                }
                // The tracking event uses the same screen name that getTrackerName returns.
                UMTracker.sendEvent(context, "physical_market_service_phone_click", "screen_name", marketName + "介绍页");
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
            }
        });
        // Requested last, after every view and listener is set, so the callback can update them.
        QfcMarketManager.getInstance().getMarketDetail(context, marketCode, new ServerResponseListener<MarketDetailInfo>() {
            @Override
            public void onSuccess(MarketDetailInfo info) {
                if (info == null) {
                    return;
                }
                binding.tvAddress.setText(info.getMarketAddress());
                // Only the first contact's phone is used; a null or empty contact list leaves tel
                // unset.
                if (info.getLinkMan() != null && !info.getLinkMan().isEmpty()) {
                    tel = info.getLinkMan().get(0).getMarketLinkTel();
                    binding.tvTel.setText(tel);
                }
                // Cleared before the refill, so a repeated reply does not duplicate images.
                images.clear();
                if (CommonUtils.isNotBlank(info.getMarketLogoUrl())) {
                    images.add(info.getMarketLogoUrl());
                }
                // The pager reads the images list directly, so it must be notified. Example: a
                // logo URL gives one page and shows the image area, while no logo gives zero pages
                // and hides it.
                binding.vp.getAdapter().notifyDataSetChanged();
                binding.rlImage.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
            }

            // Failures and errors are ignored; the page keeps its title and buttons but shows no
            // address, phone or images.
            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        // The market name from the extras plus the same suffix used by the phone-click event.
        return marketName + "介绍页";
    }
}
