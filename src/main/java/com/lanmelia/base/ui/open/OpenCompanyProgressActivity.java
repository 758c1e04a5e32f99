/*
 * Shows the details submitted in the user's open-shop application, fetched once when the UI is
 * built, and whether the application is still in progress or was rejected. Every detail row and
 * the reset step open the open-shop form for editing, and the call row goes through
 * CallUtil.callServer. The two certification labels reuse auditText from the accept page.
 */
package com.lanmelia.base.ui.open;

import android.text.TextUtils;
import android.view.View;

import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.cn.elvilix.module.base.util.CallUtil;
import com.midarel.comp.databinding.CompanyActivityOpenProgressBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.ShopInfo;

/**
 * Progress of the user's open-shop application: the submitted shop details, under review or
 * rejected with the reason. A rejected application is corrected in the open-shop form.
 * Extra "companyStatus": the user's shop status when the page was opened.
 */
public class OpenCompanyProgressActivity extends SimpleTitleViewBindingActivity<CompanyActivityOpenProgressBinding> {
    /**
     * Stays empty when no extras or no "companyStatus" key is passed, and an empty value never
     * counts as rejected.
     */
    private String companyStatus = "";

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "开店进度");
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            companyStatus = getIntent().getExtras().getString("companyStatus", "");
        }
    }

    @Override
    public void initUI() {
        // One shared listener is enough, since every row leads to the same open-shop form
        // whichever field was tapped.
        View.OnClickListener edit = v -> GotoOpenCompanyUtil.openCompany();
        for (View row : new View[]{binding.rlCompName, binding.rlLogo, binding.rlContact, binding.rlPhone, binding.rlTel,
                binding.rlFax, binding.rlProvince, binding.rlAddress, binding.rlCompDes, binding.rlCompMainPro,
                binding.rlCompCategory, binding.rlCompBusiness, binding.tvStepReset}) {
            row.setOnClickListener(edit);
        }
        binding.llCall.setOnClickListener(v -> CallUtil.callServer(context));
        CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo info) {
                showShop(info);
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void showShop(ShopInfo info) {
        if (info == null) {
            return;
        }
        binding.tvCompName.setText(info.getCompName());
        binding.tvContact.setText(info.getCompContacter());
        binding.tvPhone.setText(info.getCompMobile());
        binding.tvTel.setText(info.getCompTelphone());
        // A null fax list shows an empty field. Several numbers are joined with a full-width
        // comma.
        binding.tvFax.setText(info.getCompFaxDto() == null ? "" : TextUtils.join("，", info.getCompFaxDto()));
        binding.tvAddress.setText(info.getCompAddress());
        binding.tvCompDes.setText(info.getCompIntro());
        if (info.getCompLogoImgDto() != null) {
            ImageLoaderHelper.displayImage(context, info.getCompLogoImgDto().getBigImageUrl(), binding.imgLogo);
        }
        binding.tvPersonValidState.setText(OpenCompanyAcceptActivity.auditText(info.getIdCertAuditStatus()));
        binding.tvCompValidState.setText(OpenCompanyAcceptActivity.auditText(info.getBusinessCertAuditStatus()));
        // Either source can mark rejection: the fetched certStatus or the status passed in, each
        // as "9". For example, a fetched "1" with a passed "9" still shows the rejection block.
        // Exactly one of the rejection and in-progress blocks is visible.
        boolean rejected = "9".equals(info.getCertStatus()) || "9".equals(companyStatus);
        binding.llRefuse.setVisibility(rejected ? View.VISIBLE : View.GONE);
        binding.llIng.setVisibility(rejected ? View.GONE : View.VISIBLE);
        // The reject reason is set even when the in-progress block is the one shown.
        binding.tvReason.setText(info.getRejectReason());
    }
}
