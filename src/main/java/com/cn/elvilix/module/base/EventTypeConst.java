/*
 * Integer event type codes, implicitly public static final as interface fields. Every value is
 * distinct, and the four push registration codes sit apart from the others, from 256 upward.
 */
package com.cn.elvilix.module.base;

//event常量
public interface EventTypeConst {
    int FACE_END_EVENT = 1;
    int H5_END_EVENT = 2;
    int APLIY_OCR_AUTH_END_EVENT = 3;
    int WX_OCR_AUTH_END_EVENT = 4;
    int JUMP_TOMS_INDEX_PAGE_EVENT = 5;
    int PASSPORT_AUTH_SUC_EVENT = 6;
    int JUMP_TO_SUBLET_LIST_EVENT = 7;
    int OCR_AUTH_EVENT = 8;
    int START_LIVE_FINISH_EVENT = 9;
    int START_THIRD_PUSH_SERVICE_EVENT = 16;
    int OPPO_REGISTE_REVENT = 256;
    int HUAWEI_REGISTE_REVENT = 257;
    int XIAOMI_REGISTE_REVENT = 258;
    int VIVO_REGISTE_REVENT = 259;
}
