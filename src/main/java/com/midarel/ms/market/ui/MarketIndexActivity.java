/*
 * Shows the market services screen: a market name that can be changed, a scrolling notice bar, and
 * a three-column grid of business entries, plus a personal archive entry that opens a web page.
 * initUI wires the views and starts two independent requests. getIndex loads the markets, notices
 * and default market, then filters that market's configs into the grid. getAuthDetail loads the
 * auth record and only then installs the click handlers for the archive entry and the grid. Both
 * requests run again on onNewIntent, and getIndex runs again after a market is picked. Auth events
 * posted through EventBus from other screens reload or patch ocrDetailInfo.
 */
package com.midarel.ms.market.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.ms.market.R;
import com.midarel.ms.market.databinding.MsActivityBindIndexMarketBinding;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.MarketInfo;
import com.midarel.ms.market.model.NoticeInfo;
import com.midarel.ms.market.model.OcrDetailInfo;
import com.midarel.ms.market.model.OnlyFlowStatusInfo;
import com.midarel.ms.market.retrofit.subject.MsIndexSubject;
import com.midarel.ms.market.ui.adapter.MsBusinessRVAdapter;
import com.midarel.ms.market.ui.adapter.MsIndexMarginDecoration;
import com.midarel.ms.market.ui.widget.MarketWheelDialog;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketIndexActivity extends SimpleTitleViewBindingActivity<MsActivityBindIndexMarketBinding> {
    /**
     * Backing list passed to the adapter in initData; getFinalBusinessList clears and refills this
     * same instance instead of replacing it.
     */
    private ArrayList<MarketInfo.BusinessConfig> configList;
    /**
     * Markets from the last index response that carried a list, read by getCurrentMarket and
     * handed to the wheel dialog; a response without a list leaves the old contents in place.
     */
    private ArrayList<MarketInfo> marketList;
    private ArrayList<String> recommendList;
    /**
     * Set from the "marketId" extra, then replaced by the server's default id on each index
     * response and by a dialog pick; it can be null when the extra is absent.
     */
    private String currentMarketId = "";
    /**
     * When non-blank and the response has a named room, the room name replaces the market name and
     * the market picker is disabled.
     */
    private String pid = "";// 当前市场房间id
    private MsBusinessRVAdapter adapter;
    /**
     * Auth record from the latest getAuthDetail success; refreshFlowStatus patches its flow status
     * in place, and the archive click reads it at click time.
     */
    private OcrDetailInfo ocrDetailInfo;
    private String marketCode = "";// 市场编码

    @Override
    public void initTitle() {
        // Alpha 00 makes the title bar background fully transparent.
        setTitleBg(Color.parseColor("#00000000"));
        setLeftBackView(true);
        setMiddleView(true, "轻纺城市场服务中心");
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; the three @Subscribe handlers depend on this
        // registration.
        EventBus.getDefault().register(this);
        marketList = new ArrayList<>();
        configList = new ArrayList<>();
        adapter = new MsBusinessRVAdapter(context, configList);
        // getStringExtra returns null for a missing extra, so pid and currentMarketId can become
        // null despite their empty defaults.
        if (getIntent() != null) {
            pid = getIntent().getStringExtra("pid");
            currentMarketId = getIntent().getStringExtra("marketId");
        }
    }

    /**
     * Base page for the personal archive; getAuthDetail appends a query built from the auth record
     * and the current market.
     */
    public static final String PERSON_URL = "https://ms.market.example/pages/mycenter/index";

    /**
     * Requests the index for currentMarketId and pid; on failure the server message is shown as a
     * toast.
     */
    private void getIndex() {
        MsMarketManager.getInstance().getMarketIndex(context, currentMarketId, pid, new ServerResponseListener<MsIndexSubject>() {

            @Override
            public void onSuccess(MsIndexSubject data) {
                if (data != null) {
                    if (data.getMarketListView() != null) {
                        marketList.clear();
                        marketList.addAll(data.getMarketListView());
                    }
                    initAnnounce(data.getNotices());
                    // The server's default id replaces the requested one, including a dialog pick;
                    // if it matches no market, the grid and the name label keep their previous
                    // contents.
                    currentMarketId = data.getDefaultMarketId();
                    MarketInfo currentMarket = getCurrentMarket(currentMarketId);
                    if (currentMarket != null) {
                        getFinalBusinessList(currentMarket.getConfigs());
                        binding.tvMarketName.setText(currentMarket.getOptText());
                    }
                    // Room mode needs both a non-blank pid and a room view with a non-blank name;
                    // the arrow is then hidden and the market row disabled so the dialog cannot
                    // open.
                    if (CommonUtils.isNotBlank(pid)) {
                        if (data.getMarketRoomView() != null && CommonUtils.isNotBlank(data.getMarketRoomView().getName())) {
                            binding.tvMarketName.setText(data.getMarketRoomView().getName());
                            binding.imgArrowDown.setVisibility(View.GONE);
                            binding.rlMarket.setEnabled(false);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 获取当前选中的市场配置
     *
     * @param currentMarketId 当前市场id
     * @return 当前市场，未找到时为null
     */
    private MarketInfo getCurrentMarket(String currentMarketId) {
        if (currentMarketId == null) return null;
        for (MarketInfo marketInfo : marketList) {
            // Linear scan; if several markets share an id, the first one wins.
            if (marketInfo.getOptId().equals(currentMarketId)) {
                return marketInfo;
            }
        }
        return null;
    }


    /**
     * Keeps only configs whose show flag is exactly "1": show values "1", "0" and null keep just
     * the first. The parameter shadows the field, so "this." refers to the adapter's list.
     */
    private void getFinalBusinessList(ArrayList<MarketInfo.BusinessConfig> configList) {
        this.configList.clear();
        for (MarketInfo.BusinessConfig configInfo :
                configList) {
            if ("1".equals(configInfo.getShow())) {
                this.configList.add(configInfo);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only a successful response installs the archive and grid click handlers, so until then
     * neither is set here; each later success installs fresh ones bound to the new record.
     */
    private void getAuthDetail() {
        MsMarketManager.getInstance().getOCRAuthDetail(context, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(OcrDetailInfo data) {
                ocrDetailInfo = data;
                binding.tvPerson.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // data is the record captured when the handler was installed, while
                        // ocrDetailInfo is the field that refreshFlowStatus may patch later;
                        // flowStatus is read from the field and the name from data.
                        if (data == null || ocrDetailInfo == null) return;
                        UMTracker.sendEvent(context, "market_services_column_click", "column_name", "我的市场档案");
                        String params = "flowStatus=" + ocrDetailInfo.getFlowStatus();
                        if (data.isAuthSuc()) {
                            // The name is only added after a successful auth; certificate type "1"
                            // sends the passport name and any other type sends the ID name.
                            params += "&name=" + ("1".equals(data.getPersonalCertificateType()) ? data.getPassportName() : data.getIdName());
                        }
                        MarketInfo currentMarket = getCurrentMarket(currentMarketId);
                        // Market fields are added only when the market looked up at click time has
                        // a non-blank code, giving, for example,
                        // flowStatus=2&marketCode=A1&marketId=7&marketName=East.
                        if (currentMarket != null && CommonUtils.isNotBlank(currentMarket.getMarketCode())) {
                            params = params + "&marketCode=" + currentMarket.getMarketCode() + "&marketId=" + currentMarket.getOptId() + "&marketName=" + currentMarket.getOptText();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", PERSON_URL + "?" + params);
                        CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                    }
                });
                initItemClickListener(ocrDetailInfo);
            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Replaces the grid's item click listener with one bound to this auth record.
     */
    private void initItemClickListener(OcrDetailInfo data) {
        adapter.setOnItemClickListener(new MsBusinessRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MarketInfo.BusinessConfig config) {
                if (data != null && config != null) {
                    UMTracker.sendEvent(context, "market_services_column_click", "column_name", config.getName());
                    // URLs containing this scheme string are routed to /pai/paiList instead of a
                    // web page; needAuth is false when the record allows skipping, otherwise true
                    // only for cert "1".
                    if (config.getUrl().contains("qfcservice://pai.qfc.cn/index")) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("needAuth", data.isSkipAuth() ? false : "1".equals(config.getCert()));
                        ARouterHelper.build("/pai/paiList").with(bundle).navigation();
                        UMTracker.sendEvent(context, "market_services_column_click", "column_name", "营业房网拍");
                        return;
                    }
                    // 需要认证时，未阅读过认证协议则先打开认证协议，同意后才进入实名认证
                    if (data.isSkipAuth() || "0".equals(config.getCert())) {
                        String url = config.getUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ocrInfo", data);
                        bundle.putString("businessUrl", config.getUrl());
                        bundle.putString("businessName", config.getName());
                        // The statement screen marks itself read when the user agrees, so later
                        // taps go straight to OcrAuthValidActivity.
                        if (MsMarketManager.getInstance().isOcrAuthStatementRead()) {
                            // 已阅读过了认证协议，跳转认证页
                            CommonUtils.jumpTo(context, OcrAuthValidActivity.class, bundle);
                        } else {
                            // 从来没有阅读过，点开认证协议页面
                            CommonUtils.jumpTo(context, OcrAuthStatementActivity.class, bundle);
                        }
                    }
                }


            }
        });
    }

    /**
     * A null or empty list hides the bar and leaves the marquee's earlier views untouched;
     * otherwise each notice becomes one row that opens its URL with its title.
     */
    private void initAnnounce(ArrayList<NoticeInfo> data) {
        List<View> viewList = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            binding.rlNotice.setVisibility(View.GONE);
        } else {
            binding.rlNotice.setVisibility(View.VISIBLE);
            for (NoticeInfo noticeInfo :
                    data) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.ms_item_announce, null);
                TextView tvNotice = itemView.findViewById(R.id.tv_notice);
                tvNotice.setText("通知公告：" + noticeInfo.getTitle());
                tvNotice.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", noticeInfo.getUrl());
                        bundle.putString("title", noticeInfo.getTitle());
                        CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                    }
                });
                viewList.add(tvNotice);
            }
            binding.marqueeV.setViews(viewList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After auth is saved on another screen, the whole record is reloaded and the click handlers
     * are installed again.
     */
    @Subscribe
    public void onEventMainThread(OcrAuthValidActivity.SaveAuthSucEvent event) {
        getAuthDetail();
    }

    /**
     * Face auth success and failure both refresh only the flow status, not the full record.
     */
    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthSucEvent event) {
        refreshFlowStatus();
    }

    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthFailEvent event) {
        refreshFlowStatus();
    }

    /**
     * Patches only flowStatus on the existing record; if no record has loaded yet, the result is
     * dropped.
     */
    private void refreshFlowStatus() {
        MsMarketManager.getInstance().checkOCRAuthStatus(context, new ServerResponseListener<OnlyFlowStatusInfo>() {
            @Override
            public void onSuccess(OnlyFlowStatusInfo data) {
                if (data != null) {
                    if (ocrDetailInfo != null) {
                        ocrDetailInfo.setFlowStatus(data.getFlowStatus());
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Reloads both requests on a reused instance; the new intent's extras are not read, so pid and
     * currentMarketId keep their current values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIndex();
        getAuthDetail();
    }

    @Override
    public String getTrackerName() {
        return "市场服务页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initUI() {
        // The spacer takes the status bar height, and the top image takes that height plus the
        // qb_px_118 dimension; for example, 72 plus 118 gives 190 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
        RelativeLayout.LayoutParams imgTopParams = (RelativeLayout.LayoutParams) binding.imgTop.getLayoutParams();
        imgTopParams.height = StatusBarUtil.getStatusBarHeight(context) + (int) getResources().getDimension(R.dimen.qb_px_118);
        binding.imgTop.setLayoutParams(imgTopParams);
        binding.imgBanner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://club.forum.example/forum-199-1.html");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });

        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rv.setAdapter(adapter);
        binding.rv.addItemDecoration(new MsIndexMarginDecoration(context));
        binding.rlMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on currentMarketId; a pick updates the label, stores the id
                // under "select_ms_market" and reloads the index for it.
                new MarketWheelDialog(context, marketList, currentMarketId, new MarketWheelDialog.OnMarketListener() {
                    @Override
                    public void onMarket(MarketInfo data) {
                        binding.tvMarketName.setText(data.getOptText());

                        currentMarketId = data.getOptId();
                        SharedPrefsUtil.putValue(context, "select_ms_market", currentMarketId);
                        getIndex();
                    }
                }).builder().show();
            }
        });
        binding.rlPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The two requests are independent, so the grid can be filled before its click listener is
        // set.
        getAuthDetail();
        getIndex();
    }

}
