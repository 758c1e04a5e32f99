/*
 * Checks how MoneyTextWatcher rewrites an amount set into its field. typed attaches a fresh
 * watcher to a new EditText, sets the raw text so the watcher runs, and returns what the field
 * then holds.
 */
package com.brilaria.base.ui.fund.v2.withdrawal;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The withdrawal amount field keeps at most two decimals and a well-formed leading zero. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTextWatcherTest {

    private String typed(String text) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new MoneyTextWatcher(editText));
        editText.setText(text);
        return editText.getText().toString();
    }

    @Test
    public void amountIsCutToTwoDecimalsAndLeadingZeroNormalised() {
        // For example, ".5" comes back as "0.5" and "07" as "0", while "0.5" is kept as it is.
        assertEquals("12.34", typed("12.345"));
        assertEquals("0.5", typed(".5"));
        assertEquals("0", typed("07"));
        assertEquals("0.5", typed("0.5"));
    }
}
