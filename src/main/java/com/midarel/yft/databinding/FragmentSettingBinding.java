/*
 * Wraps the fragment_setting layout: the inflate overloads build the view tree and bind collects
 * its required children into typed final fields. Plain views are stored directly, while views that
 * come from included layouts are wrapped in their own bindings (ItemProfileBinding for the three
 * profile rows, ToolbarBinding for the toolbar). Lookups run in a fixed order; the first missing
 * ID stops the search, and bind throws an exception that names that ID. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

/**
 * Describe: fragment_setting布局文件的ViewBinding封装
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the tree; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for an included row rather than a raw view, so its children are reached through this
   * object.
   */
  @NonNull
  public final ItemProfileBinding accountSafeItem;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final RelativeLayout cleanCache;

  @NonNull
  public final ImageView forword;

  @NonNull
  public final ItemProfileBinding imageQualitySetting;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button logout;

  @NonNull
  public final ItemProfileBinding messageSetting;

  /**
   * Binding for the toolbar layout, which is declared in the library module rather than this app.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileBinding accountSafeItem, @NonNull TextView cacheSize,
      @NonNull RelativeLayout cleanCache, @NonNull ImageView forword,
      @NonNull ItemProfileBinding imageQualitySetting, @NonNull TextView itemName,
      @NonNull Button logout, @NonNull ItemProfileBinding messageSetting,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.accountSafeItem = accountSafeItem;
    this.cacheSize = cacheSize;
    this.cleanCache = cleanCache;
    this.forword = forword;
    this.imageQualitySetting = imageQualitySetting;
    this.itemName = itemName;
    this.logout = logout;
    this.messageSetting = messageSetting;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes the same steps as the other bindings' inflate: layout params are taken from parent, and
   * attaching is done by hand.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Reached with a null parent only through a caller error, and addView would then throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that the message after the block names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.account_safe_item;
      View accountSafeItem = rootView.findViewById(id);
      if (accountSafeItem == null) {
        break missingId;
      }
      // The included row is found as a plain View first, then its own binding is built from it;
      // any check of its children happens inside that bind.
      ItemProfileBinding binding_accountSafeItem = ItemProfileBinding.bind(accountSafeItem);

      id = R.id.cache_size;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clean_cache;
      RelativeLayout cleanCache = rootView.findViewById(id);
      if (cleanCache == null) {
        break missingId;
      }

      // The field name copies the resource ID exactly as written, so renaming it here alone would
      // break the lookup.
      id = R.id.forword;
      ImageView forword = rootView.findViewById(id);
      if (forword == null) {
        break missingId;
      }

      id = R.id.image_quality_setting;
      View imageQualitySetting = rootView.findViewById(id);
      if (imageQualitySetting == null) {
        break missingId;
      }
      ItemProfileBinding binding_imageQualitySetting = ItemProfileBinding.bind(imageQualitySetting);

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

      id = R.id.message_setting;
      View messageSetting = rootView.findViewById(id);
      if (messageSetting == null) {
        break missingId;
      }
      ItemProfileBinding binding_messageSetting = ItemProfileBinding.bind(messageSetting);

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Built last, so a missing toolbar is reported only once every earlier view has been found.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // Each ID is searched under the whole root, so IDs repeated inside the three included rows
      // can match the first such child in the tree.
      return new FragmentSettingBinding((LinearLayout) rootView, binding_accountSafeItem, cacheSize,
          cleanCache, forword, binding_imageQualitySetting, itemName, logout,
          binding_messageSetting, binding_myToolbar);
    }
    // Reached only by a break, so id still holds the ID that failed; the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
