/*
 * Builds the shop promotion menu screen. Each row opens a detail page: the VIP row and the live
 * row open their own activities, and the other rows all open ShopPromoteActivity with a Bundle
 * holding a "title" and an image "url". It also reads the company's shop begin and end dates from
 * CompanyManager and writes a validity range into tvVipTime. It reports itself to the page tracker
 * under a fixed name.
 */
package com.lanmelia.base.ui.promote;

import android.os.Bundle;
import android.view.View;

import com.midarel.comp.databinding.CompActivityPromoteBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyInfo;

public class CompPromoteActivity extends SimpleTitleViewBindingActivity<CompActivityPromoteBinding> {

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "商铺推广");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The VIP row passes no Bundle, unlike the rows below that reuse ShopPromoteActivity.
        binding.rlVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.jumpTo(context, ShopVipActivity.class);
            }
        });

        binding.rlGlobal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ShopPromoteActivity gets its title and image from the "title" and "url" keys, so
                // each row here differs only in those two strings.
                Bundle bundle = new Bundle();
                bundle.putString("title", "国际站商铺开通");
                bundle.putString("url", "https://img.assets.example/static/prj/app/images/service/global-shop.jpg");
                CommonUtils.jumpTo(context, ShopPromoteActivity.class, bundle);
            }
        });

        binding.rlDiamond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "钻石展位");
                bundle.putString("url", "https://img.assets.example/static/prj/app/images/service/diamond.jpg");
                CommonUtils.jumpTo(context, ShopPromoteActivity.class, bundle);
            }
        });

        binding.rlAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "横幅广告");
                bundle.putString("url", "https://img.assets.example/static/prj/app/images/service/ad.jpg");
                CommonUtils.jumpTo(context, ShopPromoteActivity.class, bundle);
            }
        });

        binding.rlKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "关键词搜索优化");
                bundle.putString("url", "https://img.assets.example/static/prj/app/images/service/keyword.jpg");
                CommonUtils.jumpTo(context, ShopPromoteActivity.class, bundle);
            }
        });

        binding.rlTextileCloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "纺织云设计软件");
                bundle.putString("url", "https://img.assets.example/static/prj/app/images/service/zhidao.jpg");
                CommonUtils.jumpTo(context, ShopPromoteActivity.class, bundle);
            }
        });

        // A null company info leaves tipStr empty, so the validity text is cleared rather than
        // left at the layout's default.
        CompanyInfo info = CompanyManager.getInstance().getMyCompanyInfo();
        String tipStr = "";
        if (info != null) {
            String beginStr;
            // The stored date is a string that is parsed with Long.parseLong, so a non-blank value
            // that is not a plain integer throws NumberFormatException here and stops initUI.
            if (CommonUtils.isNotBlank(CompanyManager.getInstance().getShopBeginDate())) {
                beginStr = "有效期：" + CommonUtils.formatDate(Long.parseLong(CompanyManager.getInstance().getShopBeginDate()),
                        "yyyy.MM.dd" ) + " - ";
            } else {
                // If there is no begin date, the prefix still keeps the dash, so a known end date
                // shows as "有效期： - " followed by that date.
                beginStr = "有效期： - ";
            }
            // The validity text is only shown when an end date is known
            if (CommonUtils.isNotBlank(CompanyManager.getInstance().getShopEndDate())) {
                // Example: if the begin date is blank and the end date is set, the text is the
                // label, then " - ", then the end date. If the end date is blank, the text stays
                // "" even when a begin date exists.
                tipStr = beginStr + CommonUtils.formatDate(Long.parseLong(CompanyManager.getInstance().getShopEndDate()), "yyyy.MM.dd");
            }
        }

        // This runs on every initUI, so the text always reflects CompanyManager's values at that
        // moment.
        binding.tvVipTime.setText(tipStr);

        binding.rlLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.jumpTo(context, ShopOpenLiveActivity.class);
            }
        });
    }


    @Override
    public boolean isTracker() {
        // Turns on page tracking for this screen, reported under the name returned below.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商铺推广列表页";
    }

}
