/*
 * Shows each picked local picture in a zoomable PhotoView inside a pager, and on the crop button
 * writes the visible part of each zoomed picture to a JPEG in the cache, then returns the list of
 * paths. onCreate decodes every path into its own PhotoView held in pages, so pages and paths
 * share indexes and the pager shows those same views instead of building new ones. finishWithCrops
 * walks both lists in step, and crop decodes the file again to cut the region the view reports.
 */
package com.midarel.lib.ui.widget.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.midarel.lib.databinding.LibActivityBindCropImgViewBinding;
import com.midarel.lib.ui.widget.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Crop step after picking pictures (extras "image_urls", "image_index"). Each picked local file
 * is shown zoomable; the user zooms and pans each one to the part to keep. The crop button saves
 * the part of every picture shown (a picture left unzoomed is kept whole) and returns the paths
 * in "imgPath", flagged "isCrop".
 */
public class CropImageViewActivity extends AppCompatActivity {
    private LibActivityBindCropImgViewBinding binding;
    private ArrayList<String> paths;
    /**
     * One view per path, in the same order; they are kept here so finishWithCrops can read each
     * one's zoom even for pages the pager has removed.
     */
    private final ArrayList<PhotoView> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LibActivityBindCropImgViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        paths = getIntent().getStringArrayListExtra("image_urls");
        // A missing extra becomes an empty list, which gives an empty pager and an empty result
        // list.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        binding.myToolbar.toolbarMidTv.setText("裁剪");
        binding.myToolbar.myToolbar.setNavigationOnClickListener(v -> finish());
        for (String path : paths) {
            PhotoView photoView = new PhotoView(this);
            photoView.setImageBitmap(BitmapFactory.decodeFile(path));
            pages.add(photoView);
        }
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Returns the prebuilt view; destroyItem must remove it, because a view that still
                // has a parent cannot be added to the container again.
                PhotoView view = pages.get(position);
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
        binding.tvCrop.setOnClickListener(v -> finishWithCrops());
    }

    private void finishWithCrops() {
        ArrayList<String> result = new ArrayList<>();
        // Relies on paths and pages having the same length and order, as built in onCreate.
        for (int i = 0; i < paths.size(); i++) {
            result.add(crop(paths.get(i), pages.get(i)));
        }
        Intent data = new Intent();
        data.putExtra("isCrop", true);
        data.putStringArrayListExtra("imgPath", result);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Saves the shown part of the picture to the cache; the original path when nothing is cut. */
    private String crop(String path, PhotoView view) {
        Bitmap source = BitmapFactory.decodeFile(path);
        RectF visible = view.getVisibleDrawableRect();
        // A failed decode, no drawable, or a scale of 1 (fitted, nothing cut off) keeps the
        // original file.
        if (source == null || visible == null || view.getScale() <= 1f) {
            return path;
        }
        // Clamps the rect to the bitmap. For example, visible (-3.2, 10.7, 400, 300) on a 390x500
        // source gives left 0, top 10, width min(390, 403) = 390 and height min(490, 289) = 289.
        int left = Math.max(0, (int) visible.left);
        int top = Math.max(0, (int) visible.top);
        int width = Math.min(source.getWidth() - left, (int) visible.width());
        int height = Math.min(source.getHeight() - top, (int) visible.height());
        // Nothing left after clamping means there is no region to cut.
        if (width <= 0 || height <= 0) {
            return path;
        }
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        File dir = new File(getCacheDir(), "crop");
        dir.mkdirs();
        // The timestamp plus the page index keeps file names apart, since one tap can write
        // several files within the same millisecond.
        File out = new File(dir, "crop_" + System.currentTimeMillis() + "_" + pages.indexOf(view) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // Saves at JPEG quality 90; on a write failure the original path is returned, so the
            // picture still has an entry in the result.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }
}
