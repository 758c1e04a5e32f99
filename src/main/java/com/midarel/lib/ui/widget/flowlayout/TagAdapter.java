/*
 * Holds the tag data, builds each tag view through getView, and keeps a set of preselected
 * positions; TagFlowLayout registers onDataChanged and rebuilds itself whenever notifyDataChanged
 * runs.
 */
package com.midarel.lib.ui.widget.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the tags selected at first.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> preCheckedList = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(T[] datas) {
        // Arrays.asList wraps the array, so the list has a fixed size and reflects later writes to
        // the array.
        this.datas = Arrays.asList(datas);
    }

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list from the List constructor counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Selects these positions (replacing the earlier preselection) and redraws the layout. */
    public void setSelectedList(int... positions) {
        preCheckedList.clear();
        for (int p : positions) {
            preCheckedList.add(p);
        }
        // If no layout is attached yet, this only stores the positions; setAdapter reads them when
        // it builds the tags.
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    void setOnDataChanged(Runnable listener) {
        this.onDataChanged = listener;
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
