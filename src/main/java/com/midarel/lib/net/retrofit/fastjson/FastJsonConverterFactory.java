/*
 * Lets Retrofit read response bodies and write request bodies with fastjson. Neither converter
 * ever declines a type, and Retrofit uses the first factory that answers, so this factory handles
 * every type; BaseServiceManager adds it as its only converter.
 */
package com.midarel.lib.net.retrofit.fastjson;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter reading and writing bodies as JSON with fastjson.
 */
public class FastJsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Reads the body once as text, and the finally block closes it even when parsing throws.
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // Text answers (e.g. upload results) are handed over as they are.
                return type == String.class ? body.string() : JSON.parseObject(body.string(), type);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Every request body becomes JSON bytes sent with a UTF-8 JSON media type, whatever the
        // parameter annotations say.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
