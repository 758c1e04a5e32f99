/*
 * First-run consent screen. Two links open the agreement texts, and each of the agree and disagree
 * buttons finishes this activity after doing its work. On agree, consent is recorded first, then
 * the push and device-id steps run, and only after that does StartPagerActivity open.
 */
package com.midarel.tnc.ui.start;

import android.view.View;

import com.igexin.sdk.PushManager;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.manager.SettingManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.DeviceUuidFactory;
import com.midarel.login.databinding.LoginActivityBindPrivacyStartBinding;
import com.midarel.login.ui.widget.PrivacyAgreementClickableSpan;
import com.midarel.login.ui.widget.UseAgreementClickableSpan;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.RegisterManager;
import com.midarel.tnc.ui.main.StartPagerActivity;

/**
 * First-run privacy agreement. Agreeing stores the consent, starts what StartActivity starts once
 * consent is given (push, device id) and goes on to the intro pager; disagreeing closes the app.
 */
public class StartPrivacyProtocolActivity extends BaseViewBindingActivity<LoginActivityBindPrivacyStartBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initBaseUI() {
        binding.tvPrivacyProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                PrivacyAgreementClickableSpan.goToPrivacyAgreement();
            }
        });
        binding.tvUserProtocol.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UseAgreementClickableSpan.goToUseAgreement();
            }
        });
        binding.tvAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Runs first, so consent is stored before any push or device-id work begins.
                RegisterManager.getInstance().agreePrivacy();
                // Push is initialized here only when the push setting is on; otherwise this step
                // is skipped.
                if (SettingManager.getInstance().isPushOpen) {
                    PushManager.getInstance().initialize(context);
                }
                // The device UUID is stored in the cache in its string form.
                CacheDataManager.getInstance().setDeviceId(new DeviceUuidFactory(context).getDeviceUuid().toString());
                CommonUtils.jumpTo(context, StartPagerActivity.class);
                // Finished after the jump, so pressing back in the pager does not return to this
                // screen.
                finish();
            }
        });
        binding.tvDisagree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Finishes only this activity and records nothing.
                finish();
            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "隐私协议";
    }
}
