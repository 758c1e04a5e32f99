/*
 * Shows the quotes received for one of the user's purchase orders, with a header row for the order
 * itself. initData reads the order id; initUI sets up the load view, makes the header open
 * MyPurchaseDetailActivity, enables pull-down refresh, shows loading and requests the order
 * detail. The first load and every pull-down share responseListener. On success it rebuilds the
 * quote adapter or shows the empty view, then fills the header. In every outcome it ends the
 * pull-refresh animation through FinishRefresh.
 */
package com.midarel.pur.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.quote.QuoteInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pur.ui.adapter.QuotaCompanyAdapter;
import com.midarel.trade.R;
import com.midarel.trade.databinding.QuoteActivityListQuoteMyPurlBinding;

import java.util.ArrayList;

/**
 * 我的采购单—>报价列表
 */
public class MyPurQuoteListActivity extends SimpleTitleViewBindingActivity<QuoteActivityListQuoteMyPurlBinding> {
    private String purchaseId;
    /**
     * Stays null until a response with at least one quote arrives; the failure handlers use that
     * null to decide whether to show the empty view.
     */
    private QuotaCompanyAdapter quoteAdapter;
    /**
     * Holds the latest successful response; the chat callback reads it at tap time, so a later
     * refresh changes what a chat card carries.
     */
    private NewPurchaseInfo purchaseInfo;
    private ArrayList<QuoteInfo> list;
    private QfcLoadView qfcLoadView;

    private ServerResponseListener<NewPurchaseInfo> responseListener = new ServerResponseListener<NewPurchaseInfo>() {
        @Override
        public void onSuccess(NewPurchaseInfo purchaseInfo2) {

            if (purchaseInfo2 != null) {
                MyPurQuoteListActivity.this.purchaseInfo = purchaseInfo2;
                // The field was just set from purchaseInfo2, so this tests the new response; a
                // null or empty quote list shows the empty view, yet the header below is still
                // filled.
                if (purchaseInfo != null && purchaseInfo.getQuoteList() != null && !purchaseInfo.getQuoteList().isEmpty()) {
                    // Each successful refresh builds a new adapter and replaces the old one on the
                    // list.
                    quoteAdapter = new QuotaCompanyAdapter(purchaseInfo.getQuoteList(), context);
                    quoteAdapter.setListener(new QuotaCompanyAdapter.OnImClickListener() {
                        @Override
                        public void onClick(String imId) {
                            // Builds the order card sent into the chat with the quoting company
                            // whose IM id the adapter row supplies. It uses the big URL of the
                            // first image, or an empty string when the order has no images.
                            NimPurInfo nimPurInfo = new NimPurInfo();
                            nimPurInfo.setPurName(purchaseInfo.getTitle());
                            nimPurInfo.setPurNum(purchaseInfo.getAmount());
                            nimPurInfo.setPurUnit(purchaseInfo.getAmountUnit());
                            nimPurInfo.setPurId(purchaseInfo.getId());
                            if (purchaseInfo.getImages() != null && !purchaseInfo.getImages().isEmpty()) {
                                nimPurInfo.setPurImg(purchaseInfo.getImages().get(0).getBig());
                            } else {
                                nimPurInfo.setPurImg("");
                            }
                            NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), nimPurInfo, imId);
                        }
                    });
                    binding.lv.setAdapter(quoteAdapter);
                    qfcLoadView.restore();
                } else {
                    qfcLoadView.showEmpty();
                }

                // The header thumbnail comes from getImg(), separate from the images list used for
                // the chat card.
                binding.tvPurName.setText(purchaseInfo.getTitle());
                ImageLoaderHelper.displayImage(context, purchaseInfo.getImg().getBig(), binding.imgPur, R.drawable.pur_ic_pur_load_img);
                // A blank amount is shown as "不限" (unlimited) instead of an empty quantity.
                if (CommonUtils.isNotBlank(purchaseInfo.getAmount())) {
                    binding.tvPurNum.setText("采购数量：" + purchaseInfo.getAmount());
                } else {
                    binding.tvPurNum.setText("采购数量：不限");
                }

                // An order still in "求购中" but flagged invalid is shown as "求购中已过期". For example,
                // state "求购中" with invalidFlag true shows the expired text, while any other state
                // is shown unchanged.
                if (purchaseInfo.getPurchasePubState().equals("求购中") && purchaseInfo.isInvalidFlag()) {
                    binding.tvPurState.setText("求购中已过期");
                } else {
                    binding.tvPurState.setText(purchaseInfo.getPurchasePubState());
                }
            }
            // Runs even when the response is null, so the pull-refresh indicator is always
            // released.
            new FinishRefresh(binding.lv, null).execute();
        }

        @Override
        public void onFailed(String resultCode, String resultInfo) {
            ToastUtil.showToast(resultInfo);
            // A failed refresh after a successful load keeps the existing quote list on screen and
            // only shows the toast.
            if (quoteAdapter == null) {
                qfcLoadView.showEmpty();
            }
            new FinishRefresh(binding.lv, null).execute();
        }

        @Override
        public void onError() {
            if (quoteAdapter == null) {
                qfcLoadView.showEmpty();
            }
            new FinishRefresh(binding.lv, null).execute();
        }
    };

    @Override
    public void initData() {
        purchaseId = getIntent().getExtras().getString("id");
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "查看报价");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        qfcLoadView = new QfcLoadView(binding.lv);
        binding.rlPur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchaseId);
                CommonUtils.jumpTo(context, MyPurchaseDetailActivity.class, bundle);
            }
        });

        // Only pulling from the top is enabled, so the empty pull-up handler below is not
        // triggered.
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reloads the whole order detail with the shared listener; there is no paging, so
                // the full quote list is replaced.
                PurchaseManager.getInstance().getMyPurchaseDetail(context, LoginManager.getInstance().getUser().getAccountId(), purchaseId, responseListener);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // The loading state stays until a response either restores the list or shows the empty
        // view.
        qfcLoadView.showLoading();
        PurchaseManager.getInstance().getMyPurchaseDetail(context, LoginManager.getInstance().getUser().getAccountId(), purchaseId, responseListener);
    }
}
