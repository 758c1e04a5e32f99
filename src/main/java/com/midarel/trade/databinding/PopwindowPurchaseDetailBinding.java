package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

/**
 * A view binding for a layout resource without any includes or 'merge' roots.
 *
 * <p>Use {@link #inflate(LayoutInflater)} to inflate new instances of the view and child views.
 */
public final class PopwindowPurchaseDetailBinding implements ViewBinding {
  /**
   * All six action views must exist in popwindow_purchase_detail. A binding is never created with
   * any field null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView findBtn;

  @NonNull
  public final TextView refindBtn;

  @NonNull
  public final TextView repubBtn;

  @NonNull
  public final TextView tvShare;

  private PopwindowPurchaseDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView delBtn,
      @NonNull TextView editBtn, @NonNull TextView findBtn, @NonNull TextView refindBtn,
      @NonNull TextView repubBtn, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.editBtn = editBtn;
    this.findBtn = findBtn;
    this.refindBtn = refindBtn;
    this.repubBtn = repubBtn;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /*
   * Below methods are reflection of the layout resource popwindow_purchase_detail.xml.
   */

  /**
   * Inflate and bind the corresponding views in the targeted layout resource.
   *
   * @param inflater A layout inflater with which to inflate the views.
   * @return A new instance of the generated binding class.
   */
  @NonNull
  public static PopwindowPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the corresponding views in the targeted layout resource.
   *
   * <p>If {@code attachToParent} is true, the inflated layout will be attached to {@code parent}.
   *
   * @param inflater A layout inflater with which to inflate the views.
   * @param parent The view to which the target layout resource is optionally attached.
   * @param attachToParent true to attach the inflated layout to {@code parent}.
   * @return A new instance of the generated binding class.
   */
  @NonNull
  public static PopwindowPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. Passing parent still
    // gives the root layout params that match parent's type.
    View root = inflater.inflate(R.layout.popwindow_purchase_detail, parent, false);
    // parent is dereferenced only when attachToParent is true, so a null parent is accepted only
    // with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /*
   * Below for binding with a pre-existing view hierarchy.
   */

  /**
   * Binds the corresponding views in a pre-existing view hierarchy.
   *
   * @param rootView A pre-existing view hierarchy containing views to bind.
   * @return An instance of the corresponding ViewBinding with fields bound to the {@code rootView}.
   *     If a required view is missing, a NullPointerException is thrown.
   */
  @NonNull
  public static PopwindowPurchaseDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view
    int id;
    // Lookup order is del_btn, edit_btn, find_btn, refind_btn, repub_btn, tv_share. With both
    // edit_btn and tv_share absent, only edit_btn is named in the exception.
    missingId: {
      id = R.id.del_btn;
      // Every view here is cast to TextView. A view of an unrelated type under one of these ids
      // throws ClassCastException instead of the missing-view error.
      TextView delBtn = (TextView) rootView.findViewById(id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = (TextView) rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.find_btn;
      TextView findBtn = (TextView) rootView.findViewById(id);
      if (findBtn == null) {
        break missingId;
      }

      id = R.id.refind_btn;
      TextView refindBtn = (TextView) rootView.findViewById(id);
      if (refindBtn == null) {
        break missingId;
      }

      id = R.id.repub_btn;
      TextView repubBtn = (TextView) rootView.findViewById(id);
      if (repubBtn == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed. A non-LinearLayout root then fails
      // with ClassCastException.
      return new PopwindowPurchaseDetailBinding((LinearLayout) rootView, delBtn, editBtn, findBtn,
          refindBtn, repubBtn, tvShare);
    }
    // id is definitely assigned here because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
