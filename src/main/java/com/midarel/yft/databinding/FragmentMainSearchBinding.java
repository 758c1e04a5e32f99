/*
 * Binds the fragment_main_search layout, a RelativeLayout root, to eleven final fields. These
 * cover address and category containers with their texts, a filter container, a hint area with its
 * text and close image, a publish text, a refreshable product grid and an included empty-state
 * block. inflate builds the tree and passes it to bind, which looks up eleven ids in a fixed order
 * and throws on the first one absent. The empty-state view is handed to
 * LayoutMainProSearchEmptyBinding.bind, so empty holds a nested binding rather than a View, and
 * its child views are reached through it.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.yft.R;

public final class FragmentMainSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the included layout, built inside bind from the view found under R.id.empty, not
   * the view itself.
   */
  @NonNull
  public final LayoutMainProSearchEmptyBinding empty;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final FrameLayout flCategroy;

  @NonNull
  public final ImageView imgHintClose;

  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final PullToRefreshRecycleView productGrid;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategroy;

  @NonNull
  public final TextView tvGoPub;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so that instances come only from bind after every lookup has succeeded.
   */
  private FragmentMainSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutMainProSearchEmptyBinding empty, @NonNull FrameLayout flAddress,
      @NonNull FrameLayout flCategroy, @NonNull ImageView imgHintClose,
      @NonNull LinearLayoutCompat llFilter, @NonNull PullToRefreshRecycleView productGrid,
      @NonNull RelativeLayout rlHint, @NonNull TextView tvAddress, @NonNull TextView tvCategroy,
      @NonNull TextView tvGoPub, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.empty = empty;
    this.flAddress = flAddress;
    this.flCategroy = flCategroy;
    this.imgHintClose = imgHintClose;
    this.llFilter = llFilter;
    this.productGrid = productGrid;
    this.rlHint = rlHint;
    this.tvAddress = tvAddress;
    this.tvCategroy = tvCategroy;
    this.tvGoPub = tvGoPub;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainSearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Runs after the null check and before the remaining lookups, outside the missing-id
      // handling: an exception from the nested bind passes straight out, and the later ids are not
      // checked.
      LayoutMainProSearchEmptyBinding binding_empty = LayoutMainProSearchEmptyBinding.bind(empty);

      id = R.id.fl_address;
      FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.fl_categroy;
      FrameLayout flCategroy = ViewBindings.findChildViewById(rootView, id);
      if (flCategroy == null) {
        break missingId;
      }

      id = R.id.img_hint_close;
      ImageView imgHintClose = ViewBindings.findChildViewById(rootView, id);
      if (imgHintClose == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.product_grid;
      PullToRefreshRecycleView productGrid = ViewBindings.findChildViewById(rootView, id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_categroy;
      TextView tvCategroy = ViewBindings.findChildViewById(rootView, id);
      if (tvCategroy == null) {
        break missingId;
      }

      id = R.id.tv_go_pub;
      TextView tvGoPub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPub == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; all
      // eleven arguments are non-null by this point.
      return new FragmentMainSearchBinding((RelativeLayout) rootView, binding_empty, flAddress,
          flCategroy, imgHintClose, llFilter, productGrid, rlHint, tvAddress, tvCategroy, tvGoPub,
          tvHint);
    }
    // The local String may share the label's name because labels have their own namespace. id
    // holds the failing lookup; for example, with rl_hint absent, the four text views after it are
    // never searched and the message names rl_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
