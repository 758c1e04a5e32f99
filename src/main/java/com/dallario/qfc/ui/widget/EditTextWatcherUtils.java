/*
 * Attaches text watchers that rewrite an EditText's text while the user types. setPricePoint keeps
 * a price to at most two decimal places, turns a lone "." into "0." and drops whatever follows a
 * leading zero unless it is a dot. setKeyWord cuts every space-separated word to five characters.
 * Both do their work in onTextChanged and call setText, which fires the same callback again, so
 * each rule has to reach text it leaves unchanged. Every keyword watcher shares one static
 * StringBuffer, so the callbacks must not run at the same time.
 */
package com.dallario.qfc.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 功能:输入框限制通用类
 */
public class EditTextWatcherUtils {
    /**
     * Scratch buffer shared by every setKeyWord watcher; each callback empties it before building
     * new text.
     */
    private static StringBuffer stringBuffer = new StringBuffer();

    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Example "12.345": length 6, dot at index 2, so 6 - 1 - 2 = 3 digits follow
                    // the dot; 3 > 2, so the text is cut to index 2 + 3 = 5, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {//2 是小数点后位数
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);//2 是小数点后位数
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // 只输入小数点时在前面补 0
                if (s.toString().trim().substring(0).equals(".")) {
                    // "." becomes "0." and the cursor is placed after the dot at index 2.
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // "05" is cut back to "0", while "0.5" is kept because its second character is the
                // dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void setKeyWord(EditText inputKeyWord) {
        inputKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //无空格
                if (!s.toString().contains(" ") && s.toString().length() > 5) {//5 是字符串长度
                    // Example with no space: "abcdefg" becomes "abcde" and the cursor moves to the
                    // end.
                    s = s.toString().subSequence(0, 5);
                    inputKeyWord.setText(s);
                    inputKeyWord.setSelection(s.length());
                }
                //有空格
                if (s.toString().contains(" ")) {
                    stringBuffer.setLength(0);
                    // split keeps trailing empty strings and words are joined by single spaces,
                    // so "abcdefg hi" becomes "abcde hi". The next callback rebuilds the same
                    // text and stops.
                    String[] strings = s.toString().split(" ", -1);
                    for (String string : strings) {
                        if (string.length() > 5) {//5是字符串长度
                            String keyword = (String) string.toString().subSequence(0, 5);
                            stringBuffer.append(keyword);
                        } else {
                            stringBuffer.append(string);
                        }
                        stringBuffer.append(" ");
                    }
                    // Drops the space appended after the last word; split always returns at least
                    // one element, so the buffer is never empty here.
                    stringBuffer.setLength(stringBuffer.length() - 1);
                    // setText 会再次触发本回调，内容不变时不再设置
                    if (!stringBuffer.toString().equals(s.toString())) {
                        inputKeyWord.setText(stringBuffer.toString());
                        //光标移到末尾
                        inputKeyWord.setSelection(stringBuffer.toString().length());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
