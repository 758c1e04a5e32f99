// Stand-in for Matisse's CaptureStrategy: where a camera capture would be stored (FileProvider
// authority); the stand-in picker does not capture.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
