/*
 * Binds the views of the comp_fragment_open_business_choose layout to typed fields, which are
 * looked up by ids ending in the same suffixes 1, 2, 3, 4 and 6. Inflation goes through inflate,
 * which calls bind, and bind checks each id in turn before the private constructor is reached. The
 * toolbar view is wrapped in a nested ToolbarCancelBinding. Any missing id aborts binding with a
 * NullPointerException naming that id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarCancelBinding;

/**
 * Every field is final and non-null once construction succeeds, and together they point into the
 * tree under getRoot.
 */
public final class CompFragmentOpenBusinessChooseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout6;

  /**
   * A nested binding built from the view found under my_toolbar, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarCancelBinding myToolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to create
   * an instance.
   */
  private CompFragmentOpenBusinessChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img6, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout layout4, @NonNull RelativeLayout layout6,
      @NonNull ToolbarCancelBinding myToolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img6 = img6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout6 = layout6;
    this.myToolbar = myToolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenBusinessChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenBusinessChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below,
    // after inflation.
    View root = inflater.inflate(R.layout.comp_fragment_open_business_choose, parent, false);
    // Requires a non-null parent when attaching, because the parent is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenBusinessChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside this labeled block; every break skips to the exception after it,
    // so the code that follows runs only when a lookup returned null.
    missingId: {
      // Ids are checked in name order and binding stops at the first miss, so a layout lacking
      // both img_2 and tv_6 reports only img_2.
      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      RelativeLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      RelativeLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_6;
      RelativeLayout layout6 = rootView.findViewById(id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Fetched as a plain View and handed to ToolbarCancelBinding.bind, which treats it as the
      // root of its own lookups.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a LinearLayout; otherwise this throws
      // ClassCastException after all lookups have succeeded.
      return new CompFragmentOpenBusinessChooseBinding((LinearLayout) rootView, img1, img2, img3,
          img4, img6, layout1, layout2, layout3, layout4, layout6, binding_myToolbar, tv1, tv2,
          tv3, tv4, tv6);
    }
    // id holds the id whose lookup failed, and getResourceName expands it to the
    // package:type/entry form shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
