/*
 * Describes a refund's details and, through the static dispatchImg, picks the progress image that
 * matches a refund stage. Instances are Serializable and extend BaseObservable, and the setters
 * assign fields directly. Two getters turn null into an empty string, while the others return the
 * raw value.
 */
package com.midarel.model.trade;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;

import com.midarel.data_layer.R;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 退款详情
 */

public class RefundDetailInfo extends BaseObservable implements Serializable {
    private String refundProgress;      //退款进度
    private String orderNo;             //订单编号
    private String orderId;             //订单id
    private String refundReason;        //退款理由
    private String refundType;          //退款类型也是app退款状态的标识（和refundStage 保持一致）
    private String refundPrice;         //退款金额
    private String rejectedStatus; //退款状态
    /**
     * The getter returns the same list instance the setter received.
     */
    private ArrayList<String> imgs;

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public String getRejectedStatus() {
        // Null becomes an empty string, so callers can compare the status without a null check.
        return rejectedStatus == null ? "" : rejectedStatus;
    }

    public void setRejectedStatus(String rejectedStatus) {
        this.rejectedStatus = rejectedStatus;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundProgress(String refundProgress) {
        this.refundProgress = refundProgress;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundProgress() {
        return refundProgress;
    }

    public String getRefundReason() {
        return refundReason == null ? "" : refundReason;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }


    public String getRefundType() {
        return refundType;
    }

    // 按退款阶段 1/2/3 显示对应的进度图
    public static void dispatchImg(ImageView iv_image, String refundStage) {
        // resId starts at 0 and stays there for a null stage or for any value other than "1", "2"
        // or "3", so that 0 is what reaches setImageResource.
        int resId = 0;
        if (refundStage != null) {
            // String.valueOf(1) is "1", so the match is on exact text: "2" selects refund_step2,
            // while "02" or " 2" matches nothing.
            if (refundStage.equals(String.valueOf(1))) {
                resId = R.drawable.refund_step1;
            } else if (refundStage.equals(String.valueOf(2))) {
                resId = R.drawable.refund_step2;
            } else if (refundStage.equals(String.valueOf(3))) {
                resId = R.drawable.refund_step3;
            }
        }
        // iv_image must be non-null, because it is dereferenced whatever the stage.
        iv_image.setImageResource(resId);
    }
}
