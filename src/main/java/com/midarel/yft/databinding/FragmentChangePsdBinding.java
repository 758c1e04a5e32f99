/*
 * Binds the fragment_change_psd layout, a LinearLayout holding three EditTexts, a Button and an
 * included toolbar wrapped in ToolbarBinding. inflate builds the tree and bind checks the five IDs
 * in order. bind throws NullPointerException for the first absent ID, or returns an instance with
 * every field set.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class FragmentChangePsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPsdEt;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText newPsdEt;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText oldPsdEt;

  private FragmentChangePsdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPsdEt, @NonNull ToolbarBinding myToolbar,
      @NonNull EditText newPsdEt, @NonNull Button okBtn, @NonNull EditText oldPsdEt) {
    this.rootView = rootView;
    this.confirmPsdEt = confirmPsdEt;
    this.myToolbar = myToolbar;
    this.newPsdEt = newPsdEt;
    this.okBtn = okBtn;
    this.oldPsdEt = oldPsdEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own. Attachment happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePsdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If confirm_psd_et is found but my_toolbar is not, the
    // block exits at the second step and the message below names my_toolbar.
    missingId: {
      id = R.id.confirm_psd_et;
      EditText confirmPsdEt = rootView.findViewById(id);
      if (confirmPsdEt == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // This runs before new_psd_et is checked, so any exception from the nested bind propagates
      // before the later IDs are tried.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.new_psd_et;
      EditText newPsdEt = rootView.findViewById(id);
      if (newPsdEt == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.old_psd_et;
      EditText oldPsdEt = rootView.findViewById(id);
      if (oldPsdEt == null) {
        break missingId;
      }

      // The cast means bind works only on layouts with a LinearLayout root.
      return new FragmentChangePsdBinding((LinearLayout) rootView, confirmPsdEt, binding_myToolbar,
          newPsdEt, okBtn, oldPsdEt);
    }
    // At this point id holds the failed lookup, which is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
