/*
 * Binds comp_fragment_certify_img, a FrameLayout tree of image views, card views, linear groups,
 * an included toolbar and a button. bind resolves eighteen ids one after another, wraps the
 * toolbar view in a ToolbarBinding, and returns a holder whose final fields keep those references
 * for the life of the instance. The first id not found ends the search with a NullPointerException
 * naming it. inflate builds the tree, optionally attaches it, and always finishes in bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompFragmentCertifyImgBinding implements ViewBinding {
  /**
   * Kept as the FrameLayout that bind cast rootView to; getRoot returns this object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardBackImg;

  @NonNull
  public final ImageView cardFaceImg;

  @NonNull
  public final ImageView cardHoldImg;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView idCardBackImg;

  @NonNull
  public final ImageView idCardFaceImg;

  @NonNull
  public final ImageView idCardHoldImg;

  @NonNull
  public final LinearLayout idCardLinear1;

  @NonNull
  public final LinearLayout idCardLinear2;

  @NonNull
  public final LinearLayout idCardLinear3;

  @NonNull
  public final ImageView licenseImg;

  @NonNull
  public final LinearLayout licenseLinear;

  @NonNull
  public final ImageView licenseTitleImg;

  /**
   * Holds the toolbar's nested binding, built in bind from the view under my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button okBtn;

  /**
   * Private, with nineteen parameters in the same order bind passes them. Adding a view means
   * changing the field, the parameter and the call together.
   */
  private CompFragmentCertifyImgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cardBackImg, @NonNull ImageView cardFaceImg,
      @NonNull ImageView cardHoldImg, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull ImageView idCardBackImg,
      @NonNull ImageView idCardFaceImg, @NonNull ImageView idCardHoldImg,
      @NonNull LinearLayout idCardLinear1, @NonNull LinearLayout idCardLinear2,
      @NonNull LinearLayout idCardLinear3, @NonNull ImageView licenseImg,
      @NonNull LinearLayout licenseLinear, @NonNull ImageView licenseTitleImg,
      @NonNull ToolbarBinding myToolbar, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cardBackImg = cardBackImg;
    this.cardFaceImg = cardFaceImg;
    this.cardHoldImg = cardHoldImg;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.idCardBackImg = idCardBackImg;
    this.idCardFaceImg = idCardFaceImg;
    this.idCardHoldImg = idCardHoldImg;
    this.idCardLinear1 = idCardLinear1;
    this.idCardLinear2 = idCardLinear2;
    this.idCardLinear3 = idCardLinear3;
    this.licenseImg = licenseImg;
    this.licenseLinear = licenseLinear;
    this.licenseTitleImg = licenseTitleImg;
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentCertifyImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentCertifyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself. The explicit addView below
    // does it instead, exactly once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_fragment_certify_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentCertifyImgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, search, break on null. The assignment to id
    // must come before the search so the error path reports the view that was actually missing.
    missingId: {
      id = R.id.card_back_img;
      ImageView cardBackImg = (ImageView) rootView.findViewById(id);
      if (cardBackImg == null) {
        break missingId;
      }

      id = R.id.card_face_img;
      ImageView cardFaceImg = (ImageView) rootView.findViewById(id);
      if (cardFaceImg == null) {
        break missingId;
      }

      id = R.id.card_hold_img;
      ImageView cardHoldImg = (ImageView) rootView.findViewById(id);
      if (cardHoldImg == null) {
        break missingId;
      }

      // The four card views share one pattern that differs only in the suffix. A layout missing
      // only card_view_3 gets past cards 1 and 2 and reports card_view_3.
      id = R.id.card_view_1;
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view_2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view_3;
      CardView cardView3 = (CardView) rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view_4;
      CardView cardView4 = (CardView) rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.id_card_back_img;
      ImageView idCardBackImg = (ImageView) rootView.findViewById(id);
      if (idCardBackImg == null) {
        break missingId;
      }

      id = R.id.id_card_face_img;
      ImageView idCardFaceImg = (ImageView) rootView.findViewById(id);
      if (idCardFaceImg == null) {
        break missingId;
      }

      id = R.id.id_card_hold_img;
      ImageView idCardHoldImg = (ImageView) rootView.findViewById(id);
      if (idCardHoldImg == null) {
        break missingId;
      }

      id = R.id.id_card_linear_1;
      LinearLayout idCardLinear1 = (LinearLayout) rootView.findViewById(id);
      if (idCardLinear1 == null) {
        break missingId;
      }

      id = R.id.id_card_linear_2;
      LinearLayout idCardLinear2 = (LinearLayout) rootView.findViewById(id);
      if (idCardLinear2 == null) {
        break missingId;
      }

      id = R.id.id_card_linear_3;
      LinearLayout idCardLinear3 = (LinearLayout) rootView.findViewById(id);
      if (idCardLinear3 == null) {
        break missingId;
      }

      id = R.id.license_img;
      ImageView licenseImg = (ImageView) rootView.findViewById(id);
      if (licenseImg == null) {
        break missingId;
      }

      id = R.id.license_linear;
      LinearLayout licenseLinear = (LinearLayout) rootView.findViewById(id);
      if (licenseLinear == null) {
        break missingId;
      }

      id = R.id.license_title_img;
      ImageView licenseTitleImg = (ImageView) rootView.findViewById(id);
      if (licenseTitleImg == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Kept as a View because it is not stored itself; only the ToolbarBinding built from it is
      // passed to the constructor.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs before ok_btn is looked up, so an exception thrown by ToolbarBinding.bind takes
      // precedence over a missing ok_btn.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.ok_btn;
      Button okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout, and it is checked only here, after all
      // eighteen lookups.
      return new CompFragmentCertifyImgBinding((FrameLayout) rootView, cardBackImg, cardFaceImg,
          cardHoldImg, cardView1, cardView2, cardView3, cardView4, idCardBackImg, idCardFaceImg,
          idCardHoldImg, idCardLinear1, idCardLinear2, idCardLinear3, licenseImg, licenseLinear,
          licenseTitleImg, binding_myToolbar, okBtn);
    }
    // Reached only through a break, when id holds the last id assigned. getResourceName converts
    // that id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
