/*
 * Personal-profile screen showing the logged-in user's name and mobile number and the state of
 * their OCR identity check. The check state is fetched through MsMarketManager.checkOCRAuthStatus
 * when the UI is built and again whenever one of three authentication events arrives on EventBus;
 * initStatus maps the result to a label and a status icon. The subscription is opened in initData
 * and closed in onDestroy, so events only refresh the screen while it exists. Taps open either the
 * change-mobile route or one of two OCR screens.
 */
package com.midarel.ms.market.ui.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.ms.market.databinding.MsActivityBindPersonalInfoBinding;
import com.midarel.ms.market.manager.MsMarketManager;
import com.midarel.ms.market.model.OnlyFlowStatusInfo;
import com.midarel.ms.market.ui.OcrAuthStatementActivity;
import com.midarel.ms.market.ui.OcrAuthStatusActivity;
import com.midarel.ms.market.ui.OcrAuthValidActivity;
import com.midarel.route.arouter.ARouterHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MsPersonalInfoActivity extends SimpleTitleViewBindingActivity<MsActivityBindPersonalInfoBinding> implements View.OnClickListener{

    @Override
    public void initData() {
        // Must stay paired with the unregister in onDestroy; without registration the three
        // subscriber methods are never called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);

        setMiddleView(true,"个人档案");
    }


    private void getOcrStatus(){
        // On success the label is updated, on a server failure the message is shown as a toast,
        // and onError leaves the current label untouched.
        MsMarketManager.getInstance().checkOCRAuthStatus(context, new ServerResponseListener<OnlyFlowStatusInfo>() {
            @Override
            public void onSuccess(OnlyFlowStatusInfo info) {
                initStatus(info);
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
     * Maps flowStatus to a label: SUCCESS gives the verified text and shows the icon, FAIL the
     * failure text, INIT and ING both the in-progress text, and any other value, including null,
     * the not-verified text. The icon is hidden in every case except SUCCESS. A null info changes
     * nothing.
     */
    private void initStatus(OnlyFlowStatusInfo info){
        if (info == null) return;
        if ("SUCCESS".equals(info.getFlowStatus())){
            binding.tvOcrState.setText("已认证");

            binding.imgStatus.setVisibility(View.VISIBLE);

        }else if ("FAIL".equals(info.getFlowStatus())){
            binding.tvOcrState.setText("认证失败");
            binding.imgStatus.setVisibility(View.GONE);

        }else if ("INIT".equals(info.getFlowStatus()) || "ING".equals(info.getFlowStatus())){
            binding.tvOcrState.setText("认证中");
            binding.imgStatus.setVisibility(View.GONE);

        }else {
            binding.tvOcrState.setText("未认证");
            binding.imgStatus.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding this destroyed activity and calling into
        // its binding.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of the three events below only triggers a fresh status request; the event's contents
     * are not read.
     */
    @Subscribe
    public void onEventMainThread(OcrAuthValidActivity.SaveAuthSucEvent event){
        getOcrStatus();
    }

    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthSucEvent event){
        getOcrStatus();
    }

    @Subscribe
    public void onEventMainThread(OcrAuthStatusActivity.FaceAuthFailEvent event){
        getOcrStatus();
    }

    @Override
    public void initUI() {
        binding.rlChangeMobile.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the title to the route in a Bundle under the key "title".
                bundle.putString("title", "更改手机号");
                ARouterHelper.build("/activity_login/bind_mobile").with(bundle).navigation();
            }
        });

        binding.rlOcr.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Users who have already read the OCR statement go straight to the validation
                // screen; others see the statement first.
                if (MsMarketManager.getInstance().isOcrAuthStatementRead()){
                    CommonUtils.jumpTo(context, OcrAuthValidActivity.class);
                }else {
                    CommonUtils.jumpTo(context, OcrAuthStatementActivity.class);
                }
            }
        });

        // User and personal info are only read when logged in; otherwise both fields keep whatever
        // the layout shows.
        if (LoginManager.getInstance().isLogin()){
            binding.tvMemberName.setText(LoginManager.getInstance().getUser().getUserName());
            binding.tvMobile.setText(LoginManager.getInstance().getPersonalInfo().getMobile());
        }

        // First fetch; later refreshes come from the event subscribers.
        getOcrStatus();
    }


    @Override
    public String getTrackerName() {
        // Name reported for this screen, since isTracker returns true.
        return "市场服务个人信息页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
