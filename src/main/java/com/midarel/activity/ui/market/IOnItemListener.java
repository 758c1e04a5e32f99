package com.midarel.activity.ui.market;

/**
 * Tap on an item of a product grid.
 */
public interface IOnItemListener<T> {
    void onClick(int position, T item);
}
