/*
 * Binds base_view_pro_category_text_layout_v2 to typed fields: a RelativeLayout root holding an
 * ImageView, a ProMultipleCateGoryTextGroup and a title TextView. Callers either inflate, which
 * creates the tree and then calls bind, or call bind on an existing tree. bind resolves the three
 * children by id in a fixed order and throws on the first one it cannot find. The class keeps only
 * view references and adds no listeners or state.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.category.ui.ProMultipleCateGoryTextGroup;
import com.midarel.module.base.R;

public final class BaseViewProCategoryTextLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Filled from the mg_category id, the same id the other category bindings use with different
   * types. A view of another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ProMultipleCateGoryTextGroup mgCategory;

  @NonNull
  public final TextView txtTitle;

  private BaseViewProCategoryTextLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull ProMultipleCateGoryTextGroup mgCategory,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.mgCategory = mgCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewProCategoryTextLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewProCategoryTextLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Because false is always passed, the result is the
    // layout root, which the next step attaches when asked; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.base_view_pro_category_text_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewProCategoryTextLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable doubles as the error report. Each step sets it before the lookup, so when a
    // child is missing the break carries that id out: if iv_more exists but mg_category does not,
    // mg_category is reported.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mg_category;
      ProMultipleCateGoryTextGroup mgCategory = ViewBindings.findChildViewById(rootView, id);
      if (mgCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a root of the wrong type gives ClassCastException rather
      // than the missing-view exception.
      return new BaseViewProCategoryTextLayoutV2Binding((RelativeLayout) rootView, ivMore,
          mgCategory, txtTitle);
    }
    // Converts the id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
