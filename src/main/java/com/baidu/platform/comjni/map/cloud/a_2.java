/*
 * Sends cloud search, detail search and reverse-geocoding requests as GET URLs and turns the JSON
 * replies into result objects for a CloudListener. Each public request method stores the request
 * type in a and the token choice in c; e then builds the URL, d starts the GET with callback b,
 * and f later parses the body according to a. Because a is read only when the reply arrives, it
 * reflects the most recently started request. The listener must be set through a(CloudListener)
 * first, since a(int) and f both call it without a null check.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.platform.comjni.util.AppMD5;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 implements ICloudCenter {
    // HTTP client used for every cloud request
    private AsyncHttpClient e = new AsyncHttpClient();
    // receives the parsed results
    private CloudListener b;

    // current request type: 10001 search, 10002 detail search, 10003 reverse geocoding
    private int a;
    // whether the auth token is appended to the request
    private boolean c = true;
    // whether the request is signed
    private boolean d = true;
    /**
     * Bound to the main looper; b posts work here when a reply arrives off the main thread.
     */
    Handler f = new Handler(Looper.getMainLooper());
    // last raw response body
    String g;

    /**
     * Returns true once the GET is handed to the client, not when it succeeds; a null URL from e
     * sends nothing and returns false.
     */
    private boolean d(String str) {
        if (str == null) {
            return false;
        }
        this.e.get(str, new b(this));
        return true;
    }

    /**
     * The steps run in order: token, then phone info, then a signature over the encoded query of
     * everything so far, appended last. For example, q=x becomes q=x&token=T, then the phone info,
     * then &sign=S. Null or empty input returns null without telling the listener, while a missing
     * auth token reports -4 first.
     */
    private String e(String str) {
        if (str == null || str.equals("")) {
            return null;
        }
        String authToken = HttpClient.getAuthToken();
        if (authToken == null) {
            a(-4);
            return null;
        }
        if (this.c) {
            str = str + "&token=" + AppMD5.encodeUrlParamsValue(authToken);
        }
        String urlWithInfo = str + HttpClient.getPhoneInfo();
        if (this.d) {
            return urlWithInfo + "&sign=" + AppMD5.getSignMD5String(Uri.parse(urlWithInfo).buildUpon().build().getEncodedQuery());
        }
        return urlWithInfo;
    }

    @Override
    public void a(CloudListener cloudListener) {
        this.b = cloudListener;
    }

    @Override
    public boolean a(String str) {
        // Set before e runs, because a missing token in e reports -4 through a(int), which picks
        // the callback from this type.
        this.a = 10001;
        this.c = false;
        return d(e(str));
    }

    @Override
    public boolean b(String str) {
        this.a = 10002;
        this.c = false;
        return d(e(str));
    }

    @Override
    public boolean c(String str) {
        this.a = 10003;
        // Reverse geocoding is the only request that sends the token.
        this.c = true;
        return d(e(str));
    }

    // reports an error code with an empty result of the current request type
    void a(int i) {
        switch (this.a) {
            case 10001:
                this.b.onGetSearchResult(new CloudSearchResult(), i);
                return;
            case 10002:
                this.b.onGetDetailSearchResult(new DetailSearchResult(), i);
                return;
            case 10003:
                this.b.onGetCloudRgcResult(new CloudRgcResult(), i);
                return;
            default:
                return;
        }
    }

    /**
     * A body that is not valid JSON is only logged, and the listener hears nothing. A parse
     * failure inside a result object still delivers that partly filled object, with its status
     * field as the code.
     */
    final void f(String str) {
        try {
            JSONObject json = new JSONObject(str);
            switch (this.a) {
                case 10001:
                    CloudSearchResult cloudSearchResult = new CloudSearchResult();
                    try {
                        cloudSearchResult.parseFromJSON(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    this.b.onGetSearchResult(cloudSearchResult, cloudSearchResult.status);
                    return;
                case 10002:
                    DetailSearchResult detailSearchResult = new DetailSearchResult();
                    try {
                        detailSearchResult.parseFromJSON(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    this.b.onGetDetailSearchResult(detailSearchResult, detailSearchResult.status);
                    return;
                case 10003:
                    CloudRgcResult cloudRgcResult = new CloudRgcResult();
                    try {
                        cloudRgcResult.parseFromJSON(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    this.b.onGetCloudRgcResult(cloudRgcResult, cloudRgcResult.status);
                    return;
                default:
                    return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets b parse inline only when it is already on the main thread.
     */
    final boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
