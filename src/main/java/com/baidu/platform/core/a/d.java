package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.platform.base.SearchType;

/**
 * District search. When the first attempt finds nothing, it retries once by city name; b and c
 * carry that retry across callbacks.
 */
public class d extends com.baidu.platform.base.a_2 implements f {
    OnGetDistricSearchResultListener d;
    // true until a retry by city name has been started
    boolean b = true;
    // result of the first attempt, kept while retrying by city name
    DistrictResult c = null;

    /**
     * Retries by city name using the request object built in a(DistrictSearchOption), so that call
     * must have run first.
     */
    boolean a(String str) {
        ((b) this.a).b();
        return a(new c(str));
    }

    @Override
    public void a(OnGetDistricSearchResultListener onGetDistricSearchResultListener) {
        this.d = onGetDistricSearchResultListener;
    }

    @Override
    public void a() {
        this.d = null;
    }

    @Override
    public boolean a(DistrictSearchOption districtSearchOption) {
        // Each new search builds a fresh request object and callback.
        this.a = new b();
        this.a.a(SearchType.DISTRICT_SEARCH);
        this.a.a(new e(this));
        return a(new a_2(districtSearchOption));
    }
}
