/*
 * Binds the fragment_account_safe layout under a LinearLayout root, resolving fourteen child IDs
 * into fields. Most fields are views, while change_password and my_toolbar are includes bound
 * through ItemProfileBinding and ToolbarBinding. bind walks the IDs in declaration order and stops
 * at the first absent one, throwing NullPointerException with its resource name. An instance is
 * built only when every lookup succeeds, and the inflate overloads defer to bind, so all three
 * entry points share the same checks.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

/**
 * The constructor is private and only bind calls it, so any instance has every field set.
 */
public final class FragmentAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountDelRl;

  @NonNull
  public final TextView cacheSize;

  /**
   * This is a nested binding for the included row, not a View. Use its own fields, or its getRoot,
   * to reach the row's views.
   */
  @NonNull
  public final ItemProfileBinding changePassword;

  @NonNull
  public final RelativeLayout changePhone;

  @NonNull
  public final RelativeLayout cleanCache;

  @NonNull
  public final ImageView forword;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button logout;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlPushState;

  /**
   * This is typed as the platform android.widget.Switch. The layout must use that class for
   * sw_msg, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swMsg;

  @NonNull
  public final TextView tvMemberName;

  private FragmentAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountDelRl, @NonNull TextView cacheSize,
      @NonNull ItemProfileBinding changePassword, @NonNull RelativeLayout changePhone,
      @NonNull RelativeLayout cleanCache, @NonNull ImageView forword, @NonNull ImageView iconImg,
      @NonNull TextView itemName, @NonNull Button logout, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView phoneTv, @NonNull RelativeLayout rlPushState, @NonNull Switch swMsg,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.accountDelRl = accountDelRl;
    this.cacheSize = cacheSize;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
    this.cleanCache = cleanCache;
    this.forword = forword;
    this.iconImg = iconImg;
    this.itemName = itemName;
    this.logout = logout;
    this.myToolbar = myToolbar;
    this.phoneTv = phoneTv;
    this.rlPushState = rlPushState;
    this.swMsg = swMsg;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view this layout's root. If attaching
    // was requested, addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it pointing at the view that failed.
    // For example, if account_del_rl, cache_size and change_password are found but change_phone is
    // missing, bind exits at the fourth check and reports change_phone.
    missingId: {
      id = R.id.account_del_rl;
      RelativeLayout accountDelRl = rootView.findViewById(id);
      if (accountDelRl == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.change_password;
      View changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }
      // Binding the include here checks its inner views before later IDs such as change_phone are
      // looked up.
      ItemProfileBinding binding_changePassword = ItemProfileBinding.bind(changePassword);

      id = R.id.change_phone;
      RelativeLayout changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.clean_cache;
      RelativeLayout cleanCache = rootView.findViewById(id);
      if (cleanCache == null) {
        break missingId;
      }

      id = R.id.forword;
      ImageView forword = rootView.findViewById(id);
      if (forword == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates unchanged out of this method, skipping
      // the missing-ID message below.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_push_state;
      RelativeLayout rlPushState = rootView.findViewById(id);
      if (rlPushState == null) {
        break missingId;
      }

      id = R.id.sw_msg;
      Switch swMsg = rootView.findViewById(id);
      if (swMsg == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind works only on layouts whose root is that class.
      return new FragmentAccountSafeBinding((LinearLayout) rootView, accountDelRl, cacheSize,
          binding_changePassword, changePhone, cleanCache, forword, iconImg, itemName, logout,
          binding_myToolbar, phoneTv, rlPushState, swMsg, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
