/*
 * Holds typed references to the views of the team name layout, whose root LinearLayout is exposed
 * both as the root and as background. The inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on a view that is already inflated. bind casts the root first,
 * then looks up five child views by id in turn, and throws with the resource name of the first one
 * it does not find.
 */
package com.midarel.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.exhibition.R;
import com.midarel.uilib.view.TncToolBar;

public final class ExhibitionActivityTeamNameActivityBinding implements ViewBinding {
  /**
   * Same object as background; both hold the root view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText discussionName;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final View vStatus;

  /**
   * Only bind calls this, and only after every looked-up view is non-null, so each public field is
   * non-null.
   */
  private ExhibitionActivityTeamNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView btnOk,
      @NonNull EditText discussionName, @NonNull ImageView imgDel, @NonNull TncToolBar myToolbar,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.background = background;
    this.btnOk = btnOk;
    this.discussionName = discussionName;
    this.imgDel = imgDel;
    this.myToolbar = myToolbar;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitionActivityTeamNameActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitionActivityTeamNameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true, the root is added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.exhibition_activity_team_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitionActivityTeamNameActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each search, so after a break it names the missing view.
    missingId: {
      // The root itself serves as background, so this cast runs before any lookup. A root that is
      // not a LinearLayout throws ClassCastException before any missing child could be reported.
      // No id is set here because the root cannot be missing.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.discussion_name;
      EditText discussionName = ViewBindings.findChildViewById(rootView, id);
      if (discussionName == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ExhibitionActivityTeamNameActivityBinding((LinearLayout) rootView, background,
          btnOk, discussionName, imgDel, myToolbar, vStatus);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
