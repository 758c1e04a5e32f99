/*
 * Shows search results for one keyword in two tabs, a product list at page 0 and a shop list at
 * page 1, each a BaseMainSearchFragment inside a ViewPager2 that only the tab headers can switch.
 * initData reads the intent extras, builds both fragments and the pager adapter, and starts
 * loading a carousel of recommended companies. initUI then wires the toolbar (typing, camera scan,
 * IME search), the tab and filter buttons, the hot-word suggestion list and a keyboard-height
 * listener. That order is required because initTab reads the fragment list. Voice search records
 * microphone audio into a speech recognizer. Its final text is sent to a keyword service, and the
 * returned keyword and optional price range start a search in the current tab.
 */
package com.midarel.tnc.ui.search;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.adapter.SearchHotWordAdapter;
import com.cn.elvilix.module.base.scheme.TncSchemeRuleUtil;
import com.cn.elvilix.module.base.util.QRCodeUtil;
import com.cn.elvilix.speech.SpeechModel;
import com.cn.elvilix.speech.SpeechRecognizerUtil;
import com.cn.elvilix.speech.anim.VoiceWaveView;
import com.cn.elvilix.speech.anim.WaveMode;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BottomNavBarUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.thrid.AliSpeechTransManager;
import com.midarel.model.ai.AIKeywordInfo;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.nim.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.databinding.ActivityMainSearchResultBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * tabPosition indexes the fragments list, tabTv and tabIv together, so all three must keep the
 * same two-entry order: 0 for products, 1 for shops.
 */
public class MainSearchResultActivity extends BaseTitleViewBindingActivity<ActivityMainSearchResultBinding> {

    /**
     * Fragment列表
     */
    private List<BaseMainSearchFragment> fragments = new ArrayList<>();
    /**
     * 每个TabTextView数组
     */
    private TextView[] tabTv;
    /**
     * 每个TabTextView下标的ImageView数组
     */
    private ImageView[] tabIv;
    /**
     * 选中的TabPosition
     */
    private int tabPosition = 0;

    /**
     * Set once from the extras and used for the first recommendation request and the first keyword
     * of both fragments; later typing updates the fragments' keywords field instead of this one.
     */
    private String keyword;

