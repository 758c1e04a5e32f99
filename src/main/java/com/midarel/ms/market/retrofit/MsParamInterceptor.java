/*
 * Adds headers to OkHttp requests once MsMarketManager holds a JWT. The User-Agent is replaced
 * with an escaped copy of the http.agent system property, and an Authorization header carries the
 * token's access_token as a bearer value. Without a token the request passes through untouched. A
 * nested Builder creates the interceptor and can put key/value pairs into its map before build
 * returns it.
 */
package com.midarel.ms.market.retrofit;

import com.midarel.lib.data.NetConstManager;
import com.midarel.ms.market.manager.MsMarketManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MsParamInterceptor implements Interceptor {
    private Map<String, String> mParamsMap = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if(MsMarketManager.getInstance().getJwToken() != null) {
            // removeHeader runs first because addHeader appends rather than replaces, so skipping
            // it would send two User-Agent values.
            request = request.newBuilder().removeHeader("User-Agent").addHeader("User-Agent",getUserAgent()).addHeader("Authorization","Bearer " + MsMarketManager.getInstance().getJwToken().getAccess_token()).build();
            return chain.proceed(request);
        }else{
            return chain.proceed(request);
        }
    }
    private static String getUserAgent(){
        String webUserAgent = System.getProperty("http.agent", "");
        // The contains check stops the tncApp marker from being appended again on every request.
        // The header value is built from webUserAgent as it was read above.
        if (webUserAgent != null && !webUserAgent.contains("tncApp/" + NetConstManager.getNetConst().getAppRs())) {
            System.setProperty("http.agent", webUserAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        }
        // escape characters outside printable ASCII so the header value stays valid
        StringBuffer sb = new StringBuffer();
        int size = webUserAgent.length();
        for (int i = 0; i < size; i++) {
            char charAt = webUserAgent.charAt(i);
            if (charAt > 31 && charAt < 127) {
                sb.append(charAt);
            } else {
                sb.append(String.format("\\u%04x", (int) charAt));
            }
        }

        return sb.toString();
    }

    public static class Builder {
        MsParamInterceptor mHttpCommonInterceptor;

        public Builder() {
            mHttpCommonInterceptor = new MsParamInterceptor();
        }

        public Builder addParams(String key, String value) {
            mHttpCommonInterceptor.mParamsMap.put(key, value);
            return this;
        }

        public MsParamInterceptor build() {
            return mHttpCommonInterceptor;
        }

    }
}
