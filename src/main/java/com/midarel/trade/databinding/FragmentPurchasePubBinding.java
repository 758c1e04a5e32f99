/*
 * Binds the views of the fragment_purchase_pub layout to typed, final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required id under the root and wraps the toolbar view in its own ToolbarBinding.
 * It then hands all results to the private constructor, so an instance exists only when every view
 * was found. After that, the fields and getRoot just return the stored references.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference for each required view of the layout; every field is final and non-null and
 * is fixed once bind succeeds, so views swapped into the tree later are not seen through these
 * fields.
 */
public final class FragmentPurchasePubBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot; bind casts its argument to FrameLayout, so a layout
   * whose top view has another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etDetail;

  /**
   * Typed as GifImageView from the gif library rather than as a platform ImageView, so the view at
   * this id must be that class or the assignment in bind fails.
   */
  @NonNull
  public final GifImageView gif;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgForwardGoods;

  @NonNull
  public final ImageView imgForwardUnit;

  @NonNull
  public final ImageView imgSpeak;

  @NonNull
  public final ImageView imgVideoDel;

  @NonNull
  public final ImageView imgVideoDisplay;

  @NonNull
  public final ImageView imgVideoSample;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView imgVoiceDel;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView imgZyForward;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * Not a view but the nested binding for the toolbar include; bind builds it from the view found
   * under my_toolbar, and the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlWarning;

  @NonNull
  public final RelativeLayout rlZy;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final Switch swMsgShow;

  @NonNull
  public final TextView tvFlagCompName;

  @NonNull
  public final TextView tvFlagContact;

  @NonNull
  public final TextView tvFlagDetail;

  @NonNull
  public final TextView tvFlagImg;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitleCategory;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVoiceState;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView tvZyType;

  /**
   * Typed only as View, so the lookup accepts any view class at this id, and callers get no
   * subtype-specific methods through this field.
   */
  @NonNull
  public final View vLineGoods;

  @NonNull
  public final View vLineZy;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores references and does no lookup or validation of its own.
   */
  private FragmentPurchasePubBinding(@NonNull FrameLayout rootView, @NonNull Button btnRelease,
      @NonNull EditText etAmount, @NonNull EditText etCategory, @NonNull EditText etCompName,
      @NonNull EditText etContactPerson, @NonNull EditText etDetail, @NonNull GifImageView gif,
      @NonNull ImageView imgForward, @NonNull ImageView imgForwardGoods,
      @NonNull ImageView imgForwardUnit, @NonNull ImageView imgSpeak, @NonNull ImageView imgVideoDel,
      @NonNull ImageView imgVideoDisplay, @NonNull ImageView imgVideoSample,
      @NonNull ImageView imgVoice, @NonNull ImageView imgVoiceDel, @NonNull ImageView imgWarning,
      @NonNull ImageView imgZyForward, @NonNull LinearLayout llRecord, @NonNull LinearLayout llVoice,
      @NonNull LinearLayout mainLinear, @NonNull ToolbarBinding myToolbar,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlGoods,
      @NonNull RelativeLayout rlInvoice, @NonNull RelativeLayout rlVideo,
      @NonNull RelativeLayout rlWarning, @NonNull RelativeLayout rlZy, @NonNull RecyclerView rvImg,
      @NonNull ScrollView svMain, @NonNull Switch swMsgShow, @NonNull TextView tvFlagCompName,
      @NonNull TextView tvFlagContact, @NonNull TextView tvFlagDetail, @NonNull TextView tvFlagImg,
      @NonNull TextView tvGoods, @NonNull TextView tvInvoice, @NonNull TextView tvRecord,
      @NonNull TextView tvTitleCategory, @NonNull TextView tvUnit, @NonNull TextView tvVoiceState,
      @NonNull TextView tvVoiceTime, @NonNull TextView tvWarningContent,
      @NonNull TextView tvWarningTitle, @NonNull TextView tvZyType, @NonNull View vLineGoods,
      @NonNull View vLineZy) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.etAmount = etAmount;
    this.etCategory = etCategory;
    this.etCompName = etCompName;
    this.etContactPerson = etContactPerson;
    this.etDetail = etDetail;
    this.gif = gif;
    this.imgForward = imgForward;
    this.imgForwardGoods = imgForwardGoods;
    this.imgForwardUnit = imgForwardUnit;
    this.imgSpeak = imgSpeak;
    this.imgVideoDel = imgVideoDel;
    this.imgVideoDisplay = imgVideoDisplay;
    this.imgVideoSample = imgVideoSample;
    this.imgVoice = imgVoice;
    this.imgVoiceDel = imgVoiceDel;
    this.imgWarning = imgWarning;
    this.imgZyForward = imgZyForward;
    this.llRecord = llRecord;
    this.llVoice = llVoice;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.rlCategory = rlCategory;
    this.rlGoods = rlGoods;
    this.rlInvoice = rlInvoice;
    this.rlVideo = rlVideo;
    this.rlWarning = rlWarning;
    this.rlZy = rlZy;
    this.rvImg = rvImg;
    this.svMain = svMain;
    this.swMsgShow = swMsgShow;
    this.tvFlagCompName = tvFlagCompName;
    this.tvFlagContact = tvFlagContact;
    this.tvFlagDetail = tvFlagDetail;
    this.tvFlagImg = tvFlagImg;
    this.tvGoods = tvGoods;
    this.tvInvoice = tvInvoice;
    this.tvRecord = tvRecord;
    this.tvTitleCategory = tvTitleCategory;
    this.tvUnit = tvUnit;
    this.tvVoiceState = tvVoiceState;
    this.tvVoiceTime = tvVoiceTime;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningTitle = tvWarningTitle;
    this.tvZyType = tvZyType;
    this.vLineGoods = vLineGoods;
    this.vLineZy = vLineZy;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout and returns the same object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a view group itself.
   */
  @NonNull
  public static FragmentPurchasePubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build layout params from the parent
   * while keeping the root detached; attachment is then done by hand, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentPurchasePubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_pub, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a required view is missing the root is already inside parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout; findViewById searches the root's whole
   * subtree and returns the first match, so each id must resolve to the intended view there.
   */
  @NonNull
  public static FragmentPurchasePubBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // and the return inside is reached only when every lookup succeeds, so the code after the
    // block runs only on failure. Example: if et_category is absent, btn_release and et_amount are
    // found, id equals R.id.et_category at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_release;
      // findViewById is generic, so its result is cast to the declared local type here; a view of
      // the wrong class at this id throws ClassCastException instead of taking the missing-id
      // path.
      Button btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_category;
      EditText etCategory = rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_comp_name;
      EditText etCompName = rootView.findViewById(id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText etContactPerson = rootView.findViewById(id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.et_detail;
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = rootView.findViewById(id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_forward_goods;
      ImageView imgForwardGoods = rootView.findViewById(id);
      if (imgForwardGoods == null) {
        break missingId;
      }

      id = R.id.img_forward_unit;
      ImageView imgForwardUnit = rootView.findViewById(id);
      if (imgForwardUnit == null) {
        break missingId;
      }

      id = R.id.img_speak;
      ImageView imgSpeak = rootView.findViewById(id);
      if (imgSpeak == null) {
        break missingId;
      }

      id = R.id.img_video_del;
      ImageView imgVideoDel = rootView.findViewById(id);
      if (imgVideoDel == null) {
        break missingId;
      }

      id = R.id.img_video_display;
      ImageView imgVideoDisplay = rootView.findViewById(id);
      if (imgVideoDisplay == null) {
        break missingId;
      }

      id = R.id.img_video_sample;
      ImageView imgVideoSample = rootView.findViewById(id);
      if (imgVideoSample == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = rootView.findViewById(id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.img_voice_del;
      ImageView imgVoiceDel = rootView.findViewById(id);
      if (imgVoiceDel == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = rootView.findViewById(id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.img_zy_forward;
      ImageView imgZyForward = rootView.findViewById(id);
      if (imgZyForward == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = rootView.findViewById(id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind needs its concrete type.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Called right after the null check and before the remaining lookups, so anything
      // ToolbarBinding.bind throws leaves this method before later views are checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.rl_category;
      RelativeLayout rlCategory = rootView.findViewById(id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      RelativeLayout rlInvoice = rootView.findViewById(id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_warning;
      RelativeLayout rlWarning = rootView.findViewById(id);
      if (rlWarning == null) {
        break missingId;
      }

      id = R.id.rl_zy;
      RelativeLayout rlZy = rootView.findViewById(id);
      if (rlZy == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.sw_msg_show;
      Switch swMsgShow = rootView.findViewById(id);
      if (swMsgShow == null) {
        break missingId;
      }

      id = R.id.tv_flag_comp_name;
      TextView tvFlagCompName = rootView.findViewById(id);
      if (tvFlagCompName == null) {
        break missingId;
      }

      id = R.id.tv_flag_contact;
      TextView tvFlagContact = rootView.findViewById(id);
      if (tvFlagContact == null) {
        break missingId;
      }

      id = R.id.tv_flag_detail;
      TextView tvFlagDetail = rootView.findViewById(id);
      if (tvFlagDetail == null) {
        break missingId;
      }

      id = R.id.tv_flag_img;
      TextView tvFlagImg = rootView.findViewById(id);
      if (tvFlagImg == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_category;
      TextView tvTitleCategory = rootView.findViewById(id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_voice_state;
      TextView tvVoiceState = rootView.findViewById(id);
      if (tvVoiceState == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = rootView.findViewById(id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_warning_content;
      TextView tvWarningContent = rootView.findViewById(id);
      if (tvWarningContent == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      TextView tvWarningTitle = rootView.findViewById(id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_zy_type;
      TextView tvZyType = rootView.findViewById(id);
      if (tvZyType == null) {
        break missingId;
      }

      id = R.id.v_line_goods;
      View vLineGoods = rootView.findViewById(id);
      if (vLineGoods == null) {
        break missingId;
      }

      id = R.id.v_line_zy;
      View vLineZy = rootView.findViewById(id);
      if (vLineZy == null) {
        break missingId;
      }

      // All locals are non-null at this point; the cast of rootView is the last check and requires
      // the layout's top view to be a FrameLayout.
      return new FragmentPurchasePubBinding((FrameLayout) rootView, btnRelease, etAmount,
          etCategory, etCompName, etContactPerson, etDetail, gif, imgForward, imgForwardGoods,
          imgForwardUnit, imgSpeak, imgVideoDel, imgVideoDisplay, imgVideoSample, imgVoice,
          imgVoiceDel, imgWarning, imgZyForward, llRecord, llVoice, mainLinear, binding_myToolbar,
          rlCategory, rlGoods, rlInvoice, rlVideo, rlWarning, rlZy, rvImg, svMain, swMsgShow,
          tvFlagCompName, tvFlagContact, tvFlagDetail, tvFlagImg, tvGoods, tvInvoice, tvRecord,
          tvTitleCategory, tvUnit, tvVoiceState, tvVoiceTime, tvWarningContent, tvWarningTitle,
          tvZyType, vLineGoods, vLineZy);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so
    // callers that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
