/*
 * Binds a layout whose root is a LinearLayout and exposes two TextViews, two ListViews and the
 * root again as fragmentMain. inflate inflates without attaching, adds the root to the parent only
 * on request, and passes it to bind. bind looks up four ids in order, throws with the resource
 * name of the first missing one, and otherwise builds the binding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProFragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allCity;

  @NonNull
  public final ListView citys;

  @NonNull
  public final LinearLayout fragmentMain;

  @NonNull
  public final ListView province;

  private ProFragmentSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView allCity, @NonNull ListView citys, @NonNull LinearLayout fragmentMain,
      @NonNull ListView province) {
    this.rootView = rootView;
    this.all = all;
    this.allCity = allCity;
    this.citys = citys;
    this.fragmentMain = fragmentMain;
    this.province = province;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pro_fragment_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSearchAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_city;
      TextView allCity = rootView.findViewById(id);
      if (allCity == null) {
        break missingId;
      }

      id = R.id.citys;
      ListView citys = rootView.findViewById(id);
      if (citys == null) {
        break missingId;
      }

      // fragmentMain is the root itself and is not looked up by id, so it has no null check and is
      // the same object getRoot returns. A root that is not a LinearLayout throws
      // ClassCastException here, before province is checked.
      LinearLayout fragmentMain = (LinearLayout) rootView;

      id = R.id.province;
      ListView province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      return new ProFragmentSearchAddressBinding((LinearLayout) rootView, all, allCity, citys,
          fragmentMain, province);
    }
    // id still holds the last id assigned before the break; the fragmentMain step assigns none, so
    // a failure after it reports province.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
