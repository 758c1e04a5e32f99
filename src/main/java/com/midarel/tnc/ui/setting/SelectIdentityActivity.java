/*
 * Loads the "buyer_identity_type" enum list through RecommendManager and hands it to the civ view,
 * whose confirm button is relabelled "保存"; the back icon closes the activity.
 */
package com.midarel.tnc.ui.setting;

import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.main.IdentityType;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.yft.databinding.ActivitySelectIdentityBinding;

import java.util.List;

public class SelectIdentityActivity extends BaseViewBindingActivity<ActivitySelectIdentityBinding> {
    @Override

    public void initData() {

        RecommendManager.getInstance().getEnumType(context, "buyer_identity_type", new ServerResponseListener<List<IdentityType>>() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(List<IdentityType> data) {
                // A null or empty list leaves civ unchanged, and the error and failure callbacks
                // do nothing.
                if (data != null && data.size() > 0) {
                    binding.civ.setIdentityTypes(data);
                    // The selection listener ignores the chosen value and name, so picking an
                    // option stores nothing here.
                    binding.civ.setListener((value, name) -> {
                    });
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }


    @Override
    public void initBaseUI() {
        setStatusBarBgWhiteAndTextBlack();
        binding.civ.getTvSure().setText("保存");
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }
}
