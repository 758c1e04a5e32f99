package com.midarel.lib.ui.widget.address;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Province/city/district picker of the whole country. The region tree is read once from the
 * asset {@value #ASSET} (JSON array of {code, name, children}) into the static tables, which the
 * search screens also use to turn names into codes and back.
 */
public class AddressSheetDialog {
    static final String ASSET = "province_data.json";
    private static final RegionTables TABLES = new RegionTables();
    public static String[] mProvinceDatas;
    public static final Map<String, String[]> mCitisDatasMap = TABLES.cities;
    public static final Map<String, String[]> mDistrictDatasMap = TABLES.districts;
    public static final Map<String, String> mProvinceIdMap = TABLES.provinceId;
    public static final Map<String, String> mCitisIdMap = TABLES.cityId;
    public static final Map<String, String> mDistrictIdMap = TABLES.districtId;
    public static final Map<String, String> mProvinceIdDataMap = TABLES.provinceName;
    public static final Map<String, String> mCitisIdDataMap = TABLES.cityName;
    public static final Map<String, String> mDistrictIdDataMap = TABLES.districtName;

    private final Context context;
    private RegionSheet sheet;

    public AddressSheetDialog(Context context) {
        this.context = context;
    }

    /** Loads the tables from the asset; a missing or unreadable asset leaves them empty. */
    public void initProvinceDatas() {
        List<AddressNewSheetDialog.AddressInfo> tree = null;
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            tree = JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), AddressNewSheetDialog.AddressInfo.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        TABLES.load(tree);
        mProvinceDatas = TABLES.provinces;
    }

    public AddressSheetDialog builder() {
        if (mProvinceDatas == null) {
            initProvinceDatas();
        }
        sheet = new RegionSheet(context, TABLES);
        sheet.build();
        return this;
    }

    public AddressSheetDialog setOnConfirmListener(OnConfirmListener listener) {
        sheet.setConfirm(listener::onConfirm);
        return this;
    }

    public void show() {
        sheet.show();
    }

    public interface OnConfirmListener {
        void onConfirm(String provinceName, String provinceCode, String cityName, String cityCode, String countyName, String countyCode);
    }
}
