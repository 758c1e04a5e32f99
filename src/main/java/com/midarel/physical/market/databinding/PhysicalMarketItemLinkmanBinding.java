/*
 * Gives typed access to the two text views of the physical_market_item_linkman layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which also accepts an already inflated view
 * and resolves every view once, so later use of the fields needs no lookups.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketItemLinkmanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  private PhysicalMarketItemLinkmanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketItemLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketItemLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while the returned view stays
    // the layout root; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.physical_market_item_linkman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketItemLinkmanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the view just tried, so a layout with phone
    // but no title reports title in the exception.
    missingId: {
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // views were found.
      return new PhysicalMarketItemLinkmanBinding((LinearLayout) rootView, phone, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
