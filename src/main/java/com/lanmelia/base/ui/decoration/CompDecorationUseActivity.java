/*
 * Shows the shop-top background now in use on the current user's shop, fetched by shop id, with a
 * full-size overlay preview and a button that opens the shop detail page. The shop id is read from
 * LoginManager in initData and must be set before initUI sends the request and wires the button
 * with it.
 */
package com.lanmelia.base.ui.decoration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.midarel.comp.databinding.ActivityCompDecorationUseBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompTopInfo;
import com.midarel.route.arouter.ARouterHelper;

/**
 * Shop decoration: the background now used at the top of the user's shop, with a full-size
 * preview and a way to see it on the shop page.
 */
public class CompDecorationUseActivity extends SimpleTitleViewBindingActivity<ActivityCompDecorationUseBinding> {
    private String compId;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "店铺装修");
    }

    @Override
    public void initData() {
        compId = LoginManager.getInstance().getMyCompId();
    }

    @Override
    public void initUI() {
        // Both the banner and the preview overlay start hidden, and the overlay appears only when
        // the small image is tapped.
        binding.banner.setVisibility(View.GONE);
        binding.rlPreview.setVisibility(View.GONE);
        binding.iv.setOnClickListener(v -> binding.rlPreview.setVisibility(View.VISIBLE));
        binding.ivClose.setOnClickListener(v -> binding.rlPreview.setVisibility(View.GONE));
        binding.tvUse.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", compId);
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        });
        CompanyManager.getInstance().getShopTop(context, compId, new ServerResponseListener<CompTopInfo>() {
            @Override
            public void onSuccess(CompTopInfo info) {
                // A null response is handled like a missing URL. With an empty URL, the
                // description says the default background is used and neither image is loaded, so
                // both keep whatever the layout shows.
                String url = info == null ? null : info.getBackgroundUrl();
                binding.tv.setText("当前店招");
                binding.tvDesc.setText(TextUtils.isEmpty(url) ? "使用默认店招" : "");
                if (!TextUtils.isEmpty(url)) {
                    ImageLoaderHelper.displayImage(context, url, binding.iv);
                    ImageLoaderHelper.displayImage(context, url, binding.ivBig);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            // Errors with no server message leave the page unchanged, without even the title text
            // that onSuccess sets.
            @Override
            public void onError() {
            }
        });
    }
}
