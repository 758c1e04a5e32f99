// Stand-in for the Curtain guide library's CurtainFlowInterface: the running flow as seen from
// its callback.
package com.qw.curtain.lib.flow;

import android.view.View;

public interface CurtainFlowInterface {
    /** A view of the curtain now showing (its top view), or null. */
    <T extends View> T findViewInCurrentCurtain(int id);

    /** Closes the curtain now showing and shows the next one, or finishes the flow. */
    void push();
}
