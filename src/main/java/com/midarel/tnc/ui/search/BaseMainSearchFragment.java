/*
 * Base class for the main search fragments. It wires the publish-purchase button, dims the host
 * window, and manages an address drop-down that sits under the filter bar and reports the chosen
 * province and city. Subclasses supply the filter dialog and the category drop-down dismissal, and
 * changeTab closes both drop-downs. The address window is built on first show and then reused, so
 * the first listener and the province and city passed at that time stay in effect.
 * afterSelectAddress stores the chosen names and updates the address label.
 */
package com.midarel.tnc.ui.search;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.ui.search.AddressPopWindow;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.databinding.FragmentMainSearchBinding;

public abstract class BaseMainSearchFragment extends BaseViewBindingFragment<FragmentMainSearchBinding> {
    public static final String SEARCH_CONDITION_ACTIVITY_ID_GOOD_PRO = "270";
    public static final String SEARCH_CONDITION_ACTIVITY_ID_GOOD_COMP = "302";
    protected AddressPopWindow addressPopWindow;
    protected PopupWindow popupWindow;
    protected QfcLoadView loadView;
    protected String provinceName;
    protected String cityName;
    public String keywords;
    public String searchkeywords;

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        // A tap opens the publish-purchase screen through its router path.
        binding.tvGoPub.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterHelper.build("/activity_purchase/pub_purchase")
                        .navigation();
            }
        });
    }
    public void doSearch(String type, String keywords) {
        // The type and keyword arguments are not forwarded; the call goes to the no-argument
        // doSearch, which does nothing here unless overridden.
        doSearch();
    }

    public void doSearch() {

    }

    public abstract void showFilterDialog();

    @Override
    protected void setWindowBg(float mult) {
        // mult becomes the window alpha, so a value below 1 makes the activity window more
        // transparent. FLAG_DIM_BEHIND is added, and setAttributes is called again because editing
        // the returned params alone does not apply them.
        WindowManager.LayoutParams wl = this.getActivity().getWindow().getAttributes();
        wl.alpha = mult;
        this.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.getActivity().getWindow().setAttributes(wl);
    }

    //显示地址popwindow
    protected void showAddressFragment (AddressPopWindow.OnItemSelectListener itemSelectListener) {
        // The first call builds the window from the current province and city. Its dismiss
        // listener clears the address label's selected state however the window closes.
        if (addressPopWindow == null) {
            Bundle bundle = new Bundle();
            bundle.putString("province", provinceName);
            bundle.putString("city", cityName);
            addressPopWindow = new AddressPopWindow(getActivity(), provinceName, cityName);
            addressPopWindow.setOnItemSelectListener(itemSelectListener);
            addressPopWindow.setCancelListener(new CancelListener() {
                @Override
                public void cancel() {
                }
            });
            addressPopWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.tvAddress.setSelected(false);
                }
            });
        } else {
            // If the window is already open, this call works as a toggle: it closes the window and
            // returns without reopening it.
            if (addressPopWindow.getPopupWindow().isShowing()) {
                addressPopWindow.getPopupWindow().dismiss();
                return;
            }
        }
        // Marks the address label active and the category label inactive, then shows the list
        // under the filter bar.
        binding.tvAddress.setSelected(true);
        binding.tvCategroy.setSelected(false);
        addressPopWindow.getPopupWindow().showAsDropDown(binding.llFilter);

    }

    protected void afterSelectAddress(String province, String city) {
        provinceName = province;
        cityName = city;

        // The label falls back from city to province to the default area text. For example, if a
        // province is set and the city is blank, the province name is shown.
        if (CommonUtils.isNotBlank(cityName)) {
            binding.tvAddress.setText(cityName);
        } else {
            if (CommonUtils.isNotBlank(provinceName)) {
                binding.tvAddress.setText(provinceName);
            } else {
                binding.tvAddress.setText("所在地区");
            }
        }
    }

    /**
     * Does nothing when the window was never built or is already closed.
     */
    protected void dismissAddressPopWindow() {
        if (addressPopWindow != null) {
            if (addressPopWindow.getPopupWindow().isShowing()) {
                addressPopWindow.getPopupWindow().dismiss();
            }
        }
    }

    protected abstract void dismissCategoryPopupWindow();

    /**
     * Closes the address drop-down here; the category drop-down is closed by the subclass hook.
     */
    public void changeTab() {
        dismissAddressPopWindow();
        dismissCategoryPopupWindow();
    }

    public void onChangeLayout() {

    }

}
