/*
 * Binds the fragment_about layout. Two TextViews are looked up directly, while six IDs point at
 * included sub-layouts whose roots go to ItemProfileBinding.bind or ToolbarBinding.bind, so those
 * fields are nested bindings rather than views. Lookups run in a fixed order, and the first absent
 * ID ends bind with a NullPointerException naming it. Otherwise all eight results are stored
 * together.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding of an included layout. Its root view is reached through that binding's
   * getRoot, not through this field directly.
   */
  @NonNull
  public final ItemProfileBinding aboutCopyright;

  @NonNull
  public final ItemProfileBinding aboutUpdata;

  @NonNull
  public final TextView hintTwo;

  @NonNull
  public final ItemProfileBinding inPri;

  @NonNull
  public final ItemProfileBinding inRule;

  @NonNull
  public final ItemProfileBinding inTncIntro;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileBinding aboutCopyright, @NonNull ItemProfileBinding aboutUpdata,
      @NonNull TextView hintTwo, @NonNull ItemProfileBinding inPri,
      @NonNull ItemProfileBinding inRule, @NonNull ItemProfileBinding inTncIntro,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutCopyright = aboutCopyright;
    this.aboutUpdata = aboutUpdata;
    this.hintTwo = hintTwo;
    this.inPri = inPri;
    this.inRule = inRule;
    this.inTncIntro = inTncIntro;
    this.myToolbar = myToolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's root. Attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.about_copyright;
      // The include's ID resolves to the root of the included layout. It is fetched as a plain
      // View because only the nested binding needs its type.
      View aboutCopyright = rootView.findViewById(id);
      if (aboutCopyright == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked. Any exception it throws
      // propagates unchanged out of this method instead of reaching the message below.
      ItemProfileBinding binding_aboutCopyright = ItemProfileBinding.bind(aboutCopyright);

      id = R.id.about_updata;
      View aboutUpdata = rootView.findViewById(id);
      if (aboutUpdata == null) {
        break missingId;
      }
      ItemProfileBinding binding_aboutUpdata = ItemProfileBinding.bind(aboutUpdata);

      // Plain TextViews are looked up directly. A view of another class here raises
      // ClassCastException rather than the missing-ID error.
      id = R.id.hint_two;
      TextView hintTwo = rootView.findViewById(id);
      if (hintTwo == null) {
        break missingId;
      }

      id = R.id.in_pri;
      View inPri = rootView.findViewById(id);
      if (inPri == null) {
        break missingId;
      }
      ItemProfileBinding binding_inPri = ItemProfileBinding.bind(inPri);

      id = R.id.in_rule;
      View inRule = rootView.findViewById(id);
      if (inRule == null) {
        break missingId;
      }
      ItemProfileBinding binding_inRule = ItemProfileBinding.bind(inRule);

      id = R.id.in_tnc_intro;
      View inTncIntro = rootView.findViewById(id);
      if (inTncIntro == null) {
        break missingId;
      }
      ItemProfileBinding binding_inTncIntro = ItemProfileBinding.bind(inTncIntro);

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding belongs to the com.midarel.lib module, so the toolbar layout's inner IDs are
      // resolved by that class, not here.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, the same type getRoot declares.
      return new FragmentAboutBinding((LinearLayout) rootView, binding_aboutCopyright,
          binding_aboutUpdata, hintTwo, binding_inPri, binding_inRule, binding_inTncIntro,
          binding_myToolbar, tvVersion);
    }
    // id still holds the last ID tried, which is the one not found. getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
