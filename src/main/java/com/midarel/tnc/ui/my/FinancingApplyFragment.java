/*
 * Lets the user pick a bank and a set of export declarations and submit them as a financing
 * application for a pledge. initData reads the pledge id, any preselected bank id and the
 * declaration list from the arguments. initFragmentUI wires the click handlers and fetches the
 * bank list, so the preselected bank's name can be shown. The bank dialog and the declaration
 * picker write into the shared fields bankId and exportList, and save reads them. On a successful
 * submit, save posts FinancingApplyEvent and finishes the hosting activity.
 */
package com.midarel.tnc.ui.my;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.data.qfc.event.FinancingApplyEvent;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.wheel.DefinedSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.yft.ExportDecInfo;
import com.midarel.model.yft.YftBankInfo;
import com.midarel.tnc.manager.YftManager;
import com.midarel.yft.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FinancingApplyFragment extends SimpleTitleFragment {

    private TextView bankNameTv;
    private TextView applyBtn;
    private RelativeLayout chooseBankRl;
    private RelativeLayout chooseExportRl;
    /**
     * Bank cache filled by getBankList or by the first bank click; while it is empty, a click
     * fetches the list before it shows the dialog.
     */
    private ArrayList<YftBankInfo> list;
    private TextView bankPolicyTv;
    /**
     * Starts as "" so that save reports "no bank chosen" until an argument or the dialog sets it.
     */
    private String bankId="";
    private String pledgeId;  //质押列表id
    private TextView  exportNumTv;
    /**
     * Declarations with their isSelect flags; save submits only the entries flagged "1".
     */
    private ArrayList<ExportDecInfo> exportList;


    @Override
    public int getFragmentLayout() {
        return R.layout.activity_yft_rzbd_apply;
    }

    @Override
    public void initData() {
        // Both lists are created first so that, without arguments, later code still finds empty
        // lists rather than null; pledgeId then stays null.
        this.list = new ArrayList<>();
        this.exportList = new ArrayList<>();
        if(getArguments()!=null){
            pledgeId = getArguments().getString("id","");
            bankId = getArguments().getString("bankId","");
            // getParcelableArrayList returns null when the key is absent, which the next check
            // replaces with an empty list.
            exportList = getArguments().getParcelableArrayList("declarationInfoList");
            if(exportList==null){
                exportList = new ArrayList<>();
            }
        }

    }

    @Override
    public void initTitle() {
        setMiddleView(true, "保单融资");
        setLeftBackView(true);
    }

    @Override
    public void initFragmentUI() {

        bankNameTv = (TextView) rootView.findViewById(R.id.bank_name_tv);
        exportNumTv = (TextView) rootView.findViewById(R.id.export_num_tv);
        applyBtn = (TextView) rootView.findViewById(R.id.apply_btn);
        chooseBankRl = (RelativeLayout) rootView.findViewById(R.id.choose_bank_rl);
        chooseExportRl = (RelativeLayout) rootView.findViewById(R.id.choose_export_rl);
        bankPolicyTv = (TextView) rootView.findViewById(R.id.bank_policy_tv);

        chooseBankRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is still empty if the startup fetch has not returned, returned null, or
                // failed, so the list is fetched here before the dialog opens.
                if (list.isEmpty()){
                    YftManager.getInstance().getBankList(context, new ServerResponseListener<List<YftBankInfo>>() {
                        @Override
                        public void onSuccess(List<YftBankInfo> yftBankInfoList) {
                            if (yftBankInfoList != null) {
                                list.clear();
                                list.addAll(yftBankInfoList);
                                for (YftBankInfo info : list) {
                                    // Relabels the bank field when a fetched entry matches the
                                    // preselected bankId; the first argument is getBankId(), so an
                                    // entry with a null id would throw here.
                                    if(info.getBankId().equals(bankId)){
                                        bankNameTv.setText(info.getBankName());
                                        bankNameTv.setTextColor(Color.parseColor("#333333"));
                                    }
                                }
                                // The dialog opens only when the fetch returned a non-null list; a
                                // null list or a failure shows nothing beyond the toast from
                                // onFailed.
                                new DefinedSheetDialog(context,list)
                                        .builder()
                                        .setOnConfirmListener(new DefinedSheetDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(String text, String id) {
                                                // The confirmed id replaces bankId, which save later
                                                // submits.
                                                bankId = id;
                                                bankNameTv.setText(text);
                                                bankNameTv.setTextColor(Color.parseColor("#333333"));
                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String status, String message) {
                            ToastUtil.showToast(context,message);
                        }
                    });
                }else {
                    new DefinedSheetDialog(context,list)
                            .builder()
                            .setOnConfirmListener(new DefinedSheetDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm(String text, String id) {
                                    bankId = id;
                                    bankNameTv.setText(text);
                                    bankNameTv.setTextColor(Color.parseColor("#333333"));
                                }
                            }).show();
                }


            }
        });
        chooseExportRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the same key that initData reads, so the picker receives the current
                // declarations and their flags.
                bundle.putParcelableArrayList("declarationInfoList",exportList);
                FinancingApplyExportFragment applyExportFragment = (FinancingApplyExportFragment) FinancingApplyExportFragment.newInstance(bundle);
                applyExportFragment.setListener(new FinancingApplyExportFragment.onListSelectListener() {
                    @Override
                    public void onSelect(ArrayList<ExportDecInfo> exportDecInfoList) {
                        // The label shows the size of the returned list, including any entries
                        // whose isSelect is not "1".
                        exportNumTv.setText("已选择"+exportDecInfoList.size()+"条");
                        exportNumTv.setTextColor(Color.parseColor("#333333"));
                        // Clearing and refilling keeps the same list object in exportList, which
                        // later picker launches and save read.
                        exportList.clear();
                        exportList.addAll(exportDecInfoList);
                    }
                });
                // The picker is added through fm on top of the current screen; its result comes
                // back only through the listener set above.
                FragmentMangerHelper.addFragment(fm, com.midarel.nim.R.id.main, applyExportFragment,
                        "FinancingApplyExportFragment", "FinancingApplyExportFragment");
            }
        });
        bankPolicyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://portal.example/webapp/bankingPolicy.html");
                bundle.putString("title", "银行融资政策");
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
        });
        applyBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                save();
            }
        });
        // Fetched at startup, so a bankId passed in the arguments is shown by name without a
        // click.
        getBankList();
        // Restores the "selected N" label for declarations passed in the arguments, e.g. three
        // entries give a count of 3.
        if(!exportList.isEmpty()){
            exportNumTv.setText("已选择"+exportList.size()+"条");
            exportNumTv.setTextColor(Color.parseColor("#333333"));
        }


    }

    /**
     * A null bundle leaves the fragment without arguments, and initData then keeps the empty
     * defaults.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new FinancingApplyFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private void getBankList(){
        YftManager.getInstance().getBankList(context, new ServerResponseListener<List<YftBankInfo>>() {
            @Override
            public void onSuccess(List<YftBankInfo> yftBankInfoList) {
                if (yftBankInfoList != null) {
                    list.clear();
                    list.addAll(yftBankInfoList);
                    for (YftBankInfo info : list) {
                        if(info.getBankId().equals(bankId)){
                                bankNameTv.setText(info.getBankName());
                                bankNameTv.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String status, String message) {
                ToastUtil.showToast(context,message);
            }
        });

    }

    /**
     * Builds a comma-joined id list from flagged entries: for ids A, B and C flagged "1", "0" and
     * "1", the buffer becomes "A,C,", and the final comma is trimmed later.
     */
    private void save(){
        StringBuffer sbDel = new StringBuffer();
        for (ExportDecInfo value : exportList) {
            if("1".equals(value.getIsSelect())){
                sbDel.append(value.getDeclarationId());
                sbDel.append(",");
            }
        }

        // The bank is checked first, so with neither a bank nor a declaration the user sees only
        // the bank prompt.
        if(!CommonUtils.isNotBlank(bankId)){
            Toast.makeText(context, "请选择银行~", Toast.LENGTH_SHORT).show();
            return;
        }
        if(sbDel.toString().isEmpty()){
            Toast.makeText(context, "请至少选择一个申报单~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Safe only because the empty check above passed, so the buffer ends with a trailing comma
        // that this removes.
        String submitIds = sbDel.substring(0, sbDel.length() - 1);

        YftManager.getInstance().saveFinancingInfo(context, pledgeId, bankId, submitIds, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // Tells subscribers such as the financing detail screen to reload before this
                // screen closes.
                EventBus.getDefault().post(new FinancingApplyEvent());
                ToastUtil.showToast(context,"提交成功~");
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String status, String message) {
                ToastUtil.showToast(context,"提交失败~");
            }
        });




    }



}
