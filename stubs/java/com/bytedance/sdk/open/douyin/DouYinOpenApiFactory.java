// Stand-in for the Douyin open SDK's DouYinOpenApiFactory. Authorisation runs in the Douyin app,
// which this environment does not have, so authorize() starts nothing and answers false.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    public static DouYinOpenApi create(Activity activity) {
        return request -> false;
    }
}
