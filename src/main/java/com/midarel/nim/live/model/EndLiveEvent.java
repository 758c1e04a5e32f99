/*
 * A stateless object whose type alone carries its meaning.
 */
package com.midarel.nim.live.model;

public class EndLiveEvent {

    public EndLiveEvent(){

    }
}
