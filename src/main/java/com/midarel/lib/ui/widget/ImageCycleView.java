/*
 * setImageResources stores the list, builds one dot per image when there are at least two, and
 * installs an adapter whose page count is the list size times REPEAT. The pager starts in the
 * middle of that range so both directions have room. cycleTask advances one page every INTERVAL ms
 * on the main thread and reposts itself. Touches, detaching and a new list stop it, while
 * releasing a touch, attaching or a new list restart it. Page positions map to images by modulo,
 * which drives both the dots and the index given to the click listener.
 */
package com.midarel.lib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ViewBannerContentBinding;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * Endless image carousel with dots: pages repeat in both directions and advance every three
 * seconds; a tap reports the image's index in the list.
 */
public class ImageCycleView extends FrameLayout {
    /**
     * Number of times the list repeats in the adapter; with three images there are 3000 pages.
     */
    private static final int REPEAT = 1000;
    private static final int INTERVAL = 3000;
    private final ViewBannerContentBinding binding;
    /**
     * Main-looper handler, so the cycle runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<ImageInfo> images = new ArrayList<>();
    private ImageCycleViewListener listener;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With fewer than two images the task neither moves nor reposts, which ends the loop.
            if (images.size() > 1) {
                // Advances one page with animation; onPageSelected then updates the dots.
                binding.pagerBanner.setCurrentItem(binding.pagerBanner.getCurrentItem() + 1, true);
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewBannerContentBinding.inflate(LayoutInflater.from(context), this, true);
        binding.pagerBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setImageResources(ArrayList<ImageInfo> imageList, ImageCycleViewListener listener) {
        // A null list becomes an empty one, so later size checks and modulo work without null
        // checks; with no images getCount is 0 and instantiateItem is never reached.
        this.images = imageList == null ? new ArrayList<>() : imageList;
        this.listener = listener;
        binding.viewGroup.removeAllViews();
        // The dot diameter is 6dp in pixels, and the margin on each side is half of it.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // The size check in the condition means a single image gets no dots.
        for (int i = 0; i < images.size() && images.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            binding.viewGroup.addView(dot, lp);
        }
        binding.pagerBanner.setAdapter(new CyclePagerAdapter());
        // The middle of the repeated range always maps to image 0, since size*REPEAT/2 equals
        // size*500; with 3 images that is 1500, and 1500 % 3 = 0.
        int start = images.size() > 1 ? images.size() * REPEAT / 2 : 0;
        binding.pagerBanner.setCurrentItem(start, false);
        // Colors the dots now, because the new dots have no background yet.
        selectDot(start);
        startCycle();
    }

    private void selectDot(int position) {
        if (images.isEmpty()) {
            return;
        }
        // Maps a page position to its image, e.g. page 1501 with 3 images is image 1.
        int index = position % images.size();
        for (int i = 0; i < binding.viewGroup.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // 0x80FFFFFF is white at about half alpha.
            d.setColor(i == index ? Color.WHITE : 0x80FFFFFF);
            binding.viewGroup.getChildAt(i).setBackground(d);
        }
    }

    private void startCycle() {
        // Removing first keeps at most one pending task, so repeated calls do not speed up the
        // cycle.
        handler.removeCallbacks(cycleTask);
        // When not attached yet, onAttachedToWindow starts the cycle later.
        if (images.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(cycleTask, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pauses auto-scroll while a finger is down so it does not fight a drag; UP or CANCEL
        // resumes it after a full INTERVAL.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(cycleTask);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startCycle();
        }
        // The event is still passed on, so paging and image clicks keep working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending advances are dropped so none runs against a detached view.
        handler.removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    private class CyclePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A single image or none gives a plain count, so one image cannot be scrolled.
            return images.size() > 1 ? images.size() * REPEAT : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's object is its ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // This is the list index the click listener reports, not the page position.
            final int index = position % images.size();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageInfo info = images.get(index);
            // Falls back to getBig when getBigImgUrl is null or empty.
            String url = TextUtils.isEmpty(info.getBigImgUrl()) ? info.getBig() : info.getBigImgUrl();
            ImageLoaderHelper.displayImage(getContext(), url, imageView);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onImageClick(index, v);
                }
            });
            // Views are created on demand and removed in destroyItem, so only pages near the
            // current one exist.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }
}
