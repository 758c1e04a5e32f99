/*
 * Asks the InputMethodManager to hide the keyboard through a view's window token, or to show it
 * for an EditText that is given focus first; the delayed variant posts the show call to run 200 ms
 * later on the view.
 */
package com.midarel.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token, so the keyboard can
        // still be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        // With no manager there is nothing to ask, so the call is skipped.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard opened for view. */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        // The field must be focusable and hold focus before showSoftInput, which acts on the
        // focused view; otherwise the request is ignored.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not coming directly from the user, so the system
            // may choose not to show the keyboard.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Shows the keyboard once the view is laid out. */
    public static void showSoftInputDelay(Activity activity, EditText editText) {
        // Posting on the editText's own queue with a 200 ms delay gives layout time to finish
        // before focus and the keyboard request happen.
        editText.postDelayed(() -> showSoftInput(activity, editText), 200);
    }

    /** Keyboard shown (state 1) or hidden (0), with the keyboard's height in pixels. */
    public static class SoftInputStateEvent {
        public int state;
        public int yPosition;

        public SoftInputStateEvent(int state, int yPosition) {
            this.state = state;
            this.yPosition = yPosition;
        }
    }
}
