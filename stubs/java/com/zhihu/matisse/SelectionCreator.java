// Stand-in for Matisse's SelectionCreator: the picker request being built.
package com.zhihu.matisse;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean singleMediaType;
    private boolean countable;
    private int maxSelectable = 1;
    private boolean capture;
    private boolean showPreview = true;
    private CaptureStrategy captureStrategy;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean single) { singleMediaType = single; return this; }
    public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }
    /**
     * No check here; the library throws IllegalArgumentException for max below 1.
     */
    public SelectionCreator maxSelectable(int max) { maxSelectable = max; return this; }
    public SelectionCreator capture(boolean enable) { capture = enable; return this; }
    public SelectionCreator showPreview(boolean show) { showPreview = show; return this; }
    public SelectionCreator captureStrategy(CaptureStrategy strategy) { captureStrategy = strategy; return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { imageEngine = engine; return this; }

    /**
     * Only the mime types and maxSelectable reach the picker; Matisse also applies the other
     * options set above.
     */
    public void forResult(int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        for (MimeType t : mimeTypes) types.add(t.mimeTypeName);
        Intent intent = new Intent(matisse.activity, MatisseActivity.class)
                .putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, types)
                .putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
