package com.midarel.login.ui;

/**
 * Posted once a login or registration has finished, so the login screens still open close.
 */
public class LoginActivityEndEvent {
}
