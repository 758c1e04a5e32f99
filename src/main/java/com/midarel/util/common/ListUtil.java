package com.midarel.util.common;

import com.midarel.lib.utils.CommonUtils;

import java.util.ArrayList;

public class ListUtil {
    public static ArrayList<String> convertStringToList(String str) {
        return CommonUtils.convertStringToList(str);
    }

    public static String convertListToString(ArrayList<String> list) {
        return CommonUtils.convertListToString(list);
    }
}
