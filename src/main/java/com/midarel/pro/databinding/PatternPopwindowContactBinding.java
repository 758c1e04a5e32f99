/*
 * Holds direct references to the LinearLayout root and eleven required child views of one inflated
 * pattern_popwindow_contact layout. Both inflate overloads build the tree and hand it to bind.
 * bind finds each child by ID in a fixed order, then either passes them all to the private
 * constructor or throws NullPointerException naming the first ID it could not find. Fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class PatternPopwindowContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyMore;

  @NonNull
  public final LinearLayout ll04;

  @NonNull
  public final TextView name01;

  @NonNull
  public final TextView name02;

  @NonNull
  public final TextView name03;

  @NonNull
  public final TextView name04;

  @NonNull
  public final ImageView phoneCall;

  @NonNull
  public final TextView value01;

  @NonNull
  public final TextView value02;

  @NonNull
  public final TextView value03;

  @NonNull
  public final TextView value04;

  /**
   * Private, so every instance comes from bind, after all eleven views have been found non-null.
   */
  private PatternPopwindowContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView companyMore, @NonNull LinearLayout ll04, @NonNull TextView name01,
      @NonNull TextView name02, @NonNull TextView name03, @NonNull TextView name04,
      @NonNull ImageView phoneCall, @NonNull TextView value01, @NonNull TextView value02,
      @NonNull TextView value03, @NonNull TextView value04) {
    this.rootView = rootView;
    this.companyMore = companyMore;
    this.ll04 = ll04;
    this.name01 = name01;
    this.name02 = name02;
    this.name03 = name03;
    this.name04 = name04;
    this.phoneCall = phoneCall;
    this.value01 = value01;
    this.value02 = value02;
    this.value03 = value03;
    this.value04 = value04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternPopwindowContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the tree comes back detached and its root's
    // layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternPopwindowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. Attaching
    // happens through addView and only when asked, which then needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pattern_popwindow_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternPopwindowContactBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks to the shared error path after this block, with id still set to
    // that child's ID; reaching the return means all eleven were found.
    missingId: {
      id = R.id.company_more;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view of another type under this ID throws ClassCastException rather than breaking out.
      ImageView companyMore = rootView.findViewById(id);
      if (companyMore == null) {
        break missingId;
      }

      id = R.id.ll_04;
      LinearLayout ll04 = rootView.findViewById(id);
      if (ll04 == null) {
        break missingId;
      }

      id = R.id.name_01;
      TextView name01 = rootView.findViewById(id);
      if (name01 == null) {
        break missingId;
      }

      id = R.id.name_02;
      TextView name02 = rootView.findViewById(id);
      if (name02 == null) {
        break missingId;
      }

      id = R.id.name_03;
      TextView name03 = rootView.findViewById(id);
      if (name03 == null) {
        break missingId;
      }

      id = R.id.name_04;
      TextView name04 = rootView.findViewById(id);
      if (name04 == null) {
        break missingId;
      }

      id = R.id.phone_call;
      ImageView phoneCall = rootView.findViewById(id);
      if (phoneCall == null) {
        break missingId;
      }

      id = R.id.value_01;
      TextView value01 = rootView.findViewById(id);
      if (value01 == null) {
        break missingId;
      }

      id = R.id.value_02;
      TextView value02 = rootView.findViewById(id);
      if (value02 == null) {
        break missingId;
      }

      id = R.id.value_03;
      TextView value03 = rootView.findViewById(id);
      if (value03 == null) {
        break missingId;
      }

      id = R.id.value_04;
      TextView value04 = rootView.findViewById(id);
      if (value04 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new PatternPopwindowContactBinding((LinearLayout) rootView, companyMore, ll04, name01,
          name02, name03, name04, phoneCall, value01, value02, value03, value04);
    }
    // The lookup order decides what is reported: if name_02 and value_01 are both absent, name_02
    // is checked first, so the message ends with the full resource name for id/name_02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
