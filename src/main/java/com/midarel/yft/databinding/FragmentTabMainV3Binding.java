/*
 * Gives typed access to the views of the fragment_tab_main_v3 layout, whose root is a
 * RelativeLayout holding eight required child views. Both inflate methods build the view tree from
 * that layout resource and pass it to bind. bind looks up every child by id in a fixed order. It
 * either returns a binding whose fields are all non-null or throws, naming the first id it could
 * not find. The binding keeps no state beyond these final references, so callers read the public
 * fields and getRoot.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.uilib.view.RadiusCardView;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.yft.R;

public final class FragmentTabMainV3Binding implements ViewBinding {
    /**
     * This is the same object bind received, cast to RelativeLayout, so a layout with any other
     * root type fails in bind with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusCardView cbPlayer;

    @NonNull
    public final ImageView ivAI;

    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final RelativeLayout rlAiLogo;

    @NonNull
    public final TabBarViewPage tab;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vStatus;

    @NonNull
    public final ViewPager vp;

    /**
     * Private so that instances come only from bind, after every argument has been checked for
     * null; the parameter order must match the argument list bind passes.
     */
    private FragmentTabMainV3Binding(@NonNull RelativeLayout rootView, @NonNull RadiusCardView cbPlayer,
            @NonNull ImageView ivAI, @NonNull RelativeLayout ll, @NonNull RelativeLayout rlAiLogo,
            @NonNull TabBarViewPage tab, @NonNull View vBg, @NonNull View vStatus, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.cbPlayer = cbPlayer;
        this.ivAI = ivAI;
        this.ll = ll;
        this.rlAiLogo = rlAiLogo;
        this.tab = tab;
        this.vBg = vBg;
        this.vStatus = vStatus;
        this.vp = vp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the root element are not turned into layout
     * params, so the root gets them only when some container adds it later.
     */
    @NonNull
    public static FragmentTabMainV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so it can build the root's layout params, and the
     * attach flag there is always false. The root is added afterwards when attachToParent is true,
     * so parent must be non-null in that case or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentTabMainV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_main_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first missing id stops the search. vBg and vStatus are
     * taken as plain View, so any widget type under those ids passes; the others are cast and
     * throw ClassCastException if the layout uses a different class.
     */
    @NonNull
    public static FragmentTabMainV3Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.cbPlayer;
            // findChildViewById searches below the root and not the root itself, so an id set on
            // the root element would be reported as missing.
            RadiusCardView cbPlayer = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
            if (cbPlayer == null) {
                break missingId;
            }

            id = R.id.ivAI;
            ImageView ivAI = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAI == null) {
                break missingId;
            }

            id = R.id.ll;
            RelativeLayout ll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rl_ai_logo;
            RelativeLayout rlAiLogo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAiLogo == null) {
                break missingId;
            }

            id = R.id.tab;
            TabBarViewPage tab = (TabBarViewPage) ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vBg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.vStatus;
            View vStatus = ViewBindings.findChildViewById(rootView, id);
            if (vStatus == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new FragmentTabMainV3Binding((RelativeLayout) rootView, cbPlayer, ivAI, ll, rlAiLogo, tab, vBg,
                    vStatus, vp);
        }
        // id still holds the id whose lookup returned null, because each step assigns it before
        // searching. getResourceName turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
