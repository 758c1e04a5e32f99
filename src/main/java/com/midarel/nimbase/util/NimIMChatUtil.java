/*
 * Wraps the NIM messaging and audio/video call SDKs in static helpers. It builds SDK options from
 * manifest metadata, handles login and logout, and keeps a filtered cache of recent one-to-one
 * contacts. It also opens chat screens, sends incoming calls to registered launchers, and stores a
 * per-seller alert time. All state lives in static fields shared by every caller. The usual order
 * is: initNimClient or configOption first, since they set the options the SDK reads. A successful
 * login then triggers getRecentContactList, which fills loadedRecentList. The recent-contact
 * observer patches that cache, and getUnreadCount and hasRecentRecord read it.
 */
package com.midarel.nimbase.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.avchatkit.AVChatProfile;
import com.netease.nim.avchatkit.ActivityMgr;
import com.netease.nim.avchatkit.TeamAVChatProfile;
import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nim.avchatkit.config.AVChatOptions;
import com.netease.nim.avchatkit.model.IUserInfoProvider;
import com.netease.nim.avchatkit.receiver.PhoneCallStateObserver;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.R;
import com.midarel.nim.config.NimSDKOptionConfig;
import com.midarel.nimbase.model.NimTypeInfo;
import com.midarel.nimbase.push.QfcPushContentProvider;
import com.midarel.nimbase.push.QfcPushMessageHandler;
import com.midarel.nimbase.ui.attachment.CustomAttachParser;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NimIMChatUtil {

    /**
     * Last options built by initOption and returned by getOption; null until initOption has run
     * directly or through initNimClient or configOption.
     */
    private static SDKOptions option;
    /**
     * Filled by addNimIMAction; getActionList hands out this same list object, so every chat
     * opened by a startChat variant shares it.
     */
    private static final ArrayList<BaseAction> actionList = new ArrayList<>();
    /**
     * Set to false on login success and true on login onFailed; the login onException path leaves
     * it unchanged.
     */
    public static boolean isUserForbidden = false;
    /**
     * P2P recent contacts that passed filterQfcRecentContact; replaced on each successful query
     * and patched by the observer from registerMessageObserver.
     */
    private static final List<RecentContact> loadedRecentList = new ArrayList<>();
    /**
     * Created on the first addMessageObserver call, so readers check for null; entries are only
     * ever added.
     */
    private static ArrayList<OnRecentContactObserver> messageObserverList;

    /**
     * 初始化nim的客户端
     */
    public static void initNimClient(Context context, Class<? extends AppCompatActivity> notificationEntrance) {
        // initOption must run first because NIMClient.init reads the static option it assigns.
        initOption(context, notificationEntrance);
        NIMClient.init(context, null, option);
    }

    /**
     * Builds options the same way as initNimClient but passes them to NIMClient.config; starting
     * the SDK is left to the separate initNimSDK call.
     */
    public static void configOption(Context context, Class<? extends AppCompatActivity> notificationEntrance) {
        initOption(context, notificationEntrance);
        NIMClient.config(context, null, option);
    }

    public static void initNimSDK() {
        NIMClient.initSDK();
    }

    /**
     * Starts from NimSDKOptionConfig's options and overrides the awake flag, push config and
     * status-bar notification config; the result is stored in option, not returned.
     */
    public static void initOption(Context context, Class<? extends AppCompatActivity> notificationEntrance) {
        SDKOptions sdkOptions = NimSDKOptionConfig.getSDKOptions(context);
        sdkOptions.disableAwake = true;
        sdkOptions.mixPushConfig = getPushConfigOption(context);

        // A fresh notification config replaces any the base options carried; taps open
        // notificationEntrance and badges are off.
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = notificationEntrance;
        config.showBadge = false;
        sdkOptions.statusBarNotificationConfig = config;
        option = sdkOptions;
    }


    //获取推送的配置
    private static MixPushConfig getPushConfigOption(Context context) {
        // Each vendor push field comes from the app's manifest meta-data under the key shown; IDs
        // and app keys pass through replace, which removes every "qfc" substring, so a stored
        // "qfc12345" becomes "12345", while names and the OPPO key and secret are used as read.
        MixPushConfig config = new MixPushConfig();

        config.xmAppId = getMetaStringValue(context, "com.midarel.xiaomi.push.app_id").replace("qfc", "");
        config.xmAppKey = getMetaStringValue(context, "com.midarel.xiaomi.push.api_key").replace("qfc", "");
        config.xmCertificateName = getMetaStringValue(context, "com.midarel.xiaomi.push.app_name");

        config.hwAppId = getMetaStringValue(context, "com.huawei.hms.client.appid").replace("qfc", "");
        config.hwCertificateName = getMetaStringValue(context, "com.midarel.huawei.hms.client.app_name");


        config.vivoCertificateName = getMetaStringValue(context, "com.midarel.vivo.push.app_name");

        config.oppoAppId = getMetaStringValue(context, "com.midarel.oppo.push.app_id").replace("qfc", "");
        config.oppoAppKey = getMetaStringValue(context, "com.midarel.oppo.push.api_key");
        config.oppoAppSercet = getMetaStringValue(context, "com.midarel.oppo.push.app_secret");
        config.oppoCertificateName = getMetaStringValue(context, "com.midarel.oppo.push.app_name");

        return config;

    }


    /**
     * 初始化NimUIKit
     */
    public static void initUIKit(Context context) {
        // Registers the push message handler and push content provider around NimUIKit.init. It
        // enables sound and notification-bar alerts, and registers CustomAttachParser so the SDK
        // can turn custom message attachments into the app's attachment types.
        NIMPushClient.registerMixPushMessageHandler(new QfcPushMessageHandler());
        NimUIKit.init(context);
        NimUIKit.setCustomPushContentProvider(new QfcPushContentProvider());

        // 设置是否启用收到消息时的声音提醒以及通知栏消息提醒
        NIMClient.toggleNotification(true);

        /**
         * 注册自定义消息附件解析器
         */
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());


    }

    /**
     * No duplicate check; each added action appears in every later chat opened through the
     * startChat variants.
     */
    public static void addNimIMAction(BaseAction baseAction) {
        actionList.add(baseAction);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        NimUIKit.registerMsgItemViewHolder(attach, viewHolder);
    }

    /*************** 这里初始化avchartKit 相关的东西 ********************/
    public static void initAVChatKit(Context context, Class<? extends AppCompatActivity> entranceActivity) {

        // The anonymous subclass gives logout an empty body, so AVChatKit's logout hook does
        // nothing here.
        AVChatOptions options = new AVChatOptions() {

            @Override
            public void logout(Context context) {
            }
        };

        options.entranceActivity = entranceActivity;
        options.notificationIconRes = R.drawable.nim_ic_stat_notify_msg;
        AVChatKit.init(options);

        AVChatKit.setContext(context);

        // Call this method once: each call adds another built-in "app" launcher, and the
        // incoming-call dispatcher invokes every launcher that matches.
        launcherArrayList.add(new AvChatLauncher() {
            @Override
            public boolean isTargetLauncher(String nimType) {
                return "app".equals(nimType);
            }

            @Override
            public void launchAvChatActivity(AVChatData data, String displayName, int source) {
                // The chatting flag is set before the activity is launched.
                AVChatProfile.getInstance().setAVChatting(true);
                AVChatProfile.getInstance().launchActivity(data, displayName, source);
            }
        });

        //接受音视频电话
        AVChatKit.registerAVChatIncomingCallObserver(qfcInComingCallObserver, true);

        // Call screens resolve names and info through the same UIKit provider and UserInfoHelper
        // that chat screens use.
        AVChatKit.setUserInfoProvider(new IUserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String account) {
                return NimUIKit.getUserInfoProvider().getUserInfo(account);
            }

            @Override
            public String getUserDisplayName(String account) {
                return UserInfoHelper.getUserDisplayName(account);
            }

        });
    }

    /**
     * Does nothing when initInfo or its IM part is null. With isImMsgLogin true, a login success
     * that also loads recent contacts calls MessageManagerV2.changeImLogin, and failures are
     * ignored. With false, it logs in with no listener.
     */
    public static void loginIM(UserInitInfo initInfo, boolean isImMsgLogin) {
        if (initInfo != null && initInfo.getIm() != null) {
            if (isImMsgLogin) {
                loginIM(new LoginInfo(initInfo.getIm().getAccid(), initInfo.getIm().getToken()), new RequestCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean param) {
                        MessageManagerV2.getInstance().changeImLogin();
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            } else {
                loginIM(new LoginInfo(initInfo.getIm().getAccid(), initInfo.getIm().getToken()), null);
            }
        }
    }

    /**
     * Convenience overload with no result listener.
     */
    private static void loginIM(LoginInfo loginInfo) {
        loginIM(loginInfo, null);
    }

    /**
     * IM 登录接口
     */
    public static void loginIM(UserInitInfo initInfo, RequestCallback<Boolean> listener) {
        // The caller's listener gets onSuccess(true) only after the recent-contact query that
        // follows login succeeds.
        if (initInfo != null && initInfo.getIm() != null) {
            loginIM(new LoginInfo(initInfo.getIm().getAccid(), initInfo.getIm().getToken()), listener);
        }

    }

    /**
     * IM 登录接口
     */
    private static void loginIM(LoginInfo loginInfo, final RequestCallback<Boolean> listener) {
        // A null LoginInfo or a blank token or account skips login silently; the listener is never
        // called in that case.
        if (loginInfo != null && !StringUtil.isBlank(loginInfo.getToken()) && !StringUtil.isBlank(loginInfo.getAccount())) {
            RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {

                @Override
                public void onSuccess(LoginInfo param) {
                    // The account is set in both UIKit and AVChatKit before the recent-contact
                    // query, and the listener's success is passed on through that query.
                    isUserForbidden = false;
                    NimUIKit.setAccount(param.getAccount());
                    AVChatKit.setAccount(param.getAccount());
                    getRecentContactList(listener);// 登录成功以后拉取最近会话列表
                }

                @Override
                public void onFailed(int code) {
                    // Shows a toast, marks the user as forbidden and forwards the SDK's failure
                    // code.
                    ToastUtil.showToast("暂时无法使用聊天功能，开发人员正在解决中");
                    isUserForbidden = true;
                    if (listener != null) {
                        listener.onFailed(code);
                    }

                }

                @Override
                public void onException(Throwable exception) {
                    // Shows the same toast and forwards the exception; isUserForbidden is not
                    // touched here.
                    ToastUtil.showToast("暂时无法使用聊天功能，开发人员正在解决中");
                    if (listener != null) {
                        listener.onException(exception);
                    }
                }
            };
            NIMClient.getService(AuthService.class).login(loginInfo)
                    .setCallback(callback);

        }
    }

    /**
     * Returns false for a null status or one that reports shouldReLogin or wontAutoLogin; any
     * other status counts as logged in.
     */
    public static boolean isIMLogin() {

        if (NIMClient.getStatus() == null) {
            return false;
        }

        if (NIMClient.getStatus().shouldReLogin()) {
            return false;
        }

        if (NIMClient.getStatus().wontAutoLogin()) {
            return false;
        }

        return true;
    }

    /**
     * 注销IM
     */
    public static void nimLogout() {
        NIMClient.getService(AuthService.class).logout();
    }


    /**
     * Acts only when the query returns code 200 with a non-null list. Observers get the raw list,
     * the cache is rebuilt from the filtered list, the IM new-message count is refreshed, and only
     * then does the listener get onSuccess(true). Any other result does nothing, and the listener
     * is never called.
     */
    public static void getRecentContactList(final RequestCallback<Boolean> recentContactListListener) {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        if (code == 200 && recents != null) {
                            if (messageObserverList != null && !messageObserverList.isEmpty()) {
                                for (OnRecentContactObserver observer : messageObserverList) {
                                    observer.getRecentContact(recents);
                                }
                            }
                            // Clearing before addAll makes each successful query replace the cache
                            // instead of growing it.
                            loadedRecentList.clear();
                            loadedRecentList.addAll(filterQfcRecentContact(recents));
                            MessageManagerV2.getInstance().refreshNewMsgNum(MessageManagerV2.NewMsgType.im);

                            if (recentContactListListener != null) {
                                recentContactListListener.onSuccess(true);
                            }
                        }
                    }
                });
    }



    /**
     * 不带自定义消息页面的跳转
     */
    public static void startChat(Context context, String accound) {
        // Every chat launcher prefetches the peer's user info, enables stickers, shares actionList
        // and sets isIMToast. That flag lets the online-status observer report kick-outs and
        // forbidden statuses.
        fetchChatUserInfo(accound);
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        NimP2PChatUtil.isIMToast = true;
        customization.actions = getActionList();
        NimP2PChatUtil.startNimP2PChatActivity(context, accound, customization, null);
    }

    /**
     * 不带自定义消息页面的跳转 - 可控制链接通知
     */
    public static void startChat(Context context, String accound, boolean showLinkTips) {
        // Same as the two-argument startChat, but passes showLinkTips on to the chat activity.
        fetchChatUserInfo(accound);
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        NimP2PChatUtil.isIMToast = true;
        customization.actions = getActionList();
        NimP2PChatUtil.startNimP2PChatActivity(context, accound, customization, null, showLinkTips);
    }

    /**
     * 不带自定义消息页面的跳转
     */
    public static void startChatTrack(Context context, String accound) {
        // Same setup, but opens the chat through NimP2PChatUtil.startTaskStack.
        fetchChatUserInfo(accound);
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        NimP2PChatUtil.isIMToast = true;
        customization.actions = getActionList();
        NimP2PChatUtil.startTaskStack(context, accound, customization, null);
    }

    /**
     * 带自定义消息页面的跳转
     */
    public static void startChat(Context context, Parcelable custom, String accound) {
        // Same setup, plus a Parcelable passed through to the chat activity.
        fetchChatUserInfo(accound);
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        NimP2PChatUtil.isIMToast = true;
        customization.actions = getActionList();
        NimP2PChatUtil.startNimP2PChatActivity(context, accound, custom, customization, null);
    }

    public static void clearAllUnreadNum() {
        // Clears counts in the SDK only; loadedRecentList is not modified here.
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    public static boolean hasRecentRecord() {
        // True once a successful query or observer event has left at least one contact in the
        // cache.
        return !loadedRecentList.isEmpty();
    }

    /**
     * Each call builds a new observer and passes it with registerOrNot to observeRecentContact.
     * onNewMsgComeListener must be non-null because it is called on every event.
     */
    public static void registerMessageObserver(boolean registerOrNot, final OnNewMsgComeListener onNewMsgComeListener) {
        Observer<List<RecentContact>> messageObserver =
                new Observer<List<RecentContact>>() {

                    @Override
                    public void onEvent(List<RecentContact> recentContacts) {
                        // Registered observers see the event's raw list before filtering.
                        if (messageObserverList != null && !messageObserverList.isEmpty()) {
                            for (OnRecentContactObserver observer : messageObserverList) {
                                observer.onMessageCome(recentContacts);
                            }
                        }

                        // Merges each filtered contact into the cache by contact id and session
                        // type: the old entry is removed and the new one appended, so updated
                        // contacts move to the end. Example: cache [A, B]; an event for B gives
                        // [A, B']; a later event for C gives [A, B', C].
                        for (RecentContact recentContact : filterQfcRecentContact(recentContacts)) {
                            int index = -1;
                            for (int i = 0; i < loadedRecentList.size(); i++) {
                                if (recentContact.getContactId().equals(loadedRecentList.get(i).getContactId())
                                        && recentContact.getSessionType() == loadedRecentList.get(i).getSessionType()) {
                                    index = i;
                                    break;
                                }
                            }

                            if (index >= 0) {
                                loadedRecentList.remove(index);
                            }
                            // Filtered contacts are all P2P, so each one removed above is added
                            // back.
                            if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                                loadedRecentList.add(recentContact);
                            }

                        }
                        // Called after every event, even when nothing passed the filter.
                        onNewMsgComeListener.newMsgCome();
                    }
                };
        // 注册/注销消息接收观察者
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, registerOrNot);
    }

    /**
     * Holds the last non-null status from the online-status observer; starts as UNLOGIN and is not
     * changed by loginIM itself.
     */
    public static StatusCode loginStatusCode = StatusCode.UNLOGIN;

    /**
     * registerOrNot is not read. Each call registers a new observer with true, so repeated calls
     * leave several observers active.
     */
    public static void registerOnlineStatusObserver(boolean registerOrNot, final OnLineStatusChangeListener onLineStatusChangeListener) {
        Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode statusCode) {

                // Null events are dropped before any state changes or event is posted.
                if (statusCode == null) {
                    return;
                }
                loginStatusCode = statusCode;
                // Every non-null status is posted on the default EventBus, whether or not the
                // listener below is called.
                EventBus.getDefault().post(new NimLoginStatusChangeEvent(statusCode));

                // Only statuses that need re-login or won't auto-login, and only after a startChat
                // set isIMToast. KICK_BY_OTHER_CLIENT and KICKOUT go to onKickOut; any other such
                // status goes to onForbidden with its numeric value as a string and its name.
                if (statusCode.wontAutoLogin() || statusCode.shouldReLogin()) {
                    if (NimP2PChatUtil.isIMToast) {
                        if ("KICK_BY_OTHER_CLIENT".equals(statusCode.name()) || "KICKOUT".equals(statusCode.name())) {
                            onLineStatusChangeListener.onKickOut();
                        } else {
                            onLineStatusChangeListener.onForbidden(statusCode.getValue() + "", statusCode.name());
                        }
                    }
                }
            }
        };
        // 每次都创建新的观察者并注册
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);

    }

    /**
     * True only for a P2P contact whose latest message, looked up by uuid with the SDK's blocking
     * query, has a remote extension whose "nim_sub_type" is "curtainTrade". Null or non-P2P input
     * returns false.
     */
    public static boolean isMiniContact(RecentContact recentContact) {
        if (recentContact != null && recentContact.getSessionType() == SessionTypeEnum.P2P) {
            List<String> uuids = new ArrayList<>();
            uuids.add(recentContact.getRecentMessageId());
            List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (messageList != null && messageList.size() >= 1) {
                Map<String, Object> remoteExtension = messageList.get(0).getRemoteExtension();
                if (remoteExtension != null && "curtainTrade".equals(
                        remoteExtension.get("nim_sub_type"))) {
                    return true;
                }
            }
        }
        return false;
    }


    /*************** 这里初始化avchartKit 相关的东西 end********************/

    public static ArrayList<AvChatLauncher> launcherArrayList = new ArrayList<>();

    /**
     * Launchers are kept in add order with no duplicate check.
     */
    public static void addAvChatLauncher(AvChatLauncher launcher) {
        launcherArrayList.add(launcher);
    }

    /**
     * The dispatcher passes isTargetLauncher either "app" or "exhibition", and calls
     * launchAvChatActivity with the caller's display name and source 0.
     */
    public interface AvChatLauncher {

        boolean isTargetLauncher(String nimType);

        void launchAvChatActivity(AVChatData data, String displayName, int source);

    }

    //来电监听，各个业务分发
    private static Observer<AVChatData> qfcInComingCallObserver = new Observer<AVChatData>() {
        // A call is refused while a phone call is not idle, a team call is running or the SDK has
        // a current chat id other than 0. The refusal is the control command shown, sent for the
        // incoming chat id, followed by an immediate return.
        @Override
        public void onEvent(final AVChatData data) {
            // 当前正在通话中，回复控制命令后直接返回
            if (PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE
                    || TeamAVChatProfile.sharedInstance().isTeamAVChatting()
                    || AVChatManager.getInstance().getCurrentChatId() != 0) {
                AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null);
                return;
            }

            // With a call screen already on top, the new call is dropped without any reply.
            if (ActivityMgr.INST.getTopActivity() instanceof AVChatActivity) {//如果已经正在聊天中，对方又呼叫自己，就忽略
                return;
            }

            // The caller's info is fetched first, and launching happens only on onSuccess; failure
            // or exception drops the call with no further action.
            final List<String> uids = new ArrayList<>();
            uids.add(data.getAccount());

            NIMClient.getService(UserService.class).fetchUserInfo(uids).setCallback(new RequestCallback<List<NimUserInfo>>() {

                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    // The type becomes "exhibition" when the call's extra contains that substring
                    // anywhere, and "app" otherwise. Every launcher matching the type is invoked,
                    // and none if nothing matches.
                    String launcherType = "app";
                    // 处理如果是展会问题的
                    if (data.getExtra() != null && data.getExtra().contains("exhibition")) {
                        launcherType = "exhibition";
                    }

                    for (AvChatLauncher launcher : launcherArrayList) {
                        if(launcher.isTargetLauncher(launcherType)){
                            launcher.launchAvChatActivity(data, AVChatKit.getUserInfoProvider().getUserDisplayName(data.getAccount()), 0);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });

        }
    };


    /**
     * Starts a user-info fetch for one account; all three callbacks are empty, so the result is
     * not used here.
     */
    public static void fetchChatUserInfo(String accound) {
        List<String> uids = new ArrayList<>();
        uids.add(accound);
        NIMClient.getService(UserService.class).fetchUserInfo(uids).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Sums unread counts over the cached contacts only, so filtered-out and non-P2P sessions are
     * not counted; an empty cache gives 0.
     */
    public static int getUnreadCount() {
        int count = 0;
        for (RecentContact recentContact : loadedRecentList) {
            count += recentContact.getUnreadCount();
        }
        return count;
    }

    /**
     * A blank id returns true. Otherwise it compares now with the time stored under ALERT_PRE +
     * id, which defaults to 0, against 86,400,000 ms (24 hours). This is a rolling window, not a
     * calendar day: saved at 10:00, it gives true at 09:59 the next day and false at 10:00. An id
     * never saved gives false.
     */
    public static boolean isTodayAlreadyAlert(String sellerUserId) {
        if (StringUtil.isBlank(sellerUserId)) {
            return true;
        }

        long alertTimeMillis = SharedPrefsUtil.getValue(BaseApplication.app(), ALERT_PRE + sellerUserId, 0L);
        long currentTimeMillis = System.currentTimeMillis();

        if (currentTimeMillis - alertTimeMillis < 86400000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Blank ids are ignored; otherwise the current time is stored under the same key
     * isTodayAlreadyAlert reads.
     */
    public static void saveLastAlertTime(String sellerUserId) {
        if (StringUtil.isBlank(sellerUserId)) {
            return;
        }
        SharedPrefsUtil.putValue(BaseApplication.app(), ALERT_PRE + sellerUserId, System.currentTimeMillis());
    }

    /**
     * EventBus payload carrying the non-null status that triggered it.
     */
    public static class NimLoginStatusChangeEvent {
        public StatusCode loginStatusCode;

        public NimLoginStatusChangeEvent(StatusCode loginStatusCode) {
            this.loginStatusCode = loginStatusCode;
        }
    }


    /**
     * Called once per recent-contact event, after the cache merge.
     */
    public interface OnNewMsgComeListener {
        void newMsgCome();
    }

    /**
     * onMessageCome receives each observer event's raw list, and getRecentContact receives each
     * successful query's raw list; both come before filtering.
     */
    public interface OnRecentContactObserver {
        void onMessageCome(List<RecentContact> recentContacts);

        void getRecentContact(List<RecentContact> recents);
    }

    /**
     * onKickOut covers the two kick statuses; onForbidden receives the status value as a string
     * and the enum name.
     */
    public interface OnLineStatusChangeListener {
        void onKickOut();

        void onForbidden(String code, String name);
    }

    /**
     * Returns the live list, not a copy; changes through it affect every later chat.
     */
    public static ArrayList<BaseAction> getActionList() {
        return actionList;
    }

    /**
     * Null until initOption has run.
     */
    public static SDKOptions getOption() {
        return option;
    }

    /**
     * Returns "" when meta-data is absent or the lookup throws. If the bundle exists but lacks the
     * key, getString's null is returned instead.
     */
    private static String getMetaStringValue(Context context, String metaKey) {
        Bundle metaData = null;
        String apiKey = "";
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiKey;
    }

    /**
     * Key prefix for alert times, e.g. "nim_alert_" + "42" gives "nim_alert_42".
     */
    public static final String ALERT_PRE = "nim_alert_";

    /**
     * Keeps only P2P contacts. For an audio/video attachment, the contact stays when its extend
     * message parses to null, has nim_type "app", or throws while parsing or checking. Other
     * contacts are judged by the remote extension of their latest message. For example, {nim_type:
     * "app"} is kept, and {nim_sub_type: "curtainTrade", nim_type: "app"} is dropped.
     */
    public static List<RecentContact> filterQfcRecentContact(List<RecentContact> result) {
        List<RecentContact> retContacts = new ArrayList<>();

        for (RecentContact item : result) {
            if (item.getSessionType() != SessionTypeEnum.P2P) {
                continue;
            }
            MsgAttachment attachment = item.getAttachment();
            if (attachment instanceof AVChatAttachment) {
                String extendMessage = ((AVChatAttachment) attachment).getExtendMessage();
                NimTypeInfo nimTypeInfo;
                try {
                    nimTypeInfo = JSON.parseObject(extendMessage, NimTypeInfo.class);
                    // A parsed object whose nim_type is null throws here, and the catch below
                    // keeps the contact.
                    if (nimTypeInfo == null || nimTypeInfo.getNim_type().equals("app")) {
                        retContacts.add(item);
                    }
                } catch (Exception e) {
                    retContacts.add(item);
                }
                continue;
            }


            //非音视频
            List<String> uuids = new ArrayList<>();
            uuids.add(item.getRecentMessageId());
            // One blocking lookup per contact, so the cost grows with the list size.
            List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            // A contact whose latest message is not found locally is dropped.
            if (messageList != null && messageList.size() >= 1) {
                IMMessage cusItem = messageList.get(0);

                Map<String, Object> extensions = cusItem.getRemoteExtension();
                // Messages without a remote extension are kept.
                if (extensions == null) {
                    retContacts.add(item);
                    continue;
                }

                // A "curtainTrade" sub-type drops the contact; otherwise nim_type must be "app" or
                // blank for it to be kept.
                if (!"curtainTrade".equals(extensions.get("nim_sub_type"))) {
                    if ("app".equals(extensions.get("nim_type"))) {
                        retContacts.add(item);
                    } else if (StringUtil.isBlank((String) extensions.get("nim_type"))) {
                        retContacts.add(item);
                    }
                }

            }
        }
        return retContacts;
    }

    /**
     * No duplicate check; observers are notified in the order they were added.
     */
    public static void addMessageObserver(OnRecentContactObserver observer) {
        if (messageObserverList == null) {
            messageObserverList = new ArrayList<>();
        }

        messageObserverList.add(observer);

    }

}
