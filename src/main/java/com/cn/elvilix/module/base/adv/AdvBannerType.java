/*
 * Distinct integer codes, one through nine, naming advertisement banner positions; the interface
 * holds only these constants.
 */
package com.cn.elvilix.module.base.adv;

public interface AdvBannerType {

    int QFC_BANNER = 1;
    int QFC_TEXTILE_LEFT = 2;
    int QFC_TEXTILE_RIGHT = 3;
    int MAIN_BANNER = 4;
    int MAIN_KK_DOWN_LEFT = 5;
    int MAIN_KK_DOWN_RIGHT = 6;
    int MAIN_LEFT = 7;
    int MAIN_MIDDLE = 8;
    int MAIN_RIGHT = 9;
}
