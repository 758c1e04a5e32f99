/*
 * Edits one text value, with every setting taken from arguments: label, hint, starting value,
 * length limits, line count, input type and allowed patterns. initData reads the bundle,
 * initFragmentUI builds the field and a live length counter, and the toolbar's cancel and complete
 * buttons end the edit. Complete runs checkPattern and, only if it passes, hides the keyboard,
 * hands the text to the OnCompleteListener and pops the back stack. Cancel pops without calling
 * the listener. The listener must be set through setOnItemSelectListener before complete is
 * tapped.
 */
package com.midarel.pro.ui.add;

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
import com.midarel.pro.R;

import java.util.ArrayList;
import java.util.Iterator;

public class SimpleInfoFragment extends BaseTitleFragment implements View.OnClickListener {

    /**
     * valueStr starts empty so the cursor can be placed even without a starting value. middleStr
     * also prefixes every validation toast.
     */
    private String middleStr, hintStr, valueStr = "";

    private EditText edtView;

    /**
     * Patterns passed to CommonUtils.checkPattern; the text passes if any one matches, and null
     * means no format check.
     */
    private ArrayList<String> validStr;

    private TextView middleTv;

    private TextView lengthTv;

    private OnCompleteListener listener;

    /**
     * 输入框高度
     */
    private int maxLine = 1;
    /**
     * 允许输入的最大字数
     */
    private int maxLength = 0;

    /**
     * 最小字符数
     */
    private int minLength = 1;

    /**
     * 黑名单
     */
    private ArrayList<String> forbiddenWords = new ArrayList<>();

    /**
     * 输入类型，普通文字或数字
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;

    @Override
    public void initData() {
        Bundle b = getArguments();
        if (b != null) {
            middleStr = b.getString("middleStr");
            hintStr = b.getString("hintStr");
            validStr = b.getStringArrayList("validStr");
            // The default applies whether the key is missing or holds null, so valueStr is never
            // null here.
            valueStr = b.getString("valueStr", "");
            // A maxLength of 0 means no upper limit: no length filter is added, the counter is
            // hidden and checkPattern skips the maximum check.
            maxLength = b.getInt("maxLength", 0);
            // minLength defaults to 1, so an empty entry is rejected unless the caller passes 0.
            minLength = b.getInt("minLength", 1);
            maxLine = b.getInt("maxLine", 1);
            inputType = b.getInt("inputType", InputType.TYPE_CLASS_TEXT);
            // Added to the existing list instead of replacing it, so forbiddenWords is never null.
            if (b.getStringArrayList("forbiddenWords") != null)
                forbiddenWords.addAll(b.getStringArrayList("forbiddenWords"));
        }
    }

    @Override
    public void initFragmentUI() {
        lengthTv = (TextView) rootView.findViewById(R.id.length_tv);
        edtView = (EditText) rootView.findViewById(R.id.edt);
        edtView.setHint(hintStr);
        edtView.setText(valueStr);

        // The input type is applied only to single-line fields; multi-line fields keep the
        // layout's own type, and maxLine 0 leaves the line limit unset.
        if (maxLine == 1) edtView.setInputType(inputType);
        if (maxLine != 0) edtView.setMaxLines(maxLine);

        //设置光标到最后
        edtView.setSelection(valueStr.length());

        //延时弹出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, edtView);
            }
        }, 800);

        // The counter reads (current/max); with maxLength 20 and a 5-character starting value it
        // shows (5/20).
        if(maxLength != 0){
            edtView.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(maxLength)});

            lengthTv.setText("("+valueStr.length()+"/"+maxLength+")");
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

                // Updated on every edit. When maxLength is 0 the counter view is gone, so its text
                // is never seen.
                lengthTv.setText("("+s.toString().length()+"/"+maxLength+")");
            }
        });

    }

    @Override
    public void initBaseTitle(Toolbar tb) {
        tb.findViewById(R.id.cancel_tv).setOnClickListener(this);
        tb.findViewById(R.id.complete_tv).setOnClickListener(this);

        middleTv = (TextView) tb.findViewById(R.id.title_middle);
        middleTv.setText(middleStr);

        tb.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_open_simple_info;
    }

    public static Fragment newInstance(Bundle bundle) {
        SimpleInfoFragment f = new SimpleInfoFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.cancel_tv) {
            KeyboardUtils.hideSoftInput(context, edtView);
            fm.popBackStack();
        } else if (id == R.id.complete_tv) {
            String str = edtView.getText().toString();
            // On failure checkPattern has already shown a toast, so the fragment stays open with
            // the keyboard up.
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

    public interface OnCompleteListener {
        void onResponse(String str);
    }

    /**
     * Checks run in order, and the first failure shows its own toast: empty, below minLength,
     * above maxLength, then format. With minLength 2 and maxLength 5, "a" fails the minimum,
     * "abcdef" fails the maximum, and "abc" moves on to the pattern check.
     */
    private boolean checkPattern(String str) {

        if (str == null) return false;

        if (minLength > 0 && str.isEmpty()) {
            Toast.makeText(context, middleStr + "不能为空~", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (str.length() < minLength) {
            Toast.makeText(context, middleStr + "小于最小长度~", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (maxLength != 0 && str.length() > maxLength) {
            Toast.makeText(context, middleStr + "大于最大长度~", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Empty text skips the format check, so with minLength 0 an empty value is accepted even
        // when patterns are set.
        if (!str.isEmpty() && validStr != null) {

            boolean flag = false;

            Iterator<String> iterator = validStr.iterator();
            while (iterator.hasNext()) {
                String s = iterator.next();
                // Once one pattern matches, flag stays true for the rest of the loop.
                if (flag || CommonUtils.checkPattern(s, str))
                {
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
}
