/*
 * Shows one financing application, loaded by the id in the intent extras, with its company,
 * status, bank, amounts and related declarations. Each load sets the status colours and shows or
 * hides rows by the audit status code. Each load also refreshes bankId and declarationInfoList,
 * which the modify button passes on to the apply screen under the keys that screen's fragment
 * reads. The activity registers with EventBus in initData and unregisters in onDestroy. A
 * FinancingApplyEvent posted by a successful save refetches the same id.
 */
package com.midarel.tnc.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.data.qfc.event.FinancingApplyEvent;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.yft.ExportDecInfo;
import com.midarel.model.yft.FinancingInfo;
import com.midarel.tnc.manager.YftManager;
import com.midarel.tnc.ui.guaranty.ExportGuarantyDetailActivity;
import com.midarel.yft.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinancingDetailActivity extends SimpleTitleActivity {

    private TextView compNameTv;
    private TextView addressTv;
    private TextView addressDetailTv;
    private TextView contactTv;
    private TextView mobileTv;
    private TextView emailTv;
    private TextView telTv;
    private String id;
    private TextView stateTv;
    private TextView bankTv;
    private TextView creditTv;
    private TextView financingNumTv;
    private TextView applyNumTv;
    private TextView recNumTv;
    private TextView modifyBtn;
    private RelativeLayout financingNumRl;
    private RelativeLayout creditRl;
    private TextView contactBtn;
    private LinearLayout exportLl;
    private TextView exportNumTv;
    private RelativeLayout recNumRl;

    /**
     * Rebuilt by initExportLayout on each load, with every entry flagged "1", so the apply screen
     * starts with all related declarations selected.
     */
    private ArrayList<ExportDecInfo> declarationInfoList = new ArrayList<>();
    /**
     * Holds the application's bank id after a load and stays "" before the first load completes.
     */
    private String bankId="";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_yft_rzsq_detail;
    }

    @Override
    public void initData() {
        // Registration must pair with the unregister in onDestroy, or the bus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        // Assumes the launching intent carries extras; getExtras() returning null would throw
        // here.
        this.id = getIntent().getExtras().getString("id");
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "融资申请单详情");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        stateTv = (TextView) findViewById(R.id.state_tv);
        financingNumRl = (RelativeLayout) findViewById(R.id.financing_num_rl);
        creditRl = (RelativeLayout) findViewById(R.id.credit_rl);
        recNumRl = (RelativeLayout) findViewById(R.id.rec_num_rl);
        recNumTv = (TextView) findViewById(R.id.rec_num_tv);
        applyNumTv = (TextView) findViewById(R.id.apply_num_tv);
        creditTv = (TextView) findViewById(R.id.credit_tv);
        financingNumTv = (TextView) findViewById(R.id.financing_num_tv);
        bankTv = (TextView) findViewById(R.id.bank_tv);
        compNameTv = (TextView) findViewById(R.id.comp_name_tv);
        addressTv = (TextView) findViewById(R.id.address_tv);
        addressDetailTv = (TextView) findViewById(R.id.address_detail_tv);
        contactTv = (TextView) findViewById(R.id.contact_tv);
        mobileTv = (TextView) findViewById(R.id.mobile_tv);
        telTv = (TextView) findViewById(R.id.tel_tv);
        emailTv = (TextView) findViewById(R.id.email_tv);
        modifyBtn= (TextView) findViewById(R.id.modify_btn);
        // Sends the current bankId and declarations; if pressed before the detail loads, these are
        // "" and an empty list.
        modifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                bundle.putString("bankId",bankId);
                bundle.putParcelableArrayList("declarationInfoList",declarationInfoList);
                CommonUtils.jumpTo(context, FinancingApplyActivity.class,bundle);
            }
        });
        contactBtn= (TextView) findViewById(R.id.contact_btn);
        contactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with a fixed number filled in and does not place
                // the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "05550000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        exportLl = (LinearLayout) findViewById(R.id.export_ll);
        exportNumTv = (TextView) findViewById(R.id.num_tv);
        // Loads the detail by id; the same body runs again in onEventMainThread, so a change to
        // one load path needs the same change in the other.
        YftManager.getInstance().getFinancingDetail(context, id, new ServerResponseListener<FinancingInfo>() {
            @Override
            public void onSuccess(FinancingInfo info) {
                if(info!=null){
                    if (info.getCompanyView() != null) {
                        compNameTv.setText(info.getCompanyView().getCompanyName());
                        // Joins the region names with "-", e.g. province "P", city "C" and county
                        // "D" give "P-C-D"; a null name shows as "null".
                        addressTv.setText(info.getCompanyView().getCompanyProvinceName() + "-" + info.getCompanyView().getCompanyCityName() + "-" + info.getCompanyView().getCompanyCountyName());
                        addressDetailTv.setText(info.getCompanyView().getCompanyAddress());
                        contactTv.setText(info.getCompanyView().getContactPerson());
                        mobileTv.setText(info.getCompanyView().getContactMobile());
                        telTv.setText(info.getCompanyView().getContactTelephone());
                        emailTv.setText(info.getCompanyView().getContactEmail());
                    }
                    bankId = info.getFinancingBankId();
                    stateTv.setText(info.getStateStr());
                    // Status "0" or "2" shows grey on yellow, "1" shows white on green, "-1"
                    // appends the audit opinion in brackets on red, and any other value shows on
                    // red.
                    if("0".equals(info.getAuditStatus())||"2".equals(info.getAuditStatus())) {
                        stateTv.setTextColor(Color.parseColor("#666666"));
                        stateTv.setBackgroundColor(Color.parseColor("#ffe7b3"));
                    }else if("1".equals(info.getAuditStatus())){
                        stateTv.setTextColor(Color.parseColor("#ffffff"));
                        stateTv.setBackgroundColor(Color.parseColor("#49b96f"));
                    }else if("-1".equals(info.getAuditStatus())){
                        stateTv.setTextColor(Color.parseColor("#ffffff"));
                        stateTv.setText(info.getStateStr()+"("+info.getAuditOpinion()+")");
                        stateTv.setBackgroundColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                    }else {
                        stateTv.setTextColor(Color.parseColor("#ffffff"));
                        stateTv.setText(info.getStateStr());
                        stateTv.setBackgroundColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                    }
                    // Only status "0" allows editing, so the modify button appears for no other
                    // status.
                    if("0".equals(info.getAuditStatus())){
                        modifyBtn.setVisibility(View.VISIBLE);
                    }else {
                        modifyBtn.setVisibility(View.GONE);
                    }
                    bankTv.setText(info.getFinancingBankName());
                    creditTv.setText(info.getAuthorizeNo());
                    financingNumTv.setText(info.getFinancingNo());
                    // Amounts are shown with a "$" prefix in front of whatever
                    // BigDecimalUtil.parseNumber returns.
                    applyNumTv.setText("$"+ BigDecimalUtil.parseNumber(info.getApplyFinancingAmount()));
                    // The actual amount, authorization and financing number rows appear only for
                    // status "1" and are hidden for every other status.
                    if("1".equals(info.getAuditStatus())) {
                        recNumRl.setVisibility(View.VISIBLE);
                        creditRl.setVisibility(View.VISIBLE);
                        financingNumRl.setVisibility(View.VISIBLE);
                        recNumTv.setText("$"+ BigDecimalUtil.parseNumber(info.getActualFinancingAmount()));
                    }else {
                        recNumRl.setVisibility(View.GONE);
                        creditRl.setVisibility(View.GONE);
                        financingNumRl.setVisibility(View.GONE);
                    }
                    initExportLayout(info.getRelatedDeclaration());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String status, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 关联申报单列表
     */
    private void initExportLayout(ArrayList<ExportDecInfo> list) {
        // Clearing the rows and the list first keeps a reload from duplicating rows or
        // declarations.
        exportLl.removeAllViews();
        declarationInfoList.clear();
        for (final ExportDecInfo  info:list) {
            // Flags each declaration "1" so that the apply fragment's save counts it as selected
            // when the list is passed through the modify button.
            info.setIsSelect("1");
            declarationInfoList.add(info);
            // Inflated without a parent, so layout params from the row's root element are not
            // applied when the row is added.
            View v = LayoutInflater.from(context).inflate(R.layout.guaranty_list_item, null);
            TextView tvNum = (TextView) v.findViewById(R.id.tv_num);
            TextView tvBalance = (TextView) v.findViewById(R.id.tv_balance);
            TextView tvBuyer = (TextView) v.findViewById(R.id.tv_buyer);
            TextView tvNational = (TextView) v.findViewById(R.id.tv_national);
            tvNum.setText("发票号："+info.getInvoiceNo());
            tvBalance.setText("$"+BigDecimalUtil.parseNumber(info.getCreditAmount()));
            tvBuyer.setText(info.getBuyerName());
            tvNational.setText(info.getBuyerRegion());


            // The captured final info lets each row open the guaranty detail screen for its own
            // declaration id.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getDeclarationId());
                    CommonUtils.jumpTo(context, ExportGuarantyDetailActivity.class, bundle);
                }
            });

            exportLl.addView(v);
        }
        // The count comes from the list passed in, which matches the number of rows just added.
        exportNumTv.setText("相关申报单（"+list.size()+"）");
    }

    /**
     * Reloads the detail after the apply screen posts FinancingApplyEvent on a successful save.
     * Unlike the first load, this has no separate branch for status "-1".
     */
    @Subscribe
    public void onEventMainThread(FinancingApplyEvent event){
        // Refetches the detail for the same id that initData read, so the screen reflects the
        // saved changes.
        YftManager.getInstance().getFinancingDetail(context, id, new ServerResponseListener<FinancingInfo>() {
            @Override
            public void onSuccess(FinancingInfo info) {
                if(info!=null){
                    if (info.getCompanyView() != null) {
                        compNameTv.setText(info.getCompanyView().getCompanyName());
                        addressTv.setText(info.getCompanyView().getCompanyProvinceName() + "-" + info.getCompanyView().getCompanyCityName() + "-" + info.getCompanyView().getCompanyCountyName());
                        addressDetailTv.setText(info.getCompanyView().getCompanyAddress());
                        contactTv.setText(info.getCompanyView().getContactPerson());
                        mobileTv.setText(info.getCompanyView().getContactMobile());
                        telTv.setText(info.getCompanyView().getContactTelephone());
                        emailTv.setText(info.getCompanyView().getContactEmail());
                    }

                    bankId = info.getFinancingBankId();
                    stateTv.setText(info.getStateStr());
                    if("0".equals(info.getAuditStatus())||"2".equals(info.getAuditStatus())) {
                        stateTv.setTextColor(Color.parseColor("#666666"));
                        stateTv.setBackgroundColor(Color.parseColor("#ffe7b3"));
                    }else if("1".equals(info.getAuditStatus())){
                        stateTv.setTextColor(Color.parseColor("#ffffff"));
                        stateTv.setBackgroundColor(Color.parseColor("#49b96f"));
                    }else {
                        stateTv.setTextColor(Color.parseColor("#ffffff"));
                        stateTv.setBackgroundColor(getResources().getColor(com.midarel.lib.R.color.red_ff3300));
                    }
                    if("0".equals(info.getAuditStatus())){
                        modifyBtn.setVisibility(View.VISIBLE);
                    }else {
                        modifyBtn.setVisibility(View.GONE);
                    }
                    bankTv.setText(info.getFinancingBankName());
                    creditTv.setText(info.getAuthorizeNo());
                    financingNumTv.setText(info.getPledgeNo());
                    applyNumTv.setText("$"+ BigDecimalUtil.parseNumber(info.getApplyFinancingAmount()));
                    if("1".equals(info.getAuditStatus())) {
                        recNumRl.setVisibility(View.VISIBLE);
                        creditRl.setVisibility(View.VISIBLE);
                        financingNumRl.setVisibility(View.VISIBLE);
                        recNumTv.setText("$"+ BigDecimalUtil.parseNumber(info.getActualFinancingAmount()));
                    }else {
                        recNumRl.setVisibility(View.GONE);
                        creditRl.setVisibility(View.GONE);
                        financingNumRl.setVisibility(View.GONE);
                    }
                    initExportLayout(info.getRelatedDeclaration());
                }

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String status, String message) {
                ToastUtil.showToast(context, message);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData; after this point the activity receives no further
        // events.
        EventBus.getDefault().unregister(this);

    }
}
