package com.midarel.uilib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable row of tabs with an indicator line under the current one. Subclasses bind it to a
 * pager: they fill tabsContainer through addTextTab/addIconTab, keep currentPosition,
 * currentPositionOffset and selectedPosition up to date while paging, and call onItemClick when a
 * page is selected. A tapped tab is passed to setCurrentItem; when that returns false (no pager),
 * the bar selects the tab itself.
 */
public class TabBar extends HorizontalScrollView {
    protected LinearLayout tabsContainer;
    protected int tabCount;
    protected int currentPosition;
    protected float currentPositionOffset;
    protected int selectedPosition;
    protected IOnTabSelect iOnTabSelect;
    protected int textColor = Color.parseColor("#666666");
    protected int selectedTextColor = Color.parseColor("#333333");
    protected int indicatorColor = Color.parseColor("#256CFE");
    protected int textSizeSp = 15;
    protected Drawable selectedTabBackground;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int indicatorWidth;
    private final int tabPadding;

    public TabBar(Context context) {
        this(context, null);
    }

    public TabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = dp(3);
        indicatorWidth = dp(20);
        tabPadding = dp(12);
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setiOnTabSelect(IOnTabSelect iOnTabSelect) {
        this.iOnTabSelect = iOnTabSelect;
    }

    protected void addTextTab(int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        addTab(position, tab);
    }

    protected void addIconTab(int position, int resId) {
        ImageView tab = new ImageView(getContext());
        tab.setImageResource(resId);
        addTab(position, tab);
    }

    private void addTab(final int position, View tab) {
        tab.setFocusable(true);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setOnClickListener(v -> {
            if (!setCurrentItem(position)) {
                currentPosition = position;
                currentPositionOffset = 0;
                selectedPosition = position;
                onItemClick(position);
                scrollToChild(position, 0);
                invalidate();
            }
        });
        tabsContainer.addView(tab, position, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the page of this tab; returns false when there is no pager to do it. */
    public boolean setCurrentItem(int position) {
        return false;
    }

    /** Called when the tab at position became the selected one. */
    protected void onItemClick(int position) {
        updateTabStyles();
        if (iOnTabSelect != null) {
            iOnTabSelect.onSelect(position);
        }
    }

    /** Applies the normal or the selected look to every tab. */
    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            boolean selected = i == selectedPosition;
            if (selectedTabBackground != null) {
                v.setBackground(selected ? selectedTabBackground.getConstantState().newDrawable() : null);
            }
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                tab.setTextColor(selected ? selectedTextColor : textColor);
                tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    /** Scrolls so that the tab at position (moved right by offset px) sits near the left edge. */
    protected void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= dp(52);
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View current = tabsContainer.getChildAt(currentPosition);
        float center = (current.getLeft() + current.getRight()) / 2f;
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1 && currentPosition + 1 < tabsContainer.getChildCount()) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            center = center + (nextCenter - center) * currentPositionOffset;
        }
        indicatorPaint.setColor(indicatorColor);
        int bottom = getHeight() - dp(4);
        canvas.drawRoundRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom,
                indicatorHeight / 2f, indicatorHeight / 2f, indicatorPaint);
    }

    public interface IOnTabSelect {
        void onSelect(int position);
    }
}
