/*
 * Shows a market's detail page. initData reads the market code from the launching extras. initUI
 * then wires the search boxes, floor grid and action buttons, shows a skeleton placeholder and
 * calls getData, whose callback fills the views and the shared floor and contact lists. Once data
 * arrives, initClickListener replaces the call and directions listeners with ones that read the
 * loaded info, and adds voice and VR handlers. The voice introduction streams through one lazily
 * created MediaPlayer that is paused in onPause and released in onDestroy.
 */
package com.midarel.physical.market.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.market.QfcMarketManager;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketActivityMarketDetailBinding;
import com.midarel.physical.market.ui.adapter.MarketDetailGridAdapter;
import com.midarel.physical.market.ui.search.MarketSearchActivity;
import com.midarel.util.common.PackageInfoUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the call and directions buttons only until a successful load,
 * when initClickListener installs separate listeners for them.
 */
public class MarketDetailActivity extends BaseTitleViewBindingActivity<PhysicalMarketActivityMarketDetailBinding> implements View.OnClickListener {
    private MarketDetailGridAdapter floorAdapter;
    /**
     * The same list instance is handed to floorAdapter and refilled in place by getData, so a grid
     * position indexes straight into it.
     */
    private ArrayList<String> floorInfos;
    /**
     * Stays null until the first successful load; the listeners that read it are attached only
     * after it is assigned.
     */
    private MarketDetailInfo info;
    private ArrayList<MarketDetailInfo.LinkMan> linkInfos;
    private String location;
    /**
     * Passed through unchanged from the launching extras to the floor map page.
     */
    private String mapResName;
    private String marketCode;
    private String marketName;
    private MediaPlayer mediaPlayer;
    /**
     * Set true only in the prepared callback; restartVoice checks it so start is not called on a
     * player still preparing.
     */
    private boolean voicePrepared;
    private SkeletonView skeletonView;
    /**
     * Stays empty when the activity is launched without extras.
     */
    private String trackerName = "";

