/*
 * Holds typed references to the views of the fragment_set_account_set layout: a toolbar, several
 * rows with their icons and text views, an avatar image, and one included profile row. inflate
 * builds the layout and hands its root to bind. bind looks up nineteen ids beneath that root in a
 * fixed order and wraps the included row in ItemProfileBinding. Only then does it build an
 * instance through the private constructor. The first id not found stops the lookup and is named
 * in a NullPointerException.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.yft.R;

@SuppressWarnings("unused")
public final class FragmentSetAccountSetBinding implements ViewBinding {
  /**
   * The outer view of the layout. Unlike the other fields it is not looked up by id; it is the
   * root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding, not a view: it wraps the included view found under change_password, and that row's
   * own views are reached through it.
   */
  @NonNull
  public final ItemProfileBinding changePassword;

  /**
   * A plain RelativeLayout under id change_phone, whereas changePassword is an include, so the two
   * rows are reached differently.
   */
  @NonNull
  public final RelativeLayout changePhone;

  @NonNull
  public final ImageView forword;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivNick;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlHeadImg;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlZone;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvZone;

  /**
   * Private and called only from bind after every argument has been checked for null, so no field
   * is ever null.
   */
  private FragmentSetAccountSetBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemProfileBinding changePassword, @NonNull RelativeLayout changePhone,
      @NonNull ImageView forword, @NonNull CircleImageView headImg, @NonNull TextView itemName,
      @NonNull ImageView ivNick, @NonNull ImageView ivSex, @NonNull ImageView ivZone,
      @NonNull TncToolBar2 myToolbar, @NonNull TextView phoneTv,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlHeadImg,
      @NonNull RelativeLayout rlNick, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlZone, @NonNull TextView tvMemberName, @NonNull TextView tvNick,
      @NonNull TextView tvSex, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
    this.forword = forword;
    this.headImg = headImg;
    this.itemName = itemName;
    this.ivNick = ivNick;
    this.ivSex = ivSex;
    this.ivZone = ivZone;
    this.myToolbar = myToolbar;
    this.phoneTv = phoneTv;
    this.rlAccount = rlAccount;
    this.rlHeadImg = rlHeadImg;
    this.rlNick = rlNick;
    this.rlSex = rlSex;
    this.rlZone = rlZone;
    this.tvMemberName = tvMemberName;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params. addView is called on parent only when attachToParent
   * is true, so parent may be null only when that flag is false.
   */
  @NonNull
  public static FragmentSetAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root. If an id is missing it throws, even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSetAccountSetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Checked first, so a layout missing both change_password and any later id reports
      // change_password.
      id = R.id.change_password;
      View changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before change_phone and the rest are looked
      // up. The resulting binding, not the raw view, goes to the constructor.
      ItemProfileBinding binding_changePassword = ItemProfileBinding.bind(changePassword);

      id = R.id.change_phone;
      RelativeLayout changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.forword;
      ImageView forword = ViewBindings.findChildViewById(rootView, id);
      if (forword == null) {
        break missingId;
      }

      // Held as CircleImageView, so the view under headImg must be that class. Any other view type
      // fails the implicit cast with ClassCastException instead of taking the missing-id path.
      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_nick;
      ImageView ivNick = ViewBindings.findChildViewById(rootView, id);
      if (ivNick == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_zone;
      ImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_headImg;
      RelativeLayout rlHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadImg == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_zone;
      RelativeLayout rlZone = ViewBindings.findChildViewById(rootView, id);
      if (rlZone == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root is cast to RelativeLayout here,
      // so a root of another type fails with ClassCastException only after every id check has
      // passed.
      return new FragmentSetAccountSetBinding((RelativeLayout) rootView, binding_changePassword,
          changePhone, forword, headImg, itemName, ivNick, ivSex, ivZone, myToolbar, phoneTv,
          rlAccount, rlHeadImg, rlNick, rlSex, rlZone, tvMemberName, tvNick, tvSex, tvZone);
    }
    // id is the last one assigned before the break, the one not found. getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
