/*
 * Keeps a money amount typed into one EditText in a plain decimal form by rewriting the text as it
 * changes. Each setText fires this watcher again, so the checks re-run on the corrected text.
 */
package com.brilaria.base.ui.fund.v2.withdrawal;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyTextWatcher implements TextWatcher {

    private EditText editText;

    /**
     * Maximum digits after the point; setDigits returns this for chaining.
     */
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts characters after the point: with digits 2, "12.345" gives 6-1-2=3, so it is
            // cut to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // Uses the possibly trimmed s, so ".567" becomes ".56" and then "0.56"; the cursor lands
        // after "0.".
        if (s.toString().trim().startsWith(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }

        // A leading zero not followed by a point collapses to "0", so "05" becomes "0".
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
