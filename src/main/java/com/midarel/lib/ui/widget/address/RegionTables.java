package com.midarel.lib.ui.widget.address;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lookup tables of one province/city/district tree: names of the level below by parent (cities by
 * province name, districts by {@link #key} of province and city, as two provinces may hold cities of
 * the same name), code by name (a city's also by its key under the province, for the picker; a
 * district's by its key under province and city, as districts of the same name are common) and name
 * by code.
 */
final class RegionTables {
    String[] provinces;
    final Map<String, String[]> cities = new HashMap<>();
    final Map<String, String[]> districts = new HashMap<>();
    final Map<String, String> provinceId = new HashMap<>();
    final Map<String, String> cityId = new HashMap<>();
    final Map<String, String> districtId = new HashMap<>();
    final Map<String, String> provinceName = new HashMap<>();
    final Map<String, String> cityName = new HashMap<>();
    final Map<String, String> districtName = new HashMap<>();

    void load(List<AddressNewSheetDialog.AddressInfo> tree) {
        cities.clear();
        districts.clear();
        provinceId.clear();
        cityId.clear();
        districtId.clear();
        provinceName.clear();
        cityName.clear();
        districtName.clear();
        List<String> provinceList = new ArrayList<>();
        if (tree != null) {
            for (AddressNewSheetDialog.AddressInfo p : tree) {
                provinceList.add(p.getName());
                provinceId.put(p.getName(), p.getCode());
                provinceName.put(p.getCode(), p.getName());
                List<String> cityList = new ArrayList<>();
                for (AddressNewSheetDialog.AddressInfo c : children(p)) {
                    cityList.add(c.getName());
                    cityId.put(c.getName(), c.getCode());
                    cityId.put(key(p.getName(), c.getName()), c.getCode());
                    cityName.put(c.getCode(), c.getName());
                    List<String> districtList = new ArrayList<>();
                    for (AddressNewSheetDialog.AddressInfo d : children(c)) {
                        districtList.add(d.getName());
                        districtId.put(key(p.getName(), c.getName(), d.getName()), d.getCode());
                        districtName.put(d.getCode(), d.getName());
                    }
                    districts.put(key(p.getName(), c.getName()), districtList.toArray(new String[0]));
                }
                cities.put(p.getName(), cityList.toArray(new String[0]));
            }
        }
        provinces = provinceList.toArray(new String[0]);
    }

    /** The key of a region in the tables kept per parent: its parents' names and its own, joined. */
    static String key(String... names) {
        return String.join("/", names);
    }

    private static List<AddressNewSheetDialog.AddressInfo> children(AddressNewSheetDialog.AddressInfo info) {
        return info.getChildren() == null ? new ArrayList<>() : info.getChildren();
    }
}
