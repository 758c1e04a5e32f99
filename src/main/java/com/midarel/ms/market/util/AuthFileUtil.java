package com.midarel.ms.market.util;

import com.lanmelia.base.ui.open.valid.FileUtil;

/**
 * Capture files of the OCR authentication (id card front, back, business licence): the same fixed
 * files as the open-shop validation uses.
 */
public class AuthFileUtil extends FileUtil {
}
