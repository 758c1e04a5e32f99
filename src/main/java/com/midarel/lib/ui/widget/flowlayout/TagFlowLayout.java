/*
 * Builds one child per adapter position and keeps the selected positions in a set that mirrors
 * each child's selected state. setAdapter registers changeAdapter as the adapter's change hook, so
 * each notifyDataChanged or setSelectedList discards all views and the current selection, then
 * rebuilds from the adapter's preselection. A tap runs toggle before the listener, so the listener
 * sees the new selection.
 */
package com.midarel.lib.ui.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of single-choice tags from a TagAdapter. A tap selects the tag (dropping the earlier
 * one) or deselects it if it was selected, then the OnTagClickListener is told.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the internal set.
        return new HashSet<>(selected);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        selected.clear();
        // The preselection is copied as it is and may hold several positions; only a tap narrows
        // it to one.
        selected.addAll(adapter.getPreCheckedList());
        // The raw type lets getView take getItem's value without knowing T.
        TagAdapter raw = adapter;
        for (int i = 0; i < raw.getCount(); i++) {
            final int position = i;
            View tag = raw.getView(this, i, raw.getItem(i));
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(v -> {
                toggle(position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position) {
        if (selected.contains(position)) {
            selected.remove(position);
        } else {
            selected.clear();
            selected.add(position);
        }
        // Child index equals adapter position, because changeAdapter adds one child per position
        // in order.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
