/*
 * Runs a search entry screen with a keyword box, two pager tabs (product and shop) whose fragments
 * come from subclasses, a suggestion list, and a voice-search panel shown only when an app config
 * flag is "true". Each text change goes to onSearchTextChange, which asks the current tab's
 * manager for suggestion words and shows them in rvHotWord. The search key, the search icon and a
 * tapped suggestion all end in doSearch, which saves the keyword to the current tab's history and
 * routes to the result page. Voice search fills the box from a server-derived keyword and then
 * calls doSearch. currentPosition, hint and isChange are shared by the pager listener, text
 * watcher and doSearch; initBaseUI reads the values initData sets, so initData must run first.
 */
package com.cn.elvilix.module.base.search;

import android.Manifest;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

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
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.thrid.AliSpeechTransManager;
import com.midarel.model.ai.AIKeywordInfo;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.module.base.databinding.TncMainFragmentBindSearchHistoryBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.devilsen.czxing.thread.ExecutorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索历史的页面
 */
public abstract class BaseSearchHistoryFragment extends BaseViewBindingFragment<TncMainFragmentBindSearchHistoryBinding> implements View.OnClickListener {

    /**
     * Page indices. They match the order of MyPagerAdapter.titles and are the values carried under
     * "position" in bundles.
     */
    final int POS_PRO = 0;
    final int POS_COM = 1;
    private MyPagerAdapter adapter;
    private SearchHotWordAdapter searchHotWordAdapter;
    /**
     * Chooses the suggestion source, the history key and the tracked "object". Set from arguments,
     * then updated in onPageSelected.
     */
    private int currentPosition = POS_PRO;
    private Fragment proFragment;
    private Fragment comFragment;
    /**
     * Read from arguments only when the screen opens on the product tab. It is shown as the
     * placeholder and used as a fallback keyword in doSearch. onSearchTextChange also ignores
     * input exactly equal to it.
     */
    private String hint = "";
    /**
     * Cached after the first successful fetch, so later recordings skip the token request.
     */
    private String speechToken;
    /**
     * Created lazily in startRecord. Started, stopped and released in onNuiAudioStateChanged, and
     * reset to null on close so the next recording builds a new one.
     */
    private AudioRecord mAudioRecorder;
    private Timer recordTimer;
    /**
     * Nothing sets this back to false, so once true it stays true for the fragment's life.
     */
    private boolean isChange = false;//切换到产品tab后，搜索不再使用hint作为关键词
    /**
     * Holds the last parsed voice keyword result. It is cleared to null on every failed or
     * keyword-less voice lookup.
     */
    private AIKeywordInfo.AiKeywordContent aiKeywordContent;

