/*
 * Edits the merchant's location, a region and a detailed address, directly on the
 * OpenTransactionInfo passed in the arguments. bindUI first copies seven fields into oldData. The
 * toolbar arrow and the back key both call resetInfo, which restores that copy and pops, so the
 * edits are discarded. The OK button validates and pops without restoring, so the edits are kept.
 * Picking a region first loads the province list through getBankRegion when the dialog's static
 * province data is null; otherwise the dialog opens at once.
 */
package com.brilaria.base.ui.account;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressNewSheetDialog;
import com.midarel.lib.ui.widget.field.FieldPopupWindow;
import com.midarel.lib.util.validate.Result;
import com.midarel.lib.util.validate.ValidateField;
import com.midarel.lib.util.validate.ValidateUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindMemberAddressBinding;
import com.brilaria.base.ui.OnKeyDownCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MemberAddressFragment extends SimpleTitleBindFragment implements View.OnClickListener, OnKeyDownCallBack {


    private TradeFragmentBindMemberAddressBinding binding;
    private OpenTransactionInfo info;

    /**
     * Copy of the fields taken on entry, keyed by field name; bindUI and resetInfo must use the
     * same keys.
     */
    private Map<String, String> oldData = new HashMap<>();

    /**
     * Created once in bindUI, anchored to the toolbar, and reused for each detailed-address edit.
     */
    private FieldPopupWindow fieldPopupWindow;
    private OpenTransactionManager manager = OpenTransactionManager.getInstance();

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "商户所在地");
    }

    public static Fragment newInstance(Bundle extras) {
        MemberAddressFragment fragment = new MemberAddressFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindUI(ViewDataBinding rootView) {
        info = (OpenTransactionInfo) getArguments().getSerializable("info");
        // The copy is taken before any edit, because every later change goes into this same info
        // object.
        oldData.put("memberAddress", info.memberAddress.get());
        oldData.put("memberProvinceRegionCode", info.memberProvinceRegionCode.get());
        oldData.put("memberCityRegionCode", info.memberCityRegionCode.get());
        oldData.put("memberCountyRegionCode", info.memberCountyRegionCode.get());
        oldData.put("memberProvinceRegion", info.memberProvinceRegion.get());
        oldData.put("memberCityRegion", info.memberCityRegion.get());
        oldData.put("memberCountyRegion", info.memberCountyRegion.get());

        binding = (TradeFragmentBindMemberAddressBinding) rootView;
        binding.setInfo(info);

        binding.llMemberAddressArea.setOnClickListener(this);
        binding.llMemberAddressDetail.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);

        // Replaces the toolbar's navigation action so the arrow discards edits instead of just
        // leaving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetInfo();
            }
        });

        fieldPopupWindow = new FieldPopupWindow(context,toolbar,OpenTransactionInfo.class);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_member_address;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(binding.llMemberAddressDetail)){
            // The popup starts from the current address, and its callback writes the entered value
            // straight into info.
            ValidateField validateField=new ValidateField("详细地址","memberAddress",info.memberAddress.get(),"请输入详细地址");
            fieldPopupWindow.call(validateField, new FieldPopupWindow.Callback() {
                @Override
                public void execute(String value) {
                    info.memberAddress.set(value);
                }
            });
        }
        if (view.equals(binding.okBtn)) {

            // Only the province code and the address are checked; the city and county codes are
            // not required here.
            String[] validateFields = {"memberProvinceRegionCode", "memberAddress"};
            Result result=ValidateUtils.checkObject(info, validateFields);
            if (!result.isSuccess()){
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Hides the keyboard before leaving, since the address popup may have left it open.
            KeyboardUtils.hideSoftInput(context);

            // resetInfo is not called here, so the edits stay in info for the previous screen.
            fm.popBackStack();
        }


        if (view.equals(binding.llMemberAddressArea)) {
            // Null static province data means the regions are not loaded yet; they are fetched
            // first, and the dialog is built from that list.
            if (AddressNewSheetDialog.mProvinceDatas == null) {
                manager.getBankRegion(context, new ServerResponseListener<ArrayList<AddressNewSheetDialog.AddressInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<AddressNewSheetDialog.AddressInfo> provinceEntity) {
                        AddressNewSheetDialog addressNewSheetDialog = new AddressNewSheetDialog(context, provinceEntity);
                        addressNewSheetDialog.initProvinceDatas();
                        addressNewSheetDialog.builder().
                                setTitle("请选择").
                                setOnConfirmListener(new AddressNewSheetDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(String selectedProvinceName, String selectedProvinceCode, String selectedCityName, String selectedCityCode, String selectedCountyName, String selectedCountyCode) {

                                        // Each code is set together with its name, so region codes
                                        // and display names stay in step.
                                        info.memberProvinceRegionCode.set(selectedProvinceCode);
                                        info.memberProvinceRegion.set(selectedProvinceName);

                                        info.memberCityRegionCode.set(selectedCityCode);
                                        info.memberCityRegion.set(selectedCityName);

                                        info.memberCountyRegionCode.set(selectedCountyCode);
                                        info.memberCountyRegion.set(selectedCountyName);

                                    }
                                })
                                .show();
                    }

                    // On failure or error no dialog opens and info is left as it was.
                    @Override
                    public void onFailed(String code, String errMsg) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                // This constructor takes no list and uses the province data that is already
                // loaded.
                AddressNewSheetDialog addressNewSheetDialog = new AddressNewSheetDialog(context);
                addressNewSheetDialog.builder()
                        .setTitle("请选择")
                        .setOnConfirmListener(new AddressNewSheetDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String selectedProvinceName, String selectedProvinceCode, String selectedCityName, String selectedCityCode, String selectedCountyName, String selectedCountyCode) {

                                info.memberProvinceRegionCode.set(selectedProvinceCode);
                                info.memberProvinceRegion.set(selectedProvinceName);

                                info.memberCityRegionCode.set(selectedCityCode);
                                info.memberCityRegion.set(selectedCityName);

                                info.memberCountyRegionCode.set(selectedCountyCode);
                                info.memberCountyRegion.set(selectedCountyName);

                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Restores all seven fields, including any that were null on entry, and then leaves the page.
     */
    private void resetInfo() {
        info.memberAddress.set(oldData.get("memberAddress"));
        info.memberProvinceRegionCode.set(oldData.get("memberProvinceRegionCode"));
        info.memberCityRegionCode.set(oldData.get("memberCityRegionCode"));
        info.memberCountyRegionCode.set(oldData.get("memberCountyRegionCode"));
        info.memberProvinceRegion.set(oldData.get("memberProvinceRegion"));
        info.memberCityRegion.set(oldData.get("memberCityRegion"));
        info.memberCountyRegion.set(oldData.get("memberCountyRegion"));
        fm.popBackStack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key discards edits the same way the toolbar arrow does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resetInfo();
        }
        // Returns true for every key code, not only back.
        return true;
    }

    @Override
    public String getTrackerName() {
        // Page name returned alongside isTracker, which is always true here.
        return "商户地址页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
