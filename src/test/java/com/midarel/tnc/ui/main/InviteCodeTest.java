/*
 * Drives invitation-code entry on the mine tab through Robolectric, first with an unknown code and
 * then with an accepted one, checking the reply toast each time. The submit helper taps the entry,
 * waits for a new dialog, fills the first text field found inside it, taps the submit button and
 * waits for a toast. A last tap checks that once a code is kept, the entry only toasts it and
 * opens no new dialog.
 */
package com.midarel.tnc.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.midarel.lib.ui.base.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Enter an invitation code on the mine tab (ll_yqm → AppInputDialog → system.common.invitation.submit), as the second seeded seller. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @Test
    public void unknownCodeIsRefusedAndAnInvitersCodeIsKept() {
        MainActivity a = Screens.home("jinhua", "Jinhua2024");
        Screens.tab(a, 3);
        // The tab's views may appear only after the switch settles; without this wait the lookups
        // below could return null.
        Screens.waitFor(() -> Screens.view(a, "ll_yqm") != null);
        // Only one of the two entries is shown, depending on the account's role: the seller entry
        // is used when shown, else the buyer one.
        View yqm = Screens.view(a, "ll_yqm").isShown() ? Screens.view(a, "ll_yqm") : Screens.view(a, "ll_yqm_buyer");

        submit(yqm, "19900000000");
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        submit(yqm, "13800000001");
        assertEquals("您已成功提交邀请码，邀请码为13800000001", ShadowToast.getTextOfLatestToast());

        // asked again, the mine tab reads the kept code from the server and opens no input
        Dialog last = ShadowDialog.getLatestDialog();
        // Clearing the toast from the last submission means the wait below ends only on a new
        // toast.
        ShadowToast.reset();
        Screens.tap(yqm);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您已成功提交邀请码，邀请码为13800000001", ShadowToast.getTextOfLatestToast());
        // The same latest dialog shows that no input dialog was created by this tap, and the one
        // from the last submission has been dismissed.
        assertSame(last, ShadowDialog.getLatestDialog());
        assertFalse(last.isShowing());
    }

    private static void submit(View yqm, String code) {
        // The dialog is compared by identity in the wait below; when none was shown yet, before is
        // null and any dialog ends the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.tap(yqm);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        assertTrue(Screens.dialogShows("请填写邀请码"));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        edit(root).setText(code);
        // Reset before tapping so the wait ends on the reply to this submission, not an older
        // toast.
        ShadowToast.reset();
        Screens.tap(root, "提交");
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when there is
     * none; submit uses the result without a check.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
