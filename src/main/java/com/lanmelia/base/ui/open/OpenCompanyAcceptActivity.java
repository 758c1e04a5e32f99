/*
 * Shows the user's opened shop and lets them continue its setup. On each onResume it fetches the
 * shop detail, keeps it in shopInfo, and fills in the name, logo, profile fields and the two
 * certification states. The certification rows then read that cached copy to choose between a
 * certification page and the authority statement. Name and logo edits go to the open-shop form.
 * auditText is shared with the progress page, so both show the same state labels.
 */
package com.lanmelia.base.ui.open;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.lanmelia.base.ui.open.valid.AuthStatementActivity;
import com.lanmelia.base.ui.open.valid.BusinessValidActivity;
import com.lanmelia.base.ui.open.valid.PersonValidStepOneActivity;
import com.midarel.comp.databinding.CompActivityOpenCompanyAcceptBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.product.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's opened shop: name, logo and the state of each part of the shop profile and of the
 * person / business certification, which can be started or continued from here.
 */
public class OpenCompanyAcceptActivity extends SimpleTitleViewBindingActivity<CompActivityOpenCompanyAcceptBinding> {
    /**
     * Null until the first fetch succeeds. Until then, certification taps do nothing.
     */
    private ShopInfo shopInfo;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的商铺");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // bl starts hidden, and nothing in this class shows it again.
        binding.bl.setVisibility(View.GONE);
        binding.ivNameEdit.setOnClickListener(v -> GotoOpenCompanyUtil.openCompany());
        binding.ivLogoEdit.setOnClickListener(v -> GotoOpenCompanyUtil.openCompany());
        binding.rlPersonValid.setOnClickListener(v -> openValid(true));
        binding.rlCompValid.setOnClickListener(v -> openValid(false));
    }

    @Override
    protected void onResume() {
        // Fetching on every resume refreshes the states after the user comes back from editing or
        // certifying.
        super.onResume();
        CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo info) {
                shopInfo = info;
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
        binding.tvName.setText(info.getCompName());
        if (info.getCompLogoImgDto() != null) {
            ImageLoaderHelper.displayImage(context, info.getCompLogoImgDto().getBigImageUrl(), binding.imgCompLogo);
        }
        // An empty nature code shows 未填写. Any other code is turned into its display name by
        // CompanyInfo.
        binding.tvNatureState.setText(TextUtils.isEmpty(info.getCompNature()) ? "未填写" : CompanyInfo.getCompanyNatrurNameByCode(info.getCompNature()));
        List<String> categories = new ArrayList<>();
        if (info.getCompCategoryDto() != null) {
            // Only category names are shown. A null category list leaves the list empty, which
            // joinOrEmpty turns into 未填写.
            for (CategoryInfo c : info.getCompCategoryDto()) {
                categories.add(c.getName());
            }
        }
        binding.tvCategoryState.setText(joinOrEmpty(categories));
        binding.tvMainProState.setText(joinOrEmpty(info.getCompMainProductDto()));
        binding.tvBusinessState.setText(joinOrEmpty(info.getCompModelDto()));
        binding.tvPersonValidState.setText(auditText(info.getIdCertAuditStatus()));
        binding.tvCompValidState.setText(auditText(info.getBusinessCertAuditStatus()));
    }

    /** The same entry as the open-shop form: a started audit goes to its page, else the statement first. */
    private void openValid(boolean person) {
        if (shopInfo == null) {
            return;
        }
        String status = person ? shopInfo.getIdCertAuditStatus() : shopInfo.getBusinessCertAuditStatus();
        // A null, empty or "0" status counts as not started. For example, "1" or "9" sends the
        // user straight to the certification page with hasValid true, and the person page also
        // gets openValid false.
        boolean started = !TextUtils.isEmpty(status) && !"0".equals(status);
        Bundle bundle = new Bundle();
        bundle.putString("compNature", shopInfo.getCompNature());
        if (started) {
            bundle.putBoolean("hasValid", true);
            if (person) {
                bundle.putBoolean("openValid", false);
            }
            CommonUtils.jumpTo(context, person ? PersonValidStepOneActivity.class : BusinessValidActivity.class, bundle);
        } else {
            bundle.putString("authName", person ? "person" : "comp");
            bundle.putString("url", person ? "https://m.shop.example/html/service/app/authority-person.html"
                    : "https://m.shop.example/html/service/app/authority-company.html");
            CommonUtils.jumpTo(context, AuthStatementActivity.class, bundle);
        }
    }

    /**
     * Maps an audit status to its label: "1" gives 审核中, "2" gives 已认证, "3" and "9" both give 已驳回,
     * and anything else, including null and "0", gives 未认证. It is package-visible so the progress
     * page can reuse it.
     */
    static String auditText(String status) {
        if ("1".equals(status)) {
            return "审核中";
        } else if ("2".equals(status)) {
            return "已认证";
        } else if ("9".equals(status) || "3".equals(status)) {
            return "已驳回";
        }
        return "未认证";
    }

    private static String joinOrEmpty(List<String> list) {
        // Joins with a full-width comma, so ["A", "B"] becomes "A，B". A null or empty list shows
        // 未填写.
        return list == null || list.isEmpty() ? "未填写" : TextUtils.join("，", list);
    }
}
