/*
 * Shows the result screen after a product is added and offers three ways forward: back to the main
 * page's first tab, on to the product management list, or straight into posting the product.
 * initData stores the product id and whether the flow began on the main page. The click handlers
 * read these only when tapped.
 */
package com.midarel.pro.ui.add;

import android.os.Bundle;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.databinding.ProActivityAddSuccessBinding;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.route.arouter.ARouterHelper;

public class AddProductSuccessActivity extends SimpleTitleViewBindingActivity<ProActivityAddSuccessBinding> {

    private boolean isFromMainPage = false;
    private String productId = "";

    @Override
    public void initUI() {
        binding.tvBack.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("position",0);
            ARouterHelper.build("/activity_main/main").with(bundle).navigation();
        });

        // The management list is opened only for flows that started on the main page; otherwise
        // finishing returns to the previous screen.
        binding.tvManage.setOnClickListener(v -> {
            if (isFromMainPage) {
                CommonUtils.jumpTo(context, MyProAndPatternListActivity.class);
            }
            finish();
        });

        // Posting opens only when the product-count check allows it; the screen closes either way.
        binding.tvSend.setOnClickListener(v -> ProductPostActivity.checkProNum(context, canPost -> {
            if (canPost) {
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                bundle.putBoolean("isMobanPost", true);
                bundle.putBoolean("isFromMainPage", isFromMainPage);
                ARouterHelper.build("/activity_product/add").with(bundle).navigation();
            }
            finish();
        }));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getString("productId");
            isFromMainPage = bundle.getBoolean("isFromMainPage", false);
        }
    }

    @Override
    public void initTitle() {
        changeTopStyle();
    }


}
