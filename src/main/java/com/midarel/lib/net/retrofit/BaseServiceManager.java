package com.midarel.lib.net.retrofit;

import android.content.Context;

import com.midarel.lib.net.retrofit.fastjson.FastJsonConverterFactory;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit (fastjson bodies, RxJava2 calls) of one server on first use; each subclass
 * gives the base URL and adds its interceptors.
 */
public abstract class BaseServiceManager {
    /**
     * System property naming a stand-in server (e.g. http://127.0.0.1:8080/). When set, every base
     * URL is sent there as server + host + path of the given URL; when not set the given hosts stay.
     */
    public static final String SERVER_PROPERTY = "qfc.server";

    private Retrofit retrofit;

    protected abstract Context getContext();

    protected abstract void initOkhttpClient(OkHttpClient.Builder builder);

    public abstract String getBaseurl();

    /** Raw resource id of a certificate to trust, or -1. */
    protected abstract int getCer();

    protected abstract String getHost();

    public <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            String server = System.getProperty(SERVER_PROPERTY);
            if (getCer() != -1 && (server == null || server.isEmpty())) {
                trustCertificate(builder);
            }
            initOkhttpClient(builder);
            // The stand-in server may be named after this client was made (the Application makes the
            // first services): a request still addressed to a real host goes there at send time.
            builder.addInterceptor(chain -> {
                String now = System.getProperty(SERVER_PROPERTY);
                HttpUrl url = chain.request().url();
                if (now == null || now.isEmpty() || url.toString().startsWith(now)) {
                    return chain.proceed(chain.request());
                }
                String query = url.encodedQuery() == null ? "" : "?" + url.encodedQuery();
                return chain.proceed(chain.request().newBuilder().url(resolveBaseUrl(url.toString()) + query).build());
            });
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseurl())
                    .client(builder.build())
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /** The given base URL, or its place on the stand-in server when qfc.server is set. */
    public static String resolveBaseUrl(String baseUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl url = HttpUrl.get(baseUrl);
        String prefix = server.endsWith("/") ? server : server + "/";
        return prefix + url.host() + url.encodedPath();
    }

    private void trustCertificate(OkHttpClient.Builder builder) {
        try (InputStream in = getContext().getResources().openRawResource(getCer())) {
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("server", cert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new javax.net.ssl.TrustManager[]{tm}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), tm);
            builder.hostnameVerifier((hostname, session) -> getHost().equals(hostname));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
