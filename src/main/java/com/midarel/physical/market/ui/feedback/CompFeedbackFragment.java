/*
 * Collects feedback about a shop and submits it as one text message. initData reads the market
 * name, shop name, shop code and floor code from the arguments and derives a market code from the
 * name; initUI then prefills the form from them. The market and floor rows open
 * ChooseMarketFragment and ChooseMarketFloorFragment in the same container, and their callbacks
 * write back into the form's text views. The submit button runs goCommit, which validates the
 * form, builds the message from what the form shows, and sends it through OpinionManager.
 */
package com.midarel.physical.market.ui.feedback;

import android.os.Bundle;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.opinion.OpinionManager;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketActivityCompFeedbackBinding;

public class CompFeedbackFragment extends SimpleTitleViewBindingFragment<PhysicalMarketActivityCompFeedbackBinding> {

    private String title;
    /**
     * Stored as a string and replaced by the market chooser's callback. Both choosers receive it,
     * so it decides which market is highlighted and which floors are listed.
     */
    private String marketCode;
    /**
     * Floor code from the arguments. It fills the floor label once; later choices change the
     * label, not this field.
     */
    private String floor;
    private String compName;
    private String shopCode;


    @Override
    public void initData() {
        title = getArguments().getString("marketName", "");
        compName = getArguments().getString("compName", "");
        shopCode = getArguments().getString("shopCode", "");
        // Concatenating with "" turns the result of the name lookup into a string.
        marketCode = MarketDetailInfo.getMarketTypeCodeByName(title) + "";
        floor = getArguments().getString("floor", "");
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "中国轻纺城" + title);
    }

    public static CompFeedbackFragment newInstance(Bundle args) {
        CompFeedbackFragment fragment = new CompFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void goCommit() {
        // Reads every value from the views rather than from fields, so typed edits and picks from
        // the choosers are what get sent. The local floor here is the displayed name, not the
        // floor field.
        String name = binding.tvShopName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String market = binding.tvMarket.getText().toString();
        String floor = binding.tvFloor.getText().toString();
        String desc = binding.etDesc.getText().toString();
        // Shop name and phone are required; a blank one shows a toast and stops before any request
        // is made. Market, floor and note may be empty.
        if (CommonUtils.isBlank(name)) {
            ToastUtil.showToast(context, "商铺名称不能为空~");
            return;
        }
        if (CommonUtils.isBlank(phone)) {
            ToastUtil.showToast(context, "门店号码不能为空~");
            return;
        }

        // Example: name A, market B, floor 2F, phone 123 and an empty note give
        // "商铺名称:A,所在市场:B,所在楼层:2F,门店号码:123,备注:".
        String content = "商铺名称:" + name + ",所在市场:" + market + ",所在楼层:"
                + floor + ",门店号码:" + phone + ",备注:" + desc;
        OpinionManager.getInstance().goOpinion(context, content, "4", "", new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean bean) {
                ToastUtil.showToast("提交成功");
                // Closes the host activity after a successful submit. A failure only shows a toast
                // and keeps the form open for another try, and onError does nothing.
                context.finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast("提交失败");
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void initUI() {
        binding.tvMarket.setText(title);
        binding.tvFloor.setText(MarketDetailInfo.getFloorNameByFloorCode(floor));
        binding.tvShopName.setText(compName);
        // The phone field is prefilled with the shop code from the arguments, and goCommit sends
        // it under the store-number label.
        binding.etPhone.setText(shopCode);
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                goCommit();
            }
        });

        binding.rlMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putString("marketCode", marketCode);
                ChooseMarketFragment chooseMarketFragment = ChooseMarketFragment.newInstance(args);
                chooseMarketFragment.setMarketSelectListener(new ChooseMarketFragment.MarketSelectListener() {
                    @Override
                    public void onSelect(String code, String name) {
                        // Stores the new code so that the next floor chooser lists that market's
                        // floors. It also moves the floor label to the new market's first floor
                        // when that market has any floors; otherwise the old label stays.
                        marketCode = code;
                        binding.tvMarket.setText(name);
                        if (MarketDetailInfo.getFloorListByMarketCode(marketCode) != null && !MarketDetailInfo.getFloorListByMarketCode(marketCode).isEmpty()) {
                            binding.tvFloor.setText(MarketDetailInfo.getFloorListByMarketCode(marketCode).get(0).getFloorName());
                        }
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, chooseMarketFragment, "ChooseMarketFragment", "ChooseMarketFragment");

            }
        });
        binding.rlFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putString("marketCode", marketCode);
                ChooseMarketFloorFragment chooseMarketFloorFragment = ChooseMarketFloorFragment.newInstance(args);
                chooseMarketFloorFragment.setFloorSelectListener(new ChooseMarketFloorFragment.FloorSelectListener() {
                    @Override
                    public void onSelect(MarketDetailInfo.FloorInfo bean) {
                        // Only the label changes, which is enough because goCommit reads the
                        // label.
                        binding.tvFloor.setText(bean.getFloorName());
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, chooseMarketFloorFragment, "ChooseMarketFloorFragment", "ChooseMarketFloorFragment");
            }
        });

    }
}
