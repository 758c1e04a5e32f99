/*
 * Binds the pai_item_pdf_download layout: an ImageView and a TextView found by id, plus the
 * RelativeLayout root, which is exposed twice. inflate creates the root, and bind fills the fields
 * or throws on the first missing id.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiItemPdfDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlPdf;

  @NonNull
  public final TextView tvFileName;

  private PaiItemPdfDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rlPdf, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.img = img;
    this.rlPdf = rlPdf;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiItemPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiItemPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the layout root, so it is never told to attach. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pai_item_pdf_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiItemPdfDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // rlPdf is the root itself, not a searched child, so it needs no null check and leaves id
      // unchanged. If tv_file_name is then missing, id is R.id.tv_file_name and the error reports
      // that view.
      RelativeLayout rlPdf = (RelativeLayout) rootView;

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // rootView and rlPdf are the same object here, and the cast requires a RelativeLayout root.
      return new PaiItemPdfDownloadBinding((RelativeLayout) rootView, img, rlPdf, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
