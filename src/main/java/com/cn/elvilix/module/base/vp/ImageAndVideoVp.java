/*
 * Base pager shared by the header and full-screen viewers. setData() copies the image list and
 * installs a new adapter. The adapter puts the video, when present, on page 0 and shifts the image
 * pages by one. One page-change callback registered in the constructor updates the counter, stops
 * the video when leaving page 0, and then forwards to an optional subclass callback. Subclasses
 * only choose the image scale type.
 */
package com.cn.elvilix.module.base.vp;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.module.base.widget.EXOPlayVideoView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.live.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of an optional video (first page) followed by images, with a "n/total" counter.
 */
abstract class ImageAndVideoVp extends FrameLayout {
    protected final ViewPager2 pager;
    protected final TextView tvIndex;
    protected final List<String> images = new ArrayList<>();
    protected VideoInfo videoInfo;
    protected EXOPlayVideoView videoView;
    private OnPageClickListener onPageClickListener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    ImageAndVideoVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvIndex = new TextView(context);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setBackgroundColor(0x66000000);
        // pad is 6dp converted to pixels and truncated to an int. The counter gets twice that
        // horizontally and half vertically. For example, at density 3 pad is 18 px, giving 36 px
        // and 9 px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tvIndex.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(pad, pad, pad * 2, pad * 2);
        addView(tvIndex, lp);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
                // Only moving to a page other than 0 stops the video. Nothing here starts it again
                // when page 0 is selected.
                if (videoView != null && position != 0) {
                    videoView.stopPlay();
                }
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(position);
                }
            }
        });
    }

    /** How an image fills its page. */
    protected abstract ImageView.ScaleType imageScaleType();

    public void setData(List<String> imgList, VideoInfo video) {
        images.clear();
        if (imgList != null) {
            images.addAll(imgList);
        }
        // A fresh adapter is set on every call so that the view types and page count match the new
        // data. The counter then restarts at the first page.
        videoInfo = video;
        pager.setAdapter(new PageAdapter());
        updateIndex(0);
    }

    public boolean hasVideo() {
        return videoInfo != null;
    }

    public int getCount() {
        return images.size() + (hasVideo() ? 1 : 0);
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    /**
     * Only one extra callback is held, so a later call replaces the earlier one. It runs after the
     * counter and video handling.
     */
    public void setOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pageChangeCallback = callback;
    }

    public void onPause() {
        if (videoView != null) {
            videoView.stopPlay();
        }
    }

    private void updateIndex(int position) {
        int count = getCount();
        // With zero or one page the counter is hidden, but its text is still set. For example,
        // position 0 of 3 pages reads 1/3.
        tvIndex.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        tvIndex.setText((position + 1) + "/" + count);
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_VIDEO = 0;
        private static final int TYPE_IMAGE = 1;

        @Override
        public int getItemViewType(int position) {
            // The video, when there is one, always occupies page 0.
            return hasVideo() && position == 0 ? TYPE_VIDEO : TYPE_IMAGE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_VIDEO) {
                // The created video view is kept in videoView so that onPause() and page changes
                // can stop it. REPEAT_MODE_ONE makes the player loop the video.
                videoView = new EXOPlayVideoView(parent.getContext(), videoInfo, -1, Player.REPEAT_MODE_ONE);
                view = videoView;
            } else {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(imageScaleType());
                view = imageView;
            }
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.itemView instanceof ImageView) {
                // With a video on page 0, image pages are offset by one. For example, page 2 shows
                // images[1], while without a video it shows images[2].
                String url = images.get(position - (hasVideo() ? 1 : 0));
                ImageLoaderHelper.displayImage(getContext(), url, (ImageView) holder.itemView);
            }
            holder.itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    // The position is read when the tap happens, not when the page is bound, so it
                    // follows the holder's current place in the adapter.
                    onPageClickListener.onPageClick(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return getCount();
        }
    }
}
