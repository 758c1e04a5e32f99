/*
 * Lets the fragment shown by an activity take over key-down handling.
 */
package com.brilaria.base.ui;

import android.view.KeyEvent;

public interface OnKeyDownCallBack {

    boolean  onKeyDown(int keyCode, KeyEvent event);
}
