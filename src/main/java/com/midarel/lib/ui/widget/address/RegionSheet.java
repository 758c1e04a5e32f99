/*
 * Bottom sheet of three wheels over one RegionTables: the province wheel lists tables.provinces,
 * and each change of province or city refills the wheels below from the tables and moves them to
 * their first entry. build() creates the views and dialog and must run before the setters and
 * show(). Confirm reads the three wheels back into names, looks up their codes by name and key,
 * and passes them to the callback before dismissing.
 */
package com.midarel.lib.ui.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewAddressSheetBinding;
import com.midarel.lib.ui.widget.wheel.TextWheelAdapter;
import com.midarel.lib.ui.widget.wheel.WheelView;

import java.util.Arrays;

/**
 * The bottom sheet shared by the address dialogs: province, city and district wheels over one
 * RegionTables; choosing a province or city resets the wheels below it.
 */
final class RegionSheet {
    interface Confirm {
        void onConfirm(String province, String provinceCode, String city, String cityCode, String district, String districtCode);
    }

    private final Context context;
    private final RegionTables tables;
    private Dialog dialog;
    private ViewAddressSheetBinding binding;
    private Confirm confirm;
    private boolean showDistrict = true;

    RegionSheet(Context context, RegionTables tables) {
        this.context = context;
        this.tables = tables;
    }

    void build() {
        binding = ViewAddressSheetBinding.inflate(LayoutInflater.from(context));
        setup(binding.idProvince);
        setup(binding.idCity);
        setup(binding.idDistrict);
        binding.idProvince.setViewAdapter(new TextWheelAdapter(context, Arrays.asList(tables.provinces)));
        // A province change refills cities, which also refills districts; a city change refills
        // only districts.
        binding.idProvince.addChangingListener((wheel, oldValue, newValue) -> updateCities());
        binding.idCity.addChangingListener((wheel, oldValue, newValue) -> updateDistricts());
        // Fills the city and district wheels for the first province before the sheet is shown.
        updateCities();
        binding.btnConfirm.setOnClickListener(v -> {
            if (confirm != null) {
                String province = pick(tables.provinces, binding.idProvince);
                String city = pick(tables.cities.get(province), binding.idCity);
                // With the district wheel hidden the district is an empty name; code() turns any
                // code not found into an empty string rather than null.
                String district = showDistrict ? pick(tables.districts.get(RegionTables.key(province, city)), binding.idDistrict) : "";
                confirm.onConfirm(province, code(tables.provinceId.get(province)), city, code(tables.cityId.get(RegionTables.key(province, city))),
                        district, code(tables.districtId.get(RegionTables.key(province, city, district))));
            }
            dialog.dismiss();
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the window to the bottom-left at full width, which makes it a bottom sheet.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    private static void setup(WheelView wheel) {
        wheel.setVisibleItems(7);
    }

    /**
     * Clamps the wheel index to the list, so a position left over from a longer list still picks a
     * valid entry: index 5 over 3 items gives items[2]. A null or empty list gives "".
     */
    private static String pick(String[] items, WheelView wheel) {
        return items == null || items.length == 0 ? "" : items[Math.min(wheel.getCurrentItem(), items.length - 1)];
    }

    private static String code(String code) {
        return code == null ? "" : code;
    }

    private void updateCities() {
        String[] cities = tables.cities.get(pick(tables.provinces, binding.idProvince));
        binding.idCity.setViewAdapter(new TextWheelAdapter(context, Arrays.asList(cities == null ? new String[0] : cities)));
        binding.idCity.setCurrentItem(0);
        updateDistricts();
    }

    private void updateDistricts() {
        String province = pick(tables.provinces, binding.idProvince);
        String city = pick(tables.cities.get(province), binding.idCity);
        // Districts are keyed by province and city together, as city names can repeat across
        // provinces.
        String[] districts = tables.districts.get(RegionTables.key(province, city));
        binding.idDistrict.setViewAdapter(new TextWheelAdapter(context, Arrays.asList(districts == null ? new String[0] : districts)));
        binding.idDistrict.setCurrentItem(0);
    }

    void setTitle(String title) {
        binding.title.setText(title);
    }

    void showDistrict(boolean show) {
        // Remembered so confirm skips the district when its wheel is hidden.
        showDistrict = show;
        binding.idDistrict.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void setConfirm(Confirm confirm) {
        this.confirm = confirm;
    }

    void show() {
        dialog.show();
    }
}
