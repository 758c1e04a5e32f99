/*
 * Lets the user enter a delivery contact (receiver name, mobile, region and street address,
 * default flag) and save it through AddressManager, either as a new record or as an edit of an
 * existing one. When the extras carry isFromAdapter, initData fetches the record by deliveryId and
 * fills the form from it. It also turns the stored region ids back into names using
 * AddressSheetDialog's static maps. The region picker and the save action both write into the one
 * shared info object. The save menu item checks the fields, saves, posts an AddAddressEvent
 * carrying the result and closes the screen.
 */
package com.brilaria.base.ui.address;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.eventbus.events.order.AddAddressEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.AddressManager;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindAddressAddBinding;

import org.greenrobot.eventbus.EventBus;

public class AddAddressActivity extends SimpleTitleBindActivity
{
    /**
     * Shared by the form binding, the region picker and the save action; a successful load
     * replaces it with the fetched record, so edits go to that record and keep its deliveryId.
     */
    private ContactInfo info = new ContactInfo();
    private TradeActivityBindAddressAddBinding binding;
    /**
     * When true, the default toggle is hidden and saving forces the address to default; the list
     * screen passes true when it has no addresses yet.
     */
    private boolean            mIsAddressFull;
    private String             trackerName = "";
    @Override
    public int getActivityLayout()
    {
        return R.layout.trade_activity_bind_address_add;
    }

    @Override
    public void initTitle()
    {
        setLeftBackView(true);
        setMiddleView(true, "添加收货地址");
    }

    @Override
    public void initData()
    {
        // Missing extras count as false here and below, which selects the add path.
        mIsAddressFull = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isAddressFull");
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isFromAdapter")) {
            String deliveryId = getIntent().getExtras().getString("deliveryId");
            // The callback writes to binding, so the response must arrive after bindUI has set it.
            AddressManager.getInstance().getAddressInfo(context, deliveryId, new ServerResponseListener<ContactInfo>() {

                @Override
                public void onSuccess(ContactInfo contactInfo) {
                    if (contactInfo != null) {
                        info = contactInfo;
                        binding.setItem(info);
                        String provinceId = info.getProvince();
                        String cityId = info.getCity();
                        String countyId = info.getCounty();
                        // The name lookups below read AddressSheetDialog's static maps; when the
                        // city map is empty, a dialog is built but not shown before any lookup.
                        if (AddressSheetDialog.mCitisDatasMap.isEmpty()) {
                            new AddressSheetDialog(context).builder();
                        }
                        // An id that is null, empty or "0" yields an empty name, so a record with
                        // only a province shows the province name followed by two spaces.
                        String strProvinceName = (provinceId != null && !provinceId.isEmpty() && !provinceId.equals("0")) ? AddressSheetDialog.mProvinceIdDataMap.get(provinceId) : "";
                        String strCityName = (cityId != null && !cityId.isEmpty() && !cityId.equals("0")) ? AddressSheetDialog.mCitisIdDataMap.get(cityId) : "";
                        String strCountyName = (countyId != null && !countyId.isEmpty() && !countyId.equals("0")) ? AddressSheetDialog.mDistrictIdDataMap.get(countyId) : "";
                        binding.addressAddRegions.setText(strProvinceName + " " + strCityName +" "+strCountyName);
                        // An address that is already default hides the toggle, and the save path
                        // then keeps it at "1", so an edit cannot clear the default.
                        if(info.getIsDefault() != null && info.getIsDefault().equals("1")){
                            binding.addressAddDefault.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailed(String errcode, String message) {
                    // Load failure closes the screen rather than leaving an empty form that would
                    // save as a new address.
                    ToastUtil.showToast(context, "地址加载失败~");
                    finish();
                }

                @Override
                public void onError() {
                    ToastUtil.showToast(context, "地址加载失败~");
                    finish();
                }
            });
            trackerName = "修改收货地址页";
        }else{
            trackerName = "添加收货地址页";
        }
    }

    @Override
    public void bindUI(ViewDataBinding mViewDataBinding)
    {
        binding = (TradeActivityBindAddressAddBinding) mViewDataBinding;
        binding.setItem(info);
        binding.addressAddChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh picker; on confirm, only the names are shown on screen
                // while the ids go into info for saving.
                new AddressSheetDialog(context).builder().setOnConfirmListener(new AddressSheetDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String provinceName, String provinceId, String cityName, String cityId, String countyName, String countyId) {
                        binding.addressAddRegions.setText(provinceName + " " + cityName + " " + countyName);
                        info.setProvince(provinceId);
                        info.setCity(cityId);
                        info.setCounty(countyId);
                    }
                }).show();
            }
        });
        if(mIsAddressFull){
            binding.addressAddDefault.setVisibility(View.GONE);
        }else {
            // The view's selected state alone holds the user's choice; the save action reads it.
            binding.addressAddDefaultImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                    }
                }
            });
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * 保存按钮
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.toolbar_save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Checks run in order (receiver, phone present, phone format, region, street), and the
        // first failure shows a toast and returns false without saving.
        if (item.getItemId() == R.id.action_save) {
            String concaterName = binding.addressAddConcater.getText().toString().trim();
            if (TextUtils.isEmpty(concaterName)) {
                Toast.makeText(context, "收货人不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            info.setRealName(concaterName);
            String concatePhone = binding.addressAddMobile.getText().toString().trim();
            if (TextUtils.isEmpty(concatePhone)) {
                Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!CommonUtils.checkPhoneNumber(concatePhone)) {
                Toast.makeText(context, "手机号有误", Toast.LENGTH_SHORT).show();
                return false;
            }
            info.setMobile(concatePhone);
            // Only the displayed region text is checked, not the ids in info; on the edit path
            // that text comes from the loaded names.
            String regions = binding.addressAddRegions.getText().toString().trim();
            if (TextUtils.isEmpty(regions)) {
                Toast.makeText(context, "省市区不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            String address = binding.addressAddAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                Toast.makeText(context, "地址不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
            info.setAddress(address);
            // A hidden toggle means the address must be default, either because the list was empty
            // or because the record already was.
            if(binding.addressAddDefault.getVisibility() == View.GONE){
                info.setIsDefault("1");
            }else{
                info.setIsDefault(binding.addressAddDefaultImage.isSelected() ? "1" : "0");
            }

            AddressManager.getInstance().saveAddressInfo(context, info, new ServerResponseListener<Boolean>() {

                @Override
                public void onSuccess(Boolean isSuccess) {
                    ToastUtil.showToast(context, "地址保存成功~");
                    // After saving, the region text is put directly in front of the street for the
                    // event, with no separator: "P C D" and "Road 5" become "P C DRoad 5".
                    info.setAddress(binding.addressAddRegions.getText().toString().trim() + info.getAddress());
                    EventBus.getDefault().post(new AddAddressEvent(info));
                    finish();
                }

                @Override
                public void onFailed(String errcode, String message) {
                    ToastUtil.showToast(context, "地址保存失败~");
                }

                // A network error leaves the screen open with no message, so the user can retry.
                @Override
                public void onError() {

                }
            });
        }
        // Reached on every path, including after a save has been started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
