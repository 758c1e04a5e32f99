package com.midarel.lib.utils;

import java.util.regex.Pattern;

public class JackRexUtil {
    /** Whether the whole of str matches regex. */
    public static boolean checkRE(String regex, String str) {
        return str != null && Pattern.matches(regex, str);
    }
}
