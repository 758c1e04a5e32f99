/*
 * Handles district results and retries once by city name. When the first result is missing or not
 * found but carries a city name, it starts a search for that name and keeps the first result in c.
 * If the retry succeeds, the first result's city code and center point are copied onto it. The
 * retry flag and saved result are then reset, and the listener, if set, receives the result.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;

class e implements com.baidu.platform.base.e<DistrictResult> {
    final d a;

    e(d search) {
        this.a = search;
    }

    @Override
    public void a(DistrictResult districtResult) {
        if ((districtResult == null || districtResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) && this.a.b) {
            this.a.b = false;
            String cityName = districtResult != null ? districtResult.getCityName() : null;
            if (cityName != null && !cityName.equals("")) {
                this.a.a(cityName);
                this.a.c = districtResult;
                return;
            }
        }
        if (!this.a.b) {
            if (this.a.c != null && districtResult != null && districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
                districtResult.setCityCode(this.a.c.getCityCode());
                districtResult.setCenterPt(this.a.c.getCenterPt());
            }
        }
        this.a.b = true;
        this.a.c = null;
        if (this.a.d != null) {
            this.a.d.onGetDistrictResult(districtResult);
        }
    }
}
