/*
 * Wraps the shared province/city picker so its listener receives region objects holding a code and
 * a name instead of raw names.
 */
package com.midarel.pattern.ui.search;

import android.os.Bundle;

import com.midarel.lib.utils.CommonUtils;

import java.util.Map;

/**
 * Province/city picker of the pattern search: the shared picker, answering with the picked
 * regions as code and name (null for "all").
 */
public class AddressFragment extends com.pro.qfc.ui.search.AddressFragment {

    public static AddressFragment newInstance(Bundle bundle) {
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnItemSelectListener(final OnItemSelectListener listener) {
        // Each picked name is paired with its code from the library dialog's static name-to-code
        // maps, with provinces and cities looked up separately.
        super.setOnItemSelectListener((province, city) -> listener.onSelect(
                info(province, com.midarel.lib.ui.widget.address.AddressSheetDialog.mProvinceIdMap),
                info(city, com.midarel.lib.ui.widget.address.AddressSheetDialog.mCitisIdMap)));
    }

    private static AddressSheetDialog.AddressInfo info(String name, Map<String, String> codes) {
        // A blank name gives null. A name missing from the map still gives an object, but its code
        // is null.
        if (CommonUtils.isBlank(name)) {
            return null;
        }
        return new AddressSheetDialog.AddressInfo(codes.get(name), name);
    }

    public interface OnItemSelectListener {
        void onSelect(AddressSheetDialog.AddressInfo proInfo, AddressSheetDialog.AddressInfo cityInfo);
    }
}
