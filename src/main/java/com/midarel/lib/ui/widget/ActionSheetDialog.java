/*
 * Builds a bottom sheet in two stages. builder() inflates the binding and creates a full-width
 * dialog anchored to the bottom, and the setters then change the title or queue rows. addSheetItem
 * only records rows in the parallel names and listeners lists; show() turns them into TextViews,
 * appends the cancel row and opens the dialog. Every method besides the constructor and
 * addSheetItem uses binding or dialog, so builder() must run first.
 */
package com.midarel.lib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet of choices sliding up from the bottom, with a cancel row last. Call builder() first.
 * Listeners get the 1-based position of the item; the sheet closes after each click.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * names and listeners grow together and share indexes; the listener at index i belongs to the
     * name at index i and may be null.
     */
    private final List<String> names = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        // A minimum width equal to the screen width in pixels keeps the content from shrinking to
        // its text width.
        binding.getRoot().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        // Hidden until setTitle is called.
        binding.txtTitle.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom-left gravity, x and y at 0 and a MATCH_PARENT width place the sheet flush
            // against the bottom edge across the whole width.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        binding.txtTitle.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setOndismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, OnSheetItemClickListener listener) {
        names.add(name);
        listeners.add(listener);
        return this;
    }

    private TextView addRow(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.WHITE);
        // Row height is 48dp converted to pixels; at a density of 3 that is 144 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Leaves a 1 px gap above every row, the first one included.
        lp.topMargin = 1;
        binding.lLayoutContent.addView(tv, lp);
        return tv;
    }

    private void setSheetItems() {
        // Clearing first lets show() run more than once without duplicating rows.
        binding.lLayoutContent.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            // Positions are 1-based, so the first added item reports 1; the cancel row has no
            // position.
            final int which = i + 1;
            final OnSheetItemClickListener listener = listeners.get(i);
            addRow(names.get(i)).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(which);
                }
                // Dismiss runs after the listener, and also when the listener is null.
                dialog.dismiss();
            });
        }
        addRow("取消").setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        /** which: 1-based position of the clicked item. */
        void onClick(int which);
    }
}
