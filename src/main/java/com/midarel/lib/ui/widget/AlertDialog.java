/*
 * The setters only record what was asked for in the show flags and fill in texts and listeners.
 * builder() starts with every part hidden, and setLayout, run from show(), turns the flags into
 * visibility. A dialog with neither title nor message gets a default title, and one with neither
 * button gets a default positive button. Every setter and show/dismiss uses binding or dialog, so
 * builder() must come first.
 */
package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewAlertdialogBinding;

/**
 * Centered alert with a title, a message and up to two buttons. Call builder() first. Without
 * any button set, show() adds a single "确定" that closes the dialog. Every button dismisses the
 * dialog after its listener (which may be null).
 * Style 2 (second constructor) draws the positive button in the accent red.
 */
public class AlertDialog {
    private final Context context;
    /**
     * Only the value 2 changes anything (the positive button's text color); any other value looks
     * the same as 0.
     */
    private final int style;
    private Dialog dialog;
    private ViewAlertdialogBinding binding;
    /**
     * The setters set these flags and setLayout reads them. They are never reset, so a second
     * show() keeps the earlier choices.
     */
    private boolean showTitle;
    private boolean showMsg;
    private boolean showPosBtn;
    private boolean showNegBtn;

    public AlertDialog(Context context) {
        this(context, 0);
    }

    public AlertDialog(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public AlertDialog builder() {
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The card width is 85% of the screen width; on a 1080 px screen that is 918 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        // An empty or null title gets a fixed placeholder instead of being hidden, because
        // showTitle is already true.
        binding.txtTitle.setText(TextUtils.isEmpty(title) ? "标题" : title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        binding.txtMsg.setText(TextUtils.isEmpty(msg) ? "内容" : msg);
        return this;
    }

    /** Same as setMsg, with the text aligned left (for long messages). */
    public AlertDialog setMsgLeft(String msg) {
        setMsg(msg);
        // Runs after setMsg so that the left gravity replaces the one set in the layout.
        binding.txtMsg.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        binding.btnPos.setText(TextUtils.isEmpty(text) ? "确定" : text);
        // Calling the setter again replaces this click handler; dismiss always follows the
        // listener.
        binding.btnPos.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        binding.btnNeg.setText(TextUtils.isEmpty(text) ? "取消" : text);
        binding.btnNeg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setPositiveButton(int textRes, View.OnClickListener listener) {
        return setPositiveButton(context.getString(textRes), listener);
    }

    public AlertDialog setNegativeButton(int textRes, View.OnClickListener listener) {
        return setNegativeButton(context.getString(textRes), listener);
    }

    private void setLayout() {
        // Default title when neither a title nor a message was set, so the top of the dialog is
        // never empty.
        if (!showTitle && !showMsg) {
            binding.txtTitle.setText("提示");
            binding.txtTitle.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            binding.txtTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            binding.txtMsg.setVisibility(View.VISIBLE);
        }
        // This call sets showPosBtn, so the block below then shows the default button.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        if (showPosBtn) {
            binding.btnPos.setVisibility(View.VISIBLE);
            if (style == 2) {
                binding.btnPos.setTextColor(Color.parseColor("#F23030"));
            }
        }
        if (showNegBtn) {
            binding.btnNeg.setVisibility(View.VISIBLE);
        }
        // The divider between the buttons appears only when both are shown.
        if (showPosBtn && showNegBtn) {
            binding.imgLine.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
