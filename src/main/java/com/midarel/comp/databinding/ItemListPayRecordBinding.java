/*
 * Binds the four TextViews of the item_list_pay_record layout under a RelativeLayout root. inflate
 * builds the layout and delegates to bind. bind looks up tv_order_no, tv_pay_total, tv_pay_type
 * and tv_time in that order and throws on the first one absent.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemListPayRecordBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other item bindings, and
   * returned as that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTotal;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTime;

  private ItemListPayRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayTotal, @NonNull TextView tvPayType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTotal = tvPayTotal;
    this.tvPayType = tvPayType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPayRecordBinding bind(@NonNull View rootView) {
    int id;
    // If tv_pay_total is missing, id holds R.id.tv_pay_total at the break, and tv_pay_type and
    // tv_time are never looked up.
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_total;
      TextView tvPayTotal = rootView.findViewById(id);
      if (tvPayTotal == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all four lookups succeed.
      return new ItemListPayRecordBinding((RelativeLayout) rootView, tvOrderNo, tvPayTotal,
          tvPayType, tvTime);
    }
    // Turns the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
