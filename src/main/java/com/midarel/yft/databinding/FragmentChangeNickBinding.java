/*
 * Holds the three views of the fragment_change_nick layout under a LinearLayout root: a text
 * field, a length label and a TncToolBar2 toolbar. inflate creates the tree and defers to bind,
 * which either finds all three ids and builds the instance or throws naming the first id that is
 * absent.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.view.TncToolBar2;
import com.midarel.yft.R;

public final class FragmentChangeNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TncToolBar2 myToolbar;

  private FragmentChangeNickBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull TextView lengthTv, @NonNull TncToolBar2 myToolbar) {
    this.rootView = rootView;
    this.edt = edt;
    this.lengthTv = lengthTv;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the optional parent only lends layout parameters; with
    // attachToParent true the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNickBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentChangeNickBinding((LinearLayout) rootView, edt, lengthTv, myToolbar);
    }
    // id is whichever lookup broke out; for example, a missing length_tv stops the search before
    // my_toolbar and puts that view's package:id/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
