/*
 * Decides which screen the user lands on at each app launch, and may first show a cached splash ad
 * for a few seconds. onCreate records the launch intent's extras and data URI and closes duplicate
 * launches. initData then sets up push, the device id and the EventBus registration, and
 * initBaseUI wires the ad views. onStart asks for storage permission and after a delay either
 * shows the cached ad or calls goNextPage; the ad countdown, a skip tap and the timer's finish
 * also lead to goNextPage. goNextPage routes by login state and launch source: push "goto" extra,
 * IM notification, mqfc browser link, intro pager, main screen or login flow.
 */
package com.midarel.tnc.ui.start;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanmelia.base.ui.detail.CompanyDetailActivity;
import com.lanmelia.base.ui.open.valid.RefreshValidEvent;
import com.lanmelia.base.ui.open.valid.eqb.FaceEndEvent;
import com.lanmelia.base.ui.open.valid.eqb.H5EndEvent;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.igexin.sdk.PushManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.eventbus.event.OppoRegisterEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.manager.SettingManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.CommonHttpUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DeviceUuidFactory;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.live.open.PlaybackDetailActivity;
import com.midarel.live.watch.dialog.InviteDialog;
import com.midarel.login.ui.login.MobileLoginActivity;
import com.midarel.manager.http.service.model.StartAdvModel;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.model.main.StartAdvInfo;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.UrlParseInfo;
import com.midarel.ms.market.ui.MarketIndexActivity;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.ms.market.ui.OcrAuthStatementActivity;
import com.midarel.ms.market.ui.OcrAuthValidActivity;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pro.ui.ProductDetailActivity;
import com.midarel.pur.ui.detail.PurchaseDetailActivity;
import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.push.badger.ShortcutBadger;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.service.pai.ui.PaiHallActivity;
import com.midarel.tnc.getui.service.ThirdPushService;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.StartPagerActivity;
import com.midarel.tnc.ui.push.SysMsgWebViewActivity;
import com.midarel.tnc.ui.push.SystemPushActivity;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.R;
import com.garsanex.qfc.ui.RecvQuoteListActivity;
import com.brilaria.base.ui.my.MyTradeDetailActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：启动页 <br>
 */

public class StartActivity extends UMTrackerActivity {

    /**
     * Holds this activity itself and is assigned in onCreate before initData runs;
     * isShowStartPager reads preferences through it, so initData must not move above that
     * assignment.
     */
    protected RxAppCompatActivity context;
    /**
     * Captured once in onCreate through the overridden getResources, so it carries the default
     * configuration applied there.
     */
    protected Resources resources;
    private RelativeLayout startLL;
    private ImageView imageView;

    /**
     * Picks which ad in advList is shown on each countdown tick; with the single entry that
     * dealAdvData stores, every pick is index 0.
     */
    private Random random = new Random();
    /**
     * Extras of the launching intent; a non-empty "goto" string in them marks a launch from a push
     * notification and selects the target screen in jumpToGTActivity.
     */
    private Bundle bundle;
    /**
     * Data URI of the launching intent; with scheme mqfc it is a browser link whose path and query
     * choose the screen in jumpToMainActivity.
     */
    private Uri uri;
    /**
     * Last ad parsed from the preference cache or received from the server; getNewAdv overwrites
     * it with the fresh ad before downloading its image.
     */
    private StartAdvInfo mAdvInfo;
    private TextView advTimeTv;
    private FrameLayout timeFl;

    /**
     * Ads available for display; dealAdvData replaces its content with at most one cached entry,
     * and both the countdown and the image click read it through mAdvPosition.
     */
    private ArrayList<StartAdvInfo> advList = new ArrayList<>();

    /**
     * Non-null only while an ad countdown runs; cancelAdv and the image click set it back to null
     * after cancelling it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Seconds shown on the skip button, decremented by each tick in showAdv; it also sizes the
     * timer as (timeCount + 1) seconds.
     */
    private int timeCount = 3;
    /**
     * Index of the ad currently on screen, written on each tick and read when the image is tapped,
     * so a tap opens the ad being shown.
     */
    private int mAdvPosition = 0;

    /**
     * Replaced in initData by isShowStartPager; true sends the user to StartPagerActivity instead
     * of the main or login screen.
     */
    private boolean showStartPager = true;
    /**
     * Set when the launching URI uses the mqfc scheme; such launches skip both the task-root check
     * and the ad.
     */
    private boolean isFormBrowser = false;

