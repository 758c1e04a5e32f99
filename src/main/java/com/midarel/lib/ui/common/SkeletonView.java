/*
 * Works in one of two modes chosen by the constructor. With a plain view it wraps an anonymous
 * LoadView whose loading layout is the skeleton. With a RecyclerView it swaps in an adapter of ten
 * identical skeleton rows. show and hide pick the mode by checking whether loadView is null.
 */
package com.midarel.lib.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder shown while data loads: either a skeleton layout in place of a view, or a list of
 * skeleton rows in place of a RecyclerView's adapter. hide() brings back the real content.
 */
public class SkeletonView {
    private static final int ITEM_COUNT = 10;
    /**
     * Set only in RecyclerView mode and null in view mode, together with realAdapter.
     */
    private RecyclerView recyclerView;
    private RecyclerView.Adapter realAdapter;
    private int layout;
    /**
     * Set only in view mode; a non-null value selects the view-mode branches of show and hide.
     */
    private LoadView loadView;

    public SkeletonView(View view, final int layout) {
        this.layout = layout;
        // Empty and error layouts are 0, so this LoadView is only used for its loading state and
        // restore.
        this.loadView = new LoadView(view) {
            @Override
            public int getLoadingLayout() {
                return layout;
            }

            @Override
            public int getEmptyLayout() {
                return 0;
            }

            @Override
            public int getErrorLayout() {
                return 0;
            }
        };
    }

    public SkeletonView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int itemLayout) {
        this.recyclerView = recyclerView;
        this.realAdapter = adapter;
        this.layout = itemLayout;
    }

    public void show() {
        if (loadView != null) {
            loadView.showLoading();
        } else {
            recyclerView.setAdapter(new SkeletonAdapter());
        }
    }

    public void hide() {
        if (loadView != null) {
            loadView.restore();
        } else if (recyclerView.getAdapter() != realAdapter) {
            recyclerView.setAdapter(realAdapter);
        }
    }

    private class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated from the skeleton layout and onBindViewHolder does nothing, so
            // every row shows the layout as inflated.
            View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return ITEM_COUNT;
        }
    }
}
