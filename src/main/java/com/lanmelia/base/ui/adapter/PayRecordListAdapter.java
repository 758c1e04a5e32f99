/*
 * Shows one row per PayRecordInfo with order number, pay date, amount and pay type, inflating
 * item_list_pay_record when no view is recycled. Each getView call finds the four TextViews again
 * and writes all four in every branch, so a recycled row keeps no text from its earlier item.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.pay.PayRecordInfo;

import java.util.ArrayList;

/**
 * 企业账户支付记录列表
 */
public class PayRecordListAdapter extends BaseAdapter {
	/**
	 * Must be non-null, because getCount and getView read it without a check.
	 */
	private ArrayList<PayRecordInfo> mCompanyList;
	private Context mContext;

	public PayRecordListAdapter(Context mContext,ArrayList<PayRecordInfo> mCompanyList) {
		this.mContext=mContext;
		this.mCompanyList = mCompanyList;
	}

	@Override
	public int getCount() {
		return mCompanyList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pay_record,  null);
		}
		// A fresh holder is made on every call and never stored as a tag, so findViewById runs
		// each time.
		holder = new ViewHolder();
		holder.orderNoTv=(TextView)convertView.findViewById(R.id.tv_order_no);
		holder.payTypeTv=(TextView)convertView.findViewById(R.id.tv_pay_type);
		holder.totalTv=(TextView)convertView.findViewById(R.id.tv_pay_total);
		holder.timeTv=(TextView)convertView.findViewById(R.id.tv_time);

		PayRecordInfo info=mCompanyList.get(position);
		if(CommonUtils.isNotBlank(info.getPayTime())){
			// payTime must be a decimal long; Long.parseLong throws NumberFormatException on other
			// text such as "abc".
			holder.timeTv.setText(CommonUtils.formatDate(Long.parseLong(info.getPayTime()),"yyyy-MM-dd"));
		}else{
			holder.timeTv.setText("");
		}

		holder.orderNoTv.setText(info.getPayOrderNo());

		if(CommonUtils.isNotBlank(info.getPayAmount())){
			// E.g. an amount of "25.00" is shown as "￥25.00元".
			holder.totalTv.setText("￥"+info.getPayAmount()+"元");
		}else{
			holder.totalTv.setText("");
		}

		// A blank pay type gets the same label as "alipay"; any other value leaves the label
		// empty.
		if("alipay".equals(info.getPayType()) || CommonUtils.isBlank(info.getPayType())){
			holder.payTypeTv.setText("支付宝");
		}else{
			holder.payTypeTv.setText("");
		}

		return convertView;
	}

	class ViewHolder{
		TextView orderNoTv,payTypeTv,totalTv,timeTv;
	}
}
