/*
 * Shows one refund request to the seller and sends the seller's agree or reject decision. bindUI
 * loads the refund detail by the "rejectedId" argument, binds it to the layout, and lays out up to
 * four evidence images. The two buttons call commitParams, which does nothing until that load has
 * stored mRefundDetail. On a successful decision it posts a ConfirmRefundEvent and opens
 * RefundDetailFragment over this screen with the updated detail.
 */
package com.brilaria.base.ui.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindRefundAuditSellerBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RefundAuditFragment extends SimpleTitleBindFragment {
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "退款/退货详情");
    }

    /**
     * Only the Bundle is stored here; bindUI later reads the "rejectedId" string from it to pick
     * which refund detail to request.
     */
    public static RefundAuditFragment newInstance(Bundle arguments) {
        RefundAuditFragment instence = new RefundAuditFragment();
        instence.setArguments(arguments);
        return instence;
    }

    /**
     * Holds the loaded detail; it is assigned only in the load callback, then marked with
     * refundProgress "3" after a decision succeeds and passed on to RefundDetailFragment.
     */
    private RefundDetailInfo mRefundDetail;
    private TradeFragmentBindRefundAuditSellerBinding binding;

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_refund_audit_seller;
    }

    @Override
    public void bindUI(ViewDataBinding rootView) {
        // The cast holds because getFragmentLayout returns the layout whose generated binding is
        // TradeFragmentBindRefundAuditSellerBinding.
        binding = (TradeFragmentBindRefundAuditSellerBinding) rootView;
        Bundle arguments = getArguments();
        TradeManager.getInstance().getRefundDetail(context, arguments.getString("rejectedId"),
                new ServerResponseListener<RefundDetailInfo>() {
            @Override
            public void onSuccess(RefundDetailInfo refundDetailInfo) {
                // A null result leaves mRefundDetail unset and the form unbound. commitParams
                // sends nothing until this branch has run.
                if(refundDetailInfo != null){
                    mRefundDetail = refundDetailInfo;
                    binding.setRefundDetail(mRefundDetail);
                    initImg();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // Only the failure path shows the server's message; onError below leaves the form
                // empty without any notice.
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {
            }
        });

        binding.btAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // State code "2" is the agree decision; commitParams also maps it to
                // ConfirmRefundEvent(true).
                commitParams("2");
            }
        });

        binding.btDisagress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // State code "1" is the reject decision; commitParams posts
                // ConfirmRefundEvent(false) for it and for any code other than "2".
                commitParams("1");
            }
        });
    }

    private void commitParams(final String stateCode) {
        if (mRefundDetail == null) {
            return;
        }
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // onNext can post events and add fragments directly.
        TradeManager.getInstance().getTradeService().confirmRefund(mRefundDetail.getOrderId(), stateCode)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        if(stateCode.equals("2")){
                            EventBus.getDefault().post(new ConfirmRefundEvent(true));
                        }else{
                            EventBus.getDefault().post(new ConfirmRefundEvent(false));
                        }
                        // The detail handed on carries refundProgress "3" whichever button was
                        // pressed; only the posted event tells the two outcomes apart.
                        mRefundDetail.setRefundProgress("3");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("refundDetailInfo", mRefundDetail);
                        RefundDetailFragment refundDetailFragment = RefundDetailFragment.newInstance(bundle);
                        // The container id is the one RefundSellerAuditActivity placed this
                        // fragment in, so the detail view opens inside the same screen.
                        FragmentMangerHelper.addFragment(fm, R.id.refund_seller_audit_container, refundDetailFragment, "mRefundDetailFragment");
                    }
                }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                    @Override
                    public void onError(Throwable e) {
                        // A fixed message is shown here, not the error's text.
                        Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                    }
                }, context, false));
    }

    /**
     * Every image slot gets the same square size: four tiles, each with a left margin, plus one
     * margin at the right edge. At density 3, horMargin is 36 px, so on a 1080 px wide screen each
     * tile is (1080 - 5 * 36) / 4 = 225 px.
     */
    private void initImg() {
        int horMargin = CommonUtils.dip2px(CommonUtils.getApplicationContext(), 12);
        int width = (CommonUtils.SCREEN_WIDTH - horMargin * 5) / 4;
        int height = (CommonUtils.SCREEN_WIDTH - horMargin * 5) / 4;

        // One LayoutParams object is shared by all four views, so a change to it affects every
        // slot.
        LinearLayout.LayoutParams imagesLayoutParams = new LinearLayout.LayoutParams(width, height);
        imagesLayoutParams.setMargins(horMargin, 0, 0, 0);

        binding.img1.setLayoutParams(imagesLayoutParams);
        binding.img1.setAdjustViewBounds(true);
        binding.img1.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.img2.setLayoutParams(imagesLayoutParams);
        binding.img2.setAdjustViewBounds(true);
        binding.img2.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.img3.setLayoutParams(imagesLayoutParams);
        binding.img3.setAdjustViewBounds(true);
        binding.img3.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.img4.setLayoutParams(imagesLayoutParams);
        binding.img4.setAdjustViewBounds(true);
        binding.img4.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The first n slots are shown and filled in list order, and the rest are hidden. A list of
        // more than four images matches no case, so no image is loaded and visibilities stay as
        // the layout set them.
        ArrayList<String> imgList = mRefundDetail.getImgs();
        switch (imgList.size()) {
            case 0:
                binding.img1.setVisibility(View.GONE);
                binding.img2.setVisibility(View.GONE);
                binding.img3.setVisibility(View.GONE);
                binding.img4.setVisibility(View.GONE);
                break;
            case 1:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.GONE);
                binding.img3.setVisibility(View.GONE);
                binding.img4.setVisibility(View.GONE);

                ImageLoaderHelper.displayImageFromURL(imgList.get(0), binding.img1);
                break;
            case 2:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.GONE);
                binding.img4.setVisibility(View.GONE);

                ImageLoaderHelper.displayImageFromURL(imgList.get(0), binding.img1);
                ImageLoaderHelper.displayImageFromURL(imgList.get(1), binding.img2);
                break;
            case 3:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.VISIBLE);
                binding.img4.setVisibility(View.GONE);

                ImageLoaderHelper.displayImageFromURL(imgList.get(0), binding.img1);
                ImageLoaderHelper.displayImageFromURL(imgList.get(1), binding.img2);
                ImageLoaderHelper.displayImageFromURL(imgList.get(2), binding.img3);
                break;
            case 4:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.VISIBLE);
                binding.img4.setVisibility(View.VISIBLE);

                ImageLoaderHelper.displayImageFromURL(imgList.get(0), binding.img1);
                ImageLoaderHelper.displayImageFromURL(imgList.get(1), binding.img2);
                ImageLoaderHelper.displayImageFromURL(imgList.get(2), binding.img3);
                ImageLoaderHelper.displayImageFromURL(imgList.get(3), binding.img4);
                break;
        }
    }

    /**
     * Nothing is loaded here; the detail request is sent from bindUI.
     */
    @Override
    public void initData() {
    }
}
