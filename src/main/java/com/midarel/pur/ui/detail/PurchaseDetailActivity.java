/*
 * Shows one purchase request on top of the inherited quote-purchase detail screen, adjusting the
 * toolbar layout, the poster-only controls, a list of recommended purchases and the more menu.
 * initData builds the recommendation adapter and may mark a message read. initUI looks up this
 * screen's views before handing over to the superclass, and initViewData then fills them from the
 * inherited purchaseInfo. The share menu entry creates a ShareHelper, and whether that helper
 * exists later decides if activity results are passed on to the share SDK.
 */
package com.midarel.pur.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.lib.ui.widget.window.MorePopWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.pur.ui.adapter.PurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 采购详情界面
 */
public class PurchaseDetailActivity extends QuotePurchaseDetailActivity implements View.OnClickListener {

    private ListViewForScrollView listView;
    private PurchaseSearchAdapter adapter;
    /**
     * Backing list for adapter, which is built over this same list in initData, so adding rows
     * here and calling notifyDataSetChanged is how recommendations reach the screen.
     */
    private ArrayList<OldPurchaseInfo> recList;
    private RelativeLayout recTitlelRl;
    //ToolBar修改部分
    private ScrollView scrollView;
    private RelativeLayout imgRl;
    private View bottomLine;
    private TextView isFindTv;
    private TextView titleTv;
    /**
     * Stays null until the share entry is used; onActivityResult checks it before passing results
     * to the share SDK.
     */
    private ShareHelper shareHelper;

    @Override
    public void initData() {
        super.initData();
        recList = new ArrayList<OldPurchaseInfo>();
        adapter = new PurchaseSearchAdapter(recList, context);
        // Reads the isMsg flag from the launch extras; only when the screen was opened from a
        // message does it report a purchase message as read.
        Bundle bundle = getIntent().getExtras();
        boolean isMsg = bundle.getBoolean("isMsg", false);
        if (isMsg) {
            MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.purchase, "msgId");
        }
    }

    @Override
    public void initUI() {
        // These views are looked up before super.initUI() at the end, so they are already assigned
        // if the inherited setup goes on to call initViewData or showPopWindow.
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        bottomLine = findViewById(R.id.bottom_line);
        isFindTv = (TextView) findViewById(R.id.is_find_tv);
        imgRl = (RelativeLayout) findViewById(R.id.image_layout);
        recTitlelRl = (RelativeLayout) findViewById(R.id.rl_title_rec_list);
        listView = (ListViewForScrollView) findViewById(R.id.list_rec);
        titleTv = (TextView) findViewById(R.id.tb_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow(view);
            }
        });
        super.initUI();
    }

    @Override
    protected void initViewData(NewPurchaseInfo info) {
        // The superclass fills the shared views first; purchaseInfo is the inherited field and may
        // still be null, in which case nothing below runs.
        super.initViewData(info);
        if (purchaseInfo == null) {
            return;
        }
        // Without images the header image area is hidden, so the toolbar takes the theme color,
        // the title and a white back icon, and the scroll view gets a top margin of the qb_px_48
        // dimension plus qb_px_5 padding so its content sits below the toolbar.
        if (purchaseInfo.getImages() == null || purchaseInfo.getImages().isEmpty()) {
            toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
            imgRl.setVisibility(View.GONE);
            titleTv.setText(purchaseInfo.getTitle());
            toolbar.setNavigationIcon(R.drawable.white_back);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
            params.setMargins(0, (int) getResources().getDimension(R.dimen.qb_px_48), 0, 0);
            scrollView.setLayoutParams(params);
            scrollView.setPadding(0, (int) getResources().getDimension(R.dimen.qb_px_5), 0, 0);
        }


        // When the purchase's IM account id equals the logged-in user's, the viewer posted this
        // purchase, so the action buttons, the is-find text and the bottom line are hidden; a
        // blank poster id or a missing IM on either side leaves them shown.
        if (purchaseInfo.getIm() != null && LoginManager.getInstance().getUser().getIm() != null) {
            if (CommonUtils.isNotBlank(purchaseInfo.getIm().getAccid()) && purchaseInfo.getIm().getAccid().equals(LoginManager.getInstance().getUser().getIm().getAccid())) {
                btnLinear.setVisibility(View.GONE);
                isFindTv.setVisibility(View.GONE);
                bottomLine.setVisibility(View.GONE);
            }
        }

        // The recommendation title and list are shown only when the info carries at least one
        // recommended item.
        if (purchaseInfo.getRecList() == null || purchaseInfo.getRecList().isEmpty()) {
            recTitlelRl.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        } else {
            recTitlelRl.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);

            // Rows are appended to recList, then the adapter is attached and refreshed.
            recList.addAll(purchaseInfo.getRecList());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    // The tapped position indexes recList directly, and the router opens another
                    // detail screen for that item's tradeInfoId.
                    bundle.putString("tradeInfoId", recList.get(position).getTradeInfoId());
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initQuoteLayout() {
        // On this screen the quote list is always hidden; the only trace of existing quotes is
        // quoteTv reading 已报价 when the quote list is non-empty, otherwise it keeps the text it
        // already had.
        if (purchaseInfo.getQuoteList() != null && !purchaseInfo.getQuoteList().isEmpty()) {
            quoteTv.setText("已报价");
        }
        quoteTitleLinear.setVisibility(View.GONE);
        quoteListView.setVisibility(View.GONE);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.pur_activity_detail_v2;
    }

    @Override
    protected void showPopWindow(View view) {
        // A new menu with three entries is built on every call, and each entry's handler dismisses
        // the window after acting.
        final MorePopWindow popWindow = new MorePopWindow(context);
        popWindow.builder();
        popWindow.addItem("消息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "message_center", "screen_name", "采购详情页");
                ARouterHelper.build("/activity_main/push").navigation();
                popWindow.dismiss();
            }
        }).addItem("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "social_share", "screen_name", "采购详情页");
                showShareDialog(purchaseInfo);
                popWindow.dismiss();
            }
        }).addItem("首页", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home entry opens the main screen with position 0 and finishes this activity.
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                ARouterHelper.build("/activity_main/main").with(bundle).navigation();
                context.finish();
                popWindow.dismiss();
            }
        });
        // Anchored below the tapped view, shifted 150 px left and 10 px down.
        popWindow.showAsDropDown(view, -150, 10);
    }

    //每次都重新设置
    private void showShareDialog(NewPurchaseInfo purchaseInfo) {
        if (purchaseInfo == null) return;
        // The share link combines the purchase id with the app's rs value from the net constants;
        // the picture is the first image's middle size when images exist, otherwise the configured
        // share icon, and a blank title falls back to a fixed sentence.
        String url = "https://m.tradehub.example/buyoffer/detail-qfc-" + purchaseInfo.getId() + ".html?f=qfc&fc=" + NetConstManager.getNetConst().getAppRs();
        String img = NetConstManager.getNetConst().getShareIconUrl();
        if (purchaseInfo.getImages() != null && !purchaseInfo.getImages().isEmpty()) {
            img = purchaseInfo.getImages().get(0).getMiddle();
        }
        String title = CommonUtils.isBlank(purchaseInfo.getTitle()) ? "分享一条最新的采购需求给你" : purchaseInfo.getTitle();
        shareHelper = new ShareHelper(this, "有采购商向您采购面料，快去接单吧", title, img, url, "采购详情分享");
        shareHelper.showShareDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results go to the share SDK only after a share dialog has been opened, because
        // shareHelper is assigned nowhere else.
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, intent);
        }
    }
}
