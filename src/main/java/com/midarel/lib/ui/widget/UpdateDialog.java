/*
 * Builds an app-update dialog whose views are inflated in builder(), so builder() must run before
 * any setter or show(), as each of them reaches into the binding or the dialog it creates. The
 * setters only fill text views or swap click listeners, and return this for chaining. Every button
 * ends by dismissing the dialog, after the caller's listener if one was given. Forced mode hides
 * both regular buttons and shows the single one in their place.
 */
package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewUpdateDialogBinding;

/**
 * App update prompt: version, size and change notes, with "later"/"update" buttons, or a single
 * forced-update button (setNegativeButtonDismiss). Call builder() first. Buttons close the dialog
 * after their listener.
 */
public class UpdateDialog {
    private final Context context;
    private Dialog dialog;
    private ViewUpdateDialogBinding binding;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    public UpdateDialog builder() {
        binding = ViewUpdateDialogBinding.inflate(LayoutInflater.from(context));
        // The forced-update button stays hidden unless setNegativeButtonDismiss shows it.
        binding.btnUpdateQz.setVisibility(View.GONE);
        // Default listeners only dismiss, so the buttons work even if the caller never sets them;
        // the setters below replace these.
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdate.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The card takes 85% of the screen width, e.g. a 1080 px wide screen gives 918 px; the
        // cast truncates any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public UpdateDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        return this;
    }

    public UpdateDialog setVersion(String version) {
        binding.txtVersion.setText(version);
        return this;
    }

    public UpdateDialog setSize(String size) {
        binding.txtSize.setText(size);
        return this;
    }

    public UpdateDialog setCancelable(boolean cancel) {
        // Governs only back-press and outside-touch dismissal of this dialog; the buttons still
        // dismiss it.
        dialog.setCancelable(cancel);
        return this;
    }

    public UpdateDialog setNegativeButton(final View.OnClickListener listener) {
        binding.btnCancel.setOnClickListener(v -> {
            // A null listener is allowed: the button then only dismisses.
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public UpdateDialog setPositiveButton(final View.OnClickListener listener) {
        binding.btnUpdate.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    /** Forced update: only the single update button is shown. */
    public UpdateDialog setNegativeButtonDismiss(final View.OnClickListener listener) {
        // Hides both regular buttons, so the user cannot decline from the dialog; back-press is
        // still governed by setCancelable.
        binding.btnCancel.setVisibility(View.GONE);
        binding.btnUpdate.setVisibility(View.GONE);
        binding.btnUpdateQz.setVisibility(View.VISIBLE);
        binding.btnUpdateQz.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
