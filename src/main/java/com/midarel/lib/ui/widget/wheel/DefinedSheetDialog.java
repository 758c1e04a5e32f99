/*
 * Builds a bottom-anchored dialog with a five-row wheel of bank names in list order, and turns the
 * confirmed wheel position back into the matching list entry. builder() must run before show(),
 * since it creates both the binding and the dialog. The confirm listener may be set before or
 * after builder(), because it is read at click time.
 */
package com.midarel.lib.ui.widget.wheel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.midarel.lib.R;
import com.midarel.lib.databinding.ViewDefinedSheetBinding;
import com.midarel.model.yft.YftBankInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet picking one bank on a wheel. Confirm reports the bank's name and id and closes.
 * Call builder() first.
 */
public class DefinedSheetDialog {
    private final Context context;
    private final ArrayList<YftBankInfo> list;
    private Dialog dialog;
    private ViewDefinedSheetBinding binding;
    private OnConfirmListener listener;

    public DefinedSheetDialog(Context context, ArrayList<YftBankInfo> list) {
        this.context = context;
        this.list = list;
    }

    public DefinedSheetDialog builder() {
        binding = ViewDefinedSheetBinding.inflate(LayoutInflater.from(context));
        // Names keep list order, so a wheel index is also an index into list.
        List<String> names = new ArrayList<>();
        for (YftBankInfo info : list) {
            names.add(info.getBankName());
        }
        binding.wheelView.setVisibleItems(5);
        binding.wheelView.setViewAdapter(new TextWheelAdapter(context, names));
        binding.btnConfirm.setOnClickListener(v -> {
            int index = binding.wheelView.getCurrentItem();
            // The size check covers an empty list, where the wheel still reports 0. The dialog
            // closes whether or not anything is reported.
            if (listener != null && index < list.size()) {
                listener.onConfirm(list.get(index).getBankName(), list.get(index).getBankId());
            }
            dialog.dismiss();
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity, zero x and y offsets and full width pin the window to the bottom
            // edge across the whole screen.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public DefinedSheetDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnConfirmListener {
        void onConfirm(String text, String id);
    }
}
