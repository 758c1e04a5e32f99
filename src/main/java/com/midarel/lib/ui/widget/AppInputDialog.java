/*
 * builder() inflates the view with the title, message, negative button and divider hidden, and
 * with a positive button that only closes the dialog. The setters reveal and fill these parts.
 * setOnInputListener replaces that default handler so the field's text decides whether the dialog
 * closes. All other methods use binding or dialog, so builder() must run before them.
 */
package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewAppInputDialogBinding;

/**
 * Dialog with a title, an optional message and one text field. Call builder() first. The
 * positive button hands the typed text to the OnInputListener; the dialog closes when it returns
 * true and stays open (for a correction) when it returns false.
 */
public class AppInputDialog {
    /**
     * Protected, so subclasses can use the context and the dialog directly.
     */
    protected Context context;
    protected Dialog dialog;
    private ViewAppInputDialogBinding binding;

    public AppInputDialog(Context context) {
        this.context = context;
    }

    public AppInputDialog builder() {
        binding = ViewAppInputDialogBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        // Default handler closes without reading the field until setOnInputListener replaces it.
        // The lambda reads dialog only when clicked, so assigning dialog on the next line is in
        // time.
        binding.btnPos.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AppInputDialog setTitle(String title) {
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(title);
        return this;
    }

    public AppInputDialog setMsg(String msg) {
        binding.tvMsg.setVisibility(View.VISIBLE);
        binding.tvMsg.setText(msg);
        return this;
    }

    public AppInputDialog setHint(String hint) {
        binding.psdEdt.setHint(hint);
        return this;
    }

    public AppInputDialog setNegativeButton(String text, final View.OnClickListener listener) {
        binding.btnNeg.setVisibility(View.VISIBLE);
        // The divider appears only together with the negative button; the positive button is
        // always visible.
        binding.imgLine.setVisibility(View.VISIBLE);
        binding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        binding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public AppInputDialog setOnInputListener(String text, final OnInputListener listener) {
        binding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        binding.btnPos.setOnClickListener(v -> {
            // A null listener closes the dialog like the default handler; otherwise false from
            // onInput keeps the dialog open with the text still in the field.
            if (listener == null || listener.onInput(binding.psdEdt.getText().toString())) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnInputListener {
        /** @return true to close the dialog */
        boolean onInput(String text);
    }
}
