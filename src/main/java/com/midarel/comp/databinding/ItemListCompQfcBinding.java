/*
 * Gives typed access to the twenty child views of the item_list_comp_qfc layout, whose root is a
 * LinearLayout. inflate builds the layout and delegates to bind, which looks up each child by id
 * in alphabetical order of the id names. Most children are framework views, but three are declared
 * as CircleImageView, RecyclerView and GifImageView, so the layout must use those classes, or
 * subclasses, under those ids. A missing child stops binding with an exception that names it, and
 * success fills every final field once through the private constructor.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemListCompQfcBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  /**
   * Declared as CircleImageView, so the view under company_logo must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView imgAdv;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Kept as a plain View, so only View methods such as visibility and layout params are available
   * through it.
   */
  @NonNull
  public final View marginTopLine;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView proImgs;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final RelativeLayout rlAdv;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Typed as GifImageView from the gif library imported above, and bound exactly like the
   * framework views.
   */
  @NonNull
  public final GifImageView vGif;

  @NonNull
  public final View vGifBg;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so instances come only from bind, which has checked all twenty references for null
   * first.
   */
  private ItemListCompQfcBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull CircleImageView companyLogo, @NonNull TextView companyName,
      @NonNull TextView favTv, @NonNull FrameLayout flLogo, @NonNull ImageView imgAdv,
      @NonNull ImageView imgLocation, @NonNull View marginTopLine, @NonNull RecyclerView proImgs,
      @NonNull TextView productCount, @NonNull RelativeLayout rlAdv,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull TextView tvFeedback, @NonNull GifImageView vGif, @NonNull View vGifBg,
      @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.favTv = favTv;
    this.flLogo = flLogo;
    this.imgAdv = imgAdv;
    this.imgLocation = imgLocation;
    this.marginTopLine = marginTopLine;
    this.proImgs = proImgs;
    this.productCount = productCount;
    this.rlAdv = rlAdv;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.tvFeedback = tvFeedback;
    this.vGif = vGif;
    this.vGifBg = vGifBg;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemListCompQfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCompQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. A non-null parent still gives the root layout params
    // generated by that parent.
    View root = inflater.inflate(R.layout.item_list_comp_qfc, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCompQfcBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. The return inside
    // is reached only when all twenty lookups succeed.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_logo;
      // findViewById's generic result is cast to CircleImageView on assignment, so a different
      // class under company_logo fails here, not at a later use.
      CircleImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.fav_tv;
      TextView favTv = rootView.findViewById(id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = rootView.findViewById(id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_adv;
      ImageView imgAdv = rootView.findViewById(id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = rootView.findViewById(id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.pro_imgs;
      // The same cast applies here: pro_imgs must be a RecyclerView.
      RecyclerView proImgs = rootView.findViewById(id);
      if (proImgs == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.rl_adv;
      RelativeLayout rlAdv = rootView.findViewById(id);
      if (rlAdv == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = rootView.findViewById(id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = rootView.findViewById(id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.v_gif;
      // v_gif must be a GifImageView, or this assignment throws ClassCastException.
      GifImageView vGif = rootView.findViewById(id);
      if (vGif == null) {
        break missingId;
      }

      id = R.id.v_gif_bg;
      View vGifBg = rootView.findViewById(id);
      if (vGifBg == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups pass, and throws ClassCastException
      // for any other root type.
      return new ItemListCompQfcBinding((LinearLayout) rootView, addressTv, certificationLayout,
          certificationTv, companyLogo, companyName, favTv, flLogo, imgAdv, imgLocation,
          marginTopLine, proImgs, productCount, rlAdv, trustGradeLayout, trustGradeTv, tvFeedback,
          vGif, vGifBg, yearLayout, yearTv);
    }
    // Example: if the first seventeen lookups succeed and v_gif_bg is absent, id holds
    // R.id.v_gif_bg. year_layout and year_tv are never looked up, and the message ends with
    // id/v_gif_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
