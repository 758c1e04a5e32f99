/*
 * A single-field edit screen that another screen opens to collect one value, such as a name or an
 * ID number. newInstance stores the caller's Bundle, initData copies its settings into fields, and
 * initFragmentUI builds the EditText from them. The cancel button pops the back stack and discards
 * the text. The complete button runs checkPattern, and only when that passes does it hand the text
 * to the OnCompleteListener and pop the back stack, so the caller must register a listener with
 * setOnItemSelectListener before the user can press complete.
 */
package com.brilaria.base.ui.idcard;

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

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.order.R;

import java.util.ArrayList;

public class SimpleInfoFragment extends BaseTitleFragment implements View.OnClickListener {
    /**
     * Shown as the toolbar title and used as the prefix of every validation toast.
     */
    private String middleStr;
    private String hintStr;
    private String valueStr = "";
    private EditText edtView;
    private TextView middleTv;
    /**
     * A value of 1 makes the field single-line and applies inputType; 0 leaves the layout's
     * max-lines setting unchanged.
     */
    private int maxLine = 1;
    //限制输入长度：0 随便
    private int maxLength = 0;
    /**
     * The default of 1 rejects an empty value; a caller passes 0 to allow an empty value.
     */
    private int minLength = 1;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private TextView lengthTv;
    //为 true 时使用带状态栏的布局
    private boolean hasStatusBar = false;
    //验证
    private ArrayList<String> validStr;

    @Override
    public void initData() {
        // With no arguments, every field keeps its default. valueStr then stays empty, and
        // initFragmentUI reads its length.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            middleStr = bundle.getString("middleStr");
            hintStr = bundle.getString("hintStr");
            validStr = bundle.getStringArrayList("validStr");
            // With the "" default, valueStr is non-null for the setText and length calls in
            // initFragmentUI.
            valueStr = bundle.getString("valueStr", "");
            maxLength = bundle.getInt("maxLength", 0);
            minLength = bundle.getInt("minLength", 1);
            maxLine = bundle.getInt("maxLine", 1);
            inputType = bundle.getInt("inputType", InputType.TYPE_CLASS_TEXT);
            hasStatusBar = bundle.getBoolean("hasStatusBar", false);
        }
    }

    @Override
    public void initFragmentUI() {
        lengthTv = rootView.findViewById(R.id.length_tv);
        edtView = rootView.findViewById(R.id.edt);

        edtView.setHint(hintStr);
        edtView.setText(valueStr);
        // The input type is set only for a single-line field, so a multi-line field keeps whatever
        // input type the layout gives it.
        if (maxLine == 1) {
            edtView.setInputType(inputType);
        }
        if (maxLine != 0) {
            edtView.setMaxLines(maxLine);
        }
        // Puts the cursor after the existing value so typing appends to it.
        edtView.setSelection(valueStr.length());

        // Shows the soft keyboard for the field 800 ms after setup, through a Handler on the
        // current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, edtView);
            }
        }, 800);

        // The LengthFilter stops typing past maxLength, and the counter starts from the existing
        // value; for example, a 5-character name with maxLength 20 shows "(5/20)".
        if (maxLength != 0) {
            edtView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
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
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the counter follows the current length; with maxLength
                // 0 the counter is hidden, so this update is not seen.
                lengthTv.setText("(" + editable.toString().length() + "/" + maxLength + ")");
            }
        });
    }

    @Override
    public void initBaseTitle(Toolbar toolBar) {
        // Both toolbar buttons are handled by onClick below, told apart by view id.
        toolBar.findViewById(R.id.cancel_tv).setOnClickListener(this);
        toolBar.findViewById(R.id.complete_tv).setOnClickListener(this);
        middleTv = toolBar.findViewById(R.id.title_middle);
        middleTv.setText(middleStr);
        toolBar.setBackgroundColor(MyApplication.app().getThemeColor());
    }


    @Override
    public int getFragmentLayout() {
        // The layout depends on the hasStatusBar argument.
        if (hasStatusBar) {
            return R.layout.trade_fragment_open_simple_info_with_status_bar;
        } else {
            return R.layout.trade_fragment_open_simple_info;
        }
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
            // Cancel leaves the caller's value untouched, because the listener is not called.
            fm.popBackStack();
        } else if (id == R.id.complete_tv) {
            String editStr = edtView.getText().toString();
            // If the checks fail, the screen stays open with the toast that checkPattern showed.
            if (checkPattern(editStr)) {
                KeyboardUtils.hideSoftInput(context, edtView);
                listener.onResponse(editStr);
                fm.popBackStack();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    private OnCompleteListener listener;

    public interface OnCompleteListener {
        void onResponse(String str);
    }

    public void setOnItemSelectListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Checks run in a fixed order (empty, minimum length, maximum length, pattern), and the first
     * one that fails shows its toast and returns false. For example, with minLength 1 an empty
     * string stops at the first check, while with minLength 0 an empty string passes every check
     * and returns true.
     */
    private boolean checkPattern(String str) {
        if (str != null) {
            if (minLength > 0 && str.isEmpty()) {
                Toast.makeText(context, middleStr + "不能为空~", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (str.length() < minLength) {
                Toast.makeText(context, middleStr + "小于最小长度~", Toast.LENGTH_SHORT).show();
                return false;
            }
            // A maxLength of 0 means there is no upper limit.
            if (maxLength != 0 && str.length() > maxLength) {
                Toast.makeText(context, middleStr + "大于最大长度~", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (!str.isEmpty() && validStr != null) {
                boolean flag = false;
                for (String val : validStr) {
                    // Once flag is true, the || short-circuits, so CommonUtils.checkPattern is not
                    // called for the remaining patterns.
                    if (flag || CommonUtils.checkPattern(val, str)) {
                        flag = true;
                    }
                }
                if (!flag) {
                    Toast.makeText(context, middleStr + "格式不正确~", Toast.LENGTH_SHORT).show();
                }
                return flag;
            }
            return true;
        }
        // A null string is rejected without showing a toast.
        return false;
    }
}
