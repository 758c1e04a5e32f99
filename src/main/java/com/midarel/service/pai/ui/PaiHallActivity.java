/*
 * Shows an auction hall for one activity, whose id comes from the launching intent's extras. The
 * screen has a header with name, timing, deposit, type and tenancy, a four-tab pager and a bottom
 * action bar. initView sends the first hall request, and its success callback fills the header and
 * the bid and batch lists, then builds the pager and the bar. Later requests come from onResume
 * (after the first resume) and from EventBus events; they replace the cached HallInfo and lists,
 * restyle the status tag and post a PaiDeListRefreshEvent with at most ten bids.
 * Identity-verification events clear needAuth both here and in PaiMarketManager, then redraw the
 * bar.
 */
package com.midarel.service.pai.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.ms.market.model.SighStatusChangeEvent;
import com.midarel.ms.market.ui.OcrAuthStatusActivity;
import com.midarel.ms.market.ui.OcrAuthValidActivity;
import com.midarel.service.pai.R;
import com.midarel.service.pai.databinding.PaiActivityBindHallBinding;
import com.midarel.service.pai.event.DownRefreshEvent;
import com.midarel.service.pai.event.HallUnStartEndRefreshEvent;
import com.midarel.service.pai.event.PaiDeListRefreshEvent;
import com.midarel.service.pai.manager.PaiMarketManager;
import com.midarel.service.pai.model.BatchListInfo;
import com.midarel.service.pai.model.BidListInfo;
import com.midarel.service.pai.model.HallInfo;
import com.midarel.util.common.StringUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaiHallActivity extends BaseViewBindingActivity<PaiActivityBindHallBinding> {
    private PaiView paiView;
    /**
     * Start time passed to the bottom bar's countdown; it is set only when the first load reports
     * status "0", and stays null otherwise.
     */
    private String countDownTime;
    private ViewGroup rootView;


    /**
     * Reloads the hall when another component asks for it. No threadMode is given, so EventBus
     * delivers on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(DownRefreshEvent event) {
        refresh();
    }

    /**
     * Adds thousands separators by reversing the string, so that groups of three are counted from
     * the right. Example: "1234567" reversed is "7654321". Each three-digit group followed by
     * another digit gains a comma, giving "765,432,1", and reversing back yields "1,234,567". A
     * decimal part is kept, because the dot breaks the digit run: "1234.50" becomes "1,234.50". A
     * null input is appended as the text "null" and comes back unchanged.
     */
    private String formatNumber(String num) {
        StringBuffer str = new StringBuffer().append(num).reverse();
        Pattern p = Pattern.compile("(\\d{3})(?=\\d)");//每隔三个数字
        Matcher m = p.matcher(str.toString());
        String formatted = m.replaceAll("$1,");//将每隔三个数字用逗号隔开
        formatted = new StringBuffer().append(formatted).reverse().toString();
        return formatted;

    }

    /**
     * Styles the status tag from the activity status code. "1" and "2" each have their own text,
     * color and background. Every other value, including "0" and null, falls to the third style.
     */
    private void changeState(String state) {
        if ("1".equals(state)) {
            binding.tvStatus.setText("进行中");
            binding.tvStatus.setTextColor(Color.parseColor("#ffffffff"));
            binding.tvStatus.setBackground(context.getDrawable(R.drawable.pai_shape_bg_ffcb5e51_ffa44035_cn_5));
        } else if ("2".equals(state)) {
            binding.tvStatus.setText("已结束");
            binding.tvStatus.setTextColor(Color.parseColor("#ff999999"));
            binding.tvStatus.setBackground(context.getDrawable(R.drawable.pai_shape_bg_f4f4f4_cn_5));

        } else {
            binding.tvStatus.setText("未开始");
            binding.tvStatus.setTextColor(Color.parseColor("#ffdb8d59"));
            binding.tvStatus.setBackground(context.getDrawable(R.drawable.pai_shape_bg_fffff4ea_cn_5));
        }
    }

    /**
     * Fetches the hall again and replaces the cached data but leaves the header, pager and bottom
     * bar alone. The list tab learns about new bids only through the posted event.
     */
    private void refresh() {
        PaiMarketManager.getInstance().getHallInfo(context, activityId, new ServerResponseListener<HallInfo>() {

            @Override
            public void onSuccess(HallInfo object) {
                hallInfo = object;
                viewFlag = hallInfo.getViewFlag();
                // A null bid list keeps the previous bids instead of clearing them.
                if (hallInfo.getBidList() != null) {
                    bidList.clear();
                    bidList.addAll(hallInfo.getBidList());
                }
                // Batches are replaced without a null check, so addAll would throw if getBatchList
                // returned null.
                batchListInfos.clear();
                batchListInfos.addAll(hallInfo.getBatchList());
                String status = hallInfo.getActivityStatus();
                changeState(status);
                PaiDeListRefreshEvent paiDeListRefreshEvent = new PaiDeListRefreshEvent();
                // The event carries a fresh copy capped at ten bids, not bidList itself.
                paiDeListRefreshEvent.setBidList(getTenList());
                EventBus.getDefault().post(paiDeListRefreshEvent);
            }

            // Errors and failures are ignored, so the screen keeps showing the last loaded data.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume comes right after initView's own request, so it only sets the flag.
        // Each later resume, such as returning from another screen, reloads the hall.
        if (isRequest) {
            refresh();
        }
        isRequest = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Tab titles. Their count drives getCount, and each position maps to the matching case in
     * getItem.
     */
    private String[] titles = new String[]{"标的列表", "活动详情", "网拍公告", "规则协议"};
    /**
     * One Bundle instance is shared by the detail, notice and rule tabs. Each tab puts its own key
     * into it before creating its fragment.
     */
    Bundle bundle = new Bundle();
    private View statusView;
    private String activityId;
    private FragmentPagerAdapter adapter;
    private PaiDeListFragment paiDeListFragment;
    private ActivityDescFragment activityDetailFragment;
    private ActivityNoticeFragment paiNoticeFragment;
    private ActivityRuleFragment paiRuleFragment;
    /**
     * Full bid list from the last load; consumers get only the first ten, through getTenList.
     */
    private List<BidListInfo> bidList = new ArrayList<>();
    private HallInfo hallInfo;
    private List<BatchListInfo> batchListInfos = new ArrayList<>();
    private String activityDesc;
    private String activityNotice;
    private String activityRules;
    /**
     * Whether the bar must ask for identity verification. It is read from the extras, copied into
     * PaiMarketManager and cleared by the auth success events.
     */
    private boolean needAuth = false;
    /**
     * False until the first onResume, so the initial resume does not repeat initView's request.
     */
    private boolean isRequest = false;
    /**
     * Passed to the list tab when its fragment is first created.
     */
    private String viewFlag;

    @Override
    public void initData() {
        // Registration happens before the extras check, so the handlers are active even without
        // extras; activityId then stays null.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        activityId = bundle.getString("activityId");
        needAuth = bundle.getBoolean("needAuth", false);
        PaiMarketManager.getInstance().setNeedAuth(needAuth);
        // The three page URLs differ only in their type parameter and all embed activityId. They
        // are built once here, before the pager creates the detail, notice and rule tabs that
        // receive them.
        activityDesc = "https://web.auction-site.example/pages/auction/richText?activityId=" + activityId + "&type=activityDesc";
        activityNotice = "https://web.auction-site.example/pages/auction/richText?activityId=" + activityId + "&type=activityNotice";
        activityRules = "https://web.auction-site.example/pages/auction/richText?activityId=" + activityId + "&type=activityRules";
    }

    @Override
    public void initBaseUI() {
        // rootView must be set before initView, which finds the status spacer through it.
        rootView = binding.rlHall;
        initView();
    }

    private void addBottom() {
        // Runs only at the end of the first successful load, so paiView stays null until then; the
        // sign-status handler checks for this.
        paiView = binding.pv;
        paiView.setVisibility(View.VISIBLE);
        // The bar starts in the timed application state with countDownTime, which is null unless
        // the activity had not started.
        paiView.changeState(PaiView.APPLY_WITH_TIME, countDownTime);
        paiView.initHallData(hallInfo, needAuth);
        // The bar spans the width and sits at the bottom.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paiView.setLayoutParams(layoutParams);
    }

    @Subscribe
    public void onEventMainThread(SighStatusChangeEvent tag) {
        // After a sign status change, only the bottom bar gets the fresh hall data; the cached
        // hallInfo and lists stay as they were.
        PaiMarketManager.getInstance().getHallInfo(context, activityId, new ServerResponseListener<HallInfo>() {

            @Override
            public void onSuccess(HallInfo object) {
                // The bottom bar exists only after the first hall load has succeeded.
                if (paiView == null) {
                    return;
                }
                paiView.initHallData(object, needAuth);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(HallUnStartEndRefreshEvent event) {
        // Same as refresh, except that the new data is also pushed into the bottom bar before the
        // status tag is restyled.
        PaiMarketManager.getInstance().getHallInfo(context, activityId, new ServerResponseListener<HallInfo>() {

            @Override
            public void onSuccess(HallInfo object) {
                hallInfo = object;
                viewFlag = hallInfo.getViewFlag();
                if (hallInfo.getBidList() != null) {
                    bidList.clear();
                    bidList.addAll(hallInfo.getBidList());
                }
                batchListInfos.clear();
                batchListInfos.addAll(hallInfo.getBatchList());
                String status = hallInfo.getActivityStatus();
                paiView.initHallData(hallInfo, needAuth);
                changeState(status);
                PaiDeListRefreshEvent paiDeListRefreshEvent = new PaiDeListRefreshEvent();
                paiDeListRefreshEvent.setBidList(getTenList());
                EventBus.getDefault().post(paiDeListRefreshEvent);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    //人脸认证成功
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthSucEvent event) {
        // Before the first load there is no hall data, so the event is dropped and needAuth keeps
        // its value from the extras. Otherwise the flag is cleared in both places and the bar is
        // redrawn from the cached hallInfo.
        if (hallInfo == null) {
            return;
        }
        PaiMarketManager.getInstance().setNeedAuth(false);
        needAuth = false;
        paiView.initHallData(hallInfo, false);
    }

    //护照认证成功
    @Subscribe
    public void onEventMainThread(OcrAuthValidActivity.PassportAuthSucEvent event) {
        // Handled exactly like the face-auth event above.
        if (hallInfo == null) {
            return;
        }
        PaiMarketManager.getInstance().setNeedAuth(false);
        needAuth = false;
        paiView.initHallData(hallInfo, false);
    }

    private void initView() {
        // The spacer above the header spans the full width and is half the status bar's height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context) / 2);
        statusView = rootView.findViewById(R.id.status_view);
        statusView.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        // This is the only request that builds the screen. If it errors or fails, the header text,
        // tabs and bottom bar are never set up.
        PaiMarketManager.getInstance().getHallInfo(context, activityId, new ServerResponseListener<HallInfo>() {
            @Override
            public void onSuccess(HallInfo object) {
                hallInfo = object;
                viewFlag = hallInfo.getViewFlag();
                binding.tvHallTitle.setText(hallInfo.getActivityName());
                // Dashes in the start date become slashes; with no date, only the label is shown.
                if (TextUtils.isEmpty(hallInfo.getBidStartDate())) {
                    binding.tvHallTime.setText("开始时间：");
                }else {
                    String startTime = hallInfo.getBidStartDate().replace("-", "/");
                    binding.tvHallTime.setText("开始时间：" + startTime);
                }
                if (StringUtil.isNotBlank(hallInfo.getFreeQuotationTime())) {
                    // Durations under a minute show as seconds, exact minutes as minutes only, and
                    // anything else as minutes plus seconds. Example: 45 stays 45 seconds, 120
                    // gives 2 minutes, and 90 gives 1 minute and 30 seconds.
                    int qtime = hallInfo.getTotalQuotationTime();
                    if (qtime < 60) {
                        binding.tvFreeTime.setText("竞价时长：" + qtime + "秒");
                    }else {
                        int seconds = qtime % 60;
                        if (seconds == 0) {
                            binding.tvFreeTime.setText("竞价时长：" + qtime / 60 + "分钟");
                        }else {
                            binding.tvFreeTime.setText("竞价时长：" + qtime / 60 + "分" + seconds + "秒");
                        }
                    }
                    
                }
                if (StringUtil.isNotBlank(hallInfo.getLimitQuotationTime())) {
                    // The delay length arrives as a string; a non-numeric value throws
                    // NumberFormatException inside this callback. It is formatted with the same
                    // three cases as above.
                    int ltime = Integer.parseInt(hallInfo.getLimitQuotationTime());
                    if (ltime < 60) {
                        binding.tvLimitTime.setText("延时时长：" + ltime + "秒");
                    }else {
                        int seconds = ltime % 60;
                        if (seconds == 0) {
                            binding.tvLimitTime.setText("延时时长：" + ltime / 60 + "分钟");
                        }else {
                            binding.tvLimitTime.setText("延时时长：" + ltime / 60 + "分" + seconds + "秒");
                        }
                    }
                }
                // The deposit is shown per lot, grouped with commas by formatNumber.
                binding.tvHallMoney.setText("￥" + formatNumber(hallInfo.getSecurityDepositYuan()) + "/标的");
                // Bid type codes "0" to "3" each have a label. Any other value, null included,
                // reuses the label for "0".
                if ("1".equals(hallInfo.getBidType())) {
                    binding.tvType.setText("标的类型：产权房");
                } else if ("0".equals(hallInfo.getBidType())) {
                    binding.tvType.setText("标的类型：临期房");
                } else if ("2".equals(hallInfo.getBidType())) {
                    binding.tvType.setText("标的类型：废旧物资");
                } else if ("3".equals(hallInfo.getBidType())) {
                    binding.tvType.setText("标的类型：其他");
                } else {
                    binding.tvType.setText("标的类型：临期房");
                }
                // The tenancy row appears only when both dates are present. Each date is cut to
                // its first ten characters, so a shorter string throws, and dashes become slashes.
                if (!TextUtils.isEmpty(hallInfo.getTenancyStartDate()) && !TextUtils.isEmpty(hallInfo.getTenancyEndDate())) {
                    String startTime = hallInfo.getTenancyStartDate().substring(0, 10).replace("-", "/");
                    String endTime = hallInfo.getTenancyEndDate().substring(0, 10).replace("-", "/");
                    binding.tvZuTime.setText("租期：" + startTime + " - " + endTime);
                    binding.tvZuTime.setVisibility(View.VISIBLE);
                }else {
                    binding.tvZuTime.setText("租期：");
                    binding.tvZuTime.setVisibility(View.GONE);
                }
                
                if (!TextUtils.isEmpty(hallInfo.getOwner())) {
                    binding.tvOwner.setText("业主单位：" + hallInfo.getOwner());
                }else {
                    binding.tvOwner.setText("业主单位：");
                }
                // The down arrow expands the extra header section and hides itself; the up arrow
                // collapses the section and shows the down arrow again.
                binding.imgArrowDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.hallExtend.setVisibility(View.VISIBLE);
                        binding.imgArrowDown.setVisibility(View.INVISIBLE);
                    }
                });
                binding.imgArrowUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.hallExtend.setVisibility(View.GONE);
                        binding.imgArrowDown.setVisibility(View.VISIBLE);
                    }
                });
                // The lists are still empty on this first fill, so they are appended to rather
                // than cleared.
                if (hallInfo.getBidList() != null) {
                    bidList.addAll(hallInfo.getBidList());
                }
                batchListInfos.addAll(hallInfo.getBatchList());
                String status = hallInfo.getActivityStatus();

                // Only a not-started activity gets a countdown target.
                if ("0".equals(status)) {
                    countDownTime = hallInfo.getBidStartDate();
                }
                changeState(status);
                // With four tabs, an offscreen limit of three keeps every page alive once it has
                // been created.
                binding.pager.setOffscreenPageLimit(3);
                binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                // The adapter is created only after the lists are filled, because tab 0 copies the
                // first ten bids and the batches into its arguments.
                adapter = new MyPagerAdapter(getSupportFragmentManager());
                binding.pager.setAdapter(adapter);
                binding.tabs.setupWithViewPager(binding.pager);
                binding.tabs.getTabAt(0);
                binding.pager.setCurrentItem(0);
                // The bar is added last, then the my-auction button is raised so it draws above
                // the bar within their shared parent.
                addBottom();
                binding.ivMyPai.bringToFront();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
            }
        });

        // Opens MyPaiActivity with the current activityId. The listener is set outside the request
        // callback, so it works even if the hall never loads.
        binding.ivMyPai.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("activityId", activityId);
                CommonUtils.jumpTo(context, MyPaiActivity.class, bundle);
            }
        });
    }

    private ShareHelper shareHelper;

    /**
     * Builds the share card from the loaded hall and does nothing before the first load.
     */
    private void share() {
        // hall data not loaded yet
        if (hallInfo == null) {
            return;
        }
        String title = hallInfo.getActivityName();
        // The start and end dates are each cut to ten characters, with slashes, joined by a tilde
        // under a heading line; strings shorter than ten characters throw here.
        String subTitle = "网拍时间\n" + hallInfo.getStartDate().substring(0, 10).replace("-", "/") + "~" + hallInfo.getEndDate().substring(0, 10).replace("-", "/");
        String ship = "";
        String url = "https://m.share-site.example/d/?bt=05&id=" + hallInfo.getActivityId();
        String description = "网拍大厅分享";
        shareHelper = new ShareHelper(context, title, subTitle, ship, url, description);
        shareHelper.showShareDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to UMShareAPI only after a share dialog has been opened in
        // this activity.
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns a new ArrayList with at most the first ten bids: 25 bids give items 0 to 9, and 4
     * bids give all 4. A concrete ArrayList is needed for putParcelableArrayList and for the
     * event, and it keeps receivers from holding bidList itself.
     */
    private ArrayList<BidListInfo> getTenList() {
        ArrayList<BidListInfo> arrayList = new ArrayList<>();
        if (bidList != null && bidList.size() > 10) {
            arrayList.addAll(bidList.subList(0, 10));
        } else {
            arrayList.addAll(bidList);
        }
        return arrayList;
    }

    /**
     * Provides the four tab pages and caches each fragment in an activity field, so repeated
     * getItem calls for a position return the same instance.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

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
            switch (position) {
                case 0:
                    if (paiDeListFragment == null) {
                        Bundle bundleDeList = new Bundle();
                        // The list tab gets its starting data as arguments; later updates reach it
                        // through PaiDeListRefreshEvent.
                        bundleDeList.putParcelableArrayList("bidInfos", getTenList());
                        bundleDeList.putString("activityId", activityId);
                        bundleDeList.putString("viewFlag", viewFlag);
                        // This cast relies on batchListInfos having been created as an ArrayList.
                        bundleDeList.putParcelableArrayList("batchListInfo", (ArrayList<? extends Parcelable>) batchListInfos);
                        paiDeListFragment = (PaiDeListFragment) PaiDeListFragment.newInstance(bundleDeList);
                    }
                    return paiDeListFragment;
                case 1:
                    if (activityDetailFragment == null) {
                        bundle.putString("activityDesc", activityDesc);
                        activityDetailFragment = (ActivityDescFragment) ActivityDescFragment.newInstance(bundle);
                    }
                    return activityDetailFragment;
                case 2:
                    if (paiNoticeFragment == null) {
                        bundle.putString("activityNotice", activityNotice);
                        paiNoticeFragment = (ActivityNoticeFragment) ActivityNoticeFragment.newInstance(bundle);
                    }
                    return paiNoticeFragment;
                case 3:
                    if (paiRuleFragment == null) {
                        bundle.putString("activityRule", activityRules);
                        paiRuleFragment = (ActivityRuleFragment) ActivityRuleFragment.newInstance(bundle);
                    }
                    return paiRuleFragment;
                // Positions past the four titles are never requested, because getCount returns
                // titles.length.
                default:
                    return null;
            }
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "网拍大厅页";
    }
}
