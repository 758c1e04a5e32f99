/*
 * Sends the user into the shop-opening flow. The two openCompany overloads go straight to the
 * open-shop form by router path, optionally carrying extras. openCompanyWithRequest first fetches
 * personal info asynchronously, then picks the form, the accepted-shop screen or the progress
 * screen from the returned status. A failed request only shows a toast.
 */
package com.cn.elvilix.module.base.company;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.lanmelia.base.ui.open.OpenCompanyAcceptActivity;
import com.lanmelia.base.ui.open.OpenCompanyProgressActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.login.PersonalInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

/**
 * Entry to the open-shop flow.
 */
public class GotoOpenCompanyUtil {

    public static void openCompany() {
        openCompany(null);
    }

    public static void openCompany(Bundle bundle) {
        // The target activity must be registered under this router path. Extras are attached only
        // when a bundle is given.
        Postcard postcard = ARouterHelper.build("/activity_company_open/open");
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation();
    }

    /**
     * Reloads the user's shop status, then opens the screen for it: status "1" the accepted shop,
     * no status or "-1" (none applied for) the open-shop form, any other status the application progress.
     */
    public static void openCompanyWithRequest(Context context) {
        LoginManager.getInstance().getPersonalInfo(context, new ServerResponseListener<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo info) {
                // A null info becomes an empty status, which the blank check below sends to the
                // open-shop form instead of dereferencing null.
                String status = info == null ? "" : info.getCompStatus();
                if ("1".equals(status)) {
                    CommonUtils.jumpTo(context, OpenCompanyAcceptActivity.class);
                } else if (StringUtil.isBlank(status) || "-1".equals(status)) {
                    openCompany();
                } else {
                    Bundle bundle = new Bundle();
                    // The raw status is passed on unchanged under companyStatus, so "2" arrives at
                    // the progress screen as "2".
                    bundle.putString("companyStatus", status);
                    CommonUtils.jumpTo(context, OpenCompanyProgressActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Shows the server's message as a toast, and no screen is opened.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }
}
