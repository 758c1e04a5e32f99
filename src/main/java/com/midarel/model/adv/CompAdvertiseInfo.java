package com.midarel.model.adv;

import com.midarel.model.company.CompAdvInfo;

/**
 * A company shown as an ad in the company lists.
 */
public class CompAdvertiseInfo extends CompAdvInfo {
}
