/*
 * Builds, but does not show, a fixed-size dialog from BaseDialogCompVipBinding whose tvAuth view
 * opens a web page through ARouter.
 */
package com.cn.elvilix.module.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseDialogCompVipBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.BaseCommonDialogUtil;
import com.midarel.uilib.util.UIUtil;

public class CommonDialogUtil extends BaseCommonDialogUtil {


    public static Dialog createOpenVipShopDialog(final Activity ctx) {
        final Dialog dialog = new Dialog(ctx, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);

        BaseDialogCompVipBinding binding = BaseDialogCompVipBinding.inflate(ctx.getLayoutInflater());
        // Passes the page address under the url key to the /activity_main/pro_webView route, then
        // closes the dialog.
        binding.tvAuth.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.textile-market.example/app/native/setsIntro");
            ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
            dialog.dismiss();
        });

        // Width and height come from the qb_px_300 and qb_px_281 dimensions; the caller must call
        // show() on the returned dialog.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UIUtil.getPxSize(ctx, R.dimen.qb_px_300), UIUtil.getPxSize(ctx, R.dimen.qb_px_281));
        dialog.setContentView(binding.getRoot(), layoutParams);

        return dialog;
    }
}
