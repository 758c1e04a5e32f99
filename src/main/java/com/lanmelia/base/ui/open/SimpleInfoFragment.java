/*
 * A generic one-field text entry screen, configured entirely by its arguments: title, hint,
 * initial text, length bounds, line count, input type and a list of patterns. The cancel button
 * hides the keyboard and pops the back stack. The complete button runs checkPattern on the text,
 * and only if it passes does the text go to the listener before the screen closes. A length
 * counter tracks typing whenever a maximum length is given.
 */
package com.lanmelia.base.ui.open;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.comp.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;

import java.util.ArrayList;

/**
 * 类的描述:入驻操作通用界面
 */
public class SimpleInfoFragment extends BaseTitleFragment implements View.OnClickListener {
    private EditText edtView;
    private OnCompleteListener listener;
    private String middleStr, hintStr;
    /**
     * Patterns checked against non-empty text; null skips the pattern check, and a match on any
     * one pattern is enough.
     */
    private ArrayList<String> validStr;
    /**
     * Defaults to empty so the cursor and counter code can always read its length.
     */
    private String valueStr = "";
    private TextView middleTv;
    private TextView lengthTv;

    //最大行数
    private int maxLine = 1;

    //最大字数
    private int maxLength = 0;

    //最小限制字数
    private int minLength = 1;

    //输入类型
    private int inputType = InputType.TYPE_CLASS_TEXT;

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_open_simple_info;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            middleStr = arguments.getString("middleStr");
            hintStr = arguments.getString("hintStr");
            validStr = arguments.getStringArrayList("validStr");
            // Missing keys fall back to the field defaults: no length cap (0), a minimum of 1, one
            // line and plain text.
            valueStr = arguments.getString("valueStr", "");
            maxLength = arguments.getInt("maxLength", 0);
            minLength = arguments.getInt("minLength", 1);
            maxLine = arguments.getInt("maxLine", 1);
            inputType = arguments.getInt("inputType", InputType.TYPE_CLASS_TEXT);
        }
    }

    @Override
    public void initFragmentUI() {
        lengthTv = rootView.findViewById(R.id.length_tv);
        edtView = rootView.findViewById(R.id.edt);
        edtView.setHint(hintStr);
        edtView.setText(valueStr);
        // The input type is applied only to single-line fields, and a maxLine of 0 leaves the line
        // limit unset.
        if(maxLine==1) {
            edtView.setInputType(inputType);
        }
        if (maxLine != 0) {
            edtView.setMaxLines(maxLine);
        }

        // Puts the cursor after the initial text.
        edtView.setSelection(valueStr.length());

        // Opens the soft keyboard on the edit text 800 ms after the view is set up rather than
        // immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, edtView);
            }
        }, 800);
        // A maxLength of 0 means no cap: no length filter is set and the counter is hidden.
        if (maxLength != 0) { //有输入长度限制
            edtView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // Counter reads current/maximum, e.g. "(3/20)" for 3 characters of initial text with a
            // cap of 20.
            lengthTv.setText("(" + valueStr.length() + "/" + maxLength + ")");
        } else {
            lengthTv.setVisibility(View.GONE);
        }
        edtView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, even when the counter is hidden.
                lengthTv.setText("(" + s.toString().length() + "/" + maxLength + ")");
            }
        });
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(this);
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(this);
        middleTv = toolbar.findViewById(R.id.title_middle);
        middleTv.setText(middleStr);
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());

    }

    public static Fragment newInstance(Bundle bundle) {
        SimpleInfoFragment fragment = new SimpleInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            KeyboardUtils.hideSoftInput(context, edtView);
            fm.popBackStack();
        } else if (id == R.id.complete_tv) {
            String str = edtView.getText().toString();
            // When a check fails, its toast has already been shown and the screen stays open.
            if (checkPattern(str)) {
                KeyboardUtils.hideSoftInput(context, edtView);
                listener.onResponse(str);
                fm.popBackStack();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setOnItemSelectListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the entered text only after it passes checkPattern.
     */
    public interface OnCompleteListener {
        void onResponse(String result);
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. Null text fails
     * with no toast. Empty text fails when minLength is above 0. Text shorter than minLength
     * fails, as does text longer than maxLength when a cap is set. Last, non-empty text must match
     * a pattern. For example, with minLength 2 the text "a" fails as too short.
     */
    private boolean checkPattern(String pattern) {
        if (pattern != null) {
            if (minLength > 0 && pattern.isEmpty()) {
                Toast.makeText(context, middleStr + "不能为空~", Toast.LENGTH_SHORT).show();
                return false;
            } else if (pattern.length() < minLength) {
                Toast.makeText(context, middleStr + "小于最小长度~", Toast.LENGTH_SHORT).show();
                return false;
            } else if (maxLength != 0 && pattern.length() > maxLength) {
                Toast.makeText(context, middleStr + "大于最大长度~", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Empty text gets this far only when minLength is 0 or less, and then it passes with
            // no pattern check.
            if (!pattern.isEmpty() && validStr != null) {
                // valid when any of the given patterns matches
                boolean isValid = false;
                for (String str : validStr) {
                    // After the first match, CommonUtils.checkPattern is not called for the
                    // remaining patterns.
                    if (isValid || CommonUtils.checkPattern(str, pattern)) {
                        isValid = true;
                    }
                }
                if (!isValid) {
                    Toast.makeText(context, middleStr + "格式不正确~", Toast.LENGTH_SHORT).show();
                }
                return isValid;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
