/*
 * Binds the view_address_sheet layout: a LinearLayout root holding a Button, a TextView and three
 * WheelView instances found by id_province, id_city and id_district. inflate builds the tree and
 * hands its root to bind. bind looks the children up in the order btn_confirm, id_city,
 * id_district, id_province, title, and throws a NullPointerException naming the first one missing.
 * Each findViewById result is cast to its field's type on assignment, so a view declared with
 * another class under one of these ids fails with ClassCastException.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.wheel.WheelView;

public final class ViewAddressSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final WheelView idCity;

  @NonNull
  public final WheelView idDistrict;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final TextView title;

  private ViewAddressSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull WheelView idCity, @NonNull WheelView idDistrict, @NonNull WheelView idProvince,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.idCity = idCity;
    this.idDistrict = idDistrict;
    this.idProvince = idProvince;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the sheet's root; attachment is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_address_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressSheetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.id_city;
      WheelView idCity = rootView.findViewById(id);
      if (idCity == null) {
        break missingId;
      }

      id = R.id.id_district;
      WheelView idDistrict = rootView.findViewById(id);
      if (idDistrict == null) {
        break missingId;
      }

      id = R.id.id_province;
      WheelView idProvince = rootView.findViewById(id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed; casting the root last means a missing
      // child is reported before a wrong root type.
      return new ViewAddressSheetBinding((LinearLayout) rootView, btnConfirm, idCity, idDistrict,
          idProvince, title);
    }
    // Example: with btn_confirm and id_city found but id_district missing, id is R.id.id_district
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