    /**
     * Called when the activity is first created.
     */


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView further down, because window features cannot be
        // requested once content is set. The rest of onCreate reads the intent, filters duplicate
        // launches, then sets up data and views in a fixed order: initData needs context, and
        // initBaseUI needs the inflated layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        super.onCreate(savedInstanceState);
        // Clears the launcher icon badge count on every start that reaches this point.
        ShortcutBadger.applyCount(MyApplication.app(), 0);
        Intent intent = getIntent();
        if (intent != null) {
            uri = intent.getData();
            bundle = intent.getExtras();
            if (uri != null && "mqfc".equals(uri.getScheme())) {
                isFormBrowser = true;
            }
        }
        if (!isFormBrowser) {
            // When this activity is not the root of its task, other activities of the app's task
            // already sit below it; such a launch closes at once unless it carries a push or IM
            // notification that still needs routing.
            if (!isTaskRoot()) {
                if (!isFormGTNotification() && !isFromIMNotification()) {
                    finish();
                    return;
                }
            }
        }
        // Marks in the shared cache that the app started through this launch screen; only launches
        // that passed the filter above reach it.
        CacheDataManager.getInstance().setAppNormalStart(true);


        // Adds this activity to the application's list; onDestroy removes it again.
        MyApplication.addActivity(this);

