/*
 * Holds typed references to the views of the main_activity_msg_leave layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing view to bind. Both paths end in bind, which finds each
 * required child id under the root in a fixed order. The private constructor only stores what bind
 * found. If any listed id is absent, bind throws and names the first missing one. The toolbar is
 * kept as a nested ToolbarBinding rather than as a bare view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class MainActivityMsgLeaveBinding implements ViewBinding {
  /**
   * Top view of the inflated or supplied layout. bind fills it by casting the view it receives to
   * LinearLayout, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etMsgContentReply;

  @NonNull
  public final EditText etMsgTitleReply;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final LinearLayout llMsgDetail;

  @NonNull
  public final LinearLayout llMsgReplyDetail;

  @NonNull
  public final LinearLayout llReply;

  /**
   * Held as a nested ToolbarBinding built from the my_toolbar view, so callers reach the toolbar's
   * own children through it rather than through a plain View.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlComp;

  @NonNull
  public final TextView tvLeaveMsgAddress;

  @NonNull
  public final TextView tvLeaveMsgContact;

  @NonNull
  public final TextView tvLeaveMsgContactMobile;

  @NonNull
  public final TextView tvLeaveMsgContent;

  @NonNull
  public final TextView tvLeaveMsgFromName;

  @NonNull
  public final TextView tvLeaveMsgTime;

  @NonNull
  public final TextView tvLeaveMsgTitle;

  @NonNull
  public final TextView tvMsgContentReply;

  @NonNull
  public final TextView tvMsgTitleReply;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReplyMsgTime;

  @NonNull
  public final TextView tvTitleLeaveMsgFromName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MainActivityMsgLeaveBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etMsgContentReply, @NonNull EditText etMsgTitleReply,
      @NonNull ImageView imgForward, @NonNull LinearLayout llMsgDetail,
      @NonNull LinearLayout llMsgReplyDetail, @NonNull LinearLayout llReply,
      @NonNull ToolbarBinding myToolbar, @NonNull RelativeLayout rlComp,
      @NonNull TextView tvLeaveMsgAddress, @NonNull TextView tvLeaveMsgContact,
      @NonNull TextView tvLeaveMsgContactMobile, @NonNull TextView tvLeaveMsgContent,
      @NonNull TextView tvLeaveMsgFromName, @NonNull TextView tvLeaveMsgTime,
      @NonNull TextView tvLeaveMsgTitle, @NonNull TextView tvMsgContentReply,
      @NonNull TextView tvMsgTitleReply, @NonNull TextView tvNum, @NonNull TextView tvReplyMsgTime,
      @NonNull TextView tvTitleLeaveMsgFromName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etMsgContentReply = etMsgContentReply;
    this.etMsgTitleReply = etMsgTitleReply;
    this.imgForward = imgForward;
    this.llMsgDetail = llMsgDetail;
    this.llMsgReplyDetail = llMsgReplyDetail;
    this.llReply = llReply;
    this.myToolbar = myToolbar;
    this.rlComp = rlComp;
    this.tvLeaveMsgAddress = tvLeaveMsgAddress;
    this.tvLeaveMsgContact = tvLeaveMsgContact;
    this.tvLeaveMsgContactMobile = tvLeaveMsgContactMobile;
    this.tvLeaveMsgContent = tvLeaveMsgContent;
    this.tvLeaveMsgFromName = tvLeaveMsgFromName;
    this.tvLeaveMsgTime = tvLeaveMsgTime;
    this.tvLeaveMsgTitle = tvLeaveMsgTitle;
    this.tvMsgContentReply = tvMsgContentReply;
    this.tvMsgTitleReply = tvMsgTitleReply;
    this.tvNum = tvNum;
    this.tvReplyMsgTime = tvReplyMsgTime;
    this.tvTitleLeaveMsgFromName = tvTitleLeaveMsgFromName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is not placed in any container
   * and gets no layout params from one.
   */
  @NonNull
  public static MainActivityMsgLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView directly and would throw NullPointerException.
   */
  @NonNull
  public static MainActivityMsgLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root. It
    // also makes the inflater return the layout's own root rather than the parent, which is the
    // view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.main_activity_msg_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView in a fixed order and builds the binding only
   * when all are present. A missing one aborts with NullPointerException naming it. A root that is
   * not a LinearLayout fails the cast at the end with ClassCastException.
   */
  @NonNull
  public static MainActivityMsgLeaveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below. The block itself ends
    // in a return, so the code after it runs only after a break.
    missingId: {
      // Each step assigns id before the lookup, which lets the error path report the right view.
      // For example, if btn_commit and et_msg_content_reply are found but et_msg_title_reply is
      // not, the break leaves id equal to R.id.et_msg_title_reply and the message names that id.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_msg_content_reply;
      EditText etMsgContentReply = ViewBindings.findChildViewById(rootView, id);
      if (etMsgContentReply == null) {
        break missingId;
      }

      id = R.id.et_msg_title_reply;
      EditText etMsgTitleReply = ViewBindings.findChildViewById(rootView, id);
      if (etMsgTitleReply == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.ll_msg_detail;
      LinearLayout llMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMsgDetail == null) {
        break missingId;
      }

      id = R.id.ll_msg_reply_detail;
      LinearLayout llMsgReplyDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMsgReplyDetail == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a plain View because only the nested binding built from it is stored. A null here
      // is reported like any other missing id.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar view is found, before rl_comp and the
      // text views are checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_comp;
      RelativeLayout rlComp = ViewBindings.findChildViewById(rootView, id);
      if (rlComp == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_address;
      TextView tvLeaveMsgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgAddress == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_contact;
      TextView tvLeaveMsgContact = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgContact == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_contact_mobile;
      TextView tvLeaveMsgContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgContactMobile == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_content;
      TextView tvLeaveMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_from_name;
      TextView tvLeaveMsgFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgFromName == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_time;
      TextView tvLeaveMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_msg_title;
      TextView tvLeaveMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_content_reply;
      TextView tvMsgContentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContentReply == null) {
        break missingId;
      }

      id = R.id.tv_msg_title_reply;
      TextView tvMsgTitleReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitleReply == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_msg_time;
      TextView tvReplyMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_title_leave_msg_from_name;
      TextView tvTitleLeaveMsgFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeaveMsgFromName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of the root to
      // LinearLayout happens here, after all ids are checked.
      return new MainActivityMsgLeaveBinding((LinearLayout) rootView, btnCommit, etMsgContentReply,
          etMsgTitleReply, imgForward, llMsgDetail, llMsgReplyDetail, llReply, binding_myToolbar,
          rlComp, tvLeaveMsgAddress, tvLeaveMsgContact, tvLeaveMsgContactMobile, tvLeaveMsgContent,
          tvLeaveMsgFromName, tvLeaveMsgTime, tvLeaveMsgTitle, tvMsgContentReply, tvMsgTitleReply,
          tvNum, tvReplyMsgTime, tvTitleLeaveMsgFromName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
