// Stand-in for the Douyin open SDK's DouYinOpenApi.
package com.bytedance.sdk.open.douyin.api;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;

public interface DouYinOpenApi {
    /** Starts authorisation in the Douyin app; false when it could not be started. */
    boolean authorize(Authorization.Request request);
}