    @Override
    public void initData() {
        if (getArguments() != null) {
            // The position defaults to POS_PRO when the argument is absent, so hint is also read
            // in that case.
            currentPosition = getArguments().getInt("position", POS_PRO);
            if (currentPosition == POS_PRO) {
                hint = getArguments().getString("hint");
            }
        }

        // Subscribes for soft-keyboard events handled in onEventMainThread; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBaseUI() {
        if (null != getArguments()) {
            // Filled before initTitile attaches the TextWatcher, so a prefilled keyword does not
            // trigger a suggestion request.
            binding.etSearch.setText(getArguments().getString("keyword", ""));
        }
        // Sizes the spacer view to the status bar height so the title row sits below it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
        initTitile();
        searchHotWordAdapter = new SearchHotWordAdapter();
        searchHotWordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // doSearch reads the keyword from the box, so the text must be set before it runs.
                if (!adapter.getData().isEmpty()) {
                    binding.etSearch.setText((String) adapter.getData().get(position));
                    doSearch();
                }
            }
        });
        binding.rvHotWord.setAdapter(searchHotWordAdapter);
        binding.rvHotWord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Without a hint, a generic placeholder is shown. With a hint, the hint becomes the
        // placeholder and the keyboard is opened.
        if (TextUtils.isEmpty(hint)) {
            binding.etSearch.setHint("输入关键词");
        } else {
            binding.etSearch.setHint(hint);
            showSoftInput(binding.etSearch);
        }

        adapter = new MyPagerAdapter(fm);
        binding.pager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both tab fragments alive while switching.
        binding.pager.setOffscreenPageLimit(2);
        binding.tabs.setViewPager(binding.pager);


        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Switching tabs re-runs the suggestion lookup for the new tab with the current
                // text. The placeholder drops the hint, but the hint field is kept, so doSearch
                // can still fall back to it until isChange is set.
                currentPosition = i;
                if (currentPosition == POS_PRO) {//切换到产品tab
                    isChange = true;
                }
                onSearchTextChange(binding.etSearch.getText().toString());
                binding.etSearch.setHint("输入关键词");
                // The llLeft view is visible only on the product tab.
                if (currentPosition == POS_PRO) {
                    binding.llLeft.setVisibility(View.VISIBLE);
                } else {
                    binding.llLeft.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Opens the tab requested in the arguments.
        binding.pager.setCurrentItem(currentPosition);

        initVoiceSearchUI();
    }

    /**
     * Makes the box focusable and focused, then asks the input method to show the keyboard 300 ms
     * later through runUiDelayed.
     */
    private void showSoftInput(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        MyApplication.runUiDelayed(() -> inputManager.showSoftInput(et, 0), 300);
    }

    private void initTitile() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        // Sends a tracking event, asks for camera and storage permissions, and starts the QR
        // scanner.
        binding.ivCamera.setOnClickListener(view -> {
            UMTracker.sendEvent(context, "image_search", "screen_name", "搜索引导页");
            //拍摄扫描二维码
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    // On a scan result, opening the detail for the scanned content is posted to
                    // the host activity's UI thread, and the scanner activity is finished.
                    QRCodeUtil.startScan(context, 1, (activity, content, format) ->
                            ExecutorUtil.runOnUiThread(() -> {
                        context.runOnUiThread(() -> TncSchemeRuleUtil.goDetail(activity, content));
                        activity.finish();
                    }));
                }

                @Override
                public void onDeny() {
                    // On denial, a dialog with the app name asks the user to grant camera and
                    // storage access in settings; its button only dismisses it.
                    AlertDialog dialog = new AlertDialog(context).builder();
                    dialog.setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存").setPositiveButton("好的", null).show();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });

        //搜索框变化时回调
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires for programmatic setText calls, such as suggestion taps and voice
                // results, so those trigger a suggestion lookup too.
                onSearchTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //搜索按钮监听
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyword is trimmed for tracking only; doSearch re-reads the untrimmed text.
                String keyword = textView.getText().toString().trim();
                // Only the search action is consumed (returns true); other editor actions return
                // false so default handling continues.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    HashMap<String, String> data = new HashMap<>();
                    if (currentPosition == POS_PRO) {
                        data.put("object", "产品");
                    } else if (POS_COM == currentPosition) {
                        data.put("object", "企业");
                    }
                    data.put("screen_name", "搜索引导页");
                    // The keyword is added to the tracking data only when it is not blank.
                    if (CommonUtils.isNotBlank(keyword)) {
                        data.put("keyword", keyword);
                    }
                    UMTracker.sendEvent(context, "search", data);

                    doSearch();
                    return true;
                }
                return false;
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same tracking data as the keyboard search action, then searches.
                String keyword = binding.etSearch.getText().toString().trim();
                HashMap<String, String> data = new HashMap<>();
                if (currentPosition == POS_PRO) {
                    data.put("object", "产品");
                } else if (POS_COM == currentPosition) {
                    data.put("object", "企业");
                }
                if (CommonUtils.isNotBlank(keyword)) {
                    data.put("keyword", keyword);
                }
                data.put("screen_name", "搜索引导页");
                UMTracker.sendEvent(context, "search", data);
                doSearch();
            }
        });
    }

    /**
     * 搜索框变化监听
     *
     * @param inputText
     */
    private void onSearchTextChange(String inputText) {
        // Ignores input equal to the hint, so the hint value triggers no suggestion request.
        if (!TextUtils.isEmpty(hint) && inputText.equals(hint)) {
            return;
        }
        // Emptying the box hides the list. Whitespace-only text such as "  " has a length above 0,
        // so the list keeps its last contents; the blank check below then returns without a
        // request.
        if (inputText.length() == 0 && binding.rvHotWord.getVisibility() == View.VISIBLE) {
            binding.rvHotWord.setVisibility(View.GONE);
        }
        if (StringUtil.isBlank(inputText)) {
            return;
        }
        // Exactly one lookup runs, chosen by the current tab.
        if (currentPosition == POS_PRO) {
            getProHotWord(inputText);
        }
        if (currentPosition == POS_COM) {
            getCompHotWord(inputText);
        }
    }

    /**
     * 企业热词获取
     *
     * @param inputText
     */
    private void getCompHotWord(final String inputText) {
        // A null list is treated as empty. The list is shown only when results exist and hidden
        // when there are none. Errors and failures are ignored, so the list keeps whatever it last
        // showed.
        CompanyManager.getInstance().searchHotWord(getActivity(), inputText, 10, new MspServerResponseListener<List<String>>() {

            @Override
            public void onSuccess(List<String> stringList, MspPage page) {
                if (stringList == null) stringList = new ArrayList<>();
                searchHotWordAdapter.setInputString(inputText);
                searchHotWordAdapter.replaceData(stringList);
                if (stringList.size() > 0 && binding.rvHotWord.getVisibility() == View.GONE) {
                    binding.rvHotWord.setVisibility(View.VISIBLE);
                }
                if (stringList.size() == 0 && binding.rvHotWord.getVisibility() == View.VISIBLE) {
                    binding.rvHotWord.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 产品热词获取
     *
     * @param inputText
     */
    private void getProHotWord(final String inputText) {
        // Same flow as getCompHotWord, but against the product manager.
        ProductManager.getInstance().searchHotWord(getActivity(), inputText, 10, new MspServerResponseListener<List<String>>() {

            @Override
            public void onSuccess(List<String> stringList, MspPage page) {
                if (stringList == null) stringList = new ArrayList<>();
                searchHotWordAdapter.setInputString(inputText);
                searchHotWordAdapter.replaceData(stringList);
                if (stringList.size() > 0 && binding.rvHotWord.getVisibility() == View.GONE) {
                    binding.rvHotWord.setVisibility(View.VISIBLE);
                }
                if (stringList.size() == 0 && binding.rvHotWord.getVisibility() == View.VISIBLE) {
                    binding.rvHotWord.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }
        });
    }


    /**
     * 执行搜索
     */
    private void doSearch() {
        // The keyword is the untrimmed box text. It falls back to hint only when the box is empty,
        // a hint exists, the product tab is current and the product tab has not been selected
        // through the pager. Example: opened with hint "X" and searching with an empty box gives
        // "X"; after onPageSelected reports the product tab, it gives "".
        binding.rvHotWord.setVisibility(View.GONE);
        String keyword = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(hint) && currentPosition == POS_PRO && !isChange) {
            keyword = hint;
        }
        KeyboardUtils.hideSoftInput(context);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);

        // History goes under a separate key for each tab. No check stops an empty keyword from
        // being stored or sent.
        if (currentPosition == POS_COM) {//企业 进行sp存储
            SearchKeyWordsUtil.putHistoryKeyword(context, "companySearchHistoryKey", keyword);
        } else if (currentPosition == POS_PRO) {
            SearchKeyWordsUtil.putHistoryKeyword(context, "productSearchHistoryKey", keyword);
        }
        // Passes the tab index along so the result page can match the tab that was searched.
        bundle.putInt("position", currentPosition);
        ARouterHelper.build("/activity_main_common/main_search_result").with(bundle).navigation();
    }


    /**************************************** 语音搜索 ***************************************************/

    private boolean isVoiceSearchNeedShow() {
        // Returns true only when the AI config entry exists and its value is exactly "true". This
        // is the same test initVoiceSearchUI uses.
        AppConfigInfo aiAppCfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (aiAppCfgInfo == null) {
            return false;
        }
        if (!"true".equals(aiAppCfgInfo.getCfgValue())) {
            return false;
        }
        return true;
    }

    /**
     * 初始化语音搜索
     */
    private void initVoiceSearchUI() {
        // When the flag is off, the mic entry is hidden and none of the voice listeners are bound.
        AppConfigInfo aiAppCfgInfo = AppConfigManager.getInstance().getAppAICfgInfo();
        if (aiAppCfgInfo == null) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }
        if (!"true".equals(aiAppCfgInfo.getCfgValue())) {
            binding.rlRecordLogo.setVisibility(View.GONE);
            return;
        }

        // Hides the keyboard before recording so the voice panel is not covered.
        binding.rlRecordLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Retry repeats the full start sequence, including the permission check and recognizer
        // init.
        binding.imgReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                startRecord();
            }
        });

        initVoiceWaveView();

        // Builds the prompt with Html.fromHtml so the example phrase is drawn in a grey font
        // colour.
        binding.tvRecordHint.setText(Html.fromHtml("你可以试试这样说：<font color=\"#999999\">搜索价格在50-100价格区间的印花产品</font>"));
    }

    private void initVoiceWaveView() {
        // Sets up 19 bars in LEFT_RIGHT mode: two header bars of 4, fifteen body bars rising from
        // 8 to 50 in steps of 6 and falling back symmetrically, and two footer bars of 4.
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
     * 开启录音
     */
    private void startRecord() {
        // The wave animation starts before the permission result. Everything else waits for
        // onGrant.
        binding.waveV.start();
        String Permissions[] = {
                Manifest.permission.RECORD_AUDIO
        };
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // Each grant starts a fresh 15-second auto-stop timer before the panel is shown.
                startTimer();
                binding.rlRecord.setVisibility(View.VISIBLE);
                binding.imgReRecord.setVisibility(View.GONE);
                binding.tvAsr.setText("请说，我在聆听");
                binding.tvRecordHint.setVisibility(View.VISIBLE);
                binding.waveV.setVisibility(View.VISIBLE);

                if (mAudioRecorder == null) {
                    // 16000 Hz mono 16-bit PCM from the default source with a 2560-byte buffer. It
                    // is reused until the recognizer reports STATE_CLOSE.
                    mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 2560);
                }
                //没有token时先获取token，再初始化识别
                if (StringUtil.isBlank(speechToken)) {
                    // On success, the token is cached, then the recognizer is initialized and
                    // started. On error or failure, nothing starts and the panel stays as just
                    // shown.
                    AliSpeechTransManager.getInstance().getSpeechToken(context, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String token) {
                            speechToken = token;
                            initSpeechRecognizer(token);
                            SpeechRecognizerUtil.start();
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                        }
                    });
                } else {
                    // The recognizer is re-initialized on every recording, even with a cached
                    // token.
                    initSpeechRecognizer(speechToken);
                    SpeechRecognizerUtil.start();
                }
            }

            @Override
            public void onDeny() {
            }
        }, Permissions);
    }

    private void initSpeechRecognizer(String token) {
        // Sets the static vadMode flag before initializing the recognizer with the token and this
        // callback.
        SpeechRecognizerUtil.vadMode = true;
        SpeechRecognizerUtil.initSpeechRecognizer(context, token, new INativeNuiCallback() {
            @Override
            public void onNuiEventCallback(Constants.NuiEvent nuiEvent, int i, int i1, KwsResult kwsResult, AsrResult asrResult) {
                // Handles three kinds of event: the final result, partial results or sentence
                // ends, and errors. Any other event is only logged.
                Log.e("TAG", "nui_instance EVENT ==" + nuiEvent);
                if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                    // A final result cancels the auto-stop timer. The UI work is posted through
                    // runUi.
                    stopTimer();
                    MyApplication.runUi(new Runnable() {
                        @Override
                        public void run() {
                            if (StringUtil.isNotBlank(asrResult.asrResult)) {
                                // The result is parsed with fastjson into SpeechModel. Only a
                                // non-blank payload result counts as recognized text.
                                SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                                if (speechModel != null && speechModel.getPayload() != null && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                    //回显在录音界面
                                    String result = speechModel.getPayload().getResult();
                                    binding.tvAsr.setText(result);

                                    // A second request turns the spoken sentence into a search
                                    // keyword.
                                    AliSpeechTransManager.getInstance().getAiKeyword(context, result, new ServerResponseListener<AIKeywordInfo>() {
                                        @Override
                                        public void onSuccess(AIKeywordInfo bean) {
                                            if (bean != null && !StringUtil.isBlank(bean.getContent())) {
                                                AIKeywordInfo.AiKeywordContent content = JSON.parseObject(bean.getContent(), AIKeywordInfo.AiKeywordContent.class);
                                                // When a keyword is found, it is put into the box
                                                // (doSearch reads it from there), the search runs,
                                                // and the panel is closed through stopRecord.
                                                if (content.getValue().isHasKeyword()) {
                                                    binding.etSearch.setText(content.getValue().getKeyword());
                                                    aiKeywordContent = content;
                                                    doSearch();
                                                    stopRecord();
                                                } else {
                                                    // When no keyword is found, the panel switches to
                                                    // the retry state: message, sample hint and retry
                                                    // button shown, wave hidden.
                                                    aiKeywordContent = null;
                                                    binding.tvAsr.setText("未能识别，请点击麦克风重试");
                                                    binding.tvRecordHint.setVisibility(View.VISIBLE);
                                                    binding.imgReRecord.setVisibility(View.VISIBLE);
                                                    binding.waveV.setVisibility(View.GONE);
                                                }

                                            } else {
                                                // An empty response only clears the stored content;
                                                // the panel stays unchanged.
                                                aiKeywordContent = null;
                                            }
                                        }

                                        @Override
                                        public void onFailed(String errorCode, String errorMsg) {
                                            aiKeywordContent = null;
                                        }

                                        @Override
                                        public void onError() {
                                            aiKeywordContent = null;
                                        }
                                    });
                                } else {
                                    // Recognized text could not be parsed, so the retry message,
                                    // hint and retry button are shown.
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
                } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                    // Partial text is echoed live and hides the sample hint. Partial results never
                    // trigger a search.
                    MyApplication.runUi(() -> {
                        //回显在录音界面
                        if (StringUtil.isNotBlank(asrResult.asrResult)) {
                            SpeechModel speechModel = JSON.parseObject(asrResult.asrResult, SpeechModel.class);
                            if (speechModel != null && speechModel.getPayload() != null && StringUtil.isNotBlank(speechModel.getPayload().getResult())) {
                                binding.tvRecordHint.setVisibility(View.GONE);
                                String result = speechModel.getPayload().getResult();
                                binding.tvAsr.setText(result);
                            }
                        }
                    });

                } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
                    // On a recognizer error, the timer is cancelled and the panel switches to the
                    // retry state with the wave hidden.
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
            public int onNuiNeedAudioData(byte[] bytes, int i) {
                // The recognizer pulls audio here. It returns -1 while the recorder is not
                // initialized; otherwise it returns what AudioRecord.read gives, which is the
                // number of bytes read or a negative error code.
                if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                    return -1;
                }
                return mAudioRecorder.read(bytes, 0, i);
            }

            @Override
            public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

            }

            @Override
            public void onNuiAudioStateChanged(Constants.AudioState audioState) {
                Log.e("TAG", "nui_instance audioState ==" + audioState);


                // The recognizer's audio state drives the recorder: OPEN starts capture, PAUSE
                // stops it, and CLOSE releases it and clears the field so startRecord builds a new
                // one.
                if (audioState == Constants.AudioState.STATE_OPEN) {
                    mAudioRecorder.startRecording();
                } else if (audioState == Constants.AudioState.STATE_CLOSE) {
                    mAudioRecorder.release();
                    mAudioRecorder = null;
                } else if (audioState == Constants.AudioState.STATE_PAUSE) {
                    mAudioRecorder.stop();
                }
            }

            @Override
            public void onNuiAudioRMSChanged(float v) {
                //录音统计振幅
            }
        });
    }

    /**
     * Any pending timer is cancelled first, so only one RecordStopTask is ever scheduled. It fires
     * 15000 ms after the latest start.
     */
    private void startTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
        recordTimer = new Timer();
        recordTimer.schedule(new RecordStopTask(), 15000);
    }

    /**
     * Called on a final result, on a recognizer error and in onDestroy.
     */
    private void stopTimer() {
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }
    }

    private void stopRecord() {
        // Acts only while the panel is visible. It hides the panel, resets the prompt text and
        // stops the recognizer.
        if (binding.rlRecord.getVisibility() == View.VISIBLE) {
            binding.rlRecord.setVisibility(View.GONE);
            binding.tvAsr.setText("请说，我在聆听");
            binding.tvRecordHint.setVisibility(View.VISIBLE);
            SpeechRecognizerUtil.stop();
        }
    }

    /**
     * Runs on the Timer's own thread and posts the recognizer stop to the UI thread through runUi.
     * It does not touch the panel itself.
     */
    public class RecordStopTask extends TimerTask {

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

    /**
     * 软键盘状态变化
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(KeyboardUtils.SoftInputStateEvent event) {
        // The mic entry shows only when the event state is 1 and the voice flag is on, lifted by
        // event.yPosition as its bottom margin. Any other state hides it.
        if (1 == event.state && isVoiceSearchNeedShow()) {
            binding.rlRecordLogo.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlRecordLogo.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, event.yPosition);
            binding.rlRecordLogo.setLayoutParams(layoutParams);
        } else {
            binding.rlRecordLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the recognizer when the screen stops; startRecord re-initializes it on the next
        // recording.
        SpeechRecognizerUtil.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending auto-stop task and drops the EventBus registration made in initData.
        stopTimer();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The adapter calls this at most once and caches the result in comFragment.
     */
    protected abstract Fragment getComFragment();

    /**
     * The adapter calls this at most once and caches the result in proFragment.
     */
    protected abstract Fragment getProFragment();

    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Title order must match POS_PRO and POS_COM, and the array length sets the page count to
         * 2.
         */
        private final String[] titles = new String[]{"产品", "商铺"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment for each index, creating it through the subclass on
            // first use. With a count of 2, the null return is not reached.
            switch (position) {
                case POS_PRO:
                    if (proFragment == null) {
                        //创建第一个Fragment
                        proFragment = getProFragment();

                    }
                    return proFragment;
                case POS_COM:
                    if (comFragment == null) {
                        //创建第二个Fragment
                        comFragment = getComFragment();

                    }
                    return comFragment;
            }

            return null;
        }
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Uses the same screen name as the screen_name value sent with the search and image events.
     */
    @Override
    public String getTrackerName() {
        return "搜索引导页";
    }


}
