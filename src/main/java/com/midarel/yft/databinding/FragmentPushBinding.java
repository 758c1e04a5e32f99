/*
 * Gives typed access to a LinearLayout root and its views. These include three groups whose ids
 * share an order, quote or system prefix, and each group has a LinearLayout, two TextViews and a
 * tv_*_num TextView. It also holds a toolbar binding, a ScrollView, a FrameLayout, an ImageView, a
 * RelativeLayout and a plain status View. Both inflate methods end in bind, which finds each
 * required view by id in a fixed order and wraps the toolbar in ToolbarBinding. It then returns a
 * binding with every field set or throws, naming the first missing id. mainactivity is the root
 * itself, not a looked-up child.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class FragmentPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other children, and this class only holds the FrameLayout without placing
   * anything in it.
   */
  @NonNull
  public final FrameLayout chatFragment;

  @NonNull
  public final ImageView forwordImg;

  /**
   * Obtained by casting the root, so it is the same object as the private root and can never cause
   * the missing-view exception.
   */
  @NonNull
  public final LinearLayout mainactivity;

  /**
   * Holds a nested binding built from the view with id my_toolbar, not the raw view.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final LinearLayout orderMessage;

  @NonNull
  public final TextView orderMessageContent;

  @NonNull
  public final TextView orderMessageTitle;

  @NonNull
  public final LinearLayout quoteMessage;

  @NonNull
  public final TextView quoteMessageContent;

  @NonNull
  public final TextView quoteMessageTitle;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView systemMsgContentTv;

  @NonNull
  public final LinearLayout systemMsgLinear;

  @NonNull
  public final TextView systemMsgTitleTv;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvQuoteNum;

  @NonNull
  public final TextView tvSystemNum;

  /**
   * Typed as plain View, so bind accepts any view class under v_status.
   */
  @NonNull
  public final View vStatus;

  private FragmentPushBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout chatFragment,
      @NonNull ImageView forwordImg, @NonNull LinearLayout mainactivity,
      @NonNull ToolbarBinding myToolbar, @NonNull LinearLayout orderMessage,
      @NonNull TextView orderMessageContent, @NonNull TextView orderMessageTitle,
      @NonNull LinearLayout quoteMessage, @NonNull TextView quoteMessageContent,
      @NonNull TextView quoteMessageTitle, @NonNull RelativeLayout rlWx,
      @NonNull ScrollView scrollView, @NonNull TextView systemMsgContentTv,
      @NonNull LinearLayout systemMsgLinear, @NonNull TextView systemMsgTitleTv,
      @NonNull TextView tvOrderNum, @NonNull TextView tvQuoteNum, @NonNull TextView tvSystemNum,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.chatFragment = chatFragment;
    this.forwordImg = forwordImg;
    this.mainactivity = mainactivity;
    this.myToolbar = myToolbar;
    this.orderMessage = orderMessage;
    this.orderMessageContent = orderMessageContent;
    this.orderMessageTitle = orderMessageTitle;
    this.quoteMessage = quoteMessage;
    this.quoteMessageContent = quoteMessageContent;
    this.quoteMessageTitle = quoteMessageTitle;
    this.rlWx = rlWx;
    this.scrollView = scrollView;
    this.systemMsgContentTv = systemMsgContentTv;
    this.systemMsgLinear = systemMsgLinear;
    this.systemMsgTitleTv = systemMsgTitleTv;
    this.tvOrderNum = tvOrderNum;
    this.tvQuoteNum = tvQuoteNum;
    this.tvSystemNum = tvSystemNum;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, so if both forword_img and v_status are absent, only
   * forword_img is reported.
   */
  @NonNull
  public static FragmentPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.chat_fragment;
      FrameLayout chatFragment = rootView.findViewById(id);
      if (chatFragment == null) {
        break missingId;
      }

      id = R.id.forword_img;
      ImageView forwordImg = rootView.findViewById(id);
      if (forwordImg == null) {
        break missingId;
      }

      // This cast sits after two lookups, so a missing chat_fragment or forword_img is reported
      // before a root that is not a LinearLayout can raise ClassCastException.
      LinearLayout mainactivity = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs as soon as the toolbar view is found, before the remaining
      // lookups.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.order_message;
      LinearLayout orderMessage = rootView.findViewById(id);
      if (orderMessage == null) {
        break missingId;
      }

      id = R.id.order_message_content;
      TextView orderMessageContent = rootView.findViewById(id);
      if (orderMessageContent == null) {
        break missingId;
      }

      id = R.id.order_message_title;
      TextView orderMessageTitle = rootView.findViewById(id);
      if (orderMessageTitle == null) {
        break missingId;
      }

      id = R.id.quote_message;
      LinearLayout quoteMessage = rootView.findViewById(id);
      if (quoteMessage == null) {
        break missingId;
      }

      id = R.id.quote_message_content;
      TextView quoteMessageContent = rootView.findViewById(id);
      if (quoteMessageContent == null) {
        break missingId;
      }

      id = R.id.quote_message_title;
      TextView quoteMessageTitle = rootView.findViewById(id);
      if (quoteMessageTitle == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.system_msg_content_tv;
      TextView systemMsgContentTv = rootView.findViewById(id);
      if (systemMsgContentTv == null) {
        break missingId;
      }

      id = R.id.system_msg_linear;
      LinearLayout systemMsgLinear = rootView.findViewById(id);
      if (systemMsgLinear == null) {
        break missingId;
      }

      id = R.id.system_msg_title_tv;
      TextView systemMsgTitleTv = rootView.findViewById(id);
      if (systemMsgTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_quote_num;
      TextView tvQuoteNum = rootView.findViewById(id);
      if (tvQuoteNum == null) {
        break missingId;
      }

      id = R.id.tv_system_num;
      TextView tvSystemNum = rootView.findViewById(id);
      if (tvSystemNum == null) {
        break missingId;
      }

      id = R.id.v_status;
      // Any View qualifies here, so only the view's absence can make this step fail.
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, and it is the object already stored
      // as mainactivity.
      return new FragmentPushBinding((LinearLayout) rootView, chatFragment, forwordImg, mainactivity,
          binding_myToolbar, orderMessage, orderMessageContent, orderMessageTitle, quoteMessage,
          quoteMessageContent, quoteMessageTitle, rlWx, scrollView, systemMsgContentTv,
          systemMsgLinear, systemMsgTitleTv, tvOrderNum, tvQuoteNum, tvSystemNum, vStatus);
    }
    // For example, with every view present except tv_quote_num, id is left at R.id.tv_quote_num
    // and the exception text ends with that id's resource name, of the form
    // package:id/tv_quote_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
