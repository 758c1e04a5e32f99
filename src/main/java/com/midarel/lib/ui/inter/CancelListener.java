/*
 * A single no-argument callback; implementers decide what cancel() does.
 */
package com.midarel.lib.ui.inter;

public interface CancelListener {
    void cancel();
}
