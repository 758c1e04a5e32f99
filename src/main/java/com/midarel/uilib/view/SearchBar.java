package com.midarel.uilib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Rounded single-line search field; editor actions (the IME search key) go to the listener.
 */
public class SearchBar extends AppCompatEditText {
    private SearchBarStatusChangeListener listener;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F5F5F5"));
        bg.setCornerRadius(pad * 1.5f);
        setBackground(bg);
        setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) {
                listener.onEditorAction(v, actionId, event);
            }
            return false;
        });
    }

    public void setEditString(String text) {
        setText(text);
        setSelection(length());
    }

    public void setOnSearchBarStatusChangeListener(SearchBarStatusChangeListener listener) {
        this.listener = listener;
    }

    public interface SearchBarStatusChangeListener {
        void onEditorAction(TextView v, int actionId, KeyEvent event);
    }
}
