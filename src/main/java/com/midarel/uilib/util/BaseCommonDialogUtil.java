package com.midarel.uilib.util;

/**
 * Base of the apps' static dialog factories (CommonDialogUtil); holds no shared members of its own.
 */
public class BaseCommonDialogUtil {
}
