/*
 * OkHttp interceptor that adds shared parameters to each request and signs them. Each call merges
 * the request's own parameters, the cached ssoSign and deviceId and the Builder's presets into one
 * map. It hashes that map in getValidCode, adds the result as validCode, and sends the rebuilt
 * request with the User-Agent from getUserAgent. Form POSTs carry the extras in the body and other
 * requests carry them in the query string; a POST whose body is a JSON object also has its
 * top-level fields signed.
 */
package com.midarel.lib.retrofit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.utils.CommonUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class MyTncParamInterceptor implements Interceptor {

    /**
     * Preset pairs set only through the Builder; every request sends and signs them.
     */
    private Map<String, String> mParamsMap = new HashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        String method = originalRequest.method();
        HashMap<String, String> paramsMap = new HashMap<>();

        if ("POST".equals(method)) {
            if(originalRequest.body() instanceof FormBody) {
                //表单提交
                FormBody.Builder requestBodyBuilder = new FormBody.Builder();

                FormBody formBody = (FormBody) originalRequest.body();
                for (int i = 0; i < formBody.size(); i++) {
                    // The form is rebuilt pair by pair because a FormBody cannot be extended; a
                    // repeated name is sent each time, but only its last value stays in the map
                    // that is signed.
                    requestBodyBuilder.add(formBody.name(i), formBody.value(i));
                    paramsMap.put(formBody.name(i), formBody.value(i));
                }
                // ssoSign is attached only while a user id is cached.
                if (CacheDataManager.getInstance().getUserId() != null) {
                    paramsMap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
                    requestBodyBuilder.add("ssoSign", CacheDataManager.getInstance().getSsoSign());
                }
                if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getDeviceId())) {
                    paramsMap.put("deviceId", CacheDataManager.getInstance().getDeviceId());
                    requestBodyBuilder.add("deviceId", CacheDataManager.getInstance().getDeviceId());
                }
                if (mParamsMap.size() > 0) {
                    for (Map.Entry<String, String> entry : mParamsMap.entrySet()) {
                        requestBodyBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
                // putAll runs after ssoSign and deviceId are set, so a preset with either name
                // replaces it in the signature while the body still carries both values.
                paramsMap.putAll(mParamsMap);
                // The signature is taken only after every other field is in place; validCode
                // itself is never part of the map it signs.
                String validCode = getValidCode(paramsMap);
                requestBodyBuilder.add("validCode", validCode);
                requestBuilder.post(requestBodyBuilder.build());

                // Any User-Agent the caller set is dropped so the request carries the string from
                // getUserAgent.
                Request newRequest = requestBuilder
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .build();

                //返回
                Response response = chain.proceed(newRequest);
                return response;
            }else {
                //流的形式提交
                HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
                HttpUrl httpUrl = originalRequest.url();
                Set<String> queryParameterNames = httpUrl.queryParameterNames();

                if (mParamsMap.size() > 0) {
                    for (Map.Entry<String, String> entry : mParamsMap.entrySet()) {
                        urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }

                // Here the presets go in first, and ssoSign, deviceId, the original query values
                // and then the JSON fields overwrite them, so for a shared name the latest source
                // is signed while the URL keeps every copy.
                paramsMap.putAll(mParamsMap);
                if (CacheDataManager.getInstance().getUserId() != null) {
                    paramsMap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
                    urlBuilder.addQueryParameter("ssoSign", CacheDataManager.getInstance().getSsoSign());
                }
                if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getDeviceId())) {
                    paramsMap.put("deviceId", CacheDataManager.getInstance().getDeviceId());
                    urlBuilder.addQueryParameter("deviceId", CacheDataManager.getInstance().getDeviceId());
                }
                for (String queryParam : queryParameterNames) {
                    // queryParameter returns the first value of a repeated name, so only that
                    // value is signed.
                    String value = httpUrl.queryParameter(queryParam);
                    paramsMap.put(queryParam, value);
                }

                Buffer bodyBuffer = new Buffer();
                // The whole body is read into memory as UTF-8 text to find the fields to sign.
                originalRequest.body().writeTo(bodyBuffer);
                String content = bodyBuffer.readUtf8();

                //提取json格式里面的参数
                JSONObject jsonObject = null;
                try {
                    jsonObject = JSON.parseObject(content);
                } catch (RuntimeException e) {
                    //非 JSON 对象的请求体不参与签名
                }
                if (jsonObject != null) {
                    Set<String> keySet = jsonObject.keySet();
                    for (String key : keySet) {
                        // Only top-level keys are signed, each value as text; for example, the
                        // body {"b":2,"a":"x"} adds b=2 and a=x to the map.
                        paramsMap.put(key, jsonObject.getString(key));
                    }
                }

                String validCode = getValidCode(paramsMap);
                urlBuilder.addQueryParameter("validCode", validCode);
                // X-Requested-With is added only on this path; the builder still holds the
                // original method and body.
                Request newRequest = requestBuilder
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("X-Requested-With", "XMLHttpRequest")

                        .url(urlBuilder.build())

                        .build();

                //返回
                Response response = chain.proceed(newRequest);
                return response;
            }
        } else {
            // Non-POST requests keep their method and body, and are signed through the query
            // string in the same order as the stream path, without reading any body.
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            HttpUrl httpUrl = originalRequest.url();
            Set<String> queryParameterNames = httpUrl.queryParameterNames();

            if (mParamsMap.size() > 0) {
                for (Map.Entry<String, String> entry : mParamsMap.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }

            paramsMap.putAll(mParamsMap);
            if (CacheDataManager.getInstance().getUserId() != null) {
                paramsMap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
                urlBuilder.addQueryParameter("ssoSign", CacheDataManager.getInstance().getSsoSign());
            }
            if (CommonUtils.isNotBlank(CacheDataManager.getInstance().getDeviceId())) {
                paramsMap.put("deviceId", CacheDataManager.getInstance().getDeviceId());
                urlBuilder.addQueryParameter("deviceId", CacheDataManager.getInstance().getDeviceId());
            }
            for (String queryParam : queryParameterNames) {
                String value = httpUrl.queryParameter(queryParam);
                paramsMap.put(queryParam, value);
            }

            String validCode = getValidCode(paramsMap);
            urlBuilder.addQueryParameter("validCode", validCode);
            Request newRequest = requestBuilder
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", getUserAgent())
                    .method(originalRequest.method(), originalRequest.body())
                    .url(urlBuilder.build())
                    .build();

            //返回
            Response response = chain.proceed(newRequest);
            return response;
        }
    }

    /**
     * addParams on a key already set replaces its value, and build returns the same instance every
     * time, so pairs added after build still reach that interceptor.
     */
    public static class Builder {
        MyTncParamInterceptor mHttpCommonInterceptor;

        public Builder() {
            mHttpCommonInterceptor = new MyTncParamInterceptor();
        }

        public Builder addParams(String key, String value) {
            mHttpCommonInterceptor.mParamsMap.put(key, value);
            return this;
        }

        public MyTncParamInterceptor build() {
            return mHttpCommonInterceptor;
        }
    }

    /**
     * Sorts the keys, joins each key directly followed by its value, appends the app secret and
     * returns CommonUtils.getMD5 of the whole; for {b=2, a=1} the input is a1b2 followed by the
     * secret. A null value is joined as the text null, and a null map gives an empty code.
     */
    public String getValidCode(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        String validStr = "";
        StringBuffer sbParam = new StringBuffer();
        String[] arrkey = new String[] {};
        arrkey = params.keySet().toArray(arrkey);
        // Sorting makes the code independent of HashMap order; keys compare by UTF-16 value, so
        // uppercase names sort before lowercase ones.
        Arrays.sort(arrkey);
        String key;
        for (int i = 0; i < arrkey.length; i++) {
            key = arrkey[i];
            sbParam.append(key);
            sbParam.append(params.get(key));
        }
        // md5
        sbParam.append(NetConstManager.getNetConst().getAppSecretKey());
        validStr = CommonUtils.getMD5(sbParam.toString());
        return validStr;
    }

    /**
     * Appends the app marker from getAppRs to the http.agent system property when it is absent. It
     * then returns the property value read at the start of this call, escaped because OkHttp
     * rejects header values with control or non-ASCII characters.
     */
    private static String getUserAgent() {
        String value = null;
        String sysUserAgent = System.getProperty("http.agent", "");
        if (sysUserAgent != null && !sysUserAgent.contains("tncApp/" + NetConstManager.getNetConst().getAppRs())) {
            System.setProperty("http.agent", sysUserAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        }

        // 非可打印 ASCII 字符转为 \\uXXXX 形式
        StringBuffer b = new StringBuffer();
        for (int i = 0, length = sysUserAgent.length(); i < length; i++) {
            char c = sysUserAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        value = b.toString();
        return value;
    }

}
