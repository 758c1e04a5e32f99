/*
 * Caps an EditText's content at a fixed character count by deleting characters just before the
 * cursor after each edit, and shows a toast when a Context was supplied. counterChars weighs a
 * string separately, but the watcher itself compares plain String length.
 */
package com.midarel.live.open;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

public class LimitTextWatcher implements TextWatcher  {
    private EditText editText;
    private int length;
    private Context mContext;

    public LimitTextWatcher(Context context, int length, EditText editText) {
        this.mContext = context;
        this.length = length;
        this.editText = editText;
    }

    public LimitTextWatcher(int length, EditText editText) {
        this.length  = length;
        this.editText = editText;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: with a limit of 5, text "abcdefg" and the cursor at 7, the loop deletes "g" and
        // then "f", leaving "abcde" with the cursor at 5.
        int selEndIndex = editText.getSelectionEnd();
        // The listener is detached while deleting so the edits do not re-enter afterTextChanged,
        // and it is re-attached at the end.
        editText.removeTextChangedListener(this);
        // The loop also stops once the cursor reaches 0, so any excess text after the cursor is
        // left in place.
        while (editable.toString().length() > length && selEndIndex > 0) {
            if (mContext != null)
                Toast.makeText(mContext, "最多输入" + length + "个字符", Toast.LENGTH_SHORT).show();
            editable.delete(selEndIndex - 1, selEndIndex);
            selEndIndex--;
        }
        editText.setSelection(selEndIndex);
        editText.addTextChangedListener(this);
    }

    /**
     * 统计一行的长度，中文算两个字符，英文算一个
     */
    public int counterChars(String str) {
        int num = 0;
        if (TextUtils.isEmpty(str) == true)
            return num;
        // Example: "a中" counts 1 + 2 = 3. Any char of value 0 or of 127 and above counts as two.
        for (int i = 0; i < str.length(); i++) {
            char result = str.charAt(i);
            if (result > 0 && result < 127) {  //字母和符号
                num += 1;
            } else {
                num += 2;          //汉字
            }
        }
        return num;
    }

}
