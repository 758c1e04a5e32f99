/*
 * Renders a withdrawal history list that mixes date header items, whose payload is a String, with
 * record items, whose payload is a WithdrawRecordInfo. The constructor maps each view type id to a
 * layout, and convert picks how to fill that layout using the same id.
 */
package com.brilaria.base.ui.withdraw.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.avchatkit.common.util.TimeUtil;
import com.midarel.model.trade.union.withdraw.WithdrawRecordInfo;
import com.midarel.order.R;

import java.util.Date;
import java.util.List;

public class WithdrawRecordRvAdapter extends BaseMultiItemQuickAdapter<WithdrawRecordItem, BaseViewHolder> {

    /**
     * The ids 1 and 2 registered here must match the item types that WithdrawRecordItem reports,
     * because convert switches on those same values.
     */
    public WithdrawRecordRvAdapter(List<WithdrawRecordItem> data) {
        super(data);
        // 1: date header, 2: withdraw record
        addItemType(1, R.layout.trade_item_union_withdraw_date_record);
        addItemType(2, R.layout.trade_item_union_withdraw_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                // A null payload returns before any setText, so a recycled view keeps the text it
                // showed before.
                if (item.getInfo() == null) return;
                String date = (String) item.getInfo();

                helper.setText(R.id.tv_date, date);
                break;
            case 2:
                if (item.getInfo() == null) return;
                WithdrawRecordInfo info = (WithdrawRecordInfo) item.getInfo();
                // The status is compared as a string: "1" and "2" get their own label and colour,
                // and every other value, null included, falls to the third label; calling equals
                // on the literal keeps a null status from throwing.
                if ("1".equals(info.getWithdrawStatus())) {
                    helper.setText(R.id.tv_status, "提现成功");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#63C630"));
                } else if ("2".equals(info.getWithdrawStatus())) {
                    helper.setText(R.id.tv_status, "提现失败");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#FF1310"));
                } else {
                    helper.setText(R.id.tv_status, "提现中");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#FF6600"));
                }

                // The number and the bank account share one TextView, split onto two lines by the
                // newline.
                helper.setText(R.id.tv_no, "编号：" + info.getWithdrawNo() + "\n账户：" + info.getBankAcctNo());
                helper.setText(R.id.tv_num, info.getWithdrawAmount());
                // withdrawDate must be a decimal string of epoch milliseconds, since the same
                // value is given to Date(long) on the next line; a null or non-numeric value makes
                // Long.parseLong throw out of convert.
                helper.setText(R.id.tv_time, TimeUtil.getDateTimeString(Long.parseLong(info.getWithdrawDate()), "MM-dd HH:mm"));
                helper.setText(R.id.tv_week_day, TimeUtil.getWeekOfDate(new Date(Long.parseLong(info.getWithdrawDate()))));
                break;
            default:
                break;
        }
    }
}
