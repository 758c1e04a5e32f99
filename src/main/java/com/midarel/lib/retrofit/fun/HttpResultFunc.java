package com.midarel.lib.retrofit.fun;

import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;

/**
 * Unwraps an ObjResponse to its data, or fails with an ApiException.
 */
public class HttpResultFunc<T> extends BaseHttpResultFunc<T> {
}
