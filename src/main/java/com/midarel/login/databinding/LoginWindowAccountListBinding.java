/*
 * Binds the login_window_account_list layout, a LinearLayout root holding a ListView. inflate
 * builds the tree and calls bind. bind looks up the ListView by id and throws a
 * NullPointerException naming lv_account_list if it is absent.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginWindowAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it names the root rather than a child.
   */
  @NonNull
  public final LinearLayout llAccountList;

  @NonNull
  public final ListView lvAccountList;

  private LoginWindowAccountListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountList, @NonNull ListView lvAccountList) {
    this.rootView = rootView;
    this.llAccountList = llAccountList;
    this.lvAccountList = lvAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if asked for, is done by hand below; a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.login_window_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowAccountListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root stands for llAccountList, so no lookup happens and id is not yet set; a failed
      // cast throws ClassCastException before any id check.
      LinearLayout llAccountList = (LinearLayout) rootView;

      id = R.id.lv_account_list;
      ListView lvAccountList = rootView.findViewById(id);
      if (lvAccountList == null) {
        break missingId;
      }

      return new LoginWindowAccountListBinding((LinearLayout) rootView, llAccountList,
          lvAccountList);
    }
    // Only lv_account_list can be reported here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
