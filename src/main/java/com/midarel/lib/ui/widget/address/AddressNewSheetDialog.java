/*
 * Region picker fed with a caller-supplied tree: initProvinceDatas() runs RegionTables.load over
 * it, and builder() hands the shared tables to a RegionSheet that the remaining methods configure
 * and show. The tables are static, so every instance reads the same data, and builder() only loads
 * when no table exists yet; a tree passed to a later instance is used only if initProvinceDatas()
 * is called on it. builder() must run before setTitle, showDistrict, setOnConfirmListener and
 * show.
 */
package com.midarel.lib.ui.widget.address;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

/**
 * Province/city/district picker over a region tree from the server (bank regions). The tree given
 * to the constructor is loaded by initProvinceDatas() into the static tables, which later dialogs
 * built without a tree reuse.
 */
public class AddressNewSheetDialog {
    private static final RegionTables TABLES = new RegionTables();
    /**
     * Reassigned after each load, since load builds a new array rather than filling the old one.
     */
    public static String[] mProvinceDatas;
    /**
     * These maps are the tables' own map objects, and load clears and refills them in place, so
     * they always match the last load.
     */
    public static final Map<String, String[]> mCitisDatasMap = TABLES.cities;
    public static final Map<String, String[]> mDistrictDatasMap = TABLES.districts;
    public static final Map<String, String> mProvinceIdMap = TABLES.provinceId;
    public static final Map<String, String> mCitisIdMap = TABLES.cityId;
    public static final Map<String, String> mDistrictIdMap = TABLES.districtId;

    private final Context context;
    private final ArrayList<AddressInfo> tree;
    private RegionSheet sheet;

    public AddressNewSheetDialog(Context context) {
        this(context, null);
    }

    public AddressNewSheetDialog(Context context, ArrayList<AddressInfo> tree) {
        this.context = context;
        this.tree = tree;
    }

    public void initProvinceDatas() {
        TABLES.load(tree);
        mProvinceDatas = TABLES.provinces;
    }

    public AddressNewSheetDialog builder() {
        // provinces is null only before the first load; a load over a null tree leaves an empty
        // array, so it is not retried.
        if (TABLES.provinces == null) {
            initProvinceDatas();
        }
        sheet = new RegionSheet(context, TABLES);
        sheet.build();
        return this;
    }

    public AddressNewSheetDialog setTitle(String title) {
        sheet.setTitle(title);
        return this;
    }

    public AddressNewSheetDialog showDistrict(boolean show) {
        sheet.showDistrict(show);
        return this;
    }

    public AddressNewSheetDialog setOnConfirmListener(OnConfirmListener listener) {
        // The listener must not be null: the method reference evaluates it here, not when confirm
        // is pressed.
        sheet.setConfirm(listener::onConfirm);
        return this;
    }

    public void show() {
        sheet.show();
    }

    public interface OnConfirmListener {
        void onConfirm(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode);
    }

    /** One region (province, city or district) with the regions under it. */
    public static class AddressInfo {
        private String code;
        private String name;
        private ArrayList<AddressInfo> children;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<AddressInfo> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<AddressInfo> children) {
            this.children = children;
        }
    }
}
