/*
 * Text view whose init() and initScale() both go through show(). show() first applies the line
 * limit and the click listener, and only then builds the labelled text, so those settings take
 * effect even when the text is blank. Labels always come in the fixed order star buyer, textile,
 * express, placed before the text.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Purchase text with its flags (star buyer, textile, express) shown as small labels in front.
 * A blank text keeps what was set before.
 */
public class PurchaseOrderTextView extends AppCompatTextView {

    public PurchaseOrderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(SpannableString text) {
        super.setText(text);
    }

    /**
     * @param expandable true shows every line, false keeps the view's line limit
     */
    public void init(String text, boolean expandable, boolean isStarBuyer, boolean isTextile, OnClickListener listener) {
        // -1 fails the maxLines > 0 check in show(), so the view's current line limit and
        // ellipsize stay unchanged.
        show(text, expandable ? Integer.MAX_VALUE : -1, isStarBuyer, isTextile, false, listener);
    }

    public void initScale(String text, int maxLines, boolean expandable, boolean isStarBuyer, boolean isTextile, boolean isExpress, OnClickListener listener) {
        show(text, expandable ? Integer.MAX_VALUE : maxLines, isStarBuyer, isTextile, isExpress, listener);
    }

    private void show(String text, int maxLines, boolean isStarBuyer, boolean isTextile, boolean isExpress, OnClickListener listener) {
        // Integer.MAX_VALUE means expanded, so ellipsizing is turned off. Any other positive count
        // truncates with an ellipsis at the end. Zero or a negative count changes neither setting.
        if (maxLines > 0) {
            setMaxLines(maxLines);
            setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END);
        }
        setOnClickListener(listener);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isStarBuyer) {
            appendLabel(builder, "明星买家", Color.parseColor("#FF8A00"));
        }
        if (isTextile) {
            appendLabel(builder, "纺织", Color.parseColor("#2F7BFF"));
        }
        if (isExpress) {
            appendLabel(builder, "急", Color.parseColor("#FF3B30"));
        }
        builder.append(text);
        super.setText(builder);
    }

    private static void appendLabel(SpannableStringBuilder builder, String label, int color) {
        int start = builder.length();
        // Spaces pad the label inside its coloured background. The trailing space appended after
        // the spans stays uncoloured and separates the label from the next label or the text. For
        // example, the span for 急 covers 3 characters.
        builder.append(' ').append(label).append(' ');
        builder.setSpan(new BackgroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ');
    }
}
