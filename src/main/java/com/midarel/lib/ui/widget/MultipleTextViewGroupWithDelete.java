package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarel.lib.ui.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * Wrapping group of text tags (search history). A tap reports the tag, a long press reports it to
 * the long-click listener. In edit mode every tag shows the delete icon (setResource) and a tap
 * asks the delete listener instead, when one is set (else the tap listener, which checks the mode itself).
 */
public class MultipleTextViewGroupWithDelete extends FlowLayout {
    private OnMultipleTVItemClickListener itemClickListener;
    private OnLongClickListener longClickListener;
    private OnDeleteListener deleteListener;
    private int deleteResource;
    private boolean edit;

    public MultipleTextViewGroupWithDelete(Context context) {
        super(context);
    }

    public MultipleTextViewGroupWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    /** The delete icon shown on the tags in edit mode. */
    public void setResource(int drawableRes) {
        this.deleteResource = drawableRes;
    }

    /** Takes effect with the next setTextViews. */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /** One tag per text; null clears the group. */
    public void setTextViews(List<String> texts) {
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(texts.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F5F5F5"));
            bg.setCornerRadius(dp(14));
            tv.setBackground(bg);
            if (edit && deleteResource != 0) {
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, deleteResource, 0);
                tv.setCompoundDrawablePadding(dp(4));
            }
            tv.setOnClickListener(v -> {
                if (edit && deleteListener != null) {
                    deleteListener.onDeleteClick(v, position);
                } else if (itemClickListener != null) {
                    itemClickListener.onMultipleTVItemClick(v, position);
                }
            });
            tv.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onLongClick(v, position);
                }
                return true;
            });
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(5), dp(5), dp(5), dp(5));
            addView(tv, lp);
        }
    }

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View view, int position);
    }

    public interface OnLongClickListener {
        void onLongClick(View v, int position);
    }

    public interface OnDeleteListener {
        void onDeleteClick(View view, int position);
    }
}
