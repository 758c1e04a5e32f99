/*
 * Binds one row of the guaranty_list_item layout: a LinearLayout root holding a RelativeLayout, a
 * selection image and four text views. inflate creates the row and hands it to bind, which looks
 * up the six children by id in order. bind returns an instance only when all six exist and
 * otherwise throws NullPointerException naming the missing id. The fields are final and public, so
 * the row is populated by setting values on them directly.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuarantyListItemBinding implements ViewBinding {
  // bind casts the given view to LinearLayout, so a row whose root has another type fails with
  // ClassCastException.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvNational;

  @NonNull
  public final TextView tvNum;

  // Only bind calls this, after every lookup has returned a non-null view.
  private GuarantyListItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mainRl,
      @NonNull ImageView selectImg, @NonNull TextView tvBalance, @NonNull TextView tvBuyer,
      @NonNull TextView tvNational, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.mainRl = mainRl;
    this.selectImg = selectImg;
    this.tvBalance = tvBalance;
    this.tvBuyer = tvBuyer;
    this.tvNational = tvNational;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuarantyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params, so list adapters usually prefer
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuarantyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply; attaching happens separately, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guaranty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuarantyListItemBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is kept before the null test, so a break leaves id pointing at the
    // first missing view, for example R.id.tv_buyer if that view is absent.
    missingId: {
      id = R.id.main_rl;
      RelativeLayout mainRl = rootView.findViewById(id);
      if (mainRl == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buyer;
      TextView tvBuyer = rootView.findViewById(id);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tv_national;
      TextView tvNational = rootView.findViewById(id);
      if (tvNational == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, in the order main_rl, select_img, tv_balance,
      // tv_buyer, tv_national, tv_num.
      return new GuarantyListItemBinding((LinearLayout) rootView, mainRl, selectImg, tvBalance,
          tvBuyer, tvNational, tvNum);
    }
    // Resolves the id that caused the break to its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
