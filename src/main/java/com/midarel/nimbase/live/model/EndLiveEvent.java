/*
 * Class with no state or behavior; an instance carries only its type.
 */
package com.midarel.nimbase.live.model;

public class EndLiveEvent {
}
