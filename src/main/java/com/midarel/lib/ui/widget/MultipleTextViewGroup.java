/*
 * Builds a wrapping group of selectable text tags from a list of strings. Each setTextViews call
 * clears the group and adds one TextView per text, and each tag keeps the list index it was built
 * with. Selection lives in each TextView's selected flag. The background drawable follows that
 * flag by itself, but the text color is set by hand, so every state change goes through
 * setTagSelected to keep the two in step. A tap toggles the tag first and then reports it, so the
 * listener can read the new state from the view.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.lib.ui.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * Wrapping group of text tags that can be selected: a tap toggles the tag's selected state
 * (selected tags are filled and white-on-blue), then the listener gets the tag and its position.
 */
public class MultipleTextViewGroup extends FlowLayout {
    /**
     * Fill color for a selected tag, used by the drawable's state_selected entry.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#256CFE");
    /**
     * Text color for an unselected tag; selected tags use white text instead.
     */
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private OnMultipleTVItemClickListener listener;

    public MultipleTextViewGroup(Context context) {
        super(context);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Converts dp to px and truncates to a whole pixel; for example, 12dp at density 2.75 gives
     * 33px.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.listener = listener;
    }

    /** One tag per text; the tag whose text equals selected starts selected. */
    public void setTextViews(List<String> texts, String selected) {
        // Old tags are removed first, so the group holds exactly the given texts, and a null list
        // leaves it empty.
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            // Each text is compared with selected, so every duplicate of that text starts
            // selected, and a null selected selects none.
            addTag(i, texts.get(i), texts.get(i).equals(selected));
        }
    }

    /** One tag per text; tags whose text is in selected start selected. */
    public void setTextViews(List<String> texts, List<String> selected) {
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            // A null selected list means no tag starts selected.
            addTag(i, texts.get(i), selected != null && selected.contains(texts.get(i)));
        }
    }

    /** Selects or deselects every tag. */
    public void setTextAllSellect(boolean select) {
        // Uses setTagSelected so text color follows the state; the click listener is not called
        // here.
        for (int i = 0; i < getChildCount(); i++) {
            setTagSelected((TextView) getChildAt(i), select);
        }
    }

    private void addTag(final int position, String text, boolean selected) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setPadding(dp(12), dp(6), dp(12), dp(6));
        StateListDrawable bg = new StateListDrawable();
        // A StateListDrawable uses the first matching entry, so the selected entry must come
        // before the empty state set, which matches any state.
        bg.addState(new int[]{android.R.attr.state_selected}, round(SELECTED_COLOR));
        bg.addState(new int[]{}, round(Color.parseColor("#F5F5F5")));
        tv.setBackground(bg);
        // Sets the initial state and its matching text color before the tag can be clicked or
        // shown.
        setTagSelected(tv, selected);
        // The tag is toggled before the listener runs, so the listener sees the new state through
        // view.isSelected().
        tv.setOnClickListener(v -> {
            setTagSelected(tv, !tv.isSelected());
            if (listener != null) {
                // position is the tag's index in the texts list when the group was built.
                listener.onMultipleTVItemClick(tv, position);
            }
        });
        // Each tag wraps its text and gets a 5dp margin on every side.
        MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(dp(5), dp(5), dp(5), dp(5));
        addView(tv, lp);
    }

    private GradientDrawable round(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(4));
        return d;
    }

    /**
     * Sets the selected flag and the text color together, because the background follows the flag
     * but the text color does not.
     */
    private static void setTagSelected(TextView tv, boolean selected) {
        tv.setSelected(selected);
        tv.setTextColor(selected ? Color.WHITE : TEXT_COLOR);
    }

    /**
     * Receives the tapped tag view and its index in the texts list.
     */
    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View view, int position);
    }
}
