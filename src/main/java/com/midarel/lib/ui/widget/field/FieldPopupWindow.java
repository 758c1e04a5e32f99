/*
 * Opens a full-screen popup over the toolbar to edit one ValidateField's text. call builds a fresh
 * layout and window each time, fills in the title, hint, current value and an optional length
 * limit with a live count, and wires both buttons. Saving trims the text and runs field.validate:
 * on failure it shows the message in a toast and stays open, on success it passes the text to the
 * Callback and dismisses. window and binding hold only the latest call's popup.
 */
package com.midarel.lib.ui.widget.field;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.midarel.lib.databinding.ViewFieldTextBinding;
import com.midarel.lib.util.validate.Result;
import com.midarel.lib.util.validate.ValidateField;

/**
 * Full-screen editor for one text field of a form (modelClass is the form's model). call() opens
 * it with the field's title, value and hint; "save" checks the text against the field's rules and
 * hands it to the callback, "cancel" closes without change.
 */
public class FieldPopupWindow {
    private final Context context;
    private final Toolbar toolbar;
    private PopupWindow window;
    private ViewFieldTextBinding binding;

    public FieldPopupWindow(Context context, Toolbar toolbar, Class<?> modelClass) {
        this.context = context;
        this.toolbar = toolbar;
    }

    public void call(final ValidateField field, final Callback callback) {
        binding = ViewFieldTextBinding.inflate(LayoutInflater.from(context));
        window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // ADJUST_RESIZE lets the keyboard shrink the popup instead of covering the field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.title.setText(field.getTitle());
        binding.left.setText("取消");
        binding.right.setText("保存");
        binding.field.setHint(field.getHint());
        // A getMaxLength of Integer.MAX_VALUE means no limit, so there is no input filter and the
        // counter stays empty; otherwise typing is capped, and 7 characters against a maximum of
        // 20 show "7/20".
        final boolean limited = field.getMaxLength() != Integer.MAX_VALUE;
        if (limited) {
            binding.field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(field.getMaxLength())});
        }
        binding.field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.max.setText(limited ? s.length() + "/" + field.getMaxLength() : "");
            }
        });
        // Setting the text after the watcher is added fires it once, so the counter is filled
        // before any typing; a null value starts empty.
        binding.field.setText(field.getValue() == null ? "" : field.getValue());
        // Puts the cursor at the end of the prefilled text.
        binding.field.setSelection(binding.field.getText().length());
        binding.left.setOnClickListener(v -> window.dismiss());
        binding.right.setOnClickListener(v -> {
            // The trimmed text is both what gets validated and what the callback receives.
            String text = binding.field.getText().toString().trim();
            Result result = field.validate(text);
            if (!result.isSuccess()) {
                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            callback.execute(text);
            window.dismiss();
        });
        // The window was created focusable, so the field can take keyboard input once it is shown
        // and focused.
        window.showAtLocation(toolbar, Gravity.TOP, 0, 0);
        binding.field.requestFocus();
    }

    public interface Callback {
        void execute(String data);
    }
}
