// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/** Fragment that knows the container id it is placed in. */
public class TFragment extends Fragment {
    private int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }
}
