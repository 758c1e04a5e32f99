/*
 * Binds the comp_activity_detail_search layout. bind looks up the camera image, the search text
 * field, the toolbar, the search icon and the cancel text by id, then hands them with the
 * FrameLayout root to the private constructor. Here my_toolbar is an androidx Toolbar found
 * directly, not a nested binding, and the root itself doubles as companyDetailSearchContainer.
 * inflate only inflates and optionally attaches before delegating to bind, so both routes share
 * the same checks.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompActivityDetailSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cameraSearchImg;

  /**
   * The same object as rootView. bind takes it from the root instead of looking it up, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout companyDetailSearchContainer;

  @NonNull
  public final EditText companyDetailSearchEt;

  /**
   * Typed as the Toolbar widget itself, so if the view under my_toolbar is another type, the
   * assignment in bind throws ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchInComCancel;

  private CompActivityDetailSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cameraSearchImg, @NonNull FrameLayout companyDetailSearchContainer,
      @NonNull EditText companyDetailSearchEt, @NonNull Toolbar myToolbar,
      @NonNull ImageView searchIcon, @NonNull TextView searchInComCancel) {
    this.rootView = rootView;
    this.cameraSearchImg = cameraSearchImg;
    this.companyDetailSearchContainer = companyDetailSearchContainer;
    this.companyDetailSearchEt = companyDetailSearchEt;
    this.myToolbar = myToolbar;
    this.searchIcon = searchIcon;
    this.searchInComCancel = searchInComCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_activity_detail_search, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityDetailSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the throw below. id then holds the id that
    // returned null.
    missingId: {
      id = R.id.camera_search_img;
      ImageView cameraSearchImg = rootView.findViewById(id);
      if (cameraSearchImg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout. It happens after
      // camera_search_img is found but before the remaining ids are checked, and it leaves id
      // unchanged.
      FrameLayout companyDetailSearchContainer = (FrameLayout) rootView;

      id = R.id.company_detail_search_et;
      EditText companyDetailSearchEt = rootView.findViewById(id);
      if (companyDetailSearchEt == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_in_com_cancel;
      TextView searchInComCancel = rootView.findViewById(id);
      if (searchInComCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is passed both as rootView and as
      // companyDetailSearchContainer.
      return new CompActivityDetailSearchBinding((FrameLayout) rootView, cameraSearchImg,
          companyDetailSearchContainer, companyDetailSearchEt, myToolbar, searchIcon,
          searchInComCancel);
    }
    // For example, if camera_search_img and company_detail_search_et exist but my_toolbar does
    // not, id is R.id.my_toolbar here and the message ends in id/my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
