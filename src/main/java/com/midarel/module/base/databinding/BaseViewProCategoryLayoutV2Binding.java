/*
 * Maps the base_view_pro_category_layout_v2 views onto typed fields: a RelativeLayout root with an
 * ImageView, a ProMultipleCateGoryGroup and a title TextView. inflate creates the tree and passes
 * it to bind. bind searches under the root for each child and builds the instance only when all
 * three exist; otherwise it throws a NullPointerException naming the first missing id.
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

import com.cn.elvilix.module.base.ProMultipleCateGoryGroup;
import com.midarel.module.base.R;

public final class BaseViewProCategoryLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Uses the same mg_category id as BaseViewProCategoryLayoutBinding but a different type. If the
   * layout declares another class under that id, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProMultipleCateGoryGroup mgCategory;

  @NonNull
  public final TextView txtTitle;

  private BaseViewProCategoryLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull ProMultipleCateGoryGroup mgCategory,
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
  public static BaseViewProCategoryLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewProCategoryLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when a parent is given; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_view_pro_category_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewProCategoryLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run iv_more, mg_category, then txt_title. The first absent one ends the block with id
    // still set to it, and the later ones are never searched.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mg_category;
      ProMultipleCateGoryGroup mgCategory = ViewBindings.findChildViewById(rootView, id);
      if (mgCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast last, so a non-RelativeLayout root with all children present fails with
      // ClassCastException.
      return new BaseViewProCategoryLayoutV2Binding((RelativeLayout) rootView, ivMore, mgCategory,
          txtTitle);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
