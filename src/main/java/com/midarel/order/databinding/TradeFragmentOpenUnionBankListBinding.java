/*
 * Holds typed references to the views of the trade_fragment_open_union_bank_list layout: a
 * LinearLayout root containing a toolbar, a keyword EditText, an image, a ListView, a
 * RelativeLayout row with two texts, and a search text. inflate builds the view tree and forwards
 * its root to bind. bind resolves all eight children by id in a fixed order and throws on the
 * first one absent, so a constructed binding always has every field set.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

public final class TradeFragmentOpenUnionBankListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final RelativeLayout rlBankAddress;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankLabel;

  @NonNull
  public final TextView tvSearch;

  private TradeFragmentOpenUnionBankListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeyword, @NonNull ImageView imgDel, @NonNull ListView listView,
      @NonNull TncToolBar myToolbar, @NonNull RelativeLayout rlBankAddress,
      @NonNull TextView tvBankAddress, @NonNull TextView tvBankLabel, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.imgDel = imgDel;
    this.listView = listView;
    this.myToolbar = myToolbar;
    this.rlBankAddress = rlBankAddress;
    this.tvBankAddress = tvBankAddress;
    this.tvBankLabel = tvBankLabel;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentOpenUnionBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root, and the new view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOpenUnionBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind needs, not the
    // parent. A non-null parent still shapes the root's layout params, and attachToParent true
    // requires that parent, since addView is called on it.
    View root = inflater.inflate(R.layout.trade_fragment_open_union_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentOpenUnionBankListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out with that id still
    // set. Example: if tv_bank_label is absent, the first six lookups succeed, the seventh breaks,
    // and the message ends with <package>:id/tv_bank_label.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_bank_address;
      RelativeLayout rlBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_address;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_label;
      TextView tvBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLabel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast throws ClassCastException
      // if the root given to bind is not a LinearLayout.
      return new TradeFragmentOpenUnionBankListBinding((LinearLayout) rootView, etKeyword, imgDel,
          listView, myToolbar, rlBankAddress, tvBankAddress, tvBankLabel, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name. The failure is raised as a
    // NullPointerException, so that is the type a caller must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
