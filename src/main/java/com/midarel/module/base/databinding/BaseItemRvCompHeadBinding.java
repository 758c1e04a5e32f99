/*
 * Binds base_item_rv_comp_head to typed fields. It is a RelativeLayout header holding a
 * CircleImageView logo inside a FrameLayout, the fav_tv and tv_comp_name texts, three CompTagView
 * tags, and a GifImageView with a separate background view. Both inflate methods produce the root
 * and pass it to bind, which also accepts a root made elsewhere. bind resolves nine children by id
 * in a fixed order and throws a NullPointerException naming the first absent id. Only when all
 * nine are found does it call the private constructor.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.module.base.R;

import pl.droidsonroids.gif.GifImageView;

public final class BaseItemRvCompHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final FrameLayout flLogo;

  /**
   * Declared as CircleImageView, so the layout must place that class or a subclass at img_logo, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgLogo;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvCompName;

  /**
   * A GifImageView, which can display animated GIF drawables; it has its own id, separate from the
   * background view below.
   */
  @NonNull
  public final GifImageView vGif;

  /**
   * A plain View, so only generic View operations such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View vGifBg;

  /**
   * Private, and bind is its only caller, so all fields are guaranteed non-null.
   */
  private BaseItemRvCompHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView favTv,
      @NonNull FrameLayout flLogo, @NonNull CircleImageView imgLogo, @NonNull CompTagView tagCert,
      @NonNull CompTagView tagQual, @NonNull CompTagView tagShopYear, @NonNull TextView tvCompName,
      @NonNull GifImageView vGif, @NonNull View vGifBg) {
    this.rootView = rootView;
    this.favTv = favTv;
    this.flLogo = flLogo;
    this.imgLogo = imgLogo;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvCompName = tvCompName;
    this.vGif = vGif;
    this.vGifBg = vGifBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemRvCompHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only provides layout params. The addView below
    // attaches when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.base_item_rv_comp_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the view that was missing. For
    // example, if fav_tv, fl_logo and img_logo are found but tag_cert is not, the message names
    // tag_cert and later views are never searched.
    missingId: {
      id = R.id.fav_tv;
      TextView favTv = ViewBindings.findChildViewById(rootView, id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      CircleImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tag_cert;
      CompTagView tagCert = ViewBindings.findChildViewById(rootView, id);
      if (tagCert == null) {
        break missingId;
      }

      id = R.id.tag_qual;
      CompTagView tagQual = ViewBindings.findChildViewById(rootView, id);
      if (tagQual == null) {
        break missingId;
      }

      id = R.id.tag_shop_year;
      CompTagView tagShopYear = ViewBindings.findChildViewById(rootView, id);
      if (tagShopYear == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.v_gif;
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      id = R.id.v_gif_bg;
      View vGifBg = ViewBindings.findChildViewById(rootView, id);
      if (vGifBg == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views. The root is cast to
      // RelativeLayout, and a root of another type throws ClassCastException.
      return new BaseItemRvCompHeadBinding((RelativeLayout) rootView, favTv, flLogo, imgLogo,
          tagCert, tagQual, tagShopYear, tvCompName, vGif, vGifBg);
    }
    // getResourceName maps the last id tried, which is the missing one, to its name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
