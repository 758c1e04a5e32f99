package com.midarel.pattern.ui.search;

import android.content.Context;

/**
 * The region picker of the pattern search, with the picked region as code and name.
 */
public class AddressSheetDialog extends com.midarel.lib.ui.widget.address.AddressSheetDialog {

    public AddressSheetDialog(Context context) {
        super(context);
    }

    public static class AddressInfo {
        public String code;
        public String name;

        public AddressInfo(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }
}
