/*
 * Binds the live_activity_bind_share layout, whose root is a FrameLayout, to fifteen fields.
 * Fourteen of them are views found by ID. One is a nested ToolbarBinding built from an included
 * toolbar view. The inflate overloads create the tree and pass it to bind. bind checks each ID in
 * declaration order, wraps the toolbar as soon as it is found, and stops at the first absent view,
 * throwing with its resource name. Every field is final and set once by the private constructor.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.live.R;

public final class LiveActivityBindShareBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, not a LinearLayout, so getRoot and the cast in bind use that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPicToShare;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView deletePic;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final TextView ivNum;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llText;

  /**
   * A binding object, not a view. The toolbar's own view is reached through its getRoot, and its
   * children through its fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText opinionEd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv;

  private LiveActivityBindShareBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPicToShare, @NonNull Button btnShare, @NonNull ImageView deletePic,
      @NonNull EditText etDesc, @NonNull EditText etTitle, @NonNull ImageView imgAdd,
      @NonNull ImageView ivDesc, @NonNull TextView ivNum, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llText, @NonNull ToolbarBinding myToolbar,
      @NonNull EditText opinionEd, @NonNull TabLayout tabLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnPicToShare = btnPicToShare;
    this.btnShare = btnShare;
    this.deletePic = deletePic;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.imgAdd = imgAdd;
    this.ivDesc = ivDesc;
    this.ivNum = ivNum;
    this.ivTitle = ivTitle;
    this.llPic = llPic;
    this.llText = llText;
    this.myToolbar = myToolbar;
    this.opinionEd = opinionEd;
    this.tabLayout = tabLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityBindShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBindShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens through addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_activity_bind_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBindShareBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the ID that was not found. For
    // example, if et_title is absent, the block exits there and img_add and every later ID are
    // skipped.
    missingId: {
      id = R.id.btn_pic_to_share;
      Button btnPicToShare = rootView.findViewById(id);
      if (btnPicToShare == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.delete_pic;
      ImageView deletePic = rootView.findViewById(id);
      if (deletePic == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_num;
      TextView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is fetched as a plain View because only its presence is tested here. Its typed
      // children come from the nested binding below.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before opinion_ed is searched, so anything it throws surfaces
      // before the remaining IDs are checked. id still holds the toolbar ID at this point.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.opinion_ed;
      EditText opinionEd = rootView.findViewById(id);
      if (opinionEd == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, goes into the holder. The FrameLayout cast
      // throws ClassCastException for any other root type.
      return new LiveActivityBindShareBinding((FrameLayout) rootView, btnPicToShare, btnShare,
          deletePic, etDesc, etTitle, imgAdd, ivDesc, ivNum, ivTitle, llPic, llText,
          binding_myToolbar, opinionEd, tabLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message contains only the first missing ID. Later absent views stay unreported until
    // that one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
