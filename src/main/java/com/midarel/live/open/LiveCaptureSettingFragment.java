/*
 * Builds the screen where a user configures and starts a live broadcast. It fills a LiveSaveForm
 * with defaults, loads saved settings through LiveManager, mirrors them into switches and labels,
 * and on the start button validates everything before saving and launching CaptureActivity. Row
 * and switch listeners are attached only after the settings request returns. saveForm holds what
 * will be submitted, info holds the server settings and cover, and idList holds the chosen product
 * ids; the start checks read all three. Playback, invite code and HD can be switched on only when
 * the member type is "1"; otherwise the switch goes back off and a dialog offers the shop_vip
 * route.
 */
package com.midarel.live.open;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.midarel.form.live.LiveSaveForm;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.live.R;
import com.midarel.live.databinding.LiveFragmentCaptureSettingBinding;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.nim.live.capture.CaptureActivity;
import com.midarel.nim.live.model.PublishParam;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveCaptureSettingFragment extends SimpleTitleViewBindingFragment<LiveFragmentCaptureSettingBinding> {

    /**
     * Product ids loaded with the settings. A non-empty list is required to start and drives the
     * product status label. It is replaced by a fresh list in initData and appended to in
     * getIndex.
     */
    private ArrayList<String> idList = new ArrayList<>();
    /**
     * Read from the "liveFlag" argument. When true, getIndex copies the saved settings into the
     * form and switches; otherwise the switches show the defaults from initData.
     */
    private boolean liveFlag = false;//true:设置
    /**
     * Server settings from getIndex. Stays null if that request fails, errors or returns null, and
     * starting then stops at the null check. Also supplies the push and pull URLs, room and
     * product data given to CaptureActivity.
     */
    private LiveSettingInfo info;
    /**
     * Values sent by saveLive. Flags are held as strings, and every switch here is compared
     * against "1".
     */
    private LiveSaveForm saveForm;


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "直播设置");
        // Registered here and unregistered in onDestroy, so onEventMainThread receives product
        // deletion events while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Must exist before getIndex's callbacks run, since both of its branches read or write
        // saveForm.
        saveForm = new LiveSaveForm();
        saveForm.setLiveRecordFlag("0");//默认关闭
        saveForm.setLiveDebugModeFlag("0");
        saveForm.setHorizontalScreenFlag("0");
        // Room enter/leave notices start on; the record, debug and orientation flags start at "0".
        saveForm.setRoomInOutNoticeFlag("1");
        // 商家默认开启高清
        if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
            saveForm.setLiveQualityLevel("1");
        }else{
            saveForm.setLiveQualityLevel("0");
        }
        idList = new ArrayList<>();
        if (getArguments() != null) {
            // Missing arguments or a missing key leave liveFlag false, which is the new-live path.
            liveFlag = getArguments().getBoolean("liveFlag", false);
        }
    }

    /**
     * The bundle may carry the boolean "liveFlag", which initData reads.
     */
    public static LiveCaptureSettingFragment newInstance(Bundle bundle) {
        LiveCaptureSettingFragment fragment = new LiveCaptureSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Loads the saved live settings. Click listeners are attached once this finishes, whether it
     * succeeds, fails or returns null. Until then the switches and the start button have no
     * listeners of this class.
     */
    private void getIndex() {
        LiveManager.getInstance().getLiveSetInfo(context, new ServerResponseListener<LiveSettingInfo>() {
            @Override
            public void onError() {
                initClickListener();
            }

            @Override
            public void onSuccess(LiveSettingInfo liveSettingInfo) {
                // A null result skips every UI update here but still reaches initClickListener
                // below.
                if (liveSettingInfo != null) {
                    info = liveSettingInfo;
                    // The saved product id string is turned into a list by CommonUtils, so the
                    // product label and the start check see those ids.
                    idList.addAll(CommonUtils.convertStringToList(info.getProductIds()));
                    if (CommonUtils.isNotBlank(info.getLiveImage())) {
                        binding.tvSetCoverState.setText("已设置");
                    } else {
                        binding.tvSetCoverState.setText("未设置");
                    }
                    if (!idList.isEmpty()) {
                        binding.tvSetProState.setText("已设置");
                    } else {
                        binding.tvSetProState.setText("未设置");
                    }
                    // Edit mode: each switch and label is set from info, and the same value is
                    // copied into saveForm, so a switch the user never touches still submits its
                    // saved value.
                    if (liveFlag) {//直播设置
                        binding.tvTitle.setText(info.getLiveTopic());
                        saveForm.setLiveTopic(info.getLiveTopic());
                        binding.swMsgMemberIn.setChecked("1".equals(info.getRoomInOutNoticeFlag()));
                        saveForm.setRoomInOutNoticeFlag(info.getRoomInOutNoticeFlag());
                        binding.swDebug.setChecked("1".equals(info.getLiveDebugModeFlag()));
                        saveForm.setLiveDebugModeFlag(info.getLiveDebugModeFlag());
                        // Concatenating with "" turns the quality level into text whatever its
                        // type; for example 1 becomes "1" and turns the switch on.
                        binding.swGq.setChecked("1".equals("" + info.getLiveQualityLevel()));
                        saveForm.setLiveQualityLevel("" + info.getLiveQualityLevel());
                        // The invite switch is on when any code is saved. The code row is made
                        // visible only then, and that visibility later decides whether start reads
                        // a code.
                        binding.swYqm.setChecked(CommonUtils.isNotBlank(info.getLiveInviteCode()));
                        if (CommonUtils.isNotBlank(info.getLiveInviteCode())) {
                            binding.rlYqm.setVisibility(View.VISIBLE);
                            binding.etYqm.setText(info.getLiveInviteCode());
                        }
                        saveForm.setLiveInviteCode(info.getLiveInviteCode());
                        binding.swPlayback.setChecked("1".equals(info.getLiveRecordFlag()));
                        saveForm.setLiveRecordFlag(info.getLiveRecordFlag());
                        if ("1".equals(info.getHorizontalScreenFlag())) {
                            binding.tvOri.setText("横屏");
                        } else {
                            binding.tvOri.setText("竖屏");
                        }
                        saveForm.setHorizontalScreenFlag(info.getHorizontalScreenFlag());
                    } else {//新建直播,默认
                        // New live: switches show the initData defaults; for example member type
                        // "1" gets quality "1", so swGq starts on.
                        binding.swMsgMemberIn.setChecked("1".equals(saveForm.getRoomInOutNoticeFlag()));
                        binding.swDebug.setChecked("1".equals(saveForm.getLiveDebugModeFlag()));
                        binding.swGq.setChecked("1".equals("" + saveForm.getLiveQualityLevel()));
                        binding.swYqm.setChecked(CommonUtils.isNotBlank(saveForm.getLiveInviteCode()));
                        binding.swPlayback.setChecked("1".equals(saveForm.getLiveRecordFlag()));
                        binding.tvOri.setText("1".equals(saveForm.getHorizontalScreenFlag()) ? "横屏" : "竖屏");
                    }
                }
                // Runs after the setChecked calls above, so on the first load those programmatic
                // changes reach no listener of this class.
                initClickListener();
            }

            @Override
            public void onFailed(String s, String s1) {
                initClickListener();
            }
        });
    }

    /**
     * Wires the orientation row, five switches, the cover and product rows and the start button.
     * Called from each of getIndex's three callbacks.
     */
    private void initClickListener() {
        binding.rlOri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Portrait writes "0" and landscape writes "1"; the label is set in the same
                // handler so it stays in step with the flag.
                new ActionSheetDialog(context)
                        .builder()
                        .addSheetItem("竖屏", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setHorizontalScreenFlag("0");
                                binding.tvOri.setText("竖屏");
                            }
                        })
                        .addSheetItem("横屏", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setHorizontalScreenFlag("1");
                                binding.tvOri.setText("横屏");
                            }
                        }).show();
            }
        });

        binding.swPlayback.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                // Handles only changes made while the user is pressing the switch; changes applied
                // by code while it is not pressed are ignored.
                if (view.isPressed()) {
                    // Member type "1" may toggle playback freely, and the record flag follows the
                    // switch.
                    if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
                        saveForm.setLiveRecordFlag(isChecked ? "1" : "0");
                    } else {
                        if (!isChecked) {
                            saveForm.setLiveRecordFlag("0");
                            binding.swPlayback.setChecked(false);
                        } else {
                            // A non-member turning playback on is put back to off before the
                            // dialog. The record flag is left as it was, and the positive button
                            // opens the shop_vip route.
                            binding.swPlayback.setChecked(false);
                            new AlertDialog(context).builder().setMsg("开通收费商铺后才能使用该功能")
                                    .setPositiveButton("开通收费商铺", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ARouterHelper.build("/activity_company/shop_vip").navigation();
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                    }
                }
            }
        });

        binding.swYqm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (view.isPressed()) {
                    if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
                        // Only the code row's visibility changes here; the code itself is read and
                        // validated when start is pressed.
                        if (isChecked) {
                            binding.rlYqm.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlYqm.setVisibility(View.GONE);
                        }
                    } else {
                        // Turning the switch off as a non-member also hides the row, so start will
                        // submit an empty code.
                        if (!isChecked) {
                            binding.swYqm.setChecked(false);
                            binding.rlYqm.setVisibility(View.GONE);
                        } else {
                            binding.swYqm.setChecked(false);
                            new AlertDialog(context).builder().setMsg("开通收费商铺后才能使用该功能")
                                    .setPositiveButton("开通收费商铺", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ARouterHelper.build("/activity_company/shop_vip").navigation();
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                    }
                }
            }
        });

        binding.swGq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                if (view.isPressed()) {
                    if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
                        // HD is "1" and standard is "0". The value later chooses HD or SD for
                        // PublishParam.definition.
                        saveForm.setLiveQualityLevel(isChecked ? "1" : "0");
                    } else {
                        if (!isChecked) {
                            binding.swGq.setChecked(false);
                            saveForm.setLiveQualityLevel("0");
                        } else {
                            // Non-members cannot turn HD on: the switch goes back off and the
                            // quality level keeps its value.
                            binding.swGq.setChecked(false);
                            new AlertDialog(context).builder().setMsg("开通收费商铺后才能使用该功能")
                                    .setPositiveButton("开通收费商铺", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ARouterHelper.build("/activity_company/shop_vip").navigation();
                                        }
                                    }).setNegativeButton("取消", null).show();
                        }
                    }
                }
            }
        });

        // No isPressed check here, so any change, including one made by code, writes the debug
        // flag.
        binding.swDebug.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                saveForm.setLiveDebugModeFlag(isChecked ? "1" : "0");
            }
        });

        // Also unguarded: every change writes the notice flag.
        binding.swMsgMemberIn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                saveForm.setRoomInOutNoticeFlag(isChecked ? "1" : "0");
            }
        });

        binding.rlCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the current big cover URL, if one exists, so the cover screen can show
                // it.
                if (info != null && info.getImageView() != null) {
                    bundle.putString("imgUrl", info.getImageView().getBig());
                }
                LiveCaptureSetCoverImageFragment fragment = LiveCaptureSetCoverImageFragment.newInstance(bundle);
                fragment.setPreTrackerName("直播设置页");
                // On save, the label and info are updated, so the cover check at start passes and
                // CaptureActivity gets the new big image. With info null only the label changes,
                // and start still stops at the info check.
                fragment.setOnSaveCoverSucListener(new LiveCaptureSetCoverImageFragment.OnSaveCoverSucListener() {
                    @Override
                    public void onSuccess(ImageInfo imageInfo, String url) {
                        binding.tvSetCoverState.setText("已设置");
                        if (info != null) {
                            info.setImageView(imageInfo);
                            info.setLiveImage(url);
                        }
                    }
                });
                // Added over the container R.id.main, using the same string as tag and name.
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "LiveCaptureSetCoverImageFragment", "LiveCaptureSetCoverImageFragment");
            }
        });
        binding.rlProList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Products and ids are passed only when info has a product list; otherwise the
                // fragment opens with an empty bundle.
                if (info != null && info.getProducts() != null) {
                    bundle.putParcelableArrayList("proList", info.getProducts());
                    bundle.putStringArrayList("proIdList", idList);
                }
                LiveCaptureSetProListFragment fragment = LiveCaptureSetProListFragment.newInstance(bundle);
                fragment.setPreTrackerName("直播设置页");
                FragmentMangerHelper.addFragment(fm, R.id.main, fragment, "LiveCaptureSetProListFragment", "LiveCaptureSetProListFragment");
            }
        });
        binding.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sent before any check, so every tap is counted, including taps that are then
                // rejected.
                UMTracker.sendEvent(context, "live_start");
                // Checks run in a fixed order, and the first failure shows its message and stops:
                // rules tick, forbidden user, disabled status, topic, invite code, settings
                // loaded, cover, products, then the camera and microphone permission request.
                if (!binding.imgProtocolTick.isSelected()) {
                    Toast.makeText(context, "请阅读并同意直播管理规则", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NIMUtils.isUserForbidden) {
                    new AlertDialog(context).builder().setTitle("提醒").setMsg(
                            "进入直播间失败，请联系示例平台客服")
                            .setPositiveButton("联系客服", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the flag starts it in a new task.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);

                                }
                            }).setNegativeButton("下次再说", null)
                            .show();
                    return;
                }
                // Status "0" from the server blocks starting even when every other field is valid.
                if (info != null && "0".equals(info.getStatus())) {
                    Toast.makeText(context, "您的直播功能已被禁用，如有疑问请联系400-000-0000", Toast.LENGTH_SHORT).show();
                    return;
                }
                String topic = binding.tvTitle.getText().toString().trim();
                if (TextUtils.isEmpty(topic)) {
                    Toast.makeText(context, "请填写直播主题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length counts chars, so a 10-character topic passes and an 11-character one
                // fails, matching the limit of 10 given to the watcher in initUI.
                if (topic.length() > 10) {
                    Toast.makeText(context, "最多输入10个字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveForm.setLiveTopic(topic);

                // Row visibility, set by swYqm or by the saved settings, decides whether a code is
                // required. When the row is hidden the submitted code is cleared.
                if (binding.rlYqm.getVisibility() == View.VISIBLE) {
                    String code = binding.etYqm.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(context, "请输入邀请码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!check(code)) {
                        Toast.makeText(context, "邀请码必须为6-20位的数字或字母的组合", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    saveForm.setLiveInviteCode(code);
                } else {
                    saveForm.setLiveInviteCode("");
                }

                // info is first checked here. The topic and code checks above read only views and
                // saveForm, so they can run without loaded settings.
                if (info == null) {
                    Toast.makeText(context, "请先设置橱窗产品~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (CommonUtils.isBlank(info.getLiveImage())) {
                    Toast.makeText(context, "请先设置直播封面~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (idList.isEmpty()) {
                    Toast.makeText(context, "请先设置橱窗产品~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // saveLive is called only from onGrant of the request for RECORD_AUDIO and CAMERA;
                // onDeny shows a toast and nothing is saved.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // saveForm is submitted as it stands at this tap, including the topic and
                        // invite code written just above.
                        LiveManager.getInstance().saveLive(context, saveForm, new ServerResponseListener<String>() {
                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onSuccess(String live_id) {
                                // Capture parameters come from saveForm, not from the switches.
                                // Quality "1" gives definition HD and anything else gives SD; the
                                // debug, notice and orientation flags become true only for "1".
                                PublishParam param = new PublishParam();
                                param.pushUrl = info.getPushUrl();
                                if ("1".equals(saveForm.getLiveQualityLevel())) {
                                    param.definition = "HD";
                                } else {
                                    param.definition = "SD";
                                }
                                param.isDebug = "1".equals(saveForm.getLiveDebugModeFlag());
                                param.isMemberInMsgShow = "1".equals(saveForm.getRoomInOutNoticeFlag());
                                param.isLandscape = "1".equals(saveForm.getHorizontalScreenFlag());
                                // Product ids are re-read from info rather than taken from idList.
                                // The network account id is parsed as a decimal int, and the cover
                                // is info's big image.
                                CaptureActivity.startLive(context, live_id, info.getRoomName(), info.getProducts(), CommonUtils.convertStringToList(info.getProductIds()), Integer.parseInt(info.getNetAccountId()), info.getImageView().getBig(), info.getCompMainProduct(), info.getHlsPullUrl(), info.getCompLogo(), param, saveForm.getLiveTopic());
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                // The server's failure message is shown as received.
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                            }
                        });
                    }

                    @Override
                    public void onDeny() {
                        Toast.makeText(context, "未授权权限，直播功能不能使用", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
            }
        });
    }

    /**
     * Accepts only a whole string of 6 to 20 letters, digits or underscores, since matches() must
     * consume all of it: "abc123" passes, while "abc12" (five chars) and "abc-123" fail.
     */
    private boolean check(String str) {
        String regex = "[a-zA-Z0-9_]{6,20}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();//判断是否满足正则条件
    }

    @Subscribe
    public void onEventMainThread(LiveCaptureSetProListFragment.LiveProDelEvent event) {
        if (info != null) {
            if (CommonUtils.isNotBlank(info.getLiveImage())) {
                binding.tvSetCoverState.setText("已设置");
            } else {
                binding.tvSetCoverState.setText("未设置");
            }
            if (!idList.isEmpty()) {
                binding.tvSetProState.setText("已设置");
            } else {
                binding.tvSetProState.setText("未设置");
            }
        } else {
            binding.tvSetCoverState.setText("未设置");
            binding.tvSetProState.setText("未设置");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initTitle.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initUI() {
        // The limit of 10 matches the topic length check run at start.
        binding.tvTitle.addTextChangedListener(new LimitTextWatcher(context, 10, binding.tvTitle));

        // Grey until the rules tick is selected. The start button checks the tick's selected
        // state; the background only mirrors it.
        binding.btnOpen.setBackgroundResource(R.drawable.shape_bg_aaaaaa_cn_5);
        binding.imgProtocolTick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imgProtocolTick.setSelected(!binding.imgProtocolTick.isSelected());
                if (binding.imgProtocolTick.isSelected()) {
                    binding.btnOpen.setBackgroundResource(R.drawable.shape_bg_theme_cn_5);
                } else {
                    binding.btnOpen.setBackgroundResource(R.drawable.shape_bg_aaaaaa_cn_5);
                }
            }
        });
        binding.ivWenhaoPlayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "开启回看功能，您的本场直播能重复观看", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivWenhaoYqm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "设置后，观众需要输入邀请码才能进入直播间观看", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivWenhaoGq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "开启后，观众可看高清直播画面", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivDebug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "开启后，该场直播不会主动推流", Toast.LENGTH_SHORT).show();
            }
        });
        binding.ivMsgMemberIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "关闭通知后，您不会收到进出聊天室的消息抄送", Toast.LENGTH_SHORT).show();
            }
        });
        // Spans cover the bracketed titles: offsets 7 to 15 are 《直播管理规则》 including both brackets,
        // and 24 to 32 are 《店铺直播指南》. Editing this text means moving these offsets.
        SpannableString text = new SpannableString("我已阅读并同意《直播管理规则》，如需帮助，请阅读《店铺直播指南》");
        text.setSpan(clickableSpan, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(clickableSpan2, 24, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the spans respond to taps, and the transparent highlight hides
        // the tap highlight.
        binding.tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(text);
        // Last step of initUI, so every view it fills is already set up; its callback then
        // attaches the remaining listeners.
        getIndex();

    }

    @Override
    public String getTrackerName() {
        return "新建直播页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Created as a field when the fragment is constructed, before initUI applies it. context is
     * used only when the span is tapped or drawn.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            //传参到QfcWebViewActivity（webview标题，链接），进入一个公共页
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://club.example/thread-782509-1-1.html");
            bundle.putString("title", "直播管理规则");
            // Opens QfcWebViewActivity with the "url" and "title" extras set above.
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Theme colour with no underline or shadow, replacing the default link look.
            ds.setColor(context.getResources().getColor(R.color.theme_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };
    /**
     * Same behaviour as clickableSpan, for the second bracketed title with its own URL and page
     * title.
     */
    ClickableSpan clickableSpan2 = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://club.example/thread-765089-1-2.html");
            bundle.putString("title", "店铺直播指南");
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.theme_color));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };

}