    /**
     * Bound to the main looper so the carousel runnable can touch views; the runnable reposts
     * itself, so it only stops through removeCallbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //每三秒执行一次
            //轮播条目，不断设置
            if (binding.vp2CompAdv.getAdapter() != null && binding.vp2CompAdv.getAdapter().getItemCount() > 0) {
                // Advances one page and wraps at the end; with 3 items on page 2, (2 + 1) % 3 = 0
                // returns to the first company.
                int currentItem = (binding.vp2CompAdv.getCurrentItem() + 1) % (binding.vp2CompAdv.getAdapter().getItemCount());
                binding.vp2CompAdv.setCurrentItem(currentItem, true);
            }
            // Reposting here keeps the rotation going every 3 seconds until getRecommendCompany or
            // onDestroy removes the callback.
            handler.postDelayed(this, 3000);
        }
    };


    @Override
    public void initBaseTitle() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The extras must exist because getExtras() is dereferenced directly; a missing "keyword"
        // gives null and a missing "position" gives 0, the product tab.
        keyword = bundle.getString("keyword");
        tabPosition = bundle.getInt("position");
        // The carousel is requested with the incoming keyword before the user types anything.
        getRecommendCompany(keyword);
        MainProSearchFragment fragment = new MainProSearchFragment();
        // keywords is the term the fragment searches with; both fragments start from the same
        // value and the same extras.
        fragment.keywords = keyword;
        fragment.setArguments(bundle);
        fragments.add(fragment);


        Bundle bundle1 = getIntent().getExtras();
        MainShopSearchFragment fragment1 = new MainShopSearchFragment();
        fragment1.keywords = keyword;
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        // The adapter keeps this same list, so page i is always fragments.get(i); adding or
        // reordering entries changes which tab a position means.
        adapter = new PagerFragmentStateAdapter(MainSearchResultActivity.this, fragments);
        binding.vp.setAdapter(adapter);
    }

    @Override
    public void initUI() {
        // With a transparent status bar the layout draws under it, so vStatus is sized to the
        // status bar height to push the content down.
        StatusBarUtil.setStatusBarTransparency(this);
        StatusBarUtil.setTransparentAndTextBlack(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);

        initTab();

        binding.myToolbar.setHintString("输入关键词");
        // The camera action is only offered on the product tab; changeTab repeats this choice
        // whenever the tab changes.
        if (tabPosition != 1) {
            binding.myToolbar.setActionDrawableId(R.drawable.pro_icon_camera_grey);
        } else {
            binding.myToolbar.setActionDrawableId(0);
        }
        binding.myToolbar.setBgTransparent(true);
        binding.myToolbar.setIvNavigationIcon(com.midarel.pro.R.drawable.vector_ic_toolbar_back_black);
        if (CommonUtils.isNotBlank(keyword)) {
            binding.myToolbar.setEditString(keyword);
        }
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Every fragment gets the typed text, so whichever tab searches next, by IME
                // action, hot word or tab switch, uses the current input.
                Iterator iterator = fragments.iterator();
                while (iterator.hasNext()) {
                    BaseMainSearchFragment baseMainSearchFragment = (BaseMainSearchFragment) iterator.next();
                    baseMainSearchFragment.keywords = s.toString();
                }
                onSearchTextChange(s.toString());

            }

            @Override
            public void onActionClick() {
                // Logs an image-search analytics event before asking for permissions.
                UMTracker.sendEvent(context, "image_search", "screen_name", "产品关键词搜索列表页");
                /**
                 * 扫一扫 权限
                 */
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                            @Override
                            public void onGrant() {
                                QRCodeUtil.startScan(context, 1, (activity, code, barcodeFormat) -> {
                                    runOnUiThread(() -> {
                                        context.runOnUiThread(() -> {
                                            TncSchemeRuleUtil.goDetail(activity, code);
                                        });

                                        activity.finish();
                                    });

                                });
                            }

