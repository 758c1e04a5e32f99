/*
 * Shows whether the account meets the condition for WeChat message notifications and lets the user
 * switch three push types on or off. `initUI` calls `getInfo`, which reads the server flags. The
 * followed flag decides, through `switchViewState`, whether the hint, the reverse link and the
 * switches are enabled. The other flags preset each switch, and then the listeners are attached.
 * Tapping the reverse link resolves a union id through WeChat authorization and submits it with
 * `reverse`. A successful submit runs `getInfo` again, so the screen redraws from fresh flags.
 */
package com.midarel.login.third.ui;

import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.login.databinding.PushActivityBindWechatSettingBinding;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.push.WxPushFlagInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WxPushSettingActivity extends SimpleTitleViewBindingActivity<PushActivityBindWechatSettingBinding> {

    /**
     * Caches the id from the authorization result so later taps on the reverse link call `reverse`
     * directly, without a second platform round trip.
     */
    private String unionId = "";

    @Override
    public void initTitle() {
        setMiddleView(true, "微信消息");
        setLeftBackView(true);
    }

    @Override
    public void initData() {

    }

    private void getInfo() {
        // A null result leaves the screen untouched. A failure or error disables the controls as
        // if the account had not followed.
        LiveManager.getInstance().getWxPushFlagInfo(context, new ServerResponseListener<WxPushFlagInfo>() {
            @Override
            public void onSuccess(WxPushFlagInfo wxPushFlagInfo) {
                if (wxPushFlagInfo == null) return;
                switchViewState("1".equals(wxPushFlagInfo.getMpQfcFollowedFlag()));
                // A switch is set on only when the account has followed and its own flag is also
                // "1". Otherwise the switch is left in whatever state it already has. For example,
                // followed "1" with quote "0" turns on neither `swPur` nor any switch except those
                // whose flags are "1".
                if ("1".equals(wxPushFlagInfo.getMpQfcFollowedFlag()) && "1".equals(wxPushFlagInfo.getBuyofferPushFlag())) {
                    binding.swSub.setCheck(true);
                }
                if ("1".equals(wxPushFlagInfo.getMpQfcFollowedFlag()) && "1".equals(wxPushFlagInfo.getQuotePushFlag())) {
                    binding.swPur.setCheck(true);
                }
                if ("1".equals(wxPushFlagInfo.getMpQfcFollowedFlag()) && "1".equals(wxPushFlagInfo.getLivePushFlag())) {
                    binding.swLive.setCheck(true);
                }

                // Listeners are attached only after a successful read, so a switch has no change
                // handler until the flags have loaded. Each later successful read attaches them
                // again.
                initClickListener();
            }

            @Override
            public void onFailed(String code, String msg) {
                switchViewState(false);
            }

            @Override
            public void onError() {
                switchViewState(false);
            }
        });
    }

    private void initClickListener() {
        binding.tvGoReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUnionIdAndReverse();
            }
        });
        // Each switch sends its own type key to the server: `swSub` sends "buyoffer", `swPur`
        // sends "quote" and `swLive` sends "live".
        binding.swSub.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View view, boolean checkState) {
                if (checkState) {
                    openPush("buyoffer");
                } else {
                    closePush("buyoffer");
                }
            }
        });
        binding.swPur.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View view, boolean checkState) {
                if (checkState) {
                    openPush("quote");
                } else {
                    closePush("quote");
                }
            }
        });
        binding.swLive.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void OnChanged(View view, boolean checkState) {
                if (checkState) {
                    openPush("live");
                } else {
                    closePush("live");
                }
            }
        });
    }

    /**
     * One boolean drives the whole panel. When it is true, the met hint and `rlReverse` show and
     * the reverse link hides; when false, the reverse is shown. All titles, hints and switches are
     * enabled or disabled to match.
     */
    private void switchViewState(boolean followQfcForweichat) {
        if (followQfcForweichat) {
            binding.tvTitleHint.setText("您已满足微信消息通知条件：");
            binding.rlReverse.setVisibility(View.VISIBLE);
            binding.tvGoReverse.setVisibility(View.GONE);
        } else {
            binding.tvTitleHint.setText("您暂未满足微信消息通知条件：");
            binding.rlReverse.setVisibility(View.GONE);
            binding.tvGoReverse.setVisibility(View.VISIBLE);
        }

        binding.tvTitlePur.setEnabled(followQfcForweichat);
        binding.tvHintPur.setEnabled(followQfcForweichat);
        binding.tvHintLive.setEnabled(followQfcForweichat);
        binding.tvHintSub.setEnabled(followQfcForweichat);
        binding.tvTitleLive.setEnabled(followQfcForweichat);
        binding.tvTitleSub.setEnabled(followQfcForweichat);
        binding.swSub.setEnabled(followQfcForweichat);
        binding.swPur.setEnabled(followQfcForweichat);
        binding.swLive.setEnabled(followQfcForweichat);

    }

    /**
     * The server result is only reported as a toast. On failure the switch keeps the state the
     * user gave it, and `onError` shows nothing.
     */
    private void openPush(String type) {

        LiveManager.getInstance().openWxPush(context, type, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                Toast.makeText(context, "开启成功", Toast.LENGTH_SHORT).show();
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

    private void closePush(String type) {
        LiveManager.getInstance().closeWxPush(context, type, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                Toast.makeText(context, "关闭成功", Toast.LENGTH_SHORT).show();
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
     * Uses the cached id when it is not blank. Otherwise it asks the WeChat platform for user info
     * and reverses with its "uid" entry. A null map, an error or a cancel ends the flow silently.
     */
    private void getUnionIdAndReverse() {
        if (CommonUtils.isNotBlank(unionId)) {
            reverse(unionId);
            return;
        }
        WeChatManager.newInstance().getPlatformInfo(context, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (map != null) {
                    unionId = map.get("uid");
                    reverse(unionId);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    private void reverse(String unionId) {
        LiveManager.getInstance().reverseWxNotice(context, unionId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String resultStr) {
                getInfo();
            }

            @Override
            public void onFailed(String code, String message) {
                // Only the code "0X317" opens the wx_notice route. Any other failure code shows
                // the server message, and `onError` does nothing.
                if ("0X317".equals(code)) {
                    ARouterHelper.build("/activity_login/wx_notice").navigation();
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initUI() {
        binding.tvGoReverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUnionIdAndReverse();
            }
        });
        getInfo();
    }
}
