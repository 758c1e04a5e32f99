/*
 * Binds the pro_fragment_bind_sku_prop_select layout: a LinearLayout root with a confirm TextView,
 * two GridViews and two pairs of numbered TextViews (tvSku1/tvSku2, tvTick1/tvTick2). inflate
 * builds the tree and bind resolves each child once, in field order, throwing on the first missing
 * ID. The numbered fields are separate views, each found under its own ID, with no link between
 * the pairs beyond their names.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProFragmentBindSkuPropSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final GridView gdSku1;

  @NonNull
  public final GridView gdSku2;

  @NonNull
  public final TextView tvSku1;

  @NonNull
  public final TextView tvSku2;

  @NonNull
  public final TextView tvTick1;

  @NonNull
  public final TextView tvTick2;

  private ProFragmentBindSkuPropSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull GridView gdSku1, @NonNull GridView gdSku2,
      @NonNull TextView tvSku1, @NonNull TextView tvSku2, @NonNull TextView tvTick1,
      @NonNull TextView tvTick2) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.gdSku1 = gdSku1;
    this.gdSku2 = gdSku2;
    this.tvSku1 = tvSku1;
    this.tvSku2 = tvSku2;
    this.tvTick1 = tvTick1;
    this.tvTick2 = tvTick2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentBindSkuPropSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentBindSkuPropSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind expects; a
    // given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.pro_fragment_bind_sku_prop_select, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentBindSkuPropSelectBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the code after this block, where id names the view that failed;
    // the constructor below runs only after all seven lookups succeed.
    missingId: {
      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.gd_sku_1;
      // The cast is to the plain GridView class; a view of another type under gd_sku_1 throws a
      // ClassCastException rather than being reported as missing.
      GridView gdSku1 = (GridView) rootView.findViewById(id);
      if (gdSku1 == null) {
        break missingId;
      }

      id = R.id.gd_sku_2;
      GridView gdSku2 = (GridView) rootView.findViewById(id);
      if (gdSku2 == null) {
        break missingId;
      }

      id = R.id.tv_sku_1;
      TextView tvSku1 = (TextView) rootView.findViewById(id);
      if (tvSku1 == null) {
        break missingId;
      }

      id = R.id.tv_sku_2;
      TextView tvSku2 = (TextView) rootView.findViewById(id);
      if (tvSku2 == null) {
        break missingId;
      }

      id = R.id.tv_tick_1;
      TextView tvTick1 = (TextView) rootView.findViewById(id);
      if (tvTick1 == null) {
        break missingId;
      }

      id = R.id.tv_tick_2;
      TextView tvTick2 = (TextView) rootView.findViewById(id);
      if (tvTick2 == null) {
        // If tv_tick_2 alone is absent, all six earlier lookups have already succeeded, but the
        // result is still an exception naming tv_tick_2.
        break missingId;
      }

      return new ProFragmentBindSkuPropSelectBinding((LinearLayout) rootView, confirm, gdSku1,
          gdSku2, tvSku1, tvSku2, tvTick1, tvTick2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failed ID is appended to the fixed prefix to form the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