        setContentView(getActivityLayout());
        context = this;
        resources = getResources();
        // initData must follow the context assignment, and initBaseUI must follow setContentView
        // so that findViewById finds the start layout's views.
        initData();
        initBaseUI();
    }


    /**
     * Applies a fresh default Configuration to the resources on every call before returning them,
     * so lookups through this activity use default values, such as the font scale of 1 set by
     * Configuration.setToDefaults.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * Starts Getui push only after the privacy protocol was accepted and push is enabled in
     * settings, and stores a device id only after acceptance; it then rereads the intent and
     * registers for events.
     */
    public void initData() {
        // Read once per launch and kept in the field, because isShowStartPager persists its answer
        // and a second call would return false.
        showStartPager = isShowStartPager();
        /**
         * 注册推送
         * */
        if (RegisterManager.getInstance().hasReadPrivacyProtocol()) {
            if (SettingManager.getInstance().isPushOpen) {
                PushManager.getInstance().initialize(context);
            }
        }
        if (RegisterManager.getInstance().hasReadPrivacyProtocol()) {
            // Derives the device id with DeviceUuidFactory and stores its string form in the
            // shared cache.
            DeviceUuidFactory deviceUuidFactory = new DeviceUuidFactory(this);
            UUID deviceUuid = deviceUuidFactory.getDeviceUuid();
            String uuid = deviceUuid.toString();
            CacheDataManager.getInstance().setDeviceId(uuid);
        }
        /**
         * 接收外部跳转意图
         * */
        Intent intent = getIntent();
        if (intent != null) {
            // bundle is first read in onCreate and is read again here from the same intent.
            bundle = intent.getExtras();

            uri = intent.getData();
            if (uri != null && "mqfc".equals(uri.getScheme())) {
                isFormBrowser = true;
            }
        }
        // Paired with the unregister in onDestroy; while this screen lives, onEventMainThread
        // receives posted OppoRegisterEvent objects.
        EventBus.getDefault().register(this);
    }


    /**
     * Binds the skip button and the ad image; returns early when the layout has no start_image
     * view, which leaves the image click unset.
     */
    public void initBaseUI() {
        advTimeTv = (TextView) findViewById(R.id.tv_adv_time);
        timeFl = (FrameLayout) findViewById(R.id.fl_adv_time);
        timeFl.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Disabling the button first keeps a second tap from calling goNextPage again once
                // navigation has started.
                timeFl.setClickable(false);
                // Cancelling before navigating stops the timer from calling goNextPage again on a
                // later tick or on finish.
                cancelAdv();
                goNextPage();
            }
        });
        startLL = (RelativeLayout) findViewById(R.id.ll_start);


        imageView = (ImageView) findViewById(R.id.start_image);
        if (imageView == null) {
            return;
        }


        // CENTER_CROP fills the whole view with the ad and crops whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //跳广告
                if (advList.size() == 0) {
                    return;
                }
                // Opens the ad chosen by mAdvPosition; an empty list means no ad was cached, so
                // the tap does nothing.
                final StartAdvInfo startAdvInfo = advList.get(mAdvPosition);

                // Only ads with a non-blank URL react. The tap is counted through CountManager
                // with the ad's id, and then the countdown is stopped so the timer does not move
                // on to the next screen while the ad page is open.
                if (startAdvInfo != null && CommonUtils.isNotBlank(startAdvInfo.getUrl())) {
                    CountManager.getInstance().sendAdvCountEvent(context, startAdvInfo.getId());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Falls back to a fixed title when the ad has none.
                    String title = CommonUtils.isBlank(startAdvInfo.getTitle()) ? "广告" : startAdvInfo.getTitle();
                    // For logged-in users, personal info is fetched first, and only then do the ad
                    // page and an IM login follow. If that fetch fails or errors, the login route
                    // opens and this screen closes. Guests go straight to the ad page.
                    if (LoginManager.getInstance().isLogin()) {
                        LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
                            @Override
                            public void onSuccess(PersonalInfo data) {
                                ADWebViewActivity.jumpToAdv(context, title, startAdvInfo.getUrl());
                                UserInfo userInfo = LoginManager.getInstance().getUser();
                                if (userInfo != null && userInfo.getIm() != null) {
                                    // Logs into the IM service with the account id and token from
                                    // the user record; the result callback ignores the outcome.
                                    NIMUtils.nimLogin(new NimLoginInfo(userInfo.getIm().getAccid(), userInfo.getIm().getToken()), new DataResponseListener<Boolean>() {
                                        @Override
                                        public void response(Boolean aBoolean) {
                                        }
                                    });
                                }

                            }

                            @Override
                            public void onFailed(String errCode, String errMsg) {
                                ARouterHelper.build("/activity_login/login").navigation();
                                finish();
                            }

                            @Override
                            public void onError() {
                                ARouterHelper.build("/activity_login/login").navigation();
                                finish();
                            }
                        });
                    } else {
                        ADWebViewActivity.jumpToAdv(context, title, startAdvInfo.getUrl());
                    }
                }

            }
        });
    }

    /**
     * Runs each time the screen becomes visible. After privacy acceptance, storage permission is
     * requested and the next step runs 2000 ms after the grant. Without acceptance the ad is
     * skipped and goNextPage runs after 1000 ms.
     */
    @Override
    protected void onStart() {
        super.onStart();


        if (RegisterManager.getInstance().hasReadPrivacyProtocol()) {
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    // The ad is shown only for a plain launch: no intro pager, no browser link, no
                    // notification, and checkADCache finds a cached ad with an image. Because &&
                    // short-circuits, checkADCache and its fresh ad fetch run only after all the
                    // other checks pass.
                    if (!showStartPager && !isFormBrowser && !isFormGTNotification() && !isFromIMNotification() && checkADCache()) {
                        MyApplication.runUiDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showAdv();
                            }
                        }, 2000);
                    } else {
                        MyApplication.runUiDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // No ad is shown on this path, so the skip button is hidden before
                                // moving on.
                                timeFl.setVisibility(View.GONE);
                                goNextPage();
                            }
                        }, 2000);
                    }

                }

                // A denied permission skips both the delay and the ad and moves on at once.
                @Override
                public void onDeny() {
                    timeFl.setVisibility(View.GONE);
                    goNextPage();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            MyApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {
                    timeFl.setVisibility(View.GONE);
                    goNextPage();
                }
            }, 1000);
        }

    }

    /**
     * Returns whether a cached ad is usable now. Regardless of the answer, it also starts fetching
     * a fresh ad, which reaches only the preferences (not advList), so it can be shown on a later
     * launch.
     */
    private boolean checkADCache() {
        String result = SharedPrefsUtil.getValue(this, "start_adv", "");
        boolean flag = dealAdvData(result);
        getNewAdv();
        return flag;

    }

    /**
     * Parses the cached JSON. An empty string, or an ad without an image, means no ad; otherwise
     * advList is reset to exactly that one ad.
     */
    private boolean dealAdvData(String result) {
        if (result.isEmpty()) {
            return false;
        } else {
            // Fills mAdvInfo from the string written by getNewAdv, including the local image path
            // saved after the download.
            mAdvInfo = JSON.parseObject(result, StartAdvInfo.class);
            if (TextUtils.isEmpty(mAdvInfo.getImg())) {
                return false;
            } else {
                advList.clear();
                advList.add(mAdvInfo);
                return true;
            }
        }
    }


    /**
     * Switches from the start layout to the ad image and skip button, then runs a countdown that
     * leads to goNextPage.
     */
    private void showAdv() {
        startLL.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        timeFl.setVisibility(View.VISIBLE);
        // With timeCount 3 the timer lasts 4000 ms with 1000 ms ticks. CountDownTimer delivers the
        // first tick right at start, so ticks arrive at about 0, 1000 and 2000 ms. The third tick
        // drives timeCount to 0 and navigates before the timer would finish.
        countDownTimer = new CountDownTimer((timeCount + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Because the ad is chosen on every tick, the image can change each second when
                // several ads are listed; with one ad the same file is reloaded.
                mAdvPosition = random.nextInt(advList.size());
                String imagePath = advList.get(mAdvPosition).getLocalImgPath();
                if (!TextUtils.isEmpty(imagePath)) {
                    imageView.setVisibility(View.VISIBLE);
                    // Files ending in .gif load as animations with full disk caching, and other
                    // paths load as plain images; a missing local path hides the image instead.
                    if (imagePath.endsWith(".gif")) {
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(getApplicationContext()).asGif().load(imagePath).apply(options).into(imageView);
                    } else {
                        Glide.with(getApplicationContext()).load(imagePath).into(imageView);
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Shows the current value and then decrements it: the ticks display 3, 2 and 1,
                // leaving timeCount at 2, 1 and 0.
                advTimeTv.setText(String.format("跳过广告%d", (timeCount--)));
                // At 0 the timer is cancelled first, so onFinish cannot call goNextPage a second
                // time.
                if (timeCount <= 0) {
                    cancelAdv();
                    goNextPage();
                }
            }

            // Reached only if no one cancels the countdown first: not the tick handler, the skip
            // button, the image click or onDestroy.
            @Override
            public void onFinish() {
                goNextPage();
            }
        };
        countDownTimer.start();
    }

    /**
     * Stops and drops the countdown and does nothing when no timer exists, so the skip button, the
     * last tick and onDestroy can all call it.
     */
    private void cancelAdv() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开屏获取广告信息
     */
    private void getNewAdv() {


        // Requests the ad list on an io thread and handles the result on the main thread;
        // HttpResultFunc maps the response to StartAdvModel before it reaches onNext.
        LoginManager.getInstance().getUserService().getAdvList()
                .map(new HttpResultFunc<StartAdvModel>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                //请求完成后在主线程更显UI
                .subscribe(new ProgressSubscriber<StartAdvModel>(new BaseProgressSubscriber.SubscriberOnNextListener<StartAdvModel>() {
                    @Override
                    public void onNext(StartAdvModel data) {

                        // An ad that is present with a non-blank image URL gets downloaded and
                        // cached; anything else empties the cache key.
                        if (data != null && data.getNewAdv() != null && !CommonUtils.isBlank(data.getNewAdv().getImg())) {
                            mAdvInfo = data.getNewAdv();


                            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            // CommonHttpUtil.getHttpFile fetches the image URL and hands back a
                            // string, which is stored as the local image path; the ad JSON is
                            // written only inside this callback, after that path is set on
                            // mAdvInfo.
                            CommonHttpUtil.getHttpFile(mAdvInfo.getImg(), new DataResponseListener<String>() {
                                @Override
                                public void response(String response) {


                                    mAdvInfo.setLocalImgPath(response);

                                    String obj = JSON.toJSONString(mAdvInfo);


                                    if (!TextUtils.isEmpty(mAdvInfo.getImg())) {
                                        SharedPrefsUtil.putValue(StartActivity.this, "start_adv", obj);
                                    }

                                }
                            });


                        } else {
                            // Clearing the key to an empty string makes dealAdvData return false
                            // on the next launch, so an ad the server no longer returns stops
                            // showing.
                            SharedPrefsUtil.putValue(StartActivity.this, "start_adv", "");
                        }


                    }


                }, context, false));
    }


    /**
     * Central router once the splash step is done. For a logged-in user, push launches take
     * precedence over IM launches, and IM launches over browser links whose path contains "face".
     * The intro pager or the main flow follows. Logged-out users go to jumpToLoginActivity.
     */
    private void goNextPage() {
        if (LoginManager.getInstance().isLogin()) {
            if (isFormGTNotification()) {
                jumpToGTActivity();
                return;
            }
            if (isFromIMNotification()) {
                jumpToIMActivity();
                return;
            }
            if (isFormBrowser) {
                // A browser link whose path contains "face" closes this screen and posts
                // H5EndEvent, FaceEndEvent and RefreshValidEvent to their subscribers instead of
                // opening a new screen.
                if (uri != null && uri.getPath() != null && uri.getPath().contains("face")) {
                    finish();
                    EventBus.getDefault().post(new H5EndEvent());
                    EventBus.getDefault().post(new FaceEndEvent());
                    EventBus.getDefault().post(new RefreshValidEvent());
                    return;
                }
            }
            // Users whose intro pager is due see StartPagerActivity; everyone else goes through
            // jumpToMainActivity, which also handles the remaining browser links.
            if (showStartPager) {
                CommonUtils.jumpTo(context, StartPagerActivity.class);
                finish();
            } else {
                jumpToMainActivity();
            }
        } else {
            jumpToLoginActivity();
        }
    }

    /**
     * True when the intent extras carry a non-empty "goto" value; a missing key counts as empty
     * through the default argument.
     */
    private boolean isFormGTNotification() {
        if (bundle != null && !bundle.getString("goto", "").isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the current intent on each call rather than the stored uri field. Either a non-blank
     * sessionID query parameter or the NIM notify-content extra marks an IM launch.
     */
    private boolean isFromIMNotification() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        Uri uri = getIntent().getData();
        boolean bySessionId = uri != null && StringUtil.isNotBlank(uri.getQueryParameter("sessionID"));
        boolean byMsgId = getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (bySessionId || byMsgId) {
            return true;
        }
        return false;
    }

    private void jumpToGTActivity() {
        // When personal info is already cached, routing happens at once, except for "systemLive".
        // Otherwise it is fetched first and routing runs in the success callback.
        if (LoginManager.getInstance().getPersonalInfo() != null
                && !(bundle != null && bundle.getString("goto", "").equals("systemLive"))) {

            // Each known "goto" value maps to one screen, which receives the whole extras bundle;
            // any other value falls through to MainActivity with the same bundle.
            if (bundle != null && bundle.getString("goto", "").equals("system")) {
                CommonUtils.jumpToActivities(context, SystemPushActivity.class, bundle);
            } else if (bundle != null && bundle.getString("goto", "").equals("systemWebView")) {
                CommonUtils.jumpToActivities(context, SysMsgWebViewActivity.class, bundle);
            } else if (bundle != null && bundle.getString("goto", "").equals("systemDailyPush")) {
                CommonUtils.jumpToActivities(context, MyDailyPushPurListActivity.class, bundle);
            } else if (bundle != null && bundle.getString("goto", "").equals("product")) {
                CommonUtils.jumpToActivities(context, ProductDetailActivity.class, bundle);
            } else if (bundle != null && bundle.getString("goto", "").equals("purchase")) {
                CommonUtils.jumpToActivities(context, PurchaseDetailActivity.class, bundle);
            } else if (bundle != null && bundle.getString("goto", "").equals("company")) {
                CommonUtils.jumpToActivities(context, CompanyDetailActivity.class, bundle);
            } else if (bundle != null && bundle.getString("goto", "").equals("quote")) {
                CommonUtils.jumpToActivities(context, RecvQuoteListActivity.class, bundle);
            } else if (bundle != null && bundle.getString("goto", "").equals("order")) {
                CommonUtils.jumpToActivities(context, MyTradeDetailActivity.class, bundle);
            } else {
                CommonUtils.jumpTo(context, MainActivity.class, bundle);
            }
            // This screen closes after whichever jump above was taken.
            finish();
        } else {
            // The fetch path first starts the IM login, then repeats the same mapping and adds the
            // "systemLive" case; each branch finishes on its own because the live case closes only
            // after its own room request returns.
            LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
                @Override
                public void onSuccess(PersonalInfo data) {
                    UserInfo userInfo = LoginManager.getInstance().getUser();
                    if (userInfo != null && userInfo.getIm() != null) {
                        NIMUtils.nimLogin(new NimLoginInfo(userInfo.getIm().getAccid(), userInfo.getIm().getToken()), new DataResponseListener<Boolean>() {
                            @Override
                            public void response(Boolean aBoolean) {
                            }
                        });
                    }
                    if (bundle != null && bundle.getString("goto", "").equals("system")) {
                        CommonUtils.jumpToActivities(context, SystemPushActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("systemWebView")) {
                        CommonUtils.jumpToActivities(context, SysMsgWebViewActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("systemDailyPush")) {

                        CommonUtils.jumpToActivities(context, MyDailyPushPurListActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("product")) {
                        CommonUtils.jumpToActivities(context, ProductDetailActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("purchase")) {
                        CommonUtils.jumpToActivities(context, PurchaseDetailActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("company")) {
                        CommonUtils.jumpToActivities(context, CompanyDetailActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("quote")) {
                        CommonUtils.jumpToActivities(context, RecvQuoteListActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("order")) {
                        CommonUtils.jumpToActivities(context, MyTradeDetailActivity.class, bundle);
                        finish();
                    } else if (bundle != null && bundle.getString("goto", "").equals("systemLive")) {
                        // Looks up the room id from the extras. A live status of 1 opens the room
                        // as audience; otherwise the first recorded video is played back, and a
                        // room with no recordings opens MainActivity with a short toast.
                        final String id = bundle.getString("ROOM_ID");
                        LiveManager.getInstance().getLiveInfoByRoomId(context, id, new ServerResponseListener<RecordRoomInfo>() {
                            @Override
                            public void onSuccess(RecordRoomInfo data) {
                                if (1 == data.getLiveStatus()) {
                                    LiveRoomActivity.startAudience(context, data, "1");

                                } else {

                                    if (data.getRecordVideoList() != null && !data.getRecordVideoList().isEmpty()) {
                                        // This local bundle shadows the field and carries only the
                                        // playback fields: the first recording's original URL,
                                        // room name, room id, company logo, and a landscape flag
                                        // that is true only when the horizontal flag equals "1".
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", data.getRecordVideoList().get(0).getOrigUrl());
                                        bundle.putString("roomName", data.getRoomName());
                                        bundle.putString("roomId", data.getRoomId());
                                        bundle.putString("logo", data.getCompLogo());
                                        bundle.putBoolean("isLand", "1".equals(data.getHorizontalScreenFlag()));
                                        CommonUtils.jumpToActivities(context, PlaybackDetailActivity.class, bundle);
                                    } else {
                                        CommonUtils.jumpTo(context, MainActivity.class);
                                        Toast.makeText(context, "您来迟一步，直播已结束~", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                finish();
                            }

                            @Override
                            public void onFailed(String errCode, String errMsg) {
                                // A failure whose message is the invitation-code prompt opens
                                // InviteDialog for this room, marked as coming from push, and this
                                // screen closes when the dialog is dismissed; other failures show
                                // the message and close.
                                if ("请输入邀请码".equals(errMsg)) {
                                    InviteDialog inviteDialog = new InviteDialog(context, id, "1").builder();
                                    inviteDialog.setFromPush(true);
                                    inviteDialog.setOnDissmisListener(
                                            new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    finish();
                                                }
                                            }
                                    ).show();
                                } else {
                                    ToastUtil.showToast(errMsg);
                                    finish();
                                }

                            }

                            @Override
                            public void onError() {
                                CommonUtils.jumpTo(context, MainActivity.class);
                                finish();
                            }
                        });
                    } else {
                        CommonUtils.jumpTo(context, MainActivity.class, bundle);
                        finish();
                    }
                }

                @Override
                public void onFailed(String errCode, String errMsg) {
                    // A failed or erroring personal-info fetch sends the user to the login route.
                    ARouterHelper.build("/activity_login/login").navigation();
                }

                @Override
                public void onError() {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
            });
        }
    }

    /**
     * Opens the chat for the session named by the notification. With cached personal info this
     * happens at once; otherwise it happens after fetching that info.
     */
    private void jumpToIMActivity() {
        if (LoginManager.getInstance().getPersonalInfo() != null) {
            Uri uri;
            uri = getIntent().getData();
            List<IMMessage> data = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            String sessionId = "";
            // The sessionID query parameter takes precedence, then the session of the first
            // message in the NIM extra. When neither gives a non-blank id, MainActivity opens with
            // the extras.
            if (uri != null && StringUtil.isNotBlank(uri.getQueryParameter("sessionID"))) {
                sessionId = uri.getQueryParameter("sessionID");
            } else if (data != null && !data.isEmpty()) {
                sessionId = data.get(0).getSessionId();
            }
            if (StringUtil.isNotBlank(sessionId)) {
                //点击推送消息，跳转到聊天页面
                NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), sessionId);
            } else {
                CommonUtils.jumpTo(context, MainActivity.class, bundle);
            }
            finish();
        } else {
            LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
                @Override
                public void onSuccess(PersonalInfo data) {
                    Uri uri = getIntent().getData();
                    List<IMMessage> msgData = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    String sessionId = "";
                    if (uri != null && StringUtil.isNotBlank(uri.getQueryParameter("sessionID"))) {
                        sessionId = uri.getQueryParameter("sessionID");
                    } else if (msgData != null && !msgData.isEmpty()) {
                        sessionId = msgData.get(0).getSessionId();
                    }
                    if (StringUtil.isNotBlank(sessionId)) {
                        //点击推送消息，跳转到聊天页面
                        NIMUtils.startChatTrack(context, LoginManager.getInstance().getUserLoginInfo(), sessionId);
                        // After startChatTrack, this screen closes 2000 ms later rather than at
                        // once.
                        MyApplication.runUiDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    } else {
                        CommonUtils.jumpTo(context, MainActivity.class, bundle);
                        finish();
                    }
                }

                @Override
                public void onFailed(String errCode, String errMsg) {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }

                @Override
                public void onError() {
                    ARouterHelper.build("/activity_login/login").navigation();
                    finish();
                }
            });
        }
    }

    /**
     * Without an accepted privacy protocol, the protocol screen comes first; otherwise the user
     * sees the intro pager when it is due, or else the phone-number login screen.
     */
    private void jumpToLoginActivity() {
        if (!RegisterManager.getInstance().hasReadPrivacyProtocol()) {
            CommonUtils.jumpTo(context, StartPrivacyProtocolActivity.class);
            finish();
        } else {
            if (showStartPager) {
                CommonUtils.jumpTo(context, StartPagerActivity.class);
                finish();
            } else {
                jumpToMobileLogin();
            }
        }
    }

    /**
     * Always fetches personal info from the server and starts the IM login, then routes. A launch
     * that is not from the browser, or has no URI, opens MainActivity with the extras. A browser
     * link is routed by its path, and a null info result falls back to the login flow.
     */
    private void jumpToMainActivity() {
        LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                UserInfo userInfo = LoginManager.getInstance().getUser();
                if (userInfo != null && userInfo.getIm() != null) {
                    NIMUtils.nimLogin(new NimLoginInfo(userInfo.getIm().getAccid(), userInfo.getIm().getToken()), new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean aBoolean) {

                        }
                    });
                }
                if (data != null) {
                    // Paths are compared exactly, so only /homepage, /company, /product and
                    // /msMarket are recognised; any other path opens MainActivity.
                    if (isFormBrowser && uri != null) {
                        if ("/homepage".equals(uri.getPath())) {
                            CommonUtils.jumpTo(context, MainActivity.class);
                            finish();
                        } else if ("/company".equals(uri.getPath())) {
                            Bundle bundle = new Bundle();
                            if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
                                bundle.putString("id", uri.getQueryParameter("id"));
                                CommonUtils.jumpToActivities(context, CompanyDetailActivity.class, bundle);
                            }
                            finish();
                        } else if ("/product".equals(uri.getPath())) {
                            Bundle bundle = new Bundle();
                            if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
                                bundle.putString("id", uri.getQueryParameter("id"));
                                CommonUtils.jumpToActivities(context, ProductDetailActivity.class, bundle);
                            }
                            finish();
                        } else if ("/msMarket".equals(uri.getPath())) {
                            // From here on, this local empty bundle is what MainActivity receives
                            // on every fallback of the market flow.
                            Bundle bundle = new Bundle();
                            if (CommonUtils.isNotBlank(uri.getQueryParameter("url"))) {
                                try {
                                    String decode = URLDecoder.decode(uri.getQueryParameter("url"), "UTF-8");
                                    String qrcode[] = decode.split("m.shop.example/d\\?");
                                    // Without the marker the split leaves a single element, and
                                    // the user lands on MainActivity.
                                    if (qrcode.length < 2) {
                                        CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                        finish();
                                        return;
                                    }
                                    MsMarketManager.getInstance().getUrlFromQrCode(context, qrcode[1], new ServerResponseListener<UrlParseInfo>() {
                                        @Override
                                        public void onSuccess(UrlParseInfo data) {
                                            if (data != null) {
                                                // A cert value of "1" loads the OCR auth detail
                                                // before routing; any other value routes directly,
                                                // with needAuth false for PaiHallActivity.
                                                if ("1".equals(data.getCert())) {
                                                    MsMarketManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
                                                        @Override
                                                        public void onSuccess(OcrDetailInfo info) {
                                                            Bundle bundle = new Bundle();
                                                            if (data.getUrl().contains("qfcservice://pai.shop.example/index")) {
                                                                bundle.putBoolean("needAuth", !info.isSkipAuth());
                                                                String urls[] = data.getUrl().split("id=");
                                                                if (urls.length >= 2) {
                                                                    bundle.putString("activityId", urls[1]);
                                                                    CommonUtils.jumpToActivities(context, PaiHallActivity.class, bundle);
                                                                } else {
                                                                    CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                                                }
                                                                finish();
                                                                return;
                                                            }
                                                            // When auth is not skipped, the business URL and OCR
                                                            // info go to OcrAuthValidActivity if the auth
                                                            // statement was already read, and to
                                                            // OcrAuthStatementActivity otherwise.
                                                            if (!info.isSkipAuth()) {
                                                                bundle.putString("businessUrl", data.getUrl());
                                                                bundle.putParcelable("ocrInfo", info);
                                                                if (MsMarketManager.getInstance().isOcrAuthStatementRead()) {
                                                                    CommonUtils.jumpToActivities(context, OcrAuthValidActivity.class, bundle);
                                                                } else {
                                                                    CommonUtils.jumpToActivities(context, OcrAuthStatementActivity.class, bundle);
                                                                }
                                                            } else {
                                                                if (CommonUtils.isNotBlank(data.getUrl())) {
                                                                    // Market index links pass the text after the first
                                                                    // "pid=": for example, .../index?pid=5 gives pid
                                                                    // "5". Other URLs open in MsWebViewActivity.
                                                                    if (data.getUrl().contains("/index")) {
                                                                        String[] urls = data.getUrl().split("pid=");
                                                                        if (urls.length > 1) {
                                                                            bundle.putString("pid", urls[1]);
                                                                            CommonUtils.jumpToActivities(context, MarketIndexActivity.class, bundle);
                                                                        }
                                                                    } else {
                                                                        bundle.putString("url", data.getUrl());
                                                                        CommonUtils.jumpToActivities(context, MsWebViewActivity.class, bundle);
                                                                    }
                                                                }
                                                            }
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onFailed(String errCode, String errMsg) {
                                                            CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onError() {
                                                            CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                                            finish();
                                                        }
                                                    });
                                                } else {
                                                    if (CommonUtils.isNotBlank(data.getUrl())) {
                                                        if (data.getUrl().contains("qfcservice://pai.shop.example/index")) {
                                                            bundle.putBoolean("needAuth", false);
                                                            String urls[] = data.getUrl().split("id=");
                                                            if (urls.length >= 2) {
                                                                bundle.putString("activityId", urls[1]);
                                                                CommonUtils.jumpToActivities(context, PaiHallActivity.class, bundle);
                                                            } else {
                                                                CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                                            }
                                                            finish();
                                                            return;
                                                        }
                                                        if (data.getUrl().contains("/index")) {
                                                            String[] urls = data.getUrl().split("pid=");
                                                            if (urls.length > 1) {
                                                                bundle.putString("pid", urls[1]);
                                                                CommonUtils.jumpToActivities(context, MarketIndexActivity.class, bundle);
                                                            }
                                                        } else {
                                                            bundle.putString("url", data.getUrl());
                                                            CommonUtils.jumpToActivities(context, MsWebViewActivity.class, bundle);
                                                        }
                                                    } else {
                                                        CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                                    }
                                                    finish();
                                                }
                                            } else {
                                                CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                                finish();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String errCode, String errMsg) {
                                            CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                            finish();
                                        }

                                        @Override
                                        public void onError() {
                                            CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                            finish();
                                        }
                                    });
                                } catch (UnsupportedEncodingException e) {
                                    // UTF-8 is always available in Java, so this fallback exists
                                    // because the checked exception must be handled.
                                    CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                    finish();
                                    e.printStackTrace();
                                }
                            } else {
                                CommonUtils.jumpTo(context, MainActivity.class, bundle);
                                finish();
                            }
                        } else {
                            CommonUtils.jumpTo(context, MainActivity.class, bundle);
                            finish();
                        }
                    } else {
                        CommonUtils.jumpTo(context, MainActivity.class, bundle);
                        finish();
                    }
                } else {
                    // A null info result routes the same way as for a logged-out user.
                    jumpToLoginActivity();
                    finish();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // Failures of the info fetch send the user to the login route and close this
                // screen.
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }

            @Override
            public void onError() {
                ARouterHelper.build("/activity_login/login").navigation();
                finish();
            }
        });


    }

    /**
     * Returns true on the first launch or when the stored version is below curVersion, and records
     * both values so the pager appears once per version. Example: stored 9 with curVersion 10
     * gives true and stores 10, so the next launch returns false.
     */
    private boolean isShowStartPager() {
        boolean flag = false;
        int oldVersion = SharedPrefsUtil.getValue(this.context, "appVersion", 0);
        int curVersion = 10;

        if (SharedPrefsUtil.getValue(this.context, "isFirst", true)
                || oldVersion < curVersion) {
            flag = true;
        }

        // Writes only when the answer is true, so later calls see false until curVersion is
        // raised.
        if (flag) {
            SharedPrefsUtil.putValue(this.context, "isFirst", false);
            SharedPrefsUtil.putValue(this.context, "appVersion", curVersion);
        }

        return flag;
    }


    /**
     * Cancels any running ad countdown so its callbacks cannot navigate after destruction, then
     * undoes the registrations made in onCreate and initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelAdv();
        MyApplication.removeActivity(this);
        EventBus.getDefault().unregister(this);

    }

    /**
     * 监听 OPPO 推送注册
     *
     * @param event OppoRegisterEvent
     */
    @Subscribe
    public void onEventMainThread(final OppoRegisterEvent event) {
        /**
         * 注册发送 ,oppo 推送自己的 token给服务器
         * */
        if (!LoginManager.getInstance().isLogin()) {
            // Registers for push only for a logged-in user. The @Subscribe annotation sets no
            // thread mode, so this runs on the thread that posts the event, whatever the method
            // name says. The API key and secret come from the app's manifest meta-data.
            return;
        }
        // 注册接口
        HeytapPushManager.register(this, CommonUtils.getMetaStringValue(MyApplication.app(), "com.midarel.oppo.push.api_key"), CommonUtils.getMetaStringValue(MyApplication.app(), "com.midarel.oppo.push.app_secret"),
                new ICallBackResultService() {
                    @Override
                    public void onRegister(int code, String registerID) {
                        // An empty registration id is ignored; otherwise ThirdPushService is
                        // started with the token tagged with type "OP".
                        if (TextUtils.isEmpty(registerID)) {
                            return;
                        }
                        Intent intent = new Intent(MyApplication.app(), ThirdPushService.class);
                        intent.putExtra("token", registerID);
                        intent.putExtra("type", "OP");
                        startService(intent);

                    }

                    // ICallBackResultService requires the remaining callbacks, and they do nothing
                    // here.
                    @Override
                    public void onUnRegister(int code) {
                    }

                    @Override
                    public void onGetPushStatus(int code, int status) {
                    }

                    @Override
                    public void onGetNotificationStatus(int code, int status) {
                    }

                    @Override
                    public void onSetPushTime(int code, String s) {
                    }
                });
    }


    /**
     * Opens the phone-number login screen and closes this one.
     */
    private void jumpToMobileLogin() {
        CommonUtils.jumpTo(context, MobileLoginActivity.class);
        finish();
    }

    /**
     * Layout inflated in onCreate; it must contain the ids looked up in initBaseUI.
     */
    public int getActivityLayout() {
        return R.layout.activity_start;
    }

    /**
     * Name this screen reports to UMTrackerActivity.
     */
    @Override
    public String getTrackerName() {
        return "启动页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
