package com.midarel.model.adv;

import com.midarel.model.product.ProAdvInfo;

/**
 * A product shown as an ad (e.g. the diamond product of a search), in the ad lists of the search
 * results.
 */
public class ProAdvertiseInfo extends ProAdvInfo {
}