    @Override
    public void onClick(View v) {
        // Only the call button has a branch here; the directions button is registered to this
        // listener but nothing happens for it until initClickListener replaces both listeners.
        if (v.getId() == R.id.img_go_call) {
            UMTracker.sendEvent(context, "physical_market_service_phone_click", "screen_name", marketName + "介绍页");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void initUI() {
        binding.flProSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到搜索页
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                bundle.putString("marketName", marketName);
                // Only this type value differs between the product and shop search entries, which
                // otherwise pass the same code and name.
                bundle.putInt("type", 0);
                CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
            }
        });
        binding.flShopSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到搜索页
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                bundle.putString("marketName", marketName);
                bundle.putInt("type", 1);
                CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
            }
        });
        binding.imgGoCall.setOnClickListener(this);
        binding.imgGoThere.setOnClickListener(this);
        // The adapter holds the floorInfos list created in initData, so initData must have run
        // before this line; getData later refills that same list.
        floorAdapter = new MarketDetailGridAdapter(context, floorInfos);
        binding.gd.setAdapter(floorAdapter);
        binding.gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //跳转到楼层地图
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                bundle.putString("mapResName", mapResName);
                bundle.putString("marketName", marketName);
                //拼接楼层
                String floorName = floorInfos.get(i);
                // Floor labels become lowercase map codes: "B2" becomes "B_2f" and then "b_2f",
                // and a one-character "3" becomes "3f". For longer labels only the first two
                // characters are used.
                if (floorName.length() > 1) {
                    floorName = floorName.charAt(0) + "_" + floorName.charAt(1) + "f";
                } else {
                    floorName += "f";
                }
                bundle.putString("floorCode", floorName.toLowerCase());
                UMTracker.sendEvent(MarketDetailActivity.this.context, "physical_market_location_click", "screen_name", marketName + "介绍页");
                CommonUtils.jumpTo(context, MarketFloorMapActivity.class, bundle);
            }
        });
        // The placeholder stays over the content until one of the three callbacks in getData hides
        // it.
        skeletonView = new SkeletonView(binding.llSkeleton, R.layout.physical_market_skeleton_market_detail);
        skeletonView.show();
        getData();
    }

    @Override
    public void initBaseTitle() {
        // The title shows the name derived from the market code in initData, not a name read from
        // the extras.
        TextView view = (TextView) toolbar.findViewById(R.id.toolbar_mid_tv);
        view.setText(marketName);
        toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.findViewById(R.id.right_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //跳转到搜索页
                Bundle bundle = new Bundle();
                // Unlike the two search boxes on the page, this passes only the market code, with
                // no name or type.
                bundle.putString("marketCode", marketCode);
                CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.marketCode = extras.getString("marketCode");
            marketName = MarketDetailInfo.getMarketNameByCode(marketCode);
            mapResName = extras.getString("mapResName");
            // getTrackerName returns this as the screen name, and the click events add the same
            // suffix to marketName.
            trackerName = marketName + "介绍页";
        }

        // Both lists are created even without extras, so initUI and getData can use them
        // unconditionally.
        linkInfos = new ArrayList<>();
        floorInfos = new ArrayList<>();
    }

    private void getData() {

        // A success callback with a null info still hides the skeleton but leaves every view and
        // list unchanged.
        QfcMarketManager.getInstance().getMarketDetail(context, marketCode, new ServerResponseListener<MarketDetailInfo>() {

            @Override
            public void onSuccess(MarketDetailInfo info) {

                if (info != null) {
                    MarketDetailActivity.this.info = info;
                    ImageLoaderHelper.displayImage(context, info.getMarketLogoUrl(), binding.imgMarket);
                    // The phone row is shown only when at least one contact exists, and only the
                    // first contact's number is displayed.
                    if (info.getLinkMan() == null || info.getLinkMan().isEmpty()) {
                        binding.rlMarketPhone.setVisibility(View.GONE);
                    } else {
                        binding.tvPhoneNo.setText(info.getLinkMan().get(0).getMarketLinkTel());
                        binding.rlMarketPhone.setVisibility(View.VISIBLE);
                    }
                    binding.tvAddress.setText(info.getMarketAddress());
                    binding.tvTitleMarketDesc.setText("中国轻纺城" + info.getOptText() + "简介");
                    binding.tvDesc.setText(info.getMarketPropagandaText());
                    // The listeners that dereference info are installed only here, after info is
                    // set, so they never run against a null info.
                    initClickListener();
                    location = info.getMarketCoor();
                    //vr
                    if (CommonUtils.isNotBlank(info.getVrSceneUrl())) {
                        binding.imgVr.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgVr.setVisibility(View.GONE);
                    }

                    //linkMan
                    List<MarketDetailInfo.LinkMan> linkMan = info.getLinkMan();
                    // A null contact list leaves the earlier contents in place instead of clearing
                    // them.
                    if (linkMan != null) {
                        linkInfos.clear();
                        linkInfos.addAll(linkMan);
                    }

                    //楼层
                    List<String> floors = info.getMarketZoneFloor();
                    if (floors != null) {
                        floorInfos.clear();
                        floorInfos.addAll(floors);
                        // The grid adapter shares floorInfos, so a change notification is enough
                        // to redraw it.
                        floorAdapter.notifyDataSetChanged();
                    }
                }
                skeletonView.hide();
            }

            @Override
            public void onFailed(String code, String mess) {
                // Failure and error only remove the placeholder; the page keeps its empty views
                // and the listeners set before the load.
                skeletonView.hide();
            }

            @Override
            public void onError() {
                skeletonView.hide();
            }
        });
    }

    private void initClickListener() {
        binding.imgGoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Contacts are checked again at click time, and the first contact's number is
                // dialled; with no contacts the tap does nothing.
                if (info.getLinkMan() != null && !info.getLinkMan().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getLinkMan().get(0).getMarketLinkTel()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
        binding.imgGoThere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a menu with one entry per navigation app, and each entry checks that its
                // app is installed before it builds the intent.
                final LongClickAlertDialog longClickAlertDialog = new LongClickAlertDialog(context).builder().setInitViewGone();
                longClickAlertDialog.addView("百度地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //调起百度
                        if (PackageInfoUtil.isAppExist(context, "com.baidu.BaiduMap")) {
                            if (CommonUtils.isNotBlank(info.getMarketCoor())) {
                                // Coordinates are stored as "longitude,latitude". For "120.5,30.1"
                                // the Baidu URI gets latlng:30.1,120.5 and the Amap URI gets
                                // lat=30.1 and lon=120.5.
                                String[] split = info.getMarketCoor().split(",");
                                Intent intent = new Intent();
                                // The destination name is looked up again from the market code,
                                // while the Amap entry below uses the cached marketName.
                                intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + split[1] + "," + split[0] + "|name:" + MarketDetailInfo.getMarketNameByCode(marketCode) + "&mode=driving"));
                                context.startActivity(intent); //启动调用
                            }
                        } else {
                            Toast.makeText(context, "您未安装百度地图~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                longClickAlertDialog.addView("高德地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //调起高德
                        if (PackageInfoUtil.isAppExist(context, "com.autonavi.minimap")) {
                            if (CommonUtils.isNotBlank(info.getMarketCoor())) {
                                String[] split = info.getMarketCoor().split(",");

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=网上轻纺城&poiname=" + marketName + "&lat=" + split[1] + "&lon=" + split[0] + "&dev=0"));
                                // Setting the package sends the intent only to the Amap app rather
                                // than to any handler of the scheme.
                                intent.setPackage("com.autonavi.minimap");
                                context.startActivity(intent); //启动调用
                            }
                        } else {
                            Toast.makeText(context, "您未安装高德地图~", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                longClickAlertDialog.show();
            }
        });

        binding.imgVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //播放介绍语音
                if (mediaPlayer == null) {
                    // The first tap creates and starts the player. Later taps switch between pause
                    // and resume, and the animated indicator is shown or hidden to match.
                    binding.gifVoice.setVisibility(View.VISIBLE);
                    playVoice();
                } else {
                    if (mediaPlayer.isPlaying()) {
                        binding.gifVoice.setVisibility(View.GONE);
                        pauseVoice();
                    } else {
                        // If the player is still preparing, restartVoice does nothing here, and
                        // the prepared callback starts playback once preparation ends.
                        binding.gifVoice.setVisibility(View.VISIBLE);
                        restartVoice();
                    }
                }
            }
        });
        binding.imgVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转网页查看VR
                Bundle bundle = new Bundle();
                // The VR button is visible only when this URL is not blank, as set in getData.
                bundle.putString("url", info.getVrSceneUrl());
                bundle.putString("title", "VR看纺城");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });
    }

    /**
     * Called only while mediaPlayer is null, so setDataSource runs once, on a fresh player.
     */
    private void playVoice() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (mediaPlayer.isPlaying()) return;
        try {
            mediaPlayer.setDataSource(info.getMarketPropagandaVoice());
            // Preparation runs in the background and playback starts from the prepared callback.
            // If setDataSource throws IOException, the error is printed and the player stays
            // unprepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    voicePrepared = true;
                    mediaPlayer.start();
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void pauseVoice() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void restartVoice() {
        // voicePrepared prevents starting a player that has not finished preparing.
        if (mediaPlayer != null && voicePrepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the page leaves the foreground and resumes only when the user taps
        // the voice button again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // After stop and release, the field is cleared so no code reaches the released player
            // through it.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public String getTrackerName() {
        return this.trackerName;
    }

    @Override
    public boolean isTracker() {
        // Always turns on page tracking, reported under the name from getTrackerName.
        return true;
    }
}
