/*
 * Wraps the purchase detail layout in one object whose fields point at its required views, so
 * callers reach each view without repeated lookups. Both inflate overloads load the layout and
 * pass the root to bind. bind looks up each child by ID in a fixed order and builds the instance
 * only when all are present. The first missing ID stops the search and is reported by resource
 * name in a NullPointerException. The root must be a FrameLayout, because bind casts it to one for
 * both rootView and mainFl.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.trade.R;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor, so an instance always holds a non-null view for each required ID.
 */
public final class ActivityMyPurchaseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and is the same object as mainFl, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final View line;

  /**
   * Not found by ID: bind takes the root view itself, so this is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final TextView pubDateTv;

  @NonNull
  public final TextView purchaseContent;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final LinearLayout purchaseNumLinear;

  @NonNull
  public final TextView purchaseState;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final LinearLayout startPointLinear;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout voiceLinear;

  @NonNull
  public final TextView voicePlay;

  /**
   * Stores the views exactly as bind found them and does no checking of its own, so the argument
   * order here must match the call in bind.
   */
  private ActivityMyPurchaseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView back, @NonNull TextView companyTv,
      @NonNull TextView contactTv, @NonNull RelativeLayout imageLayout, @NonNull View line,
      @NonNull FrameLayout mainFl, @NonNull ImageView moreBtn, @NonNull TextView pubDateTv,
      @NonNull TextView purchaseContent, @NonNull TextView purchaseNum,
      @NonNull LinearLayout purchaseNumLinear, @NonNull TextView purchaseState,
      @NonNull TextView refuseReason, @NonNull LinearLayout startPointLinear,
      @NonNull TextView stateTitle, @NonNull TextView tvInvoice, @NonNull View vStatus,
      @NonNull ViewPager viewpager, @NonNull ImageView voiceIcon,
      @NonNull LinearLayout voiceLinear, @NonNull TextView voicePlay) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.back = back;
    this.companyTv = companyTv;
    this.contactTv = contactTv;
    this.imageLayout = imageLayout;
    this.line = line;
    this.mainFl = mainFl;
    this.moreBtn = moreBtn;
    this.pubDateTv = pubDateTv;
    this.purchaseContent = purchaseContent;
    this.purchaseNum = purchaseNum;
    this.purchaseNumLinear = purchaseNumLinear;
    this.purchaseState = purchaseState;
    this.refuseReason = refuseReason;
    this.startPointLinear = startPointLinear;
    this.stateTitle = stateTitle;
    this.tvInvoice = tvInvoice;
    this.vStatus = vStatus;
    this.viewpager = viewpager;
    this.voiceIcon = voiceIcon;
    this.voiceLinear = voiceLinear;
    this.voicePlay = voicePlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityMyPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout itself and
    // not the parent. The parent still supplies layout params, and the root is added by hand below
    // when requested.
    View root = inflater.inflate(R.layout.activity_my_purchase_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these IDs, such as one the caller inflated already.
   * findViewById searches the root and all of its descendants, so a matching ID at any depth is
   * accepted.
   */
  @NonNull
  public static ActivityMyPurchaseDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any break jumps past the return to the error path below, so the constructor runs only when
    // every lookup in the block has succeeded.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      // Each check follows the same pattern: a null result breaks out at once, so views after the
      // first missing one are never looked up and only that first ID appears in the message.
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = rootView.findViewById(id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Cast without a lookup or null check. A root of another type throws ClassCastException
      // here, not the missing-view exception, before more_btn is looked up.
      FrameLayout mainFl = (FrameLayout) rootView;

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.pub_date_tv;
      TextView pubDateTv = rootView.findViewById(id);
      if (pubDateTv == null) {
        break missingId;
      }

      id = R.id.purchase_content;
      TextView purchaseContent = rootView.findViewById(id);
      if (purchaseContent == null) {
        break missingId;
      }

      id = R.id.purchase_num;
      TextView purchaseNum = rootView.findViewById(id);
      if (purchaseNum == null) {
        break missingId;
      }

      id = R.id.purchase_num_linear;
      LinearLayout purchaseNumLinear = rootView.findViewById(id);
      if (purchaseNumLinear == null) {
        break missingId;
      }

      id = R.id.purchase_state;
      TextView purchaseState = rootView.findViewById(id);
      if (purchaseState == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = rootView.findViewById(id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.start_point_linear;
      LinearLayout startPointLinear = rootView.findViewById(id);
      if (startPointLinear == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = rootView.findViewById(id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_linear;
      LinearLayout voiceLinear = rootView.findViewById(id);
      if (voiceLinear == null) {
        break missingId;
      }

      id = R.id.voice_play;
      TextView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      // Casts the root a second time for rootView; the mainFl argument refers to the same object.
      return new ActivityMyPurchaseDetailBinding((FrameLayout) rootView, addressTv, back,
          companyTv, contactTv, imageLayout, line, mainFl, moreBtn, pubDateTv, purchaseContent,
          purchaseNum, purchaseNumLinear, purchaseState, refuseReason, startPointLinear, stateTitle,
          tvInvoice, vStatus, viewpager, voiceIcon, voiceLinear, voicePlay);
    }
    // Turns the integer ID into its resource name for the message, so a missing voice_play view is
    // reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
