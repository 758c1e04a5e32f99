/*
 * Gives typed access to the twenty-five child views of the item_list_quato_company layout, whose
 * root is a LinearLayout. Control passes from either inflate overload to bind, which resolves the
 * children one by one in a fixed order. bind either builds a fully populated instance through the
 * private constructor or throws naming the first view it could not find. Fields are final and set
 * once, so an instance always refers to the tree it was bound to.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.trade.R;

public final class ItemListQuatoCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  /**
   * Despite the Linear suffix, this field and its lookup in bind are typed RelativeLayout;
   * changing the view's class in the layout means changing both.
   */
  @NonNull
  public final RelativeLayout companyInfoLinear;

  /**
   * Typed as CircleImageView, so bind throws ClassCastException if the company_logo view in the
   * layout is of another class.
   */
  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout goodsLinear;

  @NonNull
  public final TextView goodsState;

  @NonNull
  public final ImageView imgMsg;

  /**
   * line2, marginTopLine and marginView are typed as plain View, so their lookups accept any
   * widget class.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View marginTopLine;

  @NonNull
  public final View marginView;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final TextView pubTimeTv;

  @NonNull
  public final LinearLayout quoteImgLinear;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Called only by bind once all twenty-five lookups are non-null. The parameter list has many
   * repeated types (TextView, LinearLayout, View, ImageView), so it must be kept in the same order
   * as the argument list in bind; a mismatch compiles but wires the wrong views.
   */
  private ItemListQuatoCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView callImg,
      @NonNull LinearLayout certificationLayout, @NonNull TextView certificationTv,
      @NonNull RelativeLayout companyInfoLinear, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView contentTv, @NonNull LinearLayout goodsLinear,
      @NonNull TextView goodsState, @NonNull ImageView imgMsg, @NonNull View line2,
      @NonNull View marginTopLine, @NonNull View marginView, @NonNull LinearLayout priceLinear,
      @NonNull TextView priceTv, @NonNull TextView priceUnitTv, @NonNull TextView pubTimeTv,
      @NonNull LinearLayout quoteImgLinear, @NonNull TextView stateTitle, @NonNull TextView timeTv,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull ImageView voiceImg, @NonNull LinearLayout yearLayout, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.callImg = callImg;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyInfoLinear = companyInfoLinear;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.contentTv = contentTv;
    this.goodsLinear = goodsLinear;
    this.goodsState = goodsState;
    this.imgMsg = imgMsg;
    this.line2 = line2;
    this.marginTopLine = marginTopLine;
    this.marginView = marginView;
    this.priceLinear = priceLinear;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.pubTimeTv = pubTimeTv;
    this.quoteImgLinear = quoteImgLinear;
    this.stateTitle = stateTitle;
    this.timeTv = timeTv;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.voiceImg = voiceImg;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListQuatoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes have no container to generate
    // params against until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListQuatoCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; when a parent
    // is given it is used only to build layout params.
    View root = inflater.inflate(R.layout.item_list_quato_company, parent, false);
    // This branch dereferences parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout with all twenty-five ids somewhere beneath
   * it. A view of the wrong class under a known id throws ClassCastException at its assignment
   * rather than reaching the missing-view path.
   */
  @NonNull
  public static ItemListQuatoCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the failing id. For example, if
    // every view through company_logo exists but company_name is absent, id stays
    // R.id.company_name, and the twenty-five-view constructor call is skipped.
    missingId: {
      id = R.id.call_img;
      ImageView callImg = rootView.findViewById(id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_info_linear;
      RelativeLayout companyInfoLinear = rootView.findViewById(id);
      if (companyInfoLinear == null) {
        break missingId;
      }

      id = R.id.company_logo;
      CircleImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goods_linear;
      LinearLayout goodsLinear = rootView.findViewById(id);
      if (goodsLinear == null) {
        break missingId;
      }

      id = R.id.goods_state;
      TextView goodsState = rootView.findViewById(id);
      if (goodsState == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      // The Java name line2 maps to the resource id line_2; renaming either side alone breaks the
      // lookup.
      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.margin_top_line;
      View marginTopLine = rootView.findViewById(id);
      if (marginTopLine == null) {
        break missingId;
      }

      id = R.id.margin_view;
      View marginView = rootView.findViewById(id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.price_linear;
      LinearLayout priceLinear = rootView.findViewById(id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = rootView.findViewById(id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.pub_time_tv;
      TextView pubTimeTv = rootView.findViewById(id);
      if (pubTimeTv == null) {
        break missingId;
      }

      id = R.id.quote_img_linear;
      LinearLayout quoteImgLinear = rootView.findViewById(id);
      if (quoteImgLinear == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = rootView.findViewById(id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = rootView.findViewById(id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = rootView.findViewById(id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.voice_img;
      ImageView voiceImg = rootView.findViewById(id);
      if (voiceImg == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout throws
      // ClassCastException if rootView is of another class.
      return new ItemListQuatoCompanyBinding((LinearLayout) rootView, callImg, certificationLayout,
          certificationTv, companyInfoLinear, companyLogo, companyName, contentTv, goodsLinear,
          goodsState, imgMsg, line2, marginTopLine, marginView, priceLinear, priceTv, priceUnitTv,
          pubTimeTv, quoteImgLinear, stateTitle, timeTv, trustGradeLayout, trustGradeTv, voiceImg,
          yearLayout, yearTv);
    }
    // Resolves the recorded id to its package:id/entry name, so in the example above the message
    // ends in id/company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
