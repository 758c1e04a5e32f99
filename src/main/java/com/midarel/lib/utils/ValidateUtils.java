package com.midarel.lib.utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Phone number checks.
 */
public class ValidateUtils {
    /** Mobile (11 digits from 1) or landline (area code, number, optional extension). */
    private static final String MOBILE = "^1\\d{10}$";
    private static final String LANDLINE = "^0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?$";

    public static boolean validatePhoneNumber(String phone) {
        return phone != null && Pattern.matches(MOBILE, phone);
    }

    public static ArrayList<String> getValidatePhoneNumberRegxList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(MOBILE);
        list.add(LANDLINE);
        return list;
    }
}
