/*
 * Builds its screen in code: a black FrameLayout with a HackyViewPager filling it and a page
 * counter near the bottom. Each page is a new PhotoView that loads its url through
 * ImageLoaderHelper and closes the activity on a single tap. Destroyed pages are simply removed,
 * so a page that is revisited is built and loaded again. The counter updates on each page change
 * and is set once at start.
 */
package com.midarel.lib.ui.widget.photoview;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.util.image.ImageLoaderHelper;

import java.util.ArrayList;

/**
 * Full-screen viewer of pictures: extras "image_urls" (ArrayList of urls) and "image_index"
 * (first page). Pictures can be zoomed; a tap closes the viewer; "n/total" shows the page.
 */
public class ImagePagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list becomes empty; then no pages are shown and the counter stays blank.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS) == null
                ? new ArrayList<>() : getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        // The pinch gestures on these pages can make ViewPager's touch handling throw
        // IllegalArgumentException, which HackyViewPager catches.
        HackyViewPager pager = new HackyViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 24dp to pixels for this screen's density, for example 72px at density 3.
        lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(ImagePagerActivity.this);
                // PhotoView turns only confirmed single taps into clicks, so a double-tap zoom
                // does not close the viewer.
                photoView.setOnClickListener(v -> finish());
                container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageLoaderHelper.displayImage(ImagePagerActivity.this, urls.get(position), photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        if (!urls.isEmpty()) {
            // Clamps the start index: with 4 urls, index 9 gives 3 (counter "4/4") and -2 gives 0.
            int start = Math.max(0, Math.min(index, urls.size() - 1));
            pager.setCurrentItem(start);
            // onPageSelected fires only when the page changes, so with start 0 the counter would
            // stay empty without this line.
            indicator.setText((start + 1) + "/" + urls.size());
        }
    }
}
