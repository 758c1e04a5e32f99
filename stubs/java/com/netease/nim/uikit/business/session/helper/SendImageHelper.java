// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.session.helper;

import java.io.File;

public class SendImageHelper {
    public interface Callback {
        void sendImage(File file, boolean isOrig);
    }
}
