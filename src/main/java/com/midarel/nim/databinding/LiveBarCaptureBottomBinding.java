/*
 * Binds the views of the live_bar_capture_bottom layout to typed public fields, with the same
 * three entry points as LiveBarAudienceBottomBinding: two inflate overloads that both finish in
 * bind, and bind itself for a view inflated elsewhere. bind checks the seven required children one
 * after another, wraps the share panel in a nested binding, and throws on the first id it cannot
 * find.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveBarCaptureBottomBinding implements ViewBinding {
    /**
     * The layout's top-level view; the cast in bind makes a RelativeLayout root a precondition of
     * binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCapture;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final ImageView imgLivePro;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LiveDialogShareLayoutBinding shareLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMsg;

    private LiveBarCaptureBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCapture, @NonNull ImageView imgFilter,
            @NonNull ImageView imgLivePro, @NonNull ImageView imgShare,
            @NonNull LiveDialogShareLayoutBinding shareLayout, @NonNull TextView tvCount,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.imgCapture = imgCapture;
        this.imgFilter = imgFilter;
        this.imgLivePro = imgLivePro;
        this.imgShare = imgShare;
        this.shareLayout = shareLayout;
        this.tvCount = tvCount;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveBarCaptureBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the caller must place
        // getRoot into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveBarCaptureBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_bar_capture_bottom, parent, false);
        // Only attaching touches parent, so a null parent is accepted as long as attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveBarCaptureBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so the code after the block can name the
        // one that failed; with img_capture absent, the first check breaks at once and none of the
        // other six ids is searched.
        missingId: {
            id = R.id.img_capture;
            ImageView imgCapture = rootView.findViewById(id);
            if (imgCapture == null) {
                break missingId;
            }

            id = R.id.img_filter;
            ImageView imgFilter = rootView.findViewById(id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.img_live_pro;
            ImageView imgLivePro = rootView.findViewById(id);
            if (imgLivePro == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.share_layout;
            // Found as a plain View and handed to the nested binding, which then resolves the
            // share panel's own children.
            View shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }
            LiveDialogShareLayoutBinding binding_shareLayout = LiveDialogShareLayoutBinding.bind(shareLayout);

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views, which is what lets
            // every field be marked NonNull.
            return new LiveBarCaptureBottomBinding((RelativeLayout) rootView, imgCapture, imgFilter,
                    imgLivePro, imgShare, binding_shareLayout, tvCount, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
