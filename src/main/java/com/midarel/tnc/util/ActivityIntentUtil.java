package com.midarel.tnc.util;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;

/**
 * The main app's name for the shared link router: parseUrl etc. come from BaseActivityIntentUtil.
 */
public class ActivityIntentUtil extends BaseActivityIntentUtil {
}
