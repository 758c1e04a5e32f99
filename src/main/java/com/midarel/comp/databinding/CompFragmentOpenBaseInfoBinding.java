/*
 * Binds the views of the comp_fragment_open_base_info layout to typed fields, so callers reach
 * them without repeating id lookups. Callers use either inflate overload, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root they already hold. bind
 * looks up every required id under that root and builds the object through the private constructor
 * only when all of them are found. The toolbar is exposed as a nested ToolbarBinding rather than
 * as a plain view. A missing view ends binding with a NullPointerException that names the
 * resource, so no partly filled instance is ever returned.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.CircleImageView;

/**
 * Each public field is set once and points into the view tree returned by getRoot, so the
 * references stay valid for as long as that tree is in use.
 */
public final class CompFragmentOpenBaseInfoBinding implements ViewBinding {

  /**
   * Kept private and handed out only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout compDesLinear;

  @NonNull
  public final TextView compDesTv;

  @NonNull
  public final LinearLayout compNameLinear;

  @NonNull
  public final TextView compNameTv;

  @NonNull
  public final LinearLayout contactLinear;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final LinearLayout faxLinear;

  @NonNull
  public final TextView faxTv;

  @NonNull
  public final CircleImageView iconImg;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView imgCompNameForward;

  /**
   * A nested binding for the view found under my_toolbar, so that view's own children are reached
   * through this object instead of through a raw View.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout phoneLinear;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final LinearLayout provinceLinear;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final LinearLayout telLinear;

  @NonNull
  public final TextView telTv;

  @NonNull
  public final ImageView xxImg;

  /**
   * Private, so bind is the only way to build an instance; by then every argument has passed a
   * null check, which is what makes the NonNull annotations hold.
   */
  private CompFragmentOpenBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLinear, @NonNull TextView addressTv,
      @NonNull LinearLayout compDesLinear, @NonNull TextView compDesTv,
      @NonNull LinearLayout compNameLinear, @NonNull TextView compNameTv,
      @NonNull LinearLayout contactLinear, @NonNull TextView contactTv,
      @NonNull LinearLayout faxLinear, @NonNull TextView faxTv, @NonNull CircleImageView iconImg,
      @NonNull LinearLayout iconLayout, @NonNull ImageView imgCompNameForward,
      @NonNull ToolbarBinding myToolbar, @NonNull Button okBtn, @NonNull LinearLayout phoneLinear,
      @NonNull TextView phoneTv, @NonNull LinearLayout provinceLinear,
      @NonNull TextView provinceTv, @NonNull LinearLayout telLinear, @NonNull TextView telTv,
      @NonNull ImageView xxImg) {
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.addressTv = addressTv;
    this.compDesLinear = compDesLinear;
    this.compDesTv = compDesTv;
    this.compNameLinear = compNameLinear;
    this.compNameTv = compNameTv;
    this.contactLinear = contactLinear;
    this.contactTv = contactTv;
    this.faxLinear = faxLinear;
    this.faxTv = faxTv;
    this.iconImg = iconImg;
    this.iconLayout = iconLayout;
    this.imgCompNameForward = imgCompNameForward;
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
    this.phoneLinear = phoneLinear;
    this.phoneTv = phoneTv;
    this.provinceLinear = provinceLinear;
    this.provinceTv = provinceTv;
    this.telLinear = telLinear;
    this.telTv = telTv;
    this.xxImg = xxImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout params for
    // the root from the parent while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.comp_fragment_open_base_info, parent, false);
    // Attaching needs a non-null parent; with attachToParent true the parent argument must not be
    // null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a layout missing a view throws only once its root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block works as a single failure exit: any failed lookup breaks out to the error
    // path after the block, and full success returns from inside it, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in id-name order and stop at the first miss, so if both address_tv and fax_tv
      // were absent, only address_tv would be reported.
      id = R.id.address_linear;
      LinearLayout addressLinear = rootView.findViewById(id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.comp_des_linear;
      LinearLayout compDesLinear = rootView.findViewById(id);
      if (compDesLinear == null) {
        break missingId;
      }

      id = R.id.comp_des_tv;
      TextView compDesTv = rootView.findViewById(id);
      if (compDesTv == null) {
        break missingId;
      }

      id = R.id.comp_name_linear;
      LinearLayout compNameLinear = rootView.findViewById(id);
      if (compNameLinear == null) {
        break missingId;
      }

      id = R.id.comp_name_tv;
      TextView compNameTv = rootView.findViewById(id);
      if (compNameTv == null) {
        break missingId;
      }

      id = R.id.contact_linear;
      LinearLayout contactLinear = rootView.findViewById(id);
      if (contactLinear == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.fax_linear;
      LinearLayout faxLinear = rootView.findViewById(id);
      if (faxLinear == null) {
        break missingId;
      }

      id = R.id.fax_tv;
      TextView faxTv = rootView.findViewById(id);
      if (faxTv == null) {
        break missingId;
      }

      id = R.id.icon_img;
      CircleImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.img_comp_name_forward;
      ImageView imgCompNameForward = rootView.findViewById(id);
      if (imgCompNameForward == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Fetched as a plain View because its children are resolved by ToolbarBinding.bind, which
      // takes this view as its own root.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.phone_linear;
      LinearLayout phoneLinear = rootView.findViewById(id);
      if (phoneLinear == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.province_linear;
      LinearLayout provinceLinear = rootView.findViewById(id);
      if (provinceLinear == null) {
        break missingId;
      }

      id = R.id.province_tv;
      TextView provinceTv = rootView.findViewById(id);
      if (provinceTv == null) {
        break missingId;
      }

      id = R.id.tel_linear;
      LinearLayout telLinear = rootView.findViewById(id);
      if (telLinear == null) {
        break missingId;
      }

      id = R.id.tel_tv;
      TextView telTv = rootView.findViewById(id);
      if (telTv == null) {
        break missingId;
      }

      id = R.id.xx_img;
      ImageView xxImg = rootView.findViewById(id);
      if (xxImg == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root fails here
      // with a ClassCastException even when every id was found.
      return new CompFragmentOpenBaseInfoBinding((LinearLayout) rootView, addressLinear, addressTv,
          compDesLinear, compDesTv, compNameLinear, compNameTv, contactLinear, contactTv,
          faxLinear, faxTv, iconImg, iconLayout, imgCompNameForward, binding_myToolbar, okBtn,
          phoneLinear, phoneTv, provinceLinear, provinceTv, telLinear, telTv, xxImg);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
