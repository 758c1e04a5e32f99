/*
 * Main screen of the app: a bottom bar switches four tab fragments in one container, and a fifth
 * button either opens a publish popup or goes to the purchase list, depending on user type.
 * EventBus events drive the unread badge, tab jumps, follow requests and the update install. The
 * first window focus starts one chain of calls: app update check, privacy agreement check, a
 * once-per-id popup ad, then a floating ad. The floating ad is an image, a looping video, an rtmp
 * live stream or a web page, added to the WindowManager and draggable. The float fields, wmParams
 * and is4GStopFlag are shared by the lifecycle methods, the tab clicks and the player observer.
 */
package com.midarel.tnc.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.nim.avchatkit.common.util.NetworkUtil;
import com.midarel.activity.ui.dialog.LiveInviteCodeDialog;
import com.midarel.eventbus.event.ChangeUserTypeEvent;
import com.midarel.eventbus.event.WxSubscribeSucEvent;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.thrid.WxNoticeWindow;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.ui.widget.UpdateDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.ui.widget.AgreementPopWindow;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.main.FloatAdvInfo;
import com.midarel.model.product.RecommendInfo;
import com.midarel.model.protocol.ProtocolUrlInfo;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.nim.live.LiveRoomActivity;
import com.midarel.nim.live.model.FavorEvent;
import com.midarel.pro.ui.widget.MainPageAdvWindow;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.AboutAppUpdateManager;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.tnc.ui.product.ProWebViewActivity;
import com.midarel.tnc.ui.push.PushFragment;
import com.midarel.tnc.ui.update.ApkDownloadEvent;
import com.midarel.tnc.ui.update.DownloadIntentService;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The four tab buttons share this class's onClick; the publish button is not among them and gets
 * its own listener from changePubTab instead.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = MainActivity.class.getName();

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always exceed the 2000 ms window.
     */
    private long exitTime = 0;

    private LinearLayout mTabBtnMainPager, mTabBtnDyn, mTabBtnMsg, mTabBtnMy, mTabPublish;
    private ImageView imgPub;
    private TextView[] mBottomTexts;
    private ImageView[] mBottomImages;
    private TextView newDot;
    private FragmentManager fragmentManager;

    /**
     * Each tab fragment is created on the first visit to its tab and then only hidden and shown,
     * so these stay null until that tab is selected, and hideFragments skips the null ones.
     */
    private Fragment tabMain;
    private Fragment tabDynamic;
    private Fragment tabMsg;
    private Fragment tabMyComp;

    /**
     * Index in this array equals the tab position used by setTabSelection (0 to 3), and each class
     * is built reflectively with newInstance, so each needs an accessible no-argument constructor.
     */
    private final Class[] CLAZZZ = {
            TabMainFragment.class,
            TabNewMarketFragment.class,
            PushFragment.class,
            TabMyShopFragment.class,
    };
    /**
     * Stored at the start of every setTabSelection call and re-applied in onResume;
     * onWindowFocusChanged reads it to decide whether the shop licence notice may appear.
     */
    private int currentTabPosition = 0;

    /**
     * Passed to startActivityForResult in checkIsAndroidO; onActivityResult recognises the settings
     * result by it.
     */
    public static final int REQUEST_CODE_APP_INSTALL = 20;

    @Override
    public int getActivityLayout() {
        return R.layout.main_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added to the window, so this
        // comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // hide the title
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Registers the @Subscribe methods below; onDestroy unregisters, so events are delivered
        // only during the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * hasShow makes the startup chain in checkAppAndPrivacyVersion run once per activity instance;
     * hasShowCompIsValid limits the licence notice on the "my" tab to one showing per instance.
     */
    private boolean hasShow = false;
    private boolean hasShowCompIsValid = false;

    @Override
    public void initBaseUI() {
        // Views are looked up here before any method that uses them: changePubTab needs imgPub and
        // mTabPublish, and setTabSelection needs the tab buttons.
        mTabBtnMainPager = (LinearLayout) findViewById(R.id.main_page);
        mTabBtnDyn = (LinearLayout) findViewById(R.id.dynamic);
        mTabBtnMsg = (LinearLayout) findViewById(R.id.msg);
        mTabBtnMy = (LinearLayout) findViewById(R.id.menu_my);
        mTabPublish = (LinearLayout) findViewById(R.id.publish);
        imgPub = findViewById(R.id.publish_icon);

        mTabBtnMainPager.setOnClickListener(this);
        mTabBtnDyn.setOnClickListener(this);
        mTabBtnMsg.setOnClickListener(this);
        mTabBtnMy.setOnClickListener(this);

        changePubTab();

        // fragmentManager must be assigned before setTabSelection(0), which opens a transaction on
        // it, and newDot must be found before refreshNewMsgCount writes to it.
        fragmentManager = getSupportFragmentManager();
        setTabSelection(0);
        newDot = (TextView) findViewById(R.id.new_dot);
        refreshNewMsgCount();
    }

    /**
     * Badge total is the sum of the im, quote, order and system counts; purchase counts are not
     * included. Totals above 99 are capped in the text, e.g. 60 + 30 + 5 + 10 = 105 shows "99+", 7
     * shows "7", and 0 hides the badge (its text is still set to "0").
     */
    private void refreshNewMsgCount() {
        int imCount = MessageManager.getInstance().getMsgCount(MessageManager.NewMsgType.im);
        int quoteCount = MessageManager.getInstance().getMsgCount(MessageManager.NewMsgType.quote);
        int orderCount = MessageManager.getInstance().getMsgCount(MessageManager.NewMsgType.order);
        int systemCount = MessageManager.getInstance().getMsgCount(MessageManager.NewMsgType.system);
        int count = imCount + quoteCount + orderCount + systemCount;
        String c = count > 99 ? "99+" : count + "";
        if (count > 0) {
            newDot.setVisibility(View.VISIBLE);
            newDot.setText(c + "");
        } else {
            newDot.setVisibility(View.GONE);
            newDot.setText(c + "");
        }
    }

    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        // Purchase counts are not part of the badge, so their refresh events are ignored.
        // @Subscribe without a thread mode runs on the posting thread, so the redraw is moved to
        // the UI thread.
        if (!event.type.equals(MessageManager.NewMsgType.purchase)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshNewMsgCount();
                }
            });
        }
    }

    /**
     * Follows the company when the event says loved, otherwise unfollows it. The account id is
     * read only for the follow call, the label string is sent as the follow's source, and all
     * results are ignored.
     */
    @Subscribe
    public void onEventMainThread(FavorEvent event) {
        String accountId = LoginManager.getInstance().getUser().getAccountId();
        if (event.isLove()) {
            CompanyManager.getInstance().favCompany(context, accountId, event.getCompId(), "直播关注", new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onFailed(String code, String msg) {

                }

                @Override
                public void onError() {

                }
            });
        } else {
            CompanyManager.getInstance().disFavCompany(context, event.getCompId(), new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onFailed(String code, String msg) {

                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Three messages are handled: "JUMP_TO_MAIN" selects tab 0, "JUMP_TO_MARKET" selects tab 1,
     * and "BindMobile" shows a non-cancelable prompt. Its confirm button opens the bind-mobile
     * route. Its cancel button logs out, and on success opens login, clears the stored JWT info
     * and finishes this activity; a failed logout shows the server message.
     */
    @Subscribe
    public void onEvent(StrEvent event) {
        if (event != null && event.getMsg().equals("JUMP_TO_MAIN")) {
            setTabSelection(0);
        } else if (event != null && event.getMsg().equals("JUMP_TO_MARKET")) {
            setTabSelection(1);
        } else if (event.getMsg().equals("BindMobile")) {
            new AlertDialog(context).builder().setMsg("您还未绑定手机号，是否现在去绑定？").
                    setPositiveButton("去绑定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouterHelper.build("/activity_login/bind_mobile").navigation();
                        }
                    }).
                    setCancelable(false).
                    setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginManager.getInstance().goLogout(context, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    ARouterHelper.build("/activity_login/login").navigation();
                                    MsMarketManager.getInstance().clearJwtInfo();
                                    context.finish();
                                }

                                @Override
                                public void onFailed(String code, String msg) {
                                    ToastUtil.showToast(context, msg);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    }).show();
        }
    }

    /**
     * Held so that onResume shows the same bind-mobile prompt again rather than building a new one
     * on every resume.
     */
    private AlertDialog dialog;

    @Override
    protected void onResume() {
        // Re-commits the current tab each time the activity returns. Because setTabSelection
        // stores the position before its login check, a request for tab 3 while logged out leaves
        // 3 stored, and each later resume opens login again until login succeeds.
        setTabSelection(currentTabPosition);

        // Mobile binding is checked first; only a user with a bound mobile is sent to device
        // verification, which receives the mobile number when personal info is available.
        if (!LoginManager.getInstance().isBindMobile()) {
            if (dialog == null) {
                dialog = new AlertDialog(context);
                dialog.builder().setMsg("您还未绑定手机号，是否现在去绑定？").
                        setPositiveButton("去绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The prompt is non-cancelable, so it is dismissed here by hand
                                // after navigating away.
                                ARouterHelper.build("/activity_login/bind_mobile").navigation();
                                dialog.dismiss();
                            }
                        }).
                        setCancelable(false).
                        setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginManager.getInstance().goLogout(context, new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean result) {
                                        ARouterHelper.build("/activity_login/login").navigation();
                                        MsMarketManager.getInstance().clearJwtInfo();
                                        context.finish();
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {
                                        ToastUtil.showToast(context, msg);
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                        }).show();
            } else {
                dialog.show();
            }
        } else if (!LoginManager.getInstance().isBindDevice()) {
            Bundle b = new Bundle();
            if (LoginManager.getInstance().getPersonalInfo() != null) {
                b.putString("phoneNum", LoginManager.getInstance().getPersonalInfo().getMobile());
            }
            ARouterHelper.build("/activity_login/check_device").with(b).navigation();
        }

        // A float player restarts only if it exists, was not held back waiting for a tap on a
        // non-Wi-Fi network, and its float is visible, so a float hidden on another tab stays
        // paused.
        if (player != null && !is4GStopFlag && textureLayout.getVisibility() == View.VISIBLE) {
            player.onActivityResume(true);
        }

        if (vodPlayer != null && !is4GStopFlag && textureLayout.getVisibility() == View.VISIBLE) {
            vodPlayer.start();
        }

        // super.onResume is called last, after the tab, binding checks and player resume above.
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Mirrors onResume: the live player gets onActivityStop and the video player is paused
        // while the activity is not visible.
        super.onStop();

        if (player != null) {
            player.onActivityStop(true);
        }

        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    /**
     * Each case hides every created fragment, marks its own button, and adds the fragment on first
     * use or shows it afterwards. Tab 3 needs a login: without one, login is opened and the
     * transaction commits with no changes, leaving all four buttons deselected by resetBtn. Any
     * position outside 0 to 3 has the same result.
     */
    public void setTabSelection(int position) {
        currentTabPosition = position;

        resetBtn();
        try {

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            switch (position) {
                case 0:
                    hideFragments(fragmentTransaction);
                    mTabBtnMainPager.setSelected(true);
                    if (tabMain == null) {
                        tabMain = (Fragment) CLAZZZ[0].newInstance();
                        fragmentTransaction.add(R.id.tabcontent, tabMain);
                    } else {
                        fragmentTransaction.show(tabMain);
                    }

                    break;
                case 1:
                    hideFragments(fragmentTransaction);
                    mTabBtnDyn.setSelected(true);
                    if (tabDynamic == null) {
                        tabDynamic = (Fragment) CLAZZZ[1].newInstance();
                        fragmentTransaction.add(R.id.tabcontent, tabDynamic);
                    } else {
                        fragmentTransaction.show(tabDynamic);
                    }
                    break;
                case 2:
                    hideFragments(fragmentTransaction);
                    mTabBtnMsg.setSelected(true);
                    if (tabMsg == null) {
                        tabMsg = (Fragment) CLAZZZ[2].newInstance();
                        fragmentTransaction.add(R.id.tabcontent, tabMsg);
                    } else {
                        fragmentTransaction.show(tabMsg);
                    }
                    break;
                case 3:
                    if (LoginManager.getInstance().isLogin()) {
                        hideFragments(fragmentTransaction);
                        mTabBtnMy.setSelected(true);
                        if (tabMyComp == null) {
                            tabMyComp = (Fragment) CLAZZZ[3].newInstance();
                            fragmentTransaction.add(R.id.tabcontent, tabMyComp);
                        } else {
                            fragmentTransaction.show(tabMyComp);
                        }
                    } else {
                        ARouterHelper.build("/activity_login/login").navigation();
                    }
                    break;

            }
            // commitAllowingStateLoss lets this run from onResume or event callbacks even after
            // the state has been saved, where commit would throw; a transaction committed then may
            // be missing after the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void resetBtn() {
        mTabBtnMainPager.setSelected(false);
        mTabBtnDyn.setSelected(false);
        mTabBtnMsg.setSelected(false);
        mTabBtnMy.setSelected(false);
    }

    /**
     * Only hides created fragments; it never removes them, so each tab keeps its fragment state
     * across switches.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (tabMain != null) {
            fragmentTransaction.hide(tabMain);
        }
        if (tabDynamic != null) {
            fragmentTransaction.hide(tabDynamic);
        }
        if (tabMsg != null) {
            fragmentTransaction.hide(tabMsg);
        }
        if (tabMyComp != null) {
            fragmentTransaction.hide(tabMyComp);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Each tab click sends the same tracking event with the channel name. Only the first tab shows
     * the floating ad; the other three hide it, which also pauses any float player.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_page:
                setTabSelection(0);
                // Runs after the tab switch; showFloatView does nothing until getFloatAdv has
                // stored advInfo.
                showFloatView();

                UMTracker.sendEvent(context, "hp_channel_click", "channel_name", "首页");
                break;
            case R.id.dynamic:
                UMTracker.sendEvent(context, "hp_channel_click", "channel_name", "实体市场");
                hiddenFloatView();
                setTabSelection(1);
                break;
            case R.id.msg:
                UMTracker.sendEvent(context, "hp_channel_click", "channel_name", "消息");
                hiddenFloatView();
                setTabSelection(2);
                break;
            case R.id.menu_my:
                UMTracker.sendEvent(context, "hp_channel_click", "channel_name", "我的");
                hiddenFloatView();
                setTabSelection(3);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen popup with a dimmed background and two choices, publish a purchase or
     * publish a product. The popup is dismissed by the close icon, an outside touch, or the choice
     * handlers once they navigate.
     */
    private void popWindow() {

        View popupView;
        popupView = LayoutInflater.from(this).inflate(R.layout.publish_pop_window, null);
        final PopupWindow popWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);

// 设置点击弹窗外隐藏自身
        popWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false; //根据返回值，确定是否能点击外面取消
            }
        });

        ImageView imgClose = (ImageView) popupView.findViewById(R.id.close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // Purchase publishing needs no checks: the click is tracked, the publish route opens and
        // the popup closes.
        popupView.findViewById(R.id.publish_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> params = new HashMap<>();
                params.put("object", "采购");
                params.put("screen_name", "首页");
                UMTracker.sendEvent(context, "add_offer", params);

                ARouterHelper.build("/activity_purchase/pub_purchase").navigation();

                popWindow.dismiss();
            }
        });
        popupView.findViewById(R.id.publish_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, String> params = new HashMap<>();
                params.put("object", "产品");
                params.put("screen_name", "首页");
                UMTracker.sendEvent(context, "add_offer", params);

                // Product publishing goes through these gates in order: the shop must be open,
                // then the trade status is fetched. "ok" goes straight to the quota check; any
                // other value offers an action sheet. Member type "1" skips the quota; other
                // members may add only while their product count is under 20.
                if (LoginManager.getInstance().isShopOpen()) {
                    CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                        @Override
                        public void response(String data) {
                            if ("ok".equals(data)) {
                                if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                                    ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer data) {
                                            // Quota rule: 19 existing products opens the add
                                            // route, while 20 or more, or a null count, shows the
                                            // upgrade dialog and leaves the popup open.
                                            if (data != null && data < 20) {
                                                Bundle bundle = new Bundle();
                                                ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                                popWindow.dismiss();
                                            } else {
                                                AlertDialog dialog = new AlertDialog(context).builder().
                                                        setMsg("您当前商铺为免费商铺，限定发布20个产品。升级收费商铺，无限发布商品，还有更多权益等您！").
                                                        setPositiveButton("升级收费商铺", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                ARouterHelper.build("/activity_company/shop_vip").navigation();
                                                            }
                                                        }).
                                                        setNegativeButton("400-000-0000", new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                startActivity(intent);
                                                            }
                                                        });
                                                dialog.show();
                                            }
                                        }

                                        @Override
                                        public void onFailed(String code, String msg) {
                                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    });

                                } else {
                                    Bundle bundle = new Bundle();
                                    ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                    popWindow.dismiss();
                                }
                            } else {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setTitle("您尚未开通交易，只能发布不可交易产品")
                                        .addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // data is the trade status captured from the outer
                                                // response: "none" opens the open-transaction route,
                                                // and any other non-"ok" value opens the account
                                                // fund route.
                                                if ("none".equals(data)) {
                                                    ARouterHelper.build("/activity_trade/open_transaction").navigation();
                                                } else {
                                                    ARouterHelper.build("/activity_trade/account_fund").navigation();
                                                }
                                            }
                                        })
                                        .addSheetItem("继续发布", new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                // "Continue" repeats the same member-type and
                                                // under-20 quota check used for the "ok" status, so
                                                // products can still be added without trading.
                                                if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                                                    ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
                                                        @Override
                                                        public void onSuccess(Integer data) {
                                                            if (data != null && data < 20) {
                                                                Bundle bundle = new Bundle();
                                                                ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                                                popWindow.dismiss();
                                                            } else {
                                                                AlertDialog dialog = new AlertDialog(context).builder().
                                                                        setMsg("您当前商铺为免费商铺，限定发布20个产品。升级收费商铺，无限发布商品，还有更多权益等您！").
                                                                        setPositiveButton("升级收费商铺", new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                ARouterHelper.build("/activity_company/shop_vip").navigation();
                                                                            }
                                                                        }).
                                                                        setNegativeButton("400-000-0000", new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                startActivity(intent);
                                                                            }
                                                                        });
                                                                dialog.show();
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailed(String code, String msg) {
                                                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onError() {

                                                        }
                                                    });

                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                                                    popWindow.dismiss();
                                                }
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
                } else {
                    // Without an open shop, the dialog either leads to shouldOpenCompany or just
                    // closes the popup.
                    AlertDialog dialog = new AlertDialog(context).builder().
                            setMsg("开通商铺后才能发布产品~").
                            setPositiveButton("去开通", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shouldOpenCompany(popWindow);
                                }
                            }).
                            setNegativeButton("取 消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popWindow.dismiss();
                                }
                            });
                    dialog.show();
                }

            }
        });

        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The popup is MATCH_PARENT in both directions, so anchoring it at the bottom of the root
        // view makes it cover the whole screen.
        popWindow.showAtLocation((View) findViewById(R.id.mainactivity), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Maps the company status to the bundle for the shop-open route: "0", "1" and "2" open it in
     * edit mode with a state label, and "-1" opens a new application. Any other status sends an
     * empty bundle, and the route is opened and the popup dismissed in every case.
     */
    private void shouldOpenCompany(PopupWindow popupWindow) {
        String compStatus = LoginManager.getInstance().getPersonalInfo().getCompStatus();
        Bundle bundle = new Bundle();
        if (compStatus.equals("0")) {//审核中
            bundle.putBoolean("isEdit", true);
            bundle.putString("state", "审核中");
        } else if (compStatus.equals("2")) {//审核驳回
            bundle.putBoolean("isEdit", true);
            bundle.putString("state", "审核驳回");
        } else if (compStatus.equals("-1")) {//未申请
            bundle.putBoolean("isEdit", false);
        } else if (compStatus.equals("1")) {//运营中
            bundle.putBoolean("isEdit", true);
            bundle.putString("state", "运营中");
        }

        ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
        popupWindow.dismiss();
    }


    /**
     * Two back presses within 2000 ms exit. For example, a press at 10000 ms with exitTime 0 gives
     * 10000 > 2000, so a toast shows and exitTime becomes 10000. A press at 11500 gives 1500 and
     * exits, while one at 12500 gives 2500, toasts again and resets the time. Both branches return
     * true, so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // finish closes this activity, and MyApplication.exit is then called for the rest
                // of the app.
                finish();

                MyApplication.exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the "my" tab fragment whatever its request code, before
        // this activity checks for its own install request.
        if (tabMyComp != null) {
            tabMyComp.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case REQUEST_CODE_APP_INSTALL:
                // The unknown-sources settings screen returns RESULT_CANCELED even when the user
                // allows it, so a granted permission installs too; a toast shows if it is missing.
                if (resultCode == RESULT_OK || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()) {
                    installApk();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                    ToastUtil.showToast("没有赋予 未知来源安装权限,应用更新失败~");
                }
                return;
        }
    }

    /**
     * setIntent makes later getIntent calls see these extras. A "position" extra selects that tab,
     * with -1 as the default meaning the extra is absent, and an "isUpdate" flag starts the
     * install flow.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.getInt("position", -1) != -1) {
            // The check above already rules out -1, so the fallback 0 here only applies when the
            // key is missing, which cannot happen at this point.
            setTabSelection(bundle.getInt("position", 0));
        }

        if (bundle != null && bundle.getBoolean("isUpdate", false)) {
            checkIsAndroidO();
        }
    }

    /**
     * Relaunches MainActivity with isUpdate set; when this instance receives that intent,
     * onNewIntent passes it to checkIsAndroidO to install the downloaded package.
     */
    @Subscribe
    public void onEventMainThread(ApkDownloadEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isUpdate", true);
                CommonUtils.jumpTo(context, MainActivity.class, bundle);
            }
        });
    }

    /**
     * From API 26 installing packages needs the install-unknown-apps grant. If it is already
     * granted the APK installs; otherwise the permission is requested, and a denial opens the
     * system settings page for this package. The result of that page comes back in
     * onActivityResult under REQUEST_CODE_APP_INSTALL. Older versions install directly.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk();
            } else {
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        installApk();
                    }

                    @Override
                    public void onDeny() {
                        //请求安装未知应用来源的权限
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        context.startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);// 安装应用的requestcode
                    }

                }, Manifest.permission.REQUEST_INSTALL_PACKAGES);
            }
        } else {
            installApk();
        }

    }

    protected void installApk() {
        final File file = new File(DownloadIntentService.saveFileName);
        if (!file.exists()) {
            return;
        }
        Uri mUri;
        //Android 7.0 以上与低版本 安装不同
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authoritesString = context.getPackageName() + ".fileProvider";
            mUri = FileProvider.getUriForFile(context, authoritesString, file);
        } else {
            mUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // FLAG_ACTIVITY_NEW_TASK starts the package installer as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(mUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Runs on every focus change. The hasShow guard makes the startup chain run only on the first
     * one, when the window is able to host the dialogs and popups that follow.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasShow) {
            checkAppAndPrivacyVersion();
            hasShow = true;
        }
        if (currentTabPosition == 3) {
            // On the "my" tab, the licence notice needs personal info present, a company validity
            // of "0", the persistent read flag still unset and no earlier showing in this
            // instance. Confirming calls readCompBeClosed, so later checks, including those in new
            // instances, skip it.
            if (LoginManager.getInstance().getPersonalInfo() != null && "0".equals(LoginManager.getInstance().getPersonalInfo().getCompIsValid()) && !CompanyManager.getInstance().isReadCompBeClosed() && !hasShowCompIsValid) {
                AlertDialog dialog = new AlertDialog(context).builder().setMsg("尊敬的用户，根据电子商务法相关规定，网上商铺需要亮照经营，请未上传营业执照的用户及时上传，如已上传请忽略。咨询热线：400-000-0000。").
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CompanyManager.getInstance().readCompBeClosed();
                            }
                        });
                dialog.show();
                hasShowCompIsValid = true;
            }
        }
    }

    //app版本更新
    private void checkAppAndPrivacyVersion() {
        // First link of the startup chain: every outcome (no update, a snoozed update, either
        // dialog button, the forced download, a failure or an error) ends in checkPrivacyVersion,
        // so the agreement and ad steps always follow the update step.
        AboutAppUpdateManager.getInstance().getAppUpdate(this, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                boolean isUpdate = AboutAppUpdateManager.getInstance().getAppIsUpdate(MainActivity.this);
                if (isUpdate) {//有新版本
                    // An isForce value of 1 gives a non-cancelable dialog whose only button starts
                    // the download; any other value gives the optional dialog with a snooze
                    // button.
                    int value = AboutAppUpdateManager.getInstance().getAppUpdate().getIsForce();
                    if (value != 1) {
                        boolean isShowUpdate = SharedPrefsUtil.getValue(context, "isShowUpdate", false);
                        long updateTime = SharedPrefsUtil.getValue(context, "updateTime", 0L);
                        long currentTime = System.currentTimeMillis();
                        boolean isRight;
                        // isRight is true when no snooze time is stored, or when under 7 days,
                        // 604800000 ms, have passed since the snooze. Snoozed 3 days ago gives
                        // 259200000 ms, so isRight is true and the dialog is skipped; 8 days ago
                        // gives 691200000 ms, so the dialog shows again.
                        if (updateTime > 0) {
                            isRight = currentTime - updateTime >= 7 * 24 * 60 * 60 * 1000L ? false : true;
                        } else {
                            isRight = true;
                        }

                        // isShowUpdate stays true once set, so after the first snooze only the
                        // stored time decides, and snoozing again restarts the 7 days.
                        if (isShowUpdate && isRight) { //已选择暂不更新且未超过一周，直接检测隐私协议政策版本
                            checkPrivacyVersion();
                            return;
                        }
                        //非强制更新时
                        new UpdateDialog(MainActivity.this).builder()
                                .setMsg(AboutAppUpdateManager.getInstance().getAppUpdate().getUpdateContent())
                                .setVersion("最新版本:" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion())
                                .setSize("版本大小:" + AboutAppUpdateManager.getInstance().getAppUpdate().getAppSize())
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        long currentTime = System.currentTimeMillis();
                                        // Both values are written together, so a true isShowUpdate
                                        // always comes with a positive updateTime.
                                        SharedPrefsUtil.putValue(context, "updateTime", currentTime);
                                        SharedPrefsUtil.putValue(context, "isShowUpdate", true);
                                        checkPrivacyVersion();
                                    }
                                })
                                .setPositiveButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The download runs in DownloadIntentService, which
                                        // receives the package URL as the "appUrl" extra; the
                                        // privacy check continues at once without waiting for it.
                                        Intent intent = new Intent(context, DownloadIntentService.class);
                                        intent.putExtra("appUrl", AboutAppUpdateManager.getInstance().getAppUpdate().getAppUrl());
                                        context.startService(intent);
                                        checkPrivacyVersion();
                                    }
                                })
                                .show();
                    } else {
                        new UpdateDialog(MainActivity.this).builder().setCancelable(false)
                                .setMsg(AboutAppUpdateManager.getInstance().getAppUpdate().getUpdateContent())
                                .setVersion("最新版本:" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion())
                                .setSize("版本大小:" + AboutAppUpdateManager.getInstance().getAppUpdate().getAppSize())
                                .setNegativeButtonDismiss(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, DownloadIntentService.class);
                                        intent.putExtra("appUrl", AboutAppUpdateManager.getInstance().getAppUpdate().getAppUrl());
                                        context.startService(intent);
                                        checkPrivacyVersion();
                                    }
                                }).show();
                    }
                } else {
                    checkPrivacyVersion();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                checkPrivacyVersion();
            }

            @Override
            public void onError() {
                checkPrivacyVersion();
            }
        });
    }

    /**
     * Second link of the chain. A version-1 config with the agreement already read is accepted on
     * the spot; otherwise compareConfigVersion decides whether the agreement window is needed. A
     * failure or error skips straight to the ads, so a network problem never blocks them.
     */
    private void checkPrivacyVersion() {
        AppConfigManager.getInstance().getAppPrivacyCfgInfo(context, new ServerResponseListener<AppConfigInfo>() {
            @Override
            public void onSuccess(AppConfigInfo data) {
                // 版本1且已读过协议时直接同意
                if (data != null && data.getCfgVersionCode() == 1 && RegisterManager.getInstance().isReadAgreement()) {
                    RegisterManager.getInstance().agreePrivacy();
                    showAdvWindow();
                    return;
                }
                if (AppConfigManager.getInstance().compareConfigVersion(AppConfigManager.AppConfigType.APP_PRIVACY, data)) {
                    showPrivacyWindow(data);
                } else {
                    showAdvWindow();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                showAdvWindow();
            }

            @Override
            public void onError() {
                showAdvWindow();
            }
        });
    }

    /**
     * Fetches the agreement URLs for the config version and shows them in a popup. Only agreeing
     * stores the URLs and the config and moves on to the ads; disagreeing, a failure (which shows
     * a toast) or an error ends the chain here, so no ads are loaded in those cases.
     */
    private void showPrivacyWindow(final AppConfigInfo data) {
        RegisterManager.getInstance().getProtocolUrl(context, String.valueOf(data.getCfgVersionCode()), new ServerResponseListener<ProtocolUrlInfo>() {
            @Override
            public void onSuccess(final ProtocolUrlInfo info) {
                if (info != null) {
                    AgreementPopWindow agreementPopWindow = new AgreementPopWindow(context, info.getPrivacyUrl(),
                            info.getUserUrl());
                    agreementPopWindow.setListener(new AgreementPopWindow.OnAgreeListener() {
                        @Override
                        public void onAgree() {
                            // The chosen URLs are kept in the ".config" preferences as the
                            // defaults, and saving the config records this version as seen.
                            SharedPrefsUtil.putValue(MyApplication.app(), ".config", "default_privacy_protocol", info.getPrivacyUrl());
                            SharedPrefsUtil.putValue(MyApplication.app(), ".config", "default_user_protocol", info.getUserUrl());
                            /**保存配置信息*/
                            AppConfigManager.getInstance().saveConfig(data);
                            showAdvWindow();
                        }

                        @Override
                        public void onDisagree() {
                        }
                    });
                    agreementPopWindow.showAtLocation(findViewById(R.id.mainactivity), Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Third link: a popup ad is shown at most once per ad id. A null ad, a blank id or the id
     * already stored in "main_adv_id" skips straight to getFloatAdv. For example, stored "A" with
     * server "A" skips, while server "B" stores "B" and shows the popup.
     */
    private void showAdvWindow() {
        RecommendManager.getInstance().getQfcMainPageAdv(context, new ServerResponseListener<RecommendInfo>() {
            @Override
            public void onSuccess(RecommendInfo data) {
                String advId = SharedPrefsUtil.getValue(context, "main_adv_id", "");
                if (data == null || !CommonUtils.isNotBlank(data.getId()) || advId.equals(data.getId())) {
                    getFloatAdv();
                    return;
                }

                if (!CommonUtils.isBlank(advId) && advId.equals(data.getId())) {
                    getFloatAdv();
                    return;
                }

                // The id is stored before the popup appears, so the ad counts as seen even if the
                // popup is closed at once.
                SharedPrefsUtil.putValue(context, "main_adv_id", data.getId());

                MainPageAdvWindow window = new MainPageAdvWindow(context, data.getId(), data.getTitle(), data.getImg(), data.getUrl());

                // The floating ad is requested only after this popup closes, which keeps the two
                // ads from appearing together.
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getFloatAdv();
                    }
                });
                window.showAtLocation(findViewById(R.id.mainactivity), Gravity.CENTER);

            }

            @Override
            public void onFailed(String code, String msg) {
                getFloatAdv();
            }

            // Unlike a failure, an error here ends the chain without requesting the floating ad.
            @Override
            public void onError() {

            }
        });
    }

    private void getFloatAdv() {
        RecommendManager.getInstance().getQfcFloatAdv(context, new ServerResponseListener<FloatAdvInfo>() {
            @Override
            public void onSuccess(FloatAdvInfo data) {
                if (data == null || !CommonUtils.isNotBlank(data.getId()))
                    return;
                advInfo = data;
                initFloatView(data.isHorizontal());
                if ("image".equals(data.getAdvType())) {
                    createAdvImageFloatView();
                } else if ("video".equals(data.getAdvType())) {
                    initVideoView();
                } else if ("live".equals(data.getAdvType())) {
                    if (advInfo.getAdvertiseLinkPlay() != null && advInfo.getAdvertiseLinkPlay().contains("rtmp://")) {
                        initTextureView();
                    } else {
                        initFloatWebView();
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }


    /**
     * The texture fields belong to the video or live float, whichever one was built; getFloatAdv
     * builds only one float kind, so they are never shared between two players.
     */
    private AdvanceTextureView textureView;
    private View textureLayout;
    private View bufferV;
    private ImageView coverImg;
    private LivePlayer player;
    private VodPlayer vodPlayer;

    private FloatAdvInfo advInfo;

    /**
     * wm and wmParams are created in initFloatView before any float is added, and the drag
     * handlers change wmParams.x and y in place.
     */
    private WindowManager wm = null;
    private WindowManager.LayoutParams wmParams = null;

    private View wvFl;

    /**
     * True while a float player waits for a tap because the network was not Wi-Fi at build time;
     * onResume and the show methods leave such a player stopped.
     */
    private boolean is4GStopFlag = false;

    private ImageView closeTv;

    /**
     * The float is a TYPE_APPLICATION window from this activity's window manager, so it needs no
     * overlay permission. NOT_TOUCH_MODAL sends touches outside the float to the activity, and
     * NOT_FOCUSABLE keeps key input, including back, with the activity. Gravity is top-left, so x
     * and y are pixel offsets from that corner, and y is the screen height minus a dimension. The
     * width and height resources are swapped between the two orientations.
     */
    private void initFloatView(boolean isHorizontal) {
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        if (!isHorizontal) {
            wmParams.gravity = Gravity.TOP | Gravity.LEFT;
            wmParams.x = (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_285);
            wmParams.y = CommonUtils.getScreenHeight() - (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_215);
            wmParams.width = (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_81);
            wmParams.height = (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_144);
        } else {
            wmParams.gravity = Gravity.TOP | Gravity.LEFT;
            wmParams.x = (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_222);
            wmParams.y = CommonUtils.getScreenHeight() - (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_152);

            wmParams.width = (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_144);
            wmParams.height = (int) getResources().getDimension(com.midarel.lib.R.dimen.qb_px_81);
        }

    }

    /**
     * Initialises the player manager with default options and an empty decode-support listener; it
     * is called again each time a video or live float is built.
     */
    private void initVideoPlayer() {
        SDKOptions options = new SDKOptions();
        options.supportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {
            @Override
            public void onSupportDecode(boolean b) {

            }
        };
        options.privateConfig = new NEPlayerConfig();
        PlayerManager.init(context, options);
    }

    /**
     * Tears down the live float player: the observer is registered with false, mirroring the true
     * used when it was built, and the render view is detached. After that the surface is released
     * and the texture references dropped before the stop. Clearing textureLayout turns the show
     * and hide methods into no-ops, so the float stays hidden afterwards.
     */
    private void releasePlayer(){
        if (player == null) {
            return ;
        }
        player.registerPlayerObserver(playerObserver, false);
        player.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;
        textureLayout = null;

        player.stop();
        player = null;
    }

    /**
     * Same teardown as releasePlayer, for the video player.
     */
    private void releaseVodPlayer(){
        if (vodPlayer == null) {
            return ;
        }
        vodPlayer.registerPlayerObserver(playerObserver, false);
        vodPlayer.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;
        textureLayout = null;

        vodPlayer.stop();
        vodPlayer = null;
    }

    /**
     * Builds the video float: the cover image stays until the observer reports the first rendered
     * frame, and the buffering view follows the observer's buffering callbacks. The view is added
     * to the window before the player is built, which then renders into its texture view. The live
     * badge is hidden for video. On Wi-Fi playback starts at once; otherwise a play button waits
     * for a tap and is4GStopFlag holds playback back until then.
     */
    private void initVideoView() {
        initVideoPlayer();
        textureLayout = LayoutInflater.from(context).inflate(R.layout.main_window_texture_view, null);
        textureView = (AdvanceTextureView) textureLayout.findViewById(R.id.live_texture);
        textureView.setAlpha(1);
        textureLayout.findViewById(com.midarel.nim.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFloatVideoView();
            }
        });
        bufferV = textureLayout.findViewById(R.id.ll_buffering);
        coverImg = (ImageView) textureLayout.findViewById(R.id.img);
        ImageLoaderHelper.displayImage(context, advInfo.getImg(), coverImg);
        coverImg.setVisibility(View.VISIBLE);


        wm.addView(textureLayout, wmParams);

        VideoOptions options = new VideoOptions();
        options.hardwareDecode = true;
        options.isPlayLongTimeBackground = false;
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        // loopCount is set to -1 only here; the live float leaves it at its default.
        options.loopCount = -1;

        vodPlayer = PlayerManager.buildVodPlayer(context, advInfo.getAdvertiseLinkPlay(), options);
        vodPlayer.setupRenderView(textureView, VideoScaleMode.FIT);
        vodPlayer.registerPlayerObserver(playerObserver, true);
        ImageView playImg = (ImageView) textureLayout.findViewById(R.id.img_play);
        textureLayout.findViewById(R.id.img_live).setVisibility(View.GONE);
        if (NetworkUtil.isWifi(context)) {
            vodPlayer.start();
        } else {
            is4GStopFlag = true;
            playImg.setVisibility(View.VISIBLE);
            playImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playImg.setVisibility(View.GONE);
                    is4GStopFlag = false;
                    vodPlayer.start();
                }
            });
        }

        // Every tap is counted first. A non-blank ad URL opens ProWebViewActivity directly; a
        // blank one is passed to ProWebViewActivity.parseUrl instead.
        textureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountManager.getInstance().sendAdvCountEvent(context, advInfo.getId());
                if (CommonUtils.isNotBlank(advInfo.getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", advInfo.getUrl());
                    bundle.putString("title", advInfo.getTitle());
                    CommonUtils.jumpTo(context, ProWebViewActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", advInfo.getUrl());
                    bundle.putString("title", advInfo.getTitle());
                    ProWebViewActivity.parseUrl(context,bundle);
                }

            }
        });

        // Drag and tap share this listener, and its return value decides whether the click
        // listener sees the gesture. DOWN returns false, so the view still receives the press.
        // Each MOVE moves the float by the change in raw position and returns true. On UP, a press
        // over 200 ms returns true, consuming the release so no click fires; a 120 ms tap returns
        // false, so the click listener runs.
        textureLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        isClick = false;
                        startTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The start point is reset after every move, so each step adds only the
                        // distance since the previous event.
                        wmParams.x += (event.getRawX() - mStartX);
                        wmParams.y += (event.getRawY() - mStartY);
                        wm.updateViewLayout(textureLayout, wmParams);
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        isClick = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 200) { // 移动事件
                            isClick = true;
                        } else { // 点击事件
                            isClick = false;
                        }
                        break;
                }
                return isClick;
            }
        });

    }

    /**
     * Drag state shared by the touch listeners of all three float kinds; only one float exists at
     * a time, so they never interleave.
     */
    private boolean isClick;
    private float mStartX;
    private float mStartY;
    private long startTime = 0L;
    private long endTime = 0L;

    private void initFloatWebView() {
        wvFl = LayoutInflater.from(context).inflate(R.layout.main_window_web_view, null);
        WebView wv = (WebView) wvFl.findViewById(com.midarel.nim.R.id.wv);
        wv.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        WebSettings settings = wv.getSettings();
        // The app marker and resource value are appended to the default user agent, so the page
        // can tell it runs inside the app.
        settings.setUserAgentString(settings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());

        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("gb2312");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setSupportMultipleWindows(true);

        // setMixedContentMode exists only from API 21, so older versions keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setDomStorageEnabled(true);

        wv.setWebChromeClient(new WebChromeClient());
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                handler.cancel(); // 证书无效时不加载
            }
        });
        wv.loadUrl(advInfo.getAdvertiseLinkPlay());

        wvFl.findViewById(R.id.v_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountManager.getInstance().sendAdvCountEvent(context, advInfo.getId());
                Bundle bundle = new Bundle();
                bundle.putString("url", advInfo.getUrl());
                bundle.putString("title", advInfo.getTitle());
                ProWebViewActivity.parseUrl(context, bundle);
            }
        });

        wvFl.findViewById(com.midarel.nim.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiddenFloatWebView();
            }
        });

        wm.addView(wvFl, wmParams);
    }

    /**
     * Show and hide only switch visibility; the view stays attached to the window manager, so its
     * page keeps its loaded state.
     */
    private void showFloatWebView() {
        if (wm != null && wvFl != null && wvFl.getVisibility() != View.VISIBLE) {
            wvFl.setVisibility(View.VISIBLE);
        }
    }

    private void hiddenFloatWebView() {
        if (wm != null && wvFl != null && wvFl.getVisibility() != View.GONE) {
            wvFl.setVisibility(View.GONE);
        }
    }


    /**
     * Playback resumes on show unless it is still waiting for the non-Wi-Fi tap, and hiding pauses
     * it, so a float hidden on another tab does not play.
     */
    private void showFloatVideoView() {
        if (wm != null && textureLayout != null && textureLayout.getVisibility() != View.VISIBLE) {
            if (vodPlayer != null && !is4GStopFlag) {
                vodPlayer.start();
            }
            textureLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hiddenFloatVideoView() {
        if (wm != null && textureLayout != null && textureLayout.getVisibility() != View.GONE) {
            if (vodPlayer != null) {
                vodPlayer.pause();
            }
            textureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding before releasing pauses the player while its references still exist; after the
     * release textureLayout is null, so showFloatView can no longer bring the float back.
     */
    private void closeFloatVideoView(){
        hiddenFloatVideoView();
        releaseVodPlayer();
    }


    /**
     * Builds the live-stream float in the same way as initVideoView, using a live player and
     * showing the live badge. The link is split at "netAccountId=": for a link ending in
     * "netAccountId=123", tempArray[0] is everything before the marker and is played, and
     * tempArray[1] is "123", which the click parses to 123. A link without the marker gives one
     * element, and taps are then only counted.
     */
    private void initTextureView() {
        initVideoPlayer();
        textureLayout = LayoutInflater.from(context).inflate(R.layout.main_window_texture_view, null);

        textureView = (AdvanceTextureView) textureLayout.findViewById(R.id.live_texture);
        textureView.setAlpha(1);
        textureLayout.findViewById(com.midarel.nim.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeTextureView();
            }
        });
        bufferV = textureLayout.findViewById(R.id.ll_buffering);
        coverImg = (ImageView) textureLayout.findViewById(R.id.img);
        ImageLoaderHelper.displayImage(context, advInfo.getImg(), coverImg);
        ImageLoaderHelper.displayImage(context, advInfo.getImg(), coverImg);
        coverImg.setVisibility(View.VISIBLE);


        wm.addView(textureLayout, wmParams);

        VideoOptions options = new VideoOptions();
        options.hardwareDecode = true;
        options.isPlayLongTimeBackground = false;
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        final String[] tempArray = advInfo.getAdvertiseLinkPlay().split("netAccountId=");
        player = PlayerManager.buildLivePlayer(context, tempArray[0], options);
        player.setupRenderView(textureView, VideoScaleMode.FIT);
        player.registerPlayerObserver(playerObserver, true);
        ImageView playImg = (ImageView) textureLayout.findViewById(R.id.img_play);
        textureLayout.findViewById(R.id.img_live).setVisibility(View.VISIBLE);
        if (NetworkUtil.isWifi(context)) {
            player.start();
        } else {
            is4GStopFlag = true;
            playImg.setVisibility(View.VISIBLE);
            playImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    is4GStopFlag = false;
                    playImg.setVisibility(View.GONE);
                    player.start();
                }
            });
        }

        // A tap counts the ad and, when a room id exists, fetches the live room. Success opens it
        // as an audience member. A failure whose message asks for an invite code opens the
        // invite-code dialog for that room; any other failure shows the message.
        textureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountManager.getInstance().sendAdvCountEvent(context, advInfo.getId());
                if (tempArray.length > 1) {
                    LiveManager.getInstance().getLiveInfo(context, Integer.parseInt(tempArray[1].trim()), new ServerResponseListener<LiveRoomBean>() {
                        @Override
                        public void onSuccess(LiveRoomBean data) {
                            LiveRoomActivity.startAudience(context, data);
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            if ("请输入邀请码".equals(msg)) {
                                new LiveInviteCodeDialog(context, Integer.parseInt(tempArray[1].trim())).builder().show();
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });

        textureLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        isClick = false;
                        startTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        wmParams.x += (event.getRawX() - mStartX);
                        wmParams.y += (event.getRawY() - mStartY);
                        wm.updateViewLayout(textureLayout, wmParams);
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        isClick = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 200) { // 移动事件
                            isClick = true;
                        } else { // 点击事件
                            isClick = false;
                        }
                        break;
                }
                return isClick;
            }
        });

    }

    /**
     * The live player is resumed with onActivityResume rather than start, matching onResume;
     * hiding calls onActivityStop in the same way.
     */
    private void showTextureView() {
        if (wm != null && textureLayout != null && textureLayout.getVisibility() != View.VISIBLE) {
            if (player != null && !is4GStopFlag) {
                player.onActivityResume(true);
            }

            textureLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hiddenTextureView() {
        if (wm != null && textureLayout != null && textureLayout.getVisibility() != View.GONE) {
            if (player != null) {
                player.onActivityStop(true);
            }
            textureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides and then releases the live float, matching closeFloatVideoView, so it cannot be shown
     * again.
     */
    private void closeTextureView() {
        hiddenTextureView();
        releasePlayer();
    }


    /**
     * Image float view, or null before an image ad loads and after the user closes it.
     */
    private View imgAdvFl = null;

    /**
     * Builds the image float. Both the click and the drag listeners sit on the image itself, so
     * the same return-value rule as in initVideoView separates taps from drags: a press up to 200
     * ms opens the ad through parseUrl, and a longer one only moves the float.
     */
    private void createAdvImageFloatView() {
        imgAdvFl = LayoutInflater.from(context).inflate(R.layout.main_window_image_view, null);
        ImageView advImg = (ImageView) imgAdvFl.findViewById(R.id.img);
        ImageLoaderHelper.displayImage(context, advInfo.getImg(), advImg);
        advImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountManager.getInstance().sendAdvCountEvent(context, advInfo.getId());
                Bundle b = new Bundle();
                b.putString("url", advInfo.getUrl());
                b.putString("title", advInfo.getTitle());
                ProWebViewActivity.parseUrl(context,b);
            }
        });
        imgAdvFl.findViewById(com.midarel.nim.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeImageView();
            }
        });

        wm.addView(imgAdvFl, wmParams);

        advImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        isClick = false;
                        startTime = System.currentTimeMillis();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        wmParams.x += (event.getRawX() - mStartX);
                        wmParams.y += (event.getRawY() - mStartY);
                        wm.updateViewLayout(imgAdvFl, wmParams);
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        isClick = true;
                        break;

                    case MotionEvent.ACTION_UP:
                        endTime = System.currentTimeMillis();
                        if ((endTime - startTime) > 200) { // 移动事件
                            isClick = true;
                        } else { // 点击事件
                            isClick = false;
                        }
                        break;
                }
                return isClick;
            }
        });

        imgAdvFl.invalidate();
    }

    private void showImageView() {
        if (wm != null && imgAdvFl != null && imgAdvFl.getVisibility() != View.VISIBLE) {
            imgAdvFl.setVisibility(View.VISIBLE);
        }
    }

    private void hiddenImageView() {
        if (wm != null && imgAdvFl != null && imgAdvFl.getVisibility() != View.GONE) {
            imgAdvFl.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the float and drops the reference, which makes later showImageView and hiddenImageView
     * calls no-ops, so a closed image ad stays closed.
     */
    private void closeImageView() {
        hiddenImageView();
        imgAdvFl = null;
    }


    private void hiddenFloatView() {
        if (advInfo == null)
            return;

        if ("image".equals(advInfo.getAdvType())) {
            hiddenImageView();
        } else if ("video".equals(advInfo.getAdvType())) {
            hiddenFloatVideoView();
        } else if ("live".equals(advInfo.getAdvType())) {
            if (advInfo.getAdvertiseLinkPlay() != null && advInfo.getAdvertiseLinkPlay().contains("rtmp://")) {
                hiddenTextureView();
            } else {
                hiddenFloatWebView();
            }
        }
    }

    /**
     * Counterpart of hiddenFloatView, called when the first tab is clicked again.
     */
    private void showFloatView() {
        if (advInfo == null)
            return;

        if ("image".equals(advInfo.getAdvType())) {
            showImageView();
        } else if ("video".equals(advInfo.getAdvType())) {
            showFloatVideoView();
        } else if ("live".equals(advInfo.getAdvType())) {
            if (advInfo.getAdvertiseLinkPlay() != null && advInfo.getAdvertiseLinkPlay().contains("rtmp://")) {
                showTextureView();
            } else {
                showFloatWebView();
            }
        }
    }


    /**
     * One observer serves both players. An error closes whichever float player exists, the first
     * rendered frame hides the cover image, and the buffering callbacks show or hide the buffering
     * view; the other callbacks do nothing.
     */
    private LivePlayerObserver playerObserver = new LivePlayerObserver() {
        @Override
        public void onPreparing() {

        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {

        }

        @Override
        public void onError(int i, int i1) {
            if (player != null) {

                closeTextureView();
            }

            if (vodPlayer != null) {
                closeFloatVideoView();
            }
        }

        @Override
        public void onFirstVideoRendered() {
            coverImg.setVisibility(View.GONE);
        }

        @Override
        public void onVideoDecoderOpen(int i) {

        }

        @Override
        public void onFirstAudioRendered() {

        }

        @Override
        public void onBuffering(int i) {

        }

        @Override
        public void onHttpResponseInfo(int i, String s) {

        }

        @Override
        public void onBufferingStart() {
            if (bufferV != null) {
                bufferV.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onBufferingEnd() {
            if (bufferV != null) {
                bufferV.setVisibility(View.GONE);
            }
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            // Only this one cause code produces the disconnect toast; all other state changes are
            // ignored.
            if (stateInfo != null && stateInfo.getCauseCode() == -10103) {
                ToastUtil.showToast("网络已断开");
            }
        }
    };

    /**
     * Acts only on events for the main page: success shows the notice window, and in both cases
     * MainActivity is launched again through jumpTo.
     */
    @Subscribe
    public void onEventMainThread(WxSubscribeSucEvent event) {
        if (event.isMainPage) {
            if (event.isSuc) {
                WxNoticeWindow wxNoticeWindow = new WxNoticeWindow(context);
                wxNoticeWindow.showAtLocation(findViewById(R.id.mainactivity), Gravity.CENTER);
            }
            CommonUtils.jumpTo(context, MainActivity.class);
        }
    }

    /**
     * When the user type changes, the publish button's icon and listener are rebuilt so the new
     * type takes effect without restarting.
     */
    @Subscribe
    public void onEventMainThread(ChangeUserTypeEvent event) {
        changePubTab();
    }

    /**
     * Each call replaces the publish button's listener, so only the latest user type counts:
     * sellers get the publish popup, and everyone else is tracked as a purchase action and sent to
     * their purchase list.
     */
    private void changePubTab() {
        // 用户类型为卖家时发布产品或采购，其他用户进入我的采购列表
        if (LoginManager.USER_TYPE_SELLER == LoginManager.getInstance().getUserType()) {
            imgPub.setImageResource(R.drawable.main_ic_pub_v2);
            mTabPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "hp_channel_click", "channel_name", "发布");
                    popWindow();
                }
            });
        } else {
            imgPub.setImageResource(R.drawable.main_ic_pub_pur_v2);
            mTabPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> params = new HashMap<>();
                    params.put("object", "采购");
                    params.put("screen_name", "首页");
                    UMTracker.sendEvent(context, "add_offer", params);
                    CommonUtils.jumpTo(context, MyPurchaseListActivity.class);
                }
            });
        }
    }

}
