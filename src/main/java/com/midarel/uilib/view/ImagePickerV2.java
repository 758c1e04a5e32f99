package com.midarel.uilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.midarel.uilib.databinding.LayoutImagePickerV2Binding;

/**
 * Box for picked images: layout_image_picker_v2's list laid out as a four-column grid.
 */
public class ImagePickerV2 extends FrameLayout {
    private final LayoutImagePickerV2Binding binding;

    public ImagePickerV2(Context context) {
        this(context, null);
    }

    public ImagePickerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutImagePickerV2Binding.inflate(LayoutInflater.from(context), this);
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
    }
}
