/*
 * Gives typed access to the views of the live_bar_audience_bottom layout through public final
 * fields. Both inflate overloads end in bind, and bind can also be called directly on a view that
 * is already inflated. bind looks up each required child id in a fixed order and builds the holder
 * only when every lookup succeeds; the first miss stops the search and throws an exception naming
 * that id.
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

public final class LiveBarAudienceBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another class
     * throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgFav;

    @NonNull
    public final ImageView imgLivePro;

    @NonNull
    public final ImageView imgScale;

    @NonNull
    public final ImageView imgShare;

    /**
     * Wraps the included share panel in its own binding, so its children are reached through that
     * object rather than through lookups here.
     */
    @NonNull
    public final LiveDialogShareLayoutBinding shareLayout;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMsg;

    private LiveBarAudienceBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFav,
            @NonNull ImageView imgLivePro, @NonNull ImageView imgScale, @NonNull ImageView imgShare,
            @NonNull LiveDialogShareLayoutBinding shareLayout, @NonNull TextView tvCount,
            @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.imgFav = imgFav;
        this.imgLivePro = imgLivePro;
        this.imgScale = imgScale;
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
    public static LiveBarAudienceBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveBarAudienceBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can derive the root's
        // layout params from it; attaching is done by addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.live_bar_audience_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveBarAudienceBottomBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so breaking out of this block reports exactly the view that
        // was missing: if img_fav and img_live_pro resolve but img_scale does not, the checks stop
        // with id set to R.id.img_scale and the later ids are never looked up.
        missingId: {
            id = R.id.img_fav;
            ImageView imgFav = rootView.findViewById(id);
            if (imgFav == null) {
                break missingId;
            }

            id = R.id.img_live_pro;
            ImageView imgLivePro = rootView.findViewById(id);
            if (imgLivePro == null) {
                break missingId;
            }

            id = R.id.img_scale;
            ImageView imgScale = rootView.findViewById(id);
            if (imgScale == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.share_layout;
            View shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }
            // The nested bind runs before tv_count and tv_msg are checked, so any exception it
            // throws comes ahead of a miss further down.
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

            return new LiveBarAudienceBottomBinding((RelativeLayout) rootView, imgFav, imgLivePro,
                    imgScale, imgShare, binding_shareLayout, tvCount, tvMsg);
        }
        // Resolves the numeric id to its resource name, in the form package:id/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
