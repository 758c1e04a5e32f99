/*
 * Empty marker event posted through EventBus after a successful certification submission.
 */
package com.lanmelia.base.ui.open.valid;

public class RefreshValidEvent {
}
