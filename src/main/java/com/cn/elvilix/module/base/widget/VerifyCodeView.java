/*
 * Mirrors the text of one numeric EditText into six TextView boxes and reports to one listener
 * after each change. Every edit, whether typed or from clearText(), passes through
 * afterTextChanged. That method repaints all six boxes, then calls inputComplete when the text is
 * exactly six characters long and invalidContent for any other length. So invalidContent also
 * fires for each of the first five digits as they are typed.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.module.base.databinding.BaseViewVerifyCodeBinding;

/**
 * Six-digit code input: a hidden EditText takes the digits and the six boxes show them. The
 * listener hears inputComplete once all six are typed, invalidContent when a digit is removed.
 */
public class VerifyCodeView extends RelativeLayout {
    private static final int LENGTH = 6;
    private final BaseViewVerifyCodeBinding binding;
    /**
     * Boxes in display order; box i shows character i of the EditText text.
     */
    private final TextView[] boxes;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvPos1, binding.tvPos2, binding.tvPos3, binding.tvPos4, binding.tvPos5, binding.tvPos6};
        binding.etVerifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at LENGTH, so extra typing is dropped and a full code is reached only when
        // the length equals LENGTH.
        binding.etVerifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Every box is rewritten on each change, so a deletion in the middle shifts
                    // the later digits left; e.g. text "123" fills boxes 0 to 2 and blanks boxes 3
                    // to 5.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // Boxes update even with no listener set; only the callbacks are skipped.
                if (inputCompleteListener == null) {
                    return;
                }
                if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public String getEditContent() {
        return binding.etVerifyCode.getText().toString();
    }

    public void clearText() {
        // Goes through the watcher, so the boxes blank and a set listener gets invalidContent.
        binding.etVerifyCode.setText("");
    }

    /** Background drawable of every digit box. */
    public void setItemBg(int resId) {
        for (TextView box : boxes) {
            box.setBackgroundResource(resId);
        }
    }

    /**
     * Only one listener is held; a later call replaces it, and null silences the callbacks.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
