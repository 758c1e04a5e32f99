package com.midarel.uilib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

/**
 * The app's toolbar: back icon, centered title or search field, an action icon and text menus.
 * The back icon uses the toolbar's navigation icon and listener; the native title is not shown
 * (setTitle(String) fills the own title). The search field appears once a hint or text is set.
 */
public class TncToolBar extends Toolbar {
    private ImageView navigationIv;
    private TextView titleTv;
    private EditText searchEt;
    private ImageView actionIv;
    private LinearLayout menuContainer;
    private TncToolBarOnClickLintener clickListener;

    public TncToolBar(Context context) {
        this(context, null);
    }

    public TncToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public TncToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentInsetsAbsolute(0, 0);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        navigationIv = new ImageView(context);
        navigationIv.setScaleType(ImageView.ScaleType.CENTER);
        navigationIv.setVisibility(GONE);
        bar.addView(navigationIv, new LinearLayout.LayoutParams(dp(44), ViewGroup.LayoutParams.MATCH_PARENT));

        titleTv = new TextView(context);
        titleTv.setId(com.midarel.uilib.R.id.toolbar_mid_tv);   // the title screens look their title up by this id
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setSingleLine();
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTv.setTextColor(Color.parseColor("#333333"));
        bar.addView(titleTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        searchEt = new EditText(context);
        searchEt.setSingleLine();
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchEt.setPadding(dp(12), 0, dp(12), 0);
        GradientDrawable searchBg = new GradientDrawable();
        searchBg.setColor(Color.parseColor("#F5F5F5"));
        searchBg.setCornerRadius(dp(16));
        searchEt.setBackground(searchBg);
        searchEt.setVisibility(GONE);
        LinearLayout.LayoutParams searchLp = new LinearLayout.LayoutParams(0, dp(32), 1);
        searchLp.leftMargin = dp(8);
        bar.addView(searchEt, searchLp);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (clickListener != null) {
                    clickListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (clickListener != null) {
                    clickListener.afterTextChanged(s);
                }
            }
        });
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (clickListener != null) {
                clickListener.onEditorAction(v, actionId, event);
            }
            return false;
        });

        actionIv = new ImageView(context);
        actionIv.setScaleType(ImageView.ScaleType.CENTER);
        actionIv.setVisibility(GONE);
        actionIv.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onActionClick();
            }
        });
        bar.addView(actionIv, new LinearLayout.LayoutParams(dp(44), ViewGroup.LayoutParams.MATCH_PARENT));

        menuContainer = new LinearLayout(context);
        menuContainer.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(menuContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(bar, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** The native title is not used; see setTitle(String). */
    @Override
    public void setTitle(CharSequence title) {
    }

    public void setTitle(String title) {
        titleTv.setText(title);
        titleTv.setVisibility(VISIBLE);
    }

    /** @param colorRes a color resource */
    public void setTitleColor(int colorRes) {
        titleTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        if (navigationIv == null) {
            super.setNavigationIcon(icon);
            return;
        }
        navigationIv.setImageDrawable(icon);
        navigationIv.setVisibility(icon == null ? GONE : VISIBLE);
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        super.setNavigationOnClickListener(listener);
        navigationIv.setOnClickListener(listener);
    }

    public void setIvNavigationIcon(int resId) {
        navigationIv.setImageResource(resId);
        navigationIv.setVisibility(VISIBLE);
    }

    public void showNavigation(boolean show) {
        navigationIv.setVisibility(show ? VISIBLE : GONE);
    }

    /** @param colorRes a color resource */
    public void setToolBarBg(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setBgTransparent(boolean transparent) {
        if (transparent) {
            setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setHintString(String hint) {
        showSearch();
        searchEt.setHint(hint);
    }

    public void setEditString(String text) {
        showSearch();
        searchEt.setText(text);
        searchEt.setSelection(searchEt.getText().length());
    }

    public String getEditString() {
        return searchEt.getText().toString();
    }

    public EditText getSearchBar() {
        return searchEt;
    }

    private void showSearch() {
        searchEt.setVisibility(VISIBLE);
        titleTv.setVisibility(GONE);
    }

    /** Action icon right of the search field; 0 hides it. */
    public void setActionDrawableId(int resId) {
        if (resId == 0) {
            actionIv.setVisibility(GONE);
        } else {
            actionIv.setImageResource(resId);
            actionIv.setVisibility(VISIBLE);
        }
    }

    /** Adds a text menu at the right end; clicks report its index. */
    public void addMenu(String text) {
        final int index = menuContainer.getChildCount();
        TextView menu = new TextView(getContext());
        menu.setText(text);
        menu.setGravity(Gravity.CENTER);
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        menu.setTextColor(Color.parseColor("#333333"));
        menu.setPadding(dp(12), 0, dp(12), 0);
        menu.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onMenuClick(index);
            }
        });
        menuContainer.addView(menu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** @param colorRes a color resource */
    public void setMenuTextColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        for (int i = 0; i < menuContainer.getChildCount(); i++) {
            ((TextView) menuContainer.getChildAt(i)).setTextColor(color);
        }
    }

    public void setTncToolBarOnClickLintener(TncToolBarOnClickLintener listener) {
        this.clickListener = listener;
    }

    /** Events of the toolbar; override the ones needed. */
    public abstract static class TncToolBarOnClickLintener {
        public void onMenuClick(int index) {
        }

        public void onActionClick() {
        }

        public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
        }
    }
}
