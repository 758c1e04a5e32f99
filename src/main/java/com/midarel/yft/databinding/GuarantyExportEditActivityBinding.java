/*
 * Binds the guaranty_export_edit_activity layout: six EditTexts for company details, two
 * RelativeLayout containers, three TextViews and a nested ToolbarBinding, all under a LinearLayout
 * root. The inflate overloads create the root and pass it to bind. bind resolves each view by ID
 * in field order and either returns a populated instance or throws, naming the first absent view.
 * Callers read and write the form through the public final fields.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class GuarantyExportEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLocation;

  /**
   * These fields are EditText here, but the same-named fields in
   * GuarantyExportQualificationFragmentBinding are TextViews. The two classes bind different
   * layouts and cannot be swapped.
   */
  @NonNull
  public final EditText compAddress;

  @NonNull
  public final EditText compContacter;

  @NonNull
  public final EditText compEmail;

  /**
   * comp_location resolves to a RelativeLayout here. The view under that ID in this layout must
   * therefore be a RelativeLayout, or the assignment from findViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout compLocation;

  @NonNull
  public final EditText compMobile;

  @NonNull
  public final EditText compName;

  @NonNull
  public final EditText compPhone;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final RelativeLayout upload;

  private GuarantyExportEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLocation, @NonNull EditText compAddress,
      @NonNull EditText compContacter, @NonNull EditText compEmail,
      @NonNull RelativeLayout compLocation, @NonNull EditText compMobile,
      @NonNull EditText compName, @NonNull EditText compPhone, @NonNull TextView confirm,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvSign, @NonNull RelativeLayout upload) {
    this.rootView = rootView;
    this.chooseLocation = chooseLocation;
    this.compAddress = compAddress;
    this.compContacter = compContacter;
    this.compEmail = compEmail;
    this.compLocation = compLocation;
    this.compMobile = compMobile;
    this.compName = compName;
    this.compPhone = compPhone;
    this.confirm = confirm;
    this.myToolbar = myToolbar;
    this.tvSign = tvSign;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuarantyExportEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuarantyExportEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params for the
    // root. The returned view is still the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.guaranty_export_edit_activity, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuarantyExportEditActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Twelve lookups run in field order, each searching the whole tree under rootView. id is
    // updated first, so a break identifies the failing view. For example, if upload is absent and
    // the other eleven are present, the message reports the resource name of upload.
    missingId: {
      id = R.id.choose_location;
      TextView chooseLocation = rootView.findViewById(id);
      if (chooseLocation == null) {
        break missingId;
      }

      id = R.id.comp_address;
      EditText compAddress = rootView.findViewById(id);
      if (compAddress == null) {
        break missingId;
      }

      id = R.id.comp_contacter;
      EditText compContacter = rootView.findViewById(id);
      if (compContacter == null) {
        break missingId;
      }

      id = R.id.comp_email;
      EditText compEmail = rootView.findViewById(id);
      if (compEmail == null) {
        break missingId;
      }

      id = R.id.comp_location;
      RelativeLayout compLocation = rootView.findViewById(id);
      if (compLocation == null) {
        break missingId;
      }

      id = R.id.comp_mobile;
      EditText compMobile = rootView.findViewById(id);
      if (compMobile == null) {
        break missingId;
      }

      id = R.id.comp_name;
      EditText compName = rootView.findViewById(id);
      if (compName == null) {
        break missingId;
      }

      id = R.id.comp_phone;
      EditText compPhone = rootView.findViewById(id);
      if (compPhone == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // This view is only checked for null before ToolbarBinding.bind wraps it. The constructor
      // receives that binding object, not the view.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.upload;
      RelativeLayout upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout, even after all twelve
      // lookups succeed.
      return new GuarantyExportEditActivityBinding((LinearLayout) rootView, chooseLocation,
          compAddress, compContacter, compEmail, compLocation, compMobile, compName, compPhone,
          confirm, binding_myToolbar, tvSign, upload);
    }
    // On any break, id names the missing view, and getResourceName converts it to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
