/*
 * Gives typed access to the 23 required views of the include_main_tab_first layout, whose root is
 * a LinearLayout. Among them are six banner layouts, a card with a video player view, a category
 * list, three image views, six nested linear layouts and three text views. inflate creates the
 * tree from that resource and hands it to bind. bind finds each child by id in field order and
 * returns a fully populated binding, or stops at the first absent id and throws with its resource
 * name. Nothing else is held, and bind does not configure the players, banners or list it finds.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.EXOPlayVideoView;
import com.midarel.tnc.ui.main.widget.UPMarqueeView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.yft.R;

public final class IncludeMainTabFirstBinding implements ViewBinding {
    /**
     * Comes from the view passed to bind, so the layout root must be a LinearLayout or bind's cast
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of six BannerLayout fields. Because they share a type, swapping two of them in bind's
     * constructor call would still compile, so that argument list has to stay in field order.
     */
    @NonNull
    public final BannerLayout bannerLayout;

    @NonNull
    public final BannerLayout blThreeLeft;

    @NonNull
    public final BannerLayout blThreeMiddle;

    @NonNull
    public final BannerLayout blThreeRight;

    @NonNull
    public final BannerLayout blTwoLeft;

    @NonNull
    public final BannerLayout blTwoRight;

    /**
     * Typed CardView here, while the tab main v3 binding reads an id of the same name as
     * RadiusCardView. Each binding casts only to its own type, so this layout's view under that id
     * must extend CardView.
     */
    @NonNull
    public final CardView cbPlayer;

    /**
     * bind only locates this view and stores it; no playback setup happens in this class.
     */
    @NonNull
    public final EXOPlayVideoView exoPlayer;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Here the id named ll is bound as a LinearLayout, although the tab main v3 binding treats an
     * id of that name as a RelativeLayout; each layout decides the actual class.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llInfo1;

    @NonNull
    public final LinearLayout llKingkong;

    @NonNull
    public final LinearLayout llThreeBanner;

    @NonNull
    public final LinearLayout llTwoBanner;

    @NonNull
    public final RelativeLayout rlCateGory;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final TextView tvAuthShop;

    @NonNull
    public final TextView tvHotPro;

    @NonNull
    public final TextView tvInfoAll;

    /**
     * Despite its name, this field is typed UPMarqueeView, and callers must use it through that
     * type.
     */
    @NonNull
    public final UPMarqueeView tvInput;

    /**
     * Has 23 view parameters after the root, in the same order as the fields. Neighbouring
     * parameters of one type (six BannerLayouts, three ImageViews, six LinearLayouts, three
     * TextViews) can be transposed without a compile error, so edits must keep bind's call
     * aligned.
     */
    private IncludeMainTabFirstBinding(@NonNull LinearLayout rootView,
            @NonNull BannerLayout bannerLayout, @NonNull BannerLayout blThreeLeft,
            @NonNull BannerLayout blThreeMiddle, @NonNull BannerLayout blThreeRight,
            @NonNull BannerLayout blTwoLeft, @NonNull BannerLayout blTwoRight,
            @NonNull CardView cbPlayer, @NonNull EXOPlayVideoView exoPlayer,
            @NonNull ImageView ivCamera, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
            @NonNull LinearLayout ll, @NonNull LinearLayout llCategory,
            @NonNull LinearLayout llInfo1, @NonNull LinearLayout llKingkong,
            @NonNull LinearLayout llThreeBanner, @NonNull LinearLayout llTwoBanner,
            @NonNull RelativeLayout rlCateGory, @NonNull RecyclerView rvCategory,
            @NonNull TextView tvAuthShop, @NonNull TextView tvHotPro, @NonNull TextView tvInfoAll,
            @NonNull UPMarqueeView tvInput) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.blThreeLeft = blThreeLeft;
        this.blThreeMiddle = blThreeMiddle;
        this.blThreeRight = blThreeRight;
        this.blTwoLeft = blTwoLeft;
        this.blTwoRight = blTwoRight;
        this.cbPlayer = cbPlayer;
        this.exoPlayer = exoPlayer;
        this.ivCamera = ivCamera;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.ll = ll;
        this.llCategory = llCategory;
        this.llInfo1 = llInfo1;
        this.llKingkong = llKingkong;
        this.llThreeBanner = llThreeBanner;
        this.llTwoBanner = llTwoBanner;
        this.rlCateGory = rlCateGory;
        this.rvCategory = rvCategory;
        this.tvAuthShop = tvAuthShop;
        this.tvHotPro = tvHotPro;
        this.tvInfoAll = tvInfoAll;
        this.tvInput = tvInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root's XML layout_ attributes give it no layout params
     * yet.
     */
    @NonNull
    public static IncludeMainTabFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs layout-param creation, since inflation always uses attach false. The
     * root is then attached by hand when attachToParent is true, and a null parent in that case
     * throws NullPointerException.
     */
    @NonNull
    public static IncludeMainTabFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_main_tab_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There are no explicit casts because findChildViewById's generic return type is inferred from
     * each local variable. A view of the wrong class under one of these ids still fails with
     * ClassCastException at the assignment.
     */
    @NonNull
    public static IncludeMainTabFirstBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.bannerLayout;
            // findChildViewById looks through the root's children and their subtrees, never the
            // root itself, so an id on the root element counts as missing.
            BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.blThreeLeft;
            BannerLayout blThreeLeft = ViewBindings.findChildViewById(rootView, id);
            if (blThreeLeft == null) {
                break missingId;
            }

            id = R.id.blThreeMiddle;
            BannerLayout blThreeMiddle = ViewBindings.findChildViewById(rootView, id);
            if (blThreeMiddle == null) {
                break missingId;
            }

            id = R.id.blThreeRight;
            BannerLayout blThreeRight = ViewBindings.findChildViewById(rootView, id);
            if (blThreeRight == null) {
                break missingId;
            }

            id = R.id.blTwoLeft;
            BannerLayout blTwoLeft = ViewBindings.findChildViewById(rootView, id);
            if (blTwoLeft == null) {
                break missingId;
            }

            id = R.id.blTwoRight;
            BannerLayout blTwoRight = ViewBindings.findChildViewById(rootView, id);
            if (blTwoRight == null) {
                break missingId;
            }

            id = R.id.cbPlayer;
            CardView cbPlayer = ViewBindings.findChildViewById(rootView, id);
            if (cbPlayer == null) {
                break missingId;
            }

            id = R.id.exoPlayer;
            EXOPlayVideoView exoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayer == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivScan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llCategory;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.llInfo1;
            LinearLayout llInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (llInfo1 == null) {
                break missingId;
            }

            id = R.id.llKingkong;
            LinearLayout llKingkong = ViewBindings.findChildViewById(rootView, id);
            if (llKingkong == null) {
                break missingId;
            }

            id = R.id.llThreeBanner;
            LinearLayout llThreeBanner = ViewBindings.findChildViewById(rootView, id);
            if (llThreeBanner == null) {
                break missingId;
            }

            id = R.id.llTwoBanner;
            LinearLayout llTwoBanner = ViewBindings.findChildViewById(rootView, id);
            if (llTwoBanner == null) {
                break missingId;
            }

            id = R.id.rlCateGory;
            RelativeLayout rlCateGory = ViewBindings.findChildViewById(rootView, id);
            if (rlCateGory == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.tvAuthShop;
            TextView tvAuthShop = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthShop == null) {
                break missingId;
            }

            id = R.id.tvHotPro;
            TextView tvHotPro = ViewBindings.findChildViewById(rootView, id);
            if (tvHotPro == null) {
                break missingId;
            }

            id = R.id.tvInfoAll;
            TextView tvInfoAll = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoAll == null) {
                break missingId;
            }

            id = R.id.tvInput;
            UPMarqueeView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            // Reached only when all 23 lookups returned non-null, so every field of the new
            // binding is set.
            return new IncludeMainTabFirstBinding((LinearLayout) rootView, bannerLayout, blThreeLeft, blThreeMiddle, blThreeRight, blTwoLeft, blTwoRight, cbPlayer, exoPlayer, ivCamera, ivScan, ivSearch, ll, llCategory, llInfo1, llKingkong, llThreeBanner, llTwoBanner, rlCateGory, rvCategory, tvAuthShop, tvHotPro, tvInfoAll, tvInput);
        }
        // For example, if every view up to tvAuthShop exists but tvHotPro does not, id holds
        // R.id.tvHotPro here, and the message ends in id/tvHotPro.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
