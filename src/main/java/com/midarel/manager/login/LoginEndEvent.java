/*
 * Empty marker event that LoginBackListener posts on the EventBus after login routing.
 */
package com.midarel.manager.login;

public class LoginEndEvent {

    public LoginEndEvent() { }

}