                            @Override
                            public void onDeny() {
                                // On denial only a dialog is shown, asking the user to allow
                                // camera and storage access in the system settings; no scan
                                // happens.
                                new AlertDialog(context).builder()
                                        .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                                        .setPositiveButton("好的", null).show();
                            }
                        },
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other IME actions are ignored. A search refreshes the carousel for the new text,
                // searches in the visible fragment, hides the suggestions and closes the keyboard.
                // Any exception is printed and swallowed, so the remaining steps after a failing
                // call are skipped.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        getRecommendCompany(binding.myToolbar.getEditString());
                        fragments.get(binding.vp.getCurrentItem()).doSearch();
                        binding.rvHotWord.setVisibility(View.GONE);
                        KeyboardUtils.hideSoftInput(MainSearchResultActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        // Swiping is off so pages change only through changeTab, which keeps tabPosition, the tab
        // highlight and the toolbar action in step with the pager.
        binding.vp.setUserInputEnabled(false);


        binding.ivChangeArrange.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                // The visible fragment switches its own layout, and the icon's selected state is
                // toggled to mirror that change.
                fragments.get(binding.vp.getCurrentItem()).onChangeLayout();
                binding.ivChangeArrange.setSelected(!binding.ivChangeArrange.isSelected());
            }
        });
        binding.llFiltrate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the filter dialog of whichever fragment is visible.
                        doFlitrate();
                    }
                }
        );
        binding.rlAll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab header 0 selects the product page.
                        changeTab(0);
                    }
                }
        );
        binding.rlShop.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab header 1 selects the shop page.
                        changeTab(1);
                    }
                }
        );

        //初始化热词搜索
        initHotWord();

        // The soft keyboard has no direct callback, so its height is inferred on every layout pass
        // from the visible window frame, and the voice button is floated just above it.
        final View rootView = this.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // Starts at -1 so the first layout pass always counts as a change.
            private int mPreviousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                //获取当前窗口视图的可见区域
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // keyboardHeight holds the full root view height; contentHeight is the strip below
                // the visible frame. Example: root 2400, r.bottom 1500 and a 100 navigation bar
                // give contentHeight 800.
                int keyboardHeight = rootView.getRootView().getHeight();
                int contentHeight;
                if (BottomNavBarUtil.isNavigationBarExist(context))
                    //有导航栏情况下需减去虚拟导航栏高度
                    contentHeight = keyboardHeight - r.bottom - BottomNavBarUtil.getNavigationBarHeight(context);
                else
                    contentHeight = keyboardHeight - r.bottom;

                if (contentHeight != mPreviousKeyboardHeight) {
                    // A covered strip over 15% of the root counts as an open keyboard; in the
                    // example 800 > 360, so the voice button shows with a bottom margin of 800.
                    // Smaller insets, or voice search being switched off, hide it.
                    if (contentHeight > keyboardHeight * 0.15 && isVoiceSearchNeedShow()) {
                        //显示键盘时
                        binding.rlRecordLogo.setVisibility(View.VISIBLE);
                        //通过设置bottomMargin让按钮位于键盘上方
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlRecordLogo.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, contentHeight);
                        binding.rlRecordLogo.setLayoutParams(layoutParams);
                    } else {
                        //隐藏键盘时
                        binding.rlRecordLogo.setVisibility(View.GONE);
                    }
                    // Remembering the last value means the margin and visibility only change when
                    // the covered height changes.
                    mPreviousKeyboardHeight = contentHeight;
                }
            }
        });


        // Wires the voice panel only when the backend switch is on; otherwise the record button
        // stays hidden.
        initVoiceSearchUI();
    }

    /**
     * Stops the running carousel first so it never rotates while the data is being replaced. A
     * non-empty result shows the carousel and restarts rotation after 3 seconds. An empty or null
     * list hides it. Errors and failures change nothing, so the carousel stays visible but
     * stopped.
     */
    private void getRecommendCompany(String keyword) {
        handler.removeCallbacks(runnable);
        ProductManager.getInstance().searchRecommendCompany(context, keyword, new ServerResponseListener<ArrayList<ExcellentCompListInfo>>() {
            @Override
            public void onSuccess(final ArrayList<ExcellentCompListInfo> list) {
                if (list != null && !list.isEmpty()) {
                    binding.rlAdvVp2.setVisibility(View.VISIBLE);
                    // The adapter, its click handler and the page callback are created only on the
                    // first non-empty result; later results replace the adapter data in place.
                    if (advCompRvAdapter == null) {
                        advCompRvAdapter = new AdvCompRvAdapter(context, list);
                        advCompRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", list.get(position).getId());
                                // Opens the company detail page through the router with the
                                // company id in a bundle.
                                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                            }
                        });
                        binding.vp2CompAdv.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                        binding.vp2CompAdv.setAdapter(advCompRvAdapter);
                        binding.vp2CompAdv.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                // Marks the dot at the selected page with the highlight drawable
                                // and every other dot with the plain one; the dots come from
                                // initAdvPointLinear.
                                int count = binding.llAdvPoint.getChildCount();
                                for (int i = 0; i < count; i++) {
                                    if (i == position) {
                                        ((ImageView) binding.llAdvPoint.getChildAt(i))
                                                .setImageResource(R.drawable.base_shape_oval_bg_ff6600);
                                    } else {
                                        ((ImageView) binding.llAdvPoint.getChildAt(i))
                                                .setImageResource(R.drawable.base_shape_oval_bg_999999);
                                    }
                                }
                            }
                        });
                    } else {
                        // The old items are cleared before the new ones are added, and the pager
                        // is put back on page 0 without animation to match the dot that
                        // initAdvPointLinear highlights first.
                        advCompRvAdapter.getData().clear();
                        advCompRvAdapter.addData(list);
                        binding.vp2CompAdv.setCurrentItem(0, false);
                    }
                    // Dots are rebuilt for the new count on every non-empty result.
                    initAdvPointLinear(list.size());
                    handler.postDelayed(runnable, 3000);
                } else {
                    binding.rlAdvVp2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorType, String errorMsg) {

            }
        });
    }


    /**
     * 在后台配置AI语音搜索开关后是否显示
     *
     * @return
     */
    private boolean isVoiceSearchNeedShow() {
        // Only the exact string "true" turns voice search on; a missing config or any other value
        // means off.
        AppConfigInfo cfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (cfgInfo == null) {
            return false;
        }
        return "true".equals(cfgInfo.getCfgValue());
    }

    /**
     * AI语音点击按钮后弹窗UI初始化
     */
    private void initVoiceSearchUI() {
        // Same switch as isVoiceSearchNeedShow; when it is off the button stays gone and no
        // listeners are attached, so no recording can start from this screen.
        AppConfigInfo cfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (cfgInfo == null) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }
        boolean isSpeechSearchOn = "true".equals(cfgInfo.getCfgValue());
        if (!isSpeechSearchOn) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }
        binding.rlRecordLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before recording so the voice panel is not covered.
                KeyboardUtils.hideSoftInput(context);
                startRecord();
            }
        });
        binding.imgRecordClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlRecord.setVisibility(View.GONE);
                binding.imgReRecord.setVisibility(View.GONE);
                stopRecord();
            }
        });
        // The retry button runs the same start path as the record button.
        binding.imgReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                startRecord();
            }
        });

        initVoiceWaveView();


        // The hint text is built with Html so the example phrase can take the font color given in
        // the markup.
        binding.tvRecordHint.setText(Html.fromHtml("你可以试试这样说：<font color=\"#999999\">搜索价格在50-100价格区间的印花产品</font>"));
    }


    private void initVoiceWaveView() {
        // Bars are added from left to right: two header bars of 4, fifteen body bars rising from 8
        // to a peak of 50 and falling back to 8, then two footer bars of 4.
        VoiceWaveView waveView = binding.waveV;
        waveView.setLineColor(Color.parseColor("#FFD698"));
        waveView.setWaveMode(WaveMode.LEFT_RIGHT);
        waveView.addHeader(4);
        waveView.addHeader(4);
        waveView.addBody(8);
        waveView.addBody(14);
        waveView.addBody(20);
        waveView.addBody(26);
        waveView.addBody(32);
        waveView.addBody(38);
        waveView.addBody(44);
        waveView.addBody(50);
        waveView.addBody(44);
        waveView.addBody(38);
        waveView.addBody(32);
        waveView.addBody(26);
        waveView.addBody(20);
        waveView.addBody(14);
        waveView.addBody(8);
        waveView.addFooter(4);
        waveView.addFooter(4);
    }

    /**
     * Cached after the first successful fetch so later recordings skip the token request.
     */
    private String speechToken;
    /**
     * Holds the single pending auto-stop task; startTimer and stopTimer replace or cancel it.
     */
    private Timer recordTimer;

    /**
     * 开始录制
     */
    private void startRecord() {
        // The wave animation starts before the permission answer, so it also starts when
        // permission is denied.
        binding.waveV.start();
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // The 15-second auto-stop is armed before recognition starts, so a session
                        // that never delivers a final result or error still ends.
                        startTimer();
                        binding.rlRecord.setVisibility(View.VISIBLE);
                        binding.imgReRecord.setVisibility(View.GONE);
                        binding.tvAsr.setText("请说，我在聆听");
                        binding.tvRecordHint.setVisibility(View.VISIBLE);
                        binding.waveV.setVisibility(View.VISIBLE);
                        // 16 kHz mono 16-bit PCM with a 2560-byte buffer, which is 1280 samples or
                        // 80 ms of audio. It is created only when absent, because STATE_CLOSE
                        // releases and clears it.
                        if (mAudioRecorder == null) {
                            mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000,
                                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 2560);
                        }
                        // With a cached token the recognizer is set up and started at once;
                        // otherwise the token is fetched first.
                        if (StringUtil.isNotBlank(speechToken)) {
                            initSpeechRecognizer(speechToken);
                            SpeechRecognizerUtil.start();
                        } else {
                            // If the token fetch fails nothing is shown, and the panel keeps its
                            // listening text until the user closes it.
                            AliSpeechTransManager.getInstance().getSpeechToken(context, new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    speechToken = s;
                                    initSpeechRecognizer(speechToken);
                                    SpeechRecognizerUtil.start();
                                }

                                @Override
                                public void onError() {

                                }

                                @Override
                                public void onFailed(String errorType, String errorMsg) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onDeny() {

                    }
                },
                permissions
        );
    }

    /**
     * VAD mode is set on the static utility before every initialization.
     */
    private void initSpeechRecognizer(String token) {
        SpeechRecognizerUtil.vadMode = true;
        // The recognizer is set up on every start, which also restores it after onStop released
        // it. UI work from these callbacks is routed through MyApplication.runUi.
        SpeechRecognizerUtil.initSpeechRecognizer(context, token, new INativeNuiCallback() {
            @Override
            public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, final AsrResult asrResult) {
                Log.e(
                        "TAG",
                        "nui_instance EVENT ==" + event
                );
                //实时语音
                if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                    stopTimer();
                    MyApplication.runUi(new Runnable() {
                        @Override
                        public void run() {
                            if (StringUtil.isNotBlank(asrResult.asrResult)) {
                                SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                                if (speechModel != null && speechModel.getPayload() != null && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                    String result = speechModel.getPayload().getResult();
                                    // The recognized sentence is shown, then sent to the AI
                                    // keyword service, which decides whether it holds a keyword
                                    // and a price range.
                                    binding.tvAsr.setText(result);
                                    AliSpeechTransManager.getInstance().getAiKeyword(context, result, new ServerResponseListener<AIKeywordInfo>() {
                                        @Override
                                        public void onSuccess(AIKeywordInfo aiKeywordInfo) {
                                            if (aiKeywordInfo != null && !StringUtil.isBlank(aiKeywordInfo.getContent())) {
                                                // The response content is itself a JSON string and
                                                // is parsed a second time into AiKeywordContent.
                                                AIKeywordInfo.AiKeywordContent aiKeywordContent = JSON.parseObject(aiKeywordInfo.getContent(), AIKeywordInfo.AiKeywordContent.class);
                                                if (aiKeywordContent.getValue().isHasKeyword()) {
                                                    if (StringUtil.isNotBlank(aiKeywordContent.getValue().getKeyword())) {
                                                        // A non-blank keyword replaces the toolbar text; the
                                                        // search below then runs in the tab held by
                                                        // tabPosition.
                                                        binding.myToolbar.setEditString(aiKeywordContent.getValue().getKeyword());
                                                    }
                                                    if (aiKeywordContent.getValue().isHasPrice()) {
                                                        // With a price, both bounds go to the fragment's
                                                        // two-argument doSearch; without one the plain
                                                        // search runs.
                                                        fragments.get(tabPosition).doSearch(aiKeywordContent.getValue().getPriceLower(), aiKeywordContent.getValue().getPriceUpper());
                                                    } else {
                                                        fragments.get(tabPosition).doSearch();
                                                    }
                                                    binding.rvHotWord.setVisibility(View.GONE);
                                                    // The panel closes only after a successful keyword
                                                    // match; otherwise it stays open with the retry
                                                    // button.
                                                    stopRecord();
                                                } else {
                                                    // No keyword found: the retry prompt shows and the
                                                    // wave is hidden so the user can record again.
                                                    binding.tvAsr.setText("未能识别，请点击麦克风重试");
                                                    binding.tvRecordHint.setVisibility(View.VISIBLE);
                                                    binding.imgReRecord.setVisibility(View.VISIBLE);
                                                    binding.waveV.setVisibility(View.GONE);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError() {

                                        }

                                        @Override
                                        public void onFailed(String errorType, String errorMsg) {

                                        }
                                    });
                                } else {
                                    // Empty payload: the retry prompt shows, but the wave view
                                    // keeps its current visibility.
                                    binding.tvAsr.setText("未能识别，请点击麦克风重试");
                                    binding.tvRecordHint.setVisibility(View.VISIBLE);
                                    binding.imgReRecord.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.tvAsr.setText("未能识别，请点击麦克风重试");
                                binding.tvRecordHint.setVisibility(View.VISIBLE);
                                binding.imgReRecord.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                    MyApplication.runUi(() -> {
                        if (StringUtil.isNotBlank(asrResult.asrResult)) {
                            SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);

                            if (speechModel != null && speechModel.getPayload() != null && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                binding.tvRecordHint.setVisibility(View.GONE);
                                String result = speechModel.getPayload().getResult();
                                binding.tvAsr.setText(result);
                            }
                        }
                    });
                } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
                    // Errors cancel the auto-stop and switch the panel to the retry state.
                    stopTimer();
                    MyApplication.runUi(() -> {
                        binding.tvAsr.setText("未能识别，请点击麦克风重试");
                        binding.tvRecordHint.setVisibility(View.VISIBLE);
                        binding.imgReRecord.setVisibility(View.VISIBLE);
                        binding.waveV.setVisibility(View.GONE);
                    });

                }
            }

            @Override
            public int onNuiNeedAudioData(byte[] bytes, int len) {
                // The recognizer pulls audio here; -1 is returned while the recorder is not
                // initialized, otherwise the count from AudioRecord.read.
                if (mAudioRecorder.getState()
                        != AudioRecord.STATE_INITIALIZED) {
                    return -1;
                }
                return mAudioRecorder.read(bytes, 0, len);
            }

            @Override
            public void onNuiAudioStateChanged(Constants.AudioState state) {
                Log.e("TAG", "nui_instance audioState ==" + state);
                // The recognizer drives the recorder: open starts capture, pause stops it, and
                // close releases it and clears the field so the next startRecord builds a new one.
                if (state == Constants.AudioState.STATE_OPEN) {
                    mAudioRecorder.startRecording();
                } else if (state == Constants.AudioState.STATE_CLOSE) {
                    mAudioRecorder.release();
                    mAudioRecorder = null;
                } else if (state == Constants.AudioState.STATE_PAUSE) {
                    mAudioRecorder.stop();
                }
            }

            @Override
            public void onNuiAudioRMSChanged(float vol) {
            }

            @Override
            public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

            }
        });
    }

    private AudioRecord mAudioRecorder;

    private void startTimer() {
        // Any earlier timer is cancelled first, so at most one auto-stop is pending.
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        recordTimer = new Timer();
        //15000毫秒后，如果还未停止录制，则通过任务自动停止
        recordTimer.schedule(new RecordStopTask(), 15000);
    }

    private void stopTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    /**
     * Acts only while the panel is visible: it hides the panel, restores the listening text and
     * stops the recognizer.
     */
    private void stopRecord() {
        if (binding.rlRecord.getVisibility() == View.VISIBLE) {
            binding.rlRecord.setVisibility(View.GONE);
            binding.tvAsr.setText("请说，我在聆听");
            binding.tvRecordHint.setVisibility(View.VISIBLE);
            SpeechRecognizerUtil.stop();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The recognizer is released whenever the activity stops; startRecord initializes it again
        // before the next use.
        SpeechRecognizerUtil.release();
    }

    /**
     * Timer tasks run on the Timer's own thread, so the stop is posted to the UI thread through
     * MyApplication.runUi.
     */
    public class RecordStopTask extends TimerTask {
        public RecordStopTask() {
        }

        @Override
        public void run() {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    SpeechRecognizerUtil.stop();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending auto-stop and the carousel loop so neither runs after the activity
        // is destroyed.
        stopTimer();
        handler.removeCallbacks(runnable);
    }

    /**
     * Shows the suggestion list for any non-empty input and hides it for empty input, then asks
     * for up to 10 hot words: company words on the shop tab, product words otherwise.
     * Whitespace-only input such as "  " shows the list but requests nothing, because the blank
     * check returns first.
     */
    private void onSearchTextChange(String inputText) {
        if (inputText.length() > 0) {
            if (binding.rvHotWord.getVisibility() == View.GONE) {
                binding.rvHotWord.setVisibility(View.VISIBLE);
            }
        }
        if (inputText.length() == 0) {
            if (binding.rvHotWord.getVisibility() == View.VISIBLE) {
                binding.rvHotWord.setVisibility(View.GONE);
            }
        }

        if (StringUtil.isBlank(inputText)) {
            return;
        }
        if (!TextUtils.isEmpty(inputText)) {
            if (binding.vp.getCurrentItem() == 1) {
                CompanyManager.getInstance().searchHotWord(this, inputText, 10, new MspServerResponseListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> list, MspPage mspPage) {
                        if (null == list) {
                            // A null list becomes empty so replaceData clears old suggestions
                            // instead of keeping them.
                            list = new ArrayList<>();
                        }
                        // The input is passed with the results so the adapter knows which text the
                        // suggestions were requested for.
                        searchHotWordAdapter.setInputString(inputText);
                        searchHotWordAdapter.replaceData(list);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
            } else {
                ProductManager.getInstance().searchHotWord(this, inputText, 10, new MspServerResponseListener<List<String>>() {
                    @Override
                    public void onSuccess(List<String> hotWordInfos, MspPage mspPage) {
                        if (null == hotWordInfos) {
                            // Same null handling as the shop branch, for product hot words.
                            hotWordInfos = new ArrayList<>();
                        }
                        searchHotWordAdapter.setInputString(inputText);
                        searchHotWordAdapter.replaceData(hotWordInfos);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
            }
        }
    }

    private AdvCompRvAdapter advCompRvAdapter;

    /**
     * 热词表
     */
    private SearchHotWordAdapter searchHotWordAdapter;


    /**
     * Tapping a suggestion writes it into the toolbar, searches in the visible fragment, hides the
     * list and closes the keyboard.
     */
    private void initHotWord() {
        searchHotWordAdapter = new SearchHotWordAdapter();
        searchHotWordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.myToolbar.setEditString((String) adapter.getData().get(position));
                binding.rvHotWord.setVisibility(View.GONE);
                fragments.get(binding.vp.getCurrentItem()).doSearch();
                binding.rvHotWord.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(MainSearchResultActivity.this);
            }
        });
        binding.rvHotWord.setAdapter(searchHotWordAdapter);
        binding.rvHotWord.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }


    /**
     * Builds the two-entry tab arrays and marks the starting tab from the extras. The product tab
     * shows the layout toggle and divider; the shop tab makes them INVISIBLE so the header keeps
     * its size. Filter stays visible on both. The starting fragment's arguments get firstSearch
     * set to true.
     */
    private void initTab() {
        tabTv = new TextView[2];
        tabTv[0] = binding.tvTab;
        tabTv[1] = binding.tvShopTab;
        tabIv = new ImageView[2];
        tabIv[0] = binding.ivTabSelect;
        tabIv[1] = binding.ivShopTabSelect;
        tabTv[tabPosition].setSelected(true);
        tabTv[tabPosition].getPaint().setFakeBoldText(true);
        tabIv[tabPosition].setVisibility(View.VISIBLE);
        // No animation when the initial page is set.
        binding.vp.setCurrentItem(tabPosition, false);
        if (tabPosition == 0) {
            binding.ivChangeArrange.setVisibility(View.VISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.VISIBLE);
        }
        if (tabPosition == 1) {
            binding.ivChangeArrange.setVisibility(View.INVISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.INVISIBLE);
        }
        Bundle bundle = fragments.get(tabPosition).getArguments();
        if (bundle != null) {
            bundle.putBoolean("firstSearch", true);
            fragments.get(tabPosition).setArguments(bundle);
        }
    }


    /**
     * 切换Tab
     *
     * @param position TabPosition
     */
    private void changeTab(final int position) {
        // Choosing the current tab again does nothing.
        if (tabPosition == position) {    //不能重复选择相同的Tab
            return;
        }
        // Header controls are switched before the tab state so they match the target tab.
        showFlitrateView(position);
        tabTv[tabPosition].setSelected(false);
        tabTv[tabPosition].getPaint().setFakeBoldText(false);
        tabTv[position].setSelected(true);
        tabTv[position].getPaint().setFakeBoldText(true);
        tabIv[tabPosition].setVisibility(View.INVISIBLE);
        tabIv[position].setVisibility(View.VISIBLE);
        binding.vp.setCurrentItem(position);
        // The target fragment gets the current toolbar text, and the fragment being left is told
        // about the switch through changeTab().
        fragments.get(position).keywords = binding.myToolbar.getEditString();
        fragments.get(tabPosition).changeTab();
        // A new search runs only if the text differs from the fragment's searchkeywords and the
        // fragment is already attached; otherwise firstSearch is set in its arguments instead.
        if (!fragments.get(position).keywords.equals(fragments.get(position).searchkeywords)
                && fragments.get(position).isAdded()) {
            fragments.get(position).doSearch();
        } else {
            Bundle bundle = fragments.get(position).getArguments();
            if (bundle != null) {
                bundle.putBoolean("firstSearch", true);
                fragments.get(position).setArguments(bundle);
            }
        }
        // Updated only after the old index was used to clear the old tab and notify its fragment.
        tabPosition = position;
        // Camera action only on the product tab, matching initUI.
        if (position != 1) {
            binding.myToolbar.setActionDrawableId(R.drawable.pro_icon_camera_grey);
        } else {
            binding.myToolbar.setActionDrawableId(0);
        }
    }


    /**
     * 筛选布局
     *
     * @param position
     */
    private void showFlitrateView(int position) {
        // Position 0 shows the layout toggle and divider; any other position keeps filter but
        // makes those two invisible.
        if (position == 0) {
            binding.ivChangeArrange.setVisibility(View.VISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.VISIBLE);

        } else {
            binding.ivChangeArrange.setVisibility(View.INVISIBLE);
            binding.llFiltrate.setVisibility(View.VISIBLE);
            binding.v.setVisibility(View.INVISIBLE);

        }
    }


    private void doFlitrate() {
        // The dialog only opens when the visible fragment is non-null and attached.
        BaseMainSearchFragment fragment = fragments.get(binding.vp.getCurrentItem());
        if (fragment != null && fragment.isAdded()) {
            fragment.showFilterDialog();
        }
    }

    private PagerFragmentStateAdapter adapter;

    /**
     * Serves the prebuilt fragment instances from the shared list instead of creating new ones per
     * position.
     */
    public static class PagerFragmentStateAdapter extends FragmentStateAdapter {

        private List<BaseMainSearchFragment> fragments;

        public PagerFragmentStateAdapter(FragmentActivity fragmentActivity, List<BaseMainSearchFragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            // 返回指定位置的Fragment
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The page count follows the list size, two in this activity.
            return fragments.size();
        }
    }

    /**
     * Rebuilds the carousel dots. Fewer than 2 companies hide the row; otherwise each dot is 3 dp
     * square with a 5 dp left margin, and dot 0 starts highlighted to match page 0. Example: 4
     * companies give 4 dots.
     */
    private void initAdvPointLinear(int dotNum) {
        binding.llAdvPoint.removeAllViews();
        if (dotNum < 2) {
            binding.llAdvPoint.setVisibility(View.GONE);
        } else {
            binding.llAdvPoint.setVisibility(View.VISIBLE);

            //遍历圆点：并添加到容器
            for (int i = 0; i < dotNum; i++) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        CommonUtils.dip2px(context, 3), CommonUtils.dip2px(context, 3));
                params.setMargins(CommonUtils.dip2px(context, 5), 0, 0, 0);
                imageView.setLayoutParams(params);

                //默认第0位选中
                if (i == 0) {
                    imageView.setImageResource(R.drawable.base_shape_oval_bg_ff6600);
                } else {
                    imageView.setImageResource(R.drawable.base_shape_oval_bg_999999);
                }
                binding.llAdvPoint.addView(imageView);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the fragment currently shown in the pager after the base
        // class handles it.
        fragments.get(binding.vp.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }
}
