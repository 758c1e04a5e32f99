/*
 * Holds typed references to the views of the guaranty_export_upload_activity layout, so callers
 * skip repeated lookups. The inflate overloads create the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and builds an instance only if all of them
 * are found. Otherwise it throws, naming the first id that was missing. The included toolbar is
 * kept as a ToolbarBinding rather than a plain view, and every field is final, so an instance
 * reflects the tree as it was when bound.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuarantyExportUploadActivityBinding implements ViewBinding {
  // Root of the bound tree; bind casts the given view to RelativeLayout, so a root of any other
  // type fails there with ClassCastException.
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView hgdjEx;

  @NonNull
  public final ImageView hgdjPic;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ImageView wmbaEx;

  @NonNull
  public final ImageView wmbaPic;

  @NonNull
  public final ImageView yyzzEx;

  @NonNull
  public final ImageView yyzzPic;

  // Private so that instances only come from bind, which has already rejected every null lookup
  // before calling this.
  private GuarantyExportUploadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View center, @NonNull TextView confirm, @NonNull FrameLayout content,
      @NonNull ImageView hgdjEx, @NonNull ImageView hgdjPic, @NonNull TextView hint,
      @NonNull ToolbarBinding myToolbar, @NonNull ImageView wmbaEx, @NonNull ImageView wmbaPic,
      @NonNull ImageView yyzzEx, @NonNull ImageView yyzzPic) {
    this.rootView = rootView;
    this.center = center;
    this.confirm = confirm;
    this.content = content;
    this.hgdjEx = hgdjEx;
    this.hgdjPic = hgdjPic;
    this.hint = hint;
    this.myToolbar = myToolbar;
    this.wmbaEx = wmbaEx;
    this.wmbaPic = wmbaPic;
    this.yyzzEx = yyzzEx;
    this.yyzzPic = yyzzPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // Inflates with no parent, so the root gets no layout params from a container until the caller
  // adds it somewhere.
  @NonNull
  public static GuarantyExportUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuarantyExportUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // the explicit addView below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.guaranty_export_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Accepts any view whose subtree holds all eleven required ids (center through yyzz_pic),
  // provided the root itself is a RelativeLayout.
  @NonNull
  public static GuarantyExportUploadActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    // Each step stores its id first and then breaks out on null; reaching the end of the block
    // means every view was found. Example: if hint is absent, id is R.id.hint at the break, and
    // the exception names that resource.
    missingId: {
      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hgdj_ex;
      ImageView hgdjEx = rootView.findViewById(id);
      if (hgdjEx == null) {
        break missingId;
      }

      id = R.id.hgdj_pic;
      ImageView hgdjPic = rootView.findViewById(id);
      if (hgdjPic == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped so that callers reach its children through
      // myToolbar.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.wmba_ex;
      ImageView wmbaEx = rootView.findViewById(id);
      if (wmbaEx == null) {
        break missingId;
      }

      id = R.id.wmba_pic;
      ImageView wmbaPic = rootView.findViewById(id);
      if (wmbaPic == null) {
        break missingId;
      }

      id = R.id.yyzz_ex;
      ImageView yyzzEx = rootView.findViewById(id);
      if (yyzzEx == null) {
        break missingId;
      }

      id = R.id.yyzz_pic;
      ImageView yyzzPic = rootView.findViewById(id);
      if (yyzzPic == null) {
        break missingId;
      }

      return new GuarantyExportUploadActivityBinding((RelativeLayout) rootView, center, confirm,
          content, hgdjEx, hgdjPic, hint, binding_myToolbar, wmbaEx, wmbaPic, yyzzEx, yyzzPic);
    }
    // Reached only after a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
