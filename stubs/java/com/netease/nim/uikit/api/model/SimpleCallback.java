// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
