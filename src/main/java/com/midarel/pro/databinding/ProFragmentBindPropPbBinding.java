/*
 * Binds the pro_fragment_bind_prop_pb layout: a LinearLayout root with three LinearLayouts, five
 * TextViews and an included toolbar wrapped as a ToolbarBinding. The inflate overloads create the
 * tree, and bind resolves the children in field order, with the toolbar fourth. bind either
 * returns an instance with all nine fields set or throws, naming the first ID it could not find.
 * Callers use the typed fields and getRoot() instead of searching the tree themselves.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProFragmentBindPropPbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llPName;

  @NonNull
  public final LinearLayout llPropPb;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvBzValue;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPname;

  @NonNull
  public final TextView tvPvalue;

  @NonNull
  public final TextView tvTitleBz;

  private ProFragmentBindPropPbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBz,
      @NonNull LinearLayout llPName, @NonNull LinearLayout llPropPb,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvBzValue, @NonNull TextView tvConfirm,
      @NonNull TextView tvPname, @NonNull TextView tvPvalue, @NonNull TextView tvTitleBz) {
    this.rootView = rootView;
    this.llBz = llBz;
    this.llPName = llPName;
    this.llPropPb = llPropPb;
    this.myToolbar = myToolbar;
    this.tvBzValue = tvBzValue;
    this.tvConfirm = tvConfirm;
    this.tvPname = tvPname;
    this.tvPvalue = tvPvalue;
    this.tvTitleBz = tvTitleBz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentBindPropPbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentBindPropPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflated root as the return value, so bind receives the
    // layout root and not the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pro_fragment_bind_prop_pb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with a null parent and true flag, addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentBindPropPbBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the ID that failed, skipping every later lookup and
    // the constructor.
    missingId: {
      id = R.id.ll_bz;
      LinearLayout llBz = (LinearLayout) rootView.findViewById(id);
      if (llBz == null) {
        break missingId;
      }

      id = R.id.ll_p_name;
      LinearLayout llPName = (LinearLayout) rootView.findViewById(id);
      if (llPName == null) {
        break missingId;
      }

      id = R.id.ll_prop_pb;
      LinearLayout llPropPb = (LinearLayout) rootView.findViewById(id);
      if (llPropPb == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs here, before tv_bz_value and the later TextViews are checked, so
      // any exception it throws surfaces ahead of a missing tv_* view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_bz_value;
      TextView tvBzValue = (TextView) rootView.findViewById(id);
      if (tvBzValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pname;
      TextView tvPname = (TextView) rootView.findViewById(id);
      if (tvPname == null) {
        break missingId;
      }

      id = R.id.tv_pvalue;
      TextView tvPvalue = (TextView) rootView.findViewById(id);
      if (tvPvalue == null) {
        break missingId;
      }

      // Last lookup; if only tv_title_bz is absent, every earlier view is resolved and the toolbar
      // is bound, but the exception still names tv_title_bz and no instance is returned.
      id = R.id.tv_title_bz;
      TextView tvTitleBz = (TextView) rootView.findViewById(id);
      if (tvTitleBz == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws a
      // ClassCastException.
      return new ProFragmentBindPropPbBinding((LinearLayout) rootView, llBz, llPName, llPropPb,
          binding_myToolbar, tvBzValue, tvConfirm, tvPname, tvPvalue, tvTitleBz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the failed ID, such as the entry for
    // ll_p_name when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
