/*
 * Home tab container holding a two-page ViewPager: page 0 is the Qfc fragment and page 1 is the
 * first fragment. It also shows a one-time highlight guide over the ivAI button. The guide runs
 * from onResume through initCurtain and is marked done in shared preferences before it is shown.
 * When the guide is dismissed it posts a MainGuideEvent and sets mainShowGuide, which lets the tab
 * listener post more MainGuideEvents while the first or Qfc guide flags are still 0. EventBus
 * registration happens in initData and is undone in onDestroy, and AiLogoAnimEvent subscribers
 * animate rlAiLogo in or out.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.tnc.ui.market.GotoQfcActivity;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.TabBar;
import com.midarel.yft.databinding.FragmentTabMainV3Binding;
import com.midarel.yft.databinding.ViewGuideMain01Binding;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.CurtainFlow;
import com.qw.curtain.lib.flow.CurtainFlowInterface;
import com.qw.curtain.lib.shape.RoundShape;

import java.util.ArrayList;
import java.util.List;

import me.devilsen.czxing.util.AssetUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabMainFragmentV3 extends BaseViewBindingFragment<FragmentTabMainV3Binding> {

    public static TabMainFragmentV3 newInstance() {
        TabMainFragmentV3 instance = new TabMainFragmentV3();
        Bundle args = new Bundle();

        instance.setArguments(args);
        return instance;
    }

    /**
     * Parallel to titles: index i in both lists is the same page, and MyPagerAdapter serves its
     * fragments from this list.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<CharSequence> titles = new ArrayList<>();
    /**
     * Cached copies of the first_show_guide and qfc_show_guide preferences. While either is 0, the
     * tab listener may still post a MainGuideEvent.
     */
    int showFirstGuide = 0;

    int showQfcGuide = 0;

    /**
     * Loaded from MAIN_SHOW_GUIDE in initCurtain and set to 1 when the ivAI guide is dismissed.
     * While it is 0, tab selections post nothing.
     */
    int mainShowGuide = 0;
    public static final String MAIN_SHOW_GUIDE = "main_show_guide";

    @Override
    public void initBaseUI() {

        AssetUtil.copyAssetsToCacheAssets(context);

        // Sizes the vStatus spacer to the status bar height by changing the existing layout params
        // object in place.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vStatus.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);

        titles.add("轻纺城");
        titles.add("首页");

        fragmentList.add(TabMainQfcFragment.newInstance());
        fragmentList.add(TabMainFirstFragment.newInstance());

        binding.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        binding.tab.setViewPager(binding.vp);
        binding.tab.addDataList(titles);

        // With two pages, a limit of 1 keeps both fragments alive whichever page is shown.
        binding.vp.setOffscreenPageLimit(1);

        // The default is -1, so any value other than a stored 0, including no stored value at all,
        // opens page 1. Only a stored 0 keeps page 0.
        int hasRoomBindingStatus1 = SharedPrefsUtil.getValue(context.getApplicationContext(), "hasRoomBinding", -1);
        Log.d("testt", "hasRoomBinding = " + hasRoomBindingStatus1);
        if (0 != hasRoomBindingStatus1) {
            binding.vp.setCurrentItem(1);
        }

        showFirstGuide = SharedPrefsUtil.getValue(context, "first_show_guide", 0);
        showQfcGuide = SharedPrefsUtil.getValue(context, "qfc_show_guide", 0);

        // The listener is installed only if either guide flag is 0 at creation. Once both read
        // nonzero here, it is never added.
        if (showFirstGuide == 0 || showQfcGuide == 0) {
            binding.tab.setiOnTabSelect(new TabBar.IOnTabSelect() {
                @Override
                public void onSelect(final int position) {

                    if (mainShowGuide == 0) {
                        return;
                    }

                    // Each flag is re-read from preferences only while its cached value is still
                    // 0. A value stored after creation is picked up, and a nonzero cache is kept.
                    if (showFirstGuide == 0) {
                        showFirstGuide = SharedPrefsUtil.getValue(context, "first_show_guide", 0);
                    }

                    if (showQfcGuide == 0) {
                        showQfcGuide = SharedPrefsUtil.getValue(context, "qfc_show_guide", 0);
                    }

                    if (showFirstGuide == 0 || showQfcGuide == 0) {
                        // The event carries the newly selected position and is posted after the
                        // delay of 300 passed to runUiDelayed.
                        MyApplication.runUiDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new TabMainFragmentV3.MainGuideEvent(position));
                            }
                        }, 300);
                    }
                }
            });
        }

        binding.ivAI.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                CommonUtils.jumpTo(context, GotoQfcActivity.class);
            }
        });
        initAiLayout();
    }

    /**
     * Builds the single guide step. The guide image is placed at ivAI's on-screen position, with
     * the status bar height taken off y and a qb_px_6 offset on both axes. The curtain then cuts a
     * rounded hole of radius qb_px_12 around ivAI.
     */
    private Curtain createCurtainFlow1() {
        ViewGuideMain01Binding guideBinding = ViewGuideMain01Binding.inflate(LayoutInflater.from(context));
        int[] location = new int[2];

        binding.ivAI.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guideBinding.iv.getLayoutParams();
        params.width = UIUtil.getPxSize(context, R.dimen.qb_px_168);
        params.height = UIUtil.getPxSize(context, R.dimen.qb_px_113);

        params.topMargin = y - StatusBarUtil.getStatusBarHeight(context) - UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_6);
        params.setMarginStart(x - UIUtil.getPxSize(context, com.midarel.nim.R.dimen.qb_px_6));
        guideBinding.iv.setImageResource(com.midarel.yft.R.drawable.main_guide_01);
        guideBinding.iv.setLayoutParams(params);

        Curtain curtain = new Curtain(context)
                .withShape(binding.ivAI, new RoundShape(UIUtil.getPxSize(context, R.dimen.qb_px_12)))
                .setTopView(guideBinding.getRoot());
        return curtain;
    }


    @Override
    public void onResume() {
        super.onResume();
        // initCurtain is scheduled with a delay of 100 on every resume, and it returns at once
        // when the guide was already shown.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                initCurtain();
            }
        }, 100);
    }

    private CurtainFlow curtainF;

    private void initCurtain() {
        mainShowGuide = SharedPrefsUtil.getValue(context, MAIN_SHOW_GUIDE, 0);
        if (mainShowGuide == 1) {
            return;
        }
        // The done flag is written before the flow starts, so the guide is not shown again even if
        // the user leaves before tapping it.
        SharedPrefsUtil.putValue(context, MAIN_SHOW_GUIDE, 1);

        CurtainFlow.Builder flowBuilder = new CurtainFlow.Builder();

        // -1 is the step id that onProcess checks before attaching the click handler.
        flowBuilder.with(-1, createCurtainFlow1());

        curtainF = flowBuilder.create();
        curtainF.start(new CurtainFlow.CallBack() {
            @Override
            public void onProcess(int position, CurtainFlowInterface flowInterface) {
                if (position == -1) {
                    // Tapping the rl view in the overlay pushes the flow past its only step and
                    // posts the current page. It also unlocks the tab listener by setting
                    // mainShowGuide.
                    View cView = flowInterface.findViewInCurrentCurtain(R.id.rl);
                    cView.setOnClickListener(new OnMultiClickListener(500) {
                        @Override
                        public void onMultiClick(View v) {
                            flowInterface.push();
                            EventBus.getDefault().post(new MainGuideEvent(binding.vp.getCurrentItem()));

                            mainShowGuide = 1;
                        }
                    });
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void initData() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Starts true. startAiLogoAnimIn sets it false and startAiLogoAnimOut sets it back, so each
     * animation plays only when the flag is in the matching state.
     */
    private boolean isAiLogoShow = true;

    private void initAiLayout() {
        binding.rlAiLogo.setVisibility(View.GONE);
    }

    public static class TabMainGoTopEvent {
    }

    @Subscribe
    public void onEventMainThread(TabMainGoTopEvent message) {

    }

    public static class AiLogoAnimEvent {
        public AiLogoAnimEvent (int aiType) {
            this.type = aiType;
        }

        public int type ;
    }

    @Subscribe
    public void onEventMainThread(AiLogoAnimEvent message) {
        Log.e("AiLogoAnimEvent", "AiLogoAnimEvent ===========");
        // Type 1 plays the in animation only while isAiLogoShow is true, and type 0 plays the out
        // animation only while it is false. Repeated events of one type are ignored until the
        // other type arrives, and any other type value does nothing.
        if (message.type == 1 && isAiLogoShow) {
            startAiLogoAnimIn();
        }

        if (message.type == 0  && !isAiLogoShow) {
            startAiLogoAnimOut();
        }
    }

    private void startAiLogoAnimIn() {
        Animation animation = AnimationUtils.loadAnimation(context, com.midarel.yft.R.anim.anim_ai_logo);
        animation.setInterpolator(new LinearInterpolator());
        // setFillAfter keeps the view at the animation's final frame after it ends.
        animation.setFillAfter(true);
        binding.rlAiLogo.startAnimation(animation);
        isAiLogoShow = false;
    }

    private void startAiLogoAnimOut() {
        Animation animation = AnimationUtils.loadAnimation(context, com.midarel.yft.R.anim.anim_ai_logo_out);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        binding.rlAiLogo.startAnimation(animation);
        isAiLogoShow = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * pos is a ViewPager page index: either the selected tab or the current item when the guide
     * closes.
     */
    public static class MainGuideEvent {
        public int pos;
        MainGuideEvent(int pos) {
            this.pos = pos;
        }
    }

    /**
     * Serves pages from fragmentList. The visible tab labels come from titles through addDataList,
     * not from getPageTitle.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
