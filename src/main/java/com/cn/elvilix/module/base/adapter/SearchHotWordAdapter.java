/*
 * Renders each suggestion string as a single-line text row and tints the first place where the
 * current input appears in orange. setInputString stores the query that convert reads when a row
 * is bound, so a new query only shows on rows bound after the call.
 */
package com.cn.elvilix.module.base.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Suggestion list under the search box; the typed text is highlighted inside each word.
 */
public class SearchHotWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String inputString = "";

    public SearchHotWordAdapter() {
        // The layout id is not used, since onCreateDefViewHolder below builds each row in code.
        super(0);
    }

    public void setInputString(String inputString) {
        // Null becomes "" so convert treats it as no query and skips highlighting.
        this.inputString = inputString == null ? "" : inputString;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 12dp to pixels for the current screen density, for example 36px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SpannableString text = new SpannableString(item == null ? "" : item);
        // indexOf is case-sensitive and finds only the first match, so typing "ab" into "xabab"
        // tints characters 1 to 3 only. An empty query gives -1, so nothing is tinted.
        int start = TextUtils.isEmpty(inputString) ? -1 : text.toString().indexOf(inputString);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6600")), start, start + inputString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) helper.itemView).setText(text);
    }
}
