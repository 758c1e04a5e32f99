/*
 * Shows the details of one export declaration. initTitle stores the "id" extra in decId, and
 * initUI relies on that value when it asks YftManager for the detail. On success, each bound view
 * is filled from the result: status codes go through the three label lookups, and dates go through
 * dateFormat. Up to three images are loaded into fixed slots. Failure and error callbacks do
 * nothing, so the views keep their layout values.
 */
package com.midarel.tnc.ui.guaranty;

import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.yft.ExportDetailInfo;
import com.midarel.tnc.manager.YftManager;
import com.midarel.yft.databinding.GuarantyExportDetailActivityBinding;

public class ExportGuarantyDetailActivity extends SimpleTitleViewBindingActivity<GuarantyExportDetailActivityBinding> {

    String decId;

    @Override
    public void initTitle() {
        // Throws if the starting intent has no extras at all. If there is no "id" string, decId
        // stays null and that null is passed to the detail request.
        decId = getIntent().getExtras().getString("id");
        setMiddleView(true, "申报单详情");
        setLeftBackView(true);
    }

    /**
     * Maps a recovery status code to its label, for example "3" gives "未回收/部分回收". An unknown code
     * gives an empty string. A null code throws, because a switch on a String calls hashCode
     * first.
     */
    private String repayStatusStr(String str) {
        //业务回收情况：0未回收，1全部回收，2部分回收，3未回收/部分回收，-1超期未全部回收
        switch (str) {
            case "0":
                return "未回收";
            case "1":
                return "全部回收";
            case "2":
                return "部分回收";
            case "3":
                return "未回收/部分回收";
            case "-1":
                return "超期未全部回收";
        }
        return "";

    }

    /**
     * Maps a process status code to its label, for example "-1" gives "未发送". An unknown code gives
     * an empty string and a null code throws, as with the recovery lookup.
     */
    private String processStatusStr(String str) {
        //处理状态：0客户提交，1已批复，2已发送，-1未发送
        switch (str) {
            case "0":
                return "客户提交";
            case "1":
                return "已批复";
            case "2":
                return "已发送";
            case "-1":
                return "未发送";
        }
        return "";
    }

    /**
     * Maps a financing status code to its label, for example "2" gives "已融资". Any other code gives
     * an empty string.
     */
    private String financingStatusStr(String str) {
        // 融资状态：0未融资，1融资成功，2已融资
        switch (str) {
            case "0":
                return "未融资";
            case "1":
                return "融资成功";
            case "2":
                return "已融资";
        }
        return "";
    }

    @Override
    public void initUI() {
        YftManager.getInstance().getExportGuarantyDetailInfo(context, decId, new ServerResponseListener<ExportDetailInfo>() {
            @Override
            public void onSuccess(ExportDetailInfo exportDetailInfo) {
                // A null result leaves every view with its layout value.
                if (exportDetailInfo == null) {
                    return;
                }

                binding.exportNum.setText(exportDetailInfo.getDeclarationNo());
                binding.billNum.setText(exportDetailInfo.getInvoiceNo());
                binding.exportStatus.setText(financingStatusStr(exportDetailInfo.getFinancingStatus()));
                binding.aboutNum.setText(exportDetailInfo.getFinancingNo());
                binding.bank.setText(exportDetailInfo.getIssuingBank());
                binding.buyerName.setText(exportDetailInfo.getBuyerName());
                binding.national.setText(exportDetailInfo.getBuyerRegion());
                binding.currency.setText(exportDetailInfo.getCurrencyCode());
                binding.rateRule.setText(exportDetailInfo.getRateStandard());
                binding.expenses.setText(exportDetailInfo.getPremiumAmount());

                binding.recycleMoney.setText(exportDetailInfo.getRecoveryAmount());

                binding.recycleDate.setText(dateFormat(exportDetailInfo.getRepaymentDate()));
                binding.recycleStatus.setText(repayStatusStr(exportDetailInfo.getRepaymentStatus()));
                binding.processStatus.setText(processStatusStr(exportDetailInfo.getProcessStatus()));
                binding.reqDate.setText(dateFormat(exportDetailInfo.getDeclarationDate()));
                binding.creditDate.setText(dateFormat(exportDetailInfo.getCreditDate()));
                binding.exportDate.setText(dateFormat(exportDetailInfo.getShipmentDate()));

                binding.money.setText(exportDetailInfo.getCreditAmount());
                // The percent sign is appended to the raw value, so a rate of 2.5 shows as "2.5%".
                binding.rate.setText(exportDetailInfo.getRatePct() + "%");
                binding.days.setText(exportDetailInfo.getOverdueDays());
                binding.others.setText(exportDetailInfo.getDeclarationRemark());

                // With no images, both the picture row and its title are hidden.
                if (exportDetailInfo.getImages() == null || exportDetailInfo.getImages().size() == 0) {
                    binding.picLl.setVisibility(View.GONE);
                    binding.picTitleRl.setVisibility(View.GONE);
                }

                // Exactly one of the four size checks can match. A list longer than three matches
                // none, so the section stays visible with no image loaded.
                if (exportDetailInfo.getImages() != null && exportDetailInfo.getImages().size() == 1) {
                    ImageLoaderHelper.displayImage(context, exportDetailInfo.getImages().get(0).getOrigin(), binding.pic01);
                    binding.pic02.setVisibility(View.GONE);
                    binding.pic03.setVisibility(View.GONE);
                }

                if (exportDetailInfo.getImages() != null && exportDetailInfo.getImages().size() == 2) {
                    ImageLoaderHelper.displayImage(context, exportDetailInfo.getImages().get(0).getOrigin(), binding.pic01);
                    ImageLoaderHelper.displayImage(context, exportDetailInfo.getImages().get(1).getOrigin(), binding.pic02);
                    binding.pic03.setVisibility(View.GONE);
                }

                if (exportDetailInfo.getImages() != null && exportDetailInfo.getImages().size() == 3) {
                    ImageLoaderHelper.displayImage(context, exportDetailInfo.getImages().get(0).getOrigin(), binding.pic01);
                    ImageLoaderHelper.displayImage(context, exportDetailInfo.getImages().get(1).getOrigin(), binding.pic02);
                    ImageLoaderHelper.displayImage(context, exportDetailInfo.getImages().get(2).getOrigin(), binding.pic03);
                }

            }

            // Failure and error are both ignored, and the page stays as the layout drew it.
            @Override
            public void onFailed(String code, String desc) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Returns the input unchanged, so every date shows in the form the server sends.
     */
    private String dateFormat(String inDate) {
        return inDate;
    }

    /**
     * Nothing is loaded here; the request is made from initUI.
     */
    @Override
    public void initData() {

    }
}
