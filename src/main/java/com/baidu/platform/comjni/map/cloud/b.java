/*
 * Receives the outcome of each cloud GET from a_2. A reply body is saved in g and parsed inline on
 * the main thread, or posted to the main handler otherwise. A failure is reported as -3 for a
 * network error and 1 for any other.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.http.HttpClient;

class b extends HttpClient.ProtoResultCallback {
    final a_2 a;

    b(a_2 center) {
        this.a = center;
    }

    @Override
    public void onSuccess(String str) {
        this.a.g = str;
        if (this.a.a()) {
            this.a.f(str);
        } else {
            this.a.f.post(new c(this, str));
        }
    }

    @Override
    public void onFailed(HttpClient.HttpStateError httpStateError) {
        if (httpStateError == HttpClient.HttpStateError.NETWORK_ERROR) {
            this.a.a(-3);
        } else {
            this.a.a(1);
        }
    }
}
