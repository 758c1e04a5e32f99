/*
 * Shows a shop's broadcast home screen: a grid of course videos, a card for the shop's current
 * live, notice or replay, and buttons to create a live or a notice. getMainPageInfo fetches the
 * page data from LiveManager when the UI is built and on each resume. It stores the data in
 * subject, refills the list behind the grid adapter and rebinds the click handlers from that data.
 * The go-live button checks NIMUtils.isUserForbidden, asks for audio and camera permission, then
 * calls startNoticeLive when a notice is pending or getLiveIndexAndGoLive when the shop is not
 * live. Both paths end in CaptureActivity.startLive with a PublishParam built from the server's
 * live settings. initUI uses the adapter built in initData, so initData has to run first.
 */
package com.midarel.live.open;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveActivityGoLiveBinding;
import com.midarel.live.open.adapter.LiveAdvGridAdapter;
import com.midarel.live.open.adapter.MyLiveListAdapter;
import com.midarel.live.open.adapter.MyLiveNoticeListAdapter;
import com.midarel.live.watch.video.PlayVideoActivity;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.model.product.RecommendInfo;
import com.midarel.nim.live.capture.CaptureActivity;
import com.midarel.nim.live.capture.CaptureFragment;
import com.midarel.nim.live.model.PublishParam;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.live.LiveMainPageSubject;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveMainActivity extends SimpleTitleViewBindingActivity<LiveActivityGoLiveBinding> {


    /**
     * Holds the same list instance as the field below, so refreshes change the list in place and
     * then notify this adapter instead of building a new one.
     */
    private LiveAdvGridAdapter advGridAdapter;
    /**
     * Backs both the grid adapter and the grid's item clicks, which index it by position; it must
     * keep the same reference for the whole activity lifetime.
     */
    private ArrayList<RecommendInfo> list;
    /**
     * Latest page data, null until the first successful fetch. Click handlers read this field
     * rather than their callback argument, so a tap after a later refresh uses the newest
     * response.
     */
    private LiveMainPageSubject subject;

    @Override
    public void initTitle() {
        setMiddleView(true, "商铺开播");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        // Created before the adapter because the adapter is handed this exact reference.
        list = new ArrayList<>();
        advGridAdapter = new LiveAdvGridAdapter(context, list);
        // Paired with the unregister in onDestroy. EventBus requires at least one @Subscribe
        // method on a registered class, which the handlers further down provide.
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches the page data and redraws the screen from it. Each call replaces the click listeners
     * it sets, so every call rebinds the buttons to the newest state. It is called from initUI,
     * onResume and startNoticeLive.
     */
    private void getMainPageInfo() {
        LiveManager.getInstance().getLiveMainPageInfo(context, new ServerResponseListener<LiveMainPageSubject>() {
            @Override
            public void onSuccess(final LiveMainPageSubject subject) {
                // A null response leaves the previous screen and listeners untouched.
                if (subject != null) {
                    LiveMainActivity.this.subject = subject;
                    list.clear();
                    // The contents are replaced rather than the list, because the adapter still
                    // points at this instance.
                    list.addAll(subject.getCourseAdList());
                    // The course section is hidden when the server sends no course ads and shown
                    // again once some arrive.
                    if (list.isEmpty()) {
                        binding.rlEdu.setVisibility(View.GONE);
                    } else {
                        binding.rlEdu.setVisibility(View.VISIBLE);
                    }
                    advGridAdapter.notifyDataSetChanged();
                    // Opens the live settings screen, telling it whether the shop has neither a
                    // started live nor a pending notice.
                    binding.imgNewLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            // True only for liveFlag "0" with a blank noticeId. For example, flag
                            // "0" with noticeId "" gives true, while flag "0" with noticeId "n1"
                            // or flag "1" with no notice gives false.
                            bundle.putBoolean("liveFlag", "0".equals(LiveMainActivity.this.subject.getLiveFlag()) && CommonUtils.isBlank(LiveMainActivity.this.subject.getNoticeId()));
                            ARouterHelper.build("/activity_live/setting").with(bundle).navigation();
                        }
                    });
                    // A count of 10 or more, such as "12", makes the notice button only show a
                    // limit toast; "3" or a blank count lets it open the new-notice screen.
                    if (CommonUtils.isNotBlank(subject.getNoticeNumber()) && 10 <= Integer.parseInt(subject.getNoticeNumber())) {
                        binding.imgNewLiveNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(context, "最多创建十场预告~", Toast.LENGTH_SHORT).show();
                            }
                        });

                    } else {
                        binding.imgNewLiveNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ARouterHelper.build("/activity_live/live_new_notice").navigation();
                            }
                        });
                    }


                    // A blank liveFlag means there is no live to show, so the whole card is
                    // hidden.
                    if (CommonUtils.isNotBlank(LiveMainActivity.this.subject.getLiveFlag())) {
                        binding.tvTitle.setText(subject.getLiveTopic());
                        if(null != subject.getLiveImageView()) {
                            // The large image variant is used, and only when the image object is
                            // present.
                            ImageLoaderHelper.displayImage(context, subject.getLiveImageView().getBig(), binding.imgData);
                        }
                        // A pending notice takes precedence over liveFlag when choosing the tag,
                        // so a notice shows the green notice tag whatever the flag says.
                        if (CommonUtils.isNotBlank(LiveMainActivity.this.subject.getNoticeId())) {
                            binding.tvFlag.setVisibility(View.VISIBLE);
                            binding.tvFlag.setBackgroundResource(R.drawable.live_shape_bd_3e984d_cn_2);
                            binding.tvFlag.setTextColor(Color.parseColor("#3e984d"));
                            binding.tvFlag.setText("预告");
                            if (CommonUtils.isNotBlank(subject.getLiveTime())) {
                                // liveTime is a numeric string parsed to a long and formatted with
                                // seconds; a blank value leaves the time text unchanged.
                                binding.tvTime.setText("直播时间 " + CommonUtils.formatDate(Long.parseLong(subject.getLiveTime()), "yyyy-MM-dd HH:mm:ss"));
                            }
                        } else {
                            // Flag "0" is a live that has not started; it has no time to show, so
                            // the time text is cleared.
                            if ("0".equals(LiveMainActivity.this.subject.getLiveFlag())) {
                                binding.tvFlag.setVisibility(View.VISIBLE);
                                binding.tvFlag.setText("未开播");
                                binding.tvFlag.setTextColor(Color.parseColor("#fd8030"));
                                binding.tvFlag.setBackgroundResource(R.drawable.live_shape_bd_fd8030_cn_2);
                                binding.tvTime.setText("");
                            } else if ("1".equals(LiveMainActivity.this.subject.getLiveFlag()) && "1".equals(LiveMainActivity.this.subject.getLiveRecordFlag())) {
                                // Reached only when both liveFlag and liveRecordFlag are "1": the
                                // card becomes a replay entry tagged in the app's theme color.
                                binding.tvFlag.setVisibility(View.VISIBLE);
                                binding.tvFlag.setBackgroundResource(R.drawable.shape_bg_ffffff_bd_theme_cn_2);
                                binding.tvFlag.setTextColor(MyApplication.app().getThemeColor());
                                binding.tvFlag.setText("回看");
                                if (CommonUtils.isNotBlank(subject.getLiveTime())) {
                                    binding.tvTime.setText("直播时间 " + CommonUtils.formatDate(Long.parseLong(subject.getLiveTime()), "yyyy-MM-dd HH:mm:ss"));
                                }
                                // Only this branch gives the card a click action, which opens the
                                // replay after storage permission is granted.
                                binding.rlMyLive.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                                            @Override
                                            public void onGrant() {
                                                // The record is looked up by the recordId from the
                                                // latest page data, not from the data of the
                                                // response that set up this listener.
                                                LiveManager.getInstance().getRecordDetail(context, LiveMainActivity.this.subject.getRecordId(), new ServerResponseListener<RecordRoomInfo>() {
                                                    @Override
                                                    public void onSuccess(RecordRoomInfo recordRoomInfo) {
                                                        // The replay needs at least one recorded video. The
                                                        // first video's original URL is passed to the
                                                        // player; with no record or an empty list a toast is
                                                        // shown instead.
                                                        if (recordRoomInfo != null && recordRoomInfo.getRecordVideoList() != null && !recordRoomInfo.getRecordVideoList().isEmpty()) {
                                                            recordRoomInfo.getRecordVideoList().get(0).getOrigUrl();
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", recordRoomInfo.getRecordVideoList().get(0).getOrigUrl());
                                                            bundle.putString("roomName", recordRoomInfo.getCompName());
                                                            bundle.putString("roomId", recordRoomInfo.getRoomId());
                                                            bundle.putString("logo", recordRoomInfo.getCompLogo());
                                                            // A horizontal screen flag of "1" opens the player
                                                            // in landscape; any other value opens it in
                                                            // portrait.
                                                            bundle.putBoolean("isLand", "1".equals(recordRoomInfo.getHorizontalScreenFlag()));
                                                            CommonUtils.jumpTo(context, PlaybackDetailActivity.class, bundle);
                                                        } else {
                                                            Toast.makeText(context, "您的录播视频暂未生成，请稍后再试或联系客服人员", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailed(String code, String message) {
                                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                                    }

                                                    @Override
                                                    public void onError() {

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onDeny() {
                                                Toast.makeText(context, "未授权权限，视频无法播放~", Toast.LENGTH_SHORT).show();
                                            }
                                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                });
                            } else {
                                // Any other combination, such as liveFlag "1" with liveRecordFlag
                                // "0", shows no tag.
                                binding.tvFlag.setVisibility(View.GONE);

                            }
                        }
                        // 判断入口是否展示
                        if ("1".equals(LiveMainActivity.this.subject.getLiveFlag()) && CommonUtils.isBlank(LiveMainActivity.this.subject.getNoticeId())) {
                            // The go-live button is hidden only while a live is already running
                            // (flag "1") with no pending notice. For example, flag "0", or flag
                            // "1" with a notice, keeps it visible.
                            binding.imgGoLive.setVisibility(View.GONE);
                        } else {
                            binding.imgGoLive.setVisibility(View.VISIBLE);
                        }

                        binding.imgGoLive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A forbidden user gets the support dialog before any permission
                                // prompt appears, and the tap ends there.
                                if (NIMUtils.isUserForbidden) {
                                    new AlertDialog(context).builder().setTitle("提醒").setMsg("进入直播间失败，请联系示例平台客服").setPositiveButton("联系客服", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL only fills in the dialer and does not
                                            // place the call. NEW_TASK is set because the intent
                                            // is started from the context field rather than this
                                            // activity directly.
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }
                                    }).setNegativeButton("下次再说", null).show();
                                    return;
                                }

                                // Both the microphone and the camera must be granted; if either is
                                // denied, the deny branch shows a toast and nothing starts.
                                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                                    @Override
                                    public void onGrant() {
                                        // The flag is checked again inside the grant callback, so
                                        // its value at grant time also leads to the dialog instead
                                        // of a broadcast.
                                        if (NIMUtils.isUserForbidden) {
                                            new AlertDialog(context).builder().setTitle("提醒").setMsg("进入直播间失败，请联系示例平台客服").setPositiveButton("联系客服", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.startActivity(intent);
                                                }
                                            }).setNegativeButton("下次再说", null).show();
                                            return;
                                        }


                                        // A pending notice is started first. Otherwise only flag
                                        // "0" starts a new live, and flag "1" without a notice
                                        // does nothing here, which matches the button being hidden
                                        // in that state.
                                        if (CommonUtils.isNotBlank(LiveMainActivity.this.subject.getNoticeId())) {
                                            startNoticeLive();
                                        } else if ("0".equals(LiveMainActivity.this.subject.getLiveFlag())) {
                                            getLiveIndexAndGoLive();
                                        }
                                    }

                                    @Override
                                    public void onDeny() {
                                        Toast.makeText(context, "未授权权限，直播功能不能使用", Toast.LENGTH_SHORT).show();
                                    }
                                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

                            }
                        });
                        binding.rlMyLive.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlMyLive.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailed(String code, String messag) {
                Toast.makeText(context, messag, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Loads the pending notice by id and, on success, refreshes the page and fetches the live
     * settings to start the broadcast. A failure toasts the server message and goes no further.
     */
    private void startNoticeLive() {
        LiveManager.getInstance().getLiveNoticeDetail(context, subject.getNoticeId(), new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The page refresh and the settings fetch are both issued here without waiting for
                // each other, so the card can update while the broadcast screen is opening.
                getMainPageInfo();
                LiveManager.getInstance().getLiveSetInfo(context, new ServerResponseListener<LiveSettingInfo>() {
                    @Override
                    public void onSuccess(LiveSettingInfo liveSettingInfo) {
                        // 初始化直播的参数信息并启动直播
                        PublishParam publishParam = new PublishParam();
                        // The publish parameters come from the settings response, and each "1"
                        // flag turns on the matching boolean option.
                        publishParam.pushUrl = liveSettingInfo.getPushUrl();
                        // Quality level "1" selects "HD"; any other value, including null, selects
                        // "SD".
                        if ("1".equals(liveSettingInfo.getLiveQualityLevel())) {
                            publishParam.definition = "HD";
                        } else {
                            publishParam.definition = "SD";
                        }
                        publishParam.isDebug = "1".equals(liveSettingInfo.getLiveDebugModeFlag());
                        publishParam.isMemberInMsgShow = "1".equals(liveSettingInfo.getRoomInOutNoticeFlag());
                        publishParam.isLandscape = "1".equals(liveSettingInfo.getHorizontalScreenFlag());

                        // productIds arrives as a single string and is converted to a list.
                        // netAccountId must parse as an int, and the large image variant is used
                        // as the cover.
                        CaptureActivity.startLive(context, liveSettingInfo.getRoomId(),
                                liveSettingInfo.getRoomName(), liveSettingInfo.getProducts(), CommonUtils.convertStringToList(liveSettingInfo.getProductIds()),
                                Integer.parseInt(liveSettingInfo.getNetAccountId()), liveSettingInfo.getImageView().getBig(),
                                liveSettingInfo.getCompMainProduct(), liveSettingInfo.getHlsPullUrl(), liveSettingInfo.getCompLogo(), publishParam, liveSettingInfo.getLiveTopic());
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

            @Override
            public void onFailed(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Starts a fresh live straight from the current settings, mapping the response into
     * PublishParam the same way startNoticeLive does but without loading a notice first.
     */
    private void getLiveIndexAndGoLive() {
        //查看所有的详细信息，进行跳转
        LiveManager.getInstance().getLiveSetInfo(context, new ServerResponseListener<LiveSettingInfo>() {
            @Override
            public void onSuccess(LiveSettingInfo liveSettingInfo) {
                // 初始化直播的参数信息并启动直播
                PublishParam publishParam = new PublishParam();
                publishParam.pushUrl = liveSettingInfo.getPushUrl();
                // Only level "1" selects "HD"; for example, "0" or a missing level selects "SD".
                if ("1".equals(liveSettingInfo.getLiveQualityLevel())) {
                    publishParam.definition = "HD";
                } else {
                    publishParam.definition = "SD";
                }
                publishParam.isDebug = "1".equals(liveSettingInfo.getLiveDebugModeFlag());
                publishParam.isMemberInMsgShow = "1".equals(liveSettingInfo.getRoomInOutNoticeFlag());
                publishParam.isLandscape = "1".equals(liveSettingInfo.getHorizontalScreenFlag());

                // Takes the same argument list as the notice path: room, products, account id,
                // cover, main product, pull URL, logo, publish settings and topic.
                CaptureActivity.startLive(context, liveSettingInfo.getRoomId(),
                        liveSettingInfo.getRoomName(), liveSettingInfo.getProducts(), CommonUtils.convertStringToList(liveSettingInfo.getProductIds()),
                        Integer.parseInt(liveSettingInfo.getNetAccountId()), liveSettingInfo.getImageView().getBig(),
                        liveSettingInfo.getCompMainProduct(), liveSettingInfo.getHlsPullUrl(), liveSettingInfo.getCompLogo(), publishParam, liveSettingInfo.getLiveTopic());

            }

            @Override
            public void onFailed(String code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Receives the event posted when a broadcast start finishes; the body does nothing, so no
     * screen state changes on it.
     */
    @Subscribe
    public void onEventMainThread(CaptureFragment.StartLiveFinishEvent event) {
    }

    /**
     * Receives live-deletion events from the live list adapter. The page data is refreshed on
     * resume instead.
     */
    @Subscribe
    public void onEventMainThread(MyLiveListAdapter.LiveDelEvent event) {
    }

    /**
     * Receives notice-deletion events from the notice list adapter; as with the other handlers,
     * the body takes no action.
     */
    @Subscribe
    public void onEventMainThread(MyLiveNoticeListAdapter.LiveNoticeDelEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends event delivery to this instance after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from the settings, notice or capture screens
        // shows current data.
        getMainPageInfo();
    }

    @Override
    public void initUI() {
        // The grid uses the adapter built in initData, which must already exist at this point.
        binding.gd.setAdapter(advGridAdapter);
        binding.gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // Position i indexes the shared list, which holds the same items the adapter is
                // showing.
                bundle.putString("url", list.get(i).getUrl());
                bundle.putString("title", list.get(i).getTitle());
                CommonUtils.jumpTo(context, PlayVideoActivity.class, bundle);
            }
        });
        binding.tvLiveAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full list of lives and notices.
                CommonUtils.jumpTo(context, LiveAndNoticeListActivity.class);
            }
        });

        // Fetches data once the views are bound; onResume fetches again on its own.
        getMainPageInfo();
    }

    @Override
    public String getTrackerName() {
        // Page name reported to the tracker, used together with isTracker below.
        return "商铺开播页";
    }

    @Override
    public boolean isTracker() {
        // Enables tracking for this page.
        return true;
    }
}
