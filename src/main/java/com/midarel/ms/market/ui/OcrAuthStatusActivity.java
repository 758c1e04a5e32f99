/*
 * Shows the outcome of a real-name verification by polling the server until it reports a final
 * state. initUI starts a timer whose task, after 1 s and then every 2 s, moves to the UI thread
 * and calls getStatus, which asks MsMarketManager.checkOCRAuthStatus; a successful reply is stored
 * in statusInfo and initStatus redraws the screen from it. A SUCCESS or FAIL flow status cancels
 * the timer, sets up the buttons and hint rows, and posts a FaceAuthSucEvent or FaceAuthFailEvent
 * on the default EventBus, while any other status shows a waiting layout and lets polling
 * continue. businessName and businessUrl are read from the launching intent in initData and passed
 * on to whichever screen the user opens next; onDestroy also stops the timer.
 */
package com.midarel.ms.market.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.ms.market.R;
import com.midarel.ms.market.databinding.MsActivityBindOcrAuthStatusBinding;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.OnlyFlowStatusInfo;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证成功/失败
 *
 */

public class OcrAuthStatusActivity extends SimpleTitleViewBindingActivity<MsActivityBindOcrAuthStatusBinding> {

    /**
     * Used as the suffix of the success button text ("继续" + businessName), so when the extra is
     * missing the button reads just "继续".
     */
    private String businessName = "";
    /**
     * Opened in MsWebViewActivity on success only when not blank, and handed back to
     * OcrAuthValidActivity when the user retries after a failure.
     */
    private String businessUrl;
    /**
     * Latest reply from the status check; stays null until the first successful poll, and while it
     * is null initStatus changes nothing.
     */
    private OnlyFlowStatusInfo statusInfo;

    @Override
    public void initTitle() {
        setLeftBackView(false);
        setMiddleView(true, "认证结果页");
    }

    @Override
    public void initData() {
        // Both extras fall back to an empty string, so a missing key gives "" rather than null;
        // without any extras businessUrl stays null and businessName keeps its "" default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.businessName = getIntent().getExtras().getString("businessName", "");
            this.businessUrl = getIntent().getExtras().getString("businessUrl", "");
        }


    }

    /**
     * Each call is one server round trip, started from the UI thread by CheckStopTask. A failure
     * only shows a toast with the server message and an error does nothing, so in both cases the
     * timer simply tries again on its next tick.
     */
    private void getStatus() {
        MsMarketManager.getInstance().checkOCRAuthStatus(context, new ServerResponseListener<OnlyFlowStatusInfo>() {
            @Override
            public void onSuccess(OnlyFlowStatusInfo info) {
                statusInfo = info;
                initStatus();
            }

            @Override
            public void onFailed(String code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Picks one of three layouts from the flow status: exactly "SUCCESS", exactly "FAIL", or
     * anything else, including null, which is treated as still in progress.
     */
    private void initStatus() {
        if (statusInfo != null) {


            if ("SUCCESS".equals(this.statusInfo.getFlowStatus())) {
                // Cancelling here ends polling once a final state arrives; without it each 2 s
                // tick would rebuild this layout and post the success event again.
                if (checkTimer != null) {
                    checkTimer.cancel();
                    checkTimer = null;
                }
                binding.imgStatus.setImageResource(R.drawable.ms_ic_status_suc);
                binding.tvStatus.setText("认证成功");
                binding.btnMiddle.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnRight.setVisibility(View.GONE);
                binding.btnMiddle.setText("继续" + businessName);
                binding.btnMiddle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // With a blank or missing URL the button only closes this screen without
                        // opening a web page.
                        if (CommonUtils.isNotBlank(businessUrl)) {
                            bundle.putString("url", businessUrl);
                            CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
                        }

                        finish();
                    }
                });
                binding.tvTitleHint.setVisibility(View.GONE);
                binding.llHint1.setVisibility(View.GONE);
                binding.llHint2.setVisibility(View.GONE);
                binding.llHint3.setVisibility(View.GONE);
                binding.llHint4.setVisibility(View.GONE);
                binding.llHint5.setVisibility(View.GONE);

                EventBus.getDefault().post(new FaceAuthSucEvent());
            } else if ("FAIL".equals(this.statusInfo.getFlowStatus())) {
                if (checkTimer != null) {
                    checkTimer.cancel();
                    checkTimer = null;
                }
                binding.imgStatus.setImageResource(R.drawable.ms_ic_status_failed);
                binding.tvStatus.setText("认证失败");
                binding.btnMiddle.setVisibility(View.GONE);
                binding.btnLeft.setVisibility(View.VISIBLE);
                binding.btnRight.setVisibility(View.VISIBLE);

                // Left button gives up and goes back to the market index.
                binding.btnLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.jumpTo(context, MarketIndexActivity.class);
                        finish();
                    }
                });
                // Right button restarts verification, forwarding both extras so the retry flow can
                // return here with the same business.
                binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("businessName", businessName);
                        bundle.putString("businessUrl", businessUrl);
                        CommonUtils.jumpTo(context, OcrAuthValidActivity.class, bundle);
                        finish();
                    }
                });


                binding.tvTitleHint.setVisibility(View.VISIBLE);
                binding.llHint1.setVisibility(View.VISIBLE);
                binding.llHint2.setVisibility(View.VISIBLE);
                binding.llHint3.setVisibility(View.VISIBLE);
                binding.llHint4.setVisibility(View.VISIBLE);
                binding.llHint5.setVisibility(View.VISIBLE);

                EventBus.getDefault().post(new FaceAuthFailEvent());
            } else {
                // In-progress state: the timer is left running so a later poll can switch to
                // success or failure; the middle button lets the user leave for the market index
                // meanwhile.
                binding.imgStatus.setImageResource(R.drawable.ms_ic_status_waiting);
                binding.tvStatus.setText("认证中, 请稍后…");
                binding.btnMiddle.setVisibility(View.VISIBLE);
                binding.btnLeft.setVisibility(View.GONE);
                binding.btnRight.setVisibility(View.GONE);
                binding.btnLeft.setText("返回服务中心");
                binding.btnMiddle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.jumpTo(context, MarketIndexActivity.class);
                        finish();
                    }
                });
                binding.tvTitleHint.setVisibility(View.GONE);
                binding.llHint1.setVisibility(View.GONE);
                binding.llHint2.setVisibility(View.GONE);
                binding.llHint3.setVisibility(View.GONE);
                binding.llHint4.setVisibility(View.GONE);
                binding.llHint5.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Non-null only while polling; every cancel also sets it to null, so the null checks make a
     * second cancel from onDestroy or initStatus a no-op.
     */
    private Timer checkTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further polls once the screen is gone, so no later reply redraws views of a
        // destroyed activity.
        if (checkTimer != null) {
            checkTimer.cancel();
            checkTimer = null;
        }
    }

    @Override
    public void initUI() {
        // First check after 1000 ms, then every 2000 ms; java.util.Timer runs the task on its own
        // background thread.
        checkTimer = new Timer();
        checkTimer.schedule(new CheckStopTask(), 1000, 2000);
    }


    /**
     * Carries no data: only the event type tells subscribers that verification succeeded or
     * failed.
     */
    public static class FaceAuthSucEvent {
    }

    public static class FaceAuthFailEvent {
    }

    /**
     * Needed because Timer calls run on a background thread, while getStatus leads to view updates
     * that must happen on the UI thread.
     */
    public class CheckStopTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getStatus();
                }
            });
        }
    }
}
